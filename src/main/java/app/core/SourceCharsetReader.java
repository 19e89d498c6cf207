/*
 * Character reader over a buffered byte source. The real InputStreamReader is created lazily on
 * the first read, with its charset chosen by IoUtil.readBomAsCharset from the source and the given
 * default. Close marks the reader closed and shuts whichever layer exists at that point.
 */
package app.core;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class SourceCharsetReader extends Reader {
    public boolean closed;
    public InputStreamReader streamReader;
    public final BufferPool source;
    public final Charset charset;

    public SourceCharsetReader(BufferPool bufferedSource, Charset charset) {
        Intrinsics.checkNotNullParameter(bufferedSource, "source");
        Intrinsics.checkNotNullParameter(charset, "charset");
        this.source = bufferedSource;
        this.charset = charset;
    }

    @Override
    public final void close() throws IOException {
        // Setting the flag first makes later reads throw "Stream closed" even if closing the
        // stream below fails.
        this.closed = true;
        InputStreamReader inputStreamReader = this.streamReader;
        Unit unit;
        if (inputStreamReader != null) {
            inputStreamReader.close();
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        // The source is closed directly only when no read ever created the stream reader.
        if (unit == null) {
            this.source.close();
        }
    }

    @Override
    public final int read(char[] cArr, int off, int len) throws IOException {
        Intrinsics.checkNotNullParameter(cArr, "cbuf");
        if (this.closed) {
            throw new IOException("Stream closed");
        }
        InputStreamReader inputStreamReader = this.streamReader;
        if (inputStreamReader == null) {
            // The charset is settled once, on the first read, before any characters are decoded.
            // After that, the same stream reader serves every call.
            InputStreamReader inputStreamReader2 = new InputStreamReader(this.source.peekSource(), IoUtil.readBomAsCharset(this.source, this.charset));
            this.streamReader = inputStreamReader2;
            inputStreamReader = inputStreamReader2;
        }
        return inputStreamReader.read(cArr, off, len);
    }
}
