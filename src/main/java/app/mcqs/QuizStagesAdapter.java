package app.mcqs;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.welredex.quiz.R;
import com.welredex.quiz.Utils.CustomProgressBar;

import java.util.List;

import models.StageItem;
import q1.e1_2;
import q1.f0_2;

/**
 * Adapter over StageItem entries. Categories must be non-null before a() is called, because its
 * size is read without a check.
 */
public final class QuizStagesAdapter extends f0_2 {

    public List<StageItem> categories;

    @Override
    public final e1_2 g(RecyclerView parent, int viewType) {
        View view =
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.notification_quiz_stages_list_item, parent, false);
        e1_2 holder = new CategoryViewHolder(view);
        ((CategoryViewHolder)holder).categoryNameView = view.findViewById(R.id.mcqs_category_name);
        CustomProgressBar progressBar = view.findViewById(R.id.progress_bar);
        LinearLayout linearLayout = view.findViewById(R.id.layout_single_item);
        TextView showPercentage = view.findViewById(R.id.tv_show_percentage);
        CircularProgressBar donutProgress = view.findViewById(R.id.donut_progress);
        return holder;
    }

    @Override
    public final void e() {

    }

    @Override
    public final void f(e1_2 holder, int position) {
        ((CategoryViewHolder)holder).categoryNameView.setText(categories.get(position).title);
        String string = categories.get(position).categoryId;
        throw null;
    }

    @Override
    public final int a() {
        return categories.size();
    }
}
