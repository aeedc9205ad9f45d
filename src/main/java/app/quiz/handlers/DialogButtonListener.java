/*
 * Handles a press on a dialog button shown over the quiz questions screen; the action number given
 * at construction decides what happens.
 */
package app.quiz.handlers;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

import com.welredex.quiz.Activities.QuizQuestionsActivity;

public final class DialogButtonListener implements DialogInterface.OnClickListener {

    public final int action;
    public final QuizQuestionsActivity activity;

    public DialogButtonListener(QuizQuestionsActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // Every action cancels the dialog; 0 also closes the screen and opens the system Wi-Fi
        // settings, 1 and 2 only close the screen, and any other value does nothing more.
        switch (action) {
            case 0:
                dialogInterface.cancel();
                activity.finish();
                activity.startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
                break;
            case 1:
                dialogInterface.cancel();
                activity.finish();
                break;
            case 2:
                dialogInterface.cancel();
                activity.finish();
                break;
            default:
                dialogInterface.cancel();
                break;
        }
    }
}
