package com.huawei.ads.location.listener;

import com.huawei.ads.location.model.bean.UAvpParkingAreaInfo;

/**
 * SearchingMapSelectedListener
 */
public interface SearchingMapSelectedListener {
    /**
     * 搜索泊车模式,tab选中事件
     *
     * @param parkingAreaInfo parkingAreaInfo
     */
    void onMapSelected(UAvpParkingAreaInfo parkingAreaInfo);
}
