/*
 * Ranks FctUnavl reasons by a fixed priority in which a smaller number is more important, with
 * FCT_NORMAL at 0 as the no-reason default. Entries are matched to FctUnavl values by constant
 * name rather than by the stored reference, so a FctUnavl constant with no same-named entry is
 * treated like FCT_NORMAL. getHighestPriorityEnum picks, from a list of active reasons, the one
 * with the lowest number.
 */
package com.huawei.ads.rpacommon.prepare;

import com.huawei.ads.rpacommon.btdata.datatype.FctUnavl;

import java.util.List;

public enum FctUnavlPriority {
    FCT_VEH_PWR_OFF(FctUnavl.FCT_VEH_PWR_OFF, 1),
    FCT_PARK_AUTHORIZE_ERROR(FctUnavl.FCT_PARK_AUTHORIZE_ERROR, 2),
    FCT_PARK_GEAR_ERROR(FctUnavl.FCT_PARK_GEAR_ERROR, 3),
    FCT_PHYSICAL_KEY_ACCESS(FctUnavl.FCT_PHYSICAL_KEY_ACCESS, 4),
    FCT_ON_PLUGIN(FctUnavl.FCT_ON_PLUGIN, 5),
    FCT_DOOR_OPEN(FctUnavl.FCT_DOOR_OPEN, 6),
    FCT_FRONT_OPEN(FctUnavl.FCT_FRONT_OPEN, 7),
    FCT_REAR_OPEN(FctUnavl.FCT_REAR_OPEN, 8),
    FCT_LACK_LICENCE(FctUnavl.FCT_LACK_LICENCE, 9),
    FCT_SAFE_STOP(FctUnavl.FCT_SAFE_STOP, 10),
    FCT_APA_ERROR(FctUnavl.FCT_APA_ERROR, 11),
    FCT_PARK_ABNORMAL_TIRE_PRESSURE_ERROR(FctUnavl.FCT_PARK_ABNORMAL_TIRE_PRESSURE_ERROR, 12),
    FCT_PARK_RAMP_OVERRUN_ERROR(FctUnavl.FCT_PARK_RAMP_OVERRUN_ERROR, 13),
    FCT_PARK_DRAGGING(FctUnavl.FCT_PARK_DRAGGING, 14),
    FCT_REAR_MIRROR(FctUnavl.FCT_REAR_MIRROR, 15),
    FCT_NORMAL(FctUnavl.FCT_NORMAL, 0);

    private final FctUnavl fctUnavl;
    private final int priority;

    /**
     * priority demand
     *
     * @return priority
     */
    public int getPriority() {
        return priority;
    }

    /**
     * get priority by FctUnavl
     *
     * @param fctUnavl FctUnavl
     * @return int
     */
    public static int getPriority(FctUnavl fctUnavl) {
        // A null reason and one with no entry here both give 0, the same as FCT_NORMAL.
        if (fctUnavl == null) {
            return FCT_NORMAL.getPriority();
        }
        String fctUnavlName = fctUnavl.name();
        for (FctUnavlPriority item : FctUnavlPriority.values()) {
            if (item.name().equals(fctUnavlName)) {
                return item.getPriority();
            }
        }
        return FCT_NORMAL.getPriority();
    }

    FctUnavlPriority(FctUnavl fctUnavl, int priority) {
        this.fctUnavl = fctUnavl;
        this.priority = priority;
    }

    /**
     * get the FctUnavl by the set of FctUnavl
     *
     * @param inputFctUnavlSet FctUnavl set
     * @return FctUnavl
     */
    public static FctUnavl getHighestPriorityEnum(List<FctUnavl> inputFctUnavlSet) {
        // An empty list gives FCT_NORMAL; a null list or a null item throws NullPointerException.
        if (inputFctUnavlSet.isEmpty()) {
            return FCT_NORMAL.fctUnavl;
        }
        FctUnavlPriority highestFctUnavlPriority = FCT_NORMAL;
        // Every item is checked against every entry; for example, [FCT_DOOR_OPEN,
        // FCT_PARK_GEAR_ERROR] gives FCT_PARK_GEAR_ERROR because 3 < 6, and duplicates change
        // nothing because only a strictly lower number replaces the current best.
        int minPriority = Integer.MAX_VALUE;
        for (FctUnavl item : inputFctUnavlSet) {
            for (FctUnavlPriority fctUnavlPriority : FctUnavlPriority.values()) {
                // An FCT_NORMAL item has priority 0 and would win against every other reason, for
                // example 0 beats 1 for FCT_VEH_PWR_OFF, so it is skipped and is only the default.
                if (fctUnavlPriority != FCT_NORMAL && item.name().equals(fctUnavlPriority.name())) {
                    if (fctUnavlPriority.getPriority() < minPriority) {
                        minPriority = fctUnavlPriority.getPriority();
                        highestFctUnavlPriority = fctUnavlPriority;
                    }
                }
            }
        }
        // If no item matches an entry other than FCT_NORMAL, FCT_NORMAL is returned.
        return highestFctUnavlPriority.fctUnavl;
    }

    public FctUnavl getFctUnavl() {
        return fctUnavl;
    }
}
