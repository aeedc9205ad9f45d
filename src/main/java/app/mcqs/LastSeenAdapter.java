/*
 * Shows saved last seen pages as rows, each built from a string array whose index 0 is the title,
 * 2 the page number and 3 the sub category. Tapping a row calls LastSeenItemClickListener with
 * that array. The delete button calls DeleteOrOpenListener in mode 0, whose confirmation hands off
 * to ConfirmActionListener. That listener changes the list it reaches through lastSeenHolder, not
 * through the lastSeenPages field.
 */
package app.mcqs;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welredex.quiz.R;

import java.util.List;

import itemclick.LastSeenItemClickListener;
import lastseen.LastSeensRef;
import android.view.ViewGroup;

public final class LastSeenAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Each array needs at least four entries, because bind reads index 3.
     */
    public final List<String[]> lastSeenPages;
    public final LastSeensRef dataStore;
    public final LastSeensRef lastSeenHolder;

    public LastSeenAdapter(List<String[]> lastSeenPages, LastSeensRef dataStore,
                           LastSeensRef lastSeenHolder) {
        this.lastSeenPages = lastSeenPages;
        this.dataStore = dataStore;
        this.lastSeenHolder = lastSeenHolder;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_last_seen, parent, false);
        LastSeenViewHolder holder = new LastSeenViewHolder(view);
        holder.titleTextView = view.findViewById(R.id.text_page_title);
        holder.subCategoryTextView = view.findViewById(R.id.text_page_subcategory);
        holder.idPageNO = view.findViewById(R.id.idPageNo);
        holder.btnDelete = view.findViewById(R.id.btn_delete);
        return holder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LastSeenViewHolder viewHolder = (LastSeenViewHolder) holder;
        String[] pageData = lastSeenPages.get(position);

        viewHolder.titleTextView.setText(pageData[0]); // Title
        // Index 1 is not shown. The labels are added in front of the raw values, so "7" shows as
        // "Page No. : 7".
        viewHolder.idPageNO.setText("Page No. : " + pageData[2]); // Page No.
        viewHolder.subCategoryTextView.setText("Sub Category: " + pageData[3]); // Sub Category

        viewHolder.itemView.setOnClickListener(new LastSeenItemClickListener(this, 1, pageData));
        // The delete listener keeps the position from this bind; a deletion rebinds the rows
        // below it, and ConfirmActionListener range-checks the index.
        viewHolder.btnDelete.setOnClickListener(new DeleteOrOpenListener(this, position, 0));
    }

    @Override
    public final int getItemCount() {
        return lastSeenPages.size();
    }
}
