/*
 * Feeds each touch event first to a ScaleGestureDetector and then to its own drag and fling
 * tracking, and reports the results to the listener given by setOnGestureListener. State lasts
 * from DOWN until UP or CANCEL. DOWN starts a VelocityTracker and sets an anchor point, MOVE turns
 * movement past the touch slop into drags, UP may report a fling, and both UP and CANCEL release
 * the tracker. onTouchEvent returns true for every event.
 */
package com.huawei.hh.imagepreview.view;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

import com.huawei.hh.imagepicker.interfaces.listener.IHHOnGestureListener;
import com.huawei.hh.imagepreview.interfaces.IHHGestureDetector;

/**
 * Gesture detector on the framework's ScaleGestureDetector: pinches are reported as scale, moves
 * past the touch slop as drags, and a lift faster than the minimum fling velocity as a fling.
 */
public class HHFroyoGestureDetector implements IHHGestureDetector {
    private final ScaleGestureDetector scaleDetector;
    private final float touchSlop;
    private final float minimumVelocity;
    private IHHOnGestureListener listener;
    private VelocityTracker velocityTracker;
    private float lastTouchX;
    private float lastTouchY;
    private boolean isDragging;

    public HHFroyoGestureDetector(Context context) {
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minimumVelocity = configuration.getScaledMinimumFlingVelocity();
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scaleFactor = detector.getScaleFactor();
                // Returning false tells ScaleGestureDetector that this step was not used. The next
                // factor is then measured from the last step that was accepted, and the listener
                // never sees a NaN or infinite value.
                if (Float.isNaN(scaleFactor) || Float.isInfinite(scaleFactor)) {
                    return false;
                }
                if (listener != null) {
                    listener.onScale(scaleFactor, detector.getFocusX(), detector.getFocusY());
                }
                return true;
            }
        });
    }

    @Override
    public void setOnGestureListener(IHHOnGestureListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The scale detector sees each event before the drag logic, so isInProgress below already
        // reflects the current pinch.
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A new tracker for each gesture. recycleTracker releases it on UP or CANCEL.
                velocityTracker = VelocityTracker.obtain();
                velocityTracker.addMovement(event);
                lastTouchX = event.getX();
                lastTouchY = event.getY();
                isDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - lastTouchX;
                float dy = event.getY() - lastTouchY;
                // Once the distance from the anchor reaches touchSlop, the gesture stays a drag
                // until the next DOWN. For example, with a touchSlop of 8, a move of dx 6 and dy 6
                // is about 8.49, so the drag starts.
                if (!isDragging) {
                    isDragging = Math.sqrt(dx * dx + dy * dy) >= touchSlop;
                }
                // No drag is reported while a pinch is in progress; only the scale callback
                // reaches the listener then.
                if (isDragging && !scaleDetector.isInProgress()) {
                    if (listener != null) {
                        listener.onDrag(dx, dy);
                    }
                }
                // Before a drag starts, the anchor stays at the DOWN point, so small moves add up
                // toward the slop. After that, each drag delta is measured from the previous MOVE.
                if (isDragging || scaleDetector.isInProgress()) {
                    lastTouchX = event.getX();
                    lastTouchY = event.getY();
                }
                if (velocityTracker != null) {
                    velocityTracker.addMovement(event);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (isDragging && velocityTracker != null) {
                    velocityTracker.addMovement(event);
                    // Units of 1000 give velocities in pixels per second, the same unit as the
                    // scaled minimum fling velocity.
                    velocityTracker.computeCurrentVelocity(1000);
                    float velX = velocityTracker.getXVelocity();
                    float velY = velocityTracker.getYVelocity();
                    // A fling needs the faster of the two axes to reach minimumVelocity. The
                    // listener gets the last anchor point and both velocities negated.
                    if (Math.max(Math.abs(velX), Math.abs(velY)) >= minimumVelocity && listener != null) {
                        listener.onFling(lastTouchX, lastTouchY, -velX, -velY);
                    }
                }
                // The tracker is released on every UP, whether or not a fling was reported.
                recycleTracker();
                break;
            case MotionEvent.ACTION_CANCEL:
                recycleTracker();
                break;
            default:
                break;
        }
        return true;
    }

    private void recycleTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }
}
