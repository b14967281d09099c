// Small replacement for the image slider library's slide, which no registry here serves.
package com.denzcoskun.imageslider.models;

public class SlideModel {

    final String imageUrl;

    public SlideModel(String imageUrl, String title) {
        this.imageUrl = imageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
