/*
 * Table from OperType ordinal to case number: SWITCH 1, START 2, STOP 3, and 0 for any other
 * constant. A constant missing at run time is skipped.
 */
package app.core;

import com.elvatra.qiankun.model.explore.OperType;

public abstract class OperTypeMap {
    public static final int[] $SwitchMap$com$elvatra$qiankun$model$explore$OperType;

    static {
        int[] ordinals = new int[OperType.values().length];
        try {
            ordinals[OperType.SWITCH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[OperType.START.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[OperType.STOP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$elvatra$qiankun$model$explore$OperType = ordinals;
    }
}
