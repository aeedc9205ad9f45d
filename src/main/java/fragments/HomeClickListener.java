/*
 * Routes taps on the home screen to one of four behaviours chosen by the integer code given at
 * construction: sharing the app link through a chooser, showing a configured rating dialog, or
 * opening the MCQ or quiz screens when a network is available. The listener holds its host
 * fragment and uses it for every activity start, resource lookup and context, so it must fire only
 * while that fragment is attached.
 */
package fragments;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.welredex.quiz.Activities.MainActivity;
import com.welredex.quiz.Activities.QuizCategoriesActivity;
import com.welredex.quiz.Activities.ViewMcqsMainActivity;
import com.welredex.quiz.R;

import app.rating.RatingConfig;
import app.rating.RatingDialog;
import callbacks.IndexedCallback;
import callbacks.IndexedListener;
import network.NetworkUtils;

public final class HomeClickListener implements View.OnClickListener {

    /**
     * Fixed at construction; 0 shares, 1 rates, 2 opens MCQs, and every other value falls through
     * to the quiz section.
     */
    public final int action;
    public final HomeFragment fragment;

    public HomeClickListener(HomeFragment fragment ,int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {

            case 0: // Share app button
                String shareBody = "Download Pakistan largest test preparation app: " + " https://play.google.com/store/apps/details?id=com.example.quiz";
                // Wrapping this in a chooser below shows the share-target picker each time instead
                // of going straight to a remembered default app.
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Quiz Prep Official App");
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                fragment.startActivity(Intent.createChooser(sharingIntent, "Share App Link Via :"));
                break;

            case 1: // Rating dialog
                FragmentActivity activity = fragment.getActivity();
                RatingConfig ratingConfig = new RatingConfig(activity);

                ratingConfig.iconDrawable = fragment.getResources().getDrawable(R.drawable.app_icon);
                ratingConfig.ratingScale = 4.0f;
                ratingConfig.experienceText = "How was your experience with us?";
                ratingConfig.maybeLaterText = "Not Now";
                ratingConfig.neverText = "Never";
                ratingConfig.positiveTextColor = R.color.app_new_header_color_suggested;
                ratingConfig.negativeTextColor = R.color.app_new_header_color_suggested;
                ratingConfig.feedbackTitleText = "Submit Feedback";
                ratingConfig.titleTextColor = R.color.app_new_header_color_suggested;
                ratingConfig.feedbackTextColor = R.color.app_new_header_color_suggested;
                ratingConfig.suggestionsHint = "Tell us where we can improve";
                ratingConfig.submitText = "Submit";
                ratingConfig.cancelText = "Cancel";
                ratingConfig.tintColor = R.color.app_new_header_color_suggested;
                ratingConfig.storeUrl = "https://play.google.com/store/apps/details?id=com.example.quiz";
                // The settings screen builds the same pair with different indices (26 and 29), so
                // change these only together with whatever reads them.
                ratingConfig.callback = new IndexedCallback(25, fragment);
                ratingConfig.listener = new IndexedListener(28, fragment);
                RatingDialog ratingDialog = new RatingDialog(activity, 0);
                ratingDialog.prefsName = "RatingDialog";
                ratingDialog.context = activity;
                ratingDialog.config = ratingConfig;
                ratingDialog.dialogMode = 1;
                // Copied after ratingScale is set above, so the dialog's threshold is 4.0.
                ratingDialog.threshold = ratingConfig.ratingScale;
                ratingDialog.show();
                break;

            case 2: // MCQs section
                // requireContext throws IllegalStateException when the fragment is detached, while
                // the quiz branch passes getActivity, which is null in that case.
                if (NetworkUtils.isNetworkAvailable(fragment.requireContext()))
                    fragment.startActivity(new Intent(fragment.getActivity(), ViewMcqsMainActivity.class));
                else
                    ((MainActivity) fragment.getActivity()).showNoInternetDialog();
                break;

            // Reached for code 3, which HomeFragment gives the quiz section, and for any unlisted
            // code.
            default: // Quizzes section
                if (NetworkUtils.isNetworkAvailable(fragment.getActivity()))
                    fragment.startActivity(new Intent(fragment.getActivity(), QuizCategoriesActivity.class));
                else
                    ((MainActivity) fragment.getActivity()).showNoInternetDialog();
                break;
        }
    }
}
