/*
 * Application class that sets up process-wide services at start. It maps four typeface names to
 * bundled font assets through TypefaceOverride, registers itself for activity lifecycle callbacks,
 * initializes MobileAds and observes the process lifecycle. The activity callbacks and
 * onMoveToForeground have empty bodies, and formatDate is a standalone static helper.
 */
package com.welredex.quiz;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.MobileAds;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import ads.EmptyInitListener;
import fonts.TypefaceOverride;

public class MyApplication extends Application implements Application.ActivityLifecycleCallbacks, LifecycleObserver {


    /**
     * Turns a yyyy-MM-dd'T'HH:mm:ss timestamp into an abbreviated English month, a two-digit day
     * and a four-digit year. Input that cannot be parsed is returned unchanged, and only
     * ParseException is caught.
     */
    public static String formatDate(String inputDateString) {
        // A new formatter is built on each call because SimpleDateFormat is not thread-safe and
        // cannot be shared between callers.
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
        try {
            Date date = inputFormat.parse(inputDateString);
            SimpleDateFormat outputFormat = new SimpleDateFormat("MMM dd, yyyy", Locale.ENGLISH);
            return outputFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return inputDateString; // Return original string if parsing fails
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // These calls run first in onCreate, before any activity is created.
        TypefaceOverride.overrideFont(this, "DEFAULT", "RobotoMedium.ttf");
        TypefaceOverride.overrideFont(this, "MONOSPACE", "RobotoRegular.ttf");
        TypefaceOverride.overrideFont(this, "SERIF", "RobotoBold.ttf");
        TypefaceOverride.overrideFont(this, "SANS_SERIF", "RobotoMedium.ttf");

        registerActivityLifecycleCallbacks(this);
        MobileAds.initialize(this, new EmptyInitListener());
        // Registering the observer is what makes the process-level ON_START reach
        // onMoveToForeground.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * This runs on each process-level ON_START, which is when the app comes to the foreground, and
     * does nothing.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground(){
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
