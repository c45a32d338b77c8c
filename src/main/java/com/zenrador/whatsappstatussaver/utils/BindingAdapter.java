/*
 * Loads an image path into an ImageView with Glide, showing a 5% size thumbnail first, and layouts
 * reach it through the imagePath attribute.
 */
package com.zenrador.whatsappstatussaver.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class BindingAdapter {

    @android.databinding.BindingAdapter("imagePath")
    public static void loadImage(ImageView imageView, String path) {
        Glide.with(imageView.getContext()).load(path).thumbnail(0.05f).into(imageView);
    }
}
