/*
 * Records the outcome of an interstitial load in InterstitialAds.interstitialAd: the loaded ad on
 * success, null on failure. The constructor argument is ignored.
 */
package ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
   @Override
   public final void onAdFailedToLoad(LoadAdError error) {
      InterstitialAds.interstitialAd = null;
   }

   @Override
   public final void onAdLoaded(InterstitialAd ad) {
      InterstitialAds.interstitialAd = ad;
   }

   public InterstitialLoadCallback(int variant) {
   }
}
