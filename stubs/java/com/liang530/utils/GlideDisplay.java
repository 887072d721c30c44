package com.liang530.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Stand-in for the liang530 image helper: loads the URL into the view through Glide.
 */
public class GlideDisplay {
    public static void display(ImageView imageView, String url, int placeholder) {
        Glide.with(imageView.getContext()).load(url).placeholder(placeholder).into(imageView);
    }

    public static void display(ImageView imageView, String url) {
        Glide.with(imageView.getContext()).load(url).into(imageView);
    }
}
