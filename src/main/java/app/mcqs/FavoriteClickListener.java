/*
 * Answers a tap on a favorite's icon with a cancelable Delete dialog built from the tapped view's
 * context. Cancel goes to DialogDismissListener. Delete passes adapter, favorite, holder, position
 * and view to DeleteConfirmListener, which deletes the database row and removes the list entry.
 */
package app.mcqs;

import android.app.AlertDialog;
import android.view.View;

import app.quiz.handlers.DialogDismissListener;
import models.FavoriteMcq;

public final class FavoriteClickListener implements View.OnClickListener {
    public final FavoriteAdapter adapter;
    public final FavoriteMcq favorite;
    public final FavoriteViewHolder holder;
    /**
     * Bind-time position; the delete step relies on the holder's current position instead.
     */
    public final int position;

    public FavoriteClickListener(FavoriteAdapter adapter, FavoriteMcq favorite, FavoriteViewHolder holder, int position) {
        this.adapter = adapter;
        this.favorite = favorite;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        new AlertDialog.Builder(view.getContext())
                .setTitle("Delete")
                .setMessage("Are you sure you want to delete this favorite MCQ?")
                .setCancelable(true)
                .setNegativeButton("Cancel", new DialogDismissListener(3))
                .setPositiveButton("Delete", new DeleteConfirmListener(adapter, favorite, holder, position, view))
                .show();
    }
}
