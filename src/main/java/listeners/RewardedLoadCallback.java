/*
 * Writes the outcome of a rewarded-ad load into RewardedAds' static fields.
 */
package listeners;

import android.app.Activity;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import ads.RewardedAds;

/** Rewarded-ad load result (id 1): keeps the ad in RewardedAds, or null on failure; ends the load. */
public final class RewardedLoadCallback extends RewardedAdLoadCallback {
   /**
    * The arguments are not kept; the callback works only through RewardedAds' statics.
    */
   public RewardedLoadCallback(int id, Activity activity) {
   }

   @Override
   public void onAdFailedToLoad(LoadAdError error) {
      RewardedAds.rewardedAd = null;
      // On failure rewardedAd becomes null, so callers see no ad. loading is cleared on both
      // outcomes so a later load can begin.
      RewardedAds.loading = false;
   }

   @Override
   public void onAdLoaded(RewardedAd ad) {
      RewardedAds.rewardedAd = ad;
      RewardedAds.loading = false;
   }
}
