package com.welredex.quiz.Activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import com.welredex.quiz.R;

import ads.BaseActivity;

import androidx.appcompat.app.AppCompatDelegate;

import prefs.AppPreferences;

import tasks.PermissionCheckTask;

/**
 * Splash screen that animates two layouts and runs PermissionCheckTask after a fixed delay.
 */
public class SplashScreenActivity extends BaseActivity {


    public Animation topAnimation, bottomAnimation;
    public LinearLayout topLayout, bottomLayout;

    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        // Retrieve shared preferences
        new AppPreferences(this);
        SharedPreferences prefs = getSharedPreferences("KhanqaAzadai", Context.MODE_MULTI_PROCESS);
        // A missing "value" reads as 0, so setDefaultNightMode(MODE_NIGHT_NO) is called on first
        // launch. Values other than 0 and 1 call neither.
        int value = prefs.getInt("value", DEFAULT_VALUE);

        // Pick the mode that matches the stored value
        if (value == 0) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        } else if (value == 1) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        }

        super.onCreate(savedInstanceState);





        // Hide title bar
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Set content view to splash_screen.xml
        setContentView(R.layout.splash_screen);


        Intent intent = getIntent();
        if (intent != null) {
            intent.getBooleanExtra("isnewsettings", false);

        }

        // Assign Variables
        topLayout=findViewById(R.id.id_linearLayout_one);
        bottomLayout=findViewById(R.id.id_linearLayout_two);

        // Load Animations
        topAnimation= AnimationUtils.loadAnimation(this,R.anim.top_animation);
        bottomAnimation= AnimationUtils.loadAnimation(this,R.anim.bottom_animation);

        topLayout.setAnimation(topAnimation);
        bottomLayout.setAnimation(bottomAnimation);

        //Run the next step after 3 seconds
        new Handler().postDelayed(new PermissionCheckTask(6,this), 3000);
    }
}
