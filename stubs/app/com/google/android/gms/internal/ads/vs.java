// Stand-in for AdMob's rewarded.RewardedAd (minified vs): a = load, b = show. Offline, draws nothing.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

import callbacks.Action;

public class vs {
   /** Hears the dismissal if set; read when the report is delivered. */
   public Action callback;

   /** Delivers a blank ad to loadCallback.n, posted to the main looper. */
   public static void a(Activity activity, String adUnitId, AdRequest request, u31 loadCallback) {
      new Handler(Looper.getMainLooper()).post(() -> loadCallback.n(new vs()));
   }

   /** Draws nothing; reports the reward earned, then the ad dismissed, each posted. */
   public void b(Activity activity, OnUserEarnedRewardListener rewardListener) {
      Handler handler = new Handler(Looper.getMainLooper());
      handler.post(() -> {
         rewardListener.onUserEarnedReward();
         handler.post(() -> {
            if (callback != null) {
               callback.onAdDismissed();
            }
         });
      });
   }
}
