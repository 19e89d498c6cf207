/*
 * newCall wraps a request in a single-use OkHttpCall whose execute builds the OkHttp request,
 * derives a per-call client with resolved timeouts, runs it synchronously and maps the result to
 * HHHttpResponse or an IOException to HHError. The config is a volatile snapshot read once per
 * call, so a change affects only calls started afterwards. Uploads count bytes as the body is
 * written; downloads stream the body into a file.
 */
package com.huawei.hh.network.model.impl;

import android.text.TextUtils;

import com.huawei.hh.network.HHCookieUtils;
import com.huawei.hh.network.common.api.IHHHttpCall;
import com.huawei.hh.network.common.api.IHHHttpEngine;
import com.huawei.hh.network.common.api.IHHHttpProgressCallback;
import com.huawei.hh.network.common.bean.HHHttpClientConfig;
import com.huawei.hh.network.common.bean.HHHttpRequest;
import com.huawei.hh.network.common.bean.HHHttpResponse;
import com.huawei.hh.network.common.bean.HHMultipartPart;
import com.huawei.hh.tools.common.beans.HHError;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

/**
 * The default engine of HHHttpClient. The ROMA network kit that it is named after is not served,
 * so it sends requests with OkHttp: timeouts from the request or else the client config, the
 * cookie store's cookies unless the request sends needCookie=false, and progress of uploaded and
 * downloaded bodies.
 */
public class HHRomaHttpEngineImpl implements IHHHttpEngine {
    /**
     * Control header read by this engine and stripped before sending.
     */
    private static final String HEADER_NEED_COOKIE = "needCookie";

    /**
     * -1 covers input errors as well as I/O failures, -2 a canceled call, and -3 (inline in
     * execute) a second run of the same call.
     */
    private static final int CODE_IO_ERROR = -1;

    private static final int CODE_CANCELED = -2;

    private static final int BUFFER_SIZE = 8192;

    /**
     * Per-call clients come from newBuilder on this one, so they share its connection pool and
     * dispatcher.
     */
    private final OkHttpClient baseClient = new OkHttpClient();

    private volatile HHHttpClientConfig config = new HHHttpClientConfig();

    @Override
    public IHHHttpCall newCall(HHHttpRequest request) {
        return new OkHttpCall(request);
    }

    @Override
    public void config(HHHttpClientConfig config) {
        // Null is ignored; a copy is kept so the caller's later setter calls do not change it.
        if (config != null) {
            this.config = new HHHttpClientConfig(config);
        }
    }

    private OkHttpClient clientFor(HHHttpRequest request) {
        // Read once so all three timeouts come from the same snapshot; for example request connect
        // 0 with config 15000 gives 15000, while request 5000 gives 5000.
        HHHttpClientConfig current = config;
        OkHttpClient.Builder builder = baseClient.newBuilder()
            .connectTimeout(pick(request.getConnectTimeout(), current.getConnectTimeout()), TimeUnit.MILLISECONDS)
            .readTimeout(pick(request.getReadTimeout(), current.getReadTimeout()), TimeUnit.MILLISECONDS)
            .writeTimeout(pick(request.getWriteTimeout(), current.getWriteTimeout()), TimeUnit.MILLISECONDS);
        // Without a positive value the call timeout stays at the OkHttp default, which is no
        // limit.
        if (request.getTimeout() > 0) {
            builder.callTimeout(request.getTimeout(), TimeUnit.MILLISECONDS);
        }
        return builder.build();
    }

    /**
     * Any value of 0 or below falls back to the config.
     */
    private static int pick(int requestValue, int configValue) {
        return requestValue > 0 ? requestValue : configValue;
    }

