package com.zaldetia.streaming.BaseData;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads back the settings that AppService stored.
 */
public class AdsPrefernce {

    SharedPreferences prefs;

    public AdsPrefernce(Context context) {
        prefs = context.getSharedPreferences(BaseActivity.SETTINGS, Context.MODE_PRIVATE);
    }

    /**
     * The key that the server wants with every list.
     */
    public String extrapara1() {
        return prefs.getString("extrapara1", "");
    }

    public String extrapara2() {
        return prefs.getString("extrapara2", "");
    }

    public String extrapara4_fb() {
        return prefs.getString("extrapara4_fb", "0");
    }

    public boolean showNative1() {
        return Boolean.parseBoolean(prefs.getString("showNative1", "false"));
    }
}
