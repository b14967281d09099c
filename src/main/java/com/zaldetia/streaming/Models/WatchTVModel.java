/*
 * Holds one TV channel as six strings and lets it travel in a Bundle. writeToParcel writes the
 * fields in a fixed order, and the Parcel constructor, reached through CREATOR, reads them back in
 * that same order. The two-argument constructor builds a category row with only its name and
 * image.
 */
package com.zaldetia.streaming.Models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One channel of the "watch_tv" list. Parcelable, so a category's channels travel in a Bundle.
 */
public class WatchTVModel implements Parcelable {

    /**
     * Apart from the category constructor, only Gson by field name and the Parcel constructor set
     * these, since there are no setters.
     */
    String id, category, categoryImage, channelName, channelLogo, channelUrl;

    /**
     * A category row: its name and the image of its first channel.
     */
    public WatchTVModel(String category, String categoryImage) {
        this.category = category;
        this.categoryImage = categoryImage;
    }

    /**
     * Reads must match the write order in writeToParcel one for one. All six fields are Strings,
     * so a swapped line would mix up values without any error.
     */
    protected WatchTVModel(Parcel in) {
        id = in.readString();
        category = in.readString();
        categoryImage = in.readString();
        channelName = in.readString();
        channelLogo = in.readString();
        channelUrl = in.readString();
    }

    /**
     * Android finds this public static field by name when it unparcels a channel or a list of
     * channels.
     */
    public static final Creator<WatchTVModel> CREATOR = new Creator<WatchTVModel>() {
        @Override
        public WatchTVModel createFromParcel(Parcel in) {
            return new WatchTVModel(in);
        }

        @Override
        public WatchTVModel[] newArray(int size) {
            return new WatchTVModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each added field must be written here and read in the Parcel constructor at the same
        // position.
        dest.writeString(id);
        dest.writeString(category);
        dest.writeString(categoryImage);
        dest.writeString(channelName);
        dest.writeString(channelLogo);
        dest.writeString(channelUrl);
    }

    public String getId() {
        return id;
    }

    public String getCategory() {
        return category;
    }

    public String getCategoryImage() {
        return categoryImage;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getChannelLogo() {
        return channelLogo;
    }

    public String getChannelUrl() {
        return channelUrl;
    }
}
