/*
 * Counts down 80 seconds, showing whole seconds left once a second, e.g. 79500 ms shows "79", then
 * ends the quiz.
 */
package app.quiz.handlers;

import android.os.CountDownTimer;

import com.welredex.quiz.Activities.QuizQuestionsActivity;

public final class QuizTimer extends CountDownTimer {
    public final QuizQuestionsActivity activity;

    public QuizTimer(QuizQuestionsActivity activity) {
        super(80000, 1000);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        activity.timerText.setText(String.valueOf(millisUntilFinished / 1000));
    }

    @Override
    public void onFinish() {
        activity.finishQuiz();
    }
}
