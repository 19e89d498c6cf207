/*
 * List view that exposes an AlternatingImmutableMap's pairs as immutable map entries. It is sized
 * by the map and marked as a partial view.
 */
package app.core;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Objects;

public final class ImmutableEntryList extends ImmutableListBase {
    final AlternatingImmutableMap map;

    @Override
    public Map.Entry<Object, Object> get(int index) {
        AmapJsonParser.checkElementIndex(index, this.map.size);
        // Pair i starts at 2*i. The key adds keyOffset and the value adds keyOffset ^ 1, so with
        // keyOffset 0, index 2 reads the key at 4 and the value at 5; with keyOffset 1 the two
        // positions swap.
        int offset = index * 2;
        Object key = this.map.alternatingKeysAndValues[this.map.keyOffset + offset];
        Objects.requireNonNull(key);
        Object value = this.map.alternatingKeysAndValues[offset + (this.map.keyOffset ^ 1)];
        Objects.requireNonNull(value);
        return new AbstractMap.SimpleImmutableEntry<>(key, value);
    }

    public ImmutableEntryList(AlternatingImmutableMap map) {
        this.map = map;
    }

    @Override
    public boolean isPartialView() {
        return true;
    }

    @Override
    public int size() {
        return this.map.size;
    }
}
