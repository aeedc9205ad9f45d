// Stand-in for AdMob's InterstitialAdLoadCallback (minified u31): m = onAdFailedToLoad, n = onAdLoaded.
package com.google.android.gms.internal.ads;

import advertising.AdLoadError;

public abstract class u31 {
   public u31(int id) {
   }

   public abstract void m(AdLoadError error);

   public abstract void n(Object ad);
}
