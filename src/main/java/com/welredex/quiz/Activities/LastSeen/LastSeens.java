/*
 * Lists recently viewed pages kept in shared preferences. onCreate styles the status bar, loads a
 * banner ad and reads the string set stored under "last_seen_pages". It splits each entry on
 * commas into a String[] and passes the list to LastSeenAdapter together with two separate
 * LastSeensRef instances. With no stored entries it shows the not-found text instead. Row order
 * follows the set's iteration order, which a Set does not tie to the order entries were added.
 */
package com.welredex.quiz.Activities.LastSeen;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welredex.quiz.R;

import androidx.appcompat.app.AppCompatActivity;

import app.mcqs.LastSeenAdapter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import ads.BannerAdLoader;

import lastseen.LastSeensRef;

import prefs.AppPreferences;

public class LastSeens extends AppCompatActivity {

    // Fields for views
    public RecyclerView recyclerView;
    public TextView notFoundView;
    /**
     * Holds one element per stored entry; each array holds that entry's comma-separated fields,
     * with no check on how many there are.
     */
    public ArrayList<String[]> lastSeenPages;
    public LastSeenAdapter adapter;
    public AppPreferences preferenceHelper;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Status bar color settings
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(getColor(R.color.colorPrimaryDark));


        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_last_seens);

        FrameLayout bottomAdFrameLayout = findViewById(R.id.id_FrameLayout_adView);

        new BannerAdLoader(this, bottomAdFrameLayout);

        // Initialize preferenceHelper
        preferenceHelper = new AppPreferences(this);

        notFoundView = findViewById(R.id.tv_notFound);

        recyclerView = findViewById(R.id.idLastSeen);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Retrieve last seen pages
        Set<String> lastSeenPagesSet = preferenceHelper.preferences.getStringSet("last_seen_pages", new HashSet<>());
        lastSeenPages = new ArrayList<>();

        if(lastSeenPagesSet != null){
            // Iterate over each string in the set
            for (String data : lastSeenPagesSet) {
                // Split each string into its component values
                String[] page = data.split(",");
                // Add the page data to lastSeenPages
                lastSeenPages.add(page);
            }
        }


        // Check if lastSeenPages is empty
        if (lastSeenPages.isEmpty()) {
            notFoundView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            // Hide notFoundView
            notFoundView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);

            // The adapter gets two distinct LastSeensRef objects, each built from this activity.
            adapter = new LastSeenAdapter(lastSeenPages, new LastSeensRef(this), new LastSeensRef(this));
            // Set the adapter for the RecyclerView
            recyclerView.setAdapter(adapter);
        }

    }
}
