/*
 * First-launch intro screen. onCreate reads "IsFirstTimeLaunch" from a private preferences file
 * and either goes straight to SplashScreenActivity or shows three slides in a ViewPager with dot
 * indicators and skip and next buttons. launchHomeScreen stores false for that key, so later
 * launches skip the intro. addBottomDots redraws the dots for a given page and depends on layouts
 * and dotsLayout being set first.
 */
package com.welredex.quiz.Activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.welredex.quiz.R;

import pager.PageChangeListener;

import androidx.appcompat.app.AppCompatActivity;

import app.quiz.handlers.IntroPagerAdapter;
import app.quiz.handlers.SplashNavigationListener;

import prefs.PrefManager;

public class Main_SplashScreen extends AppCompatActivity {
    public ViewPager viewPager;
    public LinearLayout dotsLayout;
    public TextView[] dots;
    /**
     * Holds the slide layout ids, and its length decides how many dots addBottomDots creates.
     */
    public int[] layouts;
    public Button skipButton;
    public Button nextButton;
    public PrefManager prefManager;
    /**
     * This is built once at field initialisation, so the pager keeps the same listener, created
     * with 1, for the activity's lifetime.
     */
    public final PageChangeListener pageChangeListener = new PageChangeListener(this, 1);

    /**
     * currentPage must be a valid index into layouts and into both color arrays. For page 1 of 3,
     * all three dots get colorsInactive[1] and dot 1 is then recolored with colorsActive[1].
     */
    public void addBottomDots(int currentPage) {
        this.dots = new TextView[this.layouts.length];
        int[] colorsActive = this.getResources().getIntArray(R.array.array_dot_active);
        int[] colorsInactive = this.getResources().getIntArray(R.array.array_dot_inactive);
        // Removing the old dots first keeps repeated calls from stacking more dots.
        this.dotsLayout.removeAllViews();

        for (int i = 0; i < this.dots.length; ++i) {
            this.dots[i] = new TextView(this);
            this.dots[i].setText(Html.fromHtml("&#8226;"));
            this.dots[i].setTextSize(35.0f);
            this.dots[i].setTextColor(colorsInactive[currentPage]);
            this.dotsLayout.addView(this.dots[i]);
        }

        if (this.dots.length > 0) {
            this.dots[currentPage].setTextColor(colorsActive[currentPage]);
        }
    }

    public void launchHomeScreen() {
        // commit writes synchronously, so the false flag is stored before the next activity
        // starts.
        this.prefManager.editor.putBoolean("IsFirstTimeLaunch", false);
        this.prefManager.editor.commit();
        this.startActivity(new Intent(this, SplashScreenActivity.class));
        this.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fullscreen flag is set before the first-launch check, so it applies whether or not
        // the intro is shown.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Preferences that remember whether the intro has been shown
        PrefManager manager = new PrefManager();
        manager.mode = 0;
        manager.context = this;
        SharedPreferences sharedPreferences = getSharedPreferences("androidhive-welcome", Context.MODE_PRIVATE);
        manager.preferences = sharedPreferences;
        manager.editor = sharedPreferences.edit();
        this.prefManager = manager;

        // The default of true when the key is absent makes a fresh install show the intro.
        if (!manager.preferences.getBoolean("IsFirstTimeLaunch", true)) {
            this.launchHomeScreen();
            // launchHomeScreen has already finished this screen, so the intro below is not built.
            return;
        }

        this.setContentView(R.layout.activity_main_splash_screen);
        this.viewPager = this.findViewById(R.id.view_pager);
        this.dotsLayout = findViewById(R.id.layoutDots);
        this.skipButton = this.findViewById(R.id.btn_skip);
        this.nextButton = this.findViewById(R.id.btn_next);
        // Three slides, so addBottomDots(0) draws three dots with the first one active.
        this.layouts = new int[]{R.layout.welcome_slide_one, R.layout.welcome_slide_two, R.layout.welcome_slide_three};
        this.addBottomDots(0);

        Window window = this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);

        IntroPagerAdapter pagerAdapter = new IntroPagerAdapter(this);
        this.viewPager.setAdapter(pagerAdapter);
        this.viewPager.addOnPageChangeListener(this.pageChangeListener);

        this.skipButton.setOnClickListener(new SplashNavigationListener(this, 0));

        this.nextButton.setOnClickListener(new SplashNavigationListener(this, 1));
    }
}
