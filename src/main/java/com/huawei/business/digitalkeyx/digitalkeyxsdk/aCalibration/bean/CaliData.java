/*
 * Parsed form of one calibration string: one DirectionThreshold for each of four sides, plus an
 * extra string and a filter byte array. AutoCaliDataManager gets it from
 * CaliDataHelper.parseCaliData, changes the four directions in place and turns it back into a
 * string with CaliDataHelper.toCaliDataString.
 */
package com.huawei.business.digitalkeyx.digitalkeyxsdk.aCalibration.bean;

public class CaliData {

    /**
     * head：前
     */
    private DirectionThreshold head;
    /**
     * passenger：副驾
     */
    private DirectionThreshold passenger;
    /**
     * tail：后
     */
    private DirectionThreshold tail;
    /**
     * driver：主驾
     */
    private DirectionThreshold driver;
    private String other;
    private byte[] filter;

    public DirectionThreshold getDriver() {
        return driver;
    }

    /**
     * Returns the stored array itself, so changes a caller makes show in this object.
     */
    public byte[] getFilter() {
        return filter;
    }

    public DirectionThreshold getHead() {
        return head;
    }

    public String getOther() {
        return other;
    }

    public DirectionThreshold getPassenger() {
        return passenger;
    }

    public DirectionThreshold getTail() {
        return tail;
    }

    public void setDriver(DirectionThreshold driver) {
        this.driver = driver;
    }

    /**
     * Stores the given array as is, with no copy or check.
     */
    public void setFilter(byte[] filter) {
        this.filter = filter;
    }

    public void setHead(DirectionThreshold head) {
        this.head = head;
    }

    public void setOther(String other) {
        this.other = other;
    }

    public void setPassenger(DirectionThreshold passenger) {
        this.passenger = passenger;
    }

    public void setTail(DirectionThreshold tail) {
        this.tail = tail;
    }
}
