/*
 * Two sources in one class, selected by the constructor that was used. Kind 0 brackets each read
 * and close of an upstream source between enter and exit on an AsyncTimeoutSource. When exit
 * reports the timeout fired, a timeout exception is thrown instead of the result. Kind 1 adapts an
 * InputStream to a source and checks an IoTimeout before each read. The meaning of origin and
 * upstream changes with kind, so every method switches on kind before casting them. Checked
 * exceptions reach callers unchanged through sneakyThrow, since read2 and close declare none.
 */
package app.core;
import kotlin.jvm.internal.Intrinsics;
import okio.Okio;
import okio.Buffer;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

public final class WrappedSource2 implements CacheSource {
    public final int kind;
    public final Object upstream;
    public final Object origin;

    /**
     * Kind 0: origin is later cast to AsyncTimeoutSource and upstream to CacheSource, so a handler
     * of another type fails only when first used.
     */
    public WrappedSource2(SocketTimeoutHandler underlying, WrappedSource2 source) {
        this.kind = 0;
        this.origin = underlying;
        this.upstream = source;
        return;
    }

    /**
     * Kind 1: the stream must not be null. The timeout is stored as given and first used on a
     * read.
     */
    public WrappedSource2(InputStream input, IoTimeout timeout) {
        this.kind = 1;
        Intrinsics.checkNotNullParameter(input, "input");
        this.origin = input;
        this.upstream = timeout;
    }

    @Override
    public final IoTimeout timeout() {
        switch (this.kind) {
            case 0:
                // Kind 0 reports the async timeout itself as this source's timeout.
                return (AsyncTimeoutSource) this.origin;
            default:
                return (IoTimeout) this.upstream;
        }
    }

    @Override
    public final long read2(Buffer buffer, long byteCount) {
        try {
            switch (this.kind) {
                case 0: {
                    Intrinsics.checkNotNullParameter(buffer, "sink");
                    AsyncTimeoutSource asyncTimeoutSource = (AsyncTimeoutSource) this.origin;
                    CacheSource upstreamSource = (CacheSource) this.upstream;
                    // enter arms the watchdog before the read, and every path below calls exit to
                    // learn whether it fired.
                    asyncTimeoutSource.enter();
                    long read;
                    try {
                        try {
                            read = upstreamSource.read2(buffer, byteCount);
                        } catch (IOException e) {
                            // An IOException after the timeout fired becomes a timeout exception
                            // built from it. Otherwise the original exception is rethrown.
                            throw asyncTimeoutSource.exit() ? asyncTimeoutSource.newTimeoutException(e) : e;
                        }
                    } catch (Throwable th) {
                        // Any throwable, including the rethrows above, passes through exit, so the
                        // watchdog is not left armed.
                        asyncTimeoutSource.exit();
                        throw th;
                    }
                    // A read that succeeded but finished after the timeout fired still throws a
                    // timeout exception, with no cause.
                    if (asyncTimeoutSource.exit()) throw asyncTimeoutSource.newTimeoutException((IOException) null);
                    return read;
                }
                default: {
                    Intrinsics.checkNotNullParameter(buffer, "sink");
                    // A byteCount of 0 returns 0 without touching the stream or the timeout. A
                    // negative count is rejected, for example with the message "byteCount < 0:
                    // -5".
                    if (byteCount == 0) return 0;
                    if (byteCount < 0) {
                        String message = StringFormatter.concatLong("byteCount < 0: ", byteCount);
                        throw new IllegalArgumentException(message.toString());
                    }
                    try {
                        ((IoTimeout) this.upstream).throwIfReached();
                        // Reads no more than one segment (8192 bytes). For example, with
                        // byteCount 10000, at most 8192 bytes are read.
                        int i = (int) Math.min(byteCount, 8192);
                        byte[] bytes = new byte[i];
                        // read may fill fewer bytes than asked. Only the bytes actually read are
                        // written to the sink, and -1 at end of stream is passed through
                        // unchanged.
                        int read = ((InputStream) this.origin).read(bytes, 0, i);
                        if (read == -1) {
                            return -1;
                        }
                        buffer.write(bytes, 0, read);
                        return read;
                    } catch (AssertionError e2) {
                        // Okio's check singles out the Android getsockname AssertionError, which
                        // is turned into an IOException. Other AssertionErrors propagate as they
                        // are.
                        if (Okio.isAndroidGetsocknameError(e2)) {
                            throw new IOException(e2);
                        }
                        throw e2;
                    }
                }
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final void close() {
        try {
            switch (this.kind) {
                case 0:
                    Object socketTimeout = this.origin;
                    Closeable upStreamSource = (CacheSource) this.upstream;
                    AsyncTimeoutSource timeout = (AsyncTimeoutSource) socketTimeout;
                    // Close uses the same enter and exit bracket as read, so a close that times
                    // out also raises a timeout exception.
                    timeout.enter();
                    try {
                        try {
                            upStreamSource.close();
                        } catch (IOException exception) {
                            if (timeout.exit()) {
                                throw timeout.newTimeoutException(exception);
                            } else {
                                throw exception;
                            }
                        }
                    } catch (Throwable th) {
                        timeout.exit();
                        throw th;
                    }
                    if (timeout.exit()) {
                        throw timeout.newTimeoutException((IOException) null);
                    }
                    return;
                default:
                    ((InputStream) this.origin).close();
                    return;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                // Kind 0 describes the upstream source, and kind 1 describes the wrapped stream.
                return "AsyncTimeout.source(" + (CacheSource) this.upstream + ")";
            default:
                return "source(" + (InputStream) origin + ")";
        }
    }

    // Rethrows checked exceptions from methods that do not declare them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable is thrown as it is. The
        // RuntimeException return type only lets callers write throw, which keeps the compiler
        // satisfied.
        throw (T) thrown;
    }
}
