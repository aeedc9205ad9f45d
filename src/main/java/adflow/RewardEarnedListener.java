/*
 * Forwards the rewarded ad's earned-reward event to its StageUnlockCallback, which stores the
 * unlock and redraws the stage; the id and activity fields are kept but never read here.
 */
package adflow;

import android.app.Activity;

import com.google.android.gms.ads.OnUserEarnedRewardListener;

/**
 * The app's reward listener, id 6: when the rewarded ad reports the reward earned it hands over
 * to the StageUnlockCallback.
 */
public final class RewardEarnedListener implements OnUserEarnedRewardListener {
    public final StageUnlockCallback callback;
    public final int id;
    public final Activity activity;

    public RewardEarnedListener(StageUnlockCallback callback, int id, Activity activity) {
        this.callback = callback;
        this.id = id;
        this.activity = activity;
    }

    @Override
    public void onUserEarnedReward() {
        callback.onRewardEarned();
    }
}
