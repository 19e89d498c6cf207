/*
 * Serializable holder for three strings (a cancel reason code, a reason message and an id), each
 * set and read through plain accessors with no validation.
 */
package com.huawei.business.vehbutler.entity.request;

import java.io.Serializable;

public class CancelPeriodReq implements Serializable {
    /**
     * Fixed stream version; changing it makes previously serialized instances of this class fail
     * to deserialize.
     */
    private static final long serialVersionUID = -3606070915148428467L;
    private String cancelReasonCode;
    private String cancelReasonMsg;
    private String id;

    public String getCancelReasonCode() {
        return cancelReasonCode;
    }

    public String getCancelReasonMsg() {
        return cancelReasonMsg;
    }

    public String getId() {
        return id;
    }

    public void setCancelReasonCode(String cancelReasonCode) {
        this.cancelReasonCode = cancelReasonCode;
    }

    public void setCancelReasonMsg(String cancelReasonMsg) {
        this.cancelReasonMsg = cancelReasonMsg;
    }

    public void setId(String id) {
        this.id = id;
    }

}
