/*
 * Provides the shared HTTP plumbing for the network layer: building OkHttp requests with the
 * common header set, running a blocking call inside an Observable, checking or parsing the JSON
 * body, and reporting a KPI event for each call. getVTokenSingle is the entry point for authorized
 * calls: when no vToken is cached in authorizationInfo it first runs getAuthorization, whose
 * checker turns the response into an AdsException, then stores the token in both authorizationInfo
 * and the header before invoking the caller's request. postGetResponse does the call only when the
 * returned Observable is subscribed, emits one success or error, and always ends with httpKip.
 * Host names come from AdsConstant.REPORT_CLOUD_ENV_MAP keyed by the upper-cased env, prefixed by
 * preHost or preWss.
 */
package com.huawei.ads.rpa.net.service.web;

import android.os.SystemClock;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.huawei.ads.kpilog.AdsEventLogger;
import com.huawei.ads.kpilog.Entity.KpiReportMapDto;
import com.huawei.ads.log.AdsLogUtil;
import com.huawei.ads.rpa.net.constant.AdsConstant;
import com.huawei.ads.rpa.net.constant.ErrorEnum;
import com.huawei.ads.rpa.net.data.AdsBaseResponse;
import com.huawei.ads.rpa.net.data.AdsException;
import com.huawei.ads.rpa.net.data.RequestHeader;
import com.huawei.ads.rpa.net.data.SingleRequest;
import com.huawei.ads.rpa.net.data.cert.AuthorizationInfo;
import com.huawei.ads.rpa.net.data.vtoken.VTokenRequest;
import com.huawei.ads.rpa.net.data.vtoken.VTokenResponse;
import com.huawei.ads.rpa.net.service.callback.AdsRpaCallback;

import app.core.Callback2;
import app.core.ConstantSingleSource;
import app.core.Emitter;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.MediaType;
import app.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import app.core.OnSubscribe;
import okhttp3.Response;
import okhttp3.Request;
import okhttp3.RequestBody;
import app.core.RequestBuilder;
import app.core.ResultEvent;
import okhttp3.WebSocketListener;

import java.io.IOException;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.Callable;

/**
 * BaseRequest class
 */
public class BaseRequest extends WebSocketListener {
    /**
     * JSON
     */
    public static final MediaType JSON;
    private static final String TAG = "BaseRequest";
    /**
     * adsRpaListener
     */
    public AdsRpaCallback adsRpaListener;
    /**
     * client
     */
    public OkHttpClient client;
    /**
     * env
     */
    public String env = "GAMMA";
    /**
     * authorizationInfo
     */
    public AuthorizationInfo authorizationInfo = new AuthorizationInfo();
    /**
     * preHost
     */
    public String preHost = "https://";
    /**
     * preWss
     */
    public String preWss = "wss://";
    /**
     * mGson
     */
    public Gson mGson = new GsonBuilder().create();

    static {
        // Media type for every POST body built by postRequest, which serializes the body to JSON
        // with mGson.
        JSON = MediaType.parse("application/json; charset=utf-8");
    }

    /**
     * handleRequest
     *
     * @param callable 接口请求
     * @param parser 解析数据
     * @param checker 校验错误码
     * @param <T> 返回给调用方的数据类型
     * @return 返回结果
     */
    public <T> Observable<T> handleRequest(Callable<Response> callable, Callback2<String, ?> parser, Callback2<String, ?> checker) {
        // Thin entry point; all behaviour lives in postGetResponse.
        return postGetResponse(callable, parser, checker);
    }

