/*
 * Manages one valet-charging session: it keeps the charge spot ids, the booking number and session
 * flags, and runs a charge-detail poll loop that reacts to changes in charge state.
 * requestChargeDetail subscribes to the detail request and passes each response through
 * updateChargeStatus. That method ends the loop by returning the response; otherwise it throws,
 * and chargeDetailRetryWhen either resubscribes three seconds later or stops on the
 * ErrMsgContinuePollingStop marker. lastChargeState carries the previous poll's state, so
 * transitions can be detected. A main-thread Handler drives a once-a-second countdown ending ten
 * minutes after the appointment time. Charge commands are signed and posted only after certificate
 * sync and an accepted agreement.
 */
package com.huawei.ads.embed;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.huawei.ads.uavp.controlcommon.MapViewModel;
import com.huawei.ads.uavp.controlcommon.bean.enums.ChargeCommand;
import com.huawei.ads.uavp.controlcommon.bean.enums.ChargePollTaskEnums;
import com.huawei.ads.uavp.controlcommon.utils.MapPbUtil;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AgreementChargeDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpAppointPathRes;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpChargePollRes;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpChargeTaskInfoRes;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpChargeTerminateRes;
import com.huawei.ads.uavp.servicecommon.core.config.UAvpConfig;
import com.huawei.ads.uavp.servicecommon.core.net.WebApiClient;
import com.huawei.ads.uavp.servicecommon.core.net.StandardResponse;
import com.huawei.ads.uavp.servicecommon.core.tag.ErrorCode;
import com.huawei.ads.uavp.uavpbase.enums.UAvpRealState;
import com.huawei.ads.uavp.uavpbase.transaction.TransactionCallback;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;

import com.huawei.ads.rpacommon.utils.ByteUtils;

