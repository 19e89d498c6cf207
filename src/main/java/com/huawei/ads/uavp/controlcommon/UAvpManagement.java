/*
 * Central controller for remote parking: it routes string-free `Command` values to handlers, runs
 * car-route calculation, draws queried and latest routes on the map, and wraps many service calls
 * whose results go to listeners or topic managers. Route calculation is a reactive pipeline: a
 * condition source feeds `getConditionFlatMap`, which checks power and map id, sends power-on,
 * then goes through `handleCalculateAvpPath` to cert sync, login and the path request, with
 * `calculateCarRouteRetryFunction` deciding which failures resubscribe. The volatile power, map
 * id, work and ss state fields are written by the `notify*` and `setSsState` callers and read
 * inside that pipeline on other threads. Park request config commands are sent from runnables on
 * one lazily created handler thread. Call `initUAvp` or `bindLifecycleOwner` first, because
 * task-done handling, picture handling and the web socket connect all need the weakly held owner.
 */
package com.huawei.ads.uavp.controlcommon;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.location.Location;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Base64;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.huawei.ads.embed.ApiException2;
import com.huawei.ads.embed.ApiResponseHandler;
import com.huawei.ads.embed.AppContextHolder;
import com.huawei.ads.embed.ApplicationException;
import com.huawei.ads.embed.AvpMsgDispatcher;
import com.huawei.ads.embed.AvpView;
import com.huawei.ads.embed.BaseDataResponseHandler;
import com.huawei.ads.embed.CalcPathResultObserver;
import com.huawei.ads.embed.Callback3;
import com.huawei.ads.embed.CarFloorManager;
import com.huawei.ads.embed.CarRouteCalculateListener;
import com.huawei.ads.embed.CarStateTopicManager;
import com.huawei.ads.embed.CompositeTransactionListener;
import com.huawei.ads.embed.ContextResources;
import com.huawei.ads.embed.ConvertingCallback;
import com.huawei.ads.embed.DecimalMath;
import com.huawei.ads.embed.ElementFloor;
import com.huawei.ads.embed.ElementMapRoad;
import com.huawei.ads.embed.ElementRoute;
import com.huawei.ads.embed.FileUtil;
import com.huawei.ads.embed.FusionConditions;
import com.huawei.ads.embed.GlobalUAvpRealStateConfig;
import com.huawei.ads.embed.GpsManager;
import com.huawei.ads.embed.ItemSelectListener;
import com.huawei.ads.embed.KpiReporter;
import com.huawei.ads.embed.LocalMapDao;
import com.huawei.ads.embed.LogSingleObserver;
import com.huawei.ads.embed.LogUtil2;
import com.huawei.ads.embed.LoggingCompositeListener;
import com.huawei.ads.embed.ParkingMapController;
import com.huawei.ads.embed.EventProperties;
import com.huawei.ads.embed.MapLifecycleObserver;
import com.huawei.ads.embed.ModelConverter;
import com.huawei.ads.embed.NavPathObserver;
import com.huawei.ads.embed.NetStateListener;
import com.huawei.ads.embed.ParkSpot;
import com.huawei.ads.embed.ParkingOrder;
import com.huawei.ads.embed.ParkingPaymentInfo2;
import com.huawei.ads.embed.ParkingPaymentInfo3;
import com.huawei.ads.embed.PathCalcRequest;
import com.huawei.ads.embed.RouteRequestInfo;
import com.huawei.ads.embed.RequestStatusBean;
import com.huawei.ads.embed.SimpleCallback3;
import com.huawei.ads.embed.StandardResponseCallback;
import com.huawei.ads.embed.SuccessListener;
import com.huawei.ads.embed.TargetData;
import com.huawei.ads.embed.ThreadUtils;
import com.huawei.ads.embed.ToastUtil;
import com.huawei.ads.embed.TransactionListenerAdapter;
import com.huawei.ads.embed.TransactionMsg;
import com.huawei.ads.embed.UAvpModule;
import com.huawei.ads.embed.UAvpParkingView;
import com.huawei.ads.embed.ValidationUtils;
import com.huawei.ads.embed.VehicleServiceApi;
import com.huawei.ads.embed.VehicleWorkState;
import com.huawei.ads.embed.ViewModelExt;
import com.huawei.ads.embed.ViewModelFactory;
import com.huawei.ads.embed.VpdHeartUtils;
import com.huawei.ads.embed.VpdUtils;
import com.huawei.ads.location.RxGlobalTag;
import com.huawei.ads.location.RxTaskRegistry;
import com.huawei.ads.location.bean.proto.ParkingCollectionProto;
import com.huawei.ads.location.loc.VehicleLocationService;
import com.huawei.ads.location.loc.locationTopic.CurrentParkingAreaDataTopic;
import com.huawei.ads.location.loc.locationTopic.DeviceLocationTopic;
import com.huawei.ads.location.loc.locationTopic.LocationCacheFromWebManager;
import com.huawei.ads.location.model.AvpLatLng;
import com.huawei.ads.location.model.bean.UAvpParkingAreaInfo;
import com.huawei.ads.sdk.mobile.net.proto.DciParkRequestConfig;
import com.huawei.ads.sdk.mobile.net.proto.DciParkSlotHeader;
import com.huawei.ads.sdk.mobile.net.proto.DciParkingSlot;
import com.huawei.ads.uavp.controlcommon.bean.enums.Command;
import com.huawei.ads.uavp.servicecommon.bean.proto.PbAvpGuideNaviEndResult;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AgreementInfoVo;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AnnualReportInfoDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpGuideCmdResDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpPathDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.DciHeader;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.E2eDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.FailureReasonPropertiesDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.LawObeyDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.LoginParamReq;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.LoginResDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.OperateAllGrayAuthDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.OperatorInfoVo;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.ParkingLightResultDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.ParkingOrderDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.PaymentInfoDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.PermissionResDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.PicLoadDoneDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.PrivacyQueryParam;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.PrivacyReportParam;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.SsStateDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.UAvpCityListDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.UpdateResDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.UtmPoint;
import com.huawei.ads.uavp.servicecommon.core.config.UAvpConfig;
import com.huawei.ads.uavp.servicecommon.core.entities.DrivingTargetEntity;
import com.huawei.ads.uavp.servicecommon.core.net.StandardResponse;
import com.huawei.ads.uavp.servicecommon.core.net.WebApiClient;
import com.huawei.ads.uavp.servicecommon.core.tag.ErrorCode;
import com.huawei.ads.uavp.uavpbase.enums.UAvpRealState;
import com.huawei.ads.uavp.uavpbase.tag.ErrorMsg;
import com.huawei.ads.uavp.uavpbase.transaction.TransactionCallback;
import com.huawei.ads.uavp.uavpbase.utils.network.NetWorkUtil;
import com.huawei.ads.uavp.uavpbase.utils.timer.CountTimer;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;
import com.huawei.releaseadssdk.R;

import app.core.AdCallback;
import app.core.AdsCallback;
import app.core.AdsConsumer;
import app.core.AdsGiveCallback;
import app.core.AndroidSchedulers;
import app.core.AtomicDisposableObserver;
import app.core.CallbackSingleObserver;
import app.core.Callback2;
import app.core.CommonUtils3;
import app.core.ConstantSingleSource;
import app.core.DispatchRunnable3;
import app.core.DisposableGroup;
import app.core.Emitter;
import app.core.IndexedRunnable;
import app.core.IoScheduler;
import app.core.ItemActionHandler;
import app.core.ItemSource;
import app.core.Observable;
import app.core.Observable3;
import app.core.OnSubscribe;
import app.core.PeekSingle;
import app.core.Predicate3;
import app.core.ResultEvent;
import app.core.RetryFlowable;
import app.core.RetryWhenOperator;
import app.core.SingleSupplierSubscribe;
import app.core.SingleObserver;
import app.core.SourceSingle;
import app.core.ViewMarker;

import com.google.protobuf.InvalidProtocolBufferException;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleEmitter;

import java.io.File;
import java.io.InterruptedIOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Implements `AvpView` for the parking UI layer and `NetStateListener` so that `onNetLost` and
 * `onNetAvailable` can flip `isNetworkLost`; while that flag is set, the condition checks throw
 * the network message instead of the power or map-id message, which changes how the retry function
 * counts and ends the failure.
 */
public class UAvpManagement implements AvpView, NetStateListener {

  private static final String TAG = "UAvpManagement";
  /**
   * Length of the power-on window in milliseconds (60 s), measured from `mStartPowerOnTime`. Once
   * it has passed, the retry function stops retrying power failures and maps them to
   * `POWER_ON_FAILURE`, and `sendPowerOnCommand` no longer forwards failure reasons to the calc
   * observer.
   */
  private static final long RETRY_TIME = 60 * 1000;
  private static final int SYNC_CERT_TIMEOUT_RETRY_COUNT = 1;
  /**
   * Upper bound for path-calculation timeout retries: `checkCalcTimeout` rethrows a timeout
   * response while the counter is below 2, so at most three requests are made for one calculation.
   */
  private static final int VPD_PATH_CALC_RETRY_CNT = 2;
  /**
   * Sentinel meaning no power-on attempt has been timed yet; the condition flat-map and the retry
   * function both compare against it before measuring elapsed time.
   */
  public static final long INIT_TIME = -1;
  /**
   * Together with `PARK_FINISH_PERIOD`, this makes the park-finish fallback timer fire once, 15
   * 000 ms after `handleParkFinish`, if no task-done state arrives first.
   */
  private static final int PARK_FINISH_COUNT = 1;
  private static final long PARK_FINISH_PERIOD = 15 * 1000;
  /**
   * Number of network or interface failures that the retry function tolerates per calculation
   * before it turns the next one into a terminal error.
   */
  private final int mConditionRetryLimitTime = 3;
  // 请求接口的Disposable
  private final DisposableGroup mCompositeDisposable =
      new DisposableGroup();
  /**
   * Holds only the waiting-pay-order request, so that `stopWaitingPayOrderDisposable` can cancel
   * it without touching route requests in `mCompositeDisposable`.
   */
  private final DisposableGroup mParkingPaymentDisposable = new DisposableGroup();
  /**
   * Power state last pushed through `notifyPwrState`; null is treated like off. It is volatile
   * because the condition flat-map reads it on a scheduler thread.
   */
  private volatile Boolean mPwrState;
  /**
   * Map id last pushed through `notifyMapIdUpdate`; a non-empty value also counts as powered on in
   * the condition check. Each calculation entry point resets it to null first, so only updates
   * made after the start count.
   */
  private volatile String mNotifyMapId;
  /**
   * Latest ss state from `setSsState`; when it reports powering down, the condition check treats
   * the car as off even if the power flag is true. `getConditionFlatMap` clears it for each new
   * calculation.
   */
  private volatile SsStateDto mSsStateDto;
  /**
   * Work state derived in `notifyWorkState`: true only for raw values 2 or 3. The condition check
   * reads it when `VpdUtils.useRtcV2` is set and pre-calc is not supported.
   */
  private volatile Boolean mWorkState;
  /**
   * Runnable that re-posts itself every 1000 ms to send the park request config; null means
   * nothing is scheduled. `stopParkCmdTimer` removes it and nulls it.
   */
  private Runnable mParkConfigReqTimer;

  /**
   * One-shot sequence runnable used by `fixParkRequestConfig`; it nulls itself after its third
   * send.
   */
  private Runnable mFixParkConfigReqTimer;
  /**
   * Worker thread shared by both park config runnables. `initHandlerThread` creates it on demand
   * and `releaseHandlerThread` quits it and drops `mSubHandler`.
   */
  private HandlerThread handlerThread;
  private Handler mSubHandler;
  /**
   * Last calculation request, saved only when the vehicle supports pre-calc, so that
   * `retryCarPreCalcPath` can re-post the same request. It is cleared at the start of
   * `handleCalculateCarRoute` and whenever pre-calc is not supported.
   */
  private RouteRequestInfo mRetryPreCalcInfo;
  // 确保一次任务只调用一次responseTaskDone
  private volatile boolean mIsResponseTaskDone;
  /**
   * Callback given through `setPreCalcCallback`; `handleCalculateCarRoute` invokes it with true
   * before any other work.
   */
  private Callback3<Boolean> mCarPreCalcPathCallback;
  /**
   * Time of the first power-on or map-id failure in the current calculation, or `INIT_TIME`. The
   * retry function subtracts it from the current time to show progress and to enforce
   * `RETRY_TIME`.
   */
  private long mStartPowerOnTime = INIT_TIME;
  /**
   * Count of network or interface failures in the current calculation. Each calculation entry
   * point resets it to 0; it is compared against `mConditionRetryLimitTime`.
   */
  private int mConditionRetryTime = 0;
  /**
   * Step counter for the fixed config sequence: sends at 0 and 1 re-post the runnable, the send at
   * 2 stops it, so three sends happen in all.
   */
  private int mFixedCnt = 0;
  /**
   * Running total of periodic config sends, passed to `LogUtil2.filterCount` with each send log.
   */
  private long mSendConfigCnt = 0;
  // 避免频繁请求停车场支持列表，记录上一次请求的时间戳
  private long mLastQuerySupportedParkingInfoTime = -1L;
  /**
   * Set by `onNetLost` and cleared by `onNetAvailable`; it makes the condition checks throw the
   * network message, which the retry function counts toward the limit of three.
   */
  private boolean isNetworkLost;
  private boolean mIsChargeTask;
  private boolean mIsChargeRpaParking;
  private boolean mIsChargeFinish;
  private boolean mIsCloudOrChargeAvpRetryPath;
  /**
   * Pre-calc path status kept for the interface getter and setter; starts at -1 and is only stored
   * and read here.
   */
  private AtomicInteger isHasPreCalcPath = new AtomicInteger(-1);
  private AtomicBoolean isGoHereClicked = new AtomicBoolean(false);
  /**
   * Element id the periodic config runnable was last started for; 0 means none.
   * `startParkRequestConfig` stops the running timer when a different non-zero element arrives.
   */
  private long mPreElementId = 0L;

  /**
   * Road the car is currently on, from `notifyRoadIdUpdate`; `handleQueryRoute` cuts the queried
   * road list so it starts at this road.
   */
  private volatile long mRoadId;
  /**
   * True while `requestHttpForQueryRoute` has a request in flight; it is reset on both the success
   * path and the error peek.
   */
  private boolean mIsExecutingQueryRoute;

  /**
   * Observer of the running route calculation. `sendPowerOnCommand` forwards failure reasons to
   * its listener, so it stays null until a calculation has been started.
   */
  private CalcPathResultObserver mCalcObserver;

  /**
   * Result of the last route query: TRUE after a successful response with data, FALSE after a
   * failed one, null before any query.
   */
  private Boolean hasCalculate;

  /**
   * Builder of the last park-in config sent periodically; `cancelParkRequestConfig` reuses it to
   * send an undo with the same target slot.
   */
  private DciParkRequestConfig.ParkRequestConfig.Builder mPreParkReqConfigBuilder;

  /**
   * Registry of tagged subscriptions. Handlers for park finish, statistic join and remote picture
   * all register under the same TASK_DONE tag with `addAndRemoveOld`, so registering one replaces
   * the previous subscription.
   */
  private final RxTaskRegistry taskRegistry;


  /**
   * Weak reference so this long-lived object does not keep the UI owner alive; each use checks
   * both the reference and its referent for null and skips the work when either is missing.
   */
  private volatile WeakReference<LifecycleOwner> mOwner;

  private String mDDITriggerScene;

  /**
   * Receives the outcome of the cert sync and login flow started by `startLoginSendParkCmd`:
   * `onSuccess`, or `onFailure` with a localized tip.
   */
  private SimpleCallback3 mSyncCert4ParkCallBack;
  /**
   * Fallback timer started by `handleParkFinish`; it is cancelled when the task-done state arrives
   * first and is finished in `onCleared`.
   */
  private CountTimer mParkFinishTimer;

  public UAvpManagement() {
    taskRegistry = new RxTaskRegistry();
  }

  /**
   * 是否是跨层
   *
   * @param lst 路径列表
   * @return boolean
   */
  public static boolean isCrossLayer(@NonNull List<AvpPathDto> lst) {
    // 路径为路网为空，则认为不是跨层
    if (ValidationUtils.isEmpty(lst)
        || lst.get(0) == null
        || ValidationUtils.isEmpty(lst.get(0).getRoadIdList())) {
      return false;
    }
    // Only the first path's road ids are compared, and only against the calc roads of the floor
    // element currently held by map management.
    ElementFloor e = UAvpModule.mapManagement().getElementFloor();
    if (e == null) {
      LogUtil2.info(TAG, "elementFloor is null");
      return false;
    }
    return isCrossLayer(lst.get(0).getRoadIdList(), e.getCalcMapRoads());
  }

  /**
   * Walks the route's road ids in order and returns true at the first sign of crossing layers: a
   * matched road on a different floor from the first matched one, a matched transition-layer road,
   * or any road id with no match at all. Example: roads 10 and 11 both on floor 1 give count 2,
   * equal to size 2, so false; roads 10 and 99 with 99 unknown give count 1, which is less than 2,
   * so true. An empty id list gives count 0 and false.
   */
  private static boolean isCrossLayer(
      @NonNull List<Long> roadIds, @NonNull List<ElementMapRoad> mapRoads) {
    int floor = Integer.MAX_VALUE;
    int count = 0;
    for (Long roadId : roadIds) {
      for (ElementMapRoad road : mapRoads) {
        if (road.getId() == roadId) {
          if (floor != Integer.MAX_VALUE && floor != road.getFloor()) {
            LogUtil2.info(TAG, "floor is : " + floor + ", get floor is : " + road.getFloor());
            return true;
          } else if (road.isTransitionLayer()) {
            LogUtil2.info(TAG, "road is in translation layer: ", roadId);
            return true;
          } else {
            floor = road.getFloor();
            count++;
            break;
          }
        }
      }
    }
    if (count < roadIds.size()) {
      LogUtil2.info(
          TAG,
          "count is :" + count + ", size is :" + roadIds.size());
      return true;
    }
    return false;
  }

  /**
   * Success needs a successful response, non-null data and `isSendVehicle`. On success it stores
   * the remote error code, a trans id (a random UUID when the server sent none) and e2e code 0,
   * notifies both the listener and the global callback, and reports the login KPI only once while
   * the reported flag is unset. On failure it stores an e2e error code and passes the message on.
   */
  private void accountLoginConvert(
      StandardResponse<LoginResDto> response,
      CarRouteCalculateListener listener,
      Callback3<TransactionMsg> globalCallback) {
    LoginResDto data = response.getData();
    if (response.isSuccess() && data != null && data.isSendVehicle()) {
      listener.notify(TransactionMsg.successMsg());

      UAvpConfig.getInstance().setRemoteErrorCode(data.getRemoteErrorCode());
      UAvpConfig.getInstance()
          .setSyncCertTransId(
              ValidationUtils.isEmpty(data.getTransId())
                  ? UUID.randomUUID().toString()
                  : data.getTransId());
      UAvpConfig.getInstance().setE2eResErrorCode(0);

      if (globalCallback != null) {
        globalCallback.callback(TransactionMsg.successMsg());
      }
      if (!UAvpConfig.getInstance().isReportedSyncedCert()) {
        setAccountLoginKpiReport(data.getRemoteErrorCode());
        UAvpConfig.getInstance().setReportedSyncedCert(true);
      }
    } else {
      listener.notify(TransactionMsg.failureMsg(response.getMessage()));

      // The literal timeout message maps to e2e code 7; every other failure, including a null
      // message, maps to -100.
      int e2eResErrorCode = "请求超时".equals(response.getMessage()) ? 7 : -100;
      UAvpConfig.getInstance().setE2eResErrorCode(e2eResErrorCode);

      if (globalCallback != null) {
        globalCallback.callback(TransactionMsg.failureMsg(response.getMessage()));
      }
    }
  }

  /**
   * Redraws the human route layer from the route stored in the map view model; it does nothing
   * when that view model is not available.
   */
  private void addHumanRoute() {
    MapViewModel mapViewModel = ViewModelFactory.getViewModel(MapViewModel.class);
    if (mapViewModel == null) {
      LogUtil2.warn(TAG, "addHumanRoute MapViewModel is null");
      return;
    }
    UAvpModule.mapManagement().addHumanRouteLayer(mapViewModel.getHumanRoute(), false);
  }

