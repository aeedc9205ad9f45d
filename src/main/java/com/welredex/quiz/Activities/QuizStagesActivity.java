/*
 * Shows a two-column grid of numbered quiz stages for the category named in the launching intent.
 * onCreate first styles the status bar and inflates the layout. It then starts rewarded and banner
 * ad loading, reads the category_name, category_no and eng_sub_category extras and sets the title.
 * Last, it calls loadStages, which fills the stages list from a hard-coded count per category or
 * sub-category. The filled list is handed by reference to a StageAdapter along with a context and
 * an AppPreferences instance, so loadStages has to finish before the adapter is attached. On
 * restart the activity finishes itself and relaunches with the same intent, so the whole sequence,
 * including rebuilding the stage list, runs again.
 */
package com.welredex.quiz.Activities;

import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welredex.quiz.R;

import androidx.appcompat.app.AppCompatActivity;

import app.mcqs.StageAdapter;

import java.util.ArrayList;

import ads.BannerAdLoader;
import ads.RewardedAds;

import models.StageItem;

import prefs.AppPreferences;

/**
 * Displays the list of quiz stages for a category.
 */
public class QuizStagesActivity extends AppCompatActivity {

    /**
     * Grid that shows one cell per stage; it is looked up in onCreate after setContentView, so it
     * stays null until then.
     */
    public RecyclerView recyclerView;
    /**
     * Raw list of StageItem objects; loadStages replaces it with a new list on every call, and the
     * adapter keeps a reference to whichever list was current when onCreate assigned it.
     */
    public ArrayList stages;
    /**
     * Column count for the GridLayoutManager; with 2 columns a category of 13 stages fills 7 rows,
     * the last of them holding a single cell.
     */
    public final int spanCount = 2;
    /**
     * Title at the top of the screen; onCreate fills it from the sub-category for English and
     * Political Science Mcqs, and from the category name otherwise.
     */
    public TextView titleView;
    /**
     * Value of the category_name extra; it selects the switch case in loadStages and is copied
     * into every StageItem.
     */
    public String categoryName;
    /**
     * Value of the category_no extra; it plays no part in choosing a stage count and is only
     * copied into each StageItem.
     */
    public String categoryNo;
    /**
     * Value of the eng_sub_category extra; it decides the stage count only for English and
     * Political Science Mcqs, yet every StageItem receives it whatever the category.
     */
    public String engSubCategory;

