/*
 * OkHttp interceptor that logs each request and response at a configurable level, masking
 * sensitive headers and JSON bodies and fuzzing URLs before output. intercept logs a start line,
 * then, at HEADERS or BODY, request headers and body through printRequestHeaders. It then proceeds
 * down the chain, logs status and elapsed time, and prints response headers and body through
 * printResponseHeaders. Bodies are printed only when they look like text, are not content-encoded
 * and are under 2 MiB. Requests whose URL contains the dynamic-infos path are mostly silenced, and
 * chain failures are rethrown as CustomHttpException.
 */
package com.huawei.business.basebiz.retrofit;

import com.huawei.business.basebiz.retrofit.util.StringUtil;
import com.huawei.core.base.utils.Logger;
import com.huawei.core.base.utils.desensitize.DesensitizeUtil;

import okio.Buffer;
import okhttp3.internal.Util;
import okhttp3.Headers;
import okio.BufferedSource;
import okhttp3.MediaType;
import okhttp3.internal.http.HttpHeaders;
import okhttp3.Request;
import okhttp3.Interceptor;
import okhttp3.RequestBody;
import okhttp3.Connection;

import okhttp3.internal.http.RealInterceptorChain;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.EOFException;
import java.io.IOException;
import java.net.Socket;
import java.nio.charset.Charset;
import java.util.concurrent.TimeUnit;

import okhttp3.Protocol;

/**
 * HttpLoggingInterceptor
 */
public final class HttpLoggingInterceptor implements Interceptor {
    private static final String TAG = "OkHttp";
    private static final Charset UTF8 = Charset.forName("UTF-8");
    private static final String LOG_COUNT_DOWN_START = "-->COUNT_DOWN";
    private static final String LOG_BYTE_BODY_END = "-byte body)";
    private final ILogger mLogger;
    /**
     * Volatile so a setLevel from another thread is seen by later requests; the default NONE means
     * a new interceptor logs nothing until setLevel is called.
     */
    private volatile Level mLevel = Level.NONE;
    /**
     * 2 * 1024 * 1024 = 2,097,152 bytes; bodies at or above this size are replaced by a
     * placeholder text.
     */
    private static final long LOG_MAX_LENGTH = 2 * 1024 * 1024;

    /**
     * getLevel
     *
     * @return Level
     */
    public Level getLevel() {
        return mLevel;
    }

    public HttpLoggingInterceptor() {
        this(ILogger.DEFAULT);
    }

    /**
     * HttpLoggingInterceptor
     *
     * @param logger ILogger
     */
    public HttpLoggingInterceptor(ILogger logger) {
        this.mLogger = logger;
    }

