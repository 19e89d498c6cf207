/*
 * Decompresses data from a buffered source with java.util.zip.Inflater. readInflated does one
 * step: when the inflater needs input, it gets up to 8192 bytes copied from the source's buffer.
 * It then inflates up to 8192 bytes into the sink and skips, in the source, exactly the input
 * bytes the inflater used. read repeats that step until it produces output, the compressed stream
 * ends, or the source runs dry first. bufferBytesHeldByInflater links the steps by counting bytes
 * given to the inflater but not yet skipped.
 */
package app.core;
import okio.Buffer;

import java.io.EOFException;
import java.io.IOException;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;
import kotlin.jvm.internal.Intrinsics;

public final class InflaterSource implements CacheSource {
    public final BufferPool source;
    /**
     * close ends this inflater, so the caller must not use it elsewhere once it is passed in.
     */
    public final Inflater inflater;
    public int bufferBytesHeldByInflater;
    public boolean closed;

    public InflaterSource(BufferedSourceImpl source, Inflater inflater) {
        this.source = source;
        this.inflater = inflater;
    }

    @Override
    public final void close() throws IOException {
        if (this.closed) {
            return;
        }
        // end() frees the inflater's native memory; the closed check above stops a second close
        // from doing it again.
        this.inflater.end();
        this.closed = true;
        this.source.close();
    }

    public final long readInflated(Buffer buffer2, long byteCount) throws IOException {
        Inflater inflater = this.inflater;
        Intrinsics.checkNotNullParameter(buffer2, "sink");
        if (byteCount < 0) {
            throw new IllegalArgumentException(Strings.append("byteCount < 0: ", byteCount).toString());
        }
        if (this.closed) {
            throw new IllegalStateException("closed".toString());
        }
        if (byteCount == 0) {
            return 0L;
        }
        try {
            // Output is taken a segment (8192 bytes) at a time, at most byteCount.
            int toRead = (int) Math.min(byteCount, 8192);
            // New input is handed over only after the last input is used up. The inflater reads a
            // copy of the source's buffered bytes, so those bytes stay in the source until
            // skipped below.
            if (inflater.needsInput()) {
                BufferPool bufferPool = this.source;
                if (!bufferPool.exhausted()) {
                    Buffer buffered = bufferPool.buffer();
                    int count = (int) Math.min(buffered.size(), 8192);
                    this.bufferBytesHeldByInflater = count;
                    inflater.setInput(buffered.snapshot(count).toByteArray(), 0, count);
                }
            }
            byte[] out = new byte[toRead];
            int inflate = inflater.inflate(out, 0, toRead);
            int held = this.bufferBytesHeldByInflater;
            if (held != 0) {
                // Example: with 8192 bytes held and 192 still remaining in the inflater, 8000 were
                // used. So 8000 are skipped and 192 stay held, and the next call sees needsInput
                // false and keeps inflating them.
                int remaining = held - inflater.getRemaining();
                this.bufferBytesHeldByInflater -= remaining;
                this.source.skip(remaining);
            }
            if (inflate > 0) {
                buffer2.write(out, 0, inflate);
                return inflate;
            }
            // Zero output is passed back so that read can decide whether to loop, end or fail.
            return 0L;
        } catch (DataFormatException e) {
            throw new IOException(e);
        }
    }

    @Override
    public final Timeout timeout() {
        return this.source.timeout();
    }

    @Override
    public final long read(Buffer buffer2, long byteCount) {
        try {
            Intrinsics.checkNotNullParameter(buffer2, "sink");
            do {
                long readInflated = readInflated(buffer2, byteCount);
                if (readInflated > 0) {
                    return readInflated;
                }
                Inflater inflater = this.inflater;
                // A finished stream ends with -1. So does one that needs a preset dictionary,
                // which this class never supplies, instead of looping.
                if (inflater.finished() || inflater.needsDictionary()) {
                    return -1L;
                }
            } while (!this.source.exhausted());
            // Reached only when the source has no more input while the inflater still expects
            // some.
            throw new EOFException("source exhausted prematurely");
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