  /**
   * Builds the `retryWhen` function for route calculation. Errors whose message is not one of the
   * four catchable ones end the stream. For catchable ones it reports progress, gives up on power
   * failures once `RETRY_TIME` has passed, turns the fourth network or interface failure into a
   * terminal error, and otherwise resubscribes after a 100 ms timer.
   */
  @NonNull
  private Callback2<ItemSource, ViewMarker> calculateCarRouteRetryFunction(
      @NonNull CarRouteCalculateListener listener, int calcType) {
    return errors ->
        errors.flatMap(
            error -> {
              Throwable throwable = (Throwable) error;
              String message = throwable.getMessage();
              if (!needCatchError(message)) {
                return ItemSource.error(throwable);
              }
              // Example: with `mStartPowerOnTime` 30 000 ms in the past, minutes is 0.5 and the
              // listener gets a loading message of "0.5". While the field is still `INIT_TIME` the
              // difference is the whole clock value, far past one minute, so no progress is sent
              // and the timeout branch is skipped by its sentinel check.
              long diff = System.currentTimeMillis() - mStartPowerOnTime;
              float minutes = diff / 60000.0F;
              if (DecimalMath.compareToInt(minutes, 0.0F) > 0
                  && DecimalMath.compareToInt(minutes, 1.0F) < 0) {
                listener.notifyInMain(TransactionMsg.loadingMsg(String.valueOf(minutes)));
              }
              // Read once into a local so that the sentinel check and the log use the same value
              // even if a power-on callback updates the field meanwhile.
              long startPowerOnTime = mStartPowerOnTime;
              // 上电超时，不再重试
              if (startPowerOnTime != INIT_TIME && diff > RETRY_TIME) {
                LogUtil2.error(
                    TAG,
                    "retryWhen calculateAvpPath throwable = 上电异常",
                    " conditionFlatMap.getStartPowerOnTime() = ",
                    startPowerOnTime);
                if (ErrorMsg.POWER_ON_MAPID_EMPTY.name().equals(message)) {
                  logKpiCalcPreCheckFailure(99, calcType);
                }
                if (ErrorMsg.POWER_OFF.name().equals(message)) {
                  RequestStatusBean requestStatusBean = new RequestStatusBean();
                  requestStatusBean.setRequestStatus(2);
                  UAvpModule.serviceManagement().kpiReport("30302", requestStatusBean, "failed");
                }
                return ItemSource.error(
                    new ApplicationException(ErrorMsg.POWER_ON_FAILURE.name()));
              }
              // The limit check runs before the increment: failures one to three raise the counter
              // from 0 to 3 and retry, and the fourth failure hits one of these branches and ends
              // the calculation.
              if (mConditionRetryTime >= mConditionRetryLimitTime && "接口请求异常".equals(message)) {
                return ItemSource.error(
                    new ApplicationException(ErrorMsg.CONDITION_REQUEST_FAILED.name()));
              }
              if (mConditionRetryTime >= mConditionRetryLimitTime && "网络异常".equals(message)) {
                return ItemSource.error(
                    new ApplicationException(ErrorMsg.NETWORK_IS_INVALID.name()));
              }
              if ("接口请求异常".equals(message) || "网络异常".equals(message)) {
                mConditionRetryTime++;
              }
              // Any non-error emission from this timer makes `retryWhen` resubscribe upstream,
              // which runs the condition flat-map again with its per-calculation state kept.
              return ItemSource.timer(100L, TimeUnit.MILLISECONDS);
            });
  }

  /**
   * Clears the human route both on the map and in the view model, so that a later `addHumanRoute`
   * has nothing to redraw.
   */
  private void cleanHumanRoute() {
    UAvpModule.mapManagement().cleanHumanRoute();
    MapViewModel mapViewModel = ViewModelFactory.getViewModel(MapViewModel.class);
    if (mapViewModel != null) {
      mapViewModel.setHumanRoute(null);
    }
  }

  /**
   * Asks the service to clear the cloud route and only logs the outcome. The result bytes are
   * parsed as a protobuf end message; a parse failure is logged and treated like a missing result.
   * `getListener` returns null, so nothing is notified.
   */
  private void clearCloudVpdRoute() {
    UAvpModule.serviceManagement()
        .postClearCloudVpdRoute(
            new BaseDataResponseHandler<AvpGuideCmdResDto>() {
              @Override
              public void convert(@NonNull AvpGuideCmdResDto e1) {
                byte[] cmdResult = e1.getAvpGuideCmdResult();
                PbAvpGuideNaviEndResult.NaviEndMessage guideNaviEnd = null;

                try {
                  guideNaviEnd = PbAvpGuideNaviEndResult.NaviEndMessage.parseFrom(cmdResult);
                } catch (InvalidProtocolBufferException ce) {
                  LogUtil2.error(
                      TAG,
                      "post clearCloudVpdRoute exception ==> ",
                      ce.getMessage());
                }

                if (guideNaviEnd != null) {
                  LogUtil2.info(
                      TAG,
                      "post clearCloudVpdRoute endType = ",
                      guideNaviEnd.getEndType(),
                      ", reqId = ",
                      guideNaviEnd.getReqId(),
                      ", pathId = ",
                      guideNaviEnd.getPathId());
                } else {
                  LogUtil2.error(TAG, "post clearCloudVpdRoute guideNaviEnd is null");
                }
              }

              @Override
              public CarRouteCalculateListener getListener() {
                return null;
              }

              @Override
              public void onSuccess(@NonNull StandardResponse<AvpGuideCmdResDto> response) {
                if (response.isSuccess() && response.getData() != null) {
                  convert(response.getData());
                } else {
                  LogUtil2.info(
                      TAG,
                      "post clearCloudVpdRoute errCode = ",
                      response.getCode(),
                      ", errMsg = ",
                      response.getMessage());
                }
              }

              @Override
              public void onError(Throwable error) {
                LogUtil2.error(
                    TAG,
                    "post clearCloudVpdRoute onError ==>",
                    error.getMessage());
              }
            });
  }

  /**
   * Maps a command code to a calc type: 4 gives 1, 2 or 3 give 0, anything else gives -1.
   * `selectTargetNull` uses it when no calc type was given.
   */
  private static int convertToCalcType(int cmdCode) {
    if (cmdCode == 4) {
      return 1;
    } else if (cmdCode == 3 || cmdCode == 2) {
      return 0;
    }

    return -1;
  }

  /**
   * For target type 2 the request's sid comes from the target's sid, and the vector road id comes
   * from the current vector road selection when one exists; every other type uses the element id
   * as sid and sends vector road id 0. Points are converted to UTM spot points for the request.
   */
  private static PathCalcRequest createCalculateMethodValue(
      String mapId, int targetFloor, TargetData targetData) {
    long sid;
    long vectorRoadId = 0;
    if (targetData.getType() == 2) {
      sid = targetData.getSid();
      if (targetData.getVectorRoadInfos() != null) {
        vectorRoadId = targetData.getVectorRoadInfos().getSelection().getVectorRoadId();
      }
    } else {
      sid = targetData.getElementId();
    }

    return new PathCalcRequest(
        mapId,
        ModelConverter.toSpotUtmPointList(targetData.getPoints()),
        targetData.getCalcType(),
        targetFloor,
        targetData.getType(),
        sid,
        vectorRoadId);
  }

  /**
   * A null point becomes an empty `UAvpPoint` so the target always carries a point; the points
   * list always starts empty.
   */
  @SuppressLint("WrongConstant")
  @NonNull
  private TargetData createTargetData(@NonNull DrivingTargetEntity entity, UAvpPoint point) {
    if (point == null) {
      point = new UAvpPoint();
    }

    return new TargetData(
        entity.getElementType(),
        entity.getElementId(),
        entity.getName(),
        entity.getDesc(),
        point,
        new ArrayList<>(),
        entity.getCalcType());
  }

  /**
   * Completes the login step of the merged calculation stream. A direct success needs both the
   * message and the e2e sign state. When the login failed because of a cert error, it re-syncs the
   * cert and logs in once more before failing. Loading messages are ignored on every branch, so
   * the emitter only completes on a terminal message.
   */
  private void dealLogin(Emitter emitter, TransactionMsg msg) {
    if (msg.isSuccess() && UAvpConfig.getInstance().isE2eSignSuccess()) {
      UAvpConfig.getInstance().setLoginSuccess(true);
      WebApiClient.onEmitterSuccess(emitter, new AdsCallback(0));
    } else if (UAvpConfig.getInstance().isLoginCertError()) {
      // 证书异常时重新同步证书后再登录
      syncCert(
          UAvpConfig.getInstance().getVehicleId(),
          certMsg -> {
            if (certMsg.isSuccess() && UAvpConfig.getInstance().isE2eSignSuccess()) {
              accountLogin(
                  true,
                  loginMsg -> {
                    if (loginMsg.isSuccess() && UAvpConfig.getInstance().isE2eSignSuccess()) {
                      UAvpConfig.getInstance().setLoginSuccess(true);
                      WebApiClient.onEmitterSuccess(emitter, new AdsCallback(1));
                    } else if (!loginMsg.isLoading()) {
                      handleCalcAvpPathEmitterError(loginMsg, emitter);
                    }
                  });
            } else if (!certMsg.isLoading()) {
              handleCalcAvpPathEmitterError(certMsg, emitter);
            }
          });
    } else if (!msg.isLoading()) {
      handleCalcAvpPathEmitterError(msg, emitter);
    }
  }

  /** The calculation source that stands in once login succeeded: one success with an empty list. */
  public static void emitSuccessResponse(SingleObserver observer) {
    observer.onSuccess(new StandardResponse<>(ErrorCode.SUCCESS.getCode(), "", new ArrayList<>()));
  }

  /**
   * Alias of `emitSuccessResponse`, so both emit one success with an empty path list.
   */
  public static void emitEmptySuccess(SingleObserver observer) {
    emitSuccessResponse(observer);
  }

  /**
   * Same decision tree as `dealLogin`, but for the park-command flow: the outcome goes to
   * `mSyncCert4ParkCallBack` instead of an emitter, and every terminal failure is turned into a
   * tip by `handleSyncCertNewVersionV2`.
   */
  private void dealLoginV2(Emitter emitter, TransactionMsg msg) {
    if (msg.isSuccess() && UAvpConfig.getInstance().isE2eSignSuccess()) {
      UAvpConfig.getInstance().setLoginSuccess(true);
      if (mSyncCert4ParkCallBack != null) {
        LogUtil2.info(
            TAG + "[PS2]",
            "ParkingSlotV2 syncCertNewVersionV2 dealLoginV2 ===> mSyncCert4ParkCallBack.onSuccess()");
        mSyncCert4ParkCallBack.onSuccess();
      }
    } else if (UAvpConfig.getInstance().isLoginCertError()) {
      syncCert(
          UAvpConfig.getInstance().getVehicleId(),
          certMsg -> {
            if (certMsg.isSuccess() && UAvpConfig.getInstance().isE2eSignSuccess()) {
              accountLogin(
                  true,
                  loginMsg -> {
                    if (loginMsg.isSuccess() && UAvpConfig.getInstance().isE2eSignSuccess()) {
                      UAvpConfig.getInstance().setLoginSuccess(true);
                      if (mSyncCert4ParkCallBack != null) {
                        mSyncCert4ParkCallBack.onSuccess();
                      }
                    } else if (!loginMsg.isLoading()) {
                      handleSyncCertNewVersionV2();
                    }
                  });
            } else if (!certMsg.isLoading()) {
              handleSyncCertNewVersionV2();
            }
          });
    } else if (!msg.isLoading()) {
      handleSyncCertNewVersionV2();
    }
  }

  /**
   * Subscribes to vehicle work-state updates for the remote-picture case. It replaces any earlier
   * TASK_DONE subscription in the registry and is skipped when there is no owner or message view
   * model.
   */
  private void dealPicByRemote() {
    LogUtil2.info(TAG, "dealPicByRemote");
    if (mOwner == null || mOwner.get() == null) {
      LogUtil2.info(TAG, "owner == null");
      return;
    }
    UAvpMsgViewModel uAvpMsgViewModel =
        ViewModelExt.getViewModel(mOwner.get(), UAvpMsgViewModel.class);
    if (uAvpMsgViewModel != null) {
      taskRegistry.addAndRemoveOld(
          RxGlobalTag.CarState.TASK_DONE,
          CarStateTopicManager.getInstance()
              .subscribe(VehicleWorkState.class, false)
              .subscribeWith(new AdsConsumer(this, uAvpMsgViewModel, 0), CommonUtils3.userIdKey));
    }
  }

  /**
   * Entry point reached from the work-state subscription; it acts only once the state reports the
   * task as done.
   */
  public static void onPicTaskDone(UAvpManagement management, UAvpMsgViewModel uAvpMsgViewModel,
      VehicleWorkState workState) {
    if (workState.isTaskDone()) {
      LogUtil2.info(TAG, "dealPicByRemote TaskDoneCallback");
      management.dealTaskDone(uAvpMsgViewModel, "dealPicByRemote");
    }
  }

  /**
   * With an invalid task id it downloads the pictures and then confirms. With a valid id it
   * confirms only when the picture message received over the web socket exists and is no longer
   * loading, so an early call waits for a later one.
   */
  private void dealTaskDone(UAvpMsgViewModel uAvpMsgViewModel, String msg) {
    if (uAvpMsgViewModel == null) {
      LogUtil2.error(TAG + "[NTSD]", "dealTaskDone uAvpMsgViewModel is null");
      return;
    }
    LogUtil2.info(
        TAG + "[NTSD]",
        msg,
        " TaskDoneCallback taskId=",
        uAvpMsgViewModel.getTaskId(),
        ", picByWsMsg=",
        uAvpMsgViewModel.getPicByWsTsMsg());
    if (!ValidationUtils.isValidTaskId(uAvpMsgViewModel.getTaskId())) {
      downloadAvpPicAndSendTaskDone();
    } else {
      TransactionMsg picByWsMsg = uAvpMsgViewModel.getPicByWsTsMsg();
      if (picByWsMsg == null || picByWsMsg.isLoading()) {
        LogUtil2.info(TAG + "[NTSD]", msg, " picByWsMsg is invalid!");
      } else {
        dealTaskDoneConfirm();
      }
    }
  }

  /**
   * Sends the task-done confirm command string to the service.
   */
  private void dealTaskDoneConfirm() {
    LogUtil2.info(TAG + "[NTSD]", " dealTaskDoneConfirm TASK_DONE_CONFIRM!");
    UAvpModule.serviceManagement().sendConfirmCommand("AVP.TASK.DONE.CONFIRM");
  }

  /**
   * Clearing both disposable groups cancels every in-flight request this class tracks, including
   * running calc observers and the pay-order query, before the map routes and the view model's
   * routes are cleared.
   */
  private void doClearRouteAction() {
    mCompositeDisposable.clear();
    mParkingPaymentDisposable.clear();
    UAvpModule.mapManagement().cleanRoutes();
    MapViewModel uAvpMapViewModel = ViewModelFactory.getViewModel(MapViewModel.class);
    if (uAvpMapViewModel != null) {
      uAvpMapViewModel.setRoutes(
          null, UAvpConfig.getInstance().getRouteReqId("doClearRouteAction"));
    }
  }

  /**
   * Returns true when a latest path must be dropped. Only retry paths (type 1) are checked: on a
   * finish page while the state is finished, exited or at most standby; when the path crosses
   * layers but cross-layer is not available; or when a floor on it cannot run. The first path is
   * assumed present.
   */
  private boolean doProcessIllegalLatestAvpPath(List<AvpPathDto> result, int pathType) {
    boolean isCrossLayer = isCrossLayer(result);
    if (pathType == 1) {
      UAvpRealState uAvpRealState = GlobalUAvpRealStateConfig.getUAvpRealState();
      if (VpdUtils.isInFinishPage
          && uAvpRealState != null
          && (uAvpRealState.isFinishOrExit() || uAvpRealState.isAtMost(UAvpRealState.STANDBY))) {
        LogUtil2.info(TAG, "queryLatestAvpPath has InFinishOrExitPage");
        return true;
      }
      if (isCrossLayerNotAvailableError(isCrossLayer, false)) {
        processIllegalLatestAvpPath(
            "queryLatestAvpPath has CrossLayerNotAvailableError",
            R.string.cross_layer_not_support);
        return true;
      }
      if (!isQueryRouteCanVpd(isCrossLayer, result.get(0).getRoadIdList())) {
        processIllegalLatestAvpPath(
            "onLastPathResult has roads in cannot vpd layer",
            R.string.path_contains_not_support_floor);
        return true;
      }
    }
    return false;
  }

  /**
   * The timestamp is taken before the download starts. Once the listener sees a terminal message,
   * whether success or failure, it saves that time only when a target can be derived from the car
   * position, and then always sends the task-done confirm.
   */
  private void downloadAvpPicAndSendTaskDone() {
    long lastParkSpotTime = System.currentTimeMillis();
    downloadAvpPic(
        new TransactionListenerAdapter<List<Bitmap>>() {
          @Override
          public void notify(@NonNull TransactionMsg msg) {
            super.notify(msg);
            if (msg.isLoading()) {
              return;
            }
            TargetData targetData = UAvpModule.getTargetFromCarPosition(false);
            if (targetData != null) {
              LocalMapDao.saveLastParkSpotTime(lastParkSpotTime);
            }
            dealTaskDoneConfirm();
          }
        },
        true);
  }

  /**
   * Applies a queried route: the target is chosen from the route's end point, the emitter
   * succeeds, the route is drawn, then KPI is logged and the route is saved in the view model.
   * With no target it stops before emitting, and only in a task does it fall back to an empty
   * target.
   */
  private void drawQueryRouteOnMapAndShowControlPanel(ElementRoute elementRoute, SingleEmitter emitter,
      MapViewModel mapViewModel,
      boolean isInTask, Pair<UAvpPoint, Boolean> lastPointPair, String reqId) {
    ParkingMapController uAvpMapManagement = UAvpModule.mapManagement();
    UAvpModule.mapWrapManagement().setMapSelectType(3);
    // The select type is set to 3 only around this call and set back to 0 afterwards, so later
    // user selections are not treated as route-driven.
    uAvpMapManagement.isSelectFromPoint(lastPointPair.first, lastPointPair.second.booleanValue());
    UAvpModule.mapWrapManagement().setMapSelectType(0);

    TargetData lastTargetData = uAvpMapManagement.getLastTargetData();
    if (lastTargetData == null) {
      onQueryRouteFindNoTarget(isInTask, "drawQueryRouteOnMapAndShowControlPanel");
      return;
    }
    elementRoute.setCalcType(lastTargetData.getCalcType());
    elementRoute.setTarget(lastTargetData);
    matchStartAndTargetFloorId(elementRoute);
    LogUtil2.info(TAG, "drawQueryRouteOnMapAndShowControlPanel process success");
    // The emitter is completed at most once and never after disposal; off the main thread the
    // completion is posted to the main thread instead.
    SingleEmitter singleEmitter = emitter;
    if (!singleEmitter.isDisposed()) {
      if (ThreadUtils.isInMain()) {
        singleEmitter.onSuccess(TransactionMsg.successMsg());
      } else {
        ThreadUtils.runOnMain(new DispatchRunnable3(emitter, 3));
      }
    }

    if (isInTask) {
      LogUtil2.info(TAG, "drawQueryRouteOnMapAndShowControlPanel, upsertDrivingRoute");
      uAvpMapManagement.upsertDrivingRoute(
          elementRoute, CarFloorManager.getInstance().getCurrentShowFloor());
    } else {
      UAvpPoint vehiclePosition = UAvpModule.retryManagement().getVehiclePosition();
      // The gray start point is only set when the car is known and not already in its own spot.
      if (vehiclePosition != null && !UAvpModule.isInSpotForMyCar()) {
        elementRoute.setGrayPoint(vehiclePosition);
      }
      // 在地图上绘制路径
      uAvpMapManagement.resetNewCarRoutes(
          Collections.singletonList(elementRoute),
          CarFloorManager.getInstance().getCurrentShowFloor());
    }

    logKpiOfQueryRouteSuccess(elementRoute.getDistance());
    saveElementRouteInMapViewModel(mapViewModel, elementRoute, reqId);
  }

  /**
   * This sends the side-only config three times in total: once immediately and twice more at 1000
   * ms intervals (mFixedCnt 0, 1, 2). After that it releases the handler thread. A call while the
   * runnable is pending restarts the same runnable and resets the count.
   */
  private void fixParkRequestConfig() {
    initHandlerThread();
    mFixedCnt = 0;
    if (mFixParkConfigReqTimer == null) {
      mFixParkConfigReqTimer =
          new Runnable() {
            @Override
            public void run() {
              DciParkRequestConfig.ParkRequestConfig parkRequestConfig =
                  (DciParkRequestConfig.ParkRequestConfig) DciParkRequestConfig.ParkRequestConfig.newBuilder()
                      .setParkSideTypeValid(1)
                      .setParkSideType(UAvpConfig.getInstance().getSkCmdLatestSide().getValue())
                      .setSummonActiveType(1)
                      .build();
              LogUtil2.info(
                  TAG + "[PS2]",
                  "ParkingSlotV2 ===> sendParkRequestConfig fixParkRequestConfig = ",
                  new Gson().toJson(parkRequestConfig));

              byte[] halfDuplexByteString = parkRequestConfig.toByteArray();
              UAvpModule.serviceManagement()
                  .sendParkRequestConfigCommand(
                      Base64.encodeToString(halfDuplexByteString, Base64.NO_WRAP));
              // Runs 0 and 1 re-post after 1000 ms, and run 2 stops the sequence. Releasing the
              // thread here also nulls `mSubHandler`, which the periodic config runnable uses for
              // its own re-posts.
              if (mFixedCnt < 2) {
                if (mSubHandler != null) {
                  mSubHandler.postDelayed(this, 1000);
                }
                mFixedCnt++;
              } else {
                if (mSubHandler != null) {
                  mSubHandler.removeCallbacks(this);
                }
                mFixParkConfigReqTimer = null;
                LogUtil2.info(TAG, "fixParkRequestConfig releaseHandlerThread");
                releaseHandlerThread();
              }
            }
          };
    }

    if (mSubHandler != null) {
      LogUtil2.info(TAG, "fixParkRequestConfig!");
      mSubHandler.removeCallbacks(mFixParkConfigReqTimer);
      mSubHandler.post(mFixParkConfigReqTimer);
    }
  }

