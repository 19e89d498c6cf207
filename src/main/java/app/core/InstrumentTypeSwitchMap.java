/*
 * Gives COUNTER case 1, HISTOGRAM case 2 and every other instrument type 0, in an array sized from
 * the enum at class load. Each assignment has its own try, so a constant missing at run time
 * leaves only its slot at 0.
 */
package app.core;

import io.opentelemetry.sdk.metrics.InstrumentType;

public abstract class InstrumentTypeSwitchMap {
    // Maps InstrumentType ordinals to switch case labels.
    public static final int[] $SwitchMap$io$opentelemetry$sdk$metrics$InstrumentType = new int[InstrumentType.values().length];

    static {
        try {
            $SwitchMap$io$opentelemetry$sdk$metrics$InstrumentType[InstrumentType.COUNTER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$io$opentelemetry$sdk$metrics$InstrumentType[InstrumentType.HISTOGRAM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
