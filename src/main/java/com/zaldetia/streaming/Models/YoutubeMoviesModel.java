/*
 * Holds one YouTube movie entry as strings that Gson fills by field name. The two-argument
 * constructor instead builds a category row that carries just its name and image, with the other
 * fields null.
 */
package com.zaldetia.streaming.Models;

/**
 * One movie of the "Youtube_Movies" list.
 */
public class YoutubeMoviesModel {

    /**
     * These names are the JSON keys, which Gson matches exactly, so their mixed case must stay as
     * it is.
     */
    String id, Y_Movies_Category, Y_Movies_Category_Image, Y_Movies_Title, Y_Movies_Image_Url, Y_Movies_Video_ID;

    /**
     * A category row: its name and the image of its first movie.
     */
    public YoutubeMoviesModel(String Y_Movies_Category, String Y_Movies_Category_Image) {
        this.Y_Movies_Category = Y_Movies_Category;
        this.Y_Movies_Category_Image = Y_Movies_Category_Image;
    }

    public String getId() {
        return id;
    }

    public String getY_Movies_Category() {
        return Y_Movies_Category;
    }

    public String getY_Movies_Category_Image() {
        return Y_Movies_Category_Image;
    }

    public String getY_Movies_Title() {
        return Y_Movies_Title;
    }

    public String getY_Movies_Image_Url() {
        return Y_Movies_Image_Url;
    }

    public String getY_Movies_Video_ID() {
        return Y_Movies_Video_ID;
    }
}
