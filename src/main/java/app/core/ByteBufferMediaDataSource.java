/*
 * Serves media reads from one ByteBuffer: the reported size is the buffer's limit, and each readAt
 * moves the shared buffer position before copying.
 */
package app.core;

import android.media.MediaDataSource;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferMediaDataSource extends MediaDataSource {
    public final ByteBuffer buffer;

    public ByteBufferMediaDataSource(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public final void close() {
    }

    @Override
    public final long getSize() {
        return buffer.limit();
    }

    @Override
    public final int readAt(long position, byte[] buffer, int offset, int size) {
        ByteBuffer b = this.buffer;
        // Reads at or past the limit return -1 to signal end of data.
        if (position >= b.limit()) {
            return -1;
        }

        ((Buffer) b).position((int) position);

        // Copies no more than what is left before the limit; for example, limit 100, position 90
        // and size 32 copy 10 bytes.
        int n = Math.min(size, b.remaining());
        b.get(buffer, offset, n);
        return n;
    }
}
