/*
 * Serves as the home screen. On creation it stores a preference-driven flag in a static field,
 * requests banner and native ads, and may save a stored flag; four click handlers then open the
 * four content sections. Each handler, and the back press, shows the second MAX interstitial with
 * an empty callback, then the Google interstitial, whose callback carries the navigation. Back
 * does not return to the previous screen; it opens ThankyouActivity and finishes this one.
 */
package com.zaldetia.streaming;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zaldetia.streaming.Apis.MySharedPreferences;
import com.zaldetia.streaming.BaseData.BaseActivity;

import java.util.concurrent.Callable;

public class MainActivity extends BaseActivity {


    TextView text, txt2, txt0, txt1, txt3;

    /**
     * Because the field is static, the value read from appPrefernce in onCreate stays visible to
     * other code after this activity is gone; it is null until the first onCreate.
     */
    public static Boolean RECYCLER_VIEW_ADS;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        RECYCLER_VIEW_ADS = appPrefernce.showTelegramBlog();

        //large banner ad;
        showLargeBannerAd();
        //banner ad
        showMAXBanner();


        showMAXSmallNativeAd();
        // Native ad
        showNativeAd();



        // saving the flag when the first screen setting is enabled
        if (appPrefernce.showFirstActivity()) {
            // Only ever writes true here, so with the setting off, whatever was saved before stays
            // as it is.
            MySharedPreferences.savePassword(MainActivity.this, true);
        }


        // Preloading Ads
        loadMAXInterstitial2();

    }


    /**
     * Opens WatchTVCategoryActivity. clickCat1 to clickCat3 open YoutubeMoviesCategoryActivity,
     * Blog_MoviesCategory_Activity and Server_Movies_Category_Activity in the same way.
     */
    public void clickCat0(View view) {

        showMAXInterstitial2(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                return null;
            }
        });

        // INTER AD Google
        showInterstitialAd(MainActivity.this, new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // Started only when showInterstitialAd invokes this callback.
                startActivity(new Intent(MainActivity.this, WatchTVCategoryActivity.class));
                return null;
            }
        });

    }


    public void clickCat1(View view) {

        showMAXInterstitial2(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                return null;
            }
        });

        // INTER AD Google
        showInterstitialAd(MainActivity.this, new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                startActivity(new Intent(MainActivity.this, YoutubeMoviesCategoryActivity.class));
                return null;

            }
        });


    }

    public void clickCat2(View view) {

        showMAXInterstitial2(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                return null;
            }
        });

        // INTER AD Google
        showInterstitialAd(MainActivity.this, new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                startActivity(new Intent(MainActivity.this, Blog_MoviesCategory_Activity.class));
                return null;

            }
        });


    }

    public void clickCat3(View view) {

        showMAXInterstitial2(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                return null;
            }
        });


        // INTER AD Google
        showInterstitialAd(MainActivity.this, new Callable<Void>() {
            @Override
            public Void call() throws Exception {

                startActivity(new Intent(MainActivity.this, Server_Movies_Category_Activity.class));
                return null;
            }

        });


    }

    @Override
    public void onBackPressed() {

        showMAXInterstitial2(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                return null;
            }
        });


        //AN_Ad Google
        showInterstitialAd(MainActivity.this, new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                startActivity(new Intent(MainActivity.this, ThankyouActivity.class));
                // finish removes the home screen once ThankyouActivity is started, so going back
                // from there does not return here.
                finish();
                return null;
            }
        });

    }

}
