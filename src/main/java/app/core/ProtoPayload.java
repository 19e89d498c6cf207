/*
 * Holds one of three protobuf message shapes, chosen by kind. Kind 0 carries name and version
 * bytes plus attribute entries, kind 2 a resource, a schema URL and an array of payloads, and kind
 * 1 a scope payload, a schema URL and a list of spans. Each constructor computes the encoded size
 * with the matching computeSize overload and passes it to BaseMessage. writeTo then emits the
 * fields for the same kind.
 */
package app.core;

import java.util.List;

public final class ProtoPayload extends BaseMessage {
    /**
     * Set to 0, 1 or 2 by the constructor that was used; writeTo switches on it.
     */
    public final int kind;
    /**
     * Holds the version bytes for kind 0, and the resource or scope message otherwise.
     */
    public final Object message;
    /**
     * Holds the name bytes for kind 0, and the schema URL otherwise.
     */
    public final byte[] bytes;
    /**
     * Holds the attribute array for kind 0, the payload array for kind 2 and the span list for
     * kind 1; writeTo casts it back according to kind.
     */
    public final Object items;

    public ProtoPayload(byte[] nameUtf8, byte[] versionBytes, AttributeEntry[] attributes) {
        super(ProtoPayload.computeSize(nameUtf8, versionBytes, attributes));
        this.kind = 0;
        this.bytes = nameUtf8;
        this.message = versionBytes;
        this.items = attributes;
    }

    public ProtoPayload(SerializedPayload resource, byte[] schemaUrl, ProtoPayload[] scopeSpans) {
        super(ProtoPayload.computeSize(resource, schemaUrl, scopeSpans));
        this.kind = 2;
        this.message = resource;
        this.bytes = schemaUrl;
        this.items = scopeSpans;
    }

    public ProtoPayload(ProtoPayload scope, byte[] schemaUrl, List spans) {
        super(ProtoPayload.computeSize(scope, schemaUrl, spans));
        this.kind = 1;
        this.message = scope;
        this.bytes = schemaUrl;
        this.items = spans;
    }

    private static int computeSize(byte[] nameUtf8, byte[] versionBytes, AttributeEntry[] attributes) {
        int size = ProtoSizes.sizeBytes(ResourceKeys.NAME_KEY, nameUtf8);
        size += ProtoSizes.sizeBytes(ResourceKeys.VERSION_KEY, versionBytes);
        return size += FieldSizes.messageArraySize(ResourceKeys.ATTRIBUTES_KEY, attributes);
    }

    private static int computeSize(SerializedPayload resource, byte[] schemaUrl, ProtoPayload[] scopeSpans) {
        // A sum does not depend on order, so it still matches writeTo, which writes the scope
        // spans before the schema URL.
        int size = FieldSizes.sizeMessage(OtlpFields.RESOURCE, resource);
        size += ProtoSizes.sizeBytes(OtlpFields.SCHEMA_URL, schemaUrl);
        return size += FieldSizes.messageArraySize(OtlpFields.SCOPE_SPANS, scopeSpans);
    }

    private static int computeSize(ProtoPayload scope, byte[] schemaUrl, List<?> spans) {
        int size = FieldSizes.sizeMessage(TelemetryKeys.SCOPE, scope);
        size += ProtoSizes.sizeBytes(TelemetryKeys.SCHEMA_URL, schemaUrl);
        // Each span costs its tag, a varint length prefix and its body. For example, a 200-byte
        // span with a 1-byte tag adds 2 + 1 + 200 = 203, because 200 needs two varint bytes.
        int tag = TelemetryKeys.SPANS.tagSize;
        int total = 0;
        for (Object span : spans) {
            // Every element must be a StreamEncoder, or the cast throws ClassCastException. An
            // empty list adds 0.
            int spanSize = ((StreamEncoder)span).getSerializedSize();
            total += ProtoBufferWriter.varintSize32(spanSize) + tag + spanSize;
        }
        return size += total;
    }

    @Override
    public final void writeTo(ProtoWriter output) {
        // Java matches case 1 even though it comes after default. default handles kind 2 and any
        // other value, and its break keeps it from falling into case 1.
        switch (this.kind) {
            case 0: {
                output.writeBytesIfNonEmpty(ResourceKeys.NAME_KEY, this.bytes);
                output.writeBytesIfNonEmpty(ResourceKeys.VERSION_KEY, (byte[])this.message);
                output.writeMessageArray(ResourceKeys.ATTRIBUTES_KEY, (AttributeEntry[])this.items);
                break;
            }
            default: {
                output.writeMessageField(OtlpFields.RESOURCE, (SerializedPayload)this.message);
                output.writeMessageArray(OtlpFields.SCOPE_SPANS, (ProtoPayload[])this.items);
                output.writeBytesIfNonEmpty(OtlpFields.SCHEMA_URL, this.bytes);
                break;
            }
            case 1: {
                output.writeMessageField(TelemetryKeys.SCOPE, (ProtoPayload)this.message);
                output.writeRepeatedMessage(TelemetryKeys.SPANS, (List)this.items);
                output.writeBytesIfNonEmpty(TelemetryKeys.SCHEMA_URL, this.bytes);
            }
        }
    }
}
