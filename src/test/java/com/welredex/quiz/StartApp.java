/*
 * Runs the app from its launcher intent and walks through the screens it opens, printing each view
 * tree and saving a PNG of each screen. start sets up the site server and grants permissions, then
 * hands each activity to show. show builds and settles one activity. follow chains on from
 * whatever that activity launched, using Robolectric's record of started intents, so the walk
 * depends on each screen actually calling startActivity. The server is stopped in a finally block,
 * so a screen that throws still releases it.
 */
package com.welredex.quiz;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import stubs.wordpress.WordPressServer;

/**
 * Starts the app (mvn -q -Prun test): the WordPress stand-in serves the site, the manifest's LAUNCHER activity opens,
 * and every screen it leads to within a few seconds is printed as a view tree and saved as target/screenshots/*.png.
 * The first start shows the first-launch intro; a second start, with its flag stored, goes on through the splash.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        // The site address is written to preferences here, before any activity is built, so every
        // screen below reads the test server's URL.
        WordPressServer server = TestSupport.startSite();
        try {
            Application app = RuntimeEnvironment.getApplication();
            // As an install does: the manifest's (install-time) permissions are granted.
            shadowOf(app).grantPermissions(app.getPackageManager()
                    .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
            // getLaunchIntentForPackage returns null when the manifest has no LAUNCHER activity,
            // and show would then fail on the missing component.
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            System.out.println("== first start: the intro; Skip goes on");
            Activity intro = show(launch, "1-");
            // The click itself opens nothing here; whatever activity it starts is only recorded,
            // and follow pops it from the started-activity queue.
            intro.findViewById(R.id.btn_skip).performClick();
            follow(app, intro, "1-");
            System.out.println("== second start: the intro's flag is stored");
            // The prefix keeps the second start's screenshots apart from the first start's,
            // because files are named by prefix plus the activity's simple name.
            follow(app, show(launch, "2-"), "2-");
        } finally {
            server.stop();
        }
    }

    /** Opens each screen that the current one starts, letting timed steps (the splash's 3 s) run first. */
    private static void follow(Application app, Activity current, String prefix) throws Exception {
        // At most four hops per start, so a screen that keeps starting another screen cannot loop
        // forever; the loop also ends as soon as nothing new was started.
        for (int step = 0; step < 4 && current != null; step++) {
            // idleFor advances the paused main looper's clock by 3.5 s and runs the delayed posts
            // that fall due, so a 3 s delay fires within one step.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
            // Only the oldest recorded intent is followed per step; any others stay queued and are
            // picked up by later steps.
            Intent next = shadowOf(app).getNextStartedActivity();
            // An implicit intent, such as a chooser or a browser view, has no component, so it
            // ends the chain rather than reaching show, which needs a class name.
            current = next == null || next.getComponent() == null ? null : show(next, prefix);
        }
    }

    private static Activity show(Intent intent, String prefix) throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup runs create, start, postCreate, resume and visible, so the decor view is attached
        // and laid out before it is printed and drawn.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        View root = activity.getWindow().getDecorView();
        System.out.println("-- " + type.getSimpleName() + (activity.isFinishing() ? " (finishing)" : ""));
        print(root, 0);
        // createBitmap throws for a zero width or height, which an unlaid-out decor view would
        // have, so each side is clamped to at least 1 pixel.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screenshots");
        dir.mkdirs();
        // For example, prefix "1-" and MainActivity give 1-MainActivity.png; visiting the same
        // activity twice in one start overwrites the earlier file.
        try (FileOutputStream out = new FileOutputStream(new File(dir, prefix + type.getSimpleName() + ".png"))) {
            // The quality argument does not matter for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return activity;
    }

    /** Gives network answers (delivered through the main looper) a second to arrive. */
    private static void settle() throws InterruptedException {
        // Fifty rounds of 20 ms give about one second of wall time. Each round runs whatever
        // background threads have posted to the main looper since the last round.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private static void print(View view, int depth) {
        // Each tree level is indented by two more spaces.
        StringBuilder line = new StringBuilder("  ".repeat(depth)).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                // getResourceEntryName throws Resources.NotFoundException for an id with no
                // resource entry, such as a generated one, so the raw number is printed instead.
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException ignored) {
                line.append(" #").append(view.getId());
            }
        }
        // The bounds are relative to the parent, written as left,top then width x height; for
        // example, [0,24 360x616].
        line.append(" [").append(view.getLeft()).append(',').append(view.getTop()).append(' ')
                .append(view.getWidth()).append('x').append(view.getHeight()).append(']');
        if (view.getVisibility() == View.GONE) line.append(" GONE");
        if (view.getVisibility() == View.INVISIBLE) line.append(" INVISIBLE");
        // This also matches TextView subclasses such as Button and EditText, so their labels and
        // contents appear too.
        if (view instanceof TextView) line.append(" \"").append(((TextView) view).getText()).append('"');
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), depth + 1);
        }
    }
}
