/*
 * Defines six span kind constants, UNSPECIFIED through CONSUMER, each with numeric code 0 to 5 and
 * its protocol name.
 */
package app.core;
import io.opentelemetry.api.trace.Span;

public abstract class SpanKind2 {
    public static final SpanKindValue UNSPECIFIED = new SpanKindValue(0, "SPAN_KIND_UNSPECIFIED");
    public static final SpanKindValue INTERNAL = new SpanKindValue(1, "SPAN_KIND_INTERNAL");
    public static final SpanKindValue SERVER = new SpanKindValue(2, "SPAN_KIND_SERVER");
    public static final SpanKindValue CLIENT = new SpanKindValue(3, "SPAN_KIND_CLIENT");
    public static final SpanKindValue PRODUCER = new SpanKindValue(4, "SPAN_KIND_PRODUCER");
    public static final SpanKindValue CONSUMER = new SpanKindValue(5, "SPAN_KIND_CONSUMER");
}
