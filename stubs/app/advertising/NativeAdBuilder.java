// Stand-in for AdMob's AdLoader.Builder (setNativeListener = forNativeAd, setListener = withAdListener).
package advertising;

import android.content.Context;

import dispatch.CallbackRouter;
import listeners.AdEventListener;

public class NativeAdBuilder {
   private CallbackRouter nativeListener;
   private AdEventListener adListener;

   public NativeAdBuilder(Context context, String adUnitId) {
   }

   public NativeAdBuilder setNativeListener(CallbackRouter nativeListener) {
      this.nativeListener = nativeListener;
      return this;
   }

   public NativeAdBuilder setListener(AdEventListener adListener) {
      this.adListener = adListener;
      return this;
   }

   public AdFetcher build() {
      return new AdFetcher(nativeListener, adListener);
   }
}
