package app.mcqs;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import q1.e1_2;

/**
 * Views of one fav_mcqs_question_item row, assigned by FavoriteAdapter when the row is created.
 */
public final class FavoriteViewHolder extends e1_2 {
    public TextView questionText, answerAText, answerBText, answerCText, answerDText, categoryText, viewsText, authorText;
    public ImageView favoriteIcon;

    public FavoriteViewHolder(View itemView) {
        super(itemView);
    }
}
