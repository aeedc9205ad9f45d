/*
 * Receives the result of an asynchronous font load from FontResources and passes it on to a
 * FontCallback, updating the TextAppearance first. A loaded typeface is restyled with textStyle
 * and cached. Both outcomes set fontResolved, so later calls reuse the cache.
 */
package typeface;

import android.graphics.Typeface;

import callbacks.FontCallback;

import resources.FontResultCallback;

public final class TypefaceCallbackAdapter extends FontResultCallback {
   public final FontCallback callback;
   public final TextAppearance textAppearance;

   public TypefaceCallbackAdapter(TextAppearance textAppearance, FontCallback callback) {
      this.textAppearance = textAppearance;
      this.callback = callback;
   }

   @Override
   public final void onFontRetrievalFailed(int reason) {
      this.textAppearance.fontResolved = true;
      this.callback.onFontRetrievalFailed(reason);
   }

   @Override
   public final void onFontRetrieved(Typeface typeface) {
      TextAppearance appearance = this.textAppearance;
      appearance.typeface = Typeface.create(typeface, appearance.textStyle);
      appearance.fontResolved = true;
      // Passes the restyled typeface, not the one received.
      this.callback.onFontRetrieved(appearance.typeface, false);
   }
}
