/*
 * Serializable record of one maintenance event for a vehicle: the order number, maintenance id,
 * dealer shop id, time, mileage and a data-source code. The SOURCE_FROM constants name the three
 * source codes this class defines for dataSourceType, but the setter accepts any int.
 */
package com.huawei.business.vehbutler.entity.response;

import java.io.Serializable;

/**
 * 保养历史记录
 */
public class MaintainHistoryInfo implements Serializable {
    /**
     * Source codes are 0 for customer service, 1 for the user and 2 for system sync; an unset
     * record reads 0, the customer-service code.
     */
    public static final int SOURCE_FROM_CUSTOMER_SERVICE = 0;
    public static final int SOURCE_FROM_USER = 1;
    public static final int SOURCE_FROM_SYSTEM_SYNC = 2;

    /**
     * 序列化版本号
     */
    private static final long serialVersionUID = 8533501669814232431L;

    private String vehicleId;
    private String orderNo;
    private String maintainId;
    private int dataSourceType;
    /**
     * Raw long time value whose unit this class does not fix.
     */
    private long maintainTime;
    /**
     * Held as a double, so fractional mileage readings are kept.
     */
    private double maintainMileage;
    private String dealerShopId;

    public int getDataSourceType() {
        return dataSourceType;
    }

    public String getDealerShopId() {
        return dealerShopId;
    }

    public String getMaintainId() {
        return maintainId;
    }

    public double getMaintainMileage() {
        return maintainMileage;
    }

    public long getMaintainTime() {
        return maintainTime;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public void setDataSourceType(int dataSourceType) {
        this.dataSourceType = dataSourceType;
    }

    public void setDealerShopId(String dealerShopId) {
        this.dealerShopId = dealerShopId;
    }

    public void setMaintainId(String maintainId) {
        this.maintainId = maintainId;
    }

    public void setMaintainMileage(double maintainMileage) {
        this.maintainMileage = maintainMileage;
    }

    public void setMaintainTime(long maintainTime) {
        this.maintainTime = maintainTime;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }
}
