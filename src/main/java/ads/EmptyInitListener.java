package ads;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Initialization completion is ignored; onInitializationComplete() does nothing.
 */
public final class EmptyInitListener implements OnInitializationCompleteListener {
   @Override
   public final void onInitializationComplete() {
   }
}
