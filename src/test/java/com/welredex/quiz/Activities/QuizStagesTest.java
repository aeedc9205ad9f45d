/*
 * Tests the stages grid of Physics, opened from its tile in the quiz categories menu, with
 * progress and flags written straight into the app's shared preferences. A tile shows the stored
 * score of its stage. A stage opens when the previous stage has at least 70 or a reward ad was
 * watched for it, and stage 1 is always open. Opening a stage starts the quiz in the stored
 * design, or first asks for a design and stores the answer. After a passed quiz, the grid restarts
 * itself so the next tile unlocks.
 */
package com.welredex.quiz.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.welredex.quiz.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import ads.InterstitialAds;
import ads.RewardedAds;
import app.mcqs.StageViewHolder;
import prefs.AppPreferences;

/** The stages grid of Physics (category 46, 84 stages), opened from its tile in the quiz menu. */
@RunWith(RobolectricTestRunner.class)
public class QuizStagesTest {

    /**
     * The preferences the app reads: scores under "category_stage" keys such as "46_1", and the
     * stored design and ad flags.
     */
    private final SharedPreferences prefs = new AppPreferences(RuntimeEnvironment.getApplication()).sharedPreferences;

    @Before
    public void reset() {
        // Ad state sits in statics that outlive a test, so each test starts with no ad loaded and
        // no load in progress.
        InterstitialAds.interstitialAd = null;
        RewardedAds.rewardedAd = null;
        RewardedAds.loading = false;
    }

    @Test
    public void gridShowsEachStagesScoreAndLock() {
        // commit writes synchronously, so the grid built next already sees the scores.
        prefs.edit().putInt("46_1", 80).putInt("46_2", 50).commit();
        QuizStagesActivity grid = openFromMenu().get();
        assertEquals("Physics Quiz", grid.titleView.getText().toString());
        // Two columns, one tile for each of the 84 stages.
        assertEquals(2, ((GridLayoutManager) grid.recyclerView.getLayoutManager()).getSpanCount());
        assertEquals(84, grid.recyclerView.getAdapter().getItemCount());
        assertTile(grid, 0, "Stage 1", "80%", R.drawable.passed_stage);
        // Stage 2 is open because stage 1 has 80, at least 70; its 50 is below 70, so stage 3
        // stays locked.
        assertTile(grid, 1, "Stage 2", "50%", 0);                      // open: stage 1 has 80
        assertTile(grid, 2, "Stage 3", "0%", R.drawable.ic_stage_locked); // stage 2 has only 50
        // The progress bar shows the stored score itself.
        assertEquals(80, tile(grid, 0).progressBar.getProgress());
    }

