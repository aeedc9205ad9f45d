/*
 * Plain view holder: the adapter fills its public fields once per inflated row and reads them on
 * every bind.
 */
package app.mcqs;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder for McqsQuestionsAdapter. Every view field is null until onCreateViewHolder assigns it
 * after inflating mcqs_question_item.
 */
public final class McqsQuestionViewHolder extends RecyclerView.ViewHolder {
    public TextView moreBtn;
    /**
     * Shows the decoded count followed by " comments".
     */
    public TextView commentCount;
    public ImageView favIcon;
    public LinearLayout bookmarkBtn;
    public TextView questionTextView;
    public TextView optionATextView;
    public TextView optionBTextView;
    public TextView optionCTextView;
    public TextView optionDTextView;
    /**
     * Hidden on every bind, even when the More button is visible; the More listener is given this
     * holder.
     */
    public TextView explanationTextView;
    public TextView postTextView;
    public LinearLayout commentBtn;
    public LinearLayout shareBtn;

    public McqsQuestionViewHolder(View itemView) {
        super(itemView);
    }
}
