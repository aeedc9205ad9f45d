/*
 * View holder for QuizStagesAdapter rows; its one name field stays null until onCreateViewHolder
 * assigns it.
 */
package app.mcqs;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class CategoryViewHolder extends RecyclerView.ViewHolder {
    public TextView categoryNameView;

    public CategoryViewHolder(View itemView) {
        super(itemView);
    }
}
