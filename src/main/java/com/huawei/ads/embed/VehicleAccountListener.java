package com.huawei.ads.embed;

/**
 * 车辆账号监听
 */
public interface VehicleAccountListener {

    /**
     * 获取到车辆账号
     * @param accountId accountId
     */
    void onGetVehicleAccountId(String accountId);

    /**
     * 定位未授权
     */
    void onNotAuthLoc();
}
