package app.core;

import java.nio.ByteBuffer;

/**
 * Holds the buffer that ByteBufferInputStream reads a slice of.
 */
public final class ByteBufferSource {
    public final ByteBuffer buffer;

    public ByteBufferSource(ByteBuffer buffer) {
        this.buffer = buffer;
    }
}
