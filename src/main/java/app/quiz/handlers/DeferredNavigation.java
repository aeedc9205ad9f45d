/*
 * Finishes a navigation that was put off while an interstitial was on screen. A click handler
 * shows the shared ad from InterstitialAds and registers a DeferredNavigation carrying a type code
 * and the object that started it. When the ad is dismissed, the callback clears the shared ad,
 * asks InterstitialAds to load another using that object's activity, and starts the page the type
 * selects. Type and subject must agree, because each branch casts subject to one fixed class.
 */
package app.quiz.handlers;

import android.content.Intent;

import com.welredex.quiz.Activities.FavoriteMcqs.FavoriteMcqsPage;
import com.welredex.quiz.Activities.LastSeen.LastSeens;
import com.welredex.quiz.Activities.QuizCategoriesActivity;
import com.welredex.quiz.Activities.ResultActivity;
import com.welredex.quiz.Activities.SubCategories.EnglishSubCategories;
import com.welredex.quiz.Activities.SubCategories.PoliticalScience.PoliticalScienceSubCategories;
import com.welredex.quiz.Activities.SubCategories.PoliticalScience.QuizPoliticalScienceSubCategories;
import com.welredex.quiz.Activities.SubCategories.QuizEnglishSubCategories;
import com.google.android.gms.ads.FullScreenContentCallback;
import ads.InterstitialAds;
import launch.CategoryLaunchHolder;

// Runs once an interstitial is dismissed: drops the used ad, starts loading
// the next one and performs the navigation chosen by `type` on `subject`.
public final class DeferredNavigation extends FullScreenContentCallback {

    /**
     * The object the branch navigates from, and its class depends on type: MenuClickListener for 0
     * to 3, CategoryLaunchHolder for 4, ResultActivity for 5 and NavigationClickListener for every
     * other value. A mismatch throws ClassCastException when the ad is dismissed, not when the
     * callback is built.
     */
    public final Object subject;
    /**
     * Fixed at construction. Values outside 0 to 8, negative ones included, fall to the default
     * branch.
     */
    public final int type;
    public DeferredNavigation(int type, Object subject) {
        this.type = type;
        this.subject = subject;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Every branch keeps one order: clear the shared ad, request the next one with the
        // subject's activity, then start the target. A shown interstitial cannot be shown a second
        // time, so clearing the field makes the click listeners' null test send later taps
        // straight to their page. Clearing before the load also means a new ad stored by that load
        // is not overwritten by this assignment.
        switch (type) {
            case 0: {
                InterstitialAds.interstitialAd = null;
                MenuClickListener clickListener = (MenuClickListener) subject;
                InterstitialAds.loadInterstitial(clickListener.activity);

                // This is the same LastSeens target that MenuClickListener index 0 opens directly,
                // so the page reached does not depend on whether an ad was shown.
                clickListener.activity.startActivity(new Intent(clickListener.activity, LastSeens.class));
                return;
            }
            case 1: {
                InterstitialAds.interstitialAd = null;
                MenuClickListener clickListener = (MenuClickListener) subject;
                InterstitialAds.loadInterstitial(clickListener.activity);

                clickListener.activity.startActivity(new Intent(clickListener.activity, FavoriteMcqsPage.class));
                return;
            }
            case 2: {
                InterstitialAds.interstitialAd = null;
                MenuClickListener clickListener = (MenuClickListener) subject;
                InterstitialAds.loadInterstitial(clickListener.activity);

                clickListener.activity.startActivity(new Intent(clickListener.activity, QuizEnglishSubCategories.class));
                return;
            }
            case 3: {
                InterstitialAds.interstitialAd = null;
                MenuClickListener clickListener = (MenuClickListener) subject;
                InterstitialAds.loadInterstitial(clickListener.activity);

                clickListener.activity.startActivity(new Intent(clickListener.activity, QuizPoliticalScienceSubCategories.class));
                return;
            }
            case 4: {
                InterstitialAds.interstitialAd = null;
                // The holder's activity and intent fields are cast here, so the holder must carry
                // a QuizCategoriesActivity and an Intent.
                CategoryLaunchHolder clickListener = (CategoryLaunchHolder) subject;
                InterstitialAds.loadInterstitial((QuizCategoriesActivity) clickListener.activity);

                QuizCategoriesActivity activity = (QuizCategoriesActivity) clickListener.activity;

                // selectedCategory is set first and then copied into category_no, so the field and
                // the extra both read "45". Only the name and number are written in this branch,
                // and no page_no extra is added here.
                activity.selectedCategory = "45";
                ((Intent) clickListener.intent).putExtra("category_name", "Mathematics");
                ((Intent) clickListener.intent).putExtra("category_no", activity.selectedCategory);
                activity.startActivity((Intent) clickListener.intent);
                return;
            }
            case 5: {
                InterstitialAds.interstitialAd = null;
                // Here the subject is the ResultActivity itself, which both hosts the next ad load
                // and opens the quiz page.
                ResultActivity activity = (ResultActivity) subject;
                InterstitialAds.loadInterstitial(activity);

                // The result is unused; the quiz page opens in every mode.
                activity.position.equals("1");
                // String.valueOf gives the text form of nextPage; for example, 2 becomes "2".
                activity.openQuizPage(String.valueOf(activity.nextPage));
                return;
            }
            case 6: {
                InterstitialAds.interstitialAd = null;
                // Types 6 to 8 and the default take a NavigationClickListener. Types 6 and 7 open
                // the same LastSeens and FavoriteMcqsPage pages as types 0 and 1, differing only
                // in which listener supplies the activity.
                NavigationClickListener clickListener = (NavigationClickListener) subject;
                InterstitialAds.loadInterstitial(clickListener.activity);

                clickListener.activity.startActivity(new Intent(clickListener.activity, LastSeens.class));
                return;
            }
            case 7: {
                InterstitialAds.interstitialAd = null;
                NavigationClickListener clickListener = (NavigationClickListener) subject;
                InterstitialAds.loadInterstitial(clickListener.activity);

                clickListener.activity.startActivity(new Intent(clickListener.activity, FavoriteMcqsPage.class));
                return;
            }
            case 8: {
                InterstitialAds.interstitialAd = null;
                NavigationClickListener clickListener = (NavigationClickListener) subject;
                InterstitialAds.loadInterstitial(clickListener.activity);

                // Type 8 opens EnglishSubCategories, not the QuizEnglishSubCategories page that
                // type 2 opens.
                clickListener.activity.startActivity(new Intent(clickListener.activity, EnglishSubCategories.class));
                return;
            }
            // Catch-all for every type not listed above. A stray value such as 9 still opens
            // PoliticalScienceSubCategories and still casts subject to NavigationClickListener.
            default: {
                InterstitialAds.interstitialAd = null;
                NavigationClickListener clickListener = (NavigationClickListener) subject;
                InterstitialAds.loadInterstitial(clickListener.activity);

                clickListener.activity.startActivity(new Intent(clickListener.activity, PoliticalScienceSubCategories.class));
            }
        }
    }
}
