/*
 * Gson fills this holder from a getMoviesList answer, matching each field to the JSON key of the
 * same name. Only the list whose key matches the requested type is present, so the other three
 * stay null.
 */
package com.zaldetia.streaming.Apis;

import com.zaldetia.streaming.Models.BlogMoviesModel;
import com.zaldetia.streaming.Models.ServerMoviesModel;
import com.zaldetia.streaming.Models.WatchTVModel;
import com.zaldetia.streaming.Models.YoutubeMoviesModel;

import java.util.ArrayList;

/**
 * The answer of getMoviesList. Only the list that was asked for is filled.
 */
public class Response {

    /**
     * Gson maps by field name here, so these names must match the JSON keys exactly, case
     * included. A renamed field would silently stay null.
     */
    ArrayList<WatchTVModel> watch_tv;
    ArrayList<ServerMoviesModel> Server_Movies;
    ArrayList<YoutubeMoviesModel> Youtube_Movies;
    ArrayList<BlogMoviesModel> Blog_Movies;

    public ArrayList<WatchTVModel> getWatch_tv() {
        return watch_tv;
    }

    public ArrayList<ServerMoviesModel> getServer_Movies() {
        return Server_Movies;
    }

    public ArrayList<YoutubeMoviesModel> getYoutube_Movies() {
        return Youtube_Movies;
    }

    public ArrayList<BlogMoviesModel> getBlog_Movies() {
        return Blog_Movies;
    }
}
