/*
 * Talks to the file service for uploads and image audits. getUploadUrl asks the server for a
 * TempUpload, which uploadFile then uses to send the file straight to its temporary URL with a
 * dedicated OkHttp client; imageAudit posts the file as multipart and returns a task id that
 * queryAuditResult can later look up. Service calls go through a FileService proxy created lazily
 * on first use and shared by all methods of one FileImpl.
 */
package com.elvatra.qiankun.model.community.file;

import android.app.Application;

import com.elvatra.qiankun.model.base.BaseCallback;
import com.elvatra.qiankun.model.base.Callback;
import com.elvatra.qiankun.model.base.HeaderInterceptor;
import com.elvatra.qiankun.model.community.service.FileService;

import app.core.AppHolder;
import okhttp3.OkHttpClient;
import app.core.ListUtils;
import app.core.Logger2;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.Request.Builder;
import kotlin.LazyKt;
import kotlin.Lazy;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public final class FileImpl implements FileApi {
    /**
     * Created by FileImpl$proxy$2 on the first getProxy call and reused afterwards.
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
        // mimeType must be non-null. For "image/jpeg" the slash is at index 5, so "jpeg" is sent;
        // a value without a slash is sent whole.
        if (mimeType.contains("/")) {
            int slashIndex = mimeType.indexOf('/');
            subType = mimeType.substring(slashIndex + 1);
        }

        String log = "getUploadUrl mimeType=" + mimeType;
        Logger2.INSTANCE.logInfo("FileImpl", log);
        ListUtils.request(callback, getProxy().getUploadUrl(subType, bizType));
    }

    @Override
    public void imageAudit(String filePath, Callback<String> callback) {
        MediaType octetStream = MediaType.parse("application/octet-stream");
        File file = new File(filePath);
        RequestBody fileRequest = RequestBody.create(file, octetStream);
        // A random UUID serves as the multipart boundary, so each request gets a different one.
        String boundary = UUID.randomUUID().toString();
        // One form-data part named "file"; the filename is the full path the caller passed in,
        // not just the last path segment.
        MultipartBody body = new MultipartBody.Builder(boundary)
                .setType(MultipartBody.FORM)
                .addPart(MultipartBody.Part.createFormData("file", filePath, fileRequest))
                .build();
        getProxy().imageAudit(body).enqueue(new BaseCallback<>(new FileImpl$imageAudit$1(callback)));
    }

    @Override
    public void queryAuditResult(List<String> taskIds, Callback<List<ImageAuditResult>> callback) {
        // All task ids are wrapped in one ImageAuditResultReq, so a single request covers them
        // together.
        ListUtils.request(callback, getProxy().queryAuditResult(new ImageAuditResultReq(taskIds)));
    }

    @Override
    public void uploadFile(String filePath, TempUpload uploadInfo, Callback<String> callback) {
        Logger2.INSTANCE.logDebug("FileImpl", "uploadFile:", filePath);
        String tempUrl = uploadInfo.getTempUrl();
        // A null or empty temporary URL fails at once with code "-1" and makes no network request.
        if (tempUrl != null && tempUrl.length() != 0) {
            MediaType imageType = MediaType.parse(filePath);
            File file = new File(filePath);
            RequestBody fileRequest = RequestBody.create(file, imageType);
            Application application = AppHolder.mApplication;

            // A fresh client per upload with long limits: 600 seconds to connect and to write, 200
            // seconds to read, plus the HeaderInterceptor.
            okhttp3.OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
            TimeUnit unit = TimeUnit.SECONDS;
            clientBuilder.connectTimeout(600L, unit);
            clientBuilder.readTimeout(200L, unit);
            clientBuilder.writeTimeout(600L, unit);
            clientBuilder.addInterceptor(new HeaderInterceptor());
            OkHttpClient client = clientBuilder.build();
            Builder request = new Builder();
            request.url(uploadInfo.getTempUrl());
            // Headers from the TempUpload are added rather than set, so repeated names are kept;
            // getHeaders() must return a non-null map.
            for (Map.Entry<String, String> entry : uploadInfo.getHeaders().entrySet()) {
                request.addHeader(entry.getKey(), entry.getValue());
            }

            String httpMethod = uploadInfo.getHttpMethod();
            // A null method falls back to PUT, with the file as the request body.
            request.method(httpMethod == null ? "PUT" : httpMethod, fileRequest);
            client.newCall(request.build()).enqueue(new FileImpl$uploadFile$1(callback, uploadInfo));
        } else {
            callback.onFailure("-1", "上传url无效");
        }
    }
}