  /**
   * Flattens the calc roads of every floor in the map view model into one list; it returns an
   * empty list when the view model or its floor map is missing.
   */
  private static List<ElementMapRoad> getCalcMapRoads() {
    List<ElementMapRoad> mapRoadList = new ArrayList<>();
    MapViewModel uAvpMapViewModel = ViewModelFactory.getViewModel(MapViewModel.class);
    Map<String, ElementFloor> floorMap =
        uAvpMapViewModel != null ? uAvpMapViewModel.getFloorMap() : null;
    if (floorMap == null) {
      return mapRoadList;
    }
    for (String floor : floorMap.keySet()) {
      ElementFloor elementFloor = floorMap.get(floor);
      List<ElementMapRoad> calcMapRoad =
          elementFloor != null ? elementFloor.getCalcMapRoads() : null;
      if (calcMapRoad != null) {
        mapRoadList.addAll(calcMapRoad);
      }
    }
    return mapRoadList;
  }

  @NonNull
  private CalcPathResultObserver getCalcObserver(TargetData targetData) {
    return new CalcPathResultObserver(targetData);
  }

  /**
   * Called once per calculation. It resets the ss state and the power-on timer, then returns a
   * function object whose own fields persist across `retryWhen` resubscriptions. That is how the
   * power command is sent only once and how the first failure time is kept across retries.
   */
  private <T> Callback2<Integer, SourceSingle>
  getConditionFlatMap(final PathCalcRequest calcMethod, final boolean isCharge) {
    mSsStateDto = null;
    mStartPowerOnTime = INIT_TIME;
    return new Callback2<Integer, SourceSingle>() {
      public long startPowerOnTime = INIT_TIME;
      public boolean hasSendPowerCommand = false;

      @Override
      public SourceSingle apply(Integer i) {
        return getResponseSingleSource();
      }

      // Always throws. On the first call it records the start time in both the local field and
      // `mStartPowerOnTime`, so the retry function can measure the power-on window.
      private void checkMapIdState() {
        if (startPowerOnTime == INIT_TIME) {
          startPowerOnTime = System.currentTimeMillis();
          mStartPowerOnTime = startPowerOnTime;
        }
        throw new ApplicationException(
            isNetworkLost ? "网络异常" : ErrorMsg.POWER_ON_MAPID_EMPTY.name());
      }

      private SourceSingle getResponseSingleSource() {
        // The car counts as powered when the power flag is TRUE or a map id has arrived; a
        // powering-down ss state overrides both.
        boolean powerOn = Boolean.TRUE.equals(mPwrState) || !ValidationUtils.isEmpty(mNotifyMapId);
        if (mSsStateDto != null && mSsStateDto.isPowerDowning()) {
          powerOn = false;
        }
        boolean isMapIdEmpty = ValidationUtils.isEmpty(mNotifyMapId);
        boolean isSupportPreVpdCalcPath;
        isSupportPreVpdCalcPath = UAvpModule.retryManagement().isSupportVpdPreCalcPath();
        LogUtil2.info(
            TAG,
            "condition powerOn = ",
            powerOn,
            ", mapIdEmpty = ",
            isMapIdEmpty,
            ", isSupportVpdPreCalcPath = ",
            isSupportPreVpdCalcPath,
            " ssState=" + mSsStateDto,
            " isCharge=",
            isCharge);

        // 发送上电指令
        if (!hasSendPowerCommand && powerOn) {
          sendPowerOnCommandAny();
          hasSendPowerCommand = true;
          if (VpdUtils.useRtcV2) {
            notifyCarJoinRoom();
          }
        }
        // `handlePowerOff` always throws, so every step below runs only when the car counts as
        // powered.
        if (!powerOn) {
          handlePowerOff();
        }
        // Reported only once while the start-page power-on flag is unset; the call sets that flag.
        kpiReportSendPowerOn();

        calcMethod.setSupportPreVpdCalc(isSupportPreVpdCalcPath);

        // Without pre-calc support the calculation needs a sign that the car is ready: with RTC v2
        // a work state of 2 or 3, otherwise a non-empty map id. Failing that, it throws through
        // `checkMapIdState` and the retry function resubscribes.
        if (!isSupportPreVpdCalcPath) {
          if (VpdUtils.useRtcV2 && !mWorkState) {
            checkMapIdState();
          } else if (isMapIdEmpty) {
            checkMapIdState();
          }
        }

        return handleCalculateAvpPath(
            calcMethod, UAvpModule.retryManagement().isCrossLayerAvailable(), isCharge,
            mIsChargeFinish);
      }

      // On the first power-off it sends the power-on command and starts the window timer. Either
      // way it throws, so the retry function decides whether to poll again.
      private void handlePowerOff() {
        if (startPowerOnTime == INIT_TIME) {
          LogUtil2.info(TAG, "getConditionFlatMap INIT powerOn");
          sendPowerOnCommand();
          startPowerOnTime = System.currentTimeMillis();
          mStartPowerOnTime = startPowerOnTime;
          hasSendPowerCommand = true;
        }
        throw new ApplicationException(isNetworkLost ? "网络异常" : ErrorMsg.POWER_OFF.name());
      }
    };
  }

  /**
   * Returns null when there is no live owner, so callers pass null on to the web socket connect.
   */
  private AvpMsgDispatcher.MsgListener getMsgListener() {
    if (mOwner == null || mOwner.get() == null) {
      return null;
    }
    // 获取全局的msgListener
    return UAvpMsgViewModel.getGlobalMsgListener(mOwner.get());
  }

  /**
   * Fetches operators on the IO scheduler and publishes only those whose status is 2 or 4. An
   * empty result only logs, so no topic update is published then. The callback is tracked for
   * cancellation on route clear.
   */
  private void getOperatorsList() {
    Observable listObservable =
        WebApiClient.getInstance()
            .getOperatorsList()
            .subscribeOn(IoScheduler.INSTANCE)
            .observeOn(AndroidSchedulers.mainThread());
    StandardResponseCallback<List<OperatorInfoVo>> callback =
        new StandardResponseCallback<List<OperatorInfoVo>>() {
          @Override
          public void handleResponseData(@NonNull List<OperatorInfoVo> data) {
            if (ValidationUtils.isNotEmpty(data)) {
              LogUtil2.info(TAG, "getOperatorsList original data size: ", data.size());

              List<OperatorInfoVo> onlyOpenData = new ArrayList<>();
              for (OperatorInfoVo item : data) {
                if (Objects.equals(item.getStatus(), 2)
                    || Objects.equals(item.getStatus(), 4)) {
                  LogUtil2.info(
                      TAG, "onlyOpenData add newOne: ", item.getOperatorName());
                  onlyOpenData.add(item);
                }
              }
              CarStateTopicManager.getInstance()
                  .publish(ParkingPaymentInfo3.class, new ParkingPaymentInfo3(onlyOpenData));
            } else {
              LogUtil2.warn(TAG, "getOperatorsList original data size is 0!");
            }
          }

          @Override
          public void handleTransactionMsg(TransactionMsg msg) {
            if (msg.isFailure()) {
              LogUtil2.error(TAG, "GetOperatorInfoListener failed:", msg.getMessage());
            }
          }
        };
    listObservable.subscribe(callback);

    mCompositeDisposable.add(callback);
  }

  /**
   * Builds a park-in config that targets the given slot, with the element id as header sequence
   * and the latest side and direction from config. The builder is also kept in
   * `mPreParkReqConfigBuilder` for a later undo.
   */
  private DciParkRequestConfig.ParkRequestConfig getParkRequestConfig(long elementId, int spotId) {
    DciParkSlotHeader.HeaderV2 headerV2 =
        DciParkSlotHeader.HeaderV2.newBuilder().setSeq(elementId).build();
    int currentCarSide = UAvpConfig.getInstance().getSkCmdLatestSide().getValue();
    int hmiSelectedParkinDirection =
        UAvpConfig.getInstance().getSdkLatestDirection().getValue();
    DciParkingSlot.ParkingSlotV2 parkingSlotV2 =
        (DciParkingSlot.ParkingSlotV2) DciParkingSlot.ParkingSlotV2.newBuilder()
            .setHeader(headerV2)
            .setId(spotId)
            .setHMIselectedParkinDirection(hmiSelectedParkinDirection)
            .build();

    mPreParkReqConfigBuilder =
        DciParkRequestConfig.ParkRequestConfig.newBuilder()
            .setEnableValid(true)
            .setEnable(true)
            .setModeValid(true)
            .setMode(DciParkRequestConfig.ParkingMode.PARKING_MODE_PARKIN)
            .setUndoValid(true)
            .setTargetSlot(parkingSlotV2)
            .setTargetSlotValid(true)
            .setParkSideTypeValid(1)
            .setParkSideType(currentCarSide)
            .setSummonActiveType(1);
    return (DciParkRequestConfig.ParkRequestConfig) mPreParkReqConfigBuilder.build();
  }

  /**
   * Switches the shown floor to the target's floor when they differ. For a target on a transition
   * layer with exactly two floors, it returns whichever of them `DecimalMath.findNearestValue`
   * picks for the car's current floor instead of the target's own floor.
   */
  private static int getTargetFloor(TargetData targetData, String from) {
    int targetFloor = targetData.getFloor();
    // 切换楼层
    if (targetFloor != CarFloorManager.getInstance().getCurrentShowFloor()) {
      LogUtil2.info(
          TAG,
          from,
          " => targetFloor: " + targetFloor,
          ", currentFloor: " + CarFloorManager.getInstance().getCurrentShowFloor());
      UAvpModule.switchFloor(targetFloor, false);
    }
    // 通层时取离当前车辆楼层最近的楼层
    if (targetData.getTransitionFloors() != null && targetData.getTransitionFloors().size() == 2) {
      int nearestVpdFloor =
          DecimalMath.findNearestValue(
              targetData.getTransitionFloors().get(0),
              targetData.getTransitionFloors().get(1),
              CarFloorManager.getInstance().getCurrentCarFloor());
      LogUtil2.info(
          TAG, "Target is in Transition-layer, update from ", targetFloor, " to ", nearestVpdFloor);
      return nearestVpdFloor;
    }
    return targetFloor;
  }

  /**
   * A target point of (0, 0) is treated as unset and replaced by the route's last point, with the
   * flag true; a null target point also uses the last point, with the flag false. The flag is
   * passed on to the map's point selection.
   */
  private static Pair<UAvpPoint, Boolean> getTargetPointFromRoute(
      @NonNull List<AvpPathDto> input, ElementRoute elementRoute) {
    UtmPoint targetPoint = input.get(0).getTargetPoint();
    Pair<UAvpPoint, Boolean> targetPointInfo;
    if (targetPoint != null) {
      UAvpPoint uavpPoint = ModelConverter.toUAvpPoint(targetPoint, -1);
      boolean isPoint00 =
          DecimalMath.equalZero(targetPoint.getX())
              && DecimalMath.equalZero(targetPoint.getY());
      if (isPoint00) {
        uavpPoint = elementRoute.getLastPoint();
        LogUtil2.info(TAG, "use last point replace special case 0, 0");
      }
      targetPointInfo = Pair.create(uavpPoint, isPoint00);
    } else {
      LogUtil2.info(TAG, "use last point replace special case point null");
      targetPointInfo = Pair.create(elementRoute.getLastPoint(), false);
    }
    return targetPointInfo;
  }

  /**
   * Cert and e2e states take precedence over the message, in this order: cert error, cert timeout,
   * e2e sign error, remote no privacy, remote driver inconsistent, login cert error. The message's
   * own text is used only when none of them apply. The message code is always kept.
   */
  private void handleCalcAvpPathEmitterError(TransactionMsg msg, Emitter emitter) {
    String errorMsg;
    if (UAvpConfig.getInstance().isCertError()) {
      errorMsg = ErrorMsg.CERT_ERROR.name();
    } else if (UAvpConfig.getInstance().isCertTimeout()) {
      errorMsg = ErrorMsg.CERT_TIMEOUT.name();
    } else if (UAvpConfig.getInstance().isE2eSignError()) {
      errorMsg = ErrorMsg.E2E_SIGN_ERROR.name();
    } else if (UAvpConfig.getInstance().isRemoteNoPrivacy()) {
      errorMsg = ErrorMsg.REMOTE_NO_PRIVACY.name();
    } else if (UAvpConfig.getInstance().isRemoteDriverInconsistent()) {
      errorMsg = ErrorMsg.REMOTE_DRIVER_INCONSISTANT.name();
    } else if (UAvpConfig.getInstance().isLoginCertError()) {
      errorMsg = ErrorMsg.CERT_ERROR.name();
    } else {
      errorMsg = msg.getMessage();
    }
    WebApiClient.onEmitterError(emitter, new ApiException2(msg.getCode(), errorMsg));
  }

  /**
   * Picks how the path request is made. Once e2e signing has succeeded, it posts directly.
   * Otherwise version three goes through `syncCertNewVersion` and older versions through the
   * blocking `syncCertOldVersion`. It also marks the power condition as met and saves or clears
   * the pre-calc retry request.
   */
  @NonNull
  private SourceSingle handleCalculateAvpPath(
      PathCalcRequest calcMethod,
      Boolean isCrossLayerAvailable,
      boolean isCharge,
      boolean isChargeFinish) {
    boolean isReqCert = !UAvpConfig.getInstance().isE2eSignSuccess();
    LogUtil2.info(TAG, "handleCalculateAvpPath => isReqCert1 = ", isReqCert);
    UAvpModule.retryManagement().updatePowerCondition(true);
    boolean isVersionThreeAbove = LocalMapDao.getSyncedCert();

    boolean isVersionThree = UAvpConfig.getInstance().isVersionThree();
    boolean isSupportPreVpdCalcPath = calcMethod.isSupportPreVpdCalc();
    LogUtil2.info(
        TAG,
        "handleCalculateAvpPath => isVersionThreeAbove = ",
        isVersionThree,
        " isReqCert2=",
        isReqCert,
        " syncedCert=",
        isVersionThreeAbove,
        ",CarPreCalcPath isSupportPreVpdCalc=",
        isSupportPreVpdCalcPath);
    if (isSupportPreVpdCalcPath) {
      mRetryPreCalcInfo =
          new RouteRequestInfo(
              calcMethod, isCrossLayerAvailable, isCharge,
              isChargeFinish);
    } else {
      mRetryPreCalcInfo = null;
    }

    if (!isReqCert) {
      return postCalculateAvpPath(calcMethod, isCrossLayerAvailable, isCharge, isChargeFinish);
    }

    if (isVersionThree) {
      return syncCertNewVersion(
          calcMethod, isCrossLayerAvailable, isVersionThreeAbove, isCharge, isChargeFinish);
    } else {
      return syncCertOldVersion(
          calcMethod, isCrossLayerAvailable, isCharge,
          isChargeFinish);
    }
  }

  /**
   * Order matters here: heartbeat and flags are reset first so that power, map id and work state
   * must be reported again after this start; then the target is resolved; then the condition
   * pipeline subscribes the new calc observer. With no previous target it shows a toast and stops
   * before any request.
   */
  private void handleCalculateCarRoute(boolean isSummon) {

    LogUtil2.info(TAG, "handleCalculateCarRoute begin, isSummon=" + isSummon);
    if (!VpdUtils.isForbidWsRtcConnect) {
      UAvpModule.sendCommand(Command.RESTART_HEARTBEAT);
    }
    VpdHeartUtils.setIsNeedVpdHeart(true);
    if (mCarPreCalcPathCallback != null) {
      mCarPreCalcPathCallback.callback(true);
    }

    mRetryPreCalcInfo = null;

    notifyMapIdUpdate(null);
    UAvpModule.startSendVersionNotify(true);
    notifyPwrState(null);
    notifyWorkState(null);

    mConditionRetryTime = 0;

    ParkingMapController mapManagement = UAvpModule.mapManagement();
    TargetData oldTarget = mapManagement.getLastTargetData();
    LogUtil2.info(TAG, "TargetData oldTarget =", oldTarget);
    if (oldTarget == null) {
      ToastUtil.showUiToast(AppContextHolder.getApp()
          .getString(R.string.vpd_no_target_info_tip));
      LogUtil2.error(TAG, "handleCalculateCarRoute targetData == null");
      return;
    }

    mapManagement.suspendSelectEvent(true);
    String mapId = UAvpConfig.getInstance().getMapId("handleCalculateCarRoute");
    VehicleServiceApi serviceManagement = UAvpModule.serviceManagement();
    TargetData targetData;
    // For a summon to a spot, or for a target of type 3, the target is converted to a map-road
    // target; the original keeps the converted one as its touch target, and the converted one is
    // used for the request.
    if ((isSummon && oldTarget.isSpot()) || oldTarget.getType() == 3) {
      mapManagement.updateTarget(mapManagement.convertToMapRoadType(oldTarget));
      targetData = mapManagement.getLastTargetData();
      oldTarget.setTouchTarget(targetData);
    } else {
      targetData = oldTarget;
    }

    // The observer wraps the original target, while the floor and the request use the possibly
    // converted one.
    mCalcObserver = getCalcObserver(oldTarget);
    int targetFloor = getTargetFloor(targetData, "handleCalculateCarRoute");
    queryVpdDistanceStatus();
    Callback2<Integer, SourceSingle> conditionFlatMap =
        getConditionFlatMap(createCalculateMethodValue(mapId, targetFloor, targetData), false);
    // Each value from the condition source runs the condition flat-map; its thrown errors go to
    // the retry function, which either ends the stream or resubscribes to the condition source.
    serviceManagement
        .getNullCycleCondition()
        .flatMap(conditionFlatMap)
        .retryWhen(calculateCarRouteRetryFunction(
            mCalcObserver.getListener(), targetData.getCalcType()))
        .subscribe(mCalcObserver);

    mCompositeDisposable.add(mCalcObserver);
    mCompositeDisposable.add(mCalcObserver);
    LogUtil2.info(TAG, "handleCalculateCarRoute end, isSummon=" + isSummon);
  }

  /**
   * Charge variant of the calculation pipeline: the request is built from the charge target with
   * `isCharge` true, and the observer wraps `targetData`. Unlike the park path it resets no flags
   * itself; its caller does that.
   */
  private void handleChargeCalculateCarRouteNext(
      TargetData charge, TargetData targetData, ParkingMapController mapManagement) {
    mapManagement.suspendSelectEvent(true);
    String mapId = UAvpConfig.getInstance().getMapId("handleCalculateCarRoute");
    VehicleServiceApi serviceManagement = UAvpModule.serviceManagement();

    mCalcObserver = getCalcObserver(targetData);
    int targetFloor = getTargetFloor(charge, "handleChargeCalculateCarRouteNext");
    Callback2<Integer, SourceSingle> conditionFlatMap =
        getConditionFlatMap(createCalculateMethodValue(mapId, targetFloor, charge), true);
    serviceManagement
        .getNullCycleCondition()
        .flatMap(conditionFlatMap)
        .retryWhen(calculateCarRouteRetryFunction(
            mCalcObserver.getListener(), charge.getCalcType()))
        .subscribe(mCalcObserver);

    mCompositeDisposable.add(mCalcObserver);
    mCompositeDisposable.add(mCalcObserver);
  }

  /** 发送 DDI 场景数据 */
  private void handleDdiRecord() {
    LogUtil2.info(
        TAG,
        "handleDdiRecord sendDdiRecord :",
        UAvpModule.serviceManagement()
            .sendDdiRecord(System.currentTimeMillis(), UAvpModule.getDDITriggerScene()));
  }

  /**
   * Last stage of command dispatch for vehicle, map and heartbeat commands; commands not listed
   * here are ignored.
   */
  public static void handleOtherCommand(@NonNull Command command) {
    switch (command) {
      case START:
        UAvpModule.vehicleCommandManagement().sendStartCommand();
        break;
      case PAUSE:
        UAvpModule.vehicleCommandManagement().sendPauseCommand();
        break;
      case CONTINUE:
        UAvpModule.vehicleCommandManagement().sendContinueCommand();
        break;
      case EXIT:
        UAvpModule.vehicleCommandManagement().sendExitCommand();
        break;
      case CANCEL_TARGET:
        UAvpModule.mapManagement().cancelSelectTarget();
        break;
      case RECHECK_CONDITION_ERROR_PAGE:
        UAvpModule.retryManagement().handleRecheckConditionError();
        break;
      case RESET_LAST_ROUTE:
        UAvpModule.mapManagement().resetLastRoute(CarFloorManager.getInstance()
            .getCurrentShowFloor());
        break;
      case RESTART_HEARTBEAT:
        UAvpModule.serviceManagement().restartHeartBeat();
        break;
      case STOP_HEARTBEAT:
        UAvpModule.serviceManagement().stopHeartBeat();
        break;
      default:
        break;
    }
  }

