// Stand-in for AdMob's AdLoader and its Builder: loadAd delivers a blank native ad to the native listener, then
// reports the load to the ad listener, posted to the main looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;

import dispatch.NativeAdLoadedListener;
import listeners.AdEventListener;

public class AdLoader {
   private final NativeAdLoadedListener nativeListener;
   private final AdEventListener adListener;

   AdLoader(NativeAdLoadedListener nativeListener, AdEventListener adListener) {
      this.nativeListener = nativeListener;
      this.adListener = adListener;
   }

   public void loadAd(AdRequest request) {
      // The load always succeeds and ignores the request, while AdMob's load goes over the network
      // and can fail.
      new Handler(Looper.getMainLooper()).post(() -> {
         if (nativeListener != null) {
            nativeListener.onNativeAdLoaded(new NativeAd());
         }
         if (adListener != null) {
            adListener.onAdLoaded();
         }
      });
   }

   public static class Builder {
      private NativeAdLoadedListener nativeListener;
      private AdEventListener adListener;

      /**
       * The context and ad unit id are ignored here; AdMob's builder keeps them and uses them for
       * the load.
       */
      public Builder(Context context, String adUnitId) {
      }

      public Builder forNativeAd(NativeAdLoadedListener nativeListener) {
         this.nativeListener = nativeListener;
         return this;
      }

      public Builder withAdListener(AdEventListener adListener) {
         this.adListener = adListener;
         return this;
      }

      public AdLoader build() {
         return new AdLoader(nativeListener, adListener);
      }
   }
}
