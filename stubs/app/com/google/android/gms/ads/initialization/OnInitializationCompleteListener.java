// Stand-in for AdMob's OnInitializationCompleteListener (the status parameter is dropped: nobody reads it).
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
   void onInitializationComplete();
}
