package app.quiz.handlers;

import android.view.View;

import com.welredex.quiz.Activities.McqsQuestionsActivity;

/**
 * Page controls of {@code McqsQuestionsActivity}: kind 0 loads the typed page,
 * kind 1 the next page, any other kind the previous page (from page 2 on).
 */
public final class PageNavigationListener implements View.OnClickListener {

	public final int kind;
	public final McqsQuestionsActivity activity;

	public PageNavigationListener(McqsQuestionsActivity activity, int kind) {
		this.kind = kind;
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// With an empty (or too long) page number, nothing changes and nothing loads.
		try {
			Integer.parseInt(activity.pageNoEditText.getText().toString().trim());
		} catch (NumberFormatException e) {
			return;
		}
		switch (kind) {
			case 0:
				activity.currentPage = Integer.parseInt(activity.pageNoEditText.getText().toString().trim());
				activity.loadPosts(activity.categoryNo, String.valueOf(activity.currentPage));
				return;
			case 1:
				activity.currentPage = Integer.parseInt(activity.pageNoEditText.getText().toString().trim());
				// Focus leaves the page field before its text is replaced.
				activity.titleView.requestFocus();
				// The typed value is the base, so typing 4 and pressing next loads page 5.
				int i = activity.currentPage + 1;
				activity.currentPage = i;
				activity.pageNoEditText.setText(String.valueOf(i));
				activity.loadPosts(activity.categoryNo, String.valueOf(activity.currentPage));
				return;
			default:
				activity.currentPage = Integer.parseInt(activity.pageNoEditText.getText().toString().trim());
				// On page 1 or below, nothing changes and nothing loads.
				if (activity.currentPage >= 2) {
					activity.titleView.requestFocus();
					int i2 = activity.currentPage - 1;
					activity.currentPage = i2;
					activity.pageNoEditText.setText(String.valueOf(i2));
					activity.loadPosts(activity.categoryNo, String.valueOf(activity.currentPage));
					return;
				}
				return;
		}
	}
}
