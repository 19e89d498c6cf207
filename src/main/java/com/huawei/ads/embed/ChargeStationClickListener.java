package com.huawei.ads.embed;

import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpChargeStationRes;

/**
 * 充电站信息点击回调
 */
public interface ChargeStationClickListener {
    /**
     * 充电站信息item点击事件
     *
     * @param res avp站点数据
     */
    void onItemClick(AvpChargeStationRes res);
}
