/*
 * Describes one parking slot as four numbered points, each with an integer x and y, plus a
 * target-position value, a check-source value and a parking type. The type does not come from the
 * setter: getParkingType recomputes it on each call from the lengths of edge 1-4 and edge 1-2 and
 * stores the result. clone copies all eleven fields through the setters.
 */
package com.huawei.ads.rpacommon.btdata.datatype;

/**
 * 车位数据
 *
 */
public class Slot implements Cloneable {
    /**
     * regionVap_parkingScanRegion_t --siwlp_timestamp
     * regionVap_parkingScanRegion_t --siwlp_cameraSource
     */
    private int adsParkChkSrcPosn1;

    /**
     * regionVap_parkingScanRegion_t --siwlp_scanRegPtx1
     */
    private int adsParkRelPos1x1;

    /**
     * regionVap_parkingScanRegion_t --siwlp_scanRegPtx2
     */
    private int adsParkRelPos1x2;

    /**
     * regionVap_parkingScanRegion_t --siwlp_scanRegPtx3
     */
    private int adsParkRelPos1x3;

    /**
     * regionVap_parkingScanRegion_t --siwlp_scanRegPtx4
     */
    private int adsParkRelPos1x4;

    /**
     * regionVap_parkingScanRegion_t --siwlp_scanRegPty1
     */
    private int adsParkRelPos1y1;

    /**
     * regionVap_parkingScanRegion_t --siwlp_scanRegPty2
     */
    private int adsParkRelPos1y2;

    /**
     * regionVap_parkingScanRegion_t --siwlp_scanRegPty3
     */
    private int adsParkRelPos1y3;

    /**
     * regionVap_parkingScanRegion_t --siwlp_scanRegPty4
     */
    private int adsParkRelPos1y4;

    private int adsTarParkStPosn1;

    private int parkingType;

    @Override
    public Slot clone() {
        // The copy starts from a new Slot and every field is a primitive, so the result shares no
        // state with this instance.
        Slot newSlot = new Slot();
        newSlot.setAdsParkRelPos1x1(this.adsParkRelPos1x1);
        newSlot.setAdsParkRelPos1y1(this.adsParkRelPos1y1);
        newSlot.setAdsParkRelPos1x2(this.adsParkRelPos1x2);
        newSlot.setAdsParkRelPos1y2(this.adsParkRelPos1y2);
        newSlot.setAdsParkRelPos1x3(this.adsParkRelPos1x3);
        newSlot.setAdsParkRelPos1y3(this.adsParkRelPos1y3);
        newSlot.setAdsParkRelPos1x4(this.adsParkRelPos1x4);
        newSlot.setAdsParkRelPos1y4(this.adsParkRelPos1y4);
        newSlot.setParkingType(this.parkingType);
        newSlot.setAdsTarParkStPosn1(this.adsTarParkStPosn1);
        newSlot.setAdsParkChkSrcPosn1(this.adsParkChkSrcPosn1);
        return newSlot;
    }

    /**
     * Euclidean distance between points 1 and 4; for example, (0,0) and (300,400) give 500.0.
     */
    private double calOpenDistance() {
        return Math.sqrt(
            (adsParkRelPos1x1 - adsParkRelPos1x4) * (adsParkRelPos1x1 - adsParkRelPos1x4) + (adsParkRelPos1y1 - adsParkRelPos1y4)
                * (adsParkRelPos1y1 - adsParkRelPos1y4));
    }

    /**
     * The same distance measure between points 1 and 2, which getParkingType compares against the
     * 1-4 distance.
     */
    private double calSideDistance() {
        return Math.sqrt((adsParkRelPos1x1 - adsParkRelPos1x2) * (adsParkRelPos1x1 - adsParkRelPos1x2)
            + (adsParkRelPos1y1 - adsParkRelPos1y2) * (adsParkRelPos1y1 - adsParkRelPos1y2));
    }
    public int calCenterY() {
        // Averages the y values of points 1 and 3 with int division, which truncates toward zero:
        // 3 and 6 give 4, and -3 and -6 give -4.
        return (adsParkRelPos1y1 + adsParkRelPos1y3) / 2;
    }

    public int calSideCenterY() {
        // Midpoint y of points 1 and 4, truncated in the same way as calCenterY.
        return (adsParkRelPos1y1 + adsParkRelPos1y4) / 2;
    }

    public int getAdsParkChkSrcPosn1() {
        return adsParkChkSrcPosn1;
    }

    public int getAdsParkRelPos1x1() {
        return adsParkRelPos1x1;
    }

    public int getAdsParkRelPos1x2() {
        return adsParkRelPos1x2;
    }

    public int getAdsParkRelPos1x3() {
        return adsParkRelPos1x3;
    }

    public int getAdsParkRelPos1x4() {
        return adsParkRelPos1x4;
    }

    public int getAdsParkRelPos1y1() {
        return adsParkRelPos1y1;
    }

    public int getAdsParkRelPos1y2() {
        return adsParkRelPos1y2;
    }

    public int getAdsParkRelPos1y3() {
        return adsParkRelPos1y3;
    }

    public int getAdsParkRelPos1y4() {
        return adsParkRelPos1y4;
    }

    public int getAdsTarParkStPosn1() {
        return adsTarParkStPosn1;
    }

    public int getParkingType() {
        // When the 1-4 edge is shorter than the 1-2 edge the type is 2, otherwise 1, ties
        // included. For example, point 1 (0,0), point 2 (0,500) and point 4 (250,0) give 250 <
        // 500, so 2; moving point 4 to (500,0) makes the edges equal and gives 1. The field is
        // overwritten on each call, so a value passed to setParkingType is never what a read
        // returns.
        if (calOpenDistance() < calSideDistance()) {
            parkingType = 2;
        } else {
            parkingType = 1;
        }
        return parkingType;
    }

    public void setAdsParkChkSrcPosn1(int adsParkChkSrcPosn1) {
        this.adsParkChkSrcPosn1 = adsParkChkSrcPosn1;
    }

    public void setAdsParkRelPos1x1(int adsParkRelPos1x1) {
        this.adsParkRelPos1x1 = adsParkRelPos1x1;
    }

    public void setAdsParkRelPos1x2(int adsParkRelPos1x2) {
        this.adsParkRelPos1x2 = adsParkRelPos1x2;
    }

    public void setAdsParkRelPos1x3(int adsParkRelPos1x3) {
        this.adsParkRelPos1x3 = adsParkRelPos1x3;
    }

    public void setAdsParkRelPos1x4(int adsParkRelPos1x4) {
        this.adsParkRelPos1x4 = adsParkRelPos1x4;
    }

    public void setAdsParkRelPos1y1(int adsParkRelPos1y1) {
        this.adsParkRelPos1y1 = adsParkRelPos1y1;
    }

    public void setAdsParkRelPos1y2(int adsParkRelPos1y2) {
        this.adsParkRelPos1y2 = adsParkRelPos1y2;
    }

    public void setAdsParkRelPos1y3(int adsParkRelPos1y3) {
        this.adsParkRelPos1y3 = adsParkRelPos1y3;
    }

    public void setAdsParkRelPos1y4(int adsParkRelPos1y4) {
        this.adsParkRelPos1y4 = adsParkRelPos1y4;
    }

    public void setAdsTarParkStPosn1(int adsTarParkStPosn1) {
        this.adsTarParkStPosn1 = adsTarParkStPosn1;
    }

    public void setParkingType(int parkingType) {
        this.parkingType = parkingType;
    }
}