  /**
   * Stops retry handling, starts the 15 s fallback timer, subscribes for the task-done state and
   * clears the view model's routes. Without a live owner the subscription and the route clear are
   * skipped, so only the timer handles completion.
   */
  private void handleParkFinish() {
    LogUtil2.info(TAG, "handleParkFinish");
    UAvpModule.retryManagement().stopRetry();
    startParkFinishTimer();
    if (mOwner == null || mOwner.get() == null) {
      LogUtil2.info(TAG, "owner == null");
      return;
    }
    UAvpMsgViewModel uAvpMsgViewModel =
        ViewModelExt.getViewModel(mOwner.get(), UAvpMsgViewModel.class);

    if (uAvpMsgViewModel != null) {
      taskRegistry.addAndRemoveOld(
          RxGlobalTag.CarState.TASK_DONE,
          CarStateTopicManager.getInstance()
              .subscribe(VehicleWorkState.class, false)
              .subscribeWith(new AdsConsumer(this, uAvpMsgViewModel, 1), CommonUtils3.userIdKey));
    }

    MapViewModel uavpMapViewModel = ViewModelFactory.getViewModel(MapViewModel.class);
    if (uavpMapViewModel != null) {
      uavpMapViewModel.setRoutes(null, UAvpConfig.getInstance().getRouteReqId("handleParkFinish"));
    }
  }

  /**
   * When the task is done it runs the task-done handling and the one-time response, then cancels
   * the fallback timer so that `onDone` does not handle the same task again.
   */
  public static void onParkFinishTaskDone(UAvpManagement management,
      UAvpMsgViewModel uAvpMsgViewModel, VehicleWorkState workState) {
    if (workState.isTaskDone()) {
      LogUtil2.info(TAG, "handleParkFinish TaskDoneCallback");
      management.dealTaskDone(uAvpMsgViewModel, "handleParkFinish");
      management.responseTaskDone();
      if (management.mParkFinishTimer != null) {
        management.mParkFinishTimer.finish();
        management.mParkFinishTimer = null;
      }
    }
  }

  /**
   * Converts the queried paths into a route and stops early when its target floor cannot run or no
   * target point exists. When the route crosses layers and ends on a floor other than the car's,
   * drawing waits for the map to finish switching floors.
   */
  private void handleQueryResult(
      @NonNull List<AvpPathDto> input, SingleEmitter emitter, boolean isCrossLayer, boolean isInTask) {
    MapViewModel uAvpMapViewModel = ViewModelFactory.getViewModel(MapViewModel.class);
    Map<String, ElementFloor> floorMap =
        uAvpMapViewModel != null ? uAvpMapViewModel.getFloorMap() : null;
    ElementRoute elementRoute = ModelConverter.toElementRoute(input, -1, floorMap);
    if (elementRoute == null || targetNoInVpdFloor(elementRoute)) {
      LogUtil2.info(TAG, "handleQueryResult targetNoInVpdFloor.");
      return;
    }
    Pair<UAvpPoint, Boolean> lastPointPair = getTargetPointFromRoute(input, elementRoute);
    if (lastPointPair.first == null) {
      onQueryRouteFindNoTarget(isInTask, "handleQueryResult");
      return;
    }
    elementRoute.setIsFromCalculate(false);
    // True only for a cross-layer route whose last point is known and whose floors do not include
    // the car's current floor.
    boolean isSwitchFloor =
        isCrossLayer
            && elementRoute.getLastPoint() != null
            && !elementRoute
                .getLastPoint()
                .getFloor()
                .contains(CarFloorManager.getInstance().getCurrentCarFloor());

    String reqId;
    if (input.get(0) == null) {
      reqId = "";
    } else {
      reqId = input.get(0).getCloudReqId();
    }
    // Switching floors recreates the map, so drawing is deferred to the observer's `onCreate`, and
    // the observer removes itself after one use.
    if (isSwitchFloor) {
      UAvpModule.switchFloor(elementRoute.getLastPoint().getFloor().get(0), false);
      String finalReqId = reqId;
      UAvpModule.mapManagement()
          .addMapLifecycleObserver(
              new MapLifecycleObserver() {
                @Override
                public void onCreate() {
                  drawQueryRouteOnMapAndShowControlPanel(
                      elementRoute, emitter, uAvpMapViewModel, isInTask, lastPointPair,
                      finalReqId);
                  UAvpModule.mapManagement().removeMapLifecycleObserver(this);
                }
              },
              false);
    } else {
      drawQueryRouteOnMapAndShowControlPanel(
          elementRoute, emitter, uAvpMapViewModel, isInTask, lastPointPair, reqId);
    }
  }

  /**
   * Drops inputs with no floor element or no paths. The road list is cut to start at the car's
   * current road; for example, ids [5, 6, 7] with current road 6 give [6, 7]. When the current
   * road is not on the list, the whole list is used.
   */
  private void handleQueryRoute(@NonNull List<AvpPathDto> input, SingleEmitter emitter) {
    ElementFloor elementFloor = UAvpModule.mapManagement().getElementFloor();
    if (elementFloor == null || !ValidationUtils.isNotEmpty(input)) {
      LogUtil2.info(TAG, "getQueryRouteObserver input is invalid.");
      return;
    }
    List<Long> roadIdList = input.get(0).getRoadIdList();
    boolean isInTask = UAvpModule.retryManagement().isInTask();
    int currentRoadIndex = roadIdList.indexOf(mRoadId);
    LogUtil2.info(
        TAG, "handleQueryRouteResult ==> inTask = ", isInTask, ", currentRoadIndex = ",
        currentRoadIndex);
    if (currentRoadIndex != -1) {
      roadIdList =
          roadIdList.subList(currentRoadIndex, roadIdList.size());
    }
    boolean isCrossLayer = isCrossLayer(roadIdList, elementFloor.getCalcMapRoads());
    if (isCrossLayerNotAvailableError(isCrossLayer, isInTask)) {
      ToastUtil.showUiToast(ContextResources.getString(R.string.cross_layer_not_support));
      LogUtil2.error(TAG, "handleQueryRoute  isCrossLayerNotAvailableError");
      return;
    }
    // The floor check applies only outside a task; a route queried during a task is drawn even
    // over floors that cannot run.
    if (!isInTask && !isQueryRouteCanVpd(isCrossLayer, roadIdList)) {
      LogUtil2.error(TAG, "handle query result is cannot Vpd");
      ToastUtil.showUiToast(
          ContextResources.getString(R.string.path_contains_not_support_floor));
      return;
    }

    handleQueryResult(input, emitter, isCrossLayer, isInTask);
  }

  /**
   * Without a last point the target is reset to an empty one. When the end floor is not the shown
   * floor, the observer is registered before the floor switch so that the target is selected after
   * the map is recreated on that floor.
   */
  private void handleRecalculatePath(@NonNull ElementRoute elementRoute, int calcType) {

    if (elementRoute.getLastPoint() == null) {
      selectTarget(null, calcType);
      return;
    }
    if (!elementRoute.getLastPoint().getFloor().contains(
        CarFloorManager.getInstance().getCurrentShowFloor())) {
      // 切换楼层完成后再选择目标
      UAvpModule.mapManagement().addMapLifecycleObserver(new MapLifecycleObserver() {
        @Override
        public void onCreate() {
          selectTarget(elementRoute, calcType);
          UAvpModule.mapManagement().removeMapLifecycleObserver(this);
        }
      }, false);

      UAvpModule.switchFloor(elementRoute.getLastPoint().getFloor().get(0), false);
    } else {
      selectTarget(elementRoute, calcType);
    }
  }

  /**
   * Sends the statistic acknowledgement confirm command.
   */
  private void handleStatisticAck() {
    UAvpModule.serviceManagement().sendConfirmCommand("AVP.PARK.STATISTIC.ACK");
  }

  /**
   * Same subscription pattern as `handleParkFinish`, without the fallback timer and without the
   * one-time task-done response.
   */
  private void handleStatisticJoin() {
    LogUtil2.info(TAG, "handleStatisticJoin");
    if (mOwner == null || mOwner.get() == null) {
      LogUtil2.info(TAG, "owner == null");
      return;
    }
    UAvpMsgViewModel uAvpMsgViewModel =
        ViewModelExt.getViewModel(mOwner.get(), UAvpMsgViewModel.class);

    if (uAvpMsgViewModel != null) {
      taskRegistry.addAndRemoveOld(
          RxGlobalTag.CarState.TASK_DONE,
          CarStateTopicManager.getInstance()
              .subscribe(VehicleWorkState.class, false)
              .subscribeWith(new AdsConsumer(this, uAvpMsgViewModel, 2), CommonUtils3.userIdKey));
    }
  }

  public static void onStatisticJoinTaskDone(UAvpManagement management,
      UAvpMsgViewModel uAvpMsgViewModel, VehicleWorkState workState) {
    if (workState.isTaskDone()) {
      LogUtil2.info(TAG, "handleStatisticJoin TaskDoneCallback");
      management.dealTaskDone(uAvpMsgViewModel, "handleStatisticJoin");
    }
  }

  /**
   * Chooses the failure tip in the same precedence order as `handleCalcAvpPathEmitterError`; a
   * driver inconsistency uses the occupied-connection tip string, and anything else uses the
   * default error description.
   */
  private void handleSyncCertNewVersionV2() {
    int tipRes;

    if (UAvpConfig.getInstance().isCertError()) {
      tipRes = ErrorMsg.CERT_ERROR.getDescription();
    } else if (UAvpConfig.getInstance().isCertTimeout()) {
      tipRes = ErrorMsg.CERT_TIMEOUT.getDescription();
    } else if (UAvpConfig.getInstance().isE2eSignError()) {
      tipRes = ErrorMsg.E2E_SIGN_ERROR.getDescription();
    } else if (UAvpConfig.getInstance().isRemoteNoPrivacy()) {
      tipRes = ErrorMsg.REMOTE_NO_PRIVACY.getDescription();
    } else if (UAvpConfig.getInstance().isRemoteDriverInconsistent()) {
      tipRes = R.string.vpd_connect_occupied_error_tip;
    } else if (UAvpConfig.getInstance().isLoginCertError()) {
      tipRes = ErrorMsg.CERT_ERROR.getDescription();
    } else {
      LogUtil2.info(TAG + "[PS2]", "handleCalcAvpPathEmitterErrorV2");
      tipRes = ErrorMsg.DEFAULT_ERROR.getDescription();
    }
    if (mSyncCert4ParkCallBack != null) {
      LogUtil2.info(TAG + "[PS2]", "handleCalcAvpPathEmitterErrorV2 mParkReqConfigCallback");
      mSyncCert4ParkCallBack.onFailure(ContextResources.getString(tipRes));
    }
  }

  /**
   * Each part is created only when missing, so repeated calls reuse the same thread and handler
   * until `releaseHandlerThread` drops them.
   */
  private void initHandlerThread() {
    if (handlerThread == null) {
      handlerThread = new HandlerThread("parkConfigRequest-Thread");
      handlerThread.start();
    }

    if (mSubHandler == null) {
      mSubHandler = new Handler(handlerThread.getLooper());
    }
  }

  /**
   * A cross-layer route is rejected only when cross-layer support is off and no task is running;
   * during a task it is only logged and allowed.
   */
  private static boolean isCrossLayerNotAvailableError(boolean isCrossLayer, boolean isInTask) {
    boolean isCrossLayerAvailable = UAvpModule.retryManagement().isCrossLayerAvailable();

    if (isCrossLayer && !isCrossLayerAvailable) {
      if (!isInTask) {
        LogUtil2.info(TAG, "not handle query result by cross layer.");
        return true;
      } else {
        LogUtil2.info(TAG, "handle query result in task by cross layer.");
      }
    }
    return false;
  }

  /** 判断给定的路径是否可以vpd，如果路网层有任意一个楼层不支持，则路径不支持，false时则不能规划vpd路线 */
  public static boolean isFloorSupportVpd(List<Long> leastRoadList) {
    List<ElementMapRoad> calcMapRoads = getCalcMapRoads();
    ElementMapRoad finalRoad = null;
    for (Long roadId : leastRoadList) {
      for (ElementMapRoad calcMapRoad : calcMapRoads) {
        if (calcMapRoad.getId() != roadId) {
          continue;
        }
        // 通层跳过判断
        if (calcMapRoad.isTransitionLayer()) {
          finalRoad = calcMapRoad;
          continue;
        }
        // A normal road is judged by its first floor only; any road on a floor that cannot run
        // makes the whole list fail.
        Integer floor = calcMapRoad.getFloors().get(0);
        if (!CarFloorManager.getInstance().isTargetFloorCanVpd(floor)) {
          LogUtil2.info(
              TAG,
              "LeastRoad: ",
              roadId,
              " at no-vpd floor: ",
              floor);
          return false;
        }
        finalRoad = calcMapRoad;
      }
    }
    // When the last matched road is a transition layer, the route fails only if neither of its two
    // floors can run.
    if (finalRoad != null && finalRoad.isTransitionLayer()) {
      List<Integer> floors = finalRoad.getFloors();
      if (!CarFloorManager.getInstance().isTargetFloorCanVpd(floors.get(0))
          && !CarFloorManager.getInstance().isTargetFloorCanVpd(floors.get(1))) {
        LogUtil2.info(
            TAG,
            "Final road: ",
            finalRoad.getId(),
            " is transitionLayer between two no-vpd floors. Related floors: ",
            floors);
        return false;
      }
    }
    return true;
  }

  /**
   * 判断查询到的路径是否可以模拟vpd
   *
   * @param isCrossLayer 是否跨层
   * @param roadIdList 途经的路网
   * @return 是否可以模拟vpd
   */
  private boolean isQueryRouteCanVpd(boolean isCrossLayer, List<Long> roadIdList) {
    List<Long> computeFloor = roadIdList;
    // A route that stays on one layer is judged by its first road alone; a cross-layer route is
    // judged by all of its roads.
    if (!isCrossLayer) {
      computeFloor = new ArrayList<>();
      computeFloor.add(roadIdList.get(0));
    }
    return isFloorSupportVpd(computeFloor);
  }

  /**
   * Reports sign success for KPI and logs the anonymized account id with the index, when the
   * protect data carries one.
   */
  private static void kpiLogSignProtectDataSuccess(Map<String, Object> data) {
    LogUtil2.info(TAG, "===[kpiReport]===9");
    FailureReasonPropertiesDto failureReasonPropertiesDto = new FailureReasonPropertiesDto();
    failureReasonPropertiesDto.setFailureReason(0);
    UAvpModule.serviceManagement().kpiReport("30301", failureReasonPropertiesDto, "success");
    if (data != null && data.containsKey("index")) {
      LogUtil2.info(
          TAG,
          "syncCert protectData accountId => ",
          LogUtil2.anonymizeString(UAvpConfig.getInstance().getAccountId()),
          " | index => ",
          data.get("index"));
    }
  }

  /**
   * Reports the power-on success KPI at most once, then sets the start-page flag so that later
   * conditions skip it.
   */
  private void kpiReportSendPowerOn() {
    if (UAvpConfig.getInstance().getIsStartPagePowerOn()) {
      return;
    }

    LogUtil2.info(TAG, "===[kpiReport]===5");
    FailureReasonPropertiesDto failureReasonPropertiesDto = new FailureReasonPropertiesDto();
    failureReasonPropertiesDto.setFailureReason(0);
    UAvpModule.serviceManagement().kpiReport("30302", failureReasonPropertiesDto, "success");
    UAvpConfig.getInstance().setIsStartPagePowerOn(true);
  }

  /**
   * Builds a calculate-source KPI event with the failure reason and calc type, adding the distance
   * to the vehicle and the device location accuracy when those locations are known.
   */
  private static void logKpiCalcPreCheckFailure(int failureReason, int calcType) {
    EventProperties kpiProperties = new EventProperties("failed", failureReason);
    kpiProperties.asCalculateSource();
    kpiProperties.setType(calcType);
    AvpLatLng vehicleLocation = VehicleLocationService.getInstance().getVehicleLocationLatLng();
    if (vehicleLocation != null) {
      kpiProperties.setDistance(GpsManager.getInstance().calculateDistance(vehicleLocation));
    }
    Location location = DeviceLocationTopic.getmPreLocation();
    if (location != null) {
      kpiProperties.setAccuracy((int) location.getAccuracy());
    }
    UAvpModule.serviceManagement().kpiReport("30305", kpiProperties);
  }

  /**
   * Entry-query success KPI: it carries the cert trans id, the route's road distance, and the
   * vehicle distance and accuracy when known.
   */
  private static void logKpiOfQueryRouteSuccess(int roadDistance) {
    EventProperties kpiProperties = new EventProperties("success", 0);
    kpiProperties.setTransId(UAvpConfig.getInstance().getSyncCertTransId());
    kpiProperties.asEntryQuerySource();
    AvpLatLng vehicleLocation = VehicleLocationService.getInstance().getVehicleLocationLatLng();
    if (vehicleLocation != null) {
      kpiProperties.setDistance(GpsManager.getInstance().calculateDistance(vehicleLocation));
    }
    kpiProperties.setRoadDistance(roadDistance);
    Location location = DeviceLocationTopic.getmPreLocation();
    if (location != null) {
      kpiProperties.setAccuracy((int) location.getAccuracy());
    }
    UAvpModule.serviceManagement().kpiReport("30305", kpiProperties);
  }

  /**
   * Query-source success KPI for a latest path, with the path type, the road distance, and the
   * vehicle distance and accuracy when known.
   */
  private static void lopKpiOfRequestLatestAvpPathSuccess(int type, int roadDistance) {
    EventProperties kpiProperties = new EventProperties("success", 0);
    kpiProperties.setTransId(UAvpConfig.getInstance().getSyncCertTransId());
    kpiProperties.asQuerySource();
    kpiProperties.setType(type);
    AvpLatLng vehicleLocation = VehicleLocationService.getInstance().getVehicleLocationLatLng();
    if (vehicleLocation != null) {
      kpiProperties.setDistance(GpsManager.getInstance().calculateDistance(vehicleLocation));
    }
    Location location = DeviceLocationTopic.getmPreLocation();
    if (location != null) {
      kpiProperties.setAccuracy((int) location.getAccuracy());
    }
    kpiProperties.setRoadDistance(roadDistance);
    UAvpModule.serviceManagement().kpiReport("30305", kpiProperties);
  }

  /**
   * With a known end floor it first stores start floor 0 and target floor, then replaces the start
   * with the first point's floor when that is known. With an unknown end floor nothing is stored.
   */
  private static void matchStartAndTargetFloorId(ElementRoute elementRoute) {
    UAvpPoint startPoint = elementRoute.getNthPoint(0);
    boolean isStartFloorKnown =
        startPoint != null && !ValidationUtils.isEmpty(startPoint.getFloor());
    UAvpPoint lastPoint = elementRoute.getLastPoint();
    boolean isDesFloorKnown =
        lastPoint != null && !ValidationUtils.isEmpty(lastPoint.getFloor());
    LogUtil2.info(
        TAG,
        "matchStartAndTargetFloorId => isDesFloorKnown: ",
        isDesFloorKnown,
        " isStartFloorKnown: ",
        isStartFloorKnown);
    if (isDesFloorKnown) {
      int targetFloor = lastPoint.getFloor().get(0);
      LogUtil2.info(TAG, "matchStartAndTargetFloorId => targetFloor = ", targetFloor);
      CarFloorManager.getInstance().setStartAndTargetFloor(0, targetFloor);
      if (isStartFloorKnown) {
        int startFloor = startPoint.getFloor().get(0);
        LogUtil2.info(TAG, "matchStartAndTargetFloorId => startFloor = ", startFloor);
        CarFloorManager.getInstance().setStartAndTargetFloor(startFloor, targetFloor);
      }
    }
  }

  /**
   * The only failures the retry function retries: power off, empty map id after power-on, and the
   * two literal interface and network messages.
   */
  private static boolean needCatchError(String message) {
    return ErrorMsg.POWER_OFF.name().equals(message)
        || ErrorMsg.POWER_ON_MAPID_EMPTY.name().equals(message)
        || "接口请求异常".equals(message)
        || "网络异常".equals(message);
  }

  /** 通知车辆加入房间 */
  private void notifyCarJoinRoom() {
    // The room-join notice always sends the value 5 and ignores the completion.
    LogUtil2.info(TAG, "notifyCarJoinRoom : ", 5);
    UAvpModule.serviceManagement()
        .sendNotifyCarJoinRoomCommand(5, () -> { });
  }

  /**
   * Tells the last-route listener to clear its route; it does nothing when no listener is
   * registered.
   */
  private void onClearRoute() {
    if (UAvpModule.listenerManagement().getOnLastCalculateCarRouteListener() == null) {
      return;
    }
    UAvpModule.listenerManagement().getOnLastCalculateCarRouteListener().onClearRoute();
  }

  /**
   * Shows a toast for retry type 1 or stuck type 2, then upserts the route on the shown floor and
   * records its start and target floors.
   */
  private static void onLastElementRouteProcess(int pathType, ElementRoute elementRoute) {
    if (pathType == 1) {
      ToastUtil.showUiToast(ContextResources.getString(R.string.retry_path_updated));
    } else if (pathType == 2) {
      ToastUtil.showUiToast(ContextResources.getString(R.string.stuck_path_updated));
    }
    LogUtil2.info("onLastElementRouteProcess upsertDrivingRoute lastPathType=" + pathType);
    // 在地图上绘制路径
    UAvpModule.mapManagement()
        .upsertDrivingRoute(
            elementRoute, CarFloorManager.getInstance().getCurrentShowFloor());
    matchStartAndTargetFloorId(elementRoute);
  }

