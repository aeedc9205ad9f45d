package app.quiz.handlers;

import android.util.Log;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.welredex.quiz.Activities.Comments;
import network.SiteAddress;
import network.VolleySingleton;

/**
 * Receives the comments request result. caseIndex selects a branch; apart from case 3 (a posted
 * comment), both branches of each method run the same steps.
 */
public final class CommentsResponseListener implements SwipeRefreshLayout.OnRefreshListener, Response.Listener, Response.ErrorListener {
    public final int caseIndex;
    public final Comments comments;

    public CommentsResponseListener(Comments comments, int caseIndex) {
        this.caseIndex = caseIndex;
        this.comments = comments;
    }

    /** Case 0: a swipe sends the list request of Comments.onCreate again. */
    @Override
    public final void onRefresh() {
        String url = SiteAddress.get(comments) + "/wp-json/wp/v2/comments?post=" + comments.postId + "&page=" + comments.page;
        CommentPostRequest req = new CommentPostRequest(
                0, url, new CommentsResponseListener(comments, 1),
                new CommentsResponseListener(comments, 2), 1);
        req.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        VolleySingleton.getInstance(comments).addToRequestQueue(req);
    }

    @Override
    public final void onResponse(Object obj) {
        String response;
        this.comments.swipeRefresh.setRefreshing(false);

        switch (caseIndex) {
            case 1:
                // Case 1: Success Response
                // The cast throws ClassCastException if obj is not a String.
                response = (String) obj;
                // The dialog is dismissed before parsing, so it closes even if parseComments
                // throws.
                comments.loadingDialog.dismiss();
                comments.parseComments(response);
                // The whole response body is logged at error level.
                Log.e("Response", response);
                break;

            case 3:
                // Case 3: a posted comment. WordPress answers with the one new comment (held for
                // approval), not a list, so the shown list stays as it is.
                this.comments.loadingDialog.dismiss();
                break;

            default:
                // Other cases handle the response the same way
                response = (String) obj;
                comments.loadingDialog.dismiss();
                comments.parseComments(response);
                Log.e("Response", response);
                break;
        }
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        this.comments.swipeRefresh.setRefreshing(false);
        switch (caseIndex) {
            case 2:
                // Case 2: Error Handling
                // On failure the dialog is only dismissed. The error object is not read and
                // nothing is retried.
                comments.loadingDialog.dismiss();
                break;

            default:
                // Error handling for other cases
                comments.loadingDialog.dismiss();
                break;
        }
    }
}
