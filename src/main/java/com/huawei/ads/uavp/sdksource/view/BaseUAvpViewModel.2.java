package com.huawei.ads.uavp.sdksource.view;

import android.app.Application;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;
import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import app.core.DisposableGroup;
import core.ViewModelRunnable;
import com.huawei.ads.embed.AgreementContentInfo;
import com.huawei.ads.embed.CityItem;
import com.huawei.ads.embed.ContextResources;
import com.huawei.ads.embed.ControlClickListener;
import com.huawei.ads.embed.FloorNameUtils;
import com.huawei.ads.embed.GlobalUAvpRealStateConfig;
import com.huawei.ads.embed.HumanRouteMatchResult;
import com.huawei.ads.embed.LastInSpotData;
import com.huawei.ads.embed.LogUtil2;
import com.huawei.ads.embed.MapDataProxy;
import com.huawei.ads.embed.MapInfo;
import com.huawei.ads.embed.MapLifecycleObserver;
import com.huawei.ads.embed.MapState;
import com.huawei.ads.embed.MapViewEvent;
import com.huawei.ads.embed.MessageController;
import com.huawei.ads.embed.ModuleMessage;
import com.huawei.ads.embed.ModuleState;
import com.huawei.ads.embed.ModuleTopic;
import com.huawei.ads.embed.NaviViewModel;
import com.huawei.ads.embed.ParkingOrder;
import com.huawei.ads.embed.ParkingPaymentInfo2;
import com.huawei.ads.embed.ParkingPaymentTopic;
import com.huawei.ads.embed.RecordChangeEvent;
import com.huawei.ads.embed.RoadDegreeFilter;
import com.huawei.ads.embed.RouteCardAction;
import com.huawei.ads.embed.SelectElement;
import com.huawei.ads.embed.SimpleCallback2;
import com.huawei.ads.embed.SlopeSituation;
import com.huawei.ads.embed.TaskInfoUpdate;
import com.huawei.ads.embed.ToastUtil;
import com.huawei.ads.embed.TrackingLinesResult;
import com.huawei.ads.embed.TransactionMsg;
import com.huawei.ads.embed.UAvpModule;
import com.huawei.ads.embed.UserActionViewModel;
import com.huawei.ads.embed.VehicleDistanceInfo;
import com.huawei.ads.location.RxTaskRegistry;
import com.huawei.ads.location.constant.UavpPageState;
import com.huawei.ads.location.listener.DeviceLocationListener;
import com.huawei.ads.location.loc.locationTopic.CurrentParkingAreaDataTopic;
import com.huawei.ads.location.model.bean.UAvpParkingAreaInfo;
import com.huawei.ads.uavp.controlcommon.bean.bo.AvpPncWarnInfo;
import com.huawei.ads.uavp.controlcommon.bean.bo.TaskStatisticsDto;
import com.huawei.ads.uavp.controlcommon.bean.bo.UavpGoHereInfo;
import com.huawei.ads.uavp.controlcommon.bean.enums.Command;
import com.huawei.ads.uavp.controlcommon.bean.enums.UAvpTaskType;
import com.huawei.ads.uavp.controlcommon.bean.enums.VehicleState;
import com.huawei.ads.uavp.sdksource.base.BaseViewModel;
import com.huawei.ads.uavp.sdksource.base.MainLiveData;
import com.huawei.ads.uavp.sdksource.tag.ActiveControlVideoEnum;
import com.huawei.ads.uavp.sdksource.tag.NewPicMsgState;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AgreementChargeDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.EnvInfoDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.LawObeyDto;
import com.huawei.ads.uavp.uavpbase.enums.UAvpRealState;
import com.huawei.ads.uavp.viewcommon.uavpmap.UAvpMapView;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;
import com.huawei.releaseadssdk.R;
import java.util.List;

/**
 * View model for the UAvp screens: holds the screen state as LiveData and routes map, task,
 * payment and module callbacks to its handlers through the static dispatch methods below.
 */
