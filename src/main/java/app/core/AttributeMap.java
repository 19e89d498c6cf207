package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The attributes of one record, bounded by its limits: at most capacity keys (a new key past that
 * is dropped), string values cut to lengthLimit characters. totalAdded counts every attribute put,
 * kept or dropped.
 */
public final class AttributeMap {
    public final long capacity;
    public final int lengthLimit;
    public final Map<TelemetryAttributeKey, Object> values = new LinkedHashMap<>();
    public int totalAdded;

    private AttributeMap(long capacity, int lengthLimit) {
        this.capacity = capacity;
        this.lengthLimit = lengthLimit;
    }

    public static AttributeMap create(long capacity, int lengthLimit) {
        return new AttributeMap(capacity, lengthLimit);
    }

    public void put(TelemetryAttributeKey key, Object value) {
        if (key == null || value == null) {
            return;
        }
        this.totalAdded++;
        if (this.values.size() >= this.capacity && !this.values.containsKey(key)) {
            return;
        }
        if (value instanceof String && ((String) value).length() > this.lengthLimit) {
            value = ((String) value).substring(0, this.lengthLimit);
        }
        this.values.put(key, value);
    }
}
