/*
 * Shows the English sub-category names on the quiz path. onCreate colours the status bar, loads a
 * banner ad and wraps each name in a SubCategoryItem. It shows them through a SubCategoryAdapter
 * built with the application context and 1, whereas EnglishSubCategories uses
 * EnglishSubCategoryAdapter for the same names.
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

import adapters.SubCategoryAdapter;

import ads.BannerAdLoader;

import models.SubCategoryItem;

public class QuizEnglishSubCategories extends AppCompatActivity {

    // Fields for views and categories
    public RecyclerView recyclerView;
    /**
     * Identical to the names in EnglishSubCategories: 11 entries, with array order giving row
     * order.
     */
    public final String[] categoryNames = {
            "All English Mcqs", "Antonyms Mcqs", "Synonyms Mcqs", "Fill in the blanks Mcqs",
            "One Word Substitutes Mcqs",  "Idioms And Phrases Mcqs",
            "Direct And Indirect Speech Mcqs", "Active and Passive Voice Mcqs", "Prepositions Mcqs",
            "Related Pair of Words Mcqs", "Spelling Test Mcqs"
    };

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        // Status bar color settings
        Window window = getWindow();
        // Drawing system bar backgrounds with translucency cleared is what lets the colour set
        // below show.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));


        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz_english_sub_categories);


        FrameLayout frameLayout = findViewById(R.id.id_FrameLayout_adView);
        new BannerAdLoader(this, frameLayout);


        recyclerView = findViewById(R.id.id_quizEnglishSubCategoriesRV);

        SubCategoryAdapter adapter = null;
        // The list's own size does not depend on its rows, so RecyclerView can skip remeasuring
        // itself.
        recyclerView.setHasFixedSize(true);

        Context context = getApplicationContext();

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);

        ArrayList<SubCategoryItem> subCategories = new ArrayList<>();

        for (int i = 0; i < categoryNames.length; i++) {
            SubCategoryItem subCategory = new SubCategoryItem();
            subCategory.name = categoryNames[i];
            subCategories.add(subCategory);
        }

        // The third argument here is 1; the political science screens pass 0 and 2.
        adapter = new SubCategoryAdapter(context, subCategories, 1);

        recyclerView.setAdapter(adapter);
    }
}
