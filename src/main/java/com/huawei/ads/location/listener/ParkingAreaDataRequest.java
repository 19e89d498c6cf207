package com.huawei.ads.location.listener;

import com.huawei.ads.location.model.AvpLatLng;

/**
 * ParkingAreaDataRequest
 */
public interface ParkingAreaDataRequest {
    /**
     * 查询车位数据
     *
     * @param cityCode       cityCode
     * @param keyword        keyword
     * @param requestPage    requestPage
     * @param pageSize       pageSize
     * @param avpLatLngFloat avpLatLngFloat
     */
    void requestParkingAreas(
        String cityCode, String keyword, int requestPage, int pageSize, AvpLatLng avpLatLngFloat);
}
