package callbacks;

import androidx.fragment.app.Fragment;

import app.rating.RatingListener;

/** Rating callback of the home (25) and settings (26) rating dialogs; it does nothing with the rating. */
public final class IndexedCallback implements RatingListener {
    public final int mode;
    public final Fragment owner;

    public IndexedCallback(int mode, Fragment owner) {
        this.mode = mode;
        this.owner = owner;
    }
}
