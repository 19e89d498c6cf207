/*
 * Connects the app to the cloud, the car and the KPI log. Most cloud calls take an Observable from
 * WebApiClient or WebApiRepository and pass it, with the caller's observer, to request, which runs
 * it on the IO scheduler and delivers results on the main thread; a few return the Observable
 * unscheduled. Vehicle, charge and signing calls go to collaborators stored by the setters, and
 * car messages go to a WebSocketManager that connectWebSocket creates and onCleared drops; while
 * its target is missing, a call returns false, reports a failure or skips the send. The KPI report
 * methods reduce their input to text and number maps, which report packs into one KpiReportMapDto
 * sent as JSON. Several static helpers take a caller-supplied AtomicInteger, which recordResponse
 * increments and the others compare against MAX_RETRY or pass on.
 */
package com.huawei.ads.embed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.huawei.ads.kpilog.AdsEventLogger;
import com.huawei.ads.kpilog.Entity.KpiReportMapDto;
import com.huawei.ads.kpilog.operatelog.BusinessLog;
import com.huawei.ads.location.model.AvpLatLng;
import com.huawei.ads.uavp.servicecommon.WebSocketManager;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpChargePollRes;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.EnvInfoDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.LoginParamReq;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.PrivacyQueryParam;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.PrivacyReportParam;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.SvsPathInputDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.UAvpCollectionDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.VTokenDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.VehicleAckDto;
import com.huawei.ads.uavp.servicecommon.core.config.UAvpConfig;
import com.huawei.ads.uavp.servicecommon.core.net.StandardResponse;
import com.huawei.ads.uavp.servicecommon.core.net.WebApiClient;
import com.huawei.ads.uavp.servicecommon.core.net.WebUrl;
import com.huawei.ads.uavp.uavpbase.interfaces.ChargeRemoteController;
import com.huawei.ads.uavp.uavpbase.interfaces.SignProtectedProvider;
import com.huawei.ads.uavp.uavpbase.interfaces.UserTokenProvider;
import com.huawei.ads.uavp.uavpbase.interfaces.VehicleRemoteController;
import com.huawei.ads.uavp.uavpbase.transaction.TransactionCallback;

import app.core.AndroidSchedulers;
import app.core.AtomicDisposableObserver;
import app.core.ConstantSingleSource;
import app.core.DisposableGroup;
import app.core.Emitter;
import app.core.ItemSource;
import app.core.IoScheduler;
import app.core.Observable;
import app.core.Predicate3;
import app.core.ResponseCallback;
import app.core.RetryWhenOperator;
import app.core.ViewMarker;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The SDK's service module (registered for VehicleServiceApi in UAvpModule): cloud requests go to
 * WebApiClient and are delivered on the main thread, messages to the car go over the WebSocket
 * manager, vehicle commands and signing go to the controllers the host sets, and KPI events are
 * written through AdsEventLogger.
 */
public class KpiSdkHelper implements VehicleServiceApi {
    private static final String TAG = "KpiSdkHelper";

    /**
     * Gson instances are thread-safe, so this one static instance serialises every KPI event and
     * builds the property tree in kpiReport for all callers.
     */
    private static final Gson GSON = new Gson();

    /**
     * Bounds both retry helpers. recordResponse throws while getAndIncrement returns 0, 1 or 2,
     * and mapErrorToRetry keeps retrying while the count is at most 3. So a chain that fails four
     * times in a row is retried three times, and the fourth failed response reaches the observer
     * as an ordinary item.
     */
    private static final int MAX_RETRY = 3;

    /**
     * Set by setVehicleRemoteController; while it is null, both power commands return false.
     */
    private VehicleRemoteController mVehicleRemoteController;

    /**
     * Used by setChargePercentageMax and getVehicleStaticInfo, which return false while it is
     * null.
     */
    private ChargeRemoteController mChargeRemoteController;

    private RpaRdaNavigator mRpaRdaController;

    /**
     * Not read through this instance's own calls: the static buildTokenMap reaches it through the
     * service registered in UAvpModule.
     */
    private UserTokenProvider mUserTokenProvider;

    /**
     * While null, signProtectData fails at once and sendPhoneCommand sends its command unsigned.
     */
    private SignProtectedProvider mSignProtectedProvider;

    private PowerResultListener mPowerResultListener;

    /**
     * The fallback owner for connectWebSocket when that call gets null; onCleared drops it.
     */
    private LifecycleOwner mLifecycleOwner;

