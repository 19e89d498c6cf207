/*
 * Drives the parking start-up flow and answers queries about the current fused vehicle condition.
 * init binds the lifecycle owner and obtains a vToken, either from local storage or from a network
 * call with short retries. It then requests the condition through an Rx chain that retries every
 * ten seconds until preHandleCondition accepts the result. The accepted condition sets global
 * flags, can open the WebSocket, and leads to a map download-and-connect through MapViewModel.
 * That connect happens at most once until the eligibility flag is reset. Map-id notifications,
 * WebSocket messages, lifecycle resumes and recheck errors restart the flow. All of them share the
 * current condition, the retry counter, the drag-mode and version-error flags, and one disposable
 * group that holds whichever request chain is active.
 */
package com.huawei.ads.uavp.controlcommon;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.huawei.ads.embed.ApplicationException;
import com.huawei.ads.embed.AvpMsgDispatcher;
import com.huawei.ads.embed.Callback3;
import com.huawei.ads.embed.CarFloorManager;
import com.huawei.ads.embed.CarStateTopicManager;
import com.huawei.ads.embed.ConditionStatusListener;
import com.huawei.ads.embed.ConditionTransactionMsg;
import com.huawei.ads.embed.ErrorCodeUtils;
import com.huawei.ads.embed.FusionConditions;
import com.huawei.ads.embed.KpiSdkHelper;
import com.huawei.ads.embed.LocalMapDao;
import com.huawei.ads.embed.LogSingleObserver;
import com.huawei.ads.embed.Logger;
import com.huawei.ads.embed.MainPageState;
import com.huawei.ads.embed.MapInfo;
import com.huawei.ads.embed.MapWebSocketListener;
import com.huawei.ads.embed.ModelConverter;
import com.huawei.ads.embed.ParkingSpotInfo;
import com.huawei.ads.embed.RetryWithDelay;
import com.huawei.ads.embed.StandardResponseCallback;
import com.huawei.ads.embed.TaskVpdListener;
import com.huawei.ads.embed.ThreadUtils;
import com.huawei.ads.embed.TimedMessage;
import com.huawei.ads.embed.TransactionMsg;
import com.huawei.ads.embed.UAvpModule;
import com.huawei.ads.embed.UAvpParkingView;
import com.huawei.ads.embed.UserTokenManager;
import com.huawei.ads.embed.ValidationUtils;
import com.huawei.ads.embed.ViewModelFactory;
import com.huawei.ads.embed.VpdUtils;
import com.huawei.ads.embed.VTokenManager;
import com.huawei.ads.mobile.sdk.net.data.signal.location.AdsLocation;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.EnvInfoDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.UtmPoint;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.VTokenDto;
import com.huawei.ads.uavp.servicecommon.core.config.UAvpConfig;
import com.huawei.ads.uavp.servicecommon.core.net.WebApiClient;
import com.huawei.ads.uavp.servicecommon.core.net.StandardResponse;
import com.huawei.ads.uavp.servicecommon.core.tag.ConditionSourceType;
import com.huawei.ads.uavp.servicecommon.core.tag.ErrorCode;
import com.huawei.ads.uavp.uavpbase.constant.UserEnum;
import com.huawei.ads.uavp.uavpbase.transaction.TransactionCallback;
import com.huawei.ads.uavp.uavpbase.utils.network.NetWorkUtil;
import com.huawei.ads.uavp.uavpbase.utils.timer.CountTimer;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;

import app.core.Callback2;
import app.core.Disposable;
import app.core.DisposableGroup;
import app.core.IoScheduler;
import app.core.ItemSource;
import app.core.Observable;
import app.core.RangeSource;
import app.core.ViewMarker;
import app.core.AndroidSchedulers;
import okhttp3.Response;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Keeps the latest condition and the flow flags as instance state. Callers reach it through the
 * module, so one instance is shared by the WebSocket listener and both response handlers.
 */
public class RetryManagement implements UAvpParkingView {
    private static final String TAG = "RetryManagement";

    /**
     * 每10s轮询一次
     */
    private static final int CONDITION_POLLING_TIME_INTERVAL = 10;

    /**
     * Latest condition, set by preHandleCondition or updateCondition; it is package-private so the
     * map-info handler can convert its state. Until the first one arrives it is null, and every
     * getter falls back to a default.
     */
    FusionConditions mAvpCondition;

    /**
     * Held weakly so this long-lived object does not keep an activity alive; it is replaced on
     * each bind.
     */
    private volatile WeakReference<LifecycleOwner> mOwner;

    /**
     * 轮询次数二次，加上首次共三次
     */
    private static final int POLLING_CONDITION_TOTAL_NUM = 2;

    /**
     * 主页阶段高精地图自动退出地图&轮询条件接口秒级别长时间轮询
     */
    private static final int POLLING_CONDITION_TOTAL_NUM_OUT_MAP = 720;

    /**
     * 轮询接口次数为3次
     */
    private static final int POLLING_UTOKEN_TOTAL_NUM = 3;

    /**
     * 查询vToken的轮询间隔为1s
     */
    private static final int UTOKEN_POLLING_TIME_INTERVAL = 1;

    /**
     * Last location pushed in by updateAdsLocation, used only when a changed map id triggers the
     * second connect path.
     */
    private volatile AdsLocation mAdsLocation;

    /**
     * Gate for downloadMapAndConnect: the first caller flips it to true and later callers are
     * refused until init or resetAndRequestUAvpCondition sets it back to false.
     */
    private final AtomicBoolean mConditionEligible = new AtomicBoolean(false);

    private final DisposableGroup mCompositeDisposable = new DisposableGroup();

    /**
     * Major, minor, revision and build in that order; each is -1 until saveVersion is called.
     */
    private final int[] mHeartBeatVersions = {-1, -1, -1, -1};

    /**
     * Counts condition retries across the whole flow rather than per request chain; only
     * resetAndRequestUAvpCondition and init restart it.
     */
    private AtomicInteger mConditionCount = new AtomicInteger();

    /**
     * 等待车位ID更新的轮询定时器
     */
    private volatile CountTimer mMapIdNotifyTimer;

    /**
     * 收到的车位ID更新消息
     */
    private volatile String mNotifyMapId;

    /**
     * 泊车便捷模式标记
     */
    private volatile boolean mInSavingDragMode;

    /**
     * Zero means no version problem, one means the vehicle version is too low, and any other value
     * means the app version is too low.
     */
    private volatile int mVersionError = 0;

    /**
     * Set while a recheck-error retry is scheduled, so handleRecheckConditionError cannot queue a
     * second one; a new connect clears it.
     */
    private volatile boolean mIsRetryInitCondition;

    /**
     * Map name kept from the last ineligible condition and attached to failure messages sent to
     * the map page.
     */
    private MapInfo mMapInfo;

    /**
     * One shared instance, returned to the service layer when the WebSocket is connected.
     */
    private WsMessageListener myWsMessageListener = new WsMessageListener();

    @Override
    public WsMessageListener getMyWsMessageListener() {
        return myWsMessageListener;
    }

    /**
     * Runs on the main thread; it needs both a MapViewModel and a current condition, because the
     * view model receives the condition along with the id.
     */
    private void connectDownloadedMap(String mapId) {
        MapViewModel mapViewModel = ViewModelFactory.getViewModel(MapViewModel.class);
        if (mapViewModel == null) {
            return;
        }
        // 进图
        if (mAvpCondition != null) {
            Logger.i(TAG, "downloadMapAndConnect in." + mAvpCondition.getMapId());
            mapViewModel.downloadMapAndConnect(mapId, mAvpCondition);
        } else {
            Logger.e(TAG, "downloadMapAndConnect mAvpCondition is null.");
        }
    }

