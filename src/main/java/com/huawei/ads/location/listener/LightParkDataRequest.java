package com.huawei.ads.location.listener;

/**
 * LightParkDataRequest
 */
public interface LightParkDataRequest {
    /**
     * isLightParkActivate
     * @return boolean
     */
    boolean isLightParkActivate();
    /**
     * 查询车位数据
     */
    void requestParkingAreas();
}
