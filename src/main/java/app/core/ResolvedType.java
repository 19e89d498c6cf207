package app.core;

import io.opentelemetry.api.trace.SpanKind;

/**
 * Builder of a tracing span: parent context, attributes and kind, then startSpan.
 */
public interface ResolvedType {
    ResolvedType setParent(TraceContext parentContext);

    ResolvedType setAttribute(TelemetryAttributeKey key, Object value);

    ResolvedType setSpanKind(SpanKind spanKind);

    TelemetrySpan startSpan();
}
