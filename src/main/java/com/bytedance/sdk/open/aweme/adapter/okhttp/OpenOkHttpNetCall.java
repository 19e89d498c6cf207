/*
 * Turns one SDK request into one OkHttp call and maps its outcome back to an OpenHostResponse. The
 * constructor does all the setup: it derives a client with the request's timeouts, wraps the body,
 * converts the headers through OpenOkHttpHelper and creates the Call. execute then runs that Call
 * synchronously, and cancel aborts the same Call.
 */
package com.bytedance.sdk.open.aweme.adapter.okhttp;

import com.bytedance.sdk.open.aweme.core.net.IOpenHostNetCall;
import com.bytedance.sdk.open.aweme.core.net.OpenHostRequest;
import com.bytedance.sdk.open.aweme.core.net.OpenHostResponse;
import com.bytedance.sdk.open.aweme.core.net.OpenNetHeaders;
import com.bytedance.sdk.open.aweme.core.net.OpenRequestBody;
import com.bytedance.sdk.open.aweme.core.net.OpenResponseBody;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.OkHttpClient.Builder;
import okhttp3.Headers;
import okhttp3.Request;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.util.concurrent.TimeUnit;

/**
 * 网络层的网络调用
 */
public final class OpenOkHttpNetCall implements IOpenHostNetCall {

    private final String TAG = "OpenOkHttpNetCall";

    private final OkHttpClient mClient;
    private final Call mCall;
    private final Request mOkHttpRequest;
    private final OpenHostRequest mOpenRequest;
    private final OpenOkHttpRequestBodyWrapper mOkRequestBody;

    public OpenOkHttpNetCall(OkHttpClient okHttpClient, OpenHostRequest mOpenRequest) {
        super();
        Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
        Intrinsics.checkNotNullParameter(mOpenRequest, "mOpenRequest");
        this.mOpenRequest = mOpenRequest;

        // newBuilder derives a client that keeps the base client's pools and settings but uses
        // this request's timeouts, read as milliseconds. The shared base client is left unchanged.
        Builder clientBuilder = okHttpClient.newBuilder();
        clientBuilder.connectTimeout(mOpenRequest.getConnectTimeOut(), TimeUnit.MILLISECONDS);
        clientBuilder.readTimeout(mOpenRequest.getReadTimeOut(), TimeUnit.MILLISECONDS);
        clientBuilder.writeTimeout(mOpenRequest.getWriteTimeOut(), TimeUnit.MILLISECONDS);
        this.mClient = new OkHttpClient(clientBuilder);
        OpenRequestBody requestBody = mOpenRequest.getRequestBody();
        this.mOkRequestBody = requestBody != null ? new OpenOkHttpRequestBodyWrapper(requestBody) : null;

        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(mOpenRequest.getUrl());
        OpenOkHttpHelper helper = OpenOkHttpHelper.INSTANCE;
        OpenNetHeaders headers = mOpenRequest.getHeaders();
        Intrinsics.checkNotNullExpressionValue(headers, "mOpenRequest.headers");
        requestBuilder.headers(helper.convertHeaders(headers));
        // Request.Builder.method throws IllegalArgumentException when the body does not suit the
        // method. Examples are a null body with POST, or a body with GET.
        requestBuilder.method(mOpenRequest.getMethod(), this.mOkRequestBody);
        this.mOkHttpRequest = requestBuilder.build();
        // The Call is created here rather than in execute, so cancel can reach it before or during
        // execution.
        this.mCall = this.mClient.newCall(mOkHttpRequest);
    }

    @Override
    public void cancel() {
        mCall.cancel();
    }

    @Override
    public OpenHostResponse execute() {
        OpenHostResponse response;
        try {
            Response result = mCall.execute();
            OpenResponseBody responseBody;

            ResponseBody httpResponse = result.body();
            if (httpResponse != null) {
                // Content length is passed as text, so an unknown length (-1 in OkHttp) becomes
                // "-1". The body source is handed over unread, leaving reading and closing it to
                // whoever uses the response.
                responseBody = new OpenResponseBody(String.valueOf(httpResponse.contentLength()),
                        httpResponse.contentType(), httpResponse.source());
            } else {
                responseBody = null;
            }

            OpenOkHttpHelper helper = OpenOkHttpHelper.INSTANCE;
            Headers httpHeaders = result.headers();
            OpenNetHeaders headers = helper.convertHeaders(httpHeaders);

            // The URL comes from the final response's request, so after a redirect it is the
            // redirected address. Headers go through the case-insensitive merge, so a repeated
            // header keeps only its last value.
            response = new OpenHostResponse(result.code(), result.message(),
                    result.request().url().toString(),
                    headers, responseBody, null);
            return response;
        } catch (Throwable e) {
            String message = e.getMessage();
            // A null exception message is reported as "unknown". The URL here is the one
            // originally requested.
            response =
                    new OpenHostResponse(-1, message == null ? "unknown" : message,
                            mOkHttpRequest.url().toString(), OpenNetHeaders.empty, null, e);
            return response;
        }
    }

    @Override
    public OpenHostRequest getRequest() {
        return mOpenRequest;
    }
}
