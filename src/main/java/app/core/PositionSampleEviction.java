/*
 * Holds one long and, as a bandwidth sample eviction function, hands the eviction decision to the
 * library's max-count eviction with that long as the sample limit.
 */
package app.core;

import androidx.media3.exoplayer.upstream.experimental.SlidingWeightedAverageBandwidthStatistic;

import java.util.Deque;

public final class PositionSampleEviction implements SlidingWeightedAverageBandwidthStatistic.SampleEvictionFunction {
    public final long value;

    public PositionSampleEviction(long timeSinceLastRequestMs) {
        this.value = timeSinceLastRequestMs;
    }

    // The constant position of SimpleBasePlayer.PositionSupplier.getConstant, whose interface is
    // protected in SimpleBasePlayer.
    public final long get() {
        return this.value;
    }

    @Override // androidx.media3.exoplayer.upstream.experimental.SlidingWeightedAverageBandwidthStatistic.SampleEvictionFunction
    public final boolean shouldEvictSample(Deque deque) {
        // A new max-count function is built from value on every call, and the deque is passed on
        // to it unchanged.
        return SlidingWeightedAverageBandwidthStatistic.getMaxCountEvictionFunction(this.value).shouldEvictSample(deque);
    }
}
