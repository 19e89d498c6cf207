/*
 * Wraps an okio source with one of two extra behaviours, picked by the constructor used. Kind 0
 * closes the holder's own source before the forwarded one. Kind 1 records any IOException thrown
 * by read in the ReportSource's error field, then rethrows it.
 */
package app.core;
import okio.Buffer;

import java.io.IOException;
import okio.ForwardingSource;

public final class WrappedSource extends ForwardingSource {
    public final int kind;
    public final BodySource delegate2;

    public WrappedSource(ReportSource reportSource, BufferPool bufferPool) {
        // Kind 1 forwards reads to the buffer pool but reports errors to the ReportSource.
        super(bufferPool);
        this.kind = 1;
        this.delegate2 = reportSource;
    }

    public WrappedSource(CacheSource cacheSource, SourceHolder sourceHolder) {
        super(cacheSource);
        this.kind = 0;
        this.delegate2 = sourceHolder;
    }

    @Override
    public final void close() throws IOException {
        switch (this.kind) {
            case 0:
                ((SourceHolder) this.delegate2).source.close();
                super.close();
                return;
            default:
                super.close();
                return;
        }
    }

    @Override
    public final long read(Buffer buffer2, long byteCount) {
        switch (this.kind) {
            case 1:
                try {
                    return super.read(buffer2, byteCount);
                } catch (Exception e) {
                    // the delegate can throw IOException without declaring it
                    if (e instanceof IOException) {
                        ((ReportSource) this.delegate2).error = (IOException) e;
                    }
                    // The exception is rethrown unchanged, so callers still see the failure;
                    // exceptions that are not IOException pass through unrecorded.
                    throw e;
                }
            default:
                return super.read(buffer2, byteCount);
        }
    }
}
