package app.core;

/**
 * Writes one span event named "exception", with its timestamp, its kept attributes and how many
 * attributes were dropped.
 */
public final class ErrorCodec implements FieldMarshaler {

    public static final ErrorCodec INSTANCE = new ErrorCodec();

    @Override
    public final void writeTo(ProtoWriter protoWriter, Object value, WriteContext context) {
        // The value must implement both BluetoothStateListener and AttributeHolder, or the casts
        // throw ClassCastException.
        Tagged3 tagged3 = (Tagged3) value;
        FieldKey fieldKey = SpanFields.timeUnixNano;
        BluetoothStateListener bluetoothStateListener = (BluetoothStateListener) tagged3;
        protoWriter.writeInt64IfNonZero(fieldKey, bluetoothStateListener.timestamp);
        protoWriter.writeStringIfNonEmpty(SpanFields.name, "exception", context);
        FieldKey fieldKey2 = SpanFields.attributes;
        AttributeHolder attributeHolder = (AttributeHolder) tagged3;
        protoWriter.writeTypedMap(fieldKey2, attributeHolder.getAttributes(), context);
        // The dropped count is all attributes minus kept ones; for example 10 and 7 give 3, and a
        // count of 0 is not written.
        protoWriter.writeInt32IfNonZero(SpanFields.droppedAttributesCount, bluetoothStateListener.getAllAttributes().size() - attributeHolder.getAttributes().size());
    }

    @Override
    public final int computeSize(Object value, WriteContext context) {
        Tagged3 tagged3 = (Tagged3) value;
        FieldKey fieldKey = SpanFields.timeUnixNano;
        BluetoothStateListener bluetoothStateListener = (BluetoothStateListener) tagged3;
        // Must add up the same fields that writeTo writes, or the length written ahead of the
        // message will not match its bytes.
        int headSize = ProtoFieldSize.sizeInt64(fieldKey, bluetoothStateListener.timestamp) + MarshalSize.sizeString(SpanFields.name, "exception", context);
        FieldKey fieldKey2 = SpanFields.attributes;
        AttributeHolder attributeHolder = (AttributeHolder) tagged3;
        return ProtoFieldSize.sizeInt32(SpanFields.droppedAttributesCount, bluetoothStateListener.getAllAttributes().size() - attributeHolder.getAttributes().size()) + MarshalSize.sizeTypedMap(fieldKey2, attributeHolder.getAttributes(), context) + headSize;
    }
}
