package app.core;

/**
 * Sizes of attribute value fields, reckoned as ProtoWriter writes them: a string field as
 * MarshalSize does, and a map-style field as one length-prefixed message whose size is stored in
 * the context for writeMapField to read back.
 */
public final class AttributeCodec {
    private AttributeCodec() {
    }

    public static int sizeOfStringField(FieldKey field, String value, WriteContext context) {
        return MarshalSize.sizeString(field, value, context);
    }

    public static int sizeOfRepeated(FieldKey field, Object key, Object value, FieldCodec codec, WriteContext context) {
        int slot = context.addSize();
        int size = codec.sizeOfValue(key, value, context);
        context.sizes[slot] = size;
        return field.tagSize + ProtoBufferWriter.varintSize32(size) + size;
    }
}
