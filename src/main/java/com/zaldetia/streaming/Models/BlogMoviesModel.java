/*
 * Holds one blog entry as five strings and lets it travel in a Bundle. writeToParcel writes the
 * fields in a fixed order, and the Parcel constructor, reached through CREATOR, reads them back in
 * that same order. The one-argument constructor builds a category row that carries only its
 * category, with the other fields null.
 */
package com.zaldetia.streaming.Models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One server entry of the "Blog_Movies" list. Parcelable, so a category's entries travel in a
 * Bundle.
 */
public class BlogMoviesModel implements Parcelable {

    /**
     * No setters exist, so only Gson by field name, the Parcel constructor and the category
     * constructor set these.
     */
    String id, Blog_Category, Blog_Server_Title, Blog_Server_Btn_Text, Blog_Server_Link;

    /**
     * A category row.
     */
    public BlogMoviesModel(String Blog_Category) {
        this.Blog_Category = Blog_Category;
    }

    /**
     * Reads must follow the order of writeToParcel exactly. Every field is a String, so swapping
     * two lines would put values in the wrong fields without any error.
     */
    protected BlogMoviesModel(Parcel in) {
        id = in.readString();
        Blog_Category = in.readString();
        Blog_Server_Title = in.readString();
        Blog_Server_Btn_Text = in.readString();
        Blog_Server_Link = in.readString();
    }

    /**
     * Android looks up this public static field by name to rebuild instances, for example in
     * getParcelableArrayList.
     */
    public static final Creator<BlogMoviesModel> CREATOR = new Creator<BlogMoviesModel>() {
        @Override
        public BlogMoviesModel createFromParcel(Parcel in) {
            return new BlogMoviesModel(in);
        }

        @Override
        public BlogMoviesModel[] newArray(int size) {
            return new BlogMoviesModel[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, so a category row, which has only its category set, still
        // parcels without error.
        dest.writeString(id);
        dest.writeString(Blog_Category);
        dest.writeString(Blog_Server_Title);
        dest.writeString(Blog_Server_Btn_Text);
        dest.writeString(Blog_Server_Link);
    }

    public String getId() {
        return id;
    }

    public String getBlog_Category() {
        return Blog_Category;
    }

    public String getBlog_Server_Title() {
        return Blog_Server_Title;
    }

    public String getBlog_Server_Btn_Text() {
        return Blog_Server_Btn_Text;
    }

    public String getBlog_Server_Link() {
        return Blog_Server_Link;
    }
}
