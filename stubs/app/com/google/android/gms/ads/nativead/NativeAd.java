// Stand-in for AdMob's nativead.NativeAd: a blank ad with nothing to show.
package com.google.android.gms.ads.nativead;

public class NativeAd {
}
