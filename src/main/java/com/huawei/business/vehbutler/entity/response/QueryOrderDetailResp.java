/*
 * Full detail of one service order: identifiers (id, orderNo, vehicleId, vin, plateNo), status and
 * type codes, creation and completion times, contact details, review state, and five nested
 * sections for maintenance, delivery, reservation, service shop and charging-pile installation.
 * The section fields are declared after the accessors but behave like the others, each null until
 * its setter runs. Numeric codes and times are primitive longs, so missing values read as 0.
 */
package com.huawei.business.vehbutler.entity.response;

import java.io.Serializable;

public class QueryOrderDetailResp implements Serializable {
    /**
     * 评价状态
     */
    private long commentStatus;

    /**
     * 评价页跳转地址
     */
    private String commentUrl;

    /**
     * 订单ID
     */
    private String id;

    /**
     * 车牌号
     */
    private String plateNo;

    /**
     * 订单号
     */
    private String orderNo;

    /**
     * 订单状态码
     */
    private long orderStatus;

    /**
     * 完成时间
     */
    private long completionTime;

    /**
     * 联系人地址
     */
    private String contactAddress;

    /**
     * 联系人名称
     */
    private String contactName;

    /**
     * 联系人手机号
     */
    private String contactPhone;

    /**
     * 创建时间
     */
    private long creationTime;

    /**
     * 车辆ID
     */
    private String vehicleId;

    /**
     * 车架号
     */
    private String vin;

    /**
     * 订单类型
     */
    private long orderType;

    /**
     * Null unless setChargingPileInstallInfo was called. Which of the five sections are filled
     * depends on what the producer set, so check each one for null before use.
     */
    public ChargingPileInstallInfo getChargingPileInstallInfo() {
        return chargingPileInstallInfo;
    }

    /**
     * Same pair of fields as QueryOrderCommentsResp, but the two classes share no supertype.
     */
    public long getCommentStatus() {
        return commentStatus;
    }

    public String getCommentUrl() {
        return commentUrl;
    }

    public long getCompletionTime() {
        return completionTime;
    }

    public String getContactAddress() {
        return contactAddress;
    }

    public String getContactName() {
        return contactName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    /**
     * creationTime and completionTime are independent longs. Nothing here orders them, and an
     * unset completionTime reads 0.
     */
    public long getCreationTime() {
        return creationTime;
    }

    public DeliveryInfo getDeliveryInfo() {
        return deliveryInfo;
    }

    public String getId() {
        return id;
    }

    public MaintainInfo getMaintainInfo() {
        return maintainInfo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    /**
     * Status code kept as a long with no named constants in this class. Order.ORDER_STATUS_* is a
     * separate set of ints, and nothing ties it to this field.
     */
    public long getOrderStatus() {
        return orderStatus;
    }

    public long getOrderType() {
        return orderType;
    }

    public String getPlateNo() {
        return plateNo;
    }

    public ReservationInfo getReservationInfo() {
        return reservationInfo;
    }

    public ServiceShopInfo getServiceShopInfo() {
        return serviceShopInfo;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    /**
     * vin and vehicleId are stored independently, and nothing here checks that they refer to the
     * same vehicle.
     */
    public String getVin() {
        return vin;
    }

    public void setChargingPileInstallInfo(ChargingPileInstallInfo chargingPileInstallInfo) {
        this.chargingPileInstallInfo = chargingPileInstallInfo;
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

    public void setContactAddress(String contactAddress) {
        this.contactAddress = contactAddress;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void setCreationTime(long creationTime) {
        this.creationTime = creationTime;
    }

    /**
     * Stores the given reference without copying, so later changes to that object show through
     * getDeliveryInfo.
     */
    public void setDeliveryInfo(DeliveryInfo deliveryInfo) {
        this.deliveryInfo = deliveryInfo;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMaintainInfo(MaintainInfo maintainInfo) {
        this.maintainInfo = maintainInfo;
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

    public void setReservationInfo(ReservationInfo reservationInfo) {
        this.reservationInfo = reservationInfo;
    }

    public void setServiceShopInfo(ServiceShopInfo serviceShopInfo) {
        this.serviceShopInfo = serviceShopInfo;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    /**
     * 维保信息
     */
    private MaintainInfo maintainInfo;

    /**
     * 交付信息
     */
    private DeliveryInfo deliveryInfo;

    /**
     * 预约信息
     */
    private ReservationInfo reservationInfo;

    /**
     * 服务商店铺信息
     */
    private ServiceShopInfo serviceShopInfo;

    /**
     * 充电桩安装信息
     */
    private ChargingPileInstallInfo chargingPileInstallInfo;
}
