/*
 * Wraps the backend HTTP calls for parking, paths and charging into Observables of
 * StandardResponse. A lazily created singleton owns one HttpClient and one Gson. Most public
 * request methods build a parameter map or NetRequest, capture a Callable that performs the call,
 * and pass it to create or createProtobufRequest. Those run the Callable on the IO scheduler, turn
 * HTTP status codes into error signals, read and parse the body, check the business code of JSON
 * responses and chain three retry stages. KPI records go out through httpKip, and the static call*
 * methods expose the invoke* and apply* helpers without checked-exception declarations.
 */
package com.huawei.ads.uavp.servicecommon.core.net;

import android.os.SystemClock;
import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.huawei.ads.embed.ApiException;
import com.huawei.ads.embed.ApplicationException;
import com.huawei.ads.embed.BuilderCallback;
import com.huawei.ads.embed.BuilderListener;
import com.huawei.ads.embed.CarFloorManager;
import com.huawei.ads.embed.ChargeUrlUtils;
import com.huawei.ads.embed.ErrorCodeUtils;
import com.huawei.ads.embed.CollectionsApiRequestBuilder;
import com.huawei.ads.embed.CompressUtil;
import com.huawei.ads.embed.EmbedProtos;
import com.huawei.ads.embed.FusionConditions;
import com.huawei.ads.embed.GpsManager;
import com.huawei.ads.embed.HttpClient;
import com.huawei.ads.embed.InvalidTokenRetryMsg;
import com.huawei.ads.embed.LogUtil2;
import com.huawei.ads.embed.EncryptedMapLoader;
import com.huawei.ads.embed.MapInfo2;
import com.huawei.ads.embed.NetRequest;
import com.huawei.ads.embed.ParameterizedTypeImpl;
import com.huawei.ads.embed.PathCalcRequest;
import com.huawei.ads.embed.RetryConfig;
import com.huawei.ads.embed.RetryTag;
import com.huawei.ads.embed.StartNavRequest;
import com.huawei.ads.embed.UserTokenManager;
import com.huawei.ads.embed.ValidationUtils;
import com.huawei.ads.embed.VpdUtils;
import com.huawei.ads.embed.VTokenInvalidRetry;
import com.huawei.ads.embed.WebApiException;
import com.huawei.ads.embed.WebApiRequestException;
import com.huawei.ads.embed.Clearable2;
import com.huawei.ads.kpilog.AdsEventLogger;
import com.huawei.ads.kpilog.Entity.KpiReportMapDto;
import com.huawei.ads.location.bean.proto.ParkingCollectionProto;
import com.huawei.ads.location.loc.VehicleLocationService;
import com.huawei.ads.location.model.AvpLatLng;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AgreementChargeDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AgreementContentDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AgreementInfoVo;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AnnualReportInfoDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.ArUserLocResultDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpAppointPathRes;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpChargePollRes;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpChargeTaskInfoRes;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpChargeTerminateRes;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpGuideCmdResDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpPathDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpSmartChargeRes;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.ChargeTaskInfoListRes;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.E2eDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.EnvInfoDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.FavoriteDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.LLAPosition;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.LawObeyDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.LoginParamReq;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.LoginResDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.NavPathOutDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.ObsDownloadInfo;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.ObsInfoDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.OperateAllGrayAuthDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.OperatorInfoVo;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.ParkingLightResultDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.ParkingOrderDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.PaymentInfoDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.PermissionResDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.PrivacyQueryParam;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.PrivacyReportParam;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.SvsPathInputDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.UAvpCityListDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.UAvpCollectionDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.UAvpParkingOrdersDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.UpdateResDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.UtmPoint;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.VTokenDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.VehicleLicensePlateInfo;
import com.huawei.ads.uavp.servicecommon.core.config.UAvpConfig;
import com.huawei.ads.uavp.servicecommon.core.tag.ErrorCode;
import com.huawei.ads.uavp.uavpbase.tag.ErrorMsg;

import okhttp3.OkHttpClient.Builder;
import app.core.TaskRunner;
import app.core.Observable;
import app.core.SourceWrapper;
import app.core.ResultEvent;
import app.core.SwitchingCallback;
import com.google.protobuf.GeneratedMessageLite;
import app.core.ConstantSingleSource;
import app.core.SingleSupplierSubscribe;
import app.core.ItemActionHandler;
import app.core.OnSubscribe;
import app.core.TransformObservable;
import app.core.Emitter;
import app.core.StandardSource;
import app.core.IoScheduler;
import app.core.Callback2;
import app.core.LogUtils2;
import app.core.SwitchingCallable;
import app.core.MultiFunctionAdapter;
import app.core.CommandWrapper;
import app.core.SyncVTokenSource;
import okhttp3.Response;
import com.google.protobuf.Parser;
import okhttp3.ResponseBody;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

public final class WebApiClient implements Clearable2 {
    /**
     * Log tag shared by every log line of this client and by its static helpers.
     */
    private static final String TAG = "WebApi";
    /**
     * HTTP statuses that invokeCreateObservable turns into a UTOKEN_IS_INVALID error; 403 and 407
     * share one branch there.
     */
    private static final int UTOKEN_INVALID_403 = 403;
    private static final int UTOKEN_INVALID_407 = 407;
    /**
     * HTTP statuses turned into a VTOKEN_IS_INVALID error instead; every other non-200 status
     * falls to the generic WebApiRequestException branch.
     */
    private static final int VTOKEN_INVALID_400 = 400;
    private static final int VTOKEN_INVALID_401 = 401;
    private static final int UNKNOWN_ERROR = 0;

    /**
     * Monitor for the second, locked null check in getInstance; nothing else in the class uses it.
     */
    private static final Object LOCK = new Object();

    /**
     * Declared volatile so the unlocked first read in getInstance sees a fully constructed client.
     * onCleared writes null here, so the next getInstance creates a new client with its own
     * HttpClient, while references fetched earlier keep pointing at the old one.
     */
    private static volatile WebApiClient sInstance;

    /**
     * Every invoke* method sends through this client; onCleared evicts the idle connections of the
     * OkHttp client inside it.
     */
    private final HttpClient mHttp = new HttpClient();
    /**
     * Parses response JSON in invokeCreateResponse and handleKpi, and serializes the KPI record in
     * httpKip.
     */
    private final Gson mGson = new Gson();

    /**
     * Returns an error text only for a non-null collection whose code is not 0, 3 or 4; a null
     * collection or one of those codes gives null. For example code 7 yields "requestParkingAreas
     * failed code=7", while code 4 yields null. It is reached from outside through
     * callCheckParkingAreasResult.
     */
    private static String checkParkingAreasResult(ParkingCollectionProto.ParkingCollection parkingCollection) {
        if (parkingCollection != null && parkingCollection.getCode() != 0 && parkingCollection.getCode() != 3 && parkingCollection.getCode() != 4) {
            StringBuilder parkingAreaResult = new StringBuilder();
            parkingAreaResult.append("requestParkingAreas failed code=");
            parkingAreaResult.append(parkingCollection.getCode());
            return parkingAreaResult.toString();
        } else {
            return null;
        }
    }

    /**
     * Signals an error at most once per emitter. A null emitter or one already disposed only gets
     * a log line, so a late failure after the subscriber has left is dropped. A non-null emitter
     * must be a ResultEvent, because it is cast for the disposal check.
     */
    public static void onEmitterError(Emitter emitter, Exception exception) {
        if (emitter == null || ((ResultEvent) emitter).isDisposed()) {
            LogUtil2.error(TAG, exception, " emit error.");
            return;
        }

        // tryOnError reports whether the error could be delivered; a false result is only logged,
        // never rethrown.
        if (emitter.tryOnError(exception)) {
            LogUtil2.error(TAG, exception, " emitter.tryOnError, emit successfully.");
        } else {
            LogUtil2.error(TAG, exception, " emit undeliverable.");
        }
    }

    /**
     * Emits success only when both emitter and data are non-null; a null result produces no signal
     * at all from this call.
     */
    public static <T> void onEmitterSuccess(Emitter emitter, T data) {
        if (emitter != null && data != null) {
            emitter.onSuccess(data);
        }
    }

