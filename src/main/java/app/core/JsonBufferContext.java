package app.core;

import com.fasterxml.jackson.core.JsonEncoding;

import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * I/O context for JSON encoding/decoding operations.
 * Simple container for different types of data that are needed for encoding or decoding
 */
public final class JsonBufferContext implements AutoCloseable {
    /**
     * Holds the buffers and pool used by one encode or decode pass; close hands the pool back
     * once.
     */
    public final WriteConstraints bufferRecycler;
    public final ReadConstraints ioContext;

    public JsonEncoding encoding;

    /* Whether the buffer pool is still held and must be handed back when the context is closed. */
    public boolean allocated = true;
    public boolean closed = false;

    /**
     * Raw content taken from the content source.
     */
    public final Object rawContent;

    public byte[] readBuffer;

    public byte[] writeBuffer;

    public char[] charBuffer;

    public char[] outputBuffer;

    public final ContentSource contentPool;

    public final boolean resourceManaged;

    public final BufferPool cache;

    public JsonBufferContext(final ReadConstraints ioContext,
                             final WriteConstraints bufferRecycler, final BufferPool cache, final ContentSource contentPool, final boolean resourceManaged) {
        this.ioContext = ioContext;
        this.bufferRecycler = bufferRecycler;
        this.cache = cache;
        this.contentPool = contentPool;
        // Raw content is read once here, so later changes in the source are not seen.
        this.rawContent = contentPool.getRawContent();
        this.resourceManaged = resourceManaged;
    }

    public void releaseReadBuffer(final byte[] buf) {
        // A different buffer may only replace the current one if it is at least as large; handing
        // back the same buffer skips the size check.
        if (buf != this.readBuffer) {
            // Throws NullPointerException if buf is null and differs from readBuffer, or if
            // readBuffer is already null.
            if (buf.length < this.readBuffer.length) {
                throw new IllegalArgumentException("Trying to release buffer smaller than original");
            }
        }
        this.readBuffer = null;
        // Keep the larger of the pooled and the released buffer in the first slot
        AtomicReferenceArray byteBuffers = cache.byteBuffers;
        byte[] pooled = (byte[]) byteBuffers.get(0);
        // Slot 0 keeps only the largest buffer; a released buffer of 4 KB is dropped if an 8 KB
        // one is already pooled.
        if (pooled == null || buf.length > pooled.length) {
            byteBuffers.set(0, buf);
        }
    }

    @Override
    public void close() {
        // Closing twice does nothing, so the pool is never released twice.
        if (closed) {
            return;
        }
        closed = true;
        if (allocated) {
            allocated = false;
            BufferPool cache = this.cache;
            BufferPoolProvider pool = cache.pool;
            if (pool != null) {
                // Clearing pool first means a second release through this cache finds null and
                // stops.
                cache.pool = null;
                pool.releasePooled(cache);
            }
        }
    }

}
