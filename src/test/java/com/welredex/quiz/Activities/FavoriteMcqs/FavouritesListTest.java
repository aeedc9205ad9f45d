/*
 * Tests the favourites screen. Rows are written straight into the favourites table by store, then
 * the screen is opened the way the MCQ menu's Favourite tile opens it. The first test checks how a
 * stored row is shown and that deleting goes through a confirmation dialog, including a second
 * dialog still open for a row that is already removed. The second test starts with an empty table,
 * then fills twelve rows and scrolls, so recycled row views must show only their own bold answer.
 */
package com.welredex.quiz.Activities.FavoriteMcqs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import bookmark.FavoritesDbHelper;
import com.welredex.quiz.Activities.ViewMcqsMainActivity;
import com.welredex.quiz.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import ads.InterstitialAds;

/** The favourites screen: the stored MCQs with their answer in bold, and deleting them. */
@RunWith(RobolectricTestRunner.class)
public class FavouritesListTest {
    private static final int[] OPTIONS = {R.id.tv_mcqs_answerA, R.id.tv_mcqs_answerB, R.id.tv_mcqs_answerC,
            R.id.tv_mcqs_answerD};

    /**
     * Writes the columns the favourites table uses, with options kept in their tagged form as the
     * MCQ row saves them; author and category are fixed for every row.
     */
    private static void store(String id, String question, String a, String b, String c, String d, String views) {
        ContentValues row = new ContentValues();
        row.put("id", id);
        row.put("question", question);
        row.put("option_a", a);
        row.put("option_b", b);
        row.put("option_c", c);
        row.put("option_d", d);
        row.put("post_view", views);
        row.put("author_name", "Quiz Admin");
        row.put("category_name", "Mathematics");
        new FavoritesDbHelper(RuntimeEnvironment.getApplication(), 1).getWritableDatabase().insert("favorites", null, row);
    }

    /** Opens the favourites the way the MCQ menu's Favourite button does (no interstitial loaded). */
    private static FavoriteMcqsPage openFromMenu() {
        ViewMcqsMainActivity menu = Robolectric.buildActivity(ViewMcqsMainActivity.class).setup().get();
        idle();
        // With no interstitial loaded, the tap starts the favourites screen at once.
        InterstitialAds.interstitialAd = null;
        menu.findViewById(R.id.id_fav).performClick();
        Intent opened = shadowOf(menu).getNextStartedActivity();
        assertEquals(FavoriteMcqsPage.class.getName(), opened.getComponent().getClassName());
        // Builds the screen from the started Intent, so it gets exactly the extras the menu sent.
        return Robolectric.buildActivity(FavoriteMcqsPage.class, opened).setup().get();
    }

    private static void idle() {
        // Unlike a plain idle, this advances the clock one second, so delayed main-looper tasks
        // run too.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static View row(FavoriteMcqsPage page, int position) {
        return page.recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The options as shown, the bold one between '*'. */
    private static String options(View row) {
        StringBuilder out = new StringBuilder();
        for (int id : OPTIONS) {
            TextView option = row.findViewById(id);
            Typeface face = option.getTypeface();
            boolean bold = face != null && (face.getStyle() & Typeface.BOLD) != 0;
            out.append(bold ? "*" : "").append(option.getText()).append(bold ? "*" : "").append('|');
        }
        return out.toString();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static AlertDialog tapFavouriteIcon(View row) {
        // On this screen the heart asks to delete rather than toggling.
        row.findViewById(R.id.favorite_icon).performClick();
        return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void menuOpensTheStoredFavouritesAndDeleteRemovesOne() {
        store("4510", "What is the square root of 81?", "A. 8", "B. 7", "<strong>C. 9</strong>", "D. 6", "77");
        FavoriteMcqsPage page = openFromMenu();
        // The not-found view is hidden once a stored row exists.
        assertEquals(View.GONE, page.notFoundView.getVisibility());
        View row = row(page, 0);
        assertEquals("What is the square root of 81?", text(row, R.id.tv_mcqs_question));
        // The stored "<strong>C. 9</strong>" shows as a bold "C. 9" without tags.
        assertEquals("A. 8|B. 7|*C. 9*|D. 6|", options(row));
        assertEquals(page.getColor(R.color.contentTextColor), ((TextView) row.findViewById(R.id.tv_mcqs_answerC)).getCurrentTextColor());
        assertEquals("Mathematics", text(row, R.id.id_txtCategory));
        // Here the views carry a "Total Views: " prefix.
        assertEquals("Total Views: 77", text(row, R.id.id_txtPostView));
        assertEquals("Quiz Admin", text(row, R.id.id_txtAutorName));

        AlertDialog ask = tapFavouriteIcon(row);
        assertEquals("Are you sure you want to delete this favorite MCQ?", shadowOf(ask).getMessage().toString());
        // The negative button keeps the favourite.
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertTrue(new FavoritesDbHelper(page, 1).isFavorite("4510"));

        // This dialog is left open while a second one, from the next tap, confirms the delete.
        AlertDialog tappedTwice = tapFavouriteIcon(row);
        tapFavouriteIcon(row).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("Removed Successfully!!!", ShadowToast.getTextOfLatestToast());
        assertFalse(new FavoritesDbHelper(page, 1).isFavorite("4510"));
        // The list drops the row as well as the table.
        assertEquals(0, page.recyclerView.getAdapter().getItemCount());
        tappedTwice.getButton(DialogInterface.BUTTON_POSITIVE).performClick(); // its row is gone already
        idle();
        // The late confirm for the removed row leaves the list at zero.
        assertEquals(0, page.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void rowsShowOnlyTheirOwnAnswerAlsoWhenReused() {
        FavoriteMcqsPage empty = openFromMenu();
        assertEquals(View.VISIBLE, empty.notFoundView.getVisibility());

        String[] plain = {"A. one", "B. two", "C. three", "D. four"};
        // For example, i = 0 gives option A "<strong>A. one</strong>", i = 7 gives D "<strong>D.
        // four</strong>", and i = 11 gives "D. <strong>four</strong>", where only part of the line
        // is marked. The ids run 100 to 111 and the questions Q0 to Q11.
        for (int i = 0; i < 12; i++) { // answer A in the first six, D further down; the 12th is not marked as a whole
            String[] o = plain.clone();
            o[i < 6 ? 0 : 3] = i == 11 ? "D. <strong>four</strong>" : "<strong>" + o[i < 6 ? 0 : 3] + "</strong>";
            store(String.valueOf(100 + i), "Q" + i, o[0], o[1], o[2], o[3], "1");
        }
        FavoriteMcqsPage page = openFromMenu();
        RecyclerView list = page.recyclerView;
        // Scrolls 100 pixels at a time until row 11 is bound, checking every visible child after
        // each step.
        while (list.findViewHolderForAdapterPosition(11) == null) { // scrolling down reuses the rows drawn at the top
            list.scrollBy(0, 100);
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                // Recovers the row's number from its "Q<n>" question text.
                int q = Integer.parseInt(text(row, R.id.tv_mcqs_question).substring(1));
                String[] o = plain.clone();
                // Rows below 6 expect A bold, rows 6 to 10 expect D bold, and row 11 expects no
                // bold option, because its line is only partly marked.
                if (q != 11) o[q < 6 ? 0 : 3] = "*" + o[q < 6 ? 0 : 3] + "*";
                assertEquals("Q" + q, String.join("|", o) + "|", options(row));
            }
        }
    }
}
