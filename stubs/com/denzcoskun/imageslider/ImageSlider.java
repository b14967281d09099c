// Small replacement for the image slider library, which no registry here serves: shows one slide
// at a time and flips through them, each image loaded with Glide.
package com.denzcoskun.imageslider;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import com.bumptech.glide.Glide;
import com.denzcoskun.imageslider.constants.ScaleTypes;
import com.denzcoskun.imageslider.models.SlideModel;

import java.util.List;

public class ImageSlider extends ViewFlipper {

    public ImageSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageList(List<SlideModel> slides, ScaleTypes scaleType) {
        removeAllViews();
        for (SlideModel slide : slides) {
            ImageView image = new ImageView(getContext());
            image.setScaleType(scaleType.scaleType);
            Glide.with(this).load(slide.getImageUrl()).into(image);
            addView(image);
        }
        startFlipping();
    }
}
