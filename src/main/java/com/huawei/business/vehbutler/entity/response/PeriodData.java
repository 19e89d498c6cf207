/*
 * Carries one bookable date together with the time slots offered on it, as one element of
 * PeriodListResp.items. Both values are only stored and returned.
 */
package com.huawei.business.vehbutler.entity.response;

import java.io.Serializable;
import java.util.List;

public class PeriodData implements Serializable {
    /**
     * Fixed serialVersionUID, so Java serialization does not derive one from the class shape.
     */
    private static final long serialVersionUID = 2833797186456026412L;

    /**
     * 可预约日期
     */
    private String reservationDate;

    /**
     * 可预约日期的时段列表
     */
    private List<ReservationPeriods> reservationPeriods;

    public String getReservationDate() {
        return reservationDate;
    }

    /**
     * Returns the stored list reference, or null until setReservationPeriods runs.
     */
    public List<ReservationPeriods> getReservationPeriods() {
        return reservationPeriods;
    }

    public void setReservationDate(String reservationDate) {
        this.reservationDate = reservationDate;
    }

    public void setReservationPeriods(List<ReservationPeriods> reservationPeriods) {
        this.reservationPeriods = reservationPeriods;
    }
}
