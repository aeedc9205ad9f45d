/*
 * Lists quiz stages with a title and a progress score, shown as percentage text, a bar and a ring.
 * Each bind reads the score from a new AppPreferences. The score is keyed by the stage title, read
 * as an integer, and by the stage's category id.
 */
package app.mcqs;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.welredex.quiz.R;
import com.welredex.quiz.Utils.CustomProgressBar;

import java.util.List;

import models.StageItem;
import prefs.AppPreferences;

/**
 * Adapter over StageItem entries. Stages must be non-null before getItemCount() is called, because its
 * size is read without a check.
 */
public final class QuizStagesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<StageItem> stages;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view =
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.notification_quiz_stages_list_item, parent, false);
        CategoryViewHolder holder = new CategoryViewHolder(view);
        // Only the name view is kept in the holder; the percentage and progress views are looked
        // up again from itemView on every bind.
        holder.categoryNameView = view.findViewById(R.id.mcqs_category_name);
        CustomProgressBar progressBar = view.findViewById(R.id.progress_bar);
        LinearLayout linearLayout = view.findViewById(R.id.layout_single_item);
        TextView showPercentage = view.findViewById(R.id.tv_show_percentage);
        CircularProgressBar donutProgress = view.findViewById(R.id.donut_progress);
        return holder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((CategoryViewHolder)holder).categoryNameView.setText(stages.get(position).title);
        String string = stages.get(position).categoryId;
        // The title must be a decimal integer such as "3", or parseInt throws
        // NumberFormatException. A score of 70 shows as "70%" and as 70 on both progress widgets.
        int score = new AppPreferences(holder.itemView.getContext()).getStageProgress(Integer.parseInt(stages.get(position).title), string);
        ((TextView) holder.itemView.findViewById(R.id.tv_show_percentage)).setText(score + "%");
        ((CustomProgressBar) holder.itemView.findViewById(R.id.progress_bar)).setProgress(score);
        ((CircularProgressBar) holder.itemView.findViewById(R.id.donut_progress)).setProgress(score);
    }

    @Override
    public final int getItemCount() {
        return stages.size();
    }
}
