package com.bytedance.sdk.open.aweme.adapter.okhttp;

import com.bytedance.sdk.open.aweme.core.net.OpenRequestBody;

import app.core.BufferedSink;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.MediaType;
import app.core.RequestBody2;
import app.core.StreamHandle;

import java.util.regex.Pattern;

/**
 * 网络层的RequestBody
 */
public final class OpenOkHttpRequestBodyWrapper extends RequestBody2 {

    private final OpenRequestBody requestBody;

    public OpenOkHttpRequestBodyWrapper(OpenRequestBody requestBody) {
        super();
        Intrinsics.checkNotNullParameter(requestBody, "requestBody");
        this.requestBody = requestBody;
    }

    @Override
    public long contentLength() {
        // The declared length comes straight from the wrapped body and must match the bytes
        // writeTo produces.
        return requestBody.length();
    }

    @Override
    public MediaType contentType() {
        String contentType = requestBody.contentType();
        Pattern pattern = MediaType.TYPE_PATTERN;
        return StreamHandle.parseMediaType(contentType);
    }

    @Override
    public void writeTo(BufferedSink sink) {
        try {
            Intrinsics.checkNotNullParameter(sink, "sink");
            // The wrapped body writes into whatever sink.timeout2() returns.
            requestBody.writeTo(sink.timeout2());
        } catch (Throwable thrown) {
            // Checked exceptions from the wrapped body are rethrown as they are, not wrapped, so
            // callers see the original exception type.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions that the overridden method does not declare
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
