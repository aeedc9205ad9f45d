/*
 * Dialog button action that leaves the app for a system settings screen, started from
 * MainActivity.
 */
package listeners;

import android.content.Intent;
import android.provider.Settings;

import com.welredex.quiz.Activities.MainActivity;

import dialogs.ButtonListener;

/** "4G/3G Enable" button of the no-internet dialog (id 27): opens the mobile-network settings. */
public final class NegativeListener implements ButtonListener {
    public final int id;
    public final MainActivity activity;

    public NegativeListener(int id, MainActivity activity) {
        this.id = id;
        this.activity = activity;
    }

    @Override
    public void onAction() {
        // The intent names only an action, so the system picks the screen; if nothing handles it,
        // startActivity throws ActivityNotFoundException.
        activity.startActivity(new Intent(Settings.ACTION_DATA_ROAMING_SETTINGS));
    }
}
