/*
 * Loads the page named by the "blog_link" extra into a WebView with JavaScript turned on.
 */
package com.zaldetia.streaming;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zaldetia.streaming.BaseData.BaseActivity;

/**
 * Shows the "blog_link" page. Links open in the same WebView.
 */
public class Advanced_WebViewActivity extends BaseActivity {

    WebView advancedWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advanced_webview);

        advancedWebView = findViewById(R.id.advancedWebView);
        advancedWebView.getSettings().setJavaScriptEnabled(true);
        // With a plain WebViewClient set, link clicks load inside this WebView instead of being
        // handed to another app.
        advancedWebView.setWebViewClient(new WebViewClient());
        advancedWebView.loadUrl(getIntent().getStringExtra("blog_link"));
    }
}
