/*
 * Shows a star-rating dialog and routes the user by score: a rating at or above threshold opens
 * the store link and closes, a lower one swaps the stars for a feedback form whose submit button
 * builds a mail intent through the listener's owner fragment. show gates display on a session
 * counter in the named SharedPreferences, and a show_never flag stops it for good. The constructor
 * sets none of context, config, prefsName, dialogMode or threshold, so the caller must assign them
 * before show and onCreate run.
 */
package app.rating;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import actions.TargetAction;

import callbacks.IndexedListener;

import com.welredex.quiz.R;

import androidx.appcompat.app.AppCompatDialog;
import androidx.core.content.ContextCompat;

import fragments.HomeFragment;
import fragments.SettingsFragment;

import ui.HostAction;

public final class RatingDialog extends AppCompatDialog implements RatingBar.OnRatingBarChangeListener, View.OnClickListener {
    /**
     * Left at 0, every rating counts as high and opens the store.
     */
    public float threshold;
    /**
     * Used for resources, theme, preferences and starting activities; separate from the dialog's
     * own getContext.
     */
    public Context context;
    public TextView titleView, negativeButton, positiveButton, feedbackTitleView, submitButton, cancelButton;
    public LinearLayout buttonsLayout, feedbackButtonsLayout;
    public EditText feedbackInput;
    public ImageView iconView;
    public RatingBar ratingBar;
    public SharedPreferences prefs;
    public String prefsName;
    /**
     * 1 shows on every show call and hides the never button; N above 1 shows on every Nth call; 0
     * or less never shows, since the counts written by show are never below 1.
     */
    public int dialogMode;
    public RatingConfig config;