    /**
     * postGetResponse
     *
     * @param callable 接口请求
     * @param parser 解析数据
     * @param checker 校验错误码
     * @param <T> 返回给调用方的数据类型
     * @return Observable<T>
     */
    public <T> Observable<T> postGetResponse(final Callable<Response> callable, final Callback2<String, ?> parser,
                                             final Callback2<String, ?> checker) {
        AdsLogUtil.d(TAG, "start call request");
        // Taken when the Observable is built, not when it is subscribed, so totalTime in the KPI
        // also counts any delay before subscription.
        long startEventTime = SystemClock.elapsedRealtime();
        // Runs on subscription; callable is invoked inside it, so the blocking network call
        // happens on whatever thread subscribes.
        OnSubscribe onSubscribe = (emitter) -> {
            AdsLogUtil.d(TAG, "start postGetResponse");
            Response response;
            String mInfName = "";
            // Stays 0, and intfName stays empty, when callable throws before a response exists;
            // httpKip then reports code 0 with no headers.
            int failureReason = 0;
            Headers headers;
            try {
                response = callable.call();
                AdsLogUtil.d(TAG, "response: " + response);
                Request request = response.request();
                mInfName = request.url().toString();
                failureReason = response.code();
                headers = request.headers();
            } catch (Exception e) {
                AdsLogUtil.d(TAG, "error: " + e.getMessage());
                // Every exception from the call, not only timeouts, surfaces to the subscriber as
                // an Exception whose message is the HTTP_TIMEOUT_ERROR name.
                onEmitterError(emitter, new Exception(ErrorEnum.HTTP_TIMEOUT_ERROR.name()));
                httpKip(failureReason, mInfName, null, "", startEventTime);
                return;
            }
            // A non-2xx response and a disposed subscription both take the else branch below,
            // which closes the response and reports an error.
            if (response.isSuccessful() && !((ResultEvent) emitter).isDisposed()) {
                // The body is read to a string once; the same string feeds the checker or parser
                // and then the KPI report.
                String result = response.body().string();
                if (null != checker) {
                    // When a checker is supplied it replaces the parser: its AdsException decides
                    // the outcome, and only ErrorEnum.NORMAL emits its data as the success value.
                    AdsException<VTokenResponse> exception = (AdsException<VTokenResponse>) checker.apply(result);
                    if (ErrorEnum.NORMAL.equals(exception.getErrorEnum())) {
                        ((ResultEvent) emitter).onSuccess((T) exception.getData());
                    } else {
                        AdsLogUtil.e(TAG, "request error: " + exception.getErrorEnum());
                        // Non-NORMAL results become an Exception named after the error enum, for
                        // example JSON_FORMAT_ERROR or NO_AUTHORIZATION from checkAuthorization.
                        onEmitterError(emitter, new Exception(exception.getErrorEnum().name()));
                    }
                } else {
                    ((ResultEvent) emitter).onSuccess((T) parser.apply(result));
                }
                // The body is passed so httpKip can extract the service errorCode for the report.
                httpKip(failureReason, mInfName, headers, result, startEventTime);
            } else {
                // Closed here because the body is never read on this path.
                response.close();
                onEmitterError(emitter, new Exception(ErrorEnum.HTTP_REQUEST_ERROR.name()));
                httpKip(failureReason, mInfName, headers, "", startEventTime);
            }
            AdsLogUtil.d(TAG, "end postGetResponse");
        };
        Observable<T> mObservable = new ConstantSingleSource(onSubscribe, 0);
        AdsLogUtil.d(TAG, "end call request");
        return mObservable;
    }

    /**
     * onEmitterError
     *
     * @param emitter emitter
     * @param e       e
     */
    public static void onEmitterError(Emitter emitter, Exception e) {
        AdsLogUtil.i(TAG, e.getMessage());
        // The message is logged even when nothing is emitted; a null or disposed emitter receives
        // no error.
        if (emitter != null && !((ResultEvent) emitter).isDisposed()) {
            ((ResultEvent) emitter).onError(e);
        }
    }

    /**
     * getAuthorization token校验
     *
     * @param header token请求头
     * @return token校验需要的token信息
     */
    public Observable<VTokenResponse> getAuthorization(RequestHeader header) {
        String url = getHttpUrl(env) + "/mobile/auth/v1/user/getVTokenByUToken";
        VTokenRequest tokenRequest = new VTokenRequest();
        tokenRequest.setuToken(header.getUserAccessToken());
        tokenRequest.setRefreshToken(header.getUserRefreshToken());
        tokenRequest.setSource(String.valueOf(header.getSource()));
        tokenRequest.setVehicleType(header.getVehicleType());
        // Because a checker is passed, postGetResponse emits the data chosen by checkAuthorization
        // and does not call the parser.
        return handleRequest(() -> postAuthorization(url, header, tokenRequest),
                result -> parseVTokenResponse(result),
                result -> checkAuthorization(result));
    }

