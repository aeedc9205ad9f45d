/*
 * Binds a list of McqsPost questions into rows showing the question, four options, an optional
 * explanation, view text and comment count, each decoded from HTML. The option whose raw text is
 * wrapped in strong tags is shown bold in the content color. The tests run from A to D, and only
 * the first match is styled. Every bind builds new listeners for the More, bookmark, comment and
 * share buttons. postId and shareText are overwritten by binds and by those listeners, so each
 * holds whatever was written last.
 */
package app.mcqs;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import bookmark.FavoritesDbHelper;
import com.welredex.quiz.R;

import java.util.List;

import bookmark.BookmarkClickListener;
import launch.CategoryLaunchHolder;
import models.McqsPost;
import android.view.ViewGroup;

public final class McqsQuestionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public boolean hasFooter;
    public Context context;
    /**
     * A null list gives zero rows, so onBindViewHolder is never reached with it.
     */
    public List<McqsPost> items;
    /**
     * The optionXText fields are written only by the bold branch of bind, so after a bind each may
     * still hold text from an earlier row.
     */
    public String optionBText;
    public String optionAText;
    public String optionDText;
    public String optionCText;
    /**
     * Overwritten with the decoded id of every row bound and of every post whose comments are
     * opened.
     */
    public String postId;
    public String shareText;
    public String question;
    /**
     * No constructor sets this, so it must be assigned before the first bind; each bind asks it
     * whether the row's raw id is a favorite.
     */
    public FavoritesDbHelper favoriteStore;
    public String categoryName;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater.from(parent.getContext());
        // Inflates through this.context, so context must be set before the first row is created.
        View view = LayoutInflater.from(this.context).inflate(R.layout.mcqs_question_item, parent, false);
        McqsQuestionViewHolder holder = new McqsQuestionViewHolder(view);
        holder.questionTextView = view.findViewById(R.id.tv_mcqs_question);
        holder.optionATextView = view.findViewById(R.id.tv_mcqs_answerA);
        holder.optionBTextView = view.findViewById(R.id.tv_mcqs_answerB);
        holder.optionCTextView = view.findViewById(R.id.tv_mcqs_answerC);
        holder.optionDTextView = view.findViewById(R.id.tv_mcqs_answerD);
        holder.postTextView = view.findViewById(R.id.id_txtPostView);
        holder.explanationTextView = view.findViewById(R.id.tv_mcqs_explaination);
        holder.moreBtn = view.findViewById(R.id.id_more);
        holder.bookmarkBtn = view.findViewById(R.id.bookMarkBtn);
        holder.favIcon = view.findViewById(R.id.idFav);
        holder.commentCount = view.findViewById(R.id.id_txtCommentsCounts);
        holder.shareBtn = view.findViewById(R.id.shareBtn);
        holder.commentBtn = view.findViewById(R.id.commmentBtn);
        return holder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        McqsQuestionViewHolder viewHolder = (McqsQuestionViewHolder) holder;
        McqsPost item = items.get(position);

        // Decode HTML content
        this.postId = Html.fromHtml(item.id, Html.FROM_HTML_MODE_COMPACT).toString();
        String question = Html.fromHtml(item.title, Html.FROM_HTML_MODE_COMPACT).toString();
        String description = Html.fromHtml(item.views, Html.FROM_HTML_MODE_COMPACT).toString();
        String explanation = Html.fromHtml(item.explanation, Html.FROM_HTML_MODE_COMPACT).toString();
        String commentCount = Html.fromHtml(item.commentCount, Html.FROM_HTML_MODE_COMPACT).toString();

        // Check if optionA has bold formatting
        if (item.optionA.startsWith("<strong>") && item.optionA.endsWith("</strong>")) {
            this.optionAText = Html.fromHtml(item.optionA, Html.FROM_HTML_MODE_COMPACT).toString();
            // getTypeface keeps the current font family and adds only the bold style.
            viewHolder.optionATextView.setTypeface(viewHolder.optionATextView.getTypeface(),
                    Typeface.BOLD);
            viewHolder.optionATextView.setTextColor(
                    this.context.getColor(R.color.contentTextColor));
            viewHolder.optionATextView.setText(this.optionAText);

            // Set other options as normal text
            String optionBText = Html.fromHtml(item.optionB, Html.FROM_HTML_MODE_COMPACT).toString();
            viewHolder.optionBTextView.setText(optionBText);

            String optionCText = Html.fromHtml(item.optionC, Html.FROM_HTML_MODE_COMPACT).toString();
            viewHolder.optionCTextView.setText(optionCText);

            String optionDText = Html.fromHtml(item.optionD, Html.FROM_HTML_MODE_COMPACT).toString();
            viewHolder.optionDTextView.setText(optionDText);
        }
        // Check if optionB has bold formatting
        else if (item.optionB.startsWith("<strong>") && item.optionB.endsWith("</strong>")) {

            this.optionBText = Html.fromHtml(item.optionB, Html.FROM_HTML_MODE_COMPACT).toString();
            viewHolder.optionBTextView.setTypeface(viewHolder.optionBTextView.getTypeface(),
                    Typeface.BOLD);
            viewHolder.optionBTextView.setTextColor(
                    this.context.getColor(R.color.contentTextColor));
            viewHolder.optionBTextView.setText(this.optionBText);

            // Set other options as normal text
            String optionAText = Html.fromHtml(item.optionA, Html.FROM_HTML_MODE_COMPACT).toString();
            viewHolder.optionATextView.setText(optionAText);

            String optionCText = Html.fromHtml(item.optionC, Html.FROM_HTML_MODE_COMPACT).toString();
            viewHolder.optionCTextView.setText(optionCText);

            String optionDText = Html.fromHtml(item.optionD, Html.FROM_HTML_MODE_COMPACT).toString();
            viewHolder.optionDTextView.setText(optionDText);
        }
        // Check if optionC has bold formatting
        else if (item.optionC.startsWith("<strong>") && item.optionC.endsWith("</strong>")) {

            this.optionCText = Html.fromHtml(item.optionC, Html.FROM_HTML_MODE_COMPACT).toString();
            viewHolder.optionCTextView.setTypeface(viewHolder.optionCTextView.getTypeface(),
                    Typeface.BOLD);
            viewHolder.optionCTextView.setTextColor(
                    this.context.getColor(R.color.contentTextColor));
            viewHolder.optionCTextView.setText(this.optionCText);

            // Set other options as normal text
            String optionAText = Html.fromHtml(item.optionA, Html.FROM_HTML_MODE_COMPACT).toString();
            viewHolder.optionATextView.setText(optionAText);

            String optionBText = Html.fromHtml(item.optionB, Html.FROM_HTML_MODE_COMPACT).toString();
            viewHolder.optionBTextView.setText(optionBText);

            String optionDText = Html.fromHtml(item.optionD, Html.FROM_HTML_MODE_COMPACT).toString();
            viewHolder.optionDTextView.setText(optionDText);
        }
        // Check if optionD has bold formatting
        else if (item.optionD.startsWith("<strong>") && item.optionD.endsWith("</strong>")) {

            this.optionDText = Html.fromHtml(item.optionD, Html.FROM_HTML_MODE_COMPACT).toString();
            viewHolder.optionDTextView.setTypeface(viewHolder.optionDTextView.getTypeface(),
                    Typeface.BOLD);
            viewHolder.optionDTextView.setTextColor(
                    this.context.getColor(R.color.contentTextColor));
            viewHolder.optionDTextView.setText(this.optionDText);

            // Set other options as normal text
            String optionAText = Html.fromHtml(item.optionA, Html.FROM_HTML_MODE_COMPACT).toString();
            viewHolder.optionATextView.setText(optionAText);

            String optionBText = Html.fromHtml(item.optionB, Html.FROM_HTML_MODE_COMPACT).toString();
            viewHolder.optionBTextView.setText(optionBText);

            String optionCText = Html.fromHtml(item.optionC, Html.FROM_HTML_MODE_COMPACT).toString();
            viewHolder.optionCTextView.setText(optionCText);
        }
        // No option marked: all four are shown as normal text
        else {
            viewHolder.optionATextView.setText(
                    Html.fromHtml(item.optionA, Html.FROM_HTML_MODE_COMPACT).toString());
            viewHolder.optionBTextView.setText(
                    Html.fromHtml(item.optionB, Html.FROM_HTML_MODE_COMPACT).toString());
            viewHolder.optionCTextView.setText(
                    Html.fromHtml(item.optionC, Html.FROM_HTML_MODE_COMPACT).toString());
            viewHolder.optionDTextView.setText(
                    Html.fromHtml(item.optionD, Html.FROM_HTML_MODE_COMPACT).toString());
        }
        // These four calls set Spanned text, so markup such as bold survives in the view, unlike
        // the option texts above, which are set as plain strings.
        viewHolder.explanationTextView.setText(
                Html.fromHtml(item.explanation, Html.FROM_HTML_MODE_COMPACT));
        viewHolder.questionTextView.setText(Html.fromHtml(item.title, Html.FROM_HTML_MODE_COMPACT));
        viewHolder.postTextView.setText(Html.fromHtml(item.views, Html.FROM_HTML_MODE_COMPACT));
        // Joining with a string calls toString on the Spanned, so a count of "5" shows as "5
        // comments" with styling dropped.
        viewHolder.commentCount.setText(
                Html.fromHtml(item.commentCount, Html.FROM_HTML_MODE_COMPACT) + " comments");

        //Explanation
        if (item.explanation.isEmpty()) {
            viewHolder.moreBtn.setVisibility(View.GONE);
            viewHolder.explanationTextView.setVisibility(View.GONE);
        } else {
            viewHolder.moreBtn.setVisibility(View.VISIBLE);
            // The explanation starts hidden even when More is shown; the More listener gets this
            // adapter and holder.
            viewHolder.explanationTextView.setVisibility(View.GONE);
            // Set click listener for "More" button
            viewHolder.moreBtn.setOnClickListener(new CategoryLaunchHolder(this, 4, viewHolder));
        }

        // Use the unique id from McqsPost as identifier
        boolean isFavorite = favoriteStore.isFavorite(item.id);
        viewHolder.favIcon.setImageResource(isFavorite ? R.drawable.ic_fav_green : R.drawable.ic_fav);

        // Bookmark action on click
        viewHolder.bookmarkBtn.setOnClickListener(
                new BookmarkClickListener(this, item, viewHolder, 2));
        // Both listeners hold this bind's McqsPost: mode 0 opens its comments and mode 1 shares
        // it. Recycling is turned off after this, so a holder is not reused for a different
        // question and carries no bold style from an earlier row.
        viewHolder.commentBtn.setOnClickListener(new PostActionListener(this, item, 0));
        viewHolder.shareBtn.setOnClickListener(new PostActionListener(this, item, 1));

        // Disable recycling for this holder
        viewHolder.setIsRecyclable(false);
    }

    @Override
    public final int getItemCount() {
        return this.items == null ? 0 : this.items.size();
    }
}
