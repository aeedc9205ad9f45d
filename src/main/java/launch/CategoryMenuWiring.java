/*
 * Static helpers that build a per-tile handler from the menu, the shared intent and the tile index
 * n. Tile listeners are set when a menu is built. Ad callbacks are set on the interstitial when a
 * tile takes the ad path. Each callback replaces any the ad had before, so the last call decides
 * which tile opens after dismissal.
 */
package launch;

import android.content.Intent;
import android.view.View;

import com.welredex.quiz.Activities.QuizCategoriesActivity;
import com.welredex.quiz.Activities.ViewMcqsMainActivity;

import app.quiz.handlers.CategoryAdCloseAction;
import app.quiz.handlers.McqsCategoryClickListener;
import app.quiz.handlers.QuizCategoryClickListener;
import app.quiz.handlers.SubjectLaunchTask;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Wiring for the two category menus: the tile-listener methods set a tile's click listener, the
 * ad-callback methods attach the handler that opens tile n once the interstitial is dismissed.
 */
public final class CategoryMenuWiring {
   private CategoryMenuWiring() {
   }

   /**
    * Each call replaces whatever click listener the view already had.
    */
   public static void setMcqsTileListener(ViewMcqsMainActivity activity, Intent intent, int n, View view) {
      view.setOnClickListener(new McqsCategoryClickListener(activity, intent, n));
   }

   public static void setQuizTileListener(QuizCategoriesActivity activity, Intent intent, int n, View view) {
      view.setOnClickListener(new QuizCategoryClickListener(activity, intent, n));
   }

   /**
    * n must be the index of the tapped tile; the handler keeps it until the ad is dismissed.
    */
   public static void setMcqsAdCallback(ViewMcqsMainActivity activity, Intent intent, int n, InterstitialAd ad) {
      ad.setFullScreenContentCallback(new CategoryAdCloseAction(activity, intent, n));
   }

   public static void setQuizAdCallback(QuizCategoriesActivity activity, Intent intent, int n, InterstitialAd ad) {
      ad.setFullScreenContentCallback(new SubjectLaunchTask(activity, intent, n));
   }
}