    /**
     * Null until the first connectWebSocket and again after onCleared; every socket call checks
     * it, so before connecting they do nothing or return false.
     */
    private WebSocketManager mWebSocketManager;

    /**
     * Collaborators arrive only through the setters, so a fresh instance has none of them.
     */
    public KpiSdkHelper() {
    }

    /**
     * Starts the KPI log once a user token and a vehicle token are known; until then every report
     * is dropped by AdsEventLogger.
     */
    public static void initKpiSdk() {
        // The token headers known right now form the base config. The same builder is also handed
        // over as a method reference, so the logger can call it again itself later.
        Map<String, String> config = buildTokenMap();
        config.put("url", WebUrl.KPI_REPORT_URL.getUrl());
        config.put("service_tag", "uavp");
        config.put("sdk_version", "1.0");
        config.put("isEnableUUID", "true");
        Context context = AppContextHolder.getApp();
        // Routes the logger's own info and error lines to LogUtil2.
        boolean isInit = AdsEventLogger.init(context, config, KpiSdkHelper::buildTokenMap, new BusinessLog() {
            @Override
            public void i(String tag, String message) {
                LogUtil2.i(tag, message);
            }

            @Override
            public void e(String tag, String message) {
                LogUtil2.e(tag, message);
            }
        });
        // The init result is only logged; nothing here retries when it is false.
        LogUtil2.i(TAG, "initKpiSdk ", isInit);
    }

    /**
     * The KPI log's request headers: the user's access token, the vehicle token as authorization
     * and its expiry (seconds), each only when known.
     */
    public static Map<String, String> buildTokenMap() {
        Map<String, String> map = new HashMap<>();
        // The method is static, so the provider is fetched from the registered service. If a
        // different VehicleServiceApi implementation is registered, no userAccessToken header is
        // added.
        VehicleServiceApi service = UAvpModule.serviceManagement();
        UserTokenProvider userTokenProvider =
            service instanceof KpiSdkHelper ? ((KpiSdkHelper) service).mUserTokenProvider : null;
        if (userTokenProvider != null && userTokenProvider.getAccessToken() != null) {
            map.put("userAccessToken", userTokenProvider.getAccessToken());
        }
        // With neither token known, the result is an empty map and the logger gets no auth
        // headers.
        String vToken = VTokenManager.getInstance().syncGetVToken();
        if (vToken != null) {
            map.put("authorization", vToken);
            // The expiry is looked up for the same token string that was just read, so the two
            // headers describe the same token.
            map.put("expiresAt", String.valueOf(VTokenManager.getInstance().getVTokenExpiresAt(vToken)));
        }
        return map;
    }

    /**
     * The null-cycle condition as a created source: each subscriber gets the plain value 0.
     */
    public static void reportResultEvent(Emitter emitter) {
        emitter.onSuccess(0);
    }

    /**
     * Two responses zipped into one: a failed first response wins, otherwise the second is the
     * result.
     */
    public static StandardResponse mergeResponses(KpiSdkHelper helper, StandardResponse first,
                                                  StandardResponse second) {
        // A null first never wins, and second is returned even when it is null. For example, first
        // failed with second ok gives first; first ok with second failed gives second.
        return first != null && !first.isSuccess() ? first : second;
    }

    /**
     * A failed response is turned into its error while retries remain, so that the retry handler
     * resubscribes; the counter is shared by the whole chain.
     */
    public static void recordResponse(AtomicInteger counter, StandardResponse response) {
        // Null and successful responses pass through without touching the counter, because &&
        // stops early. Each failed response increments it, even once it has stopped throwing, so
        // counts above MAX_RETRY are normal.
        if (response != null && !response.isSuccess() && counter.getAndIncrement() < MAX_RETRY) {
            throw response.generateException();
        }
    }

    /**
     * Delegates unchanged, so both names follow the same counter rule.
     */
    public static void recordResult(AtomicInteger counter, StandardResponse response) {
        recordResponse(counter, response);
    }

    /**
     * Each error is retried after a second until the counter passes the limit, then passed on.
     */
    public static ViewMarker mapErrorToRetry(AtomicInteger counter, Throwable error) {
        // The counter is only read here, never incremented. Values 0 to 3 return a one-second
        // timer, so resubscription waits a second; a value of 4 or more returns the error itself,
        // which ends the retries.
        LogUtil2.i(TAG, "retry ", counter.get(), error.getMessage());
        return counter.get() <= MAX_RETRY ? ItemSource.timer(1L, TimeUnit.SECONDS) : ItemSource.error(error);
    }