    private Response postAuthorization(String url, RequestHeader header, VTokenRequest tokenRequest)
            throws Exception {
        // isHeader is false, so the request carries only URL and JSON body; the tokens travel in
        // tokenRequest, not in headers.
        return postRequest(url, header, tokenRequest, false);
    }

    /**
     * Returns JSON_FORMAT_ERROR for malformed JSON, NO_AUTHORIZATION when the response has no
     * data, and otherwise NORMAL with the parsed response as data.
     */
    public AdsException<VTokenResponse> checkAuthorization(String result) {
        AdsException<VTokenResponse> exception = new AdsException<>(ErrorEnum.NORMAL);
        VTokenResponse vTokenResponse;
        try {
            vTokenResponse = new Gson().fromJson(result, VTokenResponse.class);
        } catch (JsonSyntaxException j) {
            exception.setErrorEnum(ErrorEnum.JSON_FORMAT_ERROR);
            return exception;
        }
        if (vTokenResponse.getData() == null) {
            AdsLogUtil.d(TAG, "RequestTokenError:" + vTokenResponse.getErrorMessage());
            exception.setErrorEnum(ErrorEnum.NO_AUTHORIZATION);
            return exception;
        }
        exception.setData(vTokenResponse);
        return exception;
    }

    public static ObservableSource onVTokenResponse(BaseRequest baseRequest, RequestHeader headers,
                                                    Callback2 singleRequest, SingleRequest request,
                                                    VTokenResponse tResponse) throws Throwable {
        // Static bridge so code outside this instance can continue the chain after a token
        // response.
        return baseRequest.requestVTokenSingle(headers, singleRequest, request, tResponse);
    }

    private ObservableSource requestVTokenSingle(RequestHeader headers, Callback2 singleRequest,
                                                 SingleRequest request, VTokenResponse tResponse) throws Throwable {
        AdsLogUtil.d(TAG, "getVTokenSingle");
        // Caching the vToken in authorizationInfo lets later getVTokenSingle calls skip the token
        // request; setting it on headers makes the wrapped request send it.
        authorizationInfo.setAuthorization(tResponse.getData().getvToken());
        headers.setAuthorization(tResponse.getData().getvToken());
        // The caller's function builds the actual Observable for the original request after the
        // token is in place.
        return (ObservableSource) singleRequest.apply(request);
    }

    public VTokenResponse parseVTokenResponse(String result) throws Throwable {
        return mGson.fromJson(result, VTokenResponse.class);
    }

    /**
     * 获取token
     *
     * @param headers       头信息
     * @param singleRequest 接口请求基类
     * @param obj           泛型对象
     * @param <T>           泛型
     * @param <T1>          返回的泛型
     * @return 返回结果
     */
    public <T, T1> Observable<T> getVTokenSingle(RequestHeader headers, Callback2<SingleRequest<T1>, ?> singleRequest, T1 obj) {
        // Bundles the header and payload so the caller's function receives both once the token
        // step is done.
        SingleRequest<T1> request = new SingleRequest<>(headers, obj);
        Observable observable = null;
        // No cached token: fetch one first, then chain the real request through flatMap so it runs
        // only after the token arrives.
        if (authorizationInfo.getAuthorization() == null) {
            observable = getAuthorization(headers)
                    .flatMap(response -> requestVTokenSingle(headers, singleRequest, request,
                            (VTokenResponse) response));
        } else {
            AdsLogUtil.i(TAG, "getVTokenSingle has vToken");
            // Cached token path: the header is filled from the cache and the request runs without
            // a token round trip.
            headers.setAuthorization(authorizationInfo.getAuthorization());
            // If singleRequest throws, observable stays null and null is returned.
            try {
                observable = (Observable<T>) singleRequest.apply(request);
            } catch (Throwable e) {
            }
        }
        return observable;
    }