    public RatingDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public final void onClick(View v) {
        // Sets show_never, so show will not display the dialog again unless dialogMode is 1.
        if (v.getId() == R.id.dialog_rating_button_negative) {
            dismiss();
            dismissPermanently();
        } else if (v.getId() == R.id.dialog_rating_button_positive) {
            dismiss();
        } else if (v.getId() == R.id.dialog_rating_button_feedback_submit) {
            String feedback = feedbackInput.getText().toString().trim();
            if (!TextUtils.isEmpty(feedback)) {
                if (config.listener != null) {
                    // Throws ClassCastException unless the listener is an IndexedListener; mode 28
                    // treats the owner as a HomeFragment, any other mode as a SettingsFragment,
                    // and both build the same mail intent.
                    IndexedListener handler = (IndexedListener) config.listener;
                    switch (handler.mode) {
                        case 28: {
                            HomeFragment fragment = (HomeFragment) handler.owner;
                            Intent intent = new Intent(Intent.ACTION_SENDTO);
                            intent.setType("text/plain");
                            intent.setData(Uri.parse("mailto:"));
                            intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@quizapp.example"});
                            intent.putExtra(Intent.EXTRA_SUBJECT, fragment.getResources().getString(R.string.app_name));
                            intent.putExtra(Intent.EXTRA_TEXT, "User feedback is: \n" + feedback);
                            // The chooser starts only if some activity can handle the intent;
                            // otherwise nothing is sent but the dialog still closes.
                            if (intent.resolveActivity(fragment.getActivity().getPackageManager()) != null) {
                                fragment.startActivity(Intent.createChooser(intent, "Share feedback via"));
                            }
                            break;
                        }
                        default: {
                            SettingsFragment fragment = (SettingsFragment) handler.owner;
                            Intent intent = new Intent(Intent.ACTION_SENDTO);
                            intent.setType("text/plain");
                            intent.setData(Uri.parse("mailto:"));
                            intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@quizapp.example"});
                            intent.putExtra(Intent.EXTRA_SUBJECT, fragment.getResources().getString(R.string.app_name));
                            intent.putExtra(Intent.EXTRA_TEXT, "User feedback is: \n" + feedback);
                            if (intent.resolveActivity(fragment.getActivity().getPackageManager()) != null) {
                                fragment.startActivity(Intent.createChooser(intent, "Share feedback via"));
                            }
                            break;
                        }
                    }
                }
            } else {
                // Empty or whitespace-only input shakes the field and returns, leaving the dialog
                // open and show_never unset.
                Animation shake = AnimationUtils.loadAnimation(context, R.anim.shake);
                feedbackInput.startAnimation(shake);
                return;
            }
            // Reached for any non-empty text, with or without a listener.
            dismiss();
            dismissPermanently();
        } else if (v.getId() == R.id.dialog_rating_button_feedback_cancel) {
            dismiss();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because window features cannot be requested once
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.dialog_rating);
        titleView = (TextView) findViewById(R.id.dialog_rating_title);
        negativeButton = (TextView) findViewById(R.id.dialog_rating_button_negative);
        positiveButton = (TextView) findViewById(R.id.dialog_rating_button_positive);
        feedbackTitleView = (TextView) findViewById(R.id.dialog_rating_feedback_title);
        submitButton = (TextView) findViewById(R.id.dialog_rating_button_feedback_submit);
        cancelButton = (TextView) findViewById(R.id.dialog_rating_button_feedback_cancel);
        ratingBar = (RatingBar) findViewById(R.id.dialog_rating_rating_bar);
        iconView = (ImageView) findViewById(R.id.dialog_rating_icon);
        feedbackInput = (EditText) findViewById(R.id.dialog_rating_feedback);
        buttonsLayout = (LinearLayout) findViewById(R.id.dialog_rating_buttons);
        feedbackButtonsLayout = (LinearLayout) findViewById(R.id.dialog_rating_feedback_buttons);

        // config is dereferenced here, so it must be assigned before the dialog is first shown.
        titleView.setText(config.experienceText);
        positiveButton.setText(config.maybeLaterText);
        negativeButton.setText(config.neverText);
        feedbackTitleView.setText(config.feedbackTitleText);
        submitButton.setText(config.submitText);
        cancelButton.setText(config.cancelText);
        feedbackInput.setHint(config.suggestionsHint);

        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(R.attr.colorAccent, typedValue, true);
        int colorAccent = typedValue.data;

        // Fallbacks when the config id is 0: titles black, positive and submit buttons the theme
        // accent, negative and cancel grey_500.
        titleView.setTextColor(config.titleTextColor != 0 ? ContextCompat.getColor(context, config.titleTextColor) : ContextCompat.getColor(context, R.color.black));
        positiveButton.setTextColor(config.positiveTextColor != 0 ? ContextCompat.getColor(context, config.positiveTextColor) : colorAccent);
        negativeButton.setTextColor(config.negativeTextColor != 0 ? ContextCompat.getColor(context, config.negativeTextColor) : ContextCompat.getColor(context, R.color.grey_500));
        feedbackTitleView.setTextColor(config.titleTextColor != 0 ? ContextCompat.getColor(context, config.titleTextColor) : ContextCompat.getColor(context, R.color.black));
        submitButton.setTextColor(config.positiveTextColor != 0 ? ContextCompat.getColor(context, config.positiveTextColor) : colorAccent);
        cancelButton.setTextColor(config.negativeTextColor != 0 ? ContextCompat.getColor(context, config.negativeTextColor) : ContextCompat.getColor(context, R.color.grey_500));
        if (config.feedbackTextColor != 0) feedbackInput.setTextColor(ContextCompat.getColor(context, config.feedbackTextColor));

        // Layers 2 and 1 of the star drawable take the tint and layer 0 gets grey_200; the
        // progress drawable must be a LayerDrawable with at least three layers.
        if (config.tintColor != 0) {
            LayerDrawable stars = (LayerDrawable) ratingBar.getProgressDrawable();
            stars.getDrawable(2).setColorFilter(ContextCompat.getColor(context, config.tintColor), PorterDuff.Mode.SRC_ATOP);
            stars.getDrawable(1).setColorFilter(ContextCompat.getColor(context, config.tintColor), PorterDuff.Mode.SRC_ATOP);
            stars.getDrawable(0).setColorFilter(ContextCompat.getColor(context, R.color.grey_200), PorterDuff.Mode.SRC_ATOP);
        }

        // Looked up even when a custom icon is set; used only as the fallback.
        Drawable applicationIcon = context.getPackageManager().getApplicationIcon(context.getApplicationInfo());
        iconView.setImageDrawable(config.iconDrawable != null ? config.iconDrawable : applicationIcon);

        ratingBar.setOnRatingBarChangeListener(this);
        positiveButton.setOnClickListener(this);
        negativeButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);

