/*
 * Serializable holder for a maintenance mileage, a maintenance time as a Long, and an array of
 * item codes to reset; all three are null until set.
 */
package com.huawei.business.vehbutler.entity.request;

import java.io.Serializable;

public class ResetMaintainReq implements Serializable {
    private static final long serialVersionUID = -5132007506535425631L;
    private Double maintainMileage;
    private Long maintainTime;
    /**
     * The setter stores the caller's array and the getter returns that same array, so edits on
     * either side change this request's contents.
     */
    private String[] resetItemCodes;

    public Double getMaintainMileage() {
        return maintainMileage;
    }

    public Long getMaintainTime() {
        return maintainTime;
    }

    public String[] getResetItemCodes() {
        return resetItemCodes;
    }

    public void setMaintainMileage(Double maintainMileage) {
        this.maintainMileage = maintainMileage;
    }

    public void setMaintainTime(Long maintainTime) {
        this.maintainTime = maintainTime;
    }

    public void setResetItemCodes(String[] resetItemCodes) {
        this.resetItemCodes = resetItemCodes;
    }
}
