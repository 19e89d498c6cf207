/*
 * Converts span data to the values the OTLP encoder writes: the trace state to UTF-8 bytes of
 * comma-separated key=value pairs, and the status code to one of three shared numbered constants.
 */
package app.core;

import io.opentelemetry.api.trace.TraceState;
import io.opentelemetry.sdk.trace.data.StatusData;

import java.nio.charset.StandardCharsets;

/**
 * Span values in their OTLP form: the trace state as W3C "key=value" pairs joined by commas, and
 * the status code as its proto enum.
 */
public final class ValueConverters {
    public static final SpanKindValue STATUS_UNSET = new SpanKindValue(0, "STATUS_CODE_UNSET");
    public static final SpanKindValue STATUS_OK = new SpanKindValue(1, "STATUS_CODE_OK");
    public static final SpanKindValue STATUS_ERROR = new SpanKindValue(2, "STATUS_CODE_ERROR");

    private static final byte[] EMPTY = new byte[0];

    private ValueConverters() {
    }

    public static byte[] encodeTraceState(TraceState traceState) {
        if (traceState.isEmpty()) {
            // An empty state yields a shared zero-length array without building a string.
            return EMPTY;
        }
        StringBuilder builder = new StringBuilder();
        traceState.forEach((key, value) -> {
            // A comma goes before every pair but the first, so entries a=1 and b=2 give "a=1,b=2"
            // with no trailing comma.
            if (builder.length() != 0) {
                builder.append(',');
            }
            builder.append(key).append('=').append(value);
        });
        return builder.toString().getBytes(StandardCharsets.UTF_8);
    }

    public static SpanKindValue statusCodeEnum(StatusData status) {
        switch (status.getStatusCode()) {
            case OK:
                return STATUS_OK;
            case ERROR:
                return STATUS_ERROR;
            // UNSET and any code other than OK and ERROR map to 0.
            default:
                return STATUS_UNSET;
        }
    }
}
