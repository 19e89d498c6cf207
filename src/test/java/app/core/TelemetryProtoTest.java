package app.core;

import static org.junit.Assert.assertArrayEquals;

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
        assertArrayEquals(new byte[] {24, (byte) 0xAC, 0x02}, out.toByteArray());
    }
}
