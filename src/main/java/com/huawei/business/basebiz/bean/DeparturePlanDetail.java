/*
 * Extends a departure plan request with run-state data: preconditioning cost and finish time, exit
 * and operate times, and a plan status with its exit reason. Copies are deep for the two locations
 * and shallow otherwise. Equality adds only planStatus and planExitReason to whatever the base
 * request compares.
 */
package com.huawei.business.basebiz.bean;

import java.util.Objects;

/**
 * 出行计划数据结构
 */
public class DeparturePlanDetail extends DeparturePlanRequest implements Cloneable {
    private static final long serialVersionUID = 7508982980178730340L;

    // 计划未工作
    public static final int PLAN_STATUS_TYPE_NO_WORKING = 1;

    // 计划工作中
    public static final int PLAN_STATUS_TYPE_WORKING = 0;

    // 计划时间已到
    public static final int PLAN_STATUS_TYPE_TIME_ARRIVED = 2;

    // 现在出行计划未工作
    public static final int PLAN_STATUS_TYPE_NOW_PLAN_NO_WORKING = 3;

    /**
     * 预处理耗时
     */
    private Integer precondCostTime;

    /**
     * 计划完成时间hour
     */
    private Integer precondPlanFinHour;

    /**
     * 计划完成时间minute
     */
    private Integer precondPlanFinMinute;

    /**
     * 退出时间
     */
    private Long exitTime;

    /**
     * 操作时间
     */
    private Long operateTime;

    /**
     * 计划状态
     */
    private Integer planStatus;

    /**
     * 计划退出原因
     */
    private Integer planExitReason;

    @Override
    public DeparturePlanDetail clone() throws CloneNotSupportedException {
        // super.clone copies every field by reference; the boxed Integer and Long fields are
        // immutable, so sharing them cannot let one copy change the other.
        DeparturePlanDetail clone = (DeparturePlanDetail) super.clone();
        // Locations are cloned separately so that editing a copy's origin or destination leaves
        // this plan untouched; null locations stay null.
        if (this.originLocation != null) {
            clone.originLocation = originLocation.clone();
        }
        if (this.destLocation != null) {
            clone.destLocation = destLocation.clone();
        }
        return clone;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof lets subclass instances compare equal to this class and returns false for
        // null.
        if (!(obj instanceof DeparturePlanDetail)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        DeparturePlanDetail that = (DeparturePlanDetail) obj;
        // precondCostTime, the finish hour and minute, exitTime and operateTime are ignored, so
        // two plans that differ only in operateTime are equal.
        return Objects.equals(planStatus, that.planStatus) && Objects.equals(planExitReason, that.planExitReason);
    }

    public Long getExitTime() {
        return exitTime;
    }

    public Long getOperateTime() {
        return operateTime;
    }

    public Integer getPlanExitReason() {
        return planExitReason;
    }

    public Integer getPlanStatus() {
        return planStatus;
    }

    public Integer getPrecondCostTime() {
        return precondCostTime;
    }

    public Integer getPrecondPlanFinHour() {
        return precondPlanFinHour;
    }

    public Integer getPrecondPlanFinMinute() {
        return precondPlanFinMinute;
    }

    /**
     * Hashes the same fields that equals checks, so equal plans get equal hashes; a field added to
     * one method must be added to the other.
     */
    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), planStatus, planExitReason);
    }

    public void setExitTime(Long exitTime) {
        this.exitTime = exitTime;
    }

    public void setOperateTime(Long operateTime) {
        this.operateTime = operateTime;
    }

    public void setPlanExitReason(Integer planExitReason) {
        this.planExitReason = planExitReason;
    }

    /**
     * The expected values are the status constants above, 0 to 3, but any Integer, null included,
     * is stored.
     */
    public void setPlanStatus(Integer planStatus) {
        this.planStatus = planStatus;
    }

    public void setPrecondCostTime(Integer precondCostTime) {
        this.precondCostTime = precondCostTime;
    }

    public void setPrecondPlanFinHour(Integer precondPlanFinHour) {
        this.precondPlanFinHour = precondPlanFinHour;
    }

    public void setPrecondPlanFinMinute(Integer precondPlanFinMinute) {
        this.precondPlanFinMinute = precondPlanFinMinute;
    }
}
