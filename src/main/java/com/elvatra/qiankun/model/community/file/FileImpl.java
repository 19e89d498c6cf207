package com.elvatra.qiankun.model.community.file;

import android.app.Application;

import com.elvatra.qiankun.model.base.BaseCallback;
import com.elvatra.qiankun.model.base.Callback;
import com.elvatra.qiankun.model.base.HeaderInterceptor;
import com.elvatra.qiankun.model.community.service.FileService;

import app.core.AY;
import app.core.AppHolder;
import app.core.BY;
import okhttp3.OkHttpClient;
import app.core.F20;
import app.core.Hx0;
import app.core.KG;
import okhttp3.Headers;
import app.core.ListUtils;
import app.core.Logger2;
import app.core.Mc;
import app.core.Qc;
import app.core.Vb;
import okhttp3.MediaType;
import okhttp3.Request.Builder;
import app.core.a70;
import app.core.dr0;
import kotlin.LazyKt;
import kotlin.Lazy;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

/**
 * File operations for the community module, backed by a lazily created FileService proxy.
 */
public final class FileImpl implements FileApi {
    /**
     * The proxy is created on first use of getProxy, not when FileImpl is constructed.
     */
    private final Lazy proxy$delegate = LazyKt.lazy(FileImpl$proxy$2.INSTANCE);

    private final FileService getProxy() {
        return (FileService)proxy$delegate.getValue();
    }

    public FileImpl() {
    }

    @Override
    public void getUploadUrl(String mimeType, String bizType, Callback<TempUpload> callback) {
        // Only the subtype after "/" is sent to the server
        String subType = mimeType;
        if (dr0.w0(mimeType, "/", false)) {
            // Only the first slash counts, so everything after it is kept as the subtype.
            int slashIndex = dr0.E0(mimeType, "/", 0, false, 6);
            subType = mimeType.substring(slashIndex + 1);
        }

        String log = "getUploadUrl mimeType=" + mimeType;
        Logger2.INSTANCE.logInfo("FileImpl", log);
        ListUtils.request(callback, getProxy().getUploadUrl(subType, bizType));
    }

    /**
     * Sends the file as a single "file" form-data part with a random UUID boundary, and reports
     * back the server's image task id.
     */
    @Override
    public void imageAudit(String filePath, Callback<String> callback) {
        MediaType octetStream = Vb.y("application/octet-stream");
        File file = new File(filePath);
        F20 fileRequest = new F20(octetStream, file, 1);
        String boundary = UUID.randomUUID().toString();
        Qc boundaryBytes = Mc.c(boundary);
        ArrayList<AY> parts = new ArrayList<>();
        MediaType multipartType = BY.g;
        // The multipart form type has to have the main type "multipart", otherwise the body cannot
        // be built.
        if (!a70.d(multipartType.b, "multipart")) {
            String message = "multipart != " + multipartType;
            throw new IllegalArgumentException(message);
        }
        StringBuilder builder = new StringBuilder();
        builder.append("form-data; name=");
        Vb.i(builder, "file");
        builder.append("; filename=");
        // The filename is the full path the caller passed in, not just the last path segment.
        Vb.i(builder, filePath);
        String disposition = builder.toString();
        KG headersBuilder = new KG();
        headersBuilder.d("Content-Disposition", disposition);
        Headers headers = headersBuilder.e();
        // The part's own headers must not carry Content-Type or Content-Length, because those come
        // from the file body.
        if (headers.a("Content-Type") != null) {
            throw new IllegalArgumentException("Unexpected header: Content-Type");
        }
        if (headers.a("Content-Length") != null) {
            throw new IllegalArgumentException("Unexpected header: Content-Length");
        }
        parts.add(new AY(headers, fileRequest));
        // Never true here, since one part is always added just above; the check stays as a guard
        // on the body rules.
        if (parts.isEmpty()) {
            throw new IllegalStateException("Multipart body must have at least one part.");
        }
        BY body = new BY(boundaryBytes, multipartType, Hx0.x(parts));
        getProxy().imageAudit(body).b(new BaseCallback<>(new FileImpl$imageAudit$1(callback)));
    }

    @Override
    public void queryAuditResult(List<String> taskIds, Callback<List<ImageAuditResult>> callback) {
        ListUtils.request(callback, getProxy().queryAuditResult(new ImageAuditResultReq(taskIds)));
    }

    /**
     * Uploads straight to the temporary URL from getUploadUrl, and on success reports the final
     * save URL instead of the temp URL.
     */
    @Override
    public void uploadFile(String filePath, TempUpload uploadInfo, Callback<String> callback) {
        Logger2.INSTANCE.logDebug("FileImpl", "uploadFile:", filePath);
        String tempUrl = uploadInfo.getTempUrl();
        // A null or empty temp URL fails at once with code "-1" and no request is made.
        if (tempUrl != null && tempUrl.length() != 0) {
            // The media type is worked out from the file path itself.
            MediaType imageType = Vb.y(filePath);
            File file = new File(filePath);
            F20 fileRequest = new F20(imageType, file, 1);
            Application application = AppHolder.mApplication;

            // A separate client is built for each upload with long timeouts, 600, 200 and 600
            // seconds, so large files are not cut off.
            okhttp3.OkHttpClient.Builder clientBuilder = Vb.o(application, null, null).c();
            TimeUnit unit = TimeUnit.SECONDS;
            clientBuilder.c(600L, unit);
            clientBuilder.f(200L, unit);
            clientBuilder.h(600L, unit);
            clientBuilder.a(new HeaderInterceptor());
            OkHttpClient client = new OkHttpClient(clientBuilder);
            Builder request = new Builder();
            request.i(uploadInfo.getTempUrl());
            // Every header the server returned in uploadInfo is copied onto the request unchanged.
            for (Map.Entry<String, String> entry : uploadInfo.getHeaders().entrySet()) {
                request.a(entry.getKey(), entry.getValue());
            }

            String httpMethod = uploadInfo.getHttpMethod();
            // When the server gives no HTTP method, PUT is used.
            request.f(httpMethod == null ? "PUT" : httpMethod, fileRequest);
            client.d(request.b()).e(new FileImpl$uploadFile$1(callback, uploadInfo));
        } else {
            callback.onFailure("-1", "上传url无效");
        }
    }
}
