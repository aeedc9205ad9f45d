/*
 * Tests the Last Seen list of saved MCQ pages under Robolectric. savePage stores an entry through
 * an MCQ page's Back dialog, with a stub WordPress site serving the page. openFromMenu reaches the
 * list through the MCQ menu's button. row, rows, tapRow and delete read the laid-out recycler rows
 * and act on them. Both tests share the string set "last_seen_pages" in AppPreferences, which
 * stored() reads back to show that a delete reached storage. The second test writes that set
 * directly and so needs no server.
 */
package com.welredex.quiz.Activities.LastSeen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.welredex.quiz.Activities.McqsQuestionsActivity;
import com.welredex.quiz.Activities.ViewMcqsMainActivity;
import com.welredex.quiz.R;
import com.welredex.quiz.TestSupport;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import ads.InterstitialAds;
import prefs.AppPreferences;
import stubs.wordpress.WordPressServer;

/** Last seen pages: stored from an MCQ page's Back dialog, listed, reopened and deleted. */
@RunWith(RobolectricTestRunner.class)
public class FavouritesLastSeenTest {
    /**
     * Toast text the test expects when a confirmed delete dialog refers to a row that is already
     * gone.
     */
    private static final String INVALID =
            "Invalid delete: \n Kindly Go Back from Last Seen, \ncome back to Last Seen, and try again!!!";

