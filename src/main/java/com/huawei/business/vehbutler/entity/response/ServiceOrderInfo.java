/*
 * Serializable record of one service order: its identifiers (id, order number, vehicle id, VIN,
 * plate), shop name, service type, contact phone, creation and completion times, status and type
 * codes, and a comment status with a comment link. All members are plain getters and setters with
 * no validation or derived values, so the object is filled from outside and read back unchanged.
 */
package com.huawei.business.vehbutler.entity.response;

import java.io.Serializable;

public class ServiceOrderInfo implements Serializable  {

    /**
     * commentStatus, orderStatus and orderType are numeric codes held as longs; this class defines
     * no named values for them and accepts any number.
     */
    private long commentStatus;
    private String commentUrl;
    /**
     * completionTime and creationTime default to 0 if never set, so a 0 can mean the time was
     * never filled in.
     */
    private long completionTime;
    private String contactPhone;
    private long creationTime;
    /**
     * id and orderNo are separate strings, and nothing here ties one to the other.
     */
    private String id;
    private String orderNo;
    private long orderStatus;
    private long orderType;
    private String plateNo;
    private String serviceShopName;
    private String serviceType;
    /**
     * vehicleId and vin are stored independently, and neither setter checks or updates the other.
     */
    private String vehicleId;
    private String vin;

    public long getCommentStatus() {
        return this.commentStatus;
    }

    public String getCommentUrl() {
        return this.commentUrl;
    }

    public long getCompletionTime() {
        return this.completionTime;
    }

    public String getContactPhone() {
        return this.contactPhone;
    }

    public long getCreationTime() {
        return this.creationTime;
    }

    public String getId() {
        return this.id;
    }

    public String getOrderNo() {
        return this.orderNo;
    }

    public long getOrderStatus() {
        return this.orderStatus;
    }

    public long getOrderType() {
        return this.orderType;
    }

    public String getPlateNo() {
        return this.plateNo;
    }

    public String getServiceShopName() {
        return this.serviceShopName;
    }

    public String getServiceType() {
        return this.serviceType;
    }

    public String getVehicleId() {
        return this.vehicleId;
    }

    public String getVin() {
        return this.vin;
    }

    public void setCommentStatus(long commentStatus) {
        this.commentStatus = commentStatus;
    }

    public void setCommentUrl(String commentUrl) {
        this.commentUrl = commentUrl;
    }

    public void setCompletionTime(long completionTime) {
        this.completionTime = completionTime;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void setCreationTime(long creationTime) {
        this.creationTime = creationTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderStatus(long orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOrderType(long orderType) {
        this.orderType = orderType;
    }

    public void setPlateNo(String plateNo) {
        this.plateNo = plateNo;
    }

    public void setServiceShopName(String serviceShopName) {
        this.serviceShopName = serviceShopName;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
