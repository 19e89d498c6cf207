package com.huawei.ads.uavp.sdksource.view;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.view.ViewTreeObserver;
import androidx.lifecycle.ViewModelProvider;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.huawei.ads.embed.AgreementContentInfo;
import com.huawei.ads.embed.RxJavaUtil;
import com.huawei.ads.embed.VpdUtils;
import com.huawei.ads.embed.ParkingPaymentInfo2;
import com.huawei.ads.embed.SlopeSituation;
import com.huawei.ads.embed.ParkingDialogConfig;
import com.huawei.ads.embed.SimpleCallback2;
import com.huawei.ads.embed.SelectElement;
import com.huawei.ads.embed.ConfirmDialog2;
import com.huawei.ads.embed.MapLifecycleObserver;
import com.huawei.ads.embed.ViewClickUtils;
import com.huawei.ads.embed.UAvpFavoriteInfo;
import com.huawei.ads.embed.DispatchStrategyFactory2;
import com.huawei.ads.embed.LogUtil2;
import com.huawei.ads.embed.ContextResources;
import com.huawei.ads.embed.MapState;
import com.huawei.ads.embed.RpaRdaNavigator;
import com.huawei.ads.embed.UAvpModule;
import com.huawei.ads.embed.ParkingElementHelper;
import com.huawei.ads.embed.StreamPublishHandler;
import com.huawei.ads.embed.ParkSlotInfo2;
import com.huawei.ads.embed.AvpMsgDispatcher;
import com.huawei.ads.embed.LicenseState;
import com.huawei.ads.embed.RtsaMessageSender;
import com.huawei.ads.location.RxTaskRegistry;
import com.huawei.ads.location.bean.MapScaleViewData;
import com.huawei.ads.mobile.sdk.net.data.signal.VehicleDataNotify;
import com.huawei.ads.uavp.controlcommon.MapViewModel;
import com.huawei.ads.uavp.controlcommon.bean.bo.UavpGoHereInfo;
import com.huawei.ads.uavp.sdksource.databinding.ActivityUavpBinding;
import com.huawei.ads.uavp.sdksource.tag.ActiveControlVideoEnum;
import com.huawei.ads.uavp.sdksource.utils.DeviceHorizontalDetector;
import com.huawei.ads.uavp.sdksource.view.charge.ChargeAgreementDialog;
import com.huawei.ads.uavp.sdksource.view.charge.ChargingDetailVM;
import com.huawei.ads.uavp.sdksource.view.charge.ChargingStationsVM;
import com.huawei.ads.uavp.sdksource.view.charge.StartChargeParameters;
import com.huawei.ads.uavp.sdksource.view.vpdfragment.SdMapFragment;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.ArUserLocResultDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpChargeStationRes;
import com.huawei.ads.uavp.uavpbase.enums.UAvpRealState;
import com.huawei.ads.uavp.uavpbase.interfaces.ChargeRemoteController;
import com.huawei.ads.uavp.uavpbase.interfaces.SignProtectedProvider;
import com.huawei.ads.uavp.uavpbase.interfaces.UserTokenProvider;
import com.huawei.ads.uavp.uavpbase.interfaces.VehicleRemoteController;
import com.huawei.ads.uavp.uavpbase.utils.SharedPreferencesUtil;
import com.huawei.ads.uavp.uavpbase.utils.network.NetWorkUtil;
import com.huawei.ads.uavp.uavpbase.utils.timer.CountTimer;
import com.huawei.ads.uavp.video.rtsa.RTSACommonChannel;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;
import com.huawei.releaseadssdk.R;
import app.core.DisposableGroup;
import app.core.ArCallbackAdapter;
import java.util.concurrent.ExecutorService;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import androidx.annotation.NonNull;
import com.huawei.ads.embed.GlobalUAvpRealStateConfig;
import com.huawei.ads.embed.GpsManager;
import com.huawei.ads.embed.MarkerData;
import com.huawei.ads.embed.PointUtils;
import com.huawei.ads.embed.ToastUtil;
import com.huawei.ads.embed.ParkingPaymentInfo3;
import com.huawei.ads.embed.ValidationUtils;
import com.huawei.ads.embed.StateListener;
import com.huawei.ads.embed.ArKpiLogger;
import com.huawei.ads.embed.SlotV2TipsUtils;
import com.huawei.ads.embed.VideoControllerImplV2;
import com.huawei.ads.embed.ViewModelFactory;
import com.huawei.ads.embed.CarFloorManager;
import com.huawei.ads.embed.ElementHumanRoute;
import com.huawei.ads.embed.TargetData;
import com.huawei.ads.embed.ElementRoute;
import com.huawei.ads.location.constant.UavpPageState;
import com.huawei.ads.location.loc.VehicleLocationService;
import com.huawei.ads.location.model.AvpLatLng;
import com.huawei.ads.location.utils.CoordConversion;
import com.huawei.ads.uavp.controlcommon.UAvpMsgViewModel;
import com.huawei.ads.uavp.controlcommon.bean.bo.SvsHumanPathInfo;
import com.huawei.ads.uavp.controlcommon.bean.enums.BottomPanelState;
import com.huawei.ads.uavp.controlcommon.bean.enums.Command;
import com.huawei.ads.uavp.controlcommon.bean.enums.SvsPathCalcState;
import com.huawei.ads.uavp.controlcommon.bean.enums.VehicleState;
import com.huawei.ads.uavp.sdksource.view.charge.ChargingDetailFragment;
import com.huawei.ads.uavp.sdksource.view.charge.ChargingSettingsFragment;
import com.huawei.ads.uavp.servicecommon.core.tag.SvsStartPointType;
import com.huawei.ads.uavp.uavpbase.enums.Camera;
import app.core.IndexedRunnable;
import app.core.LeftBtnClickListener;
import app.core.MultiFunctionAdapter;
import android.view.WindowManager;
import androidx.lifecycle.Observer;
import com.huawei.ads.embed.CallStatistics;
import com.huawei.ads.embed.ConditionTransactionMsg;
import com.huawei.ads.embed.KpiReporter;
import com.huawei.ads.embed.ListenerHolder;
import com.huawei.ads.embed.ParkingStateUtils;
import com.huawei.ads.embed.SuccessListener;
import com.huawei.ads.embed.ThreadUtils;
import com.huawei.ads.embed.TransactionMsg;
import com.huawei.ads.embed.VpdHeartUtils;
import org.greenrobot.eventbus.EventBus;
import com.huawei.ads.location.utils.AmapKpiCntUtils;
import com.huawei.ads.mobile.sdk.net.data.EpaMode;
import com.huawei.ads.sdk.mobile.net.proto.DciFeatureOperationState;
import com.huawei.ads.uavp.controlcommon.bean.enums.NonVpdRealState;
import com.huawei.ads.uavp.controlcommon.bean.enums.UAvpTaskType;
import com.huawei.ads.uavp.sdksource.tag.NewPicMsgState;
import com.huawei.ads.uavp.sdksource.utils.FragmentUtil;
import com.huawei.ads.uavp.sdksource.view.privacy.PrivacyFragmentDispatcher;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AgreementInfoVo;
import com.huawei.ads.uavp.uavpbase.enums.MainPageMapMode;
import com.huawei.ads.uavp.uavpbase.utils.location.SDLocationManager;
import java.util.List;
import android.content.Context;
import android.hardware.SensorManager;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.google.gson.Gson;
import com.huawei.ads.embed.BubbleBitmapFactory;
import com.huawei.ads.embed.DecimalMath;
import com.huawei.ads.embed.DispatchStrategyFactory;
import com.huawei.ads.embed.DisplayUtils;
import com.huawei.ads.embed.LogUtil;
import com.huawei.ads.embed.RtcConfig;
import com.huawei.ads.embed.VehicleDistanceInfo;
import com.huawei.ads.uavp.sdksource.base.MainLiveData;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.LawObeyDto;
import com.huawei.adshmi.NativeInfraWrapper;
import com.huawei.adshmi.infrastructure.AdsInfra;
import java.util.HashMap;
import java.util.Map;
import androidx.lifecycle.LiveData;
import com.huawei.ads.embed.EntranceInitData;
import com.huawei.ads.embed.LastInSpotData;
import com.huawei.ads.embed.ParkSpotTimeCache;
import com.huawei.ads.embed.ScreenUtil;
import com.huawei.ads.embed.VehicleWorkState;
import com.huawei.ads.embed.CacheHolder;
import com.huawei.ads.uavp.controlcommon.bean.bo.AvpPncWarnInfo;
import com.huawei.ads.uavp.controlcommon.bean.bo.TaskStatisticsDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AdsPageReportDto;
import com.huawei.ads.uavp.servicecommon.core.config.UAvpConfig;
import com.huawei.ads.uavp.uavpbase.constant.MapEnum;
import app.core.ActivityRunnable;
import core.StringFormatter;
import java.util.Objects;
import java.util.stream.Collectors;
import android.content.DialogInterface;
import com.huawei.ads.embed.AppContextHolder;
import com.huawei.ads.embed.CoordConversionStore;
import com.huawei.ads.embed.IOUtil;
import com.huawei.ads.embed.PathUtil;
import com.huawei.ads.embed.RouteCardAction;
import com.huawei.ads.embed.TorMessageController;
import com.huawei.ads.embed.VehicleMessageDispatcher;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.huawei.ads.embed.SimpleCallback3;
import android.app.Activity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import com.huawei.ads.embed.BackPressListener;
import com.huawei.ads.embed.BindAdapterUtil;
import com.huawei.ads.embed.LocalMapDao;
import com.huawei.ads.embed.LogSingleObserver;
import com.huawei.ads.embed.WarnTipUtils;
import com.huawei.ads.uavp.sdksource.view.privacy.AdsBaseStatementFragment;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.PermissionResDto;
import com.huawei.ads.uavp.servicecommon.core.net.StandardResponse;
import app.core.ListUtils;
import android.view.animation.AlphaAnimation;
import com.huawei.ads.embed.PointUtils;
import com.huawei.ads.embed.StringUtils2;
import com.huawei.ads.embed.PageLifecycleListener;
import com.huawei.ads.embed.ExitErrorTipUtil;
import com.huawei.ads.embed.UserGuideUtil;
import com.huawei.ads.embed.MapViewFacade;
import com.huawei.ads.embed.CarStateTopicManager;
import com.huawei.ads.location.RxGlobalTag;
import com.huawei.ads.uavp.uavpbase.enums.ParkSlotSideType;
import app.core.CommonUtils2;
import app.core.CommonUtils3;
import app.core.RxEventConsumer;
import app.core.AndroidSchedulers;
import app.core.DispatchCallback2;
import java.util.HashSet;
import android.content.Intent;
import com.huawei.ads.embed.StandardResponseCallback;
import com.huawei.ads.location.service.KeepAliveForegroundService;
import com.huawei.ads.sdk.mobile.net.proto.DciSsState;
import com.huawei.ads.uavp.controlcommon.bean.enums.ChargePollTaskEnums;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AgreementChargeDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.UpdateResDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.VehicleLicensePlateInfo;
import app.core.UAvpDialogClickListener;
import app.core.LogUtils2;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import android.content.res.Configuration;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import com.huawei.ads.glrender.GLRenderLib;
import com.huawei.ads.uavp.controlcommon.utils.MapPbUtil;
import com.huawei.ads.uavp.sdksource.AdsStartManagerInner;
import com.huawei.ads.uavp.sdksource.base.BaseViewModel;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpChargePollRes;
import androidx.activity.ComponentActivity;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.fragment.app.DialogFragment;
import com.huawei.ads.embed.LocationListenerHolder;
import com.huawei.ads.embed.AdsInfraNotifyUtil;
import com.huawei.ads.embed.CarPointManager;
import com.huawei.ads.kpilog.AdsEventLogger;
import com.huawei.ads.mobile.util.MobileDataUnpack;
import com.huawei.ads.uavp.servicecommon.WebSocketViewModel;
import com.huawei.ads.uavp.servicecommon.core.tag.ConditionSourceType;
import com.huawei.ads.uavp.video.rtsa.RTSAUser;
import com.huawei.ads.embed.MessageController;
import java.util.concurrent.Executors;
import android.widget.TextView;
import com.huawei.ads.embed.ChargeStationInfo;
import com.huawei.ads.mobile.constants.FeatureType;
import com.huawei.ads.uavp.uavpbase.transaction.TransactionCallback;

public class SourceSdkBaseUAvpActivity extends SdMapFragment<ActivityUavpBinding> implements StreamPublishHandler {
    /**
     * Bubble bitmaps are static, so every instance of this page shares them; initBubbleBitmap
     * creates them lazily and creates them again whenever one of a group is null or has been
     * recycled.
     */
    private static Bitmap ADVANCE_DRIVING_BITMAP;
    private static Bitmap AT_ANCHOR_BITMAP;
    private static Bitmap CHARGE_FAIL_BITMAP;
    private static Bitmap CHARGE_FINISH_BITMAP;
    private static Bitmap CHARGE_PREPARE_BITMAP;
    private static Bitmap CHARGING_BITMAP;
    private static Bitmap DRIVING_BITMAP;
    private static Bitmap PARKING_BITMAP;

    /**
     * Same 110 dp that initBottomSheetBehavior subtracts from screen plus status bar height to get
     * the sheet's maximum height.
     */
    private static final int MAX_HEIGHT_REDUCE = 110;
    /**
     * Delay in milliseconds between runs of mRtcDataTimer; doRecountAndRestartRtcDataTimer posts
     * the same 3000 ms as a literal.
     */
    private static final int TIMER_DELAY_TIME = 3000;

    /**
     * Matches the 10.0 threshold reCalcAndDrawHumanPath uses: a phone that moved 10 m or less
     * since the last recalculation does not trigger a new walking route.
     */
    private static final double MAX_CAR_OFFSET_DISTANCE = 10;

    /**
     * 5 * 60 * 1000 = 300000 ms, the same five minutes that handleLocationStrategyOnPause uses for
     * its CountTimer and that startKeepAlive passes as ADS_WAKE_UP_TIME.
     */
    private static final int PDR_LOC_DESTROY_DELAY_MS = 5 * 60 * 1000;
    private static final String TAG = "SourceSdkBaseUAvpActivity";
    /**
     * Collapsed peek height in dp; the bottom sheet callback sets it after each state change and
     * setBottomPaddingByBehaviorState uses it for the collapsed map padding.
     */
    private static final int PEEK_HEIGHT = 180;
    /**
     * Initial peek height in dp, and the map bottom padding used for the half-expanded state and
     * in observeMapPadding.
     */
    private static final int STATE_HALF_EXPANDED_PEEK_HEIGHT = 372;

    /**
     * Result of the previous compliance check; isVpdComplianceVehicleDistanceSatisfied compares
     * against it only to log transitions, it does not affect the returned value.
     */
    private boolean mLastVPDComplianceDistanceSatisfied;
    private BottomSheetBehavior mBehavior;
    private TopPanelViewModel mTopPanelViewModel;
    private int mPreViewHeight = 0;
    /**
     * A single listener instance is kept so observeUavpPageState can call it again with
     * mLastHorizontalStatus when path planning starts.
     */
    private final DeviceHorizontalDetector.DeviceHorizontalStatusListener mDeviceHorizontalStatusListener =
            new DeviceHorizontalStatusListener();
    private ViewTreeObserver.OnGlobalLayoutListener mBottomAreaObserver;
    /**
     * Last bottom sheet state seen by the callback; setBehaviorIsInFinish logs it when it is not
     * forcing the expanded state.
     */
    private int mPreviousState;
    /**
     * Time of the last AR navigation page switch; DeviceHorizontalStatusListener ignores changes
     * that arrive less than 1000 ms after it.
     */
    private long mLastHorizontalStatusChangeTime;
    /**
     * Last non-null device status accepted while the AR user-location page was not on top;
     * replayed on entry to the path plan page.
     */
    private DeviceHorizontalDetector.DeviceStatus mLastHorizontalStatus;
    /**
     * Previous real state, used by onRealStateUpdate to detect changes and to tell when a task
     * begins from OFF or STANDBY; null until the first update.
     */
    private UAvpRealState mLastRealState;
    /**
     * Camera index saved by showVPDDoubleCheckDialog before it switches to the surround camera, so
     * the observers can switch back when the dialog or AR navigation ends.
     */
    private int mLastVideoCameraIdx = 0;
    /**
     * State used as the key into the up and down snapping maps of the bottom sheet; starts half
     * expanded to match the initial peek height.
     */
    private int mLastBehaviorStatus = BottomSheetBehavior.STATE_HALF_EXPANDED;
    /**
     * Set by lockSliding and setBehaviorIsInFinish; the next SETTLING event clears it instead of
     * snapping, so a state set by code is not overridden by the snapping maps.
     */
    private boolean mIsBehaviorLocked = false;
    /**
     * Written by onRemoteStatisticsUpdate and read from the CountDownTimer callbacks in
     * jumpFinishFragmentByWait, hence volatile; gotoParkFinishFragment clears it after navigation.
     */
    private volatile boolean mIsReceiveExitStatics = false;
    /**
     * Three-second wait for exit statistics started by jumpFinishFragmentByWait;
     * resetExitStaticsTimer cancels it and sets it to null.
     */
    private CountDownTimer mExitStaticsTimer;
    /**
     * Kept as a field so onObserveDoubleCheckDialogInfo can remove the same instance before
     * observing again, which keeps at most one registration.
     */
    private final Observer<Integer> mCommandStateObserver = this::showDoubleCheckDialog;
    /**
     * Guards creation and shutdown of mPacketParserExecutor, which happen on the packet callback
     * thread and in pauseActivity.
     */
    private final Object mPacketParserExecutorLock = new Object();
    private final TopPanelViewController topPanelViewController = new TopPanelViewController();
    /**
     * Failure tip from the sync-cert callback; while non-empty it replaces every slot tip and
     * blocks the start-park command in observerApaPlanRstV2.
     */
    private String mSyncCert4ParkTips;
    /**
     * Marker type of the bubble now drawn on the map; 0 after removeBubble, which then removes
     * type 0 on the next call.
     */
    private int mLastBubbleShowMarkerType;
    /**
     * Phone location at the last walking-route recalculation; reset to null whenever recalculation
     * does not apply, so the next point becomes a fresh baseline.
     */
    private UAvpPoint mCarPreUAvpPoint;
    /**
     * Most recent car point from onUAvpPointChanged; tryShowCarSummonBubble and
     * updateMapUIWhenArNotSameFloor draw at a copy of it.
     */
    private UAvpPoint lastPoint;
    /**
     * Holds tagged Rx subscriptions; addAndRemoveOld replaces an older one under the same tag, and
     * onDestroy disposes them all.
     */
    private final RxTaskRegistry rxTaskRegistry = new RxTaskRegistry();
    /**
     * Source of the message dispatchers that remoteCommandMessages runs; created in
     * handleInitRtcEngine and checked by isStrategyFactoryInvalid before any packet is parsed.
     */
    private DispatchStrategyFactory2 mStrategyFactory;

    private ChargingDetailVM mChargingDetailViewModel;
    private ChargingStationsVM mChargingStationsViewModel;
    private GlobalMapViewModel mGlobalMapViewModel;
    private VehicleRemoteController mVehicleRemoteController;
    private ViewTreeObserver.OnGlobalLayoutListener mTopBarAreaObserver;
    private ViewTreeObserver.OnGlobalLayoutListener mTopAreaObserver;
    private View.OnLayoutChangeListener mRootViewObserver;
    private ConfirmDialog2 lightDialog;
    private CustomDialog mInTaskBackConfirmDialog;
    private DeviceHorizontalDetector mDeviceHorizontalDetector;
    private UserTokenProvider mUserTokenProvider;
    private SignProtectedProvider mProtectedProvider;
    private ExecutorService mPacketParserExecutor;
    /**
     * Lets handleSsState start the RTC data timer only once per resume; pauseActivity resets it.
     */
    private boolean isStartTimer = false;
    /**
     * Disposed in onDestroy unless the activity is only changing configuration.
     */
    private DisposableGroup mCompositeDisposable = new DisposableGroup();
    /**
     * Time mRtcDataTimer last asked the car to join the room; 0 means no recent request, so the
     * next silent tick asks again instead of leaving.
     */
    private long mPreNotifyCarJoinRoomTime;
    private RpaRdaNavigator mRpaCallBack;
    /**
     * Five-minute timer that keeps PDR location alive in the background; finishPDRLocTimer ends it
     * early.
     */
    private CountTimer mPDRLocFinishTimer;
    private ChargeAgreementDialog chargeAgreementDialog;
    private CustomDialog mChargeAppointDialog;
    /**
     * Parameters stored by checkCarLicenseBindAndStartChargeTask and read later by
     * checkBindLicense, once a LicenseState event arrives.
     */
    private StartChargeParameters mChargeParameters;
    /**
     * Callbacks the RDA and RPA checks run when the check succeeds and Bluetooth is connected;
     * when either is null its check only logs an error.
     */
    public SimpleCallback2 mStartBLRdaActivityCB;
    public SimpleCallback2 mStartBLRpaActivityCB;
    private CustomDialog mDiscontinueChargingDialog;
    /**
     * 间隔3秒监听视频流状态
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private ChargeRemoteController mChargeRemoteController;
    /**
     * Watchdog for the vehicle data stream: every packet from the car restarts its 3 s delay
     * through recountAndRestartRtcDataTimer, so a run means three seconds passed without data.
     */
    public final Runnable mRtcDataTimer = new Runnable() {
        @Override
        public void run() {
            // Returns without reposting, so the loop stops while the page is paused;
            // resumeActivity or a new packet restarts it.
            if (!VpdUtils.isFragmentRunning.get()) {
                LogUtil2.d(TAG, "[video]mRtcDataTimer not run");
                return;
            }
            LogUtil2.i(TAG, "[video]mRtcDataTimer start");
            if (mViewModel != null) {
                // Marks the vehicle as at anchor so tryShowCarSummonBubble shows that bubble;
                // onRemoteCommandPacket sets it back to false when data is dispatched.
                mViewModel.setIsToAtAnchor(true);
            }
            if (RTSACommonChannel.getInstance().isJoinRoomSuccess()) {
                long currentTimeMillis = System.currentTimeMillis();
                LogUtil2.i(TAG, "[video]3 second no data: ", currentTimeMillis);
                // Two silent ticks in a row fall inside this 6000 ms window: a notify at t=3000
                // followed by a tick at t=6000 gives 3000 < 6000, so the phone leaves the room
                // instead of asking again.
                if (currentTimeMillis - mPreNotifyCarJoinRoomTime < 6000) {
                    LogUtil2.i(TAG, "[video]consecutive notifyCarJoinRoom 2 times, phone leave room");
                    RTSACommonChannel.getInstance().leaveRoom();
                } else {
                    LogUtil2.i(TAG, "[video]mRtcDataTimer notify car join room again");
                    mPreNotifyCarJoinRoomTime = System.currentTimeMillis();
                    // 通知车端手机加入房间
                    RTSACommonChannel.getInstance().notifyCarJoinRoom();
                    // Video is only restarted when the control panel or the finish page is
                    // showing; elsewhere only the join request and the condition refresh are sent.
                    if (mViewModel.isUavpControlPanel() || VpdUtils.isInFinishPage) {
                        // 停车完成 or 在UP模式下
                        RTSACommonChannel.getInstance().sendStartVideo();
                        RtsaMessageSender.getInstance().initMediaDecodcIfSurfaceAvaliable();
                    }
                    UAvpModule.requestVehicleConditions(true);
                }
            } else {
                LogUtil2.i(TAG, "[video]mRtcDataTimer need join room");
                // Cleared so that after a successful join the first silent tick asks the car to
                // join rather than leaving at once.
                mPreNotifyCarJoinRoomTime = 0;
                RTSACommonChannel.getInstance().getRtsaTokenAndInitEngine();
            }
            // Reposts itself every TIMER_DELAY_TIME, so the watchdog keeps running until
            // stopRtcDataTimer, pauseActivity or the running check ends it.
            mHandler.postDelayed(this, TIMER_DELAY_TIME);
        }
    };
    /**
     * Warning text of the last 30319 report; kpiReport30319 skips a list that joins to the same
     * text.
     */
    private String lastWarnInfo = "";
    /**
     * Tor id of the last 30320 report, kept as a string; kpiReport30320 skips a repeat.
     */
    private String lastTorId = "";
    /**
     * Time of the last video-open request from handleSsState, which sends at most one every 4000
     * ms.
     */
    private long notifyRoomTime = 0;
    /**
     * Makes removeAllRes run its release steps once; both finish and onDestroy can reach it.
     */
    public boolean isRemoveRes = false;  // 是否移除了资源
    /**
     * True between resumeActivity and pauseActivity; onRemoteCommandPacket drops every packet
     * while it is false.
     */
    private Boolean activityActive = false;

    // 供回调类调用的静态桥接方法
    public static void dispatchDataSetBplFlag(SourceSdkBaseUAvpActivity activity, Boolean flag) {
        activity.observeOpTimeOut(flag);
    }

    public static void dispatchNearByParkFinish(SourceSdkBaseUAvpActivity activity) {
        activity.gotoNearByParkFinishFragment();
    }

    public static void dispatchQueryAgreementInfos(SourceSdkBaseUAvpActivity activity) {
        activity.resetPrivacyQueryLoading();
    }

    public static void dispatchMapScaleData(SourceSdkBaseUAvpActivity activity, MapScaleViewData data) {
        activity.onMapScaleChanged(data);
    }

    public static void dispatchRemoteStatisticsUpdate(SourceSdkBaseUAvpActivity activity, Pair pair) {
        activity.onRemoteStatisticsUpdate(pair);
    }

    public static void dispatchApaPlanRstFlag(SourceSdkBaseUAvpActivity activity, Boolean flag) {
        activity.onShowLightParkDialog(flag);
    }

    public static void dispatchInitViewBinding(SourceSdkBaseUAvpActivity activity) {
        // Goes through runSupportLoc, which calls supportLoc on the given instance.
        runSupportLoc(activity);
    }

    public static void dispatchInitViewBindingFlag(SourceSdkBaseUAvpActivity activity, boolean flag) {
        activity.checkVpdDoubleCheckDialog(flag);
    }

    public static void dispatchControlArBtnClick(SourceSdkBaseUAvpActivity activity, View view) {
        activity.hideNaviArBtnTips(view);
    }

    public static void dispatchLiveDataUpdate(SourceSdkBaseUAvpActivity activity, MapState state) {
        activity.onMapStateChanged(state);
    }

    public static void dispatchApaPlanRstV2(SourceSdkBaseUAvpActivity activity, ParkSlotInfo2 parkSlotInfo) {
        activity.observerSlotV2ParkSlot(parkSlotInfo);
    }

    /**
     * observeParkingDialogConfig declares throws Throwable; sneakyThrow lets this bridge rethrow
     * anything it throws without declaring a checked exception.
     */
    public static void dispatchRxTaskRegistryEvent(SourceSdkBaseUAvpActivity activity, ParkingDialogConfig config) {
        try {
            activity.observeParkingDialogConfig(config);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Throws any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...) so the
        // compiler treats the branch as ending.
        throw (T) thrown;
    }

    public static void callSvsRoutePathFromMyLocation() {
        // period has an empty body, so this call has no effect; it is also the second callback
        // given to GpsManager.startGps in onCalcSvsRoutePathFromMyLocation.
        period();
    }

    public static void dispatchParkingPaymentAgreement(SourceSdkBaseUAvpActivity activity, CustomDialog dialog, AgreementContentInfo agreementInfo, ParkingPaymentInfo2 paymentInfo) {
        activity.requestAgreementStatus(dialog, agreementInfo, paymentInfo);
    }

    public static void dispatchUserLocResult(SourceSdkBaseUAvpActivity activity, ArUserLocResultDto arUserLocResultDto) {
        activity.onArUserLocResult(arUserLocResultDto);
    }

    public static void dispatchTopBarAreaLayout(SourceSdkBaseUAvpActivity activity) {
        activity.updateTopBarPadding();
    }

    public static void dispatchSvsRoutePathFromMyLocation(SourceSdkBaseUAvpActivity activity) {
        activity.checkSdGPSStartLoc();
    }

