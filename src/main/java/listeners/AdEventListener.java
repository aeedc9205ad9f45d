/*
 * Routes ad-load events by id; only banners act on them here.
 */
package listeners;

import android.view.View;

import ads.BannerAdLoader;

/**
 * Ad events of a banner (id 1, owner = its AdView) or a native box (id 2, owner = its
 * NativeAdLoader). A loaded banner goes into the banner container; the native ad itself is placed
 * by NativeAdLoadedListener, so id 2 has nothing to do here.
 */
public final class AdEventListener {
   public final int id;
   public final Object owner;

   public AdEventListener(int id, Object owner) {
      this.id = id;
      this.owner = owner;
   }

   public void onAdLoaded() {
      if (id == 1) {
         // For id 1, owner must be a View without a parent, since it is added to the static
         // BannerAdLoader container.
         BannerAdLoader.container.addView((View) owner);
      }
   }
}
