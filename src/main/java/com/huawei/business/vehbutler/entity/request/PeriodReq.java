/*
 * Serializable holder that pairs a dealer code with a reservation date. Both are plain strings,
 * stored and returned unchanged, so the date format is left to the caller.
 */
package com.huawei.business.vehbutler.entity.request;

import java.io.Serializable;

public class PeriodReq implements Serializable {
    private static final long serialVersionUID = -7516039042782648161L;
    private String dealerCode;
    private String reservationDate;

    public String getDealerCode() {
        return dealerCode;
    }

    public String getReservationDate() {
        return reservationDate;
    }

    public void setDealerCode(String dealerCode) {
        this.dealerCode = dealerCode;
    }

    public void setReservationDate(String reservationDate) {
        this.reservationDate = reservationDate;
    }

}
