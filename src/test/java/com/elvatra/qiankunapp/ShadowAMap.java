/*
 * Keeps AMap's camera, load state and projection as in-memory fields of this shadow.
 * addOnMapLoadedListener arms a single load; load then notifies the loaded listeners. moveCamera,
 * which every animateCamera variant goes through, updates position and uses stopPending to post at
 * most one reportStop per turn. reportStop notifies the camera listeners and then finishes the
 * queued animation callbacks. getProjection computes its answers from the current position and
 * centre(), so it reflects the latest move even before that move's stop is reported.
 */
package com.elvatra.qiankunapp;

import android.content.res.Resources;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.view.Choreographer;
import android.view.View;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.Projection;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.VisibleRegion;
import com.autonavi.amap.mapcore.AbstractCameraUpdateMessage;
import com.autonavi.amap.mapcore.interfaces.IAMap;
import com.autonavi.amap.mapcore.interfaces.IProjection;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/**
 * Host stand-in for AMap's map renderer, a GL renderer this machine lacks (under Robolectric the map never loads and
 * its camera never moves). It reports what a phone's map reports, in a phone's order: the map loaded on the frame
 * after its view is laid out in the window (a phone's renders its first frame once the view's surface exists); a
 * camera move takes effect at once, and the map reports one camera stop (change, then finish) for the moves made
 * within one turn of the main thread, the moves made before the map loaded reported once it has loaded; an
 * animation's callback finishes after that stop. Its projection is a plain linear one around the camera's target,
 * which lies at the map's point to centre (the app's setPointToCenter).
 */
@Implements(value = AMap.class, isInAndroidSdk = false)
public class ShadowAMap {
    /**
     * The shadowed AMap; its mapDelegate field supplies the map's view.
     */
    @RealObject
    private AMap map;

    private final Handler main = new Handler(Looper.getMainLooper());
    /**
     * Starting camera: target 39.9, 116.4 at zoom 10, with tilt and bearing 0.
     */
    private CameraPosition position = new CameraPosition(new LatLng(39.9, 116.4), 10f, 0f, 0f);
    private final List<AMap.OnMapLoadedListener> loadedListeners = new ArrayList<>();
    private final List<AMap.OnCameraChangeListener> cameraListeners = new ArrayList<>();
    private final List<AMap.CancelableCallback> moveCallbacks = new ArrayList<>();
    /**
     * Null until setPointToCenter is called; centre() then falls back to the middle of the screen.
     */
    private Point pointToCenter;
    /**
     * Set by the first listener added, so the layout wait and the frame callback are armed only
     * once; later listeners are added to the list and are told by that same load.
     */
    private boolean loadAwaited;
    private boolean loaded;
    /**
     * True while a camera stop is owed; further moves in that period merge into the one stop.
     */
    private boolean stopPending;

