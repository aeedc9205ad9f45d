package app.quiz.handlers;

import android.content.Intent;

import ads.InterstitialAds;
import com.welredex.quiz.Activities.QuizCategoriesActivity;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Opens the questions screen for one of nine categories, picked by actionIndex. Every branch sends
 * page 1.
 */
public final class CategorySelectAction extends FullScreenContentCallback {

    public final int actionIndex;
    public final QuizCategoriesActivity activity;
    public final Intent intent;

    public CategorySelectAction(QuizCategoriesActivity activity, Intent intent, int actionIndex) {
        this.actionIndex = actionIndex;
        this.activity = activity;
        this.intent = intent;
    }

    // Reloads the interstitial ad, then opens the first page of the chosen category.
    @Override
    public void onAdDismissedFullScreenContent() {
        QuizCategoriesActivity cr = activity;
        Intent ir = intent;
        // Indexes 0 to 7 each map to their own category. Any other value, negatives included,
        // falls to default and opens Pak Study with id "48".
        switch (actionIndex) {
            case 0:
                // Clearing the shared ad before loading means code that checks interstitialAd for
                // null sees no ad until a new one is assigned.
                InterstitialAds.interstitialAd = null;
                InterstitialAds.loadInterstitial(cr);
                // The id is stored on the activity and then copied into the extra, so both hold
                // the same value.
                cr.selectedCategory = "570";
                ir.putExtra("category_name", "Sociology");
                // All three extras are strings, page_no included, so the receiver must read them
                // as strings. putExtra overwrites earlier values under the same keys, so a reused
                // intent carries only this category.
                ir.putExtra("category_no", cr.selectedCategory);
                ir.putExtra("page_no", "1");
                cr.startActivity(ir);
                break;
            case 1:
                InterstitialAds.interstitialAd = null;
                InterstitialAds.loadInterstitial(cr);
                cr.selectedCategory = "76";
                ir.putExtra("category_name", "Statistics");
                ir.putExtra("category_no", cr.selectedCategory);
                ir.putExtra("page_no", "1");
                cr.startActivity(ir);
                break;
            case 2:
                InterstitialAds.interstitialAd = null;
                InterstitialAds.loadInterstitial(cr);
                cr.selectedCategory = "521";
                ir.putExtra("category_name", "EnglishLiterature");
                ir.putExtra("category_no", cr.selectedCategory);
                ir.putExtra("page_no", "1");
                cr.startActivity(ir);
                break;
            case 3:
                InterstitialAds.interstitialAd = null;
                InterstitialAds.loadInterstitial(cr);
                cr.selectedCategory = "109";
                ir.putExtra("category_name", "Judiciary And Law");
                ir.putExtra("category_no", cr.selectedCategory);
                ir.putExtra("page_no", "1");
                cr.startActivity(ir);
                break;
            case 4:
                InterstitialAds.interstitialAd = null;
                InterstitialAds.loadInterstitial(cr);
                cr.selectedCategory = "742";
                ir.putExtra("category_name", "Psychology");
                ir.putExtra("category_no", cr.selectedCategory);
                ir.putExtra("page_no", "1");
                cr.startActivity(ir);
                break;
            case 5:
                InterstitialAds.interstitialAd = null;
                InterstitialAds.loadInterstitial(cr);
                cr.selectedCategory = "1";
                ir.putExtra("category_name", "General Knowledge");
                ir.putExtra("category_no", cr.selectedCategory);
                ir.putExtra("page_no", "1");
                cr.startActivity(ir);
                break;
            case 6:
                InterstitialAds.interstitialAd = null;
                InterstitialAds.loadInterstitial(cr);
                cr.selectedCategory = "70";
                ir.putExtra("category_name", "Pak Current Affairs");
                ir.putExtra("category_no", cr.selectedCategory);
                ir.putExtra("page_no", "1");
                cr.startActivity(ir);
                break;
            case 7:
                InterstitialAds.interstitialAd = null;
                InterstitialAds.loadInterstitial(cr);
                cr.selectedCategory = "37";
                ir.putExtra("category_name", "World Current Affairs");
                ir.putExtra("category_no", cr.selectedCategory);
                ir.putExtra("page_no", "1");
                cr.startActivity(ir);
                break;
            default:
                InterstitialAds.interstitialAd = null;
                InterstitialAds.loadInterstitial(cr);
                cr.selectedCategory = "48";
                ir.putExtra("category_name", "Pak Study");
                ir.putExtra("category_no", cr.selectedCategory);
                ir.putExtra("page_no", "1");
                cr.startActivity(ir);
                break;
        }
    }
}
