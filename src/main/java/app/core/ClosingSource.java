/*
 * Passes reads through from upstream and copies each chunk it reads into a cache sink, then closes
 * the sink when upstream reports end of stream. An I/O failure during a read, or a close where
 * discarding the remainder fails, releases the owner instead. The closed flag lets only the first
 * of these run, and upstream is closed on every close call.
 */
package app.core;
import okio.Buffer;

import java.io.IOException;
import java.util.concurrent.TimeUnit;
import com.obs.services.model.Owner;

public final class ClosingSource implements CacheSource {
    public final BufferedOutput cacheSink;
    public boolean closed;
    public final Owner owner;
    public final BufferPool upstream;

    public ClosingSource(BufferPool upstream, Owner owner, BufferedOutputImpl cacheSink) {
        this.upstream = upstream;
        this.owner = owner;
        this.cacheSink = cacheSink;
    }

    @Override
    public final void close() throws IOException {
        if (!this.closed && !IoUtil.discard(this, TimeUnit.MILLISECONDS)) {
            this.closed = true;
            ((OwnerImpl) owner).release();
        }
        upstream.close();
    }

    @Override
    public final IoTimeout timeout() {
        return upstream.timeout();
    }

    @Override
    public final long read(Buffer sink, long byteCount) {
        long read;
        try {
            read = upstream.read(sink, byteCount);
        } catch (Exception e) {
            // Only an I/O failure releases the owner; the exception is always passed on.
            if (e instanceof IOException && !this.closed) {
                this.closed = true;
                ((OwnerImpl) owner).release();
            }
            throw e;
        }
        if (read != -1) {
            // The new bytes sit at the tail of sink, so copying starts at size minus read; e.g., a
            // 100-byte sink after a 30-byte read copies offsets 70 to 99.
            sink.copyTo(cacheSink.getBufferField(), sink.size() - read, read);
            cacheSink.emit();
            return read;
        }
        if (!this.closed) {
            this.closed = true;
            cacheSink.close();
        }
        return -1;
    }
}
