/*
 * Holds a favorite row's views; FavoriteAdapter assigns each field right after inflating
 * fav_mcqs_question_item, and they stay null until then.
 */
package app.mcqs;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class FavoriteViewHolder extends RecyclerView.ViewHolder {
    public TextView questionText, answerAText, answerBText, answerCText, answerDText, categoryText, viewsText, authorText;
    public ImageView favoriteIcon;

    public FavoriteViewHolder(View itemView) {
        super(itemView);
    }
}
