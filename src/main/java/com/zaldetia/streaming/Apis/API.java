package com.zaldetia.streaming.Apis;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class API {

    /**
     * The server that the app asks for its lists and settings. The start command and the tests
     * point it at the stub server from stubs/ on this machine.
     */
    public static String BASE_URL = "http://localhost:8080/";

    /**
     * Callbacks run on the main thread, as the screens touch their views in them. Retrofit only
     * does that by itself on Dalvik, so the executor is given here.
     */
    public static ApiInterface apiInterface() {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(mainHandler::post)
                .build();
        return retrofit.create(ApiInterface.class);
    }
}