public class BaseUAvpViewModel extends BaseViewModel implements ControlClickListener {
    /**
     * Starts at OFF, so observers see a defined state before the first real state update arrives.
     */
    private final MutableLiveData<UAvpRealState> mUAvpRealState = new MutableLiveData<>(
            UAvpRealState.OFF);
    private final MainLiveData<Boolean> mForceShowErrorPage = new MainLiveData<>(false);
    private final MutableLiveData<Long> mTorId = new MutableLiveData<>();
    private final MutableLiveData<Integer> mUAvpCommand = new MutableLiveData<>();
    private final MutableLiveData<List<AvpPncWarnInfo>> mWarnInfos = new MutableLiveData<>();
    private final MutableLiveData<TransactionMsg> mDownPicMsg = new MutableLiveData<>();
    private final MutableLiveData<TransactionMsg> mDownCommonPicMsg = new MutableLiveData<>();
    private final MutableLiveData<Boolean> mIsSupportParkingPayment = new MutableLiveData<>(false);
    private final MutableLiveData<Pair<TaskStatisticsDto, Integer>> mRemoteStatistics = new MutableLiveData<>();
    private final MutableLiveData<TaskStatisticsDto> mLocalStatistics = new MutableLiveData<>();
    /**
     * Begins with a task freshly reset to PARK, so observers never see a null task.
     */
    private final MutableLiveData<RouteCardAction> mTask = new MutableLiveData<>(Task.get().resetTask(UAvpTaskType.PARK));
    private final MutableLiveData<Integer> mNetWorkState = new MutableLiveData<>(0);
    private final MutableLiveData<MapInfo> mMapInfo = new MutableLiveData<>();
    private final MutableLiveData<Boolean> mInitRetryShowLoading = new MutableLiveData<>(true);
    final MutableLiveData<Boolean> mIsBeginCharge = new MutableLiveData<>();
    private final MutableLiveData<Boolean> mIsChargeWaitSendPowerOn = new MutableLiveData<>(false);
    private final MutableLiveData<Integer> mChargingState = new MutableLiveData<>(0);
    private final MutableLiveData<String> mChargeTaskId = new MutableLiveData<>();
    private final MutableLiveData<Boolean> mIsResetVpdAfterChargePark = new MutableLiveData<>(false);
    private final MainLiveData<Boolean> mIsWrongTime = new MainLiveData<>(false);
    private final MutableLiveData<Integer> mCommandState = new MutableLiveData<>(0);
    private final MutableLiveData<Boolean> mShowTopBarView = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> mShowTopPanel = new MutableLiveData<>(true);
    private final MutableLiveData<Boolean> mShowBottomPanel = new MutableLiveData<>(true);
    private final MutableLiveData<Boolean> mShowNoTopPanelFragment = new MutableLiveData<>(false);
    private final MainLiveData<LastInSpotData> mLastInSpotData = new MainLiveData<>();
    private final MutableLiveData<Boolean> mUpdateTargetMaker = new MutableLiveData<>();
    private final MainLiveData<ParkingPaymentInfo2> mParkingPaymentSupportedInfo = new MainLiveData<>();
    private final MainLiveData<UavpPageState> mUavpPageState = new MainLiveData<>(UavpPageState.DEFAULT);
    private final MainLiveData<AgreementContentInfo> mAgreementContentInfo = new MainLiveData<>();
    private final MainLiveData<Boolean> mIsFromNoVpdHomeSearch = new MainLiveData<>(false);
    private final MainLiveData<Boolean> mBindTsp = new MainLiveData<>();
    private final MainLiveData<Boolean> mSmsNeedBind = new MainLiveData<>();
    private final MainLiveData<ActiveControlVideoEnum> mIsActiveReleaseVideo = new MainLiveData<>(ActiveControlVideoEnum.NULL);
    private final MainLiveData<AgreementChargeDto> mAgreeChargeLive = new MainLiveData<>();
    private final MainLiveData<Boolean> mDownloadMapError = new MainLiveData<>();
    private final MainLiveData<Boolean> mIsParkTaskFinish = new MainLiveData<>();
    private final MutableLiveData<Boolean> mIsVehiclePowerOn = new MutableLiveData<>(false);
    /**
     * Integer.MIN_VALUE marks "no floor known yet"; compare against it rather than against 0,
     * which can be a real floor id.
     */
    private final MainLiveData<Integer> mDestinationFloorId = new MainLiveData<>(Integer.MIN_VALUE);
    /**
     * Same "no floor known yet" marker as the destination floor.
     */
    private final MainLiveData<Integer> mVehicleFloorId = new MainLiveData<>(Integer.MIN_VALUE);
    private final MutableLiveData<Boolean> mIsShowWarningFloatPanel = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> mSdMapIsLoaded = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> mRealShowFullView = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> mIsClickGotoSummon = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> mIsConfirmCancelFavorite = new MainLiveData<>(false);
    private final MutableLiveData<CityItem> mSelectedParkingCityItem = new MutableLiveData<>();
    private final MutableLiveData<UAvpParkingAreaInfo> mSelectedParkingArea = new MutableLiveData<>();
    private final MainLiveData<ParkingOrder> mSelectedOrder = new MainLiveData<>();
    private final MainLiveData<ParkingOrder> mWaitPayOrder = new MainLiveData<>();
    private final MutableLiveData<Boolean> mIsValetCharge = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> mIsVPDDoubleCheckDialogShowing = new MutableLiveData<>();
    private final MutableLiveData<Boolean> mForceResumeCameraWhenVPDDoubleCheckDialogExit = new MutableLiveData<>();
    private final MutableLiveData<Boolean> mShowFrequentPlaceItems = new MainLiveData<>(true);
    private final MutableLiveData<Boolean> mShowChargingStationItems = new MainLiveData<>(false);
    private final MutableLiveData<Integer> mVPDDoubleCheckBtnStatus = new MutableLiveData<>();
    private final MutableLiveData<SlopeSituation> mEnterSlopeStatus = new MutableLiveData<>(new SlopeSituation());
    private final DeviceLocationListener mSvsMatchPointListener = new SvsMatchPointListener();
    public final MainLiveData<HumanRouteMatchResult> mHumanRouteMatchResult = new MainLiveData<>();
    private final RoadDegreeFilter mSVSNaviStableFrameUtil = new RoadDegreeFilter();
    private final MainLiveData<MapState> mainMapState = new MainLiveData<>();
    private final MainLiveData<EnvInfoDto> mVehicleCondition = new MainLiveData<>();
    private final MainLiveData<Boolean> mShowParkPicture = new MainLiveData<>();
    /**
     * Plain field rather than LiveData, so it is not observable and is only read and written by
     * this class's own code.
     */
    private boolean mShouldUpdatePic = true;
    private final MainLiveData<VehicleState> mVehicleState = new MainLiveData<>();
    private final MainLiveData<Boolean> mIsToAtAnchor = new MainLiveData<>(false);
    /**
     * The default hint text is read from resources when the view model is built, so it follows the
     * locale in effect at that moment.
     */
    private final MainLiveData<UavpGoHereInfo> mUavpGoHereInfo = new MainLiveData<>(
            new UavpGoHereInfo(ContextResources.getString(
                    R.string.hint_component_svs_search_and_collection)));
    private final MainLiveData<Boolean> rpaAvailable = new MainLiveData<>();
    private final MainLiveData<Boolean> rpaAuthorized = new MainLiveData<>();
    private final MainLiveData<UAvpPoint> carPoint = new MainLiveData<>();
    private final MessageController mMsgController;

