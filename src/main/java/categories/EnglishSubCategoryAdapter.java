package categories;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welredex.quiz.R;

import java.util.ArrayList;

import app.mcqs.DeleteOrOpenListener;
import models.SubCategoryItem;

/**
 * The English sub-category list of the MCQ side: one row per item name; a row tap
 * opens that sub-category's MCQ page through DeleteOrOpenListener mode 1.
 */
public class EnglishSubCategoryAdapter extends RecyclerView.Adapter<EnglishSubCategoryAdapter.Holder> {
    public ArrayList<SubCategoryItem> items;
    public Context context;

    public static class Holder extends RecyclerView.ViewHolder {
        public final TextView name;

        public Holder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_sub_category_name);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.english_sub_category_item, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.name.setText(items.get(position).name);
        holder.itemView.setOnClickListener(new DeleteOrOpenListener(this, position, 1));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
