package app.mcqs;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import q1.e1_2;

/**
 * Row holder for LastSeenAdapter. Its fields stay null until the adapter assigns them after
 * inflating.
 */
public final class LastSeenViewHolder extends e1_2 {
    public TextView titleTextView;
    public TextView idPageNO;
    public TextView subCategoryTextView;
    public ImageButton btnDelete;

    public LastSeenViewHolder(View itemView) {
        super(itemView);
    }
}