    /**
     * 下载地图
     */
    @Override
    public void downloadMapTryAgain() {
        // Nothing is scheduled until a condition has been received; the actual download is posted
        // to the main thread.
        if (mAvpCondition == null) {
            Logger.w(TAG, "downloadMapTryAgain avpCondition is null");
            return;
        }
        ThreadUtils.runOnMain(RetryManagement::downloadMapTryAgainNow);
    }

    // 立即下载地图
    private static void downloadMapTryAgainNow() {
        MapViewModel mapViewModel = ViewModelFactory.getViewModel(MapViewModel.class);
        if (mapViewModel != null) {
            mapViewModel.downloadMap();
        }
    }

    /**
     * Applies a received condition and returns whether the polling chain may stop. A true result
     * ends retries; false makes processResponse throw, so the condition is fetched again after the
     * delay. The condition is stored first because several later steps, such as isCanUseRtc, read
     * the field rather than the parameter.
     */
    private boolean preHandleCondition(@NonNull FusionConditions condition) {
        Logger.i(TAG, "requestUAvpCondition preHandleCondition condition : ", condition.toString());
        this.mAvpCondition = condition;

        // The advertisement case stops here with success and clears the vehicle info; none of the
        // global attributes are set.
        if (condition.isShowQKAdvertisement()) {
            VpdUtils.vehicleInfo.postValue(null);
            return true;
        }

        // 设置公共入参
        setUpGlobalAttributes(condition);

        checkSupportPrivacyAgreement(condition);

        // 未授权定位时通知监听
        if (!VpdUtils.isAuthLoc) {
            // The listener is notified, but processing continues, so an unauthorised location only
            // skips the WebSocket connect further down.
            UAvpModule.listenerManagement().getNotAuthLocProcessListener().onNotAuthLoc();
        }

        // 只下载地图，不连接WS
        if (condition.isAuthorizedUserInVpdNotSupportMap()) {
            Logger.i(TAG, "Only download AVP map, and stop WS connect!");
            // With the second RTC mode the socket is left open; otherwise it is closed.
            if (!VpdUtils.useRtcV2) {
                UAvpModule.serviceManagement().closeWebSocketWhenLeaveVPD();
            }
            return true;
        }

        // 不满足前置条件，结束流程
        if (!isPreEligible(condition)) {
            // Always false, so an ineligible condition keeps being polled while the failure tip is
            // shown.
            return conditionNotEligible(condition);
        }

        // Must follow setUpGlobalAttributes, because the connect call below depends on useRtcV2,
        // which that method sets.
        checkOpenVpdCompliance(condition);
        if (VpdUtils.isAuthLoc) {
            // WS消息回调
            UAvpModule.serviceManagement()
                    .connectWebSocket(
                            mOwner != null ? mOwner.get() : null,
                            getMsgListener(),
                            UAvpModule.retryManagement().getMyWsMessageListener(),
                            VpdUtils.useRtcV2);
        }
        CarFloorManager.getInstance().setIsVpdDistanceSafe(condition.isDistanceMeetRequire());

        boolean isVehiclePowerOn = condition.isVehiclePowerOn();
        UAvpConfig.getInstance().setIsStartPagePowerOn(isVehiclePowerOn);
        // Reports both power states, unlike updateCondition, which only reports power on.
        updateVehiclePowerStateOnOFF(isVehiclePowerOn);
        // A map id that has already been notified means the timer wait can be skipped, and the
        // drag-mode and version checks decide the outcome.
        boolean mapIdNotEmpty = ValidationUtils.isNotEmpty(mNotifyMapId);
        Logger.i(
                TAG,
                "requestUAvpCondition inTask: ",
                condition.isInTask(),
                ", mapIdNotEmpty: ",
                mapIdNotEmpty,
                ", mMapIdNotifyTimer: ",
                mMapIdNotifyTimer);

        // Returns true only when neither the drag-mode flag nor a version error is pending.
        if (mapIdNotEmpty) {
            return mapIdNotEmptyCheck();
        }

        // 已经存在轮询，不再轮询
        if (mMapIdNotifyTimer != null) {
            return false;
        }
        // With no id yet and no timer running, this starts the wait; it still returns false, so
        // polling continues alongside the timer.
        startMapIdTimer(isVehiclePowerOn);
        return false;
    }

    /**
     * The version threshold depends on the app flag and the vehicle check, so the same condition
     * can pass on one app and fail on another. The privacy operation runs only on the change from
     * unsupported to supported, because the flag is overwritten afterwards.
     */
    private static void checkSupportPrivacyAgreement(@NonNull FusionConditions condition) {
        boolean isAboveAdsToc4_0_6;
        if (VpdUtils.isQKAPP && !UAvpConfig.getInstance().isMHeroM18_3Vehicle()) {
            isAboveAdsToc4_0_6 = condition.compareTocVersion(9, 9, 9);
        } else {
            isAboveAdsToc4_0_6 = condition.compareTocVersion(4, 0, 6);
        }
        Logger.i(TAG, "isAboveAdsToc4_0_6: ", isAboveAdsToc4_0_6);

        if (isAboveAdsToc4_0_6 && !VpdUtils.supportPrivacyAgreement) {
            UAvpModule.checkAdsPrivacyOperation();
        }
        VpdUtils.supportPrivacyAgreement = isAboveAdsToc4_0_6;
    }

    /**
     * Records the map name for later failure messages, closes the socket unless the second RTC
     * mode is in use, and sends the condition's tip as the failure text.
     */
    private boolean conditionNotEligible(FusionConditions condition) {
        if (!VpdUtils.useRtcV2) {
            UAvpModule.serviceManagement().closeWebSocketWhenLeaveVPD();
        }
        mMapInfo = new MapInfo(condition.getMapName());
        String tips = condition.getTips();
        Logger.i(TAG, "conditionNotEligible tips=" + tips);
        notifyConditionResult(TransactionMsg.failureMsg(tips));
        return false;
    }

    private void setUpGlobalAttributes(@NonNull FusionConditions condition) {
        // A non-null debug override wins and is inverted here, while checkOpenVpdCompliance uses
        // the same override uninverted.
        boolean complianceStatus =
                VpdUtils.isDebugVpdCompliance == null
                        ? condition.getVPDCloseCompliance()
                        : !VpdUtils.isDebugVpdCompliance;
        VpdUtils.setShouldDisableVpdComplianceByCondition(complianceStatus);

        VpdUtils.isEligibleVehicleConfigQk = !condition.isNotEligibleVehicleConfig();
        VpdUtils.isShowOperateInsurance.postValue(isShowOperateInsurance());

        UAvpConfig.getInstance().setVersionThree(condition.isVehicleVersionThreeAbove());
        UAvpConfig.getInstance().setMdcId(condition.getMdcId());

        VpdUtils.isForbidWsRtcConnect =
                condition.isTerminalConnected() || Boolean.TRUE.equals(VpdUtils.debugForbidWsRtcConnect);
        // Reads mAvpCondition, so this relies on preHandleCondition having stored the condition
        // just before.
        VpdUtils.useRtcV2 = isCanUseRtc();
        Logger.i("RetryManagement", "isForbidWsRtcConnect: ",
                VpdUtils.isForbidWsRtcConnect, "; useRtcV2: ", VpdUtils.useRtcV2);
        VpdUtils.supportVpdCalcDirection = condition.isSupportVpdCalcDirection();
        VpdUtils.supportVpdParkPose = condition.supportSpotVpdParkPose();
        Logger.i("RetryManagement", "supportVpdCalcDirection: ",
                VpdUtils.supportVpdCalcDirection, "; supportVpdParkPose: ", VpdUtils.supportVpdParkPose);
    }

