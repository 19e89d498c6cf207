/*
 * Builds a table that maps each DurationTimePickerEnum ordinal to a case number from 1 to 5, so
 * code can switch over the enum by int. For example, DAY maps to 1 and CUSTOM maps to 5.
 */
package app.core;

import com.elvatra.qiankun.mine.function.myvehicle.dialog.timePickerDialog.DurationTimePickerEnum;

public abstract class DurationTimePickerSwitchMap {
    public static final int[] $SwitchMap$com$elvatra$qiankun$mine$function$myvehicle$dialog$timePickerDialog$DurationTimePickerEnum;

    static {
        int[] iArr = new int[DurationTimePickerEnum.values().length];
        try {
            // Each slot has its own try, so a constant missing at run time throws NoSuchFieldError
            // that is swallowed. That slot stays 0 while the remaining slots are still filled.
            iArr[DurationTimePickerEnum.DAY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[DurationTimePickerEnum.WEEK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[DurationTimePickerEnum.MONTH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[DurationTimePickerEnum.FOREVER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[DurationTimePickerEnum.CUSTOM.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$elvatra$qiankun$mine$function$myvehicle$dialog$timePickerDialog$DurationTimePickerEnum = iArr;
    }
}
