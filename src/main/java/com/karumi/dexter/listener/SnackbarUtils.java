/*
 * Builds and shows a snackbar-style message anchored to a suitable ancestor of a given view. show
 * climbs the parent chain through findSuitableParent to pick a container, then inflates one of two
 * content layouts depending on two theme style attributes and wraps the result in a p_2. It then
 * sets the message, the optional action and the duration, and adjusts that duration for
 * accessibility. Finally it hands the p_2's h_2 to the object returned by r_2.b(), working only
 * under that object's lock.
 */
package com.karumi.dexter.listener;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.SnackbarContentLayout;
import com.welredex.quiz.R;

import q6.h_2;
import q6.i_2;
import q6.n_2;
import q6.p_2;
import q6.q_2;
import q6.r_2;

public class SnackbarUtils {

    /**
     * The value of i is stored in snackbar.k as the requested duration. The action is touched only
     * when both charSequence2 and onClickListener are non-null, and an empty charSequence2 with a
     * listener hides the action instead of showing it.
     */
    public static void show(View view, String charSequence, int i, String charSequence2, View.OnClickListener onClickListener, i_2 baseCallback) {
        ViewGroup container = null;

        // Walk up to a CoordinatorLayout or the content frame, remembering the last FrameLayout passed
        for (View tempView = view; tempView != null; tempView = findSuitableParent(tempView)) {
            if (tempView instanceof CoordinatorLayout) {
                container = (ViewGroup) tempView;
                break;
            }
            if (tempView instanceof FrameLayout) {
                if (tempView.getId() == android.R.id.content) {
                    container = (ViewGroup) tempView;
                    break;
                }
                // A plain FrameLayout does not stop the walk, so the highest one reached wins. For
                // example, with FrameLayout A inside FrameLayout B and no CoordinatorLayout or
                // content frame above them, the container ends as B.
                container = (ViewGroup) tempView;
            }
        }

        // The container stays null only when neither the view itself nor any View ancestor is a
        // CoordinatorLayout or FrameLayout.
        if (container == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }

        Context context = container.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        TypedArray attributes = context.obtainStyledAttributes(p_2.C);
        // Indexes 0 and 1 follow the order of the attributes in p_2.C, and -1 marks an attribute
        // the theme leaves unset.
        int snackbarStyleResId = attributes.getResourceId(0, -1);
        int snackbarActionStyleResId = attributes.getResourceId(1, -1);
        // The TypedArray must be recycled after reading, and both ids are already copied into
        // ints.
        attributes.recycle();

        // The Material layout is used only when both style attributes are set.
        int contentLayoutId =
                snackbarStyleResId != -1 && snackbarActionStyleResId != -1
                        ? R.layout.mtrl_layout_snackbar_include
                        : R.layout.design_layout_snackbar_include;
        // With attachToRoot false, the container only supplies layout parameters and the inflated
        // view is not added to it here.
        final SnackbarContentLayout content =
                (SnackbarContentLayout)
                        inflater.inflate(
                                contentLayoutId, container, false /* attachToRoot */);


        p_2 snackbar = new p_2(context, container, content, content);

        ((SnackbarContentLayout) snackbar.i.getChildAt(0)).getMessageView().setText(charSequence);
        snackbar.k = i;
        if (charSequence2 != null && onClickListener != null) {
            Button actionView = ((SnackbarContentLayout) snackbar.i.getChildAt(0)).getActionView();
            if (TextUtils.isEmpty(charSequence2)) {
                actionView.setVisibility(View.GONE);
                actionView.setOnClickListener(null);
                snackbar.B = false;
            } else {
                snackbar.B = true;
                actionView.setVisibility(View.VISIBLE);
                actionView.setText(charSequence2);
                actionView.setOnClickListener(new n_2(snackbar, 0, onClickListener));
            }
        }
        r_2 manager = r_2.b();
        // The duration starts as the requested value and may be replaced below before it reaches
        // the manager.
        int duration = snackbar.k;
        // -2 keeps the snackbar shown until it is dismissed
        if (duration != -2) {
            // On API 29 and later, the AccessibilityManager returns a timeout stretched for the
            // listed content flags. The controls flag is included only when an action is visible,
            // that is, when B is true.
            if (Build.VERSION.SDK_INT >= 29) {
                duration =
                        snackbar.A.getRecommendedTimeoutMillis(
                                duration,
                                (snackbar.B ? AccessibilityManager.FLAG_CONTENT_CONTROLS : 0)
                                | AccessibilityManager.FLAG_CONTENT_ICONS
                                | AccessibilityManager.FLAG_CONTENT_TEXT);
            } else {
                // Below API 29, a visible action combined with touch exploration turns the
                // duration into -2, the value that is never shortened here.
                if (snackbar.B) {
                    AccessibilityManager accessibilityManager = snackbar.A;
                    if (accessibilityManager.isTouchExplorationEnabled()) {
                        duration = -2;
                    }
                }
            }
        }
        h_2 callback = snackbar.t;
        Object lock;
        // manager.a is the lock, and every read and write of manager.c and manager.d below happens
        // inside it.
        synchronized (lock = manager.a) {
            // When manager.c(callback) holds, the entry in c takes the new duration, its queued
            // handler callbacks and messages are removed, and f is called. The method returns
            // without touching d.
            if (manager.c(callback)) {
                manager.c.b = duration;
                manager.b.removeCallbacksAndMessages(manager.c);
                manager.f(manager.c);
                return;
            } else if (manager.d != null && callback != null && manager.d.a.get() == callback) {
                manager.d.b = duration;
            } else {
                manager.d = new q_2(duration, callback);
            }
            // When c is null or manager.a(c, 4) returns false, c is cleared and g is called.
            if (manager.c == null || !manager.a(manager.c, 4)) {
                manager.c = null;
                manager.g();
            }
        }

    }

    /**
     * Returns the parent only when it is itself a View. A null view or a non-View parent yields
     * null, which ends the loop in show.
     */
    private static View findSuitableParent(View view) {
        View parentView = null;
        if (view != null) {
            ViewParent parent = view.getParent();
            if (parent instanceof View) {
                parentView = (View) parent;
            }
        }
        return parentView;
    }
}
