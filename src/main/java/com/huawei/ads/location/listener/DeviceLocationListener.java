package com.huawei.ads.location.listener;

import android.location.Location;

/**
 * DeviceLocationListener
 */
public interface DeviceLocationListener {
    /**
     * 手机GPS定位变化回调
     *
     * @param location location
     */
    void onDeviceLocChanged(Location location);
}
