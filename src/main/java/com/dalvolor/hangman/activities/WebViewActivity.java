/*
 * Shows a web page whose address arrives in the "wiki_url" intent extra, which replaces the
 * default Wikipedia address in wikiUrl. loadPage checks connectivity first. With a network it
 * hides the error panel and loads the URL; without one it fills the included error panel with the
 * no-internet title, description and icon and shows it. The retry button uses ScreenClickListener
 * with mode 4, and back simply finishes the activity.
 */
package com.dalvolor.hangman.activities;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.dalvolor.hangman.R;

import androidx.appcompat.app.AppCompatActivity;

import e.ScreenClickListener;

import app.listeners.WebPageClient;

import app.databinding.AbstractWebBinding;

public class WebViewActivity extends AppCompatActivity {

    public String wikiUrl = "https://en.wikipedia.org/";
    public AbstractWebBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The launching intent must carry extras, because getExtras() is dereferenced without a
        // null check.
        wikiUrl = getIntent().getExtras().getString("wiki_url");

        binding = DataBindingUtil.setContentView(this, R.layout.activity_webview);

        // Retry button click listener
        binding.errorInclude.retryButton.setOnClickListener(new ScreenClickListener(this, 4));

        // WebView settings
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.setWebViewClient(new WebPageClient(this));

        loadPage(wikiUrl);
    }

    @Override
    public final void onBackPressed() {
        // Back finishes the activity outright; the WebView's own page history is not walked back.
        finish();
    }

    /**
     * Load web URL.
     */
    public final void loadPage(String url) {

        ConnectivityManager connectivityManager =
            (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        // getActiveNetworkInfo returns null when no network is active, so the null test comes
        // before isConnected.
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

        boolean connected = networkInfo != null && networkInfo.isConnected();

        // Load if connected
        if (connected) {
            // Hiding the error panel before loading clears a no-internet state left by an earlier
            // call, for example when loading again after a retry.
            binding.errorInclude.errorContainer.setVisibility(View.GONE);
            binding.webView.loadUrl(url);
            return;
        }

        // Show no internet connection error
        binding.errorInclude.errorTitle
            .setText(getResources().getString(R.string.error_info_title_no_internet));

        binding.errorInclude.errorDescription
            .setText(getResources().getString(R.string.error_info_description_no_internet));

        binding.errorInclude.errorIcon.setImageResource(R.drawable.ic_wifi_off);

        binding.errorInclude.errorContainer.setVisibility(View.GONE);
        binding.errorInclude.errorContainer.setVisibility(View.VISIBLE);
    }
}
