/*
 * Stand-in for the unserved banner library (com.youth.banner.loader): the hook a banner calls to
 * put one image, given as any path object, into an ImageView.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
