/*
 * Declares a byte sink that accepts data from an okio Buffer, can be flushed and closed, and
 * exposes a Timeout.
 */
package app.core;
import okio.Buffer;
import okio.Timeout;

import java.io.Closeable;
import java.io.Flushable;

public interface Sink extends Closeable, Flushable {
    @Override
    void close() throws java.io.IOException;

    @Override
    void flush() throws java.io.IOException;

    Timeout timeout();

    void write(Buffer buffer2, long j) throws java.io.IOException;
}
