// Stand-in for AdMob's com.google.android.gms.ads.MobileAds (offline: nothing to initialise).
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
   /**
    * The listener is never called here, whereas AdMob calls it once initialisation completes.
    */
   public static void initialize(Context context, OnInitializationCompleteListener listener) {
   }
}
