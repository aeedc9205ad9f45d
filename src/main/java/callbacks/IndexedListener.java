package callbacks;

import androidx.fragment.app.Fragment;

import app.rating.FeedbackListener;

/**
 * Feedback listener of the rating dialog: mode 28 = sent from HomeFragment, 29 = from SettingsFragment (owner).
 * RatingDialog sends the feedback mail from the owner.
 */
public final class IndexedListener implements FeedbackListener {
    public final int mode;
    public final Object owner;

    public IndexedListener(int mode, Fragment owner) {
        this.mode = mode;
        this.owner = owner;
    }
}
