// Stand-in for AdMob's com.google.android.gms.ads.interstitial.InterstitialAd (offline, draws nothing).
// c(Activity) and b(Action) are the minified names of show and setFullScreenContentCallback.
package interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.internal.ads.u31;

import callbacks.Action;

public class InterstitialAd {
   /** Read when each report is delivered, so a callback set just after show() still hears it. */
   public Action callback;

   /** Delivers a blank ad to loadCallback.n, posted to the main looper. */
   public static void load(Context context, String adUnitId, AdRequest request, u31 loadCallback) {
      new Handler(Looper.getMainLooper()).post(() -> loadCallback.n(new InterstitialAd()));
   }

   /** Draws nothing; reports the ad shown, then dismissed, each posted to the main looper. */
   public void show(Activity activity) {
      Handler handler = new Handler(Looper.getMainLooper());
      handler.post(() -> {
         if (callback != null) {
            callback.onAdShown();
         }
         handler.post(() -> {
            if (callback != null) {
               callback.onAdDismissed();
            }
         });
      });
   }

   public void c(Activity activity) {
      show(activity);
   }

   public void setCallback(Action callback) {
      this.callback = callback;
   }

   public void b(Action callback) {
      setCallback(callback);
   }
}
