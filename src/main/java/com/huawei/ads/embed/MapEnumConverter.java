/*
 * Picks the map mode to show: a non-null mode from the status object wins, then the mode from the
 * map info, and ONLY_SD when the map info is absent.
 */
package com.huawei.ads.embed;

import com.huawei.ads.uavp.uavpbase.constant.MapEnum;

public class MapEnumConverter {
    private static final String TAG = "MapConvertUtil";

    /**
     * 地图转换
     *
     * @param vpdFunctionStatus 预停车状态
     * @param mapInfoDto 地图dto
     * @return 地图状态
     */
    public static MapEnum convertMapEnum(VpdAuthStatus vpdFunctionStatus, MapInfo2 mapInfoDto) {
        MapEnum mapEnum;
        if (vpdFunctionStatus != null) {
            mapEnum = vpdFunctionStatus.getMapEnum();
            if (mapEnum != null) {
                return mapEnum;
            }
        }

        // Reached when the status is null or has no mode; a non-null mapInfoDto whose mode is null
        // makes the method return null.
        if (mapInfoDto != null) {
            mapEnum = mapInfoDto.getMapEnum();
        } else {
            LogUtil2.error(TAG, "convertMapEnum error, default sd!!!");
            mapEnum = MapEnum.ONLY_SD;
        }
        return mapEnum;
    }
}
