/*
 * Thin StringRequest subclass: the constructor hands method, URL and both listeners to Volley
 * unchanged, and the id argument is neither stored nor read.
 */
package app.quiz.handlers;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

/**
 * A request to the WordPress comments endpoint, answered as a String: id 1 is the list GET
 * (method 0), id 0 the comment POST (method 1), whose fields all travel in the query string.
 */
public class CommentPostRequest extends StringRequest {

    public CommentPostRequest(int method, String url, Response.Listener<String> listener,
                              Response.ErrorListener errorListener, int id) {
        super(method, url, listener, errorListener);
    }
}
