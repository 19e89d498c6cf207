/*
 * Abstract base for a protobuf-style field writer. Subclasses supply the primitive writes for each
 * FieldKey. The final helpers build on them by skipping zero or empty values, turning hex trace
 * and span ids into bytes, and framing nested messages and maps. Framing keeps a fixed order: a
 * size or start call, then the content, then endMessage or endGroup, so subclass implementations
 * must keep these calls paired. The map helpers reuse an entry writer cached in the WriteContext
 * and refill its fields before each use.
 */
package app.core;

import io.opentelemetry.api.internal.OtelEncodingUtils;

import java.util.List;
import java.util.Map;

public abstract class ProtoWriter implements AutoCloseable {

    /**
     * Cache key that writeTypedMap uses to fetch its entry writer from the WriteContext;
     * writeMapWithSchema takes its key from the caller instead.
     */
    public static final ThreadPolicy defaultPolicy = new ThreadPolicy();

    public abstract void writeString(FieldKey fieldCoder, String value);

    /**
     * The default ignores options and writes as writeString does; subclasses can override it to
     * use them.
     */
    public void writeStringWithOptions(FieldKey fieldCoder, String str, WriteContext options) {
        writeString(fieldCoder, str);
    }

    public abstract void writeInt32(FieldKey fieldCoder, int value);

    public abstract void writeStartMessage(FieldKey fieldCoder);

    public abstract void writeUInt32(FieldKey fieldCoder, int value);

    public abstract void writeNamedField(FieldKey fieldCoder, String prefix, int value, WriteContext options);

    public abstract void writeBytes(FieldKey fieldCoder, byte[] data);

    public abstract void writeStringUtf8(FieldKey fieldCoder, String str);

    public void writeStringUtf8WithOptions(FieldKey fieldCoder, String str, WriteContext options) {
        writeStringUtf8(fieldCoder, str);
    }

    public abstract void writeEnum(FieldKey fieldCoder, int value);

    /**
     * A trace id, given as 32 hex digits, is written as its 16 bytes.
     */
    public final void writeTraceId(FieldKey fieldCoder, String traceId) {
        // Each pair of hex digits becomes one byte, so a trace id starting "0a" yields a first
        // byte of 10.
        writeBytes(fieldCoder, OtelEncodingUtils.bytesFromBase16(traceId, 32));
    }

    /**
     * A span id, given as 16 hex digits, is written as its 8 bytes.
     */
    public final void writeSpanId(FieldKey fieldCoder, String spanId) {
        writeBytes(fieldCoder, OtelEncodingUtils.bytesFromBase16(spanId, 16));
    }

    public final void writeInt64IfNonZero(FieldKey fieldCoder, long value) {
        // Zero leaves the field out entirely; negative values are still written.
        if (value == 0) {
            return;
        }
        writeInt64(fieldCoder, value);
    }

    public final void writeMessageField(FieldKey fieldCoder, StreamEncoder messageWriter) {
        // The size is written before the content, so getSerializedSize must match exactly what
        // writeContent then emits. endMessage closes the nested frame.
        int size = messageWriter.getSerializedSize();
        writeInt32(fieldCoder, size);
        messageWriter.writeContent(this);
        endMessage();
    }

    public final void writeMapField(FieldKey fieldCoder, Object key, Object value, FieldCodec schemaStreamer, WriteContext options) {
        // Framed like writeMessageField, but the size comes from options.computedSize, which must
        // already hold this entry's size.
        int size = options.computedSize();
        writeInt32(fieldCoder, size);
        schemaStreamer.writeField(this, key, value, options);
        endMessage();
    }

    public abstract void writeRepeatedMessage(FieldKey fieldCoder, java.util.List messages);

    public abstract void writeMessageArray(FieldKey fieldCoder, StreamEncoder[] messages);

    public final void writeTypedMap(FieldKey fieldCoder, io.opentelemetry.api.common.Attributes map, WriteContext options) {
        AppHelper defaultInstance = AppHelper.defaultInstance;
        writeStartMessage(fieldCoder);
        // The start and end calls run even for an empty map, so the field's framing is still
        // written.
        if (!map.isEmpty()) {
            DefaultObjectFactory supplier = new DefaultObjectFactory(6);
            // The entry writer is fetched from options under defaultPolicy and then reset on every
            // field, because the instance may be reused.
            SerializingConsumer entryWriter = (SerializingConsumer) options.getOrCreate(defaultPolicy, supplier);
            // AppHelper.defaultInstance serializes the attributes, and forEach hands each
            // attribute to the refilled writer once.
            entryWriter.encoder = fieldCoder;
            entryWriter.stream = this;
            entryWriter.serializer = defaultInstance;
            entryWriter.provider = options;
            map.forEach(entryWriter);
        }
        endGroup();
    }

    public abstract void writeRepeatedWithSchema(FieldKey fieldCoder, List values, FieldMarshaler schemaWriter, WriteContext options);

    public final void writeMapWithSchema(FieldKey fieldCoder, Map map, FieldCodec schemaWriter, WriteContext options, ThreadPolicy policy) {
        writeStartMessage(fieldCoder);
        if (!map.isEmpty()) {
            DefaultObjectFactory supplier = new DefaultObjectFactory(5);
            // Same flow as writeTypedMap, except the cache key and the serializer come from the
            // caller.
            SerializingConsumer entryWriter = (SerializingConsumer) options.getOrCreate(policy, supplier);
            entryWriter.encoder = fieldCoder;
            entryWriter.stream = this;
            entryWriter.serializer = schemaWriter;
            entryWriter.provider = options;
            map.forEach(entryWriter);
        }
        endGroup();
    }

    public final void writeBytesIfNonEmpty(FieldKey fieldCoder, byte[] data) {
        // A null array throws NullPointerException here; only an empty one is skipped.
        if (data.length == 0) {
            return;
        }
        writeBytes(fieldCoder, data);
    }

    public final void writeStringIfNonEmpty(FieldKey fieldCoder, String str, WriteContext options) {
        if (str == null || str.isEmpty()) {
            return;
        }
        // With writeStringsDirectly set, the string goes to writeNamedField with the precomputed
        // size. Otherwise the bytes stored in options under byte[].class are written, so the
        // caller must have stored them first.
        if (options.writeStringsDirectly) {
            writeNamedField(fieldCoder, str, options.computedSize(), options);
        } else {
            byte[] bytes = (byte[]) options.retrieve(byte[].class);
            writeBytes(fieldCoder, bytes);
        }
    }

    public final void writeInt32IfNonZero(FieldKey fieldCoder, int value) {
        if (value == 0) {
            return;
        }
        // Non-zero values go through writeEnum, not writeInt32.
        writeEnum(fieldCoder, value);
    }

    public abstract void writeBool(FieldKey fieldCoder, boolean value);

    public abstract void writeDouble(FieldKey fieldCoder, double value);

    public abstract void endMessage();

    public abstract void endGroup();

    public abstract void flush();

    public abstract void writeUnknownFields(FieldKey fieldCoder, SpanKindValue codecSupport);

    public abstract void writeFixed32(FieldKey fieldCoder, int value);

    public abstract void writeInt64(FieldKey fieldCoder, long value);

    public abstract void writeFixed64(FieldKey fieldCoder, long value);

    public abstract void writeRawBytes(String prefix, byte[] data);
}
