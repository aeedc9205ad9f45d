/*
 * Volley error sink for reply requests; the id is stored but not read.
 */
package listeners;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/** Error listener of a comment's reply request (id 29): a failed reply list is only logged. */
public class CommentsErrorListener implements Response.ErrorListener {
    public final int id;

    public CommentsErrorListener(int id) {
        this.id = id;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Only logs under the tag "Replies"; the screen is left as it was, with no retry or
        // message.
        Log.e("Replies", "reply request failed: " + error);
    }
}
