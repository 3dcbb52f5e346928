package com.mb.bestanswer.utils;

import android.widget.ImageView;

import com.bumptech.glide.a;

import unnamed.ImageCacheStrategy;

public class ImageLoader {
    /**
     * Loads url into imageView, passing the view's current drawable and the STANDARD cache
     * strategy.
     */
    public static void loadImage(String url, ImageView imageView) {
        a.s(imageView.getContext())
                .p(url)
                .g()
                .T(imageView.getDrawable())
                .f(ImageCacheStrategy.STANDARD)
                .i()
                .t0(imageView);

    }
}
