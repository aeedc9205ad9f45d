/*
 * Runs after a full-screen ad closes and opens one fixed category on its first page. Each kind
 * clears the static interstitial slot in InterstitialAds and asks it to load the next ad for the
 * activity. It then writes the category number into the activity's selectedCategory field before
 * copying that field into the Intent, so the field and the "category_no" extra always match. The
 * same launchIntent is filled and started by the activity passed in.
 */
package app.quiz.handlers;

import android.content.Intent;

import com.welredex.quiz.Activities.ViewMcqsMainActivity;

import ads.InterstitialAds;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Full-screen ad callback. Kinds 0 to 6 reload the interstitial and open the
 * first page of a fixed category once the ad is dismissed.
 */
public final class CategoryLaunchTask extends FullScreenContentCallback {

	/**
	 * Kinds 0 to 6 open a category when the ad is dismissed. Any other value takes the default
	 * branch there, which does nothing.
	 */
	public final int kind;
	/**
	 * The launch Intent.
	 */
	public final Intent launchIntent;
	/**
	 * The activity that loads the next interstitial and starts the category.
	 */
	public final ViewMcqsMainActivity activity;

	/**
	 * The Ads SDK calls this when the user closes the ad, so the category opens only after the ad
	 * is gone.
	 */
	@Override
	public final void onAdDismissedFullScreenContent() {
		// All seven cases differ only in the category number and name, so a new category needs one
		// more case with the same five steps in the same order.
		switch (kind) {
			case 0: {
				// The slot is emptied before loadInterstitial is called, so it no longer holds the
				// ad that was just dismissed.
				InterstitialAds.interstitialAd = null;
				InterstitialAds.loadInterstitial(activity);
				activity.selectedCategory = "521";
				launchIntent.putExtra("category_name", "EnglishLiterature");
				launchIntent.putExtra("category_no", activity.selectedCategory);
				// putExtra returns the same Intent, so the started Intent carries all three
				// extras; extras with the same key replace earlier values if the Intent is reused.
				activity.startActivity(launchIntent.putExtra("page_no", "1"));
				return;
			}
			case 1: {
				InterstitialAds.interstitialAd = null;
				InterstitialAds.loadInterstitial(activity);
				activity.selectedCategory = "109";
				launchIntent.putExtra("category_name", "Judiciary And Law");
				launchIntent.putExtra("category_no", activity.selectedCategory);
				activity.startActivity(launchIntent.putExtra("page_no", "1"));
				return;
			}
			case 2: {
				InterstitialAds.interstitialAd = null;
				InterstitialAds.loadInterstitial(activity);
				activity.selectedCategory = "742";
				launchIntent.putExtra("category_name", "Psychology");
				launchIntent.putExtra("category_no", activity.selectedCategory);
				activity.startActivity(launchIntent.putExtra("page_no", "1"));
				return;
			}
			case 3: {
				InterstitialAds.interstitialAd = null;
				InterstitialAds.loadInterstitial(activity);
				activity.selectedCategory = "37";
				launchIntent.putExtra("category_name", "World Current Affairs");
				launchIntent.putExtra("category_no", activity.selectedCategory);
				activity.startActivity(launchIntent.putExtra("page_no", "1"));
				return;
			}
			case 4: {
				InterstitialAds.interstitialAd = null;
				InterstitialAds.loadInterstitial(activity);
				activity.selectedCategory = "48";
				launchIntent.putExtra("category_name", "Pak Study");
				launchIntent.putExtra("category_no", activity.selectedCategory);
				activity.startActivity(launchIntent.putExtra("page_no", "1"));
				return;
			}
			case 5: {
				InterstitialAds.interstitialAd = null;
				InterstitialAds.loadInterstitial(activity);
				activity.selectedCategory = "38";
				launchIntent.putExtra("category_name", "Islamic Study");
				launchIntent.putExtra("category_no", activity.selectedCategory);
				activity.startActivity(launchIntent.putExtra("page_no", "1"));
				return;
			}
			case 6: {
				InterstitialAds.interstitialAd = null;
				InterstitialAds.loadInterstitial(activity);
				activity.selectedCategory = "50";
				launchIntent.putExtra("category_name", "Computer");
				launchIntent.putExtra("category_no", activity.selectedCategory);
				activity.startActivity(launchIntent.putExtra("page_no", "1"));
				return;
			}
			// Reached by any kind outside 0 to 6.
			default:
				return;
		}
	}

	/**
	 * The kind is fixed at construction, so one instance always opens the same category.
	 */
	public CategoryLaunchTask(ViewMcqsMainActivity activity, Intent launchIntent, int kind) {
		this.kind = kind;
		this.activity = activity;
		this.launchIntent = launchIntent;
	}
}