    private boolean isCanUseRtc() {
        return mAvpCondition != null && mAvpCondition.isCanUseRtc();
    }

    /**
     * Only reports power on (code 0); a power-off value is ignored here.
     */
    private void updateVehiclePowerState(boolean isVehiclePowerOn) {
        Callback3<Integer> vehiclePowerStatusListener = UAvpModule.listenerManagement().getVehiclePowerStatusListener();
        if (vehiclePowerStatusListener != null && isVehiclePowerOn) {
            vehiclePowerStatusListener.callback(0);
        }
    }

    /**
     * Reports 0 for power on and 1 for power off to the registered listener, if there is one.
     */
    private void updateVehiclePowerStateOnOFF(boolean isVehiclePowerOn) {
        Callback3<Integer> vehiclePowerStatusListener = UAvpModule.listenerManagement().getVehiclePowerStatusListener();
        if (vehiclePowerStatusListener != null) {
            vehiclePowerStatusListener.callback(isVehiclePowerOn ? 0 : 1);
        }
    }

    private boolean isPreEligible(@NonNull FusionConditions condition) {
        boolean isEligible = condition.isEligible();
        Logger.i(TAG, "requestUAvpCondition isPreEligible:", isEligible);
        return isEligible;
    }

    /**
     * With no debug override the condition decides; otherwise the override value is used directly.
     */
    private static void checkOpenVpdCompliance(@NonNull FusionConditions condition) {
        boolean openCompliance =
                VpdUtils.isDebugVpdCompliance == null
                        ? condition.isNeedOpenCompliance()
                        : VpdUtils.isDebugVpdCompliance;
        VpdUtils.setShouldOpenVpdCompliance(openCompliance);
    }

    /**
     * Decides whether a condition can be accepted once a map id has arrived; each error path
     * notifies the map page and returns false so polling continues.
     */
    private boolean mapIdNotEmptyCheck() {
        Logger.i(TAG, ">>> 1 - mInSavingDragMode：", mInSavingDragMode);
        // 车位状态变为泊车便捷模式
        if (mInSavingDragMode) {
            notifyTorIdError();
            return false;
        }
        // 版本不兼容
        if (mVersionError != 0) {
            notifyVersionIncompatibility(mVersionError);
            return false;
        }
        return true;
    }

    /**
     * Guarded against a second timer. It starts a connect attempt right away with the condition's
     * own map id, then waits for a notified id: five seconds when the vehicle is on, three when it
     * is off.
     */
    private void startMapIdTimer(boolean isVehiclePowerOn) {
        if (mMapIdNotifyTimer != null) {
            Logger.i(TAG, "startMapIdTimer mMapIdNotifyTimer not null");
            return;
        }
        // Because of the eligibility gate, this attempt only proceeds if no connect has happened
        // since the last reset.
        downloadMapAndConnect(mAvpCondition.getMapId());
        long mapIdTimerPeriod;
        if (isVehiclePowerOn) {
            mapIdTimerPeriod = 5 * 1000L;
        } else {
            mapIdTimerPeriod = 3 * 1000L;
        }
        Logger.i(TAG, "startMapIdTimer mapIdTimerPeriod = ", mapIdTimerPeriod);
        {
            // The listener checks the notified id, the drag-mode flag and the version error in the
            // same order as mapIdNotEmptyCheck.
            mMapIdNotifyTimer =
                    CountTimer.builder()
                            .setListener(
                                    new CountTimer.TimerListener() {
                                        @Override
                                        public void onInitialized(CountTimer timer) {
                                            Logger.i(TAG, "mMapIdNotifyTimer onStart");
                                            // Without a notified id the callback only logs,
                                            // leaving the timer to run to its end.
                                            if (ValidationUtils.isEmpty(mNotifyMapId)) {
                                                Logger.e(TAG, "mMapIdNotifyTimer mNotifyMapId is empty");
                                                return;
                                            }
                                            if (mInSavingDragMode) {
                                                notifyTorIdError();
                                            } else if (mVersionError != 0) {
                                                notifyVersionIncompatibility(mVersionError);
                                            } else {
                                                finishMapIdTimer();
                                            }
                                        }

                                        // When the timer ends, it is cleared so that a later
                                        // condition can start a new one.
                                        @Override
                                        public void onDone(@NonNull CountTimer timer) {
                                            Logger.i(TAG, "mMapIdNotifyTimer onDone");
                                            finishMapIdTimer();
                                        }
                                    })
                            .setPeriod(mapIdTimerPeriod)
                            .setAuto(true)
                            .build();
        }
    }

    /**
     * Synchronized because timer callbacks, WebSocket messages and map-id notifications can all
     * finish the timer; setting the field to null is what lets startMapIdTimer and
     * preHandleCondition see that no wait is active.
     */
    private synchronized void finishMapIdTimer() {
        if (mMapIdNotifyTimer != null) {
            mMapIdNotifyTimer.finish();
            mMapIdNotifyTimer = null;
        }
    }

    /**
     * Package-private so that both response handlers can report through it; it publishes a state
     * message to the map page. The false flag distinguishes it from the state messages published
     * when a connect starts.
     */
    final void notifyConditionResult(TransactionMsg msg) {
        Logger.i(TAG, "notifyConditionResult() TransactionMsg", msg);
        ConditionTransactionMsg conditionTransactionMsg = ConditionTransactionMsg.convert(msg);
        // Attaches the last recorded map name, which is null if no ineligible condition has been
        // seen.
        conditionTransactionMsg.setMapInfo(mMapInfo);
        if (mAvpCondition != null) {
            conditionTransactionMsg.setMapState(mAvpCondition.covertMapState());
        }
        // 发送状态给地图页
        CarStateTopicManager.getInstance().publish(MainPageState.class, new MainPageState(conditionTransactionMsg, false));
        Logger.i(TAG, "notifyConditionResult() conditionTransactionMsg", conditionTransactionMsg);
    }

    /**
     * 通知车位更新消息异常
     */
    private void notifyTorIdError() {
        // Sends the drag-mode failure directly to the download-map status listener rather than
        // through the published page state.
        Logger.i(TAG, "notifyTorIdError >>> ");
        // The flag is cleared before notifying, so one drag-mode report is sent for each time
        // notifyTorIdUpdate sets it.
        mInSavingDragMode = false;
        ConditionStatusListener downloadMapStatusListener = UAvpModule.listenerManagement().getDownloadMapStatusListener();
        ConditionTransactionMsg conditionTransactionMsg = ConditionTransactionMsg.convert(TransactionMsg.failureMsg("IN_POWER_SAVING_DRAG_MODE"));
        conditionTransactionMsg.setMapInfo(mMapInfo);
        downloadMapStatusListener.notify(conditionTransactionMsg);
    }

    /*
     * Request the VPD conditions.
     */
    private void requestUAvpCondition(ConditionSourceType sourceType) {
        // Starts a new condition chain, disposing any previous chain first so that only one polls
        // at a time.
        Logger.i(TAG, "requestUAvpCondition ConditionSourceType = ", sourceType.name());
        mCompositeDisposable.clear();
        // 主页阶段高精地图自动退出地图&轮询条件接口秒级别长时间轮询
        boolean isTrigger = sourceType.isOutMapTrigger;
        int conditionTotalNum =
                isTrigger ? POLLING_CONDITION_TOTAL_NUM_OUT_MAP : POLLING_CONDITION_TOTAL_NUM;
        // Only the init source also posts the vehicle condition and combines the two responses.
        boolean isPostVehicleCondition = sourceType == ConditionSourceType.SOURCE_TRIGGER_INIT;
        mCompositeDisposable.add(requestCondition(isTrigger, conditionTotalNum, isPostVehicleCondition));
    }

