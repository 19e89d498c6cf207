/*
 * Wraps a stream and caps how many bytes can be read or skipped. In mode 0 there is no limit until
 * mark(n) is called; then at most n bytes are allowed until reset removes the limit again. Mode 1
 * allows a fixed total set at construction. limitRequest trims a request to what remains, and
 * consume deducts what was actually read or skipped.
 */
package app.core;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class LimitedInputStream extends FilterInputStream {

    // 0: bounded by the read limit of the last mark, 1: bounded by a fixed byte count
    public final int mode;
    /**
     * Bytes still allowed; Integer.MIN_VALUE means no limit in mode 0, and 0 makes reads return
     * -1.
     */
    public int remaining;

    public LimitedInputStream(SourceInputStream source) {
        super(source);
        this.mode = 0;
        this.remaining = Integer.MIN_VALUE;
    }

    public LimitedInputStream(InputStream stream, int limit) {
        super(stream);
        this.mode = 1;
        this.remaining = limit;
    }

    @Override
    public final int available() throws IOException {
        switch (this.mode) {
            case 0: {
                int i = this.remaining;
                return i == Integer.MIN_VALUE ? super.available() : Math.min(i, super.available());
            }
            default:
                return Math.min(super.available(), this.remaining);
        }
    }

    /**
     * Returns -1 when the budget is spent, the request itself when there is no limit or it fits,
     * and otherwise the remaining count. For example, remaining 6 and a request of 8 give 6.
     */
    public final long limitRequest(long j) {
        int i = this.remaining;
        if (i == 0) {
            return -1L;
        }
        return (i == Integer.MIN_VALUE || j <= i) ? j : i;
    }

    public final void consume(long j) {
        int i = this.remaining;
        // The -1 check keeps an end-of-stream result from changing the count, and the no-limit
        // value is never decremented.
        if (i == Integer.MIN_VALUE || j == -1) {
            return;
        }
        this.remaining = (int) (i - j);
    }

    @Override
    public final synchronized void mark(int i) {
        switch (this.mode) {
            case 0:
                synchronized (this) {
                    super.mark(i);
                    // For example, mark(10) followed by a 4-byte read leaves 6; a read of 8 is
                    // then cut to 6, and the next read returns -1 until reset.
                    this.remaining = i;
                }
                return;
            default:
                // In mode 1, mark and reset leave remaining unchanged.
                super.mark(i);
                return;
        }
    }

    @Override
    public final int read() throws IOException {
        switch (this.mode) {
            case 0: {
                if (limitRequest(1L) == -1) {
                    return -1;
                }
                int read = super.read();
                consume(1L);
                return read;
            }
            default: {
                if (this.remaining <= 0) {
                    return -1;
                }
                int read = super.read();
                if (read >= 0) {
                    this.remaining--;
                }
                return read;
            }
        }
    }

    @Override
    public final synchronized void reset() throws IOException {
        switch (this.mode) {
            case 0:
                synchronized (this) {
                    super.reset();
                    this.remaining = Integer.MIN_VALUE;
                }
                return;
            default:
                super.reset();
                return;
        }
    }

    @Override
    public final long skip(long j) throws IOException {
        switch (this.mode) {
            case 0: {
                long b = limitRequest(j);
                if (b == -1) {
                    return 0L;
                }
                long skip = super.skip(b);
                consume(skip);
                return skip;
            }
            default: {
                // Asks the wrapped stream to skip at most what remains; with nothing left, this is
                // skip(0).
                long skip = super.skip(Math.min(j, this.remaining));
                if (skip >= 0L) {
                    this.remaining = (int) (this.remaining - skip);
                }
                return skip;
            }
        }
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) throws IOException {
        switch (this.mode) {
            case 0: {
                int b = (int) limitRequest(i2);
                if (b == -1) {
                    return -1;
                }
                int read = super.read(bArr, i, b);
                consume(read);
                return read;
            }
            default: {
                int remaining = this.remaining;
                if (remaining <= 0) {
                    return -1;
                }
                // The request length is clipped to the remaining count, so at most that many bytes
                // reach the caller.
                int read = super.read(bArr, i, Math.min(i2, remaining));
                if (read >= 0) {
                    this.remaining -= read;
                }
                return read;
            }
        }
    }
}
