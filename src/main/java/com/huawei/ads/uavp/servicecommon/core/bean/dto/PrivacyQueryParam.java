/*
 * Mutable holder for a vehicle id and a list of service codes, set and read through plain
 * accessors.
 */
package com.huawei.ads.uavp.servicecommon.core.bean.dto;

import java.util.List;

/**
 * 基础服务查询开关参数对象
 *
 */
public class PrivacyQueryParam {
    private String mCVehicleId;
    // 服务编码
    private List<String> mServiceCodeList;

    public String getCVehicleId() {
        return mCVehicleId;
    }

    public List<String> getServiceCodeList() {
        return mServiceCodeList;
    }

    public void setCVehicleId(String cVehicleId) {
        mCVehicleId = cVehicleId;
    }

    /**
     * Stores the caller's list reference; it is neither copied nor checked for null.
     */
    public void setServiceCodeList(List<String> serviceCodeList) {
        mServiceCodeList = serviceCodeList;
    }
}
