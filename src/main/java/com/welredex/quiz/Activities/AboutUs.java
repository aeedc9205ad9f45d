package com.welredex.quiz.Activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.welredex.quiz.R;

/** Plain "About" screen, opened from the About row of the settings screen. */
public class AboutUs extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
    }
}
