package app.core;

import java.util.concurrent.ConcurrentHashMap;

/**
 * For each throttled view (by hash code), the earliest time its next click is let through.
 */
public final class ClickRecords {
    public static final ConcurrentHashMap timestamps = new ConcurrentHashMap();

    private ClickRecords() {
    }
}
