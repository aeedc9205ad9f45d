/*
 * Shows the app's website in a fullscreen WebView with JavaScript, script-opened windows and DOM
 * storage enabled, loading the address from SiteAddress.get with "/" appended. Back walks page
 * history before leaving.
 */
package com.welredex.quiz.Activities;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.welredex.quiz.R;

import app.quiz.handlers.ProgressWebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import network.SiteAddress;

public class WebsiteWelreDex extends AppCompatActivity {

    public WebView webView;

    @Override
    public final void onBackPressed() {
        // Back steps through pages visited inside the WebView, and closes the activity only when
        // no history is left.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public final void onCreate(Bundle savedInstanceState) {

        // The status bar colour needs system bar drawing on and translucent status off, so both
        // flags change first.
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(this.getResources().getColor(R.color.colorPrimaryDark));

        super.onCreate(savedInstanceState);


        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_website_pak_mcqs);

        webView = findViewById(R.id.webview);

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDomStorageEnabled(true);


        // The base address gets a trailing "/" and round-trips through Uri.parse before it is
        // loaded.
        String url=Uri.parse(SiteAddress.get(this) + "/").toString();

        webView.loadUrl(url);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.setWebViewClient(new ProgressWebViewClient(this));
    }
}
