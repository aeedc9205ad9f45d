/*
 * Sends the user on to a quiz category once a full-screen interstitial ad is dismissed, with the
 * category picked by actionIndex. The caller builds the Intent and the index. On dismissal, the
 * handler drops the used ad from the shared static slot in InterstitialAds and asks for a new one.
 * It then records the category number on the activity and starts the Intent with the category
 * extras. It acts only after being registered as the ad's full-screen content callback.
 */
package app.quiz.handlers;

import android.content.Intent;

import ads.InterstitialAds;
import com.welredex.quiz.Activities.QuizCategoriesActivity;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Only the dismissal hook is overridden, so every other ad event keeps the base callback class's
 * behavior.
 */
public final class CategorySelectAction extends FullScreenContentCallback {

    /**
     * Values 0 to 7 each map to one category number and name; any other value, including a
     * negative one or 8 and above, takes the default branch, which sends category number "48".
     */
    public final int actionIndex;
    public final QuizCategoriesActivity activity;
    /**
     * The caller supplies the target; this handler only adds the string extras category_name,
     * category_no and page_no, and putExtra replaces any earlier values under those keys.
     */
    public final Intent intent;

    public CategorySelectAction(QuizCategoriesActivity activity, Intent intent, int actionIndex) {
        this.actionIndex = actionIndex;
        this.activity = activity;
        this.intent = intent;
    }

    // Reloads the interstitial ad, then opens the first page of the chosen category.
    @Override
    public void onAdDismissedFullScreenContent() {
        // Every branch runs the same steps and differs only in the number and name; e.g.
        // actionIndex 3 stores "109" in selectedCategory and sends category_name "Judiciary And
        // Law", category_no "109" and page_no "1".
        switch (actionIndex) {
            case 0:
                // The shared ad field is null from here until loadInterstitial puts a new ad
                // there, so code that checks it for null, like the result screen's button handler,
                // navigates directly in the meantime.
                InterstitialAds.interstitialAd = null;
                InterstitialAds.loadInterstitial(activity);
                // The number is written to the activity first and read back for category_no, so
                // the activity keeps the last chosen category.
                activity.selectedCategory = "570";
                intent.putExtra("category_name", "Sociology");
                intent.putExtra("category_no", activity.selectedCategory);
                // Page numbers travel as strings, and a category always starts at page "1".
                intent.putExtra("page_no", "1");
                activity.startActivity(intent);
                break;
            case 1:
                InterstitialAds.interstitialAd = null;
                InterstitialAds.loadInterstitial(activity);
                activity.selectedCategory = "76";
                intent.putExtra("category_name", "Statistics");
                intent.putExtra("category_no", activity.selectedCategory);
                intent.putExtra("page_no", "1");
                activity.startActivity(intent);
                break;
            case 2:
                InterstitialAds.interstitialAd = null;
                InterstitialAds.loadInterstitial(activity);
                activity.selectedCategory = "521";
                intent.putExtra("category_name", "EnglishLiterature");
                intent.putExtra("category_no", activity.selectedCategory);
                intent.putExtra("page_no", "1");
                activity.startActivity(intent);
                break;
            case 3:
                InterstitialAds.interstitialAd = null;
                InterstitialAds.loadInterstitial(activity);
                activity.selectedCategory = "109";
                intent.putExtra("category_name", "Judiciary And Law");
                intent.putExtra("category_no", activity.selectedCategory);
                intent.putExtra("page_no", "1");
                activity.startActivity(intent);
                break;
            case 4:
                InterstitialAds.interstitialAd = null;
                InterstitialAds.loadInterstitial(activity);
                activity.selectedCategory = "742";
                intent.putExtra("category_name", "Psychology");
                intent.putExtra("category_no", activity.selectedCategory);
                intent.putExtra("page_no", "1");
                activity.startActivity(intent);
                break;
            case 5:
                InterstitialAds.interstitialAd = null;
                InterstitialAds.loadInterstitial(activity);
                activity.selectedCategory = "1";
                intent.putExtra("category_name", "General Knowledge");
                intent.putExtra("category_no", activity.selectedCategory);
                intent.putExtra("page_no", "1");
                activity.startActivity(intent);
                break;
            case 6:
                InterstitialAds.interstitialAd = null;
                InterstitialAds.loadInterstitial(activity);
                activity.selectedCategory = "70";
                intent.putExtra("category_name", "Pak Current Affairs");
                intent.putExtra("category_no", activity.selectedCategory);
                intent.putExtra("page_no", "1");
                activity.startActivity(intent);
                break;
            case 7:
                InterstitialAds.interstitialAd = null;
                InterstitialAds.loadInterstitial(activity);
                activity.selectedCategory = "37";
                intent.putExtra("category_name", "World Current Affairs");
                intent.putExtra("category_no", activity.selectedCategory);
                intent.putExtra("page_no", "1");
                activity.startActivity(intent);
                break;
            default:
                InterstitialAds.interstitialAd = null;
                InterstitialAds.loadInterstitial(activity);
                activity.selectedCategory = "48";
                intent.putExtra("category_name", "Pak Study");
                intent.putExtra("category_no", activity.selectedCategory);
                intent.putExtra("page_no", "1");
                activity.startActivity(intent);
                break;
        }
    }
}
