/*
 * Builds and requests an AdMob banner for a container. It shows a skeleton placeholder inflated
 * from a layout, creates an AdView with the banner unit id from resources, and works out an
 * adaptive size from the container or screen width. It then loads an empty request and attaches an
 * AdEventListener. All of this happens in the constructor. The activity, container and skeleton go
 * into static fields, so each new loader replaces the values the previous one left.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;

import com.faltenreich.skeletonlayout.SkeletonLayout;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.welredex.quiz.R;


import listeners.AdEventListener;

public final class BannerAdLoader {
   /**
    * Shared by all instances and overwritten by each constructor call, as are the two fields
    * below.
    */
   public static Activity activity;
   public static FrameLayout container;
   public static SkeletonLayout skeletonLayout;

   public BannerAdLoader(Context context, FrameLayout adContainer) {
      activity = (Activity)context;
      container = adContainer;
      View inflated = activity.getLayoutInflater().inflate(R.layout.skeleton_banner, container, false);
      skeletonLayout = inflated.findViewById(R.id.skeletonLayout);
      adContainer.addView(skeletonLayout);
      skeletonLayout.showSkeleton();
      BaseAdView adView = new AdView(activity);
      adView.setAdUnitId(activity.getResources().getString(R.string.admob_banner_id));
      container.removeAllViews();
      Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
      DisplayMetrics metrics = new DisplayMetrics();
      defaultDisplay.getMetrics(metrics);
      float density = metrics.density;
      float containerWidth = container.getWidth();
      // Width in dp is the container width if it has been measured, otherwise the full screen
      // width, divided by density. Example: an unmeasured container on a 1080 px screen at density
      // 2.75 gives (int)(1080 / 2.75) = 392.
      int adWidth = (int)((containerWidth == 0.0F ? metrics.widthPixels : containerWidth) / density);
      AdSize defaultSize = AdSize.BANNER;
      Resources resources;
      DisplayMetrics displayMetrics;
      int screenHeight;
      // Screen height in dp, or -1 when resources or metrics are unavailable, which selects
      // AdSize.INVALID.
      if (activity != null && (resources = (activity.getApplicationContext() != null ? activity.getApplicationContext() : activity)
              .getResources()) != null && (displayMetrics = resources.getDisplayMetrics()) != null
              && resources.getConfiguration() != null) {
         screenHeight = Math.round(displayMetrics.heightPixels / displayMetrics.density);
      } else {
         screenHeight = -1;
      }

      AdSize adSize;
      if (screenHeight == -1) {
         adSize = AdSize.INVALID;
      } else {
         // Height scales with the width, capped at 15% of the screen height (at most 90) and at least 50.
         int maxHeight = Math.min(90, Math.round(screenHeight * 0.15F));
         float scale;
         float baseHeight;
         int height;
         // The three scaled tiers follow the 728x90, 468x60 and 320x50 banner shapes, scaling
         // height with width, and the two bands between them use fixed heights. Example: 392 dp
         // falls to the last tier, where 392 / 320 * 50 = 61.25 rounds to 61.
         if (adWidth > 655) {
            scale = adWidth / 728.0F;
            baseHeight = 90.0F;
            height = Math.round(scale * baseHeight);
         } else if (adWidth > 632) {
            height = 81;
         } else if (adWidth > 526) {
            scale = adWidth / 468.0F;
            baseHeight = 60.0F;
            height = Math.round(scale * baseHeight);
         } else if (adWidth > 432) {
            height = 68;
         } else {
            scale = adWidth / 320.0F;
            baseHeight = 50.0F;
            height = Math.round(scale * baseHeight);
         }

         // With an 851 dp tall screen the cap is min(90, round(127.65)) = 90, so 61 passes
         // unchanged. A result below 50 is raised to 50 even when the 15% cap is lower.
         int clampedHeight = Math.max(Math.min(height, maxHeight), 50);
         adSize = new AdSize(adWidth, clampedHeight);
      }

      // The flag is set on both branches, including when the size is AdSize.INVALID.
      adSize.adaptive = true;
      adView.setAdSize(adSize);
      AdRequest.Builder requestBuilder = new AdRequest.Builder();
      adView.loadAd(new AdRequest(requestBuilder));
      // The listener is attached only after loadAd has been issued.
      adView.setAdListener(new AdEventListener(1, adView));
   }
}
