/*
 * Response wrapper for the queried list of air-conditioning appointment plans; the list stays null
 * when the response carries none.
 */
package com.huawei.business.remotecontrol.entity;

import java.util.List;

/**
 * 查询空调预约计划列表响应
 *
 */
public class HvacAppointmentList {
    private List<HvacAppointmentPlan> hvacPlanList;

    public List<HvacAppointmentPlan> getHvacPlanList() {
        return hvacPlanList;
    }

    public void setHvacPlanList(List<HvacAppointmentPlan> hvacPlanList) {
        this.hvacPlanList = hvacPlanList;
    }
}
