package androidx.fragment.app;

import android.app.Activity;

import com.google.android.gms.ads.OnUserEarnedRewardListener;

import adflow.AdLoadCallback;

/**
 * The app's reward listener (R8 placed it in this package), id 6: when the rewarded ad reports the
 * reward earned it hands over to the AdLoadCallback.
 */
public final class f_2 implements OnUserEarnedRewardListener {
    public final AdLoadCallback callback;
    public final int id;
    public final Activity activity;

    public f_2(AdLoadCallback callback, int id, Activity activity) {
        this.callback = callback;
        this.id = id;
        this.activity = activity;
    }

    @Override
    public void onUserEarnedReward() {
        callback.onRewardEarned();
    }
}
