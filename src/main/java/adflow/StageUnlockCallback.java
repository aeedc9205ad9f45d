/*
 * Records that a locked stage was unlocked by a rewarded ad, then closes the waiting dialog and
 * redraws that tile; holder and id are stored but not read here.
 */
package adflow;

import android.app.ProgressDialog;

import app.mcqs.StageAdapter;
import app.mcqs.StageViewHolder;
import models.StageItem;

/**
 * Reward of the "Watch Reward Ad" choice on a locked stage (id 1): stores the unlock that
 * StageClickListener reads ("ad_watched_<categoryId>_<stage>") and redraws the stage unlocked.
 */
public class StageUnlockCallback {
    public final StageAdapter adapter;
    public final StageViewHolder holder;
    public final int position;
    public final ProgressDialog dialog;
    public final int id;

    public StageUnlockCallback(StageAdapter adapter, StageViewHolder holder, int position, ProgressDialog dialog, int id) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
        this.dialog = dialog;
        this.id = id;
    }

    public void onRewardEarned() {
        StageItem stage = adapter.stages.get(position);
        // Stage numbers are one-based, so position 2 in category 52 writes ad_watched_52_3, the
        // key StageAdapter's bind checks.
        int stageIndex = position + 1;
        adapter.prefs.sharedPreferences.edit()
                .putBoolean("ad_watched_" + stage.categoryId + "_" + stageIndex, true)
                .apply();
        dialog.dismiss();
        // apply updates the in-memory preferences at once, so the rebind this triggers already
        // sees the new flag.
        adapter.notifyItemChanged(position);
    }
}
