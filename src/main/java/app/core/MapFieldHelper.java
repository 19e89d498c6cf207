/*
 * Static helpers that treat untyped objects as protobuf map fields and their entry helpers. They
 * cover serialized-size calculation, merging, immutability checks and creating an empty mutable
 * map.
 */
package app.core;

import java.util.Map;

public final class MapFieldHelper {
    public static EntryMetadata getFieldSet(Object obj) {
        return ((MapEntryHelper) obj).entryMetadata;
    }

    public static ProtoMapField asMapField(Object obj) {
        return (ProtoMapField) obj;
    }

    /**
     * Folds each entry's tag size and encoded entry size into a running total via combineSizes; an
     * empty map returns 0.
     */
    public static int computeSize(int fieldNumber, Object mapObj, Object entryObj) {
        ProtoMapField mapField = (ProtoMapField) mapObj;
        MapEntryHelper entryHelper = (MapEntryHelper) entryObj;
        boolean empty = mapField.isEmpty();
        int result = 0;
        if (!empty) {
            for (Map.Entry<Object, Object> entry : mapField.entrySet()) {
                Object key = entry.getKey();
                Object value = entry.getValue();
                entryHelper.getClass();
                int tagSize = WireSizes.computeTagSize(fieldNumber);
                int size = MapEntryHelper.computeMapEntrySize(entryHelper.entryMetadata, key, value);
                result = StringConcat.combineSizes(size, size, tagSize, result);
            }
        }
        return result;
    }

    public static boolean isImmutable(Object obj) {
        return !((ProtoMapField) obj).isMutable();
    }

    public static ProtoMapField mergeMaps(Object obj, Object other) {
        ProtoMapField map = (ProtoMapField) obj;
        ProtoMapField otherMap = (ProtoMapField) other;
        // An empty source leaves the target untouched and returns it as it is, even if it is
        // immutable.
        if (!otherMap.isEmpty()) {
            // An immutable target is copied before merging, so callers must use the returned map,
            // which may differ from the argument.
            if (!map.isMutable()) {
                map = map.mutableCopy();
            }
            map.mergeFrom(otherMap);
        }
        return map;
    }

    public static ProtoMapField newEmptyMap() {
        // Copies the shared empty instance so the caller gets a map it can fill.
        return ProtoMapField.emptyMapField().mutableCopy();
    }

    public static void makeImmutable2(Object obj) {
        ((ProtoMapField) obj).makeImmutable();
    }
}
