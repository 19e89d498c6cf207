/*
 * Presents a list laid out as key, value, key, value as an unmodifiable Map, answering lookups by
 * a linear scan over the even indexes. Every mutating method throws UnsupportedOperationException,
 * and entrySet, keySet and values return MapView3 views built with 0, 1 and 2.
 */
package app.core;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Read-only map backed by a list of alternating keys and values.
 */
public final class ReadOnlyArrayMap extends AbstractMap {

    public final int entryCount;

    public final List array;

    public static final int START_INDEX = 0;


    public ReadOnlyArrayMap(List array) {
        this.array = array;
        // The unsigned shift halves the size, so a trailing unpaired element is not counted; for
        // example, a list of 5 elements gives 2 entries.
        entryCount = array.size() >>> 1;//right shift
    }


    @Override
    public final Set entrySet() {
        return new MapView3(this, START_INDEX);
    }

    @Override
    public final int size() {
        return entryCount;
    }

    @Override
    public final boolean containsKey(Object key) {
        // Null keys are never found: containsKey and get answer false and null for them without
        // scanning.
        return key != null && indexOfKey(key) != -1;
    }

    @Override
    public final Object get(Object key) {
        if (key == null) {
            return null;
        }
        int index = indexOfKey(key);
        // The value sits right after its key: for [a, 1, b, 2], get(b) finds index 2 and returns
        // element 3, which is 2. A missing key and a key mapped to null both give null.
        return index != -1 ? array.get(index + 1) : null;
    }

    @Override
    public final boolean containsValue(Object value) {
        // Only the odd-index value slots are compared, each by calling the stored value's equals
        // with the argument.
        for (int i = 0; i < array.size(); i += 2) {
            if (array.get(i + 1).equals(value)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean isEmpty() {
        return entryCount == 0;
    }

    @Override
    public final Object put(Object key, Object value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object remove(Object key) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void putAll(Map m) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Set keySet() {
        return new MapView3(this, 1);
    }

    @Override
    public final Collection values() {
        return new MapView3(this, 2);
    }

    @Override
    public final String toString() {
        StringBuilder builder = CommonUtils2.newBuilderWith("ReadOnlyArrayMap{");
        for (int i = 0; i < array.size(); i += 2) {
            builder.append(array.get(i)).append('=').append(array.get(i + 1)).append(',');
        }
        if (!array.isEmpty()) {
            // Drops the comma added after the last pair, so [a, 1, b, 2] ends as "a=1,b=2}".
            builder.setLength(builder.length() - 1); // Remove last comma.
        }
        return builder.append("}").toString();
    }

    /**
     * Finds and returns the index in the array of the item with the provided key.
     * Returns -1 if the key can't be found.
     */
    public final int indexOfKey(Object key) {
        for (int i = 0; i < array.size(); i += 2) {
            // The search key's equals is tested against each even-index slot and the first match
            // wins, so with duplicate keys the earliest pair is used.
            if (key.equals(array.get(i))) {
                return i;
            }
        }
        return -1;
    }
}
