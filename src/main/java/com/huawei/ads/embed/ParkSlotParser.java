/*
 * Turns integer park slot fields into the SDK's direction and side-type enum lists. The methods
 * are stateless and independent, each returns a new list, and that list is empty when nothing
 * matches.
 */
package com.huawei.ads.embed;

import com.huawei.ads.uavp.uavpbase.enums.ParkSlotDirection;
import com.huawei.ads.uavp.uavpbase.enums.ParkSlotSideType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 将 int 类型的车位信息转为 sdk 需要的类型
 */
public class ParkSlotParser {

    /**
     * Arrays.asList gives a fixed-size list of field keys, so callers can change entries but
     * cannot add or remove any.
     */
    public static List<String> getPrintKey() {
        return Arrays.asList(
                "id_",
                "header_",
                "occupiedStatus_",
                "availableParkinDirection_",
                "tailInAvailableParkSideType_",
                "tailInSelectParkSideType_",
                "headInAvailableParkSideType_",
                "headInSelectParkSideType_",
                "hMIselectedParkinDirection_",
                "source_",
                "type_",
                "currentPNCParkinDirection_"
        );
    }

    /**
     * The value is matched by equality, not by bits. BOTH yields TAIL then HEAD, TAIL or HEAD
     * alone yields one entry, and any other value yields an empty list.
     */
    public static List<ParkSlotDirection> parseParkInDirection(int availableParkinDirection) {
        List<ParkSlotDirection> directions = new ArrayList<>();
        if (availableParkinDirection == ParkSlotDirection.TAIL.getValue()
                || availableParkinDirection == ParkSlotDirection.BOTH.getValue()) {
            directions.add(ParkSlotDirection.TAIL);
        }
        if (availableParkinDirection == ParkSlotDirection.HEAD.getValue()
                || availableParkinDirection == ParkSlotDirection.BOTH.getValue()) {
            directions.add(ParkSlotDirection.HEAD);
        }
        return directions;
    }

    /**
     * Bits are tested from high to low, so 6 gives LEFT, CENTER and 5 gives LEFT, RIGHT. Higher
     * bits are ignored, so 8 gives an empty list.
     */
    public static List<ParkSlotSideType> parseParkSideTypes(int value) {
        List<ParkSlotSideType> sideTypes = new ArrayList<>();
        // 按位解析：4 左侧，2 中间，1 右侧
        if ((value & 4) != 0) {
            sideTypes.add(ParkSlotSideType.LEFT);
        }
        if ((value & 2) != 0) {
            sideTypes.add(ParkSlotSideType.CENTER);
        }
        if ((value & 1) != 0) {
            sideTypes.add(ParkSlotSideType.RIGHT);
        }
        return sideTypes;
    }
}
