package app.core;

import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.exoplayer.upstream.experimental.SlidingWeightedAverageBandwidthStatistic;

import java.util.Deque;

/**
 * One captured long serves two roles: a fixed position for the player and the input to the sample
 * eviction rule.
 */
public final class PositionSampleEviction implements SimpleBasePlayer.PositionSupplier,
        SlidingWeightedAverageBandwidthStatistic.SampleEvictionFunction {
    /**
     * Passed unchanged to both library helpers.
     */
    public final long value;

    public PositionSampleEviction(long timeSinceLastRequestMs) {
        this.value = timeSinceLastRequestMs;
    }

    @Override // androidx.media3.common.SimpleBasePlayer.PositionSupplier
    public final long get() {
        return SimpleBasePlayer.PositionSupplier.a(this.value);
    }

    @Override // androidx.media3.exoplayer.upstream.experimental.SlidingWeightedAverageBandwidthStatistic.SampleEvictionFunction
    public final boolean shouldEvictSample(Deque deque) {
        return SlidingWeightedAverageBandwidthStatistic.b(this.value, deque);
    }
}