    public static void dispatchRxTaskResult(SourceSdkBaseUAvpActivity activity, LicenseState licenseState) {
        try {
            activity.checkBindLicense(licenseState);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    public static void dispatchDataSetBplState(SourceSdkBaseUAvpActivity activity, SlopeSituation slopeSituation) {
        activity.observerSlope(slopeSituation);
    }

    public static void dispatchInTaskBackConfirmDialog(SourceSdkBaseUAvpActivity activity) {
        activity.confirmInTaskBackExit();
    }

    public static void dispatchSummonVpdToMyLocation(SourceSdkBaseUAvpActivity activity) {
        activity.checkSdGPSExchange();
    }

    public static void dispatchLightParkDialog(SourceSdkBaseUAvpActivity activity) {
        activity.handleDismissLightsDialog();
    }

    public static void dispatchAppointDialog(SourceSdkBaseUAvpActivity activity, AvpChargeStationRes avpChargeStationRes, String str, CustomDialog dialog) {
        activity.onAppointDialogConfirm(avpChargeStationRes, str, dialog);
    }

    public static void dispatchLightParkDialogSecond(SourceSdkBaseUAvpActivity activity) {
        activity.handleClearLights();
    }

    public static void dispatchLiveDataRefresh(SourceSdkBaseUAvpActivity activity) {
        activity.handleArLocFailure();
    }

    public static void dispatchRemoteCommandPacket(SourceSdkBaseUAvpActivity activity, VehicleDataNotify vehicleDataNotify, AvpMsgDispatcher.MsgListener remoteCommand) {
        activity.remoteCommandMessages(vehicleDataNotify, remoteCommand);
    }

    public static void dispatchUavpGoHereInfo(SourceSdkBaseUAvpActivity activity, UavpGoHereInfo uavpGoHereInfo) {
        activity.observerUavpGoHereInfo(uavpGoHereInfo);
    }

    public void gotoSearchPage() {
        // With no view the click check uses id 0, and the empty string makes the search page read
        // the stored search_keyword.
        gotoSearchPage(null, "");
    }

    @Override
    public void initViewBinding() {
        initViewBinding(null);
    }

    /**
     * Wires the page in order: window flags, data binding variables, lifecycle observers, map
     * observers, LiveData observers and Rx subscriptions, then the map view, then layout and
     * compliance observers. It reads mViewModel, so initDataBinding must already have run, and it
     * calls initUavpInner, so the providers from initUAvp must already be set.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final void initViewBinding(Bundle savedInstanceState) {
        LogUtil2.i(TAG, "initViewBinding begin");
        // Clears the saved search so a keyword from an earlier visit is not reopened by the back
        // handlers.
        SharedPreferencesUtil.remove("search_keyword");

        View decor = getActivity().getWindow().getDecorView();
        // Layout-fullscreen with a transparent status bar lets the map draw behind the status bar;
        // setStatusBarTextColor(true) then asks for dark status bar icons.
        decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getActivity().getWindow().setStatusBarColor(Color.TRANSPARENT);
        setStatusBarTextColor(true);

        mBinding.setV(this);
        // Gets MapViewModel from this fragment's own store under the explicit key "MapViewModel";
        // the same instance later receives the map view at the end of this method.
        this.mBinding.setMapvm(new ViewModelProvider(this).get("MapViewModel", MapViewModel.class));
        this.mBinding.setVm(this.mViewModel);
        this.mBinding.setChvm(this.getChargingDetailVM());
        (this.mBinding).bpl.setStartGPSCallback(() -> runSupportLoc(this));
        (this.mBinding).bpl.setPoiCallBack(this.mViewModel::setPOI);
        this.mViewModel.getVehicleCondition().observe(getViewLifecycleOwner(),
                condition -> (this.mBinding).bpl.setLatLng(condition.getParkPositionSd()));
        (this.mBinding).loadError.setLifecycleOwner(this);
        this.mBinding.topPanel.setBplHost(this.mBinding.bpl);
        // Adds NetWorkUtil as an observer of the view lifecycle, so it follows the view rather
        // than the fragment.
        this.addLifeCycleObservers();
        //设置error的监听
        RxJavaUtil.setErrorHandler();
        // Starts the view model with the stored providers; the charge controller is passed only
        // when this instance implements ChargeRemoteController.
        this.initUavpInner();
        UAvpModule.svsInfoManagement().queryVehicleForSd();
        this.mViewModel.setShowBottomPanel(true, "initViewBinding");
        // Must run before initMapView so the one-shot map onCreate observer is registered before
        // the map is created.
        this.addMapObserver();
        (this.mBinding).bpl.setOnStartButtonStateChangeCallback(this::checkVpdDoubleCheckDialog);
        this.observeLiveData();
        this.setExitVpdCallBack();
        this.mViewModel.setArBtnTriggerCallback(this::gotoArUserLocPage);
        // Registers the car-state, license, payment and dialog subscriptions; each replaces an
        // older one with the same tag, so calling this again does not stack them.
        this.setRxTaskRegistry();
        // The map view is set up only after the observers above are registered, so their first
        // LiveData values can reach the map.
        super.initMapView(this.mBinding.mapView, savedInstanceState);
        // Registers the root layout listeners; the one-shot listener among them also starts
        // observeMapPadding on the first layout.
        this.observeRootContainer();
        this.observeVpdCompliance();
        this.initViewModels();
        this.mBinding.getMapvm().setUAvpMapView(this.mBinding.mapView);
        this.handleUIControl();
        LogUtil2.i(TAG, "initViewBinding end");
    }

    public void gotoSearchPage(View view) {
        // Removes the stored keyword first, so gotoSearchPage(view, "") reads whatever
        // SharedPreferencesUtil returns for a missing key rather than an old query.
        SharedPreferencesUtil.remove("search_keyword");
        gotoSearchPage(view, "");
    }

    public void gotoSearchPage(View view, String str) {
        LogUtil2.i(TAG, "UAction --- HomeListSearch");
        // Quick repeated clicks on the same view id are dropped; with no view, id 0 is shared by
        // all calls without a view.
        if (ViewClickUtils.isClickTooQuick(view != null ? view.getId() : 0)) {
            return;
        }
        UavpGoHereInfo info = new UavpGoHereInfo(ContextResources.getString(R.string.hint_component_svs_search_and_collection));
        mViewModel.setUavpGoHereInfo(info);
        // When the SVS search conditions are met, a passed-in keyword is replaced by an empty
        // searchContent.
        boolean isMeetSvsSearchConditions = mViewModel.isMeetSvsSearchConditions();

        Bundle bundle = new Bundle();
        // With a non-empty str the bundle carries str, or empty when SVS search applies; otherwise
        // it carries the stored keyword.
        if (!TextUtils.isEmpty(str)) {
            bundle = new Bundle();
            bundle.putString("searchContent", isMeetSvsSearchConditions ? "" : str);
        } else {
            bundle.putString("searchContent", SharedPreferencesUtil.getString("search_keyword"));
        }
        MainFragmentPageManager.getInstance().gotoUAvpSearchPage(getChildFragmentManager(), bundle);
    }

    public void onEditSelectElementClick(View view, SelectElement selectElement) {
        // The short form treats the element as a favorite and passes no favorite info.
        onEditSelectElementClick(view, selectElement, true, null);
    }

    public void onEditSelectElementClick(View view, SelectElement selectElement, boolean isFavorite, UAvpFavoriteInfo info) {
        LogUtil2.i(TAG, "UAction --- CollectionEdit:", view != null ? view.getId() : 0);

        if (ViewClickUtils.isClickTooQuick(view != null ? view.getId() : 0)) {
            return;
        }

        // A null element only logs; the bundle below needs its ids and type.
        if (selectElement == null) {
            LogUtil2.w(TAG, "onEditSelectElementClick: element == null");
            return;
        }
        LogUtil2.i(TAG, " onEditSelectElementClick bundle put: ", selectElement.getIds(), " - ",
                ParkingElementHelper.toPointType(selectElement.getType()));
        Bundle bundle = new Bundle();
        bundle.putLong("key_favorite_id", selectElement.getIds());
        // The element type is converted to the point type that the edit page expects under
        // key_favorite_type.
        bundle.putInt("key_favorite_type", ParkingElementHelper.toPointType(selectElement.getType()));
        bundle.putBoolean("key_favorite_source", isFavorite);
        MainFragmentPageManager.getInstance().gotoLocationEditPage(getChildFragmentManager(), bundle, info);
        // The bottom panel is hidden after navigation so the edit page is not covered by it.
        mViewModel.setShowBottomPanel(false, "SourceSdkBaseUAvpActivity_onEditSelectElementClick()");
    }

    private void activeReleaseVideo(ActiveControlVideoEnum activeControlVideoEnum) {
        // RELEASE and OPEN both reset the LiveData to NULL after acting, so sending the same
        // command again fires the observer again; other values do nothing.
        if (activeControlVideoEnum == ActiveControlVideoEnum.RELEASE) {
            LogUtil2.i(TAG, "[video]activeReleaseVideo");
            // releaseVideo frees the video only when selectTargetState is 1.
            releaseVideo();
            mViewModel.getIsActiveReleaseVideo().updateValue(ActiveControlVideoEnum.NULL);
        } else if (activeControlVideoEnum == ActiveControlVideoEnum.OPEN) {
            LogUtil2.i(TAG, "[video]activeShowVideo");
            mBinding.bpl.setIsShowCalcVideo(true);
            mViewModel.getIsActiveReleaseVideo().updateValue(ActiveControlVideoEnum.NULL);
        }
    }

    private void addLifeCycleObservers() {
        getViewLifecycleOwner().getLifecycle().addObserver(new NetWorkUtil());
    }

    private void addMapObserver() {
        LogUtil2.i(TAG, "SourceSdkBaseUavpActivity addMapLifecycleObserver");
        // The map observer removes itself in onCreate, so map click attributes are applied once
        // per call of addMapObserver.
        mBinding.mapView.getUAvpMap().addMapLifecycleObserver(new MapLifecycleObserver() {
            @Override
            public void onCreate() {
                LogUtil2.i(TAG, "addMapObserver in");
                setMapClickAttrsOnMapCreate();
                // Turns off snapping a selected spot to the nearest map road for this page.
                mBinding.mapView.getUAvpMap().setOpenSelectSpotNearestMapRoad(false);
                mBinding.mapView.getUAvpMap().removeMapLifecycleObserver(this);
            }
        });
        UAvpModule.mapManagement().setEnterSlopeStatusListener(new StateListener() {
            @Override
            public void update(SlopeSituation status) {
                SlopeSituation lastStatus = mViewModel.getEnterSlopeStatus().getValue();
                // While the vehicle stays in a slope, the up or down direction is copied from the
                // previous status, so only a status entering or already in a slope passes its
                // direction on.
                if (status.isInSlope() && lastStatus != null) {
                    if (lastStatus.isEnterSlope()) {
                        status.setGoUpDirection(lastStatus.isGoUp());
                    } else if (lastStatus.isInSlope()) {
                        status.setGoUpDirection(lastStatus.isGoUp());
                    }
                }
                // Compared after the direction copy, so a repeat that differs only in direction is
                // ignored.
                if (status.equals(lastStatus)) {
                    return;
                }
                LogUtil2.i(TAG, "EnterSlopeStatus update: ", status.toString());
                // Runs before the new status is stored, because the camera choice compares the new
                // status with the previous one.
                controlCameraSwitchByEnterSlopeStatus(status, lastStatus);
                mViewModel.setEnterSlopeStatus(status);
            }
        });
    }

    /**
     * Returns true when back was consumed: a pending charging click closes the settings fragment
     * and clears the flag; otherwise a visible charging detail fragment handles back.
     */
    private boolean backHandleChargingFragment() {
        // 桩详情界面返回键
        if (Boolean.TRUE.equals(mViewModel.getIsClickCharging().getValue())) {
            LogUtil2.i("SourceSdkBaseUAvpActivity", "overrideSuperOnBackPressed() getIsClickCharging");
            ChargingSettingsFragment chargeSettingFragment = MainFragmentPageManager.getInstance().getChargeSettingFragment();
            if (chargeSettingFragment != null && chargeSettingFragment.isVisible()) {
                LogUtil2.i("SourceSdkBaseUAvpActivity", "overrideSuperOnBackPressed hideChargingSettingsFragment");
                chargeSettingFragment.onBackPressed();
            }
            mViewModel.setIsClickCharging(false);
            return true;
        }
        // 充电详情界面返回键
        ChargingDetailFragment chargingDetailFragment = MainFragmentPageManager.getInstance().getChargingDetailFragment();
        if (chargingDetailFragment != null && chargingDetailFragment.isVisible()) {
            LogUtil2.i("SourceSdkBaseUAvpActivity", "overrideSuperOnBackPressed hideChargingDetailFragment");
            chargingDetailFragment.onBackPressed();
            return true;
        }
        return false;
    }

    private void backHandleShowingBtLayout(boolean isFromWs) {
        // isFromWs is true when the websocket asked to clear the route; then the search page is
        // not reopened and only the layout state is reset.
        LogUtil2.i("SourceSdkBaseUAvpActivity", "overrideSuperOnBackPressed backHandleShowingBtLayout in, isWsTrigger = ", isFromWs);
        if (!isFromWs) {
            // A user back press with a stored keyword returns to the search page with that query;
            // either way the keyword is removed afterwards.
            if (ValidationUtils.isNotEmpty(SharedPreferencesUtil.getString("search_keyword"))) {
                gotoSearchPage();
                SharedPreferencesUtil.remove("search_keyword");
            } else {
                LogUtil2.i("SourceSdkBaseUAvpActivity", "UAction --- BackHome",
                    "==>overrideSuperOnBackPressed()---->gotoSearchPage()---2");
                SharedPreferencesUtil.remove("search_keyword");
            }
        }
        // Hides the bottom layout and stops the pre-calculation observer before deciding whether
        // to release a charge.
        mViewModel.hideBottomLayout(isFromWs);
        mViewModel.stopCarPreCalcPathObserver("backHandleShowingBtLayout", false);
        // A begun charge is released only outside a task, so going back never cancels a charge
        // that belongs to a running task.
        if (!GlobalUAvpRealStateConfig.isRealStateInTask() && Boolean.TRUE.equals(mViewModel.getIsBeginCharge().getValue())) {
            LogUtil2.i("SourceSdkBaseUAvpActivity", "==>overrideSuperOnBackPressed()---->getIsBeginCharge()");
            mViewModel.releaseCharge();
        }
    }

    private boolean backHandleSvsPlanPage() {
        // Only acts in SVS page mode, and from there always returns true, so back never leaves the
        // page while in that mode.
        if (!CarFloorManager.getInstance().isInSvsPageMode()) {
            return false;
        }
        final ElementHumanRoute elementHumanRoute = mViewModel.getUserAction().getHumanRoute().getValue();
        // Cancels a pending path re-selection: with a human route still present, the state goes
        // back to AR_NAVI or SUCCESS depending on navigation, and the target is cancelled.
        if (mViewModel.getViewAction().getSvsPathCalcState().getValue() == SvsPathCalcState.RESET_START
            && elementHumanRoute != null) {
            if (mViewModel.getViewAction().isOnSvsNavi()) {
                mViewModel.getViewAction().setSvsPathCalcState(SvsPathCalcState.AR_NAVI);
            } else {
                mViewModel.getViewAction().setSvsPathCalcState(SvsPathCalcState.SUCCESS);
            }
            LogUtil2.i("SourceSdkBaseUAvpActivity", "backHandleSvsPlanPage CANCEL_TARGET");
            UAvpModule.sendCommand(Command.CANCEL_TARGET);
            return true;
        }
        final SvsHumanPathInfo svsHumanPathInfo = mViewModel.getViewAction().getSvsHumanPathInfo().getValue();
        // During navigation that has not arrived, back leaves navigation first; a second back then
        // leaves the plan page.
        if (mViewModel.getViewAction().isOnSvsNavi() && svsHumanPathInfo != null && !svsHumanPathInfo.isArrival()) {
            exitSvsNavi(svsHumanPathInfo);
            return true;
        }
        // Leaving the plan page goes back to the search page when a keyword was stored; both
        // branches restore the default page mode and clear the keyword.
        if (ValidationUtils.isNotEmpty(SharedPreferencesUtil.getString("search_keyword"))) {
            gotoSearchPage();
            mViewModel.restoreToDefaultPageMode();
            SharedPreferencesUtil.remove("search_keyword");
        } else {
            LogUtil2.i("SourceSdkBaseUAvpActivity", "UAction --- SvsPageExit");
            mViewModel.restoreToDefaultPageMode();
            SharedPreferencesUtil.remove("search_keyword");
        }
        return true;
    }

    /**
     * 回到地图选点面板
     */
    private void backToSelectPanelByParkIn() {
        // Does nothing without a selection; otherwise it clears the calculation message and shows
        // the selection panel again with the go-to-slot flag reset.
        final SelectElement selectedElement = mViewModel.getSelectedElement().getValue();
        if (selectedElement != null) {
            selectedElement.setCalcMsg(null);
            selectedElement.setPanelState(BottomPanelState.SELECTED_ELEMENT_PANEL);
            mViewModel.updateSelectedElement(selectedElement);
            mViewModel.setIsGoParkSlotV2Clicked(false);
        }
    }

    // 供外部 lambda 类调用私有方法的入口
    public static void invokeOnIsWrongTimeUpdate(SourceSdkBaseUAvpActivity activity, Boolean isWrongTime) {
        activity.onIsWrongTimeUpdate(isWrongTime);
    }

    public static void invokeOnJumpFinishFragment(SourceSdkBaseUAvpActivity activity, boolean z, int i) {
        activity.gotoParkFinish(z, i);
    }

    private void calcSvsRoutePath(SvsStartPointType svsStartPointType, Pair<UAvpPoint, Boolean> startEndPointInfo) {
        // 从定位获取车位置的经纬度
        AvpLatLng vehicleLocationLatLng = VehicleLocationService.getInstance().getVehicleLocationLatLng();
        // Without a vehicle position no route can be planned, so the user sees a toast and nothing
        // else changes.
        if (vehicleLocationLatLng == null) {
            ToastUtil.showUiToast(ContextResources.getString(R.string.svs_obtain_vehicle_location_error));
            return;
        }

        LogUtil2.i("SourceSdkBaseUAvpActivity", "begin calcSvsRoutePath!");
        // 发送清空路径指令
        UAvpModule.sendCommand(Command.CLEAN_HUMAN_ROUTE);
        mViewModel.setShowTopPanel(true);
        mBinding.bpl.goSvsPlanPage();
        mViewModel.setUavpPageState(UavpPageState.SVS_PATH_PLAN_PAGE);

        // Suspends map select events before the query is sent.
        UAvpModule.suspendSelectEvent(true);
        // 发起SVS路径规划
        UAvpModule.querySvsPath(svsStartPointType, startEndPointInfo.second, startEndPointInfo.first,
            new UAvpPoint(vehicleLocationLatLng));
    }

    private void closeLightDialog() {
        // Nulled so showLightParkDialog builds a new dialog next time.
        if (lightDialog != null) {
            lightDialog.dismiss();
            lightDialog = null;
        }
    }

    /**
     * 关闭车位2.0双检弹框
     */
    private void closeSlotV2Dialog() {
        // Always hides the dialog; the panel returns to the selection card only for a free
        // version-two slot chosen by selecting a slot.
        mViewModel.setIsVPDDoubleCheckDialogShowing(false);
        if (ParkingElementHelper.isFreeSlotV2(mViewModel.getTargetData().getValue()) && isBplTriggerBySelectSlot()) {
            LogUtil2.i("SourceSdkBaseUAvpActivity[PS2]", "overrideSuperOnBackPressed backToSelectPanelByParkIn");
            backToSelectPanelByParkIn();
        }
    }

    /**
     * 勾选按钮，并设置可点
     *
     * @param confirm  confirm
     * @param describe describe
     * @param clickAble clickAble
     */
    private static void commitAgreementStatus(CustomDialog confirm, String describe, boolean clickAble) {
        // Both buttons are set clickable or not together, so neither can be pressed while the
        // agreement request is in flight.
        confirm.getRightBtn().setText(describe);
        confirm.getRightBtn().setClickable(clickAble);
        confirm.getLeftBtn().setClickable(clickAble);
    }

    private void controlCameraSwitchByEnterSlopeStatus(SlopeSituation entrySlope, SlopeSituation
        exitSlope) {
        // Entering or staying in a slope forces the surround camera; leaving a slope switches back
        // to the front camera only if surround is still shown, so a camera the user picked is
        // kept.
        if (entrySlope.isInSlope()) {
            mBinding.bpl.switchCamera(Camera.SURROUND.mId, true);
        } else if (exitSlope != null && exitSlope.isInSlope()
            && mBinding.bpl.getCurCameraIdx() == Camera.SURROUND.mId) {
            mBinding.bpl.switchCamera(Camera.FRONT.mId, true);
        }
    }

    private void createInTaskBackConfirmDialog() {
        // The dialog is built once and reused by confirmInVpdTaskBackPressed until the page goes
        // away.
        mInTaskBackConfirmDialog = new CustomDialog(false,
            ContextResources.getString(R.string.yes_no_dialog_confirm),
            ContextResources.getString(R.string.permission_dialog_cancel));
        String detailContent;
        // The compliance wording is used only when compliance is on and non-roam EPD is not
        // active.
        if (VpdUtils.isShouldOpenVpdCompliance() && !GlobalUAvpRealStateConfig.isNonRoamEPDActive()) {
            detailContent = ContextResources.getString(R.string.vpd_in_task_back_confirm_tips_compliance);
        } else {
            detailContent = ContextResources.getString(R.string.vpd_in_task_back_confirm_tips_no_compliance);
        }
        CustomDialogContent.NormalDialogContentView normalDialogContentView = new CustomDialogContent.NormalDialogContentView(getContext(),
            ContextResources.getString(R.string.vpd_in_task_back_confirm), detailContent);
        mInTaskBackConfirmDialog.setContentLayout(normalDialogContentView);
        mInTaskBackConfirmDialog.setCancelable(true);
        // The left button runs confirmInTaskBackExit, which dismisses the dialog and finishes the
        // page.
        mInTaskBackConfirmDialog.onLeftBtnClick(this::confirmInTaskBackExit);
        mInTaskBackConfirmDialog.onRightBtnClick(new LeftBtnClickListener(mInTaskBackConfirmDialog, 3));
    }

    public static void invokeHandleDoubleCheckDialogClick(View view, View clickLabel) {
        // Forwards to onClick, which toggles the authorization check box and the confirm button.
        onClick(view, clickLabel);
    }

    public static void invokeOnDiscontinueChargingDialogUpdate(SourceSdkBaseUAvpActivity activity, Object data,
        CustomDialog dialog) {
        activity.onDiscontinueDialogConfirm(data, dialog);
    }

    private void deObserveMapPadding() {
        // Removes the same cached listener instances that observeMapPadding added;
        // getBottomAreaVTO returns one instance registered on two views, so it is removed from
        // both.
        if (mBinding == null) {
            return;
        }
        mBinding.topPanel.getViewTreeObserver().removeOnGlobalLayoutListener(getTopAreaVTO());
        mBinding.singleTopBar.getViewTreeObserver().removeOnGlobalLayoutListener(getTopBarAreaVTO());
        mBinding.fvFloorView.getViewTreeObserver().removeOnGlobalLayoutListener(getBottomAreaVTO());
        mBinding.bottomSheetContainer.getViewTreeObserver().removeOnGlobalLayoutListener(getBottomAreaVTO());
    }

    private void deObserveRootContainer() {
        if (mBinding != null) {
            // mRootViewObserver is the listener cached by observeRootContainer; removing it stops
            // screen size updates.
            mBinding.fragmentContainerViewTag.removeOnLayoutChangeListener(mRootViewObserver);
        }
    }

    private void destroyRtsaV2() {
        // Only applies when RTC V2 is in use; the runnable is posted to the video engine's own
        // handler thread.
        if (!VpdUtils.useRtcV2) {
            return;
        }
        Handler handler = VideoControllerImplV2.getInstance().getEngineHandler();
        if (handler == null) {
            LogUtil2.e("SourceSdkBaseUAvpActivity", "destroyRtsaV2 failed, handler is null");
            return;
        }
        handler.post(new IndexedRunnable(17));
    }

    private void destroyWsAndRtsaChannel() {
        LogUtil2.i("SourceSdkBaseUAvpActivity", "[mRtcDataTimer]destroyWsAndRtsaChannel");
        // Closes the websocket, stops the watchdog and unregisters this handler before leaving the
        // room and destroying the engine.
        UAvpModule.serviceManagement().closeWebSocketWhenLeaveVPD();
        stopRtcDataTimer();
        RTSACommonChannel.getInstance().removeHandler(this);
        RTSACommonChannel.getInstance().leaveRoom();
        RTSACommonChannel.getInstance().destroyEngine();
    }

    private void doRecountAndRestartRtcDataTimer() {
        LogUtil2.i("SourceSdkBaseUAvpActivity", "[mRtcDataTimer] do recountAndRestartRtcDataTimer");
        // Drops any pending run, clears the join timestamp and schedules a fresh run 3000 ms
        // later, so the watchdog counts from the last data received.
        mHandler.removeCallbacks(mRtcDataTimer);
        mPreNotifyCarJoinRoomTime = 0;
        mHandler.postDelayed(mRtcDataTimer, 3000L);
    }

    public static void invokeOnRouteUpdate(SourceSdkBaseUAvpActivity activity, ElementRoute route) {
        activity.onRouteUpdate(route);
    }

    public static void invokeOnObservedLiveDataChanged(SourceSdkBaseUAvpActivity activity, Boolean value) {
        activity.onCollapseBottomSheet(value);
    }

    private void exitSvsNavi(@NonNull SvsHumanPathInfo svsHumanPathInfo) {
        // Reports the exit, clears the walked route and the AR waiting flag, then plans again from
        // the phone position before navigation is switched off.
        ArKpiLogger.logKpiSvsNavi30407Exit(svsHumanPathInfo);
        mViewModel.mViewAction.resetSvsWalkedRoute();
        mViewModel.getViewAction().setWaitingArLocProcess(false);
        // With null arguments getPhonePoint uses the phone location, so the route starts from GPS.
        onCalcSvsRoutePathClick(null, null);
        mViewModel.getViewAction().setIsOnSvsNavi(false);
    }

    public static void invokeOnAppointDialogClick(SourceSdkBaseUAvpActivity activity, CustomDialog dialog) {
        activity.dismissAppointDialog(dialog);
    }

    public static void invokeOnRxTaskRegistry(SourceSdkBaseUAvpActivity activity, ParkingPaymentInfo3 info) {
        try {
            activity.checkParkingPaymentAgreementAsync(info);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private void finishPDRLocTimer(boolean needStopKeepAlive) {
        // Stops and drops the pending timer; keep-alive is stopped only when asked, so onPause can
        // restart the timer without turning the service off.
        if (mPDRLocFinishTimer != null) {
            mPDRLocFinishTimer.finish();
            mPDRLocFinishTimer = null;
        }
        if (needStopKeepAlive) {
            stopKeepAlive();
        }
    }

    public static void invokeOnTopAreaLayoutChanged(SourceSdkBaseUAvpActivity activity) {
        activity.updateTopPadding();
    }

    public static void invokeHandleDoubleCheckDialogInfo(SourceSdkBaseUAvpActivity activity, Integer integer) {
        activity.showDoubleCheckDialog(integer);
    }

    private ViewTreeObserver.OnGlobalLayoutListener getBottomAreaVTO() {
        // Cached so that add and remove see the same listener; a new lambda each time could not be
        // removed.
        if (mBottomAreaObserver != null) {
            return mBottomAreaObserver;
        } else {
            mBottomAreaObserver = this::updateBottomPadding;
            return mBottomAreaObserver;
        }
    }

    private SourceSdkBaseUAvpActivity getFragment() {
        return this;
    }

    private static MarkerData getMarkerDataByVehicleState(VehicleState vehicleState) {
        // Any state other than DRIVING, ADVANCE_DRIVING and PARKING gets the at-anchor bubble.
        switch (vehicleState) {
            case DRIVING:
                return new MarkerData(DRIVING_BITMAP);
            case ADVANCE_DRIVING:
                return new MarkerData(ADVANCE_DRIVING_BITMAP);
            case PARKING:
                return new MarkerData(PARKING_BITMAP);
            default:
                return new MarkerData(AT_ANCHOR_BITMAP);
        }
    }

    private AvpMsgDispatcher.MsgListener getMsgListener() {
        UAvpMsgViewModel msgViewModel = ViewModelFactory.getViewModel(UAvpMsgViewModel.class);
        // Reads the message listener from UAvpMsgViewModel through getRIfPNotNull, so a missing
        // view model does not throw here.
        return ValidationUtils.getRIfPNotNull(msgViewModel, (UAvpMsgViewModel it) -> it.getMsgListener());
    }

    @NonNull
    private CustomDialogContent.ParkPayAgreementContent getParkPayAgreementContent(
        AgreementContentInfo agreementContentInfo, CustomDialog customDialog) {
        // Links inside the agreement content are routed through handleWebUrl, which may dismiss
        // customDialog.
        CustomDialogContent.ParkPayAgreementContent agreementContent = new CustomDialogContent.ParkPayAgreementContent(
            getContext(), agreementContentInfo.getTitle());
        agreementContent.setWebContent(agreementContentInfo.getContent());
        agreementContent.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return handleWebUrl(request, customDialog);
            }
        });
        return agreementContent;
    }

    private Pair<UAvpPoint, Boolean> getPhonePoint(SelectElement selectedElement, TargetData selectTargetData,
        CoordConversion coordConversion) {
        boolean isUsingSelectedElement = false;
        UAvpPoint startEndPoint;
        // The observed device location is preferred; GpsManager is the fallback, and its array
        // holds longitude at index 0 and latitude at index 1, hence the swapped indexes.
        AvpLatLng locationData = mViewModel.getDeviceLocation().getValue();
        if (locationData == null) {
            LogUtil2.w("SourceSdkBaseUAvpActivity", "getPhonePoint use GpsManager.getInstance().getLocation");
            double[] location = GpsManager.getInstance().getLocation();
            locationData = new AvpLatLng(location[1], location[0]);
        }
        // The GPS point is converted before the branch, so it is computed even when the selected
        // element is used.
        double[] point30WUtm = coordConversion.gcj02To30wUtm(locationData.latitude, locationData.longitude);
        boolean isSelectedElementNull = (selectedElement == null) || (selectTargetData == null);
        boolean isNotOnCurFloor = !CarFloorManager.getInstance().isCarAtCurrentShowFloor();
        // The selected element is used only when both it and its target data exist and the car is
        // on the floor being shown; the result then holds the target's centre point and true.
        if (!isSelectedElementNull && !isNotOnCurFloor) {
            LogUtil2.i("SourceSdkBaseUAvpActivity", "onCalcSvsRoutePathClick use SelectData");
            startEndPoint = PointUtils.getCenterPoint(selectTargetData.getPoints());
            mViewModel.getViewAction().setMyLocation(selectedElement.getElementName(mViewModel.getMapInfo().getValue()));
            isUsingSelectedElement = true;
        } else {
            LogUtil2.i("SourceSdkBaseUAvpActivity", "onCalcSvsRoutePathClick use GpsData");
            // The converted y is negated to fit map coordinates: UTM [100.0, 250.0] becomes
            // UAvpPoint(100.0, -250.0, 0.0), and the result carries false.
            startEndPoint = new UAvpPoint(point30WUtm[0], -point30WUtm[1], 0.0);
            mViewModel.getViewAction().setMyLocation(ContextResources.getString(R.string.hint_component_svs_search_and_collection));
        }
        return Pair.create(startEndPoint, isUsingSelectedElement);
    }

    // 车位2.0 获取智驾可用提示文案
    private String getSlotV2Tips(String gear, Long timeOnTarget, UAvpRealState uavpRealState,
        ParkSlotInfo2 slotV2UiInfo) {
        // Picks the first tip that applies: sync-cert failure text, then a tip for a non-zero time
        // on target, then gear, then state, then slot matching; null means no tip.
        if (ValidationUtils.isNotEmpty(mSyncCert4ParkTips)) {
            LogUtil2.i("SourceSdkBaseUAvpActivity[PS2]", "setSlotV2Tips mSyncCert4ParkTips：", mSyncCert4ParkTips);
            return mSyncCert4ParkTips;
        }
        String tips = "";
        if (timeOnTarget != null && timeOnTarget != 0L) {
            tips = SlotV2TipsUtils.getSlotV2TipsByTor(timeOnTarget);
        }
        if (ValidationUtils.isNotEmpty(tips)) {
            return tips;
        }
        // Any known gear other than P, for example "D", gives the P-mode tip; an empty gear skips
        // this check.
        if (ValidationUtils.isNotEmpty(gear) && !"P".equalsIgnoreCase(gear)) {
            return ContextResources.getString(R.string.apa_plan_rst_v2_p_mode);
        }
        // A missing or OFF real state shows the slot-occupied tip.
        if (uavpRealState == null || uavpRealState == UAvpRealState.OFF) {
            LogUtil2.i("SourceSdkBaseUAvpActivity[PS2]", "setSlotV2Tips slotV2UiInfo state：", uavpRealState);
            return ContextResources.getString(R.string.apa_plan_rst_v2_toast_slot_v2_occupied);
        }
        // Only an explicit FALSE for car-in-slot counts here; with slot info missing or track
        // lines not matching, the occupied tip is shown.
        if (Boolean.FALSE.equals(mViewModel.getIsCarInSlot().getValue()) && (slotV2UiInfo == null
            || !slotV2UiInfo.isTrackLinesMatch())) {
            LogUtil2.i("SourceSdkBaseUAvpActivity[PS2]", "setSlotV2Tips slotV2UiInfo: ", slotV2UiInfo == null, " isTrackLinesMatch：",
                slotV2UiInfo != null && slotV2UiInfo.isTrackLinesMatch());
            return ContextResources.getString(R.string.apa_plan_rst_v2_toast_slot_v2_occupied);
        }
        return null;
    }

    private ViewTreeObserver.OnGlobalLayoutListener getTopAreaVTO() {
        if (mTopAreaObserver != null) {
            return mTopAreaObserver;
        }

        // Cached like getBottomAreaVTO so deObserveMapPadding can remove it.
        mTopAreaObserver = this::updateTopPadding;

        return mTopAreaObserver;
    }

    private ViewTreeObserver.OnGlobalLayoutListener getTopBarAreaVTO() {
        if (mTopBarAreaObserver != null) {
            return mTopBarAreaObserver;
        }

        mTopBarAreaObserver = this::updateTopBarPadding;

        return mTopBarAreaObserver;
    }

    private void goParkSlotV2Page() {
        TargetData targetData = mViewModel.getTargetData().getValue();
        boolean isSlotV2 = ParkingElementHelper.isSlotV2(targetData);
        boolean isBplTriggerBySelectSlot = isBplTriggerBySelectSlot();
        final boolean isPs2 = targetData != null && targetData.isPerceptionSpot();
        // Needs target data, a version-two slot and a slot-selection trigger; otherwise it reports
        // failure code 4099 and stops.
        if (targetData == null || !isSlotV2 || !isBplTriggerBySelectSlot) {
            LogUtil2.i("SourceSdkBaseUAvpActivity[PS2]", "goParKSlotV2Page getIsValidParkRoadPoints targetData : ", targetData == null,
                    ",isSlotV2 = ", isSlotV2, ",isBplTriggerBySelectSlot=", isBplTriggerBySelectSlot);
            KpiReporter.kpiReportNearByPark("failed", 4099, isPs2);
            return;
        }

        boolean isOff = UAvpRealState.OFF.equals(GlobalUAvpRealStateConfig.getUAvpRealState());
        String tips = mViewModel.getSlotV2Tips().getValue();
        boolean isHaveWarnTips = ValidationUtils.isNotEmpty(tips);
        // The park flow is refused while the real state is OFF or a slot tip is showing, with the
        // same failure report.
        if (isOff || isHaveWarnTips) {
            LogUtil2.i("SourceSdkBaseUAvpActivity[PS2]", "goParKSlotV2Page getIsValidParkRoadPoints isOff = ", isOff,
                    ", isHaveWarnTips = ", isHaveWarnTips, ",tips =", tips);
            KpiReporter.kpiReportNearByPark("failed", 4099, isPs2);
            return;
        }
        LogUtil2.i("SourceSdkBaseUAvpActivity[PS2]", "UAction --- GoParkSlotV2");
        if (!mViewModel.isUavpControlPanel()) {
            // Outside the control panel the car calculation is marked as successful, so the dialog
            // can open without a separate calculation.
            mViewModel.getViewAction().updateCalcCarResult(TransactionMsg.successMsg());
        }
        LogUtil2.i("SourceSdkBaseUAvpActivity[PS2]", "goParKSlotV2Page showVPDDoubleCheckDialog by goParKSlotV2Page");
        // Both click flags go back to FALSE; observerOnSlotV2Tips ignores FALSE, so this does not
        // call goParkSlotV2Page again.
        mViewModel.setIsGoParkSlotV2Clicked(Boolean.FALSE);
        mViewModel.setIsStartParkClicked(Boolean.FALSE);
        // Opens the double-check dialog with the PARK task action, then reports success code 4096.
        showVPDDoubleCheckDialog(Task.get().getTask(UAvpTaskType.PARK));
        KpiReporter.kpiReportNearByPark("success", 4096, isPs2);
    }

    private void gotoLicensePlateEditing(boolean isNeedParamsLicenseplate, boolean isShowGuide) {
        Bundle bundle = new Bundle();
        bundle.putString("OrderFrom", "wait_pay_order");
        bundle.putString("LicensePlateEditeType", "FIRST_TIME_ADD");
        // The guide flag is added only when asked, so the edit page knows whether to show its
        // guide dialog.
        if (isShowGuide) {
            bundle.putString("isShowGuideDialog", "IS_SHOW_GUIDE");
        }
        if (isNeedParamsLicenseplate) {
            // The current plate is passed only when asked and when payment info is present.
            if (mViewModel.getParkingPaymentSupportedInfo().getValue() != null) {
                bundle.putString("licenseplate", mViewModel.getParkingPaymentSupportedInfo().getValue().getLicensePlate());
            }
        }
        MainFragmentPageManager.getInstance().gotoLicensePlateEditingPage(getChildFragmentManager(), bundle);
    }

    private void gotoNearByParkFinishFragment() {
        LogUtil2.i("SourceSdkBaseUAvpActivity", "gotoNearByParkFinishFragment");
        // Skips when the near-by finish page is already on top, so repeated finish events do not
        // stack pages.
        if (FragmentUtil.isFragmentTopShow(this, NearByParkFinishFragment.class)) {
            LogUtil2.w("SourceSdkBaseUAvpActivity", "topShowInStack Fragment is ParkFinishFragment already!");
            return;
        }

        // Sets the save-image flag before asking for the end image to be saved.
        VpdUtils.isNeedSaveImage = true;
        RtsaMessageSender.getInstance().saveEndOrExitImage();
        MainFragmentPageManager.getInstance().gotoNearByParkFinishPage(getChildFragmentManager());
        // A park started by selecting a slot also clears the park request configuration on the
        // vehicle side.
        if (isBplTriggerBySelectSlot()) {
            UAvpModule.sendCommand(Command.CLEAR_PARK_REQ_CONFIG);
        }
        VpdHeartUtils.setIsNeedVpdHeart(false, "NearByParkFinishFragment");
    }

    private void gotoParkFinishFragment(boolean isFromRemoteStatics, int showDataType) {
        LogUtil2.i("SourceSdkBaseUAvpActivity", "gotoParkFinishFragment()");
        // 充电统计不用出车位完成页, 没拿到充电统计结果或者拔枪退出状态则不出充电停放详情页
        if (!ParkingStateUtils.isCanGotoParkFinishState(getChargingDetailVM().getChargingState()) && !GlobalUAvpRealStateConfig.isRealStateExitOrStop()) {
            LogUtil2.w("SourceSdkBaseUAvpActivity", "isChargeTask true, not jump ParkFinishFragment");
            mViewModel.resetRemoteStatistics();
            mViewModel.resetLocalStatistics();
            return;
        }
        // Does not cover a charging detail page or a finish page already on top.
        if (FragmentUtil.isFragmentTopShow(this, ChargingDetailFragment.class)) {
            LogUtil2.w("SourceSdkBaseUAvpActivity", "topShowInStack Fragment is ChargingDetailFragment already!");
            return;
        }
        if (FragmentUtil.isFragmentTopShow(this, ParkFinishFragment.class)) {
            LogUtil2.w("SourceSdkBaseUAvpActivity", "topShowInStack Fragment is ParkFinishFragment already!");
            return;
        }
        // Type 0 is the plain finish path; it resets the task-done response flag before the page
        // opens.
        if (showDataType == 0) {
            UAvpModule.uavpManagement().resetIsResponseTaskDoneVar();
        }

        // Ends the keep-screen-on flag that onConfirmBtnClick set at task start.
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON); // to clean off keep screen on function
        setStatusBarTextColor(false);
        mBinding.bpl.setStatusBarTextColor(null);
        // Resets the picture state so the finish page starts without a picture from an earlier
        // task.
        mViewModel.setNewPicMsgState(NewPicMsgState.NONE);
        mViewModel.setPicId("-1");
        mViewModel.setIsSelectByFinishPage(Boolean.FALSE);
        mViewModel.setDownPicMsg(null);
        UAvpModule.mapManagement().cancelSpotSelected();
        // Locks the bottom sheet; the finish page sits on the bottom and must not be dragged.
        lockSliding();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFromRemoteStatics", isFromRemoteStatics);
        bundle.putInt("showDataType", showDataType);
        MainFragmentPageManager.getInstance().showParkFinishOnBottom(getChildFragmentManager(), bundle);
        VpdHeartUtils.setIsNeedVpdHeart(false, "ParkFinishFragment");
        // Clears the received flag so the next task waits for its own exit statistics.
        mIsReceiveExitStatics = false;
    }

    private void handleChargingClick() {
        LogUtil2.i("SourceSdkBaseUAvpActivity", " handleChargingClick ChargingStartAvp");
        // Selects the charging spot first, so the detail page opens on the right spot.
        getChargingDetailVM().setChargeSpotTargetAndElement(UAvpModule.uavpChargeManagement().getTargetDataBySpotId());
        // 展开充电详情页
        if (!Boolean.TRUE.equals(mViewModel.getIsShowChargeDetail().getValue())) {
            gotoChargeParkDetailFragment();
        }
        UAvpModule.setAvpAfterCharge(true);
        // The terminate listener decides what follows: success opens the finish page with type 0,
        // failure only flags a failed remote stop on the control panel.
        UAvpModule.setChargeTerminateListener(new ListenerHolder.Callback() {
            @Override
            public void onSuccess(String data) {
            }

            @Override
            public void onError(String message) {
            }

            @Override
            public void notify(TransactionMsg message) {
                LogUtil2.i("SourceSdkBaseUAvpActivity", " gotoParkFinishFragment setChargeTerminateListener status ", message.getStatus());
                // A successful stop opens the finish page with showDataType 0. A failure only marks
                // the remote stop as failed on the control panel.
                if (message.isSuccess()) {
                    gotoParkFinishFragment(false, 0);
                } else if (message.isFailure()) {
                    // 失败
                    if (mViewModel.isUavpControlPanel()) {
                        mViewModel.getViewAction().updateChargeRemoteStopFailed(true);
                    }
                }
            }
        });
        // Sent after the listener is set, so a quick reply is not lost.
        UAvpModule.requestChargeTerminate();

        LogUtil2.i("SourceSdkBaseUAvpActivity", "ExitVPDDoubleCheck by handleChargingClick");
        // Outside the free-slot flow the double-check dialog closes here with both flags false.
        if (!mViewModel.isFreeSlotV2Trigger()) {
            mViewModel.setIsVPDDoubleCheckDialogShowing(Boolean.FALSE, Boolean.FALSE);
        }
    }

