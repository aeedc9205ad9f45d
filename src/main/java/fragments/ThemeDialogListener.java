/*
 * Applies the option chosen in a settings theme dialog when OK is pressed: code 0 sets the
 * app-wide night mode, and any other code sets the quiz design. Each branch stores the choice in
 * shared preferences through the static AppPreferences editor, commits it, and recreates the
 * activity so the new look takes effect.
 */
package fragments;

import android.content.Context;
import android.content.DialogInterface;

import prefs.AppPreferences;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;

public final class ThemeDialogListener implements DialogInterface.OnClickListener {

    public final int action;
    public final SettingsFragment fragment;

    public ThemeDialogListener(SettingsFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.action) {

            case 0: // ToggleNightMode
                dialogInterface.dismiss();
                // getCheckedItemPosition returns -1 when no row is checked; that value falls to
                // the day branch and is saved as -1.
                int selectedPosition = ((AlertDialog) dialogInterface).getListView().getCheckedItemPosition();

                // Apply the night mode that belongs to the chosen option
                switch (selectedPosition) {
                    // Position 1 is night, position 2 follows the system. Position 0 or any other
                    // value is day.
                    case 1:
                        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                        break;

                    case 2:
                        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
                        break;

                    default:
                        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                        break;
                }
                (AppPreferences.editor = (fragment.themePrefs.preferences = fragment.getActivity()
                        .getSharedPreferences("KhanqaAzadai", Context.MODE_MULTI_PROCESS)).edit())
                        .putInt("value", selectedPosition);
                // commit writes synchronously, so the value is stored before recreate rebuilds the
                // screen.
                AppPreferences.editor.commit();
                fragment.getActivity().recreate();
                break;

            default: // Change theme of quizzes
                dialogInterface.dismiss();
                int selectedItem = ((AlertDialog) dialogInterface).getListView().getCheckedItemPosition();
                // Only position 1 means "old"; position 2, -1 or any other value means "new".
                String theme = selectedItem == 1 ? "old" : "new";
                fragment.themePrefs.resetDesign();
                fragment.themePrefs.setDesign(theme);
                (AppPreferences.editor = (fragment.themePrefs.preferences = fragment.getActivity()
                        .getSharedPreferences("KhanqaAzadai", Context.MODE_MULTI_PROCESS)).edit())
                        .putString("selected_design", theme);
                AppPreferences.editor.commit();
                fragment.getActivity().recreate();
                break;
        }
    }
}
