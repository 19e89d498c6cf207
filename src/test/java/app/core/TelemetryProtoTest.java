/*
 * Checks the protobuf writer in two ways: one field's exact bytes, and whether writeTo emits
 * exactly as many bytes as computeSize predicted, for an exception event and for an ended span. In
 * both size tests, the size is computed before writing, and the same WriteContext goes to both
 * calls. The output is read only after try-with-resources has closed the writer.
 */
package app.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import io.opentelemetry.api.common.Attributes;
import io.opentelemetry.api.trace.Span;
import io.opentelemetry.sdk.trace.ReadableSpan;
import io.opentelemetry.sdk.trace.SdkTracerProvider;
import io.opentelemetry.sdk.trace.data.EventData;
import java.io.ByteArrayOutputStream;
import org.junit.Test;

/** The telemetry protobuf writer: each field's bytes as its wire tag declares them, as many as sized. */
public class TelemetryProtoTest {

    @Test
    public void int64IsWrittenAsVarint() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (BufferedProtoWriter writer = new BufferedProtoWriter(out)) {
            writer.writeInt64(AttributeFields.longKey, 300);
        }
        // 300 is 0b100101100: its low seven bits are 0x2C, which becomes 0xAC with the
        // continuation bit set, and 300 >> 7 = 2 gives the final 0x02. The tag 24 is 3 << 3 | 0,
        // so the test expects longKey to be field 3 with varint wire type 0.
        assertArrayEquals(new byte[] {24, (byte) 0xAC, 0x02}, out.toByteArray());
    }

    @Test
    public void exceptionEventWritesTheBytesItSizes() {
        EventData event = EventData.create(1_700_000_000_000_000_000L, "exception", Attributes.empty());
        WriteContext context = new WriteContext();
        int size = ErrorCodec.INSTANCE.computeSize(event, context);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (BufferedProtoWriter writer = new BufferedProtoWriter(out)) {
            ErrorCodec.INSTANCE.writeTo(writer, event, context);
        }
        assertEquals(size, out.size());
    }

    @Test
    public void spanWritesTheBytesItSizes() {
        // Spans from the SDK implement ReadableSpan, which is what allows the cast below. Ending
        // the span first means its SpanData includes an end time.
        Span span = SdkTracerProvider.builder().build().get("app").spanBuilder("load").startSpan();
        span.end();
        Object data = ((ReadableSpan) span).toSpanData();
        WriteContext context = new WriteContext();
        int size = SafeCodeHelper.instanceB.computeSize(data, context);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (BufferedProtoWriter writer = new BufferedProtoWriter(out)) {
            SafeCodeHelper.instanceB.writeTo(writer, data, context);
        }
        assertEquals(size, out.size());
    }
}
