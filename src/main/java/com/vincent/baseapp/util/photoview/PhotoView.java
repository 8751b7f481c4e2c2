/*
 * The image view of the full-screen image page (ImageFragment): an ImageView that fits the image
 * in its bounds.
 */
package com.vincent.baseapp.util.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class PhotoView extends ImageView {

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
    }
}
