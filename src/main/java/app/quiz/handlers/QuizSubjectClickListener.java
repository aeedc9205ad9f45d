/*
 * Nine subject tiles share this class, and index picks the category name and number written into
 * the shared intent. The ad decision reads the same static state as the menu listeners,
 * InterstitialAds.interstitialAd and loadAttempts, so taps on subject tiles and on menu entries
 * advance one common count. On the ad path nothing is written to the intent here. Tiles 0 to 2
 * hand the activity and intent to CategorySelectAction with types 3, 4 and 8, and tiles 3 onward
 * pass them, with types 0 to 5 and the ad, to CategoryMenuWiring.setQuizAdCallback.
 */
package app.quiz.handlers;

import android.content.Intent;
import android.view.View;

import launch.CategoryMenuWiring;
import com.welredex.quiz.Activities.QuizCategoriesActivity;
import ads.InterstitialAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;

// Click listener for the subject tiles: fills the intent with the category
// number, name and first page and starts it. When an interstitial is loaded
// and the tap counter is a multiple of 3, the ad is shown first and the
// navigation is handed to a callback that runs once the ad is dismissed.
public final class QuizSubjectClickListener implements View.OnClickListener {

    /**
     * Starts the intent, hosts the ad, and receives selectedCategory before each direct start.
     */
    public final QuizCategoriesActivity activity;
    /**
     * Reused on every tap of the tile. putExtra replaces the value under an existing key, so
     * category_name, category_no and page_no hold the latest tap's values rather than piling up.
     */
    public final Intent intent;
    /**
     * Values 0 to 7 have their own branches; any other value opens Biology ("41").
     */
    public final int index;