    private static void idle() {
        // Advances the main looper by one second of simulated time, so that toasts, dialogs and
        // list refreshes caused by a click have run before the test asserts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Opens Last Seen the way the MCQ menu's button does (no interstitial loaded). */
    private static LastSeens openFromMenu() {
        ViewMcqsMainActivity menu = Robolectric.buildActivity(ViewMcqsMainActivity.class).setup().get();
        idle();
        // Cleared after the menu has settled, so the button click takes the path without an ad and
        // the next started activity is LastSeens itself.
        InterstitialAds.interstitialAd = null;
        menu.findViewById(R.id.id_lastSeen).performClick();
        Intent opened = shadowOf(menu).getNextStartedActivity();
        assertEquals(LastSeens.class.getName(), opened.getComponent().getClassName());
        // Robolectric only records the intent, so the test builds the LastSeens screen from the
        // captured intent.
        LastSeens screen = Robolectric.buildActivity(LastSeens.class, opened).setup().get();
        idle();
        return screen;
    }

    /** Opens an MCQ page, then Back and "Save" on the Last Seen dialog. */
    private static void savePage(String name, String no, String page, String subCategory) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), McqsQuestionsActivity.class)
                .putExtra("category_name", name).putExtra("category_no", no).putExtra("page_no", page);
        // Left out when null, so a page without a sub category is stored; its row and reopened
        // intent then show the text "null".
        if (subCategory != null) intent.putExtra("eng_sub_category", subCategory);
        McqsQuestionsActivity screen = Robolectric.buildActivity(McqsQuestionsActivity.class, intent).setup().get();
        // The loader dialog stays up while the page is fetched from the stub site, and Back is
        // pressed only after it closes.
        assertTrue(TestSupport.idleUntil(() -> !screen.loaderDialog.isShowing()));
        // Back opens the Last Seen dialog, and its positive button is the Save choice that the
        // toast confirms.
        screen.onBackPressed();
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("Last seen page saved.", ShadowToast.getTextOfLatestToast());
    }

    private static String row(LastSeens screen, int position) {
        // findViewHolderForAdapterPosition is null for rows that are not laid out, so these
        // helpers assume every row fits on screen, as the two or three rows here do.
        View row = screen.recyclerView.findViewHolderForAdapterPosition(position).itemView;
        // Joins title, page and sub category with "|" so one string compares a whole row, for
        // example "English|Page No. : 2|Sub Category: Antonyms".
        return ((TextView) row.findViewById(R.id.text_page_title)).getText() + "|"
                + ((TextView) row.findViewById(R.id.idPageNo)).getText() + "|"
                + ((TextView) row.findViewById(R.id.text_page_subcategory)).getText();
    }

    private static List<String> rows(LastSeens screen) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < screen.recyclerView.getAdapter().getItemCount(); i++) out.add(row(screen, i));
        return out;
    }

    /** Taps the row of that title; the extras of the MCQ page it opens. */
    private static String tapRow(LastSeens screen, String title) {
        // Linear search with no bound: the title must be listed, or row() meets a null holder and
        // the test fails there.
        int position = 0;
        while (!row(screen, position).startsWith(title + "|")) position++;
        screen.recyclerView.findViewHolderForAdapterPosition(position).itemView.performClick();
        Intent i = shadowOf(screen).getNextStartedActivity();
        assertEquals(McqsQuestionsActivity.class.getName(), i.getComponent().getClassName());
        // getStringExtra gives null for the missing sub category, so the result reads like
        // "Mathematics/45/1/null".
        return i.getStringExtra("category_name") + "/" + i.getStringExtra("category_no") + "/"
                + i.getStringExtra("page_no") + "/" + i.getStringExtra("eng_sub_category");
    }

    private static void delete(LastSeens screen, int position, int button) {
        screen.recyclerView.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.btn_delete).performClick();
        AlertDialog ask = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are you sure you want to delete this page?", shadowOf(ask).getMessage().toString());
        ask.getButton(button).performClick();
        idle();
    }

    private static Set<String> stored() {
        // A null default tells a missing key apart from an empty set; after the last delete the
        // test expects an empty set.
        return new AppPreferences(RuntimeEnvironment.getApplication()).preferences.getStringSet("last_seen_pages", null);
    }

    @Test
    public void savedPagesAreListedAndATapReopensThePage() throws Exception {
        // The server is needed only while pages are saved, because the list is built from stored
        // entries alone.
        WordPressServer server = TestSupport.startSite();
        try {
            savePage("English", "86", "2", "Antonyms");
            savePage("Mathematics", "45", "1", null); // a category without a sub category
        } finally {
            server.stop();
        }
        LastSeens screen = openFromMenu();
        assertEquals(View.GONE, screen.notFoundView.getVisibility());
        // Compared as sets, because the stored string set does not fix the row order.
        assertEquals(Set.of("English|Page No. : 2|Sub Category: Antonyms", "Mathematics|Page No. : 1|Sub Category: null"),
                new HashSet<>(rows(screen)));

        assertEquals("English/86/2/Antonyms", tapRow(screen, "English"));
        assertEquals("Mathematics/45/1/null", tapRow(screen, "Mathematics"));
    }

    @Test
    public void deleteAsksFirstAndRemovesTheTappedRowAlsoAfterAnEarlierDelete() {
        // Entries use the form name,no,page,sub with the literal "null" for no sub category;
        // commit writes the set before the screen reads it.
        new AppPreferences(RuntimeEnvironment.getApplication()).preferences.edit().putStringSet("last_seen_pages",
                Set.of("Physics,46,3,null", "Computer,50,7,null", "English,94,1,Synonyms")).commit();
        LastSeens screen = openFromMenu();
        List<String> shown = rows(screen);
        assertEquals(3, shown.size());

        // The negative button cancels, so all three entries stay stored.
        delete(screen, 0, DialogInterface.BUTTON_NEGATIVE);
        assertEquals(3, stored().size());

        delete(screen, 0, DialogInterface.BUTTON_POSITIVE);
        assertEquals("Deleted Successfully!!!", ShadowToast.getTextOfLatestToast());
        // After deleting row 0, the other two rows move up in the same order.
        assertEquals(shown.subList(1, 3), rows(screen));

        // the row that moved up from position 2 to 1 deletes itself, not an old index
        delete(screen, 1, DialogInterface.BUTTON_POSITIVE);
        assertEquals(shown.subList(1, 2), rows(screen));
        // With rows [a, b, c] shown, deleting 0 and then 1 leaves b, so the one stored entry's
        // first field must be b's title.
        assertTrue(shown.get(1).startsWith(stored().iterator().next().split(",")[0] + "|"));

        // two dialogs for the last row (a double tap): the second finds no such row and says only that
        View button = screen.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_delete);
        // Two clicks before either dialog is answered give two dialogs that both point at the
        // same, last row.
        button.performClick();
        AlertDialog first = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        button.performClick();
        AlertDialog second = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        first.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // The key stays stored as an empty set rather than being removed.
        assertEquals(Set.of(), stored());
        second.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(INVALID, ShadowToast.getTextOfLatestToast());
        // The cancelled delete shows no toast, so only the confirmed deletes and the refused one
        // are counted.
        assertEquals(4, ShadowToast.shownToastCount()); // three deletes, one refusal
    }
}
