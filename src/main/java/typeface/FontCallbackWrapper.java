/*
 * Forwards font results to the FontLoader held by a FontHolder unless cancelled has been set. The
 * retrieved typeface, or the fallback typeface on failure, is offered to the loader's accepts().
 * The loader's loading state is set to false only when accepts() returns true.
 */
package typeface;

import android.graphics.Typeface;

import callbacks.FontCallback;

import holders.FontHolder;

import loaders.FontLoader;

public final class FontCallbackWrapper extends FontCallback {
   public final FontHolder textAppearance;
   public final Typeface fallbackTypeface;
   /**
    * Once true, both callbacks do nothing.
    */
   public boolean cancelled;

   public FontCallbackWrapper(FontHolder textAppearance, Typeface fallbackTypeface) {
      super(0);
      this.fallbackTypeface = fallbackTypeface;
      this.textAppearance = textAppearance;
   }

   @Override
   public final void onFontRetrieved(Typeface fontTypeface, boolean fontResolvedSynchronously) {
      if (!this.cancelled) {
         FontLoader textAppearanceCallback = (FontLoader)this.textAppearance.loader;
         if (textAppearanceCallback.accepts(fontTypeface)) {
            textAppearanceCallback.setLoading(false);
         }
      }

   }

   @Override
   public final void onFontRetrievalFailed(int reason) {
      if (!this.cancelled) {
         FontLoader textAppearanceCallback = (FontLoader)this.textAppearance.loader;
         if (textAppearanceCallback.accepts(this.fallbackTypeface)) {
            textAppearanceCallback.setLoading(false);
         }
      }

   }
}
