/*
 * Decides what a tap on a stage row does. A stage that is not unlocked opens only if the previous
 * stage's saved progress is at least 70, or if a reward ad was watched for it. Otherwise a locked
 * dialog offers the ad through ConfirmActionListener. The first stage, when open and with no
 * design chosen, asks which design to use through DesignChoiceListener. Every other open case goes
 * straight to the design named by designType.
 */
package app.mcqs;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import java.util.List;

import app.quiz.handlers.DialogDismissListener;
import models.StageItem;
import prefs.AppPreferences;

public final class StageClickListener implements View.OnClickListener {

    public final StageAdapter adapter;
    public final int position;
    public final int stageIndex;
    /**
     * Unlock state computed by the caller; when true, the progress and ad checks are skipped.
     */
    public final boolean unlocked;
    public final boolean designChosen;
    /**
     * Must not be null when the final branch runs, because equals is called on it; any value other
     * than "new" opens the old design.
     */
    public final String designType;
    public final StageViewHolder holder;

    // Constructor to pass the required parameters
    public StageClickListener(StageAdapter adapter, int position, int stageIndex,
                              boolean unlocked, boolean designChosen, String designType, StageViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.stageIndex = stageIndex;
        this.unlocked = unlocked;
        this.designChosen = designChosen;
        this.designType = designType;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        List<StageItem> stageItems = adapter.stages;
        String currentCategoryId = stageItems.get(position).categoryId;

        AppPreferences prefs = adapter.prefs;
        // The flag key joins the category id and the stage index, so category "12" with stage 3
        // reads "ad_watched_12_3".
        boolean unlockedViaRewardedAd =
                prefs.sharedPreferences.getBoolean("ad_watched_" + currentCategoryId + "_" + stageIndex, false);

        // Position 0 has no previous stage, so its progress counts as 0 and it opens only through
        // unlocked or the ad flag. For position 2, progress is read with key 2 and the category of
        // item 1.
        int previousProgress =
                position > 0
                        ? prefs.getStageProgress(
                        position, stageItems.get(position - 1).categoryId)
                        : 0;

        // For example, 69 in the previous stage keeps a locked stage shut, while 70 opens it.
        Context context = adapter.context;
        // A stage opens with 70% progress in the previous stage or a watched reward ad
        if (!unlocked
                && previousProgress < 70
                && !unlockedViaRewardedAd) {
            new AlertDialog.Builder(context)
                    .setTitle("Stage Locked")
                    .setMessage("This stage is locked. You need at least 70% progress in the previous stage to unlock. OR Watch a reward ad.")
                    .setPositiveButton("Watch Reward Ad",
                            new ConfirmActionListener(adapter, holder, position))
                    .setNegativeButton("OK", new DialogDismissListener(5))
                    .show();
        } else if (position == 0 && !designChosen) {
            new AlertDialog.Builder(context)
                    .setTitle("Quiz Design Selection")
                    .setMessage("You have not selected a quiz design yet. Do you want to open the new design?")
                    .setPositiveButton("New Design",
                            new DesignChoiceListener(adapter, stageIndex, position,
                                    0))
                    .setNegativeButton("Old Design",
                            new DesignChoiceListener(adapter, stageIndex, position,
                                    1))
                    .show();
        } else {
            if (designType.equals("new")) {
                // Open the new design
                adapter.openNewDesign(stageIndex, position);
            } else {
                // Open the old design
                adapter.openOldDesign(stageIndex, position);
            }
        }
    }
}
