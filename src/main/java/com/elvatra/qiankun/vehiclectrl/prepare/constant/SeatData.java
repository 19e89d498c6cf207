/*
 * Holds four seat positions with codes 0 to 3 and two seat functions with codes 1 and 2 in one
 * enum. A code alone can therefore match two entries.
 */
package com.elvatra.qiankun.vehiclectrl.prepare.constant;

public enum SeatData {

    LEFT_FRONT_SEAT("主驾驶", 0),
    RIGHT_FRONT_SEAT("副驾驶", 1),
    LEFT_BACK_SEAT("二排左", 2),
    RIGHT_BACK_SEAT("二排右", 3),

    SEAT_HEAT("座椅加热", 1),
    SEAT_VENTILATION("座椅通风", 2),

    ;


    SeatData(String location, int mode) {
        this.location = location;
        this.mode = mode;
    }

    private final String location;
    private final int mode;

    public final String getLocation() {
        return location;
    }

    public final int getMode() {
        return mode;
    }
}
