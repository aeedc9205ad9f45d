package ads;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import com.faltenreich.skeletonlayout.SkeletonLayout;
import com.google.android.gms.ads.AdRequest;
import com.welredex.quiz.R;

import advertising.AdFetcher;
import advertising.NativeAdBuilder;

import dispatch.CallbackRouter;

import listeners.AdEventListener;

import nativead.NativeAdContent;

/**
 * context must be an Activity. nativeAd stays null until set elsewhere.
 */
public final class NativeAdLoader {
   public final Activity activity;
   public final FrameLayout container;
   public NativeAdContent nativeAd;
   public final SkeletonLayout skeletonLayout;

   public NativeAdLoader(Context context, FrameLayout adContainer) {
      this.activity = (Activity)context;
      this.container = adContainer;
      this.skeletonLayout = (SkeletonLayout)this.activity.getLayoutInflater().inflate(R.layout.skeleton_native, adContainer, false)
              .findViewById(R.id.skeletonLayout);
      // The skeleton is shown in the container while the ad loads.
      adContainer.addView(this.skeletonLayout);
      this.skeletonLayout.showSkeleton();
      NativeAdBuilder builder = new NativeAdBuilder(this.activity, this.activity.getString(R.string.admob_native_id));
      builder.setNativeListener(new CallbackRouter(17, this));
      builder.build();
      builder.setListener(new AdEventListener(2, this));
      // The request goes to the fetcher built after both listeners are set.
      AdFetcher adFetcher = builder.build();
      AdRequest.Builder requestBuilder = new AdRequest.Builder();
      adFetcher.loadAd(new AdRequest(requestBuilder));
   }
}
