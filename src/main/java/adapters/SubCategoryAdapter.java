/*
 * Shows each SubCategoryItem's name in an item_sub_category row and turns a tap into an Intent for
 * that sub-category. onBindViewHolder attaches a listener that calls open with the row's adapter
 * position at tap time. open picks the screen and extras from mode, and reads category numbers
 * from string arrays by that same position. The items list and those arrays therefore have to line
 * up row for row, and each array needs at least as many entries as the list.
 */
package adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welredex.quiz.Activities.McqsQuestionsActivity;
import com.welredex.quiz.Activities.QuizStagesActivity;
import com.welredex.quiz.R;

import java.util.ArrayList;

import models.SubCategoryItem;

/**
 * Rows of the sub-category screens, one per item name. A tap opens the sub-category:
 * mode 0 (PoliticalScienceSubCategories) its MCQ page, mode 1 (QuizEnglishSubCategories) and
 * mode 2 (QuizPoliticalScienceSubCategories) its quiz stages. Category numbers come from the
 * tables in res/values/quizmenu.xml, in row order. Built with the application context, so the
 * started activity gets a new task.
 */
public class SubCategoryAdapter extends RecyclerView.Adapter<SubCategoryAdapter.Holder> {

    public final Context context;
    public final ArrayList<SubCategoryItem> items;
    /**
     * Read only in open: 1 selects the English tables, 0 the MCQ screen, and any other value, 2 or
     * otherwise, the political-science stages path.
     */
    public final int mode;

    public SubCategoryAdapter(Context context, ArrayList<SubCategoryItem> items, int mode) {
        this.context = context;
        this.items = items;
        this.mode = mode;
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final TextView nameView;

        public Holder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.sub_category_name);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sub_category, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.nameView.setText(items.get(position).name);
        // The position is read when the row is tapped, not captured at bind time, so a row that
        // has moved since binding still opens its current entry.
        holder.itemView.setOnClickListener(v -> open(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** Opens the sub-category of the given row. */
    public void open(int position) {
        Intent intent;
        if (mode == 1) {
            intent = new Intent(context, QuizStagesActivity.class);
            intent.putExtra("category_name", "English");
            intent.putExtra("category_no",
                    context.getResources().getStringArray(R.array.quiz_english_category_numbers)[position]);
            intent.putExtra("eng_sub_category",
                    context.getResources().getStringArray(R.array.quiz_english_sub_categories)[position]);
        } else {
            intent = new Intent(context, mode == 0 ? McqsQuestionsActivity.class : QuizStagesActivity.class);
            intent.putExtra("category_name", "Political Science Mcqs");
            intent.putExtra("category_no",
                    context.getResources().getStringArray(R.array.political_science_category_numbers)[position]);
            // The names the stages screen knows have a space where the row breaks its line.
            intent.putExtra("eng_sub_category", items.get(position).name.replace("\n", " "));
        }
        // Every mode starts at the first page, sent as the String "1".
        intent.putExtra("page_no", "1");
        // Starting an activity from a context that is not an Activity requires this flag on
        // Android.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
