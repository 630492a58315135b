/*
 * Loads each banner image with Glide from whatever path object the banner passes, and stretches it
 * with FIT_XY to fill the view.
 */
package com.calberio.app;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

public class BannerImageLoader extends ImageLoader{
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);

        Glide.with(context)
                .load(path)
                .into(imageView);
    }
}
