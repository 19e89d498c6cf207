/*
 * Pairs a reservation source, kept as an int, with a time slot kept as a string; both are stored
 * and returned exactly as given.
 */
package com.huawei.business.vehbutler.entity.response;

import java.io.Serializable;

public class ReservationPeriods implements Serializable {

    private static final long serialVersionUID = 6862337672885640328L;

    private int reservationSource;
    /**
     * The slot text is neither parsed nor checked here.
     */
    private String timeSlot;

    public int getReservationSource() {
        return this.reservationSource;
    }

    public String getTimeSlot() {
        return this.timeSlot;
    }

    public void setReservationSource(int reservationSource) {
        this.reservationSource = reservationSource;
    }

    public void setTimeSlot(String timeSlot) {
        this.timeSlot = timeSlot;
    }
}
