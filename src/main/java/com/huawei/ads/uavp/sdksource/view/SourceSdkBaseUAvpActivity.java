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
import com.huawei.ads.embed.EnterSlopeStatusListener;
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
import app.StateCallbackAdapter;
import app.core.DisposableGroup;
import app.core.ArCallbackAdapter;
import java.util.concurrent.ExecutorService;

public class SourceSdkBaseUAvpActivity extends SdMapFragment<ActivityUavpBinding> implements StreamPublishHandler {
    private static Bitmap ADVANCE_DRIVING_BITMAP;
    private static Bitmap AT_ANCHOR_BITMAP;
    private static Bitmap CHARGE_FAIL_BITMAP;
    private static Bitmap CHARGE_FINISH_BITMAP;
    private static Bitmap CHARGE_PREPARE_BITMAP;
    private static Bitmap CHARGING_BITMAP;
    private static Bitmap DRIVING_BITMAP;
    private static Bitmap PARKING_BITMAP;

    private static final int MAX_HEIGHT_REDUCE = 110;
    private static final int TIMER_DELAY_TIME = 3000;

    private static final double MAX_CAR_OFFSET_DISTANCE = 10;

    /**
     * 5 * 60 * 1000 = 300000 ms, five minutes.
     */
    private static final int PDR_LOC_DESTROY_DELAY_MS = 5 * 60 * 1000;
    private static final String TAG = "SourceSdkBaseUAvpActivity";
    private static final int PEEK_HEIGHT = 180;
    private static final int STATE_HALF_EXPANDED_PEEK_HEIGHT = 372;

