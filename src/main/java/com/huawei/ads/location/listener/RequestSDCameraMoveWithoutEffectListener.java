package com.huawei.ads.location.listener;

import com.huawei.ads.location.model.AvpLatLng;

/**
 * RequestSDCameraMoveWithoutEffectListener
 */
public interface RequestSDCameraMoveWithoutEffectListener {
    /**
     * 移动相机不带动画效果
     *
     * @param avpLatLngFloat avpLatLngFloat
     */
    void moveCamera(AvpLatLng avpLatLngFloat);
}
