/*
 * Reads a title and a URL from the intent. It either loads the URL in a WebView or, with no URL or
 * no network, shows the error text in its place. A failure of the main page after loading starts
 * switches to the error text the same way.
 */
package com.telretix.app.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.telretix.app.databinding.ActivityAboutUsBinding;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.NetworkUtil;

/**
 * Shows one web page (about us, terms, privacy, contact, partner) inside the app. Extras: "title"
 * and "url"; without a URL or a network the error text is shown instead.
 */
public class WebViewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityAboutUsBinding binding = ActivityAboutUsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        String title = getIntent().getStringExtra("title");
        // Without a title extra the activity keeps its default title.
        if (title != null) {
            setTitle(title);
        }
        String url = getIntent().getStringExtra("url");
        // Checked once at start; a network lost later shows up only through onReceivedError.
        if (AppUtils.isEmpty(url) || !NetworkUtil.checkNetworkStatus(this)) {
            binding.webView.setVisibility(View.GONE);
            binding.tvError.setVisibility(View.VISIBLE);
            return;
        }
        binding.tvError.setVisibility(View.GONE);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Failed images or scripts inside the page are ignored; only a failure of the page
                // itself replaces the WebView with the error text.
                if (request.isForMainFrame()) {
                    binding.webView.setVisibility(View.GONE);
                    binding.tvError.setVisibility(View.VISIBLE);
                }
            }
        });
        binding.webView.loadUrl(url);
    }
}
