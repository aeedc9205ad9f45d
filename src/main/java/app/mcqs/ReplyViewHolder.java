/*
 * Holds the three text views of a reply row; ReplyAdapter assigns them after inflating
 * comments_reply_item.
 */
package app.mcqs;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ReplyViewHolder extends RecyclerView.ViewHolder {
    public TextView commentText;
    public TextView authorText;
    public TextView dateText;


    public ReplyViewHolder(View itemView) {
        super(itemView);
    }
}
