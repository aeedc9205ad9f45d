// Stand-in for AdMob's BaseAdView: an empty FrameLayout of the ad size; loadAd reports the load
// to the listener, posted to the main looper (the listener may be set after loadAd).
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import listeners.AdEventListener;

public class BaseAdView extends FrameLayout {
   private AdSize adSize;
   private AdEventListener adListener;

   public BaseAdView(Context context) {
      super(context);
   }

   /**
    * The id is ignored here, whereas AdMob's banner needs its ad unit id and size set before
    * loadAd.
    */
   public void setAdUnitId(String adUnitId) {
   }

   public void setAdSize(AdSize adSize) {
      this.adSize = adSize;
   }

   public void loadAd(AdRequest request) {
      // This never reports a failure; AdMob's banner loads over the network and can fail.
      new Handler(Looper.getMainLooper()).post(() -> {
         if (adListener != null) {
            adListener.onAdLoaded();
         }
      });
   }

   public void setAdListener(AdEventListener adListener) {
      this.adListener = adListener;
   }

   @Override
   protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      if (adSize == null || adSize.width <= 0) {
         super.onMeasure(widthMeasureSpec, heightMeasureSpec);
         return;
      }
      float density = getResources().getDisplayMetrics().density;
      setMeasuredDimension(resolveSize(Math.round(adSize.width * density), widthMeasureSpec),
              resolveSize(Math.round(adSize.height * density), heightMeasureSpec));
   }
}
