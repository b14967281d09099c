// Small replacement for the image slider library's slide, which no registry here serves.
package com.denzcoskun.imageslider.models;

public class SlideModel {

    final String imageUrl;
    final String title;

    public SlideModel(String imageUrl, String title) {
        this.imageUrl = imageUrl;
        this.title = title;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
