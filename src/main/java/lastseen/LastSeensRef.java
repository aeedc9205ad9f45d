/*
 * Wraps one LastSeens instance, fixed at construction and never reassigned.
 */
package lastseen;

import com.welredex.quiz.Activities.LastSeen.LastSeens;

/** Lets the last-seen list's listeners reach the LastSeens screen that owns the list. */
public class LastSeensRef {
    public final LastSeens lastSeens;

    public LastSeensRef(LastSeens lastSeens) {
        this.lastSeens = lastSeens;
    }
}