  /**
   * Logs a missing target; only during a task does it fall back to an empty target, so outside a
   * task the emitter is left pending.
   */
  private void onQueryRouteFindNoTarget(boolean isInTask, String method) {
    LogUtil2.error(TAG, method, " get targetData is null");
    if (isInTask) {
      selectTargetNull(-1);
    }
  }

  /**
   * Maps a power-on failure code to an error name. Codes that are not listed give an empty string,
   * which `sendPowerOnCommand` treats as nothing to show.
   */
  private String parseError(int errorCode) {
    switch (errorCode) {
      case 1:
      case 3:
      case 4:
        return ErrorMsg.POWER_ON_OTHER_ERROR.name();
      case 301:
        return ErrorMsg.POWER_ON_CONTROLLER_ERROR.name();
      case 401:
        return ErrorMsg.POWER_ON_OTHER_ERROR.name();
      case 500:
        return ErrorMsg.POWER_ON_TBOX_ERROR.name();
      case 600:
        return ErrorMsg.POWER_ON_CALLING.name();
      case 603:
        return ErrorMsg.POWER_ON_OTA.name();
      case 608:
        return ErrorMsg.POWER_ON_REMOTE_DIAGNOSIS.name();
      case 616:
        return ErrorMsg.POWER_ON_MAINTENANCE_MODE.name();
      case 617:
        return ErrorMsg.POWER_ON_TEMPERATURE_MAINTENANCE.name();
      case 1001:
        return ErrorMsg.POWER_ON_CHARGING.name();
      default:
        return "";
    }
  }

  /**
   * Wraps the login in a single and retries on every error, because the predicate always returns
   * true. The outcome reaches the caller only through `dealLoginV2` and the park callback. It runs
   * on the IO scheduler with trace and user keys.
   */
  private void performAccountLogin() {
    LogUtil2.info(
        TAG + "[PS2]", "ParkingSlotV2 syncCertNewVersionV2 performAccountLogin");
    Observable loginSingle =
        new ConstantSingleSource(
            (OnSubscribe) emitter -> accountLogin(true, msg -> dealLoginV2(emitter, msg)), 0);
    ItemSource loginFlowable = loginSingle.toSafe();
    RetryFlowable retryFlowable =
        new RetryFlowable(
            loginFlowable,
            (Predicate3) error -> {
              LogUtil2.error(
                  TAG + "[PS2]",
                  "ParkingSlotV2 syncCertNewVersionV2 performAccountLogin isVehiclePowerOn = ",
                  Boolean.TRUE.equals(mPwrState),
                  ",retry : ",
                  ((Throwable) error).getMessage());
              return true;
            });
    new ItemActionHandler(retryFlowable)
        .subscribeOn(IoScheduler.INSTANCE)
        .subscribe(
            new CallbackSingleObserver(CommonUtils3.traceIdKey, CommonUtils3.userIdKey));
  }

  /**
   * Syncs the cert, stores the synced flag on success and then logs in; the outcome is handled by
   * `dealLoginV2` or turned into a failure tip. Errors are retried without limit, as in
   * `performAccountLogin`.
   */
  private void performCertSync() {
    LogUtil2.info(
        TAG + "[PS2]", "ParkingSlotV2 syncCertNewVersionV2 performCertSync");
    Observable certSingle =
        new ConstantSingleSource(
            (OnSubscribe) emitter ->
                syncCert(
                    UAvpConfig.getInstance().getVehicleId(),
                    certMsg -> {
                      if (certMsg.isSuccess() && UAvpConfig.getInstance().isE2eSignSuccess()) {
                        LocalMapDao.saveSyncedCert(true);
                        accountLogin(true, loginMsg -> dealLoginV2(emitter, loginMsg));
                      } else if (!certMsg.isLoading()) {
                        handleSyncCertNewVersionV2();
                      }
                    }),
            0);
    ItemSource certFlowable = certSingle.toSafe();
    RetryFlowable retryFlowable =
        new RetryFlowable(
            certFlowable,
            (Predicate3) error -> {
              LogUtil2.error(
                  TAG + "[PS2]",
                  "ParkingSlotV2 syncCertNewVersionV2 performCertSync isVehiclePowerOn = ",
                  Boolean.TRUE.equals(mPwrState),
                  ",retry : ",
                  ((Throwable) error).getMessage());
              return true;
            });
    new ItemActionHandler(retryFlowable)
        .subscribeOn(IoScheduler.INSTANCE)
        .subscribe(
            new CallbackSingleObserver(CommonUtils3.traceIdKey, CommonUtils3.userIdKey));
  }

  /**
   * Rewrites calc type 4 to 1 and adds whether the car is in its own spot before posting. The
   * request is resubscribed on calc timeouts: the first two timeout responses raise the counter to
   * 1 and then 2 and are retried, and the third is passed on as a response. So at most three
   * requests are made per call.
   */
  @NonNull
  private SourceSingle postCalculateAvpPath(
      PathCalcRequest calcMethod,
      Boolean isCrossLayerAvailable,
      boolean isCharge,
      boolean isChargeFinish) {
    int calcType = calcMethod.getPathCalcType();
    int newCalcType = calcType == 4 ? 1 : calcType;
    calcMethod.setPathCalcType(newCalcType);
    calcMethod.setInSpotForMyCar(UAvpModule.isInSpotForMyCar());
    mIsChargeTask = isCharge;
    LogUtil2.info(TAG, "isCharge: " + isCharge);

    AtomicInteger retryCount = new AtomicInteger();

    Observable<StandardResponse<List<AvpPathDto>>> list =
        WebApiClient.getInstance()
            .postCalculateAvpPath(calcMethod, isCrossLayerAvailable, isCharge, isChargeFinish);
    // 规划超时时抛出InterruptedIOException，由retryWhen重试
    return new PeekSingle<>(list, response -> checkCalcTimeout(retryCount, response), 1)
        .retryWhen(errors -> applyCalcTimeoutRetry(retryCount, (ItemSource) errors));
  }

  /**
   * Turns a timeout response, matched by the calc-timeout code or the literal timeout message,
   * into an `InterruptedIOException` while fewer than two retries were used, and counts the retry
   * before throwing.
   */
  public static void checkCalcTimeout(AtomicInteger retryCount, StandardResponse response)
      throws InterruptedIOException {
    if (response != null
        && (ErrorCode.CALC_TIMEOUT.getCode().equals(response.getCode())
            || "请求超时".equals(response.getMessage()))
        && retryCount.get() < VPD_PATH_CALC_RETRY_CNT) {
      retryCount.addAndGet(1);
      LogUtil2.info(TAG, "postCalculateAvpPath response CALC_TIMEOUT should retry");
      throw new InterruptedIOException();
    }
  }

  /**
   * Wraps the error stream so that only timeout exceptions within the retry budget cause a
   * resubscription; any other error ends the stream.
   */
  public static ViewMarker applyCalcTimeoutRetry(AtomicInteger retryCount, ItemSource errors) {
    return new RetryWhenOperator(
        errors, (Predicate3) error -> isCalcTimeoutRetryable(retryCount, (Throwable) error), 1);
  }

  /**
   * Uses `<=` against a counter that `checkCalcTimeout` never raises beyond 2, so every timeout
   * exception it throws is retryable.
   */
  public static boolean isCalcTimeoutRetryable(AtomicInteger retryCount, Throwable error) {
    return error instanceof InterruptedIOException && retryCount.get() <= VPD_PATH_CALC_RETRY_CNT;
  }

  /**
   * Posts the signed protect data to sync the cert. Successful responses go to
   * `privateSyncCertConvert`; errors go to `privateSyncCertError` and, outside the start page, are
   * also reported as KPI: status 1 for HTTP code -700, otherwise the HTTP code itself.
   */
  private void privateSyncCert(Map<String, Object> data, Callback3<TransactionMsg> callback) {
    UAvpModule.serviceManagement()
        .syncCert(
            data,
            new ConvertingCallback<StandardResponse<E2eDto>>() {
              @Override
              public void convert(@NonNull StandardResponse<E2eDto> response) {
                LogUtil2.info(TAG, "syncCert success = ", response.toLog());
                privateSyncCertConvert(response, getListener(), callback);
              }

              @NonNull
              @Override
              public CarRouteCalculateListener getListener() {
                // A new logging listener is created on each call, so nothing is shared between
                // notifications.
                return new LoggingCompositeListener("syncCert");
              }

              @Override
              public void onError(Throwable error) {
                super.onError(error);
                privateSyncCertError(error, callback, getListener());

                boolean isStartPageSyncCert = UAvpConfig.getInstance().getIsStartPageSyncCert();
                if (isStartPageSyncCert) {
                  return;
                }
                if (!(error instanceof ApiException2)) {
                  return;
                }
                ApiException2 apiException = (ApiException2) error;
                int httpCode = apiException.getHttpCode();
                boolean isSyncCertTimeout = (httpCode == -700);
                RequestStatusBean requestStatusBean = new RequestStatusBean();
                if (isSyncCertTimeout) {
                  requestStatusBean.setRequestStatus(1);
                } else { // 网络这种情况
                  requestStatusBean.setRequestStatus(apiException.getHttpCode());
                }
                UAvpModule.serviceManagement()
                    .kpiReport("30304", requestStatusBean, "failed");
              }
            });
  }

  /**
   * Success needs `isSendVehicle`. On failure it stores e2e code 7 for the timeout message or -100
   * otherwise. An e2e result code from 1 to 4 also tells the SDK callback, clears the synced-cert
   * flag and the login state, and shows a retry toast. The failure KPI is reported once while the
   * flag is unset and outside the start page.
   */
  private void privateSyncCertConvert(
      StandardResponse<E2eDto> response,
      CarRouteCalculateListener listener,
      Callback3<TransactionMsg> callback) {
    E2eDto data = response.getData();
    if (response.isSuccess() && data != null && data.isSendVehicle()) {
      privateSyncCertSuccessConvert(data, callback, listener);
      return;
    }
    listener.notify(TransactionMsg.failureMsg(response.getMessage()));

    int e2eResErrorCode = "请求超时".equals(response.getMessage()) ? 7 : -100;
    UAvpConfig.getInstance().setE2eResErrorCode(e2eResErrorCode);
    if (callback != null) {
      callback.callback(TransactionMsg.failureMsg(response.getMessage()));
    }

    if (data != null && data.getE2eResErrorCode() >= 1 && data.getE2eResErrorCode() <= 4) {
      HashMap<String, Object> errorCodeMap = new HashMap<>();
      errorCodeMap.put("1001", "指令验证失败");
      UAvpModule.listenerManagement().getSdkCallBack().onFailure(errorCodeMap);
      LocalMapDao.saveSyncedCert(false);
      UAvpConfig.getInstance().setLoginSuccess(false);
      ToastUtil.showUiToast(
          AppContextHolder.getApp().getString(R.string.command_verify_failed_retry), 1500);
    }

    boolean isStartPageSyncCert = UAvpConfig.getInstance().getIsStartPageSyncCert();
    if (data != null && !UAvpConfig.getInstance().isReportedSyncedCert() && !isStartPageSyncCert) {
      FailureReasonPropertiesDto failureReasonPropertiesDto = new FailureReasonPropertiesDto();
      failureReasonPropertiesDto.setFailureReason(data.getE2eResErrorCode());

      UAvpModule.serviceManagement()
          .kpiReport("30304", failureReasonPropertiesDto, "failed");

      UAvpConfig.getInstance().setReportedSyncedCert(true);
    }
  }

  /**
   * Any transport error stores e2e code -100 and passes the error message to both the listener and
   * the callback.
   */
  private void privateSyncCertError(
      Throwable error, Callback3<TransactionMsg> callback, CarRouteCalculateListener listener) {
    LogUtil2.error(TAG, "syncCert error = ", error);
    listener.notify(TransactionMsg.failureMsg(error.getMessage()));

    UAvpConfig.getInstance().setE2eResErrorCode(-100);
    if (callback != null) {
      callback.callback(TransactionMsg.failureMsg(error.getMessage()));
    }
  }

  /**
   * Stores the e2e and remote codes from the data before calling back, so the callback sees the
   * new state. Only before version three does it also report the login KPI here.
   */
  private void privateSyncCertSuccessConvert(
      @NonNull E2eDto data,
      Callback3<TransactionMsg> callback,
      CarRouteCalculateListener listener) {
    LogUtil2.info(TAG, "===[kpiReport]===11");
    FailureReasonPropertiesDto failureReasonPropertiesDto = new FailureReasonPropertiesDto();
    failureReasonPropertiesDto.setFailureReason(0);
    UAvpModule.serviceManagement().kpiReport("30304", failureReasonPropertiesDto, "success");

    listener.notify(TransactionMsg.successMsg());

    UAvpConfig.getInstance().setE2eResErrorCode(data.getE2eResErrorCode());
    UAvpConfig.getInstance().setRemoteErrorCode(data.getRemoteErrorCode());
    if (callback != null) {
      callback.callback(TransactionMsg.successMsg());
    }

    if (!UAvpConfig.getInstance().isVersionThree()) {
      setAccountLoginKpiReport(data.getRemoteErrorCode());
    }
  }

  /**
   * Logs, shows the tip and asks the last-route listener to clear its route.
   */
  private void processIllegalLatestAvpPath(String logMsg, int tipResId) {
    LogUtil2.warn(TAG, logMsg);
    ToastUtil.showUiToast(ContextResources.getString(tipResId));
    onClearRoute();
  }

  /**
   * Skips calls within 1000 ms of the previous one. Without a vehicle location it builds one from
   * the device location, passing index 1 and then index 0 of that array. Success and failure both
   * publish a payment-info topic update; failure publishes a null payload with the failure flag
   * set.
   */
  private void querySupportedParkingInfo() {
    long currentTime = System.currentTimeMillis();
    if (currentTime - mLastQuerySupportedParkingInfoTime < 1000) {
      return;
    }
    mLastQuerySupportedParkingInfoTime = currentTime;
    String lastMapId = UAvpConfig.getInstance().getMapId("querySupportedParkingInfo");
    AvpLatLng vehicleLocation = VehicleLocationService.getInstance().getVehicleLocationLatLng();
    if (vehicleLocation == null) {
      LogUtil2.warn(
          TAG, "querySupportedParkingInfo cannot get vehicle location, use device location");
      double[] location = GpsManager.getInstance().getLocation();
      vehicleLocation = new AvpLatLng(location[1], location[0]);
    }
    Observable paymentInfoObservable =
        WebApiClient.getInstance()
            .postGetPaymentInfo(lastMapId, vehicleLocation.longitude, vehicleLocation.latitude)
            .subscribeOn(IoScheduler.INSTANCE)
            .observeOn(AndroidSchedulers.mainThread());
    StandardResponseCallback<PaymentInfoDto> callback =
        new StandardResponseCallback<PaymentInfoDto>() {
          @Override
          public void handleResponseData(@NonNull PaymentInfoDto data) {
            LogUtil2.info(TAG, "querySupportedParkingInfo => ", data);

            ParkingPaymentInfo2 parkingPaymentInfo2 = new ParkingPaymentInfo2(
                data.isRegistered(), data.getLicensePlate(), data.isAgreed(),
                data.getAgreementStatus());
            CarStateTopicManager.getInstance().publish(ParkingPaymentInfo3.class,
                new ParkingPaymentInfo3(
                parkingPaymentInfo2, false
                    ));
          }

          @Override
          public void handleTransactionMsg(TransactionMsg msg) {
            if (msg.isFailure()) {
              LogUtil2.error(TAG, "querySupportedParkingInfo failure, msg => ", msg);
              CarStateTopicManager.getInstance().publish(ParkingPaymentInfo3.class,
                  new ParkingPaymentInfo3(null, true));
            }
          }
        };
    paymentInfoObservable.subscribe(callback);
    mCompositeDisposable.add(callback);
  }

