package app.quiz.handlers;

import android.app.Dialog;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import app.mcqs.CommentAdapter;
import com.welredex.quiz.Activities.Comments;
import network.VolleySingleton;
import v2.e_2;

/**
 * Submit button of a comment or reply dialog. owner must be a Comments activity when i is 0 and a
 * CommentAdapter for any other value. A mismatch throws ClassCastException at the cast.
 */
public final class CommentSubmitListener implements View.OnClickListener {
    public final int i;
    public final Object owner;
    public final EditText authorName;
    public final EditText authorEmail;
    public final EditText content;
    public final Dialog dialogAddReply;

    public CommentSubmitListener(Object owner, EditText nameInput, EditText emailInput, EditText contentInput, Dialog dialog, int i) {
        this.i = i;
        this.owner = owner;
        this.authorName = nameInput;
        this.authorEmail = emailInput;
        this.content = contentInput;
        this.dialogAddReply = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.i;
        Dialog dialog = this.dialogAddReply;
        Object owner = this.owner;
        EditText contentText = this.content;
        EditText emailText = this.authorEmail;
        EditText nameText = this.authorName;
        switch (i) {
            case 0:
                // Empty fields are not rejected here; they are sent as empty query parameters.
                String name = nameText.getText().toString();
                String email = emailText.getText().toString();
                String text = contentText.getText().toString();
                Comments comments = (Comments) owner;
                // This message appears before the request is queued, so the user sees it whether
                // or not the post later succeeds. 0 is Toast.LENGTH_SHORT.
                Toast.makeText(comments, "After Approve your comment, will show in list.", 0).show();
                String str = comments.postId;
                // user input is encoded so it stays inside its own query parameter
                CommentPostRequest commentPostRequest = new CommentPostRequest(1, "https://quizportal.example/wp-json/wp/v2/comments?post=" + str + "&author_name=" + Uri.encode(name) + "&author_email=" + Uri.encode(email) + "&content=" + Uri.encode(text), new CommentsResponseListener(comments, 3), new CommentsResponseListener(comments, 4), 0);
                commentPostRequest.K = new e_2(0);
                VolleySingleton.getInstance(comments).addToRequestQueue(commentPostRequest);
                // The dialog closes right after the request is queued, without waiting for either
                // response listener.
                dialog.dismiss();
                return;
            default:
                nameText.getText().toString();
                emailText.getText().toString();
                contentText.getText().toString();
                CommentAdapter commentAdapter = (CommentAdapter) owner;
                Toast.makeText(commentAdapter.context, "After Approve your reply, will show in list.", 0).show();
                dialog.dismiss();
                return;
        }
    }
}
