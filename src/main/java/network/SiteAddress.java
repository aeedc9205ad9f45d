/*
 * Reads the site address from its own private preferences file, falling back to DEFAULT.
 */
package network;

import android.content.Context;

/** The one setting for the WordPress site's address that every URL line of the app starts with. */
public class SiteAddress {
    public static final String PREFS = "site";
    public static final String KEY = "address";
    public static final String DEFAULT = "https://quiz-site.example";

    public static String get(Context context) {
        // Nothing here writes KEY, so every call returns DEFAULT until some other code stores a
        // value.
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY, DEFAULT);
    }
}
