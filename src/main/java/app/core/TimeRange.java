package app.core;

/**
 * Immutable pair of start and end values (a transfer's progress: bytes done and the total). No
 * ordering between them is enforced.
 */
public final class TimeRange implements ProgressEvent {
    public final long startMillis;
    public final long endMillis;

    public TimeRange(long start, long end) {
        this.startMillis = start;
        this.endMillis = end;
    }
}
