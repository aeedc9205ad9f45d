/*
 * Shows the political science sub-category names for one entry point. onCreate styles the status
 * bar, loads a banner ad and turns each of the 46 names into a SubCategoryItem. It gives the list
 * to a SubCategoryAdapter built with the application context and the value 0. The same adapter
 * class is built with 2 in QuizPoliticalScienceSubCategories and 1 in QuizEnglishSubCategories, so
 * besides the names, the third argument is what differs between these screens.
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

public class PoliticalScienceSubCategories extends AppCompatActivity {

    // Fields for views and categories
    public RecyclerView recyclerView;
    /**
     * Forty-six names, where position in the array is the row position. Some contain \n, which is
     * part of the string itself, so "Freedom Of Speech\nand Press Role" is one name that spans two
     * lines wherever it is shown as-is.
     */
    public final String[] categoryNames = {
            "ALL Political Science Mcqs",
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

    // onCreate method for initialization
    @Override
    public final void onCreate(Bundle savedInstanceState) {

        // Status bar color settings
        Window window = getWindow();
        // These flag changes let the status bar colour set next actually be drawn.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(getColor(R.color.colorPrimaryDark));


        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_political_science_sub_categories);


        FrameLayout frameLayout = findViewById(R.id.id_FrameLayout_adView);
        new BannerAdLoader(this, frameLayout);


        recyclerView = findViewById(R.id.id_politicalScienceSubCategoriesRV);

        // Declared null and assigned only after the item list is complete.
        SubCategoryAdapter adapter = null;
        // Row content does not change the RecyclerView's own size, so it can skip relaying out
        // itself on adapter updates.
        recyclerView.setHasFixedSize(true);

        Context context = getApplicationContext();

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);

        ArrayList<SubCategoryItem> subCategories = new ArrayList<>();

        // Each name becomes one item, in array order.
        for (int i = 0; i < categoryNames.length; i++) {
            SubCategoryItem subCategory = new SubCategoryItem();
            subCategory.name = categoryNames[i];

            subCategories.add(subCategory);
        }

        // This screen passes 0; the quiz screens pass 1 and 2 to the same constructor.
        adapter = new SubCategoryAdapter(context, subCategories, 0);

        recyclerView.setAdapter(adapter);

    }


}