    /**
     * Returns the subscribed observer so the caller can keep it in the disposable group and cancel
     * it later. Both branches retry with the same handler; the second one only differs in how the
     * response is checked.
     */
    private Disposable requestCondition(boolean isOutMap, int totalNum, boolean isPostVehicleCondition) {
        if (!isPostVehicleCondition) {
            Observable single = UAvpModule.serviceManagement()
                    .getConditionV2()
                    .map(response -> checkConditionResponse(isOutMap, (StandardResponse<FusionConditions>) response))
                    .retryWhen(createRetryHandler(isOutMap, totalNum));
            StandardResponseCallback<FusionConditions> observer = conditionObserverNew();
            single.subscribe(observer);
            return observer;
        }
        // Combines the vehicle-condition post and the condition fetch with a two-argument
        // function, then checks the pair together.
        Observable single = Observable.merge(UAvpModule.serviceManagement().postVehicleCondition(), UAvpModule.serviceManagement().getConditionV2(),
                        (envResponse, conditionResponse) -> checkFusionConditionResponse(isOutMap,
                                (StandardResponse<EnvInfoDto>) envResponse, (StandardResponse<FusionConditions>) conditionResponse))
                .retryWhen(createRetryHandler(isOutMap, totalNum));
        StandardResponseCallback<FusionConditions> observer = conditionObserverNew();
        single.subscribe(observer);
        return observer;
    }

    /**
     * Public so the chain's lambda can call it. It returns the response unchanged when it is
     * accepted and throws when it must be retried.
     */
    public StandardResponse<FusionConditions> checkConditionResponse(boolean isOutMap,
            StandardResponse<FusionConditions> response) {
        processResponse(null, response, isOutMap, false);
        return response;
    }

    public StandardResponse<FusionConditions> checkFusionConditionResponse(boolean isOutMap,
            StandardResponse<EnvInfoDto> envResponse, StandardResponse<FusionConditions> conditionResponse) {
        processResponse(envResponse, conditionResponse, isOutMap, true);
        return conditionResponse;
    }

    /**
     * Either returns, letting the response reach the observer, or throws ApplicationException,
     * which triggers the retry handler. A valid condition goes through preHandleCondition; an
     * invalid response may first publish a network error.
     */
    private void processResponse(StandardResponse<EnvInfoDto> envResponse,
            StandardResponse<FusionConditions> conditionResponse, boolean isOutMap, boolean isPostVehicleCondition) {
        if (conditionResponse != null && conditionResponse.isSuccess() && conditionResponse.getData() != null) {
            FusionConditions data = conditionResponse.getData();
            // Needs either an eligible vehicle status or a park position in the environment
            // response. Example: status not eligible and no park position gives
            // NO_VEHICLE_POSITION and a plain return, so this response ends the chain without a
            // retry.
            if (isPostVehicleCondition) {
                boolean hasParkPosition = envResponse != null && envResponse.isSuccess()
                        && envResponse.getData() != null && envResponse.getData().getParkPositionSd() != null;
                if ((data.getVehicleStatus() == null || !data.getVehicleStatus().isEligible()) && !hasParkPosition) {
                    Logger.e(TAG, "getVehiclePosition failed");
                    notifyConditionResult(TransactionMsg.failureMsg("NO_VEHICLE_POSITION"));
                    return;
                }
            }
            if (!preHandleCondition(data)) {
                int conditionCount = mConditionCount.get();
                Logger.i(TAG, "handleCondition invalid conditionCount = ", conditionCount);
                // On the first attempt nothing is published; from the first retry onward the page
                // is told to keep waiting.
                if (conditionCount != 0) {
                    CarStateTopicManager.getInstance().publish(MainPageState.class, new MainPageState(null, true));
                }
                throw new ApplicationException("requestUAvpCondition retry3");
            }
            return;
        }
        // Falls back to a fixed text when the whole response is null.
        String errorMessage = conditionResponse == null ? "responseNull" : conditionResponse.getMessage();
        int conditionCount = mConditionCount.get();
        Logger.e(TAG, "request fusionCondition response invalid. errorMessage: " + errorMessage,
                " conditionCount:", conditionCount);
        // 重试中的超时不再通知网络错误
        boolean isRetryTimeout = conditionResponse != null && "请求超时".equals(conditionResponse.getMessage())
                && conditionCount != 0;
        // Long out-of-map polling never reports network errors. A timeout during a retry (counter
        // above zero) is also kept silent, so the page sees at most the first failure.
        if (!isOutMap && !isRetryTimeout) {
            CarStateTopicManager.getInstance().publish(MainPageState.class,
                    new MainPageState(ConditionTransactionMsg.convert(TransactionMsg.failureMsg("NETWORK_ERROR")), true));
        }
        // Always throws here, so an invalid response is retried until the retry handler stops.
        throw new ApplicationException("requestUAvpCondition retry1");
    }

    private Callback2<ItemSource, ViewMarker> createRetryHandler(boolean isOutMap, int totalNum) {
        return errors -> retryCondition(totalNum, isOutMap, errors);
    }

    /**
     * Pairs each error with the next index from the range, so the range bounds how many retries
     * are allowed. Every pair then waits the fixed delay before the request is resubscribed.
     */
    public ViewMarker retryCondition(int totalNum, boolean isOutMap, ItemSource errors) {
        return errors.zipWith(new RangeSource(1, totalNum + 1),
                        (e, retryCount) -> countConditionRetry(totalNum, isOutMap, (Throwable) e, (Integer) retryCount))
                .flatMap(retryCount -> delayConditionRetry((Integer) retryCount));
    }

    /**
     * Counts with the shared counter, not the index. Example, out of map with a limit of 720: the
     * 721st error throws and ends the chain. Inside the map the limit is 2, so the third error
     * only logs and the retry still goes ahead.
     */
    public Integer countConditionRetry(int totalNum, boolean isOutMap, Throwable e, Integer retryCount) {
        mConditionCount.incrementAndGet();
        Logger.i(TAG, "error = ", e.getMessage(), " retryCount = ", retryCount);
        if (mConditionCount.get() > totalNum) {
            if (isOutMap) {
                throw new ApplicationException("Retry limit reached");
            }
            Logger.e(TAG, "requestUAvpCondition send error");
        }
        return retryCount;
    }

    /**
     * Static entry that forwards to the instance's delay method.
     */
    public static ViewMarker createRetryDelay(RetryManagement management, Integer retryCount) {
        return management.delayConditionRetry(retryCount);
    }

    /**
     * Always waits ten seconds whatever the retry count; the count is only logged.
     */
    private ViewMarker delayConditionRetry(Integer retryCount) {
        Logger.i(TAG, "mConditionCount.get() = ", mConditionCount.get());
        return ItemSource.timer(10L, TimeUnit.SECONDS);
    }

    /**
     * Package-private so the vToken handler can continue the flow. It stores the token, queues KPI
     * setup on the single IO executor so it does not block, and starts the init condition request.
     */
    final void initVTokenAndCondition(@NonNull final VTokenDto vTokenDto) {
        VTokenManager.getInstance().setVToken(vTokenDto.getVToken());
        ThreadUtils.getSingleIO().submit(RetryManagement::initKpi);
        requestUAvpCondition(ConditionSourceType.SOURCE_TRIGGER_INIT);
    }

