/*
 * Reads text styling from a text appearance style resource and applies it to a TextPaint: color,
 * shadow, size, letter spacing and typeface. When a synchronous FontResources load of the font
 * resource returns a typeface, that typeface is applied directly. Otherwise a fallback from the
 * family name or typeface index is applied first, and the resource font is fetched asynchronously
 * and applied later. The cached typeface and the fontResolved flag are shared by these paths, so
 * once the flag is set the cache is reused instead of loading again.
 */
package typeface;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.Log;
import android.util.TypedValue;

import com.google.android.gms.internal.ads.js0;
import com.google.android.gms.internal.ads.qt0;

import callbacks.FontCallback;

import resources.FontResources;

import styleables.Attrs;

public final class TextAppearance {
   public final String fontFamily;
   public final int fontResourceId;
   /**
    * Set once a load finishes or fails, or when no font resource exists.
    */
   public boolean fontResolved;
   public final boolean hasLetterSpacing;
   public final ColorStateList linkTextColor;
   public final float letterSpacing;
   public final float shadowDx;
   public final float shadowDy;
   public final float shadowRadius;
   public final ColorStateList textColor;
   public float textSize;
   public final int textStyle;
   public final int typefaceIndex;
   public Typeface typeface;

   public TextAppearance(Context context, int textAppearanceResId) {
      this.fontResolved = false;
      TypedArray a = context.obtainStyledAttributes(textAppearanceResId, Attrs.TextAppearance);
      this.textSize = a.getDimension(0, 0.0F);
      this.textColor = js0.b(context, a, 3);
      js0.b(context, a, 4);
      js0.b(context, a, 5);
      this.textStyle = a.getInt(2, 0);
      this.typefaceIndex = a.getInt(1, 1);
      // The attribute at index 12 wins over index 10 when present. The same index supplies both
      // the resource id and the family string.
      int fontFamilyIndex = a.hasValue(12) ? 12 : 10;
      this.fontResourceId = a.getResourceId(fontFamilyIndex, 0);
      this.fontFamily = a.getString(fontFamilyIndex);
      a.getBoolean(14, false);
      this.linkTextColor = js0.b(context, a, 6);
      this.shadowDx = a.getFloat(7, 0.0F);
      this.shadowDy = a.getFloat(8, 0.0F);
      this.shadowRadius = a.getFloat(9, 0.0F);
      a.recycle();
      // hasLetterSpacing lets applyTypefaceToPaint leave the paint's spacing untouched when the
      // style sets none.
      TypedArray metricsArray = context.obtainStyledAttributes(textAppearanceResId, Attrs.TextAppearanceMetrics);
      this.hasLetterSpacing = metricsArray.hasValue(0);
      this.letterSpacing = metricsArray.getFloat(0, 0.0F);
      metricsArray.recycle();
   }

   /**
    * Fills typeface only while it is null. It tries fontFamily with textStyle first. Then it uses
    * typefaceIndex, where 1 (the default read) gives SANS_SERIF, 2 SERIF, 3 MONOSPACE and anything
    * else DEFAULT, each restyled with textStyle.
    */
   public final void resolveTypeface() {
      if (this.typeface == null) {
         String family = this.fontFamily;
         if (family != null) {
            this.typeface = Typeface.create(family, this.textStyle);
         }
      }

      if (this.typeface == null) {
         int typefaceIndex = this.typefaceIndex;
         if (typefaceIndex != 1) {
            if (typefaceIndex != 2) {
               if (typefaceIndex != 3) {
                  this.typeface = Typeface.DEFAULT;
               } else {
                  this.typeface = Typeface.MONOSPACE;
               }
            } else {
               this.typeface = Typeface.SERIF;
            }
         } else {
            this.typeface = Typeface.SANS_SERIF;
         }

         this.typeface = Typeface.create(this.typeface, this.textStyle);
      }

   }

