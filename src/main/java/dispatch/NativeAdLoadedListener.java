/*
 * Stores a freshly loaded native ad on its NativeAdLoader and takes the loader's placeholder view
 * out of its container.
 */
package dispatch;

import ads.NativeAdLoader;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Native-ad load listener (id 17, owner = the NativeAdLoader): keeps the ad and clears the
 * loading skeleton from the box. A blank ad has no assets to draw.
 */
public final class NativeAdLoadedListener {
   public final int id;
   public final Object owner;

   public NativeAdLoadedListener(int id, Object owner) {
      this.id = id;
      this.owner = owner;
   }

   public void onNativeAdLoaded(NativeAd ad) {
      // The cast throws ClassCastException if owner is not a NativeAdLoader.
      NativeAdLoader loader = (NativeAdLoader) owner;
      loader.nativeAd = ad;
      // Removing the skeleton leaves the container free for the ad's own view.
      loader.container.removeView(loader.skeletonLayout);
   }
}
