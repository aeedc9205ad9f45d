package app.quiz.handlers;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.welredex.quiz.Activities.WebsiteWelreDex;

/**
 * WebViewClient that shows a loading dialog while a page starts loading and
 * dismisses it once the page becomes visible.
 */
public final class ProgressWebViewClient extends WebViewClient {

	public final ProgressDialog dialog;

	public ProgressWebViewClient(WebsiteWelreDex activity) {
		// One dialog tied to the activity is reused for every page load.
		this.dialog = new ProgressDialog(activity);
	}

	@Override
	public final void onPageCommitVisible(WebView webView, String url) {
		super.onPageCommitVisible(webView, url);
		// Runs when the new page first draws, which can be before all of its resources finish
		// loading.
		if (dialog != null) {
			dialog.dismiss();
		}
	}

	@Override
	public final void onPageStarted(WebView webView, String url, Bitmap bitmap) {
		super.onPageStarted(webView, url, bitmap);
		dialog.setTitle("Loading...");
		dialog.setMessage("Please wait...");
		// Back cannot close the dialog while a page loads.
		dialog.setCancelable(false);
		dialog.show();
	}
}
