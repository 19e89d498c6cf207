/*
 * The constructor builds a scale detector and a tap detector, and onTouchEvent passes every event
 * to both, so pinches and taps are recognised from one event stream. Each pinch step updates
 * mMatrix together with mScale, which tracks the total zoom. Confirmed single taps go to the
 * listener set with setOnImageClickListener.
 */
package com.huawei.businessui.baseui.widget;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view that zooms its picture with a pinch (1x to 4x, around the fingers) and reports a
 * single tap to its image click listener.
 */
public class ZoomImageView extends AppCompatImageView {
    private static final float MAX_SCALE = 4f;

    private final Matrix mMatrix = new Matrix();
    /**
     * Holds the matrix's total zoom, so each step can be clamped without reading the matrix back.
     */
    private float mScale = 1f;
    private View.OnClickListener mOnImageClickListener;
    private final ScaleGestureDetector mScaleDetector;
    private final GestureDetector mTapDetector;

    public ZoomImageView(Context context) {
        this(context, null);
    }

    public ZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Clamps the step so the total stays between 1 and 4. At mScale 3, a raw factor of
                // 1.5 becomes 4/3, giving 4. At mScale 1.2, a factor of 0.5 becomes 1/1.2, giving
                // 1.
                float factor = Math.max(1f / mScale, Math.min(detector.getScaleFactor(), MAX_SCALE / mScale));
                mScale *= factor;
                mMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                // MATRIX scale type makes the view draw with mMatrix instead of its own fitting.
                setScaleType(ScaleType.MATRIX);
                setImageMatrix(mMatrix);
                return true;
            }
        });
        mTapDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // onSingleTapConfirmed waits out the double-tap timeout, so the listener is called
                // only when no second tap follows.
                if (mOnImageClickListener != null) {
                    mOnImageClickListener.onClick(ZoomImageView.this);
                }
                return true;
            }
        });
    }

    public void setOnImageClickListener(View.OnClickListener listener) {
        mOnImageClickListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mScaleDetector.onTouchEvent(event);
        mTapDetector.onTouchEvent(event);
        // Every event is consumed, so the view keeps receiving the whole gesture, including the
        // moves and second finger a pinch needs.
        return true;
    }
}
