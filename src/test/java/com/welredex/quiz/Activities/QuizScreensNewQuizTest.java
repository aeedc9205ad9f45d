/*
 * Tests the new-design quiz screen against a stub WordPress site that is started before each test
 * and stopped after it. openStage1 stores the new design choice, opens the Mathematics stages
 * grid, taps stage 1 and builds the quiz from the started intent. loadedStage1 then waits for the
 * loading dialog to close. option and background read the quiz's fields to find the right or a
 * wrong answer and to check the drawables used for marking. The tests cover scoring into
 * ResultActivity, marking and locking, the 80-second timer, a failed page load and the
 * no-connection dialog.
 */
package com.welredex.quiz.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.provider.Settings;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.welredex.quiz.R;
import com.welredex.quiz.TestSupport;

import java.time.Duration;

import models.McqsPost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubs.wordpress.WordPressServer;

/** New-design quiz (QuizQuestionsActivity + QuestionsResponseHandler + QuizTimer), opened from the stages grid. */
@RunWith(RobolectricTestRunner.class)
public class QuizScreensNewQuizTest {
    private WordPressServer server;
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startSite();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Stages grid of Mathematics with the new design chosen -> stage 1 -> the quiz screen (not yet loaded). */
    private QuizQuestionsActivity openStage1() {
        // With selected_design set to "new", a stage tap opens QuizQuestionsActivity; commit
        // writes the value before the grid reads it.
        context.getSharedPreferences("KhanqaAzadai", 0).edit().putString("selected_design", "new").commit();
        Intent i = new Intent(context, QuizStagesActivity.class)
                .putExtra("category_name", "Mathematics").putExtra("category_no", "45");
        QuizStagesActivity stages = Robolectric.buildActivity(QuizStagesActivity.class, i).setup().get();
        RecyclerView grid = stages.findViewById(R.id.recycler_quiz_stages);
        // After setup the grid's first laid-out child is stage 1.
        grid.getChildAt(0).performClick();
        Intent started = shadowOf(stages).getNextStartedActivity();
        assertEquals(QuizQuestionsActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(QuizQuestionsActivity.class, started).setup().get();
    }

    private QuizQuestionsActivity loadedStage1() throws Exception {
        QuizQuestionsActivity quiz = openStage1();
        // The loading dialog closes once the page answer has been handled, and only then are the
        // questions filled in.
        assertTrue(TestSupport.idleUntil(() -> !quiz.loadingDialog.isShowing()));
        return quiz;
    }

    /** The option view showing the current question's right (or, with right = false, a wrong) answer. */
    private static TextView option(QuizQuestionsActivity quiz, boolean right) {
        // current is the index of the question on screen.
        McqsPost q = quiz.questions.get(quiz.current);
        String[] options = {q.optionA, q.optionB, q.optionC, q.optionD};
        // Compares each option's text with correctAnswer; when right is false, the first option
        // that is not the answer is returned.
        for (int i = 0; i < 4; i++) if (options[i].equals(q.correctAnswer) == right) return quiz.optionViews[i];
        throw new AssertionError("no such option");
    }

    private static int background(View v) {
        // The resource the background drawable was inflated from, so marking is checked by
        // drawable id rather than by colour.
        return shadowOf(v.getBackground()).getCreatedFromResId();
    }

    @Test
    public void loadsPageAnswersAndFinishesIntoResult() throws Exception {
        QuizQuestionsActivity quiz = loadedStage1();
        assertEquals("Mathematics: Quiz # 1", quiz.titleText.getText().toString());
        assertEquals(10, quiz.questions.size());
        assertEquals("Question 1 of 10", quiz.countText.getText().toString());
        assertEquals(Html.fromHtml(quiz.questions.get(0).title, 0).toString(), quiz.questionText.getText().toString());
        // The fifth option view stays hidden when a question has four options.
        assertEquals(View.GONE, quiz.optionViews[4].getVisibility());
        McqsPost time = quiz.questions.stream().filter(q -> q.title.startsWith("How is half past")).findFirst().get();
        // Only the leading "A. " of the option is stripped, so the answer keeps its own periods
        // and still equals correctAnswer.
        assertEquals("9:30 A.M.", time.optionA); // only the option's own "A. " goes
        assertEquals("9:30 A.M.", time.correctAnswer);

        option(quiz, true).performClick();
        quiz.nextButton.performClick();
        option(quiz, false).performClick();
        // Trace: question 1 is answered right and question 2 wrong; eight Next taps then reach
        // question 10, and the ninth is Finish. That leaves questions 3 to 10, eight in all,
        // unanswered.
        for (int k = 1; k < 10; k++) quiz.nextButton.performClick(); // 8 left unanswered, last Next = Finish
        assertEquals("Finish", quiz.nextButton.getText().toString());

        Intent result = shadowOf(quiz).getNextStartedActivity();
        assertEquals(ResultActivity.class.getName(), result.getComponent().getClassName());
        // score holds the number of questions, 10, not the number of right answers.
        assertEquals(10, result.getIntExtra("score", -1));
        assertEquals(1, result.getIntExtra("wrong", -1));
        assertEquals(8, result.getIntExtra("missed", -1));
        assertEquals("Mathematics", result.getStringExtra("category_name"));
        assertEquals("45", result.getStringExtra("category_no"));
        assertEquals("1", result.getStringExtra("page_no"));
        assertEquals("quiz", result.getStringExtra("user_type"));
        assertEquals("1", result.getStringExtra("stageOfQuiz"));
        assertEquals("2", result.getStringExtra("position"));
        assertTrue(quiz.isFinishing());
    }

    @Test
    public void wrongTapMarksBothAndLocksTheQuestion() throws Exception {
        QuizQuestionsActivity quiz = loadedStage1();
        TextView wrong = option(quiz, false);
        TextView right = option(quiz, true);
        wrong.performClick();
        // A wrong tap marks the tapped option as wrong and shows the right option at once.
        assertEquals(R.drawable.wrong_text_view, background(wrong));
        assertEquals(R.drawable.correct_text_view, background(right));
        // The question is locked after the first tap, so the later right tap adds nothing to
        // correctCount.
        right.performClick();
        assertEquals(0, quiz.correctCount);
        assertEquals(1, quiz.wrongCount);
        quiz.nextButton.performClick(); // the next question starts unmarked
        // Backgrounds go back to the plain option drawable for the next question.
        assertEquals(R.drawable.quiz_option_bg, background(quiz.optionViews[0]));
    }

    @Test
    public void timerCountsDownAndEndsTheQuizAfter80Seconds() throws Exception {
        QuizQuestionsActivity quiz = loadedStage1();
        option(quiz, true).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        int left = Integer.parseInt(quiz.timerText.getText().toString());
        // Counting down by whole seconds from 80, 1.5 seconds leaves 78 or 79, depending on where
        // the ticks fall.
        assertTrue(left == 78 || left == 79);
        assertNull(shadowOf(quiz).getNextStartedActivity());
        // 80.5 seconds in all, just past the 80-second limit, so the quiz must have ended by
        // itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(79));
        Intent result = shadowOf(quiz).getNextStartedActivity();
        assertEquals(10, result.getIntExtra("score", -1));
        // With one right answer and no wrong one, the other nine count as missed.
        assertEquals(9, result.getIntExtra("missed", -1));
        assertTrue(quiz.isFinishing());
    }

    @Test
    public void failedLoadLeavesTheScreenAndNeverEnds() throws Exception {
        // Mathematics has 12 posts: page 3 is answered with HTTP 400.
        Intent i = new Intent(context, QuizQuestionsActivity.class).putExtra("category_name", "Mathematics")
                .putExtra("category_no", "45").putExtra("page_no", "3").putExtra("user_type", "mcqs");
        QuizQuestionsActivity quiz = Robolectric.buildActivity(QuizQuestionsActivity.class, i).setup().get();
        assertTrue(TestSupport.idleUntil(() -> !quiz.loadingDialog.isShowing()));
        // Even after 81 seconds no result is started and the controls stay hidden, so without
        // questions the quiz never ends.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(81));
        assertEquals(View.GONE, quiz.nextButton.getVisibility());
        assertEquals(View.GONE, quiz.optionViews[0].getVisibility());
        assertNull(shadowOf(quiz).getNextStartedActivity());

        // The same intent is reused, with its extras overwritten for Chemistry page 1.
        i.putExtra("category_name", "Chemistry").putExtra("category_no", "48").putExtra("page_no", "1");
        QuizQuestionsActivity shortPost = Robolectric.buildActivity(QuizQuestionsActivity.class, i).setup().get();
        assertTrue(TestSupport.idleUntil(() -> !shortPost.loadingDialog.isShowing())); // its oldest post has three option lines
        // Two questions are expected from this page; a post with three option lines does not stop
        // the page from loading.
        assertEquals(2, shortPost.questions.size());
    }

    @Test
    public void noConnectionDialogOpensWifiSettingsOrExits() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the screen treat the device as offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        QuizQuestionsActivity quiz = openStage1();
        // When offline the loading dialog is never created, and a connection dialog is shown
        // instead.
        assertNull(quiz.loadingDialog);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The positive button opens Wi-Fi settings and finishes the quiz.
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(quiz).getNextStartedActivity().getAction());
        assertTrue(quiz.isFinishing());

        // A second screen checks the negative button, which finishes without starting anything.
        QuizQuestionsActivity again = openStage1();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(again).getNextStartedActivity());
        assertTrue(again.isFinishing());
    }
}
