/*
 * Start screen, the first screen in the flow shown here. It shows ads, and shows or hides three
 * layout blocks depending on an ad-preference flag. The start button runs the interstitial calls,
 * and its callback opens Activity_Two and closes this screen. Pressing back goes to
 * ThankyouActivity instead of returning to a previous screen.
 */
package com.zaldetia.streaming;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.zaldetia.streaming.BaseData.BaseActivity;

import java.util.concurrent.Callable;

public class starActivity extends BaseActivity {

    LinearLayout ll_start;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first);

        AppService("6");

        showBannerAd();
        showMAXBanner();
        showNativeAd();
        showMAXNativeAd();
        loadMAXInterstitial();

        // Only the exact string "0" hides the three blocks; any other value shows them. equals is
        // called on the returned value, so it must not be null.
        if (adsPrefernce.extrapara2().equals("0")) {
            findViewById(R.id.ll_1).setVisibility(View.GONE);
            findViewById(R.id.ll_2).setVisibility(View.GONE);
            findViewById(R.id.ll_3).setVisibility(View.GONE);
        } else {
            findViewById(R.id.ll_1).setVisibility(View.VISIBLE);
            findViewById(R.id.ll_2).setVisibility(View.VISIBLE);
            findViewById(R.id.ll_3).setVisibility(View.VISIBLE);
        }

        ll_start = findViewById(R.id.ll_start);

        ll_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMAXInterstitial(new Callable<Void>() {
                    @Override
                    public Void call() throws Exception {
                        return null;
                    }
                });

                // finish() runs after Activity_Two starts, so pressing back there does not return
                // here.
                showInterstitialAd(starActivity.this, new Callable<Void>() {
                    @Override
                    public Void call() throws Exception {
                        startActivity(new Intent(starActivity.this, Activity_Two.class));
                        finish();
                        return null;
                    }
                });
            }
        });
    }

    @Override
    public void onBackPressed() {
        // finish() removes this screen, so the thank-you screen is not followed by a return to the
        // start screen.
        startActivity(new Intent(this, ThankyouActivity.class));
        finish();
    }

}
