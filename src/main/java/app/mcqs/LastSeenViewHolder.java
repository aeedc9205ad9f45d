/*
 * Holds the views of one last seen row; all four fields are null until
 * LastSeenAdapter.onCreateViewHolder assigns them from the inflated layout.
 */
package app.mcqs;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class LastSeenViewHolder extends RecyclerView.ViewHolder {
    public TextView titleTextView;
    public TextView idPageNO;
    public TextView subCategoryTextView;
    public ImageButton btnDelete;

    public LastSeenViewHolder(View itemView) {
        super(itemView);
    }
}
