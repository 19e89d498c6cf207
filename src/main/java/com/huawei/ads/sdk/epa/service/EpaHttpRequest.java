/*
 * Sends two backend requests on top of HttpRequest and routes their results into app-wide
 * channels: a GET for vehicle conditions and a POST for an RTC signature. Each
 * Observable-returning request builds its URL from preHost, the environment segment mapped from
 * env, and a fixed path. It then hands handleRequest a deferred Response supplier and two
 * EpaRequestDispatcher instances that carry integer codes. The static package-level helpers let
 * other classes reach the private Gson parse and check methods by passing the instance explicitly.
 * startEpaRtcRequest and requestEpaState(RequestHeader) get their Observable from getVTokenSingle,
 * run it on IoScheduler and handle results on the Android main thread. RTC data goes to
 * EPAObserver, errors go to AdsObserver, and condition results or failures are posted on the
 * default EventBus.
 */
package com.huawei.ads.sdk.epa.service;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.huawei.ads.embed.VpdUtils;
import com.huawei.ads.log.AdsLogUtil;
import com.huawei.ads.rpa.net.constant.AdsConstant;
import com.huawei.ads.rpa.net.constant.ErrorEnum;
import com.huawei.ads.rpa.net.data.AdsException;
import com.huawei.ads.rpa.net.data.RequestHeader;
import com.huawei.ads.rpa.net.data.SingleRequest;
import com.huawei.ads.rpa.net.data.cert.AuthorizationInfo;
import com.huawei.ads.rpa.net.service.callback.AdsRpaCallback;
import com.huawei.ads.rpa.net.service.callback.RpaTransactionCallback;
import com.huawei.ads.rpa.net.service.observer.AdsObserver;
import com.huawei.ads.rpa.net.service.web.HttpRequest;
import com.huawei.ads.sdk.epa.data.rtc.RtcRoomRequest;
import com.huawei.ads.sdk.epa.data.rtc.RtcRoomResponse;
import com.huawei.ads.sdk.epa.data.vehicle.RpaCondition;
import com.huawei.ads.sdk.epa.data.vehicle.RpaConditionVo;
import com.huawei.ads.sdk.epa.service.observer.EPAObserver;
import com.huawei.ads.sdk.services.AdsService;

import app.core.AndroidSchedulers;
import app.core.CallbackSingleObserver;
import app.core.Consumer2;
import org.greenrobot.eventbus.EventBus;
import okhttp3.OkHttpClient;
import app.core.IoScheduler;
import app.core.Observable;
import okhttp3.Response;

/**
 * epa http request
 */
public class EpaHttpRequest extends HttpRequest {
    public static final String TAG = "EpaHttpRequest";

    /**
     * Shared Gson used by the two parse*Json methods; the check methods create a fresh Gson on
     * every call instead.
     */
    private final Gson mGson = new GsonBuilder().create();

    /**
     * http request
     *
     * @param preHost host
     * @param httpClient2 http
     * @param authorizationInfo info
     * @param adsRpaCallback callback
     */
    public EpaHttpRequest(
            String preHost, OkHttpClient httpClient2, AuthorizationInfo authorizationInfo, AdsRpaCallback adsRpaCallback) {
        super(preHost, httpClient2, authorizationInfo, adsRpaCallback);
        // Stores the callback in the inherited adsRpaListener field, which requestEpaState later
        // uses to refresh the access token.
        this.adsRpaListener = adsRpaCallback;
    }

    public Observable<RpaConditionVo> requestEpaState(SingleRequest<Object> singleRequest) {
        // The URL is three parts joined: host, the path segment REPORT_CLOUD_ENV_MAP returns for
        // the inherited env, and the fixed conditions path.
        String spliceUrl = preHost + AdsConstant.REPORT_CLOUD_ENV_MAP.get(env)
                + "/mobile/rpa-mgment/v1/vehicle/conditions";

        // The lambda defers the actual GET until handleRequest invokes it. This request uses
        // dispatcher codes 0 and 1, and each request in this class passes its own codes, 0 through
        // 6.
        return handleRequest(() -> getEpaStateRequest(spliceUrl, singleRequest), new EpaRequestDispatcher(this, 0),
                new EpaRequestDispatcher(this, 1));
    }

    private Response getEpaStateRequest(String url, SingleRequest<Object> singleRequest) throws Exception {
        return getRequest(url, singleRequest.getHeader());
    }

    /**
     * Static bridge giving callers outside the instance access to the private parser.
     */
    static RpaConditionVo parseRpaCondition(EpaHttpRequest request, String jsonString) {
        return request.parseRpaConditionJson(jsonString);
    }

