/*
 * Creates or looks up entries in the shared map EntryCache.entries, keyed by a service
 * descriptor's primary key.
 */
package app.core;

import java.util.HashMap;

public final class CachedEntry {

    public ServiceInfo descriptor;

    /**
     * Stores a new entry only when the key is absent. A later call with another descriptor that
     * has the same key gets the first entry back, still holding the first descriptor.
     */
    public static CachedEntry getOrCreate(ServiceInfo cls) {
        HashMap entries = EntryCache.entries;
        if (entries.get(cls.getPrimaryKey()) == null) {
            String key = cls.getPrimaryKey();
            CachedEntry entry = new CachedEntry();
            entry.descriptor = cls;
            entries.put(key, entry);
        }
        return (CachedEntry) entries.get(cls.getPrimaryKey());
    }
}