  /**
   * Refreshes the distance-safety flag from the fusion conditions; failures are only logged and
   * the flag is left as it was.
   */
  private void queryVpdDistanceStatus() {
    LogUtil2.info(TAG, "queryVpdDistanceStatus start");
    UAvpModule.serviceManagement()
        .getConditionV2()
        .subscribeOn(IoScheduler.INSTANCE)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            new StandardResponseCallback<FusionConditions>() {
              @Override
              public void handleResponseData(@NonNull FusionConditions conditions) {
                CarFloorManager.getInstance().
                    setIsVpdDistanceSafe(conditions.isDistanceMeetRequire());
              }

              @Override
              public void handleTransactionMsg(TransactionMsg msg) {
                LogUtil2.info(TAG, "queryVpdDistanceStatus TransactionMsg: ", msg.toString());
              }
            });
  }

  /**
   * `quitSafely` lets messages already due run and drops delayed ones, so a pending re-post is
   * discarded. Both fields are nulled, so the next init creates a fresh thread.
   */
  private void releaseHandlerThread() {
    if (handlerThread != null) {
      handlerThread.quitSafely();
      handlerThread = null;
    }

    mSubHandler = null;
  }

  /**
   * Reports a login failure KPI only while the synced-cert report flag is unset and only for API
   * exceptions: status 1 for HTTP code -700, otherwise the HTTP code.
   */
  private void reportKpiAccountLoginError(Throwable error) {
    if (UAvpConfig.getInstance().isReportedSyncedCert()
        || !(error instanceof ApiException2)) {
      return;
    }
    ApiException2 apiException = (ApiException2) error;
    int httpCode = apiException.getHttpCode();
    boolean isSyncCertTimeout = (httpCode == -700);
    RequestStatusBean requestStatusBean = new RequestStatusBean();
    if (isSyncCertTimeout) {
      requestStatusBean.setRequestStatus(1);
    } else { // 网络这种情况
      requestStatusBean.setRequestStatus(apiException.getHttpCode());
    }
    UAvpModule.serviceManagement().kpiReport("30303", requestStatusBean, "failed");
  }

  /**
   * Responds to the service at most once until `resetIsResponseTaskDoneVar` clears the flag,
   * because both the fallback timer and the task-done callback can reach here.
   */
  private void responseTaskDone() {
    if (mIsResponseTaskDone) {
      return;
    }

    mIsResponseTaskDone = true;
    UAvpModule.serviceManagement().responseTaskDone();
  }

  /**
   * Re-posts the saved pre-calc request. It needs a request saved by `handleCalculateAvpPath` and
   * does nothing without one.
   */
  private void retryCarPreCalcPath() {
    if (mRetryPreCalcInfo == null) {
      LogUtil2.info(TAG, "retryCarPreCalcPath vpdRoute mRetryPreCalcInfo is null");
      return;
    }
    LogUtil2.info(TAG, "retryCarPreCalcPath vpdRoute start!");
    Observable listObservable =
        WebApiClient.getInstance()
            .postCalculateAvpPath(
                mRetryPreCalcInfo.getCalculateRequestMethodValue(),
                mRetryPreCalcInfo.getCrossLayer(),
                mRetryPreCalcInfo.isCharge(),
                mRetryPreCalcInfo.isChargeFinish())
            .subscribeOn(IoScheduler.INSTANCE)
            .observeOn(AndroidSchedulers.mainThread());

    // Only the cloud request id of the response is used, as the new route request id; route data
    // is not drawn here.
    BaseDataResponseHandler<List<AvpPathDto>> responseDisposable =
        new BaseDataResponseHandler<List<AvpPathDto>>() {
          @Override
          public void onSuccess(@NonNull StandardResponse<List<AvpPathDto>> response) {
            if (response.isSuccess() && ValidationUtils.isNotEmpty(response.getData())) {
              convert(response.getData());
            } else {
              LogUtil2.info(TAG, "retryCarPreCalcPath vpdRoute response is invalid");
            }
          }

          @Override
          public void convert(@NonNull List<AvpPathDto> data) {
            String reqId;
            if (data.get(0) == null) {
              reqId = "";
            } else {
              reqId = data.get(0).getCloudReqId();
            }
            LogUtil2.info(TAG, "retryCarPreCalcPath vpdRoute cloudReqId =", reqId);
            UAvpConfig.getInstance().setRouteReqId(reqId, "retryCarPreCalcPath");
          }

          @Override
          public CarRouteCalculateListener getListener() {
            return null;
          }

          @Override
          public void onError(Throwable e) {
            LogUtil2.info(
                TAG,
                "retryCarPreCalcPath vpdRoute error = ",
                e == null ? "" : e.getMessage());
          }
        };
    listObservable.subscribe(responseDisposable);
    mCompositeDisposable.add(responseDisposable);
  }

  /**
   * Replaces the view model's routes with this single route, tagged with the request id.
   */
  private static void saveElementRouteInMapViewModel(
      MapViewModel uAvpMapViewModel, ElementRoute returnElementRoute, String reqId) {
    if (uAvpMapViewModel == null) {
      return;
    }
    List<ElementRoute> elementRoutes = new ArrayList<>();
    elementRoutes.add(returnElementRoute);
    uAvpMapViewModel.setRoutes(elementRoutes, reqId);
  }

  /**
   * Resolves a target from a route's end. A target point at source coordinates (0, 0) is replaced
   * by the last point. A spot at that point becomes the target directly; otherwise the nearest
   * road is used, named after its nearest spot when there is one. The route's target is set to
   * what the map returns, or to the built target when the map returns null.
   */
  private void selectTarget(ElementRoute elementRoute, int calcType) {
    if (elementRoute != null) {
      LogUtil2.info(TAG, "route != null ");
      UAvpPoint targetPoint = elementRoute.getTargetPoint();

      if (targetPoint == null) {
        targetPoint = elementRoute.getLastPoint();
      }

      if (targetPoint != null
          && DecimalMath.equalZero(targetPoint.getSourceX())
          && DecimalMath.equalZero(targetPoint.getSourceY())) {
        targetPoint = elementRoute.getLastPoint();
        LogUtil2.info(TAG, "handle special case in reconnect.");
      }

      ParkSpot spot = UAvpModule.mapManagement().getSpot(targetPoint);

      TargetData targetData;
      if (spot != null) {
        targetData = spot.toTargetData();
      } else {
        UAvpPoint mapRoad = UAvpModule.mapManagement().getNearestMapRoad(targetPoint);
        ParkSpot nearestSpot = UAvpModule.mapManagement().getNearestSpot(mapRoad);
        TargetData nearestTarget = nearestSpot != null ? nearestSpot.toTargetData() : null;

        DrivingTargetEntity entity =
            new DrivingTargetEntity(
                0,
                2,
                0L,
                nearestTarget != null ? nearestTarget.getName() : "",
                nearestTarget != null ? nearestTarget.getDesc() : "",
                1,
                null);
        targetData = createTargetData(entity, mapRoad);
        LogUtil2.info(TAG, "spot == null  targetData is：" + targetData);
      }
      UAvpModule.mapWrapManagement().setMapSelectType(3);
      TargetData targetDataFromSelection =
          UAvpModule.mapManagement().selectTarget(targetData, false);

      targetData = targetDataFromSelection != null ? targetDataFromSelection : targetData;
      elementRoute.setTarget(targetData);
    } else {
      selectTargetNull(calcType);
    }
    // Runs for both branches, so the default target marker position is always cleared.
    UAvpModule.mapManagement().setDefaultTargetMarkerPosition(null);
  }

  /**
   * A calc type of -1 is first derived from the current command code. Calc type 4 or 1 gives
   * element type 2, and every other value gives 0. Example: with command code 4 and calc type -1,
   * the calc type becomes 1 and the element type 2.
   */
  private TargetData selectTargetNull(int calcType) {
    LogUtil2.info(TAG, "selectTargetNull => ", calcType);

    if (calcType == -1) {
      // 未指定时根据当前指令推算规划类型
      calcType = convertToCalcType(GlobalUAvpRealStateConfig.getUAvpCommandCode());
    }
    int elementType = calcType != 4 && calcType != 1 ? 0 : 2;
    DrivingTargetEntity entity =
        new DrivingTargetEntity(0, elementType, 0L, "", "", calcType, null);
    TargetData targetData = createTargetData(entity, null);

    UAvpModule.mapWrapManagement().setMapSelectType(3);
    UAvpModule.mapManagement().selectTarget(targetData, true);
    return targetData;
  }

  /**
   * Second stage of command dispatch for commands `sendCommand` does not handle itself; anything
   * not listed here falls through to `handleOtherCommand`.
   */
  private void sendCommandNext(@NonNull Command command) {
    switch (command) {
      case QUERY_PARKING_LOT_SUPPORTED:
        querySupportedParkingInfo();
        break;
      case GET_OPERATOR_INFO:
        getOperatorsList();
        break;
      case CALCULATE_PARK:
        handleCalculateCarRoute(false);
        break;
      case CALCULATE_SUMMON:
        handleCalculateCarRoute(true);
        break;
      case DDI_RECORD:
        requestDdiUAvpCondition();
        break;
      case FINISH_HANDLE_TASK_DONE:
        handleParkFinish();
        break;
      case STATISTIC_HANDLE_TASK_DONE:
        handleStatisticJoin();
        break;
      case AVP_VIDEO_OPEN:
        notifyCarJoinRoom();
        break;
      case STATISTIC_DOWNLOAD_AVP_PIC:
        dealPicByRemote();
        break;
      case RESET_TASK:
        if (mOwner != null && mOwner.get() != null) {
          ValidationUtils.isNotNull(
              ViewModelExt.getViewModel(mOwner.get(), UAvpMsgViewModel.class),
              UAvpMsgViewModel::resetTaskState);
        }
        break;
      case STATISTIC_ACK:
        handleStatisticAck();
        break;
      default:
        handleOtherCommand(command);
        break;
    }
  }

  /**
   * Sends power-on for the current vehicle. The start-page flag is read before the send, so a
   * change during the request does not affect KPI reporting. Codes 999 and 0 are ignored. Other
   * failures always send the room-join notice, and only inside the 60 s window with a calc
   * observer do they report KPI and forward the parsed reason.
   */
  private void sendPowerOnCommand() {
    String vehicleId = UAvpConfig.getInstance().getVehicleId();

    boolean isPowerOnAtStartPage = UAvpConfig.getInstance().getIsStartPagePowerOn();
    UAvpModule.serviceManagement()
        .sendPowerOnCommand(
            vehicleId,
            new TransactionCallback<Map<String, Object>>() {
              @Override
              public void onSuccess(Map<String, Object> data) {
                LogUtil2.info(TAG, "sendPowerOnCommand onSuccess", data == null ? "data null" : data);
              }

              @Override
              public void onFailure(int code, String message) {
                LogUtil2.warn(TAG, "sendPowerOnCommand onFailure ", code, " ", message);
                if (999 == code || code == 0) {
                  return;
                }
                String reason = parseError(code);
                long currentTime = System.currentTimeMillis();
                long diff = currentTime - mStartPowerOnTime;

                notifyCarJoinRoom();
                if (mCalcObserver != null && diff < RETRY_TIME) {
                  if (!isPowerOnAtStartPage) {
                    FailureReasonPropertiesDto failureReasonPropertiesDto =
                        new FailureReasonPropertiesDto();
                    failureReasonPropertiesDto.setFailureReason(code);
                    UAvpModule.serviceManagement()
                        .kpiReport("30302", failureReasonPropertiesDto, "failed");
                  }
                  LogUtil2.info(TAG, "sendPowerOnCommand failure reason: ", reason);
                  if (!ValidationUtils.isEmpty(reason)) {
                    mCalcObserver.getListener().notifyInMain(TransactionMsg.failureMsg(reason));
                  }
                }
              }

            });
  }

  /**
   * Remote codes 15, 16 and 17 are reported as failed with that reason; any other non-null code is
   * reported as success with reason 0; null reports nothing.
   */
  private void setAccountLoginKpiReport(Integer errorRemote) {
    LogUtil2.info(TAG, " setAccountLoginKpiReport() ", errorRemote);
    if (errorRemote == null) {
      return;
    }

    FailureReasonPropertiesDto failureReasonPropertiesDto = new FailureReasonPropertiesDto();
    String status;

    if (errorRemote == 15) {
      failureReasonPropertiesDto.setFailureReason(15);
      status = "failed";
    } else if (errorRemote == 16) {
      failureReasonPropertiesDto.setFailureReason(16);
      status = "failed";
    } else if (errorRemote == 17) {
      failureReasonPropertiesDto.setFailureReason(17);
      status = "failed";
    } else {
      failureReasonPropertiesDto.setFailureReason(0);
      status = "success";
    }
    UAvpModule.serviceManagement()
        .kpiReport("30303", failureReasonPropertiesDto, status);
  }

  /**
   * Replaces any running timer. The new one counts once with a 15 s period and starts on its own.
   * On completion it handles the task done (through the view model when the owner is alive,
   * otherwise by downloading pictures), sends the one-time response and clears itself.
   */
  private void startParkFinishTimer() {
    LogUtil2.info(TAG, "startParkFinishTimer");
    if (mParkFinishTimer != null) {
      mParkFinishTimer.finish();
      mParkFinishTimer = null;
    }
    mParkFinishTimer = CountTimer.builder()
        .setListener(new CountTimer.TimerListener() {
          @Override
          public void onDone(@NonNull CountTimer timer) {
            if (mOwner == null || mOwner.get() == null) {
              LogUtil2.info(TAG, "mParkFinishTimer onDone");
              downloadAvpPicAndSendTaskDone();
            } else {
              UAvpMsgViewModel uAvpMsgViewModel =
                  ViewModelExt.getViewModel(mOwner.get(), UAvpMsgViewModel.class);
              dealTaskDone(uAvpMsgViewModel, "startParkFinishTimer");
            }
            responseTaskDone();
            if (mParkFinishTimer != null) {
              mParkFinishTimer.finish();
              mParkFinishTimer = null;
            }
          }

          @Override
          public void onInitialized(CountTimer timer) {
            LogUtil2.info(TAG, "mParkFinishTimer onInitialized");
          }
        })
        .setCount(PARK_FINISH_COUNT)
        .setPeriod(PARK_FINISH_PERIOD)
        .setAuto(true)
        .build();
  }

  /**
   * Starts or restarts the 1000 ms config loop for the current target. When the loop already runs
   * for another non-zero element, it is stopped first. A runnable that already exists is reused
   * with the element and spot ids it captured. The send count keeps growing across restarts.
   */
  private void startParkRequestConfig() {
    TargetData targetData = UAvpModule.getLastTargetData();
    if (targetData == null) {
      LogUtil2.error(TAG, "startParkRequestConfig targetData is null");
      return;
    }
    VpdHeartUtils.setIsNeedVpdHeart(true);
    final long curElementId = targetData.getElementId();
    final int spotId = targetData.getSlotId4CarPark();
    if (mParkConfigReqTimer != null) {
      if (mPreElementId != curElementId && curElementId != 0 && mPreElementId != 0) {
        LogUtil2.info(TAG + "[PS2]", "startParkRequestConfig send stopParkCmdTimer");
        stopParkCmdTimer();
      }
    }
    initHandlerThread();
    if (mParkConfigReqTimer == null) {
      mParkConfigReqTimer =
          new Runnable() {
            @Override
            public void run() {
              DciParkRequestConfig.ParkRequestConfig parkRequestConfig =
                  getParkRequestConfig(curElementId, spotId);

              if (parkRequestConfig == null) {
                return;
              }
              mSendConfigCnt++;

              LogUtil2.filterCount(
                  "i",
                  mSendConfigCnt,
                  TAG + "[PS2]",
                  "ParkingSlotV2 ===> sendParkRequestConfig interval parkRequestConfig = ",
                  new Gson().toJson(parkRequestConfig));

              byte[] halfDuplexByteString = parkRequestConfig.toByteArray();
              UAvpModule.serviceManagement()
                  .sendParkRequestConfigCommand(
                      Base64.encodeToString(halfDuplexByteString, Base64.NO_WRAP));
              if (mSubHandler != null) {
                mSubHandler.postDelayed(this, 1000);
              }
            }
          };
    }

    if (mSubHandler != null) {
      LogUtil2.info(TAG, "startParkRequestConfig!");
      mPreElementId = curElementId;
      mSubHandler.removeCallbacks(mParkConfigReqTimer);
      mSubHandler.post(mParkConfigReqTimer);
    }
  }

  /**
   * Version-three path. When the cert was synced earlier and login has succeeded, it posts
   * directly. Otherwise the login, or the cert sync and then login, is merged with the path
   * request; the combiner returns the calculation response only if login succeeded, and the login
   * or cert response otherwise.
   */
  private SourceSingle syncCertNewVersion(
      PathCalcRequest calcMethod,
      Boolean isCrossLayerAvailable,
      boolean isVersionThreeAbove,
      boolean isCharge,
      boolean isChargeFinish) {
    if (isVersionThreeAbove) {
      if (UAvpConfig.getInstance().isLoginSuccess()) {
        return postCalculateAvpPath(
            calcMethod, isCrossLayerAvailable, isCharge, isChargeFinish);
      }
      // 登录完成后与规划请求合并，登录成功时取规划结果
      return Observable.merge(
          new ConstantSingleSource(
                  (OnSubscribe) emitter -> accountLogin(true, msg -> dealLogin(emitter, msg)), 0)
              .flatMap(source -> source),
          postCalculateAvpPath(calcMethod, isCrossLayerAvailable, isCharge, isChargeFinish),
          (loginResponse, calcResponse) ->
              UAvpConfig.getInstance().isLoginSuccess() ? calcResponse : loginResponse);
    }

    // The cert single retries every error without limit before merging, so only the emitter's
    // outcome ends this leg.
    Observable certSingle =
        new ConstantSingleSource(
                (OnSubscribe) emitter ->
                    syncCert(
                        UAvpConfig.getInstance().getVehicleId(),
                        certMsg -> {
                          if (certMsg.isSuccess()
                              && UAvpConfig.getInstance().isE2eSignSuccess()) {
                            LocalMapDao.saveSyncedCert(true);
                            accountLogin(true, loginMsg -> dealLogin(emitter, loginMsg));
                          } else if (!certMsg.isLoading()) {
                            handleCalcAvpPathEmitterError(certMsg, emitter);
                          }
                        }),
                0)
            .flatMap(source -> source);
    ItemSource certFlowable = certSingle.toSafe();
    RetryFlowable retryFlowable =
        new RetryFlowable(
            certFlowable,
            (Predicate3) error -> {
              LogUtil2.info(TAG, "syncCert retry : ", ((Throwable) error).getMessage());
              return true;
            });
    return Observable.merge(
        new ItemActionHandler(retryFlowable),
        postCalculateAvpPath(calcMethod, isCrossLayerAvailable, isCharge, isChargeFinish),
        (certResponse, calcResponse) ->
            UAvpConfig.getInstance().isLoginSuccess() ? calcResponse : certResponse);
  }

  /**
   * Park-command flow start; it does nothing before version three. Without a synced cert it runs
   * the cert sync; with login and e2e signing already done it reports success at once; otherwise
   * it logs in again.
   */
  private void syncCertNewVersionV2() {
    boolean isVersionThreeAbove = LocalMapDao.getSyncedCert();
    boolean isVersionThree = UAvpConfig.getInstance().isVersionThree();
    boolean isLoginSuccess = UAvpConfig.getInstance().isLoginSuccess();
    boolean isE2eSignSuccess = UAvpConfig.getInstance().isE2eSignSuccess();
    LogUtil2.info(
        TAG + "[PS2]",
        "ParkingSlotV2 syncCertNewVersionV2 => isVersionThreeAbove = ",
        isVersionThree,
        ", syncedCert=",
        isVersionThreeAbove,
        ", isLoginSuccess=",
        isLoginSuccess);

    if (!isVersionThree) {
      return;
    }

    LogUtil2.info(
        TAG + "[PS2]", "ParkingSlotV2 syncCertNewVersionV2 start");
    if (!isVersionThreeAbove) {
      performCertSync();
    } else if (isLoginSuccess && isE2eSignSuccess) {
      if (mSyncCert4ParkCallBack != null) {
        LogUtil2.info(
            TAG + "[PS2]",
            "ParkingSlotV2 syncCertNewVersionV2 already login, mSyncCert4ParkCallBack.onSuccess()");
        mSyncCert4ParkCallBack.onSuccess();
      }
    } else {
      performAccountLogin();
    }
  }

  /**
   * Older-version path. It blocks the calling thread until the cert sync emits the request source
   * and returns that source; sync errors are retried without limit, so a failing sync keeps the
   * caller blocked.
   */
  private SourceSingle syncCertOldVersion(
      PathCalcRequest calcMethod,
      Boolean isCrossLayerAvailable,
      boolean isCharge,
      boolean isChargeFinish) {
    UAvpConfig.getInstance().setIsStartPageSyncCert(false);
    Observable certSingle =
        new ConstantSingleSource(
            new AdsGiveCallback(this, calcMethod, isCrossLayerAvailable, isCharge, isChargeFinish),
            0);
    ItemSource certFlowable = certSingle.toSafe();
    RetryFlowable retryFlowable =
        new RetryFlowable(
            certFlowable,
            (Predicate3) error -> {
              LogUtil2.info(TAG, "syncCert retry : ", ((Throwable) error).getMessage());
              return true;
            });
    // 阻塞等待证书同步完成后得到的规划请求
    return (SourceSingle) new ItemActionHandler(retryFlowable).blockingGet();
  }

  /**
   * Starts the cert sync for the old-version path with a callback that carries everything needed
   * to post the calculation afterwards.
   */
  public static void syncCertOldAndCalc(PathCalcRequest calcMethod, UAvpManagement management,
      Emitter emitter, Boolean isCrossLayerAvailable, boolean isCharge, boolean isChargeFinish) {
    management.syncCert(
        UAvpConfig.getInstance().getVehicleId(),
        new AdCallback(
            calcMethod, management, emitter, isCrossLayerAvailable, isCharge, isChargeFinish));
  }

  /**
   * On a successful sync with e2e signing done, it emits the path-request source into the emitter;
   * on a terminal failure it emits the mapped error; loading messages are ignored.
   */
  public static void onOldVersionCertSynced(UAvpManagement management, Emitter emitter,
      PathCalcRequest calcMethod, Boolean isCrossLayerAvailable, boolean isCharge,
      boolean isChargeFinish, TransactionMsg msg) {
    if (msg.isSuccess() && UAvpConfig.getInstance().isE2eSignSuccess()) {
      WebApiClient.onEmitterSuccess(
          emitter,
          management.postCalculateAvpPath(
              calcMethod, isCrossLayerAvailable, isCharge, isChargeFinish));
    } else if (!msg.isLoading()) {
      management.handleCalcAvpPathEmitterError(msg, emitter);
    }
  }

  /**
   * Reports the sign failure KPI outside the start page, then calls back with code -700 and the
   * failure message.
   */
  private void syncCertOnFailed(Callback3<TransactionMsg> callback, String err) {
    boolean isStartPageSyncCert = UAvpConfig.getInstance().getIsStartPageSyncCert();
    LogUtil2.info(TAG, "===[kpiReport]===10 ", isStartPageSyncCert);
    if (!isStartPageSyncCert) {
      FailureReasonPropertiesDto failureReasonPropertiesDto = new FailureReasonPropertiesDto();
      failureReasonPropertiesDto.setFailureReason(2);
      UAvpModule.serviceManagement()
          .kpiReport("30301", failureReasonPropertiesDto, "failed");
    }

    if (callback != null) {
      callback.callback(TransactionMsg.failureMsg(-700, err));
    }
  }

  /**
   * Only a known end floor that cannot run returns true; a missing last point or floor list
   * returns false, so the route is still handled.
   */
  private static boolean targetNoInVpdFloor(@NonNull ElementRoute elementRoute) {
    if (elementRoute.getLastPoint() == null
        || ValidationUtils.isEmpty(elementRoute.getLastPoint().getFloor())) {
      LogUtil2.info(TAG, "targetNoInVpdFloor obj error");
      return false;
    } else {
      Integer floor = elementRoute.getLastPoint().getFloor().get(0);
      if (!CarFloorManager.getInstance().isTargetFloorCanVpd(floor)) {
        LogUtil2.info(TAG, "handleQueryResult==> target in cannot-vpd floor");
        return true;
      } else {
        return false;
      }
    }
  }

  /**
   * Each login carries a fresh header with the current time, a random UUID and the account id.
   * Success is handled by `accountLoginConvert`; errors store e2e code -100, fail the callback and
   * may report KPI.
   */
  @Override
  public void accountLogin(
          boolean needSyncCert, Callback3<TransactionMsg> callback) {
    String accountId = UAvpConfig.getInstance().getAccountId();
    long timestamp = System.currentTimeMillis();
    DciHeader dciHeader = new DciHeader(0, timestamp, UUID.randomUUID().toString(), accountId);
    LogUtil2.info(TAG, "accountLogin accountId => ", LogUtil2.anonymizeString(accountId));
    LoginParamReq param = new LoginParamReq(dciHeader, accountId);
    UAvpModule.serviceManagement()
        .accountLoginOnly(
            param,
            new ConvertingCallback<StandardResponse<LoginResDto>>() {
              @Override
              public void convert(@NonNull StandardResponse<LoginResDto> response) {
                LogUtil2.info(TAG, "accountLogin success = ", response.toLog());
                accountLoginConvert(response, getListener(), callback);
              }

              @Override
              public CarRouteCalculateListener getListener() {
                return new LoggingCompositeListener("accountLogin");
              }

              @Override
              public void onError(Throwable error) {
                super.onError(error);
                LogUtil2.error(TAG, "accountLogin error = ", error);

                getListener().notify(TransactionMsg.failureMsg(error.getMessage()));

                UAvpConfig.getInstance().setE2eResErrorCode(-100);
                if (callback != null) {
                  callback.callback(TransactionMsg.failureMsg(error.getMessage()));
                }

                reportKpiAccountLoginError(error);
              }
            });
  }

  /**
   * Both an error and an unsuccessful response reach the listener as `onSuccess` with false, so
   * callers only ever see a boolean.
   */
  @Override
  public void agreementChargeReport(int enableStatus, SuccessListener<Boolean> listener) {
    UAvpModule.serviceManagement()
        .agreementChargeReport(
            enableStatus,
            new AtomicDisposableObserver<StandardResponse<Object>>() {
              @Override
              public void onSuccess(StandardResponse<Object> data) {
                listener.onSuccess(data.isSuccess());
              }

              @Override
              public void onError(Throwable throwable) {
                LogUtil2.info(TAG, "agreementChargeReport " + throwable.getMessage());
                listener.onSuccess(false);
              }
            });
  }

  /**
   * Failures are mapped to `onSuccess(false)`; loading and success messages do not call the
   * listener a second time.
   */
  @Override
  public void agreementReport(
      int enableStatus, String userId, SuccessListener<Boolean> listener) {
    UAvpModule.serviceManagement()
        .agreementReport(
            enableStatus,
            userId,
            new StandardResponseCallback<Boolean>() {
              @Override
              public void handleResponseData(@NonNull Boolean data) {
                LogUtil2.info(TAG, "agreementReport success, responseData => ", data);
                listener.onSuccess(data);
              }

              @Override
              public void handleTransactionMsg(TransactionMsg msg) {
                if (msg.isFailure()) {
                  LogUtil2.error(TAG, "agreementReport failure, msg => ", msg);
                  listener.onSuccess(false);
                }
              }
            });
  }

  /**
   * Replaces the weak owner and binds the same owner to the service and retry layers.
   */
  @Override
  public void bindLifecycleOwner(@NonNull LifecycleOwner owner) {
    if (mOwner != null) {
      mOwner.clear();
    }
    mOwner = new WeakReference<>(owner);

    UAvpModule.serviceManagement().bindLifeCycleOwner(owner);
    UAvpModule.retryManagement().bindLifecycleOwner(owner);
  }

  /**
   * Needs a builder with a target slot from an earlier park-in config. It re-sends that config
   * with summon active 0 and undo on, then clears the builder, so a second cancel does nothing.
   */
  public void cancelParkRequestConfig() {
    if (mPreParkReqConfigBuilder == null || mPreParkReqConfigBuilder.getTargetSlot() == null) {
      return;
    }
    mPreParkReqConfigBuilder
        .setSummonActiveType(0)
        .setUndo(DciParkRequestConfig.ParkingUndo.PARKING_UNDO_ON);

    DciParkRequestConfig.ParkRequestConfig parkRequestConfig = (DciParkRequestConfig.ParkRequestConfig) mPreParkReqConfigBuilder.build();
    byte[] halfDuplexByteString = parkRequestConfig.toByteArray();
    UAvpModule.serviceManagement()
        .sendParkRequestConfigCommand(Base64.encodeToString(halfDuplexByteString, Base64.NO_WRAP));

    clearParkRequestConfig();

    LogUtil2.info(
        TAG + "[PS2]",
        "ParkingSlotV2 ===> sendParkRequestConfig cancel ==> cmdContent = ",
        new Gson().toJson(parkRequestConfig));
  }

  /**
   * Dropping the builder makes later cancels do nothing until a new park-in config is built.
   */
  public void clearParkRequestConfig() {
    mPreParkReqConfigBuilder = null;
  }

  /**
   * Downloads the common picture and reports success or failure both to the status listener and as
   * a KPI, with reason 0 or 1.
   */
  @Override
  public void downloadAvpCommonPic() {
    CompositeTransactionListener compositeTransactionListener =
        new CompositeTransactionListener<>(
            "downloadAvpCommonPic",
            UAvpModule.listenerManagement().getDownloadCommonPicStatusListener());
    UAvpModule.serviceManagement()
        .downloadAvpCommonPic(
            new BaseDataResponseHandler<PicLoadDoneDto>() {
              @Override
              public void convert(@NonNull PicLoadDoneDto data) {
                getListener().notify(TransactionMsg.successMsg());
                getListener().onSuccess(data);

                FailureReasonPropertiesDto failureReasonPropertiesDto =
                    new FailureReasonPropertiesDto();
                failureReasonPropertiesDto.setFailureReason(0);
                UAvpModule.serviceManagement()
                    .kpiReport("30604", failureReasonPropertiesDto, "success");
              }

              @NonNull
              @Override
              public SuccessListener<PicLoadDoneDto> getListener() {
                return compositeTransactionListener;
              }

              @Override
              public void onError(Throwable error) {
                getListener().notify(TransactionMsg.failureMsg(error.getMessage()));

                FailureReasonPropertiesDto failureReasonPropertiesDto =
                    new FailureReasonPropertiesDto();
                failureReasonPropertiesDto.setFailureReason(1);
                UAvpModule.serviceManagement()
                    .kpiReport("30604", failureReasonPropertiesDto, "failed");
              }
            });
  }

  /**
   * With a download needed, the service result is passed on. Without one, it reads 0.jpg, 1.jpg
   * and 2.jpg from the local folder, rotating the third by 90 degrees. Missing files leave null
   * entries, and an empty or missing folder still delivers three nulls after a failure notice.
   * Local results are delivered on the main thread.
   */
  @Override
  public void downloadAvpPic(SuccessListener<List<Bitmap>> listener, boolean isNeedDownLoad) {
    CompositeTransactionListener compositeTransactionListener =
        new CompositeTransactionListener<>(
            "downloadAvpPic",
            UAvpModule.listenerManagement().getDownloadPicStatusListener(),
            listener);

    LogUtil2.info(TAG, "downloadAvpPic isNeedDownLoad = ", isNeedDownLoad);
    if (!isNeedDownLoad) {
      Bitmap[] bitmaps = new Bitmap[3];
      // 从本地文件获取3张图片
      File file = new File(FileUtil.FILE_PATH);
      File[] tempList = file.listFiles();
      LogUtil2.info(TAG, " files is not null ", tempList != null ? tempList.length : "false");
      if (tempList != null && tempList.length > 0) {
        for (File temp : tempList) {
          if ("0.jpg".equals(temp.getName())) {
            bitmaps[0] = FileUtil.toBitmap(temp);
          } else if ("1.jpg".equals(temp.getName())) {
            bitmaps[1] = FileUtil.toBitmap(temp);
          } else if ("2.jpg".equals(temp.getName())) {
            bitmaps[2] = FileUtil.rotateBitmap(FileUtil.toBitmap(temp), 90);
          }
        }

        ThreadUtils.runOnMain(
            () -> {
              compositeTransactionListener.notify(TransactionMsg.successMsg());
              compositeTransactionListener.onSuccess(Arrays.asList(bitmaps));
            });
      } else {
        ThreadUtils.runOnMain(
            () -> {
              compositeTransactionListener.notify(
                  TransactionMsg.failureMsg("local cache is null"));
              compositeTransactionListener.onSuccess(Arrays.asList(bitmaps));
            });
      }
    } else {
      UAvpModule.serviceManagement()
          .downloadAvpPic(
              new ApiResponseHandler<Bitmap[], List<Bitmap>>() {
                @NonNull
                @Override
                public SuccessListener<List<Bitmap>> getListener() {
                  return compositeTransactionListener;
                }

                @Override
                public void convert(@NonNull Bitmap[] data) {
                  getListener().onSuccess(Arrays.asList(data));
                  getListener().notify(TransactionMsg.successMsg());
                }
              });
    }
  }

  /**
   * Uses the same service call and KPI as the common picture, but reports to the finish-picture
   * status listener.
   */
  @Override
  public void downloadFinishPic() {
    CompositeTransactionListener compositeTransactionListener =
        new CompositeTransactionListener<>(
            "downloadFinishPic[NTSD]",
            UAvpModule.listenerManagement().getDownloadFinishPicStatusListener());
    UAvpModule.serviceManagement()
        .downloadAvpCommonPic(
            new BaseDataResponseHandler<PicLoadDoneDto>() {
              @Override
              public void convert(@NonNull PicLoadDoneDto data) {
                getListener().notify(TransactionMsg.successMsg());
                getListener().onSuccess(data);

                FailureReasonPropertiesDto failureReasonPropertiesDto =
                    new FailureReasonPropertiesDto();
                failureReasonPropertiesDto.setFailureReason(0);
                UAvpModule.serviceManagement()
                    .kpiReport("30604", failureReasonPropertiesDto, "success");
              }

              @NonNull
              @Override
              public SuccessListener<PicLoadDoneDto> getListener() {
                return compositeTransactionListener;
              }

              @Override
              public void onError(Throwable error) {
                getListener().notify(TransactionMsg.failureMsg(error.getMessage()));

                FailureReasonPropertiesDto failureReasonPropertiesDto =
                    new FailureReasonPropertiesDto();
                failureReasonPropertiesDto.setFailureReason(1);
                UAvpModule.serviceManagement()
                    .kpiReport("30604", failureReasonPropertiesDto, "failed");
              }
            });
  }

  @Override
  public String getDDITriggerScene() {
    return mDDITriggerScene;
  }

  @Override
  public int getHasPreCalcPath() {
    return isHasPreCalcPath.get();
  }

  /**
   * Starts a roaming calculation: calc type 3 with a single (0, 0, 0) point on the shown floor and
   * no target. It resets heartbeat, map id, power and work state first, like the park path.
   */
  @Override
  public void handleAutoRoamVPD() {
    LogUtil2.info(TAG, "handleAutoRoamVPD");
    if (!VpdUtils.isForbidWsRtcConnect) {
      UAvpModule.sendCommand(Command.RESTART_HEARTBEAT);
    }
    VpdHeartUtils.setIsNeedVpdHeart(true);
    notifyMapIdUpdate(null);
    UAvpModule.startSendVersionNotify(true);
    notifyPwrState(null);
    notifyWorkState(null);

    mConditionRetryTime = 0;
    ParkingMapController uAvpMapManagement = UAvpModule.mapManagement();
    uAvpMapManagement.suspendSelectEvent(true);
    queryVpdDistanceStatus();

    String mapId = UAvpConfig.getInstance().getMapId("handleAutoRoamVPD");
    PathCalcRequest calculateMethodValue =
        new PathCalcRequest(
            mapId, Collections.singletonList(new UtmPoint(0D, 0D, 0D)), 3,
            CarFloorManager.getInstance().getCurrentShowFloor());
    mCalcObserver = getCalcObserver(null);
    Callback2<Integer, SourceSingle> conditionFlatMap =
        getConditionFlatMap(calculateMethodValue, false);
    UAvpModule.serviceManagement()
        .getNullCycleCondition()
        .flatMap(conditionFlatMap)
        .retryWhen(
            calculateCarRouteRetryFunction(
                mCalcObserver.getListener(), 3))
        .subscribe(mCalcObserver);

    mCompositeDisposable.add(mCalcObserver);
    mCompositeDisposable.add(mCalcObserver);
  }

  /** Tells the map's selection listeners, on the main thread, that the charge target is selected. */
  public static void notifyChargeTargetSelected(TargetData chargeTarget) {
    List<ItemSelectListener> selectedListeners =
        UAvpModule.listenerManagement().getOnMapSelectedListener();
    if (ValidationUtils.isEmpty(selectedListeners)) {
      LogUtil2.error(TAG, "handleChargeCalculateCarRoute selectedListeners is empty.");
      return;
    }
    for (ItemSelectListener selectedListener : selectedListeners) {
      selectedListener.onSelected(2, 0, chargeTarget);
    }
  }

  /** Completes the query-route emitter with success, on the main thread. */
  public static void emitQueryRouteSuccess(SingleEmitter emitter) {
    emitter.onSuccess(TransactionMsg.successMsg());
  }

  /**
   * Resets heartbeat and state before checking the target, so the reset also happens when no
   * charge target exists. A null target or element id 0 shows a toast and stops. Otherwise the
   * charge target is dispatched to the main thread and used both as the request target and as the
   * observer's target.
   */
  @Override
  public void handleChargeCalculateCarRoute() {
    TargetData chargeTarget =
        UAvpModule.uavpChargeManagement().getTargetDataBySpotId();
    LogUtil2.info(TAG, "handleChargeCalculateCarRoute() mConditionRetryTime = 0;");
    if (!VpdUtils.isForbidWsRtcConnect) {
      UAvpModule.sendCommand(Command.RESTART_HEARTBEAT);
    }
    VpdHeartUtils.setIsNeedVpdHeart(true);
    notifyMapIdUpdate(null);
    UAvpModule.startSendVersionNotify(true);
    notifyPwrState(null);
    notifyWorkState(null);
    if (chargeTarget == null || chargeTarget.getElementId() == 0) {
      LogUtil2.info(TAG, "handleCalculateCarRoute chargeTarget is null");
      ToastUtil.showUiToast(
          AppContextHolder.getApp().getString(R.string.vpd_no_target_info_tip));
      return;
    }
    ThreadUtils.runOnMain(new DispatchRunnable3(chargeTarget, 2));
    mConditionRetryTime = 0;
    handleChargeCalculateCarRouteNext(
        chargeTarget, chargeTarget, UAvpModule.mapManagement());
  }

  @Override
  public Boolean hasCalculate() {
    return hasCalculate;
  }

  /**
   * Registers for network changes, binds the owner, then initializes retry management with the
   * same owner.
   */
  @Override
  public void initUAvp(@NonNull LifecycleOwner owner) {
    LogUtil2.info(TAG, "initUAvp()");
    NetWorkUtil.addListener(this);
    bindLifecycleOwner(owner);
    UAvpModule.retryManagement().init(owner);
  }

  @Override
  public boolean isChargeFinish() {
    return mIsChargeFinish;
  }

  @Override
  public boolean isChargeRpaParking() {
    return mIsChargeRpaParking;
  }

  @Override
  public boolean isChargeTask() {
    return mIsChargeTask;
  }

  @Override
  public boolean isCloudOrChargeAvpRetryPath() {
    return mIsCloudOrChargeAvpRetryPath;
  }

  @Override
  public boolean isExecutingQueryRoute() {
    return mIsExecutingQueryRoute;
  }

  @Override
  public boolean isGoHereClicked() {
    return isGoHereClicked.get();
  }

  @Override
  public void notifyMapIdUpdate(String mapId) {
    this.mNotifyMapId = mapId;
  }

  @Override
  public void notifyPwrState(Boolean state) {
    this.mPwrState = state;
  }

  @Override
  public void notifyRoadIdUpdate(long roadId) {
    this.mRoadId = roadId;
  }

  /**
   * A null state counts as not working; otherwise only raw values 2 and 3 count as working.
   */
  @Override
  public void notifyWorkState(Integer workState) {
    if (workState == null) {
      this.mWorkState = false;
      return;
    }

    this.mWorkState = workState == 2 || workState == 3;
  }

  /**
   * Cancels route requests, the park-finish timer, the network listener, the GPS manager and all
   * registered tasks.
   */
  @Override
  public void onCleared() {
    LogUtil2.info(TAG, "onCleared");
    AvpView.super.onCleared();
    // 清理disposable
    mCompositeDisposable.clear();

    if (mParkFinishTimer != null) {
      mParkFinishTimer.finish();
      mParkFinishTimer = null;
    }

    NetWorkUtil.removeListener(this);
    GpsManager.getInstance().release();
    taskRegistry.onDestroyAllTask();
  }

  @Override
  public void onNetAvailable() {
    isNetworkLost = false;
  }

  @Override
  public void onNetLost() {
    isNetworkLost = true;
  }

  @Override
  public void queryAnnualReportInfo(
      LogSingleObserver<StandardResponse<AnnualReportInfoDto>> singleObserver) {
    LogUtil2.info(TAG, "queryAnnualReportInfo");
    UAvpModule.serviceManagement().queryAnnualReportInfo(singleObserver);
  }

  @Override
  public void queryOperateAllGrayAuthInfo(
      LogSingleObserver<StandardResponse<OperateAllGrayAuthDto>> singleObserver) {
    LogUtil2.info(TAG, "queryOperateAllGrayAuthInfo");
    UAvpModule.serviceManagement().queryOperateAllGrayAuthInfo(singleObserver);
  }

  @Override
  public void queryPrivacyAgreementInfo(PrivacyQueryParam privacyQueryParam) {
    UAvpModule.serviceManagement()
        .queryPrivacyAgreementInfo(
            privacyQueryParam,
            new BaseDataResponseHandler<List<AgreementInfoVo>>() {
              @Override
              public void convert(@NonNull List<AgreementInfoVo> data) {
                if (ValidationUtils.isNotEmpty(data)) {
                  for (AgreementInfoVo obj : data) {
                    LogUtil2.info(TAG, "AgreementInfoVo: ", new Gson().toJson(obj));
                  }
                }
                getListener().onSuccess(data);
              }

              @Override
              public SuccessListener<List<AgreementInfoVo>> getListener() {
                return new CompositeTransactionListener<>(
                    "queryPrivacyAgreementInfo",
                    UAvpModule.listenerManagement().getAgreementInfoVoListener());
              }
            });
  }

  @Override
  public void queryRemoteControlPermission(
      LogSingleObserver<StandardResponse<PermissionResDto>> singleObserver) {
    UAvpModule.serviceManagement().queryRemoteControlPermission(singleObserver);
  }

  /**
   * Reconnects the web socket only when connecting is currently forbidden and the terminal reports
   * no connection; the forbid flag is first reset to whether the debug flag is TRUE.
   */
  @Override
  public void queryTerminalConnectStatus() {
    LogUtil2.info(TAG, "queryTerminalConnectStatus start");
    UAvpModule.serviceManagement()
        .getConditionV2()
        .subscribeOn(IoScheduler.INSTANCE)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            new StandardResponseCallback<FusionConditions>() {
              @Override
              public void handleResponseData(@NonNull FusionConditions conditions) {
                if (!(VpdUtils.isForbidWsRtcConnect && !conditions.isTerminalConnected())) {
                  return;
                }
                VpdUtils.isForbidWsRtcConnect =
                    Boolean.TRUE.equals(VpdUtils.debugForbidWsRtcConnect);
                UAvpModule.serviceManagement()
                    .connectWebSocket(
                        mOwner != null ? mOwner.get() : null,
                        getMsgListener(),
                        UAvpModule.retryManagement().getMyWsMessageListener(),
                        VpdUtils.useRtcV2);
              }

              @Override
              public void handleTransactionMsg(TransactionMsg msg) {
                LogUtil2.info(TAG, "queryTerminalConnectStatus TransactionMsg: ", msg.toString());
              }
            });
  }

  /**
   * A null result is replaced by a compliant `LawObeyDto(true)` before it reaches the listener.
   */
  @Override
  public void queryVpdComplianceInfo(String vpdId) {
    UAvpModule.serviceManagement()
        .queryVpdComplianceInfo(
            vpdId,
            new BaseDataResponseHandler<LawObeyDto>() {
              @Override
              public void convert(@NonNull LawObeyDto data) {
                LogUtil2.info(TAG, "queryVpdComplianceInfo dto=" + data);
                if (data == null) {
                  data = new LawObeyDto(true);
                }
                getListener().onSuccess(data);
              }

              @Override
              public SuccessListener<LawObeyDto> getListener() {
                return new CompositeTransactionListener<>(
                    "queryVpdComplianceInfo",
                    UAvpModule.listenerManagement().getVpdComplianceInfoTransactionListener());
              }
            });
  }

  /**
   * Orders that do not support mobile pay are published as a failure with a KPI and no order.
   * Supported ones are published as a `ParkingOrder` tagged wait_pay_order. The request is tracked
   * in the payment group so that `stopWaitingPayOrderDisposable` can cancel it.
   */
  @Override
  public void queryWaitingPayOrder() {
    Observable listObservable =
        WebApiClient.getInstance()
            .getWaitingPayOrder()
            .subscribeOn(IoScheduler.INSTANCE)
            .observeOn(AndroidSchedulers.mainThread());
    StandardResponseCallback<ParkingOrderDto> callback =
        new StandardResponseCallback<ParkingOrderDto>("", "data is null") {
          @Override
          public void handleResponseData(@NonNull ParkingOrderDto data) {
            if (!data.isSupportMobilePay()) {
              CarStateTopicManager.getInstance()
                  .publish(
                      ParkingPaymentInfo3.class,
                      new ParkingPaymentInfo3(
                          null, TransactionMsg.failureMsg("data is null")));

              KpiReporter.kpi31002UnsupportedPayOrder(data.getOrderId());
              return;
            }

            ParkingOrder order = new ParkingOrder(
                data.getOrderId(),
                data.getLicensePlate(),
                data.getOperatorInfoVo(),
                data.getParkName(),
                data.getInTime(),
                data.getOrderStatus(),
                data.getTotalFee(),
                data.getParkingTime(),
                data.getPayUrl(),
                data.getFloor(),
                data.getNextCharge(),
                data.getFreeTime(),
                data.getOutTime(),
                data.getPayTime(),
                "wait_pay_order");

            LogUtil2.info(TAG, "queryWaitingPayOrder => ", order.toSafeLogString());

            CarStateTopicManager.getInstance().publish(
                ParkingPaymentInfo3.class, new ParkingPaymentInfo3(order, null));
          }

          @Override
          public void handleTransactionMsg(TransactionMsg msg) {
            if (msg.isFailure()) {
              CarStateTopicManager.getInstance()
                  .publish(ParkingPaymentInfo3.class, new ParkingPaymentInfo3(null, msg));
            }
          }
        };
    listObservable.subscribe(callback);
    mParkingPaymentDisposable.add(callback);
  }

  /**
   * A successful response is delivered as true whatever its data; a failed one notifies the
   * listener with the response message.
   */
  @Override
  public void reportPrivacyAgreementInfo(
      PrivacyReportParam param, SuccessListener<Boolean> listener) {
    UAvpModule.serviceManagement()
        .reportPrivacyAgreementInfo(
            param,
            new BaseDataResponseHandler<Boolean>() {
              @Override
              public void convert(@NonNull Boolean data) {
                getListener().onSuccess(data);
              }

              @Override
              public SuccessListener<Boolean> getListener() {
                return new CompositeTransactionListener<>("reportPrivacyAgreementInfo", listener);
              }

              @Override
              public void onSuccess(@NonNull StandardResponse<Boolean> response) {
                LogUtil2.info(
                    TAG, "reportPrivacyAgreementInfo => ", new Gson().toJson(response));
                if (response.isSuccess()) {
                  convert(true);
                } else {
                  getListener().notify(TransactionMsg.failureMsg(response.getMessage()));
                }
              }
            });
  }

  /**
   * Requests the first page of 10 areas near the location and publishes the one marked as current
   * location, else the first in the list. An empty result or a failure publishes null.
   */
  @Override
  public void requestCurrentParkinglotInfo(AvpLatLng location) {
    UAvpModule.serviceManagement()
        .getParkingAreas(
            "",
            "",
            1,
            10,
            location,
            new StandardResponseCallback<ParkingCollectionProto.ParkingCollection>() {
              @Override
              public void handleResponseData(
                  @NonNull ParkingCollectionProto.ParkingCollection data) {
                List<UAvpParkingAreaInfo> list =
                    ModelConverter.collectionDto2AreaInfo(data, null);
                if (list == null || list.isEmpty()) {
                  LogUtil2.error(TAG, "requestCurrentParkingLotInfo result is null.");
                  LocationCacheFromWebManager.getInstance()
                      .publish(CurrentParkingAreaDataTopic.class,
                          new CurrentParkingAreaDataTopic(null));
                  return;
                }

                for (UAvpParkingAreaInfo info : list) {
                  if (info.isCurrentLocation()) {
                    LocationCacheFromWebManager.getInstance()
                        .publish(
                            CurrentParkingAreaDataTopic.class,
                            new CurrentParkingAreaDataTopic(info));
                    return;
                  }
                }
                LocationCacheFromWebManager.getInstance()
                    .publish(
                        CurrentParkingAreaDataTopic.class, new CurrentParkingAreaDataTopic(list.get(0)));
              }

              @Override
              public void handleTransactionMsg(TransactionMsg msg) {
                if (msg.isFailure()) {
                  LogUtil2.error(
                      TAG, "requestCurrentParkinglotInfo failure message:", msg.toString());
                  LocationCacheFromWebManager.getInstance()
                      .publish(
                          CurrentParkingAreaDataTopic.class, new CurrentParkingAreaDataTopic(null));
                }
              }
            });
  }

  /**
   * Updates retry management with fresh conditions; the DDI record is sent only when the vehicle
   * reports power on, otherwise the offline tip is only logged.
   */
  @Override
  public void requestDdiUAvpCondition() {
    UAvpModule.serviceManagement()
        .getConditionV2()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            new StandardResponseCallback<FusionConditions>() {
              @Override
              public void handleResponseData(@NonNull FusionConditions conditions) {
                UAvpParkingView iRetryManagement = UAvpModule.retryManagement();
                LogUtil2.info(TAG, "requestDdiUAvpCondition update iRetryManagement condition");
                iRetryManagement.updateCondition(conditions);

                if (conditions.getVehicleStatus().isVehiclePowerOn()) {
                  LogUtil2.info(TAG, "requestDdiUAvpCondition isVehiclePowerOn");
                  handleDdiRecord();
                } else {
                  String tip = AppContextHolder.getApp().getString(R.string.car_offline_try_again_tip);
                  LogUtil2.warn(TAG, "requestDdiUAvpCondition ", tip);
                }
              }

              @Override
              public void handleTransactionMsg(TransactionMsg msg) {
                if (msg.isFailure()) {
                  LogUtil2.error(TAG, "requestDdiUAvpCondition TransactionMsg failure!");
                }
              }
            });
  }

  /**
   * The version comes from the first heartbeat version, or from the condition's max major version
   * when none was received. Below 3, or with the car off, it returns null and the caller gets no
   * single. The flag is set before the deferred request runs; failures end the single with an
   * error so the caller's chain stops.
   */
  @Override
  public Single<TransactionMsg> requestHttpForQueryRoute() {
    LogUtil2.info(TAG, "handleQueryRoute ");
    int[] versions = UAvpModule.retryManagement().getHeartBeatVersions();
    int version = -1;
    if (versions != null && versions.length > 0) {
      version = versions[0];
      LogUtil2.info(TAG, "get version from heart beat: ", version);
    }
    if (version == -1) {
      version = UAvpModule.retryManagement().getMaxMajorVer();
      LogUtil2.info(TAG, "get version from condition: ", version);
    }
    if (version < 3) {
      LogUtil2.error(TAG, "not query when below 3, it is :" + UAvpModule.retryManagement()
          .getMaxMajorVer());
      return null;
    }
    if (!UAvpModule.retryManagement().isVehiclePowerOn()) {
      LogUtil2.error(TAG, "not query route when power off.");
      return null;
    }
    LogUtil2.info(
        TAG,
        "UAvpModule.retryManagement().isInTask(): ",
        UAvpModule.retryManagement().isInTask(),
        " UAvpModule.isChargeRpaParking(): ",
        UAvpModule.isChargeRpaParking(),
        " UAvpModule.isChargeTask(): ",
        UAvpModule.isChargeTask());
    mIsExecutingQueryRoute = true;
    return Single.defer(
        () ->
            Single.<TransactionMsg>create(
                emitter -> {
                  DisposableGroup compositeDisposable = mCompositeDisposable;
                  Observable3 queryRouteSingle =
                      WebApiClient.getInstance()
                          .postEntryMapQueryAvpPath()
                          .subscribeOn(IoScheduler.INSTANCE)
                          .observeOn(AndroidSchedulers.mainThread());
                  Observable peekSingle =
                      new PeekSingle<>(
                          queryRouteSingle,
                          error -> {
                            mIsExecutingQueryRoute = false;
                            LogUtil2.info(TAG, "query route error");
                          },
                          0);
                  CallbackSingleObserver<StandardResponse<List<AvpPathDto>>> observer =
                      new CallbackSingleObserver<StandardResponse<List<AvpPathDto>>>(
                          response -> {
                            LogUtil2.info(
                                TAG, "getQueryRouteObserver result is:", response.toLog());
                            List<AvpPathDto> data = response.getData();
                            if (response.isSuccess() && data != null) {
                              hasCalculate = Boolean.TRUE;
                              LogUtil2.info(TAG, "getQueryRouteObserver => input = ", data);
                              handleQueryRoute(data, emitter);
                              UAvpModule.cancelOperationalCountdown();
                              if (UAvpModule.isChargeRpaParking()) {
                                UAvpModule.uavpChargeManagement().startOperationalCountdown();
                              }
                              mIsExecutingQueryRoute = false;
                              return;
                            }
                            mIsExecutingQueryRoute = false;
                            hasCalculate = Boolean.FALSE;
                            ((SingleEmitter) emitter)
                                .tryOnError(new ApplicationException("need to end single stream"));
                          },
                          CommonUtils3.userIdKey);
                  peekSingle.subscribe(observer);
                  compositeDisposable.add(observer);
                }));
  }

  /**
   * Requests the latest path. A usable route is saved and drawn; a retry path (type 1) also
   * selects its target again. Illegal paths and targets on floors that cannot run are dropped
   * before any drawing; a failed conversion notifies failure.
   */
  @Override
  public void requestLatestAvpPath(
      int calcType, final boolean queryFlag, boolean isClickGoHere) {
    LogUtil2.info(
        TAG, "requestLatestAvpPath => calcType = ", calcType, ", isInTask = ", queryFlag);
    VehicleServiceApi serviceManagement = UAvpModule.serviceManagement();
    serviceManagement.queryLatestAvpPath(isClickGoHere,
        new NavPathObserver(UAvpModule.mapWrapManagement(), queryFlag) {
          @NonNull
          @Override
          public CarRouteCalculateListener getListener() {
            return new LoggingCompositeListener(
                "requestLatestAvpPath",
                UAvpModule.mapWrapManagement().getOnLastCalculateCarRouteListener());
          }

          @Override
          public void onLastPathResult(List<AvpPathDto> input, int lastPathType) {
            LogUtil2.info(TAG, "requestLatestAvpPath => input = ", input);
            MapViewModel uavpMapViewModel = ViewModelFactory
                .getViewModel(MapViewModel.class);
            Map<String, ElementFloor> floorMap =
                uavpMapViewModel != null ? uavpMapViewModel.getFloorMap() : null;
            ElementRoute elementRoute =
                ModelConverter.toElementRoute(input, calcType, floorMap);
            if (elementRoute == null) {
              getListener()
                  .notify(
                      TransactionMsg.failureMsg(
                          AppContextHolder.getApp()
                              .getString(R.string.request_data_failure_tip)));
              LogUtil2.error(TAG, "queryLatestAvpPath onLastPathResult elementRoute is null.");
              return;
            }
            elementRoute.setIsFromCalculate(false);

            if (lastPathType == 0) {
              elementRoute.setIsNormalRoamRoute(true);
            }
            if (doProcessIllegalLatestAvpPath(input, lastPathType)) {
              return;
            }
            if (targetNoInVpdFloor(elementRoute)) {
              return;
            }

            String reqId;
            if (input.get(0) == null) {
              reqId = "";
            } else {
              reqId = input.get(0).getCloudReqId();
            }
            saveElementRouteInMapViewModel(uavpMapViewModel, elementRoute, reqId);
            onLastElementRouteProcess(lastPathType, elementRoute);
            if (lastPathType == 1) {
              handleRecalculatePath(elementRoute, calcType);
            }

            lopKpiOfRequestLatestAvpPathSuccess(input.get(0).getType(),
                elementRoute.getDistance());
            getListener().notify(TransactionMsg.successMsg());
          }
        });
  }

  @Override
  public void requestParingCityCodes(
      AvpLatLng location, LogSingleObserver<StandardResponse<UAvpCityListDto>> observer) {
    UAvpModule.serviceManagement().queryParkingCityCodes(location, observer);
  }

  @Override
  public void requestParingLightsInfo(String parkingAreaId) {
    UAvpModule.serviceManagement()
        .queryParkingLightInfo(
            parkingAreaId,
            new BaseDataResponseHandler<ParkingLightResultDto>() {
              @Override
              public void convert(@NonNull ParkingLightResultDto data) {
                getListener().onSuccess(data);
                getListener().notify(TransactionMsg.successMsg());
              }

              @Override
              public void onSuccess(@NonNull StandardResponse<ParkingLightResultDto> response) {
                if (response.isSuccess() && response.getData() != null) {
                  convert(response.getData());
                } else {
                  getListener().notify(TransactionMsg.failureMsg(response.getCode()));
                }
              }

              @Override
              public SuccessListener<ParkingLightResultDto> getListener() {
                return new CompositeTransactionListener<>(
                    "requestParingLightsInfo",
                    UAvpModule.listenerManagement().getParkingLightsListener());
              }
            });
  }

  /**
   * Searches areas by keyword and city with paging, through the area callback and its fixed
   * failure message.
   */
  @Override
  public void requestParkingAreas(
      String keywords, String cityCode, int page, int size, AvpLatLng latLng) {
    UAvpModule.serviceManagement()
        .getParkingAreas(
            keywords,
            cityCode,
            page,
            size,
            latLng,
            new UAvpManagement$ParkingAreasCallback(this, "网络请求失败", null));
  }

  @Override
  public void resetIsResponseTaskDoneVar() {
    mIsResponseTaskDone = false;
  }

  /**
   * First stage of command dispatch, for route, picture, human route and park config commands;
   * every other command goes to `sendCommandNext`.
   */
  @Override
  public void sendCommand(@NonNull Command command) {
    LogUtil2.info(TAG, "sendCommand => command = ", command);

    switch (command) {
      case FAVORITES_LIST:
        UAvpModule.favoritesManagement().handleFavoritesList(null);
        break;
      case CLEAR_ROUTE:
        doClearRouteAction();
        break;
      case CLEAR_CLOUD_ROUTE:
        clearCloudVpdRoute();
        break;
      case GET_PARK_PICTURE:
        downloadAvpCommonPic();
        break;
      case GET_FINISH_PARK_PICTURE:
        downloadFinishPic();
        break;
      case ADD_HUMAN_ROUTE:
        addHumanRoute();
        break;
      case CLEAN_HUMAN_ROUTE:
        cleanHumanRoute();
        break;
      case START_PARK_REQ_CONFIG:
        startParkRequestConfig();
        break;
      case FIX_SEND_PARK_REQ_CONFIG:
        fixParkRequestConfig();
        break;
      case CANCEL_PARK_REQ_CONFIG:
        cancelParkRequestConfig();
        break;
      case CLEAR_PARK_REQ_CONFIG:
        clearParkRequestConfig();
        break;
      case STOP_PARK_REQ_CONFIG_TASK:
        stopParkCmdTimer();
        break;
      case RETRY_PRE_CALC_PATH:
        retryCarPreCalcPath();
        break;
      default:
        sendCommandNext(command);
        break;
    }
  }

  /**
   * Fire-and-forget power-on: both outcomes are only logged, unlike `sendPowerOnCommand`.
   */
  @Override
  public void sendPowerOnCommandAny() {
    LogUtil2.info(TAG, "sendPowerOnCommandAny");
    String vehicleId = UAvpConfig.getInstance().getVehicleId();
    UAvpModule.serviceManagement()
        .sendPowerOnCommand(
            vehicleId,
            new TransactionCallback<Map<String, Object>>() {
              @Override
              public void onSuccess(Map<String, Object> data) {
                LogUtil2.info(TAG, "sendPowerOnCommandAny:onSuccess", data);
              }

              @Override
              public void onFailure(int code, String message) {
                LogUtil2.info(TAG, "sendPowerOnCommandAny:onFailure", code, message);
              }
            });
  }

  /**
   * Codes 999 and 0 are ignored. Code 1001 shows a tip and requests a charge cancel; once the
   * cancel succeeds it runs a main-thread task and clears the charge RPA parking flag. Other codes
   * are only logged.
   */
  @Override
  public void sendPowerOnCommandForChargeAppoint() {
    LogUtil2.info(TAG, "sendPowerOnCommandForChargeAppoint");

    String vehicleId = UAvpConfig.getInstance().getVehicleId();

    UAvpModule.serviceManagement()
        .sendPowerOnCommand(
            vehicleId,
            new TransactionCallback<Map<String, Object>>() {
              @Override
              public void onSuccess(Map<String, Object> data) {
                LogUtil2.info(TAG, "sendPowerOnCommandForChargeAppoint onSuccess", data == null
                    ? "data null" : data);
              }

              @Override
              public void onFailure(int code, String message) {
                LogUtil2.warn(TAG, "sendPowerOnCommandForChargeAppoint onFailure ", code, " "
                    , message);
                if (999 == code || code == 0) {
                  return;
                }
                if (1001 == code) {
                  ToastUtil.showUiToast(ContextResources.getString(R.string.charge_gun_connected_retry_appoint));
                  UAvpModule.setChargeAppointCancelListener(
                      new SuccessListener<Boolean>() {
                        @Override
                        public void onSuccess(Boolean isCancelSuccess) {
                          LogUtil2.warn(TAG, "sendPowerOnCommandForChargeAppoint failure "
                              + "reason: charging, and disappoint success");
                          ThreadUtils.runOnMain(new IndexedRunnable(2));
                          UAvpModule.setIsChargeRpaParking(false);
                        }
                      });
                  UAvpModule.requestChargeCancel(null);
                }
              }

            });
  }

  @Override
  public void setChargeFinish(boolean isFinish) {
    LogUtil2.info(TAG, "setChargeFinish = " + isFinish);
    mIsChargeFinish = isFinish;
  }

  @Override
  public void setChargeRpaParking(boolean isParking) {
    LogUtil2.info(TAG, "isChargeRpaParking = " + isParking);
    mIsChargeRpaParking = isParking;
  }

  @Override
  public void setChargeTask(boolean isChargeTask) {
    LogUtil2.info(TAG, "isChargeTask = " + isChargeTask);
    mIsChargeTask = isChargeTask;
  }

  @Override
  public void setDDITriggerScene(String scene) {
    mDDITriggerScene = scene;
  }

  @Override
  public void setIsCloudOrChargeAvpRetryPath(boolean isCloudOrChargeAvpRetryPath) {
    mIsCloudOrChargeAvpRetryPath = isCloudOrChargeAvpRetryPath;
  }

  @Override
  public void setIsGoHereClicked(boolean isClicked) {
    LogUtil2.info(TAG, "CarPreCalcPath setIsGoHereClicked isClicked:", isClicked);
    isGoHereClicked.set(isClicked);
  }

  @Override
  public void setIsHasPreCalcPath(int status) {
    isHasPreCalcPath.set(status);
  }

  @Override
  public void setPreCalcCallback(Callback3<Boolean> callback) {
    mCarPreCalcPathCallback = callback;
  }

  @Override
  public void setSsState(SsStateDto ssStateDto) {
    mSsStateDto = ssStateDto;
  }

  @Override
  public void setSyncCert4ParkCallBack(SimpleCallback3 callBack) {
    mSyncCert4ParkCallBack = callBack;
  }

  /**
   * Resets map id, power and work state, marks login as not done, then runs the park-command cert
   * sync and login flow.
   */
  @Override
  public void startLoginSendParkCmd() {
    notifyMapIdUpdate(null);
    UAvpModule.startSendVersionNotify(true);
    notifyPwrState(null);
    notifyWorkState(null);

    UAvpConfig.getInstance().setLoginSuccess(false);
    syncCertNewVersionV2();
  }

  /**
   * Removes the periodic runnable when both it and the handler exist, resets the element id and
   * always releases the handler thread.
   */
  public void stopParkCmdTimer() {
    if (mParkConfigReqTimer != null && mSubHandler != null) {
      mSubHandler.removeCallbacks(mParkConfigReqTimer);
      mParkConfigReqTimer = null;
    }
    mPreElementId = 0;
    LogUtil2.info(TAG, "stopParkCmdTimer releaseHandlerThread");
    releaseHandlerThread();
  }

  @Override
  public void stopWaitingPayOrderDisposable() {
    mParkingPaymentDisposable.clear();
  }

  /**
   * Signs protect data for the vehicle, then syncs the cert. Null data reports a failure KPI
   * outside the start page and fails the callback when one is given. A `protectData` entry that
   * cannot be cast is logged and passed on as null.
   */
  @Override
  public void syncCert(String vehicleId, Callback3<TransactionMsg> callback) {
    LogUtil2.info(TAG, " syncCert() 0 ");
    UAvpModule.serviceManagement()
        .signProtectData(
            vehicleId,
            null,
            "AVP_CTRL",
            true,
            new TransactionCallback<Map<String, Object>>() {
              @Override
              public void onSuccess(Map<String, Object> data) {
                LogUtil2.info(TAG, " syncCert() 1 ");
                boolean isStartPageSyncCert = UAvpConfig.getInstance().getIsStartPageSyncCert();
                if (data == null && callback == null) {
                  LogUtil2.info(TAG, "===[kpiReport]===7");
                  if (!isStartPageSyncCert) {
                    FailureReasonPropertiesDto failureReasonPropertiesDto =
                        new FailureReasonPropertiesDto();
                    failureReasonPropertiesDto.setFailureReason(2);
                    UAvpModule.serviceManagement()
                        .kpiReport("30301", failureReasonPropertiesDto, "failed");
                  }
                  return;
                } else if (data == null) {
                  if (!isStartPageSyncCert) {
                    LogUtil2.info(TAG, "===[kpiReport]===8");

                    FailureReasonPropertiesDto failureReasonPropertiesDto =
                        new FailureReasonPropertiesDto();
                    failureReasonPropertiesDto.setFailureReason(2);
                    UAvpModule.serviceManagement()
                        .kpiReport("30301", failureReasonPropertiesDto, "failed");
                  }
                  callback.callback(TransactionMsg.failureMsg("证书获取失败!"));
                  return;
                }

                Map<String, Object> protectData = null;
                try {
                  protectData = (Map<String, Object>) data.get("protectData");
                } catch (Exception e) {
                  LogUtil2.error(TAG, "cast protectDataStr failed");
                }
                kpiLogSignProtectDataSuccess(protectData);
                LogUtil2.info(TAG, " syncCert() 2 ");
                privateSyncCert(protectData, callback);
              }

              @Override
              public void onFailure(int code, String message) {
                LogUtil2.error(TAG, "signProtectData onFailure => code = ", code, ", message = ", message);

                syncCertOnFailed(callback, message);
              }

            });
  }

  /**
   * Passes the update result to the listener through a composite listener created on each call.
   */
  @Override
  public void updateRemoteControlPermission(
      Integer enable, SuccessListener<UpdateResDto> listener) {
    UAvpModule.serviceManagement()
        .updateRemoteControlPermission(
            enable,
            new BaseDataResponseHandler<UpdateResDto>() {
              @Override
              public void convert(@NonNull UpdateResDto data) {
                getListener().onSuccess(data);
              }

              @Override
              public SuccessListener<UpdateResDto> getListener() {
                return new CompositeTransactionListener<>(
                    "updateRemoteControlPermission", listener);
              }
            });
  }
}