    @Test
    public void lockedStageAsksForSeventyOrARewardAdAndTheRewardUnlocksOnlyThatStage() {
        // A stored design skips the design dialog, so a tap on an open stage starts the quiz
        // straight away.
        prefs.edit().putString("selected_design", "new").commit();
        QuizStagesActivity grid = openFromMenu().get();
        // With nothing stored for stage 1, stage 2 is locked.
        AlertDialog locked = tapStage(grid, 1);
        assertEquals("Stage Locked", shadowOf(locked).getTitle().toString());
        assertEquals("OK", locked.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        assertEquals("Watch Reward Ad", locked.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        // The reward ad preloaded when the grid opened is shown, and its reward stores a flag for
        // this category and stage only.
        locked.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(prefs.getBoolean("ad_watched_46_2", false));
        assertTile(grid, 1, "Stage 2", "0%", 0);
        // The reward opens no other stage: stage 3 still needs 70 in stage 2.
        assertTile(grid, 2, "Stage 3", "0%", R.drawable.ic_stage_locked);
        // No dialog now: the flag alone opens stage 2, even with 0%.
        assertNull(tapStage(grid, 1));
        assertEquals("2", shadowOf(grid).getNextStartedActivity().getStringExtra("page_no"));
        assertEquals("Stage Locked", shadowOf(tapStage(grid, 2)).getTitle().toString());
    }

    @Test
    public void seventyInThePreviousStageOpensTheStoredDesignWithTheStageExtras() {
        prefs.edit().putString("selected_design", "new").putInt("46_1", 69).commit();
        QuizStagesActivity grid = openFromMenu().get();
        assertEquals("Stage Locked", shadowOf(tapStage(grid, 1)).getTitle().toString());
        // The lock is checked at tap time from the stored score, so raising it to exactly 70 opens
        // stage 2 without rebuilding the grid.
        prefs.edit().putInt("46_1", 70).commit();
        assertNull(tapStage(grid, 1));
        Intent quiz = shadowOf(grid).getNextStartedActivity();
        assertEquals(QuizQuestionsActivity.class.getName(), quiz.getComponent().getClassName());
        // The stage number is sent both as the page and as the stage, there is no sub-category,
        // and the position is "2".
        assertEquals("Physics/46/2/quiz/2/null/2", quiz.getStringExtra("category_name") + "/"
                + quiz.getStringExtra("category_no") + "/" + quiz.getStringExtra("page_no") + "/"
                + quiz.getStringExtra("user_type") + "/" + quiz.getStringExtra("stageOfQuiz") + "/"
                + quiz.getStringExtra("sub_category_name") + "/" + quiz.getStringExtra("position"));
    }

    @Test
    public void firstStageAsksForADesignOnceAndStoresTheChoice() {
        // No design has been stored yet, so stage 1 asks for one.
        QuizStagesActivity grid = openFromMenu().get();
        AlertDialog choice = tapStage(grid, 0);
        assertEquals("Quiz Design Selection", shadowOf(choice).getTitle().toString());
        assertEquals("New Design", choice.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        // The negative button chooses the old design, and the choice is stored as "old".
        choice.getButton(AlertDialog.BUTTON_NEGATIVE).performClick(); // "Old Design"
        idle();
        assertEquals("old", prefs.getString("selected_design", null));
        Intent quiz = shadowOf(grid).getNextStartedActivity();
        assertEquals(QuizQuestionsOldActivity.class.getName(), quiz.getComponent().getClassName());
        assertEquals("1", quiz.getStringExtra("stageOfQuiz"));

        QuizStagesActivity again = openFromMenu().get();
        // The stored choice is used from then on: no dialog, straight to the old-design quiz.
        assertNull(tapStage(again, 0));
        assertEquals(QuizQuestionsOldActivity.class.getName(),
                shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backFromAPassedQuizRefreshesTheGridAndUnlocksTheNextStage() {
        prefs.edit().putString("selected_design", "new").commit();
        ActivityController<QuizStagesActivity> controller = openFromMenu();
        QuizStagesActivity grid = controller.get();
        assertNull(tapStage(grid, 0));
        Intent quiz = shadowOf(grid).getNextStartedActivity();
        // The quiz ends in ResultActivity with the stage's extras and a score of 80.
        Intent result = new Intent(quiz).setClass(grid, ResultActivity.class).putExtra("score", 80);
        Robolectric.buildActivity(ResultActivity.class, result).setup();

        // Coming back to the grid (restart) makes it finish and start itself again with its own
        // intent, so the tiles are rebuilt from the stored scores.
        controller.pause().stop().restart();
        assertTrue(grid.isFinishing());
        Intent relaunch = shadowOf(grid).getNextStartedActivity();
        assertEquals(grid.getIntent(), relaunch);
        QuizStagesActivity refreshed = Robolectric.buildActivity(QuizStagesActivity.class, relaunch).setup().get();
        assertTile(refreshed, 0, "Stage 1", "80%", R.drawable.passed_stage);
        // Stage 2 is now open because stage 1 has 80.
        assertTile(refreshed, 1, "Stage 2", "0%", 0);
    }

    private ActivityController<QuizStagesActivity> openFromMenu() {
        QuizCategoriesActivity menu = Robolectric.buildActivity(QuizCategoriesActivity.class).setup().get();
        idle();
        InterstitialAds.loadAttempts = 1;
        menu.findViewById(R.id.physics).performClick();
        Intent opened = shadowOf(menu).getNextStartedActivity();
        // setup runs the grid through create, start and resume, so its tiles are laid out and can
        // be found by position.
        ActivityController<QuizStagesActivity> controller = Robolectric.buildActivity(QuizStagesActivity.class, opened).setup();
        idle(); // the rewarded ad preloaded by the screen arrives
        return controller;
    }

    private static StageViewHolder tile(QuizStagesActivity grid, int position) {
        return (StageViewHolder) grid.recyclerView.findViewHolderForAdapterPosition(position);
    }

    /** Taps the stage tile and returns the dialog it opened, or null when it opened none. */
    private static AlertDialog tapStage(QuizStagesActivity grid, int position) {
        // Clears the last dialog, so a dialog from an earlier tap is not returned as if this tap
        // had opened it.
        ShadowAlertDialog.reset();
        tile(grid, position).itemView.performClick();
        idle();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static void assertTile(QuizStagesActivity grid, int position, String title, String score, int icon) {
        StageViewHolder tile = tile(grid, position);
        assertEquals(title, tile.titleView.getText().toString());
        assertEquals(score, tile.subtitleView.getText().toString());
        // An icon of 0 means the tile must show no icon: an open stage without a pass.
        if (icon == 0) {
            assertFalse(title, tile.iconView.getVisibility() == View.VISIBLE);
        } else {
            assertEquals(title, View.VISIBLE, tile.iconView.getVisibility());
            assertEquals(title, icon, shadowOf(tile.iconView.getDrawable()).getCreatedFromResId());
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
