/*
 * Pairs a fixed action number with the RatingDialog it belongs to; both public final fields are
 * set once.
 */
package actions;

import app.rating.RatingDialog;

/** Positive-rating action (id 21) of a RatingDialog (target): the dialog opens the store page. */
public final class TargetAction {
    public final int id;
    public final RatingDialog target;

    public TargetAction(int id, RatingDialog target) {
        this.id = id;
        this.target = target;
    }
}
