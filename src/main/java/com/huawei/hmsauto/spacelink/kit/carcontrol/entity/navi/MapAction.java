/*
 * Reports a map mode change: the mode status, whether the destination was reached, an
 * end-navigation type and the source package. toString prints all four.
 */
package com.huawei.hmsauto.spacelink.kit.carcontrol.entity.navi;

public class MapAction {
    /**
     * Codes for entering and leaving navigation, for comparison with getMapModeStatus(). The field
     * itself accepts any int.
     */
    public static final int MAP_MODE_ENTER_NAVI = 2;
    public static final int MAP_MODE_EXIT_NAVI = 3;
    private int mapModeStatus;
    private boolean isArrived;
    private int endNaviType;
    private String packageName;

    public int getEndNaviType() {
        return endNaviType;
    }

    public int getMapModeStatus() {
        return mapModeStatus;
    }

    public String getPackageName() {
        return packageName;
    }

    public boolean isArrived() {
        return isArrived;
    }

    @Override
    public String toString() {
        return "mapModeStatus: " + mapModeStatus
                + ", endNaviType: " + endNaviType
                + ", packageName: " + packageName
                + ", isArrived: " + isArrived;
    }
}
