/*
 * Stand-in for com.youth.banner.loader.ImageLoader (the banner library is not served anywhere):
 * what the app's banner uses to show one page's image.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    /** Shows the item given to Banner.setImages in the page's image view. */
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
