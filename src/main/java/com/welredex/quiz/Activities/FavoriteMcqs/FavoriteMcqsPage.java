/*
 * Shows the user's saved MCQs. onCreate colours the status bar, inflates the layout and loads a
 * banner ad into its frame. It then reads every row of the favorites table through
 * FavoritesDbHelper into FavoriteMcq objects. An empty result shows only the not-found text.
 * Otherwise the list gets a vertical LinearLayoutManager and a FavoriteAdapter, which receives
 * both the loaded list and the same helper instance. The read runs synchronously inside onCreate,
 * before the first frame is drawn.
 */
package com.welredex.quiz.Activities.FavoriteMcqs;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bookmark.FavoritesDbHelper;
import com.welredex.quiz.R;

import androidx.appcompat.app.AppCompatActivity;

import app.mcqs.FavoriteAdapter;

import java.util.ArrayList;

import ads.BannerAdLoader;

import models.FavoriteMcq;

public class FavoriteMcqsPage extends AppCompatActivity {

    // Fields for views
    public RecyclerView recyclerView;
    /**
     * Shown only when the favorites table has no rows; its visibility is always the opposite of
     * recyclerView's.
     */
    public TextView notFoundView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        // Status bar color settings
        Window window = getWindow();
        // The status bar colour set below is only drawn when the window draws system bar
        // backgrounds and the translucent status flag is cleared, so both flag changes come first.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(getColor(R.color.colorPrimaryDark));

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_favorite_mcqs_page);

        notFoundView = findViewById(R.id.tv_notFound);
        recyclerView = findViewById(R.id.recycler_view_mcqs_questions);
        FrameLayout frameLayout = findViewById(R.id.id_FrameLayout_adView);

        // Add ad to frameLayout
        new BannerAdLoader(this, frameLayout);

        // Create database helper instance
        FavoritesDbHelper databaseHelper = new FavoritesDbHelper(this, 1);

        // Retrieve favorite MCQs from database
        ArrayList<FavoriteMcq> favoriteMcqs = getFavoritesFromDatabase(databaseHelper);

        // Check if favoriteMcqs is empty
        if(favoriteMcqs.isEmpty()){
            // Show not found message
            notFoundView.setVisibility(View.VISIBLE);
            // Hide RecyclerView
            recyclerView.setVisibility(View.GONE);
        }else{
            // Hide not found message
            notFoundView.setVisibility(View.GONE);

            recyclerView.setVisibility(View.VISIBLE);
            // The layout manager is attached only in the non-empty branch, since an empty result
            // never shows the list.
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            // Create a FavoriteAdapter
            FavoriteAdapter adapter = new FavoriteAdapter(this, favoriteMcqs, databaseHelper);
            // Set the adapter for the RecyclerView
            recyclerView.setAdapter(adapter);
        }

    }

    // Method to retrieve favorite MCQs from the database
    private ArrayList<FavoriteMcq> getFavoritesFromDatabase(FavoritesDbHelper databaseHelper) {
        ArrayList<FavoriteMcq> favoritesList = new ArrayList<>();
        SQLiteDatabase db = databaseHelper.getReadableDatabase();

        String getFavoritesQuery = "SELECT * FROM favorites";
        // SELECT * with no arguments returns every column of every row. The columns are then
        // looked up by name below, so their order in the table does not matter.
        Cursor cursor = db.rawQuery(getFavoritesQuery, null);
        // moveToFirst returns false for an empty table, so the loop is skipped and an empty list
        // comes back, which onCreate turns into the not-found message.
        if (cursor.moveToFirst()) {
            do {
                String id = cursor.getString(cursor.getColumnIndex("id"));
                String question = cursor.getString(cursor.getColumnIndex("question"));
                String optionA = cursor.getString(cursor.getColumnIndex("option_a"));
                String optionB = cursor.getString(cursor.getColumnIndex("option_b"));
                String optionC = cursor.getString(cursor.getColumnIndex("option_c"));
                String optionD = cursor.getString(cursor.getColumnIndex("option_d"));
                // Every value, including post_view, is read as a String, so FavoriteMcq receives
                // them all as text.
                String postView = cursor.getString(cursor.getColumnIndex("post_view"));
                String authorName = cursor.getString(cursor.getColumnIndex("author_name"));
                String categoryName = cursor.getString(cursor.getColumnIndex("category_name"));

                FavoriteMcq favoriteMcq = new FavoriteMcq();
                favoriteMcq.id = id;
                favoriteMcq.question = question;
                favoriteMcq.optionA = optionA;
                favoriteMcq.optionB = optionB;
                favoriteMcq.optionC = optionC;
                favoriteMcq.optionD = optionD;
                favoriteMcq.postView = postView;
                favoriteMcq.authorName = authorName;
                favoriteMcq.categoryName = categoryName;

                // Add the FavoriteMcq object to the list
                favoritesList.add(favoriteMcq);
            } while (cursor.moveToNext());
        }
        // The cursor and database are closed before returning; the helper object itself is still
        // handed to the adapter afterwards.
        cursor.close();
        db.close();

        return favoritesList;
    }

}
