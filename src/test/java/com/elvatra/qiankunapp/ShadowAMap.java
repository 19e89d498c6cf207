package com.elvatra.qiankunapp;

import android.content.res.Resources;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.Projection;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.VisibleRegion;
import com.autonavi.amap.mapcore.AbstractCameraUpdateMessage;
import com.autonavi.amap.mapcore.interfaces.IProjection;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/**
 * Host stand-in for AMap's map renderer (a GL renderer this machine lacks): the map reports itself loaded once its
 * listener is added, and a camera move reports the camera's stop at its new position, as a phone's map does (moves
 * within one frame end in one stop). Its projection is a plain linear one around the camera's target, which lies at
 * the point the app puts the map's centre (half the width, 35% of the height).
 */
@Implements(value = AMap.class, isInAndroidSdk = false)
public class ShadowAMap {
    private CameraPosition position = new CameraPosition(new LatLng(39.9, 116.4), 10f, 0f, 0f);
    private final List<AMap.OnCameraChangeListener> cameraListeners = new ArrayList<>();
    private boolean stopPending;

    @Implementation
    protected void addOnMapLoadedListener(AMap.OnMapLoadedListener listener) {
        new Handler(Looper.getMainLooper()).post(listener::onMapLoaded);
    }

    @Implementation
    protected void removeOnMapLoadedListener(AMap.OnMapLoadedListener listener) {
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
    protected void moveCamera(CameraUpdate update) {
        AbstractCameraUpdateMessage move = update.getCameraUpdateFactoryDelegate();
        LatLng target = position.target;
        float zoom = position.zoom;
        if (move.cameraPosition != null && move.cameraPosition.target != null) {
            target = move.cameraPosition.target;
            zoom = Float.isNaN(move.cameraPosition.zoom) ? zoom : move.cameraPosition.zoom;
        } else if (move.bounds != null) {
            target = new LatLng((move.bounds.southwest.latitude + move.bounds.northeast.latitude) / 2,
                    (move.bounds.southwest.longitude + move.bounds.northeast.longitude) / 2);
        }
        position = new CameraPosition(target, zoom, 0f, 0f);
        if (!stopPending) {
            stopPending = true;
            new Handler(Looper.getMainLooper()).post(() -> {
                stopPending = false;
                for (AMap.OnCameraChangeListener listener : new ArrayList<>(cameraListeners)) {
                    listener.onCameraChange(position);
                    listener.onCameraChangeFinish(position);
                }
            });
        }
    }

    @Implementation
    protected void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    @Implementation
    protected void animateCamera(CameraUpdate update, AMap.CancelableCallback callback) {
        moveCamera(update);
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(callback::onFinish);
        }
    }

    @Implementation
    protected void animateCamera(CameraUpdate update, long duration, AMap.CancelableCallback callback) {
        animateCamera(update, callback);
    }

    @Implementation
    protected Projection getProjection() {
        return new Projection((IProjection) Proxy.newProxyInstance(IProjection.class.getClassLoader(),
                new Class<?>[] {IProjection.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "fromScreenLocation":
                            return fromScreen((Point) args[0]);
                        case "toScreenLocation":
                            LatLng latLng = (LatLng) args[0];
                            Point centre = centre();
                            return new Point(centre.x + (int) Math.round((latLng.longitude - position.target.longitude) / degreesPerPixel()),
                                    centre.y - (int) Math.round((latLng.latitude - position.target.latitude) / degreesPerPixel()));
                        case "getVisibleRegion":
                            int width = Resources.getSystem().getDisplayMetrics().widthPixels;
                            int height = Resources.getSystem().getDisplayMetrics().heightPixels;
                            LatLng nearLeft = fromScreen(new Point(0, height));
                            LatLng farRight = fromScreen(new Point(width, 0));
                            return new VisibleRegion(nearLeft, fromScreen(new Point(width, height)), fromScreen(new Point(0, 0)),
                                    farRight, new LatLngBounds(nearLeft, farRight));
                        default:
                            return method.getReturnType() == float.class ? 0f : null;
                    }
                }));
    }

    private Point centre() {
        return new Point(Resources.getSystem().getDisplayMetrics().widthPixels / 2,
                (int) (Resources.getSystem().getDisplayMetrics().heightPixels * 0.35));
    }

    private double degreesPerPixel() {
        return 360.0 / (256 * Math.pow(2, position.zoom));
    }

    private LatLng fromScreen(Point point) {
        Point centre = centre();
        return new LatLng(position.target.latitude - (point.y - centre.y) * degreesPerPixel(),
                position.target.longitude + (point.x - centre.x) * degreesPerPixel());
    }
}
