package app.core;

import com.google.flatbuffers.FlatBufferBuilder;
import java.nio.ByteBuffer;

/**
 * A FlatBufferBuilder with the buffer it starts over in each time it is reused.
 */
public class ScratchBuilder {
    public final Object buffer;
    public final Object builder;

    public ScratchBuilder(int size) {
        ByteBuffer bb = ByteBuffer.allocate(size);
        buffer = bb;
        builder = new FlatBufferBuilder(bb);
    }
}
