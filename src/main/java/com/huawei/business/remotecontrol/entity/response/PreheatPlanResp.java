/*
 * Wraps a list of Charge.BatteryStatus.PreheatPlan entries. The setter stores the given list
 * reference, and the getter returns it, or null when nothing was set.
 */
package com.huawei.business.remotecontrol.entity.response;

import com.huawei.business.basebiz.bean.Charge;

import java.util.List;

public class PreheatPlanResp {

    private List<Charge.BatteryStatus.PreheatPlan> preheatPlanList;

    public List<Charge.BatteryStatus.PreheatPlan> getPreheatPlanList() {
        return preheatPlanList;
    }

    public void setPreheatPlanList(List<Charge.BatteryStatus.PreheatPlan> preheatPlanList) {
        this.preheatPlanList = preheatPlanList;
    }
}
