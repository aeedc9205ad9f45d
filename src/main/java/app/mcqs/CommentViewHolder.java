/*
 * Holds a comment row's views, including the nested reply list; CommentAdapter assigns every field
 * right after inflating comments_item.
 */
package app.mcqs;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class CommentViewHolder extends RecyclerView.ViewHolder {
    public TextView commentText;
    public TextView authorText;
    public TextView dateText;
    public Button replyButton;
    public RecyclerView replyRecycler;

    public CommentViewHolder(View itemView) {
        super(itemView);
    }
}
