/*
 * Mutable holder for start and end times in milliseconds plus sample and failure counts.
 */
package app.core;

public final class TimingRecord {
    public long startMillis;
    public long endMillis;
    public int sampleCount;
    public int failureCount;
}
