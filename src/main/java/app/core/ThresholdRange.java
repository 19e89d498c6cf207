package app.core;

/**
 * The values at or above a lower bound; a reading below it is treated as invalid.
 */
public final class ThresholdRange implements ValueRange {
    public final double lowerBound;

    public ThresholdRange(double lowerBound) {
        this.lowerBound = lowerBound;
    }

    @Override
    public final boolean contains(double value) {
        return value >= this.lowerBound;
    }
}