    @Implementation
    protected void addOnMapLoadedListener(AMap.OnMapLoadedListener listener) {
        loadedListeners.add(listener);
        if (loadAwaited) {
            return;
        }
        loadAwaited = true;
        View view;
        try {
            view = ((IAMap) ReflectionHelpers.getField(map, "mapDelegate")).getView();
        } catch (RemoteException e) {
            view = null;
        }
        // With no view, or a view already laid out, the map loads on the next frame; otherwise it
        // waits for the view's first layout.
        if (view == null || view.isLaidOut()) {
            Choreographer.getInstance().postFrameCallback(frameTime -> load());
            return;
        }
        view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop,
                    int oldRight, int oldBottom) {
                // Removed inside its own callback, so only the first layout posts a load.
                v.removeOnLayoutChangeListener(this);
                Choreographer.getInstance().postFrameCallback(frameTime -> load());
            }
        });
    }

    @Implementation
    protected void removeOnMapLoadedListener(AMap.OnMapLoadedListener listener) {
        loadedListeners.remove(listener);
    }

    /**
     * loadAwaited stays true after this, so a listener added later is only stored and is never
     * told.
     */
    private void load() {
        loaded = true;
        // Iterates over a copy, so a listener that removes itself in onMapLoaded does not disturb
        // the loop.
        for (AMap.OnMapLoadedListener listener : new ArrayList<>(loadedListeners)) {
            listener.onMapLoaded();
        }
        // Moves made before loading left stopPending set without posting anything; they are
        // reported now.
        if (stopPending) {
            main.post(this::reportStop);
        }
    }

    @Implementation
    protected void addOnCameraChangeListener(AMap.OnCameraChangeListener listener) {
        cameraListeners.add(listener);
    }

    @Implementation
    protected void removeOnCameraChangeListener(AMap.OnCameraChangeListener listener) {
        cameraListeners.remove(listener);
    }

    @Implementation
    protected CameraPosition getCameraPosition() {
        return position;
    }

    @Implementation
    protected void setPointToCenter(int x, int y) {
        pointToCenter = new Point(x, y);
    }

    @Implementation
    protected void moveCamera(CameraUpdate update) {
        AbstractCameraUpdateMessage move = update.getCameraUpdateFactoryDelegate();
        LatLng target = position.target;
        float zoom = position.zoom;
        if (move.cameraPosition != null && move.cameraPosition.target != null) {
            target = move.cameraPosition.target;
            // A NaN zoom means the update sets no zoom, so the current zoom is kept.
            zoom = Float.isNaN(move.cameraPosition.zoom) ? zoom : move.cameraPosition.zoom;
        } else if (move.bounds != null) {
            // A bounds update centres on the midpoint and keeps the zoom: southwest (30, 120) and
            // northeast (32, 122) give a target of (31, 121).
            target = new LatLng((move.bounds.southwest.latitude + move.bounds.northeast.latitude) / 2,
                    (move.bounds.southwest.longitude + move.bounds.northeast.longitude) / 2);
        }
        // Every move resets tilt and bearing to 0.
        position = new CameraPosition(target, zoom, 0f, 0f);
        // Only the first move in a turn posts a stop: two moves in one turn produce one
        // onCameraChange/onCameraChangeFinish pair, carrying the second move's position.
        if (!stopPending) {
            stopPending = true;
            if (loaded) {
                main.post(this::reportStop);
            }
        }
    }

    private void reportStop() {
        // Cleared before the listeners run, so a move made inside a listener posts a fresh stop.
        stopPending = false;
        for (AMap.OnCameraChangeListener listener : new ArrayList<>(cameraListeners)) {
            listener.onCameraChange(position);
            listener.onCameraChangeFinish(position);
        }
        // The callbacks are copied and the list cleared before any onFinish runs, so a callback
        // that starts another animation queues for the next stop.
        List<AMap.CancelableCallback> finished = new ArrayList<>(moveCallbacks);
        moveCallbacks.clear();
        for (AMap.CancelableCallback callback : finished) {
            callback.onFinish();
        }
    }

    @Implementation
    protected void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    @Implementation
    protected void animateCamera(CameraUpdate update, AMap.CancelableCallback callback) {
        moveCamera(update);
        // The stop that moveCamera posted runs later on the main thread, so a callback added here
        // is finished by that stop.
        if (callback != null) {
            moveCallbacks.add(callback);
        }
    }

    @Implementation
    protected void animateCamera(CameraUpdate update, long duration, AMap.CancelableCallback callback) {
        // The duration is ignored; the move takes effect at once, like every other move here.
        animateCamera(update, callback);
    }

    @Implementation
    protected Projection getProjection() {
        // A new proxy is built on each call, and it dispatches on the method name.
        return new Projection((IProjection) Proxy.newProxyInstance(IProjection.class.getClassLoader(),
                new Class<?>[] {IProjection.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "fromScreenLocation":
                            return fromScreen((Point) args[0]);
                        case "toScreenLocation":
                            LatLng latLng = (LatLng) args[0];
                            Point centre = centre();
                            // North is up, so a higher latitude gives a smaller y. At zoom 10, a
                            // point 0.01° east of the target maps round(0.01 / 0.001373) = 7
                            // pixels right of the centre.
                            return new Point(centre.x + (int) Math.round((latLng.longitude - position.target.longitude) / degreesPerPixel()),
                                    centre.y - (int) Math.round((latLng.latitude - position.target.latitude) / degreesPerPixel()));
                        case "getVisibleRegion":
                            // The region spans the system display's size, not the map view's size.
                            int width = Resources.getSystem().getDisplayMetrics().widthPixels;
                            int height = Resources.getSystem().getDisplayMetrics().heightPixels;
                            LatLng nearLeft = fromScreen(new Point(0, height));
                            LatLng farRight = fromScreen(new Point(width, 0));
                            return new VisibleRegion(nearLeft, fromScreen(new Point(width, height)), fromScreen(new Point(0, 0)),
                                    farRight, new LatLngBounds(nearLeft, farRight));
                        default:
                            // Any other projection method returns 0f when its return type is
                            // float, and null otherwise.
                            return method.getReturnType() == float.class ? 0f : null;
                    }
                }));
    }

    private Point centre() {
        return pointToCenter != null ? pointToCenter : new Point(Resources.getSystem().getDisplayMetrics().widthPixels / 2,
                Resources.getSystem().getDisplayMetrics().heightPixels / 2);
    }

    private double degreesPerPixel() {
        // One 256-pixel tile spans 360° at zoom 0, and the span halves with each zoom level; the
        // same scale is used for latitude and longitude. Zoom 10 gives 360 / 262144 ≈ 0.001373°
        // per pixel.
        return 360.0 / (256 * Math.pow(2, position.zoom));
    }

    private LatLng fromScreen(Point point) {
        // The inverse of toScreenLocation, without rounding: at zoom 10, a point 100 pixels below
        // the centre lies about 0.137° south of the target.
        Point centre = centre();
        return new LatLng(position.target.latitude - (point.y - centre.y) * degreesPerPixel(),
                position.target.longitude + (point.x - centre.x) * degreesPerPixel());
    }
}
