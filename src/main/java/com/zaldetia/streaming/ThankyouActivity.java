/*
 * Exit screen that offers a return to starActivity or leaving the app. A flag from the ad
 * preferences decides whether three layout sections are shown. The system back key is ignored, so
 * only the two buttons leave this screen.
 */
package com.zaldetia.streaming;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.zaldetia.streaming.BaseData.BaseActivity;

public class ThankyouActivity extends BaseActivity {
    LinearLayout ll_back_app,ll_exit_app;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thankyou);

        showNativeAd();
        showMAXNativeAd();
        showBannerAd();
        showMAXBanner();
        loadMAXInterstitial();

        // Only the exact string 0 hides the three sections; any other value shows them.
        if (adsPrefernce.extrapara2().equals("0")) {
            findViewById(R.id.ll_1).setVisibility(View.GONE);
            findViewById(R.id.ll_2).setVisibility(View.GONE);
            findViewById(R.id.ll_3).setVisibility(View.GONE);
        }else {
            findViewById(R.id.ll_1).setVisibility(View.VISIBLE);
            findViewById(R.id.ll_2).setVisibility(View.VISIBLE);
            findViewById(R.id.ll_3).setVisibility(View.VISIBLE);
        }

        ll_back_app = findViewById(R.id.ll_back_app);
        ll_back_app.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The MAX interstitial's callback does nothing. Opening starActivity and finishing
                // this screen happen only when showInterstitialAd invokes its callback.
                showMAXInterstitial(() -> {

                return null;
                });
                showInterstitialAd(ThankyouActivity.this, () -> {

                    Intent intent =new Intent(ThankyouActivity.this,starActivity.class);
                    startActivity(intent);
                    finish();
                return null;
                });
            }
        });

        ll_exit_app = findViewById(R.id.ll_exit_app);
        ll_exit_app.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Leaving the app is handed entirely to the inherited exitApp().
                exitApp();
            }
        });
    }

    /**
     * Left empty, so the back key has no effect on this screen.
     */
    @Override
    public void onBackPressed() {

    }
}