    static AdsException<RpaConditionVo> parseRpaConditionResponse(EpaHttpRequest request, String body) {
        return request.checkRpaConditionResponse(body);
    }

    private RpaConditionVo parseRpaConditionJson(String jsonString) {
        // Unlike checkRpaConditionResponse, a JsonSyntaxException is not caught here and
        // propagates to the caller.
        return mGson.fromJson(jsonString, RpaConditionVo.class);
    }

    private AdsException<RpaConditionVo> checkRpaConditionResponse(String body) {
        // The status starts as NORMAL and only a JSON syntax error changes it. A body that parses
        // to null is still stored with NORMAL status, unlike the RTC check, which rejects null.
        AdsException<RpaConditionVo> adsException = new AdsException<>(ErrorEnum.NORMAL);
        RpaConditionVo rpaConditionVo;
        try {
            rpaConditionVo = new Gson().fromJson(body, RpaConditionVo.class);
        } catch (JsonSyntaxException e) {
            adsException.setErrorEnum(ErrorEnum.JSON_FORMAT_ERROR);
            return adsException;
        }
        adsException.setData(rpaConditionVo);
        return adsException;
    }

    /**
     * request rtc room info
     *
     * @param singleRequest condition
     * @return response
     */
    public Observable<RtcRoomResponse> requestRtcEnvInfo(SingleRequest<RtcRoomRequest> singleRequest) {
        String spliceUrl = preHost + AdsConstant.REPORT_CLOUD_ENV_MAP.get(env)
                + "/mobile/avp-service/v1/rtc/signature";
        return handleRequest(() -> postRtcEnvInfoRequest(spliceUrl, singleRequest), new EpaRequestDispatcher(this, 3),
                new EpaRequestDispatcher(this, 4));
    }

    private Response postRtcEnvInfoRequest(String url, SingleRequest<RtcRoomRequest> singleRequest) throws Exception {
        // Sends the request's data object as the POST body with the request's own header.
        return postRequest(url, singleRequest.getHeader(), singleRequest.getData(), true);
    }

    static RtcRoomResponse parseRtcRoomResponseJson(EpaHttpRequest request, String jsonString) {
        return request.parseRtcRoomJson(jsonString);
    }

    static AdsException<RtcRoomResponse> parseRtcRoomResponse(EpaHttpRequest request, String body) {
        return request.checkRtcRoomResponse(body);
    }

    private RtcRoomResponse parseRtcRoomJson(String jsonString) {
        return mGson.fromJson(jsonString, RtcRoomResponse.class);
    }

    private AdsException<RtcRoomResponse> checkRtcRoomResponse(String body) {
        AdsException<RtcRoomResponse> adsException = new AdsException<>(ErrorEnum.NORMAL);
        RtcRoomResponse rtcRoomResponse;
        try {
            rtcRoomResponse = new Gson().fromJson(body, RtcRoomResponse.class);
        } catch (JsonSyntaxException e) {
            adsException.setErrorEnum(ErrorEnum.JSON_FORMAT_ERROR);
            return adsException;
        }

        // A body that is valid JSON but lacks a data section is logged in full and reported as
        // HTTP_REQUEST_ERROR, even though the HTTP call itself returned.
        if (rtcRoomResponse == null || rtcRoomResponse.getData() == null) {
            AdsLogUtil.e(TAG, "requestRoom failed: " + body);
            adsException.setErrorEnum(ErrorEnum.HTTP_REQUEST_ERROR);
            return adsException;
        }

        adsException.setData(rtcRoomResponse);
        return adsException;
    }

    private RequestHeader initRtcHeader(RequestHeader requestHeader) {
        // Writes the SDK version and auth mode onto the caller's header object in place and
        // returns that same object, so the caller's header is changed too.
        requestHeader.setUavpSdkVersion(VpdUtils.getSdkVersion());
        requestHeader.setAuthorizationMode(VpdUtils.getAuthMode());
        return requestHeader;
    }