    /**
     * Populates the list of quiz stages based on the category name and,
     * for English and Political Science, on the sub-category.
     */
    public final void loadStages() {

        // A fresh list is created on each call, so calling loadStages twice never duplicates
        // stages, but an adapter still holding the previous list would not see the new one.
        stages = new ArrayList<>();
        // Switching on a String compares with equals, so the match is exact and case-sensitive; a
        // null categoryName would throw NullPointerException here, though onCreate has already
        // called equals on it. Each case appends stages labelled "1" up to its count in order, so
        // labels are 1-based while the loop index i is 0-based.
        switch (categoryName) {
            case "Political Science Mcqs":
                // engSubCategory must be non-null on this path because equals is called on it; the
                // chain tests sub-category names one at a time and the first exact match decides
                // the count.
                if (engSubCategory.equals("Political Science Mcqs")) {
                    // Example: i runs from 0 to 414, so the labels go from "1" to "415", giving
                    // 415 items for this sub-category.
                    for (int i = 0; i < 415; i++) {
                        stages.add(new StageItem(String.valueOf(i + 1), categoryName, categoryNo, engSubCategory));
                    }
                    // Every branch of this if-chain ends with its own break, which leaves the
                    // whole switch; without it control would fall through into the Physics case
                    // and append 84 more stages after the sub-category's own.
                    break;
                } else if (engSubCategory.equals("The State")) {
                    for (int i = 0; i < 10; i++) {
                        stages.add(new StageItem(String.valueOf(i + 1), categoryName, categoryNo, engSubCategory));
                    }
                    break;
                } else if (engSubCategory.equals("Sovereignty Of State")) {
                    for (int i = 0; i < 13; i++) {
                        stages.add(new StageItem(String.valueOf(i + 1), categoryName, categoryNo, engSubCategory));
                    }
                    break;
                } else if (engSubCategory.equals("Origin Of State")) {
                    for (int i = 0; i < 24; i++) {
                        stages.add(new StageItem(String.valueOf(i + 1), categoryName, categoryNo, engSubCategory));
                    }
                    break;
                } else if (engSubCategory.equals("The Rights")) {
                    for (int i = 0; i < 11; i++) {
                        stages.add(new StageItem(String.valueOf(i + 1), categoryName, categoryNo, engSubCategory));
                    }
                    break;
                } else if (engSubCategory.equals("Property")) {
                    for (int i = 0; i < 11; i++) {
                        stages.add(new StageItem(String.valueOf(i + 1), categoryName, categoryNo, engSubCategory));
                    }
                    break;
                } else if (engSubCategory.equals("Justice")) {
                    for (int i = 0; i < 7; i++) {
                        stages.add(new StageItem(String.valueOf(i + 1), categoryName, categoryNo, engSubCategory));
                    }
                    break;
                } else if (engSubCategory.equals("Liberty")) {
                    for (int i = 0; i < 7; i++) {
                        stages.add(new StageItem(String.valueOf(i + 1), categoryName, categoryNo, engSubCategory));
                    }
                    break;
                } else if (engSubCategory.equals("Equality")) {
                    for (int i = 0; i < 6; i++) {
                        stages.add(new StageItem(String.valueOf(i + 1), categoryName, categoryNo, engSubCategory));
                    }
                    break;
                } else if (engSubCategory.equals("Democracy")) {
                    for (int i = 0; i < 11; i++) {
                        stages.add(new StageItem(String.valueOf(i + 1), categoryName, categoryNo, engSubCategory));
                    }
                    break;
                } else if (engSubCategory.equals("Bureaucracy")) {
                    for (int i = 0; i < 5; i++) {
                        stages.add(new StageItem(String.valueOf(i + 1), categoryName, categoryNo, engSubCategory));
                    }
                    break;
                } else if (engSubCategory.equals("Public Opinion")) {
                    for (int i = 0; i < 5; i++) {
                        stages.add(new StageItem(String.valueOf(i + 1), categoryName, categoryNo, engSubCategory));
                    }
                    break;
                } else if (engSubCategory.equals("Freedom Of Speech and Press Role")) {
                    for (int i = 0; i < 4; i++) {
                        stages.add(new StageItem(String.valueOf(i + 1), categoryName, categoryNo, engSubCategory));
                    }
                    break;
                } else if (engSubCategory.equals("State of Local Govt")) {
                    for (int i = 0; i < 5; i++) {
                        stages.add(new StageItem(String.valueOf(i + 1), categoryName, categoryNo, engSubCategory));
                    }
                    break;
                } else if (engSubCategory.equals("Liberalism")) {
                    for (int i = 0; i < 3; i++) {
                        stages.add(new StageItem(String.valueOf(i + 1), categoryName, categoryNo, engSubCategory));
                    }
                    break;
                } else if (engSubCategory.equals("Evolutionary Socialism")) {
                    for (int i = 0; i < 13; i++) {
                        stages.add(new StageItem(String.valueOf(i + 1), categoryName, categoryNo, engSubCategory));
                    }
                    break;
                } else if (engSubCategory.equals("Marxian Socialism")) {
                    for (int i = 0; i < 4; i++) {
                        stages.add(new StageItem(String.valueOf(i + 1), categoryName, categoryNo, engSubCategory));
                    }
                    break;
                } else if (engSubCategory.equals("Fascism")) {
                    for (int i = 0; i < 8; i++) {
                        stages.add(new StageItem(String.valueOf(i + 1), categoryName, categoryNo, engSubCategory));
                    }
                    break;
                } else if (engSubCategory.equals("Development Theories and Under Development")) {
                    for (int i = 0; i < 11; i++) {
                        stages.add(new StageItem(String.valueOf(i + 1), categoryName, categoryNo, engSubCategory));
                    }
                    break;
                } else if (engSubCategory.equals("Rule Of Law Muslim Political Thoughts")) {
                    for (int i = 0; i < 2; i++) {
                        stages.add(new StageItem(String.valueOf(i + 1), categoryName, categoryNo, engSubCategory));
                    }
                    break;
                } else if (engSubCategory.equals("Nature Theories and State Function")) {
                    for (int i = 0; i < 15; i++) {
                        stages.add(new StageItem(String.valueOf(i + 1), categoryName, categoryNo, engSubCategory));
                    }
                    break;
                } else if (engSubCategory.equals("Western Political Thoughts")) {
                    for (int i = 0; i < 25; i++) {
                        stages.add(new StageItem(String.valueOf(i + 1), categoryName, categoryNo, engSubCategory));
                    }
                    break;
                } else if (engSubCategory.equals("Constitution and Constitutional Government")) {
                    for (int i = 0; i < 12; i++) {
                        stages.add(new StageItem(String.valueOf(i + 1), categoryName, categoryNo, engSubCategory));
                    }
                    break;
                } else if (engSubCategory.equals("Parliamentary and Presidential Systems")) {
                    for (int i = 0; i < 10; i++) {
                        stages.add(new StageItem(String.valueOf(i + 1), categoryName, categoryNo, engSubCategory));
                    }
                    break;
                } else if (engSubCategory.equals("Political Parties and Pressure Group")) {
                    for (int i = 0; i < 11; i++) {
                        stages.add(new StageItem(String.valueOf(i + 1), categoryName, categoryNo, engSubCategory));
                    }
                    break;
                } else if (engSubCategory.equals("Electorate and Representation")) {
                    for (int i = 0; i < 11; i++) {
                        stages.add(new StageItem(String.valueOf(i + 1), categoryName, categoryNo, engSubCategory));
                    }
                    break;
                } else if (engSubCategory.equals("Cabinet Government")) {
                    for (int i = 0; i < 3; i++) {
                        stages.add(new StageItem(String.valueOf(i + 1), categoryName, categoryNo, engSubCategory));
                    }
                    break;
                } else if (engSubCategory.equals("Constitutional Development And National Movement in Subcontinent")) {
                    for (int i = 0; i < 21; i++) {
                        stages.add(new StageItem(String.valueOf(i + 1), categoryName, categoryNo, engSubCategory));
                    }
                    break;
                } else if (engSubCategory.equals("USA Federalism")) {
                    for (int i = 0; i < 6; i++) {
                        stages.add(new StageItem(String.valueOf(i + 1), categoryName, categoryNo, engSubCategory));
                    }
                    break;
                } else if (engSubCategory.equals("Marxian Theory of Origin Of State")) {
                    for (int i = 0; i < 5; i++) {
                        stages.add(new StageItem(String.valueOf(i + 1), categoryName, categoryNo, engSubCategory));
                    }
                    break;
                } else if (engSubCategory.equals("PLATO")) {
                    for (int i = 0; i < 5; i++) {
                        stages.add(new StageItem(String.valueOf(i + 1), categoryName, categoryNo, engSubCategory));
                    }
                    break;
                } else if (engSubCategory.equals("Aristotle")) {
                    for (int i = 0; i < 7; i++) {
                        stages.add(new StageItem(String.valueOf(i + 1), categoryName, categoryNo, engSubCategory));
                    }
                    break;
                } else if (engSubCategory.equals("Muslim Political Thoughts AL-Farabi")) {
                    for (int i = 0; i < 3; i++) {
                        stages.add(new StageItem(String.valueOf(i + 1), categoryName, categoryNo, engSubCategory));
                    }
                    break;
                } else if (engSubCategory.equals("Al-Mawardi Muslim Political Thoughts")) {
                    for (int i = 0; i < 2; i++) {
                        stages.add(new StageItem(String.valueOf(i + 1), categoryName, categoryNo, engSubCategory));
                    }
                    break;
                } else if (engSubCategory.equals("Nizam-ul-Mulk Tusi")) {
                    for (int i = 0; i < 2; i++) {
                        stages.add(new StageItem(String.valueOf(i + 1), categoryName, categoryNo, engSubCategory));
                    }
                    break;
                } else if (engSubCategory.equals("Ibn-e-Khaldun")) {
                    for (int i = 0; i < 2; i++) {
                        stages.add(new StageItem(String.valueOf(i + 1), categoryName, categoryNo, engSubCategory));
                    }
                    break;
                } else if (engSubCategory.equals("Shah Walliullah")) {
                    // A count of 1 yields a single stage labelled "1", the shortest list any named
                    // branch in this method produces.
                    for (int i = 0; i < 1; i++) {
                        stages.add(new StageItem(String.valueOf(i + 1), categoryName, categoryNo, engSubCategory));
                    }
                    break;
                } else if (engSubCategory.equals("Allama Iqbal")) {
                    for (int i = 0; i < 4; i++) {
                        stages.add(new StageItem(String.valueOf(i + 1), categoryName, categoryNo, engSubCategory));
                    }
                    break;
                } else if (engSubCategory.equals("Al-Ghazali")) {
                    for (int i = 0; i < 2; i++) {
                        stages.add(new StageItem(String.valueOf(i + 1), categoryName, categoryNo, engSubCategory));
                    }
                    break;
                } else if (engSubCategory.equals("England Constitution")) {
                    for (int i = 0; i < 22; i++) {
                        stages.add(new StageItem(String.valueOf(i + 1), categoryName, categoryNo, engSubCategory));
                    }
                    break;
                } else if (engSubCategory.equals("USA Constitution")) {
                    for (int i = 0; i < 22; i++) {
                        stages.add(new StageItem(String.valueOf(i + 1), categoryName, categoryNo, engSubCategory));
                    }
                    break;
                } else if (engSubCategory.equals("France Constitution")) {
                    for (int i = 0; i < 22; i++) {
                        stages.add(new StageItem(String.valueOf(i + 1), categoryName, categoryNo, engSubCategory));
                    }
                    break;
                } else if (engSubCategory.equals("U.S.S.R Constitution")) {
                    for (int i = 0; i < 20; i++) {
                        stages.add(new StageItem(String.valueOf(i + 1), categoryName, categoryNo, engSubCategory));
                    }
                    break;
                } else if (engSubCategory.equals("Pakistan Constitution")) {
                    for (int i = 0; i < 10; i++) {
                        stages.add(new StageItem(String.valueOf(i + 1), categoryName, categoryNo, engSubCategory));
                    }
                    break;
                } else if (engSubCategory.equals("India Constitution")) {
                    for (int i = 0; i < 21; i++) {
                        stages.add(new StageItem(String.valueOf(i + 1), categoryName, categoryNo, engSubCategory));
                    }
                    break;
                } else {
                    // A Political Science sub-category that matches none of the names above still
                    // gets 9 stages rather than an empty list.
                    for (int i = 0; i < 9; i++) {
                        stages.add(new StageItem(String.valueOf(i + 1), categoryName, categoryNo, engSubCategory));
                    }
                    break;
                }
            // From here on each case uses one fixed count per category and ignores engSubCategory
            // when choosing it, though the value is still stored in every item.
            case "Physics":
                for (int i = 0; i < 84; i++) {
                    stages.add(new StageItem(String.valueOf(i + 1), categoryName, categoryNo, engSubCategory));
                }
                break;
            case "Computer":
                for (int i = 0; i < 121; i++) {
                    stages.add(new StageItem(String.valueOf(i + 1), categoryName, categoryNo, engSubCategory));
                }
                break;
            case "Biology":
                for (int i = 0; i < 146; i++) {
                    stages.add(new StageItem(String.valueOf(i + 1), categoryName, categoryNo, engSubCategory));
                }
                break;
            case "Sociology":
                for (int i = 0; i < 162; i++) {
                    stages.add(new StageItem(String.valueOf(i + 1), categoryName, categoryNo, engSubCategory));
                }
                break;
            case "Psychology":
                for (int i = 0; i < 115; i++) {
                    stages.add(new StageItem(String.valueOf(i + 1), categoryName, categoryNo, engSubCategory));
                }
                break;
            case "World Current Affairs":
                for (int i = 0; i < 339; i++) {
                    stages.add(new StageItem(String.valueOf(i + 1), categoryName, categoryNo, engSubCategory));
                }
                break;
            case "Economics":
                for (int i = 0; i < 457; i++) {
                    stages.add(new StageItem(String.valueOf(i + 1), categoryName, categoryNo, engSubCategory));
                }
                break;
            case "Islamic Study":
                for (int i = 0; i < 136; i++) {
                    stages.add(new StageItem(String.valueOf(i + 1), categoryName, categoryNo, engSubCategory));
                }
                break;
            case "Pak Study":
                for (int i = 0; i < 225; i++) {
                    stages.add(new StageItem(String.valueOf(i + 1), categoryName, categoryNo, engSubCategory));
                }
                break;
            case "HRM":
                for (int i = 0; i < 102; i++) {
                    stages.add(new StageItem(String.valueOf(i + 1), categoryName, categoryNo, engSubCategory));
                }
                break;
            case "Accounting":
                for (int i = 0; i < 39; i++) {
                    stages.add(new StageItem(String.valueOf(i + 1), categoryName, categoryNo, engSubCategory));
                }
                break;
            case "Agriculture":
                for (int i = 0; i < 282; i++) {
                    stages.add(new StageItem(String.valueOf(i + 1), categoryName, categoryNo, engSubCategory));
                }
                break;
            case "Auditing":
                for (int i = 0; i < 13; i++) {
                    stages.add(new StageItem(String.valueOf(i + 1), categoryName, categoryNo, engSubCategory));
                }
                break;
            case "EnglishLiterature":
                for (int i = 0; i < 373; i++) {
                    stages.add(new StageItem(String.valueOf(i + 1), categoryName, categoryNo, engSubCategory));
                }
                break;
            case "Every Day Science":
                for (int i = 0; i < 186; i++) {
                    stages.add(new StageItem(String.valueOf(i + 1), categoryName, categoryNo, engSubCategory));
                }
                break;
            case "Pak Current Affairs":
                for (int i = 0; i < 361; i++) {
                    stages.add(new StageItem(String.valueOf(i + 1), categoryName, categoryNo, engSubCategory));
                }
                break;
            case "General Knowledge":
                for (int i = 0; i < 495; i++) {
                    stages.add(new StageItem(String.valueOf(i + 1), categoryName, categoryNo, engSubCategory));
                }
                break;
            case "MicroBiology":
                for (int i = 0; i < 50; i++) {
                    stages.add(new StageItem(String.valueOf(i + 1), categoryName, categoryNo, engSubCategory));
                }
                break;
            case "Finance":
                for (int i = 0; i < 10; i++) {
                    stages.add(new StageItem(String.valueOf(i + 1), categoryName, categoryNo, engSubCategory));
                }
                break;
            case "OralAnatomy":
                for (int i = 0; i < 24; i++) {
                    stages.add(new StageItem(String.valueOf(i + 1), categoryName, categoryNo, engSubCategory));
                }
                break;
            case "Chemistry":
                for (int i = 0; i < 121; i++) {
                    stages.add(new StageItem(String.valueOf(i + 1), categoryName, categoryNo, engSubCategory));
                }
                break;
            case "BioChemistry":
                for (int i = 0; i < 44; i++) {
                    stages.add(new StageItem(String.valueOf(i + 1), categoryName, categoryNo, engSubCategory));
                }
                break;
            case "Statistics":
                for (int i = 0; i < 74; i++) {
                    stages.add(new StageItem(String.valueOf(i + 1), categoryName, categoryNo, engSubCategory));
                }
                break;
            case "Pharmacology":
                for (int i = 0; i < 56; i++) {
                    stages.add(new StageItem(String.valueOf(i + 1), categoryName, categoryNo, engSubCategory));
                }
                break;
            case "Marketing":
                for (int i = 0; i < 173; i++) {
                    stages.add(new StageItem(String.valueOf(i + 1), categoryName, categoryNo, engSubCategory));
                }
                break;
            case "Medical":
                for (int i = 0; i < 513; i++) {
                    stages.add(new StageItem(String.valueOf(i + 1), categoryName, categoryNo, engSubCategory));
                }
                break;
            case "Pathology":
                for (int i = 0; i < 33; i++) {
                    stages.add(new StageItem(String.valueOf(i + 1), categoryName, categoryNo, engSubCategory));
                }
                break;
            case "Physiology":
                for (int i = 0; i < 53; i++) {
                    stages.add(new StageItem(String.valueOf(i + 1), categoryName, categoryNo, engSubCategory));
                }
                break;
            case "General Anatomy":
                for (int i = 0; i < 53; i++) {
                    stages.add(new StageItem(String.valueOf(i + 1), categoryName, categoryNo, engSubCategory));
                }
                break;
            case "Oral Histology":
                for (int i = 0; i < 40; i++) {
                    stages.add(new StageItem(String.valueOf(i + 1), categoryName, categoryNo, engSubCategory));
                }
                break;
            case "Oral Pathology and Medicine":
                for (int i = 0; i < 95; i++) {
                    stages.add(new StageItem(String.valueOf(i + 1), categoryName, categoryNo, engSubCategory));
                }
                break;
            case "Dental":
                for (int i = 0; i < 62; i++) {
                    stages.add(new StageItem(String.valueOf(i + 1), categoryName, categoryNo, engSubCategory));
                }
                break;
            case "Software Engineering":
                for (int i = 0; i < 206; i++) {
                    stages.add(new StageItem(String.valueOf(i + 1), categoryName, categoryNo, engSubCategory));
                }
                break;
            case "Electrical Engineering":
                for (int i = 0; i < 371; i++) {
                    stages.add(new StageItem(String.valueOf(i + 1), categoryName, categoryNo, engSubCategory));
                }
                break;
            case "Mechanical Engineering":
                for (int i = 0; i < 214; i++) {
                    stages.add(new StageItem(String.valueOf(i + 1), categoryName, categoryNo, engSubCategory));
                }
                break;
            case "Civil Engineering":
                for (int i = 0; i < 308; i++) {
                    stages.add(new StageItem(String.valueOf(i + 1), categoryName, categoryNo, engSubCategory));
                }
                break;
            case "Chemical Engineering":
                // 871 is the largest count in the method; at two columns it makes 436 rows, and
                // RecyclerView binds cells as rows come into view rather than all at once.
                for (int i = 0; i < 871; i++) {
                    stages.add(new StageItem(String.valueOf(i + 1), categoryName, categoryNo, engSubCategory));
                }
                break;
            case "Pedagogy":
                for (int i = 0; i < 37; i++) {
                    stages.add(new StageItem(String.valueOf(i + 1), categoryName, categoryNo, engSubCategory));
                }
                break;
            case "Judiciary And Law":
                for (int i = 0; i < 296; i++) {
                    stages.add(new StageItem(String.valueOf(i + 1), categoryName, categoryNo, engSubCategory));
                }
                break;
            case "Mathematics":
                for (int i = 0; i < 159; i++) {
                    stages.add(new StageItem(String.valueOf(i + 1), categoryName, categoryNo, engSubCategory));
                }
                break;
            case "English":
                // Unlike the Political Science chain, these branches carry no break of their own;
                // control leaves the if-else chain and reaches the single break after it, which
                // has the same effect.
                if (engSubCategory.equals("All English")) {
                    for (int i = 0; i < 160; i++) {
                        stages.add(new StageItem(String.valueOf(i + 1), categoryName, categoryNo, engSubCategory));
                    }
                } else if (engSubCategory.equals("Antonyms")) {
                    for (int i = 0; i < 20; i++) {
                        System.out.print("Values list: " + (i + 1));
                        Log.d("this is my array","arr: " + (i + 1));
                        stages.add(new StageItem(String.valueOf(i + 1), categoryName, categoryNo, engSubCategory));
                    }
                } else if (engSubCategory.equals("Synonyms")) {
                    for (int i = 0; i < 60; i++) {
                        stages.add(new StageItem(String.valueOf(i + 1), categoryName, categoryNo, engSubCategory));
                    }
                } else if (engSubCategory.equals("Fill in the Blinks")) {
                    for (int i = 0; i < 35; i++) {
                        stages.add(new StageItem(String.valueOf(i + 1), categoryName, categoryNo, engSubCategory));
                    }
                }else if (engSubCategory.equals("One Word Substitutes")) {
                    for (int i = 0; i < 15; i++) {
                        stages.add(new StageItem(String.valueOf(i + 1), categoryName, categoryNo, engSubCategory));
                    }
                }else if (engSubCategory.equals("Idioms and Phrases")) {
                    for (int i = 0; i < 15; i++) {
                        stages.add(new StageItem(String.valueOf(i + 1), categoryName, categoryNo, engSubCategory));
                    }
                }else if (engSubCategory.equals("Active and Passive Voice")) {
                    for (int i = 0; i < 5; i++) {
                        stages.add(new StageItem(String.valueOf(i + 1), categoryName, categoryNo, engSubCategory));
                    }
                }else if (engSubCategory.equals("Prepositions")) {
                    for (int i = 0; i < 22; i++) {
                        stages.add(new StageItem(String.valueOf(i + 1), categoryName, categoryNo, engSubCategory));
                    }
                }else if (engSubCategory.equals("Related Pair of Words")) {
                    // 100 stages at two columns fill exactly 50 rows with no half-empty last row.
                    for (int i = 0; i < 100; i++) {
                        stages.add(new StageItem(String.valueOf(i + 1), categoryName, categoryNo, engSubCategory));
                    }
                } else {
                    // An English sub-category that matches none of the names above still gets 2
                    // stages.
                    for (int i = 0; i < 2; i++) {
                        stages.add(new StageItem(String.valueOf(i + 1), categoryName, categoryNo, engSubCategory));
                    }
                }
                // This break keeps the English case from running on into default once whichever
                // branch matched has finished.
                break;
            // A category with no case leaves the list empty, so the grid shows no cells while the
            // title is still set from the extras.
            default:
                break;
        }
    }

