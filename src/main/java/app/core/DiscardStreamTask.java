/*
 * Throws away byteCount bytes buffered for one HTTP/2 stream, resets that stream with CANCEL and
 * removes its ID from the connection's currentPushRequests. Returning -1 from runOnce means the
 * task runs only once.
 */
package app.core;
import okio.Buffer;

import java.io.IOException;

import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;

public final class DiscardStreamTask extends Task {

    public final Http2Connection connection;

    public final int streamId;

    public final Buffer source;

    public final int byteCount;

    public DiscardStreamTask(String str, Http2Connection http2Connection, int i2, Buffer buffer, int i3, boolean z) {
        super(str, true);
        this.connection = http2Connection;
        this.streamId = i2;
        this.source = buffer;
        this.byteCount = i3;
    }

    @Override
    public final long runOnce() {
        try {
            // Skipping comes first, so the buffered bytes are consumed even when the reset write
            // then fails.
            this.source.skip(this.byteCount);
            this.connection.writer.rstStream(this.streamId, ErrorCode.CANCEL);
            synchronized (this.connection) {
                this.connection.currentPushRequests.remove(this.streamId);
            }
        } catch (IOException e2) {
            // the stream is being discarded, so write failures are ignored
        }
        return -1L;
    }
}
