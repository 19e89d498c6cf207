package app.core;

/**
 * Message whose encoded size is computed once, in the constructor, and whose fields are written
 * by writeTo.
 */
public abstract class BaseMessage extends StreamEncoder {
    private final int size;

    protected BaseMessage(int size) {
        this.size = size;
    }

    @Override
    public final int getSerializedSize() {
        return this.size;
    }

    @Override
    public final void writeContent(ProtoWriter writer) {
        writeTo(writer);
    }

    public abstract void writeTo(ProtoWriter writer);
}