    private static Request toOkRequest(HHHttpRequest request, IHHHttpProgressCallback uploadProgress) throws HHError {
        if (TextUtils.isEmpty(request.getUrl())) {
            throw HHError.create(CODE_IO_ERROR, "request url is empty");
        }
        Request.Builder builder;
        try {
            // OkHttp throws IllegalArgumentException for an unparsable URL; it is reported as
            // error -1.
            builder = new Request.Builder().url(request.getUrl());
        } catch (IllegalArgumentException e) {
            throw HHError.create(CODE_IO_ERROR, "invalid url: " + request.getUrl());
        }
        for (Map.Entry<String, String> header : request.getHeaders().entrySet()) {
            // needCookie is dropped whatever its case.
            if (!HEADER_NEED_COOKIE.equalsIgnoreCase(header.getKey())) {
                builder.header(header.getKey(), header.getValue());
            }
        }
        // Only the exact text "false" disables cookies, so "FALSE" still adds them; a caller's own
        // Cookie header, matched in any case, is never overwritten.
        if (!"false".equals(request.getHeader(HEADER_NEED_COOKIE)) && request.getHeader("Cookie") == null) {
            String cookie = HHCookieUtils.getCookie(request.getUrl());
            if (!TextUtils.isEmpty(cookie)) {
                builder.header("Cookie", cookie);
            }
        }
        RequestBody body = buildBody(request);
        // Only a real body is wrapped for progress; the empty body added below is not.
        if (body != null && uploadProgress != null) {
            body = new ProgressRequestBody(body, uploadProgress);
        }
        String method = request.getMethod() == null ? "GET" : request.getMethod().name();
        // OkHttp requires a body for these methods, so an empty one without a media type is
        // supplied.
        if (body == null && ("POST".equals(method) || "PUT".equals(method) || "PATCH".equals(method))) {
            body = RequestBody.create(new byte[0], null);
        }
        // OkHttp rejects a body on GET and HEAD, so form fields or text set on such a request are
        // dropped; DELETE and OPTIONS keep theirs.
        if ("GET".equals(method) || "HEAD".equals(method)) {
            body = null;
        }
        builder.method(method, body);
        return builder.build();
    }

