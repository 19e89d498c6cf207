/*
 * Serializes one OpenTelemetry LinkData as an OTLP Span.Link. computeSize must run before writeTo
 * for the same link and context. It encodes the trace state and stores the bytes in the
 * WriteContext, and writeTo reads them back with getData instead of encoding again. The field keys
 * carry wire tags built as number<<3|wire type, for example flags 6<<3|5 = 53, which is fixed32.
 */
package app.core;

import io.opentelemetry.api.trace.SpanContext;
import io.opentelemetry.sdk.trace.data.LinkData;

/**
 * Writes one span link as an OTLP Span.Link message; computeSize stores the encoded trace state
 * that writeTo then writes.
 */
public final class SpanSchema implements FieldMarshaler {
    public static final SpanSchema INSTANCE = new SpanSchema();

    public static final FieldKey TRACE_ID = FieldKey.of(1, 10, "traceId");
    public static final FieldKey SPAN_ID = FieldKey.of(2, 18, "spanId");
    public static final FieldKey TRACE_STATE = FieldKey.of(3, 26, "traceState");
    public static final FieldKey ATTRIBUTES = FieldKey.of(4, 34, "attributes");
    public static final FieldKey DROPPED_ATTRIBUTES = FieldKey.of(5, 40, "droppedAttributesCount");
    public static final FieldKey FLAGS = FieldKey.of(6, 53, "flags");

    @Override
    public void writeTo(ProtoWriter writer, Object value, WriteContext context) {
        LinkData link = (LinkData) value;
        SpanContext spanContext = link.getSpanContext();
        writer.writeStringUtf8WithOptions(TRACE_ID, spanContext.getTraceId(), context);
        writer.writeStringWithOptions(SPAN_ID, spanContext.getSpanId(), context);
        // This reads the bytes that computeSize stored; calling writeTo without computeSize first
        // leaves nothing to read.
        writer.writeBytesIfNonEmpty(TRACE_STATE, (byte[]) context.getData(byte[].class));
        writer.writeTypedMap(ATTRIBUTES, link.getAttributes(), context);
        // The dropped count is the total minus the kept attributes. For example, 5 recorded with 3
        // kept writes 2.
        writer.writeInt32IfNonZero(DROPPED_ATTRIBUTES, link.getTotalAttributeCount() - link.getAttributes().size());
        int flags = AmapJsonParser.spanFlags(spanContext.getTraceFlags(), spanContext.isRemote());
        // Flags equal to zero are left out of the message.
        if (flags != 0) {
            writer.writeFixed32(FLAGS, flags);
        }
    }

    @Override
    public int computeSize(Object value, WriteContext context) {
        LinkData link = (LinkData) value;
        SpanContext spanContext = link.getSpanContext();
        // The trace state is encoded once here so that the size and the written bytes agree.
        byte[] traceState = ValueConverters.encodeTraceState(spanContext.getTraceState());
        context.addData(traceState);
        // Trace and span ids are counted at their fixed sizes plus tags, while the other fields
        // add their own conditional sizes.
        return TRACE_ID.tagSize + ProtoSizes.traceIdSize
                + SPAN_ID.tagSize + ProtoSizes.spanIdSize
                + ProtoSizes.sizeBytes(TRACE_STATE, traceState)
                + MarshalSize.sizeTypedMap(ATTRIBUTES, link.getAttributes(), context)
                + ProtoSizes.sizeUInt32(DROPPED_ATTRIBUTES, link.getTotalAttributeCount() - link.getAttributes().size())
                + ProtoSizes.sizeFixed32(FLAGS, AmapJsonParser.spanFlags(spanContext.getTraceFlags(), spanContext.isRemote()));
    }
}
