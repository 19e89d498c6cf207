/*
 * Adds an account number type, an email and a list of vehicle ids to the fields inherited from
 * QuerySaleVehiclesReq, so several vehicles can be bound in one request.
 */
package com.huawei.business.vehmgmt.entity.request;

import java.util.List;

/**
 * 批量绑定车辆请求
 *
 */
public class VehicleBindingBatchReq extends QuerySaleVehiclesReq {

    private String accountNumberType;

    private String email;

    private List<String> vehicleIds;

    public String getAccountNumberType() {
        return accountNumberType;
    }

    public String getEmail() {
        return email;
    }

    public List<String> getVehicleIds() {
        return vehicleIds;
    }

    public void setAccountNumberType(String accountNumberType) {
        this.accountNumberType = accountNumberType;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through getVehicleIds.
     */
    public void setVehicleIds(List<String> vehicleIds) {
        this.vehicleIds = vehicleIds;
    }
}
