/*
 * Wraps one SharedPreferences file, with writers for the quiz design and a reader for stage
 * scores. Every writer creates a fresh editor, stores it in the static editor field, makes one
 * change and applies it. The reset, clear and save aliases all lead to resetDesign and setDesign.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's preferences file "KhanqaAzadai" (the file every caller reopens right after creating this class). Holds the
 * chosen quiz design ("selected_design": "new"/"old"), stage scores ("<categoryNo>_<stage>"), reward-ad unlocks and
 * the last-seen pages. {@code preferences} and {@code sharedPreferences} are two names for the same object.
 */
public class AppPreferences {

    /**
     * Static, so all instances share it and whichever writer ran last replaces it; each writer
     * applies before returning, so nothing stays pending in it.
     */
    public static SharedPreferences.Editor editor;

    public SharedPreferences preferences;
    public SharedPreferences sharedPreferences;

    public AppPreferences(Context context) {
        // Both fields get the one object from a single call, so reading through either gives the
        // same values.
        preferences = sharedPreferences = context.getSharedPreferences("KhanqaAzadai", Context.MODE_MULTI_PROCESS);
    }

    /** Removes the chosen quiz design. */
    public void resetDesign() {
        editor = preferences.edit();
        editor.remove("selected_design");
        // apply updates memory at once and disk in the background, so a read right after already
        // sees the change.
        editor.apply();
    }

    /**
     * reset and clearDesign are aliases that do no extra work.
     */
    public void reset() {
        resetDesign();
    }

    public void clearDesign() {
        resetDesign();
    }

    /** Stores the chosen quiz design, "new" or "old". */
    public void setDesign(String design) {
        editor = preferences.edit();
        editor.putString("selected_design", design);
        editor.apply();
    }

    public void saveMode(String design) {
        setDesign(design);
    }

    public void saveDesign(String design) {
        setDesign(design);
    }

    /** Score stored by ResultActivity for a stage of a category (key "<categoryId>_<stage>"), 0 when none. */
    public int getStageProgress(int stage, String categoryId) {
        // Example: stage 3 of category "45" reads key "45_3"; a missing key yields 0, so an
        // unplayed stage looks the same as a score of 0.
        return preferences.getInt(categoryId + "_" + stage, 0);
    }
}
