/*
 * Keeps the state of the automated parking page as LiveData and turns module callbacks, topic
 * subscriptions and user clicks into updates of that state. initUAvp wires the map, module and
 * topic listeners once. After that, vehicle work state, locations, button states, parking payment
 * data and svs info flow through the private handlers into the fields below, which the UI
 * observes. Selection, target and route data live in the two helper models mUserAction and
 * mViewAction, and every vehicle command goes out through UAvpModule.sendCommand. Timers and
 * handler runnables (bad network, query route, pre-calc path, payment polling, slot V2 tips) share
 * fields with these handlers and are torn down in onCleared. The nested listener classes keep
 * their own state for pedestrian route matching, favorite upserts, picture downloads and map-mode
 * switching.
 */
package com.huawei.ads.uavp.sdksource.view;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Pair;
import androidx.lifecycle.MutableLiveData;
import com.huawei.ads.embed.AgreementContentInfo;
import com.huawei.ads.embed.BindAdapterUtil;
import com.huawei.ads.embed.Callback3;
import com.huawei.ads.embed.CityItem;
import com.huawei.ads.embed.ControlClickListener;
import com.huawei.ads.embed.DataConvertListener;
import com.huawei.ads.embed.ElementHumanRoute;
import com.huawei.ads.embed.ElementRoute;
import com.huawei.ads.embed.FrequentPlaceItem;
import com.huawei.ads.embed.HumanRouteMatchResult;
import com.huawei.ads.embed.LastInSpotData;
import com.huawei.ads.embed.LogUtil2;
import com.huawei.ads.embed.MapInfo;
import com.huawei.ads.embed.MapState;
import com.huawei.ads.embed.MessageController;
import com.huawei.ads.embed.NaviViewModel;
import com.huawei.ads.embed.ParkingCityInfo;
import com.huawei.ads.embed.ParkingElementHelper;
import com.huawei.ads.embed.ParkingOrder;
import com.huawei.ads.embed.ParkingPaymentInfo2;
import com.huawei.ads.embed.RoadDegreeFilter;
import com.huawei.ads.embed.RouteCardAction;
import com.huawei.ads.embed.SelectElement;
import com.huawei.ads.embed.SimpleCallback2;
import com.huawei.ads.embed.SlopeSituation;
import com.huawei.ads.embed.SuccessListener;
import com.huawei.ads.embed.TargetData;
import com.huawei.ads.embed.ToastUtil;
import com.huawei.ads.embed.TransactionMsg;
import com.huawei.ads.embed.UAvpFavoriteInfo;
import com.huawei.ads.embed.UAvpModule;
import com.huawei.ads.embed.UserActionViewModel;
import com.huawei.ads.embed.ValidationUtils;
import com.huawei.ads.embed.VehicleDistanceInfo;
import com.huawei.ads.embed.VehicleNaviMatchInfo;
import com.huawei.ads.embed.VpdUtils;
import com.huawei.ads.embed.ContextResources;
import com.huawei.ads.location.RxTaskRegistry;
import com.huawei.ads.location.constant.UavpPageState;
import com.huawei.ads.location.listener.DeviceLocationListener;
import com.huawei.ads.location.model.AvpLatLng;
import com.huawei.ads.location.model.bean.UAvpParkingAreaInfo;
import com.huawei.ads.uavp.controlcommon.bean.bo.AvpPncWarnInfo;
import com.huawei.ads.uavp.controlcommon.bean.bo.TaskStatisticsDto;
import com.huawei.ads.uavp.controlcommon.bean.bo.UavpGoHereInfo;
import com.huawei.ads.uavp.controlcommon.bean.enums.NonVpdRealState;
import com.huawei.ads.uavp.controlcommon.bean.enums.VehicleState;
import com.huawei.ads.uavp.sdksource.base.BaseViewModel;
import com.huawei.ads.uavp.sdksource.base.MainLiveData;
import com.huawei.ads.uavp.sdksource.tag.ActiveControlVideoEnum;
import com.huawei.ads.uavp.sdksource.tag.NewPicMsgState;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AgreementChargeDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.ArUserLocResultDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpChargeStationRes;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpChargeTaskInfoRes;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.EnvInfoDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.LawObeyDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.SsStateDto;
import com.huawei.ads.uavp.uavpbase.enums.MainPageMapMode;
import com.huawei.ads.uavp.uavpbase.enums.UAvpRealState;
import com.huawei.ads.uavp.uavpbase.utils.timer.CountTimer;
import com.huawei.ads.uavp.viewcommon.uavpmap.UAvpMapView;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;
import com.huawei.releaseadssdk.R;
import app.core.DisposableGroup;

import java.util.ArrayList;
import java.util.List;
import android.app.Application;
import android.os.Looper;
import androidx.annotation.NonNull;
import app.core.ViewModelRunnable2;
import com.huawei.ads.embed.FloorNameUtils;
import com.huawei.ads.embed.GlobalUAvpRealStateConfig;
import com.huawei.ads.embed.MapDataProxy;
import com.huawei.ads.embed.MapLifecycleObserver;
import com.huawei.ads.location.loc.locationTopic.CurrentParkingAreaDataTopic;
import com.huawei.ads.uavp.controlcommon.bean.enums.Command;
import com.huawei.ads.uavp.controlcommon.bean.enums.UAvpTaskType;
import core.StringFormatter;
import app.core.ViewModelCallback2;
import com.huawei.ads.embed.CoordConversionStore;
import com.huawei.ads.embed.ElementFloor;
import com.huawei.ads.embed.GpsManager;
import com.huawei.ads.embed.ParkSpot;
import com.huawei.ads.embed.VpdHeartUtils;
import com.huawei.ads.embed.ViewModelFactory;
import com.huawei.ads.location.utils.CoordConversion;
import com.huawei.ads.uavp.controlcommon.MapViewModel;
import com.huawei.ads.uavp.controlcommon.bean.bo.SvsHumanPathInfo;
import com.huawei.ads.uavp.controlcommon.bean.bo.UAvpHistoryInfo;
import com.huawei.ads.uavp.controlcommon.bean.bo.VehicleDrivingInfo;
import com.huawei.ads.uavp.controlcommon.bean.bo.VehicleStateInfo;
import com.huawei.ads.uavp.controlcommon.bean.enums.BottomPanelState;
import com.huawei.ads.uavp.controlcommon.bean.enums.TaskState;
import com.huawei.ads.uavp.servicecommon.core.config.UAvpConfig;
import com.huawei.ads.uavp.uavpbase.enums.Camera;
import com.huawei.ads.uavp.uavpbase.enums.ParkSlotDirection;
import com.huawei.ads.uavp.uavpbase.enums.ParkSlotSideType;
import com.huawei.ads.uavp.video.controller.impl.VideoControllerImpl;
import com.huawei.ads.uavp.video.rtsa.RTSAEngine;
import androidx.lifecycle.LifecycleOwner;
import com.huawei.ads.embed.VehicleAccountListener;
import com.huawei.ads.embed.ParkingPaymentInfo3;
import com.huawei.ads.embed.ConditionStatusListener;
import com.huawei.ads.embed.ViewModelExt;
import com.huawei.ads.embed.ConditionTransactionMsg;
import com.huawei.ads.embed.VehicleWorkState;
import com.huawei.ads.embed.CarStateTopicManager;
import com.huawei.ads.embed.ButtonStateTopic;
import com.huawei.ads.embed.MainPageState;
import com.huawei.ads.embed.RetryCallback;
import com.huawei.ads.location.RxGlobalTag;
import com.huawei.ads.location.loc.VehicleLocationService;
import com.huawei.ads.location.loc.locationTopic.DeviceLocationTopic;
import com.huawei.ads.location.loc.locationTopic.LocationCacheFromWebManager;
import com.huawei.ads.location.loc.locationTopic.VehicleLocationTopic;
import com.huawei.ads.uavp.controlcommon.UAvpMsgViewModel;
import com.huawei.ads.uavp.uavpbase.base.ClearerViewModel;
import com.huawei.ads.uavp.uavpbase.tag.ErrorMsg;
import app.core.CommonUtils3;
import app.core.MultiFunctionAdapter;
import app.core.MapUpdateCallback;
import app.core.ResultDispatcher2;
import app.core.ArUserLocObtainedCallback;
import app.core.AndroidSchedulers;
import java.util.Objects;
import androidx.annotation.MainThread;
import com.huawei.ads.embed.KpiReporter;
import com.huawei.ads.embed.ObjectPoolFactory;
import com.huawei.ads.embed.ParkingMatchResult;
import com.huawei.ads.embed.WarnTipUtils;
import com.huawei.ads.embed.CarFloorManager;
import com.huawei.ads.embed.FloorInfo;
import com.huawei.ads.embed.ParkSlotInfo2;
import com.huawei.ads.location.utils.OptionalUtils;
import com.huawei.ads.uavp.sdksource.tag.WarnUiType;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.FailureReasonPropertiesDto;
import com.huawei.ads.uavp.video.rtsa.RTSACommonChannel;
import com.huawei.ads.embed.E2eSignChecker;
import com.huawei.ads.embed.MapCacheManager;
import com.huawei.ads.embed.ParkingSpotInfo;
import com.huawei.ads.embed.SpotUpdateListener;
import com.huawei.ads.embed.ViewClickUtils;
import com.huawei.ads.uavp.uavpbase.constant.CarVPDStateEnum;
import com.huawei.ads.uavp.uavpbase.constant.MapEnum;
import com.huawei.ads.uavp.uavpbase.constant.UserEnum;
import com.huawei.ads.uavp.uavpbase.utils.SharedPreferencesUtil;
import android.graphics.Bitmap;
import com.huawei.ads.embed.MapVisualData;
import com.huawei.ads.embed.ParkingStateUtils;
import com.huawei.ads.embed.TaskVpdListener;
import com.huawei.ads.embed.ThreadUtils;
import com.huawei.ads.uavp.controlcommon.bean.enums.SvsPathCalcState;
import com.huawei.ads.uavp.sdksource.tag.BackSearchPageType;
import androidx.lifecycle.LiveData;
import com.huawei.ads.embed.ElementMapRoad;
import com.huawei.ads.embed.ParkSlotInfo;
import com.huawei.ads.uavp.controlcommon.bean.bo.ParkingSlotV2;
import com.huawei.ads.uavp.servicecommon.core.tag.ErrorCode;
import app.core.CallbackSingleObserver;
import app.core.IntContextKey;
import com.huawei.ads.embed.EntranceInitData;
import com.huawei.ads.embed.StandardResponseCallback;
import com.huawei.ads.embed.ReflectMethodChecker;
import com.huawei.ads.uavp.sdksource.AdsStartManagerInner;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AgreementContentDto;
import com.huawei.ads.uavp.servicecommon.core.net.WebApiClient;
import com.huawei.ads.uavp.viewcommon.uavpmap.UAvpPreviewRouteView;
import app.core.IoScheduler;
import app.core.Observable;
import android.view.View;
import android.webkit.WebSettings;
import com.huawei.ads.embed.TypeConverter2;
import com.huawei.ads.embed.RpaRdaNavigator;
import com.huawei.ads.uavp.servicecommon.core.tag.SvsStartPointType;
import com.huawei.ads.uavp.uavpbase.interfaces.ChargeRemoteController;
import com.huawei.ads.uavp.uavpbase.interfaces.SignProtectedProvider;
import com.huawei.ads.uavp.uavpbase.interfaces.UserTokenProvider;
import com.huawei.ads.uavp.uavpbase.interfaces.VehicleRemoteController;
import com.huawei.ads.embed.ChargeRpaCallback;
import com.huawei.ads.embed.FusionConditions;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpChargeSlotInfoRes;
import com.huawei.ads.embed.ArKpiLogger;
import com.huawei.ads.embed.ChargeUrlUtils;
import com.huawei.ads.embed.MapViewFacade;
import app.core.ListUtils;
import com.huawei.ads.embed.ParkingEnvInfo;
import com.huawei.ads.embed.SvsInfoListener;
import android.location.Location;
import android.os.Bundle;
import androidx.annotation.Nullable;
import com.huawei.ads.embed.AppContextHolder;
import com.huawei.ads.embed.PointUtils;
import com.huawei.ads.location.constant.LocationBundleDef;
import com.huawei.ads.uavp.controlcommon.bean.bo.BluetoothHandler;
import com.huawei.ads.uavp.controlcommon.bean.bo.BluetoothManager;
import com.huawei.ads.uavp.uavpbase.utils.location.SDLocationManager;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.huawei.ads.embed.ModelConverter;
import com.huawei.ads.uavp.controlcommon.SvsInfoManagement;
import com.huawei.ads.uavp.controlcommon.bean.enums.ChargeCommand;
import com.huawei.ads.uavp.controlcommon.constants.Gear;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.ParkingLightResultDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.PicLoadDoneDto;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Implements ControlClickListener, so the control panel's start, pause, continue, exit and auto
 * svs path clicks arrive here. Each click handler first drops rapid repeat clicks through
 * ViewClickUtils and only then sends a Command through UAvpModule, usually followed by a network
 * KPI report.
 */
public class BaseUAvpViewModel extends BaseViewModel implements ControlClickListener {
    private static final String TAG = "BaseUAvpViewModel";

    /**
     * One hour in milliseconds (60 × 60 × 1000 = 3,600,000). It is the period of
     * mBadNetworkCheckTimer. If the real state is still in a task when that timer fires, the state
     * is forced to EXIT.
     */
    private static final Long BAD_NETWORK_WAIT_TIME = 60 * 60 * 1000L;

    private static final int SVS_NAVI_MATCH_DISTANCE = 15;

    private static final String SHANGHAI_CITY_CODE = "A72";

    private static final long CAR_PRE_CALC_PATH_WAIT_TIME = 8000L;
    private static final int TRACK_LINE_ONLY_TIPS_TIMER_DELAY_TIME = 5 * 1000;
    private static final int TRACK_LINE_ONLY_TIPS_TIMER_DELAY_STEP = 1000;
    /**
     * Created in the constructor and wired there to mUserAction and several LiveData fields. It
     * holds the selected element, the calc-route status, the svs navigation state and the init
     * result shown to the user, so most panel changes below go through it rather than through
     * fields of this class.
     */
    public final NaviViewModel mViewAction;
    /**
     * Created in the constructor. It owns the target data, the vehicle route, the pedestrian
     * route, the map view reference and the start-task tag. Many handlers below read these and
     * update them through its methods.
     */
    final UserActionViewModel mUserAction;

    /**
     * Written by SvsMatchPointListener for each device location during svs navigation. Its
     * matchIndex is reused when the device is more than 15 away from every route point.
     * savePreviousWalkedRoute reads it to keep the part already walked.
     */
    public final MainLiveData<HumanRouteMatchResult> mHumanRouteMatchResult = new MainLiveData<>();
    /**
     * The per-minute refresh of the wait-pay order. pollingRefreshOrderTime removes the previous
     * instance from the default handler before replacing it. removeParkingPaymentDelayRunnable, or
     * the runnable itself once its count is spent, clears it.
     */
    private Runnable mDelayedRunnable;

    /**
     * Handler on handlerThread, non-null only between startThread and stopThread. It runs
     * mPreCalcPathRunnable after a delay, and stopThread removes that pending post before the
     * thread quits.
     */
    private Handler mSubHandler;
    private HandlerThread handlerThread;
    private ParkingCityInfo mParkingCity;

    /**
     * The MapState object in this LiveData is changed in place (setMapEnum, setCarVPDStateEnum)
     * and then posted again. Observers that kept the earlier reference therefore see the same
     * mutated object.
     */
    private final MainLiveData<MapState> mainMapState = new MainLiveData<>();

    /**
     * Created once by requestParkingLightsInfo. Because it is non-null afterwards, later calls
     * neither register another listener nor send the request again. onCleared removes it from
     * UAvpModule.
     */
    private ParkingLightResultListener mParkingLightResultListener;
    /**
     * 处理收藏地点相关信息
     */
    private SuccessListener<Boolean> mHandleChargeSpotFavoriteListener;
    /**
     * These four helpers are created lazily by their getters and all implement SvsInfoListener.
     * Each reacts to svs info for one map-mode situation: leaving the normal AVP map, downloading
     * a map, removing the map, or publishing the vehicle position.
     */
    private NormalAvpMapLeaveHelper mNormalAvpMapLeaveHelper;
    private NonVpdMapDownloadHelper mNonVpdMapDownloadHelper;
    private NonVpdMapRemoveHelper mNonVpdMapRemoveHelper;
    private NonVpdVehiclePositionUpdater mNonVpdVehiclePositionUpdater;
    /**
     * One-shot converter for the next selected target; onSelectedTargetDataUpdate uses it whenever
     * it is non-null. selectPoint sets it for road points and doCalcTypeChangeClick sets it for
     * road near targets. selectRoadPoint and copyTargetForCalcTypeChange clear it after one
     * conversion, and selectPoint clears it when the selection fails.
     */
    private DataConvertListener mMapDataConvertListener;
    /**
     * Registered by onInitTaskStateCallback when the last task ended in a spot.
     * onGetFavoritesUpdate reads its notify state. removeCarInSpotListener unregisters it and
     * nulls this field.
     */
    private MyOnCarSpotListener mOnCarSpotListener;

    /**
     * Self-reposting runnable created by startTrackLinesTimer and posted on the default handler.
     * stopTrackLineTimer removes it and nulls this field; the runnable also checks this field
     * before stopping on timeout.
     */
    private Runnable mParkSlotV2TipsTimer;

    private CityItem mLocationCityItem;

    /**
     * Set by the first initUAvp. Later calls only replace the token provider, the controllers and
     * the navigator in UAvpModule and return early, so listeners and topic subscriptions are
     * registered once per view model.
     */
    private boolean mIsInit;
    /**
     * Element kept between onOperateClick asking the user to confirm and confirmCancelFavorite
     * acting on it. confirmCancelFavorite dereferences it directly, so that confirmation path has
     * to run first.
     */
    private SelectElement mWaitConfirmElement;

    /**
     * Written through setUavpPageState, which also pushes the state to CarFloorManager. That
     * setter refreshes the AR KPI transaction id only when the state changes to the svs path plan
     * page.
     */
    private final MainLiveData<UavpPageState> mUavpPageState = new MainLiveData<>(UavpPageState.DEFAULT);
    /**
     * Starts OFF. This class writes it only through updateUAvpRealState, which also stores the
     * state in GlobalUAvpRealStateConfig. The query route, BPL lock KPI, pre-calc retry and reset
     * decisions below all read it.
     */
    private final MutableLiveData<UAvpRealState> mUAvpRealState = new MutableLiveData<>(UAvpRealState.OFF);
    private final MutableLiveData<NonVpdRealState> mNonVpdRealState = new MutableLiveData<>(NonVpdRealState.OFF);
    /**
     * Tri-state flag. initState sets null, true asks the observer to redraw the target marker, and
     * updateMapFavoriteInfo sets false once the marker has been handled.
     */
    private final MutableLiveData<Boolean> mUpdateTargetMaker = new MutableLiveData<>();
    /**
     * Marker list restricted to the current floor; notifyUpdateMapMarkers builds it.
     */
    private final MainLiveData<List<UAvpFavoriteInfo>> mMapMarkers = new MainLiveData<>();
    private final MutableLiveData<List<FrequentPlaceItem>> mCollectionItems = new MutableLiveData<>();

    // 保存请求结果
    private final MutableLiveData<TransactionMsg> mInitResult = new MutableLiveData<>(TransactionMsg.loadingMsg());
    // 是否强制显示错误页面
    private final MainLiveData<Boolean> mForceShowErrorPage = new MainLiveData<>();
    /**
     * Starts INIT_LOADING. updateMainPageMapMode posts only when the mode actually changes, and
     * many map-mode checks below (car in VPD map, SD only, no license) read it.
     */
    private final MutableLiveData<MainPageMapMode> mMainPageMapMode = new MutableLiveData<>(MainPageMapMode.INIT_LOADING);

    /**
     * Receives the TOR id of every vehicle state that carries one. When the bad-network timer ends
     * a task, it also posts its own fixed value here.
     */
    private final MutableLiveData<Long> mTorId = new MutableLiveData<>();
    /**
     * Latest command code from the vehicle state, stored only when it changes. isAvpRoam compares
     * it with 3.
     */
    private final MutableLiveData<Integer> mUAvpCommand = new MutableLiveData<>();
    private final MutableLiveData<List<AvpPncWarnInfo>> mWarnInfos = new MutableLiveData<>();

    // 保存获取图片返回结果
    private final MutableLiveData<TransactionMsg> mDownPicMsg = new MutableLiveData<>();
    private final MutableLiveData<TransactionMsg> mDownCommonPicMsg = new MutableLiveData<>();

    // 是否支持停车缴费
    private final MutableLiveData<Boolean> mIsSupportParkingPayment = new MutableLiveData<>();

    /**
     * Pair of statistics and a source code. updateRemoteStsByNts posts 2 when the reported task id
     * is invalid or equals the saved fsm id, and 1 when a valid id differs from it.
     */
    private final MutableLiveData<Pair<TaskStatisticsDto, Integer>> mRemoteStatistics = new MutableLiveData<>();
    private final MutableLiveData<TaskStatisticsDto> mLocalStatistics = new MutableLiveData<>();
    /**
     * Current route card action. setTaskType replaces it with Task.get().resetTask, and
     * _getCurrentTask fills it with a PARK task on first use.
     */
    private final MutableLiveData<RouteCardAction> mTask = new MutableLiveData<>();
    /**
     * Network level from the vehicle work state. 0 stops the bad-network timer and any other value
     * starts it. Levels 1 and 2 also make the start, pause, continue and exit clicks report a VPD
     * network KPI.
     */
    private final MutableLiveData<Integer> mNetWorkState = new MutableLiveData<>();
    /**
     * Map info of the parking map currently shown. It is set on a successful map download and set
     * to null for SD-only modes. onSwitchFloorTopic changes its floor id in place when the floor
     * switches.
     */
    private final MutableLiveData<MapInfo> mMapInfo = new MutableLiveData<>();
    private final MutableLiveData<Boolean> mInitRetryShowLoading = new MutableLiveData<>();
    final MutableLiveData<Boolean> mIsBeginCharge = new MutableLiveData<>();

    /**
     * When true, the next svs info reporting power status 1 sends the charge queue command and
     * clears this flag (see DownloadVehicleConditionListener.handlePowerEvent).
     */
    private final MutableLiveData<Boolean> mIsChargeWaitSendPowerOn = new MutableLiveData<>();
    private final MutableLiveData<Integer> mChargingState = new MutableLiveData<>();

    // 充电task id
    private final MutableLiveData<String> mChargeTaskId = new MutableLiveData<>();
    /**
     * While true in valet charge, setUAvpRealState blocks park-finished states. Any state that is
     * not park-finished resets it to false. Writes use postValue, so a read right after a post can
     * still see the old value.
     */
    private final MutableLiveData<Boolean> mIsResetVpdAfterChargePark = new MutableLiveData<>();

    /**
     * Mirror of UAvpConfig's wrong-time flag, refreshed by updateWrongTime on each vehicle state.
     * handleWrongTime shows a toast on continue while it is true.
     */
    private final MainLiveData<Boolean> mIsWrongTime = new MainLiveData<>();
    // 当前泊车指令状态
    private final MutableLiveData<Integer> mCommandState = new MutableLiveData<>();
    private final MutableLiveData<Boolean> mShowTopBarView = new MutableLiveData<>();
    private final MutableLiveData<Boolean> mShowTopPanel = new MutableLiveData<>();
    private final MutableLiveData<Boolean> mShowBottomPanel = new MutableLiveData<>();
    // 当前是否显示没有头部信息的Fragment
    private final MutableLiveData<Boolean> mShowNoTopPanelFragment = new MutableLiveData<>();
    // 上一次泊车的详情数据
    private final MainLiveData<LastInSpotData> mLastInSpotData = new MainLiveData<>();
    private final MainLiveData<ParkingPaymentInfo2> mParkingPaymentSupportedInfo = new MainLiveData<>();
    private final MainLiveData<AgreementContentInfo> mAgreementContentInfo = new MainLiveData<>();
    private final MainLiveData<Boolean> mIsFromNoVpdHomeSearch = new MainLiveData<>();
    private final MainLiveData<Boolean> mBindTsp = new MainLiveData<>();
    private final MainLiveData<Boolean> mSmsNeedBind = new MainLiveData<>();
    private final MainLiveData<ActiveControlVideoEnum> mIsActiveReleaseVideo = new MainLiveData<>();
    private final MainLiveData<AgreementChargeDto> mAgreeChargeLive = new MainLiveData<>();
    private final MainLiveData<Boolean> mDownloadMapError = new MainLiveData<>();

    /**
     * Set true the first time a park-finished state passes setUAvpRealState; setUAvpRealState
     * checks it so the set happens once.
     */
    private final MainLiveData<Boolean> mIsParkTaskFinish = new MainLiveData<>();
    /**
     * Set true when the vehicle power status listener reports type 0.
     */
    private final MutableLiveData<Boolean> mIsVehiclePowerOn = new MutableLiveData<>();
    /**
     * Target floor recorded after a route is calculated, restored or queried.
     * clearDestinationFloorId writes Integer.MIN_VALUE as the cleared value.
     */
    private final MainLiveData<Integer> mDestinationFloorId = new MainLiveData<>();
    private final MainLiveData<Integer> mVehicleFloorId = new MainLiveData<>();
    private final MutableLiveData<Boolean> mIsShowWarningFloatPanel = new MutableLiveData<>();

    private final MutableLiveData<Boolean> mSdMapIsLoaded = new MutableLiveData<>();

    /**
     * 是否真正显示全览地图
     */
    private final MutableLiveData<Boolean> mRealShowFullView = new MutableLiveData<>();

    private final MutableLiveData<Boolean> mIsClickGotoSummon = new MutableLiveData<>();
    /**
     * True asks the UI to confirm before a favorite perception or DIY spot is cancelled.
     * cancelFavorite reads it again to choose which success toast to show.
     */
    private final MutableLiveData<Boolean> mIsConfirmCancelFavorite = new MutableLiveData<>();
    private final MutableLiveData<CityItem> mSelectedParkingCityItem = new MutableLiveData<>();
    private final MutableLiveData<UAvpParkingAreaInfo> mSelectedParkingArea = new MutableLiveData<>();
    /*
     * 当前选中的订单
     */
    private final MainLiveData<ParkingOrder> mSelectedOrder = new MainLiveData<>();
    /*
     * 待缴费订单
     */
    private final MainLiveData<ParkingOrder> mWaitPayOrder = new MainLiveData<>();
    private final MutableLiveData<Boolean> mIsValetCharge = new MutableLiveData<>();
    /**
     * VPD二次确认框是否在展示
     */
    private final MutableLiveData<Boolean> mIsVPDDoubleCheckDialogShowing = new MutableLiveData<>();
    /**
     * 关闭VPD的 二次确认框后是否在主页面的生命周期中强制resume camera
     */
    private final MutableLiveData<Boolean> mForceResumeCameraWhenVPDDoubleCheckDialogExit = new MutableLiveData<>();

    private final MutableLiveData<Boolean> mShowFrequentPlaceItems = new MutableLiveData<>();
    private final MutableLiveData<Boolean> mShowChargingStationItems = new MutableLiveData<>();
    /**
     * VPD二次确认框按钮状态
     */
    private final MutableLiveData<Integer> mVPDDoubleCheckBtnStatus = new MutableLiveData<>();
    private final MutableLiveData<SlopeSituation> mEnterSlopeStatus = new MutableLiveData<>();

    /**
     * Receives device locations from the DeviceLocationTopic subscription through
     * onDeviceLocationTopic. It publishes mDeviceLocation, refreshes Bluetooth state and matches
     * the device against the pedestrian route.
     */
    private final DeviceLocationListener mSvsMatchPointListener = new SvsMatchPointListener();

    /**
     * Filters the matched route point's road degree before the bearing deviation test in
     * SvsMatchPointListener. A single instance serves every location update, so whatever it keeps
     * between frames carries across updates.
     */
    private final RoadDegreeFilter mSVSNaviStableFrameUtil = new RoadDegreeFilter();
    /**
     * Derived either from gear and power status (updateVehicleState) or from power and the gear
     * icon (handleVehicleState), depending on whether RTC v2 is in use.
     */
    private final MainLiveData<VehicleState> mVehicleState = new MainLiveData<>();

    /**
     * 是否需要更新图片
     */
    private boolean mShouldUpdatePic;

    /**
     * 是否显示查看停车照片按钮
     */
    private final MainLiveData<Boolean> mShowParkPicture = new MainLiveData<>();
    /**
     * Copy of the fsm id from SharedPreferencesUtil, re-read each time pictures or statistics
     * arrive. It is compared with mCurTaskId to decide whether park-finish pictures and statistics
     * belong to the current task.
     */
    private String mFsmId;
    /**
     * One EnvInfoDto reused across svs info updates: DownloadVehicleConditionListener copies
     * fields into the existing object and posts it again. onParkFinishFragmentDestroy sets it to
     * null, so the next update starts with a new object.
     */
    private final MainLiveData<EnvInfoDto> mVehicleCondition = new MainLiveData<>();
    private final MainLiveData<UavpGoHereInfo> mUavpGoHereInfo = new MainLiveData<>();
    private final MainLiveData<Boolean> mIsToAtAnchor = new MainLiveData<>();
    private final MainLiveData<Boolean> rpaAvailable = new MainLiveData<>();
    private final MainLiveData<Boolean> rpaAuthorized = new MainLiveData<>();
    /**
     * Main-looper handler for the delayed route-result posts and the BPL lock runnable.
     * resetLockBplState removes the pending lock post from it.
     */
    private final Handler mMainHandler;
    private final MainLiveData<UAvpPoint> carPoint = new MainLiveData<>();

    private final MainLiveData<String> poi;
    private final MainLiveData<UAvpParkingAreaInfo> mCurrentParkinglotInfo;

    private Boolean mIsArFloorSameCarFloor;

    private final MainLiveData<AvpChargeStationRes> mCurrentChargeStationRes;

    private final MainLiveData<Boolean> mUseRtc;

    private final MainLiveData<LawObeyDto> mVpdComplianceInfo;
    private final MainLiveData<Boolean> mIsUserAppBleConnected;
    private final MainLiveData<Boolean> mIsVehicleBleConnected;
    private final MainLiveData<AvpLatLng> mVehicleLocation;
    private final MainLiveData<AvpLatLng> mDeviceLocation;
    private final MainLiveData<VehicleDistanceInfo> mVehicleDeviceDistance;
    private final MainLiveData<Boolean> mIsVpdDistanceComplianceSatisfied;
    private final MainLiveData<VehicleNaviMatchInfo> mVehicleNaviMatchInfo;

    /**
     * Previous SS state. handleSsState compares against it so that power-on is sent only when the
     * state changes into power-downing.
     */
    private final MainLiveData<SsStateDto> mSsState;
    private final MainLiveData<Boolean> mIsExitBtnClick;
    private final MainLiveData<Boolean> mIsSelectByFinishPage;

    private final MainLiveData<String> mErrorExitTxt;
    private final MainLiveData<Boolean> mBottomSheetShow;

    /**
     * Number of extra per-minute refreshes. pollingRefreshOrderTime sets it to 1 and
     * updateWaitPayOrderTimeRunnable counts it down. The refresh therefore runs twice, at 60 s and
     * 120 s, before it stops.
     */
    private int mUpdateOrderTimeCount;
    private final MutableLiveData<Boolean> mChargeTimeoutState;
    private final MutableLiveData<Boolean> mShowFrequentWidgetLoading;
    private final MainLiveData<Boolean> mIsLoadingForPrivacyQuery;

    private boolean mIsPrivacyPassed;
    /**
     * Set when NonVpdMapDownloadHelper starts an AVP or VPD map download, so a later svs info
     * cannot start a second one. setInitResult clears it when the page falls back to
     * NO_LICENSE_MAP_UNKNOWN.
     */
    private boolean avpIsStartLoadingMap;

    /**
     * 固定车位tips文字
     */
    private final MainLiveData<String> mSlotV2Tips;
    /**
     * 固定车位是否已点击去泊车
     */
    private final MainLiveData<Boolean> mIsGoParkSlotV2Clicked;

    private final MainLiveData<Boolean> mIsStartParkClicked;
    private final MainLiveData<Boolean> mIsNearbyParkClicked;
    private final MainLiveData<ParkSlotInfo2> mCurSelectUiInfo;
    private final MainLiveData<Boolean> mIsPoseCardLocked;
    private final MainLiveData<Boolean> mIsPoseCardMsgSame;
    /**
     * Starts true. The slot V2 selection and BPL paths therefore stay off until a vehicle work
     * state reports that the car is not in a slot.
     */
    private final MainLiveData<Boolean> mIsCarInSlot;

    // 是否由选择车位触发BPL
    private final MainLiveData<Boolean> mIsBplTriggerBySelectSlot;
    /**
     * While true, startTrackLinesTimer keeps waiting and showLiveParkSlotV2Tips skips its toast.
     * updatePoseInfo sets it whenever the car's chosen side differs from the side stored before.
     */
    private boolean mIsChangeFullPose;
    /**
     * Set by the account check that runs when location auth is missing. When true, entering a task
     * clears the forced error page and stops the not-auth timer without destroying RTC and WS.
     */
    private boolean mIsAccountSameUnderNoAuthLoc;
    private final MainLiveData<Boolean> mBottomSheetCollapsed;

    /**
     * True while the wait-pay order is unpaid, or paid but the car has not left. Only then does a
     * query failure other than "data is null" re-arm the 3-minute poll.
     */
    private boolean mIsStartPolling3min;
    /**
     * Supplied through setDiscontinueChargingCallback and called directly on charging paths. The
     * argument differs by caller: the card action, a tag string, or a SuccessListener that
     * continues the selection. It has to be set before those clicks can happen.
     */
    private SuccessListener<Object> mDiscontinueChargingListener;
    private SimpleCallback2 mArBtnTriggerCallback;
    private Callback3<ArUserLocResultDto> mArUserLocObtainedCallback;
    private SimpleCallback2 mArUserLocFailureCallback;
    private SimpleCallback2 mDestroyRtcAndWSCallback;
    /**
     * Counters that LogUtil2.filterCount uses to throttle repeated slot V2 logs in
     * updateParkSlotInfo; mInTaskLogCnt plays the same role in onTrackingLinesResult.
     */
    private long mUpdatePoseInfoBranch1Cnt;
    private long mUpdatePoseInfoBranch2Cnt;

    private long mInTaskLogCnt;
    /**
     * One-shot pass. When set, the next exit or stop state gets through the valet-charge fail
     * block in setUAvpRealState, and the flag is cleared.
     */
    public boolean mIsUserFinishChargeWhenGo;
    /**
     * Start time of a running charge command state; 0 means nothing is being timed.
     * onUpdateCommandState sets it and resets it.
     */
    private long lastChargeLaunchTime;
    /**
     * Holds the query-route and agreement-content subscriptions; onCleared disposes all of them.
     */
    private DisposableGroup mCompositeDisposable;
    /**
     * Holds topic subscriptions under fixed tags. addAndRemoveOld drops an earlier subscription
     * with the same tag, and onCleared ends all of them.
     */
    private final RxTaskRegistry taskRegistry;

    /**
     * Posted on mSubHandler by observerCarPreCalcPath, 8000 ms after a successful route
     * calculation.
     */
    private final Runnable mPreCalcPathRunnable;

    private Runnable mPolling3minRunnable;

    private final MainLiveData<String> mCurTaskId;
    /**
     * Starts at "-1", the value updateParkFinishPicByNts treats as leaving the current pictures
     * untouched.
     */
    private final MainLiveData<String> mPicId;
    private final MainLiveData<NewPicMsgState> mNewPicMsgState;

    private boolean mIsQuickExitFinish;
    private final MainLiveData<Boolean> mIsCloudTaskState; // 是否为云端任务
    private Long mVpdTaskStartTime;

    private final MainLiveData<Boolean> mIsFinishSummonTask;
    private final MainLiveData<AvpChargeTaskInfoRes> mChargeTaskInfoVo;
    /**
     * Posted WAIT_LOCK_BPL (3000 ms) after a successful route calculation. resetLockBplState
     * removes it before each new calculation.
     */
    private final Runnable mDelayLockBplState;
    private CountTimer mBadNetworkCheckTimer;
    private CountTimer mQueryRouteTimer;
    private final MessageController mMsgController;
    /**
     * 15-second timer created by startNotAuthLocWsControlTimer. When it expires, it destroys RTC
     * and WS through mDestroyRtcAndWSCallback.
     */
    private CountTimer mNotAuthWsControlTimer;

    /**
     * In SD-only map state the icon is forced to the back-button variant with no route and no svs
     * navi, whatever isChecked says. Otherwise a vehicle or human route selects a route overview
     * icon. A null isEnabled counts as false.
     */
    public Drawable getControlMapVisualRes(boolean isChecked, ElementRoute route, ElementHumanRoute humanRoute,
            MapState mapState, Boolean isEnabled) {
        boolean hasRoute = humanRoute != null || route != null;
        // 仅有SD地图时使用固定的显示资源
        if (mapState != null && MapState.isOnlySd(mapState.getMapEnum())) {
            LogUtil2.i("BaseUAvpViewModel", "getControlMapVisualRes isOnlySdMap");
            return getControlMapVisualRes(true, false, false);
        }
        return getControlMapVisualRes(isChecked, hasRoute, Boolean.TRUE.equals(isEnabled));
    }

    /**
     * Same SD-only override as getControlMapVisualRes, so the label stays in step with the icon of
     * the same control.
     */
    public String getControlMapVisualStr(boolean isChecked, MapState mapState, Boolean isEnabled) {
        if (mapState != null && MapState.isOnlySd(mapState.getMapEnum())) {
            LogUtil2.i("BaseUAvpViewModel", "getControlMapVisualStr isOnlySdMap");
            return getControlMapVisualStr(true, false);
        }
        return getControlMapVisualStr(isChecked, Boolean.TRUE.equals(isEnabled));
    }

    /**
     * Rebuilds the markers from every record the module holds.
     */
    public void notifyUpdateMapMarkers() {
        notifyUpdateMapMarkers(UAvpModule.getRecords());
    }

    public void onCalculateRouteClick(RouteCardAction routeCardAction) {
        onCalculateRouteClick(routeCardAction, true);
    }

    /**
     * The second argument is passed on unchanged as the floor id of the 7-argument overload. Any
     * non-zero type clears the finish-page and BPL selection flags before selecting.
     */
    public void selectMapPoint(int type, int subType, int pointType, long elementId, UAvpPoint targetPoint, String desc) {
        if (type != 0) {
            setIsSelectByFinishPage(false);
            setIsBplTriggerBySelectSlot(false);
        }
        selectMapPoint(type, subType, pointType, elementId, targetPoint, desc, null);
    }

    /**
     * 点击开始寻车
     * 由选择固定车位触发且车不在车位内时，先检查车位状态；否则直接计算路线
     */
    public void onCalculateRouteClick(RouteCardAction routeCardAction, boolean isForceCalc) {
        boolean isPerceptionSpot = false;
        TargetData targetData = mUserAction.getTargetData().getValue();
        final boolean isBplTriggerBySelectSlot = Boolean.TRUE.equals(mIsBplTriggerBySelectSlot.getValue());
        final boolean isSlotV2 = ParkingElementHelper.isSlotV2(targetData);
        final boolean isCarInSlot = Boolean.TRUE.equals(mIsCarInSlot.getValue());
        if (targetData != null) {
            isPerceptionSpot = targetData.isPerceptionSpot();
        }
        LogUtil2.i("BaseUAvpViewModel[PS2]", "onCalculateRouteClick isSlotV2=", isSlotV2,
                ", isBplTriggerBySelectSlot=", isBplTriggerBySelectSlot, ", isCarInSlot=", isCarInSlot);
        // Slot V2 branch: the feature is on, the selection triggered BPL, the target is a slot V2
        // and the car is not in it. Here no route is calculated and isForceCalc is not used; the
        // click only raises or refuses the go-park flag that observers act on.
        if (VpdUtils.isSupportSlotV2 && isBplTriggerBySelectSlot && (isSlotV2 && !isCarInSlot)) {
            if (showToastWhenParkSlotDisabled()) {
                return;
            }
            int parkSlotStatus = targetData.getParkSlotStatus();
            // 车位被占用
            if (parkSlotStatus == 2) {
                setIsGoParkSlotV2Clicked(false);
                ToastUtil.showUiToast(ContextResources.getString(R.string.apa_plan_rst_v2_toast_slot_v2_occupied));
                LogUtil2.i("BaseUAvpViewModel[PS2]", "onCalculateRouteClick slot is occupied!");
                return;
            }
            // Status 1: the click is refused with a toast and a failure KPI (code 4099) while
            // WS/RTC connect is forbidden or a slot V2 tip is still pending; otherwise the go-park
            // flag is raised. Any other status than 1 or 2 does nothing.
            if (parkSlotStatus == 1) {
                String tips = mSlotV2Tips.getValue();
                if (VpdUtils.isForbidWsRtcConnect) {
                    setIsGoParkSlotV2Clicked(false);
                    ToastUtil.showUiToast(ContextResources.getString(R.string.vpd_connect_occupied_error_tip));
                    KpiReporter.kpiReportNearByPark("failed", 4099, isPerceptionSpot);
                } else if (ValidationUtils.isNotEmpty(tips)) {
                    setIsGoParkSlotV2Clicked(false);
                    ToastUtil.showUiToast(tips);
                    KpiReporter.kpiReportNearByPark("failed", 4099, isPerceptionSpot);
                } else {
                    setIsGoParkSlotV2Clicked(true);
                }
            }
        } else {
            // Normal path: warning checks, the charging confirmation and then the actual route
            // calculation, all in onActualCalcRouteClick.
            onActualCalcRouteClick(routeCardAction, isForceCalc);
        }
    }

    public void notifyUpdateMapMarkers(List<UAvpFavoriteInfo> sources) {
        final MapInfo curParkingMapInfo = mMapInfo.getValue();
        // Without map info there is no floor to filter by, so the markers stay as they are.
        if (curParkingMapInfo == null) {
            return;
        }

        // A null source list is treated as empty, which publishes an empty marker list.
        List<UAvpFavoriteInfo> records = sources == null ? new ArrayList<>() : sources;
        final int floorId = curParkingMapInfo.getFloorId();

        // 只保留当前楼层的记录，并过滤本地推荐车位
        List<UAvpFavoriteInfo> targets = new ArrayList<>(records.size());
        // Example: floor 3 and records on floors 3, 3 and 5, one of the floor-3 records being a
        // local recommendation, leaves one target.
        for (UAvpFavoriteInfo record : records) {
            if (floorId != record.getFloor()) {
                continue;
            }
            if (record.isRecommend() && record.isFromLocal()) {
                continue;
            }
            targets.add(record);
        }

        // The selected element is looked up among the filtered records first. When it is found, it
        // is taken out of the marker list unless its last-in-spot data did not come from selecting
        // a spot. The loop breaks right after a removal, so it never iterates the changed list.
        SelectElement element = mViewAction.getSelectedElement().getValue();
        Boolean isUpdateTarget = mUpdateTargetMaker.getValue();
        if (element != null) {
            UAvpFavoriteInfo e = null;
            for (UAvpFavoriteInfo info : targets) {
                if (element.getRecordId() == info.getIds()) {
                    e = info;
                    if (element.getLastInSpotData() == null || element.getLastInSpotData().isFromSelectSpot()) {
                        targets.remove(info);
                    }
                    break;
                }
            }
            boolean hasElement = false;
            // Not on this floor or filtered out: fall back to the module's full record store by
            // point type and record id.
            if (e == null) {
                e = UAvpModule.getRecord(ParkingElementHelper.toPointType(element.getType()), element.getRecordId());
            }
            if (e != null) {
                mViewAction.updateSelectElement(ParkingElementHelper.toSelectedElement(element, e));
                hasElement = true;
            } else if (element.getRecordId() != 0) {
                TargetData targetData = mUserAction.getTargetData().getValue();
                mViewAction.updateSelectElement(ParkingElementHelper.toSelectedElement(element, targetData));
                hasElement = true;
            }
            // A refreshed element without last-in-spot data requests a target marker redraw.
            if (element.getLastInSpotData() == null && hasElement) {
                isUpdateTarget = true;
            }
        }
        // The marker flag is written only while no vehicle route exists; while a route exists it
        // keeps its previous value.
        if (mUserAction.getRoute().getValue() == null) {
            MainLiveData.updateValue(mUpdateTargetMaker, isUpdateTarget);
        }

        LogUtil2.i("BaseUAvpViewModel", "notifyUpdateMapMarkers size=" + targets.size());
        mMapMarkers.updateValue(targets);
    }

    public void setIsVPDDoubleCheckDialogShowing(Boolean isVPDDoubleCheckDialogShowing) {
        setIsVPDDoubleCheckDialogShowing(isVPDDoubleCheckDialogShowing, true);
    }

    public void setIsVPDDoubleCheckDialogShowing(Boolean isVPDDoubleCheckDialogShowing, Boolean shouldForceResumeCamera) {
        mIsVPDDoubleCheckDialogShowing.postValue(isVPDDoubleCheckDialogShowing);
        // Only the first close after a reset records the camera choice; a non-null stored value is
        // kept. Both writes use postValue, so this getValue check can still see the value from
        // before a post made just earlier.
        if (mForceResumeCameraWhenVPDDoubleCheckDialogExit.getValue() == null && shouldForceResumeCamera != null
                && Boolean.FALSE.equals(isVPDDoubleCheckDialogShowing)) {
            mForceResumeCameraWhenVPDDoubleCheckDialogExit.postValue(shouldForceResumeCamera);
        }
        // Opening the dialog with a null choice clears the stored camera choice.
        if (Boolean.TRUE.equals(isVPDDoubleCheckDialogShowing) && shouldForceResumeCamera == null) {
            resetShouldForceResumeCameraWhenVPDDoubleCheckDialogExit();
        }
    }

    public void updateMapFavoriteInfo(UAvpMapView mapFragment, boolean fullScreen) {
        TargetData targetData = mUserAction.getTargetData().getValue();
        updateMapFavoriteInfo(mapFragment, targetData, fullScreen);
    }

    /**
     * 仅当选中元素带有上一次入位数据时更新目标标记
     */
    public void updateTargetMarker() {
        // Elements without last-in-spot data are skipped here. The overload below can still skip
        // the rest, depending on where the data came from and whether the car is in its last spot.
        SelectElement element = mViewAction.getSelectedElement().getValue();
        if (element == null) {
            return;
        }
        if (element.getLastInSpotData() == null) {
            return;
        }
        updateTargetMarker(element);
    }

    /**
     * A favorite target outside full screen gets its favorite marker updated. Otherwise the point
     * tag is hidden, and shown again unless in full screen. In every case the plain target marker
     * is removed and the redraw flag is reset to false.
     */
    private void updateMapFavoriteInfo(UAvpMapView fragment, TargetData targetData, boolean fullScreen) {
        if (fragment == null || targetData == null) {
            return;
        }
        UAvpFavoriteInfo info = ParkingElementHelper.findFavorite(targetData);
        if (!fullScreen && info != null) {
            BindAdapterUtil.upsertMapMarker(fragment, info);
        } else {
            fragment.getUAvpMap().hidePointTag(targetData, true);
            if (!fullScreen) {
                fragment.getUAvpMap().showPointTag(targetData);
            }
        }
        fragment.getUAvpMap().removeMarker(targetData.getTargetPoint());
        MainLiveData.updateValue(mUpdateTargetMaker, false);
    }

    /**
     * Three outcomes: no map info only logs, a floor id FloorNameUtils does not know shows a
     * warning toast, and a different floor switches floor first. The callback runs only when
     * selectPoint succeeds.
     */
    public void selectMapPoint(int type, int floorId, int pointType, long elementId, final UAvpPoint targetPoint, final String desc, final SimpleCallback2 selectCallback) {
        final MapInfo mapInfoValue = this.mMapInfo.getValue();
        if (mapInfoValue == null) {
            LogUtil2.error("BaseUAvpViewModel", "onParkingClick => mapInfo = NULL");
        } else if (!FloorNameUtils.isExistFloorId(floorId)) {
            ToastUtil.showUiToast(ContextResources.getString(R.string.abnormal_point_selected_warn));
        } else if (mapInfoValue.getFloorId() != floorId) {
            // The point lies on another floor: select it once that floor's map has been created.
            UAvpModule.mapManagement().addMapLifecycleObserver(new MapLifecycleObserver() {
                @Override
                public void onCreate() {
                    // The observer is registered before switchFloor so its onCreate sees the new
                    // floor's map. It removes itself after the first call, so the selection runs
                    // once.
                    if (selectPoint(type, pointType, elementId, targetPoint, desc) && selectCallback != null) {
                        selectCallback.callback();
                    }
                    UAvpModule.mapManagement().removeMapLifecycleObserver(this);
                }
            }, false);
            UAvpModule.switchFloor(floorId, false);
        } else if (selectPoint(type, pointType, elementId, targetPoint, desc) && selectCallback != null) {
            // Same floor: the selection runs now and the callback is posted to the main thread.
            com.huawei.ads.embed.ThreadUtils.runOnMain(selectCallback::callback);
        }
    }

    public void updateTargetMarker(@NonNull SelectElement selectElement) {
        // Last-in-spot data that did not come from selecting a spot leaves the marker alone, and
        // so does data that did when the current last-in-spot state says the car is in it.
        // Elements without such data always request a redraw, asynchronously through postValue.
        LastInSpotData lastInSpot = selectElement.getLastInSpotData();
        if (lastInSpot != null) {
            if (!lastInSpot.isFromSelectSpot()) {
                return;
            }
            LastInSpotData lastInSpotDataValue = this.mLastInSpotData.getValue();
            if (lastInSpotDataValue != null && lastInSpotDataValue.isInLastSpot()) {
                return;
            }
        }
        this.mUpdateTargetMaker.postValue(true);
    }

    /**
     * With the back button: the svs my-location icon during unfinished svs navigation, else the
     * car-centre icon. Without it: a route overview icon when a route exists (the navi overview
     * one while svs navi is on), else the map overview icon.
     */
    private Drawable getControlMapVisualRes(boolean showBackButton, boolean hasRoute, boolean isSvsNavi) {
        if (showBackButton) {
            return ContextResources.getDrawable(
                    isSvsNavi && !MapDataProxy.get().isSvsNaviEnd()
                            ? R.drawable.svs_my_location_small_icon : R.drawable.svg_ic_uavp_car_center);
        }
        return ContextResources.getDrawable(hasRoute
                ? isSvsNavi ? R.drawable.svg_ic_on_navi_overview : R.drawable.svg_ic_uavp_route_overview
                : R.drawable.svg_ic_uavp_map_overview);
    }

    /**
     * Text counterpart of the icon: back to person during unfinished svs navigation, back to
     * vehicle otherwise. Without the back button it is the svs route overview or the VPD map
     * overview text.
     */
    private String getControlMapVisualStr(boolean showBackButton, boolean isSvsNavi) {
        if (showBackButton) {
            return ContextResources.getString(isSvsNavi && !MapDataProxy.get().isSvsNaviEnd()
                    ? R.string.back_to_person : R.string.back_to_vehicle);
        }
        return ContextResources.getString(isSvsNavi ? R.string.svs_route_overview : R.string.vpd_map_overview);
    }

    public BaseUAvpViewModel(@NonNull Application application) {
        // Field initialisers run before this body, so the LiveData passed to mViewAction's init
        // methods at the end already exist. mUserAction and mViewAction are created only after
        // every LiveData they are wired to.
        super(application);
        poi = new MainLiveData<>();
        mCurrentParkinglotInfo = new MainLiveData<>();
        mCurrentChargeStationRes = new MainLiveData<>();
        mUseRtc = new MainLiveData<>();
        mVpdComplianceInfo = new MainLiveData<>(new LawObeyDto(true));
        mIsUserAppBleConnected = new MainLiveData<>();
        mIsVehicleBleConnected = new MainLiveData<>();
        mVehicleLocation = new MainLiveData<>();
        mDeviceLocation = new MainLiveData<>();
        mVehicleDeviceDistance = new MainLiveData<>(new VehicleDistanceInfo(0.0f, 9999.0f));
        mIsVpdDistanceComplianceSatisfied = new MainLiveData<>();
        mVehicleNaviMatchInfo = new MainLiveData<>();
        mSsState = new MainLiveData<>();
        mIsExitBtnClick = new MainLiveData<>(false);
        mIsSelectByFinishPage = new MainLiveData<>(false);
        mErrorExitTxt = new MainLiveData<>();
        mBottomSheetShow = new MainLiveData<>();
        mUpdateOrderTimeCount = 1;
        mLocationCityItem = new CityItem("A72", "上海", "shanghai");
        mChargeTimeoutState = new MutableLiveData<>(false);
        mShowFrequentWidgetLoading = new MutableLiveData<>(true);
        mIsLoadingForPrivacyQuery = new MainLiveData<>(false);
        mIsPrivacyPassed = false;
        avpIsStartLoadingMap = false;
        mSlotV2Tips = new MainLiveData<>();
        mIsGoParkSlotV2Clicked = new MainLiveData<>(false);
        mIsStartParkClicked = new MainLiveData<>(false);
        mIsNearbyParkClicked = new MainLiveData<>(false);
        mCurSelectUiInfo = new MainLiveData<>();
        mIsPoseCardLocked = new MainLiveData<>(false);
        mIsPoseCardMsgSame = new MainLiveData<>(true);
        mIsCarInSlot = new MainLiveData<>(true);
        mIsBplTriggerBySelectSlot = new MainLiveData<>(false);
        mIsChangeFullPose = false;
        mIsAccountSameUnderNoAuthLoc = false;
        mBottomSheetCollapsed = new MainLiveData<>(false);
        mUpdatePoseInfoBranch1Cnt = 0L;
        mUpdatePoseInfoBranch2Cnt = 0L;
        mMainHandler = new Handler(Looper.getMainLooper());
        mInTaskLogCnt = 0L;
        mCompositeDisposable = new DisposableGroup();
        taskRegistry = new RxTaskRegistry();
        // Runs on the sub thread. A retry of the pre-calculated path is sent only when UAvpModule
        // reports pre-calc flag 2 and the real state is known, not STANDBY and not in a task. It
        // then stops its own thread (quitSafely lets this run finish) and resets the flag to -1 in
        // every case.
        mPreCalcPathRunnable = new Runnable() {
            @Override
            public void run() {
                if (UAvpModule.getHasPreCalcPath() == 2 &&
                        mUAvpRealState.getValue() != null && mUAvpRealState.getValue() != UAvpRealState.STANDBY &&
                        !mUAvpRealState.getValue().isInTask()) {
                    UAvpModule.sendCommand(Command.RETRY_PRE_CALC_PATH);
                }
                stopThread("observerCarPreCalcPath-postDelayed exec");
                UAvpModule.setIsHasPreCalcPath(-1);
            }
        };
        mCurTaskId = new MainLiveData<>();
        mPicId = new MainLiveData<>("-1");
        mNewPicMsgState = new MainLiveData<>(NewPicMsgState.NONE);
        mIsQuickExitFinish = false;
        mIsCloudTaskState = new MainLiveData<>();
        mVpdTaskStartTime = null;
        mIsFinishSummonTask = new MainLiveData<>();
        mChargeTaskInfoVo = new MainLiveData<>();
        mDelayLockBplState = new ViewModelRunnable2(this, 2);
        mIsUserFinishChargeWhenGo = false;
        lastChargeLaunchTime = 0L;
        this.mMsgController = new MessageController();
        this.mUserAction = new UserActionViewModel();
        this.mViewAction = new NaviViewModel();
        // The shared charge task state starts at 0 for each new view model.
        GlobalUAvpRealStateConfig.setChargeTaskState(0);
        this.mUserAction.initBatterySource();
        this.mViewAction.initShowTaskTagView(this.mUserAction);
        this.mViewAction.initShowSelectDestinationView(this.mUserAction);
        this.mViewAction.initShowFullVideo(this.mUAvpRealState, this.mMsgController.getGear());
        this.mViewAction.initShowSummonBubble(this.mUAvpRealState);
        this.mViewAction.initShowParkPaymentButton(this.mParkingPaymentSupportedInfo, this.mUavpPageState, this.mIsValetCharge);
        this.mViewAction.initSvsNaviBtnShow();
    }

    // Static bridges through which the listener callbacks reach the view model's handlers.
    public static void dispatchSwitchFloor(BaseUAvpViewModel model, UAvpMapView view, int floorId, boolean switched) {
        // Each bridge only forwards its argument, so callback classes holding a model reference
        // can reach private handlers.
        model.onSwitchFloorTopic(view, floorId, switched);
    }

    public static void dispatchCarRouteStatusMsg(BaseUAvpViewModel model, TransactionMsg msg) {
        model.onCalculateCarRouteStatusUpdate(msg);
    }

    public static void dispatchParkingAreaData(BaseUAvpViewModel model, CurrentParkingAreaDataTopic topic) {
        // The handler declares Throwable. rethrow passes any exception on unchecked, so this
        // bridge needs no throws clause.
        try {
            model.onCurrentParkingAreaTopic(topic);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static void dispatchModuleTopic(BaseUAvpViewModel model, ButtonStateTopic topic) {
        try {
            model.onButtonStateTopic(topic);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static void dispatchRecordChanged(BaseUAvpViewModel model, UAvpFavoriteInfo event) {
        model.onRecordChanged(event);
    }

    public static void dispatchModuleMessage(BaseUAvpViewModel model, VehicleWorkState message) {
        try {
            model.handleCarStateTopic(message);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static void dispatchParkingPaymentMsg(BaseUAvpViewModel model, TransactionMsg msg) {
        model.onWaitingPayOrderFailureTopic(msg);
    }

    public static void dispatchModuleState(BaseUAvpViewModel model, MainPageState state) {
        try {
            model.onMainPageStateTopic(state);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static void dispatchParkingPaymentInfo(BaseUAvpViewModel model, ParkingPaymentInfo3 topic, ParkingPaymentInfo2 info) {
        model.onParkingPaymentTopic(topic, info);
    }

    public static void dispatchUpdateParkingPaymentTopic(BaseUAvpViewModel model, ParkingPaymentInfo3 topic) {
        model.onUpdateParkingPaymentTopic(topic);
    }

    public static void dispatchOperateClick(BaseUAvpViewModel model, SelectElement selectElement) {
        model.onOperateMarkerFirst(selectElement);
    }

    public static void dispatchTrackingLines(BaseUAvpViewModel model, ParkingMatchResult result) {
        model.onTrackingLinesResult(result);
    }

    public static void dispatchTaskInfo(BaseUAvpViewModel model, FloorInfo update) {
        model.onFloorInfoTask(update);
    }

    public static void dispatchQueryRouteResult(BaseUAvpViewModel model, Boolean result) {
        model.onQueryRouteLoginCheck(result);
    }

    public static void dispatchMapViewEvent(BaseUAvpViewModel model, UAvpMapView view, int eventType, TargetData event) {
        model.onMapViewTargetChanged(view, eventType, event);
    }

    public static void dispatchChargeTaskInfo(BaseUAvpViewModel model, AvpChargeTaskInfoRes chargeTaskInfo) {
        model.onChargeTaskInfo(chargeTaskInfo);
    }

    public static void dispatchButtonState(BaseUAvpViewModel model) {
        model.onButtonStateExecute();
    }

    public static void dispatchNetWorkMsgUpdate(BaseUAvpViewModel model, int networkState) {
        model.onNetWorkMsgUpdate(networkState);
    }

    public static void dispatchParkingPaymentOrder(BaseUAvpViewModel model, ParkingOrder order) {
        model.onWaitingPayOrderResultTopic(order);
    }

    // Bridges under the names the shared callback classes (ViewModelCallback2, ArUserLocObtainedCallback,
    // ViewModelCallback, ViewModelRunnable2) call.
    public static void handleTransactionMsg(BaseUAvpViewModel model, TransactionMsg msg) {
        model.onQueryRouteDone(msg);
    }

    public static void handleParkingPaymentOrderUpdate(BaseUAvpViewModel model, ParkingOrder order) {
        model.onWaitingPayOrderResultTopic(order);
    }

    public static void handleParkingPaymentPicUpdate(BaseUAvpViewModel model, TransactionMsg msg) {
        model.onWaitingPayOrderFailureTopic(msg);
    }

    public static void onVehicleDrivingInfoUpdate(BaseUAvpViewModel model, VehicleDrivingInfo info) {
        model.onDrivingInfoTask(info);
    }

    public static void onVehicleStateInfoUpdate(BaseUAvpViewModel model, VehicleStateInfo info) {
        model.onStateInfoTask(info);
    }

    public static void handleTaskInfoUpdate(BaseUAvpViewModel model, FloorInfo info) {
        model.onFloorInfoTask(info);
    }

    public static void onBooleanChanged(BaseUAvpViewModel model, Boolean isNewClick) {
        model.onNewClickTopic(isNewClick);
    }

    public static void onBooleanUpdated(BaseUAvpViewModel model, Boolean isLoadDone) {
        model.onParkPicLoaded(isLoadDone);
    }

    public static void handleIntegerValue(BaseUAvpViewModel model, Integer netWorkLevel) {
        model.onNetWorkMsgUpdate(netWorkLevel);
    }

    public static void dispatchParkingPaymentTopic(BaseUAvpViewModel model, ParkingPaymentInfo3 info) {
        model.onParkingPaymentTopic(info, model.mParkingPaymentSupportedInfo.getValue());
    }

    public static void handleParkingInfoUpdate(BaseUAvpViewModel model, CurrentParkingAreaDataTopic topic) {
        dispatchParkingAreaData(model, topic);
    }

    public static void handleModuleEvent(BaseUAvpViewModel model, VehicleWorkState state) {
        dispatchModuleMessage(model, state);
    }

    public static void handleVehicleLocation(BaseUAvpViewModel model, VehicleLocationTopic topic) {
        try {
            model.onVehicleLocationTopicUpdate(topic);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static void handleModuleInfo(BaseUAvpViewModel model, ButtonStateTopic topic) {
        dispatchModuleTopic(model, topic);
    }

    public static void handleModuleStatus(BaseUAvpViewModel model, MainPageState state) {
        dispatchModuleState(model, state);
    }

    public static TargetData dispatchCalcTypeChangeTarget(BaseUAvpViewModel model, TargetData targetData) {
        return model.copyTargetForCalcTypeChange(targetData);
    }

    public static void handleQueryRouteResult(BaseUAvpViewModel model, Boolean result) {
        model.onQueryRouteLoginCheck(result);
    }

    public static void dispatchWrongTimeState(BaseUAvpViewModel model, Boolean isCalcStarted) {
        model.onNewClickTopic(isCalcStarted);
    }

    public static void dispatchVehiclePowerStatus(BaseUAvpViewModel model, Integer status) {
        model.onVehiclePowerStatusUpdate(status);
    }

    public static void dispatchInitTaskState(BaseUAvpViewModel model, TaskState state) {
        model.onInitTaskStateCallback(state);
    }

    public static void handleTrackingLinesCallback(BaseUAvpViewModel model, ParkingMatchResult result) {
        model.onTrackingLinesResult(result);
    }

    public static void dispatchOperateClickFirst(BaseUAvpViewModel model, SelectElement element) {
        model.onOperateMarkerFirst(element);
    }

    public static void handleOperateClick(BaseUAvpViewModel model, SelectElement element) {
        model.onOperateMarkerSecond(element);
    }

    public static void dispatchOperateClickSecond(BaseUAvpViewModel model, SelectElement element) {
        model.onOperateMarkerThird(element);
    }

    public static void runQueryParkingUnpaidOrder(BaseUAvpViewModel model) {
        model.queryParkingUnpaidOrder();
    }

    public static void runSdMapLoaded(BaseUAvpViewModel model) {
        model.onUAvpSdMapLoaded();
    }

    public static void runBplLockTimeout(BaseUAvpViewModel model) {
        model.onBplLockTimeout();
    }

    @NonNull final RouteCardAction _getCurrentTask() {
        // Never returns null. With no task yet, a PARK task is reset, stored through setTaskType
        // and returned.
        RouteCardAction task = mTask.getValue();
        if (task == null) {
            task = Task.get().resetTask(UAvpTaskType.PARK);
            setTaskType(task.getTaskType());
        }

        return task;
    }

    // 供回调类调用的静态入口
    public static void accessOnVehiclePowerStatusUpdate(BaseUAvpViewModel model, int status) {
        model.onVehiclePowerStatusUpdate(status);
    }

    public static void accessOnCarStateUpdateResult(BaseUAvpViewModel model, Boolean result) {
        model.onNewClickTopic(result);
    }

    public static TargetData accessOnCalcTypeChangeMapDataConvert(BaseUAvpViewModel model,
                                                                  TargetData targetData) {
        return model.copyTargetForCalcTypeChange(targetData);
    }

    private void cancelFavorite(int dir, int type,
                                @NonNull final SelectElement element, boolean isFormChargeTab,
                                final SimpleCallback2 success) {
        // Type 0 cancels a tag and type 1 cancels a favorite; the log text and
        // setOperationBtnStatus follow the same split. dir is passed to UAvpModule as the point
        // type.
        String msg = type == 0
            ? "UAction --- UnSelectTag"
            : "UAction --- CancelCollection";

        LogUtil2.info("BaseUAvpViewModel", msg,
            "type: ", type,
            " isFavor: ", element.isFavorite(),
            " targetTag: ");

        UAvpModule.cancelFavorite(element.getIds(), dir, type,
            new SuccessListener<UAvpFavoriteInfo>() {
                @Override
                public void onSuccess(@NonNull UAvpFavoriteInfo t) {
                    // -> CancelFavoriteSuccess -> NoFavorite
                    LogUtil2.info("BaseUAvpViewModel", "onOperateClick()--2--type: ", type,
                        " isFavor: ", element.isFavorite(),
                        " targetTag: ", element.getTargetTag());

                    // Cancelling a favorite clears the favorite flag; cancelling a tag keeps it as
                    // it was.
                    element.setFavorite(type == 0 && element.isFavorite());
                    if (t != null) {
                        element.setPickupPoint(t.isPickupPoint());
                    }

                    if (type == 1) {
                        element.setDefaultElement(false);
                        element.setPickupPoint(false);
                        element.setStoppingPoint(false);
                    } else {
                        element.setTag(0);
                    }

                    // Charge-tab calls report to mHandleChargeSpotFavoriteListener instead of
                    // updating the selected element, so that listener has to be set before a
                    // charge-tab cancel.
                    if (!isFormChargeTab) {
                        mViewAction.updateSelectElement(element);
                    } else {
                        mHandleChargeSpotFavoriteListener.onSuccess(true);
                    }
                    // Without a success callback the button is not re-enabled here; notify
                    // re-enables it once the message is no longer loading.
                    if (success == null) {
                        return;
                    }

                    success.callback();
                    BaseUAvpViewModel.this.setOperationBtnStatus(type, true);
                }

                @Override
                public void notify(@NonNull TransactionMsg msg) {
                    // Favorite cancel: the success toast depends on whether the user had
                    // confirmed, and failure shows its own toast. Tag cancel: failure restores the
                    // element on screen. Other types get no toast.
                    if (type == 1) {
                        if (msg.isSuccess()) {
                            if (Boolean.TRUE.equals(mIsConfirmCancelFavorite.getValue())) {
                                LogUtil2.info("BaseUAvpViewModel", "other spot confirmCancelFavorite success");
                                ToastUtil.showUiToast(
                                    ContextResources.getString(R.string.cancel_favorite_done));
                            } else {
                                ToastUtil.showUiToast(
                                    ContextResources.getString(R.string.cancel_favorite_success));
                            }
                        }
                        if (msg.isFailure()) {
                            ToastUtil.showUiToast(
                                ContextResources.getString(R.string.cancel_favorite_failed));
                        }
                    } else {
                        if (msg.isFailure()) {
                            if (type == 0) {
                                // 取消标签失败，恢复取消前的状态
                                mViewAction.updateSelectElement(element);
                                ToastUtil.showUiToast(
                                    ContextResources.getString(R.string.cancel_tag_failed));
                            }
                        }
                    }
                    // 操作loading时按钮置灰
                    BaseUAvpViewModel.this.setOperationBtnStatus(type, !msg.isLoading());
                }
            });
    }

    private void clearVpdRouteByBack(boolean isForceBack) {
        // Force-back only shows a toast and sends nothing. Otherwise a cloud route clear is sent
        // when a route request id exists, except while the non-VPD state is ACTIVE during a task.
        // Either way an existing id is reset afterwards, so the clear is never sent twice for one
        // request.
        String sdkReqId = UAvpConfig.getInstance().getRouteReqId("clearVpdRouteByBack");
        boolean isNeedClear = ValidationUtils.isNotEmpty(sdkReqId);
        if (isForceBack) {
            ToastUtil.showUiToast(ContextResources.getString(R.string.ads_vpd_clear_vpd_route));
        } else if (isNeedClear) {
            // VPD呼叫中且处于任务态时不发送清除云端路径指令
            if (!NonVpdRealState.ACTIVE.equals(getNonVpdRealState().getValue())
                || !GlobalUAvpRealStateConfig.isRealStateInTask()) {
                LogUtil2.info("BaseUAvpViewModel", "send clearCloudVpdRoute command, sdkReqId = ", sdkReqId);
                UAvpModule.sendCommand(Command.CLEAR_CLOUD_ROUTE);
            }
        }
        // 发送完指令将sdkReqId标记为空
        if (isNeedClear) {
            UAvpConfig.getInstance().setRouteReqId("", "clearVpdRouteByBack");
        }
    }

    private SvsHumanPathInfo convertFromPrePathInfo() {
        // Carries the navigation start time and the distance already walked into the new path
        // info, so totals continue across a recalculated route. Without history the start is now
        // and the distance 0.
        SvsHumanPathInfo preHumanPathInfo = mViewAction.getSvsHumanPathInfo().getValue();
        if (preHumanPathInfo == null) {
            LogUtil2.info("BaseUAvpViewModel", "convertFromPrePathInfo from no history");
            // 开启导航时的系统时间
            return new SvsHumanPathInfo(System.currentTimeMillis(), 0.0);
        }

        double distance = preHumanPathInfo.refreshGetAccumulateTotalDistance();
        LogUtil2.info("BaseUAvpViewModel", "preHumanPathInfo => ", preHumanPathInfo.getNaviStartTime(),
            " | ", distance);
        return new SvsHumanPathInfo(preHumanPathInfo.getNaviStartTime(), distance);
    }

    private SvsHumanPathInfo.HumanDirection convertHumanDirection(int humanDirCode) {
        // Any code other than 2 or 3, including unknown ones, maps to FORWARD.
        SvsHumanPathInfo.HumanDirection humanDirection;
        if (humanDirCode == 2) {
            // 可转向-方向：向左转
            humanDirection = SvsHumanPathInfo.HumanDirection.LEFT;
        } else if (humanDirCode == 3) {
            // 可转向-方向：向右转
            humanDirection = SvsHumanPathInfo.HumanDirection.RIGHT;
        } else {
            humanDirection = SvsHumanPathInfo.HumanDirection.FORWARD;
        }
        return humanDirection;
    }

    public static void accessOnReconnectTaskCallback(BaseUAvpViewModel model) {
        model.onReconnectTaskCallback();
    }

    private void doCalcTypeChangeClick(UAvpTaskType taskType, TargetData currentMarker) {
        // Order matters: the task type is set and the old target cancelled before the near target
        // is selected. With no near target the method stops after the cancel. The touched target
        // becomes the near target's own near target.
        setTaskType(taskType);
        UAvpModule.sendCommand(Command.CANCEL_TARGET);

        TargetData nearTarget = currentMarker.getNearTarget();
        TargetData touchTarget = currentMarker.getTouchTarget();

        if (nearTarget == null) {
            LogUtil2.info("BaseUAvpViewModel", "onCalcTypeChangeClick==>nearTarget is null");
            return;
        }

        nearTarget.setNearTarget(touchTarget);
        // A road near target installs the one-shot converter, so the map's conversion callback
        // rebuilds the data through copyTargetForCalcTypeChange.
        if (ParkingElementHelper.toPointType(nearTarget.getType()) == 2) {
            // 地图数据转换回调
            mMapDataConvertListener = new ViewModelCallback2(this, 11);
        }

        // A road near target touched from a type 0 or 1 point selects the nearest road. Any other
        // case selects by element id, with show type 0 for PARK and 2 otherwise.
        if (nearTarget.getType() == 2
            && (touchTarget.getType() == 0
            || touchTarget.getType() == 1)) {
            UAvpModule.selectNearRoadTarget(nearTarget);
        } else {
            int showType = taskType == UAvpTaskType.PARK
                ? 0
                : 2;
            UAvpModule.selectTarget(2
                , showType,
                nearTarget.getElementId(), nearTarget.getTargetPoint());
        }

        // 更新目标点数据
        mUserAction.updateTargetData(nearTarget);
        Task.get().getTask(taskType).onCalculateRouteClick();
    }

    public static void accessOnCreatedCallback(BaseUAvpViewModel model) {
        model.onUAvpSdMapLoaded();
    }

    public static void accessOnOperateClickResult(BaseUAvpViewModel model, SelectElement element) {
        model.onOperateMarkerSecond(element);
    }

    private ElementFloor fecthElementFloor(int floor) {
        // The floor map is keyed by the floor number as a string. The result is null when
        // MapViewModel or its floor map is missing.
        MapViewModel viewModel = ViewModelFactory.getViewModel(MapViewModel.class);
        if (viewModel == null || viewModel.getFloorMap() == null) {
            return null;
        }

        return viewModel.getFloorMap().get(String.valueOf(floor));
    }

    private void finishBadNetworkCheckTimer() {
        // Finishing and nulling together let startBadNetworkCheckTimer create a fresh timer later,
        // because that method treats a non-null field as a timer that is running.
        if (mBadNetworkCheckTimer != null) {
            mBadNetworkCheckTimer.finish();
            mBadNetworkCheckTimer = null;
        }
    }

    private void finishQueryRouteTimer() {
        if (mQueryRouteTimer != null) {
            mQueryRouteTimer.finish();
            mQueryRouteTimer = null;
        }
    }

    public static void accessOnInitTaskStateCallback(BaseUAvpViewModel model, TaskState state) {
        model.onInitTaskStateCallback(state);
    }

    private static ParkSlotSideType getActualParkSlotSideType(ParkSlotDirection direction,
                                                              ParkSlotSideType defaultSide,
                                                              List<ParkSlotSideType> selectedSide,
                                                              ParkSlotSideType initiative,
                                                              List<ParkSlotSideType> initiativeSide,
                                                              List<ParkSlotSideType> allSameSide) {
        // Picks the side to show and fills allSameSide with the sides on offer. The tail-in choice
        // wins when it is set (or the direction is TAIL) and the tail list is non-empty. Next
        // comes the head-in choice under the same rule. Otherwise the last command side from
        // UAvpConfig is returned, with allSameSide taking the head list if non-empty, else the
        // tail list. Example: direction HEAD, tail side BUTT, head side RIGHT and head list
        // [RIGHT, CENTER] return RIGHT with allSameSide [RIGHT, CENTER].
        if (defaultSide != ParkSlotSideType.BUTT || direction == ParkSlotDirection.TAIL) {
            //当前泊车位非反向进入才有默认设置泊入侧
            if (ValidationUtils.isNotEmpty(selectedSide)) {
                allSameSide.clear();
                allSameSide.addAll(selectedSide);
                return defaultSide;
            }
        }
        if (initiative != ParkSlotSideType.BUTT || direction == ParkSlotDirection.HEAD) {
            //当前泊车位非正向进入才有可主动选择的侧
            if (ValidationUtils.isNotEmpty(initiativeSide)) {
                allSameSide.clear();
                allSameSide.addAll(initiativeSide);
                return initiative;
            }
        }
        ParkSlotSideType side = UAvpConfig.getInstance().getSkCmdLatestSide();
        if (ValidationUtils.isNotEmpty(selectedSide)) {
            allSameSide.clear();
            allSameSide.addAll(selectedSide);
        }
        if (ValidationUtils.isNotEmpty(initiativeSide)) {
            allSameSide.clear();
            allSameSide.addAll(initiativeSide);
        }
        return side;
    }

    public static UAvpPoint getGpsUTMLocation() {
        // Returns null when no coordinate conversion is loaded.
        CoordConversion coord = CoordConversionStore.getInstance().getCoordinateConversion();
        if (coord == null) {
            LogUtil2.error("BaseUAvpViewModel", "onCalcSvsPathUseGpsLoc conversion is null");
            return null;
        }

        final double[] latLon = GpsManager.getInstance().getLocation();
        // GpsManager's array is read as longitude then latitude, since index 1 goes where
        // onItemSelectCalcSvsPath passes the latitude. The UTM y is negated the same way as there.
        double[] utm = coord.gcj02To30wUtm(latLon[1], latLon[0]);
        return new UAvpPoint(utm[0], -utm[1], 0.0);
    }

    private ParkSpot getMatchSelectSlot(List<ParkSpot> parkList, long spotId) {
        // Linear search by id. Null entries are skipped, and null is returned when nothing
        // matches.
        for (ParkSpot posInfo : parkList) {
            if (posInfo != null && posInfo.getId() == spotId) {
                return posInfo;
            }
        }
        return null;
    }

    // 点击地图元素回调触发SelectedElement改变
    private SelectElement getOnSelectedMapElement(int selectedType,
                                                  @NonNull TargetData currentMarker,
                                                  BottomPanelState bottomPanelState,
                                                  RouteCardAction task) {
        final SelectElement selectedElement = ParkingElementHelper.toSelectedElement(currentMarker
            , bottomPanelState, task);
        // Type 0 selections default to tail-in. Non-favorites also get pose 1, which the log calls
        // CENTER, while favorites keep their stored pose. Type 2 starts with a loading calc
        // message. The element is published before it is returned.
        if (selectedType == 0) {
            LogUtil2.info("BaseUAvpViewModel[PS2]", "onSelectedMapElement set direction default: TAIL");
            selectedElement.setTargetSlotDirection(ParkSlotDirection.TAIL);
            if (!selectedElement.isFavorite()) {
                LogUtil2.info("BaseUAvpViewModel[PS2]",
                    "onSelectedMapElement set side default: CENTER");
                selectedElement.setPose(1);
            }
        }

        if (selectedType == 2) {
            selectedElement.setCalcMsg(TransactionMsg.loadingMsg());
        }

        mViewAction.updateSelectElement(selectedElement);
        return selectedElement;
    }

    @NonNull private String getVehicleParkSpotDesc() {
        // Empty text when no vehicle condition has arrived yet. It becomes the arrival title of
        // svs navigation.
        String posDesc = "";
        EnvInfoDto envCache = mVehicleCondition.getValue();
        if (envCache != null) {
            posDesc = ParkingElementHelper.combineDesc(envCache.getFloor(),
                envCache.getArea(), envCache.getParkSpaceNo());
        }
        return posDesc;
    }

    public static void accessOnOperateClickCallback(BaseUAvpViewModel model, SelectElement element) {
        model.onOperateMarkerThird(element);
    }

    private void handleAvpCommand(VehicleStateInfo stateInfo) {
        Integer uavpCommand = stateInfo.getUAvpCommand();
        // The global command code is kept for every non-null value. The LiveData is written only
        // on change, with setValue, so this has to run on the main thread like the other vehicle
        // state handlers.
        if (uavpCommand != null) {
            GlobalUAvpRealStateConfig.setUAvpCommandCode(uavpCommand);
        }
        if (uavpCommand == null || uavpCommand.equals(mUAvpCommand.getValue())) {
            return;
        }
        mUAvpCommand.setValue(uavpCommand);
    }

    private void handleChargeTimeOut(UAvpRealState state) {
        // Valet charge at task start only. A running operational countdown is cancelled; otherwise
        // a raised charge timeout flag is lowered.
        if (UAvpModule.isValetCharge() && state.isBeginTask()) {
            if (UAvpModule.is10minTimerRunning()) {
                UAvpModule.cancelOperationalCountdown();
            } else {
                if (Boolean.TRUE.equals(mChargeTimeoutState.getValue())) {
                    mChargeTimeoutState.postValue(false);
                }
            }
        }
    }

    private void handleNonVpdRealState(NonVpdRealState realState, SsStateDto ssState) {
        if (realState == null)
            return;
        // 电源下电后返回查询接口，需要判空处理
        if (mQueryRouteTimer != null && (ssState == null || !ssState.isPowerDowning())) {
            sendQueryRouteCommand(realState);
            finishQueryRouteTimer();
        }
        MainLiveData.updateValue(mNonVpdRealState, realState);
    }

    /**
     * 泊车告警ID为364时，根据告警中的车位标识从历史中查找目标点并刷新地图选点
     */
    private void handleRemindStr(VehicleStateInfo stateInfo) {
        List<AvpPncWarnInfo> warningList = stateInfo.getAvpWarningList();
        MessageController msgController = mMsgController;
        // Only warning 364 triggers a reselection, and the remind string of the first warning is
        // used as the spot id.
        long warnId = msgController.getWarnId(warningList, mUAvpRealState.getValue());
        if (warnId != 364L) {
            return;
        }

        AvpPncWarnInfo warnInfo = warningList.get(0);
        if (warnInfo == null) {
            LogUtil2.warn("BaseUAvpViewModel", "handleRemindStr warnInfo is null by TOR_364");
            return;
        }
        String remindStr = warnInfo.getRemindStr();
        if (ValidationUtils.isEmpty(remindStr)) {
            LogUtil2.warn("BaseUAvpViewModel", "handleRemindStr remindStr is null by TOR_364");
            return;
        }
        // 通过spotId查询历史
        UAvpHistoryInfo searchHistory = UAvpModule.searchHistoryBySpotId(remindStr);
        if (searchHistory == null) {
            LogUtil2.warn("BaseUAvpViewModel", "handleRemindStr searchHistory is null by TOR_364");
            return;
        }

        // No reselection while the map is roaming.
        if (MapDataProxy.get().isRoaming()) {
            LogUtil2.warn("BaseUAvpViewModel", "handleRemindStr isRoaming : true");
            return;
        }

        long markId = searchHistory.getPosId();
        // 查看mark存不存在
        TargetData markerData = getUserAction().getTargetData().getValue();
        boolean isMarkExist = markerData != null && markerData.getElementId() == markId;
        LogUtil2.info("BaseUAvpViewModel", "handleRemindStr marker isExist:", isMarkExist);
        // mark不存在时取消当前目标并重新选点
        if (!isMarkExist) {
            UAvpModule.sendCommand(Command.CANCEL_TARGET);
            selectMapPoint(3, searchHistory.getFloor(), searchHistory.getType(),
                markId, searchHistory.getPoint(), searchHistory.getDesc(), null);
        }
    }

    private void handleSsState(VehicleStateInfo stateInfo, boolean isBindState) {
        SsStateDto cloudSsState = null;
        if (stateInfo != null) {
            cloudSsState = stateInfo.getSsState();
        }

        // Power-on is sent only on the change into powering down: a previous state is known and
        // was not powering down, the control panel is shown, and neither finish page is open. New
        // SsStateDto copies are stored, because the state object that carried this one is recycled
        // after handling.
        if (cloudSsState != null) {
            // 上一次的状态不是power-downing
            boolean powerDowningChange = mSsState.getValue() != null &&
                !mSsState.getValue().isPowerDowning();
            if (cloudSsState.isPowerDowning() && powerDowningChange && isBindState
                && !VpdUtils.isInFinishPage && !VpdUtils.isInNearbyFinishPage) {
                LogUtil2.info("BaseUAvpViewModel", "handleSsState sendPowerOnCommandAny by detect power-downing change!");
                UAvpModule.uavpManagement().sendPowerOnCommandAny();
            }

            mSsState.updateValue(new SsStateDto(cloudSsState));
            UAvpModule.uavpManagement().setSsState(new SsStateDto(cloudSsState));
        }
    }

    private void handleSwitchCamera(@NonNull List<AvpPncWarnInfo> list) {
        String tips = mMsgController.getTips();
        long warnId = mMsgController.getWarnId(list, mUAvpRealState.getValue());
        // Warning 5041 switches to the surround camera only when video is ready and the current
        // tip is not the collision-risk message.
        if (warnId == 5041L &&
            RTSAEngine.getInstance().getVideoIsReady() &&
            !ContextResources.getString(R.string.vpd_msg_collision_risk).equals(tips)) {
            LogUtil2.info("BaseUAvpViewModel", "TOR_5041 switch to Camera.SURROUND");
            VideoControllerImpl.getInstance().switchCamera(Camera.SURROUND);
        }
    }

    private void handleTorId(VehicleStateInfo stateInfo) {
        Integer brainTorId = stateInfo.getTorId();
        if (brainTorId == null) {
            return;
        }
        // Every non-null TOR id is stored, even an unchanged one.
        mTorId.setValue((long) brainTorId);
        // TOR为10021时重新检查条件错误页
        if (brainTorId == 10021) {
            LogUtil2.info("BaseUAvpViewModel", StringFormatter.concat("handleVehicleStateInfo: ", brainTorId));
            UAvpModule.sendCommand(Command.RECHECK_CONDITION_ERROR_PAGE);
        }
    }

    private void handleUAvpRealState(UAvpRealState realState,
                                     SelectElement selectedElement) {
        if (realState == null)
            return;

        // A spot-occupied state sets start tag 16.
        if (realState.isSpotOccupied()) {
            mUserAction.updateStartTaskTag(16);
        }

        // Entering a task, or preparing to leave the car, before the start tag is set: the
        // heartbeat is enabled and a cloud task is marked on the finish page. The route is queried
        // unless the control panel is shown or a query is already running. Then tag 8 is set,
        // which the log calls IN_TASK.
        if (realState.isInTaskOrPrepareLeaveCarVpd()
            && !mUserAction.isStartTask()) {
            LogUtil2.info("BaseUAvpViewModel", "handleUAvpRealState set mStartTask to IN_TASK");
            VpdHeartUtils.setIsNeedVpdHeart(true);

            if (VpdUtils.isInFinishPage && realState.isInTask()) {
                LogUtil2.info("BaseUAvpViewModel", "handleUAvpRealState setIsCloudTaskState : true");
                this.setIsCloudTaskState(true);
            }

            // 不在控制面板时查询路径
            if (selectedElement == null ||
                selectedElement.getPanelState() != BottomPanelState.UAVP_CONTROL_PANEL) {
                // 当前有查询接口处理不去查询
                if (!UAvpModule.isExecutingQueryRoute()) {
                    doQueryRoute();
                }
            }

            mUserAction.updateStartTaskTag(8);
        }

        if (realState.isInTask()) {
            handleUAvpRealStateInTask(selectedElement);
        }
    }

    private void handleUAvpRealStateInTask(SelectElement selectedElement) {
        // Outside the control panel, tag 8 is set again on every in-task state.
        if (selectedElement == null ||
            selectedElement.getPanelState() != BottomPanelState.UAVP_CONTROL_PANEL) {
            LogUtil2.info("BaseUAvpViewModel", "handleUAvpRealStateInTask set mStartTask to IN_TASK");
            mUserAction.updateStartTaskTag(8);
        }
        // 只有在无位置授权且授权+账号同步情况下进行判断
        if (mNotAuthWsControlTimer != null && mIsAccountSameUnderNoAuthLoc) {
            setForceShowErrorPage(false);
            stopNotAuthLocWsControlTimer(false);
        }
    }

    private void handleVehicleDrivingInfo(@NonNull VehicleDrivingInfo drivingInfo) {
        // Route match info is published only when both the path id and the offset are present.
        if (drivingInfo.getRoutePathId() != null && drivingInfo.getDistanceRouteOffsetToStart() != null) {
            mVehicleNaviMatchInfo.updateValue(new VehicleNaviMatchInfo(drivingInfo.
                getRoutePathId(), drivingInfo.getDistanceRouteOffsetToStart()));
        }
        // 导航消息检测
        mMsgController.handleDrivingInfo(drivingInfo);
        // 更新远程统计数据
        TaskStatisticsDto taskStsByNts = drivingInfo.getRemoteStatistics();
        if (taskStsByNts != null) {
            updateRemoteStsByNts(taskStsByNts);
        }
    }

    private void handleVehicleState(boolean snapshotStatus, boolean movingStatus) {
        // Callers pass power-on and not-in-park. Unpowered gives AT_ANCHOR; powered gives DRIVING
        // when moving, else PARKING.
        if (snapshotStatus) {
            getVehicleState().updateValue(movingStatus ? VehicleState.DRIVING : VehicleState.PARKING);
        } else {
            getVehicleState().updateValue(VehicleState.AT_ANCHOR);
        }
    }

    private void handleVehicleStateInfo(@NonNull VehicleStateInfo info) {
        // The non-VPD state is always handled first.
        NonVpdRealState nonVpdState = info.getNonVpdState();
        handleNonVpdRealState(nonVpdState, info.getSsState());
        UAvpRealState realState = info.getRealState();
        GlobalUAvpRealStateConfig.setEPDActive(info.getEPDTaskRunning());
        if (realState != null) {
            LogUtil2.info("BaseUAvpViewModel", " handleVehicleStateInfo => nonVpdRealState : ", nonVpdState,
                ", realState : ", realState, ", ssState=" + info.getSsState(),
                " EPDActive=" + info.getEPDTaskRunning());
        }
        // Everything else needs WS/RTC connect allowed and the car in a VPD map mode.
        if (!VpdUtils.isForbidWsRtcConnect && ParkingElementHelper.isCarInVpdMap(mMainPageMapMode.getValue())) {
            SelectElement selected = getSelectedElement().getValue();
            boolean isControlPanel = selected != null
                && selected.getPanelState() == BottomPanelState.UAVP_CONTROL_PANEL;
            // While non-VPD is not ACTIVE, the real state is applied only if isCanUpdateRealState
            // accepts it.
            if (!NonVpdRealState.ACTIVE.equals(nonVpdState)) {
                handleUAvpRealState(realState, selected);
                if (isCanUpdateRealState(realState)) {
                    setUAvpRealState(realState);
                    handleChargeTimeOut(realState);
                }
            } else {
                // While non-VPD is ACTIVE the real state is not applied. A shown control panel is
                // reset and the search view restored.
                if (VpdUtils.isInFinishPage) {
                    LogUtil2.info("BaseUAvpViewModel",
                        "handleUAvpRealState setIsCloudTaskState by NonVpdRealState.ACTIVE: true");
                    setIsCloudTaskState(Boolean.TRUE);
                }
                if (isControlPanel) {
                    mViewAction.setShowSearchFavoriteView(true);
                    resetRouteAndSelectElement();
                    mUserAction.updateStartTaskTag(0);
                }
            }
            // The follow-up handlers run in both cases. The control-panel flag is passed to
            // handleSsState as its bind state.
            updateVpdTaskState(realState, nonVpdState);
            handleTorId(info);
            handleAvpCommand(info);
            handleRemindStr(info);
            handleWarningInfo(info);
            updateWrongTime();
            handleSsState(info, isControlPanel);
        }
    }

    private void handleWarningInfo(VehicleStateInfo info) {
        // A non-empty list replaces the warnings. A null list leaves them unchanged. An empty list
        // clears them only when some are shown.
        List<AvpPncWarnInfo> warningList = info.getAvpWarningList();
        if (ValidationUtils.isNotEmpty(warningList)) {
            handleSwitchCamera(warningList);
            mWarnInfos.setValue(warningList);
        } else if (warningList != null && ValidationUtils.isNotEmpty(mWarnInfos.getValue())) {
            mWarnInfos.setValue(new ArrayList<>());
        }
    }

    private void handleWrongTime() {
        if (Objects.equals(mIsWrongTime.getValue(), Boolean.TRUE)) {
            ToastUtil.showUiToast(ContextResources.getString(R.string.phone_time_not_accurate_warn), 1);
        }
    }

    public static void notifyModuleStateFlag(BaseUAvpViewModel model, Boolean flag) {
        model.onNewClickTopic(flag);
    }

    private void initClearable(@NonNull LifecycleOwner owner) {
        // Registers shared objects with the owner's ClearerViewModel so they are cleared with it.
        // If that view model cannot be created, nothing is registered.
        ClearerViewModel clearer = ViewModelExt.getViewModel(owner, ClearerViewModel.class);
        if (clearer == null) {
            LogUtil2.error("BaseUAvpViewModel", "ClearerViewModel 创建失败!");
            return;
        }
        clearer.addClearable(Task.get());
        clearer.addClearable(Skin.get());
        clearer.addClearable(mUserAction);
        clearer.addClearable(mMsgController);
        clearer.addClearable(MapDataProxy.get());
    }

    private void initLastPathCalculateStatusListener() {
        UAvpModule.setOnLastCalculateCarRouteListener(new BaseUAvpViewModel$7(this));
    }

    private void initMapConfig(@NonNull final UAvpMapView mapView) {
        // Sets the car surround resource for the current vehicle type as default resource 3 of the
        // map.
        mapView.getUAvpMap()
            .setDefaultResource(3,
                Skin.get().getCarSurroundRes(com.huawei.ads.embed.AppContextHolder.getApp(),
                    UAvpModule.getVehicleType()));
    }

    private void initMapListener() {
        // A failed download shows the search and favorite view and raises the error flag. tryAgain
        // retries the download and lowers the flag.
        final MapViewModel mapView = ViewModelFactory.getViewModel(MapViewModel.class);
        if (mapView != null) {
            LogUtil2.info("BaseUAvpViewModel", "initMapListener setDownloadMapFailedError");
            mapView.setDownLoadMapFailedError(new RetryCallback() {
                @Override
                public void failed() {
                    LogUtil2.info("BaseUAvpViewModel", "download map error listener in");
                    mViewAction.setShowSearchFavoriteView(true);
                    mDownloadMapError.updateValue(true);
                }

                @Override
                public void tryAgain() {
                    UAvpModule.retryManagement().downloadMapTryAgain();
                    mDownloadMapError.updateValue(false);
                }
            });
        } else {
            LogUtil2.warn("BaseUAvpViewModel", "initMapListener mapView is null.");
        }
    }

    private void initModuleListener() {
        // Called once, from initUAvp. Topic subscriptions go through taskRegistry under fixed
        // tags, so a repeat replaces the earlier subscription.
        UAvpModule.addCrossLayerCommandListener(new MultiFunctionAdapter(17));
        UAvpModule.setUpdateMapMarkersCallBack(new MapUpdateCallback(this, 0));
        UAvpModule.setGetFavoritesListListener(new SuccessListener<List<UAvpFavoriteInfo>>() {
            @Override
            public void onSuccess(List<UAvpFavoriteInfo> infos) {
                onGetFavoritesUpdate(infos);
            }

            @Override
            public void notify(TransactionMsg transactionMsg) {
                // The loading state drives the frequent-place widget spinner before the default
                // notify handling runs.
                mShowFrequentWidgetLoading.postValue(transactionMsg.isLoading());
                SuccessListener.super.notify(transactionMsg);
            }
        });

        // 更新地图上的Marker
        UAvpModule.setUpdateTargetMakerListener(new ArUserLocObtainedCallback(this, 3));

        // 重连任务回调
        UAvpModule.setReconnectTaskCallback(new MapUpdateCallback(this, 1));

        // 收藏列表更新监听方式
        UAvpModule.setUpsertFavoriteListener(new UpsertFavoriteListener());
        UAvpModule.setCancelFavoriteListener(new ResultDispatcher2(this, 2));
        // Vehicle work state updates are buffered by AndroidSchedulers.mainThread() before reaching the handler.
        taskRegistry.addAndRemoveOld(RxGlobalTag.CarState.BASE_CAR_STATE,
            CarStateTopicManager.getInstance()
                .subscribe(VehicleWorkState.class, false)
                .buffer(AndroidSchedulers.mainThread())
                .subscribeWith(new ViewModelCallback2(this, 14), CommonUtils3.userIdKey));

        // 车辆位置
        taskRegistry.addAndRemoveOld(RxGlobalTag.Location.BASE_VEHICLE_LOC,
            LocationCacheFromWebManager.getInstance()
                .subscribe(VehicleLocationTopic.class, false)
                .subscribeWith(new ViewModelCallback2(this, 15), CommonUtils3.userIdKey));

        taskRegistry.addAndRemoveOld(RxGlobalTag.VpdPage.BUTTON_STATE,
            CarStateTopicManager.getInstance()
                .subscribe(ButtonStateTopic.class, false)
                .buffer(AndroidSchedulers.mainThread())
                .subscribeWith(new ViewModelCallback2(this, 16), CommonUtils3.userIdKey));
        taskRegistry.addAndRemoveOld(RxGlobalTag.VpdWebCache.VpdConditionRequest,
            CarStateTopicManager.getInstance()
                .subscribe(MainPageState.class, false)
                .buffer(AndroidSchedulers.mainThread())
                .subscribeWith(new ViewModelCallback2(this, 17), CommonUtils3.userIdKey));
        UAvpModule.setChargeTimeoutStateListener(new ArUserLocObtainedCallback(this, 4));
        initNotAuthLocProcessors();
        UAvpModule.setVehiclePowerStatusListener(new ArUserLocObtainedCallback(this, 1));
        UAvpModule.setInitTaskStateListener(new ArUserLocObtainedCallback(this, 2));
        UAvpModule.setDownloadMapStatusListener(new ConditionStatusListener() {
            @Override
            public void notify(@NonNull ConditionTransactionMsg conditionTransactionMsg) {
                // Map download results reach onDownloadMapNotify after the default notify
                // handling.
                ConditionStatusListener.super.notify(conditionTransactionMsg);
                onDownloadMapNotify(conditionTransactionMsg);
            }
        });
        initModuleListenerNext();
    }

    private void initModuleListenerNext() {
        // Second half of the registration: svs path, svs info, picture downloads, map mode, route
        // status, charge task, map selection, reset-VPD and parking listeners, and the device
        // location subscription.
        UAvpModule.setSvsPathResultListener(new SvsHumanPathResultListener());
        UAvpModule.addSvsInfObtainedListener(new DownloadVehicleConditionListener());
        UAvpModule.setDownloadCommonPicStatusListener(new DownloadCommonPicStatusListener());

        // 下载完成图片消息监听
        UAvpModule.setDownloadFinishPicStatusListener(new DownloadFinishPicStatusListener());

        UAvpModule.setDownloadPicStatusListener(new DownloadPicStatusListener());
        UAvpModule.mapManagement().setMapModeStateChangedListener(mUserAction::onMapVisualModeUpdate);
        UAvpModule.setOnCalculateCarRouteListener(status -> onCalculateCarRouteStatusUpdate(status));
        UAvpModule.setOnChargeTaskInfoListener(new ResultDispatcher2(this, 0));

        initLastPathCalculateStatusListener();
        UAvpModule.addOnMapSelectListener((type, floor, target) -> onMapElementSelected(type, floor, target));
        setResetVpdListener();
        initParkingInfoListener();
        VehicleLocationService.getInstance().registerListener();
        UAvpModule.listenerManagement().setVpdComplianceInfoTransactionListener(this.mVpdComplianceInfo::updateValue);
        UAvpModule.listenerManagement().setVpdVehicleBleStatusListener(mIsVehicleBleConnected::updateValue);
        taskRegistry.addAndRemoveOld(RxGlobalTag.Location.BASE_DEVICELOC,
            LocationCacheFromWebManager.getInstance()
                .subscribe(DeviceLocationTopic.class, false)
                .subscribeWith(new ViewModelCallback2(this, 3), CommonUtils3.userIdKey));
        UAvpModule.setPreCalcCallback(new ArUserLocObtainedCallback(this, 0));
    }

    private void initNotAuthLocProcessors() {
        // Missing location auth forces the error page with a NO_APP_AUTH_LOCATION failure. The
        // vehicle account id decides the rest: an equal id sets the same-account flag, and a
        // different id clears it, stops the not-auth timer and destroys RTC and WS. An empty id is
        // ignored.
        UAvpModule.listenerManagement().setNotAuthLocProcessListener(new VehicleAccountListener() {
            @Override
            public void onNotAuthLoc() {
                setForceShowErrorPage(true);
                NaviViewModel converter = mViewAction;
                ConditionTransactionMsg result = ConditionTransactionMsg.convert(TransactionMsg.failureMsg("NO_APP_AUTH_LOCATION"));
                converter.updateInitResult(ParkingElementHelper.parseMessage(result));
            }

            @Override
            public void onGetVehicleAccountId(String accountId) {
                if (ValidationUtils.isEmpty(accountId)) {
                    LogUtil2.warn("BaseUAvpViewModel", "onGetVehicleAccountId accountId is empty!");
                    return;
                }
                if (accountId.equals(UAvpConfig.getInstance().getAccountId())) {
                    setAccountSameUnderNoAuthLoc(true);
                    LogUtil2.info("BaseUAvpViewModel", "onGetVehicleAccountId vehicleAccountId is same");
                } else {
                    setAccountSameUnderNoAuthLoc(false);
                    LogUtil2.info("BaseUAvpViewModel", "onGetVehicleAccountId vehicleAccountId is not same");
                    stopNotAuthLocWsControlTimer(true);
                }
            }
        });
    }

    private void initParkingInfoListener() {
        // Parking payment support and current parking area topics are delivered without the
        // main-thread buffer used for vehicle state.
        UAvpModule.setAgreementChargeListener(new ResultDispatcher2(this, 1));
        taskRegistry.addAndRemoveOld(RxGlobalTag.ParkingPayment.SUPPORT_INFO,
            CarStateTopicManager.getInstance()
                .subscribe(ParkingPaymentInfo3.class, false)
                .subscribeWith(new ViewModelCallback2(this, 12), CommonUtils3.userIdKey));
        taskRegistry.addAndRemoveOld(RxGlobalTag.Location.CURRENT_MAP_PARKAREA,
            LocationCacheFromWebManager.getInstance()
                .subscribe(CurrentParkingAreaDataTopic.class, false)
                .subscribeWith(new ViewModelCallback2(this, 13), CommonUtils3.userIdKey));
    }

    private void initState() {
        // Runs on each successful map download before the new map info is published. It resets
        // both action models, clears the marker flag and sets the command state to 0.
        mViewAction.init();
        mUserAction.init();
        MainLiveData.updateValue(mUpdateTargetMaker, null);
        MainLiveData.updateValue(mCommandState, 0);
    }

    private void initSwitchFloorListener(@NonNull UAvpMapView mapView) {
        // The floor listener captures this map view, so floor updates always refer to the view
        // given at init.
        UAvpModule.setSwitchFloorListener((floor, isCarAtNoVpdSupportFloor) -> onSwitchFloorTopic(mapView, floor, isCarAtNoVpdSupportFloor));
    }

    private boolean isAvpRoam() {
        // Roaming means command code 3.
        Integer command = getUAvpCommand().getValue();
        return command != null && command == 3;
    }

    private boolean isCanUpdateRealState(UAvpRealState state) {
        // A new state is accepted only if it differs from the current one. In addition, either the
        // task has started, the current state is null or settable, and the new state is at least
        // LEAVE_CAR_VPD_PRE; or the task has not started and the new state is at most
        // LEAVE_CAR_VPD_PRE. Example: before the start a state above LEAVE_CAR_VPD_PRE is refused,
        // after it a state below is refused.
        if (state == null) {
            return false;
        }
        UAvpRealState current = mUAvpRealState.getValue();
        boolean startTask = mUserAction.isStartTask();
        boolean isStart = (current == null || current.isCanSetState())
            && state.isAtLeast(UAvpRealState.LEAVE_CAR_VPD_PRE) && startTask;
        boolean notStart = !startTask && state.isAtMost(UAvpRealState.LEAVE_CAR_VPD_PRE);
        boolean canUpdate = state != current && (isStart || notStart);
        if (canUpdate) {
            LogUtil2.info("BaseUAvpViewModel", " currentState = ", current, " nextState = ", state, " isStart = ",
                isStart, " notStart= ", notStart, " isStartTask = ", startTask);
        }
        return canUpdate;
    }

    private boolean isInFastParkTask() {
        // Fast park: not a VPD task, but the real state is in task, park-finished, or exit/stop.
        UAvpRealState current = mUAvpRealState.getValue();
        boolean inVpdTask = UAvpModule.isInVpdTask();
        LogUtil2.info("BaseUAvpViewModel[PS2]", "setTrackingLinesCallback isInFastParkTask curUAvpRealState=",
            current, ", isInVpdTask=", inVpdTask);
        return !inVpdTask && current != null
            && (current.isInTask() || current.isParkFinished() || current.isExitOrStop());
    }

    private static boolean isRouteCalcUTypeFailure(String error) {
        // Matches an error name against the three U-type route calculation failures.
        return Objects.equals(ErrorMsg.ROUTE_REQUEST_CALC_FAIL_2U.name(), error)
            || Objects.equals(ErrorMsg.ROUTE_REQUEST_CALC_FAIL_3U.name(), error)
            || Objects.equals(ErrorMsg.ROUTE_REQUEST_CALC_FAIL_32U.name(), error);
    }

    private boolean isShowControlPanel() {
        SelectElement selected = mViewAction.getSelectedElement().getValue();
        return selected != null && selected.getPanelState() == BottomPanelState.UAVP_CONTROL_PANEL;
    }

    public static void notifyParkingClickResult(BaseUAvpViewModel model, int result) {
        model.onParkingClickType(result);
    }

    /**
     * Receives one int result; ViewModelCallback with action 0 hands its value on through
     * invokeCallbackLambda.
     */
    public interface IntValueCallback {
        void onValue(int value);

        static void invokeCallbackLambda(IntValueCallback callback, int value) {
            callback.onValue(value);
        }
    }

    private void kpiReportVpdNetState(Command command) {
        // The KPI is reported only for network levels 1 and 2.
        Integer state = mNetWorkState.getValue();
        if (state != null && (state == 1 || state == 2)) {
            UAvpModule.kpiReportVpdNetworkState(command);
        }
    }

    public static void notifyTaskDrivingInfo(BaseUAvpViewModel model, VehicleDrivingInfo info) {
        model.onDrivingInfoTask(info);
    }

    private TargetData onSelectedTargetDataUpdate(TargetData data) {
        // With a pending converter, its result is used and the sid copied onto it. Otherwise a
        // road point (type 2) is replaced by the nearest stored road record on its floor, keeping
        // sid, near target, road vectors and original point. Without such a record the data is
        // returned as is.
        if (data == null) {
            LogUtil2.error("BaseUAvpViewModel", "addMapViewListener data is null");
            return null;
        }
        DataConvertListener convertListener = mMapDataConvertListener;
        if (convertListener != null) {
            TargetData newData = convertListener.convertData(data);
            newData.setSid(data.getSid());
            return newData;
        }
        UAvpFavoriteInfo info = null;
        // 2: road point
        if (data.getType() == 2) {
            info = UAvpModule.getNearestRoadRecord(data.getRoadOriginalPoint(), data.getFloor());
        }
        if (info == null) {
            return data;
        }
        TargetData newData = new TargetData(2, info.getElementId(), info.getName(), info.getDesc(), info.getPoint(),
            info.getPoints(), data.getCalcType());
        newData.setSid(data.getSid());
        newData.setNearTarget(data.getNearTarget());
        newData.setVectorRoadInfos(data.getVectorRoadInfos());
        newData.setRoadOriginalPoint(data.getRoadOriginalPoint());
        return newData;
    }

    private void onMapViewTargetChanged(UAvpMapView mapView, int type, TargetData target) {
        onMapTargetChanged(mapView, type, target);
    }

    private void onRouteChanged(ElementRoute elementRoute) {
        // A null route counts as distance 0 for the message view model; the route is stored in
        // mUserAction in every case.
        double distance = elementRoute == null ? 0.0 : elementRoute.getDistance();
        UAvpMsgViewModel msgViewModel = ViewModelFactory.getViewModel(UAvpMsgViewModel.class);
        if (msgViewModel != null) {
            LogUtil2.info("BaseUAvpViewModel", "OnRouteChangedListener setVpdRouteDistance: ", distance);
            msgViewModel.setVpdRouteDistance(distance);
        }
        mUserAction.updateRoute(elementRoute);
    }

    private TargetData copyTargetForCalcTypeChange(TargetData targetData) {
        // Copies identity, points, sid and road original point only, and clears the converter so
        // it applies once.
        if (targetData == null) {
            LogUtil2.error("BaseUAvpViewModel", "doCalcTypeChangeClick targetData.getType()) == PointType.ROAD data is null");
            return null;
        }
        final TargetData data = new TargetData(targetData.getType(),
            targetData.getElementId(),
            targetData.getName(),
            targetData.getDesc(),
            targetData.getTargetPoint(),
            targetData.getPoints(),
            targetData.getCalcType());
        data.setSid(targetData.getSid());
        data.setRoadOriginalPoint(targetData.getRoadOriginalPoint());
        mMapDataConvertListener = null;
        return data;
    }

    public static void onFloorSwitched(int floor) {
        UAvpModule.switchFloor(floor, false);
    }

    private void handleCarStateTopic(VehicleWorkState state) throws Throwable {
        onCarStateUpdate(state);
    }

    private void onVehicleLocationTopicUpdate(VehicleLocationTopic topic) throws Throwable {
        mVehicleLocation.updateValue(topic.toAvpLatLng());
    }

    /**
     * Delay before the BPL lock runnable runs after a successful route calculation.
     */
    private static final long WAIT_LOCK_BPL = 3000;

    // 延迟执行预算路任务的时间
    private static final long CALL_PRE_CALC_PATH_DELAY_MS = 8000;

    /**
     * Period of the query-route timer started after a map download.
     */
    private static final long QUERY_ROUTE_TIME = 3000;

    private void onButtonStateTopic(ButtonStateTopic buttonStateT) throws Throwable {
        // Null topics are ignored. Otherwise the local button state is updated before the module
        // is notified.
        if (buttonStateT != null) {
            onButtonStateUpdate(buttonStateT.getButtonState());
            UAvpModule.vehicleCommandManagement().notifyButtonStateUpdate(buttonStateT);
        }
    }

    private void onMainPageStateTopic(MainPageState mainPageState) throws Throwable {
        // A condition message is applied as the init result and ends the bad-network check. A
        // hide-loading flag turns the retry loading off, which also shows the bottom panel again.
        if (mainPageState != null) {
            if (mainPageState.getConditionMsg() != null) {
                setInitResult(mainPageState.getConditionMsg());
                finishBadNetworkCheckTimer();
            }

            if (Boolean.TRUE.equals(mainPageState.isHideLoading())) {
                setInitRetryShowLoading(false);
            }
        }
    }

    private void onMapElementSelected(int elementCode, int selectTaskTpye, TargetData data) {
        onSelectedMapElement(elementCode, data);
    }

    private void onDeviceLocationTopic(DeviceLocationTopic deviceLocationT) throws Throwable {
        mSvsMatchPointListener.onDeviceLocChanged(deviceLocationT.getLocation());
    }

    private void onNewClickTopic(Boolean isNewClick) {
        // A new click stops the pre-calc path retry and leaves the go-here flag set to true.
        if (Boolean.TRUE.equals(isNewClick)) {
            stopCarPreCalcPathObserver("CarPreCalcPath-isNewClick", true);
        }
    }

    private void onCurrentParkingAreaTopic(CurrentParkingAreaDataTopic currentParkingAreaT) throws Throwable {
        // A null topic publishes null as the current parking area.
        mCurrentParkinglotInfo.postValue(currentParkingAreaT == null ? null : currentParkingAreaT.getCurrentParkingArea());
    }

    private void onSwitchFloorTopic(UAvpMapView uAvpMapView, int floor, boolean isCarAtNoVpdSupportFloor) {
        // The floor is written into the current map info in place and posted again, and the bottom
        // panel is shown. Map clicks are disabled if CarFloorManager forbids them. VPD
        // availability follows the floor and the task type is re-applied. Finally clickability is
        // set from the page mode, with a toast when svs path usage requires the vehicle's floor.
        LogUtil2.info(TAG, "switchFloorListener => floor = ", floor, ", isCarAtNoVpdSupportFloor = ", isCarAtNoVpdSupportFloor);
        if (mMapInfo.getValue() != null) {
            mMapInfo.getValue().setFloorId(floor);
        }
        MainLiveData.updateValue(mMapInfo, mMapInfo.getValue());
        setShowBottomPanel(true, "SwitchFloorNotify");

        if (!CarFloorManager.getInstance().isMapCanClick()) {
            LogUtil2.info(TAG, "setSwitchFloorListener => setMapCanClick");
            uAvpMapView.getUAvpMap().setAllElementClickable(false);
        }

        onVpdFloorSwitchUpdate(isCarAtNoVpdSupportFloor);

        RouteCardAction task = mTask.getValue();
        UAvpTaskType taskType = (task == null ? Task.get() : task).getTaskType();
        setTaskType(taskType);

        MainPageMapMode mapMode = getMainPageMapMode().getValue();
        boolean isMustPickFloorSameToVehicleFloor = ParkingElementHelper.isMapClickForbidden(mapMode, isOpenSvsPathUsage());
        if (isMustPickFloorSameToVehicleFloor && isOpenSvsPathUsage()) {
            String mustPickVPDSupportFloorHint = ContextResources.getString(R.string.vpd_must_choose_same_floor_target);
            ToastUtil.showUiToast(mustPickVPDSupportFloorHint);
        }
        setMapClickAttrs(!isMustPickFloorSameToVehicleFloor, getUserAction().getMapView().getUAvpMap());
    }

    private void onUAvpSdMapLoaded() {
        // Marks the SD map as loaded; the log shows the value from before this post.
        LogUtil2.info(TAG, "initUAvp sd is loaded" + mSdMapIsLoaded.getValue());
        mSdMapIsLoaded.postValue(true);
    }

    private void onBplLockTimeout() {
        // The BPL lock is cleared first. A failure KPI is reported only if the real state is still
        // OFF at that point.
        VpdUtils.setIsNeedLockBplState(false);
        if (mUAvpRealState.getValue() != UAvpRealState.OFF) {
            return;
        }
        FailureReasonPropertiesDto kpi = new FailureReasonPropertiesDto();
        kpi.setFailureReason(6);
        UAvpModule.serviceManagement().kpiReport("30309", kpi, "failed");
    }

    private void onButtonStateExecute() {
        // Same steps as the 1-to-7 button transition: leave the in-spot state and enter the
        // execute state.
        removeCarInSpotListener();
        mUserAction.enterExecuteUAvpTask();
    }

    private void onCalcCarResultPosted(TransactionMsg r) {
        mViewAction.updateCalcCarResult(r);
    }

    private void onCalcCarResultDone(TransactionMsg r) {
        mViewAction.updateCalcCarResult(r);
    }

    private void onParkPicLoaded(Boolean isLoadDone) {
        onParkPicLoad();
    }

    private void onOperateMarkerFirst(SelectElement selectElement) {
        updateTargetMarker(selectElement);
    }

    private void onOperateMarkerSecond(SelectElement selectElement) {
        updateTargetMarker(selectElement);
    }

    private void onOperateMarkerThird(SelectElement selectElement) {
        updateTargetMarker(selectElement);
    }

    private void onParkingClickType(int clickType) {
        // Click types 2 and 4 start a summon, all others a park. The route click then uses the new
        // task.
        setTaskType(clickType == 2 || clickType == 4
                ? UAvpTaskType.SUMMON : UAvpTaskType.PARK);
        onCalculateRouteClick(_getCurrentTask());
    }

    private void onDrivingInfoTask(VehicleDrivingInfo dInfo) {
        // The pooled object is recycled right after handling, so handlers must copy anything they
        // keep, as handleSsState does with new SsStateDto instances.
        handleVehicleDrivingInfo(dInfo);
        ObjectPoolFactory.recycle(dInfo);
    }

    private void onStateInfoTask(VehicleStateInfo sInfo) {
        handleVehicleStateInfo(sInfo);
        ObjectPoolFactory.recycle(sInfo);
    }

    private void onFloorInfoTask(FloorInfo fInfo) {
        // Shows the car's floor and records it as the vehicle floor.
        UAvpModule.switchFloor(fInfo.getCurrentFloor(), true);
        mVehicleFloorId.updateValue(fInfo.getCurrentFloor());
    }

    private void onParkingPaymentTopic(ParkingPaymentInfo3 parkingPaymentInfo3T, ParkingPaymentInfo2 origSupportedInfo) {
        // The new support info is marked initialised and published, and a KPI is sent when it
        // differs from the previous value. Agreed and registered users get an unpaid-order query.
        // Otherwise the wait-pay order and the pending polls are cleared.
        ParkingPaymentInfo2 newSupportedInfo = parkingPaymentInfo3T.getParkingPaySupportInfo();
        newSupportedInfo.setIsInit(true);
        ParkingPaymentInfo2 supportedInfo = mParkingPaymentSupportedInfo.getValue();
        setParkingPaymentSupportedInfo(newSupportedInfo);
        if (!newSupportedInfo.equals(supportedInfo)) {
            KpiReporter.kpi31001(newSupportedInfo);
        }
        if (!newSupportedInfo.isAgreed() || !newSupportedInfo.isRegistered()) {
            setWaitPayOrder(null);
            removeParkingPaymentDelayRunnable();
        }
        if (newSupportedInfo.isAgreed() && newSupportedInfo.isRegistered()) {
            queryParkingUnpaidOrder();
        }
    }

    private void onWaitingPayOrderResultTopic(ParkingOrder parkingOrder) {
        onWaitingPayOrderQueryResult(parkingOrder);
    }

    private void onWaitingPayOrderFailureTopic(TransactionMsg msg) {
        onWaitingPayOrderQueryFailureMsg(msg);
    }

    private TargetData selectRoadPoint(String roadTag, TargetData data) {
        // Builds a copy of the road target with the given text as description, and clears the
        // one-shot converter.
        if (data == null) {
            LogUtil2.error(TAG, "selectPoint pointType == PointType.ROAD, data is null");
            return null;
        }
        TargetData road = new TargetData(data.getType(), data.getElementId(), data.getName(), roadTag,
                data.getTargetPoint(), data.getPoints(), data.getCalcType());
        road.setSid(data.getSid());
        road.setVectorRoadInfos(data.getVectorRoadInfos());
        road.setRoadOriginalPoint(data.getRoadOriginalPoint());
        mMapDataConvertListener = null;
        return road;
    }

    private void onQueryRouteLoginCheck(Boolean isStartMonitorLoginSuccess) {
        // The route is queried only once login has succeeded.
        if (UAvpConfig.getInstance().isLoginSuccess()) {
            doQueryRoute();
        } else {
            LogUtil2.warn(TAG, "sendQueryRouteCommand quit by login not success");
        }
    }

    private void onTrackingLinesResult(ParkingMatchResult parkingMatchResult) {
        // Needs both a target and a slot UI info. With no matched spots, a non-zero slot status is
        // reset to 0 with no directions. A match for the target's element id updates the
        // track-line match and the slot info; otherwise the slot info is cleared.
        TargetData targetData = mUserAction.getTargetData().getValue();
        final ParkSlotInfo2 infoItem = mCurSelectUiInfo.getValue();
        if (targetData == null || infoItem == null) {
            return;
        }
        if (parkingMatchResult == null || ValidationUtils.isEmpty(parkingMatchResult.getMatchedSpots())) {
            LogUtil2.filterCount("i", 15, ++mInTaskLogCnt, "BaseUAvpViewModel[PS2]", "setTrackingLinesCallback InVpdTask:",
                Boolean.valueOf(UAvpModule.isInVpdTask()), ", clear selected TargetData!");
            if (!Integer.valueOf(targetData.getParkSlotStatus()).equals(0)) {
                updateTargetInfo(targetData, 0, new ArrayList<>());
            }
            return;
        }
        List<ParkSpot> matchedSpots = parkingMatchResult.getMatchedSpots();
        final ParkSpot matchedSpotObj = getMatchSelectSlot(matchedSpots, targetData.getElementId());
        if (matchedSpotObj != null) {
            updateRoadPointsResult(parkingMatchResult, matchedSpotObj.getId(), infoItem);
            updateParkSlotInfo(matchedSpotObj.getParkSlotV2KeyInfo(), infoItem, true);
        } else {
            updateParkSlotInfo(null, infoItem, false);
        }
    }

    private void observerCarPreCalcPath() {
        // Runs only if pre-calc is supported and a go-here click is pending. The click flag is
        // consumed, any earlier thread stopped and a new one started, and the retry is posted 8000
        // ms later.
        boolean isSupportVpdPreCalcPath = UAvpModule.retryManagement().isSupportVpdPreCalcPath();
        boolean isGoHereClicked = UAvpModule.isGoHereClicked();
        LogUtil2.info(TAG, "observerCarPreCalcPath isSupportVpdPreCalcPath=", isSupportVpdPreCalcPath,
                ", isGoHereClicked=", isGoHereClicked);
        if (!isSupportVpdPreCalcPath || !isGoHereClicked) {
            return;
        }

        UAvpModule.setIsGoHereClicked(false);

        stopThread("observerCarPreCalcPath-init");
        startThread();

        if (mSubHandler == null) {
            return;
        }

        LogUtil2.info(TAG, "observerCarPreCalcPath run mPreCalcPathRunnable!");
        mSubHandler.postDelayed(mPreCalcPathRunnable, CALL_PRE_CALC_PATH_DELAY_MS);
    }

    /**
     * 点乘真正的调起去这里的点击事件 禁止直接调用 并外部不能直接访问
     *
     * @param cardAction cardAction {@link RouteCardAction}
     * @param isNeedConfirmDiscontinueCharging isNeedConfirmDiscontinueCharging
     */
    private void onActualCalcRouteClick(RouteCardAction cardAction, boolean isNeedConfirmDiscontinueCharging) {
        LogUtil2.info(TAG, "UAction --- GoRouteLoading", "==>", cardAction);

        // Finish-page, exit and BPL flags are cleared and any slot V2 park request is cancelled
        // before the warnings are checked.
        setIsExitBtnClick(false);
        setIsSelectByFinishPage(false);
        setIsBplTriggerBySelectSlot(false);

        stopAndRestoreParkReq();

        // warnUI相关
        SelectElement targetElement = mViewAction.getSelectedElement().getValue();

        int selectFloor = WarnTipUtils.getSelectFloor(targetElement);
        // 是否在过渡层
        boolean isAtTransitionLayer = targetElement != null && targetElement.isAtTransitionLayer();
        // 是否是机械车位
        boolean isMachinerySpot = targetElement != null && targetElement.isMachinerySpot();

        MapState mapState = mainMapState.getValue();
        boolean isOpenSvsAdvancedFunc = mViewAction.isOpenSvsAdvancedFunc();
        WarnTipUtils.WarnUiDto warnUiDto = WarnTipUtils.getWarnUiDto(mMapInfo.getValue(), mapState, selectFloor,
            mVehicleState.getValue(), isOpenSvsAdvancedFunc, isAtTransitionLayer,
                isMachinerySpot, getNonVpdRealState().getValue());

        // A terminal-connect warning re-queries the terminal connection whatever the warning type.
        if (warnUiDto.isTerminalConnectWarn) {
            UAvpModule.reQueryTerminalConnection();
        }

        // A tip warning only shows a toast. A dialog warning offers the svs go-here flow with the
        // element's name, or a default hint when there is none. In both cases no route is
        // calculated.
        if (warnUiDto.warnType == WarnUiType.WARN_TIPS) {
            LogUtil2.info(TAG, "onCalculateRouteClick WarnUiType.WARN_TIPS");
            ToastUtil.showUiToast(warnUiDto.content);
            return;
        } else if (warnUiDto.warnType == WarnUiType.WARN_DIALOG) {
            LogUtil2.info(TAG, "onCalculateRouteClick WarnUiTypeWARN_DIALOG");
            TargetData data1 = getUserAction().getTargetData().getValue();
            UAvpPoint selectPoint = data1 == null ? null : data1.getTargetPoint();
            String content = targetElement == null || !ValidationUtils.isNotEmpty(targetElement.getElementName(mMapInfo.getValue()))
                    ? ContextResources.getString(R.string.hint_component_svs_search_and_collection)
                    : targetElement.getElementName(mMapInfo.getValue());
            UavpGoHereInfo uavpGoHereInfo = new UavpGoHereInfo(selectPoint, UavpGoHereInfo.SourceTag.GO_HERE_SELECT_ELEMENT_PANEL, content,
                    selectFloor);
            WarnTipUtils.showSvsConfirmDialog(warnUiDto.content, uavpGoHereInfo, mUavpGoHereInfo);
            return;
        }
        // While charging, the discontinue-charging listener receives the card action instead, and
        // the calculation then depends on that listener.
        if (UAvpModule.isCharging() && isNeedConfirmDiscontinueCharging) {
            mDiscontinueChargingListener.onSuccess(cardAction);
        } else {
            onCalculateRouteClickExecute(cardAction);
        }
    }

    @MainThread
    private void onCalculateCarRouteStatusUpdate(@NonNull TransactionMsg earlier) {
        // Every status first resets the start tag and sends RESET_TASK.
        mUserAction.updateStartTaskTag(0);
        UAvpModule.sendCommand(Command.RESET_TASK);

        resetShouldForceResumeCameraWhenVPDDoubleCheckDialogExit();
        // Failure clears the route, the heartbeat, the BPL lock, the recalculation flag and the
        // destination floor. The result is posted 100 ms later, and the svs dialog may be offered.
        if (earlier.isFailure()) {
            // 算路失败：清除路线并显示算路异常弹框
            VpdUtils.setIsNeedLockBplState(false);
            VpdHeartUtils.setIsNeedVpdHeart(false, "onCalculateCarRouteFailure");
            mMainHandler.postDelayed(() -> onCalcCarResultPosted(earlier), 100);
            UAvpModule.sendCommand(Command.CLEAR_ROUTE);
            mUserAction.setIsVpdReCalculating(false);
            clearDestinationFloorId();

            showSvsDialogWhenCalcRouteFailed(earlier.getMessage());
        } else if (earlier.isLoading()) {
            mViewAction.updateCalcCarResult(earlier);

            boolean beenHasRouteYet = mUserAction.getRoute().getValue() != null;
            mUserAction.setIsVpdReCalculating(beenHasRouteYet);
        } else if (earlier.isSuccess()) {
            if (VpdUtils.useRtcV2 && RTSACommonChannel.getInstance().isReadyStartRemoteVideo()) {
                LogUtil2.info(TAG, "startRemoteVideoStream on calculate success");
                RTSACommonChannel.getInstance().startRemoteVideoStream();
            }

            // 算路成功后再发起上电指令
            UAvpModule.uavpManagement().sendPowerOnCommandAny();

            // 二次算路成功后，延迟更新算路结果
            boolean isVpdReCalculating = mUserAction.isVpdReCalculating();
            long delay = isVpdReCalculating ? 1000 : 0;

            // Park tasks with all-spot park pose support save the chosen spot as a temporary
            // record.
            if (Task.get().getTaskType().isPark() && VpdUtils.isSupportAllSpotParkPose()) {
                SelectElement element = mViewAction.getSelectedElement().getValue();
                TargetData target = mUserAction.getTargetData().getValue();
                upsertTempSpotRecord(element, target);
            }

            mMainHandler.postDelayed(() -> onCalcCarResultDone(earlier), delay);
            LogUtil2.info(TAG, "IsNeedLockBplState start");
            mMainHandler.postDelayed(mDelayLockBplState, WAIT_LOCK_BPL);
            // 记录目的楼层
            mDestinationFloorId.updateValue(CarFloorManager.getInstance().getTargetFloor());
            // Starts the pre-calc path watcher, which acts only if go-here was clicked.
            observerCarPreCalcPath();
        }
    }

    private void onCarStateUpdate(VehicleWorkState vehicleWorkState) {
        // Each part of the work state is handled only when present: driving, state and floor info
        // first, then picture load, slot state and network level.
        onTaskInfoUpdate(vehicleWorkState.getVehicleDrivingInfo(), vehicleWorkState.getVehicleStateInfo(), vehicleWorkState.getFloorInfo());
        OptionalUtils.ofNullable(vehicleWorkState.isPicLoadDone())
                .ifPresent(this::onParkPicLoaded);
        OptionalUtils.ofNullable(vehicleWorkState.getInSlot())
                .ifPresent(this::onSlotStateInfoUpdate);
        OptionalUtils.ofNullable(vehicleWorkState.getNewWorkStatus())
                .ifPresent(this::onNetWorkMsgUpdate);
    }

    private void onChargeTaskInfo(AvpChargeTaskInfoRes chargeTaskInfo) {
        // Charge state 24, logged as a system-cancelled appointment, forces FORCE_STOP while a
        // task is running, both in the module and locally.
        if (chargeTaskInfo != null && chargeTaskInfo.getChargeState().intValue() == 24) {
            LogUtil2.info(TAG, "onChargeTaskInfo: SYSTEM_APPOINTMENT_CANCELED");
            if (GlobalUAvpRealStateConfig.isRealStateInTask()) {
                LogUtil2.info(TAG, "SYSTEM_APPOINTMENT_CANCELED & isInVpdTask");
                UAvpModule.vehicleCommandManagement().notifyRealStateUpdate(UAvpRealState.FORCE_STOP);
                updateUAvpRealState(UAvpRealState.FORCE_STOP);
            }
        }
    }

    private void onDownloadMapNotify(@NonNull ConditionTransactionMsg msg) {
        // The init result is set before checking success, so failures reach the error page too.
        LogUtil2.info(TAG, "onDownloadMapNotify => msg = ", msg);
        setInitResultOnMapDownloadNotify(msg);
        // 返回结果成功才设置mMapInfo
        if (msg.isSuccess()) {
            // On success the state is reset before the new map info is published, then parking
            // lights are requested.
            initState();
            MainLiveData.updateValue(mMapInfo, msg.getMapInfo());
            requestParkingLightsInfo();

            // 这里保证在地图更新后再去更新连线线状态
            if (!VpdUtils.isForbidWsRtcConnect && ParkingElementHelper.isCarInVpdMap(mMainPageMapMode.getValue())) {
                // 进行车位连线线三秒轮询
                mQueryRouteTimer =
                    CountTimer.builder().setListener(new CountTimer.TimerListener() {
                        @Override
                        public void onDone(@NonNull CountTimer timer) {
                            finishQueryRouteTimer();
                        }
                    }).setPeriod(QUERY_ROUTE_TIME).setAuto(true).build();
            }
        }
    }

    private static final String TAG_NTSD = "BaseUAvpViewModel[NTSD]";

    private static final String TAG_PS2 = "BaseUAvpViewModel[PS2]";

    private void onGetFavoritesUpdate(List<UAvpFavoriteInfo> res) {
        // Null results are ignored.
        if (res == null) {
            return;
        }

        notifyUpdateMapMarkers(res);

        // 更新collectionItems
        mCollectionItems.postValue(ParkingElementHelper.toCollectionWidgetItemsByFavorite(res, 0));

        // 更新在车位车位下的底框
        LastInSpotData taskData = null;
        ParkingSpotInfo lastSpot = UAvpModule.getLastSpotInfo();
        MyOnCarSpotListener mOnCarSpotListener = this.mOnCarSpotListener;
        // The in-spot panel is rebuilt only after the car-spot listener has notified and a last
        // spot exists, and only when a selected-element panel rather than the control panel shows
        // last-in-spot data with in-spot info.
        if (mOnCarSpotListener != null && lastSpot != null && mOnCarSpotListener.mNotifyState == 1) {
            SelectElement selectedElement = mViewAction.getSelectedElement().getValue();
            // 仅选中元素面板在界面中时需要执行onGetFavoritesUpdate刷新收藏信息和元素面板的收藏ui
            if (selectedElement == null || selectedElement.getPanelState() == BottomPanelState.UAVP_CONTROL_PANEL) {
                return;
            }
            taskData = selectedElement.getLastInSpotData();
            if (taskData == null) {
                return;
            }
            TargetData inSpotInfo = taskData.getInSpotInfo();
            if (inSpotInfo == null) {
                return;
            }
            SelectElement card = ParkingElementHelper.toSelectedElement(inSpotInfo,
                    BottomPanelState.SELECTED_ELEMENT_PANEL, Task.get());
            card.setLastInSpotData(selectedElement.getLastInSpotData());
            mViewAction.updateSelectElement(card);
        }
    }

    private void onInitResultMsgFailure(@NonNull ConditionTransactionMsg msg) {
        // Clears the selection and calc status, shows the parsed error, switches to the error page
        // and stores the message as the init result.
        LogUtil2.i(TAG, "onInitResultMsgFailure msg=" + msg);
        mViewAction.updateSelectElement(null);
        mViewAction.setIsCalcRouteStatus(null);
        mViewAction.updateInitResult(ParkingElementHelper.parseMessage(msg));
        updateMainPageMapMode(MainPageMapMode.ERROR_INFO_PAGE);
        BaseUAvpViewModel.this.updateInitResult(msg);
    }

    private void onInitTaskStateCallback(@NonNull TaskState taskState) {
        // RECONNECT sets the calc-route status and anything else clears it. LAST_TASK_IN_SPOT also
        // keeps a persistent car-in-spot listener.
        LogUtil2.i(TAG, "initTaskStateListener => taskState = ", taskState);
        if (taskState == TaskState.RECONNECT) {
            mViewAction.setIsCalcRouteStatus(true);
        } else {
            mViewAction.setIsCalcRouteStatus(false);
        }
        if (taskState == TaskState.LAST_TASK_IN_SPOT) {
            // 车在车位时监听车位点更新
            mOnCarSpotListener = new MyOnCarSpotListener();
            UAvpModule.addOnCarInSpotListener(mOnCarSpotListener);
        }

        // For every state except RECONNECT, a one-shot listener picks SUMMON when a spot is
        // reported and PARK otherwise, then unregisters itself.
        if (taskState != TaskState.RECONNECT) {
            // 收到一次车位点更新后按是否有车位设置任务类型，然后注销监听
            UAvpModule.addOnCarInSpotListener(new SpotUpdateListener() {
                @Override
                public void onSpotUpdate(TargetData targetData) {
                    BaseUAvpViewModel.this.setTaskType(targetData == null ? UAvpTaskType.PARK : UAvpTaskType.SUMMON);
                    UAvpModule.removeOnCarInSpotListener(this);
                }
            });
        }
    }

    @MainThread
    final void onLastCalculateCarRouteStatusUpdate(int pathType, @NonNull TransactionMsg msgIn) {
        // Path type 0 success sets start tag 16. For type 1, any status other than loading clears
        // the tag. Failure selects an empty target with state 3 and gives the panel a success
        // result. Otherwise the destination floor and the signed result are published, and success
        // opens the video.
        TransactionMsg msg = msgIn;
        if (msg.isSuccess()) {
            LogUtil2.i(TAG, "onLastCalculateCarRouteStatusUpdate => lastPathType = ",
               pathType , ", msg = ", msg);
            // 控车规划状态为SUCCESS时需要发送心跳
            VpdHeartUtils.setIsNeedVpdHeart(true);
        } else if (msg.isFailure()) {
            LogUtil2.e(TAG, "onLastCalculateCarRouteStatusUpdate => lastPathType = ",
                pathType , ", msg = ", msg);
        }
        if (pathType == 0) {
            if (msg.isSuccess()) {
                this.mUserAction.updateStartTaskTag(16);
            }
        } else if (pathType == 1) {
            if (!msg.isLoading()) {
                this.mUserAction.updateStartTaskTag(0);
            }
            if (msg.isFailure()) {
                onSelectedMapElement(3, new TargetData(0, 0L, "", "",
                    new UAvpPoint(), new ArrayList<>(), 0));
                mViewAction.updateCalcCarResult(TransactionMsg.successMsg());
            } else {
                mDestinationFloorId.updateValue(CarFloorManager.getInstance().getTargetFloor());
                mViewAction.updateCalcCarResult(E2eSignChecker.check("onLastCalculateRoute",
                    UAvpConfig.getInstance()));
                if (msg.isSuccess()) {
                    getIsActiveReleaseVideo().updateValue(ActiveControlVideoEnum.OPEN);
                }
            }
        }
    }

    private void onMapTargetChanged(@NonNull UAvpMapView carMap, int state, TargetData targetData) {
        // UAvpModule may consume the change first.
        LogUtil2.i(TAG, "onMapTargetChanged begin => state = ", state,
            ", target = ", targetData);
        if (UAvpModule.updateMapTarget(state, targetData)) {
            return;
        }
        // State 0 syncs slot V2 info, hides the point tag, clears the default marker when the
        // target matches the route target, resets the human start marker and requests a redraw.
        if (state == 0) {
            syncUpdateSlotV2UiInfo(targetData, "onMapTargetChanged");
            carMap.getUAvpMap().hidePointTag(targetData, true);
            final ElementRoute route = mUserAction.getRoute().getValue();
            boolean sameCoordPoint = route != null && targetData.equals(route.getTarget());
            boolean sameTarget = route != null && targetData.sameLocationTo(route.getTarget());
            if (sameCoordPoint || sameTarget) {
                UAvpModule.setDefaultMarkerPoint(null);
            }
            // 重置行人图标
            resetHumanStartMarker(targetData);
            MainLiveData.updateValue(mUpdateTargetMaker, true);
        } else {
            // 更新收藏
            updateMapFavoriteInfo(carMap, targetData, false);
            if (Boolean.TRUE.equals(mIsBplTriggerBySelectSlot.getValue())) {
                stopAndRestoreParkReq();
            }
        }
        LogUtil2.i(TAG, "onMapTargetChanged end => state = ", state,
            ", target = ", targetData);
    }

    private void onNetWorkMsgUpdate(int netWorkLevel) {
        // Logs only on change and uses setValue, so it needs the main thread. Any non-zero level
        // starts the bad-network timer, which does nothing if one exists.
        Integer lastNetWorkLevel = mNetWorkState.getValue();
        if (lastNetWorkLevel == null || !lastNetWorkLevel.equals(netWorkLevel)) {
            LogUtil2.i(TAG, "onNetWorkMsgUpdate level = ", netWorkLevel);
        }
        mNetWorkState.setValue(netWorkLevel);
        if (netWorkLevel == 0) {
            finishBadNetworkCheckTimer();
        } else {
            startBadNetworkCheckTimer();
        }
    }

    private boolean onOperateClickProtect(SelectElement selectedInfo, TargetData targetData) {
        // Returns true to stop the click: a click too quick, no element, or no target (which also
        // shows a toast).
        if (ViewClickUtils.isClickedCollectionTagTooQuick()) {
            return true;
        }
        if (selectedInfo == null) {
            return true;
        }
        if (targetData == null) {
            ToastUtil.showUiToast(ContextResources.getString(R.string.vpd_no_target_info_tip));
            LogUtil2.i(TAG, "onOperateClick targetData == null");
            return true;
        }
        return false;
    }

    private void onParkPicLoad() {
        // 充电任务不发送获取结束泊车图片的命令
        if (UAvpModule.isChargeRpaParking() || UAvpModule.isChargeTask()) {
            LogUtil2.i(TAG, "onParkPicLoad skip send command when isChargeTask!");
            updatePicByWsTsMsg(null);
            mNewPicMsgState.updateValue(NewPicMsgState.NONE);
            return;
        }

        //[NTSD] 仅当前任务与保存的fsmId一致且未因倒计时或重试判定为未收到时才获取结束泊车图片
        mFsmId = SharedPreferencesUtil.getFsmId();
        String curTaskId = mCurTaskId.getValue();
        NewPicMsgState picMsgState = mNewPicMsgState.getValue();
        LogUtil2.i(TAG_NTSD, "onParkPicLoad received ==> mFsmId=", mFsmId, ", curTaskId=", curTaskId,
                ", newPicMsgState=", picMsgState);
        // The picture is requested only when the saved fsm id is valid and equals the current task
        // id, and the state was not marked missing by countdown or retry. The state always ends
        // RECEIVED for non-charge tasks.
        if (ValidationUtils.isValidTaskId(mFsmId) && ValidationUtils.isNotEmpty(curTaskId)
                && curTaskId.equals(mFsmId)
                && picMsgState != NewPicMsgState.NOT_RECEIVED_BY_COUNT_DOWN
                && picMsgState != NewPicMsgState.NOT_RECEIVED_BY_RETRY) {
            mPicId.updateValue("-1");
            updatePicByWsTsMsg(TransactionMsg.loadingMsg("[NTSD]receive onParkPicLoad"));
            UAvpModule.sendCommand(Command.GET_FINISH_PARK_PICTURE);
        }

        // 能从车辆位置取到目标时记录上次泊车时间
        if (UAvpModule.getTargetFromCarPosition(false) != null) {
            MapCacheManager.saveLastParkSpotTime(System.currentTimeMillis());
        }
        mNewPicMsgState.updateValue(NewPicMsgState.RECEIVED);
    }

    private void onQueryRouteDone(@NonNull TransactionMsg msg) {
        // Always enables the heartbeat. At or below STANDBY, the selected element gets a signed
        // calc message and the task is reset. Above STANDBY only the message is updated. Roaming
        // marks the selected spot occupied.
        VpdHeartUtils.setIsNeedVpdHeart(true);
        SelectElement selectedElement = getViewAction().getSelectedElement().getValue();
        if (mUAvpRealState.getValue() != null && mUAvpRealState.getValue().isAtMost(UAvpRealState.STANDBY)) {
            if (selectedElement != null && selectedElement.getCalcMsg() != null) {
                selectedElement.setCalcMsg(E2eSignChecker.check("QueryRoute", UAvpConfig.getInstance()));
                getViewAction().postSelectElement(selectedElement);
            }
            mUserAction.updateStartTaskTag(0);
            UAvpModule.sendCommand(Command.RESET_TASK);
            mViewAction.setIsCalcRouteStatus(true);
            mViewAction.hideCarSummonBubble();
        } else if (selectedElement != null) {
            selectedElement.setCalcMsg(E2eSignChecker.check("QueryRoute", UAvpConfig.getInstance()));
            getViewAction().postSelectElement(selectedElement);
        }
        mDestinationFloorId.updateValue(CarFloorManager.getInstance().getTargetFloor());
        LogUtil2.i(TAG, "isAvpRoam when query route done : " + isAvpRoam());
        if (isAvpRoam()) {
            UAvpModule.setSelectedSpotOccupied();
        }
    }

    private void onReconnectTaskCallback() {
        // A reconnected task restores the calc status, start tag 4 and the message controller's
        // started flag.
        mViewAction.setIsCalcRouteStatus(true);
        mUserAction.updateStartTaskTag(4);
        mMsgController.setIsStartTask(true);
    }

    private void onRecordChanged(@NonNull UAvpFavoriteInfo recordInfo) {
        // Rebuilds the favorite widget list from all records; the changed record itself is not
        // used.
        List<UAvpFavoriteInfo> records = UAvpModule.getRecords();
        mCollectionItems.postValue(ParkingElementHelper.toCollectionWidgetItemsByFavorite(records, 0));
    }

    private void onSelectedMapElement(int state, @NonNull TargetData targetData) {
        // Ignored while the map is not clickable. Types 0, 1 and 3 take the task from the target,
        // and other types use the current task.
        LogUtil2.i(TAG, "onSelectedMapElement begin selectType = ", state,
            " targetData = ", targetData);
        if (!CarFloorManager.getInstance().isMapCanClick()) {
            LogUtil2.i(TAG, "onSelectedMapElement isMapClickable = false");
            return;
        }
        mUserAction.getMapView().restoreNormalScale();
        // 更新车位信息
        onUpdateUiSlotInfo(state, targetData, "onSelectedMapElement");
        boolean isSelectKeepOut = state == 3;
        boolean isSummonOrCollectFavorite = state == 1;
        RouteCardAction curTask = state != 0 && !isSelectKeepOut && !isSummonOrCollectFavorite ? _getCurrentTask()
            : ParkingElementHelper.getTask(targetData);
        LastInSpotData lastSpotData = mLastInSpotData.getValue();

        // 选中的是车辆所在的上次车位时走召车气泡点击流程
        if (!isSelectKeepOut && lastSpotData != null && lastSpotData.isInLastSpot()
            && Boolean.TRUE.equals(mIsCarInSlot.getValue())) {
            TargetData lastInSpotInfo = lastSpotData.getInSpotInfo();
            long id = lastInSpotInfo != null ? lastInSpotInfo.getElementId() : 0;
            if (targetData.isSpot() && targetData.getElementId() == id) {
                LastInSpotData task2 = lastSpotData.copy();
                task2.setFromSelectSpot(true);
                task2.getInSpotInfo().setNearTarget(targetData.getNearTarget());
                onSummonBubbleClick(task2, state == 2);
                return;
            }
        }

        final ElementRoute el = mUserAction.getRoute().getValue();
        boolean isSelectPanel = (state == 0 || state == 1);
        LogUtil2.i(TAG, "isSelectPanel is => ", isSelectPanel);
        boolean notSameLocation = el == null || !targetData.sameLocationTo(el.getTarget());
        boolean notSameTarget = el == null || !targetData.equals(el.getTarget());
        LogUtil2.i(TAG, "notSameLocation is => ", notSameLocation, " notSameTarget is => ", notSameTarget);
        // The selected-element panel is used only in default page mode, for types 0 and 1, and
        // when the target differs from the route target both in location and in equality;
        // otherwise the control panel.
        final SelectElement card = getOnSelectedMapElement(state, targetData,
            CarFloorManager.getInstance().isInDefaultPageMode() && isSelectPanel && notSameLocation && notSameTarget
                ? BottomPanelState.SELECTED_ELEMENT_PANEL : BottomPanelState.UAVP_CONTROL_PANEL, curTask);
        targetData.setName(card.getName());
        mUserAction.updateTargetData(targetData);
        setTaskType(card.getTask().getTaskType());
        updateTargetMarker(card);
        LogUtil2.i(TAG, "onSelectedMapElement end selectType = ", state,
            " targetData = ", targetData);
        onSelectedParkingSlotV2(state, targetData);
    }

    private void onSelectedParkingSlotV2(int selectType, @NonNull TargetData targetData) {
        // Free slot V2 selections of type 0 start the park request config, but only while the car
        // is not in a slot.
        boolean isFreeSlotV2 = ParkingElementHelper.isFreeSlotV2(targetData);
        boolean isCarInSlot = Boolean.TRUE.equals(mIsCarInSlot.getValue());
        LogUtil2.i(TAG_PS2, "onSelectedParkingSlotV2 selectType = ", selectType,
                ", isFreeSlotV2 = ", isFreeSlotV2, ", isCarInSlot=", isCarInSlot);
        if (VpdUtils.isSupportSlotV2 && isFreeSlotV2 && selectType == 0
                && !isCarInSlot) {
            UAvpModule.startSendParkRequestConfig();
        }
    }

    private void onSlotStateInfoUpdate(boolean isCarInSlot) {
        // Called with each slot state of the vehicle work state.
        MainLiveData.updateBoolean(mIsCarInSlot, isCarInSlot);
    }

    private void onTaskInfoUpdate(VehicleDrivingInfo vehicleDrivingInfo, VehicleStateInfo vehicleStateInfo,
                                  FloorInfo multFloorInfo) {
        // Each part is handled only when present, in the order driving, state, floor.
        OptionalUtils.ofNullable(vehicleDrivingInfo).ifPresent(this::onDrivingInfoTask);
        OptionalUtils.ofNullable(vehicleStateInfo).ifPresent(this::onStateInfoTask);
        OptionalUtils.ofNullable(multFloorInfo).ifPresent(this::onFloorInfoTask);
    }

    private void onUpdateCommandState(Integer status) {
        // Charge timing: state 1 with charging begun stores the start time. The next different
        // state reports the duration, with 9 reported as a timeout. Example: a start at 1,000 ms
        // and state 9 at 61,000 ms report 60,000 ms with flag 1.
        if (status == 1 && Boolean.TRUE.equals(getIsBeginCharge().getValue())) {
            // 记录充电开始时间
            lastChargeLaunchTime = System.currentTimeMillis();
        } else if (lastChargeLaunchTime > 0 && status != 1) {
            long time = System.currentTimeMillis() - lastChargeLaunchTime;
            lastChargeLaunchTime = 0L;
            UAvpModule.serviceManagement().kpiChargeReport("30506",
                UAvpModule.uavpChargeManagement().getChargeBookNo(), status == 9 ? 1 : 0,
                status == 9 ? "timeout" : "success", time);
        }
    }

    private void onUpdateParkingPaymentTopic(ParkingPaymentInfo3 info) {
        // Each part of the topic is applied when present. A failed support-info query clears both
        // the support info and the wait-pay order, and a failed wait-pay query clears the order.
        OptionalUtils.ofNullable(info.getParkingPaySupportInfo()).ifPresent(parkingPayInfo ->
            setParkingPaymentSupportedInfo(info.getParkingPaySupportInfo()));

        if (Boolean.TRUE.equals(info.isQueryParkingPaymentSupportedInfoFailure())) {
            setParkingPaymentSupportedInfo(null);
            setWaitPayOrder(null);
        }

        OptionalUtils.ofNullable(info.getWaitpayOrderInfo()).ifPresent(this::setWaitPayOrder);

        OptionalUtils.ofNullable(info.getQueryWaitPayOrderFailureMsg()).ifPresent(errMsg -> {
            LogUtil2.e(TAG, "queryWaitPayOrder failed!");
            setWaitPayOrder(null);
        });
    }

    private void onUpdateUiSlotInfo(int selectType, @NonNull TargetData targetData,
                                    String operation) {
        // The BPL-by-select flag is set only for type 0 slot V2 selections with the car outside a
        // slot. The finish-page flag is set only for type 0 selections on the finish page. All
        // other selections clear them, and clearing BPL also cancels the park request.
        syncUpdateSlotV2UiInfo(targetData, operation);
        boolean isSlotV2 = ParkingElementHelper.isSlotV2(targetData);
        boolean isCarInSlot = Boolean.TRUE.equals(mIsCarInSlot.getValue());
        LogUtil2.i(TAG_PS2, "updateSlotInfo selectType = ", selectType, ", isSlotV2 = ", isSlotV2,
            ", isCarInSlot=", isCarInSlot);
        if (VpdUtils.isSupportSlotV2 && isSlotV2 && selectType == 0
            && !isCarInSlot) {
            setIsBplTriggerBySelectSlot(true);
        } else {
            setIsBplTriggerBySelectSlot(false);
        }

        if (VpdUtils.isInFinishPage && selectType == 0) {
            setIsSelectByFinishPage(true);
        } else {
            setIsSelectByFinishPage(false); //默认设置为false
        }
    }

    private void onVehiclePowerStatusUpdate(int type) {
        // Type 0 marks the vehicle powered on. Any other type resets the non-VPD state, gear and
        // real state. When the previous state was STANDBY with a route on the control panel, the
        // route and target are cleared as well.
        LogUtil2.i(TAG, "vehiclePowerStatusListener => powerType = ", type);

        if (type == 0) {
            MainLiveData.updateValue(mIsVehiclePowerOn, true);
            LogUtil2.i(TAG, "vehiclePowerStatusChanged => isVehiclePowerOn = ", mIsVehiclePowerOn.getValue());
        } else {
            MainLiveData.updateValue(mNonVpdRealState, NonVpdRealState.OFF);
            mMsgController.resetGear();
            UAvpRealState lastState = mUAvpRealState.getValue();
            boolean isWaitingRelease = UAvpRealState.STANDBY.equals(lastState);
            updateUAvpRealState(UAvpRealState.OFF);
            ElementRoute route = mUserAction.getRoute().getValue();
            // 下电前处于待机且已有规划路线时，清空当前规划和地图选择的元素
            if (isWaitingRelease && route != null && isShowControlPanel()) {
                LogUtil2.i(TAG, "VPD_Condition power-off: clean cache route and select element!");
                mViewAction.setIsCalcRouteStatus(false);
                mViewAction.updateSelectElement(null);
                UAvpModule.sendCommand(Command.CLEAR_ROUTE);
                UAvpModule.sendCommand(Command.CANCEL_TARGET);
            }
        }
    }

    private void onVpdFloorSwitchUpdate(boolean floorChangeFlag) {
        // Only for authorized VPD maps. A move to an unsupported floor turns VPD_AVAILABLE into
        // VPD_UNAVAILABLE_FLOOR, and a move back reverses it. Each change updates the map state,
        // the view action and the page mode.
        MapState mapState = mainMapState.getValue();
        if (mapState != null && mapState.getUserEnum() == UserEnum.AUTHORIZED
            && mapState.getMapEnum() == MapEnum.VPD) {
            if (floorChangeFlag) {
                if (mapState.getCarVPDStateEnum() == CarVPDStateEnum.VPD_AVAILABLE) {
                    mapState.setCarVPDStateEnum(CarVPDStateEnum.VPD_UNAVAILABLE_FLOOR);
                    MainLiveData.updateValue(mainMapState, mapState);
                    mViewAction.updateMapState(mapState);
                    updateMainPageMapMode(ParkingElementHelper.vpdMapStateToMainPageMode(mapState));
                }
            } else {
                if (mapState.getCarVPDStateEnum() == CarVPDStateEnum.VPD_UNAVAILABLE_FLOOR) {
                    mapState.setCarVPDStateEnum(CarVPDStateEnum.VPD_AVAILABLE);
                    MainLiveData.updateValue(mainMapState, mapState);
                    mViewAction.updateMapState(mapState);
                    updateMainPageMapMode(ParkingElementHelper.vpdMapStateToMainPageMode(mapState));
                }
            }
        }
    }

    private void onWaitingPayOrderQueryFailureMsg(TransactionMsg failureMsg) {
        // Failures other than "data is null" re-arm the 3-minute poll while polling is on. The
        // wait-pay order is cleared in every case.
        if (!"data is null".equals(failureMsg.getMessage()) && mIsStartPolling3min) {
            polling3min();
        }
        setWaitPayOrder(null);
    }

    private void onWaitingPayOrderQueryResult(@NonNull ParkingOrder order) {
        // Only the first order after none sends a KPI.
        if (mWaitPayOrder.getValue() == null) {
            KpiReporter.kpi31002(order);
        }
        setWaitPayOrder(order);
        // Unpaid, or paid-but-not-left, orders turn polling on. A next-query delay in seconds is
        // scheduled in milliseconds (30 becomes 30,000 ms); -1 starts the per-minute refresh and
        // the 3-minute poll instead.
        if (order.isUnpaidOrPaidButNotLeft()) {
            mIsStartPolling3min = true;
            LogUtil2.i("PARKING_PAYMENT_polling_request", "isUnpaidOrPaidButNotLeft");
            // delay in seconds until the next order query, -1 when none is scheduled
            long queryOrderInNext = order.queryOrderInNext();
            if (queryOrderInNext != -1L) {
                LogUtil2.i("PARKING_PAYMENT_polling_request", "queryOrderNow");
                ThreadUtils.runOnMain(new ViewModelRunnable2(this, 0), queryOrderInNext * 1000L);
            } else {
                pollingRefreshOrderTime();
            }
        } else {
            mIsStartPolling3min = false;
        }
    }

    private void polling3min() {
        // Replaces any pending poll with one query 180,000 ms (3 minutes) later. It does not
        // repeat by itself; the failure handler or pollingRefreshOrderTime arms it again.
        if (mPolling3minRunnable != null) {
            ThreadUtils.getDefaultHandler().removeCallbacks(mPolling3minRunnable);
        }
        mPolling3minRunnable = new Runnable() {
            @Override
            public void run() {
                LogUtil2.i("PARKING_PAYMENT_polling_request", "polling request every 3 minute");
                queryParkingUnpaidOrder();
            }
        };
        ThreadUtils.runOnMain(mPolling3minRunnable, 180000L);
    }

    private void pollingRefreshOrderTime() {
        // Resets the refresh count to 1, replaces the per-minute refresh, and also starts the
        // 3-minute poll.
        mUpdateOrderTimeCount = 1;
        if (mDelayedRunnable != null) {
            ThreadUtils.getDefaultHandler().removeCallbacks(mDelayedRunnable);
        }
        mDelayedRunnable = new updateWaitPayOrderTimeRunnable();
        ThreadUtils.runOnMain(mDelayedRunnable, 60000L);
        polling3min();
    }

    private void queryParkingUnpaidOrder() {
        UAvpModule.uavpManagement().queryWaitingPayOrder();
    }

    private void requestParkingLightsInfo() {
        // Requests parking light info once per view model, always for the same fixed city code.
        if (mParkingLightResultListener == null) {
            LogUtil2.d("BaseUAvpViewModel", "checkAndRequestParkingLightsInfo requestParingLightsInfo_0");
            mParkingLightResultListener = new ParkingLightResultListener();
            UAvpModule.addParkingLightsListener(mParkingLightResultListener);
            UAvpModule.requestParingLightsInfo("A72");
        }
    }

    private void resetHumanStartMarker(TargetData target) {
        // Only under svs search conditions.
        if (!isMeetSvsSearchConditions()) {
            return;
        }
        ElementHumanRoute humanRoute = mUserAction.getHumanRoute().getValue();
        boolean isStartPointChanged = humanRoute != null && target.getTargetPoint() != humanRoute.getRouteStartPoint();
        boolean isNoHumanRoute = humanRoute == null;
        boolean isBackFromSvsPlanPage = BackSearchPageType.CLICK_ITM_BACK_SVS_PLAN_PAGE.mBackAction
                == SharedPreferencesUtil.getInteger("item_click_back_svs");
        // With no human route, or with a different start point, the start marker is updated.
        // Coming back from the svs plan page consumes the saved flag and starts calculating;
        // otherwise the path state is reset.
        if (isStartPointChanged || isNoHumanRoute) {
            UAvpModule.updateHumanRouteStartMarker();
            // returning from the svs plan page recalculates the route right away
            if (isBackFromSvsPlanPage) {
                SharedPreferencesUtil.remove("item_click_back_svs");
                mViewAction.setSvsPathCalcState(SvsPathCalcState.CALCULATING);
            } else {
                mViewAction.setSvsPathCalcState(SvsPathCalcState.RESET_START);
            }
        }
    }

    final void restoreInChargeScene() {
        // Valet charge only: hides the charging fragment if it is shown, and turns the real state
        // OFF when a cloud or charge retry path is set.
        if (!UAvpModule.isValetCharge()) {
            return;
        }
        LogUtil2.i("BaseUAvpViewModel", "restoreInChargeScene");
        if (Boolean.TRUE.equals(getIsShowChargeDetail().getValue())) {
            MainFragmentPageManager.getInstance().hideChargingFragment();
        }
        if (UAvpModule.isCloudOrChargeAvpRetryPath()) {
            updateUAvpRealState(UAvpRealState.OFF);
        }
    }

    private void savePreviousWalkedRoute() {
        // During svs navigation the points before the match index are saved as walked. Index 0, or
        // one beyond the route, saves nothing.
        ElementHumanRoute humanRoute = mUserAction.getHumanRoute().getValue();
        HumanRouteMatchResult matchResult = mHumanRouteMatchResult.getValue();
        if (humanRoute != null && matchResult != null && mViewAction.isOnSvsNavi()) {
            int matchIndex = matchResult.matchIndex;
            if (matchIndex > 0 && matchIndex < humanRoute.getHumanPoints().size()) {
                mViewAction.insertSvsWaledRouteSection(humanRoute.getHumanPoints().subList(0, matchResult.matchIndex));
            }
        }
    }

    private boolean selectPoint(int selectType, int routePointType, long id, UAvpPoint selectPoint, String fsmId) {
        // The last parameter carries the description text that selectMapPoint passes.
        LogUtil2.i("BaseUAvpViewModel", "isSelectMapPoint => selectType = ", selectType, ", pointType = ",
                routePointType, ", elementId = ", id);
        // The converter is set before selectTarget so a conversion made during the selection can
        // use it. A failed selection removes it and shows a warning toast.
        if (routePointType == 2) {
            mMapDataConvertListener = data -> selectRoadPoint(fsmId, data);
        }

        if (!UAvpModule.selectTarget(selectType, routePointType, id, selectPoint)) {
            mMapDataConvertListener = null;
            ToastUtil.showUiToast(ContextResources.getString(R.string.abnormal_point_selected_warn));
            return false;
        }

        return true;
    }

    private void sendQueryRouteCommand(NonVpdRealState realState) {
        // Skipped when WS/RTC connect is forbidden or non-VPD is ACTIVE. With a valid E2E
        // signature the route is queried at once; otherwise a cert sync runs first and its
        // callback goes on from there.
        if (VpdUtils.isForbidWsRtcConnect) {
            LogUtil2.w("BaseUAvpViewModel", "sendQueryRouteCommand quit by isForbidWsRtcConnect");
            return;
        }

        if (NonVpdRealState.ACTIVE.equals(realState)) {
            LogUtil2.w("BaseUAvpViewModel", "sendQueryRouteCommand quit by NonVpdRealState.ACTIVE");
            return;
        }

        if (UAvpConfig.getInstance().isE2eSignSuccess()) {
            doQueryRoute();
        } else {
            UAvpConfig.getInstance().setIsStartPageSyncCert(true);
            UAvpModule.syncCert(new ViewModelCallback2(this, 18));
        }
    }

    private void setOperationBtnStatus(int type, boolean isEnabled) {
        // Type 1 drives the favorite button; every other type drives the tag button.
        if (type == 1) {
            mViewAction.updateFavoriteBtnEnabled(isEnabled);
        } else {
            mViewAction.updateTagBtnEnabled(isEnabled);
        }
    }

    private void setResetVpdListener() {
        // The module asks this listener whether a task runs: the real state is in task or the
        // command state is 1. onResetVpd turns the state OFF, clears route and selection, and
        // leaves the driving route.
        UAvpModule.setResetVpdListener(new TaskVpdListener() {
            @Override
            public boolean isInTask() {
                UAvpRealState realState = mUAvpRealState.getValue();
                Integer commandState = mCommandState.getValue();
                LogUtil2.i("BaseUAvpViewModel", "isInTask() realState = ", realState, " commandState = ", commandState);
                return (realState != null && realState.isInTask()) || (commandState != null && commandState == 1);
            }

            @Override
            public void onResetVpd() {
                LogUtil2.i("BaseUAvpViewModel", "onResetVpd()");
                updateUAvpRealState(UAvpRealState.OFF);
                resetRouteAndSelectElement();
                UAvpModule.exitDrivingRoute();
            }
        });
    }

    private void setTrackingLinesCallback() {
        // Tracking-line results reach onTrackingLinesResult through this callback.
        UAvpModule.setTrackingLinesCallback(new ArUserLocObtainedCallback(this, 5));
    }

    private void setUAvpRealState(@NonNull UAvpRealState realState) {
        // Ignored after park finish while the task runs. In valet charge, charge-park fail states
        // are blocked in the skip scene unless the one-shot user-finish flag lets an exit or stop
        // through, and park finish is blocked after a charge-park reset. The first park finish
        // sets the finish flag. The module is notified before the local state changes.
        UAvpRealState lastRealState = mUAvpRealState.getValue();
        LogUtil2.i("BaseUAvpViewModel", "lastRealState = ", lastRealState, " setUAvpRealState = ", realState);

        if (mUserAction.isStartTask() && lastRealState != null && lastRealState.isAtLeast(UAvpRealState.PARK_FINISH)) {
            return;
        }
        if (!realState.isParkFinished()) {
            mIsResetVpdAfterChargePark.postValue(false);
        }
        if (UAvpModule.isValetCharge() && realState.isChargeParkFail() && ParkingStateUtils.isSkipExitRealStateUpdateSceneState(GlobalUAvpRealStateConfig.getChargeTaskState())) {
            if (mIsUserFinishChargeWhenGo && realState.isExitOrStop()) {
                mIsUserFinishChargeWhenGo = false;
            } else {
                LogUtil2.i("BaseUAvpViewModel", "go to charge, block fail UAvpRealState");
                return;
            }
        }
        if (UAvpModule.isValetCharge() && Boolean.TRUE.equals(mIsResetVpdAfterChargePark.getValue()) && realState.isParkFinished()) {
            LogUtil2.i("BaseUAvpViewModel", "already charge park, block park finish UAvpRealState");
            return;
        }
        if (!Boolean.TRUE.equals(mIsParkTaskFinish.getValue()) && realState.isParkFinished()) {
            LogUtil2.i("BaseUAvpViewModel", "realState update set mIsParkTaskFinish");
            mIsParkTaskFinish.updateValue(true);
        }
        UAvpModule.vehicleCommandManagement().notifyRealStateUpdate(realState);
        updateUAvpRealState(realState);
    }

    private void showAllWalkedRouteOnMap(ElementHumanRoute svsPlan) {
        // Without walked sections the whole route is marked matched up to index size − 1.
        // Otherwise the route is appended to the walked sections, and one route made of all walked
        // points is shown as the navigation end.
        if (ValidationUtils.isEmpty(mViewAction.getAllSvsWalkedRoute())) {
            UAvpModule.updateHumanRouteMatchResultToMap(new HumanRouteMatchResult(svsPlan.getHumanPoints().size() - 1,
                    0.0d, 0.0d, 0.0d));
            return;
        }

        mViewAction.insertSvsWaledRouteSection(svsPlan.getHumanPoints());
        ElementHumanRoute resultRoute = new ElementHumanRoute(svsPlan.getId(), null, false);
        resultRoute.addHumanPath(0.0d, mViewAction.getAllSvsWalkedRoute());
        UAvpModule.addNaviEndHumanElementRoute(resultRoute);
    }

    private void showSvsDialogWhenCalcRouteFailed(String failedReason) {
        // Needs the svs advanced function, a U-type route failure or POWER_ON_CHARGING, and a
        // target. The title follows the reason, and the dialog's callback hides the bottom layout.
        if (!mViewAction.isOpenSvsAdvancedFunc()) {
            LogUtil2.i("BaseUAvpViewModel", "showSvsDialogWhenCalcRouteFailed no svs auth");
            return;
        }
        if (!isRouteCalcUTypeFailure(failedReason) && !ErrorMsg.POWER_ON_CHARGING.name().equals(failedReason)) {
            LogUtil2.i("BaseUAvpViewModel", "showSvsDialogWhenCalcRouteFailed errorMsg not match:", failedReason);
            return;
        }
        final TargetData target = mUserAction.getTargetData().getValue();
        if (target == null) {
            LogUtil2.e("BaseUAvpViewModel", "showSvsDialogWhenCalcRouteFailed no target data");
            return;
        }
        UavpGoHereInfo info = new UavpGoHereInfo(target.getTargetPoint(),
                UavpGoHereInfo.SourceTag.GO_HERE_VPD_CALC_ROUTE_FAILED,
                ContextResources.getString(R.string.vpd_my_location_text),
                WarnTipUtils.getSelectFloor(mViewAction.getSelectedElement().getValue()));
        String msg = ErrorMsg.POWER_ON_CHARGING.name().equals(failedReason)
                ? ContextResources.getString(ErrorMsg.POWER_ON_CHARGING.getDescription())
                : ContextResources.getString(R.string.vpd_calculate_failed_jump_svs_title);
        WarnTipUtils.showSvsConfirmDialog(msg, info, mUavpGoHereInfo, null, new SimpleCallback2(){
            @Override
            public void callback() {
                hideBottomLayout(false);
            }
        });
    }

    private void startBadNetworkCheckTimer() {
        // One auto-start timer of one hour; while it exists, further calls do nothing. When it
        // fires, an in-task state becomes EXIT with a fixed TOR id, and the field is cleared.
        if (this.mBadNetworkCheckTimer != null) {
            return;
        }
        this.mBadNetworkCheckTimer = CountTimer.builder().setListener(new CountTimer.TimerListener() {
            @Override
            public void onDone(@NonNull CountTimer timer) {
                LogUtil2.i("BaseUAvpViewModel", "mBadNetworkCheckTimer onDone");
                UAvpRealState lastRealState = mUAvpRealState.getValue();
                if (lastRealState != null && lastRealState.isInTask()) {
                    updateUAvpRealState(UAvpRealState.EXIT);
                    MainLiveData.updateValue(mTorId, 99900001L);
                }
                mBadNetworkCheckTimer = null;
            }
        }).setPeriod(BAD_NETWORK_WAIT_TIME).setAuto(true).build();
    }

    private void startThread() {
        // Overwrites both fields without quitting an earlier thread, so it has to follow
        // stopThread, as observerCarPreCalcPath does.
        LogUtil2.i("BaseUAvpViewModel", "observerCarPreCalcPath-startThread");
        handlerThread = new HandlerThread("VpdCarPreCalcPath-Thread");
        handlerThread.start();
        mSubHandler = new Handler(handlerThread.getLooper());
    }

    private void stopAndRestoreParkReq() {
        // Lowers the go-park flag, clears the tips and sends the two commands that stop and cancel
        // the park request config.
        LogUtil2.i("BaseUAvpViewModel[PS2]", "stopAndRestoreParkReq");
        this.setIsGoParkSlotV2Clicked(false);
        this.setSlotV2Tips(null);
        UAvpModule.sendCommand(Command.STOP_PARK_REQ_CONFIG_TASK);
        UAvpModule.sendCommand(Command.CANCEL_PARK_REQ_CONFIG);
    }

    private void stopThread(String observer) {
        // Removes the pending runnable before quitSafely so it cannot run afterwards. It does
        // nothing when no thread exists.
        LogUtil2.i("BaseUAvpViewModel", observer, " : CarPreCalcPath stopThread!");
        if (mSubHandler != null) {
            mSubHandler.removeCallbacks(mPreCalcPathRunnable);
            mSubHandler = null;
        }
        if (handlerThread != null) {
            handlerThread.quitSafely();
            handlerThread = null;
        }
    }

    private void stopTrackLineTimer() {
        if (mParkSlotV2TipsTimer != null) {
            ThreadUtils.getDefaultHandler().removeCallbacks(mParkSlotV2TipsTimer);
        }
        this.mParkSlotV2TipsTimer = null;
    }

    private void updateAuthValue() {
        // Refreshes the auth-derived flags from UAvpModule. RPA availability is only ever set true
        // here (under RTC v2). SMS binding is needed when neither TSP binding nor SMS is
        // available.
        if (VpdUtils.useRtcV2) {
            this.setRpaAvailable(true);
        }
        this.setRpaAuthorized(UAvpModule.isRpaAuth());
        mViewAction.setSvsAdvanceFunBtn(UAvpModule.isAdvancedSvsAuth());
        MainLiveData.updateValue(mIsSupportParkingPayment, UAvpModule.isParkPayAuth());
        MainLiveData.updateValue(mIsValetCharge, UAvpModule.isValetCharge());
        MainLiveData.updateValue(mBindTsp, UAvpModule.isBindTsp());
        MainLiveData.updateValue(mSmsNeedBind, !UAvpModule.isBindTsp() && !UAvpModule.isSmsSupported());
    }

    private void updateChargeTimeoutState(Boolean state) {
        // Posted rather than set, so the timeout listener may call this from any thread.
        LogUtil2.e("BaseUAvpViewModel", "updateChargeTimeoutState state：", state);
        mChargeTimeoutState.postValue(state);
    }

    private void updateMainMapState(MapEnum mapState) {
        // Changes the map enum in place and posts the same object again. Without a map state it
        // does nothing.
        if (mainMapState.getValue() != null) {
            mainMapState.getValue().setMapEnum(mapState);
            MainLiveData.updateValue(mainMapState, mainMapState.getValue());
        }
    }

    private void updateMapZoomOnSvsArrival(UAvpPoint targetPos) {
        // Centres on the arrival point at SD zoom 20, keeping the camera bearing, in a 200 ms
        // animation, then sets the map visual mode to 0.
        MapVisualData visualData = new MapVisualData();
        visualData.setMoveCenter(targetPos);
        visualData.setSDZoom(20.0f);
        visualData.setBearing(mUserAction.getMapView().getMap().getCameraPosition().bearing);
        mUserAction.getMapView().getMap().animateCamera(visualData.getCameraUpdate(), 200L, null);
        mUserAction.onMapVisualModeUpdate(0);
    }

    private void updateParkFinishPicByNts(String picId, List<Bitmap> bitmaps) {
        // Applies only when the saved fsm id is valid and equals the current task id. A picture id
        // equal to the task publishes the bitmaps and success. An empty id, or one for another
        // task, clears them with failure.
        String avpTaskId = mCurTaskId.getValue();
        if (ValidationUtils.isValidTaskId(mFsmId) && mFsmId.equals(avpTaskId)) {
            mPicId.updateValue(picId);
            mFsmId = SharedPreferencesUtil.getFsmId();
            LogUtil2.i("BaseUAvpViewModel[NTSD]", "[new mode]updateParkFinishPicByNts onSuccess ==> picId=", picId,
                    ", fsmId=", mFsmId, ", curTaskId=", avpTaskId);
            if (ValidationUtils.isValidTaskId(picId) && picId.equals(avpTaskId)) {
                LogUtil2.i("BaseUAvpViewModel[NTSD]", "[new mode]updateParkFinishPicByNts updateAvpPics data");
                mUserAction.updateAvpPics(bitmaps);
                TransactionMsg msg = TransactionMsg.successMsg("[NTSD] picId == curTaskId");
                mDownPicMsg.postValue(msg);
                updatePicByWsTsMsg(msg);
            }
            // pictures of another task are cleared; "-1" leaves the current ones untouched
            if (ValidationUtils.isEmpty(picId) || (!"-1".equals(picId) && !picId.equals(avpTaskId))) {
                LogUtil2.i("BaseUAvpViewModel[NTSD]", "[new mode]updateParkFinishPicByNts updateAvpPics null");
                mUserAction.updateAvpPics(null);
                TransactionMsg msg = TransactionMsg.failureMsg("[NTSD] picId != curTaskId");
                mDownPicMsg.postValue(msg);
                updatePicByWsTsMsg(msg);
            }
        }
    }

    private void updateParkSlotInfo(ParkSlotInfo keyInfo, @NonNull ParkSlotInfo2 uiInfo, boolean isMatched) {
        boolean isCarInSlot = Boolean.TRUE.equals(mIsCarInSlot.getValue());
        TargetData targetData = mUserAction.getTargetData().getValue();
        boolean inFastParkTask = isInFastParkTask();
        // The reset branch runs when the car is in a slot outside a fast park task, when there is
        // no match, or without key info. Inside a fast park task that branch changes nothing.
        if (isCarInSlot && !inFastParkTask || !isMatched || keyInfo == null) {
            // Without usable key info the target is reset and the pose info is cleared
            if (!inFastParkTask) {
                if (targetData != null && targetData.getParkSlotStatus() != 0) {
                    updateTargetInfo(targetData, 0, new ArrayList<>());
                }
                LogUtil2.filterCount("i", 15, ++mUpdatePoseInfoBranch2Cnt, "BaseUAvpViewModel[PS2]",
                    "setTrackingLinesCallback updatePoseInfo without keyInfo");
                updatePoseInfo(null, uiInfo, new ArrayList<>());
            }
        } else {
            // Target status and directions are written only when they differ, then the pose info
            // follows.
            int parkingSlotStatus = keyInfo.getParkingSlotV2Status();
            List<ParkSlotDirection> parkInDirections = keyInfo.getAvailableParkInDirections();
            if (targetData != null && (targetData.getParkSlotStatus() != parkingSlotStatus
                || !Objects.equals(targetData.getActualSupportParkInDirection(), parkInDirections))) {
                updateTargetInfo(targetData, parkingSlotStatus, parkInDirections);
            }
            LogUtil2.i("BaseUAvpViewModel[PS2]", "");
            LogUtil2.filterCount("i", 15, ++mUpdatePoseInfoBranch1Cnt, "BaseUAvpViewModel[PS2]",
                "setTrackingLinesCallback updatePoseInfo with keyInfo");
            updatePoseInfo(keyInfo, uiInfo, parkInDirections);
        }
    }

    private void upsertRecord(int type, @NonNull SelectElement element, @NonNull TargetData targetData, boolean isFormChargeTab, SimpleCallback2 success) {
        // Type 1 marks the element favorite, type 0 updates its tag, and type 2 takes the pose
        // type. The record id and virtual sid are stored for every type.
        SuccessListener<UAvpFavoriteInfo> listener = new SuccessListener<UAvpFavoriteInfo>() {
            @Override
            public void onSuccess(@NonNull UAvpFavoriteInfo favoriteInfo) {
                LogUtil2.i("BaseUAvpViewModel", "upsertRecord() - SUCCESS - type : ", type);
                element.setFavorite(type == 1 || element.isFavorite());
                element.setRecordId(favoriteInfo.getIds());
                element.setVirtualSid(favoriteInfo.getVirtualSid());
                element.setTag(type == 0 ? ParkingElementHelper.toSelectElementTag(favoriteInfo) : element.getTag());
                element.setPose(type == 2 ? favoriteInfo.getPoseType() : element.getPose());
                if (!isFormChargeTab) {
                    mViewAction.updateSelectElement(element);
                } else {
                    mHandleChargeSpotFavoriteListener.onSuccess(true);
                }
                if (success == null) {
                    return;
                }
                success.callback();
                setOperationBtnStatus(type, true);
            }

            @Override
            public void notify(@NonNull TransactionMsg transactionMsg) {
                LogUtil2.i("BaseUAvpViewModel", "upsertRecord() notify transactionMsg = ", transactionMsg);
                // A tag failure resets the target tag to 0 and publishes the element again.
                if (transactionMsg.isFailure() && type == 0) {
                    LogUtil2.i("BaseUAvpViewModel", "upsertRecord() notify OperationType.TAGGING, element original tag = ", element.getTag(), " element target tag = ", element.getTargetTag());
                    element.setTag(element.getTag());
                    element.setTargetTag(0);
                    mViewAction.updateSelectElement(element);
                }
                setOperationBtnStatus(type, !transactionMsg.isLoading());
            }
        };
        UAvpModule.upsertRecord(ParkingElementHelper.toUAvpFavoriteInfo(element, targetData), type, listener);
    }

    private void updatePoseInfo(ParkSlotInfo keyInfo, @NonNull ParkSlotInfo2 uiInfo, List<ParkSlotDirection> parkInDirections) {
        // Without key info the supported directions and sides are dropped from the UI
        if (keyInfo == null) {
            if (ValidationUtils.isNotEmpty(uiInfo.getActualSupportParkInDirection())
                || ValidationUtils.isNotEmpty(uiInfo.getActualSupportParkSides())) {
                LogUtil2.i("BaseUAvpViewModel[PS2]", "setTrackingLinesCallback updatePoseInfo clear uiInfo!!!");
                uiInfo.setActualSupportParkInDirection(new ArrayList<>());
                uiInfo.setActualSupportParkSides(new ArrayList<>());
                mCurSelectUiInfo.updateValue(uiInfo);
            }
            return;
        }

        if (!Objects.equals(uiInfo.getActualSupportParkInDirection(), parkInDirections)) {
            uiInfo.setActualSupportParkInDirection(parkInDirections);
            mCurSelectUiInfo.updateValue(uiInfo);
        }

        // HEAD stays HEAD and every other direction counts as TAIL. The side comes from
        // getActualParkSlotSideType, and the UI info is posted only when it changes.
        ParkSlotDirection actualDirection = keyInfo.getHmiSelectParkInDirection() == ParkSlotDirection.HEAD
            ? ParkSlotDirection.HEAD : ParkSlotDirection.TAIL;
        ParkSlotSideType wsTailSide = keyInfo.getTailInSelectParkSideType();
        ParkSlotSideType wsHeadSide = keyInfo.getHeadInSelectParkSideType();

        List<ParkSlotSideType> parkSidesByTail = keyInfo.getTailInAvailableParkSideTypes();
        List<ParkSlotSideType> parkSidesByHead = keyInfo.getHeadInAvailableParkSideTypes();
        List<ParkSlotSideType> supportSides = new ArrayList<>();
        ParkSlotSideType actualSideType = getActualParkSlotSideType(actualDirection, wsTailSide, parkSidesByTail, wsHeadSide, parkSidesByHead, supportSides);
        LogUtil2.i("BaseUAvpViewModel[PS2]", "setTrackingLinesCallback updatePoseInfo actualDirection=",
            actualDirection, ",actualSideType=", actualSideType,
            ", wsTailSide=", wsTailSide, ",parkSidesByTail=", parkSidesByTail.size(), ",wsHeadSide=", wsHeadSide, ", parkSidesByHead=", parkSidesByHead.size(),
            ", carSelectedParkSide=", uiInfo.getCarSelectedParkSide());

        if (!Objects.equals(uiInfo.getCarSelectedParkSide(), actualSideType)
            || !Objects.equals(uiInfo.getActualSupportParkSides(), supportSides)) {
            uiInfo.setCarSelectedParkSide(actualSideType);
            uiInfo.setActualSupportParkSides(supportSides);
            mCurSelectUiInfo.updateValue(uiInfo);
        }

        // The car's latest side is stored, and a change from the previous side marks a full-pose
        // switch.
        ParkSlotSideType latestSide = UAvpConfig.getInstance().getCarLatestSide();
        UAvpConfig.getInstance().setCarLatestSide(actualSideType);
        setIsChangeFullPose(latestSide != actualSideType, "setTrackingLinesCallback updatePoseInfo");
    }

    private void updateRemoteStsByNts(@NonNull TaskStatisticsDto dto) {
        // The task id is always stored. With a valid saved fsm id, a report for that id posts code
        // 2. A valid report for another id posts code 1 and, if the finish view model has not
        // acked yet and the static type is not 1, sends one STATISTIC_ACK.
        mFsmId = SharedPreferencesUtil.getFsmId();
        String taskId = dto.getTaskId();
        mCurTaskId.updateValue(taskId);
        int staticType = dto.getStaticType();
        LogUtil2.i("BaseUAvpViewModel[NTSD_V2]", "updateRemoteStsByNts fsmId=", mFsmId, ", reportTaskId =", taskId,
            ", staticType = ", staticType);
        boolean validTaskId = ValidationUtils.isValidTaskId(taskId);
        if (!validTaskId || ValidationUtils.isValidTaskId(mFsmId) && mFsmId.equals(taskId)) {
            mRemoteStatistics.postValue(new Pair<>(dto, 2));
        }
        if (validTaskId && !taskId.equals(mFsmId)) {
            mRemoteStatistics.postValue(new Pair<>(dto, 1));
            ParkFinishViewModel parkFinishViewModel = ViewModelFactory.getViewModel(ParkFinishViewModel.class);
            LogUtil2.i("BaseUAvpViewModel[NTSD]", "updateRemoteStsByNts parkFinishViewModel=", parkFinishViewModel);
            if (parkFinishViewModel != null && !parkFinishViewModel.isSendStatisticAsk() && staticType != 1) {
                LogUtil2.i("BaseUAvpViewModel[NTSD]", "updateRemoteStsByNts send STATISTIC_ACK!");
                parkFinishViewModel.setSendStatisticAsk(true);
                UAvpModule.sendCommand(Command.STATISTIC_ACK);
            }
        }
    }

    private void updateRoadPointsResult(@NonNull ParkingMatchResult matchResult, long targetParkingSlotId, ParkSlotInfo2 uiInfo) {
        // The track lines match only when the road points are valid and the target slot id equals
        // the matched spot's id. A missing target slot counts as no match.
        ParkingSlotV2 targetSlot = matchResult.getTargetsSlot();
        LogUtil2.i("BaseUAvpViewModel[PS2]", "setTrackingLinesCallback updatePoseInfo targetSlot=",
            targetSlot != null ? targetSlot.toString() : null);

        boolean isTrackLinesMatch = false;
        if (targetSlot != null) {
            isTrackLinesMatch = targetSlot.getParkingSlotId() == targetParkingSlotId;
        }
        uiInfo.setIsTrackLinesMatch(matchResult.isValidRoadPoints() && isTrackLinesMatch);
        mCurSelectUiInfo.updateValue(uiInfo);
    }

    private void updateStartParkClick() {
        // Only free slot V2 targets chosen through BPL mark both start and nearby park as clicked.
        TargetData targetData = mUserAction.getTargetData().getValue();
        boolean isBplTriggerBySelectSlot = Boolean.TRUE.equals(mIsBplTriggerBySelectSlot.getValue());
        if (ParkingElementHelper.isFreeSlotV2(targetData) && isBplTriggerBySelectSlot) {
            LogUtil2.i("BaseUAvpViewModel[PS2]", "commandState == updateStartParkClick");
            setIsStartParkClicked(Boolean.TRUE);
            setIsNearbyParkClicked(Boolean.TRUE);
        }
    }

    private void updateTargetInfo(@NonNull TargetData targetData, int parkSlotStatus, List<ParkSlotDirection> parkInDirections) {
        // Mutates the target in place and publishes it again.
        targetData.setParkSlotStatus(parkSlotStatus);
        targetData.setActualSupportParkInDirection(parkInDirections);
        mUserAction.updateTargetData(targetData);
    }

    private void updateVehicleState() {
        // Nothing happens without vehicle condition. A new vehicle state is posted only when it
        // differs.
        if (mVehicleCondition.getValue() == null) {
            return;
        }
        int gear = mVehicleCondition.getValue().getGear();
        int powerOnStatus = mVehicleCondition.getValue().getPowerOnStatus();
        VehicleState vehicleState = VehicleState.getVehicleState(gear, powerOnStatus);
        LogUtil2.i("BaseUAvpViewModel", "updateVehicleState gear: ", gear, " powerOnStatus: ", powerOnStatus, " VehicleState: ", vehicleState);
        if (!vehicleState.equals(mVehicleState.getValue())) {
            mVehicleState.updateValue(vehicleState);
        }
    }

    private void updateViewActions(String errorCode) {
        // Each flag is true unless the error code names its own failure, so one error turns off
        // only its flag.
        boolean isNotVehicleOwner = ErrorCode.CURRENT_USER_NOT_VEHICLE_OWNERS.getCode().equals(errorCode);
        mViewAction.setVehicleOwnerTag(!isNotVehicleOwner);
        boolean isFunctionClosed = ErrorCode.SMART_DRIVING_REPORT_NOT_OPEN.getCode().equals(errorCode)
            || ErrorCode.USER_EXPERIENCE_VERSION_NOT_ENABLED.getCode().equals(errorCode);
        mViewAction.setFunctionOpened(!isFunctionClosed);
        boolean isVersionNotEnough = ErrorCode.USER_EXPERIENCE_VERSION_NOT_ENOUGH.getCode().equals(errorCode);
        mViewAction.setIsVersionEnough(!isVersionNotEnough);
    }

    private void updateWrongTime() {
        // Posts only when the config flag differs, treating a null LiveData value as false.
        if (Boolean.TRUE.equals(mIsWrongTime.getValue()) != UAvpConfig.getInstance().getIsWrongTime()) {
            mIsWrongTime.updateValue(UAvpConfig.getInstance().getIsWrongTime());
            LogUtil2.i("BaseUAvpViewModel", "update mIsWrongTime: " + UAvpConfig.getInstance().getIsWrongTime());
        }
    }

    public void addMapViewListener(@NonNull UAvpMapView mapView) {
        // Registers the conversion, target-change and route-change callbacks. The lifecycle
        // observer runs once when the map is created and then removes itself. The floor and
        // tracking-line callbacks are installed last.
        mapView.getUAvpMap().setOnDataConvertListener(new ViewModelCallback2(this, 4));
        mapView.getUAvpMap().setOnTargetChangedListener((type, target) -> onMapViewTargetChanged(mapView, type, target));
        mapView.getUAvpMap().setOnRouteChangedListener(route -> onRouteChanged(route));
        mapView.getUAvpMap().addMapLifecycleObserver(new MapLifecycleObserver() {
            @Override
            public void onCreate() {
                MainLiveData.updateValue(mIsValetCharge, UAvpModule.isValetCharge());
                UAvpModule.initMapUAvpListener();
                mapView.getUAvpMap().removeMapLifecycleObserver(this);
            }
        });
        initSwitchFloorListener(mapView);
        setTrackingLinesCallback();
    }

    public void calcSummonVpdToGivenLocation(@NonNull UAvpPoint point, boolean isArLocMode) {
        // Walks every road on the car's floor and keeps the strictly nearest point. Without a
        // floor or a road nothing happens.
        int currentCarFloor = CarFloorManager.getInstance().getCurrentCarFloor();
        ElementFloor elementFloor = fecthElementFloor(currentCarFloor);
        if (elementFloor == null) {
            LogUtil2.e("BaseUAvpViewModel", "calcSummonVpdToGivenLocation elementFloor null error!");
            return;
        }
        // Pick the road point nearest to the given location on the car's floor
        ElementMapRoad nearestRoad = null;
        double minDistance = Double.MAX_VALUE;
        UAvpPoint nearestPoint = null;
        for (ElementMapRoad road : elementFloor.getElementMapRoads()) {
            Pair<UAvpPoint, Double> nearest = road.findNearest(point);
            if (nearest == null || !(nearest.second < minDistance)) {
                continue;
            }
            nearestPoint = nearest.first;
            minDistance = nearest.second;
            nearestRoad = road;
        }
        if (nearestRoad == null) {
            return;
        }
        // In AR mode a copy is marked, so the point returned by the road is not changed.
        if (isArLocMode) {
            nearestPoint = new UAvpPoint(nearestPoint);
            nearestPoint.setARLocMode(1);
        }
        // The point goes through onParkingClick as a road target, with the car floor as floor and
        // point type 2.
        onParkingClick(currentCarFloor, 2, nearestRoad.getSid(), nearestPoint, ContextResources.getString(R.string.vpd_my_location_text), "", false);
    }

    public void calcSummonVpdToMyLocation() {
        // Uses the GPS position as the destination. Nothing happens without a coordinate
        // conversion.
        UAvpPoint gpsUTMLocation = getGpsUTMLocation();
        if (gpsUTMLocation == null) {
            return;
        }
        calcSummonVpdToGivenLocation(gpsUTMLocation, false);
    }

    public void clearDestinationFloorId() {
        // Integer.MIN_VALUE is the cleared value that observers see.
        mDestinationFloorId.updateValue(Integer.MIN_VALUE);
    }

    public void clearVpdRouteByExitBack() {
        LogUtil2.i("BaseUAvpViewModel", "clearVpdRoute ==> ByExitBack");
        clearVpdRouteByBack(false);
    }

    public void confirmCancelFavorite(SimpleCallback2 success) {
        // Cancels, as type 1, the favorite kept by onOperateClick, using its point type.
        LogUtil2.i("BaseUAvpViewModel", "other spot confirmCancelFavorite");
        cancelFavorite(ParkingElementHelper.toPointType(mWaitConfirmElement.getType()), 1, mWaitConfirmElement, false, success);
    }

    public void doQueryRoute() {
        // Subscribes only when the module returns a request. The observer joins
        // mCompositeDisposable, so onCleared disposes it.
        io.reactivex.rxjava3.core.Single<TransactionMsg> request = UAvpModule.uavpManagement().requestHttpForQueryRoute();
        if (request != null) {
            DisposableGroup disposable = mCompositeDisposable;
            ViewModelCallback2 operation = new ViewModelCallback2(this, 0);
            IntContextKey key = CommonUtils3.userIdKey;
            CallbackSingleObserver newObserver = new CallbackSingleObserver(operation, key);
            request.subscribe(newObserver);
            disposable.add(newObserver);
        }
    }

    public MainLiveData<AgreementChargeDto> getAgreeChargeDto() {
        return mAgreeChargeLive;
    }

    public LiveData<AgreementContentInfo> getAgreementContentInfo() {
        return mAgreementContentInfo;
    }

    public boolean getArFloorResult() {
        return mIsArFloorSameCarFloor;
    }

    @NonNull
    public LiveData<List<Bitmap>> getAvpCommonPics() {
        return mUserAction.getAvpCommonPics();
    }

    @NonNull
    public LiveData<List<Bitmap>> getAvpPics() {
        return mUserAction.getAvpPics();
    }

    public MainLiveData<Boolean> getBindTsp() {
        return mBindTsp;
    }

    public LiveData<Boolean> getBottomSheetCollapsed() {
        return mBottomSheetCollapsed;
    }

    public MainLiveData<Boolean> getBottomSheetShow() {
        return mBottomSheetShow;
    }

    public MainLiveData<UAvpPoint> getCarPoint() {
        return carPoint;
    }

    public MutableLiveData<String> getChargeTaskId() {
        return mChargeTaskId;
    }

    public MainLiveData<AvpChargeTaskInfoRes> getChargeTaskInfoVo() {
        return mChargeTaskInfoVo;
    }

    public LiveData<Boolean> getChargeTimeoutState() {
        return mChargeTimeoutState;
    }

    public MutableLiveData<Integer> getChargingState() {
        return mChargingState;
    }

    @NonNull
    public LiveData<List<FrequentPlaceItem>> getCollectionItems() {
        return mCollectionItems;
    }

    public LiveData<Integer> getCommandState() {
        return mCommandState;
    }

    public MainLiveData<ParkSlotInfo2> getCurSelectUiInfo() {
        return mCurSelectUiInfo;
    }

    public static void updateChargeTimeout(BaseUAvpViewModel viewModel, Boolean isChargeTimeout) {
        viewModel.updateChargeTimeoutState(isChargeTimeout);
    }

    public static void handleDeviceLocation(BaseUAvpViewModel viewModel, DeviceLocationTopic topic) {
        try {
            viewModel.onDeviceLocationTopic(topic);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static void updateSlotState(BaseUAvpViewModel viewModel, boolean isValid) {
        viewModel.onSlotStateInfoUpdate(isValid);
    }

    public static void handleCarRouteStatus(BaseUAvpViewModel viewModel, TransactionMsg msg) {
        viewModel.onCalculateCarRouteStatusUpdate(msg);
    }

    public static TargetData convertMapTarget(BaseUAvpViewModel viewModel, TargetData targetData) {
        return viewModel.onSelectedTargetDataUpdate(targetData);
    }

    public MainLiveData<String> getCurTaskId() {
        return mCurTaskId;
    }

    public MainLiveData<AvpChargeStationRes> getCurrentChargeStationRes() {
        return mCurrentChargeStationRes;
    }

    public MainLiveData<UAvpParkingAreaInfo> getCurrentParkinglotInfo() {
        return mCurrentParkinglotInfo;
    }

    public MainLiveData<Integer> getDestinationFloorId() {
        return mDestinationFloorId;
    }

    public MainLiveData<AvpLatLng> getDeviceLocation() {
        return mDeviceLocation;
    }

    public LiveData<TransactionMsg> getDownCommonPicMsg() {
        return mDownCommonPicMsg;
    }

    @NonNull
    public LiveData<TransactionMsg> getDownPicMsg() {
        return mDownPicMsg;
    }

    public LiveData<Boolean> getDownloadMapError() {
        return mDownloadMapError;
    }

    public MutableLiveData<SlopeSituation> getEnterSlopeStatus() {
        return mEnterSlopeStatus;
    }

    public LiveData<EntranceInitData> getEntranceInitData() {
        return mViewAction.getEntranceInitData();
    }

    public MainLiveData<String> getErrorExitTxt() {
        return mErrorExitTxt;
    }

    public LiveData<Boolean> getForceShowErrorPage() {
        return mForceShowErrorPage;
    }

    public MainLiveData<HumanRouteMatchResult> getHumanRouteMatchResult() {
        return mHumanRouteMatchResult;
    }

    @NonNull
    public LiveData<TransactionMsg> getInitResult() {
        return mInitResult;
    }

    public MutableLiveData<Boolean> getInitRetryShowLoading() {
        return mInitRetryShowLoading;
    }

    public MainLiveData<ActiveControlVideoEnum> getIsActiveReleaseVideo() {
        return mIsActiveReleaseVideo;
    }

    public LiveData<Boolean> getIsBeginCharge() {
        return mIsBeginCharge;
    }

    public MainLiveData<Boolean> getIsBplTriggerBySelectSlot() {
        return mIsBplTriggerBySelectSlot;
    }

    public MainLiveData<Boolean> getIsCarInSlot() {
        return mIsCarInSlot;
    }

    public LiveData<Boolean> getIsClickCharging() {
        return mViewAction.getIsClickCharging();
    }

    public LiveData<Boolean> getIsClickGotoCancelFavorite() {
        return mIsConfirmCancelFavorite;
    }

    public LiveData<Boolean> getIsClickGotoSummon() {
        return mIsClickGotoSummon;
    }

    public MainLiveData<Boolean> getIsCloudTaskState() {
        return mIsCloudTaskState;
    }

    public MainLiveData<Boolean> getIsExitBtnClick() {
        return mIsExitBtnClick;
    }

    public MainLiveData<Boolean> getIsFinishSummonTask() {
        return mIsFinishSummonTask;
    }

    public MainLiveData<Boolean> getIsFromNoVpdHomeSearch() {
        return mIsFromNoVpdHomeSearch;
    }

    public MainLiveData<Boolean> getIsGoParkSlotV2Clicked() { return mIsGoParkSlotV2Clicked;}

    public MainLiveData<Boolean> getIsLoadingForPrivacyQuery() {
        return mIsLoadingForPrivacyQuery;
    }

    public MainLiveData<Boolean> getIsNearbyParkClicked() {
        return mIsNearbyParkClicked;
    }

    public LiveData<Boolean> getIsParkingPayment() {
        return mIsSupportParkingPayment;
    }

    public MainLiveData<Boolean> getIsPoseCardLocked() {
        return mIsPoseCardLocked;
    }

    public MainLiveData<Boolean> getIsPoseCardMsgSame() {
        return mIsPoseCardMsgSame;
    }

    public MainLiveData<Boolean> getIsSelectByFinishPage() {
        return mIsSelectByFinishPage;
    }

    public LiveData<Boolean> getIsShowChargeDetail() {
        return mViewAction.getIsShowChargeDetail();
    }

    public LiveData<Boolean> getIsShowFinish() {
        return mViewAction.getIsShowFinish();
    }

    public LiveData<Boolean> getIsShowWarningFloatBanner() {
        return mIsShowWarningFloatPanel;
    }

    public MainLiveData<Boolean> getIsStartParkClicked() {
        return mIsStartParkClicked;
    }

    public MainLiveData<Boolean> getIsUserAppBleConnected() {
        return mIsUserAppBleConnected;
    }

    public MutableLiveData<Boolean> getIsVPDDoubleCheckDialogShowing() {
        return mIsVPDDoubleCheckDialogShowing;
    }

    public MutableLiveData<Boolean> getIsValetCharge() {
        return mIsValetCharge;
    }

    public MainLiveData<Boolean> getIsVehicleBleConnected() {
        return mIsVehicleBleConnected;
    }

    public MainLiveData<Boolean> getIsVpdDistanceComplianceSatisfied() {
        return mIsVpdDistanceComplianceSatisfied;
    }

    public LiveData<Boolean> getIsWrongTime() {
        return mIsWrongTime;
    }

    @NonNull
    public LiveData<LastInSpotData> getLastInSpotData() {
        return mLastInSpotData;
    }

    @NonNull
    public LiveData<TaskStatisticsDto> getLocalStatistics() {
        return mLocalStatistics;
    }

    public CityItem getLocationCityItem() {
        return mLocationCityItem;
    }

    public MainLiveData<MapState> getMainMapState() {
        return mainMapState;
    }

    public LiveData<MainPageMapMode> getMainPageMapMode() {
        return mMainPageMapMode;
    }

    @NonNull
    public LiveData<MapInfo> getMapInfo() {
        return mMapInfo;
    }

    @NonNull
    public LiveData<List<UAvpFavoriteInfo>> getMapMarkers() {
        return mMapMarkers;
    }

    @NonNull
    public MessageController getMsgController() {
        return mMsgController;
    }

    @NonNull
    public LiveData<Integer> getNetWorkState() {
        return mNetWorkState;
    }

    public MainLiveData<NewPicMsgState> getNewPicMsgState() {
        return mNewPicMsgState;
    }

    public NonVpdMapDownloadHelper getNonVpdMapDownloadHelper() {
        // Created on first use. Later calls return the same helper, so any state it keeps survives
        // repeated registrations.
        if (mNonVpdMapDownloadHelper == null) {
            mNonVpdMapDownloadHelper = new NonVpdMapDownloadHelper();
        }
        return mNonVpdMapDownloadHelper;
    }

    public NonVpdMapRemoveHelper getNonVpdMapRemoveHelper() {
        if (mNonVpdMapRemoveHelper == null) {
            mNonVpdMapRemoveHelper = new NonVpdMapRemoveHelper();
        }
        return mNonVpdMapRemoveHelper;
    }

    public LiveData<NonVpdRealState> getNonVpdRealState() {
        return mNonVpdRealState;
    }

    public NonVpdVehiclePositionUpdater getNonVpdVehiclePositionUpdater() {
        if (mNonVpdVehiclePositionUpdater == null) {
            mNonVpdVehiclePositionUpdater = new NonVpdVehiclePositionUpdater();
        }
        return mNonVpdVehiclePositionUpdater;
    }

    public NormalAvpMapLeaveHelper getNormalAvpMapLeaveHelper() {
        // Returns the same helper each time, so its callback counter keeps counting across
        // registrations.
        if (mNormalAvpMapLeaveHelper == null) {
            mNormalAvpMapLeaveHelper = new NormalAvpMapLeaveHelper();
        }
        return mNormalAvpMapLeaveHelper;
    }

    public void getParkPayAgreementContent() {
        // Loads the agreement on the IO scheduler and publishes it on the main thread. Failures
        // are only logged, and the callback joins mCompositeDisposable.
        Observable observable = WebApiClient.getInstance()
                .getAgreementContent()
                .subscribeOn(IoScheduler.INSTANCE)
                .observeOn(AndroidSchedulers.mainThread());
        StandardResponseCallback<AgreementContentDto> callback = new StandardResponseCallback<AgreementContentDto>() {
            @Override
            public void handleResponseData(@NonNull AgreementContentDto result) {
                AgreementContentInfo agreementInfo = new AgreementContentInfo(
                        result.getServiceVersion(),
                        result.getTitle(),
                        result.getContent(),
                        result.getServiceCode(),
                        result.getCreateTime(),
                        result.getOperator());
                LogUtil2.i("BaseUAvpViewModel", "getParkPayAgreementContent result => ",
                    agreementInfo);
                MainLiveData.updateValue(mAgreementContentInfo, agreementInfo);
            }

            @Override
            public void handleTransactionMsg(TransactionMsg msg) {
                if (msg.isFailure()) {
                    LogUtil2.i("BaseUAvpViewModel", "getParkPayAgreementContent failure msg => ",
                          msg);
                }
            }
        };
        observable.subscribe(callback);
        mCompositeDisposable.add(callback);
    }

    public ParkingCityInfo getParkingCity() {
        return mParkingCity;
    }

    public ParkingLightResultListener getParkingLightResultListener() {
        return mParkingLightResultListener;
    }

    public LiveData<ParkingPaymentInfo2> getParkingPaymentSupportedInfo() {
        return mParkingPaymentSupportedInfo;
    }

    public MainLiveData<String> getPicId() {
        return mPicId;
    }

    public LiveData<String> getPoi() {
        return poi;
    }

    public UAvpPreviewRouteView getPreviewRouteView() {
        return UAvpModule.getPreviewRouteView();
    }

    public LiveData<Boolean> getRealShowFullView() {
        return mRealShowFullView;
    }

    @NonNull
    public LiveData<Pair<TaskStatisticsDto, Integer>> getRemoteStatistics() {
        return mRemoteStatistics;
    }

    public MainLiveData<Boolean> getRpaAuthorized() {
        return rpaAuthorized;
    }

    public MainLiveData<Boolean> getRpaAvailable() {
        return rpaAvailable;
    }

    public RoadDegreeFilter getSVSNaviStableFrameUtil() {
        return mSVSNaviStableFrameUtil;
    }

    public LiveData<Boolean> getSdIsLoaded() {
        return mSdMapIsLoaded;
    }

    @NonNull
    public LiveData<SelectElement> getSelectedElement() {
        return mViewAction.getSelectedElement();
    }

    public LiveData<ParkingOrder> getSelectedOrder() {
        return mSelectedOrder;
    }

    public MutableLiveData<UAvpParkingAreaInfo> getSelectedParkingArea() {
        return mSelectedParkingArea;
    }

    public LiveData<CityItem> getSelectedParkingCityItem() {
        return mSelectedParkingCityItem;
    }

    public LiveData<Boolean> getShouldForceResumeCameraWhenVPDDoubleCheckDialogExit() {
        return mForceResumeCameraWhenVPDDoubleCheckDialogExit;
    }

    public LiveData<Boolean> getShowBottomPanel() {
        return mShowBottomPanel;
    }

    public MutableLiveData<Boolean> getShowChargingStationItems() {
        return mShowChargingStationItems;
    }

    public MutableLiveData<Boolean> getShowFrequentPlaceItems() {
        return mShowFrequentPlaceItems;
    }

    public LiveData<Boolean> getShowFrequentWidgetLoading() {
        return mShowFrequentWidgetLoading;
    }

    public LiveData<Boolean> getShowParkPicture() {
        return mShowParkPicture;
    }

    @NonNull
    public LiveData<Boolean> getShowSearchFavoriteView() {
        return mViewAction.getShowSearchFavoriteView();
    }

    public LiveData<Boolean> getShowTopBarView() {
        return mShowTopBarView;
    }

    public LiveData<Boolean> getShowTopPanel() {
        return mShowTopPanel;
    }

    public MainLiveData<String> getSlotV2Tips() {
        return mSlotV2Tips;
    }

    public MainLiveData<Boolean> getSmsNeedBind() {
        return mSmsNeedBind;
    }

    @NonNull
    public MainLiveData<SsStateDto> getSsState() {
        return mSsState;
    }

    @NonNull
    public LiveData<TargetData> getTargetData() {
        // Side effect: while roaming during a task, the target data is cleared before it is
        // returned, so every call in that state erases it.
        boolean isInTask = mUAvpRealState.getValue() != null && mUAvpRealState.getValue().isInTask();
        if (isAvpRoam() && isInTask) {
            LogUtil2.i("BaseUAvpViewModel", "roam state, not set target marker.");
            mUserAction.updateTargetData(null);
        }
        return mUserAction.getTargetData();
    }

    @NonNull
    public LiveData<RouteCardAction> getTask() {
        return mTask;
    }

    public Long getTaskStartTime() {
        return mVpdTaskStartTime;
    }

    public LiveData<Long> getTorId() {
        return mTorId;
    }

    public LiveData<Integer> getUAvpCommand() {
        return mUAvpCommand;
    }

    @NonNull
    public LiveData<UAvpRealState> getUAvpRealState() {
        return mUAvpRealState;
    }

    public MainLiveData<UavpGoHereInfo> getUavpGoHereInfo() {
        return mUavpGoHereInfo;
    }

    public MainLiveData<UavpPageState> getUavpPageState() {
        return mUavpPageState;
    }

    @NonNull
    public LiveData<Boolean> getUpdateTargetMaker() {
        return mUpdateTargetMaker;
    }

    public MainLiveData<Boolean> getUseRtc() {
        return mUseRtc;
    }

    @NonNull
    public UserActionViewModel getUserAction() {
        return mUserAction;
    }

    public MutableLiveData<Integer> getVPDDoubleCheckBtnStatus() {
        return mVPDDoubleCheckBtnStatus;
    }

    public LiveData<EnvInfoDto> getVehicleCondition() {
        return mVehicleCondition;
    }

    public MainLiveData<VehicleDistanceInfo> getVehicleDeviceDistance() {
        return mVehicleDeviceDistance;
    }

    public MainLiveData<Integer> getVehicleFloorId() {
        return mVehicleFloorId;
    }

    public MainLiveData<AvpLatLng> getVehicleLocation() {
        return mVehicleLocation;
    }

    public MainLiveData<VehicleNaviMatchInfo> getVehicleNaviMatchInfo() {
        return mVehicleNaviMatchInfo;
    }

    @NonNull
    public MainLiveData<VehicleState> getVehicleState() {
        return mVehicleState;
    }

    @NonNull
    public NaviViewModel getViewAction() {
        return mViewAction;
    }

    public MainLiveData<LawObeyDto> getVpdComplianceInfo() {
        return mVpdComplianceInfo;
    }

    public LiveData<ParkingOrder> getWaitPayOrder() {
        return mWaitPayOrder;
    }

    public LiveData<List<AvpPncWarnInfo>> getWarnInfos() {
        return mWarnInfos;
    }

    public boolean hasBluetoothAndRpaCheck() {
        // True only if the ADS provider has both the continuous Bluetooth send method and the RPA
        // check method.
        return ReflectMethodChecker.hasSendBluetoothContinuousMethod(
                AdsStartManagerInner.getInstance().getAdsProvider())
                && ReflectMethodChecker
                .hasStartRpaCheckMethod(AdsStartManagerInner.getInstance().getAdsProvider());
    }

    public void hideBottomLayout(boolean smoothScroll) {
        // State 3 switches to the last route target's floor if another is shown, then resets the
        // last route. State 4 switches to the car's floor when isCarAtCurrentShowFloor holds,
        // cancels the target and shows an auto-roam element. Any other state resets route and
        // selection, stops the heartbeat and clears the VPD route, with smoothScroll used as the
        // force-back flag.
        int selectTargetState = mUserAction.getSelectTargetState();
        LogUtil2.i("BaseUAvpViewModel", "hideBottomLayout SelectTargetState = ", selectTargetState);
        switch (selectTargetState) {
            case 3: {
                TargetData targetData = UAvpModule.getLastRouteTarget();
                // 检查停车位所在楼层和当前地图展示的楼层是否一致
                // 如果不一致,则切换到停车位所在层
                if (targetData != null && CarFloorManager.getInstance().getCurrentShowFloor() != targetData.getFloor()) {
                    switchFloor(targetData.getFloor());
                }
                UAvpModule.sendCommand(Command.RESET_LAST_ROUTE);
                break;
            }
            case 4: {
                if (CarFloorManager.getInstance().isCarAtCurrentShowFloor()) {
                    switchFloor(CarFloorManager.getInstance().getCurrentCarFloor());
                }
                UAvpModule.sendCommand(Command.CANCEL_TARGET);
                mUserAction.updateTargetData(null);
                mViewAction.updateSelectElement(ParkingElementHelper.toAutoRoamSelectElement(true));
                break;
            }
            default: {
                resetRouteAndSelectElement();
                VpdHeartUtils.setIsNeedVpdHeart(false, "hideBottomLayout");
                clearVpdRouteByBack(smoothScroll);
            }
        }
    }

    public void initUAvp(@NonNull LifecycleOwner owner, @NonNull UAvpMapView view, UserTokenProvider provider,
            VehicleRemoteController controller, ChargeRemoteController chargeController,
            SignProtectedProvider signProvider, RpaRdaNavigator rpaRdaProvider) {
        LogUtil2.i("BaseUAvpViewModel", "VEHICLE_TYPE = ", UAvpConfig.getInstance().getVehicleType());
        LogUtil2.i("BaseUAvpViewModel", "SDK_VERSION = ", VpdUtils.getSdkVersion());
        LogUtil2.i("BaseUAvpViewModel", "machine info = ",
                WebSettings.getDefaultUserAgent(AppContextHolder.getApp().getApplicationContext()));
        // The map view, load listener and map listeners are set on every call; only the provider
        // hand-over is repeated after the first call.
        mUserAction.setMapView(view);
        view.addLoadListener(() -> onUAvpSdMapLoaded());
        addMapViewListener(view);
        UAvpModule.initWhenLifeCycleConstruct();
        if (mIsInit) {
            LogUtil2.i("BaseUAvpViewModel", "initUAvp isInit Already");
            UAvpModule.setUserTokenProvider(provider);
            UAvpModule.setVehicleRemoteController(controller, chargeController);
            UAvpModule.setSignProtectedProvider(signProvider);
            UAvpModule.setRpaRdaProvider(rpaRdaProvider);
            return;
        }
        // From here the setup runs once: listeners are registered and the message controller gets
        // its sources before the module is initialised.
        mIsInit = true;
        initClearable(owner);
        initMapConfig(view);
        initModuleListener();
        mMsgController.addMessageSource(mCommandState, mUAvpCommand, mUAvpRealState, mTorId, mWarnInfos,
                mUserAction.getRoute(), mUserAction.getBattery(), mNetWorkState, mIsWrongTime, mEnterSlopeStatus,
                mChargeTimeoutState, mIsBeginCharge, mEnterSlopeStatus, mViewAction.getSelectedElement());
        UAvpModule.init(owner, provider, controller, chargeController, signProvider, rpaRdaProvider);
        initMapListener();
    }

    @Override
    public void onAutoSvsPathClick(View view) {
        onCalcSvsPathUseGpsLoc();
    }

    public void onButtonStateUpdate(Integer state) {
        // Null states are ignored. The first state is stored and timed at once.
        if (state == null) {
            LogUtil2.i("BaseUAvpViewModel", "onButtonStateUpdate state == null");
            return;
        }
        Integer lastState = mCommandState.getValue();
        LogUtil2.i("BaseUAvpViewModel", "onButtonStateUpdate lastState = ", lastState, " state = ", state);
        if (lastState == null) {
            mCommandState.postValue(state);
            onUpdateCommandState(state);
            return;
        }
        // A change from 1 to 7 marks the task started and enters the execute state on the main
        // thread, directly or posted. The new state is then posted and timed.
        if (lastState == 1 && state == 7) {
            LogUtil2.i("BaseUAvpViewModel", "onButtonStateUpdate => 开始在【",
                    ThreadUtils.isInMain() ? "主" : "子", "】线程");
            mMsgController.setIsStartTask(true);
            // 进入执行任务的操作需在主线程完成
            if (ThreadUtils.isInMain()) {
                removeCarInSpotListener();
                mUserAction.enterExecuteUAvpTask();
            } else {
                ThreadUtils.runOnMain(() -> {
                    removeCarInSpotListener();
                    mUserAction.enterExecuteUAvpTask();
                });
            }
        }
        LogUtil2.i("BaseUAvpViewModel", "onButtonStateUpdate set state = ", state);
        mCommandState.postValue(state);
        onUpdateCommandState(state);
    }

    @Override
    public void onContinueClick(View view) {
        // Refused while the command state is 6, which the log calls EXIT_LOADING. Otherwise a free
        // slot V2 start is marked, a wrong phone time is warned about, and CONTINUE is sent.
        if (ViewClickUtils.isClickTooQuick(view != null ? view.getId() : 0)) {
            return;
        }

        LogUtil2.i("BaseUAvpViewModel", "UAction --- DriveContinue");
        Integer commandState = mCommandState.getValue();
        if (commandState != null && commandState == 6) {
            ToastUtil.showUiToast(ContextResources.getString(R.string.park_state_update_loading_warn));
            LogUtil2.i("BaseUAvpViewModel", "commandState == ButtonLoadState.EXIT_LOADING");
            return;
        }
        updateStartParkClick();
        UAvpModule.setUserAction("DRIVE_CONTINUE");
        handleWrongTime();
        LogUtil2.i("BaseUAvpViewModel", "onPauseClick handleWrongTime");
        UAvpModule.sendCommand(Command.CONTINUE);
        kpiReportVpdNetState(Command.CONTINUE);
    }

    @Override
    public void onExitClick(View view) {
        // During charge RPA parking the exit goes to the discontinue-charging listener; otherwise
        // it runs at once.
        if (ViewClickUtils.isClickTooQuick(view != null ? view.getId() : 0)) {
            return;
        }
        setIsExitBtnClick(true);
        LogUtil2.i("BaseUAvpViewModel", "onExitClick");
        if (UAvpModule.isChargeRpaParking()) {
            mDiscontinueChargingListener.onSuccess("BaseUAvpViewModel");
        } else {
            onExitClickExecute();
        }
    }

    public void onExitClickExecute() {
        // Refused while the command state is 5, which the log calls CONTINUE_LOADING. Clears the
        // start and go-park flags, sends EXIT and passes the current command to the module.
        LogUtil2.i("BaseUAvpViewModel", "UAction --- DriveExit");
        Integer commandState = mCommandState.getValue();
        if (commandState != null && commandState == 5) {
            ToastUtil.showUiToast(ContextResources.getString(R.string.park_state_update_loading_warn));
            LogUtil2.i("BaseUAvpViewModel", "commandState == ButtonLoadState.CONTINUE_LOADING");
            return;
        }
        setIsStartParkClicked(false);
        setIsGoParkSlotV2Clicked(false);
        UAvpModule.setUserAction("DRIVE_EXIT");
        UAvpModule.sendCommand(Command.EXIT);
        UAvpModule.setExitState(mUAvpCommand.getValue());
        kpiReportVpdNetState(Command.EXIT);
    }

    public void onControlMapVisualClick() {
        // In SD-only mode the SD map is centred on the car; otherwise mUserAction toggles overview
        // and car centre.
        if (isOnlySdMap()) {
            if (mUserAction.getMapView() != null) {
                mUserAction.getMapView().onShowSdSelfCarCenter(true);
            }
        } else {
            mUserAction.onControlMapVisualClick(mViewAction.isOnSvsNavi());
        }
    }

    public void onEpdParkFinishFragmentDestroy() {
        // Same picture and statistics reset as onParkFinishFragmentDestroy, but the real state,
        // calc status and vehicle condition stay as they are.
        resetRemoteStatistics();
        resetLocalStatistics();
        setIsBplTriggerBySelectSlot(Boolean.FALSE);
        updatePicByWsTsMsg(null);
        getUserAction().updateAvpPics(null);
        setDownPicMsg(null);
        setNewPicMsgState(NewPicMsgState.NONE);
        setPicId("-1");
    }

    public void onFirstFavoriteClick(int type, SelectElement selectElement,
                                     TargetData targetData, boolean isFormChargeTab) {
        // A first favorite of an element that is not yet a favorite gets the next default name for
        // its point type, and a further default name derived from that name.
        if (selectElement == null) {
            return;
        }
        if (targetData == null) {
            ToastUtil.showUiToast(ContextResources.getString(R.string.vpd_no_target_info_tip));
            return;
        }

        if (type == 1 && !selectElement.isFavorite()) {
            selectElement.setName(UAvpModule.getNextDefaultName(TypeConverter2.toPointType(targetData)));
            selectElement.setNameSourceType(1);
            selectElement.setDefaultName(UAvpModule.getNextDefaultName(selectElement.getName()));
        }
        onOperateClick(type, selectElement, targetData, isFormChargeTab);
    }

    public void onOperateClick(int type, SelectElement element, TargetData targetData, boolean isFormChargeTab) {
        // Type 1 on a favorite perception or DIY spot waits for confirmation. Otherwise a cancel
        // covers a favorite (type 1) or a tag whose target tag is 0; type 2 stores a pose for
        // favorites and only shows it for others; type 3 republishes the direction; everything
        // else upserts.
        if (onOperateClickProtect(element, targetData)) {
            return;
        }
        LogUtil2.i("BaseUAvpViewModel", "onOperateClick() type = ", type, ", element => ", element, ", target => ",
                targetData);
        if (type == 1 && element.isFavorite() && targetData.isPerceptionOrDiySpot()) {
            // 等待用户确认后再取消收藏
            mWaitConfirmElement = element;
            mIsConfirmCancelFavorite.postValue(true);
            return;
        }
        mIsConfirmCancelFavorite.postValue(false);
        if ((type == 1 && element.isFavorite())
                || (type == 0 && element.getTargetTag() == 0)) {
            int pointType = ParkingElementHelper.toPointType(element.getType());
            cancelFavorite(pointType, type, element, isFormChargeTab,
                    () -> mViewAction.updateSelectElement(element));
        } else if (type == 2) {
            if (element.isFavorite()) {
                upsertRecord(type, element, targetData, false,
                        () -> mViewAction.updateSelectElement(element));
            } else {
                element.setPose(element.getTargetPose());
                mViewAction.updateSelectElement(element);
            }
        } else if (type == 3) {
            element.setTargetSlotDirection(element.getTargetSlotDirection());
            mViewAction.updateSelectElement(element);
        } else {
            upsertRecord(type, element, targetData, isFormChargeTab, 
                    () -> mViewAction.updateSelectElement(element));
        }
    }

    public void onCalculateRouteClickExecute(RouteCardAction cardBeanDto) {
        // A null card falls back to the shared task. The summon flag and the BPL lock are reset
        // before the task type is set and the calculation starts.
        mViewAction.setIsCalcRouteStatus(true);
        if (cardBeanDto == null) {
            cardBeanDto = Task.get();
        }
        
        mIsClickGotoSummon.postValue(cardBeanDto.getTaskType().isSummon());
        LogUtil2.i("CALC_TYPE_CHANGE", "mIsClickGotoSummon: " + mIsClickGotoSummon.getValue());
        resetLockBplState();
        setTaskType(cardBeanDto.getTaskType());
        
        cardBeanDto.onCalculateRouteClick();
    }

    public void onCalcTypeChangeClick(UAvpTaskType type) {
        // Nothing happens when the type is unchanged or there is no target. The target's first
        // floor decides: a different floor is switched to first, and the change runs once that map
        // is created.
        LogUtil2.i("BaseUAvpViewModel", "onCalcTypeChangeClick==>", type);
        if (Task.get().getTaskType() == type) {
            LogUtil2.i("BaseUAvpViewModel", "onCalcTypeChangeClick==>Task.get().getTaskType() == type");
            return;
        }
        TargetData targetData = getTargetData().getValue();
        if (targetData == null) {
            LogUtil2.i("BaseUAvpViewModel", "onCalcTypeChangeClick==>targetData is null");
            return;
        }
        Integer targetFloor = targetData.getTargetPoint().getFloor().get(0);
        // 判断当前页面的楼层和目标位所在的楼层是否一致,如果不一致,则先切换到目标楼层
        if (targetFloor != CarFloorManager.getInstance().getCurrentShowFloor()
                && mUserAction.getMapView() != null) {
            UAvpModule.mapManagement().addMapLifecycleObserver(new MapLifecycleObserver() {
                @Override
                public void onCreate() {
                    doCalcTypeChangeClick(type, targetData);
                    mUserAction.getMapView().getUAvpMap().removeMapLifecycleObserver(this);
                }
            }, false);
            UAvpModule.switchFloor(targetFloor, false);
        } else {
            doCalcTypeChangeClick(type, targetData);
        }
    }

    public void onItemSelectCalcSvsPath(SvsStartPointType startPointType, UAvpPoint selfCarPoint,
            boolean isAutoCalculate, boolean isCancelTarget) {
        // Needs a start point, a coordinate conversion and a vehicle location. The vehicle
        // location in UTM, with y negated, becomes the end point. Map selection stays suspended
        // until the svs path listener resumes it.
        if (selfCarPoint == null) {
            ToastUtil.showUiToast(ContextResources.getString(R.string.abnormal_point_selected_warn));
            return;
        }
        CoordConversion coordinateConversion = CoordConversionStore.getInstance().getCoordinateConversion();
        if (coordinateConversion == null) {
            LogUtil2.e("BaseUAvpViewModel", "onCalcSvsRoutePathClick conversion is null");
            return;
        }
        AvpLatLng location = VehicleLocationService.getInstance().getVehicleLocationLatLng();
        if (location == null) {
            ToastUtil.showUiToast("获取车辆位置失败");
            return;
        }
        double[] result = coordinateConversion.gcj02To30wUtm(location.latitude, location.longitude);
        if (isCancelTarget) {
            UAvpModule.sendCommand(Command.CANCEL_TARGET);
        }
        UAvpModule.sendCommand(Command.CLEAN_HUMAN_ROUTE);
        UAvpModule.querySvsPath(startPointType, isAutoCalculate, selfCarPoint,
                new UAvpPoint(result[0], -result[1], 0.0));
        UAvpModule.suspendSelectEvent(true);
    }

    public void onCalcSvsPathUseGpsLoc() {
        // Nothing happens when no GPS position can be converted.
        UAvpPoint ePoint = getGpsUTMLocation();
        if (ePoint != null) {
            onItemSelectCalcSvsPath(SvsStartPointType.LOC_GPS, ePoint, false, true);
        }
    }

    public void onFloorChanged(FloorInfo floorInfo) {
        switchFloor(floorInfo.getCurrentFloor());
    }

    @Override
    public void onCleared() {
        // Removes the message sources, stops the network timer, disposes subscriptions, ends topic
        // tasks, removes the default handler and drops the listeners set on UAvpModule.
        super.onCleared();
        mMsgController.removeSource(mCommandState, mUAvpCommand, mUAvpRealState, mTorId, mWarnInfos,
                mUserAction.getRoute(), mUserAction.getBattery(), mNetWorkState,
                mChargeTimeoutState, mIsBeginCharge, mEnterSlopeStatus);
        finishBadNetworkCheckTimer();
        mUserAction.onCleared();
        mCompositeDisposable.dispose();
        taskRegistry.onDestroyAllTask();
        ThreadUtils.removeDefaultHandler();
        UAvpModule.setUpdateTargetMakerListener(null);
        removeParkingPaymentDelayRunnable();
        UAvpModule.removeParkingLightsListener(mParkingLightResultListener);
    }

    /**
     * 判断是否只显示SD地图且没有自车位置
     */
    public boolean isSdAndNoLocation(MainPageMapMode mode, AvpLatLng vehicleLocationLatLng) {
        return ParkingElementHelper.onlyShowSdMapView(mode) && vehicleLocationLatLng == null;
    }

    /**
     * 判断是否只显示SD地图
     */
    public boolean isOnlySdMap() {
        return mainMapState != null && mainMapState.getValue() != null
                && MapState.isOnlySd(mainMapState.getValue().getMapEnum());
    }

    /**
     * 获取车辆是否处于上电状态
     */
    @NonNull
    public LiveData<Boolean> isVehiclePowerOn() {
        return mIsVehiclePowerOn;
    }

    public boolean isUavpControlPanel() {
        // True only while a selected element shows the control panel.
        return getSelectedElement().getValue() != null
                && BottomPanelState.UAVP_CONTROL_PANEL.equals(getSelectedElement().getValue().getPanelState());
    }

    public boolean isPrivacyPassed() {
        return mIsPrivacyPassed;
    }

    public boolean isOpenSvsPathUsage() {
        return mViewAction.isOpenSvsAdvancedFunc();
    }

    public void onArBtnTrigger() {
        if (mArBtnTriggerCallback != null) {
            mArBtnTriggerCallback.callback();
        }
    }

    public void onArUserLocFailure() {
        if (mArUserLocFailureCallback != null) {
            mArUserLocFailureCallback.callback();
        }
    }

    public void onArUserLocResultObtained(ArUserLocResultDto arUserLocResultDto) {
        if (mArUserLocObtainedCallback != null) {
            mArUserLocObtainedCallback.callback(arUserLocResultDto);
        }
    }

    public LiveData<Boolean> isParkTaskFinish() {
        return mIsParkTaskFinish;
    }

    public MainLiveData<Boolean> isToAtAnchor() {
        return mIsToAtAnchor;
    }
    
    public boolean isMeetSvsSearchConditions() {
        // 满足svs点选搜图条件(在svs巡航模式),或者主页面VIEW不可见的地图距离不为VPD
        return (CarFloorManager.getInstance().isInSvsPageMode())
                || !(MapState.isVpdState(mainMapState.getValue()));
    }

    public boolean isAccountSameUnderNoAuthLoc() {
        return mIsAccountSameUnderNoAuthLoc;
    }

    public boolean isFreeSlotV2Trigger() {
        // True only for a free slot V2 target chosen through BPL.
        TargetData targetData = mUserAction.getTargetData().getValue();
        Boolean isBplTriggerBySelectSlot = mIsBplTriggerBySelectSlot.getValue();
        final boolean result = ParkingElementHelper.isFreeSlotV2(targetData)
                && Boolean.TRUE.equals(isBplTriggerBySelectSlot);
        return result;
    }

    public boolean isQuickExitFinish() {
        return mIsQuickExitFinish;
    }

    public boolean isShowingBottomLayout() {
        return mViewAction.getSelectedElement().getValue() != null;
    }

    public void onParkFinishFragmentDestroy() {
        // Turns the state OFF and clears calc and task flags, statistics, vehicle condition and
        // pictures, then resets the picture id to "-1".
        updateUAvpRealState(UAvpRealState.OFF);
        mViewAction.setIsCalcRouteStatus(Boolean.FALSE);
        getMsgController().setIsStartTask(false);
        resetRemoteStatistics();
        resetLocalStatistics();
        mVehicleCondition.updateValue(null);
        setIsBplTriggerBySelectSlot(false);

        updatePicByWsTsMsg(null);
        getUserAction().updateAvpPics(null);
        setDownPicMsg(null);
        setNewPicMsgState(NewPicMsgState.NONE);
        setPicId("-1");
    }

    /**
     * 点击车位
     */
    public void onParkingClick(int markerType, int parkId, long vpdParkId,
                               UAvpPoint uavpPoint, String carSpotName,
                               String name, boolean fromFrequentCard) {
        // markerType is used as the floor id and parkId as the point type;
        // calcSummonVpdToGivenLocation passes the car floor and 2. Warnings are checked the same
        // way as in onActualCalcRouteClick.
        setIsSelectByFinishPage(false);
        setIsBplTriggerBySelectSlot(false);
        boolean isOpenSvsAdvanceFun = mViewAction.isOpenSvsAdvancedFunc();

        WarnTipUtils.WarnUiDto frequentPathCardUiDto =
            WarnTipUtils.getWarnUiDto(mMapInfo.getValue(), mainMapState.getValue(),
                markerType, mVehicleState.getValue(), isOpenSvsAdvanceFun, false, fromFrequentCard,
                mNonVpdRealState.getValue());
        if (frequentPathCardUiDto.isTerminalConnectWarn) {
            UAvpModule.reQueryTerminalConnection();
        }
        if (frequentPathCardUiDto.warnType == WarnUiType.WARN_TIPS) {
            ToastUtil.showUiToast(frequentPathCardUiDto.content);
            return;
        }
        if (frequentPathCardUiDto.warnType == WarnUiType.WARN_DIALOG) {
            UavpGoHereInfo uavpGoHereInfo = new UavpGoHereInfo(uavpPoint,
                    UavpGoHereInfo.SourceTag.GO_HERE_FREQUENT_CARD,
                    ValidationUtils.isNotEmpty(carSpotName) ? carSpotName : name, markerType);
            WarnTipUtils.showSvsConfirmDialog(frequentPathCardUiDto.content, uavpGoHereInfo, mUavpGoHereInfo);
            return;
        }

        // While charging, the selection runs only after the discontinue-charging listener calls
        // back.
        if (UAvpModule.isCharging()) {
            mDiscontinueChargingListener.onSuccess(new SuccessListener<Object>() {
                @Override
                public void onSuccess(Object data) {
                    selectMapPoint(2, markerType, parkId, vpdParkId, uavpPoint, carSpotName,
                        new ViewModelCallback(BaseUAvpViewModel.this, parkId, 1));
                }
            });
            return;
        }
        selectMapPoint(2, markerType, parkId, vpdParkId,
            uavpPoint, carSpotName, new ViewModelCallback(this, parkId, 1));
    }

    /**
     * 暂停
     */
    @Override
    public void onPauseClick(View view) {
        // Sends PAUSE. A pause during charging reports the charge KPI, any other pause the network
        // KPI.
        if (ViewClickUtils.isClickTooQuick(view != null ? view.getId() : 0)) {
            return;
        }
        LogUtil2.i("BaseUAvpViewModel", "UAction --- DrivePause");
        setIsStartParkClicked(false);
        UAvpModule.setUserAction("DRIVE_PAUSE");
        UAvpModule.sendCommand(Command.PAUSE);
        setIsExitBtnClick(false);

        // 暂停后要埋点补发vpd断链
        if (Boolean.TRUE.equals(getIsBeginCharge().getValue())) {
            UAvpModule.kpiChargeReport("30507");
        } else {
            kpiReportVpdNetState(Command.PAUSE);
        }
    }

    /**
     * 恢复规划路线
     */
    public void onResetCalculateRouteClick() {
        // Roam targets restart auto roam, charge RPA parking restarts its own calculation, and
        // anything else recalculates the shared task.
        mViewAction.setIsCalcRouteStatus(true);
        SelectElement value = getViewAction().getSelectedElement().getValue();

        if (value != null && value.isRoamTarget()) {
            LogUtil2.i("BaseUAvpViewModel", "UAction --- GoRouteLoading", "==> AUTO_ROAM_TO_SPOT");
            UAvpModule.uavpManagement().handleAutoRoamVPD();
        } else if (UAvpModule.isChargeRpaParking()) {
            UAvpModule.handleChargeCalculateCarRoute();
        } else {
            LogUtil2.i("BaseUAvpViewModel", "UAction --- GoRouteLoading", "==>", Task.get());
            Task.get().onCalculateRouteClick();
        }

    }

    /**
     * 开始自动漫游
     */
    public void onStartAutoRoamRequest() {

        // Same warning checks, on the car's floor. A go-here dialog uses an empty point and the
        // Integer.MIN_VALUE floor. Otherwise auto roam starts with a roam element shown.
        boolean isOpenSvsAdvanceFun = mViewAction.isOpenSvsAdvancedFunc();

        WarnTipUtils.WarnUiDto searchPathCardUiDto =
            WarnTipUtils.getWarnUiDto(mMapInfo.getValue(), mainMapState.getValue(),
                CarFloorManager.getInstance().getCurrentCarFloor(), mVehicleState.getValue(), isOpenSvsAdvanceFun,
                false, false, mNonVpdRealState.getValue());
        if (searchPathCardUiDto.isTerminalConnectWarn) {
            UAvpModule.reQueryTerminalConnection();
        }
        if (searchPathCardUiDto.warnType == WarnUiType.WARN_TIPS) {
            ToastUtil.showUiToast(searchPathCardUiDto.content);
            return;
        }
        if (searchPathCardUiDto.warnType == WarnUiType.WARN_DIALOG) {
            UavpGoHereInfo uavpGoHereInfo = new UavpGoHereInfo(new UAvpPoint(),
                    UavpGoHereInfo.SourceTag.GO_HERE_FREQUENT_CARD,
                    ContextResources.getString(R.string.hint_component_svs_search_and_collection),
                    Integer.MIN_VALUE);
            WarnTipUtils.showSvsConfirmDialog(searchPathCardUiDto.content, uavpGoHereInfo, mUavpGoHereInfo);
            return;
        }
        UAvpModule.uavpManagement().handleAutoRoamVPD();
        mViewAction.setIsCalcRouteStatus(true);
        setIsClickGotoSummon(true);
        mViewAction.updateSelectElement(ParkingElementHelper.toAutoRoamSelectElement(false));
    }

    @Override
    public void onStartClick(View view) {
        // Switches to the car's floor before START. It clears the exit and charge timeout flags,
        // cancels the countdown, and updates charge parking when in charge RPA parking.
        if (ViewClickUtils.isClickTooQuick(view != null ? view.getId() : 0)) {
            return;
        }
        LogUtil2.i("BaseUAvpViewModel", "UAction --- DriveStart");

        UAvpModule.switchFloor(CarFloorManager.getInstance().getCurrentCarFloor(), false);

        updateStartParkClick();
        UAvpModule.setUserAction("DRIVE_START");
        UAvpModule.sendCommand(Command.START);
        kpiReportVpdNetState(Command.START);
        setIsExitBtnClick(false);
        mChargeTimeoutState.postValue(false);

        UAvpModule.cancelOperationalCountdown();

        if (UAvpModule.isChargeRpaParking()) {
            LogUtil2.i("BaseUAvpViewModel", "onStartClick == UAvpModule.isChargeRpaParking()");
            UAvpModule.updateChargeParkingState();
        }
    }

    public void onSummonBubbleClick(LastInSpotData lastInSpotData, boolean isInverseCalcLoading) {
        LogUtil2.i("BaseUAvpViewModel", "onSummonBubbleClick, isInverseCalcLoading is",
                isInverseCalcLoading, " , UavpPageState = ", CarFloorManager.getInstance().isInDefaultPageMode());

        // The bubble cancels the current target first; without in-spot info it stops there. The
        // control panel is used when the spot is already the route target or the page is not in
        // default mode.
        if (ViewClickUtils.isClickBubbleTooQuick()) {
            return;
        }
        UAvpModule.sendCommand(Command.CANCEL_TARGET);
        TargetData target = lastInSpotData.getInSpotInfo();
        if (target == null) {
            return;
        }

        ElementRoute oldRoute = mUserAction.getRoute().getValue();
        boolean cardOffset = oldRoute != null && target.equals(oldRoute.getTarget());

        BottomPanelState state = (cardOffset || !CarFloorManager.getInstance().isInDefaultPageMode())
            ? BottomPanelState.UAVP_CONTROL_PANEL : BottomPanelState.SELECTED_ELEMENT_PANEL;
        SelectElement selectElement = ParkingElementHelper.toSelectedElement(target, state, _getCurrentTask());
        selectElement.setLastInSpotData(lastInSpotData);
        if (isInverseCalcLoading) {
            selectElement.setCalcMsg(TransactionMsg.loadingMsg());
        }
        mViewAction.postSelectElement(selectElement);
        target.setName(selectElement.getName());
        mUserAction.updateTargetData(target);
    }

    /**
     * 切换车头的朝向 显示第一个点的朝向或者反转朝向
     */
    public void onSwitchVehicleDirectionClick(boolean isFirst) {
        // Flips the road vector selection when present and redraws the moving car; with no target
        // the redraw receives null.
        TargetData target = mUserAction.getTargetData().getValue();
        if (target != null && target.getVectorRoadInfos() != null) {
            target.getVectorRoadInfos().switchSelection();
        }

        mUserAction.getMapView().drawMovingCarOnMap(target, true);
    }

    public void onUpdateTargetMakerListener(TargetData targetData) {
        // Refreshes favorite and target markers on the map view held by mUserAction.
        UAvpMapView mapView = mUserAction.getMapView();
        updateMapFavoriteInfo(mapView, targetData, false);
    }

    /**
     * 查询是否支持车位绑定
     */
    public void querySupportLotBind() {
        // Reads the conditions on IO and updates TSP binding and SMS need on the main thread.
        // Failures are only logged.
        LogUtil2.i("BaseUAvpViewModel", "querySupportLotBind start");

        UAvpModule.serviceManagement().getConditionV2().subscribeOn(IoScheduler.INSTANCE)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new StandardResponseCallback<FusionConditions>() {
                @Override
                public void handleResponseData(@NonNull FusionConditions bindingInfo) {
                    final boolean bindTsp = bindingInfo.isBindTsp();
                    LogUtil2.i("BaseUAvpViewModel", "getSupportLotBind bindingInfo:", bindTsp);
                    MainLiveData.updateBoolean(mBindTsp, bindTsp);
                    boolean isSmsSupported = bindingInfo.isSmsSupported();
                    LogUtil2.i("BaseUAvpViewModel", "getSupportLotBind isSmsSupported:", isSmsSupported);
                    MainLiveData.updateBoolean(mSmsNeedBind, !bindTsp && !isSmsSupported);
                }

                @Override
                public void handleTransactionMsg(TransactionMsg message) {
                    if (message.isFailure()) {
                        LogUtil2.e("BaseUAvpViewModel", "getSupportLotBind failed:", message.getMessage());
                    }
                }
            });
    }

    public void release(LifecycleOwner owner) {
        // Releases the module first, then every view model registered with the owner's
        // ClearerViewModel.
        UAvpModule.release();
        releaseAndRemoveLister(owner);
    }

    public void releaseAndRemoveLister(LifecycleOwner owner) {
        ClearerViewModel releaseViewModel = ViewModelExt.getViewModel(owner, ClearerViewModel.class);
        if (releaseViewModel == null) {
            LogUtil2.e("BaseUAvpViewModel", "ClearerViewModel 创建失败!");
        } else {
            releaseViewModel.releaseAllViewModel();
        }
    }

    /**
     * 释放充电资源
     */
    public void releaseCharge() {
        // Marks charging as clicked but not begun, ends the charge task, and requests cancellation
        // with a fresh callback.
        setIsClickCharging(true);
        setIsBeginCharge(false);
        UAvpModule.setIsChargeTask(false);
        UAvpModule.setChargeAppointCancelListener(new ChargeRpaCallback());
        UAvpModule.requestChargeCancel(null);
    }

    /**
     * 移除车辆入位监听
     */
    public void removeCarInSpotListener() {
        // Unregisters the in-spot listener and clears the last-in-spot data, so panels built from
        // it disappear.
        LogUtil2.i("BaseUAvpViewModel", "removeCarInSpotListener mOnCarSpotListener = ", mOnCarSpotListener);
        UAvpModule.removeOnCarInSpotListener(mOnCarSpotListener);
        LastInSpotData data = mLastInSpotData.getValue();
        if (data != null) {
            mLastInSpotData.updateValue(null);
        }
        if (mOnCarSpotListener != null) {
            mOnCarSpotListener = null;
        }
    }

    /**
     * 移除停车缴费的延时任务
     */
    public void removeParkingPaymentDelayRunnable() {
        // Removes both payment runnables from the default handler and nulls them.
        if (mDelayedRunnable != null) {
            ThreadUtils.getDefaultHandler().removeCallbacks(mDelayedRunnable);
            mDelayedRunnable = null;
        }
        if (mPolling3minRunnable != null) {
            ThreadUtils.getDefaultHandler().removeCallbacks(mPolling3minRunnable);
            mPolling3minRunnable = null;
        }
    }

    /**
     * 重置当前状态
     *
     * @param taskState 任务状态
     */
    public void resetCurrentState(Integer taskState) {
        // Runs only when the task counts as started and the state is not PARK_FINISH. It clears
        // pictures, marks the task started, and selects an empty target with state 3 unless the
        // control panel already shows.
        LogUtil2.i("BaseUAvpViewModel", "resetCurrentState => taskState: ",
                taskState == null ? null : String.valueOf(taskState),
                "; UAvpRealState: ", mUAvpRealState.getValue());
        if (!mUserAction.isStartTask(taskState) || mUAvpRealState.getValue() == UAvpRealState.PARK_FINISH) {
            return;
        }

        mUserAction.updateAvpPics(null);
        mDownPicMsg.postValue(null);
        mMsgController.setIsStartTask(true);

        boolean isNoElementNoFavorite = getSelectedElement().getValue() == null
                && Boolean.FALSE.equals(getShowSearchFavoriteView().getValue());
        boolean isNoUavpPanel = getSelectedElement().getValue() != null
                && getSelectedElement().getValue().getPanelState() != BottomPanelState.UAVP_CONTROL_PANEL;
        boolean condition = isNoElementNoFavorite || Boolean.TRUE.equals(getShowSearchFavoriteView().getValue())
                || isNoUavpPanel;
        if (condition) {
            TargetData target = new TargetData(0, 0L, "", "", new UAvpPoint(), new ArrayList<>(), 0);
            onSelectedMapElement(3, target);
        }
    }

    /**
     * 清空统计数据
     */
    public void resetLocalStatistics() {
        MainLiveData.updateValue(mLocalStatistics, null);
    }

    /**
     * 重置BPL锁定状态
     */
    public void resetLockBplState() {
        // Removes the pending lock timeout and locks BPL again; called at the start of each
        // calculation.
        mMainHandler.removeCallbacks(mDelayLockBplState);
        VpdUtils.setIsNeedLockBplState(true);
    }

    /**
     * 清空统计数据
     */
    public void resetRemoteStatistics() {
        LogUtil2.i("BaseUAvpViewModel[NTSD]", "resetRemoteStatistics null");
        MainLiveData.updateValue(mRemoteStatistics, null);
    }

    public void resetRouteAndSelectElement() {
        // Clears calc status, selection and start tag, then sends clear-route and cancel-target
        // and clears the AR location and the destination floor.
        LogUtil2.i("BaseUAvpViewModel", "resetRouteAndSelectElement clearSdkVpdRoute");
        mViewAction.setIsCalcRouteStatus(Boolean.FALSE);
        mViewAction.updateSelectElement(null);
        mUserAction.updateStartTaskTag(0);

        UAvpModule.sendCommand(Command.CLEAR_ROUTE);
        UAvpModule.sendCommand(Command.CANCEL_TARGET);
        UAvpModule.cleanARLocation();
        clearDestinationFloorId();
    }

    public void resetShouldForceResumeCameraWhenVPDDoubleCheckDialogExit() {
        mForceResumeCameraWhenVPDDoubleCheckDialogExit.postValue(null);
    }

    /**
     * 重置VPD
     */
    public void resetVpd() {
        // Full reset. mIsBeginCharge uses setValue, so this needs the main thread;
        // resetVpdAfterChargePark posts it there.
        setRealShowFullView(false);
        updateUAvpRealState(UAvpRealState.OFF);
        mViewAction.setIsCalcRouteStatus(Boolean.FALSE);
        mViewAction.updateSelectElement(null);
        UAvpModule.sendCommand(Command.CLEAR_ROUTE);
        UAvpModule.sendCommand(Command.CANCEL_TARGET);
        UAvpModule.mapManagement().suspendSelectEvent(false);
        mIsBeginCharge.setValue(false);
        UAvpModule.sendCommand(Command.RESTART_HEARTBEAT);

        // 清除充电任务标记
        UAvpModule.setIsChargeTask(false);
    }

    public void resetVpdAfterCharge() {
        // Lighter reset after charging: state OFF, heartbeat restarted, map selection resumed.
        updateUAvpRealState(UAvpRealState.OFF);
        UAvpModule.sendCommand(Command.RESTART_HEARTBEAT);
        UAvpModule.mapManagement().suspendSelectEvent(false);
    }

    public void resetVpdAfterChargePark() {
        ThreadUtils.runOnMain(() -> {
            resetVpdAfterCharge();
            resetVpd();
        });
    }

    public void restoreToDefaultPageMode() {
        // Acts only in svs page mode. It clears the target, human route and AR location, then
        // re-applies map clickability and centres the view.
        if (!CarFloorManager.getInstance().isInSvsPageMode()) {
            return;
        }

        LogUtil2.i("BaseUAvpViewModel", "restoreToDefaultPageMode");
        // 恢复到默认视角
        setUavpPageState(UavpPageState.DEFAULT);
        mViewAction.restoreToDefaultPageMode();

        UAvpModule.sendCommand(Command.CANCEL_TARGET);
        UAvpModule.sendCommand(Command.CLEAN_HUMAN_ROUTE);
        UAvpModule.cleanARLocation();
        mUserAction.restoreToDefaultPageMode();
        mViewAction.updateSelectElement(null);
        UAvpMapView uavpMapView = mUserAction.getMapView();
        if (uavpMapView != null) {
            boolean isMapClickForbidden = ParkingElementHelper.isMapClickForbidden(getMainPageMapMode().getValue(),
                    isOpenSvsPathUsage());
            setMapClickAttrs(!isMapClickForbidden, uavpMapView.getUAvpMap());
        }
        mUserAction.onControlOverviewOrSelfCarCentered(true, false);
    }

    /**
     * 重新下载图片
     */
    public void retryDownLoadPic() {
        UAvpModule.retryDownLoadCommonPic();
    }

    public void selectChargeStationItem(AvpChargeStationRes avpChargeStationResItem) {
        // Needs map info and at least one slot number. The charge area is updated at once on the
        // same floor, or after the target floor's map is created.
        MapInfo mapInfo = mMapInfo.getValue();
        if (mapInfo == null) {
            LogUtil2.e("BaseUAvpViewModel", "selectChargeStationItem => mapInfo = NULL");
            return;
        }

        ArrayList<String> valetSpotNumberList = new ArrayList<String>();
        for (AvpChargeSlotInfoRes slotInfoRes : avpChargeStationResItem.getParkingSlotInfoList()) {
            valetSpotNumberList.add(slotInfoRes.getParkingSlotNo());
        }

        if (ValidationUtils.isEmpty(valetSpotNumberList)) {
            LogUtil2.e("BaseUAvpViewModel", "selectChargeStationItem => valetSpotNumberList = NULL");
            return;
        }

        // SDK内部的楼层ID，用于区分不同楼层。
        int floorId = avpChargeStationResItem.getFloorInt();
        if (!FloorNameUtils.isExistFloorId(floorId)) {
            ToastUtil.showUiToast(ContextResources.getString(R.string.abnormal_point_selected_warn));
            return;
        }
        // 当前楼层与目标楼层不一致
        if (mapInfo.getFloorId() != floorId) {
            MapLifecycleObserver cameraListener = new MapLifecycleObserver() {
                @Override
                public void onCreate() {
                    // 地图创建后更新充电区域
                    UAvpModule.updateChargeArea(avpChargeStationResItem.getStationName(),
                        valetSpotNumberList);
                    UAvpModule.mapManagement().removeMapLifecycleObserver(this);
                }
            };

            UAvpModule.mapManagement().addMapLifecycleObserver(cameraListener, false);
            UAvpModule.switchFloor(floorId, false);
        } else {
            // 同一楼层直接更新充电区域
            UAvpModule.updateChargeArea(avpChargeStationResItem.getStationName(), valetSpotNumberList);
        }
    }

    public void setAccountSameUnderNoAuthLoc(boolean isAccountSame) {
        mIsAccountSameUnderNoAuthLoc = isAccountSame;
    }

    /**
     * 设置代充详情数据在全局ViewModel中
     * @param dto 代充详情
     */
    public void setAgreeChargeDto(AgreementChargeDto dto) {
        // Hands the agreement to the charge management before publishing it.
        UAvpModule.uavpChargeManagement().updateAgreementChargeDto(dto);
        MainLiveData.updateValue(mAgreeChargeLive, dto);
    }

    public void setArBtnTriggerCallback(SimpleCallback2 arBtnTriggerCallback) {
        mArBtnTriggerCallback = arBtnTriggerCallback;
    }

    public void setArFloorResult(boolean arFloorSameCarFloor) {
        mIsArFloorSameCarFloor = arFloorSameCarFloor;
    }

    public void setArUserLocFailureCallback(SimpleCallback2 arUserLocFailureCallback) {
        mArUserLocFailureCallback = arUserLocFailureCallback;
    }

    public void setArUserLocObtainedCallback(Callback3<ArUserLocResultDto> callback) {
        mArUserLocObtainedCallback = callback;
    }

    /**
     * 设置底部面板是否显示
     *
     * @param isShow 是否显示
     * @param reason reason
     */
    public void setBottomSheetShow(Boolean isShow, String reason) {
        // Posted, so it may be called from any thread.
        LogUtil2.info(TAG, "setBottomSheetShow ", isShow, " from step:", reason);
        mBottomSheetShow.postValue(isShow);
    }

    /**
     * 设置车辆位置
     *
     * @param point 车辆位置
     */
    public void setCarPoint(UAvpPoint point) {
        carPoint.postValue(point);
    }

    /**
     * 记录充电的任务id
     *
     * @param chargeTaskId 充电任务id
     */
    public void setChargeTaskId(String chargeTaskId) {
        mChargeTaskId.postValue(chargeTaskId);
    }

    /**
     * 设置充电状态
     *
     * @param state 充电状态
     */
    public void setChargingState(int state) {
        GlobalUAvpRealStateConfig.setChargeTaskState(state);
        mChargingState.postValue(state);
    }

    /**
     * 设置云端充电站信息
     *
     * @param res 云端充电站信息
     */
    public void setCurrentChargeStationRes(AvpChargeStationRes res) {
        LogUtil2.error(TAG, "setCurrentChargeStationRes operatorName: ", res.getOperator());
        ChargeUrlUtils.setChargeOperator(res.getOperator());
        mCurrentChargeStationRes.updateValue(res);
    }

    public void setDestroyRtcAndWSCallback(SimpleCallback2 callback) {
        mDestroyRtcAndWSCallback = callback;
    }

    public void setDiscontinueChargingCallback(SuccessListener<Object> callback) {
        mDiscontinueChargingListener = callback;
    }

    public void setDownPicMsg(TransactionMsg downPicMsg) {
        mDownPicMsg.setValue(downPicMsg);
    }

    public void setEnterSlopeStatus(SlopeSituation status) {
        mEnterSlopeStatus.postValue(status);
    }

    public void setErrorExitTxt(String errorExitTxt) {
        MainLiveData.updateValue(mErrorExitTxt, errorExitTxt);
    }

    /**
     * 内部强制跳转到预跳转错误页面
     *
     * @param isForce 是否强制跳转到预跳转错误页
     */
    public void setForceShowErrorPage(boolean isForce) {
        mForceShowErrorPage.updateValue(isForce);
    }

    public void setHandleChargeSpotFavoritecallback(SuccessListener<Boolean> callback) {
        mHandleChargeSpotFavoriteListener = callback;
    }

    /**
     * 设置初始化结果，更新UI
     *
     * @param msg 初始化结果
     */
    public void setInitResult(@NonNull ConditionTransactionMsg msg) {
        LogUtil2.info(TAG, "--- setInitResult -- msg = ", msg);
        // The map state is applied unless the page is in no-license normal AVP mode, which only
        // sets RTC use.
        updateAuthValue();
        if (Boolean.FALSE.equals(mShowNoTopPanelFragment.getValue())) {
            setShowTopPanel(true);
        }
        if (msg.getMapState() != null) {
            if (MainPageMapMode.NO_LICENSE_NORMAL_AVP_MAP != mMainPageMapMode.getValue()) {
                MainLiveData.updateValue(mainMapState, msg.getMapState());
                mViewAction.updateMapState(msg.getMapState());
            } else {
                setUseRtc(VpdUtils.useRtcV2);
            }
        }

        // Failures map to a page mode: the error page, SD only (map info cleared, lights
        // requested), or unknown, which applies only when not already in a no-license map mode.
        // Success stores the result. The bottom panel is shown in all cases.
        if (msg.isFailure()) {
            // 如果是失败类型，先走一次整体判断
            MainPageMapMode mode = ParkingElementHelper.vpdMapStateToMainPageMode(msg);
            if (ParkingElementHelper.isErrorInfoPage(mode)) {
                onInitResultMsgFailure(msg);
            } else if (mode == MainPageMapMode.ONLY_SD_MAP) {
                mViewAction.setShowSearchFavoriteView(true);
                updateMainPageMapMode(MainPageMapMode.ONLY_SD_MAP);
                updateInitResult(msg);
                // 清空地图信息
                MainLiveData.updateValue(mMapInfo, null);
                // 光点信息
                requestParkingLightsInfo();
            } else if (mode == MainPageMapMode.NO_LICENSE_MAP_UNKNOWN
                    && MainPageMapMode.NO_LICENSE_ONLY_SD_MAP != mMainPageMapMode.getValue()
                    && MainPageMapMode.NO_LICENSE_NORMAL_AVP_MAP != mMainPageMapMode.getValue()) {
                avpIsStartLoadingMap = false;
                // 未知错误,页面切换
                updateMainPageMapMode(MainPageMapMode.NO_LICENSE_MAP_UNKNOWN);
            }
        } else if (msg.isSuccess()) {
            updateInitResult(msg);
        }
        setShowBottomPanel(true, "setInitResult");
    }

    /**
     * 地图下载通知时设置初始化结果
     *
     * @param msg 接口返回
     */
    public void setInitResultOnMapDownloadNotify(@NonNull ConditionTransactionMsg msg) {
        // Failures go to the error page. Success sets the page mode, with unknown replaced by
        // no-license normal AVP.
        LogUtil2.info(TAG, "--- setInitResultOnMapDownloadNotify -- msg = ", msg);
        updateAuthValue();
        if (Boolean.FALSE.equals(mShowNoTopPanelFragment.getValue())) {
            setShowTopPanel(true);
        }

        if (msg.getMapState() != null) {
            MainLiveData.updateValue(mainMapState, msg.getMapState());
            mViewAction.updateMapState(msg.getMapState());
        }

        if (msg.isFailure()) {
            onInitResultMsgFailure(msg);
        } else if (msg.isSuccess()) {
            MainPageMapMode mode = ParkingElementHelper.vpdMapStateToMainPageMode(msg);
            // 未知错误，页面切换至非纯车位未授权，
            if (mode == MainPageMapMode.NO_LICENSE_MAP_UNKNOWN) {
                updateMainPageMapMode(MainPageMapMode.NO_LICENSE_NORMAL_AVP_MAP);
            } else {
                updateMainPageMapMode(mode);
            }
        }

        updateInitResult(msg);
        setShowBottomPanel(true, "setInitResultOnMapDownloadNotify");
    }

    public void setInitRetryShowLoading(Boolean show) {
        // Showing the retry loading hides the bottom panel, and hiding it shows the panel.
        LogUtil2.info(TAG, "set initRetryShowLoading = ", show);
        mInitRetryShowLoading.postValue(show);
        setShowBottomPanel(!show, "setInitRetryListener");
    }

    public void setIsBeginCharge(boolean isBeginCharge) {
        LogUtil2.info(TAG, ListUtils.k("=>onIsBeginCharge Change: ", isBeginCharge));
        mIsBeginCharge.postValue(isBeginCharge);
    }

    public void setIsBplTriggerBySelectSlot(Boolean isBplTriggerBySelectSlot) {
        LogUtil2.info(TAG + "[PS2]", "setIsBplTriggerBySelectSlot isBplTriggerBySelectSlot = ",
                isBplTriggerBySelectSlot);
        mIsBplTriggerBySelectSlot.updateValue(isBplTriggerBySelectSlot);
        // bpl状态消除后，停车请求按钮恢复默认状态
        if (Boolean.FALSE.equals(isBplTriggerBySelectSlot)) {
            stopAndRestoreParkReq();
        }
    }

    /**
     * 设置当前视角状态：全览/跟车
     *
     * @param isChangeFullPose true:全览  false:跟车
     */
    public void setIsChangeFullPose(boolean isChangeFullPose, String reason) {
        LogUtil2.info(TAG + "[PS2]", reason, " setIsChangeFullPose isChangeFullPose = ", isChangeFullPose);
        mIsChangeFullPose = isChangeFullPose;
    }

    public void setIsChargeWaitSendPowerOn(boolean isWaitSendPowerOn) {
        LogUtil2.info(TAG, ListUtils.k("setIsChargeWaitSendPowerOn: ", isWaitSendPowerOn));
        mIsChargeWaitSendPowerOn.postValue(isWaitSendPowerOn);
    }

    public void setIsClickCharging(Boolean isClickCharging) {
        mViewAction.setIsClickCharging(isClickCharging);
    }

    /**
     * 是否点击了前往召唤
     *
     * @param isClickGotoSummon 是否点击了前往召唤
     */
    public void setIsClickGotoSummon(boolean isClickGotoSummon) {
        mIsClickGotoSummon.postValue(isClickGotoSummon);
    }

    /**
     * summon任务是否在远端执行
     *
     * @param state summon任务是否在远端
     */
    public void setIsCloudTaskState(Boolean state) {
        mIsCloudTaskState.postValue(state);
    }

    public void setIsExitBtnClick(Boolean isExitBtnClick) {
        MainLiveData.updateValue(mIsExitBtnClick, isExitBtnClick);
    }

    /**
     * 设置summon任务结束页面是否显示
     *
     * @param isFinish 结束页面是否显示
     */
    public void setIsFinishSummonTask(Boolean isFinish) {
        mIsFinishSummonTask.postValue(isFinish);
    }

    public void setIsFromNoVpdHomeSearch(Boolean isSearch) {
        MainLiveData.updateValue(mIsFromNoVpdHomeSearch, isSearch);
    }

    public void setIsGoParkSlotV2Clicked(Boolean isGoParkSlotV2Clicked) {
        LogUtil2.info(TAG + "[PS2]", "setIsGoParkSlotV2Clicked isGoParkSlotV2Clicked = ",
                isGoParkSlotV2Clicked);
        MainLiveData.updateBoolean(mIsGoParkSlotV2Clicked, isGoParkSlotV2Clicked);
    }

    /**
     * 附近车位隐私loading
     *
     * @param isLoading 是否loading
     */
    public void setIsLoadingForPrivacyQuery(boolean isLoading) {
        MainLiveData.updateValue(mIsLoadingForPrivacyQuery, isLoading);
    }

    public void setIsNearbyParkClicked(Boolean isNearbyParkClicked) {
        LogUtil2.info(TAG + "[PS2]", "setIsNearbyParkClicked isStartParkClicked = ",
                isNearbyParkClicked);
        MainLiveData.updateBoolean(mIsNearbyParkClicked, isNearbyParkClicked);
    }

    /**
     * 设置是否处于附近车位结束页
     *
     * @param isShow 是否显示
     */
    public void setIsNearbyShowFinish(boolean isShow) {
        LogUtil2.info(TAG, "setIsNearbyShowFinish: ", isShow);
        VpdUtils.isInNearbyFinishPage = isShow;
    }

    /**
     * 是否支持停车缴费
     *
     * @param isSupport true支持
     */
    public void setIsParkingPayment(boolean isSupport) {
        MainLiveData.updateValue(mIsSupportParkingPayment, isSupport);
    }

    public void setIsPoseCardLocked(Boolean isLocked) {
        LogUtil2.info(TAG + "[PS2]", "setIsPoseCardLocked isLocked = ", isLocked);
        // Unlocking syncs the SDK side with the car's latest side and reposts the UI info. Locking
        // restarts the tips timer with the full pose marked.
        mIsPoseCardLocked.updateValue(isLocked);
        // 如果车位锁角度时，不旋转
        if (!isLocked) {
            // 同步车辆最新朝向
            ParkSlotSideType carSlotSide = UAvpConfig.getInstance().getCarLatestSide();
            UAvpConfig.getInstance().setSdkLatestSide(carSlotSide);

            ParkSlotInfo2 curSelect = mCurSelectUiInfo.getValue();
            MainLiveData.updateValue(mCurSelectUiInfo,curSelect);
        } else {
            // 锁定时重置为全览视角
            stopTrackLineTimer();
            setIsChangeFullPose(true,"resetFullParkViewPose");
            startTrackLinesTimer();
        }
    }

    /**
     * 和云端的车位信息是否相同
     *
     * @param isSame 是否是相同的车位信息
     */
    public void setIsPoseCardMsgSame(Boolean isSame) {
        LogUtil2.info(TAG + "[PS2]", "setIsPoseCardMsgSame isMsgSame = ", isSame);
        mIsPoseCardMsgSame.updateValue(isSame);
    }

    /**
     * 设置是否通过隐私
     *
     * @param isPass 是否同意隐私
     */
    public void setIsPrivacyPassed(boolean isPass) {
        mIsPrivacyPassed = isPass;
    }

    public void setIsQuickExitFinish(boolean isQuickExitFinish) {
        LogUtil2.info(TAG, "setIsQuickExitFinish quickExit=", isQuickExitFinish);
        mIsQuickExitFinish = isQuickExitFinish;
    }

    /**
     * 充电泊车后是否需要重置vpd
     *
     * @param isReset 是否需要重置vpd
     */
    public void setIsResetVpdAfterChargePark(boolean isReset) {
        mIsResetVpdAfterChargePark.postValue(isReset);
    }

    public void setIsSelectByFinishPage(Boolean isSelected) {
        mIsSelectByFinishPage.setValue(isSelected);
    }

    public void setIsShowChargeDetail(Boolean isShowChargeDetail) {
        LogUtil2.info(TAG, "setIsShowChargeDetail: " + isShowChargeDetail);
        mViewAction.setIsShowChargeDetail(isShowChargeDetail);
    }

    public void setIsShowFinish(Boolean isShowFinish, String formTag) {
        LogUtil2.info(TAG, "setIsShowFinish : ", isShowFinish, ", by :", formTag);
        VpdUtils.isInFinishPage = isShowFinish;
        mViewAction.setIsShowFinish(isShowFinish);
    }

    public void setIsShowWarningFloatBanner(Boolean isShow) {
        mIsShowWarningFloatPanel.setValue(isShow);
    }

    public void setIsStartParkClicked(Boolean isStartParkClicked) {
        LogUtil2.info(TAG + "[PS2]", "setIsStartParkClicked isStartParkClicked = ",
                isStartParkClicked);
        MainLiveData.updateBoolean(mIsStartParkClicked, isStartParkClicked);
    }

    /**
     * 实时车库是否满足车辆是否靠近车位
     *
     * @param isToAtAnchor true:靠近车位/ false: 远离车位
     */
    public void setIsToAtAnchor(boolean isToAtAnchor) {
        mIsToAtAnchor.postValue(isToAtAnchor);
    }

    /**
     * 设置是否在充放电中点击结束
     *
     * @param isUserFinishChargeWhenGo true:充放电中点击结束 false:其他情况
     */
    public void setIsUserFinishChargeWhenGo(boolean isUserFinishChargeWhenGo) {
        mIsUserFinishChargeWhenGo = isUserFinishChargeWhenGo;
    }

    public void setIsVpdDistanceComplianceSatisfied(boolean flag) {
        mIsVpdDistanceComplianceSatisfied.updateValue(flag);
    }

    public void setLocalStatistics(TaskStatisticsDto statistics) {
        mLocalStatistics.postValue(statistics);
    }

    public void setLocationCityItem(CityItem locationCityItem) {
        mLocationCityItem = locationCityItem;
    }

    /**
     * 设置地图元素的可点击性
     *
     * @param canClick 是否可点击
     * @param mapViewFacade mapViewFacade
     */
    public void setMapClickAttrs(boolean canClick, MapViewFacade mapViewFacade) {
        // Keeps the map facade and CarFloorManager's clickable flag in step. A null facade changes
        // neither.
        if (mapViewFacade == null) {
            return;
        }
        mapViewFacade.setAllElementClickable(canClick);
        CarFloorManager.getInstance().setMapCanClick(canClick);
    }

    /**
     * 设置新照片下载状态
     *
     * @param msgState 新照片下载状态
     */
    public void setNewPicMsgState(NewPicMsgState msgState) {
        LogUtil2.info(TAG + "[NTSD]", "setNewPicMsgState state=", msgState);
        MainLiveData.updateValue(mNewPicMsgState, msgState);
    }

    public void setPOI(String POI) {
        poi.setValue(POI);
    }

    public void setParkingCity(ParkingCityInfo info) {
        mParkingCity = info;
    }

    public void setParkingPaymentSupportedInfo(ParkingPaymentInfo2 info) {
        MainLiveData.updateValue(mParkingPaymentSupportedInfo, info);
    }

    public void setPicId(String id) {
        mPicId.updateValue(id);
    }

    public void setRealShowFullView(boolean flag) {
        // A double-check dialog that is showing is closed, unless a free slot V2 trigger is
        // active.
        mRealShowFullView.postValue(flag);
        // 二次确认弹框显示中且非空闲车位V2触发时，关闭弹框
        if (mIsVPDDoubleCheckDialogShowing != null
                && Boolean.TRUE.equals(mIsVPDDoubleCheckDialogShowing.getValue())
                && !isFreeSlotV2Trigger()) {
            setIsVPDDoubleCheckDialogShowing(Boolean.FALSE);
        }
    }

    public void setRpaAuthorized(Boolean rpaAuthorized) {
        MainLiveData.updateValue(this.rpaAuthorized, rpaAuthorized);
    }

    /**
     * 设置当前是否可以RPA
     */
    public void setRpaAvailable(Boolean rpaAvailable) {
        MainLiveData.updateValue(this.rpaAvailable, rpaAvailable);
    }

    public void setSelectedOrder(ParkingOrder order) {
        mSelectedOrder.setValue(order);
    }

    public void setSelectedParkingArea(UAvpParkingAreaInfo parkingArea) {
        mSelectedParkingArea.setValue(parkingArea);
    }

    public void setSelectedParkingCityItem(CityItem selectedParkingCityItem) {
        mSelectedParkingCityItem.setValue(selectedParkingCityItem);
    }

    public void setShowBottomPanel(boolean isShowBottomPanel, String reason) {
        LogUtil2.info(TAG, ListUtils.k("setShowBottomPanel: ", isShowBottomPanel), "_", reason);
        MainLiveData.updateBoolean(mShowBottomPanel, isShowBottomPanel);
    }

    public void setShowChargingStationItems(Boolean showChargingStationItems) {
        mShowChargingStationItems.postValue(showChargingStationItems);
    }

    public void setShowFrequentPlaceItems(Boolean showFrequentPlaceItems) {
        mShowFrequentPlaceItems.postValue(showFrequentPlaceItems);
    }

    public void setShowNoTopPanelFragment(boolean show) {
        mShowNoTopPanelFragment.setValue(show);
    }

    public void setShowTopBarView(boolean isShowTopBarView) {
        LogUtil2.info(TAG, "setShowTopBarView: ", isShowTopBarView);
        MainLiveData.updateBoolean(mShowTopBarView, isShowTopBarView);
    }

    public void setShowTopPanel(boolean isShowTopPanel) {
        LogUtil2.info(TAG, ListUtils.k("setShowTopPanel: ", isShowTopPanel));
        MainLiveData.updateBoolean(mShowTopPanel, isShowTopPanel);
    }

    public void setSlotV2Tips(String tips) {
        MainLiveData.updateValue(mSlotV2Tips, tips);
    }

    public void setTaskStartTime(Long time) {
        this.mVpdTaskStartTime = time;
    }

    public void setTaskType(@NonNull UAvpTaskType taskType) {
        // Resets the shared task to the given type and publishes it.
        RouteCardAction task = Task.get().resetTask(taskType);
        MainLiveData.updateValue(mTask, task);
    }

    /**
     * 设置GoHere信息
     *
     * @param info GoHere信息
     */
    public void setUavpGoHereInfo(UavpGoHereInfo info) {
        MainLiveData.updateValue(mUavpGoHereInfo, info);
    }

    public void setUavpPageState(UavpPageState state) {
        // CarFloorManager is updated first, so page-mode checks elsewhere see the new state.
        CarFloorManager.getInstance().setUavpPageState(state);
        if (state == UavpPageState.SVS_PATH_PLAN_PAGE
                && mUavpPageState.getValue() != state) {
            ArKpiLogger.refreshTransId();
        }
        MainLiveData.updateValue(mUavpPageState, state);
    }

    public void setUseRtc(Boolean useRtc) {
        LogUtil2.info(TAG, "setUseRtc => ", useRtc);
        MainLiveData.updateValue(mUseRtc, useRtc);
    }

    public void setVPDDoubleCheckBtnStatus(Integer vPDDoubleCheckBtnStatus) {
        this.mVPDDoubleCheckBtnStatus.postValue(vPDDoubleCheckBtnStatus);
    }

    public void setVehicleDeviceDistance(VehicleDistanceInfo info) {
        mVehicleDeviceDistance.updateValue(info);
    }

    public void setWaitPayOrder(ParkingOrder order) {
        MainLiveData.updateValue(mWaitPayOrder, order);
    }

    public void showHumaRoutePage(boolean isShow) {
        // Acts only in svs page mode. The route is added now, or after switching to the car's
        // floor once that map exists. Map clicks are re-enabled in every case where it acts.
        if (!CarFloorManager.getInstance().isInSvsPageMode()) {
            return;
        }
        if (isShow) {
            if (CarFloorManager.getInstance().isCarAtCurrentShowFloor()) {
                UAvpModule.sendCommand(Command.ADD_HUMAN_ROUTE);
            } else {
                // 先切到车所在楼层，地图创建后再添加步行路线
                switchFloor(CarFloorManager.getInstance().getCurrentCarFloor());
                UAvpModule.mapManagement().addMapLifecycleObserver(new MapLifecycleObserver() {
                    @Override
                    public void onCreate() {
                        UAvpModule.sendCommand(Command.ADD_HUMAN_ROUTE);
                        UAvpModule.mapManagement().removeMapLifecycleObserver(this);
                    }
                }, false);
            }
        }
        setMapClickAttrs(true, mUserAction.getMapView().getUAvpMap());
    }

    /**
     * 泊车二期面板提示语
     */
    public void showLiveParkSlotV2Tips(boolean isNeedPostMsgToJs) {
        // The toast needs a free slot V2 trigger, a task in progress and a direction other than
        // HEAD, and is skipped during a pose change. The text asks to select when car and UI sides
        // match and to adjust otherwise. A false isNeedPostMsgToJs also stores whether the two
        // sides match.
        boolean isFreeSlotIn = isFreeSlotV2Trigger();
        UAvpRealState uAvpRealState = mUAvpRealState.getValue();
        boolean isInSlot = uAvpRealState != null && uAvpRealState.isInTask();
        ParkSlotDirection direction = UAvpConfig.getInstance().getSdkLatestDirection();
        if (isFreeSlotIn && isInSlot && direction != ParkSlotDirection.HEAD) {
            LogUtil2.i("BaseUAvpViewModel[PS2]", "showParkSlotV2Tips start!");
            String tips;
            ParkSlotSideType uiSideType = UAvpConfig.getInstance().getSdkLatestSide();
            ParkSlotSideType carSideType = UAvpConfig.getInstance().getCarLatestSide();
            String desc = uiSideType.getDescription();
            // 车机侧和UI侧一致时提示选择，否则提示调整
            if (carSideType.equals(uiSideType)) {
                tips = ContextResources.getString(R.string.apa_plan_rst_v2_toast_select, desc);
            } else {
                tips = ContextResources.getString(R.string.apa_plan_rst_v2_toast_adjust, desc);
            }
            LogUtil2.i("BaseUAvpViewModel[PS2]", "showParkSlotV2Tips uiSideType=", uiSideType, ",carSideType=",
                    carSideType, ",tips=", tips, ", mIsChangeFullPose=", mIsChangeFullPose);

            // 变更车位时不显示面板提示语
            if (!mIsChangeFullPose) {
                ToastUtil.showSlotV2LiveUiToast(tips);
                if (!isNeedPostMsgToJs) {
                    setIsPoseCardMsgSame(carSideType.equals(uiSideType));
                }
            }
            return;
        }
        LogUtil2.e("BaseUAvpViewModel[PS2]", "showParkSlotV2Tips isFreeSlotV2Trigger:", isFreeSlotIn, ", isInTask=",
                isInSlot);
    }

    public boolean showSheetContainer(boolean needBottomSheet, boolean isInStand,
            UavpPageState pageState, boolean isStartStopByPassTip,
            MainPageMapMode mainPageMapMode, boolean isNeedSetSlotInfoV2) {
        // Checked in order: standing, plan page, needed sheet, pass tip during init or unknown
        // map, slot V2 info. The first match decides; the reason codes "0" to "5" in the log name
        // the rule.
        if (isInStand) {
            setBottomSheetShow(true, "0");
            return true;
        }

        // 路线规划界面，不显示SheetContainer
        if (UavpPageState.SVS_PATH_PLAN_PAGE.equals(pageState)) {
            setBottomSheetShow(false, "1");
            return false;
        }

        if (needBottomSheet) {
            setBottomSheetShow(true, "2");
            return true;
        }

        if (isStartStopByPassTip
                && (MainPageMapMode.INIT_LOADING.equals(mainPageMapMode)
                || MainPageMapMode.NO_LICENSE_MAP_UNKNOWN.equals(mainPageMapMode))) {
            setBottomSheetShow(true, "3");
            return true;
        }

        if (isNeedSetSlotInfoV2) {
            setBottomSheetShow(true, "4");
            return true;
        }

        setBottomSheetShow(false, "5");
        return false;
    }

    public boolean showToastWhenParkSlotDisabled() {
        // Only with compliance on and no task begun. Missing location permission is checked first,
        // then an unmet vehicle distance; each shows a toast and returns true.
        if (VpdUtils.isShouldOpenVpdCompliance() && (mUAvpRealState.getValue() == null || !mUAvpRealState.getValue().isBeginTask())) {
            if (!GpsManager.getInstance().isSysAndAppPermissionAllPassed()) {
                ToastUtil.showUiToast(
                        ContextResources.getString(R.string.vpd_compliance_toast_no_location_permission));
                LogUtil2.w("BaseUAvpViewModel", "showToastWhenParkSlotDisabled location permission failed");
                return true;
            } else if (!Boolean.TRUE.equals(mIsVpdDistanceComplianceSatisfied.getValue())) {
                ToastUtil.showUiToast(ContextResources.getString(R.string.vpd_compliance_toast_vehicle_device_distance));
                LogUtil2.w("BaseUAvpViewModel", "showToastWhenParkSlotDisabled vehicle distance failed");
                return true;
            }
        } else {
            return false;
        }
        return false;
    }

    public void startNotAuthLocWsControlTimer() {
        // At most one timer. It runs 15,000 ms and on expiry destroys RTC and WS.
        if (mNotAuthWsControlTimer != null) {
            return;
        }
        LogUtil2.i("BaseUAvpViewModel", "mNotAuthWsControlTimer onCreate");
        mNotAuthWsControlTimer = CountTimer.builder().setListener(new CountTimer.TimerListener() {
            @Override
            public void onDone(@NonNull CountTimer timer) {
                LogUtil2.i("BaseUAvpViewModel", "mNotAuthWsControlTimer onDone");
                if (mDestroyRtcAndWSCallback != null) {
                    mDestroyRtcAndWSCallback.callback();
                }
                mNotAuthWsControlTimer = null;
            }
        }).setPeriod(15000L).setAuto(true).build();
    }

    /**
     * 切换泊车左右车位时，启动track line timer
     */
    public void startTrackLinesTimer() {
        // 已有计时器时先停止
        if (mParkSlotV2TipsTimer != null) {
            stopTrackLineTimer();
        }
        // The countdown starts at 5 and each run comes one second after the last. While the pose
        // keeps changing, runs see 5, 4, 3, 2, 1 and 0 and repost. The seventh, about 7 s in, sees
        // -1, stops and marks the messages as the same. A run with no pose change stops and shows
        // the tips.
        final int[] countDown = {5};
        mParkSlotV2TipsTimer = new Runnable() {
            @Override
            public void run() {
                if (countDown[0] < 0 && mParkSlotV2TipsTimer != null) {
                    LogUtil2.w("BaseUAvpViewModel[PS2]", "showParkSlotV2Tips ==>  stopTrackLineTimer by time");
                    stopTrackLineTimer();
                    setIsPoseCardMsgSame(true);
                    return;
                }
                countDown[0]--;
                // 变更车位期间，每秒重试一次
                if (mIsChangeFullPose) {
                    ThreadUtils.runOnMain(mParkSlotV2TipsTimer, 1000L);
                    LogUtil2.w("BaseUAvpViewModel[PS2]", "showParkSlotV2Tips ==> invalid");
                    return;
                }
                LogUtil2.i("BaseUAvpViewModel", "showParkSlotV2Tips ==>  stopTrackLineTimer by message");
                stopTrackLineTimer();
                showLiveParkSlotV2Tips(false);
            }
        };
        LogUtil2.i("BaseUAvpViewModel[PS2]", "showParkSlotV2Tips ==>  startTrackLinesTimer!");
        ThreadUtils.runOnMain(mParkSlotV2TipsTimer, 1000L);
    }

    public void stopCarPreCalcPathObserver(String elementId, boolean isShowHumanRoute) {
        // Stops the pre-calc thread, sets the go-here flag to the given value, and resets the
        // pre-calc flag to -1.
        stopThread(elementId);
        UAvpModule.setIsGoHereClicked(isShowHumanRoute);
        UAvpModule.setIsHasPreCalcPath(-1);
    }

    public void stopNotAuthLocWsControlTimer(boolean isDestroyRtc) {
        // Acts only while the timer exists. RTC and WS are destroyed only when asked.
        if (mNotAuthWsControlTimer != null) {
            LogUtil2.i("BaseUAvpViewModel", "stop NotAuthLocWsControlTimer, isCloseWsRtc: ", isDestroyRtc);
            if (isDestroyRtc && mDestroyRtcAndWSCallback != null) {
                mDestroyRtcAndWSCallback.callback();
            }
            mNotAuthWsControlTimer.finish();
            mNotAuthWsControlTimer = null;
        }
    }

    public void switchFloor(Integer floor) {
        UAvpModule.switchFloor(floor, false);
    }

    public void syncUpdateSlotV2UiInfo(TargetData targetData, String id) {
        // Creates the UI info for the first slot V2 and copies the element id, slot id and
        // directions into it.
        if (VpdUtils.isSupportSlotV2 && ParkingElementHelper.isSlotV2(targetData)) {
            LogUtil2.i("BaseUAvpViewModel[PS2]", id, " updateBaseInfo syncUpdateSlotV2UiInfo");
            ParkSlotInfo2 slotInfo2 = mCurSelectUiInfo.getValue();
            if (slotInfo2 == null) {
                slotInfo2 = new ParkSlotInfo2();
            }
            slotInfo2.setElementId(targetData.getElementId());
            slotInfo2.setSlotId4CarPark(targetData.getSlotId4CarPark());
            slotInfo2.setActualSupportParkInDirection(targetData.getActualSupportParkInDirection());
            mCurSelectUiInfo.updateValue(slotInfo2);
        }
    }

    public void tryUpdateParkPic() {
        // The next svs info at the parking map downloads pictures even when they are already
        // shown.
        mShouldUpdatePic = true;
    }

    public void updateAvpRoamStatus(final ElementRoute route) {
        // A new route that is neither auto roam nor from a calculation becomes calc type 3. The
        // summon flag is raised and the selection is marked as a roam target.
        if (route == null) {
            return;
        }
        if (route.isNewRoute()) {
            if (!route.isAutoRoamRoute() && !route.isFromCalculate()) {
                LogUtil2.i("BaseUAvpViewModel", "update current route to AutoAvpRoam type");
                route.setCalcType(3);
                setIsClickGotoSummon(true);
                SelectElement elementInfo = mViewAction.getSelectedElement().getValue();
                if (elementInfo != null) {
                    elementInfo.setIsRoamTarget(true);
                }
            }
        }
    }

    public void updateChargeTaskInfoVo(AvpChargeTaskInfoRes record) {
        MainLiveData.updateValue(mChargeTaskInfoVo, record);
    }

    public void updateInitResult(TransactionMsg result) {
        MainLiveData.updateValue(mInitResult, result);
    }

    public void updateMainPageMapMode(final MainPageMapMode mainPageMapMode) {
        // Posts only on change. A null mode throws in the log line.
        if (mMainPageMapMode.getValue() != mainPageMapMode) {
            LogUtil2.i("BaseUAvpViewModel", "updateMainPageMapMode=" + mainPageMapMode.toString()
                    + "   " + mMainPageMapMode.getValue());
            MainLiveData.updateValue(mMainPageMapMode, mainPageMapMode);
        }
    }

    public void updatePicByWsTsMsg(TransactionMsg wsTsMsg) {
        // Moves a stored time without picture message into the last park spot time when that time
        // is still 0.
        UAvpMsgViewModel avpInfoViewModel = ViewModelFactory.getViewModel(UAvpMsgViewModel.class);
        if (avpInfoViewModel != null) {
            avpInfoViewModel.setPicByWsTsMsg(wsTsMsg);
        }
        long parkLastTime = MapCacheManager.getLastParkSpotTime();
        long parkLastTimeForCar = MapCacheManager.getTimeWithoutReceivePicMsg();
        if (parkLastTime == 0L && parkLastTimeForCar != 0L) {
            MapCacheManager.saveLastParkSpotTime(parkLastTimeForCar);
            MapCacheManager.removeTimeWithoutReceivePicMsg();
        }
    }

    /**
     * 更新选择的车位
     *
     * @param elementInfo 目标车位信息
     */
    public void updateSelectedElement(SelectElement elementInfo) {
        if (elementInfo == null) {
            return;
        }
        mViewAction.postSelectElement(elementInfo);
    }

    public void updateUAvpRealState(UAvpRealState realState) {
        // 记录AVP的真实状态信息
        GlobalUAvpRealStateConfig.setUAvpRealState(realState);
        MainLiveData.updateValue(mUAvpRealState, realState);
    }

    public void updateVpdTaskState(UAvpRealState realState, NonVpdRealState nonVpdRealState) {
        // Nothing happens when either state is null. The module is marked in a VPD task when a
        // non-VPD task is active, or when there is no BPL trigger and a route exists while the
        // state is in task or exit/stop.
        if (nonVpdRealState == null || realState == null) {
            return;
        }
        ElementRoute currentElementRoute = mUserAction.getRoute().getValue();
        boolean isNull = currentElementRoute == null;
        boolean isBplTrigger = Boolean.TRUE.equals(mIsBplTriggerBySelectSlot.getValue());
        LogUtil2.i("BaseUAvpViewModel[PS2]", "updateVpdTaskState route == null:", isNull, ", isBplTriggerBySelectSlot=",
                isBplTrigger, ", realState=", realState, ", nonVpdRealState=", nonVpdRealState);

        if (nonVpdRealState.isNonVpdTaskActive()) {
            UAvpModule.setIsInVpdTask(true);
        } else if (!isBplTrigger && currentElementRoute != null && (realState.isInTask() || realState.isExitOrStop())) {
            UAvpModule.setIsInVpdTask(true);
        } else {
            UAvpModule.setIsInVpdTask(false);
        }
    }

    public void upsertTempSpotRecord(final SelectElement elementInfo, final TargetData targetData) {
        // Favorites and roam targets are skipped. The temporary record is saved as a non-favorite
        // of type 62, and only failures are logged.
        if (elementInfo == null || targetData == null) {
            LogUtil2.w("BaseUAvpViewModel", "upsertTempSpotRecord failure => SelectElement or targetData is null");
            return;
        }

        if (elementInfo.isFavorite() || elementInfo.isRoamTarget()) {
            LogUtil2.w("BaseUAvpViewModel", "upsertTempSpotRecord skip at favorite spot or roamTarget");
            return;
        }

        UAvpFavoriteInfo favoriteInfo = ParkingElementHelper.toUAvpFavoriteInfo(elementInfo, targetData);
        favoriteInfo.setFavorite(false);
        favoriteInfo.setType(62);
        UAvpModule.upsertTempSpotRecord(favoriteInfo, new SuccessListener<UAvpFavoriteInfo>() {
            @Override
            public void onSuccess(@NonNull UAvpFavoriteInfo info) {
                LogUtil2.i("BaseUAvpViewModel", "upsertTempSpotRecord onSuccess!");
                elementInfo.setFavorite(false);
                elementInfo.setRecordId(info.getIds());
                elementInfo.setVirtualSid(info.getVirtualSid());
                mViewAction.updateSelectElement(elementInfo);
            }

            @Override
            public void notify(@NonNull TransactionMsg msg) {
                if (msg.isFailure()) {
                    LogUtil2.i("BaseUAvpViewModel", "upsertTempSpotRecord failureMsg = ", msg);
                }
            }
        });
    }

    // 不声明受检异常地抛出任意异常
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the generic T is unchecked and erased, so any Throwable is thrown without a
        // throws clause. The RuntimeException return type only lets callers write "throw
        // rethrow(t)".
        throw (T) thrown;
    }

    /**
     * Tracks whether the car sits in its last spot and publishes last-in-spot data only when that
     * answer changes.
     */
    public class MyOnCarSpotListener implements SpotUpdateListener {

        private static final int CLOSE = 2;

        private static final int NOTIFIED = 1;

        /**
         * 0 until the first update, then NOTIFIED (in the last spot) or CLOSE (not in it). A
         * repeat of the same answer returns early.
         */
        private int mNotifyState;

        private MyOnCarSpotListener() {
        }

        @Override
        public void onSpotUpdate(TargetData targetData) {
            ParkingSpotInfo lastSpotInfo = null;
            boolean isInLastSpot = false;
            if (targetData != null) {
                lastSpotInfo = UAvpModule.getLastSpotInfo();
                if (lastSpotInfo != null && targetData.getElementId() == lastSpotInfo.getSpotId()) {
                    isInLastSpot = true;
                }
            }
            if ((isInLastSpot && mNotifyState == NOTIFIED) || (!isInLastSpot && mNotifyState == CLOSE)) {
                return;
            }
            mNotifyState = (!isInLastSpot) ? CLOSE : NOTIFIED;
            LastInSpotData lastInSpotData = mLastInSpotData.getValue();
            if (lastInSpotData == null) {
                lastInSpotData = new LastInSpotData();
            }
            lastInSpotData.setInLastSpot(isInLastSpot);
            lastInSpotData.setLastParkFinishTime(lastSpotInfo != null ? lastSpotInfo.getLastParkFinishTime() : 0L);
            lastInSpotData.setInSpotInfo(targetData);
            MapInfo mapInfo = mMapInfo.getValue();
            String mapName;
            if (mapInfo != null) {
                mapName = mapInfo.getMapName();
            } else {
                mapName = null;
            }
            // A map name gets a fixed suffix; without map info a default title text is used.
            mapName = mapName != null ? mapName + "停车场"
                    : ContextResources.getString(R.string.layout_select_title_desc);
            lastInSpotData.setMapName(mapName);
            mLastInSpotData.updateValue(lastInSpotData);
            LogUtil2.i("BaseUAvpViewModel", "onSpotUpdate => lastInSpotData = [ isInLastSpot = ",
                    lastInSpotData.isInLastSpot(), ", mIsFromSelectSpot = ", lastInSpotData.isFromSelectSpot(),
                    ", mInSpotInfo = ", lastInSpotData.getInSpotInfo());
        }
    }

    /**
     * Switches the page to SD only once the vehicle leaves the parking map.
     */
    public class NormalAvpMapLeaveHelper implements SvsInfoListener {
        private static final int CALLBACK_CAR_IS_LEAVE = 3;

        private int offsetTimes = 0;

        private NormalAvpMapLeaveHelper() {
        }

        @Override
        public void onSvsInfoObtained(@NonNull ParkingEnvInfo info) {
            // The first three svs info callbacks are ignored. Afterwards each empty map id, in
            // normal AVP mode or in a VPD map with WS forbidden, switches to SD only, resets the
            // counter and unregisters the helper.
            if (offsetTimes < CALLBACK_CAR_IS_LEAVE) {
                offsetTimes++;
                return;
            }
            if (!ValidationUtils.isNotEmpty(info.getMapId())) {
                // 地图id为空时，切回标准地图
                MainPageMapMode mode = getMainPageMapMode().getValue();
                if (MainPageMapMode.NORMAL_AVP_MAP.equals(mode)
                        || (ParkingElementHelper.isCarInVpdMap(mode) && VpdUtils.isForbidWsRtcConnect)) {
                    LogUtil2.i("BaseUAvpViewModel", "NormalAvpMapLeaveHelper updateMainPageMapMode by mapid empty");
                    MainPageMapMode bigMapMode = MainPageMapMode.ONLY_SD_MAP;
                    updateMainPageMapMode(bigMapMode);
                    updateInitResult(TransactionMsg.successMsg(bigMapMode.name()));
                    MainLiveData.updateValue(mMapInfo, null);
                    updateMainMapState(MapEnum.ONLY_SD);
                    offsetTimes = 0;
                    UAvpModule.removeSvsInfObtainedListener(mNormalAvpMapLeaveHelper);
                }
            }
        }
    }

    /**
     * Matches device locations to the pedestrian route and keeps throttling times for accuracy and
     * Bluetooth queries.
     */
    public class SvsMatchPointListener implements DeviceLocationListener {
        private long mLastBleStatusQueryTime;
        private long mLastAccuracyTime;
        private float mLastAccuracy;
        private int mYawCnt = 0;

        private SvsMatchPointListener() {}

        private boolean handleYawed(Bundle bundle, double minDis,
                                    ElementHumanRoute human, UAvpPoint pos) {
            return false;
        }

        /**
         * Returns whether the device is within 10 of the route's end.
         */
        private boolean emitNaviTips(SvsHumanPathInfo naviInfo,
                                     ElementHumanRoute human, int matchIdx, boolean deviation) {
            if (naviInfo == null) {
                return false;
            }
            boolean isArrival = false;
            // 剩余步行距离
            List<UAvpPoint> leftPoints = human.getHumanPoints().subList(matchIdx, human.getHumanPoints().size());
            double leftWalkDistance = PointUtils.computeDistanceLatLngByDistanceToStart(leftPoints);
            // Arrival work happens once, on the first update under 10: map clicks off, svs navi
            // stopped, walked route shown, map zoomed to the last point and a KPI logged.
            if (leftWalkDistance < 10) {
                isArrival = true;
            }
            if (!naviInfo.isArrival() && isArrival) {
                naviInfo.setArrival(true);
                naviInfo.setArrivalTitle(getVehicleParkSpotDesc());
                setMapClickAttrs(false, getUserAction().getMapView().getUAvpMap());
                UAvpModule.setIsOnSvsNavi(false, true); // 业务停止事件通知
                showAllWalkedRouteOnMap(human);
                mViewAction.setIsSvsNaviArrival(true);
                updateMapZoomOnSvsArrival(ListUtils.getFromEnd(human.getHumanPoints(), 1));

                ArKpiLogger.logKpiSvsNavi30407Success(naviInfo.accumulateTotalDistanceValue(), leftWalkDistance);
            }

            naviInfo.setRemainWalkInfo(leftWalkDistance);

            // 剩余导航提示信息
            Pair<Integer, Integer> nextTurnPointIdxPair = PointUtils.findNextTurnPoint(matchIdx, human.getTurnInfos());
            // With a turn ahead, the tip gives the distance to it and its direction; otherwise the
            // whole remaining distance, going forward.
            if (nextTurnPointIdxPair.first >= 0) {
                // 下一个转向点距离
                List<UAvpPoint> nextPoints = leftPoints.subList(0, nextTurnPointIdxPair.first);
                double nextTurnDistance = PointUtils.computeDistanceLatLngByDistanceToStart(nextPoints);
                naviInfo.setRemainNaviTips(nextTurnDistance,
                        convertHumanDirection(nextTurnPointIdxPair.second), deviation);
            } else {
                // 剩余导航距离,所有点就没有指向点了，直接用剩余的距离
                naviInfo.setRemainNaviTips(leftWalkDistance, SvsHumanPathInfo.HumanDirection.FORWARD, deviation);
            }
            mViewAction.setSvsHumanPathInfo(naviInfo);
            return isArrival;
        }

        private void updateAccuracy(float accuracy) {
            // 5秒最多更新一次精度值
            if (System.currentTimeMillis() - mLastAccuracyTime > 5000) {
                mLastAccuracyTime = System.currentTimeMillis();
                mLastAccuracy = accuracy;
            }
        }

        private void updateBleStatus() {
            // Channel type 2 always reports the app as not connected. A pending change is used
            // first; otherwise the Bluetooth manager is polled at most every 5 s.
            if (UAvpConfig.getInstance().getChannelType() == 2) {
                mIsUserAppBleConnected.updateValue(false);
                return;
            }
            if (BluetoothHandler.getInstance().isStatusChanged()) {
                LogUtil2.info("BaseUAvpViewModel", "VPDCompliance updateBleStatus byChange to " + BluetoothHandler.getInstance().getIsConnected());
                mIsUserAppBleConnected.updateValue(BluetoothHandler.getInstance().getIsConnected());
                BluetoothHandler.getInstance().setStatusConsumed();
            } else {
                if (System.currentTimeMillis() - mLastBleStatusQueryTime > 5000) {
                    mLastBleStatusQueryTime = System.currentTimeMillis();
                    BluetoothManager manager = AdsStartManagerInner.getInstance().getAdsProvider().getBluetoothManager();
                    if (manager != null) {
                        LogUtil2.info("BaseUAvpViewModel", "VPDCompliance query BleStatus=" + manager.isBluetoothConnected());
                        mIsUserAppBleConnected.updateValue(manager.isBluetoothConnected());
                    } else {
                        mIsUserAppBleConnected.updateValue(false);
                    }
                }
            }
        }

        @Override
        public void onDeviceLocChanged(@Nullable Location location) {
            // Null locations are ignored. The device location and Bluetooth state are published
            // before route matching, so they update even without a route.
            if (location == null) {
                return;
            }
            Bundle bundle = location.getExtras();

            updateAccuracy(bundle.getFloat(LocationBundleDef.LOCATION_ACCURACY_KEY, 0F));

            mDeviceLocation.updateValue(new AvpLatLng(location.getLatitude(),
                location.getLongitude(), 0,
                mLastAccuracy));
            
            // 更新蓝牙状态
            updateBleStatus();

            ElementHumanRoute human = mUserAction.getHumanRoute().getValue();
            if (human == null || !human.isUsing()) {
                return;
            }

            // 不在"正在导航中"状态时, 重置匹配结果
            if (!mViewAction.isOnSvsNavi()) {
                HumanRouteMatchResult result = mHumanRouteMatchResult.getValue();
                if (result != null) {
                    result.matchIndex = 0;
                    UAvpModule.updateHumanRouteMatchResultToMap(result);
                }
                return;
            }

            UAvpPoint currentPos = new UAvpPoint(new AvpLatLng(location.getLatitude(), location.getLongitude()));

            SvsHumanPathInfo naviInfo = mViewAction.getSvsHumanPathInfo().getValue();
            int matchIdx;
            double minDis = Double.MAX_VALUE;
            List<UAvpPoint> trackPoint = human.getHumanPoints();
            // After arrival the match stays on the last point. Otherwise the nearest route point
            // by distance is taken.
            if (naviInfo != null && naviInfo.isArrival()) {
                matchIdx = human.getHumanPoints().size() - 1;
                minDis = 0;
            } else {
                matchIdx = 0;
                for (int i = 0; i < trackPoint.size(); ++i) {
                    double dis = PointUtils.computeDistanceLatLng(currentPos, trackPoint.get(i));
                    if (dis < minDis) {
                        minDis = dis;
                        matchIdx = i;
                    }
                }
            }

            // 距离路线过远时沿用上次的匹配点
            int lastMatchIdx = (15.0 < minDis && mHumanRouteMatchResult.getValue() != null)
                    ? mHumanRouteMatchResult.getValue().matchIndex
                    : matchIdx;

            // 取匹配点之后的路线点来计算朝向
            int sepIdx = trackPoint.size() - 1;
            // Heading look-ahead of 25 points, capped at the last point. Example: with 100 points,
            // a match at 90 gives 99 and a match at 10 gives 35.
            sepIdx = Math.min(lastMatchIdx + 25, sepIdx); //边界问题
            double deviceAzimuth = -1 * PointUtils.computeRotationDegreesToNorth(currentPos, trackPoint.get(sepIdx));
            double turnAzimuth = PointUtils.computeRotationDegreesToNorth(trackPoint.get(lastMatchIdx), trackPoint.get(sepIdx));
            // Bearing deviation compares the device bearing with the filtered road degree of the
            // matched point, using a 90 threshold.
            boolean isArrivalSpot = emitNaviTips(naviInfo, human, lastMatchIdx,
                    PointUtils.isBearingDeviation(location.getBearing(),
                            mSVSNaviStableFrameUtil.filterAbnormalRoadDeg(
                                    (float) human.getHumanPoints().get(lastMatchIdx).getDegrees()),
                            90));

            boolean isDeviated = handleYawed(bundle, minDis, human, currentPos);
            // On arrival the published match index jumps to the last point.
            matchIdx = isArrivalSpot ? human.getHumanPoints().size() - 1 : lastMatchIdx;
            HumanRouteMatchResult result = new HumanRouteMatchResult(matchIdx, minDis, deviceAzimuth, turnAzimuth);
            result.isYawed = isDeviated;
            result.humanPos = currentPos;
            result.routePos = trackPoint.get(sepIdx);
            mHumanRouteMatchResult.updateValue(result);
            UAvpModule.updateHumanRouteMatchResultToMap(result);
        } // end : public void onDeviceLocChanged
    }

    /**
     * 生成轨迹成功的回调
     */
    public class SvsHumanPathResultListener implements SuccessListener<ElementHumanRoute> {
        /**
         * Whether PDR location already ran when the path arrived; it chooses a 200 or 1000 ms
         * delay before AR navigation starts.
         */
        private boolean mIsPDRLocLoaded;
        /**
         * Whether a successful notify should enter the AR navigation state.
         */
        private boolean mIsShowOnNaviCard;
        //标识AR定位的路径不超过10M
        private boolean mIsArPathNoMoreThan10M = false;

        private SvsHumanPathResultListener() {}

        @Override
        public void onSuccess(@NonNull ElementHumanRoute human) {
            // An AR path of 10 or less only does the nearby handling. Longer paths keep the walked
            // route and, for AR, restore the car's floor.
            LogUtil2.info("BaseUAvpViewModel", "ArNavi human path get success");

            boolean isArNavi = human.isFromARLoc() || human.isGPSReplaceAR();
            //此Navi轨迹是由AR定位计算的路径，且AR的路径不超过10m
            mIsArPathNoMoreThan10M = isArNavi && human.getHumanPathTotalDistance() <= 10.00;

            if (mIsArPathNoMoreThan10M) {
                handleNearbyVehicle(human);
                return;
            } else {
                savePreviousWalkedRoute();
                // 恢复楼层信息
                if (isArNavi) {
                    mUserAction.setElementFloor(fecthElementFloor(CarFloorManager.getInstance().getCurrentCarFloor()));
                }
            }

            // 设备转弯点
            human.detectAllTurnPoints(20, 30.0, mUserAction.getElementFloor());

            // 绑定与更新数据
            mUserAction.updateHumanRoute(human);
            // 更新转向信息, 目前只有起始信息
            SvsHumanPathInfo humanPathInfo = convertFromPrePathInfo();
            humanPathInfo.setNaviWalkInfo(human.getHumanPathTotalDistance());
            mViewAction.setSvsHumanPathInfo(humanPathInfo);
            showHumaRoutePage(true);

            // 切换定位为PDR, 如果是自己定位，不需要
            // 如果结果点来自ARLOC
            if (isArNavi) {
                if (human.isGPSReplaceAR()) {  //使用上一个PDR位置
                    mIsPDRLocLoaded = true;
                } else {
                    mIsPDRLocLoaded = Objects.equals(SDLocationManager.getInstance().getCurrentLocationMode(),
                            SDLocationManager.LocationMode.PDR);
                    setupPDRLocationStrategy(human);
                }
                mIsShowOnNaviCard = true;
            } else {
                mIsShowOnNaviCard = false;
                LogUtil2.info("BaseUAvpViewModel", "ArNavi human path get success, not from ARLoc");
            }
        }


        /**
         * 恢复到默认界面
         */
        public static void restoreDefaultPageMode(SvsHumanPathResultListener target) {
            // Static entry points for callbacks that hold only the listener.
            target.doRestoreDefaultPageMode();
        }

        public static void enterArNaviState(SvsHumanPathResultListener target) {
            target.doEnterArNaviState();
        }


        /**
         * 已在车位边，附近，状态切换，界面展示
         */
        private void handleNearbyVehicle(@NonNull ElementHumanRoute human) {
            LogUtil2.info("BaseUAvpViewModel", "fromARLoc SvsHumanPathResult already nearby vehicle!");
            // Shows a near-target toast and skips the navi card; a path from AR location still
            // sets up PDR.
            mIsShowOnNaviCard = false;
            //已在target附近 给用户提示
            ToastUtil.showUiToast(ContextResources
                    .getString(R.string.svs_ar_loc_near_target_car));

            // 切换定位为PDR, 如果是自己定位，不需要
            if (human.isFromARLoc()) {
                mIsPDRLocLoaded = Objects.equals(SDLocationManager.getInstance().getCurrentLocationMode(),
                        SDLocationManager.LocationMode.PDR);
                // 启动PDR定位
                setupPDRLocationStrategy(human);
            }
        }

        /**
         * 进入 AR 导航状态
         */
        private void doEnterArNaviState() {
            // 界面状态, 切换到“正在导航”状态
            mViewAction.setIsOnSvsNavi(true);
            // 更新车位三种状态（计算中，失败，成功）
            mViewAction.setSvsPathCalcState(SvsPathCalcState.AR_NAVI);
            mViewAction.setWaitingArLocProcess(false);
        }

        /**
         * 恢复到默认界面
         */
        private void doRestoreDefaultPageMode() {
            restoreToDefaultPageMode();
        }


        /**
         * 启动PDR定位或重置其初始位置，并绑定路线点
         */
        private void setupPDRLocationStrategy(@NonNull ElementHumanRoute human) {
            // Starts PDR at the query start point if it is not running, else only resets its
            // initial position; the route points are bound in both cases.
            if (!mIsPDRLocLoaded) {
                // 如果不在PDR就启动PDR
                SDLocationManager.getInstance().startUp(AppContextHolder.getApp(), SDLocationManager.LocationMode.PDR,
                        human.getQueryStartPoint().getAvpLatLng());
                LogUtil2.info("BaseUAvpViewModel", "ArNavi human path get success, not in PDR, start PDR");
            } else {
                //已在PDR中,直接重置初始位置
                SDLocationManager.getInstance().resetInitialPos(human.getQueryStartPoint().getAvpLatLng());
                LogUtil2.info("BaseUAvpViewModel", "ArNavi human path get success, already in PDR");
            }

            // 数据绑定
            UAvpModule.bindRoutePointsToPdr(human.getHumanPoints());
        }


        @Override
        public void notify(@NonNull TransactionMsg msg) {
            // Map selection resumes on every message. Loading keeps an active navigation's state.
            UAvpModule.suspendSelectEvent(false);
            if (msg.isLoading()) {
                // 如果正在 AR 路线导航中, 复用之前的状态
                if (mViewAction.isOnSvsNavi()) {
                } else {
                    mViewAction.setSvsPathCalcState(SvsPathCalcState.CALCULATING);
                }
                return;
            }

            // Failure outside navigation shows the failed state and returns to SD map location.
            if (msg.isFailure()) {
                if (mViewAction.isOnSvsNavi()) {
                    return;
                }
                mViewAction.setSvsPathCalcState(SvsPathCalcState.FAIL);
                mViewAction.setWaitingArLocProcess(false);
                showHumaRoutePage(false);
                SDLocationManager.getInstance().startUp(AppContextHolder.getApp(),
                        SDLocationManager.LocationMode.SD_MAP_SOURCE, null);
                return;
            }

            // Success on the navi card enters AR navigation after 200 ms when PDR was already
            // loaded, or after 1000 ms otherwise.
            if (mIsShowOnNaviCard) {
                // 延迟进入 AR 导航状态
                ThreadUtils.runOnMain(this::doEnterArNaviState, mIsPDRLocLoaded ? 200L : 1000L);
                return;
            }

            // 已在车位边，界面切换
            if (mIsArPathNoMoreThan10M) {
                if (mViewAction.isOnSvsNavi()) {
                    LogUtil2.info("BaseUAvpViewModel", "mIsArPathNoMoreThan10M keep SvsPathCalcState.AR_NAVI");
                    mViewAction.setSvsPathCalcState(SvsPathCalcState.AR_NAVI);
                } else {
                    LogUtil2.info("BaseUAvpViewModel", "mIsArPathNoMoreThan10M restoreToDefaultPageMode");
                    ThreadUtils.runOnMain(this::doRestoreDefaultPageMode);
                }
            } else {
                //其他场景
                mViewAction.setSvsPathCalcState(SvsPathCalcState.SUCCESS);
            }
        }
    }

    public class UpsertFavoriteListener implements SuccessListener<UAvpFavoriteInfo> {

        private UpsertFavoriteListener() {}

        @Override
        public void onSuccess(@NonNull UAvpFavoriteInfo data) {
            onRecordChanged(data);

            MapInfo mapInfo = mMapInfo.getValue();
            if (mapInfo == null) {
                LogUtil2.info("BaseUAvpViewModel", "UpsertFavoriteListener mapInfo == null");
                return;
            }
            if (mapInfo.getFloorId() != data.getFloor()) {
                LogUtil2.info("BaseUAvpViewModel", "UpsertFavoriteListener not on the same floor");
                return;
            }
            SelectElement select = getSelectedElement().getValue();
            if (select == null || select.getRecordId() != data.getIds()) {
                UAvpMapView mapView = mUserAction.getMapView();
                if (mapView != null) {
                    BindAdapterUtil.upsertMapMarker(mapView, data);
                }
            } else {
                // 收藏的是当前选中的点
                // update selected element
                if (select.getRecordId() == data.getIds()) {
                    select.setName(data.getName());
                    select.setDefaultElement(data.isDefault());
                    select.setPickupPoint(data.isPickupPoint());
                    select.setStoppingPoint(data.isStoppingPoint());
                    select.setNameSourceType(data.getNameSourceType());
                    select.setTag(ParkingElementHelper.toSelectElementTag(data));
                    updateSelectedElement(select);
                    updateTargetMarker(select);
                }
            }
        }

        @Override
        public void notify(@NonNull TransactionMsg msg) {
            LogUtil2.info("BaseUAvpViewModel", "UpsertFavoriteListener notify msg = ", msg);
            // Both success and failure messages are shown as toasts.
            if (msg.isFailure() || msg.isSuccess()) {
                ToastUtil.showUiToast(msg.getMessage());
            }
        }
    }

    public class DownloadPicStatusListener implements SuccessListener<List<Bitmap>> {
        private DownloadPicStatusListener() {}

        /**
         * Old-mode pictures are used only when no valid current task id exists; otherwise the
         * finish-picture listener handles them.
         */
        @Override
        public void onSuccess(@NonNull List<Bitmap> data) {
            LogUtil2.i("BaseUAvpViewModel[NTSD]",
                    "DownloadPic => data.size = ",data.size());
            String curTaskId = mCurTaskId.getValue();
            LogUtil2.i("BaseUAvpViewModel[NTSD]",
                    "DownloadPic curTaskId=",curTaskId);
            if (!ValidationUtils.isValidTaskId(curTaskId)) {
                LogUtil2.i("BaseUAvpViewModel[NTSD]",
                        "[old mode]DownloadPic updateAvpPics");
                ParkingElementHelper.convertSurroundBitmap(AppContextHolder.getApp(), data);
                mUserAction.updateAvpPics(data);
            }
        }

        @Override
        public void notify(@NonNull TransactionMsg msg) {
            if (!ValidationUtils.isValidTaskId(mCurTaskId.getValue())) {
                LogUtil2.i("BaseUAvpViewModel[NTSD]",
                        "[old mode]DownloadPic updateAvpPics msg=",msg);
                mDownPicMsg.postValue(msg);
            }
        }
    }

    public class DownloadCommonPicStatusListener implements SuccessListener<PicLoadDoneDto> {
        private DownloadCommonPicStatusListener() {}

        @Override
        public void onSuccess(PicLoadDoneDto loadDoneDto) {
            if (loadDoneDto == null || ValidationUtils.isEmpty(loadDoneDto.getBitmaps())) {
                LogUtil2.i("BaseUAvpViewModel",
                        "DownloadCommonPic => loadDoneDto == null: ", loadDoneDto == null);
                return;
            }
            List<Bitmap> data = loadDoneDto.getBitmaps();
            LogUtil2.i("BaseUAvpViewModel",
                    "DownloadCommonPic => data.size = ",data.size());
            ParkingElementHelper.convertCommonSurroundBitmap(AppContextHolder.getApp(), data);
            mUserAction.updateAvpCommonPics(data);
        }

        @Override
        public void notify(@NonNull TransactionMsg msg) {
            mDownCommonPicMsg.postValue(msg);
        }
    }

    public class DownloadFinishPicStatusListener implements SuccessListener<PicLoadDoneDto> {
        private DownloadFinishPicStatusListener() {}

        @Override
        public void onSuccess(PicLoadDoneDto loadDoneDto) {
            if (loadDoneDto == null || ValidationUtils.isEmpty(loadDoneDto.getBitmaps())) {
                LogUtil2.i("BaseUAvpViewModel[NTSD]",
                        "[new mode]DownloadFinishPic => loadDoneDto == null: ", loadDoneDto == null);
                return;
            }
            List<Bitmap> data = loadDoneDto.getBitmaps();
            LogUtil2.i("BaseUAvpViewModel[NTSD]",
                    "[new mode]DownloadFinishPic => data.size = ",data.size());
            ParkingElementHelper.convertCommonSurroundBitmap(AppContextHolder.getApp(), data);
            updateParkFinishPicByNts(loadDoneDto.getPicId(), data);
        }

        @Override
        public void notify(@NonNull TransactionMsg msg) {
            if(msg == null) {
                return;
            }
            // A failure clears the pictures and publishes the failure to both observers.
            if(msg.isFailure()) {
                LogUtil2.i("BaseUAvpViewModel[NTSD]",
                        "[new mode]DownloadFinishPic => failure");
                mUserAction.updateAvpPics(null);
                mDownPicMsg.postValue(msg);
                updatePicByWsTsMsg(msg);
            }
        }
    }

    public class ParkingLightResultListener implements SuccessListener<ParkingLightResultDto> {
        private ParkingLightResultListener() {}

        @Override
        public void onSuccess(@NonNull ParkingLightResultDto data) {
            mViewAction.setVehicleOwnerTag(Boolean.TRUE);
            mViewAction.setFunctionOpened(Boolean.TRUE);
            mViewAction.setIsVersionEnough(Boolean.TRUE);
        }

        @Override
        public void notify(@NonNull TransactionMsg msg) {
            if (msg.isFailure()) {
                String errorStr = msg.getMessage();
                ErrorCode errorCode = ErrorCode.getEnum(errorStr);
                switch (errorCode) {
                    case USER_EXPERIENCE_VERSION_NOT_ENABLED:
                    case USER_EXPERIENCE_VERSION_NOT_ENOUGH:
                    case SMART_DRIVING_REPORT_NOT_OPEN:
                    case CURRENT_USER_NOT_VEHICLE_OWNERS:
                        updateViewActions(errorStr);
                        break;
                    default:
                        LogUtil2.i("BaseUAvpViewModel", "setVehicleOwnerTag default false");
                        mViewAction.setVehicleOwnerTag(Boolean.FALSE);
                        break;
                }
            }
        }
    }

    /**
     * Handles the vehicle condition carried by each svs info update.
     */
    public class DownloadVehicleConditionListener implements SvsInfoListener {
        private DownloadVehicleConditionListener() {}

        private void checkBottomSheetStatus(boolean showParkPic) {
            // Collapses the sheet only when pictures were shown and no longer apply.
            if (!showParkPic && Boolean.TRUE.equals(mShowParkPicture.getValue())) {
                LogUtil2.i("BaseUAvpViewModel", "checkBottomSheetStatus collapsed");
                mBottomSheetCollapsed.updateValue(Boolean.TRUE);
            }
        }

        private void handleParkPictureShow(@NonNull ParkingEnvInfo envInfo) {
            // Pictures apply at a matching position unless the car is powered on and out of park.
            // A download is requested when it is newly shown or an update was asked for, and the
            // update request is consumed.
            boolean isAtParkingMap = envInfo.isPicPositionMatch();

            boolean isPowerOn = envInfo.isPowerOn();
            boolean isNotGearP = !envInfo.isGearP();
            boolean gearNotPark = mMsgController.getGear().getValue() != null
                && !Objects.equals(mMsgController.getGear().getValue(), Gear.PARK.getIcon());
            if (isPowerOn && (isNotGearP || gearNotPark)) {
                // powered on and out of park: the park pictures are not shown
                isAtParkingMap = false;
            }

            checkBottomSheetStatus(isAtParkingMap);
            if (isAtParkingMap && (mShouldUpdatePic
                || !Boolean.TRUE.equals(mShowParkPicture.getValue()))) { // 写成isTrue判断空和非法值
                LogUtil2.i("BaseUAvpViewModel",
                        "IntervalVehicleCondition --> download common pic");
                mShouldUpdatePic = false;
                UAvpModule.sendCommand(Command.GET_PARK_PICTURE);
            }

            mShowParkPicture.updateValue(isAtParkingMap);
        }

        private void handlePowerEvent(int powerOnStatus) {
            // Replaces a pending power-on wait with the charge queue command once power status 1
            // arrives.
            if (Boolean.TRUE.equals(mIsChargeWaitSendPowerOn.getValue())
                    && powerOnStatus == 1) {
                // if vehicle power on, replace WaitSendPowerOn command and send charge queue command.
                LogUtil2.i("BaseUAvpViewModel",
                        "power on and send charge commend: SEND_CHARGE_QUEUE");
                setIsChargeWaitSendPowerOn(false);
                UAvpModule.sendChargeCommend(ChargeCommand.SEND_CHARGE_QUEUE);
            }
        }

        @Override
        public void onSvsInfoObtained(@NonNull ParkingEnvInfo svsEnvInfo) {
            LogUtil2.i("BaseUAvpViewModel",
                    "IntervalVehicleCondition => svsEnvInfo=",
                    svsEnvInfo
                            + " mMsgController.getGear="
                            + mMsgController.getGear().getValue());

            handleParkPictureShow(svsEnvInfo);

            if (VpdUtils.useRtcV2) {
                if (svsEnvInfo.getPowerOnStatus() == 1) {
                    LogUtil2.i("BaseUAvpViewModel", "rtc on and power on, stop svsInfo");
                    UAvpModule.endSvsInfoRequests();
                }
            }

            handlePowerEvent(svsEnvInfo.getPowerOnStatus());

            EnvInfoDto data;
            if (mVehicleCondition.getValue() == null) {
                data = new EnvInfoDto();
            } else {
                data = mVehicleCondition.getValue();
            }

            data.setParkPositionSd(svsEnvInfo.getPositionSd());
            data.setParkTime(svsEnvInfo.getParkTime());
            data.setPicPositionMatch(svsEnvInfo.isPicPositionMatch());
            data.setGear(svsEnvInfo.getGear());
            data.setPowerOnStatus(svsEnvInfo.getPowerOnStatus());
            data.setArea(svsEnvInfo.getArea());
            data.setParkSpaceNo(svsEnvInfo.getParkSpaceNo());
            data.setFloor(svsEnvInfo.getFloor());
            mVehicleCondition.updateValue(data);

            // AR find support is shown only for a valid map id with a valid source code and a
            // device that has a camera.
            if (ValidationUtils.isNotEmpty(svsEnvInfo.getMapId())
                && !svsEnvInfo.isInvalidMapSourceCode()) {
                mViewAction.setMapSupportARFind(svsEnvInfo.isSupportARFind() && AppContextHolder.hasCameraSupport);
            }

            // RTC v2 derives the vehicle state from power and gear icon; otherwise gear and power
            // status are used, and only in modes that update location from svs.
            if (VpdUtils.useRtcV2) {
                boolean powerOn = svsEnvInfo.isPowerOn();
                boolean isPark = mMsgController.getGear().getValue() == null
                    || Gear.PARK.getIcon().equals(mMsgController.getGear().getValue());
                handleVehicleState(powerOn, !isPark);
            } else {
                if (ParkingElementHelper.needUpdateLocationBySvsRequest(
                    mMainPageMapMode.getValue())) {
                    BaseUAvpViewModel.this.updateVehicleState();
                }
            }
        }
    }

    /**
     * 非VPD模式，avp模式切换顶层视图模式的辅助类
     */
    public class NonVpdMapRemoveHelper implements SvsInfoListener {
        private NonVpdMapRemoveHelper() {}

        /**
         * Acts only in no-license normal AVP or unknown modes. An empty map id switches to
         * no-license SD only, clears the map info and sets the map state to SD only.
         */
        @Override
        public void onSvsInfoObtained(@NonNull ParkingEnvInfo svsEnvInfo) {
            MainPageMapMode mapMode = getMainPageMapMode().getValue();

            if (!Objects.equals(mapMode, MainPageMapMode.NO_LICENSE_NORMAL_AVP_MAP)
                && !Objects.equals(mapMode, MainPageMapMode.NO_LICENSE_MAP_UNKNOWN)) {
                return;
            }

            // 只显示sd时，该处清除地图启动自动泊车条件
            if (ValidationUtils.isEmpty(svsEnvInfo.getMapId())) {
                updateMainPageMapMode(MainPageMapMode.NO_LICENSE_ONLY_SD_MAP);
                mViewAction.setShowSearchFavoriteView(true);
                updateInitResult(TransactionMsg.successMsg(MainPageMapMode.NO_LICENSE_ONLY_SD_MAP.name()));
                MainLiveData.updateValue(mMapInfo, null);
                updateMainMapState(MapEnum.ONLY_SD);
            }
        }
    }

    /**
     * 非VPD模式，SD地图有效判断的辅助类
     */
    public class NonVpdMapDownloadHelper implements SvsInfoListener {
        private NonVpdMapDownloadHelper() {}

        /**
         * Static entry used by the runnable posted in onSvsInfoObtained.
         */
        static void invokeLoadAvpMap(NonVpdMapDownloadHelper helper, ParkingEnvInfo svsEnvInfo) {
            helper.loadAvpMap(svsEnvInfo);
        }

        private void loadAvpMap(ParkingEnvInfo svsEnvInfo) {
            // Downloads through MapViewModel with the current main map state; nothing happens
            // without that view model.
            MapViewModel mapViewModel = ViewModelFactory.getViewModel(MapViewModel.class);
            if (mapViewModel != null) {
                mapViewModel.downLoadAvpMap(svsEnvInfo, mainMapState.getValue());
            }
        }

        private void setStartLoadingMap(MapEnum mapEnum) {
            // Marks the map enum in place, blocks further downloads and ends the retry loading.
            LogUtil2.i("BaseUAvpViewModel", "setStartLoadingMap in");
            if (mainMapState.getValue() != null) {
                mainMapState.getValue().setMapEnum(mapEnum);
            }
            avpIsStartLoadingMap = true;
            setInitRetryShowLoading(false);
        }

        @Override
        public void onSvsInfoNoVehicleLocation() {
            MainPageMapMode mainPageMapMode = mMainPageMapMode.getValue();
            if (MainPageMapMode.NO_LICENSE_MAP_UNKNOWN.equals(mainPageMapMode)) {
                LogUtil2.e("BaseUAvpViewModel", "NonVpdMapDownloadHelper"
                    + " onSvsInfoNoVehicleLocation enter");
                onInitResultMsgFailure(ConditionTransactionMsg.convert(TransactionMsg
                    .failureMsg("VEHICLE_LOCATION_NOT_REPORT")));
                UAvpModule.retryManagement().stopRetry();
            }
        }

        @Override
        public void onSvsInfoObtained(@NonNull ParkingEnvInfo svsEnvInfo) {
            // Skipped with a VPD license. A non-empty map id starts one download, unless one is
            // running, the mode is already no-license normal AVP, or the map source code is
            // invalid.
            MainPageMapMode nowMainPageMapMode = getMainPageMapMode().getValue();
            if (nowMainPageMapMode != null
                && ParkingElementHelper.hasVpdLicense(nowMainPageMapMode)) {
                return;
            }
            if (ValidationUtils.isNotEmpty(svsEnvInfo.getMapId())) {
                if (!avpIsStartLoadingMap
                    && !MainPageMapMode.NO_LICENSE_NORMAL_AVP_MAP.equals(nowMainPageMapMode)) {
                    if(svsEnvInfo.isInvalidMapSourceCode()) {
                        LogUtil2.w("BaseUAvpViewModel",
                                "onSvsInfoObtained non-null mapid but invalid MapSourceCode!");
                        return;
                    }
                    setStartLoadingMap(svsEnvInfo.isVpdSupportMap() ? MapEnum.VPD : MapEnum.AVP);
                    // mapid不为空则开启下载
                    ThreadUtils.runOnMain(new DualArgActionRunnable(0, this, svsEnvInfo));
                } else {
                    LogUtil2.w("BaseUAvpViewModel",
                        "onSvsInfoObtained mapIsLoading:" + nowMainPageMapMode);
                }
            }
        }
    }

    /**
     * Publishes the vehicle position from svs info as a location topic, and moves the AVP vehicle
     * and floor when the mode needs it.
     */
    public class NonVpdVehiclePositionUpdater implements SvsInfoListener {
        private LatLng lastCarPos;

        private NonVpdVehiclePositionUpdater() {}

        private void publishPos(@NonNull ParkingEnvInfo svsEnvInfo, MainPageMapMode mapMode) {
            // The SD position is used by default. When a map other than SD is shown, a converted
            // AVP point replaces it, with altitude 0 and AVP bearing. A jump over 500 from the
            // last position, measured by AMapUtils, is only logged.
            double carLongitude = svsEnvInfo.getPositionSd().getLongitude();
            double carLatitude = svsEnvInfo.getPositionSd().getLatitude();
            double carAltitude = svsEnvInfo.getPositionSd().getAltitude();
            double carBearing = svsEnvInfo.getBearingSd();
            // 否则当vpd是可展示的地图时，使用传感地图转的点
            if (!ParkingElementHelper.onlyShowSdMapView(mapMode)) {
                LatLng point = ModelConverter.toUAvpPoint(
                        svsEnvInfo.getPositionAvp(), -1).getGCJ02Point();
                if (point != null) {
                    LogUtil2.i("BaseUAvpViewModel", "use sd point");
                    carLongitude = point.longitude;
                    carLatitude = point.latitude;
                    carBearing = svsEnvInfo.getBearingAvp();
                    carAltitude = 0.0;
                }
            }

            int vehicleState = VehicleState.getVehicleState(
                    svsEnvInfo.getGear(), svsEnvInfo.getPowerOnStatus()).getId();
            LatLng nowGd = new LatLng(carLatitude, carLongitude);
            if (null != lastCarPos && AMapUtils.calculateLineDistance(lastCarPos, nowGd) > 500f) {
                LogUtil2.w("BaseUAvpViewModel", "wrong svs publishPos car pos, bearing="
                    + carBearing + " distance=" + AMapUtils.calculateLineDistance(lastCarPos, nowGd));
            }
            lastCarPos = nowGd;
            LocationCacheFromWebManager.getInstance().publish(VehicleLocationTopic.class,
                new VehicleLocationTopic(carLatitude, carLongitude, carAltitude, carBearing, vehicleState));
        }

        @Override
        public void onSvsInfoNoVehicleLocation() {
            // Only in SD-only modes without any known vehicle location does this become a failure
            // page, and retries stop.
            if (ParkingElementHelper.onlyShowSdMapView(mMainPageMapMode.getValue())
                && VehicleLocationService.getInstance().getVehicleLocationLatLng() == null) {
                LogUtil2.e("BaseUAvpViewModel",
                    "onSvsInfoNoVehicleLocation no vehicle position.");
                onInitResultMsgFailure(ConditionTransactionMsg.convert(TransactionMsg
                    .failureMsg("VEHICLE_LOCATION_NOT_REPORT")));
                UAvpModule.retryManagement().stopRetry();
            }
        }

        @Override
        public void onSvsInfoObtained(@NonNull ParkingEnvInfo svsEnvInfo) {
            LogUtil2.i("BaseUAvpViewModel", "SingleVehicleCondition => mapSupportARFind: ",
                    svsEnvInfo.isSupportARFind(), ", hasCameraSupport: ",
                    AppContextHolder.hasCameraSupport, ", vehicleBearingSd=" + svsEnvInfo.getBearingSd()
                    + " vehicleBearingAvp=" + svsEnvInfo.getBearingAvp());
            // AR find support is set before the mode check, so it updates in every mode.
            if (ValidationUtils.isNotEmpty(svsEnvInfo.getMapId())
                && !svsEnvInfo.isInvalidMapSourceCode()) {
                mViewAction.setMapSupportARFind(svsEnvInfo.isSupportARFind()
                                && AppContextHolder.hasCameraSupport);
            }

            MainPageMapMode mapMode = mMainPageMapMode.getValue();
            if (!ParkingElementHelper.needUpdateLocationBySvsRequest(mapMode)) {
                return;
            }

            LogUtil2.i("BaseUAvpViewModel", "onSvsInfoObtained vehicleState: ",
                    VehicleState.getVehicleState(
                            svsEnvInfo.getGear(),svsEnvInfo.getPowerOnStatus()).getId(),
                    ", Gear: ", svsEnvInfo.getGear(),
                    ", PowerOnStatus: " + svsEnvInfo.getPowerOnStatus());

            publishPos(svsEnvInfo, mapMode);

            // AVP position updates are skipped when RTC should take over. The floor switches only
            // when the reported floor differs from the current car floor.
            if (ParkingElementHelper.needUpdateAvpLocationBySvsInfo(mapMode)) {
                if (SvsInfoManagement.isNeedSwitch2Rtc(svsEnvInfo)) {
                    return;
                }

                int carFloor = svsEnvInfo.getCarFloor();
                UAvpModule.updateVehiclePosition(svsEnvInfo.getPositionAvp(), svsEnvInfo.getBearingAvp());
                if (carFloor != CarFloorManager.getInstance().getCurrentCarFloor()) {
                    UAvpModule.switchFloor(carFloor, true);
                }
            }
        }
    }

    /**
     * Reduces the order's free time once a minute; with a count of 1 it runs at 60 s and 120 s,
     * then removes itself.
     */
    public class updateWaitPayOrderTimeRunnable implements Runnable {
        private updateWaitPayOrderTimeRunnable() {}

        @Override
        public void run() {
            LogUtil2.i("PARKING_PAYMENT_polling_request", "refresh every minute");
            ParkingOrder order = mWaitPayOrder.getValue();
            // Stops without rescheduling when no order is waiting.
            if(order == null) {
                return;
            }
            order.reduceFreeTimeNextCharge();
            setWaitPayOrder(order);
            if (mUpdateOrderTimeCount > 0) {
                mUpdateOrderTimeCount--;
                if (mDelayedRunnable != null) {
                    ThreadUtils.runOnMain(mDelayedRunnable, 60 * 1000L);
                }
            } else {
                if (mDelayedRunnable != null) {
                    ThreadUtils.getDefaultHandler().removeCallbacks(mDelayedRunnable);
                    mDelayedRunnable = null;
                }
                LogUtil2.i("PARKING_PAYMENT_polling_request", "stop refresh every minute");
            }
        }
    }

}
