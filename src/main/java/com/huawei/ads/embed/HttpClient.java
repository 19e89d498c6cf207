/*
 * Wraps one shared OkHttpClient configured with 30-second timeouts, a fixed interceptor chain and
 * raised dispatcher limits, and turns NetRequest objects into synchronous calls. request and
 * requestProtobuf follow the same steps: create a body, pick a request builder tagged with a
 * VTokenTag, set the URL, add filtered headers, choose GET or POST from the request type, then
 * execute. The post overloads all funnel into request with type 1, and request can also let
 * callers edit the built Request or derive a per-call client.
 */
package com.huawei.ads.embed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import okhttp3.OkHttpClient.Builder;
import app.core.ModeDispatcher;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import okhttp3.Response;

import com.google.gson.Gson;
import com.huawei.ads.mobile.sdk.net.CustomHostnameVerifier;
import com.huawei.ads.uavp.servicecommon.core.net.VTokenTag;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.logging.HttpLoggingInterceptor;

public final class HttpClient {
    private static final long CALL_TIMEOUT = 30;
    private static final MediaType JSON_MEDIA_TYPE = MediaType.parse("application/json; charset=utf-8");
    private static final int MAX_REQS = 1000;
    private static final int MAX_REQ_PER_HOST = 100;
    private static final long OPERATION_TIMEOUT = 30;
    private static final MediaType PROTOBUF_MEDIA_TYPE = MediaType.parse("application/x-protobuf");
    private static final String TAG = "HttpClient";
    private final OkHttpClient mClient;
    private final Gson mGson;

    public HttpClient() {
        Builder createBuilder = createBuilder();
        this.mClient = new OkHttpClient(createBuilder);
        this.mGson = new Gson();
        Dispatcher dispatcher = this.mClient.dispatcher();
        // OkHttp's own defaults are 64 requests in total and 5 per host; these raise them to 1000
        // and 100.
        dispatcher.setMaxRequestsPerHost(100);
        dispatcher.setMaxRequests(1000);
    }

