/*
 * Feeds each map touch event to a gesture detector and to pan, zoom, scale and rotate handlers,
 * updating shared gesture state first. It tracks the largest pointer count seen, clears the lifted
 * and consumed flags on a new down event, and leaves single-finger mode once two or more pointers
 * appear. Pan runs for every event. Zoom is skipped during an active multi-scroll, and scale and
 * rotate also need single-finger mode off.
 */
package app.core;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.amap.api.maps.model.AMapGestureListener;
import com.autonavi.base.amap.api.mapcore.IAMapDelegate;

public final class TouchEventDispatcher {
    public IAMapDelegate mapDelegate;
    public GestureDetector gestureDetector;
    public ScaleGestureHandler scaleHandler;
    public RotateGestureHandler rotateHandler;
    public PanGestureHandler panHandler;
    public ZoomGestureHandler zoomHandler;
    public boolean inMultiScroll;
    public int touchMode;
    public int secondPointerX;
    public int secondPointerY;
    public int multiScrollCount;
    public int maxPointerCount;
    public boolean singleFingerMode;
    public boolean pointerLifted;
    public boolean gestureConsumed;
    public int deltaX;
    public int deltaY;
    public AMapGestureListener gestureListener;

    public final void dispatchTouchEvent(MotionEvent motionEvent) {
        int[] iArr;
        if (this.maxPointerCount < motionEvent.getPointerCount()) {
            this.maxPointerCount = motionEvent.getPointerCount();
        }
        // Masking with 255 (ACTION_MASK) reduces the action to its type, so a value of 0 is
        // ACTION_DOWN, the start of a new gesture.
        if ((motionEvent.getAction() & 255) == 0) {
            this.pointerLifted = false;
            this.gestureConsumed = false;
        }
        // Compared unmasked, 6 matches ACTION_POINTER_UP only for pointer index 0.
        if (motionEvent.getAction() == 6 && motionEvent.getPointerCount() > 0) {
            this.pointerLifted = true;
        }
        // This method only ever raises maxPointerCount, so once two pointers are seen it cannot
        // turn single-finger mode back on.
        if (this.singleFingerMode && this.maxPointerCount >= 2) {
            this.singleFingerMode = false;
        }
        try {
            // Screen offset of the map view, left at 0,0 when there is no delegate or view; the
            // pan, zoom and rotate handlers receive it with the event.
            iArr = new int[]{0, 0};

            IAMapDelegate iAMapDelegate = this.mapDelegate;
            if (iAMapDelegate != null && iAMapDelegate.getGLMapView() != null) {
                iAMapDelegate.getGLMapView().getLocationOnScreen(iArr);
            }
            if (this.gestureListener != null) {
                // The listener gets raw down and up coordinates before any detector or handler
                // sees the event.
                if (motionEvent.getAction() == 0) {
                    this.gestureListener.onDown(motionEvent.getX(), motionEvent.getY());
                } else if (motionEvent.getAction() == 1) {
                    this.gestureListener.onUp(motionEvent.getX(), motionEvent.getY());
                }
            }
            this.gestureDetector.onTouchEvent(motionEvent);
            this.panHandler.handleTouch(motionEvent, iArr[0], iArr[1]);
            if (!this.inMultiScroll || this.multiScrollCount <= 0) {
                this.zoomHandler.handleTouch(motionEvent, iArr[0], iArr[1]);
                if (!this.singleFingerMode) {
                    this.scaleHandler.handleTouch(motionEvent);
                    this.rotateHandler.handleTouch(motionEvent, iArr[0], iArr[1]);
                }
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }
}
