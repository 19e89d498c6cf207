/*
 * Holds process-wide flags and two interface version numbers in static fields, so every caller
 * shares one copy. The fields are public, so code may bypass the getters and setters, which only
 * read or assign them. Until something sets them, the flags read false and the versions read 0.
 */
package com.huawei.ads.rpacommon.btdata;

public class RealTimeData {
    /**
     * 整车提供是否预约泊车
     */
    public static boolean fromPrepare;

    /*
     * 代表机械泊车
     * */
    public static boolean mechanicalParkingConfirm;

    /*
     * 代表车库的方向是前哪
     * */
    public static boolean parkInModeFrontParking;

    /**
     * The S and M values are stored and read independently; nothing here relates or checks them.
     */
    public static int mdcInterfaceVersionS;

    public static int mdcInterfaceVersionM;

    public static int getMdcInterfaceVersionM() {
        return mdcInterfaceVersionM;
    }

    public static int getMdcInterfaceVersionS() {
        return mdcInterfaceVersionS;
    }

    public static boolean isFromPrepare() {
        return fromPrepare;
    }

    public static boolean isMechanicalParkingConfirm() {
        return mechanicalParkingConfirm;
    }

    public static boolean isParkInModeFrontParking() {
        return parkInModeFrontParking;
    }

    public static void setFromPrepare(boolean fromPrepare) {
        RealTimeData.fromPrepare = fromPrepare;
    }

    public static void setMdcInterfaceVersionM(int mdcInterfaceVersionM) {
        RealTimeData.mdcInterfaceVersionM = mdcInterfaceVersionM;
    }

    public static void setMdcInterfaceVersionS(int mdcInterfaceVersionS) {
        RealTimeData.mdcInterfaceVersionS = mdcInterfaceVersionS;
    }

    public static void setMechanicalParkingConfirm(boolean mechanicalParkingConfirm) {
        RealTimeData.mechanicalParkingConfirm = mechanicalParkingConfirm;
    }

    public static void setParkInModeFrontParking(boolean parkInModeFrontParking) {
        RealTimeData.parkInModeFrontParking = parkInModeFrontParking;
    }
}
