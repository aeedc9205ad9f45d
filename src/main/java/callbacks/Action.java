package callbacks;

/**
 * What runs around a full-screen ad (the app's FullScreenContentCallback): the ad was shown, the
 * user dismissed it. Subclasses override what they need.
 */
public abstract class Action {
   public void onAdDismissed() {
   }

   public void onAdShown() {
   }
}
