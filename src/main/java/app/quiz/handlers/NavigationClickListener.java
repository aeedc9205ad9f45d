/*
 * Opens one of four screens from the main activity, or on some clicks shows the loaded
 * interstitial instead of opening at once. The value of destination is fixed at construction: 0
 * opens LastSeens, 1 opens FavoriteMcqsPage, 2 opens EnglishSubCategories, and any other value
 * opens PoliticalScienceSubCategories. Every click bumps the shared static counter
 * InterstitialAds.loadAttempts, whether or not an ad shows.
 */
package app.quiz.handlers;

import android.content.Intent;
import android.view.View;

import ads.InterstitialAds;
import com.welredex.quiz.Activities.FavoriteMcqs.FavoriteMcqsPage;
import com.welredex.quiz.Activities.LastSeen.LastSeens;
import com.welredex.quiz.Activities.SubCategories.EnglishSubCategories;
import com.welredex.quiz.Activities.SubCategories.PoliticalScience.PoliticalScienceSubCategories;
import com.welredex.quiz.Activities.ViewMcqsMainActivity;

public final class NavigationClickListener implements View.OnClickListener {
    public final int destination;
    public final ViewMcqsMainActivity activity;

    public NavigationClickListener(ViewMcqsMainActivity viewMcqsMainActivity, int destination) {
        this.destination = destination;
        this.activity = viewMcqsMainActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (destination) {
            case 0:
                // An ad shows only when one is loaded and the counter is a multiple of 3. Counts
                // 0, 3 and 6 show it, while 1, 2, 4 and 5 open the screen directly. A null ad at
                // count 3 is skipped, and the next chance comes at 6.
                if (InterstitialAds.interstitialAd == null || InterstitialAds.loadAttempts % 3 != 0) {
                    activity.startActivity(new Intent(activity, LastSeens.class));
                } else {
                    InterstitialAds.interstitialAd.show(activity);
                    // Nothing starts the screen in this branch. The destination is passed only as
                    // code 6 to DeferredNavigation, which is installed as the ad's callback, and
                    // codes 7 to 9 stand for the other three destinations.
                    InterstitialAds.interstitialAd.setFullScreenContentCallback(new DeferredNavigation(6, this));
                }
                // The increment sits after both branches, so every click counts whether or not an
                // ad was shown.
                InterstitialAds.loadAttempts++;
                return;
            case 1:
                if (InterstitialAds.interstitialAd == null || InterstitialAds.loadAttempts % 3 != 0) {
                    activity.startActivity(new Intent(activity, FavoriteMcqsPage.class));
                } else {
                    InterstitialAds.interstitialAd.show(activity);
                    InterstitialAds.interstitialAd.setFullScreenContentCallback(new DeferredNavigation(7, this));
                }
                InterstitialAds.loadAttempts++;
                return;
            case 2:
                if (InterstitialAds.interstitialAd == null || InterstitialAds.loadAttempts % 3 != 0) {
                    activity.startActivity(new Intent(activity, EnglishSubCategories.class));
                } else {
                    InterstitialAds.interstitialAd.show(activity);
                    InterstitialAds.interstitialAd.setFullScreenContentCallback(new DeferredNavigation(8, this));
                }
                InterstitialAds.loadAttempts++;
                return;
            default:
                if (InterstitialAds.interstitialAd == null || InterstitialAds.loadAttempts % 3 != 0) {
                    activity.startActivity(new Intent(activity, PoliticalScienceSubCategories.class));
                } else {
                    InterstitialAds.interstitialAd.show(activity);
                    InterstitialAds.interstitialAd.setFullScreenContentCallback(new DeferredNavigation(9, this));
                }
                InterstitialAds.loadAttempts++;
                return;
        }
    }
}
