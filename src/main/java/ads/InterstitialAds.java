/*
 * Loads an interstitial ad into the shared static interstitialAd field. Each call initializes the
 * Mobile Ads SDK, builds an empty request and starts a load whose InterstitialLoadCallback stores
 * the ad, or clears the field on failure.
 */
package ads;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.welredex.quiz.R;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public abstract class InterstitialAds {
   public static InterstitialAd interstitialAd;
   public static int loadAttempts;

   public static void loadInterstitial(Context context) {
      MobileAds.initialize(context, new EmptyInitListener());
      AdRequest.Builder builder = new AdRequest.Builder();
      AdRequest request = new AdRequest(builder);
      InterstitialAd.load(context, context.getResources().getString(R.string.admob_interstitial_id), request, new InterstitialLoadCallback(3));
   }
}
