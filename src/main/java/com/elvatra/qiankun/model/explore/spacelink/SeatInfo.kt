/*
 * Holds one seat zone's heat, ventilation and massage support flags, its current levels and the
 * available gear lists. Helpers map the zone to a label and each current level to its index in the
 * matching gear list. The levels are mutable and take part in data-class equality and hashing.
 */
package com.elvatra.qiankun.model.explore.spacelink

import com.huawei.hmsauto.spacelink.kit.carcontrol.constants.enums.ZoneId

data class SeatInfo(
        val zoneId: ZoneId,

        // 是否有加热功能
        val heatEnable: Boolean,

        // 是否有通风功能
        val ventEnable: Boolean,

        // 是否有按摩功能
        val massageEnable: Boolean,

        var seatHeatLevel: Int? = null,

        var seatVentLevel: Int? = null,

        var seatMassageLevel: Int? = null,

        var seatMassageMode: Int? = null,

        val heatGearList: List<Int>? = null,

        val ventGearList: List<Int>? = null,

        val massageGearList: List<Int>? = null,
) {

    /**
     * 辅助构造，按已有对象复制各字段(档位列表为同一引用)
     */
    constructor(seatInfo: SeatInfo) : this(
            seatInfo.zoneId,
            seatInfo.heatEnable,
            seatInfo.ventEnable,
            seatInfo.massageEnable,
            seatInfo.seatHeatLevel,
            seatInfo.seatVentLevel,
            seatInfo.seatMassageLevel,
            seatInfo.seatMassageMode,
            seatInfo.heatGearList,
            seatInfo.ventGearList,
            seatInfo.massageGearList
    )

    val currentZoneStr: String
        get() {
            // Only the four left and right zones of rows one and two get labels; any other zone
            // shows "--".
            return when (zoneId) {
                ZoneId.ROW1_LEFT -> "主驾"

                ZoneId.ROW1_RIGHT -> "副驾"

                ZoneId.ROW2_LEFT -> "后排左"

                ZoneId.ROW2_RIGHT -> "后排右"

                else -> "--"
            }
        }

    /**
     * 获取当前加热档位 seatHeatLevel 在 heatGearList 中的位置
     * @return  档位位置(从0开始)，未找到时为0
     */
    val heatCurrentPosition: Int
        get() {
            // A null list, a null level or a level absent from the list all give 0, which is the
            // same result as a level found at index 0.
            if (heatGearList == null) {
                return 0
            }

            // The return inside forEachIndexed exits the getter itself, so the first match wins;
            // e.g. list [0, 1, 2, 3] with level 2 gives 2, and level 5 gives 0.
            heatGearList.forEachIndexed { index, heatLevel ->
                if (heatLevel == seatHeatLevel) {
                    return index
                }
            }
            return 0
        }

    /**
     * Same lookup as the heat getter, against massageGearList and seatMassageLevel;
     * seatMassageMode is not consulted.
     */
    fun getMassageCurrentPosition(): Int {
        if (massageGearList == null) {
            return 0
        }

        massageGearList.forEachIndexed { index, heatLevel ->
            if (heatLevel == seatMassageLevel) {
                return index
            }
        }
        return 0
    }

    /**
     * Same lookup for ventilation, against ventGearList and seatVentLevel.
     */
    fun getVentCurrentPosition(): Int {
        if (ventGearList == null) {
            return 0
        }

        ventGearList.forEachIndexed { index, heatLevel ->
            if (heatLevel == seatVentLevel) {
                return index
            }
        }
        return 0
    }

    /**
     * Prints every constructor property, including the three gear lists.
     */
    override fun toString(): String {
        return "SeatInfo(zoneId=$zoneId, heatEnable=$heatEnable, ventEnable=$ventEnable, massageEnable=$massageEnable, seatHeatLevel=$seatHeatLevel, seatVentLevel=$seatVentLevel, seatMassageLevel=$seatMassageLevel, seatMassageMode=$seatMassageMode, heatGearList=$heatGearList, ventGearList=$ventGearList, massageGearList=${massageGearList})"
    }
}