    private boolean mLastVPDComplianceDistanceSatisfied;
    private BottomSheetBehavior mBehavior;
    private TopPanelViewModel mTopPanelViewModel;
    private int mPreViewHeight = 0;
    private final DeviceHorizontalDetector.OnStatusChangeListener mDeviceHorizontalStatusListener =
            new DeviceHorizontalStatusListener();
    private ViewTreeObserver.OnGlobalLayoutListener mBottomAreaObserver;
    private int mPreviousState;
    private long mLastHorizontalStatusChangeTime;
    private DeviceHorizontalDetector.DeviceStatus mLastHorizontalStatus;
    private UAvpRealState mLastRealState;
    private int mLastVideoCameraIdx = 0;
    private int mLastBehaviorStatus = BottomSheetBehavior.STATE_HALF_EXPANDED;
    private boolean mIsBehaviorLocked = false;
    private volatile boolean mIsReceiveExitStatics = false;
    private CountDownTimer mExitStaticsTimer;
    private final Object mPacketParserExecutorLock = new Object();
    private final TopPanelViewController topPanelViewController = new TopPanelViewController();
    private String mSyncCert4ParkTips;
    private int mLastBubbleShowMarkerType;
    private UAvpPoint mCarPreUAvpPoint;
    private UAvpPoint lastPoint;
    private final RxTaskRegistry rxTaskRegistry = new RxTaskRegistry();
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
    private boolean isStartTimer = false;
    private DisposableGroup mCompositeDisposable = new DisposableGroup();
    private long mPreNotifyCarJoinRoomTime;
    private RpaRdaNavigator mRpaCallBack;
    private CountTimer mPDRLocFinishTimer;
    private ChargeAgreementDialog chargeAgreementDialog;
    private CustomDialog mChargeAppointDialog;
    private StartChargeParameters mChargeParameters;
    public SimpleCallback2 mStartBLRdaActivityCB;
    public SimpleCallback2 mStartBLRpaActivityCB;
    private CustomDialog mDiscontinueChargingDialog;
    /**
     * 间隔3秒监听视频流状态
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private ChargeRemoteController mChargeRemoteController;
    /**
     * Runs on the main looper and reschedules itself every TIMER_DELAY_TIME (3000 ms) until the
     * fragment stops running; each run means no video data arrived in the last interval.
     */
    public final Runnable mRtcDataTimer = new Runnable() {
        @Override
        public void run() {
            // Stops the loop without reposting, so once the fragment is no longer running the
            // timer dies here and must be posted again to restart.
            if (!VpdUtils.isFragmentRunning.get()) {
                LogUtil2.d(TAG, "[video]mRtcDataTimer not run");
                return;
            }
            LogUtil2.i(TAG, "[video]mRtcDataTimer start");
            if (mViewModel != null) {
                mViewModel.setIsToAtAnchor(true);
            }
            if (RTSACommonChannel.getInstance().isJoinRoomSuccess()) {
                long currentTimeMillis = System.currentTimeMillis();
                LogUtil2.i(TAG, "[video]3 second no data: ", currentTimeMillis);
                // Two back-to-back runs are about 3000 ms apart, so a gap under 6000 ms means the
                // previous run already asked the car to join and still got no data; the phone then
                // leaves the room instead of asking a third time. Example: notify at t=0, next run
                // at t=3000 gives 3000 < 6000, so leave.
                if (currentTimeMillis - mPreNotifyCarJoinRoomTime < 6000) {
                    LogUtil2.i(TAG, "[video]consecutive notifyCarJoinRoom 2 times, phone leave room");
                    RTSACommonChannel.getInstance().leaveRoom();
                } else {
                    LogUtil2.i(TAG, "[video]mRtcDataTimer notify car join room again");
                    // Recording the time only on this branch is what lets the next run detect the
                    // second consecutive notify.
                    mPreNotifyCarJoinRoomTime = System.currentTimeMillis();
                    // 通知车端手机加入房间
                    RTSACommonChannel.getInstance().notifyCarJoinRoom();
                    // mViewModel is dereferenced here without the null check used above, so this
                    // branch assumes the view model exists.
                    if (mViewModel.isUavpControlPanel() || VpdUtils.isInFinishPage) {
                        // 停车完成 or 在UP模式下
                        RTSACommonChannel.getInstance().sendStartVideo();
                        RtsaMessageSender.getInstance().initMediaDecodcIfSurfaceAvaliable();
                    }
                    UAvpModule.requestVehicleConditions(true);
                }
            } else {
                LogUtil2.i(TAG, "[video]mRtcDataTimer need join room");
                // Resetting to 0 makes the first run after a successful rejoin take the notify
                // branch, since any current time minus 0 exceeds 6000.
                mPreNotifyCarJoinRoomTime = 0;
                RTSACommonChannel.getInstance().getRtsaTokenAndInitEngine();
            }
            // Reposted on every branch that gets past the running check, including after
            // leaveRoom, so the next run sees the room left and rejoins.
            mHandler.postDelayed(this, TIMER_DELAY_TIME);
        }
    };
    private String lastWarnInfo = "";
    private String lastTorId = "";
    private long notifyRoomTime = 0;
    /**
     * Public flag that outside code can read and set.
     */
    public boolean isRemoveRes = false;  // 是否移除了资源
    private Boolean activityActive = false;

    // 供回调类调用的静态桥接方法
    public static void dispatchDataSetBplFlag(SourceSdkBaseUAvpActivity activity, Boolean flag) {
        activity.onDataSetBplFlag(flag);
    }

    public static void dispatchNearByParkFinish(SourceSdkBaseUAvpActivity activity) {
        activity.gotoNearByParkFinishFragment();
    }

    public static void dispatchQueryAgreementInfos(SourceSdkBaseUAvpActivity activity) {
        activity.onQueryAgreementInfos();
    }

    public static void dispatchMapScaleData(SourceSdkBaseUAvpActivity activity, MapScaleViewData data) {
        activity.onMapScaleDataChanged(data);
    }

    public static void dispatchRemoteStatisticsUpdate(SourceSdkBaseUAvpActivity activity, Pair pair) {
        activity.onRemoteStatisticsUpdate(pair);
    }

    public static void dispatchApaPlanRstFlag(SourceSdkBaseUAvpActivity activity, Boolean flag) {
        activity.onApaPlanRstV2Flag(flag);
    }

    public static void dispatchInitViewBinding(SourceSdkBaseUAvpActivity activity) {
        initViewBindingCallback(activity);
    }

