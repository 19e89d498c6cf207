/*
 * Builds arrays indexed by enum ordinal that give listed RemindType and ElectricStatus constants
 * small case numbers, for switch statements over those enums. Ordinals that are not listed keep
 * the value 0. Each assignment catches NoSuchFieldError, so a constant missing at run time only
 * leaves its entry at 0.
 */
package app.core;

import com.elvatra.qiankun.vehiclectrl.status.entity.RemindType;
import com.elvatra.qiankun.vehiclectrl.vh.ElectricStatus;

public abstract class StatusSwitchMaps {
    public static final int[] $SwitchMap$com$elvatra$qiankun$vehiclectrl$status$entity$RemindType;
    public static final int[] $SwitchMap$com$elvatra$qiankun$vehiclectrl$vh$ElectricStatus;

    static {
        int[] remindTypes = new int[RemindType.values().length];
        try {
            // REMIND, ALERT and WARNING get 1, 2 and 3.
            remindTypes[RemindType.REMIND.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            remindTypes[RemindType.ALERT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            remindTypes[RemindType.WARNING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$elvatra$qiankun$vehiclectrl$status$entity$RemindType = remindTypes;
        int[] electricStatuses = new int[ElectricStatus.values().length];
        try {
            electricStatuses[ElectricStatus.GREEN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            electricStatuses[ElectricStatus.RED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$elvatra$qiankun$vehiclectrl$vh$ElectricStatus = electricStatuses;
    }
}
