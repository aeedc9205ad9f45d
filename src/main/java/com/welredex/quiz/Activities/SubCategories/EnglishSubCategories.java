/*
 * Shows a fixed list of English sub-category names. onCreate styles the status bar, loads a banner
 * ad and wraps each entry of categoryNames in a SubCategoryItem. It hands the list to an
 * EnglishSubCategoryAdapter whose items and context fields are assigned directly rather than
 * through a constructor.
 */
package com.welredex.quiz.Activities.SubCategories;

import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welredex.quiz.R;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import categories.EnglishSubCategoryAdapter;

import ads.BannerAdLoader;

import models.SubCategoryItem;

public class EnglishSubCategories extends AppCompatActivity {

    // Fields for views and categories
    public RecyclerView recyclerView;
    /**
     * Array order is row order: 11 names give 11 rows, with "All English Mcqs" at position 0.
     */
    public final String[] categoryNames = {
            "All English Mcqs", "Antonyms Mcqs", "Synonyms Mcqs", "Fill in the blanks Mcqs",
            "One Word Substitutes Mcqs",  "Idioms And Phrases Mcqs",
            "Direct And Indirect Speech Mcqs", "Active and Passive Voice Mcqs", "Prepositions Mcqs",
            "Related Pair of Words Mcqs", "Spelling Test Mcqs"
    };

    // onCreate method for initialization
    @Override
    public final void onCreate(Bundle savedInstanceState) {

        // Status bar color settings
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_english_sub_categories);

        FrameLayout frameLayout = findViewById(R.id.id_FrameLayout_adView);
        new BannerAdLoader(this, frameLayout);

        recyclerView = findViewById(R.id.id_englishSubCategoriesRV);


        EnglishSubCategoryAdapter adapter = null;
        // Fixed size tells RecyclerView that changes to the adapter's content do not alter the
        // view's own size, which lets it skip some relayouts.
        recyclerView.setHasFixedSize(true);

        // The application context, not the activity, is used for both the layout manager and the
        // adapter.
        Context context = getApplicationContext();

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);

        ArrayList<SubCategoryItem> subCategories = new ArrayList<>();

        for (int i = 0; i < categoryNames.length; i++) {
            SubCategoryItem subCategory = new SubCategoryItem();
            subCategory.name = categoryNames[i];
            subCategories.add(subCategory);
        }

        // Both fields are set before setAdapter, so they are in place when the list first binds
        // rows.
        adapter = new EnglishSubCategoryAdapter();
        adapter.items = subCategories;
        adapter.context = context;

        recyclerView.setAdapter(adapter);

    }


}
