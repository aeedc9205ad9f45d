/*
 * Receives the outcome of a permission request made on the splash screen and then moves on to the
 * main screen.
 */
package app.quiz.handlers;

import android.content.Intent;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.welredex.quiz.Activities.MainActivity;
import com.welredex.quiz.Activities.SplashScreenActivity;

import java.util.List;

public final class PermissionsResultListener implements MultiplePermissionsListener {

    public final SplashScreenActivity activity;

    public PermissionsResultListener(SplashScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
        // No rationale is shown: the request goes on, so onPermissionsChecked still runs.
        permissionToken.continuePermissionRequest();
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        // The report is never read, so the main screen opens whether permissions were granted or
        // denied; finishing the splash screen takes it off the back stack.
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }
}
