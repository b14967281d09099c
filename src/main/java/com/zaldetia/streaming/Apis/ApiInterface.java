package com.zaldetia.streaming.Apis;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiInterface {

    /**
     * The list named by type, under that same key of the answer.
     */
    @GET("movies")
    Call<Response> getMoviesList(@Query("key") String key, @Query("type") String type);

    /**
     * The settings of this app version, every value a string.
     */
    @GET("settings")
    Call<Map<String, String>> getSettings(@Query("version") String version);
}
