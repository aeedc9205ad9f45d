/*
 * Checks that the quiz menu (QuizCategoriesActivity) and the English and Political Science
 * sub-category lists start the right screens with the right extras. tap clicks a menu view and
 * returns the intent recorded on the menu activity. tapRow lays out a recycler list and returns
 * the intent recorded on the application, because the rows start activities from there. The static
 * fields interstitialAd and loadAttempts of InterstitialAds decide whether a click shows the ad
 * first, and openMenu resets both so every test begins on the direct path. The tests expect the ad
 * path only when an ad is loaded and loadAttempts is a multiple of three, with each click adding
 * one.
 */
package com.welredex.quiz.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welredex.quiz.Activities.FavoriteMcqs.FavoriteMcqsPage;
import com.welredex.quiz.Activities.LastSeen.LastSeens;
import com.welredex.quiz.Activities.SubCategories.PoliticalScience.QuizPoliticalScienceSubCategories;
import com.welredex.quiz.Activities.SubCategories.QuizEnglishSubCategories;
import com.welredex.quiz.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import ads.InterstitialAds;

/** Quiz menu (QuizCategoriesActivity) and the two quiz sub-category lists open the stages screen. */
@RunWith(RobolectricTestRunner.class)
public class QuizMenuTest {

    private QuizCategoriesActivity menu;

    @Before
    public void openMenu() {
        // No ad loaded and a count of 1 mean the menu's clicks open their screens directly.
        InterstitialAds.interstitialAd = null;
        InterstitialAds.loadAttempts = 1;
        menu = Robolectric.buildActivity(QuizCategoriesActivity.class).setup().get();
        idle();
    }

    @Test
    public void everyTileOpensStagesTheScreenKnowsAndTheAdPathOpensTheSame() {
        assertEquals("Exam Prep Quiz Menu", ((TextView) menu.findViewById(R.id.id_mainText)).getText().toString());
        // Three tiles wired through different click listeners are first checked for their category
        // numbers.
        assertEquals("1", tap(R.id.general_knowledge).getStringExtra("category_no"));   // QuizCategoryClickListener
        assertEquals("109", tap(R.id.law).getStringExtra("category_no"));               // QuizSubjectClickListener
        assertEquals("45", tap(R.id.maths_mcqs).getStringExtra("category_no"));         // CategoryLaunchHolder id 2
        List<View> tiles = new ArrayList<>();
        collectTiles(menu.findViewById(android.R.id.content), tiles);
        // Every clickable RelativeLayout except english and politicalScience, which open
        // sub-category lists rather than stages; the test expects 40 of them.
        assertEquals(40, tiles.size());
        // Loads an ad and lets it finish, so the ad branch has an ad to show.
        InterstitialAds.loadInterstitial(menu);
        idle();
        for (View tile : tiles) {
            String id = menu.getResources().getResourceEntryName(tile.getId());
            InterstitialAds.loadAttempts = 1; // off the ad slot: direct open
            Intent direct = tap(tile.getId());
            assertEquals(id, QuizStagesActivity.class.getName(), direct.getComponent().getClassName());
            String name = direct.getStringExtra("category_name"), no = direct.getStringExtra("category_no");
            // create() alone is enough, because the test only reads stages and titleView.
            QuizStagesActivity stages = Robolectric.buildActivity(QuizStagesActivity.class, direct).create().get();
            // A non-empty stage list shows that the stages screen knows this category name and
            // number.
            assertTrue(id + " " + name, stages.stages.size() > 0);
            assertEquals(name + " Quiz", stages.titleView.getText().toString());

            InterstitialAds.loadAttempts = 3; // ad slot with an ad loaded: the ad first, then the same target
            tile.performClick();
            // On the ad path nothing is started at the click; peek leaves the queue as it is.
            assertNull(id, shadowOf(menu).peekNextStartedActivity());
            idle();
            // After idling, the start that was held back arrives, and it must carry the same
            // extras as the direct tap.
            Intent afterAd = shadowOf(menu).getNextStartedActivity();
            assertEquals(id, QuizStagesActivity.class.getName(), afterAd.getComponent().getClassName());
            assertEquals(id, name + "/" + no, afterAd.getStringExtra("category_name") + "/" + afterAd.getStringExtra("category_no"));
            // The ad click counts too, moving loadAttempts from 3 to 4.
            assertEquals(4, InterstitialAds.loadAttempts);
        }
    }

