/*
 * Span interface in the OpenTelemetry style: it records exceptions, attributes and status, ends,
 * and exposes its span context. makeCurrent stores the span in the current TraceContext under the
 * shared span key and attaches that context, returning a Scope; fromContext reads it back, falling
 * back to a no-op span when the context is null or holds no span. Both assume the context is a
 * TraceContextImpl.
 */
package app.core;

import io.opentelemetry.api.trace.SpanContext;
import io.opentelemetry.context.Scope;
import io.opentelemetry.api.trace.StatusCode;

import java.util.logging.Level;
import java.util.logging.Logger;
import io.opentelemetry.context.ContextKey;
import io.opentelemetry.api.common.AttributeKey;

public interface TelemetrySpan {

    TelemetrySpan recordException(Exception exception);

    TelemetrySpan setAttribute(AttributeKey attributeKey, Object obj);

    TelemetrySpan setStatus(StatusCode statusCode, String str);

    void end();

    default Scope makeCurrent() {
        TraceContext traceContext = TraceContext.current();
        ContextKey traceSpanKey = CommonUtils3.SPAN_KEY;
        // Any other TraceContext implementation throws ClassCastException here.
        TraceContextImpl impl = ((TraceContextImpl) traceContext).put(traceSpanKey, this);
        // The Scope comes from attaching the new context to the shared storage.
        return CommonUtils3.storage.attach(impl);
    }

    SpanContext getSpanContext();

    static TelemetrySpan fromContext(TraceContext traceContext) {
        Object value;
        // A null context does not throw: it is logged at FINEST with an AssertionError to capture
        // the stack, only when that level is enabled, and NOOP is returned.
        if (traceContext == null) {
            Logger logger = LoggerHolder.logger;
            Level level = Level.FINEST;
            Logger logger2 = LoggerHolder.logger;
            if (logger2.isLoggable(level)) {
                logger2.log(level, "context is null", (Throwable) new AssertionError());
            }
            return PropagatedSpan.NOOP;
        }
        TraceContextImpl traceContextImpl = (TraceContextImpl) traceContext;
        ContextKey traceSpanKey = CommonUtils3.SPAN_KEY;
        // entries are stored as consecutive key/value pairs
        int i = 0;
        while (true) {
            Object[] objArr = traceContextImpl.entries;
            // Keys are matched by identity; with entries [k1, v1, SPAN_KEY, span], index 0 is
            // checked, then 2, and index 3 is returned.
            if (i >= objArr.length) {
                value = null;
                break;
            } else if (objArr[i] == traceSpanKey) {
                value = objArr[i + 1];
                break;
            } else {
                i += 2;
            }
        }
        // A value under the key that is not a TelemetrySpan throws ClassCastException.
        TelemetrySpan telemetrySpan = (TelemetrySpan) value;
        // A missing key yields NOOP, so callers never get null.
        if (telemetrySpan == null) {
            telemetrySpan = PropagatedSpan.NOOP;
        }
        return telemetrySpan;
    }

    /**
     * The value comes first and the key name second, the reverse of setStringAttribute.
     */
    default void setLongAttribute(long j, String str) {
        setAttribute(AttributeKey.longKey(str), Long.valueOf(j));
    }

    default void setStringAttribute(String str, String str2) {
        setAttribute(AttributeKey.stringKey(str), str2);
    }
}