    public QuizSubjectClickListener(QuizCategoriesActivity activity, Intent intent, int index) {
        this.index = index;
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public void onClick(View v) {
        switch (index) {
            case 0: {
                // The field is read once into ad for the test and the show. The condition is the
                // reverse of MenuClickListener's: with an ad loaded, counters 0, 3 and 6 show it
                // and the others start the intent.
                InterstitialAd ad = InterstitialAds.interstitialAd;
                        if (ad != null && InterstitialAds.loadAttempts % 3 == 0) {
                    ad.show(activity);
                    // The callback receives the activity and intent but no category, so the type
                    // number is the only thing that tells it which subject this tile is; tile 0
                    // sends 3.
                    InterstitialAds.interstitialAd.setFullScreenContentCallback(new CategorySelectAction(activity, intent, 3));
                } else {
                    // selectedCategory is assigned before the extras because category_no is read
                    // back from it, which keeps the field and the extra equal, here "109". page_no
                    // is the string "1", not an int.
                    activity.selectedCategory = "109";
                    intent.putExtra("category_name", "Judiciary And Law");
                    intent.putExtra("category_no", activity.selectedCategory);
                    intent.putExtra("page_no", "1");
                    activity.startActivity(intent);
                }
                // Advanced on both paths. At counter 3 with no ad loaded, the intent starts
                // directly and the counter moves to 4, so the next chance to show an ad is at 6.
                InterstitialAds.loadAttempts++;
                return;
            }
            case 1: {
                InterstitialAd ad = InterstitialAds.interstitialAd;
                        if (ad != null && InterstitialAds.loadAttempts % 3 == 0) {
                    ad.show(activity);
                    InterstitialAds.interstitialAd.setFullScreenContentCallback(new CategorySelectAction(activity, intent, 4));
                } else {
                    activity.selectedCategory = "742";
                    intent.putExtra("category_name", "Psychology");
                    intent.putExtra("category_no", activity.selectedCategory);
                    intent.putExtra("page_no", "1");
                    activity.startActivity(intent);
                }
                InterstitialAds.loadAttempts++;
                return;
            }
            case 2: {
                InterstitialAd ad = InterstitialAds.interstitialAd;
                        if (ad != null && InterstitialAds.loadAttempts % 3 == 0) {
                    ad.show(activity);
                    // Tile 2 sends 8, breaking the 3, 4 run of the tiles above. Each tile's type
                    // is written by hand here, not derived from index.
                    InterstitialAds.interstitialAd.setFullScreenContentCallback(new CategorySelectAction(activity, intent, 8));
                } else {
                    activity.selectedCategory = "48";
                    intent.putExtra("category_name", "Pak Study");
                    intent.putExtra("category_no", activity.selectedCategory);
                    intent.putExtra("page_no", "1");
                    activity.startActivity(intent);
                }
                InterstitialAds.loadAttempts++;
                return;
            }
            case 3: {
                InterstitialAd ad = InterstitialAds.interstitialAd;
                        if (ad != null && InterstitialAds.loadAttempts % 3 == 0) {
                    ad.show(activity);
                    // From this tile on, the callback is set through CategoryMenuWiring, which
                    // also receives the ad itself. The type is the tile index minus 3, so tile 3
                    // sends 0 and the default branch sends 5.
                    CategoryMenuWiring.setQuizAdCallback(activity, intent, 0, InterstitialAds.interstitialAd);
                } else {
                    activity.selectedCategory = "38";
                    intent.putExtra("category_name", "Islamic Study");
                    intent.putExtra("category_no", activity.selectedCategory);
                    intent.putExtra("page_no", "1");
                    activity.startActivity(intent);
                }
                InterstitialAds.loadAttempts++;
                return;
            }
            case 4: {
                InterstitialAd ad = InterstitialAds.interstitialAd;
                        if (ad != null && InterstitialAds.loadAttempts % 3 == 0) {
                    ad.show(activity);
                    CategoryMenuWiring.setQuizAdCallback(activity, intent, 1, InterstitialAds.interstitialAd);
                } else {
                    activity.selectedCategory = "50";
                    intent.putExtra("category_name", "Computer");
                    intent.putExtra("category_no", activity.selectedCategory);
                    intent.putExtra("page_no", "1");
                    activity.startActivity(intent);
                }
                InterstitialAds.loadAttempts++;
                return;
            }
            case 5: {
                InterstitialAd ad = InterstitialAds.interstitialAd;
                        if (ad != null && InterstitialAds.loadAttempts % 3 == 0) {
                    ad.show(activity);
                    CategoryMenuWiring.setQuizAdCallback(activity, intent, 2, InterstitialAds.interstitialAd);
                } else {
                    activity.selectedCategory = "39";
                    intent.putExtra("category_name", "Every Day Science");
                    intent.putExtra("category_no", activity.selectedCategory);
                    intent.putExtra("page_no", "1");
                    activity.startActivity(intent);
                }
                InterstitialAds.loadAttempts++;
                return;
            }
            case 6: {
                InterstitialAd ad = InterstitialAds.interstitialAd;
                        if (ad != null && InterstitialAds.loadAttempts % 3 == 0) {
                    ad.show(activity);
                    CategoryMenuWiring.setQuizAdCallback(activity, intent, 3, InterstitialAds.interstitialAd);
                } else {
                    activity.selectedCategory = "46";
                    intent.putExtra("category_name", "Physics");
                    intent.putExtra("category_no", activity.selectedCategory);
                    intent.putExtra("page_no", "1");
                    activity.startActivity(intent);
                }
                InterstitialAds.loadAttempts++;
                return;
            }
            case 7: {
                InterstitialAd ad = InterstitialAds.interstitialAd;
                        if (ad != null && InterstitialAds.loadAttempts % 3 == 0) {
                    ad.show(activity);
                    CategoryMenuWiring.setQuizAdCallback(activity, intent, 4, InterstitialAds.interstitialAd);
                } else {
                    activity.selectedCategory = "40";
                    intent.putExtra("category_name", "Chemistry");
                    intent.putExtra("category_no", activity.selectedCategory);
                    intent.putExtra("page_no", "1");
                    activity.startActivity(intent);
                }
                InterstitialAds.loadAttempts++;
                return;
            }
            // Catches index 8 and any out-of-range value: it opens Biology directly or passes type
            // 5 on the ad path.
            default: {
                InterstitialAd ad = InterstitialAds.interstitialAd;
                        if (ad != null && InterstitialAds.loadAttempts % 3 == 0) {
                    ad.show(activity);
                    CategoryMenuWiring.setQuizAdCallback(activity, intent, 5, InterstitialAds.interstitialAd);
                } else {
                    activity.selectedCategory = "41";
                    intent.putExtra("category_name", "Biology");
                    intent.putExtra("category_no", activity.selectedCategory);
                    intent.putExtra("page_no", "1");
                    activity.startActivity(intent);
                }
                // The count carries over to the next tap on any listener that reads loadAttempts.
                InterstitialAds.loadAttempts++;
            }
        }
    }
}
