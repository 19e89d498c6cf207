/*
 * A protobuf-style message made of a timestamp, a byte payload, attribute entries and a count,
 * each written under its SpanFields field number. The encoded size is summed once in the
 * constructor and passed to BaseMessage, so writeTo has to emit exactly the fields those sizes
 * count.
 */
package app.core;

public final class TimedPayloadMessage extends BaseMessage {
    public static final TimedPayloadMessage[] EMPTY = new TimedPayloadMessage[0];
    public final long timestamp;
    public final byte[] payload;
    public final AttributeEntry[] entries;
    public final int count;

    public TimedPayloadMessage(long timestamp, byte[] payload, AttributeEntry[] entries, int count) {
        super(ProtoSizes.sizeInt64(SpanFields.timeUnixNano, timestamp) + ProtoSizes.sizeBytes(SpanFields.name, payload) + FieldSizes.messageArraySize(SpanFields.attributes, entries) + ProtoSizes.sizeInt32(SpanFields.droppedAttributesCount, count));
        this.timestamp = timestamp;
        this.payload = payload;
        this.entries = entries;
        this.count = count;
    }

    @Override // app.core.BaseMessage
    public final void writeTo(ProtoWriter writer) {
        // Zero timestamps, empty payloads and zero counts are left out of the output.
        writer.writeInt64IfNonZero(SpanFields.timeUnixNano, this.timestamp);
        writer.writeBytesIfNonEmpty(SpanFields.name, this.payload);
        writer.writeMessageArray(SpanFields.attributes, this.entries);
        writer.writeInt32IfNonZero(SpanFields.droppedAttributesCount, this.count);
    }
}
