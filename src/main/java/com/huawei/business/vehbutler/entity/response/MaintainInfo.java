package com.huawei.business.vehbutler.entity.response;

import java.io.Serializable;

/**
 * 维保信息
 */
public class MaintainInfo implements Serializable {
    /**
     * 预约序列号
     */
    private String reservationOrderId;
    /**
     * 预约号
     */
    private String reservationOrderNo;
    /**
     * 服务类型
     */
    private long serviceType;

    /**
     * 获取reservationOrderId
     *
     * @return String reservationOrderId
     */
    public String getReservationOrderId() {
        // Each getter returns the stored field unchanged; string fields are null when never set.
        return reservationOrderId;
    }

    /**
     * 获取reservationOrderNo
     *
     * @return String reservationOrderNo
     */
    public String getReservationOrderNo() {
        return reservationOrderNo;
    }

    /**
     * 获取serviceType
     *
     * @return long serviceType
     */
    public long getServiceType() {
        // The service type is a raw long code with no constants defined in this class.
        return serviceType;
    }

    /**
     * 设置预约序列号Id
     *
     * @param reservationOrderId reservationOrderId
     */
    public void setReservationOrderId(String reservationOrderId) {
        this.reservationOrderId = reservationOrderId;
    }

    /**
     * 设置预约号reservationOrderNo
     *
     * @param reservationOrderNo reservationOrderNo
     */
    public void setReservationOrderNo(String reservationOrderNo) {
        this.reservationOrderNo = reservationOrderNo;
    }

    /**
     * 设置服务类型
     *
     * @param serviceType serviceType
     */
    public void setServiceType(long serviceType) {
        this.serviceType = serviceType;
    }
}