    /**
     * Sets up the window, layout, ads, extras, title and stage grid in that order; its inputs come
     * only from the launching intent, so a relaunch with the same intent rebuilds the same screen.
     */
    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        Window window = getWindow();
        // The status-bar colour only takes effect when the window draws system bar backgrounds and
        // the status bar is not translucent, so both flags are adjusted before setStatusBarColor.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // Context.getColor(int) needs API level 23 or higher.
        window.setStatusBarColor(getColor(R.color.colorPrimaryDark));
        super.onCreate(savedInstanceState);
        // The layout must be inflated before every findViewById call below; before this line they
        // would return null.
        setContentView(R.layout.activity_quiz_stages);
        // Rewarded-ad loading starts with this activity as context as soon as the screen is
        // created, before the stage list exists.
        RewardedAds.loadRewardedAd(this);
        FrameLayout frameLayout = findViewById(R.id.id_FrameLayout_adView);
        // The banner loader is given the ad container from the inflated layout and is not kept in
        // a field.
        new ads.BannerAdLoader(this,frameLayout);

        new AppPreferences(this);

        titleView = findViewById(R.id.tv_title);
        final ImageView btnLastQuiz = findViewById(R.id.btn_to_last_quiz);
        recyclerView = findViewById(R.id.recycler_quiz_stages);
        // getStringExtra returns null when an extra is absent; categoryName is dereferenced right
        // below, so category_name is required, and eng_sub_category is required whenever the
        // category is English or Political Science Mcqs.
        categoryName = getIntent().getStringExtra("category_name");
        categoryNo = getIntent().getStringExtra("category_no");
        engSubCategory = getIntent().getStringExtra("eng_sub_category");
        // These two categories are the only ones whose stage count depends on the sub-category,
        // and the title follows the same split; for example category English with sub-category
        // Synonyms shows "Synonyms Quiz", while Physics shows "Physics Quiz".
        if (categoryName.equals("English") || categoryName.equals("Political Science Mcqs")) {
            titleView.setText(engSubCategory + " Quiz");
        } else {
            titleView.setText(categoryName + " Quiz");
        }

