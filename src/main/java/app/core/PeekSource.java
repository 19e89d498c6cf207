/*
 * ResponseBody that keeps the original body's size, timeout and close but reads through a new
 * buffer over a WrappedSource built from the original body's source and this object. ioError is a
 * public, mutable slot on this instance.
 */
package app.core;

import okio.Okio;
import okhttp3.ResponseBody;

import java.io.IOException;

public final class PeekSource extends ResponseBody {
    public final BufferedSourceImpl peekBuffer;
    public final ResponseBody source;
    public IOException ioError;

    public PeekSource(ResponseBody source) {
        this.source = source;
        // Built once in the constructor, so every call to buffer returns the same buffered source.
        this.peekBuffer = Okio.buffer(new WrappedSource(this, source.buffer()));
    }

    @Override
    public final BufferPool buffer() {
        return this.peekBuffer;
    }

    @Override
    public final long size() {
        return this.source.size();
    }

    @Override
    public final ContentType timeout() {
        return this.source.timeout();
    }

    @Override
    public final void close() {
        // Closing delegates only to the original body.
        this.source.close();
    }
}
