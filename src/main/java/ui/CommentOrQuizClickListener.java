/*
 * Click listener shared by two screens, which picks its action from id and casts owner to the
 * matching activity. For the comments screen it builds the dialog_add_comment dialog and hands its
 * fields to a CommentSubmitListener with mode 0. For the questions screen it asks which quiz
 * design to open and passes the answer to ResumeChoiceListener. Any other id does nothing.
 */
package ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import app.quiz.handlers.CommentSubmitListener;
import app.quiz.handlers.ResumeChoiceListener;
import com.welredex.quiz.Activities.Comments;
import com.welredex.quiz.Activities.McqsQuestionsActivity;
import com.welredex.quiz.R;

/**
 * Click listener merged by id: 8 = the add-comment button of Comments (opens the comment dialog),
 * 10 = the quiz-of-the-page button of McqsQuestionsActivity.
 */
public final class CommentOrQuizClickListener implements View.OnClickListener {
    public final int id;
    /**
     * Comments for id 8, McqsQuestionsActivity for id 10; the wrong type throws ClassCastException
     * on click.
     */
    public final Object owner;

    public CommentOrQuizClickListener(int id, Object owner) {
        this.id = id;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (id) {
            case 8:
                Comments comments = (Comments) owner;
                // A fresh dialog is built per tap, so text typed into an earlier, closed dialog is
                // not carried over.
                Dialog dialog = new Dialog(comments);
                dialog.setContentView(R.layout.dialog_add_comment);
                EditText name = dialog.findViewById(R.id.et_comment_name);
                EditText email = dialog.findViewById(R.id.et_comment_email);
                EditText content = dialog.findViewById(R.id.et_comment_content);
                Button submit = dialog.findViewById(R.id.btn_comment_submit);
                // The listener gets the input fields themselves, not their text, so it reads what
                // is typed at submit time. Mode 0 here contrasts with 1 in the reply dialog, which
                // also sets parentId.
                submit.setOnClickListener(new CommentSubmitListener(comments, name, email, content, dialog, 0));
                dialog.show();
                return;
            case 10:
                openQuizOfThePage();
                return;
            default:
                return;
        }
    }

    private void openQuizOfThePage() {
        McqsQuestionsActivity activity = (McqsQuestionsActivity) owner;
        // The two buttons differ only in the last ResumeChoiceListener argument: 0 for New Design,
        // 1 for Old Design.
        new AlertDialog.Builder(activity)
                .setTitle("Quiz Design Selection")
                .setMessage("Which quiz design do you want to open for this page?")
                .setPositiveButton("New Design", new ResumeChoiceListener(activity, 0, 0, 0))
                .setNegativeButton("Old Design", new ResumeChoiceListener(activity, 0, 0, 1))
                .show();
    }
}
