/*
 * Describes a histogram aggregation with explicit bucket boundaries. As a filter, it accepts only
 * counter and histogram instruments. DEFAULT uses the OpenTelemetry default boundaries.
 */
package app.core;

import java.util.List;
import io.opentelemetry.sdk.metrics.internal.aggregator.ExplicitBucketHistogramUtils;
import io.opentelemetry.sdk.metrics.internal.descriptor.InstrumentDescriptor;

public final class ExplicitBucketHistogramAggregation implements ReportSpec, ItemFilter {
    public static final ExplicitBucketHistogramAggregation DEFAULT = new ExplicitBucketHistogramAggregation(ExplicitBucketHistogramUtils.DEFAULT_HISTOGRAM_BUCKET_BOUNDARIES);
    public final List<Double> boundaries;

    public ExplicitBucketHistogramAggregation(List<Double> list) {
        this.boundaries = list;
        // Validation runs inside the constructor, so an invalid boundary list throws there and no
        // instance is created.
        ExplicitBucketHistogramUtils.validateBucketBoundaries(list);
    }

    /**
     * Counters and histograms return true, and every other instrument type returns false.
     */
    @Override
    public final boolean test(InstrumentDescriptor instrumentDescriptor) {
        switch (instrumentDescriptor.getType()) {
            case COUNTER:
            case HISTOGRAM:
                return true;
            default:
                return false;
        }
    }

    @Override
    public final String toString() {
        return "ExplicitBucketHistogramAggregation(" + this.boundaries.toString() + ")";
    }
}
