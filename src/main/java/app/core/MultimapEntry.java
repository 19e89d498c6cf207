/*
 * A map entry backed by a multimap. Reads return the stored key and value, and setValue writes
 * through to the multimap with put before updating its own copy.
 */
package app.core;

import java.util.Map;

public final class MultimapEntry extends MapEntryBase {
    public final com.google.common.collect.s multimap;
    public final Object key;
    public Object value;

    public MultimapEntry(com.google.common.collect.s newMultimap, Object k, Object v) {
        super();
        this.multimap = newMultimap;
        this.key = k;
        this.value = v;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    // Writes the new value through to the backing map.
    @Override
    public final Object setValue(Object newValue) {
        Object results = this.multimap.put(this.key, newValue);
        this.value = newValue;
        // Returns whatever the multimap's put returned.
        return results;
    }

    @Override
    public final int hashCode() {
        // XOR of the key and value hashes, as Map.Entry requires. A null key or value throws
        // NullPointerException.
        return this.key.hashCode() ^ this.value.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = false;
        if (obj instanceof Map.Entry) {
            Map.Entry<?, ?> entry = (Map.Entry<?, ?>) obj;
            // Equal to any Map.Entry with an equal key and value, not only to other MultimapEntry
            // objects.
            if (this.key.equals(entry.getKey()) && this.value.equals(entry.getValue())) {
                z = true;
            }
        }
        return z;
    }
}
