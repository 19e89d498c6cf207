/*
 * Supplies the received bytes of one HTTP/2 stream to a reader and returns consumed bytes to the
 * connection's flow-control window. read and close both lock on the stream object, which guards
 * readBuffer, closed and the stream's byte counters. read loops: it takes buffered bytes when
 * there are any, and otherwise calls waitForIo until data arrives, the stream is finished or an
 * error is recorded. close discards whatever is still buffered, credits those bytes back through
 * updateWindow, wakes blocked readers and cancels the stream; every later read throws.
 */
package app.core;
import okio.Buffer;

import java.io.IOException;

import okhttp3.internal.http2.ErrorCode;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.internal.http2.Http2Connection;
import okhttp3.internal.http2.Http2Stream;

public final class Http2StreamSource implements CacheSource {
    /**
     * Set only by close under the stream lock; once true, read throws IOException("stream closed")
     * even if bytes or an error are pending.
     */
    public boolean closed;
    /**
     * When true, read returns -1 once readBuffer is empty, and any error recorded on the stream is
     * ignored.
     */
    public boolean finished;
    public final long maxByteCount;
    public final Http2Stream stream;
    public final Buffer receiveBuffer;
    public final Buffer readBuffer;

    public Http2StreamSource(Http2Stream http2Stream, long maxByteCount, boolean finished) {
        this.stream = http2Stream;
        this.maxByteCount = maxByteCount;
        this.finished = finished;
        this.receiveBuffer = new Buffer();
        this.readBuffer = new Buffer();
    }

    @Override
    public final void close() {
        long size;
        Http2Stream http2Stream = this.stream;
        // This is the monitor read holds, so a reader cannot take bytes from readBuffer while
        // close is clearing it.
        synchronized (http2Stream) {
            this.closed = true;
            Buffer buffer2 = this.readBuffer;
            size = buffer2.size();
            buffer2.clear();
            // Wakes any reader parked in waitForIo, which then re-checks and fails on closed.
            http2Stream.notifyAll();
        }
        // The discarded bytes were never consumed, so they are credited back to the connection
        // window; with nothing buffered no update is sent. This runs after the monitor is
        // released.
        if (size > 0) {
            byte[] bArr = Util.EMPTY_BYTE_ARRAY;
            this.stream.connection.updateWindow(size);
        }
        this.stream.cancelIfOpen();
    }

    @Override
    public final long read(Buffer sink, long byteCount) {
        try {
            Intrinsics.checkNotNullParameter(sink, "sink");
            // A byteCount of zero is accepted and returns 0 when data is buffered.
            if (byteCount < 0) {
                String str = StringConcat.of("byteCount < 0: ", byteCount).toString();
                throw new IllegalArgumentException(str);
            }
            while (true) {
                Http2Stream http2Stream = this.stream;
                IOException streamResetException;
                boolean z;
                long j = -1;
                synchronized (http2Stream) {
                    // readTimeout brackets the whole pass including waitForIo, and exit runs in
                    // finally even when an exception leaves the block.
                    http2Stream.readTimeout.enter();
                    try {
                        ErrorCode errorCode;
                        synchronized (http2Stream) {
                            errorCode = http2Stream.errorCode;
                        }
                        // An error counts only while the stream is not finished. errorException is
                        // preferred; otherwise a StreamResetException is built from the error
                        // code, reread under the lock.
                        if (errorCode != null && !this.finished) {
                            streamResetException = http2Stream.errorException;
                            if (streamResetException == null) {
                                ErrorCode errorCode2;
                                synchronized (http2Stream) {
                                    errorCode2 = http2Stream.errorCode;
                                }
                                Intrinsics.checkNotNull(errorCode2);
                                streamResetException = new StreamResetException(errorCode2);
                            }
                        } else {
                            streamResetException = null;
                        }
                        if (!this.closed) {
                            Buffer buffer2 = this.readBuffer;
                            long j2 = buffer2.size();
                            if (j2 > 0) {
                                // Reads no more than byteCount and no more than is buffered: with
                                // byteCount 8192 and 100 bytes buffered, it returns 100.
                                j = buffer2.read(sink, Math.min(byteCount, j2));
                                long j3 = http2Stream.bytesRead + j;
                                http2Stream.bytesRead = j3;
                                long j4 = j3 - http2Stream.lastWindowUpdate;
                                // A window update is sent once consumed but unacknowledged bytes
                                // reach half the locally advertised initial window. Example: with a
                                // window of 65535, the threshold is 32767.
                                if (streamResetException == null && j4 >= http2Stream.connection.okHttpSettings.getInitialWindowSize() / 2) {
                                    Http2Connection http2Connection = http2Stream.connection;
                                    http2Connection.writeWindowUpdateLater(http2Stream.id, j4);
                                    // Moves the baseline so that the next update counts only bytes
                                    // read after this one.
                                    http2Stream.lastWindowUpdate = http2Stream.bytesRead;
                                }
                                z = false;
                            } else if (this.finished || streamResetException != null) {
                                z = false;
                            } else {
                                // Blocks on the stream monitor until woken; z true makes the outer
                                // loop run another pass.
                                http2Stream.waitForIo();
                                z = true;
                            }
                        } else {
                            throw new IOException("stream closed");
                        }
                    } finally {
                        http2Stream.readTimeout.exit();
                    }
                }
                // Bytes read take priority over an error, so buffered data is delivered first.
                // With 10 bytes buffered and a reset recorded, this call returns 10 and the next
                // one throws.
                if (!z) {
                    if (j != -1) {
                        return j;
                    }
                    if (streamResetException == null) {
                        return -1L;
                    }
                    throw streamResetException;
                }
            }
        } catch (Throwable throwable) {
            // Any exception, including the checked IOException, leaves unchanged through rethrow.
            throw rethrow(throwable);
        }
    }

    @Override
    public final Timeout timeout() {
        return this.stream.readTimeout;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable is thrown as is; the
        // RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
