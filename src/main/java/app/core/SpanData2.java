/*
 * Immutable protobuf-style message for one OpenTelemetry trace span. The constructor computes the
 * encoded size from all fields and passes it to BaseMessage. writeTo() then writes the same fields
 * through a ProtoWriter in the same order as that size sum. Null trace, span and parent-span IDs
 * add nothing to the size and are not written. Static helpers convert OpenTelemetry types for use
 * here: a TraceState to UTF-8 bytes and a SpanKind to the local kind value.
 */
package app.core;

import io.opentelemetry.api.trace.SpanKind;
import io.opentelemetry.api.trace.TraceFlags;
import io.opentelemetry.api.trace.TraceState;

import java.nio.charset.StandardCharsets;

public final class SpanData2 extends BaseMessage {
    public static final byte[] EMPTY_BYTES = new byte[0];
    public final String traceId;
    public final String spanId;
    public final byte[] traceState;
    public final String parentSpanId;
    public final byte[] name;
    public final SpanKindValue kind;
    public final long startTime;
    public final long endTime;
    public final AttributeEntry[] attributes;
    public final int droppedAttributes;
    public final TimedPayloadMessage[] events;
    public final int droppedEvents;
    public final EmptyBase[] links;
    public final int droppedLinks;
    public final StatusMessage status;
    public final TraceFlags flags;
    public final boolean sampled;

    public SpanData2(String traceId, String spanId, byte[] traceState, String parentSpanId, byte[] name,
            SpanKindValue kind, long startTime, long endTime, AttributeEntry[] attributes, int droppedAttributes,
            TimedPayloadMessage[] events, int droppedEvents, EmptyBase[] links, int droppedLinks,
            StatusMessage status, TraceFlags flags, boolean sampled) {
        // The sum mirrors writeTo field by field. Each non-null ID adds its tag size plus the
        // fixed ID size from ProtoSizes. The other fields are sized by helpers keyed with the same
        // SpanKeys that writeTo uses. Flags are sized from the same spanFlags(flags, sampled)
        // value that writeTo writes.
        super((traceId == null ? 0 : SpanKeys.TRACE_ID.tagSize + ProtoSizes.traceIdSize)
                + (spanId == null ? 0 : SpanKeys.SPAN_ID.tagSize + ProtoSizes.spanIdSize)
                + ProtoSizes.sizeBytes(SpanKeys.TRACE_STATE, traceState)
                + (parentSpanId != null ? SpanKeys.PARENT_SPAN_ID.tagSize + ProtoSizes.spanIdSize : 0)
                + ProtoSizes.sizeBytes(SpanKeys.NAME, name)
                + ProtoSizes.sizeEnum(SpanKeys.KIND, kind)
                + ProtoSizes.sizeFixed64(SpanKeys.START_TIME, startTime)
                + ProtoSizes.sizeFixed64(SpanKeys.END_TIME, endTime)
                + FieldSizes.messageArraySize(SpanKeys.ATTRIBUTES, attributes)
                + ProtoSizes.sizeUInt32(SpanKeys.DROPPED_ATTRIBUTES, droppedAttributes)
                + FieldSizes.messageArraySize(SpanKeys.EVENTS, events)
                + ProtoSizes.sizeUInt32(SpanKeys.DROPPED_EVENTS, droppedEvents)
                + FieldSizes.messageArraySize(SpanKeys.LINKS, links)
                + ProtoSizes.sizeUInt32(SpanKeys.DROPPED_LINKS, droppedLinks)
                + FieldSizes.sizeMessage(SpanKeys.STATUS, status)
                + ProtoSizes.sizeFixed32(SpanKeys.FLAGS, AmapJsonParser.spanFlags(flags, sampled)));
        this.traceId = traceId;
        this.spanId = spanId;
        this.traceState = traceState;
        this.parentSpanId = parentSpanId;
        this.name = name;
        this.kind = kind;
        this.startTime = startTime;
        this.endTime = endTime;
        this.attributes = attributes;
        this.droppedAttributes = droppedAttributes;
        this.events = events;
        this.droppedEvents = droppedEvents;
        this.links = links;
        this.droppedLinks = droppedLinks;
        this.status = status;
        this.flags = flags;
        this.sampled = sampled;
    }

