/*
 * Declares the fixed set of vehicle type constants, ending with COMMON, used by the video package.
 */
package com.huawei.ads.uavp.video.rtsa;

public enum ActualVehicleType {
    E11,
    E11REEV,
    E12,
    E12REEV,
    E15,
    E16,

    X1_23_H,
    X1EV_23_H,

    X1EV_24_U,

    X1_24_U,

    F1_24_H,

    F2,
    F2EV_A,
    F3,
    EH3,
    EHY,
    X2_REEV,

    X4,

    X6,
    COMMON
}
