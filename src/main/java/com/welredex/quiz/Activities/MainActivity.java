/*
 * Main screen that places HomeFragment in frame_layout under a bottom navigation bar whose item
 * selection goes to a WifiEnabler. showNoInternetDialog fills a GifDialogBuilder and builds a
 * custom Dialog from it, routing button clicks through GifDialogClickListener. onBackPressed first
 * returns to action_item1 and exits only from there. It uses backPressedOnce and posts a
 * ResetBackPressedTask on the main looper 2000 ms later.
 */
package com.welredex.quiz.Activities;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.welredex.quiz.R;

import listeners.NegativeListener;

import app.quiz.handlers.WifiEnabler;

import fragments.HomeFragment;

import dialogs.GifDialogBuilder;
import dialogs.GifDialogClickListener;

import pl.droidsonroids.gif.GifImageView;

import tasks.ResetBackPressedTask;

public class MainActivity extends AppCompatActivity {

    public boolean backPressedOnce = false;

    /**
     * Builds the no-internet dialog from the GifDialogBuilder fields. It can be cancelled because cancelable is true.
     */
    public void showNoInternetDialog() {
        // The builder is only a value holder here; this method reads its fields to fill the dialog
        // views.
        GifDialogBuilder builder = new GifDialogBuilder();
        builder.title = "Internet Not Connected?";
        builder.message = "Please ensure that your internet is properly connected.";
        builder.negativeText = "4G/3G Enable";
        builder.positiveColor = R.color.colorDialogue_bg;
        builder.positiveText = "Wifi";
        builder.negativeColor = R.color.colorDialogue_bg1;
        builder.gifResource = R.drawable.gif8;
        builder.cancelable = true;
        // A non-null positiveListener makes the positive button take the GifDialogClickListener
        // built with 0 rather than 1.
        builder.positiveListener = new WifiEnabler(this);
        builder.negativeListener = new NegativeListener(27, this);

        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialog.getWindow() != null) {
            // A transparent window background, so only the layout's own shape shows.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.setCancelable(builder.cancelable);
        // The content view must be set before the findViewById calls below, or they find no views.
        dialog.setContentView(R.layout.fancygifdialog);
        TextView title = dialog.findViewById(R.id.title);
        TextView message = dialog.findViewById(R.id.message);
        Button negativeButton = dialog.findViewById(R.id.negativeBtn);
        Button positiveButton = dialog.findViewById(R.id.positiveBtn);
        ((GifImageView) dialog.findViewById(R.id.gifImageView)).setImageResource(builder.gifResource);
        title.setText(builder.title);
        message.setText(builder.message);
        String positiveText = builder.positiveText;
        if (positiveText != null) {
            positiveButton.setText(positiveText);
        }
        String negativeText = builder.negativeText;
        if (negativeText != null) {
            negativeButton.setText(negativeText);
        }
        // The cast requires the button backgrounds in fancygifdialog to be GradientDrawable
        // shapes, otherwise a ClassCastException is thrown. The color ids are resolved through
        // ContextCompat.
        GradientDrawable background = (GradientDrawable) positiveButton.getBackground();
        background.setColor(ContextCompat.getColor(this, builder.positiveColor));
        ((GradientDrawable) negativeButton.getBackground()).setColor(ContextCompat.getColor(this, builder.negativeColor));
        if (builder.positiveListener != null) {
            positiveButton.setOnClickListener(new GifDialogClickListener(builder, dialog, 0));
        } else {
            positiveButton.setOnClickListener(new GifDialogClickListener(builder, dialog, 1));
        }
        // In this method negativeListener is always set, so the negative button is always shown
        // and wired with 2.
        if (builder.negativeListener != null) {
            // The negative button is shown only when a listener is set.
            negativeButton.setVisibility(View.VISIBLE);
            negativeButton.setOnClickListener(new GifDialogClickListener(builder, dialog, 2));
        }
        dialog.show();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Status bar color code
        Window window = this.getWindow();
        // Window flags are set before setContentView, and the status bar color needs the
        // draw-backgrounds flag with translucent status cleared.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(this.getColor(R.color.colorPrimaryDark));

        setContentView(R.layout.fragment_main_new);

        // The returned instance is not kept; the call only ensures one exists for this context.
        FirebaseAnalytics.getInstance(this);

        BottomNavigationView navigation = findViewById(R.id.navigation);
        navigation.setOnNavigationItemSelectedListener(new WifiEnabler(this));

        // Show the home fragment in the frame layout
        FragmentManager fragmentManager = getSupportFragmentManager();
        // replace runs on every onCreate, including recreation, so a new HomeFragment takes the
        // place of any restored one.
        fragmentManager.beginTransaction().replace(R.id.frame_layout, new HomeFragment()).commit();
    }


    @Override
    public void onBackPressed() {
        BottomNavigationView navigation = this.findViewById(R.id.navigation);
        // On the first item, back leaves straight away through super.onBackPressed and finish,
        // without the double-press check.
        if (navigation.getSelectedItemId() == R.id.action_item1) {
            super.onBackPressed();
            finish();
            return;
        } else {
            // From another item, the first press only switches the selection to action_item1 and
            // then continues to the flag check below.
            navigation.setSelectedItemId(R.id.action_item1);
        }
        // A press while the flag is still set goes to super.onBackPressed.
        if (this.backPressedOnce) {
            super.onBackPressed();
            return;
        }

        this.backPressedOnce = true;
        Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();

        // The flag is set before this task is posted, which makes 2000 ms the window for the
        // second press.
        new Handler(Looper.getMainLooper()).postDelayed(new ResetBackPressedTask(5, this), 2000);
    }

}
