/*
 * Holds one server movie as strings that Gson fills by field name from a list entry. Unlike the
 * blog and TV models it is not Parcelable, so ServerMoviesListAdapter passes its values to other
 * screens as separate extras.
 */
package com.zaldetia.streaming.Models;

/**
 * One movie of the "Server_Movies" list.
 */
public class ServerMoviesModel {

    /**
     * These names are the JSON keys, and Gson matches them exactly.
     */
    String id, category, movietitle, posterimage, description, releasedate, duration, movies_view;
    /**
     * There are five playback links plus a mail server link. The list adapter opens the mail link
     * itself when id is "2" and the link uses https.
     */
    String urllinkone, urllinktwo, urllinkthree, urllinkfour, urllinkfive, mailserverlink;

    /**
     * A category row.
     */
    public ServerMoviesModel(String category) {
        // Only category is set, so every other getter returns null on a category row.
        this.category = category;
    }

    public String getId() {
        return id;
    }

    public String getCategory() {
        return category;
    }

    public String getMovietitle() {
        return movietitle;
    }

    public String getPosterimage() {
        return posterimage;
    }

    public String getDescription() {
        return description;
    }

    public String getReleasedate() {
        return releasedate;
    }

    public String getDuration() {
        return duration;
    }

    public String getMovies_view() {
        return movies_view;
    }

    public String getUrllinkone() {
        return urllinkone;
    }

    public String getUrllinktwo() {
        return urllinktwo;
    }

    public String getUrllinkthree() {
        return urllinkthree;
    }

    public String getUrllinkfour() {
        return urllinkfour;
    }

    public String getUrllinkfive() {
        return urllinkfive;
    }

    public String getMailserverlink() {
        return mailserverlink;
    }
}