    /**
     * Selects a map point, switching floors first when needed. Does nothing if no map info is
     * loaded yet, and only shows a warning toast when the floor id is unknown. The callback runs
     * only when selectPoint reports success.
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
                    if (selectPoint(type, pointType, elementId, targetPoint, desc) && selectCallback != null) {
                        selectCallback.callback();
                    }
                    // Removes itself after the first onCreate, so later map creations do not
                    // select the point again or fire the callback twice.
                    UAvpModule.mapManagement().removeMapLifecycleObserver(this);
                }
            }, false);
            // The observer must be registered before the floor switch, otherwise an onCreate fired
            // during the switch could be missed.
            UAvpModule.switchFloor(floorId, false);
        } else if (selectPoint(type, pointType, elementId, targetPoint, desc) && selectCallback != null) {
            // On the same floor, selection happens right away, but the callback is still posted to
            // the main thread so callers always get it there.
            com.huawei.ads.embed.ThreadUtils.runOnMain(new InterfaceRequestTask(selectCallback, 3));
        }
    }

    /**
     * Requests a target-marker refresh. Spot data that did not come from a spot selection is
     * ignored, and so is any update while the current spot data says the vehicle is already in its
     * last spot. Without spot data the refresh always happens.
     */
    public void updateTargetMarker(@NonNull SelectElement selectElement) {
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
        // postValue, so this may be called from any thread; several posts before the main thread
        // runs are merged into one delivery.
        this.mUpdateTargetMaker.postValue(true);
    }

