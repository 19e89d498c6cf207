/*
 * Adapts a ByteBuffer to the InputStream API by reading from a slice of the source's buffer. The
 * slice shares the bytes but has its own position, limit and mark, so reading here never moves the
 * source buffer. Single bytes, bulk reads, available, mark and reset all act on that one slice.
 */
package app.core;

import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.InvalidMarkException;

public final class ByteBufferInputStream extends InputStream {
    public final ByteBuffer buffer;

    public ByteBufferInputStream(ByteBufferSource source) {
        // The slice begins at the source buffer's current position, so earlier bytes are not
        // readable through this stream.
        this.buffer = source.buffer.slice();
    }

    @Override // java.io.InputStream
    public final int available() {
        return this.buffer.remaining();
    }

    /**
     * The readlimit argument is ignored; the mark stays set however far reading goes.
     */
    @Override // java.io.InputStream
    public final void mark(int i) {
        ((Buffer) this.buffer).mark();
    }

    @Override // java.io.InputStream
    public final boolean markSupported() {
        return true;
    }

    @Override // java.io.InputStream
    public final int read() {
        ByteBuffer byteBuffer = this.buffer;
        if (byteBuffer.hasRemaining()) {
            // Masks to 0 to 255 so a stored byte 0xFF reads as 255 and is not mistaken for the -1
            // end-of-stream value.
            return byteBuffer.get() & 255;
        }
        return -1;
    }

    @Override // java.io.InputStream
    public final void reset() throws IOException {
        try {
            ((Buffer) this.buffer).reset();
        } catch (InvalidMarkException e) {
            // Reset without a prior mark raises InvalidMarkException, which is wrapped because
            // InputStream.reset may only throw IOException.
            throw new IOException(e);
        }
    }

    @Override // java.io.InputStream
    public final int read(byte[] bytes, int i, int i2) {
        ByteBuffer byteBuffer = this.buffer;
        if (!byteBuffer.hasRemaining()) {
            return -1;
        }
        // Copies at most what is left: asking for 100 bytes with 30 remaining copies and returns
        // 30.
        int iMin = Math.min(i2, byteBuffer.remaining());
        byteBuffer.get(bytes, i, iMin);
        return iMin;
    }
}
