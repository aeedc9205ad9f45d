// Stand-in for AdMob's OnInitializationCompleteListener (a() = onInitializationComplete, status dropped).
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
   void a();
}