    public static ViewMarker mapItemSourceFirst(AtomicInteger counter, ItemSource errors) {
        return errors.flatMap(new ResponseCallback(counter, 0));
    }

    public static ViewMarker mapItemSourceSecond(AtomicInteger counter, ItemSource errors) {
        return new RetryWhenOperator(errors, (Predicate3) new ResponseCallback(counter, 1), 1);
    }

    /**
     * The same bound as mapErrorToRetry, as a plain test. The error is never inspected, so any
     * error type is retried while the count is 3 or less.
     */
    public static boolean shouldRetryStage(AtomicInteger counter, Throwable error) {
        return counter.get() <= MAX_RETRY;
    }

    private static void request(Observable source, AtomicDisposableObserver callBack) {
        // Work runs on the IO scheduler and results arrive on the Android main thread. The
        // subscription is not kept here, so disposal is left to callBack or its owner;
        // queryArUserLoc is the one method that also adds it to a group.
        source.subscribeOn(IoScheduler.INSTANCE).observeOn(AndroidSchedulers.mainThread()).subscribe(callBack);
    }

    private static void report(String key, Map<String, String> texts, Map<String, ? extends Number> numbers) {
        KpiReportMapDto dto = new KpiReportMapDto();
        dto.setEventId(key);
        // The vehicle id and timestamp are read at report time; the time is the epoch in
        // milliseconds, stored as text.
        dto.setVehicleId(UAvpConfig.getInstance().getVehicleId());
        dto.setEventTime(String.valueOf(System.currentTimeMillis()));
        if (texts != null) {
            // A null texts map adds nothing. Entries with null values, such as a null ext under
            // result, are copied as they are.
            dto.getTextProperties().putAll(texts);
        }
        if (numbers != null) {
            for (Map.Entry<String, ? extends Number> entry : numbers.entrySet()) {
                // Only Float and Double go to the float properties; any other Number is cut by
                // intValue. For example, a Long 5000000000 becomes 705032704 and a BigDecimal 2.5
                // becomes 2. Null values fail both branches and are skipped.
                if (entry.getValue() instanceof Float || entry.getValue() instanceof Double) {
                    dto.getFloatProperties().put(entry.getKey(), entry.getValue().floatValue());
                } else if (entry.getValue() != null) {
                    dto.getIntegerProperties().put(entry.getKey(), entry.getValue().intValue());
                }
            }
        }
        // The DTO is serialised on the calling thread, and the logger receives only the JSON text.
        AdsEventLogger.kpiReport(GSON.toJson(dto));
    }

    @Override
    public void setVehicleRemoteController(VehicleRemoteController remoteController,
                                           ChargeRemoteController carRemoteControllerDecorator) {
        // Both controllers are replaced together, so passing null for either turns its commands
        // into false returns.
        mVehicleRemoteController = remoteController;
        mChargeRemoteController = carRemoteControllerDecorator;
    }

    @Override
    public void setRpaRdaController(RpaRdaNavigator remoteController) {
        mRpaRdaController = remoteController;
    }

    @Override
    public void setUserTokenProvider(UserTokenProvider impl) {
        // Takes effect in the next token map built by buildTokenMap, including the maps the KPI
        // logger builds through its method reference.
        mUserTokenProvider = impl;
    }

    @Override
    public void setSignProtectedProvider(SignProtectedProvider provider) {
        mSignProtectedProvider = provider;
    }

    @Override
    public void setPowerResultListener(PowerResultListener listener) {
        mPowerResultListener = listener;
    }

    @Override
    public void bindLifeCycleOwner(@NonNull LifecycleOwner lifecycleOwner) {
        // The owner is stored even before a socket exists, so a later connectWebSocket called with
        // a null owner can use it. An existing socket is moved to the new owner at once.
        mLifecycleOwner = lifecycleOwner;
        if (mWebSocketManager != null) {
            mWebSocketManager.bindLifecycleOwner(lifecycleOwner);
        }
    }

    @Override
    public boolean sendPowerOnCommand(@NonNull String accessToken,
                                      @NonNull TransactionCallback<Map<String, Object>> transactionCallback) {
        // False means either that no controller is set or that the controller refused. When none
        // is set, the callback is never invoked, so callers must act on the false result
        // themselves.
        return mVehicleRemoteController != null
            && mVehicleRemoteController.sendPowerOnCommand(accessToken, transactionCallback);
    }

