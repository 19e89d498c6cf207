/*
 * Pairs an attribute name with its value type so that keys compare and hash on both together,
 * while toString gives only the name.
 */
package app.core;

import io.opentelemetry.api.common.AttributeKey;
import io.opentelemetry.api.common.AttributeType;

import java.util.Objects;

/**
 * An attribute key with its value type and name; the telemetry encoders pick the field to write
 * by type.
 */
public final class TypedAttributeKey implements AttributeKey, TelemetryAttributeKey {
    public final AttributeType type;
    public final String key;

    public TypedAttributeKey(AttributeType type, String key) {
        this.type = type;
        this.key = key;
    }

    @Override
    public String getKey() {
        return key;
    }

    @Override
    public AttributeType getType() {
        return type;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TypedAttributeKey)) {
            return false;
        }
        TypedAttributeKey that = (TypedAttributeKey) other;
        // The type is compared by identity, which works because attribute types are enum
        // constants; a STRING key and a LONG key both named count stay distinct, and keys of any
        // other AttributeKey class never equal this one.
        return type == that.type && Objects.equals(key, that.key);
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, key);
    }

    @Override
    public String toString() {
        // Returns the bare name, so a log shows count and not its type.
        return key;
    }
}
