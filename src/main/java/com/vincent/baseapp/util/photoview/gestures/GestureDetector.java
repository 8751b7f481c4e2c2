/*
 * Contract for a touch gesture detector that consumes MotionEvents, reports whether a scale is
 * under way and notifies one OnGestureListener.
 */
package com.vincent.baseapp.util.photoview.gestures;

import android.view.MotionEvent;

public interface GestureDetector {

    boolean isScaling();

    boolean onTouchEvent(MotionEvent ev);

    void setOnGestureListener(OnGestureListener listener);
}
