package app.mcqs;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import q1.e1_2;

/**
 * Views of one comments_item row, assigned by CommentAdapter after construction.
 */
public final class CommentViewHolder extends e1_2 {
    public TextView commentText;
    public TextView authorText;
    public TextView dateText;
    public Button replyButton;

    public CommentViewHolder(View itemView) {
        super(itemView);
    }
}
