/*
 * One scheduled climate entry: heating and ventilation levels for four seats, a recirculation flag
 * and a target temperature, added on top of whatever BasePlanRequest supplies. It is a passive
 * holder whose accessors store and return values unchanged, with no range checks.
 */
package com.huawei.business.basebiz.bean;

import com.huawei.business.basebiz.bean.base.BasePlanRequest;

/**
 * 空调计划数据结构
 */
public class AirConditionPlanDetail extends BasePlanRequest {
    private static final long serialVersionUID = -7802440401741960936L;

    /**
     * Seat levels are boxed Integers, so null marks a seat left unspecified, which is distinct
     * from an explicit 0.
     */
    private Integer leftBackSeatHeat;

    private Integer leftBackSeatVent;

    private Integer leftFrontSeatHeat;

    private Integer leftFrontSeatVent;

    private Integer rightBackSeatHeat;

    private Integer rightBackSeatVent;

    private Integer rightFrontSeatHeat;

    private Integer rightFrontSeatVent;

    /**
     * Primitive boolean, unlike the seat fields: it cannot be absent and reads false when never
     * set.
     */
    private boolean airCircle;

    /**
     * Boxed like the seat levels, so an entry may omit the temperature; no unit or range is
     * applied here.
     */
    private Integer targetTemp;

    public Integer getLeftBackSeatHeat() {
        return leftBackSeatHeat;
    }

    public Integer getLeftBackSeatVent() {
        return leftBackSeatVent;
    }

    public Integer getLeftFrontSeatHeat() {
        return leftFrontSeatHeat;
    }

    public Integer getLeftFrontSeatVent() {
        return leftFrontSeatVent;
    }

    public Integer getRightBackSeatHeat() {
        return rightBackSeatHeat;
    }

    public Integer getRightBackSeatVent() {
        return rightBackSeatVent;
    }

    public Integer getRightFrontSeatHeat() {
        return rightFrontSeatHeat;
    }

    public Integer getRightFrontSeatVent() {
        return rightFrontSeatVent;
    }

    public Integer getTargetTemp() {
        return targetTemp;
    }

    /**
     * Uses the is-prefix for a boolean, so bean-style tools see the property as airCircle.
     */
    public boolean isAirCircle() {
        return airCircle;
    }

    public void setAirCircle(boolean airCircle) {
        this.airCircle = airCircle;
    }

    public void setLeftBackSeatHeat(Integer leftBackSeatHeat) {
        this.leftBackSeatHeat = leftBackSeatHeat;
    }

    public void setLeftBackSeatVent(Integer leftBackSeatVent) {
        this.leftBackSeatVent = leftBackSeatVent;
    }

    public void setLeftFrontSeatHeat(Integer leftFrontSeatHeat) {
        this.leftFrontSeatHeat = leftFrontSeatHeat;
    }

    public void setLeftFrontSeatVent(Integer leftFrontSeatVent) {
        this.leftFrontSeatVent = leftFrontSeatVent;
    }

    public void setRightBackSeatHeat(Integer rightBackSeatHeat) {
        this.rightBackSeatHeat = rightBackSeatHeat;
    }

    public void setRightBackSeatVent(Integer rightBackSeatVent) {
        this.rightBackSeatVent = rightBackSeatVent;
    }

    public void setRightFrontSeatHeat(Integer rightFrontSeatHeat) {
        this.rightFrontSeatHeat = rightFrontSeatHeat;
    }

    public void setRightFrontSeatVent(Integer rightFrontSeatVent) {
        this.rightFrontSeatVent = rightFrontSeatVent;
    }

    public void setTargetTemp(Integer targetTemp) {
        this.targetTemp = targetTemp;
    }
}