   public final void applyToPaint(Context context, TextPaint tp, FontCallback callback) {
      this.applyFontAsync(context, tp, callback);
      ColorStateList textColor = this.textColor;
      int shadowColorValue = 0;
      int textColorValue;
      // The color is picked for the paint's drawableState, falling back to opaque black
      // (0xFF000000) when none was read.
      if (textColor != null) {
         textColorValue = textColor.getColorForState(tp.drawableState, textColor.getDefaultColor());
      } else {
         textColorValue = -16777216;
      }

      tp.setColor(textColorValue);
      float shadowRadius = this.shadowRadius;
      float shadowDx = this.shadowDx;
      float shadowDy = this.shadowDy;
      // The color read from attribute index 6 colors the shadow; with none, the shadow color stays
      // 0.
      ColorStateList shadowColor = this.linkTextColor;
      if (shadowColor != null) {
         shadowColorValue = shadowColor.getColorForState(tp.drawableState, shadowColor.getDefaultColor());
      }

      tp.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColorValue);
   }

   /**
    * If the font resource loads at once, it is applied and callback is not called here. Otherwise
    * the fallback typeface is applied now, and ApplyFontCallback reapplies the fetched font before
    * notifying callback.
    */
   public final void applyFontAsync(Context context, TextPaint textPaint, FontCallback callback) {
      if (this.isFontResourceAvailable(context)) {
         this.applyTypefaceToPaint(context, textPaint, this.loadTypefaceBlocking(context));
      } else {
         this.resolveTypeface();
         this.applyTypefaceToPaint(context, textPaint, this.typeface);
         this.fetchFontAsync(context, new ApplyFontCallback(this, context, textPaint, callback));
      }
   }

   public final void applyTypefaceToPaint(Context context, TextPaint textPaint, Typeface typeface) {
      Typeface shapedTypeface = qt0.n(context.getResources().getConfiguration(), typeface);
      if (shapedTypeface != null) {
         typeface = shapedTypeface;
      }

      textPaint.setTypeface(typeface);
      // Styles the typeface itself lacks are simulated on the paint.
      int style = ~typeface.getStyle() & this.textStyle;
      // Example: textStyle 3 (bold italic) with a bold typeface (style 1) gives ~1 & 3 = 2, so
      // there is no fake bold but a -0.25 skew for italic.
      textPaint.setFakeBoldText((style & 1) != 0);
      float f;
      if ((style & 2) != 0) {
         f = -0.25F;
      } else {
         f = 0.0F;
      }

      textPaint.setTextSkewX(f);
      textPaint.setTextSize(this.textSize);
      if (this.hasLetterSpacing) {
         textPaint.setLetterSpacing(this.letterSpacing);
      }

   }

   public final void fetchFontAsync(Context context, FontCallback callback) {
      if (this.isFontResourceAvailable(context)) {
         this.loadTypefaceBlocking(context);
      } else {
         this.resolveTypeface();
      }

      int fontResId = this.fontResourceId;
      // With no font resource there is nothing to fetch, so the resolved fallback is delivered at
      // once with fontResolvedSynchronously true.
      if (fontResId == 0) {
         this.fontResolved = true;
      }

      if (this.fontResolved) {
         callback.onFontRetrieved(this.typeface, true);
      } else {
         try {
            TypefaceCallbackAdapter adapter = new TypefaceCallbackAdapter(this, callback);
            ThreadLocal localValues = FontResources.localValues;
            // For a restricted context no load is started, and the adapter is given failure reason
            // -4.
            if (context.isRestricted()) {
               adapter.notifyFailure(-4);
            } else {
               FontResources.loadFont(context, fontResId, new TypedValue(), 0, adapter, false, false);
            }
         } catch (Resources.NotFoundException e) {
            // An exception while starting the load marks the font resolved, so later calls use the
            // fallback. The callback gets reason 1 for a missing resource and -3 for anything
            // else.
            this.fontResolved = true;
            callback.onFontRetrievalFailed(1);
         } catch (Exception e) {
            Log.d("TextAppearance", "Error loading font " + this.fontFamily, e);
            this.fontResolved = true;
            callback.onFontRetrievalFailed(-3);
         }

      }
   }

   /**
    * True only when fontResourceId is set, the context is not restricted, and a loadFont call with
    * no callback returns a typeface at once. The returned typeface is not kept.
    */
   public final boolean isFontResourceAvailable(Context context) {
      boolean fontAvailable;
      if (this.fontResourceId != 0) {
         Typeface typeface = null;
         ThreadLocal localValues = FontResources.localValues;
         int fontWeight = 0;
         boolean demandFont = true;
         if (context.isRestricted()) {
            fontAvailable = false;
         } else {
            fontAvailable = true;
         }

         if (fontAvailable) {
            typeface = FontResources.loadFont(context, this.fontResourceId, new TypedValue(), fontWeight, null, false, demandFont);
         }

         fontAvailable = typeface != null;
      } else {
         fontAvailable = false;
      }

      return fontAvailable;
   }

   /**
    * Tries FontResources.getFont and restyles the result with textStyle. Missing or unsupported
    * fonts are ignored silently, and other errors are logged. resolveTypeface then supplies a
    * fallback if the typeface is still null.
    */
   public final Typeface loadTypefaceBlocking(Context context) {
      if (this.fontResolved) {
         return this.typeface;
      } else {
         if (!context.isRestricted()) {
            try {
               this.typeface = FontResources.getFont(context, this.fontResourceId);
               Typeface typeface = this.typeface;
               if (typeface != null) {
                  this.typeface = Typeface.create(typeface, this.textStyle);
               }
            } catch (UnsupportedOperationException ignored) {
            } catch (Resources.NotFoundException ignored) {
            } catch (Exception e) {
               Log.d("TextAppearance", "Error loading font " + this.fontFamily, e);
            }
         }

         this.resolveTypeface();
         // Set even after a failed load, so the font resource is not tried again.
         this.fontResolved = true;
         return this.typeface;
      }
   }
}
