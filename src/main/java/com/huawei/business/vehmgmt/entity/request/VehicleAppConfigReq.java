package com.huawei.business.vehmgmt.entity.request;

import java.io.Serializable;

/**
 * @Description: 车辆app配置请求类
 *
 */
public class VehicleAppConfigReq implements Serializable{
    /**
     * 车辆ID
     */
    public String vehicleId;

    /**
     * 上次更新时间
     */
    public long lastUpdatedAt = 0;
}
