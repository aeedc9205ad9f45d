/*
 * Handles taps on the six settings rows, picking the behaviour from an integer code. The two theme
 * rows open single-choice dialogs whose OK button hands the choice to ThemeDialogListener; the
 * others open the about screen, the rating dialog, a share chooser or a feedback email. The theme
 * dialogs preselect the option read from shared preferences, so what they show depends on what
 * ThemeDialogListener last stored.
 */
package fragments;

import android.content.Context;
import android.content.Intent;
import android.view.ContextThemeWrapper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.welredex.quiz.Activities.AboutUs;
import com.welredex.quiz.R;

import app.rating.RatingConfig;
import app.rating.RatingDialog;
import callbacks.IndexedCallback;
import callbacks.IndexedListener;

public final class SettingsClickListener implements View.OnClickListener {

    /**
     * Set by SettingsFragment; 0 to 4 have their own branch, and any other value, 5 in practice,
     * sends feedback.
     */
    public final int action;
    public final SettingsFragment fragment;

    public SettingsClickListener(SettingsFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {

            case 0: // Toggle night mode
                Context context = fragment.getActivity();
                // Reads the position ThemeDialogListener saves under "value"; with nothing stored,
                // 0 preselects the first option.
                int value = context.getSharedPreferences("KhanqaAzadai", Context.MODE_MULTI_PROCESS).getInt("value", 0);
                AlertDialog.Builder nightModeDialog = new AlertDialog.Builder(new ContextThemeWrapper(fragment.getActivity(),
                        R.style.AlertDialogCustom));
                // A null item listener means tapping an option only moves the check mark; the
                // choice is read back from the list view when OK is pressed.
                nightModeDialog.setSingleChoiceItems(R.array.theme_options, value, null);
                nightModeDialog.setPositiveButton(R.string.dialog_ok_btn, new ThemeDialogListener(fragment, 0));
                nightModeDialog.create().show();
                break;

            case 1: // Change theme of quizzes
                // Fetching the selected preference from Shared preference.
                String quizTheme = fragment.themePrefs.preferences.getString("selected_design", "new");
                // Anything other than "old", including the default "new", preselects position 2;
                // ThemeDialogListener maps every position except 1 back to "new", so confirming
                // position 2 keeps the new design.
                int selectedItem = quizTheme.equals("old") ? 1 : 2;
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(new ContextThemeWrapper(fragment.getActivity(),
                        R.style.AlertDialogCustom));
                alertDialog.setSingleChoiceItems(R.array.quiz_theme_options, selectedItem, null);
                alertDialog.setPositiveButton(R.string.dialog_ok_btn, new ThemeDialogListener(fragment, 1));
                alertDialog.create().show();
                break;

            case 2: // About App
                Intent aboutApp = new Intent(fragment.getActivity(), AboutUs.class);
                fragment.getActivity().startActivity(aboutApp);
                break;

            case 3: // Rate App
                FragmentActivity activity = fragment.getActivity();
                RatingConfig ratingConfig = new RatingConfig(activity);
                ratingConfig.iconDrawable = fragment.getResources().getDrawable(R.drawable.app_icon);
                ratingConfig.ratingScale = 4.0f;
                ratingConfig.experienceText = "How was your experience with us?";
                ratingConfig.maybeLaterText = "Not Now";
                ratingConfig.neverText = "Never";
                ratingConfig.positiveTextColor = R.color.app_new_header_color_suggested;
                ratingConfig.negativeTextColor = R.color.app_new_header_color_suggested;
                ratingConfig.feedbackTitleText = "Submit Feedback";
                ratingConfig.titleTextColor = R.color.app_new_header_color_suggested;
                ratingConfig.feedbackTextColor = R.color.app_new_header_color_suggested;
                ratingConfig.suggestionsHint = "Tell us where we can improve";
                ratingConfig.submitText = "Submit";
                ratingConfig.cancelText = "Cancel";
                ratingConfig.tintColor = R.color.app_new_header_color_suggested;
                ratingConfig.storeUrl = "https://play.google.com/store/apps/details?id=com.example.quiz";
                // Same rating setup as the home screen's listener except for these indices, 26 and
                // 29 instead of 25 and 28.
                ratingConfig.callback = new IndexedCallback(26, fragment);
                ratingConfig.listener = new IndexedListener(29, fragment);
                RatingDialog ratingDialog = new RatingDialog(activity, 0);
                ratingDialog.prefsName = "RatingDialog";
                ratingDialog.context = activity;
                ratingDialog.config = ratingConfig;
                ratingDialog.dialogMode = 1;
                // Mirrors the 4.0 ratingScale set above.
                ratingDialog.threshold = ratingConfig.ratingScale;
                ratingDialog.show();
                break;

            case 4: // Share App
                String shareBody = "Download Pakistan largest test preparation app: "
                        + " https://play.google.com/store/apps/details?id=com.example.quiz";
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Quiz Prep Official App");
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                fragment.startActivity(Intent.createChooser(sharingIntent, "Share App Link Via :"));
                break;

            default: // Send feedback
                Intent email = new Intent(Intent.ACTION_SEND);
                email.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@quizprep.example"});
                email.putExtra(Intent.EXTRA_SUBJECT, "Feedback");
                email.putExtra(Intent.EXTRA_TEXT, "");
                email.putExtra(Intent.EXTRA_CC, new String[]{"editor@quizprep.example"});
                email.setType("text/html");
                // Fixing the package limits the chooser to that one package's activities.
                email.setPackage("com.google.android.gm");
                fragment.startActivity(Intent.createChooser(email, "Send mail"));
                break;
        }
    }
}
