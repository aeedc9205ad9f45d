/*
 * One listener class serves three taps, chosen by id at click time, with activity and intent typed
 * Object and cast per case. The quiz-menu case shows an interstitial on every third tap and
 * otherwise fills the shared intent and starts it. The MCQ-menu case always starts directly, and
 * the row case only reveals the explanation. open writes the Mathematics extras into the intent
 * the menu reuses.
 */
package launch;

import android.content.Intent;
import android.view.View;

import com.welredex.quiz.Activities.QuizCategoriesActivity;
import com.welredex.quiz.Activities.ViewMcqsMainActivity;

import ads.InterstitialAds;
import app.mcqs.McqsQuestionViewHolder;
import app.quiz.handlers.DeferredNavigation;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Click listener merged by id: 2 = Mathematics tile of the quiz menu (ad cadence, DeferredNavigation 4 after
 * the ad), 3 = Mathematics tile of the MCQ menu, 4 = "More" of an MCQ row (activity is the adapter, intent the
 * row holder) which shows the explanation.
 */
public final class CategoryLaunchHolder implements View.OnClickListener {
    /**
     * Cast to QuizCategoriesActivity, ViewMcqsMainActivity or the adapter depending on id; a
     * mismatch throws ClassCastException on click.
     */
    public final Object activity;
    public final int id;
    /**
     * An Intent for ids 2 and 3, a McqsQuestionViewHolder for id 4.
     */
    public final Object intent;

    public CategoryLaunchHolder(Object activity, int id, Object intent) {
        this.activity = activity;
        this.id = id;
        this.intent = intent;
    }

    @Override
    public void onClick(View view) {
        switch (id) {
            case 2: {
                QuizCategoriesActivity quizMenu = (QuizCategoriesActivity) activity;
                InterstitialAd interstitialAd = InterstitialAds.interstitialAd;
                // The ad shows only when one is loaded and the counter is a multiple of 3: counts
                // 0, 3 and 6 take the ad, while 1, 2, 4 and 5 open directly. With no ad loaded,
                // every tap opens directly.
                if (interstitialAd != null && InterstitialAds.loadAttempts % 3 == 0) {
                    interstitialAd.show(quizMenu);
                    // Nothing is started on this path; this holder, which carries the menu and
                    // intent, goes to DeferredNavigation with 4.
                    interstitialAd.setFullScreenContentCallback(new DeferredNavigation(4, this));
                } else {
                    // Category number 45 is written both to the menu and into the intent before it
                    // starts.
                    quizMenu.selectedCategory = "45";
                    open(quizMenu.selectedCategory);
                    quizMenu.startActivity((Intent) intent);
                }
                // Counted on both paths, so the cadence is per tap, not per ad shown.
                InterstitialAds.loadAttempts++;
                return;
            }
            case 3: {
                ViewMcqsMainActivity mcqsMenu = (ViewMcqsMainActivity) activity;
                mcqsMenu.selectedCategory = "45";
                open(mcqsMenu.selectedCategory);
                mcqsMenu.startActivity((Intent) intent);
                return;
            }
            // Id 4 only changes visibility; nothing is started and the ad counter is untouched.
            case 4:
                ((McqsQuestionViewHolder) intent).explanationTextView.setVisibility(View.VISIBLE);
                return;
            default:
        }
    }

    /**
     * Overwrites the same keys on each call, so a reused intent carries only the latest category,
     * and page_no always restarts at "1".
     */
    private void open(String categoryNo) {
        ((Intent) intent).putExtra("category_name", "Mathematics");
        ((Intent) intent).putExtra("category_no", categoryNo);
        ((Intent) intent).putExtra("page_no", "1");
    }
}
