/*
 * Loads a font from assets and writes it into a static Typeface field by reflection.
 */
package fonts;

import android.content.Context;
import android.graphics.Typeface;

import java.lang.reflect.Field;

/**
 * Replaces one of the static default typefaces (Typeface.DEFAULT, MONOSPACE, SERIF, SANS_SERIF) with a font from the
 * app's assets, so every view created afterwards that uses that default gets the app font.
 */
public final class TypefaceOverride {

    public static void overrideFont(Context context, String typefaceFieldName, String assetFile) {
        // The font is loaded before the field lookup, so it is read even when the field name turns
        // out wrong.
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), assetFile);
        try {
            // The name must match a static field declared on Typeface itself, such as "SERIF";
            // getDeclaredField does not search superclasses.
            Field field = Typeface.class.getDeclaredField(typefaceFieldName);
            field.setAccessible(true);
            // A null receiver works because the field is static; only views made after this call
            // see the new value.
            field.set(null, typeface);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            // An unknown field or blocked access is only printed, and the defaults stay as they
            // were.
            e.printStackTrace();
        }
    }
}
