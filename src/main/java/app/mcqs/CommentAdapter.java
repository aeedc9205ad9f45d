/*
 * Lists a post's comments and nests a reply list in each row. Binding a row fills author, content
 * and date, queues a Volley request for replies whose parent is that comment's id, and attaches a
 * new ReplyAdapter for the response listener to fill later. context, comments and page are read
 * here but assigned elsewhere, and must be set before the list is shown. postId, replies and
 * replyAdapter end up holding the last row bound.
 */
package app.mcqs;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import handlers.PostsRequest;
import network.SiteAddress;
import network.VolleySingleton;
import com.welredex.quiz.MyApplication;
import com.welredex.quiz.R;
import ui.ReplyClickListener;
import listeners.CommentsErrorListener;
import models.McqsPost;
import callbacks.CommentsResponseListener;
import com.android.volley.DefaultRetryPolicy;

import java.util.ArrayList;
import java.util.List;

import android.view.ViewGroup;

/**
 * Shows a list of McqsPost comments; binding a row also requests that comment's replies and
 * gives the row a fresh nested reply list.
 */
public final class CommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Items are cast to McqsPost on bind; a null list counts as zero rows.
     */
    public List comments;

    /**
     * page goes into every reply request URL unchanged, while postId is replaced by each bind.
     */
    public String postId,page;

    public Context context;

    public ReplyAdapter replyAdapter;

    public ArrayList replies;


   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
       LayoutInflater mInflater = LayoutInflater.from(viewGroup.getContext());
       
       // Inflates with the adapter's context, not the parent's; attachToRoot false leaves adding
       // the view to RecyclerView.
       View view = LayoutInflater.from(context)
               .inflate(R.layout.comments_item, viewGroup, false);
       CommentViewHolder holder = new CommentViewHolder(view);
       holder.commentText = view.findViewById(R.id.tv_comments);
       holder.authorText = view.findViewById(R.id.tv_author_comments);
       holder.dateText = view.findViewById(R.id.dateTime);
       holder.replyRecycler = view.findViewById(R.id.recycler_view_reply);
       holder.replyButton = view.findViewById(R.id.id_btnReply);
       return holder;
   }

 

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
       McqsPost response = (McqsPost) comments.get(position);
       // The id is HTML-decoded to plain text before it becomes the parent query value, e.g. id 42
       // gives a URL ending in "comments?parent=42&page=" plus page.
       postId = Html.fromHtml(response.id, Html.FROM_HTML_MODE_COMPACT).toString();
       String author = Html.fromHtml(response.author, Html.FROM_HTML_MODE_COMPACT).toString();
       String content = Html.fromHtml(response.content, Html.FROM_HTML_MODE_COMPACT).toString();
       String date = Html.fromHtml(response.date, Html.FROM_HTML_MODE_COMPACT).toString();
         ((CommentViewHolder) viewHolder).commentText.setText(Html.fromHtml(response.content,Html.FROM_HTML_MODE_COMPACT));
       ((CommentViewHolder) viewHolder).authorText.setText(Html.fromHtml(response.author,Html.FROM_HTML_MODE_COMPACT));
       // Content and author keep their HTML styling as Spanned text, while the date comes from
       // MyApplication.formatDate applied to the raw string.
       String formattedDate = MyApplication.formatDate(response.date);
       ((CommentViewHolder) viewHolder).dateText.setText(formattedDate);

       //CALLING REPLY

       String apiUrl = SiteAddress.get(context) + "/wp-json/wp/v2/comments?parent="+postId+"&page="+page;

       CommentsResponseListener responseListener = new CommentsResponseListener(16,this);
       CommentsErrorListener errorListener = new CommentsErrorListener(29);

       PostsRequest jsonObjectRequest = new PostsRequest(this,apiUrl, responseListener, errorListener, 3);
       // Initial timeout of 0 ms, with Volley's default retry count and backoff multiplier.
       jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

       // Volley delivers the response after this method has returned, so the reply list below starts empty
       // and is filled later.
       VolleySingleton.getInstance(context).addToRequestQueue(jsonObjectRequest);

       //DATA
       replies = new ArrayList<>();


       // Each bind sets a new layout manager and adapter on the nested list, so a recycled row
       // drops the previous comment's replies.
       LinearLayoutManager layoutManager = new LinearLayoutManager(context);
       RecyclerView replyRecycler = ((CommentViewHolder) viewHolder).replyRecycler;
       replyRecycler.setLayoutManager(layoutManager);
       replyRecycler.setHasFixedSize(true);

       ReplyAdapter adapter = new ReplyAdapter();
       adapter.context = context;
       adapter.comments = replies;
       replyAdapter = adapter;
       replyRecycler.setAdapter(adapter);
       // The listener gets this row's adapter directly, because the replyAdapter field is
       // overwritten by the next bind.
       responseListener.replyAdapter = adapter;


       ((CommentViewHolder) viewHolder).replyButton.setOnClickListener(new ReplyClickListener(12,this));


   }

   @Override
   public int getItemCount() {
       return this.comments == null ? 0 : comments.size();
   }


        
   
}
