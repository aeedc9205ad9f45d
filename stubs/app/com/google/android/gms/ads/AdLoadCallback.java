// Stand-in for AdMob's AdLoadCallback, the base of the interstitial and rewarded load callbacks.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
   public abstract void onAdFailedToLoad(LoadAdError error);

   public abstract void onAdLoaded(AdT ad);
}
