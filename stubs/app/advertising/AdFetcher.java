// Stand-in for AdMob's AdLoader: loadAd delivers a blank native ad to the native listener, then
// reports the load to the ad listener, posted to the main looper.
package advertising;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

import dispatch.CallbackRouter;
import listeners.AdEventListener;
import nativead.NativeAdContent;

public class AdFetcher {
   private final CallbackRouter nativeListener;
   private final AdEventListener adListener;

   AdFetcher(CallbackRouter nativeListener, AdEventListener adListener) {
      this.nativeListener = nativeListener;
      this.adListener = adListener;
   }

   public void loadAd(AdRequest request) {
      new Handler(Looper.getMainLooper()).post(() -> {
         if (nativeListener != null) {
            nativeListener.onNativeAdLoaded(new NativeAdContent());
         }
         if (adListener != null) {
            adListener.onAdLoaded();
         }
      });
   }
}
