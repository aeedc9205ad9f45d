/*
 * Shows the replies of one comment. CommentAdapter creates one per bound row, sets its context and
 * comments, and hands it to the reply request's listener. Rows use comments_reply_item with only
 * content, author and date, and a null list counts as zero rows.
 */
package app.mcqs;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welredex.quiz.MyApplication;
import com.welredex.quiz.R;
import models.McqsPost;

import java.util.List;

import android.view.ViewGroup;

public final class ReplyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List comments;

    public ReplyAdapter() {

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater mInflater = LayoutInflater.from(viewGroup.getContext());

        // Inflation uses the context field, so it must be set before the first row is created.
        View view = LayoutInflater.from(context)
                .inflate(R.layout.comments_reply_item, viewGroup, false);
        ReplyViewHolder holder = new ReplyViewHolder(view);
        holder.commentText = view.findViewById(R.id.tv_comments);
        holder.authorText = view.findViewById(R.id.tv_author_comments);
        holder.dateText = view.findViewById(R.id.dateTime);
        return holder;
    }




    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Each item is cast to McqsPost; content and author keep their HTML styling as Spanned
        // text.
        McqsPost response = (McqsPost) comments.get(position);

        String author = Html.fromHtml(response.author, Html.FROM_HTML_MODE_COMPACT).toString();
        String content = Html.fromHtml(response.content, Html.FROM_HTML_MODE_COMPACT).toString();
        String date = Html.fromHtml(response.date, Html.FROM_HTML_MODE_COMPACT).toString();
        ((ReplyViewHolder) viewHolder).commentText.setText(Html.fromHtml(response.content,Html.FROM_HTML_MODE_COMPACT));
        ((ReplyViewHolder) viewHolder).authorText.setText(Html.fromHtml(response.author,Html.FROM_HTML_MODE_COMPACT));
        // The date shown comes from MyApplication.formatDate on the raw date string, not the
        // decoded one.
        String formattedDate = MyApplication.formatDate(response.date);
        ((ReplyViewHolder) viewHolder).dateText.setText(formattedDate);





    }



    @Override
    public int getItemCount() {
        return this.comments == null ? 0 : comments.size();
    }





}