    @Test
    public void menuEntriesOpenTheirScreensAndEveryThirdTapShowsTheAdFirst() {
        assertEquals(LastSeens.class.getName(), tap(R.id.id_lastSeen).getComponent().getClassName());
        assertEquals(FavoriteMcqsPage.class.getName(), tap(R.id.id_fav).getComponent().getClassName());
        assertEquals(QuizEnglishSubCategories.class.getName(), tap(R.id.english).getComponent().getClassName());
        assertEquals(QuizPoliticalScienceSubCategories.class.getName(),
                tap(R.id.politicalScience).getComponent().getClassName());

        InterstitialAds.loadInterstitial(menu);
        idle();
        // Starting at 0 makes taps 0 to 3 see counts 0, 1, 2 and 3, so the first and last taps
        // take the ad path.
        InterstitialAds.loadAttempts = 0;
        String[] opened = new String[4];
        for (int i = 0; i < 4; i++) {        // taps 0 and 3 show the ad, 1 and 2 open at once
            menu.findViewById(R.id.english).performClick();
            // peek does not use up the intent, so getNextStartedActivity below still finds it
            // after idling.
            opened[i] = shadowOf(menu).peekNextStartedActivity() == null ? "ad" : "direct";
            idle();
            assertEquals(QuizEnglishSubCategories.class.getName(),
                    shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        }
        assertEquals("ad direct direct ad", String.join(" ", opened));
    }

    @Test
    public void englishRowsOpenTheStagesOfTheirSubCategory() {
        Activity english = Robolectric.buildActivity(QuizEnglishSubCategories.class).setup().get();
        RecyclerView list = english.findViewById(R.id.id_quizEnglishSubCategoriesRV);
        assertEquals(11, list.getAdapter().getItemCount());
        // Row 3 is the Fill in the Blinks sub category, number 96.
        Intent opened = tapRow(list, 3);
        assertEquals("English/96/Fill in the Blinks", opened.getStringExtra("category_name") + "/"
                + opened.getStringExtra("category_no") + "/" + opened.getStringExtra("eng_sub_category"));
        QuizStagesActivity stages = Robolectric.buildActivity(QuizStagesActivity.class, opened).setup().get();
        assertEquals("Fill in the Blinks Quiz", stages.titleView.getText().toString());
        assertEquals(35, stages.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void everyPoliticalScienceRowNamesASubCategoryTheStagesScreenKnows() {
        Activity politics = Robolectric.buildActivity(QuizPoliticalScienceSubCategories.class).setup().get();
        RecyclerView list = politics.findViewById(R.id.id_quizPoliticalScienceSubCategoriesRV);
        assertEquals(46, list.getAdapter().getItemCount());
        Intent first = tapRow(list, 0);
        // Built once and reused for all 46 rows; the first row's sub category gives 415 stages.
        QuizStagesActivity stages = Robolectric.buildActivity(QuizStagesActivity.class, first).create().get();
        assertEquals("Political Science Mcqs Quiz", stages.titleView.getText().toString());
        assertEquals(415, stages.stages.size());
        List<String> numbers = new ArrayList<>();
        for (int row = 0; row < 46; row++) {
            Intent opened = tapRow(list, row);
            assertEquals(QuizStagesActivity.class.getName(), opened.getComponent().getClassName());
            assertEquals("Political Science Mcqs", opened.getStringExtra("category_name"));
            String sub = opened.getStringExtra("eng_sub_category");
            // Every row must carry its own category number; a repeat fails with that row's sub
            // category as the message.
            assertTrue(sub, !numbers.contains(opened.getStringExtra("category_no")));
            numbers.add(opened.getStringExtra("category_no"));
            // Instead of building a screen per row, the sub category is set and loadStages is
            // called again, so the stage count here comes from engSubCategory.
            stages.engSubCategory = sub;
            stages.loadStages();
            // Only the last row ("International Law") has no case of its own: 9 stages.
            if (row < 45) assertNotEquals(sub, 9, stages.stages.size());
        }
    }

    private Intent tap(int id) {
        menu.findViewById(id).performClick();
        idle();
        // getNextStartedActivity takes the intent off the queue, so each tap returns only its own
        // intent.
        return shadowOf(menu).getNextStartedActivity();
    }

    /** Scrolls the row into view and taps it; the rows start activities from the application context. */
    private static Intent tapRow(RecyclerView list, int row) {
        // scrollToPosition only takes effect on the next layout, so a forced measure and layout at
        // 360 by 640 binds the row and keeps its view holder from being null.
        list.scrollToPosition(row);
        list.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(640, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 360, 640);
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Starting an activity from the application context needs FLAG_ACTIVITY_NEW_TASK, so the
        // flag is checked on every row.
        assertTrue((opened.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        return opened;
    }

    private static void collectTiles(View view, List<View> tiles) {
        // Stops at a tile without walking into its children, so views inside a tile are never
        // counted.
        if (view instanceof RelativeLayout && view.hasOnClickListeners()
                && view.getId() != R.id.english && view.getId() != R.id.politicalScience) {
            tiles.add(view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectTiles(((ViewGroup) view).getChildAt(i), tiles);
        }
    }

    private static void idle() {
        // Runs only tasks that are already due and does not move the clock, unlike the one-second
        // idleFor used elsewhere.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
