/*
 * Turns device location updates into GCJ-02 points and adds them to a LocationQueue built with 5.
 * It reuses a GeoLocation from the queue's pool when one is available, then calls the
 * updateLocation hook, which is empty here.
 */
package com.huawei.ads.embed;

import android.location.Location;

import androidx.annotation.Nullable;

import com.huawei.ads.location.listener.DeviceLocationListener;

public class LocationHolder {
    public final LocationQueue mLocationQueue = new LocationQueue(5);

    public class DeviceLocationAdapter implements DeviceLocationListener {
        @Override
        public void onDeviceLocChanged(@Nullable Location location) {
            // Null fixes are dropped without touching the queue or calling the hook.
            if (location != null) {
                GeoLocation geoLocation = mLocationQueue.mCoordinatePool.poll();
                // The queue holds GCJ-02 points, as its add(Location) stores them.
                double[] gcj02Pt = mLocationQueue.wgs84ToGcj02(location.getLongitude(), location.getLatitude());

                // wgs84ToGcj02 takes longitude first and returns it at index 0, with latitude at
                // index 1. An empty pool yields a new point; otherwise the pooled point is
                // overwritten and its altitude reset to 0.
                if (geoLocation == null) {
                    geoLocation = new GeoLocation(gcj02Pt[1], gcj02Pt[0], 0.0);
                } else {
                    geoLocation.setLatitude(gcj02Pt[1]);
                    geoLocation.setLongitude(gcj02Pt[0]);
                    geoLocation.setAltitude(0.0);
                }
                LocationHolder.this.mLocationQueue.add(geoLocation);
                updateLocation();
            }
        }
    }

    public void updateLocation() {}
}
