// Stand-in for the AppLovin MAX SDK's native ad loader: no ad network is part of this project,
// so every load reports no fill.
package com.applovin.mediation.nativeAds;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;

public class MaxNativeAdLoader {

    final String adUnitId;
    MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        listener.onNativeAdLoadFailed(adUnitId, new MaxError() {
        });
    }

    public void destroy(MaxAd ad) {
    }
}
