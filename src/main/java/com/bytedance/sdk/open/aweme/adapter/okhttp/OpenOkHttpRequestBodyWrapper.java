/*
 * Adapts an SDK OpenRequestBody to OkHttp's RequestBody by forwarding length, content type and
 * writing to the wrapped body.
 */
package com.bytedance.sdk.open.aweme.adapter.okhttp;

import com.bytedance.sdk.open.aweme.core.net.OpenRequestBody;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

/**
 * 网络层的RequestBody
 */
public final class OpenOkHttpRequestBodyWrapper extends RequestBody {

    private final OpenRequestBody requestBody;

    public OpenOkHttpRequestBodyWrapper(OpenRequestBody requestBody) {
        super();
        Intrinsics.checkNotNullParameter(requestBody, "requestBody");
        this.requestBody = requestBody;
    }

    @Override
    public long contentLength() {
        return requestBody.length();
    }

    @Override
    public MediaType contentType() {
        String contentType = requestBody.contentType();
        // MediaType.parse returns null for a string it cannot parse, and the body then supplies no
        // content type.
        return MediaType.parse(contentType);
    }

    @Override
    public void writeTo(BufferedSink sink) {
        try {
            Intrinsics.checkNotNullParameter(sink, "sink");
            // The wrapped body writes into the sink's output stream.
            requestBody.writeTo(sink.outputStream());
        } catch (Throwable thrown) {
            // Failures from the wrapped body, checked IOExceptions included, reach OkHttp
            // unchanged. The throw keyword only satisfies the compiler, since sneakyThrow never
            // returns.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions that the overridden method does not declare
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
