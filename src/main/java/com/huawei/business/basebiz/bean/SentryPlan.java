/*
 * Wraps a list of SentryPlanDetail entries so that the list can travel as one serializable vehicle
 * attribute.
 */
package com.huawei.business.basebiz.bean;

import java.io.Serializable;
import java.util.List;

public class SentryPlan extends VehicleInfo.BaseAttr implements Serializable {
    /**
     * Null until set; the setter keeps the given list object and the getter returns it, so changes
     * made through either reference show in both.
     */
    private List<SentryPlanDetail> sentryPlanList;

    public List<SentryPlanDetail> getSentryPlanList() {
        return sentryPlanList;
    }

    public void setSentryPlanList(List<SentryPlanDetail> sentryPlanList) {
        this.sentryPlanList = sentryPlanList;
    }
}
