/*
 * Builds each stage tile from a StageItem and the stored scores, and launches the quiz for a
 * stage. onBindViewHolder reads the score and lock state from AppPreferences and installs a
 * StageClickListener that holds this adapter. openNewDesign and openOldDesign both build the same
 * Intent in quizIntent and differ only in the screen. stages and prefs are read on every bind and
 * context on every launch, so all three must be set first.
 */
package app.mcqs;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.welredex.quiz.Activities.QuizQuestionsActivity;
import com.welredex.quiz.Activities.QuizQuestionsOldActivity;
import com.welredex.quiz.R;

import java.util.List;

import models.StageItem;
import prefs.AppPreferences;

/**
 * The stages grid of QuizStagesActivity. Each tile shows the stage number, its stored score and a
 * lock; a tap goes through StageClickListener. Stage n (position n - 1) is the posts page n of its
 * category; its score is stored by ResultActivity under "<categoryNo>_<n>". Configured through
 * the public fields before setAdapter.
 */
public class StageAdapter extends RecyclerView.Adapter<StageViewHolder> {

    /** Passed on as the quiz's "position" extra ("1" would hide the result screen's Next Stage). */
    public String quizType;
    public Context context;
    public List<StageItem> stages;
    /**
     * Gives the per-stage scores and, through its sharedPreferences, the ad-unlock flags and the
     * selected design.
     */
    public AppPreferences prefs;

    @Override
    public StageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_quiz_stage, parent, false);
        StageViewHolder holder = new StageViewHolder(view);
        holder.container = view.findViewById(R.id.stage_container);
        holder.titleView = view.findViewById(R.id.stage_title);
        holder.subtitleView = view.findViewById(R.id.stage_score);
        holder.iconView = view.findViewById(R.id.stage_icon);
        holder.progressBar = view.findViewById(R.id.stage_progress_bar);
        holder.donutProgress = view.findViewById(R.id.stage_donut_progress);
        return holder;
    }

    @Override
    public void onBindViewHolder(StageViewHolder holder, int position) {
        StageItem stage = stages.get(position);
        int stageIndex = position + 1;
        // Scores and unlocks are keyed by the one-based stage number. Position 0 is never locked.
        // Position 2 is locked when stage 2 of the previous item's category scored under 70 and
        // ad_watched_<categoryId>_3 is unset.
        int score = prefs.getStageProgress(stageIndex, stage.categoryId);
        // The same rule StageClickListener applies on a tap.
        boolean locked = position > 0
                && prefs.getStageProgress(position, stages.get(position - 1).categoryId) < 70
                && !prefs.sharedPreferences.getBoolean("ad_watched_" + stage.categoryId + "_" + stageIndex, false);

        holder.titleView.setText("Stage " + stage.title);
        holder.subtitleView.setText(score + "%");
        holder.progressBar.setProgress(score);
        holder.donutProgress.setProgress(score);
        // The lock wins over the pass mark: a tile scoring 85 whose previous stage is under 70,
        // with no ad unlock, still shows the lock icon.
        if (locked) {
            holder.iconView.setImageResource(R.drawable.ic_stage_locked);
            holder.iconView.setVisibility(View.VISIBLE);
        } else if (score >= 70) {
            holder.iconView.setImageResource(R.drawable.passed_stage);
            holder.iconView.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the icon's space, so tiles without an icon keep the
            // same layout.
            holder.iconView.setVisibility(View.INVISIBLE);
        }

        // null means no design was ever chosen, and the listener then gets false and the fallback
        // "new"; any stored value v gives true and v.
        String design = prefs.sharedPreferences.getString("selected_design", null);
        // A fresh listener is made on every bind because recycled holders are rebound to other
        // positions.
        holder.itemView.setOnClickListener(new StageClickListener(this, position, stageIndex, position == 0,
                design != null, design != null ? design : "new", holder));
    }

    @Override
    public int getItemCount() {
        return stages.size();
    }

    public void openNewDesign(int stageIndex, int position) {
        context.startActivity(quizIntent(QuizQuestionsActivity.class, stageIndex, position));
    }

    public void openOldDesign(int stageIndex, int position) {
        context.startActivity(quizIntent(QuizQuestionsOldActivity.class, stageIndex, position));
    }

    /**
     * The one-based stage number goes out twice, as page_no and as stageOfQuiz, both as Strings.
     * category_no carries categoryId unchanged, and user_type is always "quiz".
     */
    private Intent quizIntent(Class<?> screen, int stageIndex, int position) {
        StageItem stage = stages.get(position);
        Intent intent = new Intent(context, screen);
        intent.putExtra("category_name", stage.categoryName);
        intent.putExtra("category_no", stage.categoryId);
        intent.putExtra("page_no", String.valueOf(stageIndex));
        intent.putExtra("user_type", "quiz");
        intent.putExtra("stageOfQuiz", String.valueOf(stageIndex));
        intent.putExtra("sub_category_name", stage.subCategory);
        intent.putExtra("position", quizType);
        return intent;
    }
}