    @Override
    public boolean sendPowerOffCommand(@NonNull String accessToken,
                                       @NonNull TransactionCallback<Map<String, Object>> transactionCallback) {
        return mVehicleRemoteController != null
            && mVehicleRemoteController.sendPowerOffCommand(accessToken, transactionCallback);
    }

    @Override
    public boolean setChargePercentageMax(@NonNull String accessToken, float chargePercentageMax,
                                          @NonNull TransactionCallback<Boolean> transactionCallback) {
        // chargePercentageMax is passed on unchecked; no range is enforced here.
        return mChargeRemoteController != null
            && mChargeRemoteController.setChargePercentageMax(accessToken, chargePercentageMax, transactionCallback);
    }

    @Override
    public boolean getVehicleStaticInfo(@NonNull String accessToken,
                                        @NonNull TransactionCallback<String> transactionCallback) {
        return mChargeRemoteController != null
            && mChargeRemoteController.getVehicleStaticInfo(accessToken, transactionCallback);
    }

    @Override
    public void signProtectData(String vin, Map<String, Object> content, String configItem, boolean autoSend,
                                TransactionCallback<Map<String, Object>> transactionCallback) {
        // Unlike the command methods, a missing provider is reported through the callback with
        // code -1, not through a return value.
        if (mSignProtectedProvider == null) {
            transactionCallback.onFailure(-1, "no sign provider");
            return;
        }
        mSignProtectedProvider.signProtectData(vin, content, configItem, autoSend, transactionCallback);
    }

    @Override
    public void kpiChargeReport(String key, String reason, int retCode, String ext) {
        // retCode goes to the integer property failureReason, while reason and ext go in as text,
        // null included.
        Map<String, String> texts = new HashMap<>();
        texts.put("reason", reason);
        texts.put("result", ext);
        Map<String, Integer> numbers = new HashMap<>();
        numbers.put("failureReason", retCode);
        report(key, texts, numbers);
    }

    @Override
    public void kpiChargeReport(String key, String processId, int retCode, String ext, long latency) {
        Map<String, String> texts = new HashMap<>();
        texts.put("processId", processId);
        texts.put("result", ext);
        // latency is stored as the text totalTime, not as a number, so it never reaches the
        // integer or float properties.
        texts.put("totalTime", String.valueOf(latency));
        Map<String, Integer> numbers = new HashMap<>();
        numbers.put("failureReason", retCode);
        report(key, texts, numbers);
    }

    @Override
    public void kpiReportWithMap(String code, Map<String, String> params, Map<String, Number> measures) {
        // Both maps go straight to report; a null map adds no properties of its kind.
        report(code, params, measures);
    }

    @Override
    public void kpiStartTimer() {
        AdsEventLogger.kpiStartTimer();
    }

    @Override
    public void kpiStopTimer() {
        AdsEventLogger.kpiStopTimer();
    }

