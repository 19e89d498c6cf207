package com.huawei.ads.location.listener;

import com.amap.api.maps.model.LatLng;

/**
 * Receives the marker position and its bearing in degrees.
 */
public interface OnDeviceMarkerDrawListener {
    /**
     * 手机位置和导航目的地中心点、方向变化回调
     *
     * @param latLng  latLng
     * @param bearing 方向角度
     */
    void deviceDrawPositionAndNaviTargetChanged(LatLng latLng, float bearing);
}
