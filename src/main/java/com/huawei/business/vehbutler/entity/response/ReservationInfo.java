/*
 * Serializable record of one reservation: cancellation reason code and message, fault description,
 * order id and number, period start and end, service type and its name, and source. Every field is
 * set and read directly with no validation or derived value, so whatever fills it decides what
 * each field holds.
 */
package com.huawei.business.vehbutler.entity.response;

import java.io.Serializable;

public class ReservationInfo implements Serializable {

    /**
     * Cancellation fields stay null when none were set, since String fields default to null.
     */
    private String cancelReasonCode;
    private String cancelReasonMsg;
    private String faultDesc;
    private String maintainOrderId;
    private String maintainOrderNo;
    /**
     * The period bounds are plain longs that default to 0 when unset, and nothing here checks that
     * the end is later than the start.
     */
    private long periodEndTime;
    private long periodStartTime;
    /**
     * serviceType and serviceTypeName are separate strings, and setting one does not update the
     * other.
     */
    private String serviceType;
    private String serviceTypeName;
    private String source;

    public String getCancelReasonCode() {
        return this.cancelReasonCode;
    }

    public String getCancelReasonMsg() {
        return this.cancelReasonMsg;
    }

    public String getFaultDesc() {
        return this.faultDesc;
    }

    public String getMaintainOrderId() {
        return this.maintainOrderId;
    }

    public String getMaintainOrderNo() {
        return this.maintainOrderNo;
    }

    public long getPeriodEndTime() {
        return this.periodEndTime;
    }

    public long getPeriodStartTime() {
        return this.periodStartTime;
    }

    public String getServiceType() {
        return this.serviceType;
    }

    public String getServiceTypeName() {
        return this.serviceTypeName;
    }

    public String getSource() {
        return this.source;
    }

    public void setCancelReasonCode(String cancelReasonCode) {
        this.cancelReasonCode = cancelReasonCode;
    }

    public void setCancelReasonMsg(String cancelReasonMsg) {
        this.cancelReasonMsg = cancelReasonMsg;
    }

    public void setFaultDesc(String faultDesc) {
        this.faultDesc = faultDesc;
    }

    public void setMaintainOrderId(String maintainOrderId) {
        this.maintainOrderId = maintainOrderId;
    }

    public void setMaintainOrderNo(String maintainOrderNo) {
        this.maintainOrderNo = maintainOrderNo;
    }

    public void setPeriodEndTime(long periodEndTime) {
        this.periodEndTime = periodEndTime;
    }

    public void setPeriodStartTime(long periodStartTime) {
        this.periodStartTime = periodStartTime;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public void setServiceTypeName(String serviceTypeName) {
        this.serviceTypeName = serviceTypeName;
    }

    public void setSource(String source) {
        this.source = source;
    }

}
