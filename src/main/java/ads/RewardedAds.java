/*
 * Starts a rewarded ad load only when no ad is held and no load is flagged. The static rewardedAd
 * holds a loaded ad, and the static loading flag marks a started request.
 */
package ads;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;

import listeners.RewardedLoadCallback;

public abstract class RewardedAds {
   public static RewardedAd rewardedAd;
   public static boolean loading;

   public static void loadRewardedAd(Activity context) {
      // Only one load is started while no ad is held.
      if (rewardedAd == null && !loading) {
         loading = true;
         AdRequest.Builder builder = new AdRequest.Builder();
         RewardedAd.load(context, "ca-app-pub-0000000000000000/0000000000", new AdRequest(builder), new RewardedLoadCallback(1, context));
      }
   }
}
