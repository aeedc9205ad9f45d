/*
 * Shows the political science sub-category names on the quiz path. It follows the same steps as
 * PoliticalScienceSubCategories: status bar colour, banner ad, one SubCategoryItem per name, then
 * a SubCategoryAdapter over the application context. It differs in its layout and RecyclerView id,
 * in the first name, and in passing 2 as the adapter's third argument.
 */
package com.welredex.quiz.Activities.SubCategories.PoliticalScience;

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

public class QuizPoliticalScienceSubCategories extends AppCompatActivity {

    // Fields for views and categories
    public RecyclerView recyclerView;
    /**
     * Same 46 names as PoliticalScienceSubCategories except the first, "Political Science Mcqs".
     * Names with \n carry the line break inside the string, and array order sets row order.
     */
    public final String[] categoryNames = {
            "Political Science Mcqs",
            "The State",
            "Sovereignty Of State",
            "Origin Of State",
            "The Rights",
            "Property",
            "Justice",
            "Liberty",
            "Equality",
            "Democracy",
            "Bureaucracy",
            "Public Opinion",
            "Freedom Of Speech\nand Press Role",
            "State of Local Govt",
            "Liberalism",
            "Evolutionary Socialism",
            "Marxian Socialism",
            "Fascism",
            "Development Theories and\nUnder Development",
            "Rule Of Law Muslim\nPolitical Thoughts",
            "Nature Theories and\nState Function",
            "Western Political Thoughts",
            "Constitution and\nConstitutional Government",
            "Parliamentary and\nPresidential Systems",
            "Political Parties and\nPressure Group",
            "Electorate and\nRepresentation",
            "Cabinet Government",
            "Constitutional Development And\nNational Movement in Subcontinent",
            "USA Federalism",
            "Marxian Theory of\nOrigin Of State",
            "PLATO",
            "Aristotle",
            "Muslim Political\nThoughts AL-Farabi",
            "Al-Mawardi Muslim\nPolitical Thoughts",
            "Nizam-ul-Mulk Tusi",
            "Ibn-e-Khaldun",
            "Shah Walliullah",
            "Allama Iqbal",
            "Al-Ghazali",
            "England Constitution",
            "USA Constitution",
            "France Constitution",
            "U.S.S.R Constitution",
            "Pakistan Constitution",
            "India Constitution",
            "International Law"
    };

    // Method for setting up the view
    @Override
    public final void onCreate(Bundle savedInstanceState) {

        // Status bar color settings
        Window window = getWindow();
        // Required for setStatusBarColor to take effect: system bar backgrounds must be drawn and
        // the translucent status flag cleared.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));


        // super.onCreate runs after the window setup, and setContentView after it, so the views
        // exist before the findViewById calls below.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz_political_science_sub_categories);

        FrameLayout frameLayout = findViewById(R.id.id_FrameLayout_adView);
        new BannerAdLoader(this, frameLayout);

        recyclerView = findViewById(R.id.id_quizPoliticalScienceSubCategoriesRV);

        // Assigned once the item list has been built.
        SubCategoryAdapter adapter = null;
        // Fixed size lets RecyclerView skip measuring itself again when adapter content changes.
        recyclerView.setHasFixedSize(true);

        // The application context serves both the layout manager and the adapter.
        Context context = getApplicationContext();

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);

        ArrayList<SubCategoryItem> subCategories = new ArrayList<>();

        // One item per name in array order, giving 46 rows with "Political Science Mcqs" at
        // position 0.
        for (int i = 0; i < categoryNames.length; i++) {
            SubCategoryItem subCategory = new SubCategoryItem();
            subCategory.name = categoryNames[i];

            // Add the subCategory to the list
            subCategories.add(subCategory);
        }

        // Passes 2, unlike the 0 of PoliticalScienceSubCategories and the 1 of
        // QuizEnglishSubCategories.
        adapter = new SubCategoryAdapter(context, subCategories, 2);

        recyclerView.setAdapter(adapter);
    }
}
