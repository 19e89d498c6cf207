/*
 * Picks the default metric aggregation for an instrument from its type, and also acts as a filter
 * that asks that aggregation whether it accepts the instrument. Every counter kind maps to sum and
 * both gauge kinds map to gauge. Histograms use explicit buckets, and any other type logs a
 * warning and drops the data.
 */
package app.core;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;
import io.opentelemetry.sdk.metrics.internal.descriptor.InstrumentDescriptor;
import io.opentelemetry.sdk.metrics.Aggregation;
import io.opentelemetry.sdk.metrics.internal.view.DropAggregation;

public final class DefaultAggregationSelector implements Aggregation, ItemFilter {
    public static final DefaultAggregationSelector INSTANCE = new DefaultAggregationSelector();
    public static final RateLimitedLogger logger = new RateLimitedLogger(Logger.getLogger(DefaultAggregationSelector.class.getName()));

    public static Aggregation selectAggregation(InstrumentDescriptor instrumentDescriptor, boolean useAdvice) {
        switch (instrumentDescriptor.type) {
            case COUNTER:
            case UP_DOWN_COUNTER:
            case OBSERVABLE_COUNTER:
            case OBSERVABLE_UP_DOWN_COUNTER:
                return SumAggregation.INSTANCE;
            case HISTOGRAM:
                // Without advice, histograms use the default buckets. With advice, boundaries set
                // on the instrument replace them: advice boundaries [1, 5, 10] give a histogram
                // built on that list, while null boundaries fall back to the default.
                if (!useAdvice) {
                    return ExplicitBucketHistogramAggregation.DEFAULT;
                }
                List list = instrumentDescriptor.advice.boundaries;
                return list != null ? new ExplicitBucketHistogramAggregation(list) : ExplicitBucketHistogramAggregation.DEFAULT;
            case OBSERVABLE_GAUGE:
            case GAUGE:
                return GaugeAggregation.INSTANCE;
            default:
                logger.log(Level.WARNING, "Unable to find default aggregation for instrument: " + instrumentDescriptor, null);
                return DropAggregation.INSTANCE;
        }
    }

    @Override
    public final boolean test(InstrumentDescriptor instrumentDescriptor) {
        // Chooses the aggregation with advice ignored, then hands the test to that aggregation
        // cast to ItemFilter.
        return ((ItemFilter) selectAggregation(instrumentDescriptor, false)).test(instrumentDescriptor);
    }

    @Override
    public final String toString() {
        return "DefaultAggregation";
    }
}
