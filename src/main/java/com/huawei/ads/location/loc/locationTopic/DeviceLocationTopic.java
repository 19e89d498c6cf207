/*
 * Keeps one process-wide last valid device location in a static volatile field shared by every
 * instance and static helper. The one-argument constructor offers a new fix to that cache and then
 * holds whatever the cache contains. The no-argument constructor reads the cache, or gets a
 * placeholder when nothing has been cached yet.
 */
package com.huawei.ads.location.loc.locationTopic;

import android.location.Location;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.huawei.ads.location.loc.TopicObject;
import com.huawei.ads.location.utils.AdsLocLogManager;

/**
 * 标注：当前最新的被校正过后的位置信息Topic
 */
public class DeviceLocationTopic implements TopicObject {
    private static final String TAG = "DeviceLocationTopic";
    @Nullable
    private Location location;
    /**
     * Written only by getCurrentCurrectLocation; volatile so a fix stored on one thread is seen by
     * readers on other threads.
     */
    private static volatile Location mPreLocation;

    public DeviceLocationTopic(Location loc) {
        location = getCurrentCurrectLocation(loc);
    }

    public DeviceLocationTopic() {
        location = getPreviousLocation();
    }

    @Nullable
    public Location getLocation() {
        return location;
    }

    public void setLocation(@Nullable Location location) {
        this.location = location;
    }

    public static Location getCurrentCurrectLocation(Location loc) {
        // A fix whose latitude or longitude is exactly 0.0 is rejected, so for example (0.0,
        // 114.1) leaves the previous value in place.
        if (loc != null && loc.getLatitude() != 0.0 && loc.getLongitude() != 0.0) {
            mPreLocation = loc;
            // Gives the stored object a non-null extras bundle; the caller's Location object
            // itself is cached and modified here.
            Bundle loc_bundle = new Bundle();
            if (loc.getExtras() != null) {
                loc_bundle = loc.getExtras();
            }
            mPreLocation.setExtras(loc_bundle);
        }
        if (mPreLocation == null) {
            AdsLocLogManager.getLog().e(TAG, "mPreLocation is null, not publish!!!");
        }
        return mPreLocation;
    }

    public static Location getPreviousLocation() {
        if (mPreLocation == null) {
            // The placeholder is never cached, so each call before the first valid fix returns a
            // new object.
            Location invalid_location = new Location("dispatchLastDeviceLocation");
            Bundle loc_bundle = new Bundle();
            if (invalid_location.getExtras() != null) {
                loc_bundle = invalid_location.getExtras();
            }
            invalid_location.setExtras(loc_bundle);
            AdsLocLogManager.getLog().w(TAG, "dispatchLastDeviceLocation location invalid!!!");
            return invalid_location;
        }
        return mPreLocation;
    }

    public static Location getmPreLocation() {
        return mPreLocation;
    }
}
