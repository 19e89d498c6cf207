/*
 * Serializable holder for a reservation-period change: an id, customer name and phone, a fault
 * description, a service type code and name, an SMS code, and a start and end stored as long
 * values. Accessors pass values in and out unchanged, with no validation. SubmitPeriodReq extends
 * this class, so that request also carries every field here.
 */
package com.huawei.business.vehbutler.entity.request;

import java.io.Serializable;

public class ModifyPeriodReq implements Serializable {
    /**
     * Also checked for the superclass part of serialized SubmitPeriodReq objects, so changing it
     * breaks reading stored instances of both classes.
     */
    private static final long serialVersionUID = -7879652049407691427L;
    private String customerName;
    private String customerPhone;
    private String faultDesc;
    private String id;
    /**
     * Both bounds are primitive longs, so an unset start or end reads as 0 rather than null, and
     * callers cannot tell an unset bound from an explicit 0.
     */
    private long reservationPeriodEnd;
    private long reservationPeriodStart;
    private String serviceTypeCode;
    private String serviceTypeName;
    private String smsCode;

    public String getCustomerName() {
        return customerName;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public String getFaultDesc() {
        return faultDesc;
    }

    public String getId() {
        return id;
    }

    public long getReservationPeriodEnd() {
        return reservationPeriodEnd;
    }

    public long getReservationPeriodStart() {
        return reservationPeriodStart;
    }

    public String getServiceTypeCode() {
        return serviceTypeCode;
    }

    public String getServiceTypeName() {
        return serviceTypeName;
    }

    public String getSmsCode() {
        return smsCode;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setCustomerPhone(String customerPhone) {
        this.customerPhone = customerPhone;
    }

    public void setFaultDesc(String faultDesc) {
        this.faultDesc = faultDesc;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setReservationPeriodEnd(long reservationPeriodEnd) {
        this.reservationPeriodEnd = reservationPeriodEnd;
    }

    public void setReservationPeriodStart(long reservationPeriodStart) {
        this.reservationPeriodStart = reservationPeriodStart;
    }

    public void setServiceTypeCode(String serviceTypeCode) {
        this.serviceTypeCode = serviceTypeCode;
    }

    public void setServiceTypeName(String serviceTypeName) {
        this.serviceTypeName = serviceTypeName;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }

}