    /**
     * getHttpUrl
     *
     * @param env env
     * @return String
     */
    public String getHttpUrl(String env) {
        // env is upper-cased before the lookup, so "gamma" and "GAMMA" map to the same host; env
        // must be non-null.
        StringBuffer sb = new StringBuffer(preHost);
        sb.append(AdsConstant.REPORT_CLOUD_ENV_MAP.get(env.toUpperCase(Locale.ROOT)));
        return sb.toString();
    }

    /**
     * getWsUrl
     *
     * @param env env
     * @return String
     */
    public String getWsUrl(String env) {
        // Same lookup as getHttpUrl but with the wss scheme, for WebSocket endpoints.
        StringBuffer sb = new StringBuffer(preWss);
        sb.append(AdsConstant.REPORT_CLOUD_ENV_MAP.get(env.toUpperCase(Locale.ROOT)));
        return sb.toString();
    }

    /**
     * postRequest
     *
     * @param url 请求地址
     * @param header 请求头
     * @param requestBody 请求参数
     * @param isHeader 是否需要头信息
     * @param <T> 泛型
     * @return 接口返回结果
     * @throws IOException 抛出IO异常
     */
    public <T> Response postRequest(String url, RequestHeader header, T requestBody, boolean isHeader)
            throws IOException {
        // The body object is serialized with mGson; execute() then blocks the calling thread until
        // the response or an IOException.
        RequestBody postBody = RequestBody.create(mGson.toJson(requestBody), BaseRequest.JSON);
        Request request = postCommonHeader(url, header, postBody, isHeader);
        return client.newCall(request).execute();
    }

    /**
     * packRequestUrlAndHeader post请求头封装
     *
     * @param url    请求地址
     * @param header 请求头
     * @return 封装后的请求头
     */
    public Request packRequestUrlAndHeader(String url, RequestHeader header) {
        // Null header values are sent as empty strings; User-Agent carries uavpSdkVersion, or "1"
        // when that is null.
        Request.Builder builder = new Request.Builder();
        builder.url(url);
        builder.addHeader("userAccessToken",
                header.getUserAccessToken() == null ? "" : header.getUserAccessToken());
        builder.addHeader("authorization", header.getAuthorization() == null ? "" : header.getAuthorization());
        builder.addHeader("cvehicleId", header.getcVehicleId() == null ? "" : header.getcVehicleId());
        builder.addHeader("vehicleType", header.getVehicleType() == null ? "" : header.getVehicleType());
        builder.addHeader("User-Agent", header.getUavpSdkVersion() == null ? "1" : header.getUavpSdkVersion());
        // A fresh 32-character hex trace id is generated for every request built here.
        builder.addHeader("X-Client-Trace-Id", generateRandomString(32));
        builder.addHeader("source", header.getSource() == null ? "" : header.getSource());
        // Without an authorization mode the request omits both authorizationMode and
        // uavpSdkVersion headers.
        if (header.getAuthorizationMode() == null) {
            return builder.build();
        }
        builder.addHeader("authorizationMode", header.getAuthorizationMode().name());
        builder.addHeader("uavpSdkVersion", header.getUavpSdkVersion() == null ? "" : header.getUavpSdkVersion());
        return builder.build();
    }

    /**
     * postCommonHeader 封装post公共请求
     *
     * @param url     请求地址
     * @param header  请求头
     * @param body    请求参数
     * @param isVTK   是否需要头信息
     * @return 封装后的request
     */
    public Request postCommonHeader(String url, RequestHeader header, RequestBody body, boolean isVTK) {
        // true attaches the full header set from packRequestUrlAndHeader; false sends only the URL
        // and body.
        if (isVTK) {
            Request.Builder builder = packRequestUrlAndHeader(url, header).newBuilder();
            builder.post(body);
            return builder.build();
        } else {
            return postNoHeader(url, body);
        }
    }

