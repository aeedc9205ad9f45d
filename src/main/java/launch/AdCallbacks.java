/*
 * Static, non-instantiable forwarder that attaches the quiz menu's post-ad handler to an
 * interstitial.
 */
package launch;

import android.content.Intent;

import com.welredex.quiz.Activities.QuizCategoriesActivity;

import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * The quiz menu's name for CategoryMenuWiring.setQuizAdCallback: once the ad is dismissed, tile n opens its
 * stages.
 */
public final class AdCallbacks {
   private AdCallbacks() {
   }

   public static void setCategoryCallback(QuizCategoriesActivity activity, Intent intent, int n, InterstitialAd ad) {
      // Forwards its arguments unchanged; the handler goes onto ad, so this must be called with
      // the ad that will be shown.
      CategoryMenuWiring.setQuizAdCallback(activity, intent, n, ad);
   }
}
