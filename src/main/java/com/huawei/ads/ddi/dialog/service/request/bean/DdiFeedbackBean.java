/*
 * Pairs a map of log paths keyed by DdiLogPathType with a VehicleBean describing the vehicle.
 */
package com.huawei.ads.ddi.dialog.service.request.bean;

import java.util.HashMap;
import java.util.Map;

/**
 * ddi 反馈类
 *
 */
public class DdiFeedbackBean {

    private Map<DdiLogPathType, String> mLogPathMap = new HashMap<>();

    private VehicleBean mVehicleBean;

    /**
     * 构造函数
     *
     * @param logPathMap  日志文件集合
     *
     * @param vehicleBean 车辆信息
     */
    public DdiFeedbackBean(Map<DdiLogPathType, String> logPathMap, VehicleBean vehicleBean) {
        mVehicleBean = vehicleBean;
        // The caller's map reference is stored as given, so the caller's later changes to that map
        // show through here.
        mLogPathMap = logPathMap;
    }

    public Map<DdiLogPathType, String> getLogPathMap() {
        // A null map yields a new empty map on each call, so anything put into it is not kept.
        if (mLogPathMap == null) {
            return new HashMap<>();
        }
        return mLogPathMap;
    }

    public VehicleBean getVehicleBean() {
        return mVehicleBean;
    }

    public void setVehicleBean(VehicleBean vehicleBean) {
        this.mVehicleBean = vehicleBean;
    }

    /**
     * 日志枚举
     */
    public enum DdiLogPathType {
        RDA_LOG,
        VPD_LOG,
        PDR_LOG
    }
}
