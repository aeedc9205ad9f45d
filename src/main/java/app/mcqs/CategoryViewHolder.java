package app.mcqs;

import android.view.View;
import android.widget.TextView;

import q1.e1_2;

/**
 * Row holder used by QuizStagesAdapter. It holds only categoryNameView, which is assigned after
 * inflation.
 */
public final class CategoryViewHolder extends e1_2 {
    public TextView categoryNameView;

    public CategoryViewHolder(View itemView) {
        super(itemView);
    }
}
