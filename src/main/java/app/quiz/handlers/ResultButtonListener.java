package app.quiz.handlers;

import android.view.View;

import ads.InterstitialAds;
import com.welredex.quiz.Activities.ResultActivity;

/**
 * Result screen button. Action 0 moves to the next page, and any other action repeats the current
 * page or goes back.
 */
public final class ResultButtonListener implements View.OnClickListener {

    public final int action;
    public final ResultActivity activity;

    public ResultButtonListener(ResultActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ResultActivity ar = activity;
        switch (action) {
            case 0:
                // A score of 7 or more goes straight to the next page. Below 7, quiz mode may show
                // an ad first.
                if (ar.score >= 7) {
                    // A userType other than "mcqs" or "quiz" does nothing.
                    switch (ar.userType) {
                        case "mcqs":
                            ar.openMcqsPage(String.valueOf(ar.nextPage));
                            break;
                        case "quiz":
                            if (ar.position.equals("1")) {
                            } else {
                            }
                            ar.openQuizPage(String.valueOf(ar.nextPage));
                            break;
                    }
                } else {
                    switch (ar.userType) {
                        case "mcqs":
                            ar.openMcqsPage(String.valueOf(ar.nextPage));
                            break;
                        case "quiz":
                            // Show the loaded interstitial first; navigation continues once it is dismissed.
                            if (InterstitialAds.interstitialAd != null) {
                                InterstitialAds.interstitialAd.show(ar);
                                InterstitialAds.interstitialAd.setFullScreenContentCallback(new DeferredNavigation(5, ar));
                            } else {
                                if (ar.position.equals("1")) {
                                } else {
                                }
                                ar.openQuizPage(String.valueOf(ar.nextPage));
                            }
                            break;
                    }
                }
                break;
            default:
                switch (ar.userType) {
                    case "mcqs":
                        ar.onBackPressed();
                        break;
                    case "quiz":
                        if (ar.position.equals("1")) {
                        } else {
                        }
                        // Reopens pageNo as stored, whereas the next-page paths convert nextPage
                        // with String.valueOf.
                        ar.openQuizPage(ar.pageNo);
                        break;
                }
                break;
        }
    }
}
