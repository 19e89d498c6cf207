/*
 * Immutable holder of six settings: a visibility fraction, an exposure time, a check interval, an
 * optional idle flag, a debounce switch and a debounce interval. The only constructor fills fixed
 * values, so every instance built here equals every other. equals, hashCode and toString each
 * cover all six fields in the same order.
 */
package app.core;
import kotlin.jvm.internal.Intrinsics;

public final class ExposureTrackerConfig {
    public final float visibilityThreshold;
    public final long exposureThresholdMs;
    public final long checkIntervalMs;
    public final Boolean checkIntervalIdle;
    public final boolean enableDebounce;
    public final long debounceIntervalMs;

    public ExposureTrackerConfig() {
        // Fixed values: 0.5 visibility, 500 ms exposure, 200 ms checks, idle flag unset, debounce
        // on at 1000 ms.
        this.visibilityThreshold = 0.5f;
        this.exposureThresholdMs = 500L;
        this.checkIntervalMs = 200L;
        // Null means the idle flag is unset; equals and hashCode both accept a null value here.
        this.checkIntervalIdle = null;
        this.enableDebounce = true;
        this.debounceIntervalMs = 1000L;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExposureTrackerConfig)) {
            return false;
        }
        ExposureTrackerConfig exposureTrackerConfig = (ExposureTrackerConfig) obj;
        // Float.compare treats NaN as equal to NaN and keeps 0.0f apart from -0.0f, unlike the ==
        // operator.
        return Float.compare(this.visibilityThreshold, exposureTrackerConfig.visibilityThreshold) == 0 && this.exposureThresholdMs == exposureTrackerConfig.exposureThresholdMs && this.checkIntervalMs == exposureTrackerConfig.checkIntervalMs && Intrinsics.areEqual(this.checkIntervalIdle, exposureTrackerConfig.checkIntervalIdle) && this.enableDebounce == exposureTrackerConfig.enableDebounce && this.debounceIntervalMs == exposureTrackerConfig.debounceIntervalMs;
    }

    public final int hashCode() {
        // Each field is added and the running total multiplied by 31; the last field is added
        // without a final multiply.
        int h = Float.hashCode(this.visibilityThreshold) * 31;
        h = (Long.hashCode(this.exposureThresholdMs) + h) * 31;
        h = (Long.hashCode(this.checkIntervalMs) + h) * 31;
        Boolean bool = this.checkIntervalIdle;
        // A null idle flag contributes 0 so hashing never dereferences it.
        h = (h + (bool == null ? 0 : bool.hashCode())) * 31;
        // The boolean contributes 1 when debounce is on and 0 when it is off.
        h = (h + (this.enableDebounce ? 1 : 0)) * 31;
        return Long.hashCode(this.debounceIntervalMs) + h;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ExposureTrackerConfig(visibilityThreshold=");
        sb.append(this.visibilityThreshold);
        sb.append(", exposureThresholdMs=");
        sb.append(this.exposureThresholdMs);
        sb.append(", checkIntervalMs=");
        sb.append(this.checkIntervalMs);
        sb.append(", checkIntervalIdle=");
        sb.append(this.checkIntervalIdle);
        sb.append(", enableDebounce=");
        sb.append(this.enableDebounce);
        sb.append(", debounceIntervalMs=");
        // StringFormatter appends the last field and the closing text to finish the string.
        return StringFormatter.appendLongString(sb, this.debounceIntervalMs, ")");
    }
}
