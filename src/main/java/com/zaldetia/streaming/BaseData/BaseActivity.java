package com.zaldetia.streaming.BaseData;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.newAds2021.nativeadtemplate.TemplateView;
import com.zaldetia.streaming.Apis.API;

import java.util.Map;
import java.util.concurrent.Callable;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Every screen extends this: the stored settings, the settings call, a delay helper and the ad
 * slots.
 */
public class BaseActivity extends Activity {

    /**
     * The preferences file that AppService writes and both settings readers read.
     */
    static final String SETTINGS = "app_settings";

    public AdsPrefernce adsPrefernce;
    public AppPrefernce appPrefernce;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adsPrefernce = new AdsPrefernce(this);
        appPrefernce = new AppPrefernce(this);
    }

    /**
     * Asks the server for the settings of this app version and stores every key that it sends.
     * On a failure or a non-2xx answer what is stored stays.
     */
    public void AppService(String version) {
        API.apiInterface().getSettings(version).enqueue(new Callback<Map<String, String>>() {
            @Override
            public void onResponse(Call<Map<String, String>> call, Response<Map<String, String>> response) {
                if (response.body() == null) {
                    return;
                }
                SharedPreferences.Editor editor = getSharedPreferences(SETTINGS, MODE_PRIVATE).edit();
                for (Map.Entry<String, String> setting : response.body().entrySet()) {
                    editor.putString(setting.getKey(), setting.getValue());
                }
                editor.apply();
            }

            @Override
            public void onFailure(Call<Map<String, String>> call, Throwable t) {
            }
        });
    }

    /**
     * Runs the callable on the main thread after ms milliseconds.
     */
    public void withDelay(int ms, Callable<Void> callable) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> run(callable), ms);
    }

    public void exitApp() {
        finishAffinity();
    }

    static void run(Callable<Void> callable) {
        try {
            callable.call();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // Ads: no ad network is part of this project. The banner and native slots show nothing, and
    // every interstitial and splash ad has no ad to show, so it runs its callback at once: the
    // screens move on in those callbacks.

    public void showBannerAd() {
    }

    public void showLargeBannerAd() {
    }

    public void showMAXBanner() {
    }

    public void showNativeAd() {
    }

    public void showMAXNativeAd() {
    }

    public void showMAXSmallNativeAd() {
    }

    public void showNativeAdAdapter(ViewGroup nativeAdContainer, TemplateView template, RelativeLayout fbContainer, ViewGroup adContainer) {
    }

    public void loadSplashAd() {
    }

    public void loadMAXInterstitial() {
    }

    public void loadMAXInterstitial2() {
    }

    public void showSplashAdFirst(Activity activity, Callable<Void> callable) {
        run(callable);
    }

    public void showSplashAdSecond(Activity activity, Callable<Void> callable) {
        run(callable);
    }

    public void showInterstitialAd(Activity activity, Callable<Void> callable) {
        run(callable);
    }

    public void showInterstitialAd(boolean onBack, Activity activity, Callable<Void> callable) {
        run(callable);
    }

    public void showMAXInterstitial(Callable<Void> callable) {
        run(callable);
    }

    public void showMAXInterstitial2(Callable<Void> callable) {
        run(callable);
    }
}