        // loadStages has to run before adapter.stages is assigned, because it replaces the stages
        // field with a new list; assigning first would hand the adapter the field's null default
        // on first creation.
        loadStages();
        // With the default vertical orientation and spanCount 2, stages "1" and "2" share the
        // first row, "3" and "4" the next, and so on.
        recyclerView.setLayoutManager(new GridLayoutManager(this, spanCount));

        // The adapter's fields are set directly rather than through a constructor, and all of them
        // are assigned before setAdapter lets the RecyclerView start requesting items.
        StageAdapter adapter = new StageAdapter();
        adapter.quizType = "2";
        adapter.context = this;
        // The adapter receives the same list object loadStages built, so the order and labels it
        // shows are exactly those appended above.
        adapter.stages = stages;
        getSharedPreferences("QuizPrefs", 0);
        // A new AppPreferences is created for the adapter; the instance constructed earlier in
        // onCreate is not the one passed here.
        adapter.prefs = new AppPreferences(this);
        recyclerView.setAdapter(adapter);

}

    @Override
    public final void onDestroy() {
        // Only delegates to the superclass; nothing created in onCreate is released here.
        super.onDestroy();
    }

    // Recreates the screen so the stage list is refreshed when the user comes back.
    @Override
    public final void onRestart() {
        super.onRestart();
        // finish ends this instance and startActivity relaunches with the same intent, so the new
        // instance reads the same extras, rebuilds the stage list and builds a new adapter with
        // fresh AppPreferences. onRestart runs whenever the activity returns from being stopped,
        // so every return to this screen swaps in a new instance.
        finish();
        startActivity(getIntent());
    }
}
