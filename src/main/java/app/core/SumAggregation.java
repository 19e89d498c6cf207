/*
 * Singleton filter over OpenTelemetry instrument descriptors. test accepts counters, up-down
 * counters, their observable variants and histograms, and rejects any other instrument type.
 */
package app.core;
import io.opentelemetry.sdk.metrics.internal.descriptor.InstrumentDescriptor;

public final class SumAggregation implements ReportSpec, ItemFilter {


    /**
     * Holds no state, so this one shared instance serves every caller.
     */
    public static final SumAggregation INSTANCE = new SumAggregation();


    @Override
    public final boolean test(InstrumentDescriptor instrumentDescriptor) {
        switch (instrumentDescriptor.getType()) {
            case COUNTER:
            case OBSERVABLE_COUNTER:
            case UP_DOWN_COUNTER:
            case OBSERVABLE_UP_DOWN_COUNTER:
                return true;
            case HISTOGRAM:
                return true;
            default:
                return false;
        }
    }

    @Override
    public final String toString() {
        return "SumAggregation";
    }


}
