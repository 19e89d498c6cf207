/*
 * Buffers writes to a file stream in an array of up to 65536 requested bytes borrowed from a
 * BufferPool. Data reaches the stream only when the buffer fills, on flush, or on close; close
 * also returns the array to the pool. When the buffer is empty, a write at least as long as the
 * buffer goes straight to the stream.
 */
package app.core;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class PooledBufferedOutputStream extends OutputStream {
    public byte[] buffer;
    public int bufferPosition;
    public final OutputStream out;
    public final BufferPool pool;

    public PooledBufferedOutputStream(FileOutputStream out, BufferPool pool) {
        this.out = out;
        this.pool = pool;
        this.buffer = (byte[]) pool.get(byte[].class, 65536);
    }

    @Override
    public final void close() throws IOException {
        OutputStream outputStream = this.out;
        try {
            // The finally block closes the stream even if flushing throws.
            flush();
        } finally {
            outputStream.close();
        }
        // The array goes back to the pool only after the stream is closed, and the field is set to
        // null so a second close cannot return it twice.
        byte[] bytes = this.buffer;
        if (bytes != null) {
            this.pool.put(bytes);
            this.buffer = null;
        }
    }

    @Override
    public final void flush() throws IOException {
        int position = this.bufferPosition;
        OutputStream outputStream = this.out;
        // Pending bytes are written and the position reset first; the downstream flush then runs
        // even when nothing was pending.
        if (position > 0) {
            outputStream.write(this.buffer, 0, position);
            this.bufferPosition = 0;
        }
        outputStream.flush();
    }

    @Override
    public final void write(byte[] bytes, int offset, int length) throws IOException {
        int written = 0;
        // Copies in chunks that fit the space left in the buffer and writes the buffer out
        // whenever it fills. Example with a 65536-byte buffer at position 60000 and a 10000-byte
        // write: 5536 bytes fill the buffer, which is then written out, and the remaining 4464
        // bytes are copied, leaving the position at 4464. A zero-length write copies nothing.
        do {
            int remaining = length - written;
            int start = written + offset;
            int position = this.bufferPosition;
            OutputStream outputStream = this.out;
            // Only when nothing is pending, so bytes already buffered are never reordered behind
            // this write.
            if (position == 0 && remaining >= this.buffer.length) {
                outputStream.write(bytes, start, remaining);
                return;
            }
            int count = Math.min(remaining, this.buffer.length - position);
            System.arraycopy(bytes, start, this.buffer, this.bufferPosition, count);
            this.bufferPosition += count;
            written += count;
            if (this.bufferPosition == this.buffer.length && this.bufferPosition > 0) {
                outputStream.write(this.buffer, 0, this.bufferPosition);
                this.bufferPosition = 0;
            }
        } while (written < length);
    }

    @Override
    public final void write(int value) throws IOException {
        byte[] bytes = this.buffer;
        int position = this.bufferPosition;
        this.bufferPosition = position + 1;
        // Only the low 8 bits of the value are stored.
        bytes[position] = (byte) value;
        if (this.bufferPosition == bytes.length && this.bufferPosition > 0) {
            this.out.write(bytes, 0, this.bufferPosition);
            this.bufferPosition = 0;
        }
    }

    @Override
    public final void write(byte[] bytes) throws IOException {
        write(bytes, 0, bytes.length);
    }
}
