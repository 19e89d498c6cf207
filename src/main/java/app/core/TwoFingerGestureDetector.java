/*
 * Tracks a two-finger gesture. A second pointer going down restarts tracking from a copy of that
 * event. Each recorded event then compares the centroid of its pointers with the centroid of that
 * first event and adds the difference to a running total. Action 6 records the last event and
 * reports the finished gesture to the listener unless the start was flagged; action 3 only resets.
 */
package app.core;

import android.content.Context;
import android.graphics.PointF;
import android.view.MotionEvent;

public final class TwoFingerGestureDetector extends GestureDetectorBase {
    /**
     * Shared zero vector used when the pointer counts differ, so the total stays unchanged for
     * that event.
     */
    public static final PointF ZERO_VECTOR = new PointF();
    public boolean handled;
    public final GestureListenerBase listener;

    /**
     * 当前事件各触点的中心
     */
    public PointF currentPoint;

    /**
     * firstEvent 各触点的中心
     */
    public PointF previousPoint;
    public final PointF totalDelta = new PointF();
    public PointF lastDelta = new PointF();

    public TwoFingerGestureDetector(Context context, GestureListenerBase listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public final void handleSingleTouch(int action, int offsetX, MotionEvent event, int offsetTime) {
        if (action == MotionEvent.ACTION_POINTER_DOWN) {
            reset();
            this.firstEvent = MotionEvent.obtain(event);
            this.timeDelta = 0L;
            this.recordSecondEvent(event);
            // handled takes isEdgeTouch's result; when it is true, two-finger mode stays off and
            // onGestureFinished is not called later.
            this.handled = this.isEdgeTouch(event, offsetX, offsetTime);
            if (!this.handled) {
                this.inTwoFingerMode = true;
            }
            return;
        }
    }

    @Override
    public final void handleMultiTouch(int action, MotionEvent event) {
        switch (action) {
            case 6: {
                this.recordSecondEvent(event);
                if (!this.handled) {
                    this.listener.onGestureFinished(this);
                }
                this.reset();
                break;
            }
            case 3: {
                this.reset();
                break;
            }
        }
    }


    @Override
    public final void recordSecondEvent(MotionEvent event) {
        super.recordSecondEvent(event);
        MotionEvent motionEvent = this.firstEvent;
        this.currentPoint = TouchGestureHandler.centroid(event);
        this.previousPoint = TouchGestureHandler.centroid(motionEvent);
        // The delta is measured from the first event, not the previous one; for example, a first
        // centroid of (100, 50) and a current one of (130, 40) give (30, -10). A different pointer
        // count adds nothing.
        lastDelta = this.firstEvent.getPointerCount() != event.getPointerCount() ? ZERO_VECTOR : new PointF(this.currentPoint.x - this.previousPoint.x, this.currentPoint.y - this.previousPoint.y);
        totalDelta.x += lastDelta.x;
        totalDelta.y += lastDelta.y;
    }

    @Override
    public final void reset() {
        super.reset();
        // Clears handled and zeroes both deltas in place, ready for the next gesture.
        this.handled = false;
        this.totalDelta.x = 0.0F;
        this.lastDelta.x = 0.0F;
        this.totalDelta.y = 0.0F;
        this.lastDelta.y = 0.0F;
    }
}
