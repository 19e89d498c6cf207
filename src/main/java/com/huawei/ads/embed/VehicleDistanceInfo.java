/*
 * Holds one reading of accuracy and distance and decides whether a newer reading differs enough to
 * count as a change.
 */
package com.huawei.ads.embed;

import androidx.annotation.NonNull;

public class VehicleDistanceInfo {
    public float accuracy;
    
    public float distance;
    
    public VehicleDistanceInfo(float accuracy, float distance) {
        this.accuracy = accuracy;
        this.distance = distance;
    }
    
    /**
     * 新旧数据相差1，都是可以接受的
     */
    public boolean isChanged(VehicleDistanceInfo vehicleDeviceDistanceInfo) {
        // A null reading counts as changed; otherwise each field may differ by up to 1. For
        // example, distance 10 against 11 is unchanged, but against 11.5 it is changed.
        return vehicleDeviceDistanceInfo == null || Math.abs(vehicleDeviceDistanceInfo.accuracy - this.accuracy) > 1 ||
                Math.abs(vehicleDeviceDistanceInfo.distance - this.distance) > 1;
    }
    
    
    @NonNull
    @Override
    public String toString() {
        return "VehicleDeviceDistanceInfo{" + "accuracy=" + accuracy + ", distance=" + distance + '}';
    }
}
