/*
 * Shares two static values with the other ad-gated listeners: InterstitialAds.interstitialAd and
 * the counter InterstitialAds.loadAttempts, which each tap advances. The index picks the page.
 * When the ad path is taken, the index is passed on unchanged as the DeferredNavigation type,
 * except that every index past 2 becomes type 3. The listener itself is the subject, so the
 * callback can read activity.
 */
package app.quiz.handlers;

import android.content.Intent;
import android.view.View;

import com.welredex.quiz.Activities.FavoriteMcqs.FavoriteMcqsPage;
import com.welredex.quiz.Activities.LastSeen.LastSeens;
import com.welredex.quiz.Activities.QuizCategoriesActivity;
import com.welredex.quiz.Activities.SubCategories.PoliticalScience.QuizPoliticalScienceSubCategories;
import com.welredex.quiz.Activities.SubCategories.QuizEnglishSubCategories;
import ads.InterstitialAds;

// Opens the last seen, favorite, English or political science pages. When an
// interstitial is loaded and the tap counter is a multiple of 3, the ad is
// shown first and DeferredNavigation opens the page after it is dismissed.
public final class MenuClickListener implements View.OnClickListener {

    /**
     * Serves as the context for a direct start, the host the ad is shown over and, through
     * DeferredNavigation, the activity the deferred start runs from.
     */
    public final QuizCategoriesActivity activity;
    /**
     * Any value other than 0, 1 or 2, negatives included, opens the political science page.
     */
    public final int index;

    public MenuClickListener(QuizCategoriesActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (index) {
            case 0: {
                // Takes the direct path whenever no ad is loaded or the counter is not a multiple
                // of 3. With an ad loaded, counters 0, 3 and 6 show it, while 1, 2, 4 and 5
                // navigate at once.
                if (InterstitialAds.interstitialAd == null || InterstitialAds.loadAttempts % 3 != 0) {
                    activity.startActivity(new Intent(activity, LastSeens.class));
                } else {
                    InterstitialAds.interstitialAd.show(activity);
                    InterstitialAds.interstitialAd.setFullScreenContentCallback(new DeferredNavigation(0, this));
                }

                // Incremented on both paths, so an ad missing at a multiple of 3 is skipped rather
                // than retried. At counter 3 with no ad, the page opens and the counter becomes 4,
                // so the next ad can appear only at 6.
                InterstitialAds.loadAttempts++;
                return;
            }
            case 1: {
                if (InterstitialAds.interstitialAd == null || InterstitialAds.loadAttempts % 3 != 0) {
                    activity.startActivity(new Intent(activity, FavoriteMcqsPage.class));
                } else {
                    InterstitialAds.interstitialAd.show(activity);
                    InterstitialAds.interstitialAd.setFullScreenContentCallback(new DeferredNavigation(1, this));
                }

                InterstitialAds.loadAttempts++;
                return;
            }
            case 2: {
                if (InterstitialAds.interstitialAd == null || InterstitialAds.loadAttempts % 3 != 0) {
                    activity.startActivity(new Intent(activity, QuizEnglishSubCategories.class));
                } else {
                    InterstitialAds.interstitialAd.show(activity);
                    InterstitialAds.interstitialAd.setFullScreenContentCallback(new DeferredNavigation(2, this));
                }

                InterstitialAds.loadAttempts++;
                return;
            }
            default: {
                if (InterstitialAds.interstitialAd == null || InterstitialAds.loadAttempts % 3 != 0) {
                    activity.startActivity(new Intent(activity, QuizPoliticalScienceSubCategories.class));
                } else {
                    InterstitialAds.interstitialAd.show(activity);
                    InterstitialAds.interstitialAd.setFullScreenContentCallback(new DeferredNavigation(3, this));
                }

                InterstitialAds.loadAttempts++;
            }
        }
    }
}
