package app.mcqs;

import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import models.FavoriteMcq;
import q1.f0_2;
import q1.g0_2;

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
        FavoriteAdapter adapter = this.adapter;
        String[] whereArgs = new String[]{favorite.id};
        // The row is matched by id through a bound argument, and the database is closed after this
        // single delete.
        SQLiteDatabase db = adapter.dbHelper.getWritableDatabase();
        db.delete("favorites", "id=?", whereArgs);
        db.close();
        // Current adapter position of the holder, -1 when it is no longer bound
        f0_2 adapterNullable = holder.s;
        // Only a position reported for the holder's own adapter is kept; any mismatch leaves -1.
        int newPosition = -1;
        if (adapterNullable != null) {
            RecyclerView recyclerView = holder.r;
            if (recyclerView != null) {
                f0_2 recyclerAdapter = recyclerView.getAdapter();
                if (recyclerAdapter != null) {
                    int pos = holder.r.I(holder);
                    newPosition = (pos != -1 && holder.s == recyclerAdapter) ? pos : -1;
                }
            }
        }
        // The list entry is removed at the holder's current position, not the one captured at bind
        // time, because earlier deletions may have shifted rows.
        List list = adapter.favorites;
        list.remove(newPosition);
        g0_2 observable = adapter.A;
        observable.d(position);
        observable.c(newPosition, list.size());
        Toast.makeText(view.getContext(), "Removed Successfully!!!", Toast.LENGTH_SHORT).show();
    }
}
