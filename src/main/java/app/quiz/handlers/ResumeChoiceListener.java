package app.quiz.handlers;

import android.content.DialogInterface;

import com.welredex.quiz.Activities.McqsQuestionsActivity;

/**
 * Resume choice buttons: choice 0 stores "new" and opens the quiz questions,
 * any other choice stores "old" and opens the old quiz questions. The second
 * and third constructor arguments are not used.
 */
public final class ResumeChoiceListener implements DialogInterface.OnClickListener {

	public final int choice;
	public final McqsQuestionsActivity activity;

	public ResumeChoiceListener(McqsQuestionsActivity activity, int unusedOuter, int unusedK, int choice) {
		this.choice = choice;
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialogInterface, int i) {
		// Both branches reset before saveMode, so the stored mode is not cleared by the reset.
		if (choice == 0) {
			activity.appPreferences.reset();
			activity.appPreferences.saveMode("new");
			activity.openQuizQuestions();
		} else {
			activity.appPreferences.reset();
			activity.appPreferences.saveMode("old");
			activity.openOldQuizQuestions();
		}
	}
}
