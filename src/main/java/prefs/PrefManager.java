/*
 * Plain holder with no logic; the fields stay null, and mode stays 0, until the splash screen
 * assigns them.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Holds the "androidhive-welcome" preferences that remember whether the first-launch intro was shown. Main_SplashScreen
 * fills the fields itself.
 */
public class PrefManager {
    public int mode;
    public Context context;
    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;
}
