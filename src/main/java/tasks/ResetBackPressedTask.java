/*
 * Clears MainActivity's back-press flag when run, which ends the double-press window.
 */
package tasks;

import com.welredex.quiz.Activities.MainActivity;

/** Posted 2 s after a Back press on MainActivity (id 5): the next Back no longer counts as the second press. */
public final class ResetBackPressedTask implements Runnable {
    public final int id;
    public final MainActivity activity;

    public ResetBackPressedTask(int id, MainActivity activity) {
        this.id = id;
        this.activity = activity;
    }

    @Override
    public void run() {
        // Only the flag changes; the task does not check whether the activity is still showing.
        activity.backPressedOnce = false;
    }
}
