/*
 * Provides a live Map.Entry view over one slot of a MapBuilder's parallel key and value arrays.
 * Reads go straight to keysArray and valuesArray at index, and setValue writes back into the
 * builder. equals and hashCode follow the Map.Entry contract.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import java.util.Map;

public final class MapEntryView implements Map.Entry, MutableIteratorMarker {

    public final int index;
    public final MapBuilder map;

    public MapEntryView(MapBuilder map, int index) {
        Intrinsics.checkNotNullParameter(map, "map");
        this.map = map;
        this.index = index;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof java.util.Map.Entry) {
            java.util.Map.Entry entry = (java.util.Map.Entry) other;
            // Any Map.Entry with an equal key and value matches, not just another MapEntryView.
            if (Intrinsics.areEqual(entry.getKey(), this.getKey()) && Intrinsics.areEqual(entry.getValue(), this.getValue())) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final Object getKey() {
        return this.map.keysArray[this.index];
    }

    @Override
    public final Object getValue() {
        Object[] values = this.map.valuesArray;
        // Reading requires the values array to exist already; a null array throws here.
        Intrinsics.checkNotNull(values);
        return values[this.index];
    }

    @Override
    public final int hashCode() {
        Object key = this.getKey();
        int keyHash = key != null ? key.hashCode() : 0;
        Object value = this.getValue();
        // Key hash XOR value hash, with null counting as 0, e.g. a null key with a value hashing
        // to 5 gives 0 ^ 5 = 5.
        return keyHash ^ (value != null ? value.hashCode() : 0);
    }

    @Override
    public final Object setValue(Object newValue) {
        // The mutability check runs before any array is touched, and allocateValuesArray makes
        // sure a values array exists before the write.
        this.map.checkIsMutable$kotlin_stdlib();
        Object[] values = this.map.allocateValuesArray();
        int position = this.index;
        Object oldValue = values[position];
        values[position] = newValue;
        return oldValue;
    }

    @Override
    public final String toString() {
        return this.getKey() + "=" + this.getValue();
    }
}