    /**
     * getCommonHeader get请求头封装
     *
     * @param url    请求地址
     * @param header 请求头
     * @return 请求request
     */
    public Request getCommonHeader(String url, RequestHeader header) {
        Request.Builder builder = packRequestUrlAndHeader(url, header).newBuilder();
        // Same header set as POST requests; a GET carries no body, hence null.
        builder.method("GET", null);
        return builder.build();
    }

    /**
     * wssPackHeader wss协议请求头构建
     *
     * @param url    请求地址
     * @param header 请求头
     * @return wss请求头
     */
    public Request wssPackHeader(String url, RequestHeader header) {
        // The WebSocket handshake reuses the common header set; no method is set, so the builder's
        // default applies.
        return packRequestUrlAndHeader(url, header);
    }

    /**
     * postNoHeader
     *
     * @param url         请求地址
     * @param requestBody 请求参数
     * @return Request
     */
    public Request postNoHeader(String url, RequestBody requestBody) {
        Request.Builder builder = new Request.Builder();
        builder.url(url);
        builder.post(requestBody);
        return builder.build();
    }

    private String generateRandomString(int length) {
        // Each of the 32 positions draws independently from these 16 characters, giving a
        // lowercase hex string.
        String chars = "abcdef0123456789";
        StringBuilder randomString = new StringBuilder(length);
        Random rand = new Random();
        for (int i = 0; i < length; i++) {
            randomString.append(chars.charAt(rand.nextInt(chars.length())));
        }
        return randomString.toString();
    }

    private String requestSuccess(int code, String result) {
        // httpKip passes the service errorCode as result, so code 200 with errorCode "010000"
        // gives "success", while code 200 with an empty errorCode gives "failed".
        boolean isRequestSuccess = !TextUtils.isEmpty(result) && code == 200 && result.contains("010000");
        return isRequestSuccess ? "success" : "failed";
    }

    /**
     * httpKip 接口请求结果打点
     *
     * @param failureReason 结果码
     * @param intfName      接口名称
     * @param headers       请求头
     * @param result        请求结果
     * @param startEventTime 请求打点开始时间
     */
    public void httpKip(int failureReason, String intfName, Headers headers, String result, long startEventTime) {
        String serviceFailureReason = "";
        // An empty body, such as on call failure or HTTP error, leaves serviceFailureReason empty;
        // malformed JSON is logged and likewise leaves it empty.
        if (!TextUtils.isEmpty(result)) {
            try {
                AdsBaseResponse response = mGson.fromJson(result, AdsBaseResponse.class);
                if (response != null) {
                    serviceFailureReason = response.getErrorCode();
                }
            } catch (JsonSyntaxException e) {
                AdsLogUtil.w(TAG, "httpKpi JsonSyntaxException :");
            }
        }
        KpiReportMapDto kpiReportMapDto = new KpiReportMapDto();
        // Taken from the request headers, so requests sent without headers, such as the token
        // request, report an empty vehicle id.
        if (headers != null && headers.get("cvehicleId") != null) {
            kpiReportMapDto.setVehicleId(String.valueOf(headers.get("cvehicleId")));
        } else {
            kpiReportMapDto.setVehicleId("");
        }
        kpiReportMapDto.setEventId("30605");
        kpiReportMapDto.setEventTime(String.valueOf(System.currentTimeMillis()));
        // failureReason here is the HTTP status code, or 0 when no response was received.
        kpiReportMapDto.getIntegerProperties().put("failureReason", failureReason);
        Map<String, String> textProperties = kpiReportMapDto.getTextProperties();
        textProperties.put("intfName", intfName);
        textProperties.put("transId", "");
        textProperties.put("result", requestSuccess(failureReason, serviceFailureReason));
        textProperties.put("serviceFailureReason", serviceFailureReason);
        // Measured with elapsedRealtime, which keeps counting through device sleep, against the
        // start captured in postGetResponse.
        textProperties.put("totalTime", String.valueOf(SystemClock.elapsedRealtime() - startEventTime));
        AdsLogUtil.d(TAG, "httpKpi 30605:" + intfName);
        // The whole DTO is serialized to JSON before handing it to the KPI logger.
        AdsEventLogger.kpiReport(mGson.toJson(kpiReportMapDto));
    }
}
