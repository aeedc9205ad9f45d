/*
 * Handles the result screen's buttons: action 0 moves on to the next page and any other value
 * reopens the current one. The route depends on userType, "mcqs" or "quiz"; any other value does
 * nothing.
 */
package app.quiz.handlers;

import android.view.View;

import ads.InterstitialAds;
import com.welredex.quiz.Activities.ResultActivity;

public final class ResultButtonListener implements View.OnClickListener {

    public final int action;
    public final ResultActivity activity;

    public ResultButtonListener(ResultActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                // A score of 7 or more opens the next page at once; for "mcqs" both branches act
                // the same, so only a "quiz" below 7 can show an ad first.
                if (activity.score >= 7) {
                    switch (activity.userType) {
                        case "mcqs":
                            activity.openMcqsPage(String.valueOf(activity.nextPage));
                            break;
                        case "quiz":
                            if (activity.position.equals("1")) {
                            } else {
                            }
                            activity.openQuizPage(String.valueOf(activity.nextPage));
                            break;
                    }
                } else {
                    switch (activity.userType) {
                        case "mcqs":
                            activity.openMcqsPage(String.valueOf(activity.nextPage));
                            break;
                        case "quiz":
                            // Show the loaded interstitial first; navigation continues once it is dismissed.
                            if (InterstitialAds.interstitialAd != null) {
                                InterstitialAds.interstitialAd.show(activity);
                                // After show(), DeferredNavigation with code 5 becomes the ad's
                                // callback, and openQuizPage is not called here.
                                InterstitialAds.interstitialAd.setFullScreenContentCallback(new DeferredNavigation(5, activity));
                            } else {
                                if (activity.position.equals("1")) {
                                } else {
                                }
                                activity.openQuizPage(String.valueOf(activity.nextPage));
                            }
                            break;
                    }
                }
                break;
            default:
                // "mcqs" just goes back, while "quiz" reopens pageNo, which is passed as is
                // instead of nextPage.
                switch (activity.userType) {
                    case "mcqs":
                        activity.onBackPressed();
                        break;
                    case "quiz":
                        if (activity.position.equals("1")) {
                        } else {
                        }
                        activity.openQuizPage(activity.pageNo);
                        break;
                }
                break;
        }
    }
}
