/*
 * Holds static helpers for the Robolectric tests. startSite must run before building the
 * activities that should talk to the WordPress test server, and the caller owns the returned
 * server and must stop it. idleUntil polls on wall-clock time, because results from other threads
 * only reach the main looper as they arrive.
 */
package com.welredex.quiz;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

import network.SiteAddress;
import stubs.wordpress.WordPressServer;

/** Shared by the tests and the run class: the WordPress stand-in as the site, and waiting for main-looper work. */
public final class TestSupport {
    private TestSupport() {
    }

    /** Starts the WordPress stand-in on 127.0.0.1 and points the app's site-address setting at it. */
    public static WordPressServer startSite() throws Exception {
        WordPressServer server = WordPressServer.start();
        Context context = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the address is stored before this method returns.
        context.getSharedPreferences(SiteAddress.PREFS, Context.MODE_PRIVATE).edit()
                .putString(SiteAddress.KEY, server.url()).commit();
        return server;
    }

    /** Runs main-looper work until the condition holds or 10 s pass; returns the condition's last value. */
    public static boolean idleUntil(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            // The condition is checked before the deadline, so a condition that becomes true on
            // the final round still counts as a success.
            if (condition.getAsBoolean()) return true;
            if (System.currentTimeMillis() > deadline) return false;
            // The short sleep gives background threads time to post their results between rounds.
            Thread.sleep(10);
        }
    }
}
