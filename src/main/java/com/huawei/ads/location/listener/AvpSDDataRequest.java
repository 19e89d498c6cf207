package com.huawei.ads.location.listener;

import app.core.AbstractToggle;

/**
 * AvpSDDataRequest
 */
public interface AvpSDDataRequest {
    /**
     * 查询自动泊车数据
     *
     * @param parkingId 区域id
     * @return AbstractToggle
     */
    AbstractToggle requestRCData(String parkingId);
}
