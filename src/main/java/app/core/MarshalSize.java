package app.core;

import io.opentelemetry.api.common.AttributeKey;
import io.opentelemetry.api.common.Attributes;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

/**
 * Sizing pass of the stateless writers: each size here is what the matching ProtoWriter call
 * writes, and the slots and bytes stored in the WriteContext are read back by the writing pass in
 * the same order.
 */
public final class MarshalSize {
    /** KeyValue.key and KeyValue.value (opentelemetry/proto/common/v1/common.proto). */
    public static final FieldKey KEY = FieldKey.of(1, 10, "key");
    public static final FieldKey VALUE = FieldKey.of(2, 18, "value");

    private MarshalSize() {
    }

    /** A null or empty string is not written; otherwise its length or bytes are stored in context. */
    public static int sizeString(FieldKey field, String value, WriteContext context) {
        if (value == null || value.isEmpty()) {
            return 0;
        }
        int length;
        if (context.writeStringsDirectly) {
            int slot = context.addSize();
            length = utf8Length(value);
            context.sizes[slot] = length;
        } else {
            byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
            context.addData(bytes);
            length = bytes.length;
        }
        return field.tagSize + ProtoBufferWriter.varintSize32(length) + length;
    }

    /** Each element is a length-prefixed message whose size is stored in its slot. */
    public static int sizeRepeated(FieldKey field, List values, FieldMarshaler marshaler, WriteContext context) {
        int total = 0;
        for (Object value : values) {
            int slot = context.addSize();
            int size = marshaler.computeSize(value, context);
            context.sizes[slot] = size;
            total += field.tagSize + ProtoBufferWriter.varintSize32(size) + size;
        }
        return total;
    }

    /** Attributes as repeated KeyValue messages, each holding its key and an AnyValue. */
    public static int sizeTypedMap(FieldKey field, Attributes attributes, WriteContext context) {
        int total = 0;
        for (Map.Entry<AttributeKey<?>, Object> entry : attributes.asMap().entrySet()) {
            int slot = context.addSize();
            int size = sizeString(KEY, entry.getKey().getKey(), context);
            int valueSlot = context.addSize();
            int valueSize = sizeAnyValue(entry.getKey(), entry.getValue(), context);
            context.sizes[valueSlot] = valueSize;
            size += VALUE.tagSize + ProtoBufferWriter.varintSize32(valueSize) + valueSize;
            context.sizes[slot] = size;
            total += field.tagSize + ProtoBufferWriter.varintSize32(size) + size;
        }
        return total;
    }

    public static int sizeAnyValue(AttributeKey<?> key, Object value, WriteContext context) {
        switch (key.getType()) {
            case STRING:
                return sizeString(AttributeFields.stringKey, (String) value, context);
            case LONG:
                return AttributeFields.longKey.tagSize + ProtoBufferWriter.varintSize64((Long) value);
            case BOOLEAN:
                return AttributeFields.booleanKey.tagSize + 1;
            case DOUBLE:
                return AttributeFields.doubleKey.tagSize + 8;
            default:
                int slot = context.addSize();
                int size = SafeCodeHelper.instanceB.sizeOfValue(key.getType(), value, context);
                context.sizes[slot] = size;
                return AttributeFields.listKey.tagSize + ProtoBufferWriter.varintSize32(size) + size;
        }
    }

    private static int utf8Length(String value) {
        int length = 0;
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c < 0x80) {
                length += 1;
            } else if (c < 0x800) {
                length += 2;
            } else if (Character.isHighSurrogate(c) && i + 1 < value.length() && Character.isLowSurrogate(value.charAt(i + 1))) {
                length += 4;
                i++;
            } else {
                length += 3;
            }
        }
        return length;
    }
}
