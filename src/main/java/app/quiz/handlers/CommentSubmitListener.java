package app.quiz.handlers;

import android.app.Dialog;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import app.mcqs.CommentAdapter;
import com.welredex.quiz.Activities.Comments;
import network.VolleySingleton;
import com.android.volley.DefaultRetryPolicy;
import network.SiteAddress;

/**
 * Submit button of a comment or reply dialog. owner must be a Comments activity for mode 0 and a
 * CommentAdapter for any other value. A mismatch throws ClassCastException at the cast.
 */
public final class CommentSubmitListener implements View.OnClickListener {
    public final int mode;
    public final Object owner;
    public final EditText authorName;
    public final EditText authorEmail;
    public final EditText content;
    public final Dialog dialogAddReply;
    /** Id of the comment a reply answers (set by ReplyClickListener). */
    public String parentId;

    public CommentSubmitListener(Object owner, EditText nameInput, EditText emailInput, EditText contentInput, Dialog dialog, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.authorName = nameInput;
        this.authorEmail = emailInput;
        this.content = contentInput;
        this.dialogAddReply = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                // Empty fields are not rejected here; they are sent as empty query parameters.
                String name = authorName.getText().toString();
                String email = authorEmail.getText().toString();
                String text = content.getText().toString();
                Comments comments = (Comments) owner;
                // This message appears before the request is queued, so the user sees it whether
                // or not the post later succeeds.
                Toast.makeText(comments, "After Approve your comment, will show in list.", Toast.LENGTH_SHORT).show();
                // user input is encoded so it stays inside its own query parameter
                CommentPostRequest commentPostRequest = new CommentPostRequest(1, SiteAddress.get(comments) + "/wp-json/wp/v2/comments?post=" + comments.postId + "&author_name=" + Uri.encode(name) + "&author_email=" + Uri.encode(email) + "&content=" + Uri.encode(text), new CommentsResponseListener(comments, 3), new CommentsResponseListener(comments, 4), 0);
                commentPostRequest.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                VolleySingleton.getInstance(comments).addToRequestQueue(commentPostRequest);
                // The dialog closes right after the request is queued, without waiting for either
                // response listener.
                dialogAddReply.dismiss();
                return;
            default:
                String replyName = authorName.getText().toString();
                String replyEmail = authorEmail.getText().toString();
                String replyText = content.getText().toString();
                CommentAdapter commentAdapter = (CommentAdapter) owner;
                Toast.makeText(commentAdapter.context, "After Approve your reply, will show in list.", Toast.LENGTH_SHORT).show();
                Comments postComments = (Comments) commentAdapter.context;
                CommentPostRequest replyRequest = new CommentPostRequest(1, SiteAddress.get(postComments) + "/wp-json/wp/v2/comments?post=" + postComments.postId + "&parent=" + parentId + "&author_name=" + Uri.encode(replyName) + "&author_email=" + Uri.encode(replyEmail) + "&content=" + Uri.encode(replyText), new CommentsResponseListener(postComments, 3), new CommentsResponseListener(postComments, 4), 0);
                replyRequest.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                VolleySingleton.getInstance(postComments).addToRequestQueue(replyRequest);
                dialogAddReply.dismiss();
                return;
        }
    }
}
