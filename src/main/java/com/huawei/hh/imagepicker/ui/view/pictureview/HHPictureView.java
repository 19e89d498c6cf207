/*
 * Shows one preview picture and turns a confirmed single tap on it into a call to the
 * IHHPreViewActionListener. The tap's place is given as fractions of the drawn picture. Taps
 * beside the picture, or taps made while there is no listener or no drawable, are not reported.
 */
package com.huawei.hh.imagepicker.ui.view.pictureview;

import android.content.Context;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import com.huawei.hh.imagepicker.interfaces.listener.IHHPreViewActionListener;

/**
 * The picture of one preview page. A single tap on the picture is reported with where it fell on
 * the picture, as fractions (0 to 1) of its shown width and height.
 */
public class HHPictureView extends AppCompatImageView {
    private final GestureDetector gestureDetector;

    private IHHPreViewActionListener photoTapListener;

    public HHPictureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true makes onTouchEvent claim the down event, so this view keeps
                // getting the move and up events a tap needs.
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // Runs only after the double-tap wait has passed without a second tap.
                return onTap(e.getX(), e.getY());
            }
        });
    }

    public void setOnPhotoTapListener(IHHPreViewActionListener listener) {
        photoTapListener = listener;
    }

    private boolean onTap(float x, float y) {
        Drawable drawable = getDrawable();
        if (photoTapListener == null || drawable == null) {
            return false;
        }
        // Mapping the intrinsic bounds through the image matrix gives where the picture is drawn
        // inside the padding. The offset moves that into view coordinates, which touch events use.
        RectF shown = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        getImageMatrix().mapRect(shown);
        shown.offset(getPaddingLeft(), getPaddingTop());
        // Also rejects a picture drawn with no area, which would divide by zero below.
        if (!shown.contains(x, y) || shown.width() <= 0 || shown.height() <= 0) {
            return false;
        }
        // Example: a picture drawn from x 100 to x 500 with a tap at x 300 gives (300-100)/400 =
        // 0.5.
        photoTapListener.onPhotoTapListener(this, (x - shown.left) / shown.width(), (y - shown.top) / shown.height());
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }
}
