/*
 * Four shared instances, one per value kind; writeTo and computeSize switch on the same kind, so a
 * value's computed size matches the bytes written for it.
 */
package app.core;

/**
 * Writes one element of an array attribute as an OTLP AnyValue message holding a string,
 * boolean, long or double.
 */
public final class AnyValueWriter implements FieldMarshaler {
    public static final AnyValueWriter STRING = new AnyValueWriter(0);
    public static final AnyValueWriter BOOLEAN = new AnyValueWriter(1);
    public static final AnyValueWriter LONG = new AnyValueWriter(2);
    public static final AnyValueWriter DOUBLE = new AnyValueWriter(3);

    private final int kind;

    private AnyValueWriter(int kind) {
        this.kind = kind;
    }

    @Override
    public void writeTo(ProtoWriter writer, Object value, WriteContext context) {
        // Each branch casts the value to its kind's type, so an element of another type throws
        // ClassCastException.
        switch (kind) {
            case 0:
                writer.writeStringIfNonEmpty(AttributeFields.stringKey, (String) value, context);
                return;
            case 1:
                writer.writeBool(AttributeFields.booleanKey, (Boolean) value);
                return;
            case 2:
                // intValue is a varint int64.
                writer.writeInt64(AttributeFields.longKey, (Long) value);
                return;
            default:
                writer.writeDouble(AttributeFields.doubleKey, (Double) value);
        }
    }

    @Override
    public int computeSize(Object value, WriteContext context) {
        switch (kind) {
            case 0:
                return MarshalSize.sizeString(AttributeFields.stringKey, (String) value, context);
            case 1:
                // A bool is its tag plus one byte.
                return AttributeFields.booleanKey.tagSize + 1;
            case 2:
                // The tag plus the varint's length: 300 needs two bytes, and a negative long takes
                // ten.
                return AttributeFields.longKey.tagSize + ProtoBufferWriter.varintSize64((Long) value);
            default:
                // A double is fixed 64 bits, always eight bytes after the tag.
                return AttributeFields.doubleKey.tagSize + 8;
        }
    }
}
