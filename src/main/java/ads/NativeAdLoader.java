/*
 * Requests a native ad for a container. The constructor inflates a skeleton placeholder into the
 * container and shows it. It then builds an AdLoader for the native unit id with a
 * NativeAdLoadedListener and an AdEventListener, each given this loader, and starts a load with an
 * empty request. The instance holds the activity, container and skeleton for those listeners, and
 * nativeAd is not assigned here.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import com.faltenreich.skeletonlayout.SkeletonLayout;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.welredex.quiz.R;

import dispatch.NativeAdLoadedListener;

import listeners.AdEventListener;

public final class NativeAdLoader {
   public final Activity activity;
   public final FrameLayout container;
   public NativeAd nativeAd;
   public final SkeletonLayout skeletonLayout;

   public NativeAdLoader(Context context, FrameLayout adContainer) {
      this.activity = (Activity)context;
      this.container = adContainer;
      // Inflated with attachToRoot false, so the view is attached only by the explicit addView
      // call on the next line.
      this.skeletonLayout = this.activity.getLayoutInflater().inflate(R.layout.skeleton_native, adContainer, false)
              .findViewById(R.id.skeletonLayout);
      adContainer.addView(this.skeletonLayout);
      this.skeletonLayout.showSkeleton();
      AdLoader.Builder builder = new AdLoader.Builder(this.activity, this.activity.getString(R.string.admob_native_id));
      builder.forNativeAd(new NativeAdLoadedListener(17, this));
      builder.build();
      builder.withAdListener(new AdEventListener(2, this));
      // The request goes to the loader built after both listeners are set.
      AdLoader adLoader = builder.build();
      AdRequest.Builder requestBuilder = new AdRequest.Builder();
      adLoader.loadAd(new AdRequest(requestBuilder));
   }
}
