/*
 * Describes one air-conditioning appointment plan and serves as the request body for querying,
 * adding, deleting and updating plans, extending inherited fields such as planId, startTime, weeks
 * and planType. Plans sort by their start time in the local time zone, with creation time breaking
 * ties. Equality and hashing use id, start time, weekdays, target temperature, option and plan
 * type, so createdAt, enabled and sendTime never affect them.
 */
package com.huawei.business.remotecontrol.entity;

import com.huawei.business.basebiz.bean.base.BasePlanRequest;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * 空调预约计划列表查询、增、删、改的请求参数，字段为空的属性，不需要填充
 *
 */
public class HvacAppointmentPlan extends BasePlanRequest implements Comparable<HvacAppointmentPlan> {
    /**
     * serial version uid
     */
    private static final long serialVersionUID = -6427988870450375410L;

    /**
     * 预约空调计划类型option
     */
    public static final int HVAC_PLAN_TYPE_ONLY_AIR_OPEN = 1;
    /**
     * Values for option; 0, the normal mode, has no constant and is also the default of the int
     * field.
     */
    public static final int HVAC_PLAN_TYPE_ONLY_DEFROST_OPEN = 2;

    /**
     * 创建计划时间
     */
    private Long createdAt;

    /**
     * 空调启动方式 0，预约启动NORMAL模式 1 只有制冷功能 2 只有除霜功能
     */
    private int option;

    /**
     * 空调启动的目标温度
     */
    private Integer targetTemp;

    /**
     * 预约计划是否生效
     */
    private Boolean enabled;

    /**
     * 预约发送时间 用户不需要填充
     */
    private String sendTime;

    /**
     * 比较器接口
     */
    @Override
    public int compareTo(HvacAppointmentPlan planInfo) {
        // 升序排序，根据时间升序
        int compare = Integer.parseInt(this.getStartTimeInLocalTz()) -
            Integer.parseInt(planInfo.getStartTimeInLocalTz());

        // 如果时间相同，就按照创建时间升序
        if (compare == 0 && createdAt != null && planInfo.getCreatedAt() != null) {
            // Reached only when both start times parse to the same integer; if either createdAt is
            // null the result stays 0. Both start times go through Integer.parseInt, so a
            // non-numeric value throws NumberFormatException.
            compare = Long.compare(createdAt, planInfo.getCreatedAt());
        }
        return compare;
    }

    /**
     * equals接口
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        // 判断对象是否为空，不同的数据类型的话直接返回false
        if (!(o instanceof HvacAppointmentPlan)) {
            return false;
        }

        HvacAppointmentPlan that = (HvacAppointmentPlan) o;

        // option and planType are boxed so they can sit in the same list of comparisons as the
        // object fields; all six must match.
        List<Boolean> equalList = Arrays.asList(Objects.equals(planId, that.getPlanId()),
            Objects.equals(startTime, that.getStartTime()),
            Objects.equals(weeks, that.getWeeks()),
            Objects.equals(targetTemp, that.getTargetTemp()),
            Integer.valueOf(option).equals(that.getOption()),
            Integer.valueOf(planType).equals(that.getPlanType()));
        return !equalList.contains(false);
    }

    public Long getCreatedAt() {
        return createdAt;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public int getOption() {
        return option;
    }

    public String getSendTime() {
        return sendTime;
    }

    public Integer getTargetTemp() {
        return targetTemp;
    }

    /**
     * hashCode接口
     */
    @Override
    public int hashCode() {
        // Uses the same six fields as equals, so equal plans produce equal hashes.
        return Objects.hash(planId, startTime, weeks, targetTemp, option, planType);
    }

    public void setCreatedAt(Long createdAt) {
        this.createdAt = createdAt;
    }

    public void setOption(int option) {
        this.option = option;
    }

    /**
     * The only setter for enabled, so getEnabled returns null until this is called.
     */
    public void setRequestEnable(Boolean enable) {
        this.enabled = enable;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public void setTargetTemp(Integer targetTemp) {
        this.targetTemp = targetTemp;
    }
}
