package com.huawei.hh.imagepreview.interfaces;

import android.view.MotionEvent;

import com.huawei.hh.imagepicker.interfaces.listener.IHHOnGestureListener;

/**
 * Turns the touch events of a preview image into drag, fling and scale gestures.
 */
public interface IHHGestureDetector {
    /**
     * @param event touch event
     * @return whether the event was consumed
     */
    boolean onTouchEvent(MotionEvent event);

    /**
     * @param listener told about each gesture
     */
    void setOnGestureListener(IHHOnGestureListener listener);
}