    private void handleControlArBtn() {
        mViewModel.getViewAction().getIsARNaviBtnShow().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            // mLastShow remembers whether the button was visible, so hiding it after it was shown
            // also records that the tip was seen.
            private boolean mLastShow;

            @Override
            public void onChanged(Boolean isShow) {
                if (mLastShow && !Boolean.TRUE.equals(isShow)) {
                    SharedPreferencesUtil.put("HAS_SHOWN_AR_NAVI_BTN_TIPS_KEY", true);
                }
                mLastShow = Boolean.TRUE.equals(isShow);
                if (Boolean.TRUE.equals(isShow)) {
                    mBinding.onNaviArBtn.setVisibility(View.VISIBLE);
                    // The tip appears only while the stored flag is false, and the flag is stored
                    // at the same moment, so the tip is shown at most once.
                    if (!SharedPreferencesUtil.getBoolean("HAS_SHOWN_AR_NAVI_BTN_TIPS_KEY", false)) {
                        mBinding.onNaviArBtnTips.setVisibility(View.VISIBLE);
                        SharedPreferencesUtil.put("HAS_SHOWN_AR_NAVI_BTN_TIPS_KEY", true);
                    }
                } else {
                    mBinding.onNaviArBtn.setVisibility(View.GONE);
                    mBinding.onNaviArBtnTips.setVisibility(View.GONE);
                }
            }
        });
        mBinding.onNaviArBtnTipsClose.setOnClickListener(this::hideNaviArBtnTips);
    }

    private void handleCrossFloorUserLocation(final int currentDeviceFloor) {
        LogUtil2.i("SourceSdkBaseUAvpActivity", "arUserLocResult ==> handleCrossFloorUserLocation");
        if (!CarFloorManager.getInstance().isInSvsPageMode()) {
            // A cross-floor result opens the plan page if it is not already open, then marks AR as
            // failed.
            jumpSvsPlanPage();
        }
        mViewModel.getViewAction().setSvsPathCalcState(SvsPathCalcState.AR_FAIL);
        int currentShowFloor = CarFloorManager.getInstance().getCurrentShowFloor();
        // If the device floor is already shown the error is drawn at once; otherwise a one-shot
        // map observer draws it after the switched floor is created.
        if (currentShowFloor == currentDeviceFloor) {
            updateMapUIWhenArNotSameFloor(currentDeviceFloor);
        } else {
            UAvpModule.mapManagement().addMapLifecycleObserver(new MapLifecycleObserver() {
                @Override
                public void onCreate() {
                    updateMapUIWhenArNotSameFloor(currentDeviceFloor);
                    UAvpModule.mapManagement().removeMapLifecycleObserver(this);
                }
            }, false);
            // The observer is registered before the switch, so the map creation that the switch
            // causes is not missed.
            UAvpModule.switchFloor(currentDeviceFloor, false); // to render other floor
        }
    }

    private void handleEpaActivate(VehicleDataNotify dataNotify) {
        // Needs the feature state list; without it no EPA event is posted.
        if (dataNotify.getFeatureOperationStateV2() == null || dataNotify.getFeatureOperationStateV2().getFuncStatesList() == null) {
            return;
        }
        int epaAuthorized = 0;
        for (DciFeatureOperationState.FunctionState functionState : dataNotify.getFeatureOperationStateV2().getFuncStatesList()) {
            // Only the entry with function id 5 is looked at, and the loop stops at the first one
            // found.
            if (5 != functionState.getFuncId()) {
                continue;
            }
            int epaState = functionState.getState();
            LogUtil2.i("SourceSdkBaseUAvpActivity", "epaState: ", epaState);
            // Authorized becomes 1 only when the state is non-zero and the notification's own EPA
            // flag is 1.
            if (epaState != 0 && dataNotify.getFeatureOperationStateV2().getEpaAuthorized() == 1) {
                epaAuthorized = 1;
            }
            break;
        }
        // A QK app outside the control whitelist posts nothing.
        if (!VpdUtils.isControlWhite && VpdUtils.isQKAPP) {
            LogUtil2.i("SourceSdkBaseUAvpActivity", "QianKun APP not in control whitelist, skip EPA auto flow");
            return;
        }

        // With authorized location the event always goes out; without it, only when the account
        // matches, and a positive result also stops the no-auth control timer.
        if (VpdUtils.isAuthLoc) {
            EventBus.getDefault().post(new EpaMode(epaAuthorized));
        } else if (mViewModel.isAccountSameUnderNoAuthLoc()) {
            EventBus.getDefault().post(new EpaMode(epaAuthorized));
            if (epaAuthorized != 0) {
                mViewModel.stopNotAuthLocWsControlTimer(false);
            }
        }
    }

    private void handleFinishKpi() {
        // Two call statistics with different first arguments are sent under the same 30404 code:
        // one from geo decode counters, one from start-locate counters.
        CallStatistics geoStat = new CallStatistics(2, AmapKpiCntUtils.geoDecodeFailCnt, AmapKpiCntUtils.geoDecodeAllCnt);
        UAvpModule.serviceManagement().kpiReport("30404", geoStat, "success");
        CallStatistics dataStat = new CallStatistics(3, AmapKpiCntUtils.startLocateFailCnt, AmapKpiCntUtils.startLocateAllCnt);
        UAvpModule.serviceManagement().kpiReport("30404", dataStat, "success");
    }

    private void handleInitRtcEngine(MainPageMapMode mode) {
        // Only RTC V2 sets up the engine here.
        if (!VpdUtils.useRtcV2) {
            return;
        }
        // The error and init-loading pages start no engine; the error page also closes the
        // websocket.
        if (mode == MainPageMapMode.ERROR_INFO_PAGE || mode == MainPageMapMode.INIT_LOADING) {
            if (mode == MainPageMapMode.ERROR_INFO_PAGE) {
                UAvpModule.serviceManagement().closeWebSocketWhenLeaveVPD();
            }
        } else {
            // The dispatcher factory is built first, so packets that arrive once the engine is
            // ready can be dispatched.
            if (isStrategyFactoryInvalid()) {
                mStrategyFactory = new DispatchStrategyFactory2();
            }
            // The engine, the certificate step, the no-auth timer and the websocket are set up
            // only while the engine is not yet running, so mode changes do not start them twice.
            if (!RTSACommonChannel.getInstance().isEngineInit()) {
                RTSACommonChannel.getInstance().certUnzip();
                RTSACommonChannel.getInstance().getRtsaTokenAndInitEngine();
                if (!VpdUtils.isAuthLoc) {
                    mViewModel.startNotAuthLocWsControlTimer();
                }
                UAvpModule.serviceManagement().connectWebSocket(this, getMsgListener(), UAvpModule.retryManagement().getMyWsMessageListener(), true);
            }
            // Once this mode is reached the non-VPD map download helper is detached.
            UAvpModule.removeSvsInfObtainedListener(mViewModel.getNonVpdMapDownloadHelper());
        }
    }

    private void handleIsSupportVpdMode(MainPageMapMode mode) {
        // One check sets both the slot V2 support flag and the floor manager's license-in-map
        // flag, so the two always agree.
        if (ParkingElementHelper.isCarInVpdMap(mode)) {
            VpdUtils.isSupportSlotV2 = true;
            CarFloorManager.getInstance().setIsVpdLicenseInVpdMap(true);
        } else {
            VpdUtils.isSupportSlotV2 = false;
            CarFloorManager.getInstance().setIsVpdLicenseInVpdMap(false);
        }
    }

    private void handleLocationStrategyOnPause() {
        // Non-PDR location stops at once when the page pauses.
        if (!SDLocationManager.getInstance().isPDRLocationStrategy()) {
            SDLocationManager.getInstance().destroyLocation();
            return;
        }
        // Any earlier timer is ended first, without touching keep-alive, so two timers never run
        // together.
        finishPDRLocTimer(false);
        startKeepAlive(); // 启动后台保活机制
        // PDR keeps running in the background through the foreground service for five minutes;
        // when the timer is done, location is destroyed and the service is stopped.
        mPDRLocFinishTimer = CountTimer.builder().setListener(new CountTimer.TimerListener() {
            @Override
            public void onDone(CountTimer countTimer) {
                SDLocationManager.getInstance().destroyLocation();
                mPDRLocFinishTimer = null;
                stopKeepAlive(); // 后台结束关闭前台服务
            }
        }).setPeriod(5 * 60 * 1000L).setAuto(true).build();
    }

    private void handleLocationStrategyOnResume() {
        // Returning within five minutes cancels the timer and stops keep-alive, so location keeps
        // running without a restart.
        finishPDRLocTimer(true);
        //在app拿到位置权限，且处于停止定位状态时，可以重新定位
        if (SDLocationManager.getInstance().isStoppedLoc()) {
            supportLocWhenLocationPermissionAcquired();
        }
    }

    private boolean handleOnBackPressedByState() {
        UAvpRealState realState = GlobalUAvpRealStateConfig.getUAvpRealState();
        Integer commandState = mViewModel.getCommandState().getValue();
        LogUtil2.i("SourceSdkBaseUAvpActivity", "overrideSuperOnBackPressed() realState = ", realState,
                " commandState = ", commandState);
        // During a task, back is consumed unless non-VPD driving is active; a non-QK app also
        // shows the exit confirmation.
        if (realState != null && realState.isInTask() && !NonVpdRealState.ACTIVE.equals(mViewModel.getNonVpdRealState().getValue())) {
            if (!VpdUtils.isQKAPP) {
                confirmInVpdTaskBackPressed();
            }
            return true;
        }
        // Command state 1 consumes back with no action.
        if (commandState != null && commandState.intValue() == 1) {
            return true;
        }
        return false;
    }

    private void handleQueryAgreementInfos(List<AgreementInfoVo> data) {
        boolean isReject = false;
        for (AgreementInfoVo datum : data) {
            // Only service code "30201" decides; if it appears more than once, the last entry
            // wins.
            if ("30201".equals(datum.getServiceCode())) {
                isReject = !"ACCEPT".equals(datum.getServiceStatus());
            }
        }
        // Rejection forces the error page, ends privacy loading and reports a location-closed
        // failure as the init result.
        if (isReject) {
            LogUtil2.i("SourceSdkBaseUAvpActivity", "30201 privacy status is rejected");
            VpdUtils.is30201NotSatisfy = true;
            mViewModel.setForceShowErrorPage(true);
            mViewModel.setIsLoadingForPrivacyQuery(false);
            mViewModel.setInitResult(ConditionTransactionMsg.convert(TransactionMsg.failureMsg("VEHICLE_CLOSE_LOCATION")));
            return;
        }

        LogUtil2.i("SourceSdkBaseUAvpActivity", "30201 privacy status is accepted");
        VpdUtils.is30201NotSatisfy = false;
        // Acceptance clears the forced error page only with authorized location.
        if (VpdUtils.isAuthLoc) {
            mViewModel.setForceShowErrorPage(false);
        }

        PrivacyFragmentDispatcher dispatcher = new PrivacyFragmentDispatcher(this, data);
        // When the dispatcher shows privacy pages, loading is cleared 300 ms later; otherwise
        // privacy is marked passed and the guide or light dialog is offered.
        if (dispatcher.begin()) {
            ThreadUtils.runOnMain(this::resetPrivacyQueryLoading, 300L);
        } else {
            mViewModel.setIsPrivacyPassed(true);
            ThreadUtils.runOnMain(this::showGuideAndResetPrivacyLoading);
        }
    }

    private void handleQueryPrivacyInfo() {
        UAvpModule.listenerManagement().setAgreementInfoVoListener(new SuccessListener<List<AgreementInfoVo>>() {
            @Override
            public void onSuccess(List<AgreementInfoVo> data) {
                // An empty list is handled like a passed check: loading ends and the guide or
                // light dialog flow continues.
                if (ValidationUtils.isEmpty(data)) {
                    LogUtil2.w("SourceSdkBaseUAvpActivity", "queryPrivacyAgreementInfo response data is empty");
                    mViewModel.setIsLoadingForPrivacyQuery(false);
                    mViewModel.setIsPrivacyPassed(true);
                    showUserGuidePageOrLightUserDialog();
                } else {
                    handleQueryAgreementInfos(data);
                }
            }

            @Override
            public void notify(TransactionMsg message) {
                if (message.isLoading()) {
                    mViewModel.setIsLoadingForPrivacyQuery(true);
                } else if (message.isFailure()) {
                    LogUtil2.e("SourceSdkBaseUAvpActivity", "queryPrivacyAgreementInfo response failure : " + message.getMessage());
                    mViewModel.setIsLoadingForPrivacyQuery(false);
                    mViewModel.setIsPrivacyPassed(true);
                    showUserGuidePageOrLightUserDialog();
                }
            }
        });
    }

    private void handleRelatedWebRequests(MainPageMapMode mapMode) {
        // request svs info periodically when needed, otherwise stop the requests
        if (ParkingElementHelper.needSvsRequestInterval(mapMode)) {
            UAvpModule.requestVehicleConditions(true);
            UAvpModule.addSvsInfObtainedListener(mViewModel.getNonVpdVehiclePositionUpdater());
        } else {
            UAvpModule.endSvsInfoRequests();
        }
        if (ParkingElementHelper.needRequestVpdCondition(mapMode)) {
            UAvpModule.retryManagement().requestUAvpConditionOutOfMap();
        }
    }

    private void initMapMainPageMode(MainPageMapMode mapMode) {
        // Applies one map mode to panels, map rendering, loading, web requests, the RTC engine,
        // VPD support, dialogs and click attributes, in that order.
        LogUtil.i(TAG, "initMapMainPageMode ==> ", mapMode.name());
        // set top panel support parking content
        mBinding.topPanel.setShowSupportParking(ParkingElementHelper.hasVpdLicense(mapMode));
        // set map view is only sd
        if (!MainPageMapMode.NO_LICENSE_MAP_UNKNOWN.equals(mapMode)) {
            mBinding.mapView.setOnlySd(ParkingElementHelper.onlyShowSdMapView(mapMode));
        }
        // set retry loading visible or gone
        MainLiveData.updateValue(mViewModel.getInitRetryShowLoading(), ParkingElementHelper.needShowLoadingPage(mapMode));
        // handle requests from web according to map mode
        handleRelatedWebRequests(mapMode);
        // handle init rtc engine
        handleInitRtcEngine(mapMode);
        // handle vpd ability switch by is supported or not
        handleIsSupportVpdMode(mapMode);
        // handle privacy dialog is allow show
        if (ParkingElementHelper.canShowVehicleLocation(mapMode)
            && !RtcConfig.supportPrivacyAgreement) {
            showUserGuidePageOrLightUserDialog();
        }
        // set map click attributes
        boolean isMapClick = ParkingElementHelper.isMapClickForbidden(mapMode, mViewModel.isOpenSvsPathUsage());
        mViewModel.setMapClickAttrs(!isMapClick, mBinding.mapView.getUAvpMap());
        // update map status
        if (!MainPageMapMode.NO_LICENSE_MAP_UNKNOWN.equals(mapMode)) {
            mBinding.mapView.removeVehicleOverlay();
            mBinding.mapView.removeVehicleStateOverlay();
        }

        switch (mapMode) {
            // SD-only modes reset the cached map id, render SD only, restore the default page and
            // collapse the bottom sheet.
            case ONLY_SD_MAP:
            case NO_LICENSE_ONLY_SD_MAP:
                UAvpModule.resetCacheMapId();
                // only sd map render state
                mBinding.mapView.onConvertToOnlySdMap();
                // set some component default state
                mViewModel.restoreToDefaultPageMode();
                KpiReporter.kpiReport30602();
                mBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                break;
            // The unknown no-license mode asks for vehicle conditions once and adds helpers that
            // download or remove the non-VPD map when SVS info arrives.
            case NO_LICENSE_MAP_UNKNOWN:
                // request vehicle conditions
                UAvpModule.requestVehicleConditions(false);
                // add nor vpd map download feature
                UAvpModule.addSvsInfObtainedListener(mViewModel.getNonVpdMapDownloadHelper());
                // add nor vpd map remove feature
                UAvpModule.addSvsInfObtainedListener(mViewModel.getNonVpdMapRemoveHelper());
                break;
            case NORMAL_AVP_MAP:
                // add normal avp map leave parking help feature
                UAvpModule.addSvsInfObtainedListener(mViewModel.getNormalAvpMapLeaveHelper());
                break;
            // These two modes add the leave-parking helper only while websocket and RTC connection
            // is forbidden.
            case AT_VPD_UNSUPPORTED_FLOOR:
                if (RtcConfig.isForbidWsRtcConnect) {
                    // add normal avp map leave parking help feature
                    UAvpModule.addSvsInfObtainedListener(mViewModel.getNormalAvpMapLeaveHelper());
                }
                break;
            case COMPLETE_VPD:
                if (RtcConfig.isForbidWsRtcConnect) {
                    // add normal avp map leave parking help feature
                    UAvpModule.addSvsInfObtainedListener(mViewModel.getNormalAvpMapLeaveHelper());
                }
                break;
            default:
                break;
        }
    }

    private void initBottomSheetBehavior() {
        // The sheet starts with a 372 dp peek; the callback below replaces it with 180 dp after
        // the first state change.
        mBehavior.setPeekHeight(DisplayUtils.dp2px(372F), true);
        // Maximum height is screen height plus status bar height minus 110 dp, so the expanded
        // sheet leaves room at the top.
        mBehavior.setMaxHeight(ScreenUtil.getHeight(getActivity()) + ScreenUtil.getStatusBarHeight() - DisplayUtils.dp2px(110F));
        // next state after settling when sliding up
        Map<Integer, Integer> behaviorChangeUpMap = new HashMap<>();
        // Snapping maps: the state after a drag is looked up from mLastBehaviorStatus by
        // direction, so one drag moves one step, for example half expanded up to expanded.
        behaviorChangeUpMap.put(BottomSheetBehavior.STATE_COLLAPSED, BottomSheetBehavior.STATE_HALF_EXPANDED);
        behaviorChangeUpMap.put(BottomSheetBehavior.STATE_HALF_EXPANDED, BottomSheetBehavior.STATE_EXPANDED);
        // next state after settling when sliding down
        Map<Integer, Integer> behaviorChangeDownMap = new HashMap<>();
        behaviorChangeDownMap.put(BottomSheetBehavior.STATE_EXPANDED, BottomSheetBehavior.STATE_HALF_EXPANDED);
        behaviorChangeDownMap.put(BottomSheetBehavior.STATE_HALF_EXPANDED, BottomSheetBehavior.STATE_COLLAPSED);
        mPreviousState = BottomSheetBehavior.STATE_HALF_EXPANDED;
        //give the callback to the behavior
        mBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            // Slide offsets start at 0.5 to match the initial half-expanded state.
            private float mOffset = 0.5f;
            private float mStartOffset = 0.5f;

            private void bottomSheetBehavior(int newState) {
                LogUtil.i(TAG, "bottomSheetBehavior newState ", newState);
                switch (newState) {
                    case BottomSheetBehavior.STATE_DRAGGING:
                        // react to dragging events
                        mStartOffset = mOffset;
                        break;
                    case BottomSheetBehavior.STATE_SETTLING:
                        // A locked behavior uses up one settling event; the lock then clears and
                        // later drags snap again.
                        if (mIsBehaviorLocked) mIsBehaviorLocked = false;
                        else {
                            // A positive offset change means upward: from HALF_EXPANDED, 0.5 to
                            // 0.7 gives EXPANDED, and 0.5 to 0.3 gives COLLAPSED; EXPANDED has no
                            // up entry, so nextState is null and the library settles on its own.
                            Integer nextState = mOffset - mStartOffset > 0 ? behaviorChangeUpMap.get(mLastBehaviorStatus)
                                    : behaviorChangeDownMap.get(mLastBehaviorStatus);
                            if (nextState != null) {
                                mBehavior.setState(nextState);
                                LogUtil.i(TAG, "bottomSheetBehavior mBehavior.setState ", nextState);
                                mPreviousState = nextState;
                                mLastBehaviorStatus = nextState;
                                // The map padding follows the snapped state, so the map keeps its
                                // content above the sheet.
                                setBottomPaddingByBehaviorState(nextState);
                            }
                        }
                        break;
                    default:
                        // Other states, such as expanded or collapsed after settling, are only
                        // recorded.
                        mPreviousState = newState;
                        break;
                }
            }

            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                bottomSheetBehavior(newState);
                int viewHeight = DisplayUtils.dp2px(180F);
                // Setting the peek on every change keeps the collapsed height at 180 dp.
                mBehavior.setPeekHeight(viewHeight, true);
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                mOffset = slideOffset;
            }
        });
    }

    private boolean handleWebUrl(WebResourceRequest request, CustomDialog dialog) {
        String url = request.getUrl().toString();
        // Only http and https links open in the in-app page and close the dialog; returning true
        // stops the WebView from loading them itself, other schemes load in the WebView.
        if (url.startsWith("http:") || url.startsWith("https:")) {
            Bundle bundle = new Bundle();
            bundle.putString("url", url);
            MainFragmentPageManager.getInstance()
                    .gotoPayPrivacyWebPage(getChildFragmentManager(), bundle);
            dialog.dismiss();
            return true;
        }
        return false;
    }

    private void initBubbleBitmap() {
        // Bitmaps are recreated per group: if any one of the three state bubbles is missing or
        // recycled, all three are rebuilt.
        if (AT_ANCHOR_BITMAP == null
                || DRIVING_BITMAP == null
                || PARKING_BITMAP == null
                || AT_ANCHOR_BITMAP.isRecycled()
                || DRIVING_BITMAP.isRecycled()
                || PARKING_BITMAP.isRecycled()) {
            LogUtil.i(TAG, "create bubble bitmap");
            AT_ANCHOR_BITMAP = BubbleBitmapFactory
                    .createCarSummonBubbleByVehicleState(requireActivity(), VehicleState.AT_ANCHOR);
            DRIVING_BITMAP = BubbleBitmapFactory
                    .createCarSummonBubbleByVehicleState(requireActivity(), VehicleState.DRIVING);
            PARKING_BITMAP = BubbleBitmapFactory
                    .createCarSummonBubbleByVehicleState(requireActivity(), VehicleState.PARKING);
        }

        if (ADVANCE_DRIVING_BITMAP == null || ADVANCE_DRIVING_BITMAP.isRecycled()) {
            LogUtil.i(TAG, "create more bubble bitmap");
            ADVANCE_DRIVING_BITMAP =
                    BubbleBitmapFactory.createAdvancedDrivingCar(requireActivity());
        }

        // Charge bubbles exist only for valet charging; their arguments 6 to 9 match the marker
        // types tryShowCarSummonBubble gives each bitmap: charging 6, finish 7, fail 8, prepare 9.
        if (UAvpModule.isValetCharge() && (CHARGING_BITMAP == null
                || CHARGE_FINISH_BITMAP == null
                || CHARGE_FAIL_BITMAP == null
                || CHARGE_PREPARE_BITMAP == null
                || CHARGING_BITMAP.isRecycled()
                || CHARGE_FINISH_BITMAP.isRecycled()
                || CHARGE_FAIL_BITMAP.isRecycled()
                || CHARGE_PREPARE_BITMAP.isRecycled())) {
            LogUtil.i(TAG, "create charge state bubble bitmap");
            CHARGING_BITMAP = BubbleBitmapFactory
                    .createCarChargeBubble(requireActivity(), 6);
            CHARGE_FINISH_BITMAP = BubbleBitmapFactory
                    .createCarChargeBubble(requireActivity(), 7);
            CHARGE_FAIL_BITMAP = BubbleBitmapFactory
                    .createCarChargeBubble(requireActivity(), 8);
            CHARGE_PREPARE_BITMAP = BubbleBitmapFactory
                    .createCarChargeBubble(requireActivity(), 9);
        }
    }

    private void hideInTaskBackConfirmDialog() {
        if (mInTaskBackConfirmDialog != null) {
            mInTaskBackConfirmDialog.dismiss();
        }
    }

    private void initHorizontalStatusListener() {
        // destroy
        if (mDeviceHorizontalDetector != null) {
            // The old detector is destroyed first, so a second resume does not leave two sensor
            // listeners running.
            mDeviceHorizontalDetector.destroy();
        }
        // create new
        mDeviceHorizontalDetector = new DeviceHorizontalDetector((SensorManager) getActivity()
            .getSystemService(Context.SENSOR_SERVICE));
        // register listener status
        mDeviceHorizontalDetector.addListener(mDeviceHorizontalStatusListener);
        // start listen to device sensor
        mDeviceHorizontalDetector.startUp();
    }

    private void handleSameCarFloorUserLocation(UAvpPoint touchUserLocPoint) {
        boolean isInSvsPlanPage = CarFloorManager.getInstance().isInSvsPageMode();
        // Both branches plan from the AR point with LOC_AR; they differ only in whether the plan
        // page has to be opened first.
        if (isInSvsPlanPage) {
            LogUtil.i(TAG, "ARUserLoc arUserLocResult ==> already in svs plan page, reset route!");
            mViewModel.getViewAction().setMyLocation(ContextResources.getString(R.string.hint_component_svs_search_and_collection));
            // reset route after ARUserLoc search poi finish
            UAvpPoint myUAvpPoint = touchUserLocPoint;
            mViewModel.onItemSelectCalcSvsPath(SvsStartPointType.LOC_AR, myUAvpPoint, true, true);
        } else {
            // go to plan route page && calc route
            LogUtil.i(TAG, "ARUserLoc arUserLocResult ==> not in svs plan page, go to svs plan page and calc route!");
            jumpSvsPlanPage();
            // calc route after ARUserLoc search poi finish
            UAvpPoint myUAvpPoint = touchUserLocPoint;
            mViewModel.onItemSelectCalcSvsPath(SvsStartPointType.LOC_AR, myUAvpPoint, true, true);
        }
    }

    private void handleStartKpi() {
        // Clears the map counters on create, so handleFinishKpi reports counts for this visit
        // only.
        AmapKpiCntUtils.clearCnt();
    }

    private void initVirtualAnchor() {
        mBinding.bottomSheetContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) mBinding.virtualAnchor.getLayoutParams();
                float lastY = mBinding.virtualAnchor.getY();
                // With the bottom sheet hidden the anchor sits 16 dp above the panel top;
                // otherwise it follows the sheet top.
                if (mBinding.bottomSheetContainer.getVisibility() != View.VISIBLE) {
                    mBinding.virtualAnchor.setY(mBinding.bpl.getTop() - DisplayUtils.dp2px(16f));
                } else {
                    mBinding.virtualAnchor.setY(mBinding.bottomSheetContainer.getTop());
                }

                int[] coordinates = new int[2];
                mBinding.virtualAnchor.getLocationOnScreen(coordinates);
                // There is room for floating buttons when the anchor is more than 150 dp below the
                // top panel's height.
                boolean hasEnoughHeight = coordinates[1] > mBinding.topPanel.getHeight() + DisplayUtils.dp2px(150F);
                // Lays out again only when the anchor moved or the flag changed.
                if (lastY == mBinding.virtualAnchor.getY() && hasEnoughHeight == mBinding.getHasEnoughHeightForFloatBtn()) {
                    return;
                }
                mBinding.setHasEnoughHeightForFloatBtn(hasEnoughHeight);
                mBinding.virtualAnchor.setLayoutParams(lp);
            }
        });
    }

    private void handleVideoCommand(SelectElement selectElement) {
        if (RtcConfig.useRtcV2) {
            // Only RTC V2 sends video commands; a null element or one outside the control panel
            // returns without sending.
            if (selectElement == null
                || !BottomPanelState.UAVP_CONTROL_PANEL.equals(selectElement.getPanelState())) {
                LogUtil.i(TAG, "may need to stop video");
                return;
            }

            // A control panel selection asks the car to start video.
            if (BottomPanelState.UAVP_CONTROL_PANEL.equals(selectElement.getPanelState())) {
                RTSACommonChannel.getInstance().sendStartVideo();
            } else if (RtcConfig.isInFinishPage) {
                RTSACommonChannel.getInstance().sendStartVideo();
            }
        }
    }

    private void initViewModels() {
        // init annual report viewModel
        AnnualReportViewModel annualReportViewModel = ViewModelFactory.getViewModel(AnnualReportViewModel.class);
        // Each view model is started only if ViewModelFactory has it; the scale observer is tied
        // to the map control view model.
        if (annualReportViewModel != null) {
            annualReportViewModel.init();
        }
        // init map control panel viewModel
        mGlobalMapViewModel = ViewModelFactory.getViewModel(GlobalMapViewModel.class);
        if (mGlobalMapViewModel != null) {
            mGlobalMapViewModel.init();
            observeScaleData();
        }
    }

    private void handleUIControl() {
        handleControlArBtn();
    }

    private void initUavpInner() {
        // The charge controller is passed only when this instance also implements
        // ChargeRemoteController; otherwise null goes in its place.
        if (this instanceof ChargeRemoteController) {
            LogUtil.i(TAG, "initViewBinding instanceof ChargeRemoteController");
            mViewModel.initUAvp(this, mBinding.mapView,
                mUserTokenProvider, mVehicleRemoteController,
                mChargeRemoteController,
                mProtectedProvider, mRpaCallBack);
        } else {
            LogUtil.i(TAG, "initViewBinding no instanceof ChargeRemoteController");
            mViewModel.initUAvp(this, mBinding.mapView,
                mUserTokenProvider, mVehicleRemoteController, null,
                mProtectedProvider, mRpaCallBack);
        }
    }

    private void initMapState(MapState mapState) {
        // The local TAG only prefixes the log text; the log itself uses the class TAG.
        final String TAG = "mapState change";
        LogUtil.i(SourceSdkBaseUAvpActivity.TAG, TAG + ":", new Gson().toJson(mapState));
        // init when sdk page ready
        initParkPayment();
        // judge is close ComponentChargePayment
        MainFragmentPageManager.getInstance().judgeHideChargingFragment(this,
            Boolean.TRUE.equals(mViewModel.getIsShowChargeDetail().getValue()));

        mViewModel.setUseRtc(RtcConfig.useRtcV2);
        // handle top parking state
        mBinding.bpl.setMapStateChanged(mapState);
        // handle top loading page and bottom state
        if (mapState != null && MapState.isOnlySd(mapState.getMapEnum())) {
            initOnlySdMapStatus(true);
        } else {
            initOnlySdMapStatus(false);
        }
        // handle float warning banner info
        if (ParkingElementHelper.hasFloatWarningBannerInfo(mapState)) {
            mViewModel.setIsShowWarningFloatBanner(true);
        }
    }

    private void initNativeMsgInfra() {
        LogUtil.i(TAG, "initNativeMsgInfra");
        // Sets up the JNI agent, then the infra, then the vehicle sender; releaseNativeMsgInfra in
        // pauseActivity undoes the infra.
        NativeInfraWrapper.initAdsJniAgent();
        AdsInfra.Initialize("HMISDK");
        RtsaMessageSender.getInstance().initVehicle();
    }

    private boolean isBplTriggerBySelectSlot() {
        return Boolean.TRUE.equals(mViewModel.getIsBplTriggerBySelectSlot().getValue());
    }

    private boolean isStrategyFactoryInvalid() {
        return mStrategyFactory == null || mStrategyFactory.getStrategy() == null;
    }

    private boolean isVpdComplianceVehicleDistanceSatisfied() {
        // With compliance off the distance always counts as satisfied.
        if (!RtcConfig.isShouldOpenVpdCompliance()) {
            return true;
        }

        VehicleDistanceInfo vehicleDeviceDistance =  mViewModel.getVehicleDeviceDistance().getValue();
        LawObeyDto vpdComplianceInfo = mViewModel.getVpdComplianceInfo().getValue();
        // A missing compliance record is replaced by LawObeyDto(true), so the limits below always
        // come from an object.
        if (vpdComplianceInfo == null) {
            vpdComplianceInfo = new LawObeyDto(true);
        }

        boolean isVehicleBleConnected = Boolean.TRUE.equals(mViewModel.getIsVehicleBleConnected().getValue());
        boolean isUserAppBleConnected = Boolean.TRUE.equals(mViewModel.getIsUserAppBleConnected().getValue());

        // The car counts as at ground only if there is distance info whose accuracy is within the
        // ground accuracy limit and the floor manager places the car at ground.
        boolean isCarAtGround = (vehicleDeviceDistance != null
            && !DecimalMath.great(vehicleDeviceDistance.accuracy
                , vpdComplianceInfo.getAccuracyLimitByGround(true)))
            && CarFloorManager.getInstance().isCarAtGround();

        // mobile device distance
        int maxMobileDistanceLimit = vpdComplianceInfo.getMaxMobileDistanceLimitByGround(isCarAtGround);
        int accuracyLimit = vpdComplianceInfo.getAccuracyLimitByGround(isCarAtGround);
        // Accuracy adds tolerance only when it is within the limit: with limit 30, accuracy limit
        // 20, accuracy 8 and distance 35, 35 < 38 passes; with accuracy 25 the tolerance is 0 and
        // 35 < 30 fails.
        float deviceAccuracy = (vehicleDeviceDistance == null
            || DecimalMath.great(vehicleDeviceDistance.accuracy, accuracyLimit))
            ? 0F : vehicleDeviceDistance.accuracy;
        boolean vehicleDeviceDistanceSatisfied = vehicleDeviceDistance != null
            && DecimalMath.less(vehicleDeviceDistance.distance, maxMobileDistanceLimit + deviceAccuracy);

        // Either Bluetooth link satisfies the rule whatever the measured distance.
        boolean isDistanceSatisfied = vehicleDeviceDistanceSatisfied
            || isVehicleBleConnected
            || isUserAppBleConnected;
        if (isDistanceSatisfied != mLastVPDComplianceDistanceSatisfied) {
            LogUtil.i(TAG, "VpdCompliance isVpdComplianceVehicleDistanceSatisfied change to "
                + isDistanceSatisfied
                + " isVehicleBleConnected=" + mViewModel.getIsVehicleBleConnected().getValue()
                + " isUserAppBleConnected=" + isUserAppBleConnected
                + " vehicleDeviceDistanceSatisfied=" + vehicleDeviceDistanceSatisfied);
            mLastVPDComplianceDistanceSatisfied = isDistanceSatisfied;
        }

        return isDistanceSatisfied;
    }

    private void jumpFinishFragment(boolean showHashFinish, int exitStaticsSatisfyValue) {
        // 快速退出看完成页不需要跳转
        if (mViewModel.isQuickExitFinish()) {
            LogUtil2.info("SourceSdkBaseUAvpActivity", "jumpFinishFragment isQuickExitFinish no need jump! type=",
                exitStaticsSatisfyValue);
            return;
        }
        // A park started by selecting a slot goes to the near-by finish page instead of the normal
        // one.
        if (Boolean.TRUE.equals(mViewModel.getIsBplTriggerBySelectSlot().getValue())) {
            ThreadUtils.runOnMain(this::gotoNearByParkFinishFragment);
            return;
        }
        // Navigation is posted to the main thread because this can be called from CountDownTimer
        // callbacks.
        ThreadUtils.runOnMain(() -> {
            gotoParkFinish(showHashFinish, exitStaticsSatisfyValue);
        });
    }

    private void jumpFinishFragmentByWait(UAvpRealState uAvpRealStateForFinish) {
        // Cancels any earlier wait so only one timer decides.
        resetExitStaticsTimer("jumpFinishFragmentByWait");
        // Waits up to 3000 ms and checks every 100 ms: if exit statistics arrive during the wait,
        // the page opens at once with type 1.
        mExitStaticsTimer = new CountDownTimer(3000, 100) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (!mIsReceiveExitStatics) {
                    return;
                }
                // Cancelling the timer from its own tick stops onFinish from running, so the page
                // opens only once.
                resetExitStaticsTimer("onTick: jumpFinishFragmentByWait ");
                LogUtil2.info("SourceSdkBaseUAvpActivity", "onTick: jumpFinishFragmentByWait");
                updateFinishSummonTask(uAvpRealStateForFinish, "onTick : onRealStateUpdate isExitOrStop");
                jumpFinishFragment(true, 1);
            }

            @Override
            public void onFinish() {
                // 3000 ms 内未收到拓展埋点，跳转到完成页
                resetExitStaticsTimer("onFinish: jumpFinishFragmentByWait");
                Pair<TaskStatisticsDto, Integer> value = mViewModel.getRemoteStatistics().getValue();
                // Remote statistics count only when their type is 1 and the id type is 2; with the
                // received flag also true the exit type is 1, otherwise 2.
                boolean isUseRemote = value != null && value.first.getStaticType() == 1
                        && value.second == 2;
                int exitType = 2;
                if (mIsReceiveExitStatics && isUseRemote) {
                    exitType = 1;
                }
                LogUtil2.info("SourceSdkBaseUAvpActivity", "onFinish: jumpFinishFragmentByWait mIsReceiveExitStatics=",
                        mIsReceiveExitStatics, ", isUseRemote = ", isUseRemote);
                updateFinishSummonTask(uAvpRealStateForFinish, "onFinish : onRealStateUpdate isExitOrStop");
                jumpFinishFragment(mIsReceiveExitStatics, exitType);
            }
        };
        mExitStaticsTimer.start();
    }

    private void jumpSvsPlanPage() {
        String textStr = mViewModel.getViewAction().getMyLocation().getValue();
        // An empty start label gets the default hint before the plan page opens.
        if (ValidationUtils.isEmpty(textStr)) {
            mViewModel.getViewAction().setMyLocation(CacheHolder.getString(R.string.hint_component_svs_search_and_collection));
        }
        mViewModel.setShowTopPanel(true);
        mBinding.bpl.goSvsPlanPage();
        mViewModel.setUavpPageState(UavpPageState.SVS_PATH_PLAN_PAGE);
    }

    public static void forwardClearVpdRouteCallBack(SourceSdkBaseUAvpActivity sourceSdkBaseUAvpActivity, VehicleWorkState it) {
        try {
            sourceSdkBaseUAvpActivity.onWsClearVpdRoute(it);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public static void forwardShowCarSummonBubbleUpdate(SourceSdkBaseUAvpActivity sourceSdkBaseUAvpActivity, Boolean bool) {
        sourceSdkBaseUAvpActivity.onShowCarSummonBubbleUpdate(bool);
    }

    public static void forwardUAvpCommandUpdate(SourceSdkBaseUAvpActivity sourceSdkBaseUAvpActivity, Integer num) {
        sourceSdkBaseUAvpActivity.onUAvpCommandUpdate(num);
    }

    public static void forwardUAvpPointUpdate(SourceSdkBaseUAvpActivity sourceSdkBaseUAvpActivity, UAvpPoint point) {
        sourceSdkBaseUAvpActivity.onUAvpPointChanged(point);
    }

    private void kpiReport30319(List<AvpPncWarnInfo> avpWarningList) {
        // An empty list sends nothing.
        if (ValidationUtils.isEmpty(avpWarningList)) {
            return;
        }
        // Messages join with ";" and tor ids with ",": warnings (msgA, 1) and (msgB, 2) give
        // "msgA;msgB" and "1,2".
        String warnInfo = TextUtils.join(";", avpWarningList.stream().map(AvpPncWarnInfo::getPncWarnMsg).collect(Collectors.toList()));
        String torIdList = TextUtils.join(",", avpWarningList.stream().map(AvpPncWarnInfo::getTorId).collect(Collectors.toList()));
        UAvpRealState now = GlobalUAvpRealStateConfig.getUAvpRealState();
        // Reports only when the state is at most STANDBY and the joined text differs from the last
        // report; lastWarnInfo changes only when a report is sent.
        if (now == null || !now.isAtMost(UAvpRealState.STANDBY) || lastWarnInfo.equals(warnInfo)) {
            return;
        }
        HashMap<String, String> reportData = new HashMap<>();
        reportData.put("UAvpRealState", now.name());
        reportData.put("mAvpWarningList", warnInfo);
        reportData.put("transId", UAvpConfig.getInstance().getSyncCertTransId());
        reportData.put("subReasons", torIdList);
        UAvpModule.serviceManagement().kpiReportWithMap("30319", reportData, null);
        lastWarnInfo = warnInfo;
    }

    private void kpiReport30320(Long torIdValue) {
        // A null id is kept as "" for the repeat check, while String.valueOf in the report writes
        // the text "null".
        String torId = torIdValue == null ? "" : String.valueOf(torIdValue);
        List<AvpPncWarnInfo> avpWarningList = mViewModel.getWarnInfos().getValue();
        String warnInfo = "";
        if (!ValidationUtils.isEmpty(avpWarningList)) {
            warnInfo = TextUtils.join(",", avpWarningList.stream().map(AvpPncWarnInfo::getTorId).collect(Collectors.toList()));
        }

        // Reports once per new tor id while a task is beginning; the warning tor ids go in as
        // sub-reasons.
        if (GlobalUAvpRealStateConfig.isRealStateBeginTask() && !lastTorId.equals(torId)) {
            final HashMap<String, String> reportData = new HashMap<>();
            reportData.put("UAvpRealState", GlobalUAvpRealStateConfig.getUAvpRealState().name());
            reportData.put("torList", String.valueOf(torIdValue));
            reportData.put("transId", UAvpConfig.getInstance().getSyncCertTransId());
            reportData.put("subReasons", warnInfo);
            UAvpModule.serviceManagement().kpiReportWithMap("30320", reportData, null);
            lastTorId = torId;
        }
    }

    private void kpiReportHob() {
        MainPageMapMode mainPageMapMode = mViewModel.getMainPageMapMode().getValue();
        String poi = mBinding.bpl.getPoi().getValue();
        // A poi that is a single space is not reported.
        if (Objects.equals(poi, " ")) {
            return;
        }
        // 进入一次后不再上报
        if (AdsPageReportDto.IS_VPD_PAGE_KPI) {
            LogUtil2.info("SourceSdkBaseUAvpActivity", mainPageMapMode + " first mainPageMapMode kpi is report.");
            return;
        }
        // 过渡页不上报
        if (ParkingElementHelper.needShowLoadingPage(mainPageMapMode)) {
            LogUtil2.info("SourceSdkBaseUAvpActivity", mainPageMapMode + " should skip kpi judge at loading.");
            return;
        }

        AdsPageReportDto.IS_VPD_PAGE_KPI = true;
        AdsPageReportDto adsPageReportDto = new AdsPageReportDto();
        // Modes with a mapped jump code report success with that code; the switch handles the
        // rest.
        AdsPageReportDto.JumpCodeEnum hopMapEnum = AdsPageReportDto.mapHopMap.get(mainPageMapMode);
        HashMap<String, String> reportData = new HashMap<>();
        HashMap<String, Number> jumpCodeMap = new HashMap<>();
        reportData.put("poi", poi);
        if (hopMapEnum != null) {
            LogUtil2.info("SourceSdkBaseUAvpActivity", "kpiReportHob in " + hopMapEnum.name());
            adsPageReportDto.setJumpCode(hopMapEnum);
            reportData.put("result", "success");
            jumpCodeMap.put("jumpCode", hopMapEnum.value);
            UAvpModule.serviceManagement().kpiReportWithMap("30601", reportData, jumpCodeMap);
            return;
        }
        switch (mainPageMapMode) {
            case ERROR_INFO_PAGE:
                // 错误信息页
                LiveData<EntranceInitData> entranceInitData = mViewModel.getEntranceInitData();
                if (entranceInitData.getValue() != null
                        && entranceInitData.getValue().getFailureReasonEnum() != null) {
                    adsPageReportDto.setFailureReason(entranceInitData.getValue().getFailureReasonEnum());
                    reportData.put("result", "failed");
                    jumpCodeMap.put("failureReason", adsPageReportDto.getFailureReason());
                    UAvpModule.serviceManagement().kpiReportWithMap("30601", reportData, jumpCodeMap);
                }
                break;
            case NO_LICENSE_NORMAL_AVP_MAP:
                // 无牌照地图页
                MapState mapState = mViewModel.getMainMapState().getValue();
                if (mapState != null) {
                    // The no-license map reports which map it is on, taken from the main map
                    // state.
                    adsPageReportDto.setJumpCode(MapEnum.VPD.equals(mapState.getMapEnum())
                            ? AdsPageReportDto.JumpCodeEnum.NO_LICENSE_IN_VPD
                            : AdsPageReportDto.JumpCodeEnum.NO_LICENSE_IN_AVP);
                    reportData.put("result", "success");
                    jumpCodeMap.put("jumpCode", adsPageReportDto.getJumpCode());
                    UAvpModule.serviceManagement().kpiReportWithMap("30601", reportData, jumpCodeMap);
                } else {
                    LogUtil2.warn("SourceSdkBaseUAvpActivity", "kpiReportHob mapState is null");
                }
                break;
            default:
                LogUtil2.info("SourceSdkBaseUAvpActivity", "kpiReportHob default." + mainPageMapMode);
                break;
        }
    }

    public static void destroyRtsaV22() {
        // Static so it can be called without an instance; it leaves the room and destroys the
        // engine.
        leaveAndDestroyRtsa();
    }

    public static void forwardInitViewBinding(SourceSdkBaseUAvpActivity sourceSdkBaseUAvpActivity) {
        sourceSdkBaseUAvpActivity.gotoArUserLocPage();
    }

    private void confirmInTaskBackExit() {
        LogUtil2.info("SourceSdkBaseUAvpActivity", "InTaskBackConfirmDialog user confirm exit!");
        // mInTaskBackConfirmDialog must already exist, which holds since only its own button and a
        // bridge call this.
        mInTaskBackConfirmDialog.dismiss();
        finish();
    }

    private static void leaveAndDestroyRtsa() {
        RTSACommonChannel.getInstance().leaveRoom();
        RTSACommonChannel.getInstance().destroyEngine();
    }

    private void updateBottomPadding() {
        MapViewModel mapViewModel = ViewModelFactory.getViewModel(MapViewModel.class);
        if (mapViewModel == null) {
            return;
        }
        // A visible, draggable sheet gets its padding from setBottomPaddingByBehaviorState, so
        // layout changes are ignored then.
        if (mBinding.bottomSheetContainer.getVisibility() == View.VISIBLE && mBehavior != null && mBehavior.isDraggable()) {
            // bottom sheet 非禁止拖拽且非隐藏
            return;
        }
        if (mBinding.virtualAnchor.getVisibility() == View.VISIBLE) {
            // 虚拟锚点
            int[] location = new int[2];
            mBinding.virtualAnchor.getLocationOnScreen(location);
            // Padding is the space below the anchor: show height 2000, anchor top 1500 and anchor
            // height 40 give 460.
            int bottomPadding = ScreenUtil.getShowHeight() - location[1] - mBinding.virtualAnchor.getHeight();
            mapViewModel.setBottomPadding(bottomPadding);
        } else {
            // Without the anchor, the padding is the sheet's measured height plus 10 dp.
            int bottomPadding = mBinding.bottomSheetContainer.getMeasuredHeight() + DisplayUtils.dp2px(10f);
            mapViewModel.setBottomPadding(bottomPadding);
        }
    }

    private void updateTopPadding() {
        MapViewModel mapViewModel = ViewModelFactory.getViewModel(MapViewModel.class);
        if (mapViewModel == null) {
            return;
        }
        if (mBinding.topPanel.getVisibility() != View.VISIBLE) {
            return;
        }
        int[] location = new int[2];
        mBinding.topPanel.getLocationOnScreen(location);
        // Top padding is the panel's screen top plus its height: top 80 and height 200 give 280.
        int topPadding = mBinding.topPanel.getMeasuredHeight() + location[1];
        mapViewModel.setTopPadding(topPadding);
    }

    private void updateTopBarPadding() {
        MapViewModel mapViewModel = ViewModelFactory.getViewModel(MapViewModel.class);
        if (mapViewModel == null) {
            return;
        }
        if (mBinding.singleTopBar.getVisibility() != View.VISIBLE) {
            return;
        }
        int[] topCoor = new int[2];
        mBinding.singleTopBar.getLocationOnScreen(topCoor);
        // The top bar uses only its screen top; this and updateTopPadding write the same padding,
        // so the listener that runs last wins.
        mapViewModel.setTopPadding(topCoor[1]);
    }

    private void confirmCancelFavoriteDialog(CustomDialog dialog) {
        dialog.dismiss();
        // Dismisses first, then asks the view model to cancel with an ArCallbackAdapter as the
        // result callback.
        mViewModel.confirmCancelFavorite(new ArCallbackAdapter(this, 6));
    }

    /**
     * Tells the user the walk to the car has arrived, naming the parking spot of the path.
     */
    private void showSvsNaviArrivalPopTip() {
        SvsHumanPathInfo info = mViewModel.getViewAction().getSvsHumanPathInfo().getValue();
        // Nothing is shown when there is no path info or the arrival title is empty.
        String title = info != null ? info.getArrivalTitle() : null;
        if (ValidationUtils.isNotEmpty(title)) {
            ToastUtil.showUiToast(title);
        }
    }

    private void hideNaviArBtnTips(View view) {
        mBinding.onNaviArBtnTips.setVisibility(View.GONE);
    }

    private void resetPrivacyQueryLoading() {
        mViewModel.setIsLoadingForPrivacyQuery(false);
    }

    private void showGuideAndResetPrivacyLoading() {
        showUserGuidePageOrLightUserDialog();
        mViewModel.setIsLoadingForPrivacyQuery(false);
    }

    private static void runSupportLoc(SourceSdkBaseUAvpActivity sourceSdkBaseUAvpActivity) {
        // Static so the bpl GPS callback and the bridges can start location on a given instance.
        sourceSdkBaseUAvpActivity.supportLoc();
    }

    private void checkVpdDoubleCheckDialog(boolean isCalling) {
        Integer commandState = mViewModel.getCommandState().getValue();
        // Closes the dialog when it is showing, the flow is not a free-slot one, no call is
        // running and the command state is anything but 1.
        if (!mViewModel.isFreeSlotV2Trigger()
                && isVPDDoubleCheckDialogShowing() && !isCalling
                && (commandState == null || commandState != 1)) {
            LogUtil2.info("SourceSdkBaseUAvpActivity", StringFormatter.concat("ExitVPDDoubleCheck by commandState, commandState=", commandState));
            mViewModel.setIsVPDDoubleCheckDialogShowing(false);
        }
    }

    private void gotoArUserLocPage() {
        MainFragmentPageManager.getInstance().gotoArUserLocPage(this);
    }

    private void gotoParkFinish(boolean showHashFinish, int exitStaticsSatisfyValue) {
        gotoParkFinishFragment(showHashFinish, exitStaticsSatisfyValue);
    }

    private void onArNaviStatusChanged(Boolean isOnArNavi) {
        // A null status is ignored so the initial LiveData value does not change the path state.
        if (isOnArNavi == null) {
            return;
        }
        if (Boolean.TRUE.equals(isOnArNavi)) {
            // Entering AR navigation hides the AR location marker and moves the path state to
            // AR_NAVI.
            UAvpModule.setIsOnSvsNavi(true, false);
            LogUtil2.info("SourceSdkBaseUAvpActivity", "ArNavi isOnSvsNaviStatus changed to true, goto arnavi");
            mViewModel.getViewAction().setSvsPathCalcState(SvsPathCalcState.AR_NAVI);
            UAvpModule.setARLocationMarkerVisible(false);
        } else {
            // The stable frame helper is reset only when it holds a road angle.
            if (mViewModel.getSVSNaviStableFrameUtil().getLastAppliedRoadDeg() != null) {
                mViewModel.getSVSNaviStableFrameUtil().reset();
            }
            UAvpModule.setIsOnSvsNavi(false, false);
            // Leaving navigation returns to SUCCESS when a human route still exists, otherwise to
            // FAIL.
            if (mViewModel.getUserAction().getHumanRoute().getValue() != null) {
                LogUtil2.info("SourceSdkBaseUAvpActivity", "ArNavi isOnSvsNaviStatus changed to false, exists human route");
                mViewModel.getViewAction().setSvsPathCalcState(SvsPathCalcState.SUCCESS);
            } else {
                LogUtil2.info("SourceSdkBaseUAvpActivity", "ArNavi isOnSvsNaviStatus changed to false, not exists human");
                mViewModel.getViewAction().setSvsPathCalcState(SvsPathCalcState.FAIL);
            }
        }
    }

    private void onForceHideBanner(Boolean isForceHide) {
        // Only forces the banner hidden; a FALSE value does not show it again.
        if (Boolean.TRUE.equals(isForceHide)) {
            mBinding.topPanel.setIsForceHideBanner(true);
        }
    }

    private void onShowLightParkDialog(Boolean isShow) {
        // The flag is not used; every value opens the light parking dialog check.
        showLightParkDialog();
    }

    private void onArUserLocResult(ArUserLocResultDto dto) {
        observeArResultUpdate(dto);
    }

    private void handleArLocFailure() {
        onArLocFailure();
    }

    private void onCollapseBottomSheet(Boolean isCollapse) {
        // Collapses only when the home bottom sheet fragment is on top, and also sets
        // mLastBehaviorStatus so the next drag snaps from collapsed.
        if (Boolean.TRUE.equals(isCollapse) && mBehavior != null
                && FragmentUtil.isFragmentTopShow(this, HomePageBottomSheetFragment.class)) {
            LogUtil2.info("SourceSdkBaseUAvpActivity", "behavior set collapsed");
            mLastBehaviorStatus = BottomSheetBehavior.STATE_COLLAPSED;
            mBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    private void runOnRealStateUpdate(UAvpRealState mLastRealState) {
        // The parameter is the new state despite its name; onRealStateUpdate runs first and stores
        // it in the field before the tips are recomputed.
        onRealStateUpdate(mLastRealState);
        setSlotV2Tips(mViewModel.getMsgController().getGear().getValue(),
                mViewModel.getTorId().getValue(), mLastRealState, mViewModel.getCurSelectUiInfo().getValue(),
                mViewModel.getWarnInfos().getValue());
        setExitErrorTips(mViewModel.getTorId().getValue(), mLastRealState, mViewModel.getWarnInfos().getValue());
        // Outside finish or exit, and while no finish page shows, the cached park spot times are
        // cleared so an old task's times are not used.
        if (!mLastRealState.isFinishOrExit() && Boolean.FALSE.equals(mViewModel.getIsShowFinish().getValue())) {
            LogUtil2.info("SourceSdkBaseUAvpActivity", "removeLastParkSpotTime");
            ParkSpotTimeCache.removeLastParkSpotTime();
            ParkSpotTimeCache.removeTimeWithoutReceivePicMsg();
        }
    }

    private void onCancelFavoriteRequest(Boolean finish) {
        gotoCancelFavoriteDialog(finish);
    }

    private void onSelectedElementChanged(SelectElement selectElement) {
        // 处理视频播放命令
        handleVideoCommand(selectElement);
        // 更新算路相关参数
        setInfo4CalcRoute(selectElement, mViewModel.getMainMapState().getValue());
        if (selectElement == null) {
            LogUtil2.warn("SourceSdkBaseUAvpActivity", "selected element is null");
            return;
        }
        // Selecting another element hides the charging detail page.
        if (Boolean.TRUE.equals(mViewModel.getIsShowChargeDetail().getValue())) {
            LogUtil2.info("SourceSdkBaseUAvpActivity", "selectedElement hideChargingFragment");
            MainFragmentPageManager.getInstance().hideChargingFragment();
        }
        LastInSpotData lastInSpotData = selectElement.getLastInSpotData();
        if (lastInSpotData != null) {
            // Favorite markers are refreshed only for elements with last-in-spot data, passing
            // whether that came from spot selection.
            boolean isFromSelectSpot = lastInSpotData.isFromSelectSpot();
            mViewModel.updateMapFavoriteInfo(mBinding != null ? mBinding.mapView : null, isFromSelectSpot);
        }
    }

    private void onUAvpPointChanged(UAvpPoint point) {
        // The order matters: updateVehicleStateInVPD stores lastPoint, which updateCarBubble then
        // draws at.
        reCalcAndDrawHumanPath(point);
        updateVehicleStateInVPD(point);
        updateCarBubble(point);
    }

    private void runOnCurrentStateChanged(Integer integer) {
        // Resets the view model's current state to the new start-task tag.
        mViewModel.resetCurrentState(integer);
    }

    private void onMainPageMapModeChanged(MainPageMapMode mainPageMapMode) {
        initMapMainPageMode(mainPageMapMode);
    }

    private void onMapStateChanged(MapState mapState) {
        initMapState(mapState);
    }

    private void onNoVpdHomeSearchResult(Boolean finish) {
        // Only TRUE opens the plan page and starts a route from the GPS location with the default
        // start label.
        if (Boolean.TRUE.equals(finish)) {
            jumpSvsPlanPage();
            mViewModel.onCalcSvsPathUseGpsLoc();
            mViewModel.getViewAction().setMyLocation(CacheHolder.getString(R.string.hint_component_svs_search_and_collection));
        }
    }

    private void onMapScaleChanged(MapScaleViewData mapScaleViewData) {
        // Ignored before binding or without data.
        if (mapScaleViewData == null || mBinding == null) {
            return;
        }
        // 比例尺
        int rulerVisible = mapScaleViewData.getScaleVisibility() ? View.VISIBLE : View.INVISIBLE;
        // 标尺是否显示
        mBinding.rulerMap.getRoot().setVisibility(rulerVisible);
        // 标尺对应的距离
        mBinding.rulerMap.rulerView.setRulerMeter(mapScaleViewData.getRulerDistance());
        // 标尺尺子的长度
        mBinding.rulerMap.rulerView.setRulerWidth(mapScaleViewData.getRulerWidth());
    }

    /**
     * The passed info is not read; the check reads the latest values from the view model.
     */
    private void onVpdComplianceChanged(VehicleDistanceInfo vehicleDistanceInfo) {
        boolean isSatisfied = isVpdComplianceVehicleDistanceSatisfied();
        mViewModel.setIsVpdDistanceComplianceSatisfied(isSatisfied);
    }

    /**
     * Drive action tag that observerOnStartClick compares against.
     */
    private static final String DRIVE_START = "DRIVE_START";

    private void observerVpdDistanceComplianceTorIdValue(Boolean value) {
        // The Bluetooth value is not read; the full check is run again.
        mViewModel.setIsVpdDistanceComplianceSatisfied(isVpdComplianceVehicleDistanceSatisfied());
    }

    private void observerVpdDistanceComplianceParkSlot(Boolean value) {
        mViewModel.setIsVpdDistanceComplianceSatisfied(isVpdComplianceVehicleDistanceSatisfied());
    }

    private void observerSlotV2ParkSlot(ParkSlotInfo2 parkSlotInfo2) {
        // Recomputes slot tips with the new slot info and the current gear, tor id, state and
        // warnings.
        MessageController torMessageController = mViewModel.getMsgController();
        Long torId = mViewModel.getTorId().getValue();
        setSlotV2Tips(torMessageController.getGear().getValue(), torId,
            GlobalUAvpRealStateConfig.getUAvpRealState(), parkSlotInfo2, mViewModel.getWarnInfos().getValue());
    }

    private void observerOnSlotV2Tips(Boolean isClick) {
        // Only a TRUE click during a free-slot flow starts the park page; FALSE resets are
        // ignored.
        if (mViewModel.isFreeSlotV2Trigger() && isClick) {
            goParkSlotV2Page();
        }
    }

    private void observerOnStartClick(Boolean onStartClick) {
        boolean isSurroundView = mBinding.bpl.getCurCameraIdx() == Camera.SURROUND.mId;
        LogUtil2.i("SourceSdkBaseUAvpActivity[PS2]", "showLiveParkSlotV2Tips onStartClick isSurroundView:",
            isSurroundView);
        String tag = UAvpModule.getCurrDriveActionTag();
        // The live slot tips show only on a start click while the drive tag is DRIVE_START, the
        // flow is free-slot and the surround camera is showing; full-pose mode is switched off
        // first.
        if (onStartClick && ValidationUtils.isNotEmpty(tag) && DRIVE_START.equals(tag) && mViewModel.isFreeSlotV2Trigger()
            && isSurroundView) {
            mViewModel.setIsChangeFullPose(false, "observeIsStartParkClicked");
            mViewModel.showLiveParkSlotV2Tips(true);
        }
    }

    private void observerIsIdle(Boolean isIdle) {
        // Posts the work 2000 ms later on the main thread.
        ThreadUtils.runOnMain(new DualArgActionRunnable(0x3, this, isIdle), 2000L);
    }

    private void observerMsgController(TorMessageController controller) {
        mBinding.bpl.setMsgCtrl(controller);
    }

    private void observerGear(String gear) {
        // Gear changes go to the panel and recompute the slot tips.
        mBinding.bpl.setGear(gear);
        setSlotV2Tips(gear, mViewModel.getTorId().getValue(), GlobalUAvpRealStateConfig.getUAvpRealState(),
            mViewModel.getCurSelectUiInfo().getValue(), mViewModel.getWarnInfos().getValue());
    }

    private void observerSlope(SlopeSituation slope) {
        mBinding.bpl.setSlopeStatus(slope);
    }

    private void observerBattery(Boolean battery) {
        mBinding.bpl.setBattery(battery);
    }

    private void observeOpTimeOut(Boolean opTimeOut) {
        mBinding.bpl.setChargeOperationalTimeout(opTimeOut);
    }

    private void observerNetworkState(Integer networkState) {
        mBinding.bpl.setNetWorkState(networkState);
    }

    private void observerPncWarnInfos(List list) {
        // The panel is updated first, then the report and both tip sets, all from the same new
        // list.
        mBinding.bpl.setWarnInfos(list);
        kpiReport30319(list);

        setSlotV2Tips(mViewModel.getMsgController().getGear().getValue(), mViewModel.getTorId().getValue(),
            GlobalUAvpRealStateConfig.getUAvpRealState(), mViewModel.getCurSelectUiInfo().getValue(), list);
        setExitErrorTips(mViewModel.getTorId().getValue(), GlobalUAvpRealStateConfig.getUAvpRealState(), list);
    }

    private void observerTorId(Long id) {
        // The same order as the warning observer: panel, report, slot tips, exit tips.
        mBinding.bpl.setTorId(id);
        kpiReport30320(id);
        setSlotV2Tips(mViewModel.getMsgController().getGear().getValue(), id,
            GlobalUAvpRealStateConfig.getUAvpRealState(), mViewModel.getCurSelectUiInfo().getValue(),
            mViewModel.getWarnInfos().getValue());
        setExitErrorTips(id, GlobalUAvpRealStateConfig.getUAvpRealState(), mViewModel.getWarnInfos().getValue());
    }

    private void observerUavpGoHereInfo(UavpGoHereInfo uavpGoHereInfo) {
        // Info with no source or not yet confirmed is ignored.
        if (uavpGoHereInfo == null || uavpGoHereInfo.getSourceTag() == UavpGoHereInfo.SourceTag.GO_HERE_NONE) {
            return;
        }
        if (!uavpGoHereInfo.isConfirm()) {
            return;
        }
        UavpGoHereInfo.SourceTag sourceTag = uavpGoHereInfo.getSourceTag();
        UAvpPoint point = uavpGoHereInfo.getSelectPoint();
        String startPoint = uavpGoHereInfo.getMyLocation();
        mViewModel.getViewAction().setMyLocation(startPoint);
        // Without coordinate conversion or a point nothing is planned; a null point can come from
        // recovered state.
        CoordConversion conversion = CoordConversionStore.getInstance().getCoordinateConversion();
        if (conversion == null) {
            LogUtil2.e(TAG, "observerUavpGoHereInfo conversion is null, sourceTag=", sourceTag);
            return;
        }
        if (point == null) {
            LogUtil2.e(TAG, "observerUavpGoHereInfo point is null, sourceTag=", sourceTag, ",maybe by recovery!");
            return;
        }
        int floor = uavpGoHereInfo.getFloor();
        int currentFloor = CarFloorManager.getInstance().getCurrentCarFloor();
        Pair<UAvpPoint, Boolean> startInfo;
        // Integer.MIN_VALUE counts as no floor; only a known floor equal to the car's floor plans
        // from the chosen point with LOC_SELECT.
        if (floor != Integer.MIN_VALUE && floor == currentFloor) {
            startInfo = Pair.create(point, true);
            calcSvsRoutePath(SvsStartPointType.LOC_SELECT, startInfo);
        } else {
            // Otherwise the phone position is converted and planned as LOC_GPS, with y negated as
            // in getPhonePoint.
            double[] myLocation = GpsManager.getInstance().getLocation();
            double[] newDouble = conversion.gcj02To30wUtm(myLocation[1], myLocation[0]);
            UAvpPoint myPoint = new UAvpPoint(newDouble[0], -newDouble[1], 0.0);
            startInfo = Pair.create(myPoint, false);
            calcSvsRoutePath(SvsStartPointType.LOC_GPS, startInfo);
        }
    }

    private void summonRouteViewModuleCalcSummonVPDToMyLocation() {
        mViewModel.calcSummonVpdToMyLocation();
    }

    private void checkSdGPSExchange() {
        // Without a location strategy SD-map location is started, and the calculation waits 1000
        // ms for a first position; otherwise it runs at once.
        if (SDLocationManager.getInstance().getStrategy() == null) {
            SDLocationManager.getInstance().startUp(AppContextHolder.getApp(),
                SDLocationManager.LocationMode.SD_MAP_SOURCE, null);
            // 等待位置更新
            ThreadUtils.runOnMain(this::summonRouteViewModuleCalcSummonVPDToMyLocation, 1000L);
        } else {
            mViewModel.calcSummonVpdToMyLocation();
        }
    }

    private static void checkSdGPSExchangeCallBack() {
    }

    private void calcVPDRouteStartLoc() {
        onCalcSvsRoutePathClick(null, null);
    }

    private void checkSdGPSStartLoc() {
        // Same pattern as checkSdGPSExchange, but the delayed step plans the SVS route from the
        // phone position.
        if (SDLocationManager.getInstance().getStrategy() == null) {
            SDLocationManager.getInstance().startUp(AppContextHolder.getApp(),
                SDLocationManager.LocationMode.SD_MAP_SOURCE, null);

            // 等待位置更新
            ThreadUtils.runOnMain(this::calcVPDRouteStartLoc, 1000L);
        } else {
            onCalcSvsRoutePathClick(null, null);
        }
    }

    private static void period() {
    }

    private static void deleteLogFiles() {
        // Deletes nothing without a log path.
        String logPath = UAvpConfig.getInstance().getLogPath();
        if (ValidationUtils.isEmpty(logPath)) {
            LogUtil2.w(TAG, "deleteLog: logPath is empty");
            return;
        }

        String cacheDirPath = PathUtil.getExternalFilesDir();
        // The log path must be inside the external files directory, so this only removes files
        // from the app's own storage.
        if (ValidationUtils.isEmpty(cacheDirPath) || !logPath.contains(cacheDirPath)) {
            LogUtil2.w(TAG, "deleteLog: logPath is in cache directory or cacheDirPath is empty");
            return;
        }
        // The log files are sorted before removal, so IOUtil decides which of them go.
        IOUtil.removeFile(IOUtil.getFileSort(IOUtil.getFiles(logPath)));
    }

    private static void onClick(final View view, final View omit) {
        // Toggles the check box and sets the confirm button to match: unchecked becomes checked
        // and enables confirm, checked becomes unchecked and disables it.
        boolean selected = view.findViewById(R.id.iv_authorization).isSelected();
        view.findViewById(R.id.iv_authorization).setSelected(!selected);
        view.findViewById(R.id.tv_confirm).setEnabled(!selected);
    }

    private void showDoubleCheckDialog(Integer integer) {
        // Despite its name this only closes the dialog, and never during a free-slot flow.
        if (mViewModel.isFreeSlotV2Trigger()) {
            return;
        }
        LogUtil2.i(TAG, "showDoubleCheckDialog integer = ", integer);
        // Command 7 closes the dialog with both flags false; command 9 closes it with the
        // one-argument form; other commands are ignored.
        if (integer == 7) {
            LogUtil2.i(TAG, "ExitVPDDoubleCheck by command= ", integer);
            mViewModel.setIsVPDDoubleCheckDialogShowing(false, false);
        }
        if (integer == 9) {
            LogUtil2.i(TAG, "ExitVPDDoubleCheck by command= ", integer);
            mViewModel.setIsVPDDoubleCheckDialogShowing(false);
        }
    }

    private void remoteCommandMessages(VehicleDataNotify vehicleDataNotify, AvpMsgDispatcher.MsgListener give) {
        // Runs on the packet executor; every dispatcher in the strategy map receives the same
        // notification and listener.
        for (VehicleMessageDispatcher dispatcher : mStrategyFactory.getStrategy().values()) {
            dispatcher.dispatch(vehicleDataNotify, give);
        }
    }

    private void checkBindLicense(LicenseState licenseState) throws Throwable {
        // The charge starts only when the license check is TRUE, using the parameters saved when
        // the check began.
        if (Boolean.TRUE.equals(licenseState.getBindLicenseCheckOk())) {
            startChargeTaskImpl(mChargeParameters);
        }
    }

    private void checkParkingPaymentAgreementAsync(ParkingPaymentInfo3 paymentInfo) throws Throwable {
        // The agreement dialog opens only when the event asks for it, using the current payment
        // info.
        if (Boolean.TRUE.equals(paymentInfo.getNeedShowAgreementDialog())) {
            showParkingPaymentAgreementDialog(mViewModel.getParkingPaymentSupportedInfo().getValue());
        }
    }

    private void observeParkingDialogConfig(ParkingDialogConfig config) throws Throwable {
        // Blocking unpaid orders drops the waiting order and stops its query and delayed runnable;
        // otherwise the light dialog check runs after the configured delay.
        if (config.isBlockUnpaidParkingOrder()) {
            if (mViewModel.getWaitPayOrder() != null) {
                LogUtil2.i(TAG,
                    "isBlockUnpaidParkingOrder => set WaitPayOrder to null and stop" + " query WaitPayOrder!");
                mViewModel.setWaitPayOrder(null);
                UAvpModule.uavpManagement().stopWaitingPayOrderDisposable();
                mViewModel.removeParkingPaymentDelayRunnable();
            }
        } else {
            ThreadUtils.runOnMain(this::showLightParkDialog, config.getShowLightParkDialogWaitMilliSecond());
        }
    }

    private void onWsClearVpdRoute(VehicleWorkState ws) throws Throwable {
        if (ws.getWsReqIdToClear() == null) {
            return;
        }
        final String wsReqId = ws.getWsReqIdToClear();
        // The route is cleared only when the websocket request id equals the SDK's current route
        // request id.
        final String sdkReqId = UAvpConfig.getInstance().getRouteReqId("setWsClearVpdRouteCallBack");
        Boolean isSameVpdPath = wsReqId.equals(sdkReqId);
        Boolean isInTask = GlobalUAvpRealStateConfig.isRealStateInTask();
        Boolean isParkFinished = GlobalUAvpRealStateConfig.isRealStateParkFinished();
        Boolean isExitOrStop = GlobalUAvpRealStateConfig.isRealStateExitOrStop();
        Boolean isSmartDrive = NonVpdRealState.ACTIVE.equals(mViewModel.getNonVpdRealState().getValue());
        LogUtil2.i(TAG, "setWsClearVpdRouteCallBack() ==> clearSdkVpdRoute isSameVpdPath = ", isSameVpdPath,
            ", wsReqId = ", wsReqId, ",sdkReqId = ", sdkReqId);
        // A running, finished, exited or smart-drive task keeps its route.
        if (!isSameVpdPath || isInTask || isParkFinished || isExitOrStop || isSmartDrive) {
            LogUtil2.i(TAG, "setWsClearVpdRouteCallBack exit = isInTask = ", isInTask, ", isSmartDrive = ",
                isSmartDrive, ", isParkFinished = ", isParkFinished, ", isExitOrStop = ", isExitOrStop);
            return;
        }
        // Clears through the back handler with isFromWs true, so no search page is opened.
        backHandleShowingBtLayout(true);
    }

    private void dismissAppointDialog(CustomDialog dialog) {
        dialog.dismiss();
        // Cleared so showAppointDialog can build a new dialog.
        mChargeAppointDialog = null;
    }

    private void onAppointDialogConfirm(AvpChargeStationRes avpChargeStationRes, String licensePlate,
        CustomDialog dialog) {
        LogUtil2.i(TAG, "showAppointDialog confirm click.");
        // Starts the charge before dismissing, then drops the reference.
        executeCharge(avpChargeStationRes, licensePlate);
        dialog.dismiss();
        mChargeAppointDialog = null;
    }

    private void onDiscontinueDialogDismiss(DialogInterface dialog) {
        mDiscontinueChargingDialog = null;
    }

    public void onDiscontinueDialogConfirm(Object nextButtonClickAction, CustomDialog dialog) {
        // A route action recalculates, a callback runs, and anything else ends the charge: exit,
        // mark user-finished, then cancel charging.
        if (nextButtonClickAction instanceof RouteCardAction) {
            mViewModel.onCalculateRouteClickExecute((RouteCardAction) nextButtonClickAction);
        } else if (nextButtonClickAction instanceof SimpleCallback2) {
            ((SimpleCallback2) nextButtonClickAction).callback();
        } else {
            mViewModel.onExitClickExecute();
            mViewModel.setIsUserFinishChargeWhenGo(true);
            UAvpModule.requestChargeCancel(null);
        }
        dialog.dismiss();
    }

    private void handleDismissLightsDialog() {
        // Confirm leads to the support parking page and reports choice 2.
        MainFragmentPageManager.getInstance().gotoSupportParkingPage(SourceSdkBaseUAvpActivity.this, null, true);
        KpiReporter.watchLightParkKpiReport(2);
    }

    private void handleClearLights() {
        clearAndSetLightsResources(false);
    }

    private void handleAgree(final CustomDialog dialog, final ParkingPaymentInfo2 paymentInfo,
        Boolean isSuccess) {
        // Buttons are enabled again whatever the result.
        commitAgreementStatus(dialog, ContextResources.getString(R.string.ads_dialog_agree), true);
        if (isSuccess) {
            // On success the parking lot support is queried again and plate editing opens with the
            // guide.
            UAvpModule.sendCommand(Command.QUERY_PARKING_LOT_SUPPORTED);
            gotoLicensePlateEditing(paymentInfo.isRegistered(), true);
        } else {
            String tips = ContextResources.getString(R.string.commit_failed);
            ToastUtil.showUiToast(tips);
        }
        dialog.dismiss();
    }

    private void requestAgreementStatus(final CustomDialog dialog, AgreementContentInfo agreementInfo,
        final ParkingPaymentInfo2 paymentInfo) {
        // Without network the dialog closes at once with a toast.
        if (!NetWorkUtil.isConnectedNetwork()) {
            ToastUtil.showUiToast(ContextResources.getString(R.string.network_error_try_again), 1);
            dialog.dismiss();
            return;
        }
        // Buttons are disabled while the acceptance report is sent.
        commitAgreementStatus(dialog, ContextResources.getString(R.string.ads_dialog_agreeing), false);
        UAvpModule.agreementReport(agreementInfo.getServiceVersion(), "ACCEPT",
            isSuccess -> handleAgree(dialog, paymentInfo, isSuccess));
    }

    private void handleChooseCarPort(AvpChargeStationRes avpChargeStationRes, String licensePlate, boolean isJump) {
        checkCarLicenseBindAndStartChargeTask(avpChargeStationRes, licensePlate, isJump);
    }

    /**
     * 锁定 Bottom Layout 滑动
     */
    private void lockSliding() {
        // The lock makes the next SETTLING skip the snapping maps; a zero peek with skip-collapsed
        // keeps the sheet from collapsing.
        mIsBehaviorLocked = true;
        mBehavior.setHideable(false);
        mBehavior.setSkipCollapsed(true);
        mBehavior.setPeekHeight(0);
        mBehavior.setDraggable(false);
    }

    // Static forwarders to the instance handlers.
    public static void dispatchLiveDataSelectElement(SourceSdkBaseUAvpActivity activity, SelectElement element) {
        activity.onSelectedElementChanged(element);
    }

    public static void dispatchBattery(SourceSdkBaseUAvpActivity activity, Boolean battery) {
        activity.observerBattery(battery);
    }

    public static void dispatchArNaviStatus(SourceSdkBaseUAvpActivity activity, Boolean status) {
        activity.onArNaviStatusChanged(status);
    }

    public static void dispatchDestroyWsAndRtsaChannel(SourceSdkBaseUAvpActivity activity) {
        activity.destroyWsAndRtsaChannel();
    }

    private void normalVpdUpdateParkSpot(int pose) {
        // Stores the chosen pose on the selection and saves it; without both selection and target
        // nothing is saved.
        LogUtil2.i(TAG, "VPDPark resetFullParkViewPose pose:", pose);
        SelectElement selectElement = mViewModel.getViewAction().getSelectedElement().getValue();
        TargetData targetData = mViewModel.getUserAction().getTargetData().getValue();
        if (selectElement != null && targetData != null) {
            selectElement.setTargetPose(pose);
            // favorites other than type 62 are stored as favorite records, the rest as temporary spots
            if (selectElement.isFavorite() && selectElement.getType() != 62) {
                UAvpModule.upsertRecord(ParkingElementHelper.toUAvpFavoriteInfo(selectElement, targetData), 1, null);
            } else {
                mViewModel.upsertTempSpotRecord(selectElement, targetData);
            }
            return;
        }
        LogUtil2.w(TAG, "resetFullParkViewPose invalid condition! selectElement null: ",
            selectElement == null, " targetData null:", targetData == null);
    }

    public static void dispatchGear(SourceSdkBaseUAvpActivity activity, String gear) {
        activity.observerGear(gear);
    }

    public static void dispatchDeleteLogFiles() {
        deleteLogFiles();
    }

    private void observeArResultUpdate(ArUserLocResultDto arUserLocResult) {
        // A result without a GCJ-02 device location is dropped.
        if (arUserLocResult == null || arUserLocResult.getDeviceLocGcj02() == null) {
            LogUtil2.e("SourceSdkBaseUAvpActivity", "arUserLocResult ==> DeviceLocGcj02 is null");
            return;
        }
        CoordConversion coordinateConversion =
            CoordConversionStore.getInstance().getCoordinateConversion();
        if (coordinateConversion == null) {
            LogUtil2.e("SourceSdkBaseUAvpActivity", "arUserLocResult ==> conversion is null");
            return;
        }
        UAvpPoint point = ParkingElementHelper.toUAvpPoint(coordinateConversion, arUserLocResult);
        // AR results are marked mode 1; the ground-floor failure path marks its GPS point with
        // mode 2.
        point.setARLocMode(1);
        MainPageMapMode mainPageMapMode = mViewModel.getMainPageMapMode().getValue();
        int[] deviceFloors = arUserLocResult.getDeviceFloor();
        // The two floor values differ while the device is between floors, so no target can be
        // chosen and a 2000 ms toast is shown.
        if (deviceFloors[0] != deviceFloors[1]) {
            LogUtil2.w("SourceSdkBaseUAvpActivity", "ArUserLoc ArResult deviceFloors in transition layer!");
            ToastUtil.showUiToast(ContextResources.getString(R.string.vpd_must_choose_same_floor_target),
                2000);
            return;
        }
        int deviceFloor = deviceFloors[0];
        LogUtil2.i("SourceSdkBaseUAvpActivity", "ArUserLoc ArResult deviceFloor is: ", deviceFloor);
        // On the default page with the car on a VPD floor, location switches to PDR starting at
        // the AR point, or resets PDR's start if already running, before summoning.
        if (CarFloorManager.getInstance().isInDefaultPageMode()) {
            if (ParkingElementHelper.isCarInVpdSupportFloor(mainPageMapMode)) {
                if (getActivity() != null) {
                    SDLocationManager.LocationMode currentLocationMode =
                        SDLocationManager.getInstance().getCurrentLocationMode();
                    if (!Objects.equals(currentLocationMode, SDLocationManager.LocationMode.PDR)) {
                        LogUtil2.i("SourceSdkBaseUAvpActivity", "ArLoc vpd path start not in PDR, start PDR");
                        SDLocationManager.getInstance().startUp(
                            AppContextHolder.getApp(),
                            SDLocationManager.LocationMode.PDR,
                            point.getAvpLatLng());
                    } else {
                        LogUtil2.i("SourceSdkBaseUAvpActivity", "ArLoc vpd path start already in PDR");
                        SDLocationManager.getInstance().resetInitialPos(point.getAvpLatLng());
                    }
                }
                onGetArLocToVPDCalculate(point, deviceFloor);
                return;
            }
            // A car on an unsupported VPD floor plans a walking path instead.
            if (ParkingElementHelper.isCarInVpdNotSupportFloor(mainPageMapMode)) {
                onGetArLocToSvsPathInVpdMap(point, deviceFloor);
                return;
            }
        }
        // Every other case, including non-default page modes, uses the default walking path
        // handling.
        onGetArLocToSvsPathDefault(deviceFloor, point);
    }

    private void observeIsOnArNaviStatus() {
        mViewModel
            .getViewAction()
            .getIsOnSvsNavi()
            .observe(getViewLifecycleOwner(), (isOnArNavi) -> {
                // When AR navigation ends, the camera saved before the double-check dialog is
                // restored without forcing.
                if (!Boolean.TRUE.equals(isOnArNavi)) {
                    mBinding.bpl.trySwitchCameraByIdx(mLastVideoCameraIdx, false);
                }
            });
    }

    private void observeIsShowingVPDDoubleCheck() {
        mViewModel
            .getIsVPDDoubleCheckDialogShowing()
            .observe(
                getViewLifecycleOwner(),
                new Observer<Boolean>() {

                    // mLastShow filters repeats so video picking is disabled or enabled only on a
                    // real change.
                    private boolean mLastShow;

                    @Override
                    public void onChanged(Boolean show) {
                        boolean currentShow = Boolean.TRUE.equals(show);
                        if (currentShow == mLastShow) {
                            return;
                        }
                        mLastShow = currentShow;
                        LogUtil2.i("SourceSdkBaseUAvpActivity",  "IsVPDDoubleCheckDialogShowing changed to " + show);
                        mBinding.bpl.disableVideoPick(Boolean.TRUE.equals(show));
                    }
                });

        mViewModel
            .getShouldForceResumeCameraWhenVPDDoubleCheckDialogExit()
            .observe(
                getViewLifecycleOwner(),
                show -> {
                    // The force flag comes from the LiveData; null means nothing to restore.
                    if (show == null) {
                        return;
                    }
                    mBinding.bpl.trySwitchCameraByIdx(mLastVideoCameraIdx, show);
                });
    }

    private void observeIsVpdInFinishPage() {
        mViewModel.getViewAction().getIsShowFinish().observe(getViewLifecycleOwner(), isShowFinish -> {
            LogUtil2.i("SourceSdkBaseUAvpActivity", "vpdIsShowFinish=" + isShowFinish);
        });
        // Remote statistics may open the finish page; see onRemoteStatisticsUpdate.
        mViewModel.getRemoteStatistics().observe(getViewLifecycleOwner(), this::onRemoteStatisticsUpdate);
    }

    private void observeLiveData() {
        // The charging stations listener is set before the observers so station lists arriving
        // later reach the view model.
        UAvpModule.setChargingStationsListener(new ChargingStationsResultListener());
        mViewModel.setIsClickCharging(false);
        mViewModel.getUAvpRealState().observe(getViewLifecycleOwner(), this::runOnRealStateUpdate);
        mViewModel.getIsWrongTime().observe(getViewLifecycleOwner(), this::onIsWrongTimeUpdate);
        observerDataSetBpl();
        mViewModel.getIsClickGotoCancelFavorite().observe(getViewLifecycleOwner(),
            this::onCancelFavoriteRequest);
        mViewModel.getIsActiveReleaseVideo().observe(getViewLifecycleOwner(),
            this::activeReleaseVideo);
        // The view model can tear down websocket and RTC through destroyWsAndRtsaChannel.
        mViewModel.setDestroyRtcAndWSCallback(this::destroyWsAndRtsaChannel);
        mViewModel.getSelectedElement().observe(getViewLifecycleOwner(), this::onSelectedElementChanged);
        mViewModel.getViewAction().getShowCarSummonBubble().observe(getViewLifecycleOwner(), this::onShowCarSummonBubbleUpdate);
        mViewModel.getCarPoint().observe(getViewLifecycleOwner(), avpLatLng -> {
        });
        mViewModel.getUserAction().getRoute().observe(getViewLifecycleOwner(), this::onRouteUpdate);
        mViewModel.getUAvpCommand().observe(getViewLifecycleOwner(), this::onUAvpCommandUpdate);
        mViewModel.getUserAction().getStartTaskTag().observe(getViewLifecycleOwner(), this::runOnCurrentStateChanged);
        // The map mode observer drives initMapMainPageMode; observePoiKpi adds a second observer
        // on the same LiveData.
        mViewModel.getMainPageMapMode().observe(getViewLifecycleOwner(), this::onMainPageMapModeChanged);

        mViewModel.getMainMapState().observe(getViewLifecycleOwner(), this::onMapStateChanged);

        mViewModel.getViewAction().getIsSvsNaviArrival().observe(getViewLifecycleOwner(), (isShow) -> {
            if (Boolean.TRUE.equals(isShow)) {
                LogUtil2.i("SourceSdkBaseUAvpActivity", "ARNavi show arrival buble!");
                showSvsNaviArrivalPopTip();
            }
        });
        mViewModel.getViewAction().getVehicleOwnerTag().observe(getViewLifecycleOwner(), isVehicleOwner -> {
            LogUtil2.i("SourceSdkBaseUAvpActivity", "vehicleOwnerTag=" + isVehicleOwner);
        });

        observeUavpPageState();


        // AR results from the view model go through observeArResultUpdate; a failure only ends SVS
        // navigation.
        mViewModel.setArUserLocObtainedCallback(this::observeArResultUpdate);
        mViewModel.setArUserLocFailureCallback(() -> {
            mViewModel.getViewAction().setIsOnSvsNavi(false);
        });
        observeIsOnArNaviStatus();
        observePoiKpi();
        // 设备和车辆距离
        observeVehicleDeviceDistance();
        mViewModel
            .getBottomSheetCollapsed()
            .observe(
                getViewLifecycleOwner(),
                collapsed -> {
                    LogUtil2.i("SourceSdkBaseUAvpActivity", "bottom observer collapsed = " + collapsed);
                });
        // vpd离车结束展示
        observeIsVpdInFinishPage();
        observerUavpGoHereInfo();
        // 无vpd的一键回家
        observeNoVpdHomeSearchResult();
        // 是否展示VPD离车二次弹窗
        observeIsShowingVPDDoubleCheck();

        observerApaPlanRstV2();
        observerNewPicState();
    }

    private void observeMapPadding() {
        MapViewModel mapViewModel = ViewModelFactory.getViewModel(MapViewModel.class);
        if (mapViewModel == null) {
            return;
        }
        // Initial padding before any layout: 372 dp bottom to match the half-expanded sheet, 60 dp
        // on each side.
        mapViewModel.setBottomPadding(DisplayUtils.dp2px(372.0F));
        mapViewModel.setLeftPadding(DisplayUtils.dp2px(60.0F));
        mapViewModel.setRightPadding(DisplayUtils.dp2px(60.0F));
        // The cached listeners are added once; deObserveMapPadding removes the same ones.
        mBinding.topPanel.getViewTreeObserver().addOnGlobalLayoutListener(getTopAreaVTO());
        mBinding.singleTopBar.getViewTreeObserver().addOnGlobalLayoutListener(getTopBarAreaVTO());
        mBinding.fvFloorView.getViewTreeObserver().addOnGlobalLayoutListener(getBottomAreaVTO());
        mBinding.bottomSheetContainer.getViewTreeObserver().addOnGlobalLayoutListener(getBottomAreaVTO());
    }

    private void observeScaleData() {
        // Scale data goes to onMapScaleChanged, which updates the ruler.
        mGlobalMapViewModel
            .getScaleViewMapData()
            .observe(
                getViewLifecycleOwner(),
                this::onMapScaleChanged);
    }

    private void observeUavpPageState() {
        mViewModel
            .getUavpPageState()
            .observe(
                getViewLifecycleOwner(),
                new Observer<UavpPageState>() {
                    // mLastUavpPageSTate lets the observer tell a move from plan page to default
                    // apart from other changes.
                    private UavpPageState mLastUavpPageSTate;

                    @Override
                    public void onChanged(UavpPageState uavpPageState) {
                        LogUtil2.i("SourceSdkBaseUAvpActivity", "ARNavi uavpPageState change to " + uavpPageState);
                        // Going from the plan page back to default ends SVS navigation.
                        if (Objects.equals(mLastUavpPageSTate, UavpPageState.SVS_PATH_PLAN_PAGE)
                            && Objects.equals(uavpPageState, UavpPageState.DEFAULT)) {
                            mViewModel.getViewAction().setIsOnSvsNavi(false);
                        } else if (Objects.equals(uavpPageState, UavpPageState.SVS_PATH_PLAN_PAGE)) {
                            // re-apply the last known horizontal status on entering path planning
                            mDeviceHorizontalStatusListener.onDeviceHorizontalStatusChanged(
                                    mLastHorizontalStatus);
                        }
                        mLastUavpPageSTate = uavpPageState;
                    }
                });
    }

    private void observeNoVpdHomeSearchResult() {
        mViewModel.getIsFromNoVpdHomeSearch().observe(getViewLifecycleOwner(), this::onNoVpdHomeSearchResult);
    }

    private void observePoiKpi() {
        mViewModel.getMainPageMapMode().observe( getViewLifecycleOwner(), new Observer<MainPageMapMode>() {
            // Each observer reports only when its own value changes; kpiReportHob still reports at
            // most once per visit.
            public MainPageMapMode mLastMainPageMapMode;

            @Override
            public void onChanged(MainPageMapMode mainPageMapMode) {
                if (!Objects.equals(mLastMainPageMapMode, mainPageMapMode)) {
                    kpiReportHob();
                }
                mLastMainPageMapMode = mainPageMapMode;
            }
        });
        mBinding.bpl.getPoi().observe(getViewLifecycleOwner(), new Observer<String>() {
            public String mLastPoiName;
            @Override
            public void onChanged(String poiName) {
                if (!Objects.equals(mLastPoiName, poiName)) {
                    kpiReportHob();
                }
                mLastPoiName = poiName;
            }
        });
    }

    private void observeRootContainer() {
        // The cached listener pushes width and height to ScreenUtil on each layout.
        if (mRootViewObserver == null) {
            mRootViewObserver =
                new View.OnLayoutChangeListener() {

                    public int lastShowWidth;

                    public int lastShowHeight;

                    @Override
                    public void onLayoutChange(
                        View v,
                        int left,
                        int top,
                        int right,
                        int bottom,
                        int oldLeft,
                        int oldTop,
                        int oldRight,
                        int oldBottom) {
                        int showWidth = right - left;
                        int showHeight = bottom - top;
                        if (showWidth != lastShowWidth) {
                            lastShowWidth = showWidth;
                            ScreenUtil.setShowWidth(showWidth);
                        }
                        if (showHeight != lastShowHeight) {
                            // Width and height are pushed to ScreenUtil separately and only when
                            // each differs from the last value seen, so a layout pass that changes
                            // only one dimension updates only that one. Both start at 0, so the
                            // first non-zero size is always published.
                            lastShowHeight = showHeight;
                            ScreenUtil.setShowHeight(showHeight);
                        }
                    }
                };
        }
        // Registered before the one-shot listener, so on the first layout the cached listener runs
        // twice; the second call sees equal values and changes nothing.
        mBinding.fragmentContainerViewTag.addOnLayoutChangeListener(mRootViewObserver);

        // The one-shot listener starts observeMapPadding after the first real layout and then
        // removes itself.
        mBinding.fragmentContainerViewTag.addOnLayoutChangeListener(
            new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(
                    View v,
                    int left,
                    int top,
                    int right,
                    int bottom,
                    int oldLeft,
                    int oldTop,
                    int oldRight,
                    int oldBottom) {
                    if (mRootViewObserver != null) {
                        mRootViewObserver.onLayoutChange(
                            v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
                    }
                    observeMapPadding();
                    mBinding.fragmentContainerViewTag.removeOnLayoutChangeListener(this);
                }
            });
    }

    private void observeVehicleDeviceDistance () {
        mViewModel
            .getDeviceLocation()
            .observe(
                getViewLifecycleOwner(),
                new Observer<AvpLatLng>() {
                    @Override
                    public void onChanged(AvpLatLng deviceLoc) {
                        // The distance needs both positions; whichever observer fires second
                        // computes it.
                        AvpLatLng vehicleLoc = mViewModel.getVehicleLocation().getValue();
                        if (deviceLoc == null || vehicleLoc == null) {
                            return;
                        }
                        VehicleDistanceInfo lastDeviceVehicleDistance =
                                mViewModel.getVehicleDeviceDistance().getValue();
                        // AMapUtils.calculateLineDistance gives the straight-line distance in
                        // metres; the accuracy stored is always the device's.
                        float deviceVehicleDistance =
                                AMapUtils.calculateLineDistance(
                                        new LatLng(deviceLoc.latitude, deviceLoc.longitude),
                                        new LatLng(vehicleLoc.latitude, vehicleLoc.longitude));
                        VehicleDistanceInfo currentDeviceVehicleDistance =
                                new VehicleDistanceInfo(
                                        deviceLoc.accuracy,
                                        deviceVehicleDistance);
                        // Only changes are logged; the value is set every time.
                        if (lastDeviceVehicleDistance == null
                                || lastDeviceVehicleDistance.isChanged(currentDeviceVehicleDistance)) {
                            LogUtil2.i(
                                    "SourceSdkBaseUAvpActivity",
                                    "VpdCompliance device VehicleDeviceDistance changed to "
                                            + currentDeviceVehicleDistance);
                        }
                        mViewModel.setVehicleDeviceDistance(currentDeviceVehicleDistance);
                    }
                });
        mViewModel
            .getVehicleLocation()
            .observe(
                getViewLifecycleOwner(),
                new Observer<AvpLatLng>() {

                    @Override
                    public void onChanged(AvpLatLng vehicleLoc) {
                        // Same computation when the vehicle moves, with the positions passed in
                        // the other order.
                        AvpLatLng deviceLoc = mViewModel.getDeviceLocation().getValue();
                        if (vehicleLoc == null || deviceLoc == null) {
                            return;
                        }
                        VehicleDistanceInfo lastDeviceVehicleDistance =
                                mViewModel.getVehicleDeviceDistance().getValue();
                        float deviceVehicleDistance =
                                AMapUtils.calculateLineDistance(
                                        new LatLng(vehicleLoc.latitude, vehicleLoc.longitude),
                                        new LatLng(deviceLoc.latitude, deviceLoc.longitude));
                        VehicleDistanceInfo currentDeviceVehicleDistance =
                                new VehicleDistanceInfo(deviceLoc.accuracy, deviceVehicleDistance);
                        if (lastDeviceVehicleDistance == null
                                || lastDeviceVehicleDistance.isChanged(currentDeviceVehicleDistance)) {
                            LogUtil2.i(
                                    "SourceSdkBaseUAvpActivity",
                                    "VpdCompliance vehicle VehicleDeviceDistance changed to "
                                            + currentDeviceVehicleDistance);
                        }
                        mViewModel.setVehicleDeviceDistance(currentDeviceVehicleDistance);
                    }
                });
    }

    private void observeVpdCompliance() {
        // Distance and both Bluetooth states all re-run the compliance check.
        mViewModel
            .getVehicleDeviceDistance()
            .observe(
                getViewLifecycleOwner(),
                this::onVpdComplianceChanged);
        mViewModel
            .getIsVehicleBleConnected()
            .observe(
                getViewLifecycleOwner(),
                this::observerVpdDistanceComplianceTorIdValue);
        mViewModel
            .getIsUserAppBleConnected()
            .observe(
                getViewLifecycleOwner(),
                this::observerVpdDistanceComplianceParkSlot);
        mViewModel
            .getIsVpdDistanceComplianceSatisfied()
            .observe(
                getViewLifecycleOwner(),
                new Observer<Boolean>() {
                    // mLastConnect starts true, so the first unsatisfied value is logged as a
                    // change.
                    private boolean mLastConnect = true;

                    private long mLastChangeTime;

                    @Override
                    public void onChanged(Boolean isSatisfied) {
                        if (!VpdUtils.isShouldOpenVpdCompliance()) {
                            return;
                        }
                        // handle at most one change every 5 seconds
                        if (System.currentTimeMillis() - mLastChangeTime < 5000L) {
                            return;
                        }
                        mLastChangeTime = System.currentTimeMillis();
                        boolean isInTask = GlobalUAvpRealStateConfig.isRealStateInTask();
                        boolean currentConnect = Boolean.TRUE.equals(isSatisfied);
                        if (currentConnect != mLastConnect) {
                            LogUtil2.i( "SourceSdkBaseUAvpActivity", "VpdCompliance VPD running reconnect channel isSatisfied="
                                            + isSatisfied
                                            + " isInTask="
                                            + isInTask
                                            + " isFragmentRunning="
                                            + VpdUtils.isFragmentRunning.get());
                        }
                        mLastConnect = currentConnect;
                        // An unsatisfied result during a task stops messages; a satisfied one
                        // resumes them only while the page runs.
                        if (!currentConnect && isInTask) {
                            stopMsgByVpdCompliance();
                            return;
                        }
                        if (currentConnect) {
                            if (VpdUtils.isFragmentRunning.get()) {
                                resumeMsgByVpdCompliance();
                            }
                        }
                    }
                });
    }

    private void observerApaPlanRstV2() {
        mViewModel.getCurSelectUiInfo().observe(getViewLifecycleOwner(), this::observerSlotV2ParkSlot);

        mViewModel.getIsGoParkSlotV2Clicked().observe(getViewLifecycleOwner(), this::observerOnSlotV2Tips);

        mViewModel.getIsStartParkClicked().observe(getViewLifecycleOwner(), (clicked) -> {
            LogUtil2.i("SourceSdkBaseUAvpActivity[PS2]", "on getIsStartParkClicked CHANGED:" + clicked);
            // Start park is sent only with no sync-cert failure and a running VPD task.
            if (Boolean.TRUE.equals(clicked)) {
                if (!TextUtils.isEmpty(mSyncCert4ParkTips)) {
                    LogUtil2.i("SourceSdkBaseUAvpActivity[PS2]", "IMPORTANT!!SyncCert4ParkFailed, will not send PaRequest, tips=", mSyncCert4ParkTips);
                    ToastUtil.showUiToast(mSyncCert4ParkTips, 2000);
                    return;
                }
                if (!UAvpModule.isInVpdTask()) {
                    LogUtil2.e("SourceSdkBaseUAvpActivity[PS2]", "IMPORTANT!!task not running, RETURN");
                    return;
                }
                UAvpModule.sendCommand(Command.START_PARK_REQ_CONFIG);
            }
        });

        UAvpModule.setSyncCert4ParkCallBack(new SimpleCallback3() {

            @Override
            public void onSuccess() {
                // Success clears the failure tip and sends the start command for slot-selection
                // parks.
                mSyncCert4ParkTips = "";
                if (Boolean.TRUE.equals(
                        mViewModel.getIsBplTriggerBySelectSlot().getValue())) {
                    LogUtil2.i(
                            "SourceSdkBaseUAvpActivity[PS2]",
                            "SyncCert4ParkCallBack onSuccess:sendParkReqConfigCmd 0000");
                    UAvpModule.sendCommand(Command.START_PARK_REQ_CONFIG);
                }
            }

            @Override
            public void onFailure(String tips) {
                // Failure keeps the tip only for slot-selection parks; otherwise the tip is
                // cleared.
                if (Boolean.TRUE.equals(
                        mViewModel.getIsBplTriggerBySelectSlot().getValue())) {
                    LogUtil2.i("SourceSdkBaseUAvpActivity[PS2]",
                        "SyncCert4ParkCallBack onFailure, tips=", tips);
                    mSyncCert4ParkTips = tips;
                } else {
                    mSyncCert4ParkTips = "";
                }
            }
        });
    }

    private void observerDataSetBpl() {
        // Message, gear, slope, battery, timeout, network, warnings and tor id all feed the bottom
        // panel.
        mViewModel.getMsgController().getMessage().observe(getViewLifecycleOwner(), this::observerMsgController);
        mViewModel.getMsgController().getGear().observe(getViewLifecycleOwner(), this::observerGear);
        mViewModel.getEnterSlopeStatus().observe(getViewLifecycleOwner(), this::observerSlope);
        // 电量水平变化的回调
        mViewModel.getUserAction().getBattery().observe(getViewLifecycleOwner(), this::observerBattery);
        mViewModel.getChargeTimeoutState().observe(getViewLifecycleOwner(), this::observeOpTimeOut);
        mViewModel.getNetWorkState().observe(getViewLifecycleOwner(), this::observerNetworkState);
        mViewModel.getWarnInfos().observe(getViewLifecycleOwner(), this::observerPncWarnInfos);
        mViewModel.getTorId().observe(getViewLifecycleOwner(), this::observerTorId);
    }

    /**
     * 灯带呼吸灯状态代码
     */
    public enum BreathLightStatus { DISAPPEAR, ORANGE, RED }

    /**
     * 响应图片更新
     */
    private void observerNewPicState() {
        mViewModel.getNewPicMsgState().observe(this.getViewLifecycleOwner(), new Observer<NewPicMsgState>() {
            @Override
            public void onChanged(NewPicMsgState newPicMsgState) {
                LogUtil2.info("SourceSdkBaseUAvpActivity[NTSD]",
                        "observerNewPicState newPicMsgState=", newPicMsgState);
                // A count-down that ends without a picture marks the download as failed.
                if (NewPicMsgState.NOT_RECEIVED_BY_COUNT_DOWN == newPicMsgState) {
                    mViewModel.getUserAction().updateAvpPics(null);
                    TransactionMsg failureTransactionMsg =
                            TransactionMsg.failureMsg("[NTSD]observerNewPicState==>" + newPicMsgState);
                    mViewModel.setDownPicMsg(failureTransactionMsg);
                    mViewModel.updatePicByWsTsMsg(failureTransactionMsg);
                }
                // A retry clears the picture, resets its id and the cached times, then asks the
                // car for the finish picture again.
                if (NewPicMsgState.NOT_RECEIVED_BY_RETRY == newPicMsgState) {
                    LogUtil2.info("SourceSdkBaseUAvpActivity[NTSD]", "retryDownLoadPic : GET_PARK_PICTURE");
                    mViewModel.getUserAction().updateAvpPics(null);
                    TransactionMsg transactionMsg =
                            TransactionMsg.loadingMsg("[NTSD]retryDownLoadPic observerNewPicState==>" + newPicMsgState);
                    mViewModel.setDownPicMsg(transactionMsg);
                    mViewModel.updatePicByWsTsMsg(transactionMsg);
                    mViewModel.setPicId("-1");
                    LocalMapDao.removeLastParkSpotTime();
                    LocalMapDao.removeTimeWithoutReceivePicMsg();
                    UAvpModule.sendCommand(Command.GET_FINISH_PARK_PICTURE);
                }
            }
        });
    }

    /**
     * 行车到地
     */
    private void observerUavpGoHereInfo() {
        // WarnTipUtils is set up with the activity before the go-here observer starts.
        WarnTipUtils.init(getActivity(), this);
        mViewModel.getUavpGoHereInfo().observe(getViewLifecycleOwner(), this::observerUavpGoHereInfo);
    }

    private void onArLocFailure() {
        // Only floor 0 tries the GPS fallback; if that does not take over, the failure toast is
        // shown.
        if (CarFloorManager.getInstance().getCurrentCarFloor() == 0) {
            LogUtil2.info("SourceSdkBaseUAvpActivity", "onArLocFailure => car at ground layer");
            if (onArLocFailureCarAtGroundFloor()) {
                return;
            }
        }
        ToastUtil.showUiToast(ContextResources.getString(R.string.ar_loc_failure_tips), 2000);
    }

    private boolean onArLocFailureCarAtGroundFloor() {
        // Without a GPS UTM point the fallback is not used.
        UAvpPoint arUserPoint = BaseUAvpViewModel.getGpsUTMLocation();
        if (arUserPoint == null) {
            LogUtil2.error("SourceSdkBaseUAvpActivity", "onArLocFailureCarAtGroundFloor arUserPoint is null");
            return false;
        }
        // Marks the AR floor as matching so onGetArLocToSvsPathDefault takes the same-floor
        // branch; GPS points are marked mode 2.
        mViewModel.setArFloorResult(true);
        arUserPoint.setARLocMode(2);
        MainPageMapMode currentMode = mViewModel.getMainPageMapMode().getValue();
        if (CarFloorManager.getInstance().isInDefaultPageMode()) {
            // A VPD-supported floor returns false, which leads to the failure toast.
            if (ParkingElementHelper.isCarInVpdSupportFloor(currentMode)) {
                return false;
            }
            if (ParkingElementHelper.isCarInVpdNotSupportFloor(currentMode)) {
                onGetArLocToSvsPathInVpdMap(arUserPoint, 0);
                return true;
            }
        }
        onGetArLocToSvsPathDefault(0, arUserPoint);
        return true;
    }

    private void onCreateDoubleCheckDialog(@NonNull LifecycleOwner lifecycleOwner, @NonNull View rootView) {
        // A non-zero security level needs explicit authorization: check box cleared, confirm
        // disabled, permission fetched, check box wired to onClick.
        if (UAvpModule.getSecurityLevel() != 0) {
            View clAuthorization = rootView.findViewById(R.id.cl_authorization);
            clAuthorization.setSelected(false);
            View vpdConfirmView = rootView.findViewById(R.id.tv_confirm);
            vpdConfirmView.setEnabled(false);
            UAvpModule
                    .queryRemoteControlPermission(
                            new LogSingleObserver<StandardResponse<PermissionResDto>>("queryRemoteControlPermission") {
                                @Override
                                public void onSuccessImpl(StandardResponse<PermissionResDto> t) {
                                    PermissionResDto data = t.getData();
                                    if (t.isSuccess() && data != null) {
                                        Integer remoteControlPermission = data.getRemoteControlPermission();
                                        LogUtil2.info("SourceSdkBaseUAvpActivity",
                                                "remoteControlPermission = ", remoteControlPermission);
                                        if (remoteControlPermission != null) {
                                            getVPDDoubleCheckViewModel().setRemoteControlPermission(remoteControlPermission);
                                        }
                                    }
                                }

                                @Override
                                public void onErrorImpl(Throwable t) {
                                }
                            });
            View ivAuthorization = rootView.findViewById(R.id.iv_authorization);
            ivAuthorization.setOnClickListener(clickLabel -> onClick(rootView, clickLabel));
        }
        // The command-state observer is bound again for every dialog.
        onObserveDoubleCheckDialogInfo(lifecycleOwner, rootView);
    }

    /**
     * 处理ARUserLoc逻辑
     *
     * @param deviceFloor 设备所在楼层
     * @param arUserPoint AR定位得到的用户位置
     */
    private void onGetArLocToSvsPathDefault(int deviceFloor, UAvpPoint arUserPoint) {
        boolean isArFloorSameCarFloor = Boolean.TRUE.equals(mViewModel.getArFloorResult());
        LogUtil2.info("SourceSdkBaseUAvpActivity",
                "ARUserLoc onGetArLocToSvsPathDefault ==> isArFloorSameCarFloor: ", isArFloorSameCarFloor);
        // The same-floor case waits for the AR process, plans a route and stores the AR location;
        // otherwise the cross-floor error is shown.
        if (isArFloorSameCarFloor) {
            mViewModel.getViewAction().setWaitingArLocProcess(true);
            handleSameCarFloorUserLocation(arUserPoint);
            UAvpModule.upsertARLocation(arUserPoint, deviceFloor, true);
        } else {
            handleCrossFloorUserLocation(deviceFloor);
        }
    }

    private void onGetArLocToSvsPathInVpdMap(UAvpPoint arUserPoint, int deviceFloor) {
        LogUtil2.info("SourceSdkBaseUAvpActivity", "ARUserLoc onGetArLocToSvsPathInVpdMap entered!");
        // Uses the default handling with its arguments swapped to match.
        onGetArLocToSvsPathDefault(deviceFloor, arUserPoint);
    }

    /**
     * 获取到用户估算点,当前位置与车辆所在楼层相同时进行召车计算
     *
     * @param arUserPoint AR定位得到的用户位置
     * @param deviceFloor 设备所在楼层
     */
    private void onGetArLocToVPDCalculate(UAvpPoint arUserPoint, int deviceFloor) {
        LogUtil2.info("SourceSdkBaseUAvpActivity", "ARUserLoc onGetArLocToVPDCalculate entered!");
        // Summoning needs the device and car on the same floor; otherwise a 2000 ms toast is
        // shown.
        if (CarFloorManager.getInstance().getCurrentCarFloor() == deviceFloor) {
            mViewModel.calcSummonVpdToGivenLocation(arUserPoint, true);
        } else {
            ToastUtil.showUiToast(ContextResources.getString(R.string.vpd_must_choose_same_floor_target), 2000);
        }
    }

    /**
     * 手机时间不准状态更新
     *
     * @param isWrongTime 手机时间是否不准
     */
    private void onIsWrongTimeUpdate(Boolean isWrongTime) {
        mBinding.bpl.setIsWrongTime(isWrongTime);
        // A wrong phone time closes the double-check dialog outside free-slot flows.
        if (Boolean.TRUE.equals(isWrongTime) && isVPDDoubleCheckDialogShowing() && !mViewModel.isFreeSlotV2Trigger()) {
            LogUtil2.warn("SourceSdkBaseUAvpActivity", "ExitVPDDoubleCheck by isWrongTime");
            mViewModel.setIsVPDDoubleCheckDialogShowing(false);
        }
        // During a beginning task the warning toast is shown too.
        if (GlobalUAvpRealStateConfig.isRealStateBeginTask() && Boolean.TRUE.equals(isWrongTime)) {
            LogUtil2.warn("SourceSdkBaseUAvpActivity", "in task show toast isWrongTime.");
            ToastUtil.showUiToast(ContextResources.getString(R.string.phone_time_not_accurate_warn), 1);
        }
    }

    private void onObserveDoubleCheckDialogInfo(@NonNull LifecycleOwner lifecycleOwner, @NonNull View rootView) {
        // Removing first keeps the shared observer registered once.
        mViewModel.getCommandState().removeObserver(mCommandStateObserver);
        mViewModel.getCommandState().observe(lifecycleOwner, mCommandStateObserver);
    }

    private void onRealStateUpdate(UAvpRealState realState) {
        mBinding.bpl.setRealState(realState);
        mBinding.topPanel.setIsInVPDTask(realState.isInTask());
        boolean isRealStateChanged = !realState.equals(mLastRealState);
        // The begin flag is true only when the previous state was OFF or STANDBY and the new one
        // begins a task; a null previous state gives false.
        UAvpModule.kpiReportVpdState(realState,
                (mLastRealState == UAvpRealState.OFF || mLastRealState == UAvpRealState.STANDBY)
                        && realState.isBeginTask());
        // Change-only actions: reports, floor switch on starting navigation, stopping park config
        // for slot flows, and returning to SD location after PDR.
        if (isRealStateChanged) {
            KpiReporter.kpiReport30319or30320(realState,
                    mViewModel.getWarnInfos().getValue(), mViewModel.getTorId().getValue());
            switchFloorByRealStateChanged(mLastRealState, realState);
            if (realState.isInTask() && isBplTriggerBySelectSlot()) {
                UAvpModule.sendCommand(Command.STOP_PARK_REQ_CONFIG_TASK);
            }
            if (realState.isFinishOrExit() && SDLocationManager.getInstance().isPDRLocationStrategy()
                    && getActivity() != null) {
                LogUtil2.info("SourceSdkBaseUAvpActivity", "handlePDRDestroy realState=", realState);
                SDLocationManager.getInstance()
                        .startUp(AppContextHolder.getApp(), SDLocationManager.LocationMode.SD_MAP_SOURCE, null);
            }
            mLastRealState = realState;
        }
        // Categories are checked in order, finished before exit or stop before in task, and the
        // first match handles the update.
        if (realState.isTaskFinished()) { // 已完泊
            LogUtil2.info("SourceSdkBaseUAvpActivity", "onRealStateUpdateFinishTask");
            onRealStateUpdateFinishTask(realState);
            return;
        }
        if (realState.isExitOrStop()) { // 任务退出了
            LogUtil2.info("SourceSdkBaseUAvpActivity", "onRealStateUpdateExitOrStop");
            onRealStateUpdateExitOrStop(realState);
            return;
        }
        if (realState.isInTask()) { // 正在任务中
            onRealStateUpdateInTask();
        } else if (realState == UAvpRealState.LEAVE_CAR_VPD_PRE) { // 可开始自泊状态
            onRealStateUpdateLeaveCarVpdPre();
        } else if (realState.isAtMost(UAvpRealState.STANDBY)) { // 未开始自动泊车
            onRealStateUpdateOffOrStandBy(realState);
        }
    }

    // UAvpRealState.EXIT or UAvpRealState.STOP
    private void onRealStateUpdateExitOrStop(UAvpRealState realState) {
        hideInTaskBackConfirmDialog();
        Activity activity = getActivity();
        if (activity != null) {
            // Clears keep-screen-on since the task has ended.
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        // The finish wait starts before the local statistics are built, so the statistics exist
        // when the timer ends at 3000 ms.
        jumpFinishFragmentByWait(realState);
        if (mViewModel.getTaskStartTime() == null) {
            return;
        }
        // Use time is counted from the task start set on entering the task; without that start no
        // local statistics are made.
        long useTime = System.currentTimeMillis() - mViewModel.getTaskStartTime();
        LogUtil2.info("SourceSdkBaseUAvpActivity", "onRealStateUpdateExitOrStop getLocalStatics useTime => ", useTime);
        ElementRoute elementRoute = mViewModel.getUserAction().getRoute().getValue();
        int mileage = 0;
        if (elementRoute != null) {
            // Mileage is the driven distance on the shown floor; a missing route gives 0.
            mileage = PointUtils.toIntExact(PointUtils.computeDistanceLatLng(
                    elementRoute.getDrivenPointListInFloor(CarFloorManager.getInstance().getCurrentShowFloor())));
            if (mileage == 0) {
                LogUtil2.warn("SourceSdkBaseUAvpActivity", "onRealStateUpdateExitOrStop getLocalStatics drivenDistance is 0.");
            }
        } else {
            LogUtil2.warn("SourceSdkBaseUAvpActivity", "onRealStateUpdateExitOrStop getLocalStatics elementRoute is null");
        }
        Pair<TaskStatisticsDto, Integer> remoteStatisticsPair = mViewModel.getRemoteStatistics().getValue();
        int layer = 0;
        // Cross-layer count comes from remote statistics only when their id type is 2.
        if (remoteStatisticsPair != null && remoteStatisticsPair.second == 2) {
            layer = remoteStatisticsPair.first.getCrossLayer();
            LogUtil2.info("SourceSdkBaseUAvpActivity", "setLocalStatics layer = ", layer);
        }
        // Local statistics carry static type 2; jumpFinishFragmentByWait uses this value for its
        // fallback exit type.
        TaskStatisticsDto localStatistics = new TaskStatisticsDto(mileage, useTime, 0L, mViewModel.getCurTaskId().getValue(), 2, 0, layer, 0);
        mViewModel.setLocalStatistics(localStatistics);
        mViewModel.setTaskStartTime(null);
    }

    // realState.isTaskFinished() 路线完泊了
    private void onRealStateUpdateFinishTask(UAvpRealState realState) {
        setBreathLightStatus(BreathLightStatus.DISAPPEAR);
        hideInTaskBackConfirmDialog();
        // A finished charge park opens the charging detail page instead of the finish page.
        if (realState.isParkFinished() && (UAvpModule.isChargeRpaParking() || UAvpModule.isChargeTask())) {
            LogUtil2.info("SourceSdkBaseUAvpActivity", "onRealStateUpdate gotoChargeParkDetailFragment");
            UAvpModule.setIsChargeTask(true);
            ThreadUtils.runOnMain(this::gotoChargeParkDetailFragment);
        } else {
            LogUtil2.info("SourceSdkBaseUAvpActivity", "onRealStateUpdate join ParkFinishFragment");
            // Cancels any exit wait so only this path opens the finish page.
            resetExitStaticsTimer("onRealStateUpdateFinishTask");
            updateFinishSummonTask(realState, "onRealStateUpdate isTaskFinished");
            jumpFinishFragment(false, 0);
        }
        mViewModel.setTaskStartTime(null);
    }

    private void onRealStateUpdateInTask() {
        boolean isVpdNotSatisfied = !Boolean.TRUE.equals(mViewModel.getIsVpdDistanceComplianceSatisfied().getValue());
        // Orange pulse while in a task with distance not satisfied, unless non-roam EPD is active.
        setBreathLightStatus(isVpdNotSatisfied && !GlobalUAvpRealStateConfig.isNonRoamEPDActive()
                ? BreathLightStatus.ORANGE : BreathLightStatus.DISAPPEAR);
        // The start time is set only once per task.
        if (mViewModel.getTaskStartTime() == null) {
            LogUtil2.info("SourceSdkBaseUAvpActivity", "realState.isInTask() setTaskStartTime");
            mViewModel.setTaskStartTime(System.currentTimeMillis());
        }
    }

    // UAvpRealState.LEAVE_CAR_VPD_PRE
    private void onRealStateUpdateLeaveCarVpdPre() {
        setBreathLightStatus(BreathLightStatus.DISAPPEAR);
        if (mViewModel.getTaskStartTime() == null) {
            LogUtil2.info("SourceSdkBaseUAvpActivity", "LEAVE_CAR_VPD_PRE setTaskStartTime");
            mViewModel.setTaskStartTime(System.currentTimeMillis());
        }
    }

    private void onRealStateUpdateOffOrStandBy(UAvpRealState realState) {
        setBreathLightStatus(BreathLightStatus.DISAPPEAR);
        // Real state OFF during a free-slot double check returns to the selection panel.
        if (realState == UAvpRealState.OFF
                && Boolean.TRUE.equals(mViewModel.getIsVPDDoubleCheckDialogShowing().getValue())
                && mViewModel.isFreeSlotV2Trigger()) {
            LogUtil2.info("SourceSdkBaseUAvpActivity[PS2]", "backToSelectPanelByParkIn by realState OFF");
            backToSelectPanelByParkIn();
        }
    }

    /**
     * 处理远端统计信息更新
     *
     * @param pair 统计信息及其id类型
     */
    private void onRemoteStatisticsUpdate(Pair<TaskStatisticsDto, Integer> pair) {
        if (pair == null) {
            return;
        }
        int dataType = pair.first.getStaticType();
        int idType = pair.second;
        // Exit statistics count as received when the type is 1; the wait timer reads this flag.
        mIsReceiveExitStatics = dataType == 1;
        // Opens the finish page early when not in non-VPD driving, the task is running or exiting,
        // and the id type is 2.
        if (!NonVpdRealState.ACTIVE.equals(mViewModel.getNonVpdRealState().getValue())
                && (GlobalUAvpRealStateConfig.isRealStateInTask() || GlobalUAvpRealStateConfig.isRealStateExitOrStop())
                && pair.second == 2) {
            LogUtil2.info("SourceSdkBaseUAvpActivity[NTSD_V2]", "onRemoteStatisticsUpdate join ParkFinishFragment, dataType=",
                    dataType, ", idType=", idType);
            resetExitStaticsTimer("onRemoteStatisticsUpdate");
            updateFinishSummonTask(GlobalUAvpRealStateConfig.getUAvpRealState(), "onRemoteStatisticsUpdate");
            jumpFinishFragment(true, dataType);
        }
    }

    private void onRouteUpdate(ElementRoute value) {
        if (value == null) {
            return;
        }
        // 开启了VPD合规 并且 非 PDR 定位策略
        if (VpdUtils.isShouldOpenVpdCompliance()
                && !SDLocationManager.getInstance().isPDRLocationStrategy()) {
            supportLoc();
        }
        Integer command = mViewModel.getUAvpCommand().getValue();
        // Roam command 3 updates roam status; otherwise the moving car is cleared and the target
        // marker drawn again.
        if (Objects.equals(command, 3)) { // AVP_ROAM
            mViewModel.updateAvpRoamStatus(value);
        } else {
            mBinding.mapView.drawMovingCarOnMap(null, false);
            BindAdapterUtil.upsertTargetMarker(mBinding.mapView, mBinding.mapView.getUAvpMap().getLastTargetData());
        }
    }

    /**
     * 召车气泡显示
     *
     * @param bool 是否显示
     */
    private void onShowCarSummonBubbleUpdate(Boolean bool) {
        // The bubble is hidden while either finish page is on top.
        if (isAdded() && (FragmentUtil.isFragmentTopShow(this, NearByParkFinishFragment.class)
                || FragmentUtil.isFragmentTopShow(this, ParkFinishFragment.class))) {
            bool = false;
        }
        if (Boolean.TRUE.equals(bool)) {
            tryShowCarSummonBubble();
        } else {
            removeBubble();
            // Removing the bubble brings back the target marker.
            mViewModel.updateTargetMarker();
        }
    }

    private void onUAvpCommandUpdate(Integer command) {
        mBinding.bpl.setUAvpCommand(command);
        // Roam command 3 also refreshes roam status with the current route.
        if (command == 3) {
            LogUtil2.info("SourceSdkBaseUAvpActivity", "command == AvpCommandCode.AVP_ROAM");
            mViewModel.updateAvpRoamStatus(mViewModel.getUserAction().getRoute().getValue());
        }
    }

    private void operateParkConfigTask(Command cmd) {
        // Only an explicit FALSE blocks; a null slot-selection flag lets the command through.
        if (mViewModel == null || Boolean.FALSE.equals(mViewModel.getIsBplTriggerBySelectSlot().getValue())) {
            return;
        }
        LogUtil2.info("SourceSdkBaseUAvpActivity[PS2]", "operateParkConfigTask check one, cmd", cmd);
        SelectElement value = mViewModel.getViewAction().getSelectedElement().getValue();
        // The command goes out only while the selected-element panel is showing.
        if (value == null || BottomPanelState.SELECTED_ELEMENT_PANEL != value.getPanelState()) { // 未显示所选元素面板
            return;
        }
        LogUtil2.info("SourceSdkBaseUAvpActivity[PS2]", "operateParkConfigTask check two, cmd=", cmd);
        UAvpModule.sendCommand(cmd);
    }

    private boolean overrideOnBackPressedDirectFinish() {
        SharedPreferencesUtil.remove("search_keyword");
        // Returns false in both cases; a QK app does not finish.
        if (VpdUtils.isQKAPP) {
            return false;
        }
        LogUtil2.info("SourceSdkBaseUAvpActivity", "UAction --- VpdExit");
        finish();
        return false;
    }

    private boolean overrideOnBackPressedInFragment() {
        List<Fragment> fragmentList = FragmentUtil.getFragments(getChildFragmentManager());
        LogUtil2.info("SourceSdkBaseUAvpActivity", StringFormatter.appendSize(fragmentList,
                new StringBuilder("overrideSuperOnBackPressed fragmentList.size :")));
        if (!ValidationUtils.isEmpty(fragmentList)) {
            // Only the last child fragment is asked: a statement page finishes, a
            // BackPressListener handles back itself.
            Fragment lastFragment = ListUtils.getFromEnd(fragmentList, 1);
            LogUtil2.info("SourceSdkBaseUAvpActivity", "overrideSuperOnBackPressed fragment :" + lastFragment);
            if (lastFragment instanceof AdsBaseStatementFragment) {
                finish();
                return true;
            } else if (lastFragment instanceof BackPressListener) {
                ((BackPressListener) lastFragment).onBackPressed();
                LogUtil2.info("SourceSdkBaseUAvpActivity", "overrideSuperOnBackPressed SupportParkingFragment back");
                return true;
            }
        }
        return false;
    }

    public static void forwardObserveDataSetBpl(SourceSdkBaseUAvpActivity instance,
            TorMessageController torMessage) {
        instance.observerMsgController(torMessage);
    }

    public static void runCalcSummonVpdToMyLocation(SourceSdkBaseUAvpActivity activity) {
        activity.summonRouteViewModuleCalcSummonVPDToMyLocation();
    }

    private void parkSlotV2UpdateParkPose(int i) {
        LogUtil2.i("SourceSdkBaseUAvpActivity[PS2]", "resetFullParkViewPose pose:", Integer.valueOf(i));
        // The pose goes to both latest-side settings before the fix command is sent, and the pose
        // card is locked.
        ParkSlotSideType poseEnum = ParkSlotSideType.getPoseEnum(i);
        UAvpConfig.getInstance().setSdkLatestSide(poseEnum);
        UAvpConfig.getInstance().setSkCmdLatestSide(poseEnum);
        UAvpModule.sendCommand(Command.FIX_SEND_PARK_REQ_CONFIG);
        mViewModel.setIsPoseCardLocked(true);
    }

    public static void runCancelFavoriteDialog(SourceSdkBaseUAvpActivity activity, CustomDialog dialog) {
        activity.confirmCancelFavoriteDialog(dialog);
    }

    /**
     * Redraws the favorite spots on the map, for instance after a favorite was cancelled.
     */
    public static void refreshMapFavoriteInfo(SourceSdkBaseUAvpActivity activity) {
        activity.mViewModel.updateMapFavoriteInfo(activity.mBinding != null ? activity.mBinding.mapView : null, false);
    }

    public static void runObserveLiveData(SourceSdkBaseUAvpActivity activity, Boolean value) {
        activity.onForceHideBanner(value);
    }

    public static void runApaPlanRstV2(SourceSdkBaseUAvpActivity activity, Boolean value) {
        activity.observerOnSlotV2Tips(value);
    }
    private void reCalcAndDrawHumanPath(UAvpPoint currentLocation) {
        VehicleState value = mViewModel.getVehicleState().getValue();
        // 若已在车上或已停车，则不进行重算路径处理
        if (value == VehicleState.AT_ANCHOR
            || value == VehicleState.PARKING
            || CarFloorManager.getInstance().isInDefaultPageMode()) {
            mCarPreUAvpPoint = null;
            return;
        }
        // 回家或者接车路径为空，不进行重算
        if (mViewModel.getViewAction().getSvsHumanPathInfo().getValue() == null) {
            mCarPreUAvpPoint = null;
            return;
        }
        // 第一次更新的时候
        if (mCarPreUAvpPoint == null) {
            mCarPreUAvpPoint = currentLocation;
            return;
        }
        // 手机定位距离上次不超过10米，认为手机走动范围未超过阈值，无需更新
        if (PointUtils.computeDistanceLatLng(mCarPreUAvpPoint, currentLocation)
            <= 10.0) {
            return;
        }
        // 正在进行ar定位开启流程，去除移动手机导致的人行路径重绘
        if (mViewModel.getViewAction().isWaitingArLocProcess()) {
            LogUtil2.e("SourceSdkBaseUAvpActivity", "isWaitingArLocProcess skip reCalcHumanPath");
            return;
        }
        CoordConversion conversion = CoordConversionStore.getInstance().getCoordinateConversion();
        if (conversion == null) {
            LogUtil2.e("SourceSdkBaseUAvpActivity", "reCalcAndDrawHumanPath conversion is null");
            return;
        }
        // The baseline moves only here, after the AR and conversion checks, so a skipped
        // recalculation keeps the old baseline.
        mCarPreUAvpPoint = currentLocation;
        // 去车逻辑
        if (mViewModel.getViewAction().isOnSvsNavi()) {
            SvsHumanPathInfo info = mViewModel.getViewAction().getSvsHumanPathInfo().getValue();
            if (info != null && info.isArrival()) {
                return;
            }
            // Null arguments make getPhonePoint use the phone location.
            Pair<UAvpPoint, Boolean> phoneAllInfo = getPhonePoint(null, null, conversion);
            if (phoneAllInfo.first == null) {
                // 手机定位为空，直接返回
                return;
            }
            ElementHumanRoute elementHumanRoute = mViewModel.getUserAction().getHumanRoute().getValue();
            // GPS替代AR定位时为2，否则为1
            int currAreaMode = (elementHumanRoute != null && elementHumanRoute.isGPSReplaceAR())
                ? 2 : 1;
            phoneAllInfo.first.setARLocMode(currAreaMode);
            // 去车去选车位
            mViewModel.onItemSelectCalcSvsPath(
                SvsStartPointType.LOC_AR,
                phoneAllInfo.first,
                phoneAllInfo.second,
                false);
        } else {
            // 进场去选车位
            Pair<UAvpPoint, Boolean> phoneAllInfo = getPhonePoint(
                mViewModel.getSelectedElement().getValue(),
                mViewModel.getTargetData().getValue(),
                conversion);
            if (phoneAllInfo.first == null) {
                // 手机定位为空，直接返回
                return;
            }
            SvsStartPointType type = Boolean.TRUE.equals(phoneAllInfo.second)
                ? SvsStartPointType.LOC_SELECT : SvsStartPointType.LOC_GPS;
            mViewModel.onItemSelectCalcSvsPath(
                type,
                phoneAllInfo.first,
                phoneAllInfo.second,
                false);
        }
    }

    private void releaseNativeMsgInfra() {
        AdsInfra.Release();
    }

    private void releasePacketParserExecutor() {
        synchronized (mPacketParserExecutorLock) {
            if (mPacketParserExecutor != null) {
                // shutdown lets queued dispatch tasks finish and takes no new ones; nulling lets
                // onRemoteCommandPacket build a new one on resume.
                mPacketParserExecutor.shutdown();
                mPacketParserExecutor = null;
            }
        }
    }

    private void releaseVideo() {
        int selectTargetState = mViewModel.getUserAction().getSelectTargetState();
        LogUtil2.i("SourceSdkBaseUAvpActivity", "[video] releaseVideo >>> ", selectTargetState);
        // Frees video only when selectTargetState is 1.
        if (selectTargetState == 1) {
            mBinding.bpl.releaseVideoResource();
        }
    }

    private void removeBubble() {
    	MapViewFacade mapViewFacade = mBinding.mapView.getUAvpMap();
        // Removes the marker of the last bubble type and marks none as shown.
        mapViewFacade.removeMarker(mLastBubbleShowMarkerType);
        mLastBubbleShowMarkerType = 0;
    }
    private void resetExitStaticsTimer(String scene) {
        if (mExitStaticsTimer != null) {
            // Cancelling means the timer's onFinish never runs.
            LogUtil2.i("SourceSdkBaseUAvpActivity", scene, " ==> resetExitStaticsTimer");
            mExitStaticsTimer.cancel();
            mExitStaticsTimer = null;
        }
    }

    public static void runNoVpdHomeSearchResult(SourceSdkBaseUAvpActivity activity, Boolean value) {
        activity.onNoVpdHomeSearchResult(value);
    }

    public static void runDataSetBpl(SourceSdkBaseUAvpActivity activity, Long value) {
        activity.observerTorId(value);
    }

    private boolean satisfyShowNewUserGuidePage() {
        // The new-user guide needs advanced SVS auth and a guide still to show.
        return UAvpModule.isAdvancedSvsAuth() && UserGuideUtil.isVpdUserGuideNeedShow();
    }

    private void setBottomPaddingByBehaviorState(int newState) {
        MapViewModel mapViewModel = ViewModelFactory.getViewModel(MapViewModel.class);
        if (mapViewModel == null) {
            LogUtil2.e("SourceSdkBaseUAvpActivity", StringFormatter.concat("setBottomPaddingByBehaviorState failed, newState=", newState));
            return;
        }
        // Expanded and other states leave the padding unchanged.
        if (newState == BottomSheetBehavior.STATE_HALF_EXPANDED) {
            mapViewModel.setBottomPadding(DisplayUtils.dp2px(372.0f));
        } else if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
            mapViewModel.setBottomPadding(DisplayUtils.dp2px(180.0f));
        }
    }

    private void setBreathLightStatus(BreathLightStatus status) {
        if (status == BreathLightStatus.DISAPPEAR) {
            mBinding.breathLightView.clearAnimation();
            mBinding.breathLightView.setVisibility(View.GONE);
        } else {
            // Alpha goes from 1 to 0 over 1000 ms and reverses forever, a two-second pulse.
            AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
            alphaAnimation.setDuration(1000);
            alphaAnimation.setFillAfter(true);
            alphaAnimation.setRepeatCount(-1);
            alphaAnimation.setRepeatMode(AlphaAnimation.REVERSE);
            if (status == BreathLightStatus.ORANGE) {
                mBinding.breathLightView.setBackground(ContextResources.getDrawable(R.drawable.drawable_bg_exit_state_orange_light));
            } else {
                mBinding.breathLightView.setBackground(ContextResources.getDrawable(R.drawable.drawable_bg_exit_state_red_light));
            }
            mBinding.breathLightView.setVisibility(View.VISIBLE);
            mBinding.breathLightView.startAnimation(alphaAnimation);
        }
    }

    private void setExitErrorTips(Long torId, UAvpRealState uAvpState,
            List<AvpPncWarnInfo> pncExitHintInfoList) {
        String exitTxt = "";
        // The first warning wins when it is an exit-error id; otherwise a non-zero tor id is used.
        long warningId = StringUtils2.isEmpty(pncExitHintInfoList)
                || pncExitHintInfoList.get(0) == null ? 0L : pncExitHintInfoList.get(0).getWarningId();
        if (warningId != 0L && ExitErrorTipUtil.isExitErrorTipTorId(warningId)) {
            exitTxt = ExitErrorTipUtil.getExitErrorTipByTor(warningId);
        } else if (torId != null && torId != 0L) {
            exitTxt = ExitErrorTipUtil.getExitErrorTipByTor(torId);
        }
        LogUtil2.i("SourceSdkBaseUAvpActivity", "setExitErrorTips : ", CommonUtils2.concatTwo(exitTxt, " torId : "),
                torId + "UAvpState : ", uAvpState);
        // After an exit or stop with compliance off-distance, the compliance text replaces any
        // tip.
        if (uAvpState.isExitOrStop() && VpdUtils.isShouldOpenVpdCompliance()) {
            if (mViewModel != null && Boolean.FALSE.equals(mViewModel.getIsVpdDistanceComplianceSatisfied().getValue())) {
                exitTxt = ContextResources.getString(R.string.park_state_title_exit_card_compliance_distance);
            }
        }
        // An empty result keeps the previous text.
        if (mViewModel != null && StringUtils2.isNotEmpty(exitTxt)) {
            mViewModel.setErrorExitTxt(exitTxt);
        }

    }

    private void setExitVpdCallBack() {
        PageLifecycleListener pageLifecycleListener = new PageLifecycleListener() {
            @Override
            public void onBackFinish() {
                LogUtil2.i("SourceSdkBaseUAvpActivity", "RestartVpdCallBack onBackFinish begin");
                mViewModel.resetRouteAndSelectElement();
                mViewModel.clearVpdRouteByExitBack();
                mViewModel.onParkFinishFragmentDestroy();
                mViewModel.setIsCloudTaskState(null);
                mViewModel.setIsExitBtnClick(false);
                mViewModel.setErrorExitTxt("");
                mBinding.bpl.resetStartTextAndButtonIcon();
                UAvpModule.onFinishPageRequestUAvpCondition();
                UAvpModule.selfCarCentered();
            }

            @Override
            public void onRestart() {
                // Restart shows loading and asks for conditions again.
                LogUtil2.i("SourceSdkBaseUAvpActivity", "RestartVpdCallBack onRestart begin");
                mViewModel.onParkFinishFragmentDestroy();
                mBinding.bpl.resetStartTextAndButtonIcon();
                mViewModel.updateInitResult(TransactionMsg.loadingMsg());
                mViewModel.setInitRetryShowLoading(true);
                UAvpModule.onFinishPageRequestUAvpCondition();
            }

            @Override
            public void onSelectFinish() {
                LogUtil2.i("SourceSdkBaseUAvpActivity", "RestartVpdCallBack onSelectFinish begin");
                mViewModel.setIsExitBtnClick(false);
                mViewModel.setErrorExitTxt("");
                mBinding.bpl.resetStartTextAndButtonIcon();
                UAvpModule.onFinishPageRequestUAvpConditionBySelect();
            }
        };
        UAvpModule.setRestartVpdCallBack(pageLifecycleListener);
    }

    private void setInfo4CalcRoute(SelectElement selectedElement, MapState mapState) {
        // A VPD state passes the selection to the VPD panel; SD-only states skip the panel.
        if (MapState.isVpdState(mapState)) {
            mBinding.bpl.setSelectElementAtVpdState(selectedElement);
        } else {
            // 仅SD地图时直接返回，不更新底部面板
            if (mapState != null && MapState.isOnlySd(mapState.getMapEnum())) {
                return;
            }
            mBinding.bpl.setSelectElementNonVpdState(selectedElement);
            // With SVS paths in use, a selection opens the plan page with a default start label if
            // none is set.
            if (selectedElement != null && mViewModel.isOpenSvsPathUsage()) {
                // 当前位置为空时显示提示语
                if (StringUtils2.isEmpty(mViewModel.getViewAction().getMyLocation().getValue())) {
                    mViewModel.getViewAction().setMyLocation(ContextResources.getString(R.string.hint_component_svs_search_and_collection));
                }
                mViewModel.setUavpPageState(UavpPageState.SVS_PATH_PLAN_PAGE);
                mViewModel.setShowTopPanel(true);
            }
        }
    }

    private void setMapClickAttrsOnMapCreate() {
        MapViewFacade mapViewFacade = mBinding.mapView.getUAvpMap();
        // Forbidden clicks go through the view model; otherwise click types 2 and 5 are enabled.
        if (ParkingElementHelper.isMapClickForbidden(mViewModel.getMainPageMapMode().getValue(), mViewModel.isOpenSvsPathUsage())) {
            mViewModel.setMapClickAttrs(false, mapViewFacade);
        } else {
            mapViewFacade.setClickable(2, true);
            mapViewFacade.setClickable(5, true);
            CarFloorManager.getInstance().setMapCanClick(true);
        }
    }

    private void setRxTaskRegistry() {
        setWsClearVpdRouteCallBack();
        // Each subscription replaces an older one with the same tag; the dialog-config one has no
        // buffer(mainThread) step, unlike the other two.
        rxTaskRegistry.addAndRemoveOld(
            RxGlobalTag.ValetCharge.BIND_LICENSE_VALID,
            CarStateTopicManager.getInstance().subscribe(LicenseState.class, false)
                .buffer(AndroidSchedulers.mainThread())
                .subscribeWith(new RxEventConsumer(this, 3), CommonUtils3.userIdKey));

        rxTaskRegistry.addAndRemoveOld(
            RxGlobalTag.ParkingPayment.SUPPORT_INFO,
            CarStateTopicManager.getInstance().subscribe(ParkingPaymentInfo3.class, false)
                .buffer(AndroidSchedulers.mainThread())
                .subscribeWith(new RxEventConsumer(this, 4), CommonUtils3.userIdKey));

        rxTaskRegistry.addAndRemoveOld(
            RxGlobalTag.VpdPage.SHOW_DIALOG,
            CarStateTopicManager.getInstance()
                .subscribe(ParkingDialogConfig.class, false)
                .subscribeWith(new RxEventConsumer(this, 5), CommonUtils3.userIdKey));

    }
    private void setSlotTipsByWarnId(Long tipsWarnId) {
        // The sync-cert failure tip wins over any warning tip.
        if (StringUtils2.isNotEmpty(mSyncCert4ParkTips)) {
            LogUtil2.i("SourceSdkBaseUAvpActivity[PS2]", "setSlotTipsByWarnId mSyncCert4ParkTips：", mSyncCert4ParkTips);
            mViewModel.setSlotV2Tips(mSyncCert4ParkTips);
            return;
        }
        String tips = "";
        // A zero or null warning id gives an empty tip.
        if (tipsWarnId != null && tipsWarnId != 0L) {
            tips = SlotV2TipsUtils.getSlotV2TipsByTor(tipsWarnId);
        }
        LogUtil2.i("SourceSdkBaseUAvpActivity[PS2]", "setSlotV2Tips setSlotTipsByWarnId = ", tips);
        mViewModel.setSlotV2Tips(tips);
    }

    private void setSlotV2Tips(
        String uAvpTriggerType, Long uAvpTorId, UAvpRealState uAvpState,
        ParkSlotInfo2 parkSlotInfo, List<AvpPncWarnInfo> avpWarnInfoList) {
        // Outside free-slot flows the tip is cleared.
        if (!mViewModel.isFreeSlotV2Trigger()) {
            mViewModel.setSlotV2Tips(null);
            return;
        }
        long tipsWarnId = StringUtils2.isEmpty(avpWarnInfoList) || avpWarnInfoList.get(0) == null
            ? 0L : avpWarnInfoList.get(0).getWarningId();
        if (!StringUtils2.isEmpty(avpWarnInfoList) && avpWarnInfoList.get(0) != null) {
            HashSet<Long> torIds = new HashSet<>();
            for (AvpPncWarnInfo avpPncWarnInfo : avpWarnInfoList) {
                if (avpPncWarnInfo != null) {
                    torIds.add(avpPncWarnInfo.getWarningId());
                }
            }
            tipsWarnId = avpWarnInfoList.get(0).getWarningId();
            // When the first warning is 5090 and 5052 is also in the list, 5052 is used: [5090,
            // 5052] gives 5052, [5090] gives 5090.
            if (avpWarnInfoList.get(0).getWarningId() == 5090L && torIds.contains(5052L)) {
                tipsWarnId = 5052L;
            }
        }
        // Slot warning ids use the warning tip; otherwise getSlotV2Tips decides.
        if (tipsWarnId != 0L && SlotV2TipsUtils.isSlotV2TorId(tipsWarnId)) {
            setSlotTipsByWarnId(tipsWarnId);
        } else {
            String tips = getSlotV2Tips(uAvpTriggerType, uAvpTorId, uAvpState, parkSlotInfo);
            mViewModel.setSlotV2Tips(tips);
        }
    }


    private void setWsClearVpdRouteCallBack() {
        // The car-state subscription is tagged so a later call replaces it.
        rxTaskRegistry.addAndRemoveOld(RxGlobalTag.CarState.SOURCE_ACTIVITY_CARSTATE, CarStateTopicManager.getInstance().subscribe(
                VehicleWorkState.class, false)
            .buffer(AndroidSchedulers.mainThread())
            .subscribeWith(new RxEventConsumer(this, 2), CommonUtils3.userIdKey));
    }
    private void showDiscontinueChargingDialog(final Object hookChargeStationInfo) {
        // Only one discontinue dialog is shown at a time.
        if (mDiscontinueChargingDialog != null && mDiscontinueChargingDialog.getShowsDialog()) {
            return;
        }
        CustomDialog dialog = new CustomDialog(false, "继续充电", "结束充电");
        CustomDialogContent.NormalDialogContentView contentView
            = new CustomDialogContent.NormalDialogContentView(getContext(),
            "是否结束本次充电任务？", "您需要先结束本次充电任务，再继续设置其他任务。");
        dialog.setContentLayout(contentView);
        // Dismissing clears the field so a new dialog can open.
        dialog.onDismiss(dialogInterface -> onDiscontinueDialogDismiss(dialogInterface));
        dialog.onLeftBtnClick(new LeftBtnClickListener(dialog, 2));
        dialog.onRightBtnClick(() -> onDiscontinueDialogConfirm(hookChargeStationInfo, dialog));
        mDiscontinueChargingDialog = dialog;
        dialog.show(getParentFragmentManager(), "showDiscontinueChargingDialog");
    }

    private void showParkingPaymentAgreementDialog(ParkingPaymentInfo2 parkingPayInfo) {
        AgreementContentInfo info = mViewModel.getAgreementContentInfo().getValue();
        // Without agreement content a toast is shown instead of the dialog.
        if (info == null) {
            ToastUtil.showUiToast(ContextResources.getString(R.string.vpd_user_not_agree_protocol));
            return;
        }
        CustomDialog dialog = new CustomDialog(false,
            ContextResources.getString(R.string.ads_dialog_disagree),
            ContextResources.getString(R.string.ads_dialog_agree));
        CustomDialogContent.ParkPayAgreementContent contentView = getParkPayAgreementContent(info, dialog);
        dialog.setContentLayout(contentView);
        dialog.onLeftBtnClick(new LeftBtnClickListener(dialog, 0));
        // The right button goes through DispatchCallback2 with the dialog, content and payment
        // info.
        dialog.onRightBtnClick(new DispatchCallback2(this, dialog, info, parkingPayInfo, 2));
        dialog.show(getParentFragmentManager(), "showAgreementDialog");
    }

    private static final String CANCEL_FAVORITE_TAG = "gotoCancelFavoriteDialog";



    private void startChargeTaskBySelectSpot(AvpChargeStationRes mAvpChargeStationDto, String spotNumberDto, boolean isOccupiedDto) {
        LogUtil2.i(TAG,"startChargeTaskBySelectSpot begin");
        AgreementChargeDto agreementChargeDto = mViewModel.getAgreeChargeDto().getValue();
        // Without agreement data no charge starts.
        if (agreementChargeDto == null) {
            LogUtil2.e(TAG, "AgreeChargeInfo is null");
            return;
        }
        // An occupied websocket lock blocks the charge and asks for the connection again.
        if (VpdUtils.isForbidWsRtcConnect) { // wslock occupied
            ToastUtil.showUiToast(ContextResources.getString(R.string.vpd_connect_occupied_error_tip));
            UAvpModule.reQueryTerminalConnection();
            return;
        }
        // An agreement not yet accepted must be accepted first; accepting continues to the license
        // check.
        if (!"ACCEPT".equals(agreementChargeDto.getServiceStatus())) {
            showAgreementChargeDialog(agreementChargeDto, () -> handleChooseCarPort(mAvpChargeStationDto, spotNumberDto, isOccupiedDto));
        } else {
            // 已同意"代客充电服务用户协议"
            checkCarLicenseBindAndStartChargeTask(mAvpChargeStationDto, spotNumberDto, isOccupiedDto);
        }
    }

    /**
     * 根据车位是否被占用，预约或直接开始充电
     *
     * @param parameters 充电参数
     */
    private void startChargeTaskImpl(StartChargeParameters parameters) {
        if (parameters == null) {
            LogUtil2.e(TAG, "startChargeTaskImpl parameters is null");
            return;
        }
        LogUtil2.i(TAG, "checkCarLicenseBindAndStartChargeTask isOccupied:", parameters.isOccupied());
        // An occupied spot asks to book; a free one charges at once.
        if (parameters.isOccupied()) {
            showAppointDialog(parameters.getAvpChargeStationRes(), parameters.getSpotNumber());
        } else {
            executeCharge(parameters.getAvpChargeStationRes(), parameters.getSpotNumber());
        }
    }


    /**
     * 使用前台Service保活
     */
    private void startKeepAlive() {
        // Needs location permission; without it no service starts.
        if (!GpsManager.queryLocationPermission()) {
            LogUtil2.e(TAG, "no permission, do not startKeepAlive");
            return;
        }
        LogUtil2.i(TAG, "startKeepAlive");
        Intent foregroundServiceIntent = new Intent(requireActivity(), KeepAliveForegroundService.class);
        // Wake-up time 300000 ms matches the five-minute PDR timer.
        foregroundServiceIntent.putExtra("ADS_WAKE_UP_TIME", 300000);
        try {
            requireActivity().startForegroundService(foregroundServiceIntent);
        } catch (Exception e) {
            LogUtil2.i(TAG, LogUtils2.concatExceptionString("startKeepAlive failed, e=", e));
        }
    }

    /**
     * 停止前台Service保活
     */
    private void stopKeepAlive() {
        if (!GpsManager.queryLocationPermission()) {
            LogUtil2.e(TAG, "no permission, do not stopKeepAlive");
            return;
        }
        LogUtil2.i(TAG, "stopKeepAlive");
        Intent foregroundServiceIntent = new Intent(requireActivity(), KeepAliveForegroundService.class);
        // Stopping sends the same service a cancel extra instead of calling stopService.
        foregroundServiceIntent.putExtra("ADS_CANCEL_SERVICE", "CANCEL_ADS_SERVICE");
        try {
            requireActivity().startForegroundService(foregroundServiceIntent);
        } catch (Exception e) {
            LogUtil2.i(TAG, LogUtils2.concatExceptionString("stopKeepAlive failed, e=", e));
        }
    }

    private void switchFloorByRealStateChanged(UAvpRealState originRealState, UAvpRealState nowRealSate) {
        if (originRealState == null || nowRealSate == null) {
            return;
        }
        // 自动切换楼层，进入任务态时
        if (!originRealState.isNavigating() && nowRealSate.isNavigating()) {
            LogUtil2.i(TAG, "handleMapCameraWhenRealStateChanged");
            UAvpModule.switchFloor(CarFloorManager.getInstance().getCurrentCarFloor(), false);
        }

    }

    private void updateCarBubble(UAvpPoint nowPoint) {
        // Missing or SD-only map state hides the bubble.
        if (mViewModel.getMainMapState().getValue() == null || MapState.isOnlySd(mViewModel.getMainMapState().getValue().getMapEnum())) {
            onShowCarSummonBubbleUpdate(false);
            return;
        }
        if (nowPoint == null) {
            onShowCarSummonBubbleUpdate(false);
            return;
        }
        // Non-VPD driving always shows the bubble.
        if (NonVpdRealState.ACTIVE.equals(mViewModel.getNonVpdRealState().getValue())) {
            onShowCarSummonBubbleUpdate(true);
            return;
        }
        // 非vpd展示车标
        boolean isPanelInSelectElement = mViewModel.getSelectedElement().getValue() != null
                && BottomPanelState.SELECTED_ELEMENT_PANEL.equals(mViewModel.getSelectedElement().getValue().getPanelState());

        // A running task or selection panel hides the bubble.
        if (GlobalUAvpRealStateConfig.isRealStateInTask() || isPanelInSelectElement) {
            onShowCarSummonBubbleUpdate(false);
            return;
        }
        onShowCarSummonBubbleUpdate(true);
    }

    /**
     * 判断是泊车任务还是寻车任务
     *
     * @param nowRealSate 当前real状态
     */
    private void updateFinishSummonTask(UAvpRealState nowRealSate, String tag) {
        // 判断是泊入任务  park_in
        if (nowRealSate != null && (nowRealSate == UAvpRealState.PARK_IN || nowRealSate.isParkFinished())) {
            LogUtil2.i(TAG, tag, "===> updateFinishSummonTask isParkingIn");
            mViewModel.setIsFinishSummonTask(false);
            return;
        }
        // 判断是寻车任务 cruise_finish
        if (nowRealSate == UAvpRealState.CRUISE_FINISH) {
            LogUtil2.i(TAG, tag, "===> updateFinishSummonTask isSummonTask");
            mViewModel.setIsFinishSummonTask(true);
            return;
        }
        // A target that is neither spot nor road leaves the flag unchanged.
        TargetData targetData = mViewModel.getTargetData().getValue();
        if (targetData != null && targetData.isSpot()) {
            LogUtil2.i(TAG, tag, "===> updateFinishSummonTask isSpot");
            // 选中车位
            mViewModel.setIsFinishSummonTask(false);
            return;
        }
        if (targetData != null && targetData.isRoad()) {
            LogUtil2.i(TAG, tag, "===> updateFinishSummonTask isRoad");
            // 选中道路
            mViewModel.setIsFinishSummonTask(true);
        }
    }

    /**
     * 在地图上绘制AR跨层错误提示，并切换到全览
     *
     * @param floor 楼层
     */
    private void updateMapUIWhenArNotSameFloor(int floor) {
        // 更新ar数据展示到地图上
        if (lastPoint == null) {
            LogUtil2.w(TAG, "updateMapUIWhenArNotSameFloor lastPoint is null");
            return;
        }
        // Draws at a copy of the last car point with the vehicle bearing, plus the phone location,
        // then shows the overview.
        UAvpPoint arPoint = new UAvpPoint(lastPoint.getSourceX(),
                lastPoint.getSourceY(), lastPoint.getSourceZ());
        double doubleVehicleBearing = VehicleLocationService.getInstance().getVehicleBearing();
        arPoint.setDegrees(doubleVehicleBearing);
        double[] myPos = GpsManager.getInstance().getLocation();
        mBinding.mapView.drawArCrossLayerErrorOnMap(arPoint, new LatLng(myPos[1], myPos[0]), floor);
        UAvpModule.overview();
    }


    private void updateRemoteControlPermission(View view) {
        // Permission 1 is sent; success starts the task and closes the dialog outside free-slot
        // flows.
        UAvpModule.updateRemoteControlPermission(1, new SuccessListener<UpdateResDto>() {
            @Override
            public void onSuccess(@NonNull UpdateResDto successDto) {
                if (mViewModel != null) {
                    mViewModel.onStartClick(view);
                    LogUtil2.i(TAG, "ExitVPDDoubleCheck by onConfirmBtnClick-remoteControlPermission success");
                    // 非FreeSlotV2触发时，在此关闭VPD double check弹窗
                    if (!mViewModel.isFreeSlotV2Trigger()) {
                        mViewModel.setIsVPDDoubleCheckDialogShowing(false, false);
                    }
                }
            }

            @Override
            public void notify(@NonNull TransactionMsg msg) {
                // Loading sets button status 1 and failure status 2 with a toast and report.
                if (msg.isLoading()) {
                    mViewModel.setVPDDoubleCheckBtnStatus(1);
                } else if (msg.isFailure()) {
                    mViewModel.setVPDDoubleCheckBtnStatus(2);
                    ToastUtil.showUiToast(getString(R.string.vpd_confirm_failed));
                    UAvpModule.kpiReportUserUnPermissionVpd();
                }
            }
        });
    }

    /**
     * 判断VPD状态，及时更新状态
     * @param nowPoint 当前车辆位置信息
     */
    private void updateVehicleStateInVPD(UAvpPoint nowPoint) {
        // The first point is only stored, so there is something to compare with.
        if (nowPoint == null) {
            return;
        } else if (lastPoint == null) {
            lastPoint = nowPoint;
            return;
        }
        // With connection allowed and a VPD map state, non-VPD driving sets ADVANCE_DRIVING.
        if (!VpdUtils.isForbidWsRtcConnect && MapState.isVpdState(mViewModel.getMainMapState().getValue())) {
            // 非VPD实时状态为ACTIVE时，车辆状态置为ADVANCE_DRIVING
            if (NonVpdRealState.ACTIVE.equals(mViewModel.getNonVpdRealState().getValue())) {
                lastPoint = nowPoint;
                mViewModel.getVehicleState().updateValue(VehicleState.ADVANCE_DRIVING);
            }
        }
        lastPoint = nowPoint;
    }

    public static void dispatchVpdComplianceFlagChanged(SourceSdkBaseUAvpActivity sourceSdkBaseUAvpActivity, Boolean isCancel) {
                // Runs the compliance check again; the flag value is not used.
                sourceSdkBaseUAvpActivity.observerVpdDistanceComplianceTorIdValue(isCancel);

    }

    public static void dispatchLiveDataIntegerChanged(SourceSdkBaseUAvpActivity sourceSdkBaseUAvpActivity, Integer integer) {
                sourceSdkBaseUAvpActivity.runOnCurrentStateChanged(integer);

    }

    public static void dispatchQueryAgreementInfosResult(SourceSdkBaseUAvpActivity sourceSdkBaseUAvpActivity) {
                sourceSdkBaseUAvpActivity.showGuideAndResetPrivacyLoading();

    }

    public static void dispatchDataSetBplIntegerChanged(SourceSdkBaseUAvpActivity sourceSdkBaseUAvpActivity, Integer integer) {
                sourceSdkBaseUAvpActivity.observerNetworkState(integer);

    }

    public static void dispatchVpdComplianceInfoChanged(SourceSdkBaseUAvpActivity sourceSdkBaseUAvpActivity, VehicleDistanceInfo vehicleDistanceInfo) {
                sourceSdkBaseUAvpActivity.onVpdComplianceChanged(vehicleDistanceInfo);

    }

    public static void dispatchVpdComplianceStatusChanged(SourceSdkBaseUAvpActivity sourceSdkBaseUAvpActivity, Boolean isCancel) {
                sourceSdkBaseUAvpActivity.observerVpdDistanceComplianceParkSlot(isCancel);

    }

    public static void dispatchDataSetBplListChanged(SourceSdkBaseUAvpActivity sourceSdkBaseUAvpActivity, List list) {
                sourceSdkBaseUAvpActivity.observerPncWarnInfos(list);

    }

    public static void dispatchActiveReleaseVideo(SourceSdkBaseUAvpActivity sourceSdkBaseUAvpActivity, ActiveControlVideoEnum videoEnum) {
                sourceSdkBaseUAvpActivity.activeReleaseVideo(videoEnum);

    }

    public static void dispatchCalcSummonVpdToMyLocationDone() {
                checkSdGPSExchangeCallBack();

    }

    public static void dispatchLiveDataBooleanChanged(SourceSdkBaseUAvpActivity sourceSdkBaseUAvpActivity, Boolean isDriving) {
                sourceSdkBaseUAvpActivity.observerIsIdle(isDriving);

    }

    public static void dispatchApaPlanRstV2Changed(SourceSdkBaseUAvpActivity sourceSdkBaseUAvpActivity, Boolean isAllOfflineMap) {
                sourceSdkBaseUAvpActivity.observerOnStartClick(isAllOfflineMap);

    }

    public static void dispatchRealStateChanged(SourceSdkBaseUAvpActivity sourceSdkBaseUAvpActivity, UAvpRealState uAvpRealState) {
                sourceSdkBaseUAvpActivity.runOnRealStateUpdate(uAvpRealState);
    }

    public void checkCarLicenseBindAndStartChargeTask(AvpChargeStationRes mAvpChargeStationDto, String spotNumberDto, boolean isOccupied) {
        LogUtil2.i(TAG, "checkCarLicenseBindAndStartChargeTask");
        // Saves the parameters before any check so checkBindLicense can read them.
        mChargeParameters = new StartChargeParameters(mAvpChargeStationDto, spotNumberDto, isOccupied);
        // With a license check needed the plate is queried; a bound plate or a failure publishes
        // LicenseState, a missing plate opens plate editing.
        if (UAvpModule.uavpChargeManagement().isNeedCheckValetChargeLicense()) {
            UAvpModule.serviceManagement().queryCarLicensePlateBasicApi(new StandardResponseCallback<VehicleLicensePlateInfo>() {
                @Override
                public void handleResponseData(@NonNull VehicleLicensePlateInfo vehicleLicensePlateInfo) {
                    // 已绑定车牌号
                    if (ValidationUtils.isNotEmpty(vehicleLicensePlateInfo.getLicensePlateNo())) {
                        UAvpModule.uavpChargeManagement().setNeedCheckValetChargeLicense(false);
                        CarStateTopicManager.getInstance().publish(LicenseState.class, new LicenseState());
                    } else {
                        MainFragmentPageManager.getInstance().gotoChargeLicensePlateEditingPage(getChildFragmentManager());
                    }
                }

                @Override
                public void handleTransactionMsg(TransactionMsg transactionMsg) {
                    if (transactionMsg.isFailure()) {
                        LogUtil2.e(TAG, "checkCarLicenseBindAndStartChargeTask msg =>", transactionMsg.toString());
                        CarStateTopicManager.getInstance().publish(LicenseState.class, new LicenseState());
                    }
                }
            });
        } else {
            // Without a check the LicenseState is published at once.
            CarStateTopicManager.getInstance().publish(LicenseState.class, new LicenseState());
        }

    }

    public boolean checkIsNotAgreedOrRegistered() {
        ParkingPaymentInfo2 parkingPaymentInfo = mViewModel.getParkingPaymentSupportedInfo().getValue();
        // Missing payment info counts as not ready without showing anything.
        if (parkingPaymentInfo == null) {
            return true;
        }
        // Agreement comes before registration; either redirect returns true.
        if (!parkingPaymentInfo.isAgreed()) {
            showParkingPaymentAgreementDialog(parkingPaymentInfo);
            return true;
        } else if (!parkingPaymentInfo.isRegistered()) {
            gotoLicensePlateEditing(false, false);
            return true;
        }
        return false;
    }

    public void clearAndSetLightsResources(boolean isCheck) {
        // Closes the dialog, detaches the listener and sets both tabs.
        closeLightDialog();
        UAvpModule.removeParkingLightsListener(mViewModel.getParkingLightResultListener());
        mViewModel.getViewAction().setLightedTabSelect(isCheck);
        mViewModel.getViewAction().setCityHotParkingTabSelect(true);
    }

    public void confirmInVpdTaskBackPressed() {
        Activity activity = getActivity();
        if (activity == null) {
            LogUtil2.w(TAG, "confirmInVpdTaskBackPressed activity is null");
            return;
        }
        // A finishing or destroyed activity shows no dialog.
        if (activity.isFinishing() || activity.isDestroyed()) {
            LogUtil2.w(TAG, "confirmInVpdTaskBackPressed activity is finishing or destroyed");
            return;
        }
        // The confirmation shows only on the control panel without the error view.
        if (mBinding.loadError.getVisibility() == View.VISIBLE || !mViewModel.isUavpControlPanel()) {
            return;
        }
        if (mInTaskBackConfirmDialog != null && mInTaskBackConfirmDialog.getDialog() != null && mInTaskBackConfirmDialog.getDialog().isShowing()) {
            return;
        }
        // The dialog is built once and reused.
        if (mInTaskBackConfirmDialog == null) {
            createInTaskBackConfirmDialog();
        }
        mInTaskBackConfirmDialog.show(getParentFragmentManager(), "confirmInVpdTaskBackPressed show inTaskBackConfirmDialog");
    }

    public void executeCharge(AvpChargeStationRes mAvpChargeStationDto, String spotNumberDto) {
        // Flags are set before the requests so the panels reflect the charge at once.
        mViewModel.setIsClickCharging(true);
        mViewModel.setCurrentChargeStationRes(mAvpChargeStationDto);
        mViewModel.setIsClickGotoSummon(true);
        if (getChargingDetailVM() != null) {
            getChargingDetailVM().setIsAppointEnable(false);
            getChargingDetailVM().setIsCanUpdateEnable(false);
        }
        UAvpModule.setChargeAppointListener(new HomePageBottomSheetFragment.ChargeAppointResultListener(mViewModel));
        // Booking uses the "FAST" mode and the station number; the detail poll starts after it.
        UAvpModule.requestChargeAppoint(spotNumberDto, mAvpChargeStationDto.getStationNo(),
                "FAST");
        UAvpModule.setChargeBeginListener(new HomePageBottomSheetFragment.ChargeBeginListener(mViewModel));
        UAvpModule.requestChargeDetail(ChargePollTaskEnums.POLLING);
    }

    public boolean finish() {
        LogUtil2.i(TAG, "[AndroidLifecycle] finish begin");
        // A QK app does not finish and nothing is released.
        if (VpdUtils.isQKAPP) {
            return false;
        }
        // Cancels the park config, drops GPS receivers, releases the view model and resources,
        // then finishes the activity.
        operateParkConfigTask(Command.CANCEL_PARK_REQ_CONFIG);
        // 从gps监听者中注销
        GpsManager.getInstance().releaseBroadcastReceiver(getActivity());
        if (mViewModel != null) {
            mViewModel.release(this);
        }
        removeAllRes();
        requireActivity().finish();
        LogUtil2.i(TAG, "[AndroidLifecycle] finish end");
        return true;
    }

    public BaseUAvpViewModel getBaseUAvpViewModel() {
        return mViewModel;
    }

    public BottomSheetBehavior getBottomSheetBehavior() {
        return mBehavior;
    }

    public ChargingDetailVM getChargingDetailVM() {
        return mChargingDetailViewModel;
    }

    public ChargingStationsVM getChargingStationsVM() {
        return mChargingStationsViewModel;
    }

    public VPDDoubleCheckViewModel getVPDDoubleCheckViewModel() {
        return findViewModel(VPDDoubleCheckViewModel.class);
    }

    public void gotoCancelFavoriteDialog(boolean add) {
        // Only a true flag opens the dialog.
        if (add) {
            CustomDialog cancelFavoriteDialog = new CustomDialog(false, "保留收藏", "取消收藏");
            cancelFavoriteDialog.setContentLayout(new CustomDialogContent.NormalDialogContentView(getContext(), "取消收藏该车位？", "取消收藏后，该车位将不再显示，可在车机上重新收藏。确定取消收藏？"));
            cancelFavoriteDialog.onLeftBtnClick(new LeftBtnClickListener(cancelFavoriteDialog, 1));
            cancelFavoriteDialog.onRightBtnClick(new UAvpDialogClickListener(this, cancelFavoriteDialog));
            cancelFavoriteDialog.show(getParentFragmentManager(), CANCEL_FAVORITE_TAG);
        }
    }

    public void gotoChargeParkDetailFragment() {
        // 已经显示，不再show
        if (Boolean.TRUE.equals(mViewModel.getIsShowChargeDetail().getValue())
            && FragmentUtil.isFragmentTopShow(this, ChargingDetailFragment.class)) {
            LogUtil2.i(TAG, "ChargingDetailFragment is already visible");
            return;
        }
        if (mChargingDetailViewModel != null) {
            // 重置充电数据更新时间
            mChargingDetailViewModel.resetChargingDataUpdateTimeByQK();
        }
        mViewModel.updateMapFavoriteInfo(mBinding.mapView, false);
        // 显示 充电车位
        MainFragmentPageManager.getInstance().showChargingDetailOnBottom(this);
        mViewModel.setIsShowChargeDetail(true);
        // 充电车位单独选中
        getChargingDetailVM().setChargeSpotTargetAndElement(UAvpModule.uavpChargeManagement().getTargetDataBySpotId());
        LogUtil2.i(TAG, "gotoChargingDetailFragment()");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleSsState(DciSsState.SsState ssState) {
        LogUtil2.i(TAG, "handleSsState");
        // Starts the timer once per resume.
        if (!isStartTimer) {
            isStartTimer = true;
            initUavpTimer();
        }
        // Sends video-open and the join strategy at most once every 4000 ms.
        if (System.currentTimeMillis() - notifyRoomTime > 4000L) {
            notifyRoomTime = System.currentTimeMillis();
            UAvpModule.sendCommand(Command.AVP_VIDEO_OPEN);
            notifyCarJoinRoomStrategy();
        } else {
            LogUtil2.e(TAG, "cannot notify, has notified");
        }
    }

    @Override
    public final void initDataBinding(@NonNull List<BaseViewModel> list) {
        LogUtil2.info("SourceSdkBaseUAvpActivity","initDataBinding begin ====================================>");
        // Finds the view models, sets listeners, then builds the bottom sheet; initViewBinding
        // depends on all of these.
        mViewModel = findViewModel(BaseUAvpViewModel.class);
        mTopPanelViewModel = findViewModel(TopPanelViewModel.class);
        topPanelViewController.setInitParam(this, mBinding, mTopPanelViewModel);
        topPanelViewController.onViewCreated();
        mViewModel.setHandleChargeSpotFavoritecallback(new HandleChargeSpotFavoriteListener());
        mViewModel.setDiscontinueChargingCallback(new HandleDiscontinueChargingListener());
        mChargingStationsViewModel = findViewModel(ChargingStationsVM.class);
        mChargingDetailViewModel = findViewModel(ChargingDetailVM.class);
        mChargingDetailViewModel.setAvpAfterChargecallback(new AvpAfterChargeListener());
        final VPDDoubleCheckViewModel vPDDoubleCheckViewModel = findViewModel(VPDDoubleCheckViewModel.class);
        vPDDoubleCheckViewModel.init();
        UAvpModule.uavpChargeManagement().setChargingSettingVisiblecallback(new ChargingSettingVisibleListener());
        UAvpModule.uavpChargeManagement().setChargingParkFinishCallback(new ChargingParkFinishListener());
        UAvpModule.uavpChargeManagement().setFirstOpenChargeWaitingListener(new FirstOpenChargeWaitingListener());
        UAvpModule.uavpChargeManagement().setChargingStateUpdateListener(new ChargingStateUpdateListener());
        // BottomSheetBehavior.from needs the container to be a CoordinatorLayout child with a
        // bottom sheet behavior.
        mBehavior = BottomSheetBehavior.from(mBinding.bottomSheetContainer);

        initBottomSheetBehavior();
        initVirtualAnchor();
        // The home page goes on the bottom after the sheet is set up.
        MainFragmentPageManager.getInstance().showHomePageOnBottom(getChildFragmentManager(), true);
        LogUtil2.info("SourceSdkBaseUAvpActivity","initDataBinding end ====================================>");
    }

    public class ChargingSettingVisibleListener implements SuccessListener<Boolean> {
        private ChargingSettingVisibleListener() {}

        @Override
        public void onSuccess(@NonNull Boolean result) {
            // TRUE marks charging begun and summon clicked; other values clear begun.
            if (Boolean.TRUE.equals(result)) {
                mViewModel.setIsBeginCharge(true);
                mViewModel.setIsClickGotoSummon(true);
            } else {
                mViewModel.setIsBeginCharge(false);
            }
        }
    }

    public class ChargingParkFinishListener implements SuccessListener<Boolean> {
        private ChargingParkFinishListener() {}

        @Override
        public void onSuccess(Boolean isChargeParkFinish) {
            LogUtil2.info("SourceSdkBaseUAvpActivity", "ChargingParkFinishListener onSuccess");
            // Navigation is posted to the main thread; the reset flag is set at once.
            ThreadUtils.runOnMain(new ListenerActionRunnable(this, 2));
            mViewModel.setIsResetVpdAfterChargePark(true);
        }

        // Entry point for the runnable posted in onSuccess
        public static void invokeOnSuccessBody(ChargingParkFinishListener listener) {
            // Opens charging details, then resets VPD after the charge park.
            listener.runOnSuccessBody();
        }

        private void runOnSuccessBody() {
            gotoChargeParkDetailFragment();
            mViewModel.resetVpdAfterChargePark();
        }
    }

    public class FirstOpenChargeWaitingListener implements SuccessListener<Boolean> {
        private FirstOpenChargeWaitingListener() {}

        @Override
        public void onSuccess(Boolean aBoolean) {
            LogUtil2.info("SourceSdkBaseUAvpActivity", "FirstOpenChargeWaitingListener onSuccess");
            // Marks that the first charge wait needs power-on.
            mViewModel.setIsChargeWaitSendPowerOn(true);
        }
    }

    public class ChargingStateUpdateListener implements SuccessListener<AvpChargePollRes> {
        private ChargingStateUpdateListener() {}

        @Override
        public void onSuccess(AvpChargePollRes chargePollRes) {
            // A null result is ignored.
            if (chargePollRes != null) {
                LogUtil2.info("SourceSdkBaseUAvpActivity", "ChargingStateUpdateListener onSuccess,"
                        + " chargeState: ", chargePollRes.getChargeState(), " taskId: ", chargePollRes.getTaskId());
                mViewModel.setChargingState(chargePollRes.getChargeState());
                mViewModel.setChargeTaskId(chargePollRes.getTaskId());
            }
        }
    }

    @Override
    public final int initLayoutId() {
        return R.layout.activity_uavp;
    }

    public boolean isVPDDoubleCheckDialogShowing() {
        // Only TRUE counts as showing.
        return Boolean.TRUE.equals(mViewModel.getIsVPDDoubleCheckDialogShowing().getValue());
    }

    public void initParkPayment() {
        boolean isParkPayAuth = UAvpModule.isParkPayAuth();
        mViewModel.setIsParkingPayment(isParkPayAuth);
        // Authorized payment queries support and agreement; otherwise payment data is cleared.
        if (isParkPayAuth) {
            UAvpModule.sendCommand(Command.QUERY_PARKING_LOT_SUPPORTED);
            mViewModel.getParkPayAgreementContent();
        } else {
            mViewModel.setParkingPaymentSupportedInfo(null);
            mViewModel.setWaitPayOrder(null);
        }
    }

    public void initUAvp(UserTokenProvider userTokenProvider, VehicleRemoteController vehicleRemoteController,
                         ChargeRemoteController chargeRemoteController, SignProtectedProvider protectedProvider,
                         RpaRdaNavigator rpaCallBack) {
        // Must be called before initViewBinding, which passes these providers on.
        mUserTokenProvider = userTokenProvider;
        mVehicleRemoteController = vehicleRemoteController;
        mChargeRemoteController = chargeRemoteController;
        mProtectedProvider = protectedProvider;
        mRpaCallBack = rpaCallBack;
    }

    public void initUavpTimer() {
        LogUtil2.info("SourceSdkBaseUAvpActivity", "[mRtcDataTimer]initUavpTimer");
        // Goes through the guarded restart, which does nothing when the page is not running.
        recountAndRestartRtcDataTimer();
    }

    /**
     * Empty here; handleSsState calls it after each video-open request.
     */
    public void notifyCarJoinRoomStrategy() {}

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        // Before the SDK is set up only the default handling runs.
        if (!AdsStartManagerInner.getInstance().isInited()) {
            super.onConfigurationChanged(newConfig);
            return;
        }
        LogUtil2.info("SourceSdkBaseUAvpActivity", "[AndroidLifecycle] onConfigurationChanged begin");
        super.onConfigurationChanged(newConfig);
        if (mViewModel != null) {
            // The panel is refreshed from the current selection after a configuration change.
            mBinding.bpl.refreshLayout(mViewModel.getSelectedElement().getValue());
            mViewModel.getViewAction().updateSelectElement(mViewModel.getSelectedElement().getValue());
        }
        LogUtil2.info("SourceSdkBaseUAvpActivity", "[AndroidLifecycle] onConfigurationChanged end");
    }

    @Override
    public void onConnectionChangedNotify(int state, int reason) {
        LogUtil2.info("SourceSdkBaseUAvpActivity",
                "\u8f66\u7aef\u7f51\u7edc\u8fde\u63a5\u72b6\u6001\u6539\u53d8\uff1aonConnectionChanged() state: ", state,
                " reason:", reason);
        // State 2 restarts the watchdog and marks the room as not joined.
        if (state == 2 && !requireActivity().isFinishing()) {
            recountAndRestartRtcDataTimer();
            RTSACommonChannel.getInstance().setJoinRoomSuccess(false);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        // Before the SDK is set up only the default create runs.
        if (!AdsStartManagerInner.getInstance().isInited()) {
            super.onCreate(bundle);
            return;
        }
        Skin.get().loadSkinConfig(AppContextHolder.getApp());
        LogUtil2.info("SourceSdkBaseUAvpActivity", "[AndroidLifecycle] onCreate begin");
        // Resets static flags so the page report and privacy rejection start fresh.
        AdsPageReportDto.IS_VPD_PAGE_KPI = false;
        VpdUtils.is30201NotSatisfy = false;
        AppContextHolder.init(requireActivity().getApplication());
        UAvpModule.bindLifecycleOwner(this);
        super.onCreate(bundle);
        if (TextUtils.isEmpty(UAvpConfig.getInstance().getVehicleId())) {
            LogUtil2.info("SourceSdkBaseUAvpActivity", "[onCreate] getVehicleId is null");
            // A missing vehicle id finishes the page; a QK app returns false and creation goes on.
            if (finish()) {
                return;
            }
        }
        new Thread(new IndexedRunnable(16)).start();
        handleStartKpi();
        // Privacy query listener is set in onCreate so it is ready before the page starts.
        handleQueryPrivacyInfo();
        LogUtil2.info("SourceSdkBaseUAvpActivity", "[AndroidLifecycle] onCreate end");
    }

    @Override
    public void onDestroy() {
        if (!AdsStartManagerInner.getInstance().isInited()) {
            super.onDestroy();
            return;
        }
        LogUtil2.info("SourceSdkBaseUAvpActivity", "[AndroidLifecycle] onDestroy begin");
        handleFinishKpi();
        // A configuration change keeps resources, so the recreated page can reuse them.
        if (getActivity() != null && !getActivity().isChangingConfigurations()) {
            removeAllRes();
            mCompositeDisposable.dispose();
            rxTaskRegistry.onDestroyAllTask();
        }
        super.onDestroySdMap();
        super.onDestroy();
        LogUtil2.info("SourceSdkBaseUAvpActivity", "[AndroidLifecycle] onDestroy end");
    }

    @Override
    public void onError(int code, String msg) {
        LogUtil2.error("SourceSdkBaseUAvpActivity", "onError() : code:", code, " msg:", msg);
    }

    @Override
    public void onJoinRoomSuccess(String userId, String roomId, int elapsed) {
        LogUtil2.info("SourceSdkBaseUAvpActivity", "onJoinRoomSuccess() ", " elapsed:", elapsed,
                StringFormatter.concat(" roomId is ", roomId));
        // Once joined, the car is asked to join too.
        RTSACommonChannel.getInstance().notifyCarJoinRoom();
    }

    @Override
    public void onLeaveRoom(int reason, int extra) {
        LogUtil2.info("SourceSdkBaseUAvpActivity", "onLeaveRoom()");
        Activity activity = getActivity();
        // Marks not joined unless the activity is finishing.
        if (activity != null && !activity.isFinishing()) {
            RTSACommonChannel.getInstance().setJoinRoomSuccess(false);
        }
    }

    public void onCalcRouteClick(final SelectElement selectedElement, final RouteCardAction routeCardAction) {
        // Supported charging spots start a charge task; other elements plan a route.
        if (selectedElement.isChargeSpot() && selectedElement.isSupportValetChargeSpot()) {
            LogUtil2.info("SourceSdkBaseUAvpActivity", "onCalcRouteClick : click start charge task");
            final TargetData targetData = UAvpModule.mapManagement().getLastTargetData();
            if (targetData != null) {
                final String virtualNumber = MapPbUtil.getVirtualNumberById(targetData.getElementId());
                LogUtil2.info("SourceSdkBaseUAvpActivity", "onCalcRouteClick: virtualNumber: ", virtualNumber);
                if (mChargingStationsViewModel != null  && ValidationUtils.isNotEmpty(virtualNumber)) {
                    // the spot number is the last "-"-separated part of the virtual number
                    final String[] split = virtualNumber.split("-");
                    final String spotNumber = split[split.length - 1];
                    final AvpChargeStationRes chargeStation =
                            mChargingStationsViewModel.getChargeStationBySpotNumber(spotNumber);
                    if (chargeStation != null) {
                        startChargeTaskBySelectSpot(chargeStation, spotNumber, selectedElement.isChargeOccupied());
                        return;
                    }
                }
                LogUtil2.warn("SourceSdkBaseUAvpActivity", "onCalcRouteClick : start charge task fail");
            }
            return;
        }
        if (selectedElement.getLastInSpotData() != null) {
            // Elements with last-in-spot data go to search unless the car is not in the slot, the
            // slot flow is active and the target is version two.
            if (!Boolean.FALSE.equals(mViewModel.getIsCarInSlot().getValue())
                    || !Boolean.TRUE.equals(mViewModel.getIsBplTriggerBySelectSlot().getValue())
                    || !ParkingElementHelper.isSlotV2(mViewModel.getTargetData().getValue())) {
                gotoSearchPage();
                return;
            }
        }
        mViewModel.onCalculateRouteClick(routeCardAction);
    }

    public void onCancelBtnClick() {
        LogUtil2.info("SourceSdkBaseUAvpActivity", "UAction --- TaskAlertCancel");
        LogUtil2.info("SourceSdkBaseUAvpActivity", "ExitVPDDoubleCheck by onCancelBtnClick");
        View alertCard = mBinding.bpl;
        UAvpModule.kpiReportUserCancelVpd();
        // Closes the dialog first; free-slot flows return to selection.
        mViewModel.setIsVPDDoubleCheckDialogShowing(false);
        if (ParkingElementHelper.isFreeSlotV2(mViewModel.getTargetData().getValue())
                && isBplTriggerBySelectSlot()) {
            LogUtil2.info("SourceSdkBaseUAvpActivity[PS2]", "ExitVPDDoubleCheck backToSelectPanelByParkIn");
            backToSelectPanelByParkIn();
            return;
        }
        // Level 1 updates permission from the check box: checked 1, unchecked 0.
        if (UAvpModule.getSecurityLevel() != 1) {
            return;
        }
        int remoteTaskType = (alertCard.findViewById(R.id.iv_authorization).isSelected())
                ? 1
                : 0;
        UAvpModule.updateRemoteControlPermission(remoteTaskType, null);
    }

    public void onChargeDetailClick() {
        LogUtil2.info("SourceSdkBaseUAvpActivity", "onChargeDetailClick()");
        final Integer value = mViewModel.getChargingState().getValue();
        // Charging state 1 marks car calculation successful instead of opening details.
        if (value != null && value == 1) {
            mViewModel.getViewAction().updateCalcCarResult(TransactionMsg.successMsg());
        } else {
            gotoChargeParkDetailFragment();
        }
    }

    public void onCalcSvsRoutePathClick(final SelectElement selectedElement, @Nullable TargetData targetData) {
        LogUtil2.info("SourceSdkBaseUAvpActivity", "onCalcSvsRoutePathClick");
        CoordConversion coordinateConversion = CoordConversionStore.getInstance().getCoordinateConversion();
        // Needs coordinate conversion.
        if (coordinateConversion == null) {
            LogUtil2.error("SourceSdkBaseUAvpActivity", "onCalcSvsRoutePathClick conversion is null");
            return;
        }
        Pair<UAvpPoint, Boolean> point = getPhonePoint(selectedElement, targetData, coordinateConversion);
        if (point.first == null) {
            LogUtil2.error("SourceSdkBaseUAvpActivity", "onCalcSvsRoutePathClick obtain_user_location_error");
            return;
        }
        SvsStartPointType startPointType;
        // TRUE means the selected element was used.
        startPointType = Boolean.TRUE.equals(point.second) ? SvsStartPointType.LOC_SELECT : SvsStartPointType.LOC_GPS;
        calcSvsRoutePath(startPointType, point);
    }

    public void onCalcSvsRoutePathFromMyLocation() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // GPS starts with checkSdGPSStartLoc on success and period otherwise.
            GpsManager.getInstance().startGps(activity, this::checkSdGPSStartLoc, SourceSdkBaseUAvpActivity::period);
        }
    }

    public void onConfirmBtnClick() {
        LogUtil2.info("SourceSdkBaseUAvpActivity", "UAction --- TaskAlertSure");
        View alertCard = mBinding.bpl;
        // A charging vehicle terminates the charge first.
        if (UAvpModule.isCharging()) {
            handleChargingClick();
        }
        if (Objects.equals(mViewModel.getIsWrongTime().getValue(), true) && !mViewModel.isFreeSlotV2Trigger()) {
            LogUtil2.warn("SourceSdkBaseUAvpActivity", "ExitVPDDoubleCheck by wrong time");
            mViewModel.setIsVPDDoubleCheckDialogShowing(false);
        }
        // Keeps the screen on through the task; gotoParkFinishFragment and exit clear it.
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        LogUtil2.info("SourceSdkBaseUAvpActivity", "ExitVPDDoubleCheck will onConfirmBtnClick");
        // Level 0 starts at once; other levels need the check box and a permission update.
        if (UAvpModule.getSecurityLevel() == 0) {
            if (mViewModel != null) {
                mViewModel.onStartClick(alertCard);
                LogUtil2.info("SourceSdkBaseUAvpActivity", "ExitVPDDoubleCheck by onConfirmBtnClick");
                if (mViewModel.isFreeSlotV2Trigger()) {
                    mViewModel.setIsVPDDoubleCheckDialogShowing(false, false);
                    LogUtil2.info("SourceSdkBaseUAvpActivity[PS2]", "onConfirmBtnClick parkSlot start!");
                }
            }
        } else {
            if (!alertCard.findViewById(R.id.iv_authorization).isSelected()) {
                ToastUtil.showUiToast(ContextResources.getString(R.string.auth_unselected_sure));
                return;
            }
            updateRemoteControlPermission(alertCard);
        }
    }

    public void onCalcSummonVpdToMyLocation() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            GpsManager.getInstance().startGps(activity, this::checkSdGPSExchange, SourceSdkBaseUAvpActivity::checkSdGPSExchangeCallBack);
        }
    }

    public class HandleChargeSpotFavoriteListener implements SuccessListener<Boolean> {
        private HandleChargeSpotFavoriteListener() {}

        @Override
        public void onSuccess(@NonNull Boolean result) {
            LogUtil2.info("SourceSdkBaseUAvpActivity", "HandleChargeSpotFavoriteListener onSuccess");
            mChargingDetailViewModel.setChargeSpotTargetAndElement(
                    UAvpModule.uavpChargeManagement().getTargetDataBySpotId());
        }
    }

    public class HandleDiscontinueChargingListener implements SuccessListener<Object> {
        private HandleDiscontinueChargingListener() {}

        @Override
        public void onSuccess(@NonNull Object chargeStationInfo) {
            LogUtil2.info("SourceSdkBaseUAvpActivity", "HandleDiscontinueChargingListener onSuccess");
            showDiscontinueChargingDialog(chargeStationInfo);
        }
    }

    @Override
    public void onPause() {
        // Before the SDK is ready or without binding only the default pause runs.
        if (!AdsStartManagerInner.getInstance().isInited() || mBinding == null) {
            super.onPause();
            return;
        }
        LogUtil2.info("SourceSdkBaseUAvpActivity", "[AndroidLifecycle] onPause begin");
        super.onPause();
        pauseActivity();
        GLRenderLib.pauseRender();
        NativeInfraWrapper.setBackground(true);
        GLRenderLib.setBackground(true);
        LogUtil2.info("SourceSdkBaseUAvpActivity", "[AndroidLifecycle] onPause end");
        // Stops the park config task after pausing.
        operateParkConfigTask(Command.STOP_PARK_REQ_CONFIG_TASK);
    }
    public class AvpAfterChargeListener implements SuccessListener<Boolean> {
        private AvpAfterChargeListener() {}

        @Override
        public void onSuccess(@NonNull Boolean result) {
            LogUtil2.info("SourceSdkBaseUAvpActivity", "AvpAfterChargeListener onSuccess");
            // Resets VPD after the charge.
            mViewModel.resetVpdAfterCharge();
            LogUtil2.info("SourceSdkBaseUAvpActivity", "startAvpAfterCharge Done");
        }
    }

    @Override
    public void onRemoteCommandPacket(String userId, byte[] packet, int dataType, int reserved) {
        // Packets are used only while active and at least 1 byte long.
        if (activityActive && packet != null && packet.length >= 1) {
            if (isStrategyFactoryInvalid()) {
                LogUtil2.error("SourceSdkBaseUAvpActivity", "onRemoteCommandPacket mStrategyFactory is null\uff1a",
                        mStrategyFactory == null);
                return;
            }
            // Only users with the "2_" prefix send vehicle data; each packet restarts the
            // watchdog.
            if (userId != null && userId.startsWith("2_")) {
                recountAndRestartRtcDataTimer();
                try {
                    int length = packet.length;
                    byte[] packetCopy = new byte[length];
                    System.arraycopy(packet, 0, packetCopy, 0, packet.length);
                    boolean useRtcV2 = VpdUtils.useRtcV2;
                    // RTC V2 and at least 10 bytes are needed.
                    if (!useRtcV2 || length < 10) {
                        LogUtil2.error("SourceSdkBaseUAvpActivity",
                                "onRemoteCommandPacket nodata, VpdUtils.useRtcV2\uff1a", useRtcV2);
                        return;
                    }
                    VehicleDataNotify notify = MobileDataUnpack.getInstance().handleVehicleInfo(packetCopy);
                    if (notify == null) {
                        LogUtil2.error("SourceSdkBaseUAvpActivity", "onRemoteCommandPacket vehicleDataNotify is null!");
                        return;
                    }
                    AvpMsgDispatcher.MsgListener msgListener = getMsgListener();
                    msgListener.onUAvpMsgUpdate("AVP.STATE.UPDATE");
                    // IPM data is forwarded only before finish or exit; PDC data always.
                    if (!GlobalUAvpRealStateConfig.isRealStateFinishOrExit()) {
                        AdsInfraNotifyUtil.notifyIpmDataToAdsInfra(notify);
                    }
                    AdsInfraNotifyUtil.notifyPdcDataToAdsInfra(notify);
                    handleEpaActivate(notify);
                    // The executor is built again while running, and its single thread keeps
                    // dispatch order.
                    synchronized (mPacketParserExecutorLock) {
                        // 页面运行中时按需重建解析线程
                        if (VpdUtils.isFragmentRunning.get()
                                && (mPacketParserExecutor == null || mPacketParserExecutor.isShutdown())) {
                            mPacketParserExecutor = Executors.newSingleThreadExecutor();
                        }
                        if (mPacketParserExecutor != null) {
                            mPacketParserExecutor.execute(() -> remoteCommandMessages(notify, msgListener));
                            // Clears the watchdog's at-anchor mark once data is dispatched.
                            mViewModel.setIsToAtAnchor(false);
                        }
                    }
                } catch (Exception e) {
                    LogUtil2.error("SourceSdkBaseUAvpActivity",
                            "parse error e=" + e.getMessage());
                }
                return;
            }
            LogUtil2.error("SourceSdkBaseUAvpActivity", "onRemoteCommandPacket userId is null\uff1a", userId == null);
            return;
        }
        LogUtil2.warn("SourceSdkBaseUAvpActivity", "onRemoteCommandPacket activityActive\uff1a", activityActive,
                " packet is null", packet == null);
    }

    @Override
    public void onRemoteUserOffline(String userId, int reason) {
        LogUtil2.info("SourceSdkBaseUAvpActivity", "onRemoteUserOffline() useId ", userId, " reason:", reason);
        // Removes users other than "ADSPhone" and "1_" ones.
        if (!TextUtils.isEmpty(userId) && !userId.startsWith("ADSPhone") && !userId.startsWith("1_")) {
            RTSACommonChannel.getInstance().getRemoteUsers().remove(userId);
        }
    }

    @Override
    public void onRemoteUserOnline(String userId) {
        LogUtil2.info("SourceSdkBaseUAvpActivity", "onRemoteUserOnline() ", userId);
        // Adds unknown users to the room map.
        if (RTSACommonChannel.getInstance().getRemoteUserById(userId) != null) {
            LogUtil2.info("SourceSdkBaseUAvpActivity", "onRemoteUserOnline() already in the room");
        } else {
            LogUtil2.info("SourceSdkBaseUAvpActivity", "onRemoteUserOnline() join the room");
            RTSACommonChannel.getInstance().getRemoteUsers().put(userId, new RTSAUser(userId));
        }
        // Only "2_" users stop video outside the control panel and finish page, restart the
        // watchdog and become current.
        if (userId != null && !userId.startsWith("ADSPhone") && !userId.startsWith("1_")) {
            if (!userId.startsWith("2_")) {
                return;
            }
            if (!mViewModel.isUavpControlPanel() && !VpdUtils.isInFinishPage) {
                RTSACommonChannel.getInstance().sendStopVideo();
            }
            recountAndRestartRtcDataTimer();
            RTSAUser user = RTSACommonChannel.getInstance().getCurrentRemoteUser().get();
            if (user == null) {
                user = new RTSAUser(userId);
            } else {
                user.setUserId(userId);
            }
            RTSACommonChannel.getInstance().getCurrentRemoteUser().set(user);
        }
    }

    @Override
    public void onRemoteVideoStateChangedNotify(String userId, int streamType, int state, int reason) {
        LogUtil2.info("SourceSdkBaseUAvpActivity", "onRemoteVideoStateChangedNotify() streamType:", streamType,
                " state:", state, " reason:", reason);
        // Reason 1 marks remote video ready, 0 not ready.
        if (userId != null && !userId.startsWith("ADSPhone") && !userId.startsWith("1_")) {
            recountAndRestartRtcDataTimer();
            if (reason == 1) {
                RTSACommonChannel.getInstance().setReadyStartRemoteVideo(true);
            } else if (reason == 0) {
                RTSACommonChannel.getInstance().setReadyStartRemoteVideo(false);
            }
        }
    }

    @Override
    public void onResume() {
        // Reset before the SDK check so it applies in every case.
        VpdUtils.jumpEpa = false;
        if (!AdsStartManagerInner.getInstance().isInited()) {
            super.onResume();
            return;
        }
        LogUtil2.info("SourceSdkBaseUAvpActivity", "[AndroidLifecycle] onResume begin");
        super.onResume();
        // 重新统计kpi
        UAvpModule.serviceManagement().kpiStartTimer();
        // 重新激活渲染
        GLRenderLib.resumeRender();
        // 重置后台状态
        NativeInfraWrapper.setBackground(false);
        GLRenderLib.setBackground(false);
        // onResume的时候去重新观测各种实例的事件情况
        resumeActivity();
        // Starts the park config task after resume.
        operateParkConfigTask(Command.START_PARK_REQ_CONFIG);
        LogUtil2.info("SourceSdkBaseUAvpActivity", "[AndroidLifecycle] onResume end");
    }

    public void resumeActivity() {
        LogUtil2.info("SourceSdkBaseUAvpActivity", "resumeActivity in");
        // Marks the page running before any timer, which checks this flag.
        VpdUtils.isFragmentRunning.set(true);
        activityActive = Boolean.TRUE;
        if (mViewModel.isUavpControlPanel() || VpdUtils.isInFinishPage) {
            RTSACommonChannel.getInstance().startRemoteVideoStream();
        }
        handleLocationStrategyOnResume();
        if (GpsManager.queryLocationPermission()) {
            GpsManager.getInstance().disMisLocPermissionDialog();
        }
        UAvpModule.startSendVersionNotify(true);
        // The watchdog restarts only when RTC is used.
        if (Boolean.TRUE.equals(mViewModel.getUseRtc().getValue())) {
            recountAndRestartRtcDataTimer();
        }

        if (mViewModel != null) {
            mViewModel.setShowBottomPanel(true, "SourceSdkBaseUAvpActivity_onResume()");
            mViewModel.tryUpdateParkPic();
        }

        // 通知视频插件应用已恢复
        mBinding.bpl.isAppOnResume(true);
        // 恢复地图
        onResumeSdMap();

        // 需要时恢复svs请求
        if (ParkingElementHelper.needSvsRequestInterval(mViewModel.getMainPageMapMode().getValue())) {
            UAvpModule.resumeSvsInoManagement();
        }
        // 非完成页且非结束或退出状态
        boolean useRtc = !(VpdUtils.isInFinishPage || GlobalUAvpRealStateConfig.isRealStateFinishOrExit());
        boolean isOpenVideo =
                (VpdUtils.useRtcV2 && MapState.isVpdState(mViewModel.getMainMapState().getValue())
                        && useRtc) || VpdUtils.isInFinishPage;
        if (isOpenVideo) {
            LogUtil2.info("SourceSdkBaseUAvpActivity", "[video] reopen");
            // 打开视频回传
            RTSACommonChannel.getInstance().sendStartVideo();
        }
        RtsaMessageSender.getInstance().initMediaDecodcIfSurfaceAvaliable();
        // 开始获取汽车和随行点信息
        CarPointManager.getInstance().startGetCarPoint(mBinding.mapView, mViewModel);
        initHorizontalStatusListener();

        // The error page resets VPD and cached map id.
        if (ParkingElementHelper.isErrorInfoPage(mViewModel.getMainPageMapMode().getValue())) {
            LogUtil2.info("SourceSdkBaseUAvpActivity", "reset error page");
            mViewModel.resetVpd();
            UAvpModule.resetCacheMapId();
        }
        UAvpModule.retryManagement().resetAndRequestUAvpCondition(ConditionSourceType.SOURCE_TRIGGER_INIT);
        // Registers this handler, undone in pauseActivity.
        RTSACommonChannel.getInstance().addHandler(this);
        initNativeMsgInfra();
    }

    @Override
    public void onStop() {
        // Tells the panel the app is no longer in front.
        if (AdsStartManagerInner.getInstance().isInited() && mBinding != null) {
            LogUtil2.info("SourceSdkBaseUAvpActivity", "[AndroidLifecycle] onStop begin");
            super.onStop();
            mBinding.bpl.isAppOnResume(false);
            LogUtil2.info("SourceSdkBaseUAvpActivity", "[AndroidLifecycle] onStop end");
            return;
        }
        super.onStop();
    }

    public void pauseActivity() {
        // 后台挂起标志位
        VpdUtils.isFragmentRunning.set(false);
        // Video stops unless jumping to EPA.
        if (VpdUtils.useRtcV2 && !VpdUtils.jumpEpa) {
            // 视频回传断开
            RTSACommonChannel.getInstance().sendStopVideo();
        }
        if (mViewModel != null) {
            mViewModel.stopCarPreCalcPathObserver("pauseActivity", false);
        }
        // 关闭数据超时计时器
        stopRtcDataTimer();
        isStartTimer = false;
        activityActive = Boolean.FALSE;
        RTSACommonChannel.getInstance().stopRemoteVideoStream();
        mBinding.bpl.isAppOnResume(false);
        // 注销传感器监听
        mDeviceHorizontalDetector.destroy();
        // 停止统计kpi
        UAvpModule.serviceManagement().kpiStopTimer();
        handleLocationStrategyOnPause();
        super.onPauseSdMap();
        // 注销LocKit相关任务
        GpsManager.getInstance().releaseBroadcastReceiver(getActivity());
        // 注销汽车位置和面向角监听
        CarPointManager.getInstance().stopGetCarPoint();
        RTSACommonChannel.getInstance().removeHandler(this);
        mHandler.removeCallbacks(mRtcDataTimer);
        // A finishing activity destroys the video player.
        if (getActivity().isFinishing()) {
            mBinding.bpl.destroyVideoPlayer();
        }
        UAvpModule.pauseSvsInfoRequests();
        UAvpMsgViewModel uAvpMsgViewModel = ViewModelFactory.getViewModel(UAvpMsgViewModel.class);
        if (uAvpMsgViewModel != null) {
            uAvpMsgViewModel.stopNetTimer();
        }
        UAvpModule.retryManagement().resetIsStartMapIdTimer();
        UAvpModule.retryManagement().stopRetry();
        releaseNativeMsgInfra();
        // Releases the infra and executor, matching resumeActivity.
        releasePacketParserExecutor();
    }

    public void showAgreementChargeDialog(AgreementChargeDto viewModel, SimpleCallback2 viewBindingCallback) {
        LogUtil2.info("SourceSdkBaseUAvpActivity", "showAgreementChargeDialog in");
        // The dialog is created only once. Later calls reuse it and pass it the latest
        // arguments.
        if (chargeAgreementDialog == null && getActivity() != null) {
            chargeAgreementDialog = new ChargeAgreementDialog();
        }
        if (chargeAgreementDialog != null) {
            chargeAgreementDialog.setInit(viewModel, viewBindingCallback);
        }
        FragmentUtil.customGoto(getChildFragmentManager(), chargeAgreementDialog,
                R.id.fragment_container_view_tag);
    }

    public void showAppointDialog(AvpChargeStationRes viewModel, String onClickListener) {
        DialogFragment chargeAppointDialog = mChargeAppointDialog;
        // A showing dialog blocks another.
        if (chargeAppointDialog != null && chargeAppointDialog.getDialog() != null
                && chargeAppointDialog.getDialog().isShowing()) {
            return;
        }
        CustomDialog dialog = new CustomDialog(false, ContextResources.getString(R.string.charge_appoint_dialog_cancel),
                ContextResources.getString(R.string.charge_appoint_dialog_confirm));
        dialog.setContentLayout(new CustomDialogContent.NormalDialogContentView(getContext(),
                ContextResources.getString(R.string.charge_appoint_dialog_title),
                ContextResources.getString(R.string.charge_appoint_dialog_tips)));
        dialog.onLeftBtnClick(new UAvpDialogClickListener(this, dialog));
        dialog.onRightBtnClick(new DispatchCallback2(this, viewModel, onClickListener, dialog, 3));
        mChargeAppointDialog = dialog;
        dialog.show(getParentFragmentManager(), "showAppointDialog");
    }

    public void onStartAutoRoamRequest() {
        mViewModel.onStartAutoRoamRequest();
    }

    public boolean overrideSuperOnBackPressed() {
        // Back closes the double-check dialog first; each handler after it runs only if the ones
        // before did not consume back.
        if (Boolean.TRUE.equals(mViewModel.getIsVPDDoubleCheckDialogShowing().getValue())) {
            closeSlotV2Dialog();
            return true;
        }
        if (backHandleChargingFragment()) {
            return true;
        }
        if (overrideOnBackPressedInFragment()) {
            return true;
        }
        if (backHandleSvsPlanPage()) {
            return true;
        }
        // 首页模式才处理
        if (CarFloorManager.getInstance().isInDefaultPageMode()) {
            // On the default page, SD-only or AVP-only maps finish the page.
            if (ParkingElementHelper.onlyShowSdMapView(mViewModel.getMainPageMapMode().getValue())
                    || ParkingElementHelper.onlyAvpMapView(mViewModel.getMainPageMapMode().getValue())) {
                LogUtil2.info("SourceSdkBaseUAvpActivity", "overrideSuperOnBackPressed notInVpdMap");
                return finish();
            }
        }
        if (handleOnBackPressedByState()) {
            return true;
        }
        // A shown bottom layout is closed, except while leaving the car.
        if (mViewModel.isShowingBottomLayout()) {
            UAvpRealState uAvpRealState = mViewModel.getUAvpRealState().getValue();
            if (uAvpRealState != null && uAvpRealState.isLeaveCarPre()) {
                LogUtil2.info("SourceSdkBaseUAvpActivity", "overrideSuperOnBackPressed isLeaveCarPre");
                return true;
            }
            backHandleShowingBtLayout(false);
            LogUtil2.info("SourceSdkBaseUAvpActivity", "overrideSuperOnBackPressed backHandleShowingBtLayout");
            return true;
        }
        return overrideOnBackPressedDirectFinish();
    }

    public void originalBackPressed() {
        ComponentActivity activity = getActivity();
        if (activity != null) {
            // Calls the activity's own back handling.
            activity.onBackPressed();
        }
    }

    public void resumeMsgByVpdCompliance() {
        // Empty here; the compliance observer calls it when distance is satisfied again.
        return;
    }

    public void resetFullParkViewPose(int scrollPosition) {
        // Slot flows fix the pose; others save the spot.
        if (isBplTriggerBySelectSlot()) {
            parkSlotV2UpdateParkPose(scrollPosition);
        } else {
            normalVpdUpdateParkSpot(scrollPosition);
        }
    }

    public void setBehaviorIsInFinish(boolean isInFinish) {
        // Locks like lockSliding and chooses expanded for finish, half expanded otherwise.
        mIsBehaviorLocked = true;
        mBehavior.setHideable(false);
        mBehavior.setSkipCollapsed(true);
        mBehavior.setPeekHeight(0);
        mBehavior.setState(isInFinish ? BottomSheetBehavior.STATE_EXPANDED : BottomSheetBehavior.STATE_HALF_EXPANDED);
        LogUtil2.info("SourceSdkBaseUAvpActivity", "setBehaviorIsInFinish isInFinish : ", isInFinish,
                " mBehavior.setState", isInFinish ? BottomSheetBehavior.STATE_EXPANDED : mPreviousState);
        mBehavior.setDraggable(!isInFinish);
    }

    public void onSvsNaviBackClick() {
        SvsHumanPathInfo existRes = mViewModel.getViewAction().getSvsHumanPathInfo().getValue();
        // 无路径信息或已到达终点时回到首页
        if (existRes == null || existRes.isArrival()) {
            mViewModel.restoreToDefaultPageMode();
            return;
        }
        exitSvsNavi(existRes);
    }

    public void removeAllRes() {
        LogUtil2.info("SourceSdkBaseUAvpActivity", "removeAllRes enter");
        // Runs once.
        if (isRemoveRes) {
            return;
        }
        LogUtil2.info("SourceSdkBaseUAvpActivity", "removeAllRes begin operate");
        resetExitStaticsTimer("removeAllRes");
        if (mDeviceHorizontalDetector != null) {
            mDeviceHorizontalDetector.destroy();
        }
        closeLightDialog();
        if (mViewModel != null) {
            UAvpModule.removeParkingLightsListener(mViewModel.getParkingLightResultListener());
        }
        UAvpModule.uavpChargeManagement().clear();
        UAvpModule.retryManagement().onCleared();
        UAvpMsgViewModel uAvpMsgViewModel = ViewModelFactory.getViewModel(UAvpMsgViewModel.class);
        if (uAvpMsgViewModel != null) {
            uAvpMsgViewModel.onCleared();
        }
        WebSocketViewModel webSocketViewModel = ViewModelFactory.getViewModel(WebSocketViewModel.class);
        if (webSocketViewModel != null) {
            webSocketViewModel.onCleared();
        }
        // RTC V2 teardown before the flag is set.
        destroyRtsaV2();
        isRemoveRes = true;
        if (mViewModel != null) {
            mViewModel.getMsgController().getMessage().removeObservers(this);
        }
        AdsEventLogger.destroy();
        LocationListenerHolder.setAdsLocationListener(null);
        ToastUtil.cancel();
        finishPDRLocTimer(true);
        // Ends SD map before clearing the view model and layout listeners.
        super.finishSdMap();
        if (mViewModel != null) {
            mViewModel.onCleared();
        }
        deObserveRootContainer();
        deObserveMapPadding();
        LogUtil2.info("SourceSdkBaseUAvpActivity", "removeAllRes end operate");
    }

    public void recountAndRestartRtcDataTimer() {
        LogUtil2.info("SourceSdkBaseUAvpActivity", "[mRtcDataTimer] recountAndRestartRtcDataTimer");
        // Restarts only while running, added, using RTC V2 and not finishing.
        if (!VpdUtils.isFragmentRunning.get()) {
            LogUtil2.info("SourceSdkBaseUAvpActivity", "recountAndRestartRtcDataTimer failed, not running");
            return;
        }
        Activity activity = getActivity();
        if (!isAdded() || !VpdUtils.useRtcV2 || activity == null || activity.isFinishing()) {
            return;
        }
        doRecountAndRestartRtcDataTimer();
    }

    public void setStatusBarTextColor(boolean needDarkBar) {
        View decorView = getActivity().getWindow().getDecorView();
        WindowInsetsControllerCompat controller = ViewCompat.getWindowInsetsController(decorView);
        if (controller != null) {
            // True asks for dark status bar icons.
            controller.setAppearanceLightStatusBars(needDarkBar);
        }
    }

    public void releaseRtsaVideo() {
        mBinding.bpl.releaseVideo();
        destroyRtsaV2();
    }

    public void restartRtsaVideo() {
        mBinding.bpl.restartVideo();
        RtsaMessageSender.getInstance().forceInitMediaDecodc();
    }

    public void showLightParkDialog() {
        if (getActivity() == null || requireActivity().isFinishing() || requireActivity().isDestroyed()) {
            return;
        }
        // Waits for privacy and skips when the guide will show.
        if (VpdUtils.supportPrivacyAgreement && !mViewModel.isPrivacyPassed()) {
            LogUtil2.i("SourceSdkBaseUAvpActivity", "showLightParkDialog => not isPrivacyPassed");
            return;
        }
        if (satisfyShowNewUserGuidePage()) {
            LogUtil2.i("SourceSdkBaseUAvpActivity", "showLightParkDialog => satisfyShowNewUserGuidePage show introduction");
            return;
        }
        boolean isVehicleOwner = Boolean.TRUE.equals(mViewModel.getViewAction().getVehicleOwnerTag().getValue());
        boolean hasOpenRmtParkAuth = UAvpModule.getParkingLightsPermission();
        LogUtil2.i("SourceSdkBaseUAvpActivity", "showLightParkDialog getFirstGuideTime=",
                UserGuideUtil.getLightParkGuideTime(), ", isLightsAuthValid=", hasOpenRmtParkAuth, ", isVehicleOwner=", isVehicleOwner);
        // Owners with lights auth and a due guide see the dialog; its time is recorded.
        if (isVehicleOwner && hasOpenRmtParkAuth && UserGuideUtil.isLightParkGuideNeedShow()) {
            if (lightDialog == null) {
                lightDialog = new ConfirmDialog2(requireActivity(), R.style.CustomDialog);
                LogUtil2.i("SourceSdkBaseUAvpActivity", "showLightParkDialog => lightDialog created");
                lightDialog.setConfirmOnclickListener(this::handleDismissLightsDialog);
                lightDialog.setCancelOnclickListener(this::handleClearLights);
                lightDialog.setCancelable(false);
            }
            LogUtil2.i("SourceSdkBaseUAvpActivity", "showLightParkDialog => show lightDialog");
            lightDialog.show();
            UserGuideUtil.recordLightParkGuideTime();
        }
    }

    public void showUserGuidePageOrLightUserDialog() {
        // The guide page wins over the light dialog.
        if (satisfyShowNewUserGuidePage()) {
            MainFragmentPageManager.getInstance().gotoIntroductionPage(getChildFragmentManager());
        } else {
            showLightParkDialog();
        }
    }

    public void showVPDDoubleCheckDialog(RouteCardAction routeCardAction) {
        LogUtil2.i("SourceSdkBaseUAvpActivity", "UAction --- DriveStart");
        // Resets button states before showing.
        mViewModel.onButtonStateUpdate(0);
        mViewModel.setVPDDoubleCheckBtnStatus(0);
        if (routeCardAction == null) {
            routeCardAction = Task.get();
        }
        // Charging state 1 shows the charging tip.
        if (mViewModel.getChargingState().getValue() != null && mViewModel.getChargingState().getValue().intValue() == 1) {
            LogUtil2.i("SourceSdkBaseUAvpActivity", "showVPDDoubleCheckDialog getChargingState == ChargingState.RESERVED");
            ((TextView) mBinding.bpl.findViewById(R.id.tv_tips)).setText(R.string.introduction_charging);
        } else {
            ((TextView) mBinding.bpl.findViewById(R.id.tv_tips)).setText(routeCardAction.getDoubleCheckTips());
        }
        onCreateDoubleCheckDialog(getViewLifecycleOwner(), mBinding.bpl);
        // Saves the camera before switching to surround.
        mLastVideoCameraIdx = mBinding.bpl.getCurCameraIdx();
        LogUtil2.i("SourceSdkBaseUAvpActivity", "EnterVPDDoubleCheck mLastVideoCameraIdx=" + mLastVideoCameraIdx);
        mBinding.bpl.switchSurroundCamera();
        mBinding.bpl.setIsFoldVideo(false);
        mBinding.bpl.disableVideoPick(true);
        mViewModel.setIsVPDDoubleCheckDialogShowing(Boolean.TRUE, null);
    }

    public void startBLRdaActivityInner() {
        AdsStartManagerInner.getInstance().getAdsProvider().startRpaCheck(new TransactionCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean successObj) {
                // Only a TRUE result with Bluetooth connected runs the callback.
                if (!Boolean.TRUE.equals(successObj)) {
                    LogUtil2.i("SourceSdkBaseUAvpActivity", "startBLRdaActivityInner failed, data=" + successObj);
                    return;
                }
                if (AdsStartManagerInner.getInstance().getBluetoothConnected()) {
                    LogUtil2.i("SourceSdkBaseUAvpActivity", "startBLRdaActivityInner onSuccess");
                    SimpleCallback2 cb = mStartBLRdaActivityCB;
                    if (cb == null) {
                        LogUtil2.e("SourceSdkBaseUAvpActivity", "startBLRdaActivityInner failed");
                        return;
                    } else {
                        cb.callback();
                        return;
                    }
                }
                LogUtil2.i("SourceSdkBaseUAvpActivity", "startBLRdaActivityInner bluetooth disconnected");
            }

            @Override
            public void onFailure(int errorCode, String message) {
                // An empty message shows the default toast.
                LogUtil2.i("SourceSdkBaseUAvpActivity", StringFormatter.concat("startBLRdaActivityInner onFailure, message", message));
                if (ValidationUtils.isEmpty(message)) {
                    ToastUtil.showUiToast(ContextResources.getString(R.string.ads_pra_rda_unavailable));
                } else {
                    ToastUtil.showUiToast(message);
                }
            }

            @Override
            public FeatureType getFeatureType() {
                return FeatureType.RDA;
            }
        });
    }

    public void startBLRpaActivityInner() {
        AdsStartManagerInner.getInstance().getAdsProvider().startRpaCheck(new TransactionCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean bool) {
                // Same rules as the RDA check.
                if (!Boolean.TRUE.equals(bool)) {
                    LogUtil2.i("SourceSdkBaseUAvpActivity", "startBLRpaActivityInner failed, data=" + bool);
                    return;
                }
                if (AdsStartManagerInner.getInstance().getBluetoothConnected()) {
                    LogUtil2.i("SourceSdkBaseUAvpActivity", "startBLRpaActivityInner onSuccess");
                    SimpleCallback2 cb = mStartBLRpaActivityCB;
                    if (cb == null) {
                        LogUtil2.e("SourceSdkBaseUAvpActivity", "startBLRpaActivityInner failed");
                        return;
                    } else {
                        cb.callback();
                        return;
                    }
                }
                LogUtil2.i("SourceSdkBaseUAvpActivity", "startBLRpaActivityInner bluetooth disconnected");
            }

            @Override
            public void onFailure(int errorCode, String message) {
                LogUtil2.i("SourceSdkBaseUAvpActivity", "startBLRpaActivityInner onFailure");
                TransactionCallback.super.onFailure(errorCode, message);
            }
        });
    }

    public void stopMsgByVpdCompliance() {

    }

    public void stopRtcDataTimer() {
        LogUtil2.i("SourceSdkBaseUAvpActivity", "[mRtcDataTimer] stopRtcDataTimer");
        // Removes pending watchdog runs.
        mHandler.removeCallbacks(mRtcDataTimer);
    }

    public void superOnCreate(@Nullable Bundle bundle) {
        // Calls the base create without this page's setup.
        super.onCreate(bundle);
    }

    @Override
    public boolean useInstanceStateInViewBinding() {
        // The base class passes saved state into view binding.
        return true;
    }

    @Override
    public boolean useDefaultFragmentBack() {
        // Back goes through overrideSuperOnBackPressed.
        return false;
    }

    public void tryShowCarSummonBubble() {
        MarkerData markerData;
        VehicleState vehicleState;
        // Route calculation or another floor hides the bubble.
        if (mViewModel.getViewAction().isCalcRoute() || !CarFloorManager.getInstance().isCarAtCurrentShowFloor()) {
            removeBubble();
            return;
        }
        // A missing or zero point, or no vehicle state, hides the bubble.
        if (lastPoint == null || DecimalMath.equalZero(lastPoint.getSourceX()) || DecimalMath.equalZero(lastPoint.getSourceY()) || mViewModel.getVehicleState().getValue() == null) {
            LogUtil2.i("SourceSdkBaseUAvpActivity", "carPoint or vehicleState is null");
            removeBubble();
            return;
        }
        initBubbleBitmap();
        if (Boolean.TRUE.equals(mViewModel.getIsValetCharge().getValue()) && mChargingDetailViewModel.isShowChargeBubbleState()) {
            // Charging states: 6 charging, 7 or 8 finish, 3 or 4 prepare, others fail.
            if (mChargingDetailViewModel.getChargingState() == 6) {
                markerData = new MarkerData(CHARGING_BITMAP);
                markerData.setMarkerType(6);
            } else if (mChargingDetailViewModel.getChargingState() == 7 || mChargingDetailViewModel.getChargingState() == 8) {
                markerData = new MarkerData(CHARGE_FINISH_BITMAP);
                markerData.setMarkerType(7);
            } else if (mChargingDetailViewModel.getChargingState() == 3 || mChargingDetailViewModel.getChargingState() == 4) {
                markerData = new MarkerData(CHARGE_PREPARE_BITMAP);
                markerData.setMarkerType(9);
            } else {
                markerData = new MarkerData(CHARGE_FAIL_BITMAP);
                markerData.setMarkerType(8);
            }
        } else {
            // The watchdog's at-anchor mark overrides the vehicle state.
            if (Boolean.TRUE.equals(mViewModel.isToAtAnchor().getValue())) {
                vehicleState = VehicleState.AT_ANCHOR;
            } else {
                vehicleState = mViewModel.getVehicleState().getValue();
            }
            markerData = getMarkerDataByVehicleState(vehicleState);
            markerData.setMarkerType(vehicleState.getMarkType());
        }
        UAvpPoint carPoint = new UAvpPoint(lastPoint.getSourceX(), lastPoint.getSourceY(), lastPoint.getSourceZ());
        // The old marker is removed only when the type changes; otherwise the same marker moves.
        if (markerData.getMarkType() != mLastBubbleShowMarkerType) {
            mBinding.mapView.getUAvpMap().removeMarker(mLastBubbleShowMarkerType);
        }
        mBinding.mapView.getUAvpMap().updateMarkerPosition(carPoint, markerData);
        mLastBubbleShowMarkerType = markerData.getMarkType();
    }

    public class ChargingStationsResultListener implements SuccessListener<List<ChargeStationInfo>> {
        private ChargingStationsResultListener() {
        }

        @Override
        public void onSuccess(@NonNull final List<ChargeStationInfo> list) {
            ThreadUtils.runOnMain(new Runnable() {
                @Override
                public void run() {
                    // Items load only for a non-empty list.
                    if (!ValidationUtils.isEmpty(list)) {
                        mChargingStationsViewModel.loadItems(list);
                        mChargingStationsViewModel.updateBusySpotId(list);
                    }
                    // After 2000 ms updates are enabled again and details requested once.
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (!getChargingDetailVM().getIsCanUpdateEnable()) {
                                getChargingDetailVM().setIsCanUpdateEnable(true);
                                UAvpModule.requestChargeDetail(ChargePollTaskEnums.REQUEST_ONE);
                            }
                        }
                    }, 2000L);
                }
            });
        }
    }

    public class DeviceHorizontalStatusListener implements DeviceHorizontalDetector.DeviceHorizontalStatusListener {
        private DeviceHorizontalStatusListener() {
        }

        @Override
        public void onDeviceHorizontalStatusChanged(DeviceHorizontalDetector.DeviceStatus deviceStatus) {
            // Null statuses are ignored.
            if (deviceStatus == null) {
                LogUtil2.e("SourceSdkBaseUAvpActivity", "onDeviceHorizontalStatusChanged failed, deviceStatus is null");
                return;
            }
            // Changes are ignored while the AR user-location page is on top.
            if (FragmentUtil.isFragmentTopShow(SourceSdkBaseUAvpActivity.this.getFragment(), ArUserLocFragment.class)) {
                LogUtil2.e("SourceSdkBaseUAvpActivity", "onDeviceHorizontalStatusChanged failed, isShowingARUserLoc = true");
                return;
            }
            mLastHorizontalStatus = deviceStatus;
            LogUtil2.i("SourceSdkBaseUAvpActivity", "onDeviceHorizontalStatusChanged to " + deviceStatus);
            // Navigation pages switch only during SVS navigation.
            if (!mViewModel.getViewAction().isOnSvsNavi()) {
                return;
            }
            long nowTime = System.currentTimeMillis();
            // A second switch within 1000 ms is ignored.
            if (nowTime - mLastHorizontalStatusChangeTime < 1000) {
                LogUtil2.d("SourceSdkBaseUAvpActivity", "ArNavi cannot change mode, in CD");
            } else {
                mLastHorizontalStatusChangeTime = nowTime;
                // Vertical opens AR navigation; other statuses leave it.
                if (deviceStatus == DeviceHorizontalDetector.DeviceStatus.VERTICAL) {
                    MainFragmentPageManager.getInstance().gotoArNaviPage(SourceSdkBaseUAvpActivity.this.getFragment());
                } else {
                    MainFragmentPageManager.getInstance().exitArNaviPage(getFragment());
                }
            }
        }
    }

}
