package com.zaldetia.streaming.Apis;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * One stored flag: MainActivity saves it when showFirstActivity is on, and
 * Activity_ServerMovies_link needs it when ShowMyMovies is "2".
 */
public class MySharedPreferences {

    static final String PREFS = "MySharedPreferences";
    static final String KEY = "password";

    public static void savePassword(Context context, boolean value) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        prefs.edit().putBoolean(KEY, value).apply();
    }

    public static boolean loadPassword(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY, false);
    }
}