    /**
     * The observer receives only responses that processResponse let through, so data here is a
     * condition that was accepted or that failed the vehicle-position check.
     */
    private StandardResponseCallback<FusionConditions> conditionObserverNew() {
        return new StandardResponseCallback<FusionConditions>("车辆校验中...", "NETWORK_ERROR") {
            @Override
            public void handleResponseData(@NonNull FusionConditions data) {
                // Advertisement conditions were already handled in preHandleCondition, so nothing
                // more happens here.
                if (data.isShowQKAdvertisement()) {
                    Logger.i(TAG, "FusionConditionsDto conditionObserver -> isShowQKAdvertisement()");
                    return;
                }
                handleCondition(data);
            }

            @Override
            public void handleTransactionMsg(TransactionMsg msg) {
                // Only NETWORK_ERROR failures are forwarded; other transaction messages are
                // ignored.
                if (msg.isFailure() && "NETWORK_ERROR".equals(msg.getMessage())) {
                    Logger.e(TAG, "requestUAvpCondition -> failure NETWORK_RESPONSE_FAIL");
                    notifyConditionResult(msg);
                }
            }
        };
    }

    /**
     * Decides whether an accepted condition leads to a connect. A vehicle in a task always
     * connects. Otherwise a notified map id is needed, with no drag mode and no version error.
     */
    private void handleCondition(@NonNull FusionConditions condition) {
        if (condition.isAuthorizedUserInVpdNotSupportMap()) {
            Logger.i(TAG, "handleCondition() isAuthorizedUserInVpdNotSupportMap case!");
            downloadMapAndConnect(condition.getMapId());
            return;
        }

        // 泊车功能前置准入判断
        boolean isEligible = condition.isEligible();
        Logger.i(TAG, "handleCondition() isEligible = ", isEligible);
        if (!isEligible) {
            Logger.e(TAG, "handleCondition Vpd not Eligible.");
            return;
        }

        boolean inTask = condition.isInTask();
        boolean mapIdNotEmpty = ValidationUtils.isNotEmpty(mNotifyMapId);
        Logger.i(TAG, "inTask = ", inTask, " mInSavingDragMode = ",
                mInSavingDragMode, " mapIdNotEmpty = ", mapIdNotEmpty,
                " mVersionError ", mVersionError);

        // Example: not in a task, notified id present, drag mode false and version error zero, so
        // it connects; with version error 1 it waits for another trigger.
        if (inTask
                || (mapIdNotEmpty && !mInSavingDragMode && mVersionError == 0)) {
            downloadMapAndConnect(condition.getMapId());
        }
    }

    /**
     * Single entry for starting a connect. It clears the retry flag, tells the page a connect is
     * starting, stops any condition polling, and posts the actual connect to the main thread.
     */
    private void downloadMapAndConnect(String mapId) {
        Logger.i(TAG, "downloadMapAndConnect() mConditionEligible = ", mConditionEligible);
        // The gate is taken before the empty-id check, so a call with an empty id still blocks
        // later calls until a reset.
        if (!mConditionEligible.compareAndSet(false, true)) {
            Logger.w(TAG, "downloadMapAndConnect() mConditionEligible warn ");
            return;
        }
        if (ValidationUtils.isEmpty(mapId)) {
            Logger.e(TAG, "downloadMapAndConnect() condition.getMapId() is empty");
            return;
        }
        mIsRetryInitCondition = false;
        // 发送状态给地图页
        CarStateTopicManager.getInstance().publish(MainPageState.class, new MainPageState(null, true));
        // Disposes the active condition chain, since an accepted connect means polling is no
        // longer needed.
        mCompositeDisposable.clear();
        ThreadUtils.runOnMain(() -> connectDownloadedMap(mapId));
    }

    private void requestVToken() {
        // Any response that checkVTokenResponse rejects becomes an error, so it feeds the same
        // retry path as a network failure.
        Observable single = UAvpModule.serviceManagement()
                .asynGetVToken()
                .map(response -> checkVTokenResponse((StandardResponse<VTokenDto>) response))
                .retryWhen(errors -> retryVToken((ItemSource) errors));
        // The handler is kept in the disposable group, so a later clear, such as stopRetry, also
        // cancels the token request.
        RetryManagement$VTokenResponseHandler handler =
                new RetryManagement$VTokenResponseHandler(this, "正在获取vToken...");
        single.subscribe(handler);
        mCompositeDisposable.add(handler);
    }

    /**
     * Throws to force a retry in two cases: an invalid user token, after an access-token refresh
     * has been started, and an unsuccessful response or one without data. Anything else is
     * returned unchanged.
     */
    public static StandardResponse<VTokenDto> checkVTokenResponse(StandardResponse<VTokenDto> response) {
        if (ErrorCodeUtils.isUTokenInvalid(response.getCode())
                || ErrorCode.UTOKEN_V3_ERROR_INVALID_PARAM.getCode().equals(response.getCode())) {
            Logger.i(TAG, "initVToken map uToken invalid");
            UserTokenManager.getInstance().refreshAccessToken();
            throw new ApplicationException("vToken retry1");
        }
        // This is the same as failure or missing data; a successful response with data passes.
        if (!response.isSuccess() || response.isSuccess() && response.getData() == null) {
            Logger.i(TAG, "initVToken map getData() = ", response.getData(), " isSuccess() = ",
                    response.isSuccess());
            throw new ApplicationException("vToken retry2");
        }
        return response;
    }

    /**
     * Each error is paired with an index starting at 1, and the delay step decides whether to wait
     * or give up.
     */
    public static ViewMarker retryVToken(ItemSource errors) {
        return errors.zipWith(new RangeSource(1, 4), (e, retryCount) -> logVTokenRetry((Throwable) e, (Integer) retryCount))
                .flatMap(retryCount -> delayVTokenRetry((Integer) retryCount));
    }

    public static Integer logVTokenRetry(Throwable e, Integer retryCount) {
        Logger.i(TAG, "initVToken error = ", e.getMessage(), " retryCount = ", retryCount);
        return retryCount;
    }

    /**
     * Example: indexes 1 and 2 wait one second each; index 3 returns an error, so there are at
     * most three attempts in total.
     */
    public static ViewMarker delayVTokenRetry(Integer retryCount) {
        if (retryCount.intValue() >= 3) {
            return ItemSource.error(new RuntimeException("initVToken retry limit reached!"));
        }
        return ItemSource.timer(1L, TimeUnit.SECONDS);
    }

    private static void initKpi() {
        KpiSdkHelper.initKpiSdk();
    }

    /**
     * A locally stored token skips the network request entirely; only when none is stored is one
     * fetched.
     */
    private void initVToken() {
        VTokenDto vTokenDto = LocalMapDao.loadVToken();
        if (vTokenDto != null) {
            initVTokenAndCondition(vTokenDto);
            Logger.i(TAG, "initVToken requestChargeDetail ");
        } else {
            requestVToken();
        }
    }

