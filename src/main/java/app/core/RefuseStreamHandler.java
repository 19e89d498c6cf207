/*
 * Turns away an HTTP/2 stream by closing it with REFUSED_STREAM and no accompanying IOException.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Stream;

public final class RefuseStreamHandler extends ConnectionHandler {
    @Override
    public final void process(Http2Stream stream) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(stream, "stream");
        stream.close(ErrorCode.REFUSED_STREAM, null);
    }
}
