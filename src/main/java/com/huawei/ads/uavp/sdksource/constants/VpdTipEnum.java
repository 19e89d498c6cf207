package com.huawei.ads.uavp.sdksource.constants;

import com.huawei.ads.uavp.uavpbase.constant.CarVPDStateEnum;
import com.huawei.releaseadssdk.R;

/**
 * Maps a VPD unavailable state to the string resource that explains it to the user.
 */
public enum VpdTipEnum {
    /**
     * Enum of vpd unavailable reason
     */
    VPD_UNAVAILABLE_FLOOR(CarVPDStateEnum.VPD_UNAVAILABLE_FLOOR, R.string.vpd_unavailable_floor_info),
    /**
     * Both the floor and the area states currently use the same message resource.
     */
    VPD_UNAVAILABLE_AREA(CarVPDStateEnum.VPD_UNAVAILABLE_AREA, R.string.vpd_unavailable_floor_info);

    // Vpd state
    private CarVPDStateEnum vpdStateEnum;

    // Vpd unavailable msg
    private int vpdUnavailableMsg;

    /**
     * Instantiates a new Vpd tip enum.
     *
     * @param vpdStateEnum      the vpd state enum
     * @param vpdUnavailableMsg the vpd unavailable msg
     */
    VpdTipEnum(CarVPDStateEnum vpdStateEnum, int vpdUnavailableMsg) {
        this.vpdStateEnum = vpdStateEnum;
        this.vpdUnavailableMsg = vpdUnavailableMsg;
    }

    /**
     * Get enum object by the state
     *
     * @param vpdState vpd state
     * @return VpdTipEnum object
     */
    public static VpdTipEnum getVpdTipEnum(CarVPDStateEnum vpdState) {
        // Linear scan over the constants. The first constant whose state matches wins, so a
        // duplicate state would hide any later constant.
        for (VpdTipEnum vte : values()) {
            // The receiver is the stored state, so a null vpdState does not throw here; it simply
            // matches nothing.
            if (vte.getVpdStateEnum().equals(vpdState)) {
                return vte;
            }
        }
        // States with no tip, and null input, return null. Callers must check the result before
        // use.
        return null;
    }

    public CarVPDStateEnum getVpdStateEnum() {
        return vpdStateEnum;
    }

    public int getVpdUnavailableMsg() {
        return vpdUnavailableMsg;
    }
}
