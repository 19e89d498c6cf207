/*
 * Collects written bytes into a growable output stream made of full chunks plus one current
 * buffer. When the buffer is full, growBuffer wraps it without copying, appends it to chunks, adds
 * its length to flushedSize and allocates a larger buffer. The total written so far is flushedSize
 * plus count.
 */
package app.core;

import java.io.OutputStream;
import java.util.ArrayList;

public final class ChunkedByteOutput extends OutputStream {

    /**
     * Holds full buffers wrapped as protobuf ByteStrings over the same arrays, so a wrapped array
     * must not be written again.
     */
    public final ArrayList chunks;
    /**
     * Total length of the buffers already moved into {@link #chunks}.
     */
    public int flushedSize;
    public byte[] buffer;
    public int count;
    /**
     * Lower bound for the size of every new buffer.
     */
    public final int chunkSize;

    public ChunkedByteOutput(int size) {
        if (size < 0) {
            throw new IllegalArgumentException("Buffer size < 0");
        }
        this.chunkSize = size;
        this.chunks = new ArrayList();
        this.buffer = new byte[size];
    }

    public final void growBuffer(int i) {
        chunks.add(com.google.protobuf.UnsafeByteOperations.unsafeWrap(this.buffer));
        this.flushedSize += this.buffer.length;
        // The new size is the largest of chunkSize, the bytes still needed and half of everything
        // flushed, so buffers grow with the total; for example, chunkSize 128 with 1024 bytes
        // flushed and 10 needed gives 512.
        this.buffer = new byte[Math.max(this.chunkSize, Math.max(i, this.flushedSize >>> 1))];
        this.count = 0;
    }

    public synchronized void write(int i) {
        if (this.count == this.buffer.length) {
            growBuffer(1);
        }
        byte[] current = this.buffer;
        int position = this.count;
        this.count = position + 1;
        current[position] = (byte) i;
    }

    @Override // java.io.OutputStream
    public synchronized void write(byte[] source, int offset, int length) {
        byte[] current = this.buffer;
        int capacity = current.length;
        int used = this.count;
        // Fast path when the whole slice fits in the space left.
        if (length <= capacity - used) {
            System.arraycopy(source, offset, current, used, length);
            this.count += length;
        } else {
            // Fills the current buffer to its end, then puts the rest at the start of a new buffer
            // at least that large, so one write spans at most two buffers; for example, capacity
            // 16, used 10 and length 20 copy 6 bytes, then 14, leaving count at 14.
            int fits = this.buffer.length - used;
            System.arraycopy(source, offset, current, used, fits);
            int remaining = length - fits;
            growBuffer(remaining);
            System.arraycopy(source, offset + fits, this.buffer, 0, remaining);
            this.count = remaining;
        }
    }

    @Override
    public final String toString() {
        Object[] args = new Object[2];
        args[0] = Integer.toHexString(System.identityHashCode(this));
        int i;
        synchronized (this) {
            // Reads both counters under the lock so the reported size is consistent.
            i = this.flushedSize + this.count;
        }
        args[1] = Integer.valueOf(i);
        return String.format("<ByteString.Output@%s size=%d>", args);
    }
}
