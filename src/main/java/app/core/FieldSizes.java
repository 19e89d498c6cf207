package app.core;

/**
 * Encoded sizes of message fields, tag and length prefix included, as ProtoWriter.writeMessageField
 * and writeMessageArray frame them.
 */
public final class FieldSizes {
    private FieldSizes() {
    }

    /** A nested message: tag, length and content. */
    public static int sizeMessage(FieldKey field, StreamEncoder message) {
        int size = message.getSerializedSize();
        return field.tagSize + ProtoBufferWriter.varintSize32(size) + size;
    }

    /** Each message of a repeated field framed as sizeMessage gives. */
    public static int messageArraySize(FieldKey field, StreamEncoder[] messages) {
        int total = 0;
        for (StreamEncoder message : messages) {
            total += sizeMessage(field, message);
        }
        return total;
    }
}
