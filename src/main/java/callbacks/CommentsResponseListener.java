package callbacks;

import android.util.Log;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.mcqs.CommentAdapter;
import app.mcqs.ReplyAdapter;
import models.McqsPost;

/**
 * Answer to a comment row's reply request (id 16): each reply of the JSON array becomes a McqsPost
 * (id, date, author, content) in the row's reply list, which is then redrawn.
 */
public class CommentsResponseListener implements Response.Listener<String> {
    public final int id;
    public final CommentAdapter adapter;
    /** The reply list of the row that sent the request; set by CommentAdapter when it builds it. */
    public ReplyAdapter replyAdapter;

    public CommentsResponseListener(int id, CommentAdapter adapter) {
        this.id = id;
        this.adapter = adapter;
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONArray array = new JSONArray(response);
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                McqsPost reply = new McqsPost();
                reply.id = item.getString("id");
                reply.date = item.getString("date");
                reply.author = item.getString("author_name");
                reply.content = item.getJSONObject("content").getString("rendered");
                replyAdapter.comments.add(reply);
            }
            replyAdapter.notifyDataSetChanged();
        } catch (JSONException e) {
            Log.e("Replies", "error " + e);
        }
    }
}