    /**
     * Builds one line of name:value pairs separated by " | " and logs it even when empty.
     * Content-Type and Content-Length are skipped because printRequestTypeAndLength logs them.
     * Authorization, rcToken and X-Vehicle-Id are always logged masked; other headers appear only
     * when isIgnoreSensitiveInfo is false.
     */
    private void printRequestAllHeader(Headers headers, boolean isIgnoreSensitiveInfo) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0, count = headers.size(); i < count; i++) {
            String name = headers.name(i);
            if ("Content-Type".equalsIgnoreCase(name) || "Content-Length".equalsIgnoreCase(name)) {
                continue;
            }
            String value = headers.value(i);
            // 脱敏
            if ("Authorization".equalsIgnoreCase(name) || "rcToken".equalsIgnoreCase(name)
                    || "X-Vehicle-Id".equalsIgnoreCase(name)) {
                value = DesensitizeUtil.desensitizeStr(value);
                sb.append(name).append(":").append(value).append(" | ");
            } else if (!isIgnoreSensitiveInfo) {
                sb.append(name).append(":").append(value).append(" | ");
            }
        }
        mLogger.log(sb.toString());
    }

    private void printRequestBuffer(RequestBody requestBody, Request request, long contentLength) {
        Buffer buffer = new Buffer();
        try {
            // Serializes the body into a memory buffer for inspection; an IOException is only
            // logged, leaving a partial or empty buffer.
            requestBody.writeTo(buffer);
        } catch (IOException ex) {
            mLogger.log(ex.getMessage());
        }

        Charset charset = UTF8;
        MediaType contentType = requestBody.contentType();
        if (contentType != null) {
            // charset(UTF8) falls back to UTF-8 when the media type names no charset.
            charset = contentType.charset(UTF8);
        }

        if (contentType != null && contentType.toString().contains("multipart/form-data")) {
            mLogger.log("--> MULTIPART " + contentType);
        } else if (isPlaintext(buffer)) {
            // Tests the declared length, so an unknown length of -1 passes and the whole body is
            // printed.
            if (contentLength < LOG_MAX_LENGTH) {
                String bodyStr = buffer.clone().readString(charset);
                bodyStr = DesensitizeUtil.desensitizeJson(bodyStr);
                mLogger.log(request.method() + " " + StringUtil.fuzzyStr(request.url().toString()) + "?" + bodyStr);
            } else {
                mLogger.log(request.method() + " " + StringUtil.fuzzyStr(request.url().toString())
                        + "?Too large to output logs");
            }
            mLogger.log(LOG_COUNT_DOWN_START + " " + request.method() + " (" + contentLength + "-byte body)");
        } else {
            mLogger.log(LOG_COUNT_DOWN_START + " " + request.method() + " (binary " + contentLength
                    + "-byte body omitted)");
        }
    }

    /**
     * Logs headers first, then type and length, then the body; contentLength stays -1 if reading
     * it fails. HEADERS level stops after the count-down line, an encoded body is never decoded,
     * and ignored URLs never have their body printed.
     */
    private void printRequestHeaders(RequestBody requestBody, Request request, boolean logBody,
                                     boolean isIgnoreSensitiveInfo) {
        printRequestAllHeader(request.headers(), isIgnoreSensitiveInfo);
        if (requestBody == null) {
            return;
        }

        long contentLength = -1;
        try {
            contentLength = requestBody.contentLength();
        } catch (IOException ex) {
            mLogger.log(ex.getMessage());
        }

        printRequestTypeAndLength(!isIgnoreSensitiveInfo, requestBody, contentLength);

        String method = request.method();
        if (!logBody) {
            mLogger.log(LOG_COUNT_DOWN_START + " " + method);
            return;
        }

        if (bodyEncoded(request.headers())) {
            mLogger.log(LOG_COUNT_DOWN_START + " " + method + " (encoded body omitted)");
            return;
        }

        if (!isIgnoreSensitiveInfo) {
            printRequestBuffer(requestBody, request, contentLength);
        }
    }

    /**
     * log
     *
     * @param isShowHeadersLog boolean
     * @param requestBody request body
     * @param contentLength long
     */
    private void printRequestTypeAndLength(boolean isShowHeadersLog, RequestBody requestBody,
                                           long contentLength) {
        if (isShowHeadersLog) {
            // 打印content-type
            if (requestBody.contentType() != null) {
                mLogger.log("Content-Type: " + requestBody.contentType());
            }
            // 打印content-length
            if (contentLength != -1) {
                mLogger.log("Content-Length: " + contentLength);
            }
        }
    }

    /**
     * source.request(Long.MAX_VALUE) loads the whole body into the source's buffer, so the caller
     * can still read it afterwards, and printing works on clones. Returns response only for a
     * binary body and null otherwise; printResponseHeaders hands back the same response in both
     * cases.
     */
    private Response printResponseBuffer(Response response, ResponseBody body, boolean isIgnoreProperty) {
        BufferedSource source = body.source();
        try {
            source.request(Long.MAX_VALUE); // Buffer the entire body.
        } catch (IOException ex) {
            mLogger.log(ex.getMessage());
        }
        Buffer buffer = source.getBuffer();

        Charset charset = UTF8;
        MediaType contentType = body.contentType();
        if (contentType != null) {
            charset = contentType.charset(UTF8);
        }

        String contentTypeStr;
        // Multipart only logs its type and then falls through to the body printing below.
        if (contentType != null && (contentTypeStr = contentType.toString()).contains("multipart/form-data")) {
            mLogger.log("<-- MULTIPART " + contentTypeStr);
        } else if (!isPlaintext(buffer)) {
            mLogger.log("<-- COUNT_DOWN HTTP (binary " + buffer.size() + "-byte body omitted)");
            return response;
        }

        // An unknown length of -1 is still printed; only a declared empty body is skipped.
        if (body.contentLength() != 0) {
            // 当返回值大于2MB时，不予打印
            if (buffer.size() < LOG_MAX_LENGTH) {
                String bodyStr = buffer.clone().readString(charset);
                // For ignored URLs, a body lacking the substring ":{" is dropped without any log
                // line.
                if (isIgnoreProperty && !bodyStr.contains(":{")) {
                    return null;
                }
                // to desensitize log by json
                bodyStr = DesensitizeUtil.desensitizeJson(bodyStr);
                mLogger.log(bodyStr);
            } else {
                mLogger.log("Too large to output logs");
            }
        }

        if (!isIgnoreProperty) {
            mLogger.log("<-- COUNT_DOWN HTTP (" + buffer.size() + LOG_BYTE_BODY_END);
        }
        return null;
    }

    /**
     * log
     *
     * @param response response
     * @param body response body
     * @param logBody boolean
     * @param isIgnoreProperty boolean
     * @return response
     */
    private Response printResponseHeaders(Response response,
                                     ResponseBody body,
                                     boolean logBody,
                                     boolean isIgnoreProperty) {

        StringBuilder result = new StringBuilder();
        if (!isIgnoreProperty) {
            Headers headers = response.headers();
            for (int i = 0, count = headers.size(); i < count; i++) {
                result.append(headers.name(i)).append(":").append(headers.value(i)).append(" | ");
            }
            mLogger.log(result.toString());
        }

        // Body is inspected only when the response is expected to have one, per HttpHeaders.promisesBody.
        if (logBody && HttpHeaders.promisesBody(response)) {
            // gzip or any other non-identity encoding is reported as omitted rather than decoded.
            if (bodyEncoded(response.headers())) {
                mLogger.log("<-- COUNT_DOWN HTTP (encoded body omitted)");
                return response;
            }

            Response printResponse = printResponseBuffer(response, body, isIgnoreProperty);
            if (printResponse != null) {
                return printResponse;
            }
        } else {
            // Also reached at HEADERS level, which therefore gets a bare end marker.
            mLogger.log("<-- COUNT_DOWN HTTP");
        }

        return response;
    }

    /**
     * True for any Content-Encoding except identity, e.g. gzip; a missing header means the body is
     * unencoded.
     */
    private boolean bodyEncoded(Headers headers) {
        String contentEncoding = headers.get("Content-Encoding");
        return contentEncoding != null && !"identity".equalsIgnoreCase(contentEncoding);
    }

    /**
     * Is plaintext boolean.
     *
     * @param buffer Buffer
     * @return boolean boolean
     */
    public static boolean isPlaintext(Buffer buffer) {
        // Samples the first 64 bytes (fewer if the buffer is shorter) and decodes at most 16 code
        // points; any ISO control character other than whitespace marks the data as binary. An
        // empty buffer counts as text, and a multi-byte sequence cut off by the end of a short
        // buffer throws EOFException and counts as binary. Example: {"id":1} passes, while a
        // buffer starting with a NUL byte fails.
        try {
            Buffer prefix = new Buffer();
            long byteCount = buffer.size() < 64 ? buffer.size() : 64;
            buffer.copyTo(prefix, 0, byteCount);
            for (int i = 0; i < 16; i++) {
                if (prefix.exhausted()) {
                    break;
                }
                int codePoint = prefix.readUtf8CodePoint();
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false;
                }
            }
            return true;
        } catch (EOFException e) {
            return false;
        }
    }

    /**
     * Intercept response.
     *
     * @param chain Chain
     * @return the response
     * @throws IOException the io exception
     */
    @Override
    public Response intercept(okhttp3.Interceptor.Chain chain) throws IOException {
        // Read once so a concurrent setLevel cannot change the level partway through a request.
        Level level = mLevel;
        RealInterceptorChain realChain = (RealInterceptorChain) chain;

        Request request = realChain.request();
        if (level == Level.NONE) {
            return realChain.proceed(request);
        }

        boolean isLogBody = level == Level.BODY;
        // BODY implies HEADERS; BASIC logs only the start and end lines.
        boolean isLogHeader = isLogBody || level == Level.HEADERS;

        RequestBody requestBody = request.body();
        // connection() is null for application interceptors, as used by DownloadFileUtil, so
        // protocol falls back to HTTP/1.1 and the socket step at the end is skipped.
        Connection connection = realChain.connection();
        Connection realconnect = connection;
        Protocol protocol = realconnect != null ? realconnect.protocol() : Protocol.HTTP_1_1;

        // 根据请求url特征，对特定的请求日志做控制
        boolean isIgnoreProperty = request.url().toString().contains("controls/dynamic-infos");
        // For URLs containing controls/dynamic-infos, the start line, non-sensitive request
        // headers, request body and response headers are suppressed, and the end line appears only
        // for non-200 codes.
        String requestStartMessage = "--> " + request.method() + " " + StringUtil.fuzzyStr(request.url().toString()) + " " + protocol;
        if (!isLogHeader && requestBody != null) {
            // At BASIC level the start line carries the declared body length; reading it can throw
            // IOException, which propagates before the call proceeds.
            requestStartMessage = requestStartMessage + "(" + requestBody.contentLength() + "-byte body)";
        }
        if (!isIgnoreProperty) {
            mLogger.log(requestStartMessage);
        }

        if (isLogHeader) {
            printRequestHeaders(requestBody, request, isLogBody, isIgnoreProperty);
        }

        long startNs = System.nanoTime();
        Response response;
        try {
            response = realChain.proceed(request);
        } catch (Exception e) {
            mLogger.log("<-- HTTP FAILED: " + e);
            // Any exception from the chain, runtime ones included, is rethrown as this IOException
            // subtype with the original as its cause, so callers of execute see an I/O failure.
            throw new CustomHttpException(e);
        }

        long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs);
        ResponseBody body = response.body();
        // A length of -1 is shown as "unknown-length".
        long contentLength = body.contentLength();
        String bodySize = contentLength != -1 ? contentLength + "-byte" : "unknown-length";

        if (!isIgnoreProperty || response.code() != HttpCode.SUCCESS) {
            StringBuilder sb = new StringBuilder();
            sb.append("<-- ").append(response.code()).append(' ').append(response.message()).append(' ');
            sb.append(StringUtil.fuzzyStr(response.request().url().toString()));
            // The body size is added only at BASIC level; HEADERS and BODY report it in their own
            // end line.
            sb.append(" (").append(tookMs).append("ms").append(!isLogHeader ? ", " + bodySize + " body" : "").append(')');
            mLogger.log(sb.toString());
        }

        if (isLogHeader) {
            // Every path returns the same response object, so this reassignment leaves it
            // unchanged.
            response = printResponseHeaders(response, body, isLogBody, isIgnoreProperty);
        }
        // 关闭连接的socket
        if (realconnect != null) {
            // Runs after all logging, so at BODY level an unencoded body has already been read
            // into the buffer before the socket is closed quietly.
            Socket socket = realconnect.socket();
            if (socket != null) {
                Util.closeQuietly(socket);
            }
        }
        return response;
    }

    /**
     * 设置日志打印级别
     *
     * @param level Level
     * @return the HttpLoggingInterceptor
     */
    public HttpLoggingInterceptor setLevel(Level level) {
        // Null is treated as NONE; returns this for chaining.
        if (level == null) {
            mLevel = Level.NONE;
        } else {
            mLevel = level;
        }
        return this;
    }

    /**
     * OkHttp日志打印级别
     */
    public enum Level {
        NONE,
        BASIC,
        HEADERS,
        BODY
    }

    /**
     * ILogger
     */
    public interface ILogger {

        /**
         * Default sink: debug log under the tag "OkHttp".
         */
        ILogger DEFAULT = ILogger::logDebug;

        static void logDebug(String message) {
            Logger.d(TAG, message);
        }

        /**
         * Log.
         *
         * @param message the message
         */
        void log(String message);

    }

    /**
     * Custom http exception.
     */
    public static final class CustomHttpException extends IOException {
        private static final long serialVersionUID = 612002509009390101L;

        /**
         * Instantiates a new Custom http exception.
         *
         * @param message the message
         */
        public CustomHttpException(String message) {
            super(message);
        }

        /**
         * Instantiates a new Custom http exception.
         *
         * @param cause the cause
         */
        public CustomHttpException(Throwable cause) {
            super(cause);
        }
    }

}
