package app.quiz.handlers;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.welredex.quiz.Activities.McqsQuestionsActivity;

import prefs.AppPreferences;

import java.util.HashSet;
import java.util.Set;

/**
 * Last-seen-page dialog buttons: kind 0 closes the dialog and the screen, any
 * other kind stores the current page in the last seen pages and closes the
 * screen.
 */
public final class LastSeenDialogListener implements DialogInterface.OnClickListener {

	public final int kind;
	public final McqsQuestionsActivity activity;

	public LastSeenDialogListener(McqsQuestionsActivity activity, int kind) {
		this.kind = kind;
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialogInterface, int which) {
		// Kind 0 leaves without saving anything.
		if (kind == 0) {
			dialogInterface.dismiss();
			activity.finish();
			return;
		}
		AppPreferences appPreferences = activity.appPreferences;
		String pageNo = activity.pageNoEditText.getText().toString().trim();
		SharedPreferences.Editor editor = appPreferences.preferences.edit();
		// Works on a copy, since the set returned by getStringSet must not be modified
		Set<String> stringSet = new HashSet<>(appPreferences.preferences.getStringSet("last_seen_pages", new HashSet<>()));
		// Entries are stored as name,number,page,subcategory, for example "Computer,50,3,x".
		// Because this is a set, saving an identical entry again keeps only one copy.
		stringSet.add(activity.categoryName + "," + activity.categoryNo + "," + pageNo + "," + activity.subCategoryName);
		editor.putStringSet("last_seen_pages", stringSet);
		// apply writes in the background, so finish does not wait for the disk write.
		editor.apply();
		Toast.makeText(activity, "Last seen page saved.", Toast.LENGTH_SHORT).show();
		activity.finish();
	}
}