    /**
     * With the back button shown, the icon returns to the person during an active SVS navigation,
     * otherwise to the vehicle. Without it, the icon chooses between a route overview (navigation
     * or plain) and a map overview.
     */
    private Drawable getControlMapVisualRes(boolean showBackButton, boolean hasRoute, boolean isSvsNavi) {
        if (showBackButton) {
            // Once SVS navigation has ended, the vehicle-centre icon is used even though isSvsNavi
            // is still true.
            return ContextResources.getDrawable(
                    isSvsNavi && !MapDataProxy.get().isSvsNaviEnd()
                            ? R.drawable.svs_my_location_small_icon : R.drawable.svg_ic_uavp_car_center);
        }
        return ContextResources.getDrawable(hasRoute
                ? isSvsNavi ? R.drawable.svg_ic_on_navi_overview : R.drawable.svg_ic_uavp_route_overview
                : R.drawable.svg_ic_uavp_map_overview);
    }

    /**
     * Text counterpart of getControlMapVisualRes. It does not look at hasRoute, so the overview
     * text depends only on isSvsNavi.
     */
    private String getControlMapVisualStr(boolean showBackButton, boolean isSvsNavi) {
        if (showBackButton) {
            return ContextResources.getString(isSvsNavi && !MapDataProxy.get().isSvsNaviEnd()
                    ? R.string.back_to_person : R.string.back_to_vehicle);
        }
        return ContextResources.getString(isSvsNavi ? R.string.svs_route_overview : R.string.vpd_map_overview);
    }

    public BaseUAvpViewModel(@NonNull Application application) {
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
        // Starts with a distance of 9999, so no distance-based check passes before a real
        // measurement arrives.
        mVehicleDeviceDistance = new MainLiveData<>(new VehicleDistanceInfo(0.0f, 9999.0f));
        mIsVpdDistanceComplianceSatisfied = new MainLiveData<>();
        mVehicleNaviMatchInfo = new MainLiveData<>();
        mSsState = new MainLiveData<>();
        mIsExitBtnClick = new MainLiveData<>(false);
        mIsSelectByFinishPage = new MainLiveData<>(false);
        mErrorExitTxt = new MainLiveData<>();
        mBottomSheetShow = new MainLiveData<>();
        // Counter starts at 1, not 0.
        mUpdateOrderTimeCount = 1;
        // Default location city, used until a real location city is set.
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
        // Bound to the main looper, so anything posted through it runs on the UI thread.
        mMainHandler = new Handler(Looper.getMainLooper());
        mInTaskLogCnt = 0L;
        mCompositeDisposable = new DisposableGroup();
        taskRegistry = new RxTaskRegistry();
        // Retries the pre-calculated path only when the module reports state 2 and the vehicle has
        // a known real state that is neither STANDBY nor in a task. Either way it then stops the
        // thread and sets the flag to -1, so each scheduled run tries at most once.
        mPreCalcPathRunnable = new Runnable() {
            @Override
            public void run() {
                if (UAvpModule.getHasPreCalcPath() == 2 &&
                        mUAvpRealState.getValue() != null && mUAvpRealState.getValue() != UAvpRealState.STANDBY &&
                        !mUAvpRealState.getValue().isInTask()) {
                    UAvpModule.sendCommand(Command.RETRY_PRE_CALC_PATH);
                }
                stopThread("observerCarPreCalcPath-postDelayed exec");
                // Reset after the check, so a later run only retries again if the flag is set to 2
                // once more.
                UAvpModule.setIsHasPreCalcPath(-1);
            }
        };
        mCurTaskId = new MainLiveData<>();
        // "-1" is the starting picture id, set before any picture has been received.
        mPicId = new MainLiveData<>("-1");
        mNewPicMsgState = new MainLiveData<>(NewPicMsgState.NONE);
        mIsQuickExitFinish = false;
        mIsCloudTaskState = new MainLiveData<>();
        mVpdTaskStartTime = null;
        mIsFinishSummonTask = new MainLiveData<>();
        mChargeTaskInfoVo = new MainLiveData<>();
        mDelayLockBplState = new ViewModelRunnable(this, 2);
        mIsUserFinishChargeWhenGo = false;
        lastChargeLaunchTime = 0L;
        // The controller must exist before initShowFullVideo below, which reads its gear value.
        this.mMsgController = new MessageController();
        this.mUserAction = new UserActionViewModel();
        this.mViewAction = new NaviViewModel();
        // Clears the global charge-task state for each new view model instance.
        GlobalUAvpRealStateConfig.setChargeTaskState(0);
        // Battery source is set up before the view actions below are given mUserAction.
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
        model.handleSwitchFloor(view, floorId, switched);
    }

