/*
 * Mutable holder for one timestamp, which stays -1 until set.
 */
package app.core;

public final class TimestampHolder {
    public long timestamp = -1;
}
