/*
 * Tests the old-design quiz screen, reached the way a user reaches it: an MCQ page is built, its
 * quiz button opens the design chooser, the "Old Design" button starts the quiz, and the helper
 * waits until the quiz's loading dialog closes. The quiz reads its questions from a stub site that
 * is started before and stopped after each test. The tests then tap options, check the grading
 * colours and labels, submit the quiz, and read the score and extras off the intent that opens the
 * result screen. Blocks that a short page does not fill are hidden, and a page past the end leaves
 * nothing to answer.
 */
package com.welredex.quiz.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;


import com.welredex.quiz.R;
import com.welredex.quiz.TestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.wordpress.WordPressServer;

/** Old-design quiz (QuizQuestionsOldActivity + OldQuestionsResponseHandler), opened from the MCQ page's design dialog. */
@RunWith(RobolectricTestRunner.class)
public class QuizScreensOldQuizTest {
    /**
     * A fresh stub site for every test, so each test sees the same posts per category and page.
     */
    private WordPressServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startSite();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** MCQ page of a category -> quiz-of-the-page -> "Old Design" -> the quiz screen, loaded. */
    static QuizQuestionsOldActivity openFromMcqPage(String name, String no, String sub, String page) throws Exception {
        // The MCQ route sends no "user_type" or stage, and the quiz later forwards "mcqs" and a
        // null stage to the result screen.
        Intent mcqs = new Intent(RuntimeEnvironment.getApplication(), McqsQuestionsActivity.class)
                .putExtra("category_name", name).putExtra("category_no", no).putExtra("page_no", page)
                .putExtra("eng_sub_category", sub);
        McqsQuestionsActivity page1 = Robolectric.buildActivity(McqsQuestionsActivity.class, mcqs).setup().get();
        // The page's quiz button opens the design chooser; its negative button is the old design.
        page1.findViewById(R.id.quiz_of_the_page).performClick();
        AlertDialog chooser = ShadowAlertDialog.getLatestAlertDialog();
        chooser.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Runs the posted click work so the started quiz activity is recorded before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The MCQ page started the quiz, so the intent is taken from the application shadow, and
        // it is then used to build the quiz for real.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(QuizQuestionsOldActivity.class.getName(), started.getComponent().getClassName());
        QuizQuestionsOldActivity quiz = Robolectric.buildActivity(QuizQuestionsOldActivity.class, started).setup().get();
        // The questions arrive from the stub site asynchronously; the loading dialog closes only
        // once the response has been handled.
        assertTrue(TestSupport.idleUntil(() -> !quiz.loadingDialog.isShowing()));
        return quiz;
    }

    private static String text(TextView v) {
        return v.getText().toString();
    }

