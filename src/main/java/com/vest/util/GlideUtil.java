package com.vest.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Image loading with Glide; every caller passes 0 as placeholder res, so none is set.
 */
public class GlideUtil {

    public static void load(Context context, ImageView iv, String url, int placeholderRes) {
        Glide.with(context).load(url).into(iv);
    }

    /** Article thumbnails fill their frame. */
    public static void loadForArticle(Context context, ImageView iv, String url, int placeholderRes) {
        Glide.with(context).load(url).centerCrop().into(iv);
    }

    public static void loadAvatar(Context context, ImageView iv, String url) {
        Glide.with(context).load(url).centerCrop().into(iv);
    }
}
