/*
 * Answers the design choice dialog: it saves the chosen design, "new" or "old", in the adapter's
 * preferences, then opens the stage in that design.
 */
package app.mcqs;

import android.content.DialogInterface;

public final class DesignChoiceListener implements DialogInterface.OnClickListener {
    public final StageAdapter adapter;
    public final int stageIndex;
    public final int position;
    public final int choice; // 0 for new design, otherwise old design

    public DesignChoiceListener(StageAdapter adapter, int stageIndex, int position, int choice) {
        this.adapter = adapter;
        this.stageIndex = stageIndex;
        this.position = position;
        this.choice = choice;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The which argument is ignored. Each button gets its own listener, built with choice 0 or
        // 1.
        if (choice == 0) {
            // Set new design
            adapter.prefs.clearDesign();
            adapter.prefs.saveDesign("new");
            adapter.openNewDesign(stageIndex, position);
        } else {
            // Set old design
            adapter.prefs.clearDesign();
            adapter.prefs.saveDesign("old");
            adapter.openOldDesign(stageIndex, position);
        }
    }
}
