/*
 * Tests app start-up. The application sets the default typefaces from assets and registers a
 * process lifecycle observer. The first-launch intro walks three slides to the splash and stores a
 * flag so it shows only once. The splash applies the stored night mode and opens MainActivity
 * after three seconds. MainActivity switches between Home and Settings and needs two Back presses
 * to exit, the website screen loads the stub site in a WebView, and a broadcast makes a service
 * post the reminder notification. AppCompat night-mode statics are cleared around every test
 * because they outlive a single test.
 */
package com.welredex.quiz.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import org.robolectric.RuntimeEnvironment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.welredex.quiz.R;
import com.welredex.quiz.TestSupport;
import com.welredex.quiz.notifi.MyNewIntentService;
import com.welredex.quiz.notifi.MyReceiver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Collection;

import fragments.HomeFragment;
import fragments.SettingsFragment;
import stubs.wordpress.WordPressServer;

/** App start: MyApplication, first-launch intro, splash, MainActivity shell, website screen, reminder. */
@RunWith(RobolectricTestRunner.class)
public class ShellStartTest {
    /**
     * The Robolectric application; the activities in these tests start one another through it.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * AppCompat keeps the default night mode and every live activity's delegate in statics that outlive a test; a mode
     * change would recreate activities of earlier tests. Each test starts and ends with both cleared.
     */
    @Before
    @After
    public void resetNightMode() {
        clearNightMode();
    }

    /**
     * Public and static so that other test classes can clear the same state.
     */
    public static void clearNightMode() {
        // Sets the private statics by reflection, because the public setter would apply the mode
        // to live activities.
        ReflectionHelpers.setStaticField(AppCompatDelegate.class, "sDefaultNightMode",
                AppCompatDelegate.MODE_NIGHT_UNSPECIFIED);
        ((Collection<?>) ReflectionHelpers.getStaticField(AppCompatDelegate.class, "sActivityDelegates")).clear();
    }

    /**
     * Started activities are recorded on the application, whichever activity started them.
     */
    private Intent nextStarted() {
        return shadowOf(app).getNextStartedActivity();
    }

    private static void idleFor(int ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** The default typefaces come from the assets; the process lifecycle observer is registered. */
    @Test
    public void applicationSetsFontsAndProcessObserver() {
        // The application has already run by the time a test starts, so the typefaces show its
        // mapping: default and sans-serif medium, monospace regular, serif bold.
        assertEquals("RobotoMedium.ttf", shadowOf(Typeface.DEFAULT).getFontDescription().getFamilyName());
        assertEquals("RobotoRegular.ttf", shadowOf(Typeface.MONOSPACE).getFontDescription().getFamilyName());
        assertEquals("RobotoBold.ttf", shadowOf(Typeface.SERIF).getFontDescription().getFamilyName());
        assertEquals("RobotoMedium.ttf", shadowOf(Typeface.SANS_SERIF).getFontDescription().getFamilyName());
        // At least one, because other observers may be registered as well.
        assertTrue(((LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle()).getObserverCount() >= 1);
    }

    /** Three slides, one dot each; Next walks the slides and after the last opens the splash, once. */
    @Test
    public void firstLaunchIntroNextWalksSlidesThenSplash() {
        Main_SplashScreen intro = Robolectric.buildActivity(Main_SplashScreen.class).setup().get();
        assertEquals(3, intro.viewPager.getAdapter().getCount());
        // The first colour of each array is used by slide 0, so these compare against the dots of
        // the first slide.
        int active = app.getResources().getIntArray(R.array.array_dot_active)[0];
        int inactive = app.getResources().getIntArray(R.array.array_dot_inactive)[0];
        assertEquals(3, intro.dotsLayout.getChildCount());
        assertEquals(active, ((TextView) intro.dotsLayout.getChildAt(0)).getCurrentTextColor());
        assertEquals(inactive, ((TextView) intro.dotsLayout.getChildAt(1)).getCurrentTextColor());

        // Next moves one slide and moves the active colour to that slide's dot.
        intro.nextButton.performClick();
        assertEquals(1, intro.viewPager.getCurrentItem());
        assertEquals(active, ((TextView) intro.dotsLayout.getChildAt(1)).getCurrentTextColor());
        assertEquals(inactive, ((TextView) intro.dotsLayout.getChildAt(0)).getCurrentTextColor());
        intro.nextButton.performClick();
        // From the second slide Next only moves on; nothing starts until Next is pressed on the
        // last slide.
        assertNull(nextStarted());
        intro.nextButton.performClick();
        assertEquals(SplashScreenActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(intro.isFinishing());

        // The flag is stored: the next start goes straight on, without building the intro.
        Main_SplashScreen again = Robolectric.buildActivity(Main_SplashScreen.class).setup().get();
        assertEquals(SplashScreenActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(again.isFinishing());
        // The activity finished before building its views, so the pager field was never set.
        assertNull(again.viewPager);
    }

    /** Skip opens the splash from the first slide and stores the flag. */
    @Test
    public void firstLaunchSkipOpensSplash() {
        Main_SplashScreen intro = Robolectric.buildActivity(Main_SplashScreen.class).setup().get();
        intro.skipButton.performClick();
        assertEquals(SplashScreenActivity.class.getName(), nextStarted().getComponent().getClassName());
        // Skip stores the first-launch flag as false, just as finishing the slides does.
        assertFalse(app.getSharedPreferences("androidhive-welcome", 0).getBoolean("IsFirstTimeLaunch", true));
    }

    /** Stored night mode applied; 3 s after onCreate the permission check opens MainActivity. */
    @Test
    public void splashAppliesNightModeThenOpensMain() throws Exception {
        // The manifest's permissions are normal ones, granted at install.
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.CHANGE_WIFI_STATE);
        // A stored 1 selects dark mode.
        app.getSharedPreferences("KhanqaAzadai", Context.MODE_MULTI_PROCESS).edit().putInt("value", 1).commit();
        // Only create: the delay is counted from onCreate.
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).create().get();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        // At 2990 ms nothing has started; 20 ms more passes the 3000 ms mark.
        idleFor(2990);
        assertNull(nextStarted());
        idleFor(20);
        // The permission check may post further work, so the looper runs until the splash
        // finishes.
        assertTrue(TestSupport.idleUntil(() -> splash.isFinishing()));
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /** Stored night mode: 0 (or nothing stored) = light, 1 = dark, any other stored value leaves the mode alone. */
    @Test
    public void splashNightModeRule() {
        // With nothing stored the splash picks light mode, overriding the dark mode set here.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        Robolectric.buildActivity(SplashScreenActivity.class).create();
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        // A stored 2 matches neither rule, so the mode set just before is left as it was.
        app.getSharedPreferences("KhanqaAzadai", Context.MODE_MULTI_PROCESS).edit().putInt("value", 2).commit();
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        Robolectric.buildActivity(SplashScreenActivity.class).create();
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode());
    }

    /** Home first, Settings through the bottom nav; Back returns Home with the toast, reset after 2 s. */
    @Test
    public void mainNavigationAndBack() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        BottomNavigationView nav = main.findViewById(R.id.navigation);
        assertTrue(frameFragment(main) instanceof HomeFragment);
        nav.findViewById(R.id.action_item2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(frameFragment(main) instanceof SettingsFragment);

        // Back from Settings returns to Home, selects its nav item, and starts the two-press exit
        // with a toast.
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.action_item1, nav.getSelectedItemId());
        assertTrue(frameFragment(main) instanceof HomeFragment);
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        assertTrue(main.backPressedOnce);
        // After 2 s the first press is forgotten.
        idleFor(2000);
        assertFalse(main.backPressedOnce);

        int toasts = ShadowToast.shownToastCount();
        // Back on Home finishes at once.
        main.onBackPressed();
        assertTrue(main.isFinishing());
        assertEquals(toasts, ShadowToast.shownToastCount()); // leaving from Home asks nothing more
    }

    private static Fragment frameFragment(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.frame_layout);
    }

