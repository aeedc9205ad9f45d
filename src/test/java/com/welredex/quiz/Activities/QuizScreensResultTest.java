/*
 * Tests the result screen with the extras the quiz screens send, on the quiz route (a stage of a
 * sub-category) and on the MCQ route (a page of a category). The screen reads the score out of 100
 * and picks pass or fail at 70. It stores the score in AppPreferences by stage and category, and
 * its three buttons reopen the quiz or the MCQ pages at the same or the next page, or close. One
 * test checks that a loaded interstitial ad is shown before Next goes on.
 */
package com.welredex.quiz.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;


import com.welredex.quiz.R;

import ads.InterstitialAds;
import prefs.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** ResultActivity and ResultButtonListener, opened with the extras the quiz screens send. */
@RunWith(RobolectricTestRunner.class)
public class QuizScreensResultTest {
    /**
     * The Robolectric application; AppPreferences built on it reads the same stored progress the
     * result screen writes.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /** Page/stage 3 of English > Antonyms (category 86) on the quiz route, or of Physics (46) on the MCQ route. */
    private ResultActivity open(int score, boolean quizRoute) {
        // Extras common to both routes: page 3, with the given score, one wrong and none missed.
        Intent i = new Intent(context, ResultActivity.class).putExtra("page_no", "3").putExtra("score", score)
                .putExtra("wrong", 1).putExtra("missed", 0).putExtra("position", "2");
        if (quizRoute) {
            i.putExtra("category_name", "English").putExtra("category_no", "86").putExtra("user_type", "quiz")
                    .putExtra("stageOfQuiz", "3").putExtra("sub_category_name", "Antonyms");
        } else {
            i.putExtra("category_name", "Physics").putExtra("category_no", "46").putExtra("user_type", "mcqs");
        }
        return Robolectric.buildActivity(ResultActivity.class, i).setup().get();
    }

    private static String text(ResultActivity r, int id) {
        return ((android.widget.TextView) r.findViewById(id)).getText().toString();
    }

    @Test
    public void seventyPassesAndIsStoredForTheStagesGrid() {
        ResultActivity r = open(70, true);
        // The score is shown out of 100.
        assertEquals("70/100", text(r, R.id.tv_score));
        assertEquals("Congratulations!", text(r, R.id.id_msfOfResult));
        // 70 is the pass mark: green text, the passed image and a visible Next.
        assertEquals(context.getColor(R.color.green), r.messageText.getCurrentTextColor());
        assertEquals(R.drawable.passed_stage, shadowOf(r.resultImage.getDrawable()).getCreatedFromResId());
        assertEquals(View.VISIBLE, r.nextStageButton.getVisibility());
        // On the quiz route the label names the sub-category and the stage.
        assertEquals("Antonyms\n in Stage # 3", text(r, R.id.id_txtStage));
        // The score is stored under stage 3 and category "86", where the stages grid reads it.
        assertEquals(70, new AppPreferences(context).getStageProgress(3, "86"));
    }

    @Test
    public void sixtyNineFailsAndHidesNext() {
        // 69 is one point short of the pass mark.
        ResultActivity r = open(69, false);
        assertEquals("Oops! You are Failed", text(r, R.id.id_msfOfResult));
        assertEquals(context.getColor(R.color.red), r.messageText.getCurrentTextColor());
        assertEquals(R.drawable.failed_stage, shadowOf(r.resultImage.getDrawable()).getCreatedFromResId());
        assertEquals(View.GONE, r.nextStageButton.getVisibility());
        // On the MCQ route the label is only the category name, with no stage line.
        assertEquals("Physics", text(r, R.id.id_txtStage));
        // A failing score is stored as well, so the grid shows it even though it does not unlock
        // the next stage.
        assertEquals(69, new AppPreferences(context).getStageProgress(3, "46"));
    }

    private static Intent click(ResultActivity r, int button) {
        // Clicks the button and returns the activity it started, or null when it started none.
        r.findViewById(button).performClick();
        return shadowOf(r).getNextStartedActivity();
    }

    @Test
    public void quizRouteButtonsReopenTheQuizAtTheRightStage() {
        // Repeat reopens the same stage: page and stage both stay "3".
        Intent repeat = click(open(80, true), R.id.btn_repeat);
        assertEquals(QuizQuestionsActivity.class.getName(), repeat.getComponent().getClassName());
        assertEquals("3", repeat.getStringExtra("page_no"));
        assertEquals("3", repeat.getStringExtra("stageOfQuiz"));
        assertEquals("Antonyms", repeat.getStringExtra("sub_category_name"));
        assertEquals("quiz", repeat.getStringExtra("user_type"));

        // Next adds one to both the page and the stage: 3 becomes 4.
        Intent next = click(open(80, true), R.id.btn_next_stage);
        assertEquals(QuizQuestionsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("4", next.getStringExtra("page_no"));
        assertEquals("4", next.getStringExtra("stageOfQuiz"));

        ResultActivity r = open(80, true);
        // Go Back on the quiz route starts an activity with the current page and closes the
        // result.
        assertEquals("3", click(r, R.id.btn_go_back).getStringExtra("page_no"));
        assertTrue(r.isFinishing());
    }

    @Test
    public void mcqRouteButtonsOpenMcqPagesOrClose() {
        Intent repeat = click(open(40, false), R.id.btn_repeat);
        assertEquals(McqsQuestionsActivity.class.getName(), repeat.getComponent().getClassName());
        assertEquals("3", repeat.getStringExtra("page_no"));
        Intent next = click(open(90, false), R.id.btn_next_stage);
        assertEquals(McqsQuestionsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("4", next.getStringExtra("page_no"));
        ResultActivity r = open(90, false);
        // On the MCQ route Go Back starts nothing; it only finishes.
        assertNull(click(r, R.id.btn_go_back));
        assertTrue(r.isFinishing());
    }

    @Test
    public void nextBelowSevenOnQuizRouteShowsTheAdFirst() {
        ResultActivity r = open(0, true);
        // Loads an interstitial so that one is available when Next is clicked.
        InterstitialAds.loadInterstitial(r);
        shadowOf(Looper.getMainLooper()).idle();
        r.nextStageButton.performClick();
        // While the ad is up Next has started nothing and the screen stays open.
        assertNull(shadowOf(r).getNextStartedActivity());
        assertFalse(r.isFinishing());
        shadowOf(Looper.getMainLooper()).idle(); // shown, then dismissed
        Intent next = shadowOf(r).getNextStartedActivity();
        assertEquals("4", next.getStringExtra("page_no"));
        assertTrue(r.isFinishing());
    }
}
