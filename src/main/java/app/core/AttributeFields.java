/*
 * Field keys for AnyValue, each pairing a field number with its protobuf tag, which is the number
 * shifted left by three, ORed with the wire type.
 */
package app.core;

/**
 * Fields of the OTLP AnyValue message (opentelemetry/proto/common/v1/common.proto).
 */
public final class AttributeFields {
    public static final FieldKey stringKey = FieldKey.of(1, 10, "stringValue");
    public static final FieldKey booleanKey = FieldKey.of(2, 16, "boolValue");
    public static final FieldKey longKey = FieldKey.of(3, 24, "intValue");
    /**
     * 33 = 4 << 3 | 1: wire type 1 is the 64-bit form the double needs.
     */
    public static final FieldKey doubleKey = FieldKey.of(4, 33, "doubleValue");
    public static final FieldKey listKey = FieldKey.of(5, 42, "arrayValue");

    private AttributeFields() {
    }
}
