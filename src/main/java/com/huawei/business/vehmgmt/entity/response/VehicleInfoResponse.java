/*
 * Vehicle summary for a user: plate number, alias name, role and auth status codes, and start and
 * closing times. It is a plain mutable bean with no validation.
 */
package com.huawei.business.vehmgmt.entity.response;

public class VehicleInfoResponse {
    /**
     * authStatus and roleType are primitive ints, so an unset value reads as 0 and cannot be told
     * apart from an explicit 0.
     */
    private int authStatus;

    /**
     * Times are kept as strings and are neither parsed nor compared here, so their format is
     * whatever the setter received.
     */
    private String closingTime;

    private String plateNo;

    private int roleType;

    private String startTime;

    private String vehicleAliasName;

    public int getAuthStatus() {
        return authStatus;
    }

    public String getClosingTime() {
        return closingTime;
    }

    public String getPlateNo() {
        return plateNo;
    }

    public int getRoleType() {
        return roleType;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getVehicleAliasName() {
        return vehicleAliasName;
    }

    public void setAuthStatus(int authStatus) {
        this.authStatus = authStatus;
    }

    public void setClosingTime(String closingTime) {
        this.closingTime = closingTime;
    }

    public void setPlateNo(String plateNo) {
        this.plateNo = plateNo;
    }

    public void setRoleType(int roleType) {
        this.roleType = roleType;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setVehicleAliasName(String vehicleAliasName) {
        this.vehicleAliasName = vehicleAliasName;
    }
}
