/*
 * Wraps a stream that should deliver a known number of bytes. It counts bytes as they are read and
 * throws IOException if the stream ends before the expected length. Every read path passes its
 * result through onBytesRead.
 */
package app.core;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class LengthCheckingInputStream extends FilterInputStream {
    public int bytesRead;
    public final long expectedLength;

    public LengthCheckingInputStream(InputStream in, long expectedLength) {
        super(in);
        this.expectedLength = expectedLength;
    }

    @Override
    public final synchronized int available() throws IOException {
        // Reports the larger of the bytes still expected and the inner stream's estimate. For
        // example, with 100 expected, 40 read and 10 reported by the inner stream, it returns 60.
        return (int) Math.max(this.expectedLength - ((long) this.bytesRead), (long) this.in.available());
    }

    @Override
    public final synchronized int read() throws IOException {
        int result = super.read();
        // A single-byte read counts as 1, while end of stream (-1) triggers the shortfall check.
        onBytesRead(result >= 0 ? 1 : -1);
        return result;
    }

    @Override
    public final int read(byte[] buffer) throws IOException {
        // Delegates to the ranged read, so bytes are counted in one place.
        return read(buffer, 0, buffer.length);
    }

    @Override
    public final synchronized int read(byte[] buffer, int offset, int length) throws IOException {
        int result = super.read(buffer, offset, length);
        onBytesRead(result);
        return result;
    }

    public final void onBytesRead(int numBytes) throws IOException {
        // A negative count means end of stream. Ending with bytes still outstanding (for example
        // 100 expected but only 60 read) throws; ending at or past the expected length is
        // accepted.
        if (numBytes >= 0) {
            this.bytesRead += numBytes;
        } else if (this.expectedLength - ((long) this.bytesRead) > 0) {
            long j = this.expectedLength;
            throw new IOException(CommonUtils2.newBuilderLong("Failed to read all expected data, expected: ", j, ", but read: ").append(this.bytesRead).toString());
        }
    }
}
