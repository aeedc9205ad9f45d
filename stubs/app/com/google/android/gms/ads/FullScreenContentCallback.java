// Stand-in for AdMob's FullScreenContentCallback: what runs around a full-screen ad (the ad was shown, the user
// dismissed it). Subclasses override what they need.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
   public void onAdDismissedFullScreenContent() {
   }

   public void onAdShowedFullScreenContent() {
   }
}
