package app.core;

import java.io.File;
import kotlin.ResultKt;

/**
 * Request body whose length and write behaviour depend on kind: 1 is a File, 2 is ByteData,
 * anything else is a delegate HttpBody.
 */
public final class StreamRequestBody extends HttpBody {
    public final int kind;
    public final Object contentTypeValue;
    public final Object body;

    /**
     * Content must match kind: File for 1, ByteData for 2, HttpBody otherwise, or the casts below
     * throw ClassCastException.
     */
    public StreamRequestBody(ContentMediaType mediaType, Object content, int kind) {
        this.kind = kind;
        this.contentTypeValue = mediaType;
        this.body = content;
    }

    /**
     * Wraps a delegate body and replaces its media type; kind 3 routes every call to the delegate.
     */
    public StreamRequestBody(HttpBody delegate, ContentMediaType mediaType) {
        this.kind = 3;
        this.body = delegate;
        this.contentTypeValue = mediaType;
    }

    @Override
    public final long contentLength() {
        switch (this.kind) {
            case 1:
                // Reads the file length when called, so a file changed before writeTo gives a
                // length that no longer matches.
                return ((File) this.body).length();
            case 2:
                return ((ByteData) this.body).size();
            default:
                return ((HttpBody) this.body).contentLength();
        }
    }

    @Override
    public final ContentMediaType contentType() {
        // Every branch returns the stored media type, whatever kind is.
        switch (this.kind) {
            case 1:
                return (ContentMediaType) this.contentTypeValue;
            case 2:
                return (ContentMediaType) this.contentTypeValue;
            default:
                return (ContentMediaType) this.contentTypeValue;
        }
    }

    @Override
    public final void writeTo(BufferedSink buf) {
        switch (this.kind) {
            case 1: {
                // The source is closed on both paths; on failure closeFinally receives the error
                // and the original throwable is rethrown.
                DataSource source = LazyFactory.fileSource((File) this.body);
                try {
                    buf.writeAllFrom(source);
                } catch (Throwable th) {
                    ResultKt.closeFinally(source, th);
                    throw th;
                }
                ResultKt.closeFinally(source, (Throwable) null);
                return;
            }
            case 2:
                buf.writeByteString((ByteData) this.body);
                return;
            default:
                HttpBody delegate = (HttpBody) this.body;
                delegate.writeTo(buf);
                return;
        }
    }
}
