/*
 * Drives the MCQ page activity against a local WordPress server that is started before each test
 * and stopped after it. open builds the page from the extras the menu sends. waitForLoad waits
 * until the loader dialog closes, then gives the list a frame to lay out its rows; McqsRowTest
 * reuses open, waitForLoad and text. The tests cover paging with Next, Previous and a typed page
 * number, and failed loads (a 400, an empty page number, a stopped server) that must leave the
 * last list in place. They also cover the quiz-of-the-page dialog, which picks and saves a design,
 * and the Back dialog, which may store the page in the last-seen set.
 */
package app.mcqs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welredex.quiz.Activities.McqsQuestionsActivity;
import com.welredex.quiz.Activities.QuizQuestionsActivity;
import com.welredex.quiz.Activities.QuizQuestionsOldActivity;
import com.welredex.quiz.TestSupport;

import java.time.Duration;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import models.McqsPost;
import prefs.AppPreferences;
import stubs.wordpress.WordPressServer;

/** One page of MCQs from the site: loading, paging and its errors, quiz of the page, Back / Last Seen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp") // a tall screen: the first rows are all laid out
public class McqsPageTest {
    /**
     * A fresh server for each test, so one test's stopped server cannot affect the next.
     */
    private WordPressServer server;

    @Before
    public void startSite() throws Exception {
        server = TestSupport.startSite();
    }

    @After
    public void stopSite() {
        server.stop();
    }

    /** Opens the page as the menu's tiles do (category_name, category_no, page_no "1") and waits for the load. */
    static McqsQuestionsActivity open(String name, String no) throws Exception {
        // The page number goes in as the string "1", not an int extra, matching the menu's tiles.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), McqsQuestionsActivity.class)
                .putExtra("category_name", name).putExtra("category_no", no).putExtra("page_no", "1");
        McqsQuestionsActivity page = Robolectric.buildActivity(McqsQuestionsActivity.class, intent).setup().get();
        waitForLoad(page);
        return page;
    }

    static void waitForLoad(McqsQuestionsActivity page) throws Exception {
        // A hidden loader marks the end of a load, whether it succeeded or failed; if the loader
        // stays up, the test fails with "page did not load".
        assertTrue("page did not load", TestSupport.idleUntil(() -> !page.loaderDialog.isShowing()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // a frame: the list lays out its rows
    }

    static String firstTitle(McqsQuestionsActivity page) {
        // items holds untyped entries; the loaded ones are McqsPost, so position 0 is cast.
        return ((McqsPost) page.items.get(0)).title;
    }

    @Test
    public void pageLoadsAndPagesThroughTheCategory() throws Exception {
        // The server has 12 posts in this category, so page 1 holds 10 and page 2 holds 2.
        McqsQuestionsActivity page = open("Mathematics", "45");
        assertEquals("Mathematics MCQS", page.titleView.getText().toString());
        assertEquals(10, page.items.size());
        assertEquals("/2", page.totalPagesView.getText().toString()); // 12 posts: two pages of 10
        // The tall-screen qualifier keeps the first rows laid out, so this holder is not null.
        RecyclerView.ViewHolder row = page.recyclerView.findViewHolderForAdapterPosition(1);
        assertEquals("What is 15 + 27?", text(row.itemView, com.welredex.quiz.R.id.tv_mcqs_question));
        // id_txtPostView holds the post's view count as a bare number.
        assertEquals("98", text(row.itemView, com.welredex.quiz.R.id.id_txtPostView));

        // Next loads page 2 and writes "2" into the page-number field.
        page.btnNext.performClick();
        waitForLoad(page);
        assertEquals("2", page.pageNoEditText.getText().toString());
        assertEquals(2, page.items.size());
        assertEquals("/2", page.totalPagesView.getText().toString()); // its posts list another category first
        // The title is kept exactly as the site sent it, HTML entity included.
        assertEquals("What is 12 &#8722; 19?", firstTitle(page));

        page.btnPrevious.performClick();
        waitForLoad(page);
        assertEquals(10, page.items.size());

        // Submit loads whatever number is typed in the field.
        page.pageNoEditText.setText("2");
        page.submit.performClick();
        waitForLoad(page);
        assertEquals(2, page.items.size());
    }

    @Test
    public void failedLoadsLeaveTheScreenUsable() throws Exception {
        McqsQuestionsActivity page = open("General Knowledge", "1");
        assertEquals("/1", page.totalPagesView.getText().toString()); // 3 posts still make one page
        assertEquals(3, page.items.size());

        page.btnNext.performClick(); // page 2 is past the last: the site answers 400
        waitForLoad(page);
        // The failed load changed neither the three rows nor the page total.
        assertEquals(3, page.items.size());
        assertEquals("/1", page.totalPagesView.getText().toString());

        page.btnPrevious.performClick(); // still usable
        waitForLoad(page);
        // Previous still works after the failure and lands on page 1.
        assertEquals("1", page.pageNoEditText.getText().toString());

        page.pageNoEditText.setText(""); // no page number: the three buttons load nothing
        page.submit.performClick();
        page.btnNext.performClick();
        page.btnPrevious.performClick();
        // None of the three clicks showed the loader, and the field was not refilled.
        assertFalse(page.loaderDialog.isShowing());
        assertEquals("", page.pageNoEditText.getText().toString());
        // Puts a number back so the next submit sends a request.
        page.pageNoEditText.setText("1");

        server.stop(); // site unreachable
        page.submit.performClick();
        waitForLoad(page);
        // A connection failure also keeps the previous three rows.
        assertEquals(3, page.items.size());
    }

    @Test
    public void postsWithoutAWholeMarkedAnswerOrFourOptionLinesKeepThePageShowing() throws Exception {
        McqsQuestionsActivity page = open("Chemistry", "48"); // the oldest post has three option lines
        assertEquals(2, page.items.size());
        // Both rows are laid out; the post with only three option lines still gets a row.
        assertEquals(2, page.recyclerView.getChildCount());
        View unmarked = page.recyclerView.findViewHolderForAdapterPosition(1).itemView; // "<strong>A. H2O</strong> "
        // Only option A is trimmed, because its source line ends with a space after the closing
        // tag.
        assertEquals("A. H2O|B. CO2|C. NaCl|D. O2", text(unmarked, com.welredex.quiz.R.id.tv_mcqs_answerA).trim() + "|"
                + text(unmarked, com.welredex.quiz.R.id.tv_mcqs_answerB) + "|"
                + text(unmarked, com.welredex.quiz.R.id.tv_mcqs_answerC) + "|"
                + text(unmarked, com.welredex.quiz.R.id.tv_mcqs_answerD));
    }

    @Test
    public void quizOfThePageOpensTheChosenDesignForThisPage() throws Exception {
        McqsQuestionsActivity page = open("Mathematics", "45");
        // The surrounding spaces are dropped, because the quiz intent's page_no reads "2".
        page.pageNoEditText.setText(" 2 ");
        Intent quiz = chooseDesign(page, DialogInterface.BUTTON_POSITIVE);
        assertEquals(QuizQuestionsActivity.class.getName(), quiz.getComponent().getClassName());
        // user_type is "mcqs". sub_category_name shows as "null" because the page was opened
        // without a sub-category.
        assertEquals("Mathematics/45/2/mcqs/null", quiz.getStringExtra("category_name") + "/"
                + quiz.getStringExtra("category_no") + "/" + quiz.getStringExtra("page_no") + "/"
                + quiz.getStringExtra("user_type") + "/" + quiz.getStringExtra("sub_category_name"));
        assertNotNull(quiz.getStringExtra("position"));
        // The chosen design persists under selected_design in the app's preferences.
        assertEquals("new", new AppPreferences(page).preferences.getString("selected_design", null));

        // Same page, same dialog, other button: the old design's activity with the same page
        // number.
        Intent old = chooseDesign(page, DialogInterface.BUTTON_NEGATIVE);
        assertEquals(QuizQuestionsOldActivity.class.getName(), old.getComponent().getClassName());
        assertEquals("2", old.getStringExtra("page_no"));
        assertEquals("old", new AppPreferences(page).preferences.getString("selected_design", null));
    }

    private static Intent chooseDesign(McqsQuestionsActivity page, int button) {
        // The click shows an AlertDialog and the latest one is taken. idle lets the button's
        // handler run; the result is the next activity the page started.
        page.quizOfThePage.performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(page).getNextStartedActivity();
    }

    @Test
    public void backAsksToSaveThePageInLastSeen() throws Exception {
        McqsQuestionsActivity page = open("Mathematics", "45");
        // Back shows the "Last Seen" dialog instead of finishing right away.
        page.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Last Seen", shadowOf(dialog).getTitle().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The positive button saves the page and finishes the activity.
        assertTrue(page.isFinishing());
        Set<String> saved = new AppPreferences(page).preferences.getStringSet("last_seen_pages", null);
        // Each entry joins name, number, page and sub-category with commas; a missing sub-category
        // is written as "null".
        assertEquals(Set.of("Mathematics,45,1,null"), saved); // no sub-category

        McqsQuestionsActivity other = open("Physics", "46");
        // A second page; its negative button finishes without saving.
        other.onBackPressed();
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(other.isFinishing());
        // The preferences are shared across the application, so this still reads the first page's
        // set, unchanged.
        assertEquals(saved, new AppPreferences(other).preferences.getStringSet("last_seen_pages", null));
    }

    static String text(View row, int id) {
        // Package-private static, so McqsRowTest can import it.
        return ((TextView) row.findViewById(id)).getText().toString();
    }

}
