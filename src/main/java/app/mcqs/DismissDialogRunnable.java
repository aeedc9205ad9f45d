/*
 * Runs after the ad load delay and closes the loading dialog only when a rewarded ad is ready;
 * otherwise the dialog stays open.
 */
package app.mcqs;

import android.app.ProgressDialog;

import ads.RewardedAds;

public final class DismissDialogRunnable implements Runnable {
    public final ProgressDialog dialog;

    public DismissDialogRunnable(ProgressDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        if (RewardedAds.rewardedAd != null) {
            dialog.dismiss();
        }
    }
}
