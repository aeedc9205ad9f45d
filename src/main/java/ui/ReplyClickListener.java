/*
 * Reply action of a comment row. It captures the row's comment id at construction. On each tap it
 * builds the comment dialog retitled "Reply" and gives it a CommentSubmitListener with mode 1 and
 * that id as parent.
 */
package ui;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import app.mcqs.CommentAdapter;
import app.quiz.handlers.CommentSubmitListener;
import com.welredex.quiz.R;

/**
 * Reply button of a comment row (id 12): opens the reply dialog (name, email, text). Built while the
 * row binds, so the adapter's postId is that row's comment id, which becomes the reply's parent.
 */
public class ReplyClickListener implements View.OnClickListener {
    public final int id;
    public final CommentAdapter adapter;
    public final String commentId;

    public ReplyClickListener(int id, CommentAdapter adapter) {
        this.id = id;
        this.adapter = adapter;
        // Read at construction, because by click time adapter.postId may hold a later row's id.
        this.commentId = adapter.postId;
    }

    @Override
    public void onClick(View view) {
        // The adapter's context must be an Activity context, or the dialog window cannot be shown.
        Dialog dialog = new Dialog(adapter.context);
        dialog.setContentView(R.layout.dialog_add_comment);
        TextView title = dialog.findViewById(R.id.tv_comment_dialog_title);
        // Same layout as the new-comment dialog; only the title differs.
        title.setText("Reply");
        EditText name = dialog.findViewById(R.id.et_comment_name);
        EditText email = dialog.findViewById(R.id.et_comment_email);
        EditText content = dialog.findViewById(R.id.et_comment_content);
        Button submit = dialog.findViewById(R.id.btn_comment_submit);
        CommentSubmitListener submitListener = new CommentSubmitListener(adapter, name, email, content, dialog, 1);
        // Set after construction and before the listener is attached, so it is in place by the
        // first submit.
        submitListener.parentId = commentId;
        submit.setOnClickListener(submitListener);
        dialog.show();
    }
}