    /**
     * An empty trace state returns the shared EMPTY_BYTES. Otherwise its entries are joined as
     * key=value pairs and encoded as UTF-8.
     */
    public static byte[] encodeAttributes(TraceState traceState) {
        byte[] bArr;
        // The same shared EMPTY_BYTES instance is returned for every empty state, so the result
        // must not be modified.
        if (traceState.isEmpty()) {
            bArr = EMPTY_BYTES;
        } else {
            // 512 is only the starting capacity; a longer state grows the builder.
            StringBuilder builder = new StringBuilder(512);
            ArgsConsumer consumer = new ArgsConsumer(builder, 5);
            traceState.forEach(consumer);
            bArr = builder.toString().getBytes(StandardCharsets.UTF_8);
        }
        return bArr;
    }

    public static SpanKindValue mapKind(SpanKind spanKind) {
        // Each of the five known kinds maps to the SpanKind2 constant of the same name. Any other
        // value falls to UNSPECIFIED.
        switch (spanKind) {
            case CONSUMER:
                return SpanKind2.CONSUMER;
            case PRODUCER:
                return SpanKind2.PRODUCER;
            case SERVER:
                return SpanKind2.SERVER;
            case CLIENT:
                return SpanKind2.CLIENT;
            case INTERNAL:
                return SpanKind2.INTERNAL;
            default:
                return SpanKind2.UNSPECIFIED;
        }
    }

    @Override
    public final void writeTo(ProtoWriter writer) {
        FieldKey traceIdKey = SpanKeys.TRACE_ID;
        String traceId = this.traceId;
        // A null trace ID is skipped, which matches its zero size in the constructor.
        if (traceId == null) {
            writer.getClass();
        } else {
            writer.writeTraceId(traceIdKey, traceId);
        }
        FieldKey spanIdKey = SpanKeys.SPAN_ID;
        String spanId = this.spanId;
        // Span and parent-span IDs are written only when non-null, and both use the same span-ID
        // encoding.
        if (spanId != null) {
            writer.writeSpanId(spanIdKey, spanId);
        }
        writer.writeBytes(SpanKeys.TRACE_STATE, this.traceState);
        FieldKey parentSpanIdKey = SpanKeys.PARENT_SPAN_ID;
        String parentSpanId = this.parentSpanId;
        if (parentSpanId != null) {
            writer.writeSpanId(parentSpanIdKey, parentSpanId);
        }
        writer.writeBytes(SpanKeys.NAME, name);
        FieldKey kindKey = SpanKeys.KIND;
        SpanKindValue kind = this.kind;
        // A kind whose value is 0 is left out of the output entirely.
        if (kind.value != 0) {
            writer.writeEnum(kindKey, kind.value);
        }
        writer.writeFixed64(SpanKeys.START_TIME, startTime);
        writer.writeFixed64(SpanKeys.END_TIME, endTime);
        // Attributes, events and links are each followed by their dropped count, in the same order
        // as the size sum.
        writer.writeMessageArray(SpanKeys.ATTRIBUTES, attributes);
        writer.writeUInt32(SpanKeys.DROPPED_ATTRIBUTES, droppedAttributes);
        writer.writeMessageArray(SpanKeys.EVENTS, events);
        writer.writeUInt32(SpanKeys.DROPPED_EVENTS, droppedEvents);
        writer.writeMessageArray(SpanKeys.LINKS, links);
        writer.writeUInt32(SpanKeys.DROPPED_LINKS, droppedLinks);
        writer.writeMessageField(SpanKeys.STATUS, status);
        FieldKey flagsKey = SpanKeys.FLAGS;
        // Flags come from the same spanFlags(flags, sampled) computation used for the size, and a
        // zero result writes no field.
        int spanFlags = AmapJsonParser.spanFlags(flags, sampled);
        if (spanFlags != 0) {
            writer.writeFixed32(flagsKey, spanFlags);
        }
    }
}
