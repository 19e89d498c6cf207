/*
 * Holds a message already encoded by the OpenTelemetry exporter, in both its protobuf bytes and
 * its preserialized JSON string, and writes both raw into a ProtoWriter. Resource payloads are
 * kept in cache, keyed by the Resource, so a cached resource is not marshaled again. Payloads made
 * through of are encoded fresh on every call.
 */
package app.core;

import io.opentelemetry.exporter.internal.marshal.Marshaler;
import io.opentelemetry.exporter.internal.marshal.MarshalerUtil;
import io.opentelemetry.exporter.internal.otlp.ResourceMarshaler;
import io.opentelemetry.sdk.resources.Resource;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

public final class SerializedPayload extends BaseMessage {

    public static final IdentityWeakCache cache = new IdentityWeakCache();

    // Returns the cached payload for the buffer, serializing it on first use.
    public static SerializedPayload serialize(Resource buffer) {
        SerializedPayload payload = (SerializedPayload) cache.get(buffer);
        if (payload != null) {
            return payload;
        }

        ResourceMarshaler writer = ResourceMarshaler.create(buffer);
        // The stream is sized from the marshaler's reported size so it does not need to grow while
        // writing.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(writer.getBinarySerializedSize());
        try {
            writer.writeBinaryTo(byteArrayOutputStream);
        } catch (IOException e) {
            // The write goes to an in-memory stream, and any IOException is rethrown unchecked.
            throw new UncheckedIOException(
                    "Serialization error, this is likely a bug in OpenTelemetry.", e);
        }

        // The JSON form is produced once here and stored next to the bytes.
        String digest = MarshalerUtil.preserializeJsonFields(writer);
        payload = new SerializedPayload(byteArrayOutputStream.toByteArray(), digest);
        cache.put(buffer, payload);
        return payload;
    }

    /** A message that the OpenTelemetry exporter encodes, kept as its binary and JSON forms. */
    public static SerializedPayload of(Marshaler marshaler) {
        ByteArrayOutputStream out = new ByteArrayOutputStream(marshaler.getBinarySerializedSize());
        try {
            marshaler.writeBinaryTo(out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return new SerializedPayload(out.toByteArray(), MarshalerUtil.preserializeJsonFields(marshaler));
    }

    public final byte[] bytes;
    public final String digest;

    public SerializedPayload(byte[] bytes, String digest) {
        // Passes the byte length to BaseMessage as the size of this message.
        super(bytes.length);
        this.bytes = bytes;
        this.digest = digest;
    }

    @Override
    public final void writeTo(ProtoWriter w) {
        // Emits the stored JSON and bytes as they are, without encoding them again.
        w.writeRawBytes(digest, bytes);
    }
}
