/*
 * Presents a CompactMap as one of three collection views chosen by kind: 0 gives entries, 1 gives
 * keys and any other kind gives values. The map's items list holds each value right after its key.
 * The index passed to get must be a key's slot, and the value is read at index + 1.
 */
package app.core;

import java.util.AbstractMap;
import java.util.Map;

public final class MapView3 extends AbstractMapView {
    public final int kind;
    public final CompactMap map;

    public MapView3(CompactMap compactMap, int i) {
        super(compactMap);
        this.kind = i;
        this.map = compactMap;
    }

    @Override
    public final Object get(int index) {
        switch (this.kind) {
            case 0:
                return new AbstractMap.SimpleImmutableEntry(this.map.items.get(index), this.map.items.get(index + 1));
            case 1:
                return this.map.items.get(index);
            default:
                return this.map.items.get(index + 1);
        }
    }

    @Override
    public final boolean contains(Object obj) {
        switch (this.kind) {
            case 0:
                boolean z = false;
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry)obj;
                    // Entries with a null key are reported as absent without searching.
                    if (entry.getKey() != null) {
                        int indexOf = this.map.indexOf(entry.getKey());
                        if (indexOf != -1) {
                            // The entry's value must equal the item stored right after the found
                            // key.
                            if (this.map.items.get(indexOf + 1).equals(entry.getValue())) {
                                z = true;
                            }
                        }
                    }
                }
                return z;
            case 1:
                return this.map.containsKey(obj);
            default:
                return this.map.containsValue(obj);
        }
    }
}
