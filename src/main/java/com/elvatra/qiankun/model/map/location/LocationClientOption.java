/*
 * Builder-style wrapper around one AMapLocationClientOption. Every setter writes to the wrapped
 * object and returns this so calls can be chained, and getOption hands out that same object. The
 * constructor applies its defaults in order: high accuracy, a single fix, address lookup and a
 * 3000 ms interval. The mode setter downgrades high accuracy to device sensors when fine location
 * permission is missing.
 */
package com.elvatra.qiankun.model.map.location;

import android.Manifest;
import android.app.Application;

import com.amap.api.location.AMapLocationClientOption;

import app.core.AppHolder;
import app.core.SafeCodeHelper;
import kotlin.jvm.internal.Intrinsics;

public final class LocationClientOption {
    private final AMapLocationClientOption mLocationOption = new AMapLocationClientOption();

    public LocationClientOption() {
        setLocationMode(LocationMode.Hight_Accuracy).setOnceLocation(true).setNeedAddress(true).setInterval(3000);
    }

    public final LocationClientOption setNeedAddress(boolean isNeedAddress) {
        this.mLocationOption.setNeedAddress(isNeedAddress);
        return this;
    }

    public final LocationClientOption setOnceLocation(boolean isOnceLocation) {
        this.mLocationOption.setOnceLocation(isOnceLocation);
        return this;
    }

    public final LocationClientOption setInterval(long interval) {
        this.mLocationOption.setInterval(interval);
        return this;
    }

    public final AMapLocationClientOption getOption() {
        return this.mLocationOption;
    }

    public final LocationClientOption setLocationMode(LocationMode mode) {
        Intrinsics.checkNotNullParameter(mode, "mode");
        AMapLocationClientOption.AMapLocationMode amapLocationMode;
        if (mode == LocationMode.Hight_Accuracy) {
            Application application = AppHolder.mApplication;
            // AppHolder.mApplication must be set before high accuracy is requested; otherwise this
            // throws UninitializedPropertyAccessException.
            if (application == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mApplication");
                throw null;
            }
            // without fine location permission only the device sensors can be used
            if (!SafeCodeHelper.hasAllPermissions(application, new String[]{Manifest.permission.ACCESS_FINE_LOCATION})) {
                amapLocationMode = AMapLocationClientOption.AMapLocationMode.Device_Sensors;
                this.mLocationOption.setLocationMode(amapLocationMode);
                return this;
            }
        }
        // Modes are mapped by constant name, so each LocationMode name must also exist in
        // AMapLocationMode, or valueOf throws IllegalArgumentException; for example,
        // Battery_Saving maps to Battery_Saving.
        amapLocationMode = AMapLocationClientOption.AMapLocationMode.valueOf(mode.name());
        this.mLocationOption.setLocationMode(amapLocationMode);
        return this;
    }
}
