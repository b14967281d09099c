/*
 * Shows a list of channel entries handed in by the launching screen. onCreate reads the "data"
 * parcelable list, passes it with this activity as the context to WatchTVChannelAdapter, and lays
 * it out vertically. The BaseActivity ad calls run before the list is set up. Leaving the screen
 * goes through the interstitial helpers, and the back navigation waits inside a callback.
 */
package com.zaldetia.streaming;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldetia.streaming.BaseData.BaseActivity;
import com.zaldetia.streaming.Models.WatchTVModel;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public class WatchTVChannelActivity extends BaseActivity {

    RecyclerView recyclerView;
    ArrayList<WatchTVModel> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_channel);

        recyclerView = findViewById(R.id.recyclerviewC);
        showNativeAd();
        showBannerAd();

        showMAXBanner();
        showMAXSmallNativeAd();
        loadMAXInterstitial();

        // The list comes from the "data" parcelable extra. A launch without extras throws here.
        list = getIntent().getExtras().getParcelableArrayList("data");
        // The adapter keeps this list object rather than a copy, and starts other screens from
        // this activity as its Context.
        WatchTVChannelAdapter channelAdapter = new WatchTVChannelAdapter(list, WatchTVChannelActivity.this);
        recyclerView.setAdapter(channelAdapter);
        RecyclerView.LayoutManager linearLayoutManager = new LinearLayoutManager(WatchTVChannelActivity.this);
        recyclerView.setLayoutManager(linearLayoutManager);
    }

    @Override
    public void onBackPressed() {
        showMAXInterstitial(new Callable<Void>() {
            @Override
            public Void call() throws Exception {

                return null;
            }
        });
        // super.onBackPressed runs only inside this callback, so the screen closes only when
        // BaseActivity invokes it. The first helper's callback takes no action.
        showInterstitialAd(true, WatchTVChannelActivity.this, new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                WatchTVChannelActivity.super.onBackPressed();
                return null;
            }
        });
    }
}
