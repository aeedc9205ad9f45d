/*
 * Handles the positive button of two confirmation dialogs, with the action fixed by the
 * constructor that set the mode. In mode 0 it deletes a last seen page: the page's strings are
 * joined with commas into the key stored in a shared preference string set, that key is removed,
 * the set is saved back, and the row is removed from the list and the adapter. In mode 1 it shows
 * a loaded rewarded ad to unlock a stage. If no ad is loaded yet, it shows a progress dialog and
 * starts loading one.
 */
package app.mcqs;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.welredex.quiz.Activities.LastSeen.LastSeens;

import java.util.HashSet;

import adflow.RewardEarnedListener;
import adflow.StageUnlockCallback;
import ads.RewardedAds;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

public final class ConfirmActionListener implements DialogInterface.OnClickListener {
  /**
   * 0 selects the last seen delete path and 1 the stage unlock path. Only the constructors set it,
   * so target and payload always hold the types each case casts to.
   */
  public final int mode;

  public final RecyclerView.Adapter target;
  public final int position;
  public final Object payload;

  public ConfirmActionListener(LastSeenAdapter lastSeenAdapter, int position, View view) {
    mode = 0;
    target = lastSeenAdapter;
    this.position = position;
    payload = view;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int which) {
    switch (mode) {
      case 0: {
        LastSeenAdapter adapter = (LastSeenAdapter) target;
        View view = (View) payload;
        LastSeens lastSeens = adapter.lastSeenHolder.lastSeens;
        // A row's position comes from an earlier bind and may now be past the end of the list, so
        // it is checked before any preference or list change. For example, a page with fields
        // Title, English, 3 and Antonyms is stored under the key "Title,English,3,Antonyms".
        if (position >= 0 && position < lastSeens.lastSeenPages.size()) {
          // Get the page to be deleted
          CharSequence[] pageToDelete = (CharSequence[]) lastSeens.lastSeenPages.get(position);

          // Create a key format to identify the page
          String pageKey = String.join(",", pageToDelete);

          // Retrieve current last seen pages set from SharedPreferences
          HashSet<String> currentPages =
              new HashSet<>(
                  lastSeens.preferenceHelper.sharedPreferences
                      .getStringSet("last_seen_pages", new HashSet<>()));

          // Remove the page from the set
          currentPages.remove(pageKey);

          // Save the updated set back to SharedPreferences
          SharedPreferences.Editor preferencesEditor =
              lastSeens.preferenceHelper.sharedPreferences.edit();
          // The edit writes the copy made above, not the set that getStringSet returned, and it
          // replaces the stored set as a whole.
          preferencesEditor.remove("last_seen_pages");
          preferencesEditor.putStringSet("last_seen_pages", currentPages);
          preferencesEditor.apply();

          // Remove the entry from the list and notify the adapter of the removal
          lastSeens.lastSeenPages.remove(position);
          // The list entry is removed before the adapter is told, so the adapter's item count
          // already matches the removal it reports.
          lastSeens.adapter.notifyItemRemoved(position);
          // Rows below move up one: rebinding them gives their delete buttons the new positions.
          lastSeens.adapter.notifyItemRangeChanged(position, lastSeens.lastSeenPages.size() - position);

          // Notify user of successful deletion
          Toast.makeText(view.getContext(), "Deleted Successfully!!!", Toast.LENGTH_SHORT).show();
          return;
        }
        // Reached when the stored position no longer points into the list. Nothing is deleted, and
        // the toast is shown on the LastSeens context.
        Log.e("DeletePage", "Invalid position: " + position);
        Toast.makeText(lastSeens,
                "Invalid delete: \n Kindly Go Back from Last Seen, \ncome back to Last Seen, and try again!!!",
                Toast.LENGTH_SHORT)
            .show();
        return;
      }
      default: {
        // Mode 1: target is the stage adapter and payload is the holder of the locked row.
        StageAdapter adapter = (StageAdapter) target;
        StageViewHolder holder = (StageViewHolder) payload;
        Context context = adapter.context;
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage("Loading Ad...");
        dialog.setCancelable(false);
        // The adapter's context must be an AppCompatActivity, or this cast throws
        // ClassCastException.
        AppCompatActivity activity = (AppCompatActivity) context;
        // The callback gets the adapter, holder, position and progress dialog, so it can act on
        // this row once the ad flow ends.
        StageUnlockCallback callback = new StageUnlockCallback(adapter, holder, position, dialog, 1);
        RewardedAd rewardedAd = RewardedAds.rewardedAd;
        if (rewardedAd != null) {
          rewardedAd.show(activity, new RewardEarnedListener(callback, 6, activity));
        } else {
          // No ad ready yet: start loading and check again after 4 seconds
          dialog.show();
          RewardedAds.loadRewardedAd(activity);
          // After 4000 ms, DismissDialogRunnable closes the progress dialog, but only if an ad has
          // loaded by then.
          new Handler().postDelayed(new DismissDialogRunnable(dialog), 4000L);
        }
        return;
      }
    }
  }

  /**
   * Constructor for stage unlock; fixes mode 1.
   */
  public ConfirmActionListener(StageAdapter stageAdapter, StageViewHolder holder, int position) {
    mode = 1;
    target = stageAdapter;
    payload = holder;
    this.position = position;
  }
}
