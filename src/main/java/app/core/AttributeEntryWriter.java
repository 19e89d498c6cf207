package app.core;

import io.opentelemetry.api.common.AttributeKey;

/**
 * Writes one OpenTelemetry attribute as its key/value message, in the order that
 * MarshalSize.sizeTypedMap sized it: the key string, then the value as a nested message whose
 * length the sizing pass stored in the context.
 */
public final class AttributeEntryWriter implements FieldCodec {
    public static final AttributeEntryWriter INSTANCE = new AttributeEntryWriter();

    @Override
    public void writeField(ProtoWriter writer, Object key, Object value, WriteContext context) {
        AttributeKey attributeKey = (AttributeKey) key;
        writer.writeStringIfNonEmpty(MarshalSize.KEY, attributeKey.getKey(), context);
        writer.writeInt32(MarshalSize.VALUE, context.getSize());
        switch (attributeKey.getType()) {
            case STRING:
                writer.writeStringIfNonEmpty(AttributeFields.stringKey, (String) value, context);
                break;
            case LONG:
                writer.writeInt64(AttributeFields.longKey, (Long) value);
                break;
            case BOOLEAN:
                writer.writeBool(AttributeFields.booleanKey, (Boolean) value);
                break;
            case DOUBLE:
                writer.writeDouble(AttributeFields.doubleKey, (Double) value);
                break;
            default:
                writer.writeInt32(AttributeFields.listKey, context.getSize());
                SafeCodeHelper.instanceB.writeField(writer, attributeKey.getType(), value, context);
                writer.endMessage();
        }
        writer.endMessage();
    }

    @Override
    public int sizeOfValue(Object key, Object value, WriteContext context) {
        // The entry's content as MarshalSize.sizeTypedMap reckons it, with the same size slots.
        AttributeKey attributeKey = (AttributeKey) key;
        int size = MarshalSize.sizeString(MarshalSize.KEY, attributeKey.getKey(), context);
        int valueSlot = context.addSize();
        int valueSize = MarshalSize.sizeAnyValue(attributeKey, value, context);
        context.sizes[valueSlot] = valueSize;
        return size + MarshalSize.VALUE.tagSize + ProtoBufferWriter.varintSize32(valueSize) + valueSize;
    }
}
