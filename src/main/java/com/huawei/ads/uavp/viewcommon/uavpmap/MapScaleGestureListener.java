package com.huawei.ads.uavp.viewcommon.uavpmap;

import android.view.ScaleGestureDetector;

import com.amap.api.maps.AMap;

/**
 * Pinch handling for the UAvp map. While the camera can still zoom in, the map handles the pinch
 * itself; once it stands at its maximum zoom, the pinch magnifies the map view (up to
 * MAX_VIEW_SCALE), and shrinking the view back to scale 1 gives zoom gestures back to the map.
 */
public class MapScaleGestureListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    private static final float MAX_VIEW_SCALE = 3.0f;

    private final UAvpMapView mMapView;

    public MapScaleGestureListener(UAvpMapView mapView) {
        mMapView = mapView;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        AMap map = mMapView.getMap();
        if (map == null) {
            return false;
        }
        float current = mMapView.getScaleX();
        if (current <= 1.0f && map.getCameraPosition().zoom < map.getMaxZoomLevel()) {
            return false;
        }
        float scale = Math.max(1.0f, Math.min(MAX_VIEW_SCALE, current * detector.getScaleFactor()));
        mMapView.setViewScale(scale, scale <= 1.0f);
        return true;
    }
}
