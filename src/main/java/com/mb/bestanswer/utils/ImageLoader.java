package com.mb.bestanswer.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class ImageLoader {
    /**
     * Loads url into imageView, centre-cropped, with the view's current drawable as placeholder,
     * the AUTOMATIC disk cache strategy and no cross-fade.
     */
    public static void loadImage(String url, ImageView imageView) {
        Glide.with(imageView.getContext())
                .load(url)
                .centerCrop()
                .placeholder(imageView.getDrawable())
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .dontAnimate()
                .into(imageView);

    }
}
