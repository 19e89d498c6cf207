/*
 * Carries a named command, a charge flag and a vin, all as plain strings with no checks.
 */
package com.huawei.business.charge.bean;

public class CarChargeRequest {

    private String cmdName;
    private String isCharge;
    private String vin;

    public String getCmdName() {
        return cmdName;
    }

    /**
     * isCharge is a String rather than a boolean, so its value is passed through exactly as set.
     */
    public String getIsCharge() {
        return isCharge;
    }

    public String getVin() {
        return vin;
    }

    public void setCmdName(String cmdName) {
        this.cmdName = cmdName;
    }

    public void setIsCharge(String isCharge) {
        this.isCharge = isCharge;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