    /** The site root in the WebView, the progress dialog while a page loads, Back through the history. */
    @Test
    public void websiteLoadsSiteWithProgressAndBack() throws Exception {
        WordPressServer server = TestSupport.startSite();
        try {
            WebsiteWelreDex site = Robolectric.buildActivity(WebsiteWelreDex.class).setup().get();
            WebView web = site.webView;
            // The WebView loads the site root, which is the stub server's URL.
            assertEquals(server.url() + "/", shadowOf(web).getLastLoadedUrl());
            assertTrue(web.getSettings().getJavaScriptEnabled());
            // The client callbacks are invoked directly: page start shows the progress dialog and
            // commit-visible dismisses it.
            shadowOf(web).getWebViewClient().onPageStarted(web, server.url() + "/", null);
            ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
            assertTrue(progress.isShowing());
            assertEquals("Loading...", shadowOf(progress).getTitle());
            shadowOf(web).getWebViewClient().onPageCommitVisible(web, server.url() + "/");
            assertFalse(progress.isShowing());

            // With history to go back to, Back calls goBack once and keeps the screen open.
            shadowOf(web).setCanGoBack(true);
            site.onBackPressed();
            assertEquals(1, shadowOf(web).getGoBackInvocations());
            assertFalse(site.isFinishing());
        } finally {
            server.stop();
        }
    }

    /** A broadcast starts the service, which posts the reminder that opens the quiz categories. */
    @Test
    public void reminderBroadcastPostsNotification() {
        // Any action starts the service; the receiver does not check it.
        new MyReceiver().onReceive(app, new Intent("any.action"));
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(MyNewIntentService.class.getName(), service.getComponent().getClassName());
        // onHandleIntent is called directly so the work runs on the test thread.
        Robolectric.buildIntentService(MyNewIntentService.class, service).create().get().onHandleIntent(service);

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The reminder is posted under id 0 on channel "2".
        Notification n = shadowOf(manager).getNotification(0);
        assertEquals("2", n.getChannelId());
        assertEquals("Please attempt QUIZ for preparation.", n.extras.getString(Notification.EXTRA_TEXT));
        // Auto-cancel removes the notification once it is tapped.
        assertTrue((n.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        // The tap intent opens the quiz categories screen.
        Intent tap = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(QuizCategoriesActivity.class.getName(), tap.getComponent().getClassName());
    }
}
