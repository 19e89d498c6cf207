/*
 * Types of entries on the condition page, each paired with a label read through getDesc.
 */
package com.elvatra.qiankun.vehiclectrl.status.entity;

/**
 * 车辆状况页面的类型含义定义
 */
public enum ConditionType {

    SUBTOTAL_MILEAGE("小计里程");

    private final String desc;

    ConditionType(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }
}