    /**
     * Double-checked locking: the unlocked check keeps later calls cheap, and the second check
     * inside the lock stops two threads that both saw null from creating two clients.
     */
    public static WebApiClient getInstance() {
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new WebApiClient();
                }
            }
        }

        return sInstance;
    }

    /**
     * Private, so instances come only from getInstance.
     */
    private WebApiClient() {
    }

    /**
     * Runs the Clearable2 default first, then clears the singleton field and closes the pooled
     * connections that are idle. Requests still in flight keep their connections, because OkHttp's
     * evictAll only removes idle ones.
     */
    @Override
    public void onCleared() {
        LogUtil2.info(TAG, "WebApi onCleared");
        Clearable2.super.onCleared();
        sInstance = null;
        this.mHttp.getRealClient().connectionPool().evictAll();
    }

    /**
     * Exposes the shared HttpClient, the same object that every request of this instance goes
     * through.
     */
    @NonNull
    public HttpClient getHttpClient() {
        return this.mHttp;
    }

    /**
     * Shortcut for JSON requests: builds a SwitchingCallback from this client and the target types
     * as the converting function. types are the type arguments of StandardResponse, for example
     * LoginResDto.class, or a ParameterizedTypeImpl such as List of AvpPathDto for list results.
     */
    @NonNull
    private <T> Observable<StandardResponse<T>> create(@NonNull Callable<Response> callable, boolean autoRefreshUToken, Type... types) {
        LogUtil2.info(TAG, "create()_1");
        return create(callable, new SwitchingCallback(25, this, types), autoRefreshUToken);
    }

    /**
     * Assembles the JSON request pipeline without sending anything; the Callable runs only when
     * the returned source is subscribed, once per subscription or retry.
     */
    @NonNull
    private <T> Observable<StandardResponse<T>> create(Callable<Response> callable, @Nullable Callback2 function, boolean autoRefreshUToken) {
        LogUtil2.info(TAG, "create()_2");
        // The shared ApiException.INSTANCE is thrown synchronously while building, so it reaches
        // the caller of the public method and not a subscriber. The Type overload above always
        // supplies a function, so only a direct call can hit the null-function case.
        if (callable == null || function == null) {
            throw ApiException.INSTANCE;
        }

        LogUtil2.info(TAG, "create()_3");
        // The start time is taken at assembly, not at subscription, so the KPI totalTime of a
        // retried attempt also counts earlier attempts and any wait before subscribe. The function
        // must yield a StandardResponse, because the next stage casts its output to one.
        TransformObservable resultSource = createOriginal2String(callable, SystemClock.elapsedRealtime()).map(function);
        // The refresh flag decides whether a user-token-invalid code triggers a refresh and retry,
        // or is simply handed back to the caller (a success check on each response).
        TransformObservable checkedSource = resultSource.map(response -> {
            // The check throws to turn a bad response into an error signal; when it returns, the
            // same response object moves on unchanged.
            invokeCreateSuccessCheck(autoRefreshUToken, (StandardResponse) response);
            return response;
        });
        // Errors from the request stage and from the success check both flow into these retry
        // stages, InvalidTokenRetryMsg innermost and RetryConfig outermost. A retry resubscribes
        // the upstream, which runs the captured Callable again with the same request objects built
        // by the public method.
        ItemActionHandler chain = checkedSource.retryWhen(new InvalidTokenRetryMsg()).retryWhen(new VTokenInvalidRetry()).retryWhen(new RetryConfig());
        MultiFunctionAdapter adapter = new MultiFunctionAdapter(27);
        // The caller receives this StandardSource, which wraps the retried chain together with
        // adapter 27.
        return new StandardSource(chain, adapter);
    }

    private Observable<Response> createObservable(@NonNull Callable<Response> callable, long elapsedRealTime) {
        // Each subscription runs the Callable through invokeCreateObservable with this emitter and
        // the start time captured in create.
        OnSubscribe callableSource = emitter -> invokeCreateObservable(callable, elapsedRealTime, emitter);
        // subscribeOn moves the blocking HTTP call off the subscribing thread onto
        // IoScheduler.INSTANCE.
        return new ConstantSingleSource(callableSource, 0).subscribeOn(IoScheduler.INSTANCE);
    }

    /**
     * Second step of the JSON path: the 200 Response becomes its body text in
     * invokeCreateOriginalString, which also closes the body and sends the success KPI record.
     * Non-200 responses never reach this map, since invokeCreateObservable turns them into error
     * signals.
     */
    @NonNull
    private Observable<String> createOriginal2String(@NonNull Callable<Response> callable, long elapsedRealTime) {
        return createObservable(callable, elapsedRealTime).map(rawResponse -> invokeCreateOriginalString(elapsedRealTime, (Response) rawResponse));
    }

    /**
     * Protobuf counterpart of create. The raw Response goes straight to SwitchingCallback 24 with
     * the parser and the judge, so this chain includes neither createOriginal2String nor the
     * success-check map. The same three retry stages follow, and CommandWrapper 1 takes the place
     * of adapter 27.
     */
    @NonNull
    private <T> Observable<StandardResponse<T>> createProtobufRequest(@NonNull Callable<Response> callable, boolean autoRefreshUToken, Parser<?> parser, StandardResponse.ResponseJudge<T> judgeSuccessFunc) {
        LogUtil2.info(TAG, "createProtobufRequest()_1");
        Observable<Response> observable = createObservable(callable, SystemClock.elapsedRealtime());
        ItemActionHandler chain = observable.map(new SwitchingCallback(24, parser, judgeSuccessFunc)).retryWhen(new InvalidTokenRetryMsg()).retryWhen(new VTokenInvalidRetry()).retryWhen(new RetryConfig());
        CommandWrapper command = new CommandWrapper(1);
        return new StandardSource(chain, command);
    }

    /**
     * Logs in with the account id and the getDciHeader value of the request object, with the
     * vtoken flag set. Adapters 23 and 24 travel to HttpClient.request as the BuilderCallback and
     * BuilderListener of this one request.
     */
    @NonNull
    public Observable<StandardResponse<LoginResDto>> accountLogin(@NonNull LoginParamReq loginParamReq) {
        LogUtil2.info(TAG, "accountLogin()");
        Map<String, Object> map = new HashMap<>();
        map.put("accountId", loginParamReq.getAccountId());
        map.put("header", loginParamReq.getDciHeader());
        // The body map is built once, so every retry resends these same values.
        NetRequest netRequest = new NetRequest(1, WebUrl.UAVP_ACCOUNT_LOGIN, map);
        netRequest.setWithVToken(true);
        MultiFunctionAdapter successFunction = new MultiFunctionAdapter(23);
        MultiFunctionAdapter failFunction = new MultiFunctionAdapter(24);
        Callable<Response> callable = () -> invokeAccountLogin(netRequest, successFunction, failFunction);
        return create(callable, true, LoginResDto.class);
    }

    /**
     * Sets the whole-call timeout on an OkHttpClient.Builder to 15 seconds, which in OkHttp covers
     * connect, write, server time and read together. Being private, it is reached only through
     * callApplyAccountLoginTimeout.
     */
    private static void applyAccountLoginTimeout(Builder builder) {
        builder.callTimeout(15L, TimeUnit.SECONDS);
    }

    /**
     * Reached only through callApplyAccountLoginRegistration. OkHttp stores the tag under the
     * RetryTag class key, so code holding the Request can read it back with tag(RetryTag.class).
     */
    private static void applyAccountLoginRegistration(okhttp3.Request.Builder requestBuilder) {
        // The RetryTag marks this request for the retry handling attached by HttpClient.
        requestBuilder.tag(RetryTag.class, new RetryTag());
    }

    /**
     * Sends the request with both hooks and lets failures escape; invokeCreateObservable passes an
     * IOException on as it is and turns any other exception into WebApiRequestException.
     */
    private Response invokeAccountLogin(NetRequest netRequest, BuilderCallback builderCallback, BuilderListener builderListener) throws Exception {
        return this.mHttp.request(netRequest, builderCallback, builderListener);
    }

    /**
     * Queries the remote-control permission with request flag 0, no parameters and the vtoken
     * flag. The single NetRequest is captured by the Callable and reused by every retry.
     */
    @NonNull
    public Observable<StandardResponse<PermissionResDto>> queryRemoteControlPermission() {
        LogUtil2.info(TAG, "queryRemoteControlPermission()");

        NetRequest netRequest = new NetRequest(0, WebUrl.UAVP_QUERY_PERMISSION);
        netRequest.setWithVToken(true);
        Callable<Response> callable = () -> invokeQueryRemoteControlPermission(netRequest);
        return create(callable, true, PermissionResDto.class);
    }

    private Response invokeQueryRemoteControlPermission(NetRequest netRequest) throws Exception {
        return this.mHttp.request(netRequest, null, null);
    }

    /**
     * Sends the permission value through the map form of post, which takes only the endpoint and
     * the body. ArrayMap accepts null values, so a null permission goes into the body as given.
     */
    @NonNull
    public Observable<StandardResponse<UpdateResDto>> updateRemoteControlPermission(Integer permission) {
        LogUtil2.info(TAG, "updateRemoteControlPermission()");
        ArrayMap<String, Object> arrayParams = new ArrayMap<>();
        arrayParams.put("permission", permission);
        Callable<Response> callable = () -> invokeUpdateRemoteControlPermission(arrayParams);
        return create(callable, true, UpdateResDto.class);
    }

    /**
     * The LocalizationRequest is serialized with toByteArray at send time, so each retry
     * serializes it again, and the bytes go to requestProtobuf as the payload.
     */
    private Response invokePostArUserLocInfo(NetRequest netRequest, EmbedProtos.LocalizationRequest arUserLocProto) throws Exception {
        return this.mHttp.requestProtobuf(netRequest, arUserLocProto.toByteArray());
    }

    /**
     * Builds a request whose parameter map is empty and whose fourth-argument map, the slot other
     * methods fill with X-Client-Trace-Id headers, carries requestId. The protobuf message is
     * attached later by invokePostArUserLocInfo through the TaskRunner Callable, while the answer
     * goes through the JSON path of create as ArUserLocResultDto.
     */
    public Observable<StandardResponse<ArUserLocResultDto>> postArUserLocInfo(String requestId, EmbedProtos.LocalizationRequest protoData) {
        LogUtil2.info(TAG, "queryArUserLoc");
        Map<String, Object> map = new HashMap<>();
        map.put("requestId", requestId);
        NetRequest netRequest = new NetRequest(1, WebUrl.AR_USER_LOC_REQUEST_V2, new HashMap(), map);
        netRequest.setWithVToken(true);
        Callable<Response> callable = new TaskRunner(this, 2, netRequest, protoData);
        return create(callable, true, ArUserLocResultDto.class);
    }

    /**
     * The three license-plate senders pass the privacy-flagged request with null for both hooks;
     * each is used by a lambda below and by its static call* wrapper.
     */
    private Response invokeBindCarLicensePlateBasicApi(NetRequest netRequest) throws Exception {
        return this.mHttp.request(netRequest, null, null);
    }

    private Response invokeDeleteCarLicensePlateBasicApi(NetRequest netRequest) throws Exception {
        return this.mHttp.request(netRequest, null, null);
    }

    private Response invokeQueryCarLicensePlateBasicApi(NetRequest netRequest) throws Exception {
        return this.mHttp.request(netRequest, null, null);
    }

    /**
     * Builds a fresh header map for each request. The trace id is a random UUID with its four
     * hyphens removed, so 36 characters become 32 hexadecimal ones; the vehicle id is read from
     * UAvpConfig at build time.
     */
    @NonNull
    private static Map<String, Object> getBasicLicensePlateHeader() {
        Map<String, Object> map = new HashMap<>();
        String traceId = UUID.randomUUID().toString().replace("-", "");
        map.put("X-Client-Trace-Id", traceId);
        map.put("cVehicleId", UAvpConfig.getInstance().getVehicleId());
        return map;
    }

    /**
     * Binds a plate number through the privacy endpoint. The trace id is logged from the same map
     * that is sent, so the log line and the request can be matched.
     */
    @NonNull
    public Observable<StandardResponse<Boolean>> bindCarLicensePlateBasicApi(String licensePlateNo) {
        ArrayMap<String, Object> arrayParams = new ArrayMap<>();
        arrayParams.put("licensePlateNo", licensePlateNo);
        // Wall-clock milliseconds taken when the Observable is built; a retry resends this same
        // timestamp.
        arrayParams.put("updateTime", Long.valueOf(System.currentTimeMillis()));
        Object[] traceId = new Object[2];
        traceId[0] = "bindCarLicensePlateBasicApi X-Client-Trace-Id: ";
        Map<String, Object> map = getBasicLicensePlateHeader();
        traceId[1] = map.get("X-Client-Trace-Id");
        LogUtil2.info(TAG, traceId);
        NetRequest netRequest = new NetRequest(1, WebUrl.USER_CENTER_LICENSE_PLATE_BIND, arrayParams, map);
        // Privacy requests are marked so that HttpClient can handle them separately. These
        // requests do not set the vtoken flag.
        netRequest.setIsPrivacyRequest(true);
        Callable<Response> callable = () -> invokeBindCarLicensePlateBasicApi(netRequest);
        return create(callable, true, Boolean.class);
    }

    /**
     * Same pattern as the bind request but with a null parameter map; the trace id and vehicle id
     * headers are its only inputs here.
     */
    @NonNull
    public Observable<StandardResponse<VehicleLicensePlateInfo>> queryCarLicensePlateBasicApi() {
        Object[] traceId = new Object[2];
        traceId[0] = "queryCarLicensePlateBasicApi X-Client-Trace-Id: ";
        Map<String, Object> map = getBasicLicensePlateHeader();
        traceId[1] = map.get("X-Client-Trace-Id");
        LogUtil2.info(TAG, traceId);
        NetRequest netRequest = new NetRequest(1, WebUrl.USER_CENTER_LICENSE_PLATE_QUERY, null, map);
        netRequest.setIsPrivacyRequest(true);
        Callable<Response> callable = () -> invokeQueryCarLicensePlateBasicApi(netRequest);
        return create(callable, true, VehicleLicensePlateInfo.class);
    }

    /**
     * Deletes the bound plate with the same header-only shape as the query; the response data is
     * read as a Boolean.
     */
    @NonNull
    public Observable<StandardResponse<Boolean>> deleteCarLicensePlateBasicApi() {
        Object[] traceId = new Object[2];
        traceId[0] = "deleteCarLicensePlateBasicApi X-Client-Trace-Id: ";
        Map<String, Object> map = getBasicLicensePlateHeader();
        traceId[1] = map.get("X-Client-Trace-Id");
        LogUtil2.info(TAG, traceId);
        NetRequest netRequest = new NetRequest(1, WebUrl.USER_CENTER_LICENSE_PLATE_DELETE, null, map);
        netRequest.setIsPrivacyRequest(true);
        Callable<Response> callable = () -> invokeDeleteCarLicensePlateBasicApi(netRequest);
        return create(callable, true, Boolean.class);
    }

    /**
     * Like getBasicLicensePlateHeader but without the vehicle id; each call produces a new
     * 32-character trace id.
     */
    @NonNull
    private static Map<String, Object> getPrivacyHeader() {
        Map<String, Object> map = new HashMap<>();
        String traceId = UUID.randomUUID().toString().replace("-", "");
        map.put("X-Client-Trace-Id", traceId);
        return map;
    }

    /**
     * Reads the privacy agreements for the service codes and vehicle id taken from the parameter
     * object, not from UAvpConfig.
     */
    @NonNull
    public Observable<StandardResponse<List<AgreementInfoVo>>> queryPrivacyAgreementInfo(PrivacyQueryParam param) {
        LogUtil2.info(TAG, "queryPrivacyAgreementInfo()");
        ArrayMap<String, Object> arrayParams = new ArrayMap<>();
        arrayParams.put("serviceCodeList", param.getServiceCodeList());
        arrayParams.put("cVehicleId", param.getCVehicleId());
        // Gson needs the full generic type, so List of AgreementInfoVo is described with
        // ParameterizedTypeImpl; create then nests it as the type argument of StandardResponse.
        Type agreementInfoVos = new ParameterizedTypeImpl(List.class, new Type[] {AgreementInfoVo.class});
        Object[] traceId = new Object[1];
        Map<String, Object> map = getPrivacyHeader();
        traceId[0] = "queryPrivacyAgreementInfo X-Client-Trace-Id: " + map.get("X-Client-Trace-Id");
        LogUtil2.info(TAG, traceId);
        NetRequest netRequest = new NetRequest(1, WebUrl.PRIVACY_QUERY_AGREEMENT_INFO, arrayParams, map);
        netRequest.setIsPrivacyRequest(true);
        Callable<Response> callable = () -> invokeQueryPrivacyAgreementInfo(netRequest);
        return create(callable, true, agreementInfoVos);
    }

    /**
     * Posts to the charge-task delete endpoint through the plain map form; reached by the
     * deleteChargeTask lambda and by callDeleteChargeTask.
     */
    private Response invokeDeleteChargeTask(Map<String, Object> map) throws Exception {
        return this.mHttp.post(WebUrl.AVP_CHARGE_DELETE_TASK, map);
    }

    /**
     * Deletes a charge task by id; the id map goes through printFilter before the Callable is
     * built.
     */
    public Observable<StandardResponse<Boolean>> deleteChargeTask(String taskId) {
        LogUtil2.info(TAG, "deleteChargeTask()");
        ArrayMap<String, Object> arrayParams = new ArrayMap<>();
        arrayParams.put("taskId", taskId);
        EncryptedMapLoader.printFilter("deleteChargeTask", arrayParams);
        Callable<Response> callable = () -> invokeDeleteChargeTask(arrayParams);
        return create(callable, true, Boolean.class);
    }

    private Response invokeDeleteOrder(Map<String, Object> map) throws Exception {
        return this.mHttp.post(WebUrl.DELETE_ORDER, map);
    }

    /**
     * LogUtils2.singletonMap is typed as a HashMap here, holding the order id as its one entry.
     */
    @NonNull
    public Observable<StandardResponse<Boolean>> deleteOrder(String orderId) {
        HashMap<String, Object> hashMap = LogUtils2.singletonMap("orderId", orderId);
        EncryptedMapLoader.printFilter("deleteOrder", hashMap);
        Callable<Response> callable = () -> invokeDeleteOrder(hashMap);
        return create(callable, true, Boolean.class);
    }

    private Response invokeGetAgreementContent(NetRequest netRequest) throws Exception {
        return this.mHttp.request(netRequest, null, null);
    }

    /**
     * Fetches agreement text with flag 0, no parameters and the vtoken flag.
     */
    public Observable<StandardResponse<AgreementContentDto>> getAgreementContent() {
        LogUtil2.info(TAG, "getAgreementContent()");
        NetRequest netRequest = new NetRequest(0, WebUrl.AGREEMENT_CONTENT);
        netRequest.setWithVToken(true);
        Callable<Response> callable = () -> invokeGetAgreementContent(netRequest);
        return create(callable, true, AgreementContentDto.class);
    }

    /**
     * Public sender for the combined agreement query; the header map and the body map are passed
     * to the post form that takes both.
     */
    public Response invokeGetAgreementContentAll(Map<String, Object> headers, Map<String, Object> body) throws Exception {
        return this.mHttp.post(WebUrl.QUERY_AGREEMENT_INFO, headers, body);
    }

    /**
     * Queries the agreements of the VALET_CHARGE service. The access token, source and vehicle
     * type are read into the header map once, when the Observable is built, so a retry resends the
     * token captured here even if UserTokenManager holds a newer one by then.
     */
    public Observable<StandardResponse<List<AgreementChargeDto>>> getAgreementContentAll() {
        LogUtil2.info(TAG, "getAgreementContentAll()");
        Map<String, Object> map = new HashMap<>();
        map.put("accessToken", UserTokenManager.getInstance().getAccessToken());
        // source goes out in its String form, as in agreementChargeReport.
        map.put("source", String.valueOf(UAvpConfig.getInstance().getSource()));
        map.put("vehicleType", UAvpConfig.getInstance().getVehicleType());
        ArrayMap<String, Object> arrayMap2 = new ArrayMap<>();
        List<String> list = new ArrayList<>();
        list.add("VALET_CHARGE");
        arrayMap2.put("serviceCodeList", list);
        Class[] arrayType = new Class[1];
        arrayType[0] = AgreementChargeDto.class;
        Type agreementInfo = new ParameterizedTypeImpl(List.class, arrayType);
        // The Callable is the SwitchingCallable built with 4, holding this client with the header
        // and body maps.
        Callable<Response> callable = new SwitchingCallable(this, map, arrayMap2, 4);
        return create(callable, true, agreementInfo);
    }

    /**
     * Public sender for the agreement report; headers and body are passed through unchanged.
     */
    public Response invokeReportAgreementInfo(Map<String, Object> headers, Map<String, Object> body) throws Exception {
        return this.mHttp.post(WebUrl.REPORT_AGREEMENT_INFO, headers, body);
    }

    /**
     * Reports acceptance of the VALET_CHARGE agreement. The headers carry the access token, source
     * and vehicle type read at build time, so retries resend the same token.
     */
    @NonNull
    public Observable<StandardResponse<Object>> agreementChargeReport(int serviceVersion) {
        Callable<Response> callable;
        Map<String, Object> map = new HashMap<>();
        // A serviceVersion of 0 is sent as 1 and any other value as given, so 0 becomes 1 while 3
        // stays 3.
        map.put("serviceVersion", Integer.valueOf(serviceVersion == 0 ? 1 : serviceVersion));
        map.put("serviceStatus", "ACCEPT");
        map.put("serviceCode", "VALET_CHARGE");
        Map<String, Object> map2 = new HashMap<>();
        map2.put("accessToken", UserTokenManager.getInstance().getAccessToken());
        map2.put("source", String.valueOf(UAvpConfig.getInstance().getSource()));
        map2.put("vehicleType", UAvpConfig.getInstance().getVehicleType());
        callable = new SwitchingCallable(this, map2, map, 0);
        // With Object.class as the data type Gson produces its generic maps, lists or primitives,
        // so callers get untyped data.
        return create(callable, true, Object.class);
    }

    private Response invokeAgreementReport(Map<String, Object> map) throws Exception {
        return this.mHttp.post(WebUrl.AGREEMENT_REPORT, map);
    }

    /**
     * Reports a version and status pair through the plain map post; the status string is sent as
     * given.
     */
    @NonNull
    public Observable<StandardResponse<Boolean>> agreementReport(int serviceVersion, String serviceStatus) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("serviceVersion", serviceVersion);
        hashMap.put("serviceStatus", serviceStatus);
        EncryptedMapLoader.printFilter("agreementReport", hashMap);
        Callable<Response> callable = () -> invokeAgreementReport(hashMap);
        return create(callable, true, Boolean.class);
    }

    /**
     * Queries OperateAllGrayAuthInfo with flag 1, no parameters and the vtoken flag.
     */
    public Observable<StandardResponse<OperateAllGrayAuthDto>> queryOperateAllGrayAuthInfo() {
        LogUtil2.info(TAG, "queryOperateAllGrayAuthInfo");
        NetRequest netRequest = new NetRequest(1, WebUrl.OPERATE_GRAY_INFO);
        netRequest.setWithVToken(true);
        Callable<Response> apiCallable = () -> invokeQueryOperateAllGrayAuthInfo(netRequest);
        return create(apiCallable, true, OperateAllGrayAuthDto.class);
    }

    /**
     * Fetches the order waiting for payment with flag 0 and the vtoken flag; the result parses
     * into ParkingOrderDto.
     */
    public Observable<StandardResponse<ParkingOrderDto>> getWaitingPayOrder() {
        LogUtil2.info(TAG, "getWaitingPayOrder()");

        NetRequest netRequest = new NetRequest(0, WebUrl.GET_WAITING_PAY_ORDER);
        netRequest.setWithVToken(true);
        Callable<Response> callable = () -> invokeGetWaitingPayOrder(netRequest);
        return create(callable, true, ParkingOrderDto.class);
    }

    /**
     * Posts the order id as the body; the answer uses the same ParkingOrderDto type as
     * getWaitingPayOrder.
     */
    public Observable<StandardResponse<ParkingOrderDto>> getOrderDetail(String orderId) {
        LogUtil2.info(TAG, "getOrderDetail() orderId:", orderId);

        ArrayMap<String, Object> arrayMap = new ArrayMap<>();
        arrayMap.put("orderId", orderId);
        Callable<Response> callable = () -> invokeGetOrderDetail(arrayMap);
        return create(callable, true, ParkingOrderDto.class);
    }

    /**
     * The refreshLocation entry is a Boolean placed in the fourth-argument map, the slot used
     * elsewhere for headers; how NetRequest renders it is decided there.
     */
    public Observable<StandardResponse<EnvInfoDto>> getVehicleConditionInfo() {
        LogUtil2.info(TAG, "getVehicleConditionInfo()");

        Map<String, Object> headers = new HashMap<>();
        headers.put("refreshLocation", Boolean.TRUE);
        NetRequest netRequest = new NetRequest(0, WebUrl.GET_VEHICLE_COMMON_CONDITIONS, null, headers);
        netRequest.setWithVToken(true);
        Callable<Response> callable = () -> invokeGetVehicleConditionInfo(netRequest);
        return create(callable, true, EnvInfoDto.class);
    }

    /**
     * Posts the plate number to the update endpoint through the plain map form.
     */
    private Response invokeUpdateLicenseplates(Map<String, Object> map) throws Exception {
        return this.mHttp.post(WebUrl.UPDATE_LICENSEPLATES, map);
    }

    /**
     * Updates the plate number; the one-entry map goes through printFilter first.
     */
    @NonNull
    public Observable<StandardResponse<Boolean>> updateLicenseplates(String licensePlate) {
        HashMap<String, Object> hashMap = LogUtils2.singletonMap("licensePlate", licensePlate);
        EncryptedMapLoader.printFilter("updateLicenseplates", hashMap);
        Callable<Response> callable = () -> invokeUpdateLicenseplates(hashMap);
        return create(callable, true, Boolean.class);
    }

    /**
     * Unregisters with an empty body map, so the endpoint alone selects the action.
     */
    @NonNull
    public Observable<StandardResponse<Boolean>> unRegisterLicenseplates() {
        HashMap<String, Object> hashMap = new HashMap<>();
        Callable<Response> callable = () -> invokeUnRegisterLicenseplates(hashMap);
        return create(callable, true, Boolean.class);
    }

    /**
     * Posts to the register endpoint; reached by the registerLicenseplates lambda and by
     * callRegisterLicenseplates.
     */
    private Response invokeRegisterLicenseplates(Map<String, Object> map) throws Exception {
        return this.mHttp.post(WebUrl.REGISTER_LICENSEPLATES, map);
    }

    /**
     * Registers a plate number with the same one-entry body shape as updateLicenseplates.
     */
    @NonNull
    public Observable<StandardResponse<Boolean>> registerLicenseplates(String licensePlate) {
        HashMap<String, Object> hashMap = LogUtils2.singletonMap("licensePlate", licensePlate);
        EncryptedMapLoader.printFilter("registerLicenseplates", hashMap);
        Callable<Response> callable = () -> invokeRegisterLicenseplates(hashMap);
        return create(callable, true, Boolean.class);
    }

    private Response invokeUnRegisterLicenseplates(Map<String, Object> map) throws Exception {
        return this.mHttp.post(WebUrl.UNREGISTER_LICENSEPLATES, map);
    }

    /**
     * The next four request-form senders pass null for both hooks, unlike the login, sync-cert and
     * path requests.
     */
    private Response invokeGetWaitingPayOrder(NetRequest netRequest) throws Exception {
        return this.mHttp.request(netRequest, null, null);
    }

    private Response invokeGetVehicleConditionInfo(NetRequest netRequest) throws Exception {
        return this.mHttp.request(netRequest, null, null);
    }

    private Response invokeGetOrderDetail(Map<String, Object> map) throws Exception {
        return this.mHttp.post(WebUrl.GET_PARKING_DETAIL, map);
    }

    private Response invokeQueryOperateAllGrayAuthInfo(NetRequest netRequest) throws Exception {
        return this.mHttp.request(netRequest, null, null);
    }

    /**
     * Pages through charge tasks; pageNum and pageSize go out as given with no range check, so any
     * paging limits are left to the server.
     */
    public Observable<StandardResponse<ChargeTaskInfoListRes>> getChargeTaskInfoList(int pageNum, int pageSize) {
        LogUtil2.info(TAG, "getChargeTaskInfoList()");

        ArrayMap<String, Object> arrayMap = new ArrayMap<>();
        arrayMap.put("pageNum", Integer.valueOf(pageNum));
        arrayMap.put("pageSize", Integer.valueOf(pageSize));
        EncryptedMapLoader.printFilter("getChargeTaskInfoList", arrayMap);
        Callable<Response> callable = () -> invokeGetChargeTaskInfoList(arrayMap);
        return create(callable, true, ChargeTaskInfoListRes.class);
    }

    /**
     * Ends charging for a booking number; the body holds bookNo.
     */
    public Observable<StandardResponse<AvpChargeTerminateRes>> postChargeTerminate(String bookNo) {
        Callable<Response> callable;
        ArrayMap<String, Object> arrayMap = new ArrayMap<>();
        arrayMap.put("bookNo", bookNo);

        EncryptedMapLoader.printFilter("postChargeTerminate", arrayMap);
        LogUtil2.info(TAG, "postChargeTerminate() working");
        callable = () -> invokePostChargeTerminate(arrayMap);
        return create(callable, true, AvpChargeTerminateRes.class);
    }

    /**
     * Requests a path for the vehicle and returns it as a list of AvpPathDto. The body combines
     * the caller's request with the current car floor, switches from VpdUtils and, when supported,
     * a start pose built from the live vehicle location.
     */
    @NonNull
    public Observable<StandardResponse<List<AvpPathDto>>> postCalculateAvpPath(PathCalcRequest calReqValue, Boolean crossLayer, boolean isCharge, boolean isChargeFinish) {
        Callable<Response> callable = null;
        Type avpPathList;
        int pathCalcType = calReqValue.getPathCalcType();
        // getScene sees the caller's pathCalcType, even in the case where the body below sends 5
        // instead.
        int scene = getScene(calReqValue.getElementType(), isCharge, isChargeFinish, pathCalcType);
        ArrayMap<String, Object> position = new ArrayMap<>();
        position.put("mapId", calReqValue.getMapId());
        position.put("targetPoint", calReqValue.getTargetPoint());
        // During charging (isCharge true, isChargeFinish false) pathCalcType is sent as 5.
        // Example: isCharge true, isChargeFinish false, pathCalcType 1 and elementType 10 send
        // pathCalcType 5 with scene 6.
        if (isCharge && !isChargeFinish) {
            position.put("pathCalcType", 5);
        } else {
            position.put("pathCalcType", pathCalcType);
        }
        // The start floor is the current car floor; both floors are stored back into
        // CarFloorManager while the request is built, so the manager holds the pair before any
        // answer arrives.
        CarFloorManager carFloorManager = CarFloorManager.getInstance();
        int targetFloor = calReqValue.getTargetFloor();
        int startFloor = carFloorManager.getCurrentCarFloor();
        carFloorManager.setStartAndTargetFloor(startFloor, targetFloor);
        position.put("targetFloor", targetFloor);
        position.put("startFloor", startFloor);
        position.put("crossLayer", crossLayer);
        position.put("pathResultType", 1);
        position.put("scene", scene);
        // Stays empty unless VPD direction calculation is supported and the request has a non-zero
        // road id; then the one-element array goes out as roadIds and is also given to the start
        // point below.
        long[] startLinkIds = {};
        if (VpdUtils.supportVpdCalcDirection && calReqValue.getVectorRoadId() != 0) {
            startLinkIds = new long[] { calReqValue.getVectorRoadId() };
            position.put("roadIds", startLinkIds);
        }

        // The start point is added only when pre-calculation is supported and createStartInfo
        // found a vehicle location; a null result leaves startPoint out of the body.
        if (calReqValue.isSupportPreVpdCalc()) {
            boolean isInSpotForMyCar = calReqValue.isInSpotForMyCar();
            StartNavRequest startNavReq = createStartInfo(calReqValue.getMapId(), isInSpotForMyCar);
            if (startNavReq != null) {
                startNavReq.setStartLinkIds(startLinkIds);
                position.put("startPoint", startNavReq);
            }
        }
        // linkIds always holds exactly the one element id of the request.
        position.put("linkIds", new long[]{calReqValue.getElementId()});
        // Sent as the negation of VpdUtils.useRtcV2, so useRtcV2 true sends false.
        position.put("isNotifyEnterRoom", !VpdUtils.useRtcV2);
        EncryptedMapLoader.printFilter("postCalculateAvpPath", position, "targetPoint");
        Class[] arrayType = new Class[1];
        arrayType[0] = AvpPathDto.class;
        avpPathList = new ParameterizedTypeImpl(List.class, arrayType);
        WebUrl url = WebUrl.UAVP_PATH_CALCULATE;
        // Headers come from UAvpConfig.getE2eResHeader, read once at build time.
        Map<String, Object> header = UAvpConfig.getInstance().getE2eResHeader();
        NetRequest netRequest = new NetRequest(1, url, position, header, true);
        // Adapter 21 goes to HttpClient.request as the BuilderCallback of this request.
        MultiFunctionAdapter okMapEntityFunc = new MultiFunctionAdapter(21);
        callable = () -> invokePostCalculateAvpPath(netRequest, okMapEntityFunc);
        return create(callable, true, avpPathList);
    }

    /**
     * Requests an SVS path from the fields of the input object and returns the answer data as a
     * String for the caller to parse.
     */
    public Observable<StandardResponse<String>> postCalculateSvsPath(SvsPathInputDto svsPathInputDto) {
        LogUtil2.info(TAG, "postCalculateSvsPath()");
        Callable<Response> callable = null;
        ArrayMap<String, Object> position = new ArrayMap<>();
        position.put("reqId", svsPathInputDto.getReqId());
        position.put("requestPoints", svsPathInputDto.getRequestPoints());
        position.put("strategy", svsPathInputDto.getStrategy());
        position.put("scene", svsPathInputDto.getScene());
        position.put("sdPathId", svsPathInputDto.getSdPathId());
        position.put("routeType", svsPathInputDto.getRouteType());
        position.put("pathResultPointType", svsPathInputDto.getPathResultPointType());

        int mapVersion = svsPathInputDto.getMapVersion();
        // mapVersion is sent only when it equals 4; any other value leaves the key out of the
        // body.
        if (mapVersion == 4) {
            position.put("mapVersion", Integer.valueOf(mapVersion));
        }

        NetRequest netRequest = new NetRequest(1, WebUrl.SVS_PATH_CALCULATE, position, null, true);
        MultiFunctionAdapter okMapEntityFunc = new MultiFunctionAdapter(26);
        callable = () -> invokePostCalculateSvsPath(netRequest, okMapEntityFunc);
        return create(callable, true, String.class);
    }
    /**
     * Sends the path request with its callback hook and no listener.
     */
    private Response invokePostCalculateAvpPath(NetRequest request, BuilderCallback callback) throws Exception {
        return this.mHttp.request(request, callback, null);
    }

    /**
     * Builds the start pose for path calculation from the live vehicle position, bearing and
     * floor. It returns null when VehicleLocationService has no position, which makes the caller
     * omit the start point.
     */
    private StartNavRequest createStartInfo(String mapId, boolean inSpotForMyCar) {
        AvpLatLng presentCarLlg = VehicleLocationService.getInstance().getVehicleLocationLatLng();
        if (presentCarLlg == null) {
            LogUtil2.error(TAG, "createStartInfo carLlg is null!");
            return null;
        }
        double vehicleBearing = VehicleLocationService.getInstance().getVehicleBearing();
        // A bearing above 360 degrees has 360 taken off once, so 370 becomes 10 degrees, about
        // 0.1745 radians after toRadians; values up to 360 pass unchanged.
        if (vehicleBearing > 360.0d) {
            vehicleBearing -= 360.0d;
        }
        double radianOfVehicleBearing = Math.toRadians(vehicleBearing);
        // UtmPoint takes longitude first, then latitude and altitude.
        UtmPoint pose = new UtmPoint(presentCarLlg.longitude, presentCarLlg.latitude, presentCarLlg.altitude);
        String currentFloor = String.valueOf(CarFloorManager.getInstance().getCurrentCarFloor());
        // inSpotForMyCar true maps to spot type 1, false to 2.
        int spotType = inSpotForMyCar ? 1 : 2;
        StartNavRequest startNavReq = new StartNavRequest(pose, radianOfVehicleBearing, currentFloor, spotType);
        // A map id such as "A_B" splits into "A" and "B", and setMapInfo also gets the full id. A
        // null id becomes two empty parts and a null full id; a non-null id must have a non-empty
        // part after its first underscore, or index 1 is out of range.
        String[] mapIdArray = mapId == null ? new String[]{"", ""} : mapId.split("_");
        startNavReq.setMapInfo(mapIdArray[0], mapIdArray[1], mapId);
        return startNavReq;
    }

    /**
     * Derives the scene code. Starting from 1, pathCalcType 1 gives 2; pathCalcType 4 forces 0
     * whatever the charge flags; otherwise isCharge gives 6, or else isChargeFinish gives 8.
     * elementType 60 or 61 overrides all of these and is returned itself. Examples: (10, false,
     * false, 1) gives 2, (10, true, false, 1) gives 6, (10, true, false, 4) gives 0, (60, false,
     * true, 1) gives 60.
     */
    private int getScene(int elementType, boolean isCharge, boolean isChargeFinish, int pathCalcType) {
        int scene = 1;
        if (pathCalcType == 1) {
            scene = 2;
        }

        if (pathCalcType == 4) {
            scene = 0;
        } else if (isCharge) {
            scene = 6;
        } else if (isChargeFinish) {
            scene = 8;
        }

        if (elementType == 60 || elementType == 61) {
            return elementType;
        }

        return scene;
    }

    /**
     * Path calculation gets a 16-second whole-call timeout, one second more than login and
     * sync-cert; private, so reached only through callApplyCalculateAvpPathTimeout.
     */
    private static void applyCalculateAvpPathTimeout(Builder builder) {
        builder.callTimeout(16L, TimeUnit.SECONDS);
    }

    /**
     * The same 16-second call timeout for the SVS path request, reached through
     * callApplyCalculateSvsPathTimeout.
     */
    private static void applyCalculateSvsPathTimeout(Builder builder) {
        builder.callTimeout(16L, TimeUnit.SECONDS);
    }

    /**
     * Posts an operation type for the charge parking state; the answer data is read as a String.
     */
    public Observable<StandardResponse<String>> postChargeParkingState(int optType) {
        ArrayMap<String, Object> arrayMap = new ArrayMap<>();
        arrayMap.put("optType", Integer.valueOf(optType));

        EncryptedMapLoader.printFilter("postChargeParkingState", arrayMap);
        Callable<Response> callable = () -> invokePostChargeParkingState(arrayMap);
        return create(callable, true, String.class);
    }

    /**
     * Polls the charging detail for a booking number; the body holds bookNo.
     */
    @NonNull
    public Observable<StandardResponse<AvpChargePollRes>> postChargeDetail(String bookNo) {
        ArrayMap<String, Object> arrayParams = new ArrayMap<>();
        arrayParams.put("bookNo", bookNo);
        EncryptedMapLoader.printFilter("postChargeDetail", arrayParams);
        Callable<Response> callable = () -> invokePostChargeDetail(arrayParams);
        return create(callable, true, AvpChargePollRes.class);
    }

    /**
     * Cancels dispatch for a charge task id; the answer data is read as a Boolean.
     */
    public Observable<StandardResponse<Boolean>> postChargeCancelNoFeelDispatch(String taskId) {
        LogUtil2.info(TAG, "postChargeCancelNoFeelDispatch");
        ArrayMap<String, Object> arrayParams = new ArrayMap<>();
        arrayParams.put("taskId", taskId);
        Callable<Response> callable = () -> invokePostChargeCancelNoFeelDispatch(arrayParams);
        return create(callable, true, Boolean.class);
    }

    /**
     * The task id goes to ChargeUrlUtils instead of the request, whose NetRequest has no
     * parameters. It is set when the Observable is built, not when it is subscribed.
     */
    public Observable<StandardResponse<AvpChargeTaskInfoRes>> getChargeTaskInfo(String taskId) {
        Callable<Response> callable = null;
        LogUtil2.info(TAG, "getChargeTaskInfo()");
        ChargeUrlUtils.setChargeTaskId(taskId);
        NetRequest netRequest = new NetRequest(0, WebUrl.AVP_CHARGE_TASK_INFO);
        netRequest.setWithVToken(true);
        callable = () -> invokeGetChargeTaskInfo(netRequest);
        return create(callable, true, AvpChargeTaskInfoRes.class);
    }

    public Observable<StandardResponse<Boolean>> postChargeAppointCancel(String bookNo) {
        LogUtil2.info(TAG, "postChargeAppointCancel");
        ArrayMap<String, Object> arrayParams = new ArrayMap<>();
        arrayParams.put("bookNo", bookNo);
        EncryptedMapLoader.printFilter("postChargeAppointCancel", arrayParams);
        Callable<Response> callable = () -> invokePostChargeAppointCancel(arrayParams);
        return create(callable, true, Boolean.class);
    }

    /**
     * Reads the annual report with a fresh 32-character trace id header and the vtoken flag; the
     * header map is sized for its single entry.
     */
    public Observable<StandardResponse<AnnualReportInfoDto>> queryAnnualReportInfoInfo() {
        Callable<Response> callable = null;
        LogUtil2.info(TAG, "queryAnnualReportInfo");
        Map<String, Object> head = new HashMap<>(1);
        String traceId = UUID.randomUUID().toString().replace("-", "");
        head.put("X-Client-Trace-Id", traceId);
        NetRequest netRequest = new NetRequest(1, WebUrl.ANNUAL_INFO, null, head);
        netRequest.setWithVToken(true);
        callable = () -> invokeQueryAnnualReportInfo(netRequest);
        return create(callable, true, AnnualReportInfoDto.class);
    }

    private Response invokeQueryAnnualReportInfo(NetRequest netRequest) throws Exception {
        return this.mHttp.request(netRequest, null, null);
    }

    /**
     * Sends the patch id with an empty second map and the vtoken flag; the answer parses into
     * LawObeyDto.
     */
    public Observable<StandardResponse<LawObeyDto>> queryVpdComplianceInfo(String patchId) {
        LogUtil2.info(TAG, "queryVpdComplianceInfo");
        ArrayMap<String, Object> map1 = new ArrayMap<>();
        map1.put("patchId", patchId);
        Map<String, Object> map2 = new HashMap<>();
        NetRequest netRequest = new NetRequest(1, WebUrl.VPD_COMPLIANCE_INFO, map1, map2);
        netRequest.setWithVToken(true);
        Callable<Response> callable = () -> invokeQueryVpdComplianceInfo(netRequest);
        return create(callable, true, LawObeyDto.class);
    }

    private Response invokeQueryVpdComplianceInfo(NetRequest netRequest) throws Exception {
         return this.mHttp.request(netRequest, null, null);
    }

    /**
     * 15-second whole-call timeout, the same value as for account login.
     */
    private static void applySyncCertTimeout(Builder builder) {
        builder.callTimeout(15L, TimeUnit.SECONDS);
    }

    /**
     * Tags the sync-cert request with a RetryTag exactly as the login request is tagged.
     */
    private static void applySyncCertRegistration(okhttp3.Request.Builder requestBuilder) {
        requestBuilder.tag(RetryTag.class, new RetryTag());
    }

    /**
     * Sends the sync-cert request with both hooks; failures escape to invokeCreateObservable.
     */
    private Response invokeSyncCert(NetRequest netRequest, BuilderCallback builderCallback, BuilderListener builderListener) throws Exception {
        return this.mHttp.request(netRequest, builderCallback, builderListener);
    }

    /**
     * Syncs the certificate with the given protect data as body. A new transId is stored in
     * UAvpConfig when the Observable is built and sent as a header; httpKip reads
     * getSyncCertTransId for the transId field of each KPI record.
     */
    @NonNull
    public Observable<StandardResponse<E2eDto>> syncCert(@NonNull Map<String, Object> protectData) {
        Callable<Response> call = null;
        LogUtil2.info(TAG, "syncCert()");
        Map<String, Object> headers = new HashMap<>();
        // This id keeps the hyphens of the UUID, unlike the trace ids elsewhere, so it is 36
        // characters long.
        UAvpConfig.getInstance().setSyncCertTransId(UUID.randomUUID().toString());
        headers.put("transId", UAvpConfig.getInstance().getSyncCertTransId());
        NetRequest netRequest = new NetRequest(1, WebUrl.UAVP_SYNC_CERT, protectData, headers);
        netRequest.setWithVToken(true);
        // Adapter 29 and CommandWrapper 0 are passed as the callback and listener hooks of this
        // request.
        MultiFunctionAdapter successFunction = new MultiFunctionAdapter(29);
        CommandWrapper failFunction = new CommandWrapper(0);
        call = () -> invokeSyncCert(netRequest, successFunction, failFunction);
        return create(call, true, E2eDto.class);
    }

    /**
     * 16-second whole-call timeout for clearing the cloud route.
     */
    private static void applyClearCloudVpdRouteTimeout(Builder builder) {
        builder.callTimeout(16L, TimeUnit.SECONDS);
    }
    private Response invokePostClearCloudVpdRoute(NetRequest request, BuilderCallback callback) throws Exception {
        return this.mHttp.request(request, callback, null);
    }

    /**
     * Asks the server to clear the cloud route with cmdType 1. The reqId comes from UAvpConfig
     * keyed by this method name and is fetched once at build time, so retries reuse it.
     */
    @NonNull
    public Observable<StandardResponse<AvpGuideCmdResDto>> postClearCloudVpdRoute() {
        LogUtil2.info(TAG, "postClearCloudVpdRoute()");
        Callable<Response> clearCloudRoute = null;
        ArrayMap<String, Object> clearVpdParams = new ArrayMap<>();
        clearVpdParams.put("cmdType", 1);
        clearVpdParams.put("reqId", UAvpConfig.getInstance().getRouteReqId("postClearCloudVpdRoute"));
        NetRequest netRequest = new NetRequest(1, WebUrl.UAVP_CLEAR_PATH, clearVpdParams, null, true);
        MultiFunctionAdapter standardEntityFunc = new MultiFunctionAdapter(25);
        clearCloudRoute = () -> invokePostClearCloudVpdRoute(netRequest, standardEntityFunc);
        return create(clearCloudRoute, true, AvpGuideCmdResDto.class);
    }

    /**
     * Queries parking-light info for a city code, sending a fresh trace id and the name of the
     * current authorization mode as headers, with the vtoken flag.
     */
    @NonNull
    public Observable<StandardResponse<ParkingLightResultDto>> queryParkingLightInfo(String cityCode) {
        Callable<Response> callable = null;
        LogUtil2.info(TAG, "queryParkingLightInfo");
        Map<String, Object> map1 = new HashMap<>();
        map1.put("cityCode", cityCode);
        Map<String, Object> map2 = new HashMap<>();
        String traceId = UUID.randomUUID().toString().replace("-", "");
        map2.put("X-Client-Trace-Id", traceId);
        map2.put("authorizationMode", VpdUtils.getAuthMode().name());
        NetRequest netRequest = new NetRequest(1, WebUrl.UAVP_PARKING_LIGH_INFO, map1, map2);
        netRequest.setWithVToken(true);

        callable = () -> invokeQueryParkingLightInfo(netRequest);
        return create(callable, true, ParkingLightResultDto.class);
    }

    /**
     * Uses the one-argument form of HttpClient.request, unlike the other request-form senders.
     */
    private Response invokeQueryParkingLightInfo(NetRequest netRequest) throws Exception {
        return this.mHttp.request(netRequest);
    }

    /**
     * Reads the operator list with flag 0 and the vtoken flag; the list type tells Gson to build
     * OperatorInfoVo items.
     */
    public Observable<StandardResponse<List<OperatorInfoVo>>> getOperatorsList() {
        Callable<Response> callable = null;
        LogUtil2.info(TAG, "getOperatorsList()");
        NetRequest netRequest = new NetRequest(0, WebUrl.GET_OPERATORS_LIST);
        netRequest.setWithVToken(true);
        Type operatorInfoVos = new ParameterizedTypeImpl(List.class, new Type[] {OperatorInfoVo.class});
        callable = () -> invokeGetOperatorsList(netRequest);
        return create(callable, true, operatorInfoVos);
    }

    private Response invokeGetOperatorsList(NetRequest netRequest) throws Exception {
        return this.mHttp.request(netRequest, null, null);
    }

    /**
     * 16-second whole-call timeout for the entry-map path query.
     */
    private static void applyEntryMapQueryAvpPathTimeout(Builder builder) {
        builder.callTimeout(16L, TimeUnit.SECONDS);
    }

    private Response invokePostEntryMapQueryAvpPath(NetRequest request, BuilderCallback callback) throws Exception {
        return this.mHttp.request(request, callback, null);
    }
    /**
     * Path request with fixed values: mapId "0", one target point at (0, 0, 0), link id 0 and
     * pathCalcType 4. Its scene 0 matches what getScene returns for pathCalcType 4. The target
     * floor is the floor currently shown, the start floor the car floor.
     */
    @NonNull
    public Observable<StandardResponse<List<AvpPathDto>>> postEntryMapQueryAvpPath() {
        Callable<Response> callable = null;
        Type listTypeOfAvpPathDto = null;

        ArrayList<UtmPoint> pointList = new ArrayList<>();
        pointList.add(new UtmPoint(0.0, 0.0, 0.0));
        ArrayMap<String, Object> calcPathParams = new ArrayMap<>();
        calcPathParams.put("mapId","0");
        calcPathParams.put("targetPoint", pointList);
        calcPathParams.put("pathCalcType", 4);
        calcPathParams.put("targetFloor", CarFloorManager.getInstance().getCurrentShowFloor());
        calcPathParams.put("startFloor", CarFloorManager.getInstance().getCurrentCarFloor());
        calcPathParams.put("crossLayer", true);
        calcPathParams.put("pathResultType", 1);
        calcPathParams.put("scene", 0);
        calcPathParams.put("linkIds", new long[]{0});

        calcPathParams.put("isNotifyEnterRoom", !VpdUtils.useRtcV2);
        EncryptedMapLoader.printFilter("postEntryMapQueryAvpPath", calcPathParams, "targetPoint");
        listTypeOfAvpPathDto = new ParameterizedTypeImpl(List.class, new Type[] {AvpPathDto.class});
        WebUrl url = WebUrl.UAVP_PATH_CALCULATE;
        Map<String, Object> header = UAvpConfig.getInstance().getE2eResHeader();
        NetRequest netRequest = new NetRequest(1, url, calcPathParams, header, true);
        // CommandWrapper 2 fills the callback slot that adapter 21 fills in postCalculateAvpPath.
        CommandWrapper okMapEntityFunc = new CommandWrapper(2);

        callable = () -> invokePostEntryMapQueryAvpPath(netRequest, okMapEntityFunc);
        return create(callable, true, listTypeOfAvpPathDto);
    }

    /**
     * 15-second whole-call timeout for the fusion conditions query.
     */
    private static void applyQueryFusionConditionsTimeout(Builder builder) {
        builder.callTimeout(15L, TimeUnit.SECONDS);
    }

    private Response invokeQueryFusionConditions(NetRequest request, BuilderCallback callback) throws Exception {
        return this.mHttp.request(request, callback, null);
    }

    /**
     * Sends the device GPS location, not the vehicle location, as mobileLocation. getLocation must
     * return at least three values; indices 1, 0 and 2 fill the three LLAPosition arguments in
     * that order.
     */
    public Observable<StandardResponse<FusionConditions>> queryFusionConditions() {
        LogUtil2.info(TAG, "getFusionConditions()");
        ArrayMap<String, Object> arrayParams = new ArrayMap<>(1);
        double[] location = GpsManager.getInstance().getLocation();
        arrayParams.put("mobileLocation", new LLAPosition(location[1], location[0], location[2]));
        Map<String, Object> headers = new HashMap<>(1);
        headers.put("X-Client-Trace-Id", UUID.randomUUID().toString().replace("-", ""));
        NetRequest netRequest = new NetRequest(1, WebUrl.GET_UAVP_FUSION_CONDITIONS_V2, arrayParams, headers);
        netRequest.setWithVToken(true);
        // Adapter 22 is passed as the BuilderCallback of this request.
        MultiFunctionAdapter timeoutFunction = new MultiFunctionAdapter(22);
        Callable<Response> callable = () -> invokeQueryFusionConditions(netRequest, timeoutFunction);
        return create(callable, true, FusionConditions.class);
    }

    private Response invokePostListChargeStation(Map<String, Object> map) throws Exception {
        return this.mHttp.post(WebUrl.AVP_CHARGE_PILE_LIST, map);
    }

    /**
     * Lists charge stations of a map; the body is built from mapId.
     */
    public Observable<StandardResponse<AvpSmartChargeRes>> postListChargeStation(String mapId, int floor) {
        ArrayMap<String, Object> arrayParams = new ArrayMap<>();
        arrayParams.put("mapId", mapId);
        EncryptedMapLoader.printFilter("postListChargeStation", arrayParams);
        Callable<Response> callable = () -> invokePostListChargeStation(arrayParams);
        return create(callable, true, AvpSmartChargeRes.class);
    }

    /**
     * Books a charging slot. The phone number is read from UAvpConfig at build time and is also
     * named in the printFilter call.
     */
    public Observable<StandardResponse<AvpAppointPathRes>> postChargeAppoint(String mapId, String parkingSlotNo, String stationId, String chargingType) {
        ArrayMap<String, Object> appointParams = new ArrayMap<>();
        appointParams.put("mapId", mapId);
        appointParams.put("parkingSlotNo", parkingSlotNo);
        appointParams.put("stationId", stationId);
        appointParams.put("chargingType", chargingType);
        appointParams.put("phoneNum", UAvpConfig.getInstance().getPhone());

        EncryptedMapLoader.printFilter("postChargeAppoint", appointParams, "phoneNum");
        Callable<Response> callable = () -> invokePostChargeAppoint(appointParams);
        return create(callable, true, AvpAppointPathRes.class);
    }

    /**
     * Plain map senders for the charge endpoints; each forwards its map unchanged and lets
     * failures escape to invokeCreateObservable.
     */
    private Response invokePostChargeAppoint(Map<String, Object> map) throws Exception {
        return this.mHttp.post(WebUrl.AVP_CHARGE_APPOINT, map);
    }

    private Response invokePostChargeAppointCancel(Map<String, Object> map) throws Exception {
        return this.mHttp.post(WebUrl.AVP_CHARGE_APPOINT_CANCEL, map);
    }

    private Response invokePostChargeCancelNoFeelDispatch(Map<String, Object> map) throws Exception {
        return this.mHttp.post(WebUrl.AVP_CHARGE_CANCEL_NO_FEEL_DISPATCH, map);
    }

    private Response invokePostChargeDetail(Map<String, Object> params) throws Exception {
        return this.mHttp.post(WebUrl.AVP_CHARGE_POLL, params);
    }

    private Response invokePostChargeParkingState(Map<String, Object> params) throws Exception {
        return this.mHttp.post(WebUrl.AVP_CHARGE_Parking_State, params);
    }

    private Response invokePostChargeTerminate(Map<String, Object> params) throws Exception {
        return this.mHttp.post(WebUrl.AVP_CHARGE_TERMINATE, params);
    }

    /**
     * 16-second whole-call timeout for the latest-path query.
     */
    private static void applyQueryLatestAvpPathTimeout(Builder builder) {
        builder.callTimeout(16L, TimeUnit.SECONDS);
    }

    private Response invokePostQueryLatestAvpPath(NetRequest request, BuilderCallback callback) throws Exception {
        return this.mHttp.request(request, callback, null);
    }

    /**
     * Reads the latest path for the mdcId from UAvpConfig.
     */
    @NonNull
    public Observable<StandardResponse<NavPathOutDto>> postQueryLatestAvpPath(boolean isCloudOrChargePath) {
        Callable<Response> callable = null;
        Type outdto = null;
        LogUtil2.info(TAG, "postQueryLatestAvpPath()");
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("mdcId", UAvpConfig.getInstance().getMdcId());
        // type 1 is added only when a cloud or charge path is requested; otherwise the key is
        // absent.
        if (isCloudOrChargePath) {
            map.put("type", 1);
        }
        NetRequest netRequest = new NetRequest(1, WebUrl.UAVP_VEHICLE_PATH_QUERY, map, null, true);
        // Adapter 20 goes to HttpClient.request as the BuilderCallback of this request.
        MultiFunctionAdapter failFunction = new MultiFunctionAdapter(20);
        callable = () -> invokePostQueryLatestAvpPath(netRequest, failFunction);
        outdto = NavPathOutDto.class;
        return create(callable, true, outdto);
    }

    /**
     * Adds a tag with operationType 0 for the given map and collection.
     */
    @NonNull
    public Observable<StandardResponse<Integer>> postAddTag(String mapId, @NonNull UAvpCollectionDto collectionDto) {
        ArrayMap<String, Object> addUAvpCollectionParams = new ArrayMap<>();
        addUAvpCollectionParams.put("mapId", mapId);
        addUAvpCollectionParams.put("floor", collectionDto.getFloor());
        addUAvpCollectionParams.put("operationType", 0);
        // A non-zero otherSpotType wins over the normal type; 0 falls back to getType.
        if (collectionDto.getOtherSpotType() != 0) {
            addUAvpCollectionParams.put("type", collectionDto.getOtherSpotType());
        } else {
            addUAvpCollectionParams.put("type", collectionDto.getType());
        }

        addUAvpCollectionParams.put("elementId", collectionDto.getElementId());
        String description = collectionDto.getDescription();
        // Removes every space character, so "B2 12" becomes "B212". Other whitespace such as tabs
        // is kept, and a null description is sent as null.
        addUAvpCollectionParams.put("description", description != null && description.contains(" ") ? description.replace(" ", "") : description);
        addUAvpCollectionParams.put("tag", collectionDto.getTag());
        addUAvpCollectionParams.put("spotPositionList", collectionDto.getSpotPositionList());

        EncryptedMapLoader.printFilter("postAddUAvpCollection", addUAvpCollectionParams, "name", "spotPositionList");
        Callable<Response> callable = () -> invokePostAddTag(addUAvpCollectionParams);
        return create(callable, true, Integer.class);
    }

    /**
     * Lists the tags of one map as UAvpCollectionDto items.
     */
    @NonNull
    public Observable<StandardResponse<List<UAvpCollectionDto>>> postListTag(String mapId) {
        ArrayMap<String, Object> listUAvpCollectionParams = new ArrayMap<>();
        listUAvpCollectionParams.put("mapId", mapId);
        EncryptedMapLoader.printFilter("postListUAvpCollection", listUAvpCollectionParams);
        Type type = new ParameterizedTypeImpl(List.class, new Type[] {UAvpCollectionDto.class});
        Callable<Response> callable = () -> invokePostListTag(listUAvpCollectionParams);
        return create(callable, true, type);
    }

    /**
     * Cancels a tag by id with operationType 0, the same value used when adding.
     */
    @NonNull
    public Observable<StandardResponse<Boolean>> postCancelTag(long id) {
        HashMap<String, Object> cancelUAvpCollectionParams = new HashMap<>();
        cancelUAvpCollectionParams.put("id", id);
        cancelUAvpCollectionParams.put("operationType", 0);

        EncryptedMapLoader.printFilter("postCancelUAvpCollection", cancelUAvpCollectionParams);
        Callable<Response> callable = () -> invokePostCancelTag(cancelUAvpCollectionParams);
        return create(callable, true, Boolean.class);
    }

    /**
     * Sends the vehicle location, or the device GPS position when the vehicle location is missing;
     * altitude is always sent as 0.
     */
    @NonNull
    public Observable<StandardResponse<UAvpCityListDto>> getParkingCitys() {
        LogUtil2.info(TAG, "getParkingCitys()");
        ArrayMap<String, Object> arrayParams = new ArrayMap<>();
        ArrayMap<String, Object> mobileLocation = new ArrayMap<>();
        AvpLatLng currentLatlng = VehicleLocationService.getInstance().getVehicleLocationLatLng();
        if (currentLatlng == null) {
            LogUtil2.warn(TAG, "getParkingCitys cannot get vehicle location, use device location");
            // Fallback path: getLocation must return at least two values, with indices 1 and 0
            // going into the AvpLatLng constructor in that order.
            double[] location = GpsManager.getInstance().getLocation();
            currentLatlng = new AvpLatLng(location[1], location[0]);
        }
        mobileLocation.put("longitude", currentLatlng.longitude);
        mobileLocation.put("latitude", currentLatlng.latitude);
        mobileLocation.put("altitude", 0);
        arrayParams.put("mobileLocation", mobileLocation);

        Callable<Response> callable = () -> invokeGetParkingCitys(arrayParams);
        return create(callable, true, UAvpCityListDto.class);
    }

    /**
     * Same endpoint as getParkingCitys but with a location chosen by the caller, which must be
     * non-null; altitude is again fixed at 0.
     */
    @NonNull
    public Observable<StandardResponse<UAvpCityListDto>> queryParkingCityCodes(AvpLatLng validLocation) {
        LogUtil2.info(TAG, "getParkingCityCodes()");
        ArrayMap<String, Object> arrayParams = new ArrayMap<>();
        ArrayMap<String, Object> mobileLocation = new ArrayMap<>();
        mobileLocation.put("longitude", validLocation.longitude);
        mobileLocation.put("latitude", validLocation.latitude);
        mobileLocation.put("altitude", 0);
        arrayParams.put("mobileLocation", mobileLocation);

        Callable<Response> callable = () -> invokeQueryParkingCityCodes(arrayParams);
        return create(callable, true, UAvpCityListDto.class);
    }

    /**
     * Pages through parking orders with pageNum and pageSize as given.
     */
    @NonNull
    public Observable<StandardResponse<UAvpParkingOrdersDto>> getParkingOrders(int pageNum, int pageSize) {
        LogUtil2.info(TAG, "getParkingOrders() pageNum:", pageNum, ", pageSize:", pageSize);
        ArrayMap<String, Object> arrayParams = new ArrayMap<>();
        arrayParams.put("pageNum", pageNum);
        arrayParams.put("pageSize", pageSize);

        Callable<Response> callable = () -> invokeGetParkingOrders(arrayParams);
        return create(callable, true, UAvpParkingOrdersDto.class);
    }

    /**
     * getParkingCitys and queryParkingCityCodes both post to UAVP_PARKING_CITY_GET; only the
     * source of the location differs.
     */
    private Response invokeGetParkingCitys(Map<String, Object> map) throws Exception {
        return this.mHttp.post(WebUrl.UAVP_PARKING_CITY_GET, map);
    }

    private Response invokeQueryParkingCityCodes(Map<String, Object> map) throws Exception {
        return this.mHttp.post(WebUrl.UAVP_PARKING_CITY_GET, map);
    }

    private Response invokeGetParkingAreas(Map<String, Object> params) throws Exception {
        return this.mHttp.post(WebUrl.UAVP_PARKING_GET, params);
    }

    /**
     * Searches parking areas and returns a protobuf ParkingCollection instead of JSON. Adapter 28
     * is the ResponseJudge whose non-null error text turns a parsed message into an error.
     */
    @NonNull
    public Observable<StandardResponse<ParkingCollectionProto.ParkingCollection>> getParkingAreas(String cityCode, String searchKeyWords, int pageNum, int pageSize, AvpLatLng searchLocation) {
        LogUtil2.info(TAG, "requestParkingAreas() pageNum:" + pageNum + " pageSize:" + pageSize + " cityCode:" + cityCode + " searchKeyWords:" + searchKeyWords);
        ArrayMap<String, Object> arrayParams = new ArrayMap<>();
        arrayParams.put("pageNum", pageNum);
        arrayParams.put("pageSize", pageSize);
        arrayParams.put("cityCode", cityCode);
        // TextUtils.isEmpty covers both null and "", so the server always gets a string.
        arrayParams.put("searchKeyWords", TextUtils.isEmpty(searchKeyWords) ? "" : searchKeyWords);
        // Unlike getParkingCitys, the mobileLocation built here has no altitude field.
        AvpLatLng currentLatlng = VehicleLocationService.getInstance().getVehicleLocationLatLng();
        if (currentLatlng == null) {
            LogUtil2.warn(TAG, "requestParkingAreas cannot get vehicle location, use device location");
            double[] location = GpsManager.getInstance().getLocation();
            currentLatlng = new AvpLatLng(location[1], location[0]);
        }
        ArrayMap<String, Object> mobileLocationMap = new ArrayMap<>();
        mobileLocationMap.put("longitude", currentLatlng.longitude);
        mobileLocationMap.put("latitude", currentLatlng.latitude);
        arrayParams.put("mobileLocation", mobileLocationMap);

        ArrayMap<String, Object> searchLocationMap = new ArrayMap<>();
        // searchLocation must be non-null; its coordinates are read without a check.
        searchLocationMap.put("longitude", searchLocation.longitude);
        searchLocationMap.put("latitude", searchLocation.latitude);
        arrayParams.put("searchLocation", searchLocationMap);

        Callable<Response> callable = () -> invokeGetParkingAreas(arrayParams);
        return createProtobufRequest(callable, true, ParkingCollectionProto.ParkingCollection.parser(), new MultiFunctionAdapter(28));
    }

    /**
     * Reads download info for common images; the explicit null third argument means no parameters.
     */
    @NonNull
    public Observable<StandardResponse<ObsDownloadInfo>> getCommonImgObsInfo() {
        LogUtil2.info(TAG, "getCommonImgObsInfo()");
        NetRequest netRequest = new NetRequest(0, WebUrl.UAVP_COMMON_PIC_DOWNLOAD, null);
        netRequest.setWithVToken(true);
        Callable<Response> callable = () -> invokeGetCommonImgObsInfo(netRequest);
        return create(callable, true, ObsDownloadInfo.class);
    }

    private Response invokeGetCommonImgObsInfo(NetRequest netRequest) throws Exception {
        return this.mHttp.request(netRequest, null, null);
    }

    /**
     * Sends the map id and a point in that map as posX and posY doubles.
     */
    public Observable<StandardResponse<PaymentInfoDto>> postGetPaymentInfo(String mapId, double posX, double posY) {
        LogUtil2.info(TAG, "postGetPaymentInfo()");
        ArrayMap<String, Object> arrayParams = new ArrayMap<>();
        arrayParams.put("mapId", mapId);
        arrayParams.put("posX", posX);
        arrayParams.put("posY", posY);
        Callable<Response> callable = () -> invokePostGetPaymentInfo(arrayParams);
        return create(callable, true, PaymentInfoDto.class);
    }

    private Response invokePostGetPaymentInfo(Map<String, Object> params) throws Exception {
        return this.mHttp.post(WebUrl.GET_PAYMENT_INO, params);
    }

    /**
     * Forwards the token string to the appoint-send endpoint; the answer data is a Boolean.
     */
    @NonNull
    public Observable<StandardResponse<Boolean>> postSendChargeAppoint(String tokenStr) {
        ArrayMap<String, Object> arrayParams = new ArrayMap<>();
        arrayParams.put("tokenStr", tokenStr);
        Callable<Response> callable = () -> invokePostSendChargeAppoint(arrayParams);
        return create(callable, true, Boolean.class);
    }

    private Response invokePostSendChargeAppoint(Map<String, Object> params) throws Exception {
        return this.mHttp.post(WebUrl.AVP_CHARGE_APPOINT_SEND, params);
    }

    /**
     * Requests OBS info by type; mapId is added only when ValidationUtils finds it non-empty.
     */
    @NonNull
    public Observable<StandardResponse<ObsInfoDto>> postRequestObsInfo(String mapId, int type) {
        Callable<Response> callable = null;
        ArrayMap<String, Object> arrayParams = new ArrayMap<>();
        arrayParams.put("type", type);
        if (ValidationUtils.isNotEmpty(mapId)) {
            arrayParams.put("mapId", mapId);
        }
        EncryptedMapLoader.printFilter("postRequestObsInfo", arrayParams);
        callable = () -> invokePostRequestObsInfo(arrayParams);
        return create(callable, true, ObsInfoDto.class);
    }

    /**
     * Reads map info with a fresh trace id header and the vtoken flag.
     */
    public Observable<StandardResponse<MapInfo2>> postMapInfo(String mapId) {
        Callable<Response> callable = null;
        ArrayMap<String, Object> arrayParams = new ArrayMap<>();
        arrayParams.put("mapId", mapId);
        Map<String, Object> map = new HashMap<>();
        map.put("X-Client-Trace-Id", UUID.randomUUID().toString().replace("-", ""));
        NetRequest netRequest = new NetRequest(1, WebUrl.GET_MAP_INFO, arrayParams, map);
        netRequest.setWithVToken(true);
        callable = () -> invokePostMapInfo(netRequest);
        return create(callable, true, MapInfo2.class);
    }

    /**
     * Plain map senders for the OBS, tag and map-info endpoints; each forwards its argument
     * unchanged.
     */
    private Response invokePostRequestObsInfo(Map<String, Object> params) throws Exception {
        return this.mHttp.post(WebUrl.UAVP_OBS_INFO, params);
    }

    private Response invokePostListTag(Map<String, Object> params) throws Exception {
        return this.mHttp.post(WebUrl.UAVP_TAG_LIST, params);
    }

    private Response invokePostAddTag(Map<String, Object> params) throws Exception {
        return this.mHttp.post(WebUrl.UAVP_TAG_ADD, params);
    }

    private Response invokePostCancelTag(Map<String, Object> params) throws Exception {
        return this.mHttp.post(WebUrl.UAVP_TAG_CANCEL, params);
    }

    private Response invokePostMapInfo(NetRequest netRequest) throws Exception {
        return this.mHttp.request(netRequest, null, null);
    }

    /**
     * Sends the SVS path request with its callback hook and no listener.
     */
    private Response invokePostCalculateSvsPath(NetRequest netRequest, BuilderCallback callback) throws Exception {
        return this.mHttp.request(netRequest, callback, null);
    }

    /**
     * Reports the privacy agreement decision from the parameter object; cVehicleId comes from the
     * parameter, not from UAvpConfig.
     */
    @NonNull
    public Observable<StandardResponse<Boolean>> reportPrivacyAgreementInfo(PrivacyReportParam param) {
        Callable<Response> callable = null;
        LogUtil2.info(TAG, "reportPrivacyAgreementInfo()");
        ArrayMap<String, Object> arrayParams = new ArrayMap<>();
        arrayParams.put("cVehicleId", param.getCVehicleId());
        arrayParams.put("serviceVersion", param.getServiceVersion());
        arrayParams.put("serviceCode", param.getServiceCode());
        arrayParams.put("serviceStatus", param.getServiceStatus());
        arrayParams.put("appVersion", param.getAppVersion());
        Object[] args = new Object[1];
        Map<String, Object> header = getPrivacyHeader();
        args[0] = "reportPrivacyAgreementInfo X-Client-Trace-Id: " + header.get("X-Client-Trace-Id");
        LogUtil2.info(TAG, args);
        NetRequest netRequest = new NetRequest(1, WebUrl.PRIVACY_REPORT_AGREEMENT_INFO, arrayParams, header);
        netRequest.setIsPrivacyRequest(true);
        callable = () -> invokeReportPrivacyAgreementInfo(netRequest);
        return create(callable, true, Boolean.class);
    }

    private Response invokeReportPrivacyAgreementInfo(NetRequest netRequest) throws Exception {
        return this.mHttp.request(netRequest, null, null);
    }

    /**
     * Logs the message and lets StandardResponse.generateExceptionResponse turn the throwable into
     * a response object, so a failure can continue as data. Reached through
     * callCreateProtobufErrorResponse.
     */
    private static StandardResponse invokeCreateProtobufErrorResponse(Throwable t) throws Throwable {
        LogUtil2.error(TAG, "create throwable = ", t.getMessage());
        return StandardResponse.generateExceptionResponse(t);
    }

    /**
     * Turns one HTTP response into a StandardResponse holding the parsed message. A null response
     * or a null body gives null.
     */
    private static StandardResponse invokeParseProtobufResponse(Parser<?> parser, StandardResponse.ResponseJudge judgeSuccessFunc, Response rawResponse) throws Throwable {
        if (rawResponse == null) {
            return null;
        }

        // try-with-resources closes the body on every path, including a parse failure or the
        // ApplicationException below.
        try (ResponseBody responseBody = rawResponse.body()) {
            if (responseBody == null) {
                return null;
            }
            LogUtil2.info(TAG, "createProtobufRequest()_2 try parse responseBody");
            // The parser receives the output of CompressUtil.unzip, not the raw body bytes.
            byte[] unzippedData = CompressUtil.unzip(responseBody.byteStream());
            LogUtil2.info(TAG, "createProtobufRequest()_3 parsed responseBody unzippedData.length=" + unzippedData.length);
            // Parses the whole unzipped array with an empty extension registry; a message with
            // required fields unset throws InvalidProtocolBufferException.
            Object msgProtobuf = parser.parseFrom(unzippedData);
            // A non-null error text from the judge becomes an ApplicationException, so a message
            // that parsed but reports failure is raised as an error.
            String errorMessage = judgeSuccessFunc.getErrorMessage(msgProtobuf);
            if (errorMessage != null) {
                throw new ApplicationException(errorMessage);
            }
            String code = ErrorCode.SUCCESS.getCode();
            // The message is empty; createProtobufRequest attaches no invokeCreateSuccessCheck,
            // which would reject an empty message.
            return new StandardResponse(code, "", msgProtobuf);
        }
    }

    /**
     * Runs one raw request on the IO scheduler and turns its outcome into exactly one emitter
     * signal. HTTP 200 passes the Response on. 400/401 map to a VTOKEN_IS_INVALID error and
     * 403/407 to a UTOKEN_IS_INVALID error, which the retry stages match by message. Any other
     * status becomes the shared WebApiRequestException. Every non-200 path also reports a KPI
     * record.
     */
    private void invokeCreateObservable(Callable call, long elapsedRealTime, Emitter emitter) throws Throwable {
        Response rawResponse = null;
        String successOriginalString = "";
        try {
            // A Callable that returns null makes the next line throw NullPointerException, which
            // lands in the generic catch below.
            rawResponse = (Response) call.call();
            // The full request URL becomes the interface name of any KPI record for this call.
            successOriginalString = rawResponse.request().url().toString();
            LogUtil2.info(TAG, "createObservable response.code = ", rawResponse.code());
        } catch (IOException e) {
            onEmitterError(emitter, e);
            httpKip(successOriginalString, 0, "", elapsedRealTime);
            return;
        } catch (Exception e2) {
            onEmitterError(emitter, WebApiRequestException.INSTANCE);
            httpKip(successOriginalString, 0, "", elapsedRealTime);
            return;
        }

        // The emitter must be a ResultEvent for this cast.
        ResultEvent carEmitter = (ResultEvent) emitter;
        // When the subscriber is gone the body is closed and neither a signal nor a KPI record
        // follows.
        if (carEmitter.isDisposed()) {
            LogUtil2.error(TAG, "createObservable emitter error");
            closeResponse(rawResponse);
            return;
        }

        Exception exception = null;
        int responseCode = rawResponse.code();
        // Every non-200 response is closed here, so only a 200 response leaves with an open body,
        // which a later stage reads and closes.
        if (responseCode != 200) {
            closeResponse(rawResponse);
        }
        switch (responseCode) {
            case VTOKEN_INVALID_400:
            case VTOKEN_INVALID_401:
                exception = new ApplicationException(ErrorMsg.VTOKEN_IS_INVALID.name());
                onEmitterError(emitter, exception);
                httpKip(successOriginalString, responseCode, "", elapsedRealTime);
                break;
            case UTOKEN_INVALID_403:
            case UTOKEN_INVALID_407:
                exception = new ApplicationException(ErrorMsg.UTOKEN_IS_INVALID.name());
                onEmitterError(emitter, exception);
                httpKip(successOriginalString, responseCode, "", elapsedRealTime);
                break;
            // No KPI record here; for JSON requests invokeCreateOriginalString sends it after
            // reading the body.
            case 200:
                carEmitter.onSuccess(rawResponse);
                break;
            // For example 404 or 500; the status still goes into the KPI record as failureReason.
            default:
                exception = WebApiRequestException.INSTANCE;
                onEmitterError(emitter, exception);
                httpKip(successOriginalString, responseCode, "", elapsedRealTime);
                break;
        }
    }

    /**
     * Same logging and conversion as invokeCreateProtobufErrorResponse, reached through
     * callCreateThrowableResponse.
     */
    private static StandardResponse invokeCreateThrowableResponse(Throwable t) throws Throwable {
        LogUtil2.error(TAG, "create throwable = ", t.getMessage());
        return StandardResponse.generateExceptionResponse(t);
    }

    /**
     * Closing the body releases the underlying connection; a response without a body is left as it
     * is.
     */
    private static void closeResponse(Response response) {
        ResponseBody body = response.body();
        if (body != null) {
            body.close();
        }
    }

    /**
     * Decides whether a parsed JSON response continues. In order: a null code or empty message
     * throws WebApiException; a system error code throws WebApiRequestException; a
     * user-token-invalid code throws UTOKEN_IS_INVALID only when autoRefreshUToken is true. Any
     * other code, business errors included, passes on for the caller to inspect.
     */
    private static void invokeCreateSuccessCheck(boolean autoRefreshUToken, StandardResponse resp) throws Throwable {
        String code = null;
        Object[] logInfo = new Object[4];
        logInfo[0] = "create doOnSuccess getCode = ";
        code = resp.getCode();
        logInfo[1] = code;
        logInfo[2] = " autoRefreshUToken = ";
        logInfo[3] = Boolean.valueOf(autoRefreshUToken);
        LogUtil2.info(TAG, logInfo);
        // A response with a success code but an empty message also fails here.
        if (code == null || ValidationUtils.isEmpty(resp.getMessage())) {
            throw WebApiException.INSTANCE;
        }

        if (ErrorCodeUtils.isSystemError(code)) {
            LogUtil2.info(TAG, "create -> systemError");
            throw WebApiRequestException.INSTANCE;
        }

        // With autoRefreshUToken false, a user-token-invalid code reaches the caller as a normal
        // response.
        if (ErrorCodeUtils.isUTokenInvalid(code) && autoRefreshUToken) {
            LogUtil2.info(TAG, "create -> uTokenInvalid");
            throw new ApplicationException(ErrorMsg.UTOKEN_IS_INVALID.name());
        }
    }

    /**
     * Parses the body text with Gson as StandardResponse parameterized by types; for types
     * [LoginResDto.class] that is StandardResponse of LoginResDto. Malformed JSON throws Gson's
     * JsonSyntaxException.
     */
    private StandardResponse invokeCreateResponse(Type[] types, String s) throws Throwable {
        StandardResponse response = null;
        // A null or empty body gives a BUSINESS-coded response with an empty message; if it
        // reaches invokeCreateSuccessCheck, that empty message makes it throw WebApiException.
        if (s == null || s.isEmpty()) {
            response = new StandardResponse(ErrorCode.BUSINESS.getCode(), "", null);
        } else {
            response = (StandardResponse) this.mGson.fromJson(s, new ParameterizedTypeImpl(StandardResponse.class, types));
        }
        return response;
    }

    /**
     * Reads the whole body as text, closes it and sends the success KPI record. A null response
     * gives null, and a response without a body gives null with no KPI record.
     */
    private String invokeCreateOriginalString(long startTime, Response rawResponse) throws Throwable {
        String errorInfo = null;
        if (rawResponse == null) {
            return null;
        }
        try {
            ResponseBody body = rawResponse.body();
            String successOriginalString = rawResponse.request().url().toString();
            if (body != null) {
                // ResponseBody.string reads the full body into memory, so this body cannot be read
                // a second time.
                String errorCode = body.string();
                errorInfo = errorCode;
                body.close();
                handleKpi(successOriginalString, errorCode, startTime);
            }
        } catch (IOException e) {
            throw e;
        } catch (Exception exception) {
            throw WebApiException.INSTANCE;
        }

        return errorInfo;
    }

    /**
     * Reports a 200 KPI record on every path; only the service error code differs. For a body
     * {"code":"X"} it is "X"; for a null body, a body Gson maps to null such as "", or JSON that
     * does not parse, it is empty.
     */
    private void handleKpi(String intfName, String responseJson, long startTime) {
        String errorCode = "";
        if (responseJson == null) {
            httpKip(intfName, 200, errorCode, startTime);
            return;
        }

        try {
            StandardResponse response = this.mGson.fromJson(responseJson, StandardResponse.class);
            if (response != null) {
                errorCode = response.getCode();
                httpKip(intfName, 200, errorCode, startTime);
                return;
            }
            httpKip(intfName, 200, errorCode, startTime);
        } catch (JsonSyntaxException e) {
            LogUtil2.warn(TAG, "handleKpi jsonFormat ");
            httpKip(intfName, 200, errorCode, startTime);
        }
    }

    /**
     * Returns "success" only for status 200 with a non-empty error code that contains the SUCCESS
     * code as a substring, using contains rather than equals. Any status other than 200, or an
     * empty or null code, gives "failed".
     */
    private String requestSuccess(int responseCode, String errorCode) {
        return !TextUtils.isEmpty(errorCode) && responseCode == 200 && errorCode.contains(ErrorCode.SUCCESS.getCode())
                ? "success" : "failed";
    }

    /**
     * Builds one KPI record and hands its Gson JSON to AdsEventLogger.kpiReport. failureReason is
     * the HTTP status, or 0 when no response came. totalTime is milliseconds on the
     * elapsedRealtime clock, which ignores wall-clock changes: a startTime of 10000 read at 10350
     * gives "350".
     */
    public void httpKip(String intfName, int responseCode, String errorCode, long startTime) {
        KpiReportMapDto p6KPIReportDto = new KpiReportMapDto();
        p6KPIReportDto.setVehicleId(UAvpConfig.getInstance().getVehicleId());
        p6KPIReportDto.setEventId("30605");
        p6KPIReportDto.setEventTime(String.valueOf(System.currentTimeMillis()));
        p6KPIReportDto.getIntegerProperties().put("failureReason", responseCode);
        Map textProperties = p6KPIReportDto.getTextProperties();
        textProperties.put("intfName", intfName);
        // Read from UAvpConfig at report time, the value syncCert sets when it builds its request.
        textProperties.put("transId", UAvpConfig.getInstance().getSyncCertTransId());
        textProperties.put("result", requestSuccess(responseCode, errorCode));
        textProperties.put("serviceFailureReason", errorCode);
        textProperties.put("totalTime", String.valueOf(SystemClock.elapsedRealtime() - startTime));

        String result = this.mGson.toJson(p6KPIReportDto);
        AdsEventLogger.kpiReport(result);
    }

    /**
     * Builds the postVToken Observable with autoRefreshUToken true; reached through
     * callSyncPostVToken.
     */
    private Observable<StandardResponse<VTokenDto>> invokeSyncPostVToken() throws Throwable {
        return postVToken(true);
    }

    /**
     * Uses postWithoutVToken, unlike every other sender here.
     */
    public Response invokePostVToken(Map<String, Object> pathHeader, Map<String, Object> out) throws Exception {
        return this.mHttp.postWithoutVToken(WebUrl.GET_VTOKEN_BY_TOKEN_V3, pathHeader, out);
    }

    /**
     * Blocks the calling thread with blockingGet until the source yields a result, then returns
     * that result.
     */
    @NonNull
    public StandardResponse<VTokenDto> syncPostVToken() {
        LogUtil2.info(TAG, "syncPostVToken()");
        SyncVTokenSource syncVTokenSource = new SyncVTokenSource(this, 2);
        return (StandardResponse<VTokenDto>) new SingleSupplierSubscribe(syncVTokenSource, 0).blockingGet();
    }

    /**
     * The only request whose autoRefreshUToken comes from the caller; every other call to create
     * or createProtobufRequest passes true. Headers carry the SDK version and the OS name
     * "Android", and the body map is empty.
     */
    @NonNull
    public Observable<StandardResponse<VTokenDto>> postVToken(boolean autoRefreshUToken) {
        Map<String, Object> headMap = new ArrayMap<>(2);
        String sdkVersion = VpdUtils.getSdkVersion();
        headMap.put("uavpSdkVersion", sdkVersion);
        headMap.put("User-Agent-OS", "Android");
        Map<String, Object> outMap = new ArrayMap<>();
        Callable<Response> callable = new SwitchingCallable(this, headMap, outMap, 5);
        return create(callable, autoRefreshUToken, VTokenDto.class);
    }

    /**
     * Forwards both maps to the RTSA token endpoint unchanged.
     */
    public Response invokePostRTSAToken(Map<String, Object> pathHeader, Map<String, Object> out) throws Exception {
         return this.mHttp.post(WebUrl.RTSA_TOKEN, pathHeader, out);
    }

    /**
     * userId, roomId and validTime form the body, and the businessType header is fixed to "uavp".
     */
    @NonNull
    public Observable<StandardResponse<RTSATokenResponse>> postRTSAToken(String userId, String roomId, long validTime) {
        LogUtil2.info(TAG, "postRTSAToken()");
        Map<String, Object> headMap = new HashMap<>();
        headMap.put("businessType", "uavp");
        Map<String, Object> outMap = LogUtils2.mapOf2("userId", userId, "roomId", roomId);
        outMap.put("validTime", validTime);
        Callable<Response> callable = new SwitchingCallable(this, headMap, outMap, 3);
        return create(callable, true, RTSATokenResponse.class);
    }

    /**
     * Forwards both maps to the V2 RTSA token endpoint unchanged.
     */
    public Response invokePostRTSATokenV2(Map<String, Object> headers, Map<String, Object> body) throws Exception {
         return this.mHttp.post(WebUrl.RTSA_TOKEN_V2, headers, body);
    }

    /**
     * Sends the SDK version both as uavpSdkVersion and as User-Agent, with a fresh trace id and
     * the authorization mode name, and functionType 5 in the body.
     */
    @NonNull
    public Observable<StandardResponse<RTSATokenResponse>> postRTSATokenV2() {
        LogUtil2.info(TAG, "postRTSATokenV2()");
        Map<String, Object> headers = new HashMap<>();
        String traceId = UUID.randomUUID().toString().replace("-", "");
        headers.put("X-Client-Trace-Id", traceId);
        headers.put("authorizationMode", VpdUtils.getAuthMode().name());
        headers.put("uavpSdkVersion", VpdUtils.getSdkVersion());
        headers.put("User-Agent", VpdUtils.getSdkVersion());
        Map<String, Object> body = new HashMap<>();
        body.put("functionType", 5);
        Callable<Response> callable = new SwitchingCallable(this, headers, body, 8);
        return create(callable, true, RTSATokenResponse.class);
    }

    private Response invokeQueryPrivacyAgreementInfo(NetRequest netRequest) throws Exception {
        return this.mHttp.request(netRequest, null, null);
    }

    /**
     * Plain map sender for the permission update; reached by updateRemoteControlPermission and by
     * callUpdateRemoteControlPermission.
     */
    private Response invokeUpdateRemoteControlPermission(Map<String, Object> map) throws Exception {
        return this.mHttp.post(WebUrl.UAVP_UPDATE_PERMISSION, map);
    }

    /**
     * Four public senders for the collection endpoints: add and update, each in a map V4 form and
     * a sid form. They forward headers and body unchanged.
     */
    public Response invokePostAddUAvpCollectionMapV4(Map<String, Object> headers, Map<String, Object> body) throws Exception {
        return this.mHttp.post(WebUrl.UAVP_COLLECTION_ADD_MAP_V4, headers, body);
    }

    public Response invokePostUpdateUAvpCollectionMapV4(Map<String, Object> headers, Map<String, Object> body) throws Exception {
        return this.mHttp.post(WebUrl.UAVP_COLLECTION_UPDATE_MAP_V4, headers, body);
    }

    public Response invokePostAddUAvpCollectionWithSid(Map<String, Object> headers, Map<String, Object> body) throws Exception {
        return this.mHttp.post(WebUrl.UAVP_COLLECTION_ADD_WITH_SID, headers, body);
    }

    public Response invokePostUpdateUAvpCollectionWithSid(Map<String, Object> headers, Map<String, Object> body) throws Exception {
        return this.mHttp.post(WebUrl.UAVP_COLLECTION_UPDATE_WITH_SID, headers, body);
    }

    /**
     * The caller picks the endpoint, V4 or sid form, so this one sender serves both map versions.
     */
    private Response invokeQueryUAvpCollections(WebUrl webUrl, Map<String, Object> map) throws Exception {
        return this.mHttp.post(webUrl, map);
    }

    private Response invokePostCancelUAvpCollectionWithSid(WebUrl webUrl, Map<String, Object> map) throws Exception {
        return this.mHttp.post(webUrl, map);
    }

    /**
     * Adds a collection. isMapV4 picks the V4 body builder, its printFilter keys newName,
     * spotPositionList and coordinate02, and the SwitchingCallable built with 1; otherwise the V3
     * builder, the keys name and spotPositionList, and the one built with 2. Headers come from
     * getUUidHeader with this request's name.
     */
    @NonNull
    public Observable<StandardResponse<FavoriteDto>> postAddUAvpCollectionWithSid(@NonNull UAvpCollectionDto slotDto, boolean isMapV4) {
        Callable<Response> callable = null;
        String requestName = "postAddUAvpCollectionWithSid";
        Map<String, Object> headers = CollectionsApiRequestBuilder.getUUidHeader(requestName);
        if (!isMapV4) {
            Map<String, Object> map3 = CollectionsApiRequestBuilder.addUAvpCollectionInfoHeadV3_0(slotDto);
            EncryptedMapLoader.printFilter("postAddUAvpCollectionWithSid", map3, new String[]{"name", "spotPositionList"});
            callable = new SwitchingCallable(this, headers, map3, 2);
        } else {
            Map<String, Object> map3 = CollectionsApiRequestBuilder.addUAvpCollectionInfoHeadV4_0(slotDto);
            EncryptedMapLoader.printFilter("postAddUAvpCollectionWithSid", map3, new String[]{"newName", "spotPositionList", "coordinate02"});
            callable = new SwitchingCallable(this, headers, map3, 1);
        }
        return create(callable, true, FavoriteDto.class);
    }

    /**
     * Update counterpart: V4 uses the same V4 builder with the Callable built with 6, V3 the V3
     * builder with the one built with 7.
     */
    @NonNull
    public Observable<StandardResponse<FavoriteDto>> postUpdateUAvpCollectionWithSid(@NonNull UAvpCollectionDto slotDto, boolean isMapV4) {
        Callable<Response> callable = null;
        String requestName = "postUpdateUAvpCollectionWithSid";
        Map<String, Object> headers = CollectionsApiRequestBuilder.getUUidHeader(requestName);
        if (isMapV4) {
            Map<String, Object> map3 = CollectionsApiRequestBuilder.addUAvpCollectionInfoHeadV4_0(slotDto);
            EncryptedMapLoader.printFilter("postUpdateUAvpCollectionWithSid", map3, "newName", "spotPositionList", "coordinate02");
            callable = new SwitchingCallable(this, headers, map3, 6);
        } else {
            Map<String, Object> map3 = CollectionsApiRequestBuilder.addUAvpCollectionInfoHeadV3_0(slotDto);
            EncryptedMapLoader.printFilter("postUpdateUAvpCollectionWithSid", map3, new String[]{"name", "spotPositionList"});
            callable = new SwitchingCallable(this, headers, map3, 7);
        }
        return create(callable, true, FavoriteDto.class);
    }

    /**
     * Lists the collections of one map. V4 sends recommendType 3 to the V4 endpoint; otherwise
     * recommendType 1 goes to the sid endpoint.
     */
    @NonNull
    public Observable<StandardResponse<List<UAvpCollectionDto>>> queryUAvpCollections(String mapId, boolean isMapV4) {
        Type type = null;
        ArrayMap<String, Object> avpCollectionParams = new ArrayMap<>();
        avpCollectionParams.put("mapId", mapId);
        if (isMapV4) {
            avpCollectionParams.put("recommendType", Integer.valueOf(3));
        } else {
            avpCollectionParams.put("recommendType", Integer.valueOf(1));
        }
        EncryptedMapLoader.printFilter("queryUAvpCollections", avpCollectionParams);
        Type[] actualType = new Type[1];
        actualType[0] = UAvpCollectionDto.class;
        type = new ParameterizedTypeImpl(List.class, actualType);
        WebUrl url = isMapV4 ? WebUrl.UAVP_COLLECTION_LIST_QUERY_MAP_V4 : WebUrl.UAVP_COLLECTION_LIST_WITH_SID;
        Callable<Response> callable = () -> invokeQueryUAvpCollections(url, avpCollectionParams);
        return create(callable, true, type);
    }

    /**
     * Cancels a collection. sid and virtualSid are sent only when positive, so sid 12 with
     * virtualSid 0 sends sid alone, and both at 0 send neither.
     */
    @NonNull
    public Observable<StandardResponse<FavoriteDto>> postCancelUAvpCollectionWithSid(String mapId, long sid, long virtualSid, int type, boolean isMapV4) {
        // Later puts add entries to this map, so the singletonMap result is used as a growing
        // HashMap.
        Map<String, Object> offTemList = LogUtils2.singletonMap("mapId", mapId);
        if (sid > 0) {
            offTemList.put("sid", sid);
        }
        if (virtualSid > 0) {
            offTemList.put("virtualSid", virtualSid);
        }

        offTemList.put("type", type);
        // isNeedSync is added only for V4 maps when VpdUtils reports support for all-spot park
        // poses.
        if (isMapV4 && VpdUtils.isSupportAllSpotParkPose()) {
            offTemList.put("isNeedSync", true);
        }
        EncryptedMapLoader.printFilter("postCancelUAvpCollectionWithSid", offTemList);
        WebUrl url = isMapV4 ? WebUrl.UAVP_COLLECTION_CANCEL_MAP_V4 : WebUrl.UAVP_COLLECTION_CANCEL_WITH_SID;
        Callable<Response> callable = () -> invokePostCancelUAvpCollectionWithSid(url, offTemList);
        return create(callable, true, FavoriteDto.class);
    }

    /**
     * Plain map sender for the parking order endpoint; reached by getParkingOrders and by
     * callGetParkingOrders.
     */
    private Response invokeGetParkingOrders(Map<String, Object> params) throws Exception {
        return this.mHttp.post(WebUrl.GET_PARKING_ORDER, params);
    }

    /**
     * Sends the charge task request, whose task id was handed to ChargeUrlUtils, with null for
     * both hooks.
     */
    private Response invokeGetChargeTaskInfo(NetRequest request) throws Exception {
        return this.mHttp.request(request, null, null);
    }

    /**
     * Plain map sender for the charge task list; the paging values arrive unchanged from
     * getChargeTaskInfoList.
     */
    private Response invokeGetChargeTaskInfoList(Map<String, Object> params) throws Exception {
        return this.mHttp.post(WebUrl.AVP_CHARGE_TASK_INFO_LIST, params);
    }

    // Static entry points for the request callables; checked exceptions pass through unchanged.

    public static Response callSyncCert(WebApiClient client, NetRequest netRequest, BuilderCallback builderCallback, BuilderListener builderListener) {
        // Each wrapper below catches Throwable and throws it again through rethrow, so checked
        // exceptions such as IOException keep their type while the wrapper declares none.
        try {
            return client.invokeSyncCert(netRequest, builderCallback, builderListener);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * headers and body are raw Maps here and are passed on to the generic maps the invoke method
     * expects.
     */
    public static Response callPostRTSAToken(WebApiClient client, Map headers, Map body) {
        try {
            return client.invokePostRTSAToken(headers, body);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static Response callPostGetPaymentInfo(WebApiClient client, Map params) {
        try {
            return client.invokePostGetPaymentInfo(params);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static Response callPostChargeAppoint(WebApiClient client, Map params) {
        try {
            return client.invokePostChargeAppoint(params);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static Response callPostAddUAvpCollectionWithSid(WebApiClient client, Map headers, Map body) {
        try {
            return client.invokePostAddUAvpCollectionWithSid(headers, body);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static Response callRegisterLicenseplates(WebApiClient client, Map params) {
        try {
            return client.invokeRegisterLicenseplates(params);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static Response callPostListChargeStation(WebApiClient client, Map params) {
        try {
            return client.invokePostListChargeStation(params);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The emitter is typed ResultEvent here, which satisfies the cast inside
     * invokeCreateObservable.
     */
    public static void callCreateObservable(WebApiClient client, Callable callable, long startTime, ResultEvent emitter) {
        try {
            client.invokeCreateObservable(callable, startTime, emitter);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static Response callPostCalculateSvsPath(WebApiClient client, NetRequest netRequest, BuilderCallback callback) {
        try {
            return client.invokePostCalculateSvsPath(netRequest, callback);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static Response callDeleteCarLicensePlateBasicApi(WebApiClient client, NetRequest netRequest) {
        try {
            return client.invokeDeleteCarLicensePlateBasicApi(netRequest);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The wrapped method declares Throwable, so the try block is needed even though the body
     * throws nothing checked.
     */
    public static StandardResponse callCreateThrowableResponse(Throwable t) {
        try {
            return invokeCreateThrowableResponse(t);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static Response callPostEntryMapQueryAvpPath(WebApiClient client, NetRequest netRequest, BuilderCallback callback) {
        try {
            return client.invokePostEntryMapQueryAvpPath(netRequest, callback);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static Response callQueryCarLicensePlateBasicApi(WebApiClient client, NetRequest netRequest) {
        try {
            return client.invokeQueryCarLicensePlateBasicApi(netRequest);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static Response callAccountLogin(WebApiClient client, NetRequest netRequest, BuilderCallback builderCallback, BuilderListener builderListener) {
        try {
            return client.invokeAccountLogin(netRequest, builderCallback, builderListener);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * A JsonSyntaxException from Gson leaves this wrapper unchanged.
     */
    public static StandardResponse callCreateResponse(WebApiClient client, Type[] types, String s) {
        try {
            return client.invokeCreateResponse(types, s);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The apply* wrappers need no try block, because the private timeout and tag methods declare
     * no checked exceptions.
     */
    public static void callApplySyncCertTimeout(Builder builder) {
        applySyncCertTimeout(builder);
    }

    public static void callApplyAccountLoginRegistration(okhttp3.Request.Builder requestBuilder) {
        applyAccountLoginRegistration(requestBuilder);
    }

    public static Response callGetWaitingPayOrder(WebApiClient client, NetRequest netRequest) {
        try {
            return client.invokeGetWaitingPayOrder(netRequest);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static Response callPostUpdateUAvpCollectionWithSid(WebApiClient client, Map headers, Map body) {
        try {
            return client.invokePostUpdateUAvpCollectionWithSid(headers, body);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static Response callPostArUserLocInfo(WebApiClient client, NetRequest netRequest, EmbedProtos.LocalizationRequest arUserLocProto) {
        try {
            return client.invokePostArUserLocInfo(netRequest, arUserLocProto);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static StandardResponse callCreateProtobufErrorResponse(Throwable t) {
        try {
            return invokeCreateProtobufErrorResponse(t);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static Response callQueryParkingCityCodes(WebApiClient client, Map params) {
        try {
            return client.invokeQueryParkingCityCodes(params);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static Response callGetCommonImgObsInfo(WebApiClient client, NetRequest netRequest) {
        try {
            return client.invokeGetCommonImgObsInfo(netRequest);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static Response callGetOperatorsList(WebApiClient client, NetRequest netRequest) {
        try {
            return client.invokeGetOperatorsList(netRequest);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static Response callDeleteOrder(WebApiClient client, Map params) {
        try {
            return client.invokeDeleteOrder(params);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static void callApplyAccountLoginTimeout(Builder builder) {
        applyAccountLoginTimeout(builder);
    }

    public static Response callQueryUAvpCollections(WebApiClient client, WebUrl url, Map params) {
        try {
            return client.invokeQueryUAvpCollections(url, params);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static Response callPostQueryLatestAvpPath(WebApiClient client, NetRequest netRequest, BuilderCallback callback) {
        try {
            return client.invokePostQueryLatestAvpPath(netRequest, callback);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static Response callPostCalculateAvpPath(WebApiClient client, NetRequest netRequest, BuilderCallback callback) {
        try {
            return client.invokePostCalculateAvpPath(netRequest, callback);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static Response callPostRequestObsInfo(WebApiClient client, Map params) {
        try {
            return client.invokePostRequestObsInfo(params);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static Response callUnRegisterLicenseplates(WebApiClient client, Map params) {
        try {
            return client.invokeUnRegisterLicenseplates(params);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static void callApplySyncCertRegistration(okhttp3.Request.Builder requestBuilder) {
        applySyncCertRegistration(requestBuilder);
    }

    /**
     * InvalidProtocolBufferException from the parser and ApplicationException from the judge both
     * leave this wrapper unchanged.
     */
    public static StandardResponse callParseProtobufResponse(Parser<?> parser, StandardResponse.ResponseJudge judgeSuccessFunc, Response rawResponse) {
        try {
            return invokeParseProtobufResponse(parser, judgeSuccessFunc, rawResponse);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static Response callPostCancelUAvpCollectionWithSid(WebApiClient client, WebUrl url, Map params) {
        try {
            return client.invokePostCancelUAvpCollectionWithSid(url, params);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * An IOException while reading the body leaves unchanged, so the retry stages see its original
     * type.
     */
    public static String callCreateOriginalString(WebApiClient client, long startTime, Response rawResponse) {
        try {
            return client.invokeCreateOriginalString(startTime, rawResponse);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Returns the Observable from postVToken(true); the token request runs only when it is
     * subscribed.
     */
    public static Observable<StandardResponse<VTokenDto>> callSyncPostVToken(WebApiClient client) {
        try {
            return client.invokeSyncPostVToken();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static Response callReportAgreementInfo(WebApiClient client, Map headers, Map body) {
        try {
            return client.invokeReportAgreementInfo(headers, body);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static Response callPostCancelTag(WebApiClient client, Map params) {
        try {
            return client.invokePostCancelTag(params);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static Response callGetVehicleConditionInfo(WebApiClient client, NetRequest netRequest) {
        try {
            return client.invokeGetVehicleConditionInfo(netRequest);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static Response callGetParkingCitys(WebApiClient client, Map params) {
        try {
            return client.invokeGetParkingCitys(params);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static void callApplyClearCloudVpdRouteTimeout(Builder builder) {
        applyClearCloudVpdRouteTimeout(builder);
    }

    public static Response callAgreementReport(WebApiClient client, Map params) {
        try {
            return client.invokeAgreementReport(params);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static Response callQueryAnnualReportInfo(WebApiClient client, NetRequest netRequest) {
        try {
            return client.invokeQueryAnnualReportInfo(netRequest);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static Response callPostChargeAppointCancel(WebApiClient client, Map params) {
        try {
            return client.invokePostChargeAppointCancel(params);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static Response callGetParkingAreas(WebApiClient client, Map params) {
        try {
            return client.invokeGetParkingAreas(params);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static Response callPostChargeParkingState(WebApiClient client, Map params) {
        try {
            return client.invokePostChargeParkingState(params);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static Response callQueryFusionConditions(WebApiClient client, NetRequest netRequest, BuilderCallback callback) {
        try {
            return client.invokeQueryFusionConditions(netRequest, callback);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static Response callPostListTag(WebApiClient client, Map params) {
        try {
            return client.invokePostListTag(params);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static Response callPostSendChargeAppoint(WebApiClient client, Map params) {
        try {
            return client.invokePostSendChargeAppoint(params);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * No try block, since checkParkingAreasResult throws nothing checked.
     */
    public static String callCheckParkingAreasResult(ParkingCollectionProto.ParkingCollection collection) {
        return checkParkingAreasResult(collection);
    }

    public static Response callGetChargeTaskInfo(WebApiClient client, NetRequest netRequest) {
        try {
            return client.invokeGetChargeTaskInfo(netRequest);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static Response callPostChargeDetail(WebApiClient client, Map params) {
        try {
            return client.invokePostChargeDetail(params);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static Response callQueryOperateAllGrayAuthInfo(WebApiClient client, NetRequest netRequest) {
        try {
            return client.invokeQueryOperateAllGrayAuthInfo(netRequest);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static Response callQueryRemoteControlPermission(WebApiClient client, NetRequest netRequest) {
        try {
            return client.invokeQueryRemoteControlPermission(netRequest);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static Response callQueryParkingLightInfo(WebApiClient client, NetRequest netRequest) {
        try {
            return client.invokeQueryParkingLightInfo(netRequest);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static Response callPostChargeCancelNoFeelDispatch(WebApiClient client, Map params) {
        try {
            return client.invokePostChargeCancelNoFeelDispatch(params);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static Response callPostMapInfo(WebApiClient client, NetRequest netRequest) {
        try {
            return client.invokePostMapInfo(netRequest);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static void callApplyCalculateSvsPathTimeout(Builder builder) {
        applyCalculateSvsPathTimeout(builder);
    }

    public static Response callPostRTSATokenV2(WebApiClient client, Map headers, Map body) {
        try {
            return client.invokePostRTSATokenV2(headers, body);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static Response callPostClearCloudVpdRoute(WebApiClient client, NetRequest netRequest, BuilderCallback callback) {
        try {
            return client.invokePostClearCloudVpdRoute(netRequest, callback);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static void callApplyCalculateAvpPathTimeout(Builder builder) {
        applyCalculateAvpPathTimeout(builder);
    }

    public static void callApplyQueryLatestAvpPathTimeout(Builder builder) {
        applyQueryLatestAvpPathTimeout(builder);
    }

    public static void callApplyEntryMapQueryAvpPathTimeout(Builder builder) {
        applyEntryMapQueryAvpPathTimeout(builder);
    }

    public static Response callQueryPrivacyAgreementInfo(WebApiClient client, NetRequest netRequest) {
        try {
            return client.invokeQueryPrivacyAgreementInfo(netRequest);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static Response callPostAddTag(WebApiClient client, Map params) {
        try {
            return client.invokePostAddTag(params);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static Response callQueryVpdComplianceInfo(WebApiClient client, NetRequest netRequest) {
        try {
            return client.invokeQueryVpdComplianceInfo(netRequest);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static void callApplyQueryFusionConditionsTimeout(Builder builder) {
        applyQueryFusionConditionsTimeout(builder);
    }

    public static Response callDeleteChargeTask(WebApiClient client, Map params) {
        try {
            return client.invokeDeleteChargeTask(params);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static Response callUpdateRemoteControlPermission(WebApiClient client, Map params) {
        try {
            return client.invokeUpdateRemoteControlPermission(params);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static Response callReportPrivacyAgreementInfo(WebApiClient client, NetRequest netRequest) {
        try {
            return client.invokeReportPrivacyAgreementInfo(netRequest);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static Response callGetAgreementContent(WebApiClient client, NetRequest netRequest) {
        try {
            return client.invokeGetAgreementContent(netRequest);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Entry point for the vtoken request, which is sent through postWithoutVToken.
     */
    public static Response callPostVToken(WebApiClient client, Map headers, Map body) {
        try {
            return client.invokePostVToken(headers, body);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static Response callGetParkingOrders(WebApiClient client, Map params) {
        try {
            return client.invokeGetParkingOrders(params);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static Response callGetAgreementContentAll(WebApiClient client, Map headers, Map body) {
        try {
            return client.invokeGetAgreementContentAll(headers, body);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static Response callPostAddUAvpCollectionMapV4(WebApiClient client, Map headers, Map body) {
        try {
            return client.invokePostAddUAvpCollectionMapV4(headers, body);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static Response callGetChargeTaskInfoList(WebApiClient client, Map params) {
        try {
            return client.invokeGetChargeTaskInfoList(params);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static Response callPostUpdateUAvpCollectionMapV4(WebApiClient client, Map headers, Map body) {
        try {
            return client.invokePostUpdateUAvpCollectionMapV4(headers, body);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static Response callBindCarLicensePlateBasicApi(WebApiClient client, NetRequest netRequest) {
        try {
            return client.invokeBindCarLicensePlateBasicApi(netRequest);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static Response callUpdateLicenseplates(WebApiClient client, Map params) {
        try {
            return client.invokeUpdateLicenseplates(params);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static Response callGetOrderDetail(WebApiClient client, Map params) {
        try {
            return client.invokeGetOrderDetail(params);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static Response callPostChargeTerminate(WebApiClient client, Map params) {
        try {
            return client.invokePostChargeTerminate(params);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The exceptions of the success check, WebApiException, WebApiRequestException and
     * ApplicationException, pass through as thrown.
     */
    public static void callCreateSuccessCheck(boolean autoRefreshUToken, StandardResponse response) {
        try {
            invokeCreateSuccessCheck(autoRefreshUToken, response);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Generic rethrow idiom: the unchecked cast to T is erased, so the original throwable, checked
     * or not, is thrown without a throws clause at the call site. The RuntimeException return type
     * lets callers write throw rethrow(...), which the compiler treats as ending the method; it
     * never actually returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
