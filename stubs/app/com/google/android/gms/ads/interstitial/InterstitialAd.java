// Stand-in for AdMob's com.google.android.gms.ads.interstitial.InterstitialAd (offline, draws nothing).
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

public class InterstitialAd {
   /** Read when each report is delivered, so a callback set just after show() still hears it. */
   public FullScreenContentCallback callback;

   /** Delivers a blank ad to loadCallback.onAdLoaded, posted to the main looper. */
   public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback loadCallback) {
      // This never calls onAdFailedToLoad and ignores the context, unit id and request; AdMob's
      // load fetches over the network and can fail.
      new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdLoaded(new InterstitialAd()));
   }

   /** Draws nothing; reports the ad shown, then dismissed, each posted to the main looper. */
   public void show(Activity activity) {
      Handler handler = new Handler(Looper.getMainLooper());
      handler.post(() -> {
         if (callback != null) {
            callback.onAdShowedFullScreenContent();
         }
         handler.post(() -> {
            if (callback != null) {
               callback.onAdDismissedFullScreenContent();
            }
         });
      });
   }

   public void setFullScreenContentCallback(FullScreenContentCallback callback) {
      this.callback = callback;
   }
}
