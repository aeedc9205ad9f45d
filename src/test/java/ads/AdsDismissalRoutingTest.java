/*
 * Robolectric test that taps every clickable public View field of both category menus twice, once
 * on a counted ad turn and once directly, and compares what each tap starts. sweep drives the
 * static InterstitialAds state: it loads a fresh ad, forces the counter, clicks, drains the main
 * looper, and reads the next started intent from the shadow. A tile that moves the counter from 0
 * to 1 is on the ad path and must start nothing before the looper runs.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.welredex.quiz.Activities.QuizCategoriesActivity;
import com.welredex.quiz.Activities.ViewMcqsMainActivity;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * The dismissal handlers are reached by an index the tap passes along (CategoryMenuWiring's ad callbacks,
 * AdCallbacks, CategoryLaunchTask, CategorySelectAction, DeferredNavigation); each index must open what the same
 * tile opens without an ad. Every wired tile of a menu is tapped on a counted ad turn, then directly.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsDismissalRoutingTest {

    @Test
    public void mcqsMenuTileOpensItsOwnTargetAfterTheAd() throws Exception {
        int adTaps = sweep(Robolectric.buildActivity(ViewMcqsMainActivity.class).setup().get());
        // At least 40 tiles per menu must take the ad path, so the routing of many indices is
        // covered.
        assertTrue("ad taps " + adTaps, adTaps >= 40);
    }

    @Test
    public void quizMenuTileOpensItsOwnTargetAfterTheAd() throws Exception {
        int adTaps = sweep(Robolectric.buildActivity(QuizCategoriesActivity.class).setup().get());
        assertTrue("ad taps " + adTaps, adTaps >= 40);
    }

    /** Returns how many tiles took the ad path. */
    private static int sweep(Activity activity) throws Exception {
        ShadowActivity shadow = shadowOf(activity);
        int adTaps = 0;
        // getFields lists public fields only, inherited ones included; fields that are not Views,
        // or have no click listener, are skipped.
        for (Field field : activity.getClass().getFields()) {
            Object value = field.get(activity);
            if (!(value instanceof View) || !((View) value).hasOnClickListeners()) continue;
            View tile = (View) value;
            String name = field.getName();

            // Ad turn first: the menus share one Intent, so a direct tap could leave its extras behind.
            InterstitialAds.interstitialAd = null;
            // The ad is cleared first, so the assert below proves a new load succeeded for this
            // tile.
            InterstitialAds.loadInterstitial(activity);
            idle();
            InterstitialAd ad = InterstitialAds.interstitialAd;
            assertNotNull(name, ad);
            // 0 % 3 == 0, so a tile that uses the every-third-tap cadence takes the ad path.
            InterstitialAds.loadAttempts = 0;
            tile.performClick();
            // Tiles with that cadence raise the counter on every tap. A tile that leaves it at 0
            // opened directly, and the ad checks are skipped for it.
            boolean adTurn = InterstitialAds.loadAttempts == 1;
            if (adTurn) {
                assertNull(name + " opened before the ad", shadow.getNextStartedActivity());
                adTaps++;
            }
            idle();
            // describe asserts that something was started, so a tile that opens nothing after the
            // ad fails here.
            String afterAd = describe(shadow.getNextStartedActivity());
            if (adTurn) {
                // the handler dropped the used ad and the next one has loaded
                assertNotNull(name, InterstitialAds.interstitialAd);
                assertNotSame(name, ad, InterstitialAds.interstitialAd);
            }

            // 1 % 3 != 0 forces the direct path on the same tile; e.g. the quiz menu's Mathematics
            // tile must give Mathematics and 45 both times.
            InterstitialAds.loadAttempts = 1;
            tile.performClick();
            idle();
            String direct = describe(shadow.getNextStartedActivity());
            assertEquals(name, direct, afterAd);
        }
        return adTaps;
    }

    /**
     * Compares only the target class and the two category extras; page_no and any other extras are
     * not checked.
     */
    private static String describe(Intent intent) {
        assertNotNull(intent);
        return intent.getComponent().getClassName() + " " + intent.getStringExtra("category_name") + " "
                + intent.getStringExtra("category_no");
    }

    private static void idle() {
        // Runs everything queued on the main looper, so ad loads and deferred starts finish before
        // the next check.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
