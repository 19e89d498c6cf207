package com.huawei.ads.embed;

import android.location.Location;

import androidx.annotation.Nullable;

import com.huawei.ads.location.listener.DeviceLocationListener;

public class LocationHolder {
    /**
     * Queue capacity is 5. The queue's coordinate pool supplies reusable GeoLocation objects.
     */
    public final LocationQueue mLocationQueue = new LocationQueue(5);

    public class DeviceLocationAdapter implements DeviceLocationListener {
        @Override
        public void onDeviceLocChanged(@Nullable Location location) {
            if (location != null) {
                GeoLocation geoLocation = mLocationQueue.mCoordinatePool.poll();

                if (geoLocation == null) {
                    geoLocation = new GeoLocation(location.getLatitude(), location.getLongitude(), 0.0);
                } else {
                    geoLocation.setLatitude(location.getLatitude());
                    geoLocation.setLongitude(location.getLongitude());
                    geoLocation.setAltitude(0.0);
                }
                LocationHolder.this.mLocationQueue.add(geoLocation);
                updateLocation();
            }
        }
    }

    /**
     * Empty hook, called after each queued location.
     */
    public void updateLocation() {}
}
