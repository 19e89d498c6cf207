/*
 * Handles a finished two-finger gesture on a map. When zoom gestures are enabled and the gesture
 * was a short tap with little movement, the dispatcher's gesture is marked as consumed. The map
 * delegate is then asked to zoom out at the last touch point. One gesture info object is kept and
 * refilled for each such tap.
 */
package app.core;

import com.autonavi.base.ae.gmap.gesture.EAMapPlatformGestureInfo;

public final class GestureListener extends GestureListenerBase {
    public final TouchEventDispatcher dispatcher;
    public final EAMapPlatformGestureInfo gestureInfo;

    public GestureListener( TouchEventDispatcher touchEventDispatcher) {
        this.dispatcher = touchEventDispatcher;
        this.gestureInfo = new EAMapPlatformGestureInfo();
    }

    @Override
    public final void handle( TwoFingerGestureDetector gestureDetector) {
        TouchEventDispatcher dispatcher = this.dispatcher;
        boolean zoomGesturesEnabled;
        // If reading the UI settings throws, the error is logged and the gesture is ignored.
        try {
            zoomGesturesEnabled = dispatcher.mapDelegate.getUiSettings().isZoomGesturesEnabled();
        } catch (Throwable th) {
            Logger3.logError(th, "GLMapGestrureDetector", "onZoomOut");
            th.printStackTrace();
            return;
        }
        if (!zoomGesturesEnabled) {
            return;
        }
        // a short two-finger tap with little movement zooms out
        if (Math.abs(gestureDetector.totalDelta.x) <= 10.0F &&
                Math.abs(gestureDetector.totalDelta.y) <= 10.0F &&
                gestureDetector.timeDelta < 200L) {
            // This point is reached only when movement on each axis is at most 10 and the press
            // lasted under 200 ms. For example, a drift of 12 on x, or a press of exactly 200 ms,
            // skips the zoom.
            dispatcher.gestureConsumed = true;
            EAMapPlatformGestureInfo eAMapPlatformGestureInfo = this.gestureInfo;
            eAMapPlatformGestureInfo.mGestureState = 2;
            eAMapPlatformGestureInfo.mGestureType = 2;
            // The location is read again from the last event on each tap.
            eAMapPlatformGestureInfo.mLocation = new float[]{gestureDetector.lastEvent.getX(), gestureDetector.lastEvent.getY()};
            // The same engine id, resolved from this info, is used for both the status update and
            // the zoom.
            int engineIDWithGestureInfo = dispatcher.mapDelegate.getEngineIDWithGestureInfo(eAMapPlatformGestureInfo);
            dispatcher.mapDelegate.setGestureStatus(engineIDWithGestureInfo, 4);
            dispatcher.mapDelegate.zoomOut(engineIDWithGestureInfo);
        }
    }
}
