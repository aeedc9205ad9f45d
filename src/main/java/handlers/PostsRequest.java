/*
 * A Volley StringRequest fixed to GET, built from a URL and its two listeners.
 */
package handlers;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

/**
 * The app's GET request for a WordPress REST address, answered as a String. The owner and the id
 * (0 posts page, 2 old-design quiz, 3 comment replies) only tell the call sites apart.
 */
public class PostsRequest extends StringRequest {

    public PostsRequest(Object owner, String url, Response.Listener<String> listener,
                        Response.ErrorListener errorListener, int id) {
        // Only the method, URL and listeners reach the superclass; owner and id are not kept, so
        // the response goes straight to listener or errorListener.
        super(Method.GET, url, listener, errorListener);
    }
}
