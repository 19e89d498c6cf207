/*
 * Detail of one service period. It inherits dealer name, creation time, service type and status
 * from PeriodInfo, and adds dealer code, phone, address, hours and coordinates, customer name and
 * phone, reservation number and window, VIN and the reported fault. Unlike QueryPeriodData, the
 * window start and end are Strings, so their format is whatever the producer sent and they cannot
 * be compared as numbers here.
 */
package com.huawei.business.vehbutler.entity.response;

import java.io.Serializable;

/**
 * 根据服务周期编码查询详情响应体
 */
public class QueryPeriodResp extends PeriodInfo implements Serializable {

    /**
     * Explicit version id. QueryPeriodData declares the same number, which is harmless because
     * each class checks only its own id.
     */
    private static final long serialVersionUID = 6873218774016205214L;

    /**
     * 经销商编码
     */
    private String dealerCode;

    /**
     * 经销商联系电话
     */
    private String dealerPhone;

    /**
     * 客户名称
     */
    private String customerName;

    /**
     * 客户电话
     */
    private String customerPhone;

    /**
     * 预约单开始时间
     */
    private String reservationPeriodStart;

    /**
     * 预约单结束时间
     */
    private String reservationPeriodEnd;

    /**
     * 预约号
     */
    private String reservationNo;

    /**
     * 经销商营业时间
     */
    private String businessHours;

    /**
     * 经销商地址
     */
    private String dealerAddress;

    /**
     * 车架号
     */
    private String vin;

    /**
     * 客户反馈的故障
     */
    private String faultDesc;

    /**
     * 纬度
     */
    private double latitude;

    /**
     * 经度
     */
    private double longitude;

    public String getDealerCode() {
        return dealerCode;
    }

    public String getDealerPhone() {
        return dealerPhone;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    /**
     * Returns the raw String. Parse it before comparing with QueryPeriodData's start, because the
     * two classes store the same-named value in different types.
     */
    public String getReservationPeriodStart() {
        return reservationPeriodStart;
    }

    public String getReservationNo() {
        return reservationNo;
    }

    public String getReservationPeriodEnd() {
        return reservationPeriodEnd;
    }

    public String getBusinessHours() {
        return businessHours;
    }

    public String getDealerAddress() {
        return dealerAddress;
    }

    public String getVin() {
        return vin;
    }

    public String getFaultDesc() {
        return faultDesc;
    }

    /**
     * Primitive double, so an absent coordinate reads 0.0, which is also a valid latitude. A value
     * of 0.0 alone therefore does not show that no location was sent.
     */
    public double getLatitude() {
        return latitude;
    }

    /**
     * Longitude behaves like latitude and reads 0.0 when unset.
     */
    public double getLongitude() {
        return longitude;
    }

    public void setDealerCode(String dealerCode) {
        this.dealerCode = dealerCode;
    }

    public void setDealerPhone(String dealerPhone) {
        this.dealerPhone = dealerPhone;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setCustomerPhone(String customerPhone) {
        this.customerPhone = customerPhone;
    }

    public void setReservationPeriodStart(String reservationPeriodStart) {
        this.reservationPeriodStart = reservationPeriodStart;
    }

    public void setReservationPeriodEnd(String reservationPeriodEnd) {
        this.reservationPeriodEnd = reservationPeriodEnd;
    }

    public void setReservationNo(String reservationNo) {
        this.reservationNo = reservationNo;
    }

    public void setBusinessHours(String businessHours) {
        this.businessHours = businessHours;
    }

    public void setDealerAddress(String dealerAddress) {
        this.dealerAddress = dealerAddress;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public void setFaultDesc(String faultDesc) {
        this.faultDesc = faultDesc;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