        if (dialogMode == 1) {
            negativeButton.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // fromUser is ignored, so programmatic changes count too; with threshold 3, a rating of 3
        // opens the store while 2.5 shows the feedback form.
        if (ratingBar.getRating() >= threshold) {
            if (config.positiveAction == null)
                config.positiveAction = new TargetAction(21, this);
            TargetAction positiveAction = config.positiveAction;
            ratingBar.getRating();
            // Open the store page of the app
            RatingDialog dialog = positiveAction.target;
            Context dialogContext = dialog.context;
            Uri uri = Uri.parse(dialog.config.storeUrl);
            // When no app handles the link a toast is shown instead, and the dialog still closes.
            try {
                dialogContext.startActivity(new Intent(Intent.ACTION_VIEW, uri));
            } catch (ActivityNotFoundException e) {
                Toast.makeText(dialogContext, "Couldn't find PlayStore on this device", Toast.LENGTH_SHORT).show();
            }
            positiveAction.target.dismiss();
        } else {
            if (config.negativeAction == null)
                config.negativeAction = new HostAction(22, this);
            HostAction negativeAction = config.negativeAction;
            ratingBar.getRating();
            // Switch the dialog to the feedback form
            RatingDialog dialog = negativeAction.host;
            // Swaps rating views for feedback views in place; the dialog stays open until submit
            // or cancel.
            dialog.feedbackTitleView.setVisibility(View.VISIBLE);
            dialog.feedbackInput.setVisibility(View.VISIBLE);
            dialog.feedbackButtonsLayout.setVisibility(View.VISIBLE);
            dialog.buttonsLayout.setVisibility(View.GONE);
            dialog.iconView.setVisibility(View.GONE);
            dialog.titleView.setVisibility(View.GONE);
            dialog.ratingBar.setVisibility(View.GONE);
        }
        if (config.callback != null) ratingBar.getRating();
        // Runs after every rating, high or low, so the session counter never shows the dialog
        // again once the user has rated.
        dismissPermanently();
    }

    /**
     * Shows the dialog once every {@code dialogMode} sessions unless the user opted out;
     * a mode of 1 always shows it.
     */
    @Override
    public final void show() {
        // Mode 1 never reads or writes the preferences, so show_never has no effect on it.
        if (dialogMode == 1) {
            super.show();
        } else {
            prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
            boolean isNotShowAgain = prefs.getBoolean("show_never", false);
            if (!isNotShowAgain) {
                // A missing counter starts at 1. With dialogMode 3, calls one and two store 2 and
                // 3, and call three matches, resets to 1 and shows; a stored count above the mode,
                // such as 5, becomes 2 without showing.
                int session_count = prefs.getInt("session_count", 1);
                if (dialogMode == session_count) {
                    session_count = 1;
                    SharedPreferences.Editor ed = prefs.edit();
                    ed.putInt("session_count", session_count);
                    ed.commit();
                    super.show();
                } else if (dialogMode > session_count) {
                    SharedPreferences.Editor ed = prefs.edit();
                    ed.putInt("session_count", session_count + 1);
                    ed.commit();
                } else {
                    SharedPreferences.Editor ed = prefs.edit();
                    ed.putInt("session_count", 2);
                    ed.commit();
                }
            }
        }
    }

    /**
     * Don't show the dialog or increment the session count again.
     */
    public final void dismissPermanently() {
        // Fetches the preferences itself, so it works even if show never ran.
        prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor ed = prefs.edit();
        ed.putBoolean("show_never", true);
        ed.commit();
    }
}
