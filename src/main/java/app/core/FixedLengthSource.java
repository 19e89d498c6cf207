/*
 * Reads a body of known length from a connection and never asks the base reader for more than the
 * bytes still owed. responseBodyComplete is called in three cases: when the count reaches zero,
 * when the stream ends early, and when close cannot discard what is left. The closed flag and the
 * base read come from AbstractSource.
 */
package app.core;
import okio.Buffer;

import java.net.ProtocolException;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;

public final class FixedLengthSource extends AbstractSource {
    public final Connection connection;
    public long bytesRemaining;

    public FixedLengthSource(Connection connection, long length) {
        super(connection);
        this.connection = connection;
        this.bytesRemaining = length;
        // A zero-length body is complete at once, so the first read returns -1 without reading
        // from the connection.
        if (length == 0) {
            responseBodyComplete();
        }
    }

    @Override
    public final long read(Buffer buffer2, long byteCount) {
        try {
            Intrinsics.checkNotNullParameter(buffer2, "sink");
            if (byteCount < 0) {
                throw new IllegalArgumentException(Strings.append("byteCount < 0: ", byteCount).toString());
            }
            if (this.closed) {
                throw new IllegalStateException("closed".toString());
            }
            long remaining = this.bytesRemaining;
            if (remaining == 0) {
                return -1;
            }
            // Capping at bytesRemaining leaves later bytes unread. With 10 left and byteCount
            // 8192, only 10 are requested, and left then reaching 0 completes the body.
            long read = super.read(buffer2, Math.min(remaining, byteCount));
            if (read == -1) {
                this.connection.realConnection.noNewExchanges();
                ProtocolException protocolException = new ProtocolException("unexpected end of stream");
                responseBodyComplete();
                throw protocolException;
            }
            long left = this.bytesRemaining - read;
            this.bytesRemaining = left;
            if (left == 0) {
                responseBodyComplete();
            }
            return read;
        } catch (Throwable throwable) {
            // sneakyThrow throws on its own; this throw only tells the compiler that the branch
            // ends here.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final void close() {
        if (this.closed) {
            return;
        }
        if (this.bytesRemaining != 0 && !CharsetUtil.discard(this, TimeUnit.MILLISECONDS)) {
            this.connection.realConnection.noNewExchanges();
            responseBodyComplete();
        }
        this.closed = true;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
