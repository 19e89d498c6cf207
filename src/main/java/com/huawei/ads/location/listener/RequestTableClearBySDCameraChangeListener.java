package com.huawei.ads.location.listener;

import com.huawei.ads.location.model.AvpLatLng;

/**
 * RequestTableClearBySDCameraChangeListener
 */
public interface RequestTableClearBySDCameraChangeListener {
    /**
     * 屏幕中心点变化，刷新tab数据
     *
     * @param avpLatLngFloat avpLatLngFloat
     */
    void onCameraChange(AvpLatLng avpLatLngFloat);
}
