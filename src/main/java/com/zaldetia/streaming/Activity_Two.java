/*
 * Runs a start screen that sets up the inherited ad helpers, shows or hides four layout blocks
 * from an ads preference, and offers a start button plus share, rate and privacy actions. The
 * start button replaces this screen with MainActivity, and back calls the inherited exitApp
 * instead of the default back behavior.
 */
package com.zaldetia.streaming;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.zaldetia.streaming.BaseData.BaseActivity;

import java.util.concurrent.Callable;

public class Activity_Two extends BaseActivity {
    LinearLayout ll_get_start;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second);

        showNativeAd();
        showMAXSmallNativeAd();
        showLargeBannerAd();
        showMAXBanner();
        loadMAXInterstitial();
        // Only the exact value "0" hides ll_1 to ll_4; any other value makes all four visible.
        if (adsPrefernce.extrapara2().equals("0")) {
            findViewById(R.id.ll_1).setVisibility(View.GONE);
            findViewById(R.id.ll_2).setVisibility(View.GONE);
            findViewById(R.id.ll_3).setVisibility(View.GONE);
            findViewById(R.id.ll_4).setVisibility(View.GONE);
        }else {
            findViewById(R.id.ll_1).setVisibility(View.VISIBLE);
            findViewById(R.id.ll_2).setVisibility(View.VISIBLE);
            findViewById(R.id.ll_3).setVisibility(View.VISIBLE);
            findViewById(R.id.ll_4).setVisibility(View.VISIBLE);
        }
        ll_get_start = findViewById(R.id.ll_get_start);
        ll_get_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent in = new Intent(Activity_Two.this, MainActivity.class);
                startActivity(in);
                // finish takes this screen off the back stack, so pressing back in MainActivity
                // does not return here.
                finish();
            }
        });
    }
    @Override
    public void onBackPressed() {
        exitApp();
    }

    /**
     * Takes a View so it can serve as an XML onClick handler. The shared text is the word Share, a
     * newline, then the store listing URL ending in the application ID. Any exception from
     * starting the chooser is caught and only printed.
     */
    public void clickShare(View v) {
        try {
            Intent i = new Intent();
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            i.setAction(Intent.ACTION_SEND);
            i.putExtra(Intent.EXTRA_TEXT, "Share" + "\n" + "https://play.google.com/store/apps/details?id=" + BuildConfig.APPLICATION_ID);
            i.setType("text/plain");
            startActivity(Intent.createChooser(i, "Share this via"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void clickRate(View v) {
        Uri uri = Uri.parse("market://details?id=" + getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        // NO_HISTORY keeps the store screen off the back stack, and MULTIPLE_TASK together with
        // NEW_DOCUMENT opens it as a separate task.
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            // Runs when no app handles the market scheme, and opens the same listing as a web URL
            // instead.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + BuildConfig.APPLICATION_ID)));
        }
    }
    public void clickPrivacy(View v) {
        // The MAX callback is empty; the privacy page opens only from the callback passed to
        // showInterstitialAd.
        showMAXInterstitial(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                return null;
            }
        });

        showInterstitialAd(true, this, new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                Intent in = new Intent(Activity_Two.this, Policy__PrivacyActivity.class);
                startActivity(in);
                return null;
            }
        });
    }
}
