/*
 * Serializes an OpenTelemetry span event as a protobuf message named "exception". writeTo emits
 * the timestamp, the fixed name, the attributes and the dropped-attribute count. computeSize
 * returns the byte length of the same fields. The shared INSTANCE holds no state.
 */
package app.core;

import io.opentelemetry.sdk.trace.data.EventData;

public final class ErrorCodec implements FieldMarshaler {

    public static final ErrorCodec INSTANCE = new ErrorCodec();

    @Override
    public final void writeTo(ProtoWriter protoWriter, Object value, WriteContext context) {
        // The value must be an EventData, or the cast throws ClassCastException.
        EventData event = (EventData) value;
        FieldKey fieldKey = SpanFields.timeUnixNano;
        // A zero timestamp is left out of the output.
        if (event.getEpochNanos() != 0) {
            protoWriter.writeFixed64(fieldKey, event.getEpochNanos());
        }
        protoWriter.writeStringIfNonEmpty(SpanFields.name, "exception", context);
        FieldKey fieldKey2 = SpanFields.attributes;
        protoWriter.writeTypedMap(fieldKey2, event.getAttributes(), context);
        // The dropped count is the attributes recorded minus those kept. For example, 12 recorded
        // and 8 kept writes 4, while 0 writes nothing.
        protoWriter.writeInt32IfNonZero(SpanFields.droppedAttributesCount, event.getTotalAttributeCount() - event.getAttributes().size());
    }

    @Override
    public final int computeSize(Object value, WriteContext context) {
        EventData event = (EventData) value;
        FieldKey fieldKey = SpanFields.timeUnixNano;
        int headSize = ProtoSizes.sizeFixed64(fieldKey, event.getEpochNanos()) + MarshalSize.sizeString(SpanFields.name, "exception", context);
        FieldKey fieldKey2 = SpanFields.attributes;
        // Adds up the same four fields that writeTo emits, so changing one method's field list
        // means changing the other.
        return ProtoSizes.sizeUInt32(SpanFields.droppedAttributesCount, event.getTotalAttributeCount() - event.getAttributes().size()) + MarshalSize.sizeTypedMap(fieldKey2, event.getAttributes(), context) + headSize;
    }
}
