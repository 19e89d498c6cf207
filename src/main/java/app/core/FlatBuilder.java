package app.core;

import com.google.flatbuffers.FlatBufferBuilder;

import java.nio.ByteBuffer;

/**
 * FlatBuffers' FlatBufferBuilder under the names CollectHelper calls.
 */
public final class FlatBuilder extends FlatBufferBuilder {
    public FlatBuilder(ByteBuffer buffer) {
        super(buffer);
    }

    /** Starts over in the given buffer; what was built before is dropped. */
    public final void clear(ByteBuffer buffer) {
        init(buffer, FlatBufferBuilder.HeapByteBufferFactory.INSTANCE);
    }

    /** An offset field in table slot {@code slot}. */
    public final void addOffset(int slot, int offset) {
        addOffset(slot, offset, 0);
    }

    /** A byte field in table slot {@code slot}. */
    public final void addByteField(byte value, int slot) {
        addByte(slot, value, 0);
    }

    public final byte[] sizedBytes() {
        return sizedByteArray();
    }
}
