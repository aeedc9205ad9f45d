package app.quiz.handlers;

import android.content.Intent;
import android.view.View;

import ads.InterstitialAds;
import com.welredex.quiz.Activities.FavoriteMcqs.FavoriteMcqsPage;
import com.welredex.quiz.Activities.LastSeen.LastSeens;
import com.welredex.quiz.Activities.SubCategories.EnglishSubCategories;
import com.welredex.quiz.Activities.SubCategories.PoliticalScience.PoliticalScienceSubCategories;
import com.welredex.quiz.Activities.ViewMcqsMainActivity;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Navigation buttons of ViewMcqsMainActivity. 0 opens last seen, 1 favorites, 2 English
 * sub-categories, and any other value political science sub-categories. All four use the same ad
 * check and shared counter as the category listeners.
 */
public final class NavigationClickListener implements View.OnClickListener {
    public final int i;
    public final ViewMcqsMainActivity activity;

    public NavigationClickListener(ViewMcqsMainActivity viewMcqsMainActivity, int i) {
        this.i = i;
        this.activity = viewMcqsMainActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.i;
        ViewMcqsMainActivity viewMcqsMainActivity = this.activity;
        switch (i) {
            case 0:
                InterstitialAd interstitialAd = InterstitialAds.interstitialAd;
                // With an ad present, only clicks whose shared count is a multiple of 3 take the
                // else branch. Because category clicks increment the same counter, the clicks
                // before this one decide which navigation click lands there.
                if (interstitialAd == null || InterstitialAds.loadAttempts % 3 != 0) {
                    viewMcqsMainActivity.startActivity(new Intent(viewMcqsMainActivity, LastSeens.class));
                } else {
                    interstitialAd.show(viewMcqsMainActivity);
                    // The destination is not started here. Tags 6 to 9 pair with cases 0 to 3 in
                    // order, and this listener is passed along with the tag.
                    InterstitialAds.interstitialAd.setFullScreenContentCallback(new DeferredNavigation(6, this));
                }
                // The count goes up on both branches, whether or not an ad object existed.
                InterstitialAds.loadAttempts++;
                return;
            case 1:
                InterstitialAd interstitialAd2 = InterstitialAds.interstitialAd;
                if (interstitialAd2 == null || InterstitialAds.loadAttempts % 3 != 0) {
                    viewMcqsMainActivity.startActivity(new Intent(viewMcqsMainActivity, FavoriteMcqsPage.class));
                } else {
                    interstitialAd2.show(viewMcqsMainActivity);
                    InterstitialAds.interstitialAd.setFullScreenContentCallback(new DeferredNavigation(7, this));
                }
                InterstitialAds.loadAttempts++;
                return;
            case 2:
                InterstitialAd interstitialAd3 = InterstitialAds.interstitialAd;
                if (interstitialAd3 == null || InterstitialAds.loadAttempts % 3 != 0) {
                    viewMcqsMainActivity.startActivity(new Intent(viewMcqsMainActivity, EnglishSubCategories.class));
                } else {
                    interstitialAd3.show(viewMcqsMainActivity);
                    InterstitialAds.interstitialAd.setFullScreenContentCallback(new DeferredNavigation(8, this));
                }
                InterstitialAds.loadAttempts++;
                return;
            default:
                InterstitialAd interstitialAd4 = InterstitialAds.interstitialAd;
                if (interstitialAd4 == null || InterstitialAds.loadAttempts % 3 != 0) {
                    viewMcqsMainActivity.startActivity(new Intent(viewMcqsMainActivity, PoliticalScienceSubCategories.class));
                } else {
                    interstitialAd4.show(viewMcqsMainActivity);
                    InterstitialAds.interstitialAd.setFullScreenContentCallback(new DeferredNavigation(9, this));
                }
                InterstitialAds.loadAttempts++;
                return;
        }
    }
}
