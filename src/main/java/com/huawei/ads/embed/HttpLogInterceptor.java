/*
 * OkHttp interceptor that logs each call as one info entry. It builds the request part (timestamp,
 * method, URL) before proceeding, then adds the response part (timestamp, code, URL, message,
 * body) after the chain returns. The body is buffered in full from the response source and read
 * from a clone, so the caller still receives the body unconsumed. Gzip-encoded bodies, bodies
 * whose first bytes look binary and bodies containing the success code are left out of the text.
 */
package com.huawei.ads.embed;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.servicecommon.core.tag.ErrorCode;

import okio.Buffer;
import okio.BufferedSource;
import app.core.CommonUtils2;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.internal.http.RealInterceptorChain;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 打印HTTP请求和响应日志
 */
public final class HttpLogInterceptor implements Interceptor {
    private static final String TAG = "ADSLogInterceptor";
    /**
     * Maximum number of code points that isProbableReadable checks.
     */
    private static final int BYTE_SIZE = 16;
    /**
     * Maximum number of leading body bytes copied for the readability check.
     */
    private static final int MAX_BYTE_COUNT = 64;

    /**
     * Appends the request block; a null request only logs an error and appends nothing.
     */
    private void print(Request request, StringBuilder sb) {
        if (request == null) {
            LogUtil2.error(TAG, "print request is null.");
            return;
        }

        sb.append("request")
                .append("(")
                .append(getCurrentDateTimeString())
                .append("): ")
                .append(System.lineSeparator())
                .append("method: ")
                .append(request.method())
                .append(System.lineSeparator())
                .append("url: ")
                .append(request.url())
                .append(System.lineSeparator());
    }

    /**
     * Appends code, URL, message and body; a null response logs an error and leaves sb holding
     * only the request part.
     */
    private void print(Response response, StringBuilder sb) {
        if (response == null) {
            LogUtil2.error(TAG, "print response is null.");
            return;
        }

        sb.append("response")
                .append("(")
                .append(getCurrentDateTimeString())
                .append("): ")
                .append(System.lineSeparator())
                .append("code: ")
                .append(response.code())
                .append(System.lineSeparator())
                .append("url: ")
                .append(response.request().url())
                .append(System.lineSeparator())
                .append("message: ")
                .append(response.message())
                .append(System.lineSeparator());
        Headers headers = response.headers();
        sb.append("body: ");
        ResponseBody responseBody = response.body();
        if (responseBody != null) {
            BufferedSource bufferPool = responseBody.source();
            try {
                // Buffers the entire body so it can be inspected through a clone without taking
                // bytes away from the caller.
                bufferPool.request(Long.MAX_VALUE);
                Buffer buffer = bufferPool.getBuffer();
                // A gzip body is compressed bytes, so only a warning is logged and the body text
                // is skipped.
                if (!"gzip".equalsIgnoreCase(headers.get("Content-Encoding"))) {
                    Charset charset = null;
                    MediaType contentType = responseBody.contentType();
                    if (contentType != null) {
                        charset = contentType.charset(null);
                    }

                    // Falls back to UTF-8 when there is no content type or the content type names
                    // no charset.
                    if (charset == null) {
                        charset = StandardCharsets.UTF_8;
                    }

                    sb.append("(")
                            .append(responseBody.contentLength())
                            .append(" bytes) ");
                    // OkHttp reports an unknown length as -1, which still passes this check, so a
                    // body of unknown length is logged from the buffered bytes.
                    if (responseBody.contentLength() != 0) {
                        if (isProbableReadable(buffer)) {
                            // Reads from a clone so the original buffer, which backs the caller's
                            // body, keeps all its bytes.
                            appendBodyMsg(sb, buffer.clone().readString(charset));
                        }
                    }
                } else {
                    LogUtil2.warn(TAG, "Response Content-Encoding is gzip");
                }
            } catch (IOException e) {
                // A read failure is logged, and the entry is still emitted with whatever had been
                // appended.
                LogUtil2.logException(TAG, e, "Catch An Exception");
            }
        } else {
            sb.append("null");
        }
        sb.append(System.lineSeparator());
    }

    /**
     * Skips any body containing the success code string, so only non-success bodies reach the log.
     */
    private void appendBodyMsg(StringBuilder sb, String bodyMsg) {
        if (sb == null || ValidationUtils.isEmpty(bodyMsg)) {
            return;
        }
        if (bodyMsg.contains(ErrorCode.SUCCESS.getCode())) {
            return;
        }
        sb.append(bodyMsg);
    }

    @NonNull
    private String getCurrentDateTimeString() {
        // SimpleDateFormat is not thread-safe, so a new instance per call keeps it from being
        // shared between calls.
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.ROOT);
        return dateFormat.format(new Date(System.currentTimeMillis()));
    }

    @NonNull
    private StringBuilder getRequestLog(Request request) {
        // Starts the entry with a banner line; printLog later completes and emits this builder.
        StringBuilder sb = CommonUtils2.newBuilderWith("------------ ADS Http Log ------------")
                .append(System.lineSeparator());
        print(request, sb);
        sb.append(System.lineSeparator());
        return sb;
    }

    /**
     * Treats the body as text unless one of its first 16 code points, within the first 64 bytes,
     * is a control character other than whitespace; for example, a tab passes and a NUL byte
     * fails.
     */
    private boolean isProbableReadable(Buffer buffer) {
        try {
            Buffer prefix = new Buffer();
            long byteCount = buffer.size() < MAX_BYTE_COUNT ? buffer.size() : MAX_BYTE_COUNT;
            buffer.copyTo(prefix, 0, byteCount);
            for (int i = 0; i < BYTE_SIZE; i++) {
                if (prefix.exhausted()) {
                    break;
                }

                int codePoint = prefix.readUtf8CodePoint();
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false;
                }
            }
        } catch (Exception e) {
            // Any exception while decoding the prefix is logged and makes the body count as
            // unreadable.
            LogUtil2.logException(TAG, e, "Catch An Exception");
            return false;
        }
        return true;
    }

    /**
     * Completes the entry begun by getRequestLog and logs request and response together in a
     * single info call.
     */
    private void printLog(StringBuilder sb, Response response) {
        print(response, sb);
        sb.append("--------------------------------------");
        LogUtil2.info(TAG, sb.toString());
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Interceptor.Chain chain) throws IOException {
        // The cast requires OkHttp's own chain implementation; any other Chain type throws
        // ClassCastException.
        RealInterceptorChain interceptorChain = (RealInterceptorChain) chain;
        Request request = interceptorChain.request();
        StringBuilder sb = getRequestLog(request);
        // An exception from proceed propagates, so a failed call logs nothing, not even the
        // request part.
        Response response = interceptorChain.proceed(request);
        printLog(sb, response);
        return response;
    }
}
