/*
 * Holds the views of one stage row: title, subtitle, container, icon and two progress widgets.
 * Every field starts null until the adapter that inflates the row assigns it.
 * ConfirmActionListener passes the holder on to StageUnlockCallback.
 */
package app.mcqs;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.welredex.quiz.Utils.CustomProgressBar;

import androidx.recyclerview.widget.RecyclerView;

public final class StageViewHolder extends RecyclerView.ViewHolder {
    public TextView titleView;
    public TextView subtitleView;
    public LinearLayout container;
    public ImageView iconView;
    public CustomProgressBar progressBar;
    public CircularProgressBar donutProgress;

    public StageViewHolder(View itemView) {
        super(itemView);
    }
}
