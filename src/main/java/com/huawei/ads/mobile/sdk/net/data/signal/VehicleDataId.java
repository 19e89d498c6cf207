/*
 * Names the integer identifiers of vehicle data types and converts a received identifier back to a
 * constant. No constant uses code 5, so 5, like any other unknown value, converts to VDID_NONE.
 */
package com.huawei.ads.mobile.sdk.net.data.signal;

/**
 * Identifiers of vehicle data types.
 *
 */
public enum VehicleDataId {
    VDID_NONE(0),
    VDID_LOCATION(1),
    VDID_BASIC_STATE(2),
    VDID_FSM_STATE(3),
    VDID_APA_PLANNING(4),
    VDID_SYSTEM_HEARTBEAT(6),
    VDID_LOCATION_V2(7),
    VDID_FSM_STATE_V2(8),
    VDID_APA_PLANNING_V2(9),
    VDID_TOR_INFO(10),
    VDID_BASIC_STATE_V2(11),
    VDID_AVP_PLANNING(12),
    VDID_AVP_GUIDE_MATCH_RESULT(13),
    VDID_PDCDTA_V2(14),
    VDID_MULTIUSER_LOGIN_STATUS(15);

    public int val;

    VehicleDataId(int id) {
        val = id;
    }

    /**
     * Convert VehicleDataId
     *
     * @param val val
     *
     * @return VehicleDataId
     */
    public static VehicleDataId convertVehicleDataId(int val) {
        // Compares each constant's val through getVal; for example, 9 gives VDID_APA_PLANNING_V2
        // and 16 falls back to VDID_NONE.
        VehicleDataId[] allId = VehicleDataId.values();
        for (VehicleDataId id : allId) {
            if (id.getVal() == val) {
                return id;
            }
        }
        return VDID_NONE;
    }

    public int getVal() {
        return val;
    }
}
