package listeners;

import android.app.Activity;

import com.google.android.gms.internal.ads.u31;
import com.google.android.gms.internal.ads.vs;

import advertising.AdLoadError;

import ads.RewardedAds;

/** Rewarded-ad load result (id 1): keeps the ad in RewardedAds, or null on failure; ends the load. */
public final class RewardedLoadCallback extends u31 {
   public RewardedLoadCallback(int id, Activity activity) {
      super(id);
   }

   @Override
   public void m(AdLoadError error) {
      RewardedAds.rewardedAd = null;
      RewardedAds.loading = false;
   }

   @Override
   public void n(Object ad) {
      RewardedAds.rewardedAd = (vs) ad;
      RewardedAds.loading = false;
   }
}
