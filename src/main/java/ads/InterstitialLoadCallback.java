package ads;

import com.google.android.gms.internal.ads.u31;

import advertising.AdLoadError;

import interstitial.InterstitialAd;

/**
 * Keeps the latest interstitial in a static field. A failed load clears any ad held before.
 */
public final class InterstitialLoadCallback extends u31 {
   @Override
   public final void m(AdLoadError error) {
      InterstitialAds.interstitialAd = null;
   }

   @Override
   public final void n(Object ad) {
      InterstitialAds.interstitialAd = (InterstitialAd)ad;
   }

   public InterstitialLoadCallback(int variant) {
      super(variant);
   }
}
