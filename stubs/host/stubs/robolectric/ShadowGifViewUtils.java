// Stand-in: a Robolectric shadow of android-gif-drawable's GifViewUtils. The library's native decoder (an Android .so)
// can't load on a desktop JVM, so GifImageView is told the GIF path failed and falls back to ImageView, which shows the
// first frame. Registered for every test in src/test/resources/robolectric.properties.
package stubs.robolectric;

import android.net.Uri;
import android.widget.ImageView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "pl.droidsonroids.gif.GifViewUtils", isInAndroidSdk = false)
public class ShadowGifViewUtils {
    @Implementation
    protected static boolean setResource(ImageView view, boolean background, int resId) {
        return false;
    }

    /**
     * Always false; the library returns true once the uri loads as a GIF.
     */
    @Implementation
    protected static boolean setGifImageUri(ImageView view, Uri uri) {
        return false;
    }
}
