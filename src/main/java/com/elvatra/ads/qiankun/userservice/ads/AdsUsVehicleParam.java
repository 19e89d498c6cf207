/*
 * Holds mutable vehicle and account fields that ADSUserService.changeVehicle uses to rebuild the
 * current car and user, and that getSmartDrivingData fills with only type, id and source. toString
 * masks the identifiers, so instances can be logged as they are in changeVehicle.
 */
package com.elvatra.ads.qiankun.userservice.ads;

import androidx.annotation.NonNull;

import com.elvatra.ads.qiankun.userservice.AppUtil;

public class AdsUsVehicleParam{
    /** 智能驾驶报告，车辆id */
    private String vehicleId;

    /** Vin码 */
    private String vin;

    /**
     * 车型type
     */
    private String vehicleType;

    /**
     * 车辆品牌
     */
    private int vehicleBrand;

    /**
     * 云平台Id
     */
    private String tspAccountId;

    /**
     * 手机号码, 可以没有值
     */
    private String phone;

    /**
     * 绑定类型
     */
    private int tspAccountType;

    /**
     * 来源
     */
    private int source;
    /**
     * May be null; changeVehicle copies it into UserBo as is.
     */
    public String getPhone() {
        return phone;
    }

    /**
     * 0 when never set, and 0 when getSmartDrivingData received an empty source.
     */
    public int getSource() {
        return source;
    }

    public String getTspAccountId() {
        return tspAccountId;
    }

    public int getTspAccountType() {
        return tspAccountType;
    }

    public int getVehicleBrand() {
        return vehicleBrand;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public String getVin() {
        return vin;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setTspAccountId(String tspAccountId) {
        this.tspAccountId = tspAccountId;
    }

    public void setTspAccountType(int tspAccountType) {
        this.tspAccountType = tspAccountType;
    }

    public void setVehicleBrand(int vehicleBrand) {
        this.vehicleBrand = vehicleBrand;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    @NonNull
    @Override
    public String toString() {
        // vehicleId, vin and tspAccountId are masked with "***" and phone with "****"; type,
        // brand, account type and source print unmasked.
        return "AdsUsVehicleParam{" +
                "vehicleId='" + AppUtil.maskString(vehicleId,3,"***",3) + '\'' +
                ", vin='" + AppUtil.maskString(vin,3,"***",3) + '\'' +
                ", vehicleType='" + vehicleType + '\'' +
                ", tspAccountId='" + AppUtil.maskString(tspAccountId,3,"***",3) + '\'' +
                ", phone='" + AppUtil.maskString(phone,3,"****",4) + '\'' +
                ", tspAccountType=" + tspAccountType +
                ", vehicleBrand=" + vehicleBrand +
                ", source=" + source +
                '}';
    }

}