    private static RequestBody buildBody(HHHttpRequest request) {
        // MediaType.parse gives null for a malformed type, which then falls back to the defaults
        // below.
        MediaType mediaType = request.getContentType() == null ? null : MediaType.parse(request.getContentType());
        // Precedence: multipart, then raw file, then form, then text; later kinds are ignored once
        // one is found.
        if (!request.getMultipartParts().isEmpty()) {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (HHMultipartPart part : request.getMultipartParts()) {
                if (part.getFile() != null) {
                    multipart.addFormDataPart(part.getName(), part.getFileName(),
                        RequestBody.create(part.getFile(), MediaType.parse("application/octet-stream")));
                } else if (part.getBytes() != null) {
                    MediaType partType = part.getContentType() == null ? null : MediaType.parse(part.getContentType());
                    multipart.addFormDataPart(part.getName(), part.getFileName(),
                        RequestBody.create(part.getBytes(), partType));
                } else {
                    multipart.addFormDataPart(part.getName(), part.getValue() == null ? "" : part.getValue());
                }
            }
            return multipart.build();
        }
        if (request.getFileBody() != null) {
            return RequestBody.create(request.getFileBody(),
                mediaType != null ? mediaType : MediaType.parse("application/octet-stream"));
        }
        if (!request.getForm().isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> field : request.getForm().entrySet()) {
                form.add(field.getKey(), field.getValue());
            }
            return form.build();
        }
        if (request.getBody() != null) {
            return RequestBody.create(request.getBody(),
                mediaType != null ? mediaType : MediaType.parse("application/json; charset=utf-8"));
        }
        // No body at all; toOkRequest adds an empty one for POST, PUT and PATCH.
        return null;
    }

    private static Map<String, String> toHeaderMap(Headers headers) {
        Map<String, String> map = new LinkedHashMap<>();
        for (String name : headers.names()) {
            // Repeated headers such as Set-Cookie are joined the way a single header would carry them.
            map.put(name, TextUtils.join(name.equalsIgnoreCase("Set-Cookie") ? "\n" : ", ", headers.values(name)));
        }
        return map;
    }

    /**
     * Decides where a download goes. For path /d (an existing directory) and fileName "a.bin" the
     * target is /d/a.bin; for a path that does not exist yet, such as /d/a.bin, it is used as the
     * file and /d is created.
     */
    private static File targetFile(HHHttpRequest request) throws HHError {
        File path = request.getPath();
        if (path == null) {
            throw HHError.create(CODE_IO_ERROR, "download path is empty");
        }
        File target = path;
        if (path.isDirectory() && !TextUtils.isEmpty(request.getFileName())) {
            target = new File(path, request.getFileName());
        }
        File parent = target.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            throw HHError.create(CODE_IO_ERROR, "can not create download directory");
        }
        return target;
    }

    /**
     * One OkHttp call for one request.
     */
    private class OkHttpCall implements IHHHttpCall {
        private final HHHttpRequest request;

        /**
         * Flags are atomic since cancel may come from another thread than execute.
         */
        private final AtomicBoolean executed = new AtomicBoolean(false);

        private final AtomicBoolean canceled = new AtomicBoolean(false);

        /**
         * Volatile so a cancel on another thread sees the call once execute has assigned it.
         */
        private volatile Call call;

        OkHttpCall(HHHttpRequest request) {
            this.request = request;
        }

        @Override
        public HHHttpResponse request() throws HHError {
            return execute(null, false);
        }

        @Override
        public HHHttpResponse upload(IHHHttpProgressCallback callback) throws HHError {
            return execute(callback, false);
        }

        @Override
        public HHHttpResponse download(IHHHttpProgressCallback callback) throws HHError {
            return execute(callback, true);
        }

        @Override
        public void cancel() {
            // The flag is set before reading call, so a cancel that lands before call is assigned
            // is caught by the check in execute.
            canceled.set(true);
            Call current = call;
            if (current != null) {
                current.cancel();
            }
        }

        @Override
        public boolean isCanceled() {
            return canceled.get();
        }

        @Override
        public boolean isExecuted() {
            return executed.get();
        }

        private HHHttpResponse execute(IHHHttpProgressCallback progress, boolean toFile) throws HHError {
            // A call runs once; a second request, upload or download on it fails with -3.
            if (!executed.compareAndSet(false, true)) {
                throw HHError.create(-3, "http call already executed");
            }
            // For a download the progress goes to writeTo instead of the request body.
            Request okRequest = toOkRequest(request, toFile ? null : progress);
            call = clientFor(request).newCall(okRequest);
            // Checked after call is assigned, closing the race with cancel: either cancel sees the
            // call or this sees the flag.
            if (canceled.get()) {
                call.cancel();
                throw HHError.create(CODE_CANCELED, "http call has canceled");
            }
            try (Response response = call.execute()) {
                ResponseBody body = response.body();
                MediaType type = body == null ? null : body.contentType();
                Charset charset = type == null ? null : type.charset();
                // -1 when the length is unknown.
                long length = body == null ? -1 : body.contentLength();
                Map<String, String> headers = toHeaderMap(response.headers());
                // Only a successful download is written to a file; an error status is read into
                // bytes so the caller can read its body.
                if (toFile && response.isSuccessful() && body != null) {
                    File target = targetFile(request);
                    writeTo(body, length, target, progress);
                    return new HHHttpResponse(response.code(), headers, null,
                        type == null ? null : type.toString(), charset, length, target);
                }
                // Reads the whole body into memory.
                byte[] bytes = body == null ? new byte[0] : body.bytes();
                return new HHHttpResponse(response.code(), headers, bytes,
                    type == null ? null : type.toString(), charset, length, null);
            } catch (IOException e) {
                // An IOException after cancel is reported as a cancellation (-2) rather than an
                // I/O error.
                if (canceled.get()) {
                    throw HHError.create(CODE_CANCELED, "http call has canceled");
                }
                throw HHError.create(CODE_IO_ERROR, e.getMessage());
            }
        }

        /**
         * FileOutputStream replaces any existing file; progress is reported after each chunk with
         * done false, then once with done true, and length may be -1.
         */
        private void writeTo(ResponseBody body, long length, File target, IHHHttpProgressCallback progress)
            throws IOException {
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[BUFFER_SIZE];
                long total = 0;
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    total += read;
                    if (progress != null) {
                        progress.onProgress(total, length, false);
                    }
                }
                if (progress != null) {
                    progress.onProgress(total, length, true);
                }
            }
        }
    }

    /**
     * Reports the bytes written of a request body.
     */
    private static class ProgressRequestBody extends RequestBody {
        private final RequestBody delegate;

        private final IHHHttpProgressCallback callback;

        ProgressRequestBody(RequestBody delegate, IHHHttpProgressCallback callback) {
            this.delegate = delegate;
            this.callback = callback;
        }

        @Override
        public MediaType contentType() {
            return delegate.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return delegate.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            // Read once; if the length is -1, written never equals it, so done is never reported
            // as true here.
            final long length = contentLength();
            Sink counting = new ForwardingSink(sink) {
                private long written;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    written += byteCount;
                    // For a 20000-byte body written in chunks of 8192, 8192 and 3616, done is true
                    // only on the last call.
                    callback.onProgress(written, length, written == length);
                }
            };
            BufferedSink buffered = Okio.buffer(counting);
            delegate.writeTo(buffered);
            // The flush pushes buffered bytes through the counting sink before writeTo returns, so
            // the last progress report is not lost.
            buffered.flush();
        }
    }
}
