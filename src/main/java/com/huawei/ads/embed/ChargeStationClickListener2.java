/*
 * Callback through which a click on a charging-station item hands back that station's details.
 */
package com.huawei.ads.embed;

import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpChargeStationRes;

public interface ChargeStationClickListener2 {
    /**
     * 当点击时返回对应的站点信息
     */
    void onItemColClick(AvpChargeStationRes rtsaWorkingStation);
}
