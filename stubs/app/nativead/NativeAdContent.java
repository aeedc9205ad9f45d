// Stand-in for AdMob's nativead.NativeAd: a blank ad with nothing to show.
package nativead;

public class NativeAdContent {
}
