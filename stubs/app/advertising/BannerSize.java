// Stand-in for AdMob's AdSize (width and height in dp). FALLBACK stands for AdSize.INVALID.
package advertising;

public class BannerSize {
   public static final BannerSize DEFAULT = new BannerSize(320, 50);
   public static final BannerSize FALLBACK = new BannerSize(0, 0);

   public final int width;
   public final int height;
   public boolean adaptive;

   public BannerSize(int width, int height) {
      this.width = width;
      this.height = height;
   }
}