    /**
     * Run when the WebSocket opens. It fetches the condition on the IO scheduler and handles it on
     * the main thread. A condition with no map id makes the app leave the map, while errors and
     * transaction messages are ignored.
     */
    private void checkConditionMapId() {
        Logger.i(TAG, "checkCondition");
        Observable observable = UAvpModule.serviceManagement().getConditionV2()
                .subscribeOn(IoScheduler.INSTANCE)
                .observeOn(AndroidSchedulers.mainThread());
        StandardResponseCallback<FusionConditions> Observer =
                new StandardResponseCallback<FusionConditions>() {
                    @Override
                    public void handleResponseData(@NonNull FusionConditions data) {
                        if (!ValidationUtils.isEmpty(data.getMapId())) {
                            Logger.i(TAG, "getCondition mapId not is empty");
                            return;
                        }
                        Logger.i(TAG, "checkCondition = ", data);
                        leaveMap("checkCondition");
                    }

                    @Override
                    public void handleTransactionMsg(TransactionMsg msg) {
                    }
                };
        observable.subscribe(Observer);
        mCompositeDisposable.add(Observer);
    }

    /**
     * Does not leave at once. It registers a one-shot observer that, on the next resume, resets
     * the flow and requests the condition with the map-id-check source. An already resumed owner
     * gets onResume straight away, because lifecycle observers are brought up to the current state
     * when added.
     */
    private void leaveMap(String checkMode) {
        Logger.i(TAG, checkMode, " leaveMap");
        LifecycleOwner lifecycleOwner = ViewModelFactory.getLifecycleOwner();
        if (lifecycleOwner == null) {
            Logger.e(TAG, checkMode, " => leaveMap lifecycleOwner = NULL");
            return;
        }
        lifecycleOwner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onResume(@NonNull LifecycleOwner owner) {
                DefaultLifecycleObserver.super.onResume(owner);
                resetAndRequestUAvpCondition(ConditionSourceType.SOURCE_WS_TRIGGER_MAP_ID_CHECK);
                // The observer removes itself, so each leaveMap call causes at most one
                // re-request.
                owner.getLifecycle().removeObserver(this);
            }
        });
    }

    /**
     * Only a power-on value reaches the listener.
     */
    @Override
    public void updatePowerCondition(boolean isPower) {
        updateVehiclePowerState(isPower);
    }

    @Override
    public void onCleared() {
        UAvpParkingView.super.onCleared();
        // Stops the map-id wait before disposing the chains, so no timer callback can start a
        // connect after clearing.
        finishMapIdTimer();
        Logger.i(TAG, "onCleared mCompositeDisposable.clear()");
        mCompositeDisposable.clear();
    }

    @Override
    public void checkVehicleTypeValid(LogSingleObserver<StandardResponse<VTokenDto>> responseObserver) {
        // Uses the same token request without response checks, so only stream errors are retried.
        // The caller's observer gets the raw response and is added to the disposable group.
        UAvpModule.serviceManagement().asynGetVToken()
                .retryWhen(errors -> retryVehicleTypeCheck((ItemSource) errors))
                .subscribe(responseObserver);
        mCompositeDisposable.add(responseObserver);
    }

    /**
     * Same scheme as the vToken retry: one-second waits for indexes 1 and 2, and an error at 3.
     */
    public static ViewMarker retryVehicleTypeCheck(ItemSource errors) {
        return errors.zipWith(new RangeSource(1, 4), (e, retryCount) -> logVehicleTypeRetry((Throwable) e, (Integer) retryCount))
                .flatMap(retryCount -> delayVehicleTypeRetry((Integer) retryCount));
    }

    public static Integer logVehicleTypeRetry(Throwable e, Integer retryCount) {
        Logger.i(TAG, "checkVehicleTypeValid error = ", e.getMessage(), " retryCount = ", retryCount);
        return retryCount;
    }

    public static ViewMarker delayVehicleTypeRetry(Integer retryCount) {
        if (retryCount.intValue() >= 3) {
            return ItemSource.error(new RuntimeException("checkVehicleTypeValid retry limit reached!"));
        }
        return ItemSource.timer(1L, TimeUnit.SECONDS);
    }

    /**
     * The previous reference is cleared and replaced, so getMsgListener always uses the most
     * recent owner.
     */
    @Override
    public void bindLifecycleOwner(@NonNull LifecycleOwner lifecycleOwner) {
        // weak ref the activity pointer
        if (mOwner != null) {
            mOwner.clear();
        }
        mOwner = new WeakReference<>(lifecycleOwner);

        // On destroy the observer only removes itself and logs; the weak reference lets the owner
        // be collected.
        lifecycleOwner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(@NonNull LifecycleOwner owner) {
                LifecycleOwner lifecycleOwner = owner;
                lifecycleOwner.getLifecycle().removeObserver(this);
                Logger.i(TAG, "onserverActivityLifecycle->onDestroy()");
            }
        });
    }

    /**
     * Returns null when the owner has been collected, and that null is passed on to the WebSocket
     * connect.
     */
    private AvpMsgDispatcher.MsgListener getMsgListener() {
        AvpMsgDispatcher.MsgListener listener = null;
        LifecycleOwner owner = mOwner.get();
        if (owner != null) {
            listener = UAvpMsgViewModel.getGlobalMsgListener(owner);
        }
        return listener;
    }

    /**
     * Gives null when there is no MapViewModel; otherwise the view model is queried with the
     * current condition, which may itself be null.
     */
    @Override
    public ParkingSpotInfo getLastSpotInfo() {
        MapViewModel mapViewModel = ViewModelFactory.getViewModel(MapViewModel.class);
        Logger.i(TAG, "MapViewModel == null => : ", mapViewModel == null);
        return mapViewModel != null ? mapViewModel.getLastSpotInfo(mAvpCondition) : null;
    }

    /**
     * Stores the four parts in the shared array returned by getHeartBeatVersions.
     */
    @Override
    public void saveVersion(int major, int minor, int revision, int build) {
        mHeartBeatVersions[0] = major;
        mHeartBeatVersions[1] = minor;
        mHeartBeatVersions[2] = revision;
        mHeartBeatVersions[3] = build;
    }

    @Override
    public boolean isVpdAvailable() {
        if (mAvpCondition == null) {
            return false;
        }
        return mAvpCondition.isVpdAvailable();
    }

    @Override
    public UAvpPoint getVehiclePosition() {
        if (mAvpCondition == null) {
            return null;
        }
        UtmPoint parking = mAvpCondition.getVehiclePosition();
        if (parking == null) {
            return null;
        }
        return ModelConverter.toUAvpPoint(parking, -1);
    }

    @Override
    public UAvpPoint getLastParkPosition() {
        if (mAvpCondition == null) {
            return null;
        }
        UtmPoint parking = mAvpCondition.getLastParkPosition();
        if (parking == null) {
            return null;
        }
        return ModelConverter.toUAvpPoint(parking, -1);
    }

    /**
     * -1 when no condition has been received.
     */
    @Override
    public int getMaxMajorVer() {
        if (mAvpCondition == null) {
            return -1;
        }
        return mAvpCondition.getMaxMajorVer();
    }

    /**
     * 0 when no condition has been received.
     */
    @Override
    public int getSecurityLevel() {
        if (mAvpCondition == null) {
            return 0;
        }
        return mAvpCondition.getSecurityLevel();
    }

    /**
     * Returns the array itself, so callers see later saveVersion calls and any change they make to
     * it is kept.
     */
    @Override
    public int[] getHeartBeatVersions() {
        return mHeartBeatVersions;
    }

    @Override
    public boolean isVehiclePowerOn() {
        return mAvpCondition != null && mAvpCondition.isVehiclePowerOn();
    }

    /**
     * Requires an authorised user who is not in a task; false without a condition.
     */
    @Override
    public boolean getParkingLightsPermission() {
        return mAvpCondition != null && mAvpCondition.converUserEnum() == UserEnum.AUTHORIZED && !isInTask();
    }

    @Override
    public boolean isInTask() {
        return mAvpCondition != null && mAvpCondition.isInTask();
    }

    /**
     * Fixed to false regardless of the condition.
     */
    @Override
    public boolean isSupportVpdPreCalcPath() {
        return false;
    }

    @Override
    public boolean isSmsSupported() {
        return mAvpCondition != null && mAvpCondition.isSmsSupported();
    }

    @Override
    public boolean isRpaAuth() {
        return mAvpCondition != null && mAvpCondition.isRpaAvailable();
    }

    @Override
    public boolean isParkPayAuth() {
        return mAvpCondition != null && mAvpCondition.isParkPayAvailable();
    }

    @Override
    public boolean isAdvancedSvsAuth() {
        if (VpdUtils.svsReleaseMode == 2) {
            // svsReleaseMode == 2：由云端条件决定
            return mAvpCondition != null && mAvpCondition.isAdvancedSvsAvailable();
        } else if (VpdUtils.svsReleaseMode == 1) {
            // svsReleaseMode == 1：默认开放
            return true;
        } else {
            // 其他：关闭
            return false;
        }
    }

    @Override
    public boolean isCanOpenVpdCompliance() {
        return mAvpCondition != null && mAvpCondition.isVpdAvailable();
    }

    @Override
    public boolean isCrossLayerAvailable() {
        return mAvpCondition != null && mAvpCondition.isCrossLayerAvailable();
    }

    @Override
    public boolean isBindTsp() {
        return mAvpCondition != null && mAvpCondition.isBindTsp();
    }

    /**
     * True only when the license-and-permission code equals 1; a missing function status gives
     * false.
     */
    public boolean isShowOperateInsurance() {
        return mAvpCondition != null
                && mAvpCondition.getVpdFunctionStatus() != null
                && Integer.valueOf(1).equals(mAvpCondition.getVpdFunctionStatus().getLicenseAndPermissionCode());
    }

    @Override
    public boolean isValetCharge() {
        // Needs the app flag, the support flag and the condition's own flag, all three.
        if (!VpdUtils.isQKAPP) {
            return false;
        }
        if (VpdUtils.isSupportValetCharge) {
            return mAvpCondition != null && mAvpCondition.isValetChargeAvailable();
        } else {
            return false;
        }
    }

    @Override
    public void updateAdsLocation(AdsLocation location) {
        this.mAdsLocation = location;
    }

    /**
     * Replaces the condition without any of preHandleCondition's side effects, and only reports
     * power on.
     */
    @Override
    public void updateCondition(@NonNull FusionConditions condition) {
        this.mAvpCondition = condition;
        updateVehiclePowerState(condition.isVehiclePowerOn());
    }

    /**
     * Acts only after a connect has started and when no recheck is already queued. The user gets
     * the drag-mode failure, and ten seconds later the condition is re-requested from a reset
     * state.
     */
    @Override
    public void handleRecheckConditionError() {
        if (mConditionEligible.get() && !mIsRetryInitCondition) {
            mIsRetryInitCondition = true;
            notifyTorIdError();
            ThreadUtils.runOnMain(this::requestConditionAfterError, 10 * 1000L);
        } else {
            Logger.e(TAG, "handleRecheckConditionError mIsRetryInitCondition:" + mIsRetryInitCondition);
        }
    }

    /**
     * Static entry that forwards to the instance's error re-request.
     */
    public static void handleRecheckError(RetryManagement retryManagement) {
        retryManagement.requestConditionAfterError();
    }

    private void requestConditionAfterError() {
        resetAndRequestUAvpCondition(ConditionSourceType.SOURCE_ERROR_TRIGGER);
    }

    /**
     * WS消息监听：任务中收到消息时重置车位并重新请求条件
     */
    public class WsMessageListener implements MapWebSocketListener {
        /**
         * Any message, whatever its content, resets the parking task, but only while a task is
         * active and the network is connected.
         */
        @Override
        public void onMessage(@NonNull TimedMessage<String> message) {
            TaskVpdListener resetVpdListener = UAvpModule.listenerManagement().getResetVpdListener();
            if (resetVpdListener != null && resetVpdListener.isInTask() && NetWorkUtil.isConnectedNetwork()) {
                Logger.i(TAG, "onMessage reset vpd");
                resetVpdListener.onResetVpd();
                MapViewModel mapViewModel = ViewModelFactory.getViewModel(MapViewModel.class);
                if (mapViewModel != null) {
                    mapViewModel.resetCurrentMapId();
                }
                // The map-id timer is finished before the reset so that the new condition can
                // start a fresh wait.
                finishMapIdTimer();
                resetAndRequestUAvpCondition(ConditionSourceType.SOURCE_WS_TRIGGER_TASK_CHECK);
            }
        }

        @Override
        public void onOpen(@NonNull Response response) {
            Logger.i(TAG, "WS onOpen checkConditionMapId");
            // Checks right after the socket opens whether the server still reports a map id.
            checkConditionMapId();
        }
    }

    /**
     * 收到车位ID更新消息
     */
    @Override
    public void notifyMapIdUpdate(String mapId) {
        // The previous id is kept to detect a change below.
        String oldMapId = mNotifyMapId;
        mNotifyMapId = mapId;

        // A running timer means a connect is waiting for this id. The timer stops whether or not
        // the id is empty, and a non-empty id with a condition then reports an error or connects.
        if (mMapIdNotifyTimer != null) {
            Logger.i(
                    TAG,
                    "notifyMapIdUpdate mMapIdNotifyTimer != null && mapIdValid = ",
                    ValidationUtils.isNotEmpty(mapId));
            finishMapIdTimer();
            if (ValidationUtils.isNotEmpty(mapId)) {
                if (mAvpCondition != null) {
                    Logger.i(
                            TAG,
                            "notifyMapIdUpdate downloadMapAndConnect ",
                            mInSavingDragMode,
                            " mVersionError ",
                            mVersionError,
                            " mNonVpdRealState ");

                    if (mInSavingDragMode) {
                        notifyTorIdError();
                    } else if (mVersionError != 0) {
                        notifyVersionIncompatibility(mVersionError);
                    } else {
                        downloadMapAndConnect(mNotifyMapId);
                    }
                }
            }
        }

        // Needs a previous id that was set. Example: "A" then "B" counts as different; a first id
        // after null does not, and neither does the same id again.
        boolean isDifferentMapId = oldMapId != null
                && ValidationUtils.isNotEmpty(mNotifyMapId)
                && !mNotifyMapId.equals(oldMapId);
        // With RTC available, a changed id uses the map-info connect path and skips the leave-map
        // check.
        if (isCanUseRtc() && isDifferentMapId) {
            downloadMapAndConnectV2(mNotifyMapId, mAdsLocation);
            return;
        }

        MapViewModel mapViewModel = ViewModelFactory.getViewModel(MapViewModel.class);
        if (mapViewModel == null) {
            Logger.e(TAG, "notifyMapIdUpdate => viewModel = NULL");
            return;
        }
        // The view model decides from the new id whether the current map must be left; otherwise
        // nothing more happens.
        if (!mapViewModel.isLeaveMap(mapId)) {
            Logger.i(TAG, "notifyMapIdUpdate not isLeaveMap");
            return;
        }
        leaveMap("notifyMapIdUpdate");
    }

    /**
     * Has no eligibility gate, so each changed map id can start a request. It clears the recheck
     * flag, tells the page a connect is starting, and fetches map info with up to the configured
     * number of retries one second apart. The response is handled on the main thread.
     */
    private void downloadMapAndConnectV2(String mapId, AdsLocation location) {
        if (ValidationUtils.isEmpty(mapId)) {
            Logger.e(TAG, "downloadMapAndConnectV2() condition.getMapId() is empty");
            return;
        }
        mIsRetryInitCondition = false;

        // 发送状态给地图页
        CarStateTopicManager.getInstance().publish(MainPageState.class, new MainPageState(null, true));
        Observable single = WebApiClient.getInstance().postMapInfo(mapId)
                .retryWhen(new RetryWithDelay(POLLING_UTOKEN_TOTAL_NUM, UTOKEN_POLLING_TIME_INTERVAL))
                .observeOn(AndroidSchedulers.mainThread());
        // The handler receives the location passed in, so later location updates do not affect
        // this request.
        RetryManagement$MapInfoResponseHandler handler = new RetryManagement$MapInfoResponseHandler(this, location);
        single.subscribe(handler);
        mCompositeDisposable.add(handler);
    }

    /**
     * 版本不兼容
     */
    @Override
    public void notifyVersionIncompatibility(int notifyType) {
        Logger.i(TAG, "notifyVersionIncompatibility >>> ");
        // The value is stored before the zero check, so a notification of 0 clears a previous
        // version error without telling the user.
        mVersionError = notifyType;
        if (notifyType == 0) {
            Logger.e(TAG, "notifyVersionIncompatibility notifyType 0");
            return;
        }
        ConditionStatusListener downloadMapStatusListener = UAvpModule.listenerManagement().getDownloadMapStatusListener();
        // 1 means the vehicle version is too low; any other non-zero value means the app version
        // is too low.
        TransactionMsg msg = notifyType == 1 ? TransactionMsg.failureMsg("VEHICLE_VERSION_TOO_LOW") : TransactionMsg.failureMsg("APP_VERSION_TOO_LOW");
        ConditionTransactionMsg conditionTransactionMsg = ConditionTransactionMsg.convert(msg);
        conditionTransactionMsg.setMapInfo(mMapInfo);
        downloadMapStatusListener.notify(conditionTransactionMsg);
    }

    /**
     * Only one id value sets the drag-mode flag; other ids leave it as it is, and only
     * notifyTorIdError clears it.
     */
    @Override
    public void notifyTorIdUpdate(Integer torId) {
        // 车位状态变为泊车便捷模式
        if (torId != null && torId == 10021L) {
            mInSavingDragMode = true;
        }
    }

    /**
     * 主页阶段在地图外请求条件
     */
    @Override
    public void requestUAvpConditionOutOfMap() {
        // In the second RTC mode out-of-map polling is skipped entirely; otherwise it uses the
        // long retry limit.
        if (!VpdUtils.useRtcV2) {
            requestUAvpCondition(ConditionSourceType.SOURCE_MAIN_PAGE_MODE_TRIGGER_OUT_MAP);
        }
    }

    /**
     * 重置条件状态后重新请求条件
     */
    @Override
    public void resetAndRequestUAvpCondition(ConditionSourceType sourceType) {
        // Both resets come before the request, so the new chain starts counting from zero and can
        // connect again.
        mConditionEligible.set(false);
        mConditionCount.set(0);
        requestUAvpCondition(sourceType);
    }

    @Override
    public void resetIsStartMapIdTimer() {
        // Finishing the timer lets the next accepted condition start a new wait.
        finishMapIdTimer();
    }

    @Override
    public void stopRetry() {
        // Disposes whatever chain is active (condition, token or map info); no flags are reset.
        mCompositeDisposable.clear();
    }

    @Override
    public void init(@NonNull LifecycleOwner owner) {
        Logger.i(TAG, "init");
        // Resets the gate and the counter before the token flow so that a repeated init can
        // connect again.
        mConditionEligible.set(false);
        mConditionCount = new AtomicInteger();
        bindLifecycleOwner(owner);
        // The result is not used; only the call itself matters here.
        ViewModelFactory.getViewModel(MapViewModel.class);
        // Must come after bindLifecycleOwner, because the flow can reach getMsgListener, which
        // dereferences mOwner.
        initVToken();
    }

    @Override
    public void syncCertAboveThree(TransactionCallback<Boolean> callback) {
        // A locally recorded cert goes straight to login; otherwise the cert is synced first and
        // login follows only on success.
        if (LocalMapDao.getSyncedCert()) {
            Logger.i(TAG, "start login");
            login(callback);
        } else {
            UAvpModule.uavpManagement().syncCert(UAvpConfig.getInstance().getVehicleId(),
                    msg -> onSyncCertAboveThree(callback, msg));
        }
    }

    private void onSyncCertAboveThree(TransactionCallback<Boolean> callback, TransactionMsg msg) {
        Logger.i(TAG, "start syncCert");
        // On failure the stored flag is cleared and the error code is set to -1, so the next call
        // tries the sync again.
        if (msg.isFailure()) {
            LocalMapDao.saveSyncedCert(false);
            UAvpConfig.getInstance().setE2eResErrorCode(-1);
            callback.onSuccess(Boolean.FALSE);
        } else {
            LocalMapDao.saveSyncedCert(true);
            Logger.i(TAG, "start login1");
            login(callback);
        }
    }

    /**
     * Unlike syncCertAboveThree, no login follows; the callback reports whether a cert is
     * available.
     */
    @Override
    public void syncCertForChargeAppoint(TransactionCallback<Boolean> callback) {
        if (LocalMapDao.getSyncedCert()) {
            Logger.i(TAG, "syncCertForChargeAppoint has synced cert");
            callback.onSuccess(true);
        } else {
            UAvpModule.uavpManagement().syncCert(UAvpConfig.getInstance().getVehicleId(),
                    msg -> onSyncCertForChargeAppoint(callback, msg));
        }
    }

    /**
     * Success records the cert and reports true; failure clears it, sets the error code to -1 and
     * reports false.
     */
    public static void onSyncCertForChargeAppoint(TransactionCallback<Boolean> callback, TransactionMsg msg) {
        Logger.i(TAG, "syncCertForChargeAppoint start syncCert");
        if (msg.isFailure()) {
            LocalMapDao.saveSyncedCert(false);
            UAvpConfig.getInstance().setE2eResErrorCode(-1);
            callback.onSuccess(Boolean.FALSE);
        } else {
            LocalMapDao.saveSyncedCert(true);
            callback.onSuccess(Boolean.TRUE);
        }
    }

    @Override
    public void notifyPwrState(Boolean isPower) {
        updateVehiclePowerState(isPower);
    }

    /**
     * Login is started with false as its first argument, and the result goes to onAccountLogin.
     */
    private void login(TransactionCallback<Boolean> callback) {
        UAvpModule.uavpManagement()
                .accountLogin(
                        false,
                        msg -> onAccountLogin(callback, msg));
    }

    public static void onAccountLogin(TransactionCallback<Boolean> callback, TransactionMsg msg) {
        Logger.i(TAG, "handleCondition() preSyncCert login= ", msg.toString());
        // Success needs both a successful message and a successful E2E signature; either one alone
        // reports false.
        if (msg.isSuccess() && UAvpConfig.getInstance().isE2eSignSuccess()) {
            UAvpConfig.getInstance().setLoginSuccess(true);
            callback.onSuccess(Boolean.TRUE);
        } else {
            // Only this remote error code clears both the login state and the stored cert flag, so
            // the next attempt syncs the cert again.
            if (UAvpConfig.getInstance().getRemoteErrorCode() == 17) {
                UAvpConfig.getInstance().setLoginSuccess(false);
                LocalMapDao.saveSyncedCert(false);
            }
            callback.onSuccess(Boolean.FALSE);
            Logger.i(TAG, "handleCondition() preSyncCert login failure");
        }
    }

}
