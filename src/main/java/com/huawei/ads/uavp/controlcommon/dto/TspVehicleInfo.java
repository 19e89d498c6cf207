/*
 * Holds per-vehicle settings: id, vehicle type, build environment, TSP token and log path. All
 * five fields are final, are set once in the constructor and are read through plain getters.
 */
package com.huawei.ads.uavp.controlcommon.dto;

import com.huawei.ads.uavp.controlcommon.constants.ADSEnvironmentType;

/**
 * 车辆全局数据
 *
 */
public class TspVehicleInfo {
    private final String vehicleId;

    private final String vehicleType;

    private final ADSEnvironmentType adsEnv;

    private final String tspToken;

    private final String logPath;

    /**
     * 构造车辆信息
     *
     * @param vehicleId  车ID
     * @param carVersion 车型
     * @param env        环境 beta PRODUCT
     * @param tspToken   tsp鉴权
     * @param logPath    日志路径
     */
    public TspVehicleInfo(String vehicleId, String carVersion, ADSEnvironmentType env, String tspToken, String logPath) {
        // No argument is checked, so any null passed in is stored and later returned as given.
        this.vehicleId = vehicleId;
        // The carVersion parameter is stored under the name vehicleType and is returned by
        // getVehicleType.
        this.vehicleType = carVersion;
        this.adsEnv = env;
        this.tspToken = tspToken;
        this.logPath = logPath;
    }


    public ADSEnvironmentType getAdsEnv() {
        return adsEnv;
    }

    public String getLogPath() {
        return logPath;
    }

    public String getTspToken() {
        return tspToken;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public String getVehicleType() {
        return vehicleType;
    }
}
