package app.core;

/**
 * Encoded sizes of single protobuf fields, tag included; a zero or empty value is not written and
 * costs nothing.
 */
public final class ProtoSizes {
    /** A trace id field: length byte and 16 id bytes. */
    public static final int traceIdSize = 1 + 16;
    /** A span id field: length byte and 8 id bytes. */
    public static final int spanIdSize = 1 + 8;

    private ProtoSizes() {
    }

    public static int sizeBytes(FieldKey field, byte[] value) {
        if (value == null || value.length == 0) {
            return 0;
        }
        return field.tagSize + ProtoBufferWriter.varintSize32(value.length) + value.length;
    }

    public static int sizeEnum(FieldKey field, SpanKindValue value) {
        if (value.value == 0) {
            return 0;
        }
        return field.tagSize + ProtoBufferWriter.varintSize64(value.value);
    }

    public static int sizeFixed64(FieldKey field, long value) {
        return value == 0 ? 0 : field.tagSize + 8;
    }

    public static int sizeFixed32(FieldKey field, int value) {
        return value == 0 ? 0 : field.tagSize + 4;
    }

    public static int sizeUInt32(FieldKey field, int value) {
        return value == 0 ? 0 : field.tagSize + ProtoBufferWriter.varintSize32(value);
    }

    /** A varint int64 field, as ProtoWriter.writeInt64IfNonZero writes it. */
    public static int sizeInt64(FieldKey field, long value) {
        return value == 0 ? 0 : field.tagSize + ProtoBufferWriter.varintSize64(value);
    }

    /** A varint int32 field, as ProtoWriter.writeInt32IfNonZero writes it (negatives take 10 bytes). */
    public static int sizeInt32(FieldKey field, int value) {
        return value == 0 ? 0 : field.tagSize + ProtoBufferWriter.varintSize64(value);
    }
}
