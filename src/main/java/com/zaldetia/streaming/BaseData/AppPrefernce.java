/*
 * Wraps the shared settings file with typed getters. AppService stores every value as a string, so
 * the flag getters parse it to a boolean and the string getters return it as stored.
 */
package com.zaldetia.streaming.BaseData;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads back the settings that AppService stored.
 */
public class AppPrefernce {

    SharedPreferences prefs;

    public AppPrefernce(Context context) {
        prefs = context.getSharedPreferences(BaseActivity.SETTINGS, Context.MODE_PRIVATE);
    }

    /**
     * Boolean.parseBoolean is true only for "true", in any case. A missing key, "1" or "yes" all
     * give false.
     */
    boolean flag(String key) {
        return Boolean.parseBoolean(prefs.getString(key, "false"));
    }

    public boolean showFourActivity() {
        return flag("showFourActivity");
    }

    public boolean showTelegramBlog() {
        return flag("showTelegramBlog");
    }

    public boolean showFirstActivity() {
        return flag("showFirstActivity");
    }

    public boolean showMaxNative() {
        return flag("showMaxNative");
    }

    /**
     * Kept as a string because ServerMoviesListAdapter passes it straight to MaxNativeAdLoader as
     * the ad unit id.
     */
    public String maxNativeId() {
        return prefs.getString("maxNativeId", "");
    }

    public String ShowMyMovies() {
        return prefs.getString("ShowMyMovies", "");
    }
}
