/*
 * OkHttp request body that writes a file, an in-memory byte string or another request body, chosen
 * by an integer kind fixed at construction. contentLength and writeTo both switch on that kind, so
 * kind and body must agree. The media type is returned unchanged for every kind.
 */
package app.core;

import java.io.File;
import java.io.IOException;
import kotlin.io.CloseableKt;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;
import okio.ByteString;
import okio.Okio;
import okio.Source;

/**
 * Request body whose length and write behaviour depend on kind: 1 is a File, 2 is ByteString,
 * anything else is a delegate RequestBody.
 */
public final class StreamRequestBody extends RequestBody {
    public final int kind;
    public final Object contentTypeValue;
    public final Object body;

    /**
     * Content must match kind: File for 1, ByteString for 2, RequestBody otherwise, or the casts below
     * throw ClassCastException.
     */
    public StreamRequestBody(MediaType mediaType, Object content, int kind) {
        this.kind = kind;
        this.contentTypeValue = mediaType;
        this.body = content;
    }

    public StreamRequestBody(RequestBody delegate, MediaType mediaType) {
        // This wrapping constructor fixes kind 3, which every switch sends to the delegate branch.
        this.kind = 3;
        this.body = delegate;
        this.contentTypeValue = mediaType;
    }

    @Override
    public final long contentLength() throws IOException {
        switch (this.kind) {
            case 1:
                return ((File) this.body).length();
            case 2:
                return ((ByteString) this.body).size();
            default:
                // Passes the wrapped body's length through unchanged, including an unknown length.
                return ((RequestBody) this.body).contentLength();
        }
    }

    @Override
    public final MediaType contentType() {
        switch (this.kind) {
            case 1:
                return (MediaType) this.contentTypeValue;
            case 2:
                return (MediaType) this.contentTypeValue;
            default:
                return (MediaType) this.contentTypeValue;
        }
    }

    @Override
    public final void writeTo(BufferedSink buf) throws IOException {
        switch (this.kind) {
            case 1: {
                // The file source is closed whether writeAll returns or throws. On failure,
                // closeFinally attaches any close error as suppressed to the original, which is
                // then rethrown.
                Source source = Okio.source((File) this.body);
                try {
                    buf.writeAll(source);
                } catch (Throwable th) {
                    CloseableKt.closeFinally(source, th);
                    throw th;
                }
                CloseableKt.closeFinally(source, (Throwable) null);
                return;
            }
            case 2:
                buf.write((ByteString) this.body);
                return;
            default:
                RequestBody delegate = (RequestBody) this.body;
                delegate.writeTo(buf);
                return;
        }
    }
}
