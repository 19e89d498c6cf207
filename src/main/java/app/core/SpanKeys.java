/*
 * Holds the field keys of the OTLP Span message. Each key pairs a field number with its wire tag
 * and the JSON field name.
 */
package app.core;

/**
 * Fields of the OTLP Span message (opentelemetry/proto/trace/v1/trace.proto).
 */
public final class SpanKeys {
    /**
     * The tag is the field number shifted left three bits, OR'd with the wire type. Here 1<<3|2 =
     * 10 marks a length-delimited field.
     */
    public static final FieldKey TRACE_ID = FieldKey.of(1, 10, "traceId");
    public static final FieldKey SPAN_ID = FieldKey.of(2, 18, "spanId");
    public static final FieldKey TRACE_STATE = FieldKey.of(3, 26, "traceState");
    public static final FieldKey PARENT_SPAN_ID = FieldKey.of(4, 34, "parentSpanId");
    public static final FieldKey NAME = FieldKey.of(5, 42, "name");
    /**
     * 6<<3|0 = 48 is a varint, which is the wire form of the kind enum.
     */
    public static final FieldKey KIND = FieldKey.of(6, 48, "kind");
    /**
     * 7<<3|1 = 57 is fixed64 for nanosecond timestamps.
     */
    public static final FieldKey START_TIME = FieldKey.of(7, 57, "startTimeUnixNano");
    public static final FieldKey END_TIME = FieldKey.of(8, 65, "endTimeUnixNano");
    public static final FieldKey ATTRIBUTES = FieldKey.of(9, 74, "attributes");
    public static final FieldKey DROPPED_ATTRIBUTES = FieldKey.of(10, 80, "droppedAttributesCount");
    public static final FieldKey EVENTS = FieldKey.of(11, 90, "events");
    public static final FieldKey DROPPED_EVENTS = FieldKey.of(12, 96, "droppedEventsCount");
    public static final FieldKey LINKS = FieldKey.of(13, 106, "links");
    public static final FieldKey DROPPED_LINKS = FieldKey.of(14, 112, "droppedLinksCount");
    public static final FieldKey STATUS = FieldKey.of(15, 122, "status");
    /**
     * 16<<3|5 = 133 is fixed32, and because it is above 127 this tag takes two bytes on the wire.
     */
    public static final FieldKey FLAGS = FieldKey.of(16, 133, "flags");

    private SpanKeys() {
    }
}
