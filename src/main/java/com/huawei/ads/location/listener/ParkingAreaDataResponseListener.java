package com.huawei.ads.location.listener;

import com.huawei.ads.location.model.bean.UAvpParkingAreaInfo;

import java.util.List;

/**
 * ParkingAreaDataResponseListener
 */
public interface ParkingAreaDataResponseListener {
    /**
     * 查询停车场数据返回
     *
     * @param parkingAreaInfos parkingAreaInfos
     */
    void onParkingAreasResponse(List<UAvpParkingAreaInfo> parkingAreaInfos);
}
