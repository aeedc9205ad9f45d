package app.quiz.handlers;

import android.util.Log;

import com.welredex.quiz.Activities.Comments;
import v2.n_2;
import v2.o_2;
import v2.q_2;

/**
 * Receives the comments request result. caseIndex selects a branch, but both branches of each
 * method run the same steps.
 */
public final class CommentsResponseListener implements z1.j_2, o_2, n_2 {
    public final int caseIndex;
    public final Comments comments;

    public CommentsResponseListener(Comments comments, int caseIndex) {
        this.caseIndex = caseIndex;
        this.comments = comments;
    }

    @Override
    public final void c(Object obj) {
        Comments comments;
        String response;

        switch (caseIndex) {
            case 1:
                // Case 1: Success Response
                comments = this.comments;
                // The cast throws ClassCastException if obj is not a String.
                response = (String) obj;
                // The dialog is dismissed before parsing, so it closes even if parseComments
                // throws.
                comments.loadingDialog.dismiss();
                comments.parseComments(response);
                // The whole response body is logged at error level.
                Log.e("Response", response);
                break;

            default:
                // Other cases handle the response the same way
                comments = this.comments;
                response = (String) obj;
                comments.loadingDialog.dismiss();
                comments.parseComments(response);
                Log.e("Response", response);
                break;
        }
    }

    @Override
    public final void e(q_2 error) {
        Comments comments;
        switch (caseIndex) {
            case 2:
                // Case 2: Error Handling
                comments = this.comments;
                // On failure the dialog is only dismissed. The error object is not read and
                // nothing is retried.
                comments.loadingDialog.dismiss();
                break;

            default:
                // Error handling for other cases
                comments = this.comments;
                comments.loadingDialog.dismiss();
                break;
        }
    }
}
