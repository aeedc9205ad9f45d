/*
 * Wraps a FontCallback so that a font fetched later for a TextAppearance is applied to a given
 * TextPaint before the wrapped callback hears of it. A failure is only forwarded, and the paint
 * keeps the typeface it already has.
 */
package typeface;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

import callbacks.FontCallback;

public final class ApplyFontCallback extends FontCallback {
   public final TextAppearance textAppearance;
   public final Context context;
   public final TextPaint paint;
   public final FontCallback callback;

   public ApplyFontCallback(TextAppearance textAppearance, Context context, TextPaint paint, FontCallback callback) {
      super(0);
      this.textAppearance = textAppearance;
      this.context = context;
      this.paint = paint;
      this.callback = callback;
   }

   @Override
   public final void onFontRetrieved(Typeface font, boolean fontResolvedSynchronously) {
      // Applies the font first, so the paint is already updated when the caller reacts.
      this.textAppearance.applyTypefaceToPaint(this.context, this.paint, font);
      this.callback.onFontRetrieved(font, fontResolvedSynchronously);
   }

   @Override
   public final void onFontRetrievalFailed(int reason) {
      this.callback.onFontRetrievalFailed(reason);
   }
}