    private static void buildHeader(Request.Builder requestBuilder, @Nullable Map<String, Object> map) {
        // Skips null entries, null or empty keys, and values whose String.valueOf is empty or the
        // text "null", so a null value is never sent; other values are stringified, so Integer 5
        // becomes "5".
        if (requestBuilder != null && map != null && !map.isEmpty()) {
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                if (entry != null) {
                    String key = entry.getKey();
                    if (key != null && !key.isEmpty()) {
                        String valueOf = String.valueOf(entry.getValue());
                        if (!"null".equals(valueOf) && !valueOf.isEmpty()) {
                            requestBuilder.addHeader(key, valueOf);
                        }
                    }
                }
            }
        }
    }

    private static void buildRequestType(Request.Builder requestBuilder, int i, @Nullable RequestBody requestBody) {
        if (requestBuilder != null) {
            // Type 0 is GET and type 1 is POST with a non-null body; any other type, or type 1
            // without a body, leaves the builder's default method, which in OkHttp is GET.
            if (i != 0) {
                if (i == 1 && requestBody != null) {
                    requestBuilder.post(requestBody);
                }
            } else {
                requestBuilder.method("GET", null);
            }
        }
    }

    @NonNull
    private static Builder createBuilder() {
        Builder httpClientBuilder = new Builder();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        httpClientBuilder.callTimeout(30, timeUnit);
        httpClientBuilder.connectTimeout(30, timeUnit);
        httpClientBuilder.readTimeout(30, timeUnit);
        httpClientBuilder.writeTimeout(30, timeUnit);
        // Application interceptors run in the order they are added: VToken, user token, OkHttp
        // BASIC logging, HttpLogInterceptor, then RetryInterceptor. interceptors().add and
        // addInterceptor both append to the same list.
        httpClientBuilder.interceptors().add(new VTokenInterceptor());
        httpClientBuilder.addInterceptor(new UserTokenInterceptor());
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new ModeDispatcher(0));
        HttpLoggingInterceptor.Level httpLoggingInterceptor$Level = HttpLoggingInterceptor.Level.BASIC;
        loggingInterceptor.setLevel(httpLoggingInterceptor$Level);
        httpClientBuilder.addInterceptor(loggingInterceptor);
        httpClientBuilder.addInterceptor(new HttpLogInterceptor());
        httpClientBuilder.addInterceptor(new RetryInterceptor());
        httpClientBuilder.hostnameVerifier(new CustomHostnameVerifier());
        return httpClientBuilder;
    }

    private static void decodeAndLog(String str) {
        try {
            LogUtil2.info(TAG, URLDecoder.decode(str, StandardCharsets.UTF_8.name()));
        } catch (UnsupportedEncodingException | IllegalArgumentException unused) {
            LogUtil2.error(TAG, str);
        }
    }

    @NonNull
    public OkHttpClient getRealClient() {
        return this.mClient;
    }

    @NonNull
    public Request.Builder newRequestBuilder(VTokenTag vTokenTag) {
        Request.Builder requestBuilder = new Request.Builder();
        // Keyed by VTokenTag.class so interceptors can read it back with
        // request.tag(VTokenTag.class).
        requestBuilder.tag(VTokenTag.class, vTokenTag);
        return requestBuilder;
    }

    @NonNull
    public Response post(@NonNull UrlSource urlSource, @NonNull Map<String, Object> map) throws IOException {
        return post(urlSource, null, map);
    }

    @NonNull
    public Response postWithoutVToken(@NonNull UrlSource urlSource, @Nullable Map<String, Object> map, @NonNull Map<String, Object> map2) throws IOException {
        return post(urlSource, map, map2, false);
    }

    @NonNull
    public Response request(@NonNull NetRequest netRequest) throws IOException {
        return request(netRequest, null, null);
    }

    @NonNull
    public Response requestProtobuf(@NonNull NetRequest netRequest, byte[] bArr) throws IOException {
        // Raw bytes are sent as application/x-protobuf; unlike request, this path has no privacy
        // tag and no builder hooks.
        RequestBody create = RequestBody.create(bArr, PROTOBUF_MEDIA_TYPE);
        Request.Builder newRequestBuilder = newRequestBuilder(netRequest.isWithVToken());
        newRequestBuilder.url(netRequest.getUrl().getUrl());
        buildHeader(newRequestBuilder, netRequest.getHeader());
        buildRequestType(newRequestBuilder, netRequest.getType(), create);
        return this.mClient.newCall(newRequestBuilder.build()).execute();
    }

    public static void logDecodedMessage(String str) {
        decodeAndLog(str);
    }

    @NonNull
    public Response post(@NonNull UrlSource urlSource, @Nullable Map<String, Object> map, @NonNull Map<String, Object> map2) throws IOException {
        return post(urlSource, map, map2, true);
    }

    @NonNull
    public Response request(@NonNull NetRequest netRequest, @Nullable BuilderCallback builderCallback, @Nullable BuilderListener builderListener) throws IOException {
        OkHttpClient netClient;
        // The JSON body is always built from getBody, but buildRequestType drops it for GET.
        RequestBody create = RequestBody.create(this.mGson.toJson(netRequest.getBody()), JSON_MEDIA_TYPE);
        // A privacy request takes the PRIVACY tag ahead of the VToken flag.
        Request.Builder newRequestBuilder = netRequest.isPrivacyRequest() ? newRequestBuilder(VTokenTag.PRIVACY) : newRequestBuilder(netRequest.isWithVToken());
        newRequestBuilder.url(netRequest.getUrl().getUrl());
        buildHeader(newRequestBuilder, netRequest.getHeader());
        buildRequestType(newRequestBuilder, netRequest.getType(), create);
        Request request = newRequestBuilder.build();
        if (builderListener != null) {
            // newBuilder copies the built request, so the listener edits a copy that then replaces
            // the original.
            Request.Builder builder = request.newBuilder();
            builderListener.builder(builder);
            request = builder.build();
        }
        if (builderCallback != null) {
            // mClient.newBuilder shares the connection pool and dispatcher, so the derived client
            // keeps these settings unless the callback overrides them.
            Builder clientBuilder = this.mClient.newBuilder();
            builderCallback.builder(clientBuilder);
            netClient = new OkHttpClient(clientBuilder);
        } else {
            netClient = this.mClient;
        }
        // execute blocks the calling thread, and the caller owns the Response and must close it.
        return netClient.newCall(request).execute();
    }

    @NonNull
    public Request.Builder newRequestBuilder(boolean z) {
        Request.Builder requestBuilder = new Request.Builder();
        // true tags the request WITH_VTOKEN and false tags it REQUEST_VTOKEN, so this path never
        // leaves a request untagged.
        if (z) {
            requestBuilder.tag(VTokenTag.class, VTokenTag.WITH_VTOKEN);
        } else {
            requestBuilder.tag(VTokenTag.class, VTokenTag.REQUEST_VTOKEN);
        }
        return requestBuilder;
    }

    @NonNull
    public Response post(@NonNull UrlSource urlSource, @Nullable Map<String, Object> map, @NonNull Map<String, Object> map2, boolean z) throws IOException {
        // Type 1 makes buildRequestType send the body as POST; map2 is passed before map in the
        // NetRequest constructor.
        return request(new NetRequest(1, urlSource, map2, map, z));
    }
}
