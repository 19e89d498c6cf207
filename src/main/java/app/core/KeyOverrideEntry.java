/*
 * A map entry that reports its own fixed key while reading and writing the value through the
 * wrapped entry.
 */
package app.core;

import java.util.Map;

public final class KeyOverrideEntry implements Map.Entry {
    public final Object key;
    public final Map.Entry entry;

    public KeyOverrideEntry(Object key, Map.Entry entry) {
        this.key = key;
        this.entry = entry;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.entry.getValue();
    }

    @Override
    public final Object setValue(Object object) {
        // Calling getClass throws NullPointerException for a null value before the wrapped entry
        // is touched.
        object.getClass();
        return this.entry.setValue(object);
    }
}
