/*
 * Attribute set contract with static factories that build SortedAttributes from key/value pairs
 * ordered by key name, dropping invalid pairs.
 */
package app.core;

import java.util.Map;
import java.util.function.BiConsumer;

public interface TelemetryAttributes {
    boolean isEmpty();

    int size();

    Map asMap();

    AttributesAware toBuilder();

    void forEach(BiConsumer consumer);

    static PathSegmentList builder() {
        return new PathSegmentList(6);
    }

    static SortedAttributes ofSingle(TypedAttributeKey key, Object value) {
        // A null key, empty key name or null value yields the shared EMPTY instance.
        return key != null && !key.key.isEmpty() && value != null ? new SortedAttributes(new Object[]{key, value}) : SortedAttributes.EMPTY;
    }


    /**
     * Each invalid pair is dropped; with two valid pairs sharing a key name only the second is
     * kept, otherwise they are ordered by name, e.g. keys b then a are stored as a, b.
     */
    static SortedAttributes ofPair(TypedAttributeKey key1, String value1, TypedAttributeKey key2, Boolean value2) {
        if (key1 == null || key1.key.isEmpty() || value1 == null) {
            return key2 == null || key2.key.isEmpty() || value2 == null?SortedAttributes.EMPTY:new SortedAttributes(new Object[]{key2, value2});
        } else if (key2 != null && !key2.key.isEmpty() && value2 != null) {
            if (key1.key.equals(key2.key)) {
                return key2 == null || key2.key.isEmpty() || value2 == null?SortedAttributes.EMPTY:new SortedAttributes(new Object[]{key2, value2});
            } else {
                return key1.key.compareTo(key2.key) > 0?new SortedAttributes(new Object[]{key2, value2, key1, value1}):new SortedAttributes(new Object[]{key1, value1, key2, value2});
            }
        } else {
            return key1 == null || key1.key.isEmpty() || value1 == null?SortedAttributes.EMPTY:new SortedAttributes(new Object[]{key1, value1});
        }
    }}