    /**
     * The properties object's fields become the event's properties: numbers as integers, all
     * others as text.
     */
    @Override
    public void kpiReport(String key, PlaceholderHolder impl, String ext) {
        Map<String, String> texts = new HashMap<>();
        Map<String, Number> numbers = new HashMap<>();
        // A null impl, or a tree that is not a JSON object, leaves only the result text.
        JsonElement tree = impl != null ? GSON.toJsonTree(impl) : null;
        if (tree != null && tree.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : tree.getAsJsonObject().entrySet()) {
                JsonElement value = entry.getValue();
                // Number primitives keep their Number, and report files each one as float or
                // integer by its runtime type. Strings and booleans become text through
                // getAsString; a JSON null or a nested object or array becomes its JSON text, for
                // example the text {"a":1}.
                if (value.isJsonPrimitive() && ((JsonPrimitive) value).isNumber()) {
                    numbers.put(entry.getKey(), value.getAsNumber());
                } else {
                    texts.put(entry.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.toString());
                }
            }
        }
        // Written after the fields, so a field named result in impl is overwritten by ext.
        texts.put("result", ext);
        report(key, texts, numbers);
    }

    @Override
    public void kpiReport(String key, int retCode, String ext) {
        Map<String, String> texts = new HashMap<>();
        texts.put("result", ext);
        Map<String, Integer> numbers = new HashMap<>();
        numbers.put("failureReason", retCode);
        report(key, texts, numbers);
    }

    @Override
    public void kpiReport(String key, @NonNull EventProperties info) {
        // info must not be null. Its two maps are passed on as they are, and a null map adds
        // nothing.
        report(key, info.getTextProperties(), info.getIntegerProperties());
    }

    @Override
    public void cancelTag(long tagIdList, @NonNull AtomicDisposableObserver callBack) {
        request(WebApiClient.getInstance().postCancelTag(tagIdList), callBack);
    }

    @Override
    public boolean sendDdiRecord(long diTime, String ddiCases) {
        // False covers both a missing socket and a send the manager refuses.
        return mWebSocketManager != null && mWebSocketManager.sendDdiRecord(diTime, ddiCases);
    }

    /**
     * One plain value on each subscription: callers hang their condition checks on it with flatMap,
     * so each retry runs them again.
     */
    @Override
    public Observable<Integer> getNullCycleCondition() {
        return new ConstantSingleSource(0, 1);
    }

    /**
     * The command goes to the car signed when a sign provider is set, unsigned otherwise.
     */
    @Override
    public void sendPhoneCommand(int naviMag, boolean isRestart) {
        // Without a socket, the command is dropped and only logged; the caller gets no signal.
        if (mWebSocketManager == null) {
            LogUtil2.e(TAG, "sendPhoneCommand no websocket");
            return;
        }
        if (mSignProtectedProvider == null) {
            // Passing null as the signature data sends the command unsigned.
            mWebSocketManager.sendNewPhoneCommand(naviMag, null, isRestart);
            return;
        }
        Map<String, Object> content = new HashMap<>();
        // Only the command number is signed; isRestart is applied when sending, not signed.
        content.put("command", naviMag);
        mSignProtectedProvider.signProtectData(UAvpConfig.getInstance().getVehicleId(), content, "AVP_CTRL", false,
            new TransactionCallback<Map<String, Object>>() {
                @Override
                public void onSuccess(Map<String, Object> data) {
                    // The socket is checked again inside the callback, because onCleared may have
                    // nulled it while signing was running.
                    if (mWebSocketManager != null) {
                        mWebSocketManager.sendNewPhoneCommand(naviMag, data, isRestart);
                    }
                }

                @Override
                public void onFailure(int code, String message) {
                    // A signing failure drops the command; it is not sent unsigned as a fallback.
                    LogUtil2.e(TAG, "sendPhoneCommand sign failed ", code, message);
                }
            });
    }

    @Override
    public void stopPhoneCommandTimer() {
        if (mWebSocketManager != null) {
            mWebSocketManager.stopPhoneCommandTimer();
        }
    }

    @Override
    public Observable<StandardResponse<EnvInfoDto>> postVehicleCondition() {
        // Returned unscheduled, unlike request: the caller picks the threads and subscribes.
        return WebApiClient.getInstance().getVehicleConditionInfo();
    }

    @Override
    public void startSendVersionNotify(boolean start) {
        if (mWebSocketManager != null) {
            mWebSocketManager.startSendVersionNotify(start);
        }
    }

    @Override
    public Observable<StandardResponse<FusionConditions>> getConditionV2() {
        return WebApiClient.getInstance().queryFusionConditions();
    }

    /**
     * joinRoom 1 asks the car to join the video room; the callback runs once the notice is sent.
     */
    @Override
    public void sendNotifyCarJoinRoomCommand(int joinRoom, SimpleCallback2 callback) {
        // Any joinRoom other than 1, a missing socket or a failed send skips the callback, and the
        // caller gets no failure signal.
        boolean isSent = joinRoom == 1 && mWebSocketManager != null && mWebSocketManager.sendNotifyCarJoinRoom();
        if (isSent && callback != null) {
            callback.callback();
        }
    }

    @Override
    public void updateRemoteControlPermission(Integer reqEntity, @NonNull AtomicDisposableObserver callback) {
        request(WebApiClient.getInstance().updateRemoteControlPermission(reqEntity), callback);
    }

    @Override
    public void updateAckInfo(VehicleAckDto vehicleAckDto) {
        if (mWebSocketManager != null) {
            mWebSocketManager.updateAckInfo(vehicleAckDto);
        }
    }

    @Override
    public void registerLicenseplates(String carryNumber, @NonNull AtomicDisposableObserver carryCallBack) {
        request(WebApiClient.getInstance().registerLicenseplates(carryNumber), carryCallBack);
    }

    @Override
    public void updateLicenseplates(String carryNumber, @NonNull AtomicDisposableObserver carryCallBack) {
        request(WebApiClient.getInstance().updateLicenseplates(carryNumber), carryCallBack);
    }

    @Override
    public void unRegisterLicenseplates(@NonNull AtomicDisposableObserver carryCallBack) {
        request(WebApiClient.getInstance().unRegisterLicenseplates(), carryCallBack);
    }

    @Override
    public void sendConfirmCommand(String commandId) {
        if (mWebSocketManager != null) {
            mWebSocketManager.sendConfirmCommand(commandId);
        }
    }

    @Override
    public void sendParkRequestConfigCommand(String entity) {
        if (mWebSocketManager != null) {
            mWebSocketManager.sendParkRequestConfigCommand(entity);
        }
    }

    /**
     * The task is over: the periodic phone command stops.
     */
    @Override
    public void responseTaskDone() {
        stopPhoneCommandTimer();
    }

    @Override
    public void queryCarLicensePlateBasicApi(@NonNull AtomicDisposableObserver carryCallBack) {
        request(WebApiClient.getInstance().queryCarLicensePlateBasicApi(), carryCallBack);
    }

    @Override
    public void bindCarLicensePlateBasicApi(String carryNumber, @NonNull AtomicDisposableObserver carryCallBack) {
        request(WebApiClient.getInstance().bindCarLicensePlateBasicApi(carryNumber), carryCallBack);
    }

    @Override
    public void unbindCarLicensePlateBasicApi(@NonNull AtomicDisposableObserver carryCallBack) {
        request(WebApiClient.getInstance().deleteCarLicensePlateBasicApi(), carryCallBack);
    }

    @Override
    public void queryRemoteControlPermission(@NonNull AtomicDisposableObserver carryCallBack) {
        request(WebApiClient.getInstance().queryRemoteControlPermission(), carryCallBack);
    }

    @Override
    public void getParkingCitys(@NonNull AtomicDisposableObserver callBack) {
        request(WebApiClient.getInstance().getParkingCitys(), callBack);
    }

    @Override
    public void queryParkingCityCodes(AvpLatLng param, @NonNull AtomicDisposableObserver callBack) {
        request(WebApiClient.getInstance().queryParkingCityCodes(param), callBack);
    }

    @Override
    public void getParkingOrders(int pageNo, int pageSize, @NonNull AtomicDisposableObserver callBack) {
        request(WebApiClient.getInstance().getParkingOrders(pageNo, pageSize), callBack);
    }

    @Override
    public void getParkingAreas(String cityCode, String keyWord, int page, int size, AvpLatLng params,
                                @NonNull AtomicDisposableObserver callBack) {
        request(WebApiClient.getInstance().getParkingAreas(cityCode, keyWord, page, size, params), callBack);
    }

    @Override
    public void deleteOrder(String id, @NonNull AtomicDisposableObserver callBack) {
        request(WebApiClient.getInstance().deleteOrder(id), callBack);
    }

    @Override
    public void postSendChargeAppoint(String deviceId, AtomicDisposableObserver callBack) {
        request(WebApiClient.getInstance().postSendChargeAppoint(deviceId), callBack);
    }

    @Override
    public void cancelChargeAppoint(String taskId, @NonNull AtomicDisposableObserver callback) {
        request(WebApiClient.getInstance().postChargeAppointCancel(taskId), callback);
    }

    /**
     * keyWord is the map id and pageNo the floor the stations are listed for.
     */
    @Override
    public void getChargeStationList(String keyWord, int pageNo, @NonNull AtomicDisposableObserver callBack) {
        request(WebApiClient.getInstance().postListChargeStation(keyWord, pageNo), callBack);
    }

    @Override
    public Observable<StandardResponse<AvpChargePollRes>> getChargeDetail(String stationId) {
        // Like postVehicleCondition, this Observable is returned for the caller to schedule and
        // subscribe.
        return WebApiClient.getInstance().postChargeDetail(stationId);
    }

    @Override
    public void queryVpdComplianceInfo(String sid, AtomicDisposableObserver callBack) {
        request(WebApiClient.getInstance().queryVpdComplianceInfo(sid), callBack);
    }

    @Override
    public void getChargeTaskInfo(String stationId, AtomicDisposableObserver callback) {
        request(WebApiClient.getInstance().getChargeTaskInfo(stationId), callback);
    }

    @Override
    public void getChargeTaskInfoList(int pageNum, int pageSize, AtomicDisposableObserver callback) {
        request(WebApiClient.getInstance().getChargeTaskInfoList(pageNum, pageSize), callback);
    }

    @Override
    public void cancelAfterChargeNoFeelDispatch(String battery, @NonNull AtomicDisposableObserver callback) {
        request(WebApiClient.getInstance().postChargeCancelNoFeelDispatch(battery), callback);
    }

    /**
     * The four strings are the map id, the parking slot, the station and the charging type.
     */
    @Override
    public void getChargeAppoint(String startTime, String endTime, String carId, String deviceId,
                                 @NonNull AtomicDisposableObserver callBack) {
        request(WebApiClient.getInstance().postChargeAppoint(startTime, endTime, carId, deviceId), callBack);
    }

    @Override
    public void queryArUserLoc(String sid, EmbedProtos.LocalizationRequest locQuery, AtomicDisposableObserver callBack,
                               @NonNull DisposableGroup disposableGroup) {
        // callBack is added to the group after it subscribes, so disposing the group cancels this
        // request.
        request(WebApiClient.getInstance().postArUserLocInfo(sid, locQuery), callBack);
        disposableGroup.add(callBack);
    }

    @Override
    public void agreementReport(int status, String vin, @NonNull AtomicDisposableObserver callBack) {
        request(WebApiClient.getInstance().agreementReport(status, vin), callBack);
    }

    @Override
    public void agreementChargeReport(int status, @NonNull AtomicDisposableObserver callBack) {
        request(WebApiClient.getInstance().agreementChargeReport(status), callBack);
    }

    @Override
    public void syncCert(Map<String, Object> params, @NonNull AtomicDisposableObserver callBack) {
        request(WebApiClient.getInstance().syncCert(params), callBack);
    }

    @Override
    public void getFavoritesListSimple(@NonNull String key, boolean isSync, @NonNull AtomicDisposableObserver callBack) {
        request(WebApiClient.getInstance().postListTag(key), callBack);
    }

    @Override
    public void getFavoritesListWithSid(@NonNull String key, boolean syncCloud,
                                        @NonNull AtomicDisposableObserver callBack) {
        request(WebApiClient.getInstance().queryUAvpCollections(key, syncCloud), callBack);
    }

    @Override
    public void queryAnnualReportInfo(AtomicDisposableObserver observer) {
        request(WebApiClient.getInstance().queryAnnualReportInfoInfo(), observer);
    }

    @Override
    public void updateChargeParkingState(int cmdType, @NonNull AtomicDisposableObserver callBack) {
        request(WebApiClient.getInstance().postChargeParkingState(cmdType), callBack);
    }

    @Override
    public void queryOperateAllGrayAuthInfo(AtomicDisposableObserver callBack) {
        request(WebApiClient.getInstance().queryOperateAllGrayAuthInfo(), callBack);
    }

    @Override
    public void queryPrivacyAgreementInfo(PrivacyQueryParam param, @NonNull AtomicDisposableObserver callBack) {
        request(WebApiClient.getInstance().queryPrivacyAgreementInfo(param), callBack);
    }

    @Override
    public void reportPrivacyAgreementInfo(PrivacyReportParam param, @NonNull AtomicDisposableObserver callBack) {
        request(WebApiClient.getInstance().reportPrivacyAgreementInfo(param), callBack);
    }

    @Override
    public void deleteChargeTask(String param, AtomicDisposableObserver callBack) {
        request(WebApiClient.getInstance().deleteChargeTask(param), callBack);
    }

    @Override
    public void getChargeTerminate(String param, @NonNull AtomicDisposableObserver callBack) {
        request(WebApiClient.getInstance().postChargeTerminate(param), callBack);
    }

    @Override
    public void stopHeartBeat() {
        if (mWebSocketManager != null) {
            mWebSocketManager.closeHeartBeat();
        }
    }

    @Override
    public void restartHeartBeat() {
        if (mWebSocketManager != null) {
            mWebSocketManager.restartHeartBeat();
        }
    }

    @Override
    public void accountLoginOnly(@NonNull LoginParamReq param, @NonNull AtomicDisposableObserver callBack) {
        request(WebApiClient.getInstance().accountLogin(param), callBack);
    }

    @Override
    public void queryParkingLightInfo(String param, @NonNull AtomicDisposableObserver callBack) {
        request(WebApiClient.getInstance().queryParkingLightInfo(param), callBack);
    }

    /**
     * A new group adds the favourite, otherwise it is updated.
     */
    @Override
    public void upsertFavoriteWithSid(boolean isNewGroup, @NonNull UAvpCollectionDto addTagEntity,
                                      boolean syncCloudFavorite, @NonNull AtomicDisposableObserver callBack) {
        WebApiClient client = WebApiClient.getInstance();
        // Both branches get the same entity and cloud flag; only the endpoint differs.
        request(isNewGroup ? client.postAddUAvpCollectionWithSid(addTagEntity, syncCloudFavorite)
            : client.postUpdateUAvpCollectionWithSid(addTagEntity, syncCloudFavorite), callBack);
    }

    @Override
    public void cancelFavoriteWithSid(@NonNull String address, long id, long dataGroup, int tag,
                                      boolean removeFromCloud, @NonNull AtomicDisposableObserver callBack) {
        request(WebApiClient.getInstance().postCancelUAvpCollectionWithSid(address, id, dataGroup, tag,
            removeFromCloud), callBack);
    }

    @Override
    public void downloadMap(String id, @NonNull AtomicDisposableObserver callBack) {
        // Map and picture downloads come from WebApiRepository instead of WebApiClient but use the
        // same scheduling.
        request(WebApiRepository.downloadMap(id), callBack);
    }

    @Override
    public void querySvsPath(SvsPathInputDto svsPathInput, AtomicDisposableObserver callBack) {
        request(WebApiClient.getInstance().postCalculateSvsPath(svsPathInput), callBack);
    }

    @Override
    public void queryLatestAvpPath(boolean isLastPath, AtomicDisposableObserver callBack) {
        request(WebApiClient.getInstance().postQueryLatestAvpPath(isLastPath), callBack);
    }

    @Override
    public void addTag(String name, @NonNull UAvpCollectionDto table, @NonNull AtomicDisposableObserver callBack) {
        request(WebApiClient.getInstance().postAddTag(name, table), callBack);
    }

    @Override
    public void downloadAvpCommonPic(@NonNull AtomicDisposableObserver callBack) {
        request(WebApiRepository.downloadAvpCommonPic(), callBack);
    }

    @Override
    public void downloadAvpPic(@NonNull AtomicDisposableObserver callBack) {
        request(WebApiRepository.downloadAvpPic(), callBack);
    }

    @Override
    public void closeWebSocketWhenLeaveVPD() {
        if (mWebSocketManager != null) {
            mWebSocketManager.closeWebSocketWhenLeaveVPD();
        }
    }

    /**
     * The first call opens the WebSocket for the owner; later calls move it to the new owner and
     * reopen it.
     */
    @Override
    public void connectWebSocket(LifecycleOwner lifecycleOwner, AvpMsgDispatcher.MsgListener listener,
                                 MapWebSocketListener webSocketListener, boolean needCheckWebSocket) {
        // An explicit owner wins, and null falls back to the one from bindLifeCycleOwner; with
        // neither, nothing happens.
        LifecycleOwner owner = lifecycleOwner != null ? lifecycleOwner : mLifecycleOwner;
        if (owner == null) {
            LogUtil2.e(TAG, "connectWebSocket no lifecycle owner");
            return;
        }
        if (mWebSocketManager == null) {
            // Only this first construction takes the listeners and needCheckWebSocket. Later calls
            // ignore new values for them and change only the owner.
            mWebSocketManager = new WebSocketManager(owner, listener, webSocketListener, needCheckWebSocket);
            return;
        }
        mWebSocketManager.bindLifecycleOwner(owner);
        // Only a manager that already existed is restarted; a newly built one returns right after
        // construction.
        mWebSocketManager.restartWebSocketWhenEnterVPD();
    }

    @NonNull
    @Override
    public Observable<StandardResponse<VTokenDto>> asynGetVToken() {
        // true is passed straight to WebApiClient, and the caller subscribes and schedules.
        return WebApiClient.getInstance().postVToken(true);
    }

    @Override
    public void postClearCloudVpdRoute(AtomicDisposableObserver callBack) {
        request(WebApiClient.getInstance().postClearCloudVpdRoute(), callBack);
    }

    @Override
    public void onCleared() {
        if (mWebSocketManager != null) {
            // After this, every socket call does nothing until connectWebSocket builds a new
            // manager. The controllers and providers set earlier stay in place.
            mWebSocketManager.onCleared();
            mWebSocketManager = null;
        }
        // The stored owner is dropped too, so the next connectWebSocket needs an explicit owner or
        // a new bindLifeCycleOwner.
        mLifecycleOwner = null;
    }
}
