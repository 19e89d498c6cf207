package app.core;

import java.util.HashMap;

/**
 * The shared map of CachedEntry objects, keyed by their descriptor's primary key.
 */
public final class EntryCache {
    public static final HashMap entries = new HashMap();

    private EntryCache() {
    }
}