    public static void dispatchInitViewBindingFlag(SourceSdkBaseUAvpActivity activity, boolean flag) {
        activity.onInitViewBindingStateChange(flag);
    }

    public static void dispatchControlArBtnClick(SourceSdkBaseUAvpActivity activity, View view) {
        activity.onControlArBtnClick(view);
    }

    public static void dispatchLiveDataUpdate(SourceSdkBaseUAvpActivity activity, MapState state) {
        activity.onMapStateChanged(state);
    }

    public static void dispatchApaPlanRstV2(SourceSdkBaseUAvpActivity activity, ParkSlotInfo2 parkSlotInfo) {
        activity.onApaPlanRstV2(parkSlotInfo);
    }

    /**
     * The call is wrapped so any Throwable, checked ones included, passes through rethrow and
     * leaves this method without a throws clause.
     */
    public static void dispatchRxTaskRegistryEvent(SourceSdkBaseUAvpActivity activity, ParkingDialogConfig config) {
        try {
            activity.onRxTaskEvent(config);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public static void callSvsRoutePathFromMyLocation() {
        afterSvsRoutePathFromMyLocation();
    }

    public static void dispatchParkingPaymentAgreement(SourceSdkBaseUAvpActivity activity, CustomDialog dialog, AgreementContentInfo agreementInfo, ParkingPaymentInfo2 paymentInfo) {
        activity.onParkingPaymentAgreementResult(dialog, agreementInfo, paymentInfo);
    }

    public static void dispatchUserLocResult(SourceSdkBaseUAvpActivity activity, ArUserLocResultDto arUserLocResultDto) {
        activity.onArUserLocResult(arUserLocResultDto);
    }

    public static void dispatchTopBarAreaLayout(SourceSdkBaseUAvpActivity activity) {
        activity.onTopBarAreaLayout();
    }

    public static void dispatchSvsRoutePathFromMyLocation(SourceSdkBaseUAvpActivity activity) {
        activity.onSvsRoutePathFromMyLocationCalculated();
    }

    /**
     * Same wrapping as the rx task event bridge: failures from the license state handler are
     * rethrown unchecked.
     */
    public static void dispatchRxTaskResult(SourceSdkBaseUAvpActivity activity, LicenseState licenseState) {
        try {
            activity.onRxTaskLicenseState(licenseState);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public static void dispatchDataSetBplState(SourceSdkBaseUAvpActivity activity, SlopeSituation slopeSituation) {
        activity.onDataSetBplSlopeStatus(slopeSituation);
    }

    public static void dispatchInTaskBackConfirmDialog(SourceSdkBaseUAvpActivity activity) {
        activity.onInTaskBackConfirmDialogClick();
    }

    public static void dispatchSummonVpdToMyLocation(SourceSdkBaseUAvpActivity activity) {
        activity.onSummonVpdToMyLocationCalculated();
    }

    public static void dispatchLightParkDialog(SourceSdkBaseUAvpActivity activity) {
        activity.onLightParkDialogFirst();
    }

    public static void dispatchAppointDialog(SourceSdkBaseUAvpActivity activity, AvpChargeStationRes avpChargeStationRes, String str, CustomDialog dialog) {
        activity.onAppointDialogConfirm(avpChargeStationRes, str, dialog);
    }

    public static void dispatchLightParkDialogSecond(SourceSdkBaseUAvpActivity activity) {
        activity.onLightParkDialogSecond();
    }

    public static void dispatchLiveDataRefresh(SourceSdkBaseUAvpActivity activity) {
        activity.onLiveDataRefresh();
    }

    public static void dispatchRemoteCommandPacket(SourceSdkBaseUAvpActivity activity, VehicleDataNotify vehicleDataNotify, AvpMsgDispatcher.RemoteCommand remoteCommand) {
        activity.handleRemoteCommand(vehicleDataNotify, remoteCommand);
    }

    public static void dispatchUavpGoHereInfo(SourceSdkBaseUAvpActivity activity, UavpGoHereInfo uavpGoHereInfo) {
        activity.onUavpGoHereInfoChanged(uavpGoHereInfo);
    }

    public void gotoSearchPage() {
        gotoSearchPage(null, "");
    }

    @Override
    public void initViewBinding() {
        initViewBinding(null);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final void initViewBinding(Bundle savedInstanceState) {
        LogUtil2.i(TAG, "initViewBinding begin");
        SharedPreferencesUtil.remove("search_keyword");

        // Lays content under the status bar and makes the bar transparent; getActivity() must be
        // non-null, so this runs only while attached.
        View decor = getActivity().getWindow().getDecorView();
        decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getActivity().getWindow().setStatusBarColor(Color.TRANSPARENT);
        setStatusBarTextColor(true);

        mBinding.setV(this);
        this.mBinding.setMapvm(new ViewModelProvider(this).get("MapViewModel", MapViewModel.class));
        // The view model and binding variables are set before observers and callbacks are wired,
        // because later steps read mViewModel and the binding's map view model.
        this.mBinding.setVm(this.mViewModel);
        this.mBinding.setChvm(this.getChargingDetailVM());
        (this.mBinding).bpl.setStartGPSCallback(new ArCallbackAdapter(this, 4));
        ((ActivityUavpBinding) this.mBinding).topPanel.setBplHost(((ActivityUavpBinding) this.mBinding).bpl);
        this.addLifeCycleObservers();
        //设置error的监听
        RxJavaUtil.setErrorHandler();
        this.initUavpInner();
        UAvpModule.svsInfoManagement().queryVehicleForSd();
        this.mViewModel.setShowBottomPanel(true, "initViewBinding");
        this.addMapObserver();
        (this.mBinding).bpl.setOnStartButtonStateChangeCallback(new StateCallbackAdapter(this, 7));
        this.observeLiveData();
        this.setExitVpdCallBack();
        this.mViewModel.setArBtnTriggerCallback(new ArCallbackAdapter(this, 5));
        this.setRxTaskRegistry();
        // The map view is initialised only after observers and map lifecycle listeners are
        // registered, so the onCreate callback in addMapObserver is in place before the map is
        // created.
        super.initMapView(((ActivityUavpBinding) this.mBinding).mapView, savedInstanceState);
        this.observeRootContainer();
        this.observeVpdCompliance();
        this.initViewModels();
        // Needs the map view model set on the binding earlier in this method; getMapvm() would
        // return nothing before that.
        this.mBinding.getMapvm().setUAvpMapView(((ActivityUavpBinding) this.mBinding).mapView);
        this.handleUIControl();
        LogUtil2.i(TAG, "initViewBinding end");
    }

    public void gotoSearchPage(View view) {
        SharedPreferencesUtil.remove("search_keyword");
        gotoSearchPage(view, "");
    }

    public void gotoSearchPage(View view, String str) {
        LogUtil2.i(TAG, "UAction --- HomeListSearch");
        // A view of null maps to id 0, so all calls without a view share one debounce key.
        if (ViewClickUtils.isClickTooQuick(view != null ? view.getId() : 0)) {
            return;
        }
        // The go-here hint is reset before navigating, whichever search content is used.
        UavpGoHereInfo info = new UavpGoHereInfo(ContextResources.getString(R.string.hint_component_svs_search_and_collection));
        mViewModel.setUavpGoHereInfo(info);
        boolean isMeetSvsSearchConditions = mViewModel.isMeetSvsSearchConditions();

        Bundle bundle = new Bundle();
        // A non-empty search term is dropped, giving an empty string, when the SVS search
        // conditions are met. An empty term falls back to the stored keyword, which
        // initViewBinding and gotoSearchPage(View) clear first.
        if (!TextUtils.isEmpty(str)) {
            bundle = new Bundle();
            bundle.putString("searchContent", isMeetSvsSearchConditions ? "" : str);
        } else {
            bundle.putString("searchContent", SharedPreferencesUtil.getString("search_keyword"));
        }
        MainFragmentPageManager.getInstance().gotoUAvpSearchPage(getChildFragmentManager(), bundle);
    }

    public void onEditSelectElementClick(View view, SelectElement selectElement) {
        onEditSelectElementClick(view, selectElement, true, null);
    }

    public void onEditSelectElementClick(View view, SelectElement selectElement, boolean isFavorite, UAvpFavoriteInfo info) {
        LogUtil2.i(TAG, "UAction --- CollectionEdit:", view != null ? view.getId() : 0);

        // Debounce runs before the null check, so a fast repeat click is ignored even when the
        // element is present.
        if (ViewClickUtils.isClickTooQuick(view != null ? view.getId() : 0)) {
            return;
        }

        if (selectElement == null) {
            LogUtil2.w(TAG, "onEditSelectElementClick: element == null");
            return;
        }
        LogUtil2.i(TAG, " onEditSelectElementClick bundle put: ", selectElement.getIds(), " - ",
                ParkingElementHelper.toPointType(selectElement.getType()));
        Bundle bundle = new Bundle();
        bundle.putLong("key_favorite_id", selectElement.getIds());
        // The element type is converted with ParkingElementHelper.toPointType before it goes into
        // the bundle; the edit page receives that converted value.
        bundle.putInt("key_favorite_type", ParkingElementHelper.toPointType(selectElement.getType()));
        bundle.putBoolean("key_favorite_source", isFavorite);
        MainFragmentPageManager.getInstance().gotoLocationEditPage(getChildFragmentManager(), bundle, info);
        // The bottom panel is hidden only after navigation is requested; the reason string
        // identifies the caller in the view model's logs.
        mViewModel.setShowBottomPanel(false, "SourceSdkBaseUAvpActivity_onEditSelectElementClick()");
    }

    /**
     * After handling RELEASE or OPEN the request is reset to NULL, so the same value posted again
     * is seen as a new change. Any other value leaves the state untouched.
     */
    private void activeReleaseVideo(ActiveControlVideoEnum activeControlVideoEnum) {
        if (activeControlVideoEnum == ActiveControlVideoEnum.RELEASE) {
            LogUtil2.i(TAG, "[video]activeReleaseVideo");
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
        // One-shot observer: it removes itself in onCreate, so map click attributes and the
        // nearest-road setting are applied once per map creation.
        mBinding.mapView.getUAvpMap().addMapLifecycleObserver(new MapLifecycleObserver() {
            @Override
            public void onCreate() {
                LogUtil2.i(TAG, "addMapObserver in");
                setMapClickAttrsOnMapCreate();
                // Spot selection does not snap to the nearest map road.
                mBinding.mapView.getUAvpMap().setOpenSelectSpotNearestMapRoad(false);
                mBinding.mapView.getUAvpMap().removeMapLifecycleObserver(this);
            }
        });
        UAvpModule.mapManagement().setEnterSlopeStatusListener(new EnterSlopeStatusListener() {
            @Override
            public void update(SlopeSituation status) {
                // The previous status comes from the view model; on the first update it is null
                // and no direction is carried over.
                SlopeSituation lastStatus = (SlopeSituation) mViewModel.getEnterSlopeStatus().getValue();
                // Slope updates do not carry the climb direction on their own. While in a slope,
                // the direction is copied from the previous status if that one was entering or
                // inside a slope.
                if (status.isInSlope() && lastStatus != null) {
                    if (lastStatus.isEnterSlope()) {
                        status.setGoUpDirection(lastStatus.isGoUp());
                    } else if (lastStatus.isInSlope()) {
                        status.setGoUpDirection(lastStatus.isGoUp());
                    }
                }
                // Compared after the direction is copied, so an update that differs only in a
                // missing direction counts as a duplicate and is dropped.
                if (status.equals(lastStatus)) {
                    return;
                }
                LogUtil2.i(TAG, "EnterSlopeStatus update: ", status.toString());
                // The camera switch runs before the new status is stored, so it can still compare
                // against the previous value.
                controlCameraSwitchByEnterSlopeStatus(status, lastStatus);
                mViewModel.setEnterSlopeStatus(status);
            }
        });
    }

}
