package com.vest.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;

/**
 * Image loading with Glide; a placeholder res of 0 means none.
 */
public class GlideUtil {

    public static void load(Context context, ImageView iv, String url, int placeholderRes) {
        request(context, url, placeholderRes).into(iv);
    }

    /** Article thumbnails fill their frame. */
    public static void loadForArticle(Context context, ImageView iv, String url, int placeholderRes) {
        request(context, url, placeholderRes).centerCrop().into(iv);
    }

    public static void loadAvatar(Context context, ImageView iv, String url) {
        request(context, url, 0).centerCrop().into(iv);
    }

    private static DrawableRequestBuilder<String> request(Context context, String url, int placeholderRes) {
        DrawableRequestBuilder<String> request = Glide.with(context).load(url);
        if (placeholderRes != 0) {
            request = request.placeholder(placeholderRes);
        }
        return request;
    }
}
