/*
 * Carries a vehicle's list of air-conditioning plan entries, adding only that list on top of
 * VehicleInfo.BaseAttr.
 */
package com.huawei.business.basebiz.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 空调计划
 */
public class AirConditionPlan extends VehicleInfo.BaseAttr implements Serializable {
    private static final long serialVersionUID = -255263139593314989L;

    /**
     * Package-private and null until set; the list reference is stored as given, not copied.
     */
    List<AirConditionPlanDetail> airConditionPlanList;

    public List<AirConditionPlanDetail> getAirConditionPlanList() {
        return airConditionPlanList;
    }

    public void setAirConditionPlanList(List<AirConditionPlanDetail> airConditionPlanList) {
        this.airConditionPlanList = airConditionPlanList;
    }
}