import app.core.DisposableGroup;
import app.core.IoScheduler;
import app.core.ItemSource;
import app.core.AndroidSchedulers;
import com.google.protobuf.MessageLite;
import app.core.Observable;
import app.core.StringFormatter;
import app.core.ViewMarker;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class ChargeManagement implements ChargeManager{
    /**
     * Static, so every instance shares it. clear() and the start of a POLLING request dispose
     * every subscription added here, including an earlier poll loop and a pending agreement
     * request.
     */
    private static final DisposableGroup mCompositeDisposable = new DisposableGroup();
    /**
     * retryChargeDetailRequest ends the retry loop only for an error carrying exactly this
     * message. Any other message, or a null message, schedules another poll three seconds later.
     */
    private static final String ErrMsgContinuePollingStop = "ErrMsgContinuePollingStop";
    /**
     * Limit on consecutive state-0 responses in POLLING mode. The third one stops the loop.
     */
    private static final int TO_NO_RESERVATION_MAX_TIMES = 3;
    /**
     * Bound to the main looper, so every countdown tick runs on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Seconds left in the operational countdown. Each tick decrements it once, and the timeout
     * fires when it reaches zero or below.
     */
    private final AtomicInteger operationalTime = new AtomicInteger();
    /**
     * 10 × 60 × 1000 = 600000 ms, added to mAppointSuccessTime to get the countdown deadline.
     */
    private static final long PRE_CALIBRATION_TIME = 10 * 60 * 1000;
    /**
     * Each queued tick checks this flag before doing anything, so clearing it makes any tick still
     * pending end without reposting.
     */
    private boolean is10minTimerRunning = false; // 是否启动运营倒计时
    // -1: no charge state received yet
    private volatile int lastChargeState = -1;
    private boolean mIsCharging;
    private SuccessListener<Boolean> mFirstOpenChargeWaitingListener;
    private boolean mAvpAfterCharge;
    /**
     * Appointment timestamp in milliseconds, taken from the response's chargingInfo.
     * startOperationalCountdown measures the ten-minute window from it.
     */
    private long mAppointSuccessTime;
    private Integer mExitState;
    private String mChargeSpotId;
    private AgreementChargeDto mAgreementChargeDto;
    /**
     * Only the most recently created tick is kept here, so handler.removeCallbacks(runnable)
     * removes only that tick.
     */
    private Runnable runnable;
    private static final String TAG = "UAvpChargeManagement";
    private boolean mIsNeedFirstChargePoll = true;
    /**
     * Counts consecutive state-0 POLLING responses. handleCommonEvent resets it on any non-zero
     * state, and updateChargeStatusInner resets it when the limit stops the loop.
     */
    private int mToNoReservationMaxTimes = 0;
    /**
     * Set back to true by clear() and when an appointment fails with LICENSE_PLATE_UNBOUND.
     */
    private boolean mNeedCheckValetChargeLicense = true;
    private SuccessListener<Boolean> mChargingParkFinishListener;
    private SuccessListener<Boolean> mChargingSettingVisibleListener;
    private SuccessListener<AvpChargePollRes> mChargingStateUpdateListener;
    /**
     * Key for MapPbUtil.findChargeSpot in getTargetDataBySpotId. Every poll response with data
     * overwrites it through updateChargeSpot.
     */
    private String mChargeVirtualId;
    /**
     * setChargeSpotNosMap stores the caller's map reference itself and replaces this initial empty
     * map.
     */
    private Map<String, List<String>> mChargeSpotNos;
    /**
     * Booking number from the last successful appointment. It stays empty until then, and
     * requestChargeTerminate sends it as is.
     */
    private String mChargeBookNo = "";

    /**
     * Starting with empty ids and an empty map means the getters return non-null values before any
     * setter is called.
     */
    public ChargeManagement(){
        mChargeSpotId = "";
        mChargeVirtualId = "";
        mChargeSpotNos = new HashMap<>();
    }

    @Override
    public String getChargeBookNo() {
        return mChargeBookNo;
    }

    @Override
    public void setChargeSpotId(String chargeSpotId) {
        mChargeSpotId = chargeSpotId;
    }

    @Override
    public void setChargeVirtualId(String chargeVirtualId) {
        mChargeVirtualId = chargeVirtualId;
    }

    @Override
    public void setChargeSpotNosMap(Map<String, List<String>> mChargeSpotNos) {
        this.mChargeSpotNos = mChargeSpotNos;
    }

    @Override
    public Map<String, List<String>> getChargeSpotNosMap() {
        return mChargeSpotNos;
    }

    @Override
    public void setCharging(boolean charging) {
        mIsCharging = charging;
    }

    @Override
    public boolean isCharging() {
        return mIsCharging;
    }

    @Override
    public void setExitState(Integer exitState) {
        mExitState = exitState;
    }

    /**
     * Runs on each charge-detail poll through updateChargeStatus. The parsed info replaces the
     * stored vehicle info only when both the object and its charge section are non-null. Otherwise
     * the previous info is kept.
     */
    public static void updateVehicleInfo(String message) {
        LogUtil2.i("UAvpChargeManagement", StringFormatter.concat("updateChargeStatus update charge vehicleInfo:soc", message));
        ChargeVehicleInfo obj = ChargeVehicleInfo.jsonFormat(message);
        if (obj == null || obj.getCharge() == null) {
            LogUtil2.e("UAvpChargeManagement", "updateChargeStatus obj is null.");
            return;
        }
        UAvpConfig.getInstance().setVehicleInfo(obj);
    }

    /**
     * Reports false to the timeout listener even when no countdown was running. The report is
     * skipped only when no listener is registered.
     */
    @Override
    public void cancelOperationalCountdown() {
        LogUtil2.i("UAvpChargeManagement", "cancelOperationalCountdown();");
        // runnable stays null until the first countdown starts, so before that there is no tick to
        // remove and the flag is left as it is.
        if (runnable != null) {
            handler.removeCallbacks(runnable);
            is10minTimerRunning = false;
        }
        if (UAvpModule.listenerManagement().getChargeTimeoutStateListener() == null) {
            LogUtil2.e("UAvpChargeManagement", "cancelOperationalCountdown getChargeTimeoutStateListener is null.");
            return;
        }
        UAvpModule.listenerManagement().getChargeTimeoutStateListener().callback(false);
    }

    @Override
    public boolean is10minTimerRunning() {
        return is10minTimerRunning;
    }

    @Override
    public Integer getExitState() {
        return mExitState;
    }

    @Override
    public boolean getIsNeedFirstChargePoll() {
        return mIsNeedFirstChargePoll;
    }

    @Override
    public void setIsNeedFirstChargePoll(boolean isNeedFirstChargePoll) {
        mIsNeedFirstChargePoll = isNeedFirstChargePoll;
    }

    @Override
    public boolean isAvpAfterCharge() {
        return mAvpAfterCharge;
    }

    @Override
    public void setAvpAfterCharge(boolean avpAfterCharge) {
        mAvpAfterCharge = avpAfterCharge;
    }

    @Override
    public int getOperationalTime() {
        return operationalTime.get();
    }

    @Override
    public void setFirstOpenChargeWaitingListener(
        SuccessListener<Boolean> firstOpenChargeWaitingListener) {
        mFirstOpenChargeWaitingListener = firstOpenChargeWaitingListener;
    }

    /**
     * Disposing the shared group also stops a running charge-detail poll loop and any pending
     * agreement request.
     */
    @Override
    public void clear() {
        mNeedCheckValetChargeLicense = true;
        mCompositeDisposable.clear();
    }

    /**
     * Called after the timeout listener has received true. It marks the countdown stopped and
     * drops any queued tick.
     */
    private void operationTimedOut() {
        LogUtil2.i("UAvpChargeManagement", "operationTimedOut();");
        is10minTimerRunning = false;
        handler.removeCallbacks(runnable);
    }

    @Override
    public void setNeedCheckValetChargeLicense(boolean needCheckValetChargeLicense) {
        mNeedCheckValetChargeLicense = needCheckValetChargeLicense;
    }

    @Override
    public boolean isNeedCheckValetChargeLicense() {
        return mNeedCheckValetChargeLicense;
    }

    /**
     * Never returns null. When no spot matches mChargeVirtualId, it builds a placeholder
     * TargetData with a default start point and a single point (0.0, 0.0, 0.0, -1), so callers get
     * a value instead of null.
     */
    @Override
    public TargetData getTargetDataBySpotId() {
        TargetData targetData = MapPbUtil.findChargeSpot(mChargeVirtualId);
        LogUtil2.i("UAvpChargeManagement", " getTargetDataBySpotId   mChargeVirtualId:",
            mChargeVirtualId, ", targetData: ", targetData);
        if (targetData == null) {
            LogUtil2.e("UAvpChargeManagement", " getTargetDataBySpotId targetData is null.");
            UAvpPoint startPoint = new UAvpPoint();
            List<UAvpPoint> points = Arrays.asList(
                new UAvpPoint(0.0, 0.0, 0.0, -1));
            targetData = new TargetData(1, 0, "", "", startPoint, points, 0);
        }
        LogUtil2.i("UAvpChargeManagement", "getTargetDataBySpotId return targetData:", targetData);
        return targetData;
    }

    @Override
    public void setChargingSettingVisiblecallback(SuccessListener<Boolean> chargingCallback) {
        mChargingSettingVisibleListener = chargingCallback;
    }

    @Override
    public void setChargingParkFinishCallback(SuccessListener<Boolean> chargingParkFinishCallback) {
        mChargingParkFinishListener = chargingParkFinishCallback;
    }

    @Override
    public void setChargingStateUpdateListener(SuccessListener<AvpChargePollRes> listener) {
        mChargingStateUpdateListener = listener;
    }

    /**
     * The request runs on the IO scheduler and its result is delivered on the main thread. The
     * stored agreement decides whether sendChargePointSignToVehicle sends anything.
     */
    @Override
    public void getChargeAgreementContent() {
        Observable observable = WebApiClient
            .getInstance()
            .getAgreementContentAll()
            .subscribeOn(IoScheduler.INSTANCE)
            .observeOn(AndroidSchedulers.mainThread());
        ApiResponseHandler<List<AgreementChargeDto>, List<AgreementChargeDto>> observer =
            new ApiResponseHandler<List<AgreementChargeDto>, List<AgreementChargeDto>>() {
                @Override
                public SuccessListener<List<AgreementChargeDto>> getListener() {
                    SuccessListener<List<AgreementChargeDto>> listener = data -> {
                        // A null or empty list leaves the previously stored agreement in place,
                        // and the agreement listener is not called.
                        if (ValidationUtils.isEmpty(data)) {
                            LogUtil2.e("UAvpChargeManagement", "getChargeAgreementContent data is null.");
                            return;
                        }
                        // Only the first agreement in the list is kept and reported. Any further
                        // entries are ignored.
                        mAgreementChargeDto = data.get(0);
                        UAvpModule
                            .listenerManagement()
                            .getAgreementChargeListener()
                            .onSuccess(mAgreementChargeDto);
                    };
                    return listener;
                }

                @Override
                public void convert(List<AgreementChargeDto> data) {
                    getListener().onSuccess(data);
                }
            };
        observable.subscribe(observer);
        // Registering the handler in the shared group lets clear() or a POLLING request cancel
        // this request as well.
        mCompositeDisposable.add(observer);
    }

    public void setAppointSuccessTime(long time) {
        mAppointSuccessTime = time;
    }

    public long getAppointSuccessTime() {
        return mAppointSuccessTime;
    }

    /**
     * The delay is turned into whole seconds by truncation, so 125400 ms gives 125. Example with
     * delay 3000: the count starts at 3; the tick at 1 s leaves 2, the tick at 2 s leaves 1, and
     * the tick at 3 s reaches 0 and reports the timeout. A delay under 1000 ms gives 0, so the
     * first tick goes to -1 and times out at once.
     */
    private void tenMinCountdown(long delay) {
        runnable = new Runnable() {
            public void run() {
                if (is10minTimerRunning) {
                    LogUtil2.i("UAvpChargeManagement", "tenMinCountdown operationTime: " +
                        operationalTime.get());
                    if (operationalTime.decrementAndGet() <= 0) {
                        // With no timeout listener, this tick returns without reposting and
                        // without calling operationTimedOut, so the running flag stays true.
                        if (UAvpModule.listenerManagement()
                            .getChargeTimeoutStateListener() == null) {
                            LogUtil2.e("UAvpChargeManagement", "tenMinCountdown " +
                                "getChargeTimeoutStateListener is null.");
                            return;
                        }
                        UAvpModule.listenerManagement()
                            .getChargeTimeoutStateListener()
                            .callback(true);
                        operationTimedOut();
                        return;
                    }
                    handler.postDelayed(this, 1000 / 1);
                }
            }
        };
        operationalTime.set((int) (delay / 1000 / 1));
        handler.postDelayed(runnable, 1000 / 1);
        // The first tick runs only after the one-second delay and checks this flag. Without it,
        // the countdown would end at its first tick.
        is10minTimerRunning = true;
    }

    /**
     * Only works with valet-charge permission. A single subscription becomes a loop: each response
     * goes through processChargeDetailResponse, which throws whenever another round is wanted, and
     * retryWhen resubscribes. The loop ends when a REQUEST_ONE or FIRST_OPEN response is returned,
     * when the stop marker is thrown, or when the subscription is disposed.
     */
    @Override
    public void requestChargeDetail(ChargePollTaskEnums pollTask) {
        if (!UAvpModule.isValetCharge()) {
            LogUtil2.w("UAvpChargeManagement", "requestChargeDetail not chargePermission.");
            return;
        }
        LogUtil2.i("UAvpChargeManagement", "requestChangeDetail bookNo = ",
            "null,polltask=" + pollTask.name());
        // Clearing first keeps at most one POLLING loop in the shared group. Other task types are
        // added alongside whatever is already running.
        if (pollTask == ChargePollTaskEnums.POLLING) {
            LogUtil2.i("UAvpChargeManagement", "requestChangeDetail clear " +
                "compositeDisposable");
            mCompositeDisposable.clear();
        }
        Observable observable = UAvpModule
            .serviceManagement()
            .getChargeDetail(null)
            .map(response -> processChargeDetailResponse(pollTask, (StandardResponse) response))
            .retryWhen(errors -> chargeDetailRetryWhen((ItemSource) errors));
        BaseDataResponseHandler<AvpChargePollRes> observer = chargeDetailObserver();
        observable.subscribe(observer);
        mCompositeDisposable.add(observer);
    }

    /**
     * A stop-marker error is re-emitted as an error, which ends retryWhen and passes the error to
     * the subscriber. Any other error, including a network failure or the "requestChangeDetail
     * retry2" exception, becomes a three-second timer, and its emission makes retryWhen
     * resubscribe. A null message does not match the marker, so it retries.
     */
    public static ViewMarker retryChargeDetailRequest(Throwable throwable) {
        LogUtil2.i("UAvpChargeManagement", "requestChangeDetail throwable " + throwable.getMessage());
        ItemSource observable;
        if (ErrMsgContinuePollingStop.equals(throwable.getMessage())) {
            LogUtil2.i("UAvpChargeManagement", "requestChangeDetail retry stop");
            observable = ItemSource.error(throwable);
        } else {
            observable = ItemSource.timer(3L, TimeUnit.SECONDS);
            LogUtil2.i("UAvpChargeManagement", "requestChangeDetail retry.");
        }
        return observable;
    }

    /**
     * Each error item from retryWhen's error stream is mapped to either a delay or a terminating
     * error by retryChargeDetailRequest.
     */
    public static ViewMarker chargeDetailRetryWhen(ItemSource observable) {
        return observable.flatMap(throwable -> retryChargeDetailRequest((Throwable) throwable));
    }

    /**
     * Acts as the poll loop's subscriber and disposable. Its convert does nothing because each
     * response is already handled in the map step of requestChargeDetail.
     */
    private BaseDataResponseHandler<AvpChargePollRes> chargeDetailObserver() {
        BaseDataResponseHandler<AvpChargePollRes> observer = new BaseDataResponseHandler<AvpChargePollRes>() {
            @Override
            public CarRouteCalculateListener getListener() { return null; }
            @Override
            public void convert(@NonNull AvpChargePollRes data) {}
        };
        return observer;
    }

    /**
     * Map step of the poll loop. It returns the response only when polling should end; otherwise
     * updateChargeStatus throws to drive the retry.
     */
    public StandardResponse processChargeDetailResponse(
        ChargePollTaskEnums pollTask, StandardResponse response) {
        LogUtil2.i("UAvpChargeManagement", "requestChangeDetail text response.getData() = ",
            response.getData(), " pollTask:", pollTask);
        return updateChargeStatus(pollTask, response);
    }

    /**
     * When E2E signing has already succeeded, the command is sent at once. Otherwise the
     * certificate is synced first, and the command is dropped if the sync does not succeed.
     */
    @Override
    public void sendChargeCommend(ChargeCommand action) {
        LogUtil2.i("UAvpChargeManagement", "sendChargeCommend start");
        if (UAvpConfig.getInstance().isE2eSignSuccess()) {
            LogUtil2.i("UAvpChargeManagement", "sendChargeCommend has synced Cert");
            sendChargeCommendByType(action);
        } else {
            UAvpModule.syncCertForCharge(
                isSuccess -> sendChargeCommendAfterCertSync(action, isSuccess));
        }
    }

    public void sendChargeCommendAfterCertSync(ChargeCommand action, Boolean isSyncCertSuccess) {
        LogUtil2.i("UAvpChargeManagement", "sendChargeCommend sync Cert result: ", isSyncCertSuccess);
        // Boolean.TRUE.equals treats a null sync result as failure.
        if (Boolean.TRUE.equals(isSyncCertSuccess)) {
            sendChargeCommendByType(action);
        }
    }

    /**
     * Maps each command to the comandType written into the record: SEND_VPD_RESCUE is 0,
     * SEND_CHARGE_QUEUE is 1 and SEND_CHARGE_FINISH is 2. Any other command is only logged.
     */
    private void sendChargeCommendByType(ChargeCommand action){
        switch (action) {
            case SEND_VPD_RESCUE:
                LogUtil2.i("UAvpChargeManagement", "sendChargeCommend SEND_VPD_RESCUE");
                sendChargePointSignToVehicle(0);
                break;
            case SEND_CHARGE_QUEUE:
                LogUtil2.i("UAvpChargeManagement", "sendChargeCommend SEND_CHARGE_QUEUE");
                sendChargePointSignToVehicle(1);
                break;
            case SEND_CHARGE_FINISH:
                LogUtil2.i("UAvpChargeManagement", "sendChargeCommend SEND_CHARGE_FINISH");
                sendChargePointSignToVehicle(2);
                break;
            default:
                LogUtil2.i("UAvpChargeManagement", "sendChargeCommend default:" + action);
                break;
        }
    }

    @Override
    public void requestChargeCancel(String bookNo) {
        LogUtil2.i("UAvpChargeManagement", "requestChargeCancel");
        UAvpModule
            .serviceManagement()
            .cancelChargeAppoint(bookNo, new BaseDataResponseHandler<Boolean>() {
                @Override
                public SuccessListener<Boolean> getListener() {
                    SuccessListener[] listeners = {UAvpModule
                        .listenerManagement()
                        .getChargeAppointCancelListener()};
                    return new CompositeTransactionListener<>("getChargeAppoint", listeners);
                }

                @Override
                public void convert(@NonNull Boolean data) {
                    LogUtil2.i("UAvpChargeManagement", "requestChargeCancel value:", data);
                    getListener().onSuccess(data);
                    UAvpModule.setIsChargeTask(false);
                }
            });
    }

    /**
     * Books the given spot on the current map. On success, the booking number is kept for
     * requestChargeTerminate before the appoint listener is notified.
     */
    @Override
    public void requestChargeAppoint(String chargeSpotId, String previousSpotId, String previousSpotLabel) {
        LogUtil2.i("UAvpChargeManagement", "requestChargeAppoint");
        String mapId = UAvpConfig.getInstance().getMapId("requestChargeAppoint");
        BaseDataResponseHandler<AvpAppointPathRes> observer = new BaseDataResponseHandler<AvpAppointPathRes>() {
            @Override
            public SuccessListener<AvpAppointPathRes> getListener() {
                SuccessListener[] listeners = {UAvpModule
                    .listenerManagement()
                    .getChargeAppointListener()};
                return new CompositeTransactionListener<>("getChargeAppoint", listeners);
            }

            @Override
            public void convert(@NonNull AvpAppointPathRes data) {
                LogUtil2.i("UAvpChargeManagement", "requestChargeAppoint() => input ", data);
                mChargeBookNo = data.getBookNo();
                getListener().onSuccess(data);
            }

            @Override
            public void onSuccess(@NonNull StandardResponse<AvpAppointPathRes> response) {
                // The base handling runs first for every response. The code after the early return
                // only deals with responses that are not a success carrying data.
                super.onSuccess(response);
                LogUtil2.i("UAvpChargeManagement", "预约结果： " + response.getCode());
                if (response.isSuccess() && response.getData() != null) {
                    return;
                }
                if (ErrorCode.LICENSE_PLATE_UNBOUND.getCode().equals(response.getCode())) {
                    LogUtil2.e("UAvpChargeManagement", "ChargeAppoint onFailure message = ",
                        response.getCode());
                    // An unbound plate makes the license check run again before the next booking
                    // attempt.
                    mNeedCheckValetChargeLicense = true;
                    ToastUtil.showUiToast("请先完成车牌号绑定");
                } else  if (!response.isSuccess() || response.getData() == null) {
                    ToastUtil.showUiToast("预约失败，请稍后重试");
                }

                // Runs after either failure toast, so the station list is reloaded after every
                // failed appointment.
                UAvpModule.requestChargeStationList();
            }
        };
        UAvpModule
            .serviceManagement()
            .getChargeAppoint(mapId, chargeSpotId, previousSpotId, previousSpotLabel, observer);
    }

    /**
     * Needs valet-charge permission. The floor comes from MapViewModel and falls back to 0 when no
     * view model is available.
     */
    @Override
    public void requestChargeStationList() {
        if (!UAvpModule.isValetCharge()) {
            LogUtil2.w("UAvpChargeManagement", "requestChargeDetail not chargePermission.");
            return;
        }
        MapViewModel mapViewModel = ViewModelFactory.getViewModel(MapViewModel.class);
        String mapId = UAvpConfig.getInstance().getMapId("ChargingStationList");
        int floor = 0;
        if (mapViewModel != null) {
            floor = mapViewModel.getFloor();
        }
        LogUtil2.i("UAvpChargeManagement", "requestChargeStationList() mapId ", mapId);
        UAvpModule
            .serviceManagement()
            .getChargeStationList(mapId, floor,
                new ChargeStationListCallback(this));
    }

    /**
     * Terminates the booking held in mChargeBookNo, which is empty before any successful
     * appointment. Only the result string of the response goes to the terminate listener.
     */
    @Override
    public void requestChargeTerminate() {
        LogUtil2.i("UAvpChargeManagement", "requestChargeTerminate() working");
        ApiResponseHandler<AvpChargeTerminateRes, String> observer = new ApiResponseHandler<AvpChargeTerminateRes, String>() {
            @Override
            public SuccessListener<String> getListener() {
                SuccessListener[] listeners = {UAvpModule
                    .listenerManagement()
                    .getChargeTerminateListener()};
                return new CompositeTransactionListener<>("getChargeTerminate", listeners);
            }

            @Override
            public void convert(@NonNull AvpChargeTerminateRes data) {
                LogUtil2.i("UAvpChargeManagement", "requestChargeTerminate() => input", data);
                getListener().onSuccess(data.getResult());
            }
        };
        UAvpModule
            .serviceManagement()
            .getChargeTerminate(mChargeBookNo, observer);
    }

    @Override
    public void updateAgreementChargeDto(AgreementChargeDto dto) {
        mAgreementChargeDto = dto;
    }

    /**
     * Passes the task info for taskId to the registered task-info listener. handleCommonEvent
     * calls this through UAvpModule when the state drops to 0.
     */
    @Override
    public void getChargeTaskInfo(String taskId) {
        LogUtil2.i("UAvpChargeManagement", "getChargeTaskInfo()");
        BaseDataResponseHandler<AvpChargeTaskInfoRes> observer = new BaseDataResponseHandler<AvpChargeTaskInfoRes>() {
            @Override
            public SuccessListener<AvpChargeTaskInfoRes> getListener() {
                SuccessListener[] listeners = {UAvpModule.listenerManagement()
                    .getChargeTaskInfoListener()};
                return new CompositeTransactionListener<>("getChargeTaskInfoListener", listeners);
            }

            @Override
            public void convert(@NonNull AvpChargeTaskInfoRes data) {
                LogUtil2.i("UAvpChargeManagement", "getChargeTaskInfo() success, data is: ", data);
                getListener().onSuccess(data);
            }
        };
        UAvpModule.serviceManagement().getChargeTaskInfo(taskId, observer);
    }

    /**
     * Sends nothing unless VpdUtils.isChargeNoFeelOpen is set and the stored agreement has service
     * status "ACCEPT". The record is serialized, hex-encoded under "ChargeRequest", and signed
     * through signProtectData with "AVP_CTRL". The signed map is then posted as JSON.
     */
    public void sendChargePointSignToVehicle(int comandType) {
        if (!VpdUtils.isChargeNoFeelOpen || mAgreementChargeDto == null
            || !"ACCEPT".equals(mAgreementChargeDto.getServiceStatus())) {
            LogUtil2.w("UAvpChargeManagement", "sendChargePointSignToVehicle not " +
                "agreement charge content.");
            return;
        }
        LogUtil2.i("UAvpChargeManagement", "sendChargePointSignToVehicle in ");
        // A transaction id is created only when none exists. Later records reuse the same id until
        // something else resets it.
        if (UAvpConfig.getInstance().getSyncCertTransId() == null) {
            UAvpConfig.getInstance().setSyncCertTransId(UUID.randomUUID().toString());
        }
        MessageLite chargeAppointRecord = AdsProtos.AdsRecord.newBuilder()
            .setFeaturType(1)
            .setComandtype(comandType)
            .setTimestamp(System.currentTimeMillis())
            .setAccoutId(UAvpConfig.getInstance().getAccountId())
            .setTransID(UAvpConfig.getInstance().getSyncCertTransId()).build();
        Map<String, Object> e2eMap = new HashMap<>();
        // The protobuf bytes travel as a hex string, so the record fits into the map that is
        // signed and then serialized with Gson.
        String chargeRequest = ByteUtils.bytesToHexString(chargeAppointRecord.toByteArray());
        e2eMap.put("ChargeRequest", chargeRequest);
        TransactionCallback<Map<String, Object>> callback = new TransactionCallback<Map<String, Object>>() {
            @Override
            public void onSuccess(Map<String, Object> map) {
                try {
                    LogUtil2.i(TAG, "sendChargePointSignToVehicle  signProtectData onSuccess");
                    // The "protectData" entry is removed before the rest of the signed map is
                    // serialized and posted.
                    map.remove("protectData");
                    String mapJson = new Gson().toJson(map);
                    UAvpModule
                        .serviceManagement().postSendChargeAppoint(mapJson, new BaseDataResponseHandler<Boolean>() {
                            @Override
                            public CarRouteCalculateListener getListener() {
                                return null;
                            }

                            @Override
                            public void convert(@NonNull Boolean res) {
                                LogUtil2.i(TAG, "postSendChargeAppoint: ",res);
                            }
                        });
                } catch (Exception e) {
                    LogUtil2.e(TAG, "sendChargePointSignToVehicle error");
                }

            }

            @Override
            public void onFailure(int code, String message) {
                LogUtil2.w(TAG, "sendChargePointSignToVehicle onFailure code:" + code + " message:" + message);
                TransactionCallback.super.onFailure(code, message);
            }
        };
        UAvpModule
            .serviceManagement()
            .signProtectData((UAvpConfig.getInstance().getVehicleId()),
                e2eMap, "AVP_CTRL", false, callback);
    }

    /**
     * Deadline = appointment time + 600000 ms, and delay = deadline − now. Example: appointed at T
     * and called at T + 4 min, delay = 360000 ms, giving a 360-second countdown. A delay of zero
     * or below cancels instead, which reports false to the timeout listener.
     */
    @Override
    public void startOperationalCountdown() {
        long targetTime = mAppointSuccessTime + PRE_CALIBRATION_TIME;
        long delay = targetTime - System.currentTimeMillis();
        LogUtil2.i("UAvpChargeManagement", "startOperationalCountdown" +
            "   mAppointSuccessTime：", mAppointSuccessTime, " delay：", delay,
            " targetTime:", targetTime, " System.currentTimeMillis():",
            System.currentTimeMillis());
        if (delay > 0) {
            tenMinCountdown(delay);
        } else {
            LogUtil2.e("UAvpChargeManagement", "startOperationalCountdown: delay < 0");
            cancelOperationalCountdown();
        }
    }

    /**
     * Runs for every successful poll response with data. lastChargeState still holds the previous
     * state here, because the caller updates it afterwards.
     */
    private void handleCommonEvent(AvpChargePollRes avpResult) {
        int chargeState = avpResult.getChargeState();
        UAvpModule.setChargeFinish(ParkingStateUtils.isParkOutChargeSpotState(chargeState));
        UAvpModule.setIsChargeTask(ParkingStateUtils.isChargeTaskState(chargeState));
        if (mChargingStateUpdateListener != null) {
            mChargingStateUpdateListener.onSuccess(avpResult);
        }
        // states 1 and 18: the vehicle is on its way to the charge spot
        UAvpModule.setIsChargeRpaParking(chargeState == 1 || chargeState == 18);
        // Resetting on any non-zero state means only consecutive state-0 responses count toward
        // the stop limit.
        if (chargeState != 0) {
            mToNoReservationMaxTimes = 0;
        }
        // state 0: no reservation
        if (lastChargeState != 0 && lastChargeState != -1 && chargeState == 0) {
            UAvpModule.requestChargeStationList();
            UAvpModule.getChargeTaskInfo(avpResult.getTaskId());
        }
        // The park-finish listener fires only on a direct change from state 1 or 18 to state 3.
        if ((lastChargeState == 1 || lastChargeState == 18) && chargeState == 3) {
            if (mChargingParkFinishListener != null) {
                mChargingParkFinishListener.onSuccess(true);
            }
        }
        if (mChargingSettingVisibleListener != null) {
            // Called on every response: true only in state 1, false in every other state.
            mChargingSettingVisibleListener.onSuccess(chargeState == 1);
        }
    }

    /**
     * Handles the first poll after opening. State 0 does nothing. States 1 and 18 restore the
     * session's spot ids and countdown, and state 2 notifies the waiting listener. Every positive
     * state then starts continuous polling.
     */
    private void handlerFirstOpen(int chargeState, StandardResponse<AvpChargePollRes> response) {
        if (chargeState == 0) {
            return;
        }
        if (chargeState == 1 || chargeState == 18) {
            LogUtil2.i("UAvpChargeManagement", "first open and is going to chargeSpot");
            UAvpModule.setIsChargeRpaParking(true);
            mChargeSpotId = response.getData().getParkingSlotNo();
            mChargeVirtualId = response.getData().getVirtualNumber();
            Boolean checkInitial = UAvpModule.uavpManagement().hasCalculate();
            // Boolean.FALSE.equals means a null result from hasCalculate does not start the route
            // calculation.
            if (!VpdUtils.isChargeNoFeelOpen && Boolean.FALSE.equals(checkInitial)) {
                startChargeCalculate();
            }
            // Any earlier countdown is cancelled before a new one can start, so only one countdown
            // runs at a time from this path.
            cancelOperationalCountdown();
            if (response.getData().getChargingInfo() != null) {
                setAppointSuccessTime(response
                    .getData().getChargingInfo().getAppointedTimestamp());
                UAvpRealState uAvpRealState = GlobalUAvpRealStateConfig.getUAvpRealState();
                // In state 18, or while the vehicle is already in a task, the appointment time is
                // stored but no countdown starts.
                if (chargeState == 1
                    && uAvpRealState != null && !uAvpRealState.isInTask()) {
                    startOperationalCountdown();
                }
            }
        }
        if (chargeState == 2) {
            if (mFirstOpenChargeWaitingListener != null) {
                mFirstOpenChargeWaitingListener.onSuccess(true);
            }
        }
        if (chargeState > 0) {
            // The FIRST_OPEN branch returns the response and ends its own loop, so continuous
            // polling comes from this new POLLING request, which also clears the shared group.
            UAvpModule.requestChargeDetail(ChargePollTaskEnums.POLLING);
        }
    }

    @Override
    public void updateChargeParkingState() {
        LogUtil2.i("UAvpChargeManagement", "updateChargeParkingState()");
        // Success is only logged through ChargeParkingStateCallback.
        UAvpModule.serviceManagement()
                .updateChargeParkingState(0, new ChargeParkingStateCallback(this));
    }

    /**
     * Also requests the vehicle's static info on every poll, before the response is checked.
     * Missing data with the APPLICATION error code throws a retry error, so another poll follows
     * in three seconds. Missing data with any other code, or data with a failed status, throws the
     * stop marker and ends the loop.
     */
    private StandardResponse updateChargeStatus(ChargePollTaskEnums pollTask, StandardResponse response) {
        UAvpModule
            .serviceManagement()
            .getVehicleStaticInfo(UAvpConfig.getInstance().getVehicleId(),
                data -> updateVehicleInfo(data));
        if (response.getData() == null) {
            if (ErrorCode.APPLICATION.getCode().equals(response.getCode())) {
                throw new ApplicationException("requestChangeDetail retry1");
            } else {
                LogUtil2.i("UAvpChargeManagement", "requestChangeDetail response.data is null:");
                throw new ApplicationException(ErrMsgContinuePollingStop);
            }
        } else if (!response.isSuccess()) {
            throw new ApplicationException(ErrMsgContinuePollingStop);
        } else {
            return updateChargeStatusInner(pollTask, response);
        }
    }

    /**
     * Listeners and spot ids are updated before any branch. The branches decide whether the
     * response is returned (ends the loop), the stop marker is thrown, or a retry error is thrown
     * (next poll in three seconds).
     */
    private StandardResponse updateChargeStatusInner(ChargePollTaskEnums pollTask, StandardResponse response) {
        int chargeState = ((AvpChargePollRes) response.getData()).getChargeState();
        LogUtil2.i("UAvpChargeManagement", "pollTask = " + pollTask + " " +
            "lastChargeState = " + lastChargeState + ", chargeState = " + chargeState);
        UAvpModule.listenerManagement().getChargePollListener().onSuccess((AvpChargePollRes) response.getData());
        handleCommonEvent((AvpChargePollRes) response.getData());
        updateChargeSpot((AvpChargePollRes) response.getData());
        if (pollTask == ChargePollTaskEnums.FIRST_OPEN) {
            handlerFirstOpen(chargeState, response);
            lastChargeState = chargeState;
            return response;
        } else if (chargeState == 0 && pollTask == ChargePollTaskEnums.POLLING && ++mToNoReservationMaxTimes >= TO_NO_RESERVATION_MAX_TIMES) {
            LogUtil2.i("UAvpChargeManagement", "Closing polling when converting to NO_RESERVATION");
            lastChargeState = chargeState;
            mToNoReservationMaxTimes = 0;
            throw new ApplicationException(ErrMsgContinuePollingStop);
        } else {
            // Reacts only to a change into state 1. With VpdUtils.isChargeNoFeelOpen, route
            // calculation starts from any known previous state except 2: 0 → 1 and 3 → 1 start it,
            // while 2 → 1 and -1 → 1 do not. Without it, any known previous state starts it.
            if (lastChargeState != 1 && chargeState == 1) {
                if (VpdUtils.isChargeNoFeelOpen) {
                    if (lastChargeState != 2 && lastChargeState != -1) {
                        startChargeCalculate();
                    }
                } else if (lastChargeState != -1) {
                    startChargeCalculate();
                }
                if (((AvpChargePollRes) response.getData()).getChargingInfo() != null) {
                    setAppointSuccessTime(((AvpChargePollRes) response.getData()).getChargingInfo().getAppointedTimestamp());
                }
            }
            lastChargeState = chargeState;
            // POLLING and any other non-REQUEST_ONE task throw here to schedule the next poll.
            // REQUEST_ONE returns the response and ends after a single round.
            if (pollTask != ChargePollTaskEnums.REQUEST_ONE) {
                throw new ApplicationException("requestChangeDetail retry2");
            } else {
                LogUtil2.i("UAvpChargeManagement", "requestChangeDetail REQUEST_ONE finish");
                return response;
            }
        }
    }

    /**
     * Overwrites both ids with the values from each poll response, so they follow the server's
     * current assignment.
     */
    private void updateChargeSpot(AvpChargePollRes data) {
        mChargeSpotId = data.getParkingSlotNo();
        mChargeVirtualId = data.getVirtualNumber();
    }

    /**
     * The charge-begin listener, when registered, receives an empty AvpChargePollRes rather than
     * the polled data. It is notified before the route calculation is triggered.
     */
    private void startChargeCalculate() {
        if (UAvpModule.listenerManagement().getChargeBeginListener() != null) {
            UAvpModule.listenerManagement().getChargeBeginListener().onSuccess(new AvpChargePollRes());
        }
        UAvpModule.handleChargeCalculateCarRoute();
    }

}
