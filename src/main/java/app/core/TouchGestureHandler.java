/*
 * Base class for touch gesture detectors. dispatchTouch sends each event to handleSingleTouch or
 * handleMultiTouch, depending on inTwoFingerMode. Subclasses store the starting event in
 * firstEvent. recordSecondEvent then keeps a copy of a later event and works out the time and
 * pressure against the starting event, so firstEvent must be set before it is called. reset
 * recycles both stored events and leaves two-finger mode.
 */
package app.core;

import android.content.Context;
import android.graphics.PointF;
import android.view.MotionEvent;

public abstract class TouchGestureHandler {

    public abstract void handleSingleTouch(int eventType, int eventTime, MotionEvent event, int pointerIndex);

    public abstract void handleMultiTouch(int pointerId, MotionEvent event);

    public final Context context;

    public MotionEvent firstEvent;
    public MotionEvent lastEvent;
    public float startPressure;
    public float currentPressure;
    public long timeDelta;            // 两事件时间差

    public int activeCount = 0;
    public int mode = 0;
    public boolean inTwoFingerMode;

    public TouchGestureHandler(Context context) {
        this.context = context;
    }

    /**
     * Averages all pointer positions. Pointers at (0,0) and (100,50) give (50,25).
     */
    public static PointF centroid(MotionEvent ev) {
        int count = ev.getPointerCount();
        float sumX = 0, sumY = 0;
        for (int i = 0; i < count; i++) {
            sumX += ev.getX(i);
            sumY += ev.getY(i);
        }
        return new PointF(sumX / count, sumY / count);
    }

    public final void dispatchTouch(MotionEvent event, int poiType, int index) {
        // Masking removes the pointer-index bits. A second finger's ACTION_POINTER_DOWN, 0x105,
        // becomes 5.
        int eventType = event.getAction() & MotionEvent.ACTION_MASK;
        if (!inTwoFingerMode) {
            handleSingleTouch(eventType, poiType, event, index);
            return;
        } else {
            handleMultiTouch(eventType, event);
        }
    }

    public void recordSecondEvent(MotionEvent event) {
        MotionEvent first = firstEvent;
        if (lastEvent != null) {
            lastEvent.recycle();
            lastEvent = null;
        }
        // obtain makes a copy, because the framework recycles the event it delivers after
        // dispatch. The previous copy is recycled first so it is not leaked.
        lastEvent = MotionEvent.obtain(event);
        timeDelta = event.getEventTime() - first.getEventTime();
        // Pressure is read at the action pointer of each event, not always at pointer 0.
        currentPressure = event.getPressure(event.getActionIndex());
        startPressure = first.getPressure(first.getActionIndex());
    }

    public void reset() {
        if (firstEvent != null) {
            firstEvent.recycle();
            firstEvent = null;
        }
        if (lastEvent != null) {
            lastEvent.recycle();
            lastEvent = null;
        }
        inTwoFingerMode = false;
    }
}
