/*
 * A Runnable that asks Dexter for a fixed set of network permissions and hands the outcome to a
 * listener tied to the splash screen.
 */
package tasks;

import android.Manifest;

import com.karumi.dexter.Dexter;
import com.welredex.quiz.Activities.SplashScreenActivity;

import app.quiz.handlers.PermissionsResultListener;

/**
 * Task posted by the splash screen (id 6, the only one): runs the Dexter permission check for the permissions the
 * manifest declares; PermissionsResultListener then opens MainActivity whatever the result.
 */
public final class PermissionCheckTask implements Runnable {
    /**
     * Stored but not read by run.
     */
    public final int id;
    public final SplashScreenActivity activity;

    public PermissionCheckTask(int id, SplashScreenActivity activity) {
        this.id = id;
        this.activity = activity;
    }

    @Override
    public void run() {
        // The four permissions go out as one multi-permission request. The listener is bound to
        // activity, so the next screen opens from there, and the activity must still be alive when
        // the task runs.
        Dexter.withContext(activity)
                .withPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE,
                        Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.CHANGE_WIFI_STATE)
                .withListener(new PermissionsResultListener(activity))
                .check();
    }
}
