/*
 * Checks how one row of the Mathematics page shows its options, its More explanation and its
 * comment count, and what its favourite, share and comment buttons do. Each test starts a fresh
 * local server and opens the page through McqsPageTest.open, so every test sees the same posts.
 * row returns the laid-out view at an adapter position, which the tall-screen qualifier keeps
 * non-null for the first rows. options renders the four option views as one string with the bold
 * option between asterisks, and also checks the bold option's colour.
 */
package app.mcqs;

import static app.mcqs.McqsPageTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import bookmark.FavoritesDbHelper;
import com.welredex.quiz.Activities.Comments;
import com.welredex.quiz.Activities.McqsQuestionsActivity;
import com.welredex.quiz.R;
import com.welredex.quiz.TestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.wordpress.WordPressServer;

/** One MCQ row: options and the marked answer, More, favourite, share and comment. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp") // a tall screen: the first rows are all laid out
public class McqsRowTest {
    /**
     * Order A to D, which is the order options() writes them.
     */
    private static final int[] OPTIONS = {R.id.tv_mcqs_answerA, R.id.tv_mcqs_answerB, R.id.tv_mcqs_answerC,
            R.id.tv_mcqs_answerD};
    private WordPressServer server;
    private McqsQuestionsActivity page;

    @Before
    public void openMaths() throws Exception {
        server = TestSupport.startSite();
        page = McqsPageTest.open("Mathematics", "45");
    }

    @After
    public void stopSite() {
        server.stop();
    }

    private View row(int position) {
        return page.recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The four options as shown, the bold one marked with '*'. */
    private String options(View row) {
        StringBuilder out = new StringBuilder();
        for (int id : OPTIONS) {
            TextView option = row.findViewById(id);
            Typeface face = option.getTypeface();
            // getTypeface may be null; the bold bit of the style decides the marking.
            boolean bold = face != null && (face.getStyle() & Typeface.BOLD) != 0;
            out.append(bold ? "*" : "").append(option.getText()).append(bold ? "*" : "").append('|');
            // Only the marked option's colour is checked against contentTextColor.
            if (bold) assertEquals(page.getColor(R.color.contentTextColor), option.getCurrentTextColor());
        }
        return out.toString();
    }

    @Test
    public void optionsComeFromThePlainTextLinesAndTheMarkedOneIsBold() {
        // The strong tags are stripped from the shown text, and the line they wrapped is bold, so
        // row 1 reads "*A. 42*|B. 41|C. 32|D. 52|".
        assertEquals("*A. 42*|B. 41|C. 32|D. 52|", options(row(1)));   // <strong>A. 42</strong>
        assertEquals("A. 8|B. 7|*C. 9*|D. 6|", options(row(2)));       // answer in the middle
        assertEquals("A. 20|B. 40|C. 24|*D. 25*|", options(row(3)));   // last line
        assertEquals("A. 54|*B. 56*|C. 58|D. 64|", options(row(0)));   // second line
    }

    @Test
    public void moreShowsTheExplanationOnlyWhereThereIsOne() {
        View withExplanation = row(0);
        // The explanation stays hidden until More is tapped.
        assertTrue(withExplanation.findViewById(R.id.tv_mcqs_explaination).getVisibility() == View.GONE);
        withExplanation.findViewById(R.id.id_more).performClick();
        assertEquals(View.VISIBLE, withExplanation.findViewById(R.id.tv_mcqs_explaination).getVisibility());
        assertEquals("7 × 8 = 56.", text(withExplanation, R.id.tv_mcqs_explaination));
        // Row 1 has no explanation, so its More button is hidden altogether.
        assertEquals(View.GONE, row(1).findViewById(R.id.id_more).getVisibility());
        assertEquals("2 comments", text(withExplanation, R.id.id_txtCommentsCounts)); // the held comment is not counted
    }

    @Test
    public void favouriteShareAndComment() {
        View row = row(2);
        ImageView icon = row.findViewById(R.id.idFav);
        // The first tap stores the row and swaps the icon to green; a second tap removes it and
        // restores the icon.
        row.findViewById(R.id.bookMarkBtn).performClick();
        assertEquals(R.drawable.ic_fav_green, shadowOf(icon.getDrawable()).getCreatedFromResId());
        // The row is stored under the post id, 4510, with its option text exactly as received,
        // tags included, although the screen shows it stripped.
        try (Cursor c = new FavoritesDbHelper(page, 1).getReadableDatabase().rawQuery(
                "SELECT question, option_c, post_view, category_name FROM favorites WHERE id=?", new String[]{"4510"})) {
            assertTrue(c.moveToFirst());
            assertEquals("What is the square root of 81?|<strong>C. 9</strong>|77|Mathematics",
                    c.getString(0) + "|" + c.getString(1) + "|" + c.getString(2) + "|" + c.getString(3));
        }
        row.findViewById(R.id.bookMarkBtn).performClick();
        assertEquals(R.drawable.ic_fav, shadowOf(icon.getDrawable()).getCreatedFromResId());
        // Removing deletes the database row, not just the icon.
        assertFalse(new FavoritesDbHelper(page, 1).isFavorite("4510"));

        row.findViewById(R.id.shareBtn).performClick();
        Intent share = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The message prints the shared text if the option is missing from it.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT), share.getStringExtra(Intent.EXTRA_TEXT).contains("C. 9"));

        row.findViewById(R.id.commmentBtn).performClick();
        Intent comments = shadowOf(page).getNextStartedActivity();
        assertEquals(Comments.class.getName(), comments.getComponent().getClassName());
        // The comments screen gets the post id as a string under "postID".
        assertEquals("4510", comments.getStringExtra("postID"));
    }
}
