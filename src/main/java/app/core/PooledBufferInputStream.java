/*
 * Serves bytes first from an array already filled between position and limit, then from the
 * underlying stream once those bytes are used up. When the array is exhausted or the stream is
 * closed, it goes back to the JsonBufferContext pool once and the field is cleared, after which
 * every call delegates to source. Marking works only after that switch, because bytes served from
 * the array cannot be replayed by source.
 */
package app.core;

import java.io.IOException;
import java.io.InputStream;

public final class PooledBufferInputStream extends InputStream {
    public byte[] buffer;
    public final int limit;
    public final InputStream source;
    public final JsonBufferContext pool;
    public int position;

    @Override
    public final int read(byte[] bytes, int off, int len) throws IOException {
        if (this.buffer != null) {
            // A request larger than what is left is cut short: with position 10, limit 30 and len
            // 50, only 20 bytes are copied and 20 is returned, even if source has more.
            int remaining = this.limit - this.position;
            if (len > remaining) {
                len = remaining;
            }
            System.arraycopy(this.buffer, this.position, bytes, off, len);
            this.position += len;
            // Releasing as soon as position reaches limit sends the next call straight to source.
            if (this.position >= this.limit) {
                releaseBuffer();
            }
            return len;
        }
        return this.source.read(bytes, off, len);
    }

    public PooledBufferInputStream(JsonBufferContext pool, InputStream source, byte[] buffer, int position, int limit) {
        this.pool = pool;
        this.source = source;
        this.buffer = buffer;
        this.position = position;
        this.limit = limit;
    }

    @Override
    public final int available() throws IOException {
        if (this.buffer != null) {
            return this.limit - this.position;
        }
        return this.source.available();
    }

    @Override
    public final void close() throws IOException {
        releaseBuffer();
        this.source.close();
    }

    @Override
    public final synchronized void mark(int i) {
        if (this.buffer == null) {
            this.source.mark(i);
        }
    }

    @Override
    public final boolean markSupported() {
        // Returns false while buffered bytes remain, so callers do not mark a position that source
        // cannot reset to.
        return this.buffer == null && this.source.markSupported();
    }

    @Override
    public final synchronized void reset() throws IOException {
        if (this.buffer == null) {
            this.source.reset();
        }
    }

    public final void releaseBuffer() {
        byte[] byteArray = this.buffer;
        if (byteArray != null) {
            // The field is cleared before the pool call, so a second release, such as close after
            // a drained read, does nothing.
            this.buffer = null;
            JsonBufferContext pool = this.pool;
            if (pool != null) {
                pool.releaseReadBuffer(byteArray);
            }
        }
    }

    @Override // java.io.InputStream
    public final long skip(long count) throws IOException {
        long remaining;
        if (this.buffer != null) {
            int i = this.position;
            remaining = this.limit - i;
            // With position 10 and limit 30, skipping 5 moves position to 15 and returns 5.
            // Skipping 50 releases the array, skips 30 in source and returns 20 plus what source
            // skipped. A count equal to the remaining bytes releases the array and returns that
            // count without touching source.
            if (remaining > count) {
                this.position = i + ((int) count);
                return count;
            }
            releaseBuffer();
            count -= remaining;
        } else {
            remaining = 0;
        }
        return count > 0 ? remaining + this.source.skip(count) : remaining;
    }

    @Override
    public final int read() throws IOException {
        if (this.buffer != null) {
            // Relies on position being below limit whenever buffer is set, which the release at
            // limit keeps true between calls; masking with 0xFF yields 0 to 255, so a negative
            // byte is not mistaken for end of stream.
            int i = this.position;
            this.position = i + 1;
            int value = this.buffer[i] & 0xFF;
            if (this.position >= this.limit) {
                releaseBuffer();
            }
            return value;
        }
        return this.source.read();
    }

    @Override
    public final int read(byte[] bytes) throws IOException {
        return read(bytes, 0, bytes.length);
    }
}
