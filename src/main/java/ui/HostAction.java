/*
 * Pairs an action id with the RatingDialog it belongs to and holds no behaviour itself.
 */
package ui;

import app.rating.RatingDialog;

/** Low-rating action (id 22) of a RatingDialog (host): the dialog switches to its feedback form. */
public final class HostAction {
    public final int id;
    public final RatingDialog host;

    public HostAction(int id, RatingDialog host) {
        this.id = id;
        this.host = host;
    }
}