    /**
     * start EPA RTC request
     */
    public void startEpaRtcRequest(RequestHeader header, RtcRoomRequest rtcRoomRequest) {
        // Dispatcher code 5 goes with the RTC body. A null result means no request could be built,
        // which is treated as an invalid token.
        Observable<RtcRoomResponse> observable = getVTokenSingle(initRtcHeader(header),
                new EpaRequestDispatcher(this, 5), rtcRoomRequest);
        if (observable == null) {
            AdsLogUtil.d(TAG, "startEpaRtcRequest error, theTokenInvalid");
            // The failure is surfaced through AdsObserver's error LiveData rather than thrown, so
            // callers learn of it only by observing.
            AdsObserver.getInstance().getErrorInfo().postValue(ErrorEnum.HTTP_REQUEST_ERROR);
            return;
        }

        // The network work runs on the IO scheduler and both callbacks run on the main thread;
        // postValue is still used to deliver the results.
        observable.subscribeOn(IoScheduler.INSTANCE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CallbackSingleObserver<>(
                        new Consumer2<RtcRoomResponse>() {
                            @Override
                            public void accept(RtcRoomResponse response) throws Throwable {
                                AdsLogUtil.d(TAG, "startEpaRtcRequest success");
                                // Only the inner data object is posted, not the response wrapper.
                                EPAObserver.getInstance().getRtcroomInfo().postValue(response.getData());
                            }
                        }, new Consumer2<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        AdsLogUtil.d(TAG, "startEpaRtcRequest failed");
                        AdsObserver.getInstance().getErrorInfo().postValue(
                                ErrorEnum.getErrorEnum(throwable.getMessage()));
                    }
                }));
    }

    /**
     * Overload driven by a header rather than a SingleRequest. It makes one attempt with code 2,
     * and on any failure it refreshes the token once and retries with code 6. A failed retry or a
     * null Observable ends with RpaCondition(true), and there is never a third attempt.
     */
    public void requestEpaState(RequestHeader requestHeader) {
        Observable<RpaConditionVo> observable = getVTokenSingle(requestHeader,
                new EpaRequestDispatcher(this, 2), null);
        if (observable == null) {
            AdsLogUtil.d(TAG, "requestEpa error, theTokenInvalid");
            // RpaCondition(true) on the EventBus is this method's failure signal, posted from each
            // of its failure paths.
            EventBus.getDefault().post(new RpaCondition(true));
            return;
        }

        observable.subscribeOn(IoScheduler.INSTANCE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CallbackSingleObserver<>(new Consumer2<RpaConditionVo>() {
                    @Override
                    public void accept(RpaConditionVo response) {
                        AdsLogUtil.d(TAG, "request rpaCondition success 1");
                        convertRpaCondition(response);
                    }
                }, new Consumer2<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        AdsLogUtil.d(TAG, "requestEpa error, theTokenInvalid");
                        // Every throwable here, not only an authentication error, leads to a token
                        // refresh before the retry.
                        adsRpaListener.refreshAccessToken(new RpaTransactionCallback<String>() {
                            @Override
                            public void onSuccess(String result) {
                                // The new token goes into the header reused for the retry and into
                                // AdsService, so later requests pick it up too.
                                requestHeader.setUserAccessToken(result);
                                AdsService.getInstance().setUserAccessToken(result);

                                // This local observable shadows the outer one. Dispatcher code 6
                                // marks the request as the retry rather than the first attempt,
                                // which used 2.
                                Observable<RpaConditionVo> observable = getVTokenSingle(requestHeader,
                                        new EpaRequestDispatcher(EpaHttpRequest.this, 6), null);
                                if (observable == null) {
                                    EventBus.getDefault().post(new RpaCondition(true));
                                } else {
                                    observable.subscribeOn(IoScheduler.INSTANCE)
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(new CallbackSingleObserver<>(new Consumer2<RpaConditionVo>() {
                                                @Override
                                                public void accept(RpaConditionVo response) {
                                                    AdsLogUtil.d(TAG, "request rpaCondition success 2");
                                                    convertRpaCondition(response);
                                                }
                                            }, new Consumer2<Throwable>() {
                                                @Override
                                                public void accept(Throwable throwable) throws Throwable {
                                                    AdsLogUtil.d(TAG, "requestEpa error");
                                                    // A second failure is final and is reported the same
                                                    // way as an invalid token.
                                                    EventBus.getDefault().post(new RpaCondition(true));
                                                }
                                            }));
                                }
                            }
                        });
                    }
                }));
    }

    /**
     * Logs the whole response as JSON, then posts one of two event types. A null response or null
     * data posts RpaCondition(true); otherwise the data object itself is posted. EventBus
     * subscribers must therefore handle both types.
     */
    static void convertRpaCondition(RpaConditionVo rpaConditionVo) {
        AdsLogUtil.i(TAG, "rpaConditionVo:" + new Gson().toJson(rpaConditionVo));
        if (rpaConditionVo == null || rpaConditionVo.getData() == null) {
            EventBus.getDefault().post(new RpaCondition(true));
        } else {
            EventBus.getDefault().post(rpaConditionVo.getData());
        }
    }
}
