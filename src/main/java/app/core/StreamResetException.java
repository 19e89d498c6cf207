/*
 * An IOException that keeps the okhttp HTTP/2 ErrorCode that reset a stream, with a message made
 * of "stream was reset: " followed by the code.
 */
package app.core;

import java.io.IOException;

import okhttp3.internal.http2.ErrorCode;
import kotlin.jvm.internal.Intrinsics;

public final class StreamResetException extends IOException {
    public final ErrorCode errorCode;

    public StreamResetException(ErrorCode errorCode) {
        super("stream was reset: " + errorCode);
        // The null check runs after super, so the message already reads null by the time it
        // throws.
        Intrinsics.checkNotNullParameter(errorCode, "errorCode");
        this.errorCode = errorCode;
    }
}
