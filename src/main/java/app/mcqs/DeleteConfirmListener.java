package app.mcqs;

import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import models.FavoriteMcq;

/**
 * Deletes one favorite, first from the favorites table and then from the adapter's list.
 */
public final class DeleteConfirmListener implements DialogInterface.OnClickListener {

    public final FavoriteAdapter adapter;
    public final FavoriteMcq favorite;
    public final FavoriteViewHolder holder;
    public final int position;
    public final View view;

    public DeleteConfirmListener(FavoriteAdapter adapter, FavoriteMcq favorite, FavoriteViewHolder holder, int position, View view) {
        this.adapter = adapter;
        this.favorite = favorite;
        this.holder = holder;
        this.position = position;
        this.view = view;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String[] whereArgs = new String[]{favorite.id};
        // The row is matched by id through a bound argument, and the database is closed after this
        // single delete.
        SQLiteDatabase db = adapter.dbHelper.getWritableDatabase();
        db.delete("favorites", "id=?", whereArgs);
        db.close();
        // Current adapter position of the holder, -1 when it is no longer bound
        int newPosition = holder.getBindingAdapterPosition();
        // The list entry is removed at the holder's current position, not the one captured at bind
        // time, because earlier deletions may have shifted rows. A holder no longer bound (its row
        // already removed, e.g. by a second Delete dialog) leaves the list as it is.
        if (newPosition != RecyclerView.NO_POSITION) {
            adapter.favorites.remove(newPosition);
            adapter.notifyItemRemoved(newPosition);
            adapter.notifyItemRangeChanged(newPosition, adapter.favorites.size());
        }
        Toast.makeText(view.getContext(), "Removed Successfully!!!", Toast.LENGTH_SHORT).show();
    }
}
