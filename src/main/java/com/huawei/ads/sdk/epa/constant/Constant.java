/*
 * Holds shared constants: an RTSA user id length limit and the string VehicleInfo.
 */
package com.huawei.ads.sdk.epa.constant;

public class Constant {

    public interface RTSAConstant {
        int RTSA_MAX_USER_ID_LEN = 65;
    }

    public static final String VEHICLE_INFO = "VehicleInfo";
}
