/*
 * Holds a vehicle's departure plans and answers two questions about the plan whose id equals
 * NOW_PLAN_ID.
 */
package com.huawei.business.basebiz.bean;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/**
 * 出行计划
 *
 */
public class DeparturePlan extends VehicleInfo.BaseAttr implements Serializable {
    private static final long serialVersionUID = 803662088814716482L;

    /**
     * 现在出行计划id
     */
    public static final long NOW_PLAN_ID = 0L;

    private List<DeparturePlanDetail> departurePlanList;

    public List<DeparturePlanDetail> getDeparturePlanList() {
        return departurePlanList;
    }

    /**
     * 判断是否拥有现在出行
     *
     * @return true 拥有  false 没有
     */
    public boolean haveNowPlan() {
        // departurePlanList must be set first: a null list throws NullPointerException, while an
        // empty list returns false.
        for (DeparturePlanDetail plan : departurePlanList) {
            if (plan.getPlanId() == NOW_PLAN_ID) {
                return true;
            }
        }
        return false;
    }

    /**
     * 现在出行是否工作中
     *
     * @return true 工作中 false 非工作中
     */
    public boolean isNowPlanWorking() {
        // Only the first plan with id 0 decides: status 0 (working) or 2 (time arrived) gives
        // true, while 1, 3 or null gives false, as does a list with no such plan.
        for (DeparturePlanDetail plan : departurePlanList) {
            if (plan.getPlanId() == NOW_PLAN_ID) {
                return Objects.equals(plan.getPlanStatus(), DeparturePlanDetail.PLAN_STATUS_TYPE_WORKING)
                    || Objects.equals(plan.getPlanStatus(), DeparturePlanDetail.PLAN_STATUS_TYPE_TIME_ARRIVED);
            }
        }
        return false;
    }

    public void setDeparturePlanList(List<DeparturePlanDetail> departurePlanList) {
        this.departurePlanList = departurePlanList;
    }
}
