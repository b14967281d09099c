/*
 * Plays one video by loading the YouTube embed page for the "videoId" extra into a WebView with
 * JavaScript on.
 */
package com.zaldetia.streaming;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zaldetia.streaming.BaseData.BaseActivity;

/**
 * Plays the YouTube video named by the "videoId" extra in its embed player.
 */
public class Play_movies_Activity extends BaseActivity {

    WebView playerWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_movies);

        playerWebView = findViewById(R.id.playerWebView);
        // The embed player runs as a script, so it needs JavaScript.
        playerWebView.getSettings().setJavaScriptEnabled(true);
        playerWebView.setWebViewClient(new WebViewClient());
        // The id is appended as is. A missing extra yields null, which string concatenation turns
        // into the text null at the end of the address.
        playerWebView.loadUrl("https://www.youtube.com/embed/" + getIntent().getStringExtra("videoId"));
    }
}
