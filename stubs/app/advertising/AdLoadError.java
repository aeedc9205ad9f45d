// Stand-in for AdMob's LoadAdError.
package advertising;

public class AdLoadError {
}
