/*
 * Serializable holder for two strings, a security code and a ticket id, set and read through plain
 * accessors; both stay null until their setters run.
 */
package com.huawei.business.vehbutler.entity.request;

import java.io.Serializable;

public class GetTrialReportReq implements Serializable {
    private String securityCode;
    private String ticketId;

    public String getSecurityCode() {
        return securityCode;
    }

    public String getTicketId() {
        return ticketId;
    }

    public void setSecurityCode(String securityCode) {
        this.securityCode = securityCode;
    }

    public void setTicketId(String ticketId) {
        this.ticketId = ticketId;
    }

}
