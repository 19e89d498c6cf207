package app.core;
import io.opentelemetry.api.trace.Span;

/**
 * Immutable pair of start and end values. No ordering between them is enforced.
 */
public final class TimeRange implements Span {
    public final long start;
    public final long end;

    public TimeRange(long start, long end) {
        this.start = start;
        this.end = end;
    }
}
