package app.core;

/**
 * A span's status as a nested message: its description as UTF-8 bytes and its status code, under
 * the status fields of ErrorFields. An empty description and a zero code are left out.
 */
public final class StatusMessage extends BaseMessage {
    public final byte[] description;
    public final SpanKindValue code;

    public StatusMessage(byte[] description, SpanKindValue code) {
        super(ProtoSizes.sizeBytes(ErrorFields.message, description) + ProtoSizes.sizeEnum(ErrorFields.code, code));
        this.description = description;
        this.code = code;
    }

    @Override
    public void writeTo(ProtoWriter writer) {
        if (this.description != null) {
            writer.writeBytesIfNonEmpty(ErrorFields.message, this.description);
        }
        if (this.code.value != 0) {
            writer.writeUnknownFields(ErrorFields.code, this.code);
        }
    }
}
