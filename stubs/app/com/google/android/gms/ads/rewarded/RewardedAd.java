// Stand-in for AdMob's rewarded.RewardedAd. Offline, draws nothing.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public class RewardedAd {
   /** Delivers a blank ad to loadCallback.onAdLoaded, posted to the main looper. */
   public static void load(Activity activity, String adUnitId, AdRequest request, RewardedAdLoadCallback loadCallback) {
      // This always succeeds and never calls onAdFailedToLoad, unlike AdMob's load, which can
      // fail.
      new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdLoaded(new RewardedAd()));
   }

   /** Draws nothing; reports the reward earned, posted to the main looper. */
   public void show(Activity activity, OnUserEarnedRewardListener rewardListener) {
      new Handler(Looper.getMainLooper()).post(rewardListener::onUserEarnedReward);
   }
}
