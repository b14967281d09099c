/*
 * Shows the page named by the "WebView_Link" extra in a full-screen WebView, with a progress bar
 * that follows loading. An empty link hides the WebView and shows a "Server Failed" toast three
 * seconds later instead. On back, the WebView is destroyed first and then the interstitial helpers
 * run. The screen closes only when BaseActivity invokes the second callback.
 */
package com.zaldetia.streaming;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.zaldetia.streaming.BaseData.BaseActivity;

import java.util.concurrent.Callable;

public class WebviewActivity extends BaseActivity {

    String url;
    WebView webviewLive;
    private ProgressBar progressBarWeb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);

        url = getIntent().getStringExtra("WebView_Link");
        progressBarWeb = findViewById(R.id.AnimatedprogressBar);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        webviewLive = findViewById(R.id.webviewLive);
        // Banners show only when appPrefernce.showFourActivity() is true. The interstitial below
        // loads either way.
        if (appPrefernce.showFourActivity()) {
            showBannerAd();
            showMAXBanner();
        }

        loadMAXInterstitial();
        // getStringExtra gives null when the extra is absent, and equals then throws.
        if (url.equals("")) {
            webviewLive.setVisibility(View.GONE);
            // The no-argument Handler binds to the looper of the thread running onCreate, which is
            // the main thread, so the toast shows on the UI thread 3000 ms later.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(WebviewActivity.this, "Server Failed", Toast.LENGTH_SHORT).show();
                }
            },3000);
        } else {
            webviewLive.getSettings().setJavaScriptEnabled(true);
            webviewLive.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Loading the URL into the same view and returning true keeps every followed
                    // link inside this WebView instead of handing it to another app.
                    view.loadUrl(url);
                    return true;
                }
            });
            webviewLive.setWebChromeClient(new WebChromeClient() {

                @Override
                public void onProgressChanged(WebView view, int progress) {

                    // Progress runs from 0 to 100. The bar is made visible on every update and
                    // hidden only when progress reaches 100.
                    progressBarWeb.setVisibility(View.VISIBLE);
                    progressBarWeb.setProgress(progress);

                    if (progress == 100) {
                        progressBarWeb.setVisibility(View.GONE);
                    }
                    super.onProgressChanged(view, progress);
                }

            });
            webviewLive.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        webviewLive.destroy();

        showMAXInterstitial(new Callable<Void>() {
            @Override
            public Void call() throws Exception {

                return null;
            }
        });
        showInterstitialAd(true, WebviewActivity.this, new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                WebviewActivity.super.onBackPressed();
                return null;
            }
        });
    }
}
