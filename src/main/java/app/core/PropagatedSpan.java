/*
 * Implements TelemetrySpan as a holder of a span context that ignores every span operation.
 * Setters return this so chains keep working, the void recorders and end do nothing, and only
 * getSpanContext and toString read the context. NOOP is a shared instance wrapping OpenTelemetry's
 * invalid span context.
 */
package app.core;

import io.opentelemetry.api.common.AttributeKey;
import io.opentelemetry.api.trace.SpanContext;
import io.opentelemetry.api.trace.StatusCode;

/**
 * A span that wraps a span context but ignores all span operations.
 */
public final class PropagatedSpan implements TelemetrySpan {

    public static final PropagatedSpan NOOP = new PropagatedSpan(SpanContext.getInvalid());

    public final SpanContext context;

    public PropagatedSpan(SpanContext context) {
        this.context = context;
    }

    @Override
    public final TelemetrySpan setAttribute(AttributeKey key, Object value) {
        return this;
    }

    @Override
    public final TelemetrySpan setStatus(StatusCode statusCode, String description) {
        return this;
    }

    @Override
    public final TelemetrySpan recordException(Exception exception) {
        return this;
    }

    @Override
    public final void setStringAttribute(String key, String value) {
    }

    /**
     * The parameter order here is value before key, unlike setStringAttribute.
     */
    @Override
    public final void setLongAttribute(long value, String key) {
    }

    @Override
    public final void end() {
    }

    @Override
    public final SpanContext getSpanContext() {
        return context;
    }

    @Override
    public final String toString() {
        return "PropagatedSpan{" + context + "}";
    }
}