    /** A finger tap (down + up), which a view made unclickable ignores; performClick would not. */
    private static void tap(View v) {
        // dispatchTouchEvent goes through the view's touch handling, which checks whether the view
        // is clickable, so a locked option really ignores the tap.
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int background(View v) {
        // The resource id the background was inflated from, so it can be compared with R.drawable
        // ids.
        return shadowOf(v.getBackground()).getCreatedFromResId();
    }

    @Test
    public void gradesEachTapAtOnceAndSubmitsScoreToResult() throws Exception {
        QuizQuestionsOldActivity quiz = openFromMcqPage("Mathematics", "45", null, "1");
        assertEquals("Mathematics Quiz", text(quiz.titleText));
        assertEquals(View.VISIBLE, quiz.quizMainLayout.getVisibility());
        assertEquals("What is 7 × 8?", text(quiz.questionText0));
        assertEquals("56", text(quiz.optionTextB0));
        assertEquals("9:30 A.M.", text(quiz.optionTextA5)); // only the option's own "A. " goes
        assertEquals("Which number is prime?", text(quiz.questionText9));

        // One tap grades a question at once, with no separate confirm step.
        quiz.optionTextB0.performClick(); // right
        assertEquals(View.VISIBLE, quiz.resultText0.getVisibility());
        assertEquals("CORRECT", text(quiz.resultText0));
        assertEquals(R.drawable.correct_text_view, background(quiz.optionTextB0));

        // Tapping the letter label counts as choosing that option, just as tapping its text does.
        quiz.optionLabelC1.performClick(); // wrong: A is right
        assertEquals("WRONG", text(quiz.resultText1));
        assertEquals(R.drawable.wrong_text_view, background(quiz.optionTextC1));
        // After a wrong answer the right option is marked as well, so the user sees both.
        assertEquals(R.drawable.correct_text_view, background(quiz.optionTextA1));
        tap(quiz.optionTextA1); // locked: a second tap counts nothing
        assertEquals("WRONG", text(quiz.resultText1));

        quiz.submitButton.performClick();
        Intent result = shadowOf(quiz).getNextStartedActivity();
        assertEquals(ResultActivity.class.getName(), result.getComponent().getClassName());
        // Ten question blocks share 100 points: one right answer out of ten gives 10, and the
        // wrong one adds nothing.
        assertEquals(10, result.getIntExtra("score", -1));
        assertEquals("45", result.getStringExtra("category_no"));
        assertEquals("1", result.getStringExtra("page_no"));
        assertEquals("mcqs", result.getStringExtra("user_type"));
        // The MCQ route carries no stage, so none is forwarded.
        assertNull(result.getStringExtra("stageOfQuiz"));
        assertEquals("2", result.getStringExtra("position"));
        // Submitting closes the quiz, so Back from the result does not return to it.
        assertTrue(quiz.isFinishing());
    }

    @Test
    public void shortPageHidesSpareBlocksAndShowsOptionE() throws Exception {
        // General Knowledge has 3 posts; the newest has a fifth option E (Jupiter is C).
        QuizQuestionsOldActivity quiz = openFromMcqPage("General Knowledge", "1", null, "1");
        // Three posts fill blocks 0 to 2; blocks 3 to 9 are hidden rather than left empty.
        assertEquals(View.VISIBLE, quiz.quizMainLayout.getChildAt(2).getVisibility());
        for (int k = 3; k < 10; k++) assertEquals(View.GONE, quiz.quizMainLayout.getChildAt(k).getVisibility());
        assertEquals(View.VISIBLE, quiz.submitButton.getVisibility());
        assertEquals("Which planet is the largest?", text(quiz.questionText0));
        assertEquals(View.VISIBLE, quiz.optionLayout0.getVisibility());
        assertEquals("Mercury", text(quiz.optionTextE0));
        // The row for option E is shown only in the block whose post has a fifth option.
        assertEquals(View.GONE, quiz.optionLayout1.getVisibility());

        quiz.optionTextE0.performClick();
        assertEquals("WRONG", text(quiz.resultText0));
        assertEquals(R.drawable.correct_text_view, background(quiz.optionTextC0));
        // Also wrong, and then locked, so the second tap on B changes nothing.
        tap(quiz.optionTextC2); // Carbon dioxide is B
        tap(quiz.optionTextB2); // locked
        quiz.submitButton.performClick();
        // Both answers were wrong and question 1 was never answered, so the score is 0.
        assertEquals(0, shadowOf(quiz).getNextStartedActivity().getIntExtra("score", -1));
    }

    @Test
    public void titleUsesSubCategoryForEnglishAndPoliticalScienceWithStage() throws Exception {
        // The quiz-route intent is built directly, without going through the stages grid.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), QuizQuestionsOldActivity.class)
                .putExtra("category_name", "English").putExtra("category_no", "86").putExtra("page_no", "1")
                .putExtra("user_type", "quiz").putExtra("stageOfQuiz", "1").putExtra("sub_category_name", "Antonyms");
        QuizQuestionsOldActivity quiz = Robolectric.buildActivity(QuizQuestionsOldActivity.class, i).setup().get();
        assertEquals("Antonyms: Quiz # 1", text(quiz.titleText));
        QuizQuestionsOldActivity loaded = quiz; // no "position" extra: Submit still works, sending "2"
        assertTrue(TestSupport.idleUntil(() -> !loaded.loadingDialog.isShowing()));
        quiz.submitButton.performClick();
        Intent result = shadowOf(quiz).getNextStartedActivity();
        assertEquals("2", result.getStringExtra("position"));
        assertEquals("1", result.getStringExtra("stageOfQuiz"));
        assertEquals("Antonyms", result.getStringExtra("sub_category_name"));
        // The same intent is reused with the category changed and the stage removed; without a
        // stage the title drops the "Quiz # n" form.
        i.putExtra("category_name", "Political Science Mcqs").putExtra("sub_category_name", "Political Theory")
                .removeExtra("stageOfQuiz");
        quiz = Robolectric.buildActivity(QuizQuestionsOldActivity.class, i).setup().get();
        assertEquals("Political Theory Quiz", text(quiz.titleText));
    }

    @Test
    public void pagePastTheLastClosesLoader() throws Exception {
        // Mathematics has 12 posts: page 3 is answered with HTTP 400.
        QuizQuestionsOldActivity quiz = openFromMcqPage("Mathematics", "45", null, "3");
        assertFalse(quiz.isFinishing());
        assertEquals(View.GONE, quiz.quizMainLayout.getVisibility()); // nothing to answer or submit

        QuizQuestionsOldActivity shortPost = openFromMcqPage("Chemistry", "48", null, "1"); // a post of three option lines
        // Only checks that the screen survives such a post without closing.
        assertFalse(shortPost.isFinishing());
    }
}
