package ads;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Initialization completion is ignored; a() does nothing.
 */
public final class EmptyInitListener implements OnInitializationCompleteListener {
   @Override
   public final void a() {
   }
}
