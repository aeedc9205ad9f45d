/*
 * Checks MainActivity's Home and Settings screens through Robolectric by clicking views and
 * reading what they leave behind. The tests look at intents recorded as started, the latest dialog
 * or toast, and values in the KhanqaAzadai and RatingDialog preference files. Each test builds
 * fresh activities, and the night-mode choice, which AppCompatDelegate keeps statically, is
 * cleared around every test. The dark-mode test also starts the WordPress test server, so the
 * question screens load real rows, and then measures text contrast against the colour behind it.
 */
package fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.provider.Settings;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.RecyclerView;

import com.welredex.quiz.Activities.AboutUs;
import com.welredex.quiz.Activities.MainActivity;
import com.welredex.quiz.Activities.McqsQuestionsActivity;
import com.welredex.quiz.Activities.QuizCategoriesActivity;
import com.welredex.quiz.Activities.QuizQuestionsActivity;
import com.welredex.quiz.Activities.QuizQuestionsOldActivity;
import com.welredex.quiz.Activities.ShellStartTest;
import com.welredex.quiz.Activities.ViewMcqsMainActivity;
import com.welredex.quiz.R;
import com.welredex.quiz.TestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.rating.RatingDialog;
import stubs.wordpress.WordPressServer;

/** MainActivity's Home and Settings screens: sections, no-internet dialog, rating dialog, settings rows. */
@RunWith(RobolectricTestRunner.class)
public class ShellHomeSettingsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The default night mode is static in AppCompatDelegate and outlives a single test, so it is
     * cleared both before and after each one.
     */
    @Before
    @After
    public void resetNightMode() {
        ShellStartTest.clearNightMode();
    }

    private MainActivity main() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Idling after the click runs posted work, such as a fragment switch or a dialog show, before
     * the caller asserts anything.
     */
    private static void click(MainActivity main, int id) {
        main.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The Settings tests depend on the action_item2 click to show the rows they click next, such
     * as nightMode and quizTheme.
     */
    private MainActivity settings() {
        MainActivity main = main();
        click(main, R.id.action_item2);
        return main;
    }

    /**
     * Each call pops the oldest recorded intent and returns null when none is left, so every click
     * that starts something must be matched by exactly one call, in order.
     */
    private Intent started() {
        return shadowOf(app).getNextStartedActivity();
    }

    private Intent chooserTarget(String title) {
        Intent chooser = started();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(title, chooser.getStringExtra(Intent.EXTRA_TITLE));
        // The chooser wraps the intent the app built, and the assertions check that inner intent.
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    private SharedPreferences khanqa() {
        // The file name and mode must match the ones the app uses, because the tests seed values
        // here and read back what the app writes.
        return app.getSharedPreferences("KhanqaAzadai", Context.MODE_MULTI_PROCESS);
    }

    /** Stages from notification_count (newest first), share, rate, MCQs and Quizzes when online. */
    @Test
    public void homeSectionsWhenOnline() {
        khanqa().edit().putInt("notification_count", 3).commit();
        MainActivity main = main();
        RecyclerView stages = main.findViewById(R.id.recycler_quiz_stages);
        // With notification_count 3, three stage rows are shown, and the first is labelled "3", so
        // the newest comes first.
        assertEquals(3, stages.getAdapter().getItemCount());
        assertEquals("3", ((TextView) stages.getChildAt(0).findViewById(R.id.mcqs_category_name)).getText().toString());

        click(main, R.id.btn_share_app);
        assertTrue(chooserTarget("Share App Link Via :").getStringExtra(Intent.EXTRA_TEXT).contains("play.google.com"));
        // Despite the id's name, this click is expected to open the rating dialog, not a share
        // chooser.
        click(main, R.id.id_linShareApp);
        assertTrue(ShadowDialog.getLatestDialog() instanceof RatingDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        click(main, R.id.main_fragment_mcqs_section);
        assertEquals(ViewMcqsMainActivity.class.getName(), started().getComponent().getClassName());
        click(main, R.id.main_fragment_quiz_section);
        assertEquals(QuizCategoriesActivity.class.getName(), started().getComponent().getClassName());
    }

    /** Offline, both sections show the no-internet dialog; 4G/3G opens settings, Wifi turns Wi-Fi on. */
    @Test
    public void homeOfflineShowsNoInternetDialog() {
        MainActivity main = main();
        // The network is removed only after the activity is built, so only the section clicks see
        // the offline state.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        click(main, R.id.main_fragment_mcqs_section);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Internet Not Connected?", ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        assertNotNull(((ImageView) dialog.findViewById(R.id.gifImageView)).getDrawable());
        assertTrue(shadowOf(dialog).isCancelable());
        TextView negative = dialog.findViewById(R.id.negativeBtn);
        assertEquals(View.VISIBLE, negative.getVisibility());
        assertEquals(app.getColor(R.color.colorDialogue_bg1),
                ((GradientDrawable) negative.getBackground()).getColor().getDefaultColor());
        negative.performClick();
        assertFalse(dialog.isShowing());
        assertEquals(Settings.ACTION_DATA_ROAMING_SETTINGS, started().getAction());

        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        // Wi-Fi is switched off first, so switching it on through the positive button can be
        // observed.
        wifi.setWifiEnabled(false);
        click(main, R.id.main_fragment_quiz_section);
        Dialog second = ShadowDialog.getLatestDialog();
        TextView positive = second.findViewById(R.id.positiveBtn);
        assertEquals("Wifi", positive.getText().toString());
        positive.performClick();
        assertEquals("Wifi Enable Now", ShadowToast.getTextOfLatestToast());
        assertTrue(wifi.isWifiEnabled());
        assertFalse(second.isShowing());
        // The Wifi button opens no screen, and the earlier started() call already took the
        // settings intent, so the queue must now be empty.
        assertNull(started());
    }

    /** Four stars or more open the store page, close the dialog and store "never again". */
    @Test
    public void ratingHighOpensStore() {
        MainActivity main = main();
        click(main, R.id.id_linShareApp);
        RatingDialog dialog = (RatingDialog) ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, dialog.negativeButton.getVisibility());
        // RatingBar notifies its change listener from inside setRating, so the store intent and
        // the closing of the dialog happen without idling.
        dialog.ratingBar.setRating(4f);
        Intent store = started();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=com.example.quiz"), store.getData());
        assertFalse(dialog.isShowing());
        assertTrue(app.getSharedPreferences("RatingDialog", 0).getBoolean("show_never", false));
    }

    /** Rating rules: a low rating shows the form; empty text shakes; text is mailed; session mode 1 always shows. */
    @Test
    public void ratingLowFeedbackForm() {
        // A mail app is registered for SENDTO mailto:, so package-manager queries for that intent
        // find a handler.
        ResolveInfo mailApp = new ResolveInfo();
        mailApp.activityInfo = new ActivityInfo();
        mailApp.activityInfo.packageName = "mail.app";
        mailApp.activityInfo.name = "Compose";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")), mailApp);
        // show_never is set, yet the dialog must still open here, which is what the session-mode
        // rule requires.
        app.getSharedPreferences("RatingDialog", 0).edit().putBoolean("show_never", true).commit();
        MainActivity main = main();
        click(main, R.id.id_linShareApp);
        RatingDialog dialog = (RatingDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Two stars is below the four-star threshold, so the dialog swaps the stars for the
        // feedback form and opens no store page.
        dialog.ratingBar.setRating(2f);
        assertEquals(View.VISIBLE, dialog.feedbackInput.getVisibility());
        assertEquals(View.GONE, dialog.ratingBar.getVisibility());
        assertNull(started());

        // Text that is only whitespace counts as empty: it starts the shake animation and keeps
        // the dialog open.
        dialog.feedbackInput.setText("  ");
        dialog.submitButton.performClick();
        assertNotNull(dialog.feedbackInput.getAnimation());
        assertTrue(dialog.isShowing());
        dialog.feedbackInput.setText("More stages please");
        dialog.submitButton.performClick();
        Intent mail = chooserTarget("Share feedback via");
        // The mail body is a fixed prefix, a newline, then the user's text exactly as typed.
        assertEquals("User feedback is: \nMore stages please", mail.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("feedback@quizapp.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals(app.getString(R.string.app_name), mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertFalse(dialog.isShowing());
    }

    /** Night mode pre-checked from the stored value; OK stores, applies it and recreates; Dark shows. */
    @Test
    public void settingsNightModeChoice() throws Exception {
        // The stored value is used as the list index: 2 pre-checks row 2, and choosing row 1 below
        // stores 1, which must map to MODE_NIGHT_YES.
        khanqa().edit().putInt("value", 2).commit();
        MainActivity main = settings();
        click(main, R.id.nightMode);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView list = dialog.getListView();
        assertEquals(2, list.getCheckedItemPosition());
        // performItemClick selects row 1 of the single-choice list, just as a tap would; the
        // choice is only stored when OK is pressed.
        list.performItemClick(list.getChildAt(1), 1, 1);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the posted work that applies the mode and recreates the activity.
        shadowOf(Looper.getMainLooper()).idle();
        // A default of -5 tells a missing key apart from any stored choice.
        assertEquals(1, khanqa().getInt("value", -5));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        // Recreation destroys the old instance, which shows the new mode was applied.
        assertTrue(main.isDestroyed());

        // Dark: the screens turn dark with readable text, and the dialog's OK still shows.
        khanqa().edit().putInt("notification_count", 1).commit();
        // A new activity picks up the static MODE_NIGHT_YES set above, so it is drawn dark.
        MainActivity dark = main();
        // The share button is a ViewGroup, and its first child must be a TextView, because the
        // contrast check casts it.
        assertReadableOnDark(((ViewGroup) dark.findViewById(R.id.btn_share_app)).getChildAt(0));
        RecyclerView stages = dark.findViewById(R.id.recycler_quiz_stages);
        assertReadableOnDark(stages.getChildAt(0).findViewById(R.id.mcqs_category_name));
        click(dark, R.id.action_item2);
        click(dark, R.id.nightMode);
        assertButtonShows((AlertDialog) ShadowDialog.getLatestDialog());
        WordPressServer server = TestSupport.startSite();
        try {
            Intent page = new Intent(app, McqsQuestionsActivity.class).putExtra("category_name", "Mathematics")
                    .putExtra("category_no", "45").putExtra("page_no", "1");
            McqsQuestionsActivity mcqs = Robolectric.buildActivity(McqsQuestionsActivity.class, page).setup().get();
            // The loader dialog closing marks the end of the load. idleUntil gives up after 10 s,
            // and the assertion then fails.
            assertTrue(TestSupport.idleUntil(() -> !mcqs.loaderDialog.isShowing()));
            RecyclerView rows = mcqs.findViewById(R.id.recycler_view_mcqs_questions);
            assertReadableOnDark(rows.getChildAt(0).findViewById(R.id.tv_mcqs_question));
            // The same intent is reused: the quiz extras are added to the MCQs extras for both
            // quiz screens.
            page.putExtra("user_type", "quiz").putExtra("stageOfQuiz", "1");
            QuizQuestionsActivity quiz = Robolectric.buildActivity(QuizQuestionsActivity.class, page).setup().get();
            QuizQuestionsOldActivity old =
                    Robolectric.buildActivity(QuizQuestionsOldActivity.class, page).setup().get();
            assertTrue(TestSupport.idleUntil(() -> !quiz.loadingDialog.isShowing() && !old.loadingDialog.isShowing()));
            assertReadableOnDark(quiz.questionText);
            assertReadableOnDark(quiz.optionViews[0]);
            assertReadableOnDark(old.questionText0);
            assertReadableOnDark(old.optionTextA0);
        } finally {
            server.stop();
        }
    }

    /** The text against the nearest plain colour behind it (its own background or an ancestor's), which is dark. */
    private static void assertReadableOnDark(View text) {
        View behind = text;
        Drawable background = behind.getBackground();
        // The walk assumes that the view or one of its ancestors has a ColorDrawable or
        // GradientDrawable background. Image or ripple backgrounds are skipped over.
        while (!(background instanceof ColorDrawable || background instanceof GradientDrawable)) {
            behind = (View) behind.getParent();
            background = behind.getBackground();
        }
        int color = background instanceof ColorDrawable ? ((ColorDrawable) background).getColor()
                : ((GradientDrawable) background).getColor().getDefaultColor();
        // For example, #121212 has a luminance of about 0.006, which is well under the 0.05 limit.
        assertTrue("background not dark", Color.luminance(color) < 0.05);
        // 4.5 is the WCAG AA ratio for normal text. For example, white on #121212 gives 1.05 /
        // 0.056, about 18.7.
        assertTrue("text not readable", contrast(((TextView) text).getCurrentTextColor(), color) >= 4.5);
    }

    /** The OK button's text against the dialog's background. */
    private static void assertButtonShows(AlertDialog dialog) {
        TypedValue background = new TypedValue();
        // With resolveRefs set to true, data holds the colour when the attribute resolves to a
        // plain colour value.
        dialog.getContext().getTheme().resolveAttribute(android.R.attr.colorBackgroundFloating, background, true);
        int text = dialog.getButton(DialogInterface.BUTTON_POSITIVE).getCurrentTextColor();
        // 3:1 is the lower WCAG ratio used for large text and controls.
        assertTrue("OK not shown", contrast(text, background.data) >= 3);
    }

    /** WCAG contrast ratio of two colours. */
    private static double contrast(int a, int b) {
        double la = Color.luminance(a), lb = Color.luminance(b);
        // The ratio runs from 1, for two equal colours, to 21, for white against black: (1 + 0.05)
        // / (0 + 0.05).
        return (Math.max(la, lb) + 0.05) / (Math.min(la, lb) + 0.05);
    }

    /** The quiz-design choice (its OK shows) stores selected_design, leaves the night-mode value alone. */
    @Test
    public void settingsQuizDesignKeepsNightMode() {
        MainActivity main = settings();
        click(main, R.id.quizTheme);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView list = dialog.getListView();
        // With nothing stored, row 2 is pre-checked.
        assertEquals(2, list.getCheckedItemPosition());
        assertButtonShows(dialog);
        list.performItemClick(list.getChildAt(1), 1, 1);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Row 1 is stored as "old".
        assertEquals("old", khanqa().getString("selected_design", null));
        // The design choice must not write the night-mode key, which the night-mode test reads.
        assertFalse(khanqa().contains("value"));

        MainActivity again = settings();
        click(again, R.id.quizTheme);
        // A new Settings screen reads selected_design back, so row 1 is now pre-checked.
        assertEquals(1, ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().getCheckedItemPosition());
    }

    /** About, Share, Feedback (with its CC) and Rate rows. */
    @Test
    public void settingsRows() {
        MainActivity main = settings();
        click(main, R.id.id_aboutApp);
        assertEquals(AboutUs.class.getName(), started().getComponent().getClassName());
        click(main, R.id.id_shareApp);
        assertTrue(chooserTarget("Share App Link Via :").getStringExtra(Intent.EXTRA_TEXT).contains("play.google.com"));
        click(main, R.id.id_feedback);
        Intent mail = chooserTarget("Send mail");
        assertEquals("support@quizprep.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        // The feedback mail must carry both a To and a CC address.
        assertEquals("editor@quizprep.example", mail.getStringArrayExtra(Intent.EXTRA_CC)[0]);
        click(main, R.id.id_rateApp);
        assertTrue(ShadowDialog.getLatestDialog() instanceof RatingDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