    public static void dispatchCarRouteStatusMsg(BaseUAvpViewModel model, TransactionMsg msg) {
        model.handleCarRouteStatusMsg(msg);
    }

    /**
     * Whatever the handler throws is passed through rethrow and thrown again, so the caller still
     * sees the failure.
     */
    public static void dispatchParkingAreaData(BaseUAvpViewModel model, CurrentParkingAreaDataTopic topic) {
        try {
            model.handleParkingAreaData(topic);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static void dispatchModuleTopic(BaseUAvpViewModel model, ModuleTopic topic) {
        try {
            model.handleModuleTopic(topic);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static void dispatchRecordChanged(BaseUAvpViewModel model, RecordChangeEvent event) {
        model.onRecordChanged(event);
    }

    public static void dispatchModuleMessage(BaseUAvpViewModel model, ModuleMessage message) {
        try {
            model.handleModuleMessage(message);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static void dispatchParkingPaymentMsg(BaseUAvpViewModel model, TransactionMsg msg) {
        model.handleParkingPaymentMsg(msg);
    }

    public static void dispatchModuleState(BaseUAvpViewModel model, ModuleState state) {
        try {
            model.handleModuleState(state);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static void dispatchParkingPaymentInfo(BaseUAvpViewModel model, ParkingPaymentTopic topic, ParkingPaymentInfo2 info) {
        model.handleParkingPaymentInfo(topic, info);
    }

    public static void dispatchUpdateParkingPaymentTopic(BaseUAvpViewModel model, ParkingPaymentTopic topic) {
        model.onUpdateParkingPaymentTopic(topic);
    }

    public static void dispatchOperateClick(BaseUAvpViewModel model, SelectElement selectElement) {
        model.handleOperateClick(selectElement);
    }

    public static void dispatchTrackingLines(BaseUAvpViewModel model, TrackingLinesResult result) {
        model.handleTrackingLines(result);
    }

    public static void dispatchTaskInfo(BaseUAvpViewModel model, TaskInfoUpdate update) {
        model.handleTaskInfo(update);
    }

    public static void dispatchQueryRouteResult(BaseUAvpViewModel model, Boolean result) {
        model.handleQueryRouteResult(result);
    }

    public static void dispatchMapViewEvent(BaseUAvpViewModel model, UAvpMapView view, int eventType, MapViewEvent event) {
        model.handleMapViewEvent(view, eventType, event);
    }

    public static void dispatchButtonState(BaseUAvpViewModel model) {
        model.handleButtonState();
    }

    public static void dispatchNetWorkMsgUpdate(BaseUAvpViewModel model, int networkState) {
        model.onNetWorkMsgUpdate(networkState);
    }

    public static void dispatchParkingPaymentOrder(BaseUAvpViewModel model, ParkingOrder order) {
        model.handleParkingPaymentOrder(order);
    }
}
