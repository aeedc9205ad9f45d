/*
 * Carries the texts, colours, icon, store link and callbacks that RatingDialog reads when building
 * its views and handling ratings.
 */
package app.rating;

import android.graphics.drawable.Drawable;

import androidx.fragment.app.FragmentActivity;

import com.welredex.quiz.R;

import actions.TargetAction;

import ui.HostAction;

/**
 * Configuration for the rating dialog.
 */
public final class RatingConfig {
    public Drawable iconDrawable;
    public String storeUrl;  // url for Google Play app page
    public FeedbackListener listener;
    public RatingListener callback;
    public float ratingScale = 1;
    /**
     * Both start null; RatingDialog creates them on the first rating change, wrapping itself, and
     * keeps them here for reuse.
     */
    public HostAction negativeAction;
    public TargetAction positiveAction;
    /**
     * Colour resource ids, not colour values; 0 keeps the dialog's fallback colour, and
     * feedbackTextColor 0 keeps the input's layout colour.
     */
    public int tintColor, titleTextColor, positiveTextColor, negativeTextColor, feedbackTextColor;
    public String experienceText, maybeLaterText, neverText, feedbackTitleText, submitText, cancelText, suggestionsHint;
    /**
     * Texts are copied from the activity's string resources once, at construction; the store link
     * is built from the activity's package name.
     */
    public RatingConfig(FragmentActivity activity) {
        storeUrl = "market://details?id=" + activity.getPackageName();
        experienceText = activity.getString(R.string.rating_dialog_experience);
        maybeLaterText = activity.getString(R.string.rating_dialog_maybe_later);
        neverText = activity.getString(R.string.rating_dialog_never);
        feedbackTitleText = activity.getString(R.string.rating_dialog_feedback_title);
        submitText = activity.getString(R.string.rating_dialog_submit);
        cancelText = activity.getString(R.string.rating_dialog_cancel);
        suggestionsHint = activity.getString(R.string.rating_dialog_suggestions);
    }
}
