/*
 * Holds a splash screen for a delay, shows a splash ad and then opens starActivity. A private
 * preferences file records whether the app has run before and counts launches against a threshold
 * taken from the ad preferences. The first launch waits 6000 ms and uses showSplashAdFirst. Later
 * launches load a splash ad up front, wait 4000 ms and use showSplashAdSecond.
 */
package com.zaldetia.streaming;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.zaldetia.streaming.BaseData.BaseActivity;

public class SplashActivity extends BaseActivity {

    SharedPreferences myPref;
    int delay=6000;
    Boolean isFirstTimeRun = true;
    TextView splash;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_actiity);

        myPref = getSharedPreferences("My_2021_Pref", MODE_PRIVATE);
        isFirstTimeRun = myPref.getBoolean("isFirstTimeRun", true);


        if (isFirstTimeRun) {
            delay=6000;
        }else {
            delay=4000;
            loadSplashAd();
        }

        withDelay(delay, () -> {

            // Both the stored run count and the threshold are read only when the delayed task
            // runs. checkRun is extrapara4_fb() parsed as an int.
            final int appRunCount = myPref.getInt("app_run_count_2021", 0);
            final int checkRun = Integer.parseInt(adsPrefernce.extrapara4_fb());

            if (isFirstTimeRun) {

                // The first-run flag is cleared before the ad shows, so the next launch takes the
                // shorter path even if this one never reaches the start screen.
                myPref.edit().putBoolean("isFirstTimeRun", false).apply();
                showSplashAdFirst(this,() -> {

                    // Both branches open the start screen. The counter grows by one only when
                    // checkRun is not 0. Example: checkRun 3 with a count of 1 takes the else
                    // branch and stores 2, while checkRun 0 leaves the count unchanged.
                    if(appRunCount>=checkRun && checkRun != 0) {
                        myPref.edit().putInt("app_run_count_2021", appRunCount+1).apply();
                        openStartScreen();

                    } else {

                        if(checkRun != 0) {
                            myPref.edit().putInt("app_run_count_2021", appRunCount+1).apply();
                        }
                        openStartScreen();
                    }

                    return null;
                });
            } else {

                showSplashAdSecond(this, () -> {

                    if(appRunCount>=checkRun && checkRun != 0) {
                        myPref.edit().putInt("app_run_count_2021", appRunCount+1).apply();
                        openStartScreen();

                    } else {

                        if(checkRun != 0) {
                            myPref.edit().putInt("app_run_count_2021", appRunCount+1).apply();
                        }
                        openStartScreen();
                    }

                    return null;
                });
            }

            return null;
        });
        splash = findViewById(R.id.splash);
        // Selecting the label is what a marquee TextView needs before it scrolls.
        splash.setSelected(true);
    }


    /**
     * finish() removes the splash from the back stack, so pressing back on the start screen does
     * not return here.
     */
    public void openStartScreen(){
        Intent intent = new Intent(SplashActivity.this, starActivity.class);
        startActivity(intent);
        finish();
    }
}
