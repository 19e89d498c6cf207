/*
 * Holds a capacity and a ByteString set at construction, plus a time-to-live fixed at 60000 ms,
 * which is one minute, for every instance.
 */
package app.core;

import okio.ByteString;

public final class TimedEntry {
    public final int capacity;
    public final ByteString backgroundColor;
    public final long ttlMillis = 60000L;

    public TimedEntry(int capacity, ByteString backgroundColor) {
        this.capacity = capacity;
        this.backgroundColor = backgroundColor;
    }
}
