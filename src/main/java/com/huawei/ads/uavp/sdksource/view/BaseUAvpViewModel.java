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
import com.huawei.ads.embed.KpiReporter2;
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
import com.huawei.ads.embed.SelectUiInfo;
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

/**
 * View model shared by the parking pages. It holds page, vehicle, map, charging and task state as
 * LiveData and handles map marker and route card clicks. MainLiveData fields are read by the UI,
 * while mUpdateTargetMaker carries the pending target marker refresh between
 * notifyUpdateMapMarkers and updateMapFavoriteInfo.
 */
public class BaseUAvpViewModel extends BaseViewModel implements ControlClickListener {
    private static final String TAG = "BaseUAvpViewModel";

    /**
     * One hour in milliseconds: 60 * 60 * 1000 = 3,600,000.
     */
    private static final Long BAD_NETWORK_WAIT_TIME = 60 * 60 * 1000L;

    private static final int SVS_NAVI_MATCH_DISTANCE = 15;

    private static final String SHANGHAI_CITY_CODE = "A72";

    /**
     * Eight seconds in milliseconds.
     */
    private static final long CAR_PRE_CALC_PATH_WAIT_TIME = 8000L;
    /**
     * Five seconds, counted down in 1000 ms steps, which gives 5 ticks.
     */
    private static final int TRACK_LINE_ONLY_TIPS_TIMER_DELAY_TIME = 5 * 1000;
    private static final int TRACK_LINE_ONLY_TIPS_TIMER_DELAY_STEP = 1000;
    public final NaviViewModel mViewAction;
    final UserActionViewModel mUserAction;

    public final MainLiveData<HumanRouteMatchResult> mHumanRouteMatchResult;
    private Runnable mDelayedRunnable;

    private Handler mSubHandler;
    private HandlerThread handlerThread;
    private ParkingCityInfo mParkingCity;

    private final MainLiveData<MapState> mainMapState;

    private ParkingLightResultListener mParkingLightResultListener;
    /**
     * 处理收藏地点相关信息
     */
    private SuccessListener<Boolean> mHandleChargeSpotFavoriteListener;
    private NormalAvpMapLeaveHelper mNormalAvpMapLeaveHelper;
    private NonVpdMapDownloadHelper mNonVpdMapDownloadHelper;
    private NonVpdMapRemoveHelper mNonVpdMapRemoveHelper;
    private NonVpdVehiclePositionUpdater mNonVpdVehiclePositionUpdater;
    private DataConvertListener mMapDataConvertListener;
    private MyOnCarSpotListener mOnCarSpotListener;

    private Runnable mParkSlotV2TipsTimer;

    private CityItem mLocationCityItem;

    private boolean mIsInit;
    private SelectElement mWaitConfirmElement;

    private final MainLiveData<UavpPageState> mUavpPageState = new MainLiveData<>(UavpPageState.DEFAULT);
    private final MutableLiveData<UAvpRealState> mUAvpRealState = new MutableLiveData<>(UAvpRealState.OFF);
    private final MutableLiveData<NonVpdRealState> mNonVpdRealState = new MutableLiveData<>(NonVpdRealState.OFF);
    private final MutableLiveData<Boolean> mUpdateTargetMaker = new MutableLiveData<>();
    private final MainLiveData<List<UAvpFavoriteInfo>> mMapMarkers = new MainLiveData<>();
    private final MutableLiveData<List<FrequentPlaceItem>> mCollectionItems = new MutableLiveData<>();

    // 保存请求结果
    private final MutableLiveData<TransactionMsg> mInitResult = new MutableLiveData<>(TransactionMsg.loadingMsg());
    // 是否强制显示错误页面
    private final MainLiveData<Boolean> mForceShowErrorPage;
    private final MutableLiveData<MainPageMapMode> mMainPageMapMode = new MutableLiveData<>(MainPageMapMode.INIT_LOADING);

    private final MutableLiveData<Long> mTorId;
    private final MutableLiveData<Integer> mUAvpCommand;
    private final MutableLiveData<List<AvpPncWarnInfo>> mWarnInfos;

    // 保存获取图片返回结果
    private final MutableLiveData<TransactionMsg> mDownPicMsg;
    private final MutableLiveData<TransactionMsg> mDownCommonPicMsg;

    // 是否支持停车缴费
    private final MutableLiveData<Boolean> mIsSupportParkingPayment;

    private final MutableLiveData<Pair<TaskStatisticsDto, Integer>> mRemoteStatistics;
    private final MutableLiveData<TaskStatisticsDto> mLocalStatistics;
    private final MutableLiveData<RouteCardAction> mTask;
    private final MutableLiveData<Integer> mNetWorkState;
    private final MutableLiveData<MapInfo> mMapInfo;
    private final MutableLiveData<Boolean> mInitRetryShowLoading;
    final MutableLiveData<Boolean> mIsBeginCharge;

    private final MutableLiveData<Boolean> mIsChargeWaitSendPowerOn;
    private final MutableLiveData<Integer> mChargingState;

    // 充电task id
    private final MutableLiveData<String> mChargeTaskId;
    private final MutableLiveData<Boolean> mIsResetVpdAfterChargePark;

    private final MainLiveData<Boolean> mIsWrongTime;
    // 当前泊车指令状态
    private final MutableLiveData<Integer> mCommandState;
    private final MutableLiveData<Boolean> mShowTopBarView;
    private final MutableLiveData<Boolean> mShowTopPanel;
    private final MutableLiveData<Boolean> mShowBottomPanel;
    // 当前是否显示没有头部信息的Fragment
    private final MutableLiveData<Boolean> mShowNoTopPanelFragment;
    // 上一次泊车的详情数据
    private final MainLiveData<LastInSpotData> mLastInSpotData;
    private final MainLiveData<ParkingPaymentInfo2> mParkingPaymentSupportedInfo;
    private final MainLiveData<AgreementContentInfo> mAgreementContentInfo;
    private final MainLiveData<Boolean> mIsFromNoVpdHomeSearch;
    private final MainLiveData<Boolean> mBindTsp;
    private final MainLiveData<Boolean> mSmsNeedBind;
    private final MainLiveData<ActiveControlVideoEnum> mIsActiveReleaseVideo;
    private final MainLiveData<AgreementChargeDto> mAgreeChargeLive;
    private final MainLiveData<Boolean> mDownloadMapError;

    private final MainLiveData<Boolean> mIsParkTaskFinish;
    private final MutableLiveData<Boolean> mIsVehiclePowerOn;
    private final MainLiveData<Integer> mDestinationFloorId;
    private final MainLiveData<Integer> mVehicleFloorId;
    private final MutableLiveData<Boolean> mIsShowWarningFloatPanel;

    private final MutableLiveData<Boolean> mSdMapIsLoaded;

    /**
     * 是否真正显示全览地图
     */
    private final MutableLiveData<Boolean> mRealShowFullView;

    private final MutableLiveData<Boolean> mIsClickGotoSummon;
    private final MutableLiveData<Boolean> mIsConfirmCancelFavorite;
    private final MutableLiveData<CityItem> mSelectedParkingCityItem;
    private final MutableLiveData<UAvpParkingAreaInfo> mSelectedParkingArea;
    /*
     * 当前选中的订单
     */
    private final MainLiveData<ParkingOrder> mSelectedOrder;
    /*
     * 待缴费订单
     */
    private final MainLiveData<ParkingOrder> mWaitPayOrder;
    private final MutableLiveData<Boolean> mIsValetCharge;
    /**
     * VPD二次确认框是否在展示
     */
    private final MutableLiveData<Boolean> mIsVPDDoubleCheckDialogShowing;
    /**
     * 关闭VPD的 二次确认框后是否在主页面的生命周期中强制resume camera
     */
    private final MutableLiveData<Boolean> mForceResumeCameraWhenVPDDoubleCheckDialogExit;

    private final MutableLiveData<Boolean> mShowFrequentPlaceItems;
    private final MutableLiveData<Boolean> mShowChargingStationItems;
    /**
     * VPD二次确认框按钮状态
     */
    private final MutableLiveData<Integer> mVPDDoubleCheckBtnStatus;
    private final MutableLiveData<SlopeSituation> mEnterSlopeStatus;

    private final DeviceLocationListener mSvsMatchPointListener;

    private final RoadDegreeFilter mSVSNaviStableFrameUtil;
    private final MainLiveData<VehicleState> mVehicleState;

    /**
     * 是否需要更新图片
     */
    private boolean mShouldUpdatePic;

    /**
     * 是否显示查看停车照片按钮
     */
    private final MainLiveData<Boolean> mShowParkPicture;
    private String mFsmId;
    private final MainLiveData<EnvInfoDto> mVehicleCondition;
    private final MainLiveData<UavpGoHereInfo> mUavpGoHereInfo;
    private final MainLiveData<Boolean> mIsToAtAnchor;
    private final MainLiveData<Boolean> rpaAvailable;
    private final MainLiveData<Boolean> rpaAuthorized;
    private final Handler mMainHandler;
    private final MainLiveData<UAvpPoint> carPoint;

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

    private final MainLiveData<SsStateDto> mSsState;
    private final MainLiveData<Boolean> mIsExitBtnClick;
    private final MainLiveData<Boolean> mIsSelectByFinishPage;

    private final MainLiveData<String> mErrorExitTxt;
    private final MainLiveData<Boolean> mBottomSheetShow;

    private int mUpdateOrderTimeCount;
    private final MutableLiveData<Boolean> mChargeTimeoutState;
    private final MutableLiveData<Boolean> mShowFrequentWidgetLoading;
    private final MainLiveData<Boolean> mIsLoadingForPrivacyQuery;

    private boolean mIsPrivacyPassed;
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
    private final MainLiveData<SelectUiInfo> mCurSelectUiInfo;
    private final MainLiveData<Boolean> mIsPoseCardLocked;
    private final MainLiveData<Boolean> mIsPoseCardMsgSame;
    private final MainLiveData<Boolean> mIsCarInSlot;

    // 是否由选择车位触发BPL
    private final MainLiveData<Boolean> mIsBplTriggerBySelectSlot;
    private boolean mIsChangeFullPose;
    private boolean mIsAccountSameUnderNoAuthLoc;
    private final MainLiveData<Boolean> mBottomSheetCollapsed;

    private boolean mIsStartPolling3min;
    private SuccessListener<Object> mDiscontinueChargingListener;
    private SimpleCallback2 mArBtnTriggerCallback;
    private Callback3<ArUserLocResultDto> mArUserLocObtainedCallback;
    private SimpleCallback2 mArUserLocFailureCallback;
    private SimpleCallback2 mDestroyRtcAndWSCallback;
    private long mUpdatePoseInfoBranch1Cnt;
    private long mUpdatePoseInfoBranch2Cnt;

    private long mInTaskLogCnt;
    public boolean mIsUserFinishChargeWhenGo;
    private long lastChargeLaunchTime;
    private DisposableGroup mCompositeDisposable;
    private final RxTaskRegistry taskRegistry;

    private final Runnable mPreCalcPathRunnable;

    private Runnable mPolling3minRunnable;

    private final MainLiveData<String> mCurTaskId;
    private final MainLiveData<String> mPicId;
    private final MainLiveData<NewPicMsgState> mNewPicMsgState;

    private boolean mIsQuickExitFinish;
    private final MainLiveData<Boolean> mIsCloudTaskState; // 是否为云端任务
    private Long mVpdTaskStartTime;

    private final MainLiveData<Boolean> mIsFinishSummonTask;
    private final MainLiveData<AvpChargeTaskInfoRes> mChargeTaskInfoVo;
    private final Runnable mDelayLockBplState;
    private CountTimer mBadNetworkCheckTimer;
    private CountTimer mQueryRouteTimer;
    private final MessageController mMsgController;
    private CountTimer mNotAuthWsControlTimer;

    public Drawable getControlMapVisualRes(boolean isChecked, ElementRoute route, ElementHumanRoute humanRoute,
            MapState mapState, Boolean isEnabled) {
        boolean hasRoute = humanRoute != null || route != null;
        // 仅有SD地图时使用固定的显示资源
        if (mapState != null && MapState.isOnlySd(mapState.getMapEnum())) {
            LogUtil2.i("BaseUAvpViewModel", "getControlMapVisualRes isOnlySdMap");
            return getControlMapVisualRes(true, false, false);
        }
        // A null isEnabled is treated as disabled. A route counts if either the vehicle route or
        // the human route is present.
        return getControlMapVisualRes(isChecked, hasRoute, Boolean.TRUE.equals(isEnabled));
    }

    public String getControlMapVisualStr(boolean isChecked, MapState mapState, Boolean isEnabled) {
        // On an SD-only map the text is always the checked, disabled variant.
        if (mapState != null && MapState.isOnlySd(mapState.getMapEnum())) {
            LogUtil2.i("BaseUAvpViewModel", "getControlMapVisualStr isOnlySdMap");
            return getControlMapVisualStr(true, false);
        }
        // A null isEnabled is treated as disabled.
        return getControlMapVisualStr(isChecked, Boolean.TRUE.equals(isEnabled));
    }

    public void notifyUpdateMapMarkers() {
        notifyUpdateMapMarkers(UAvpModule.getRecords());
    }

    public void onCalculateRouteClick(RouteCardAction routeCardAction) {
        onCalculateRouteClick(routeCardAction, true);
    }

    public void selectMapPoint(int type, int subType, int pointType, long elementId, UAvpPoint targetPoint, String desc) {
        // A type of 0 keeps the finish-page and select-slot BPL flags. Any other type clears both
        // before selecting.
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
        // The perception-spot flag stays false when there is no target data. It is only used for
        // KPI reporting.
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
        // The slot check applies only when slot V2 is supported, the BPL was triggered by
        // selecting a slot, the target is a V2 slot and the car is not in it. In that path the
        // route is never calculated here. Statuses other than the two handled below do nothing at
        // all.
        if (VpdUtils.isSupportSlotV2 && isBplTriggerBySelectSlot && (isSlotV2 && !isCarInSlot)) {
            // When the slot is disabled, a toast has already been shown and the click is dropped.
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
            // Under this status, going to park is only marked as clicked when WS/RTC connection is
            // not forbidden and there is no slot tip to show. Each blocking case resets the
            // clicked flag, shows a toast and reports a failed nearby-park KPI with code 4099.
            if (parkSlotStatus == 1) {
                String tips = mSlotV2Tips.getValue();
                if (VpdUtils.isForbidWsRtcConnect) {
                    setIsGoParkSlotV2Clicked(false);
                    ToastUtil.showUiToast(ContextResources.getString(R.string.vpd_connect_occupied_error_tip));
                    KpiReporter2.kpiReportNearByPark("failed", 4099, isPerceptionSpot);
                } else if (ValidationUtils.isNotEmpty(tips)) {
                    setIsGoParkSlotV2Clicked(false);
                    ToastUtil.showUiToast(tips);
                    KpiReporter2.kpiReportNearByPark("failed", 4099, isPerceptionSpot);
                } else {
                    setIsGoParkSlotV2Clicked(true);
                }
            }
        } else {
            onActualCalcRouteClick(routeCardAction, isForceCalc);
        }
    }

    public void notifyUpdateMapMarkers(List<UAvpFavoriteInfo> sources) {
        final MapInfo curParkingMapInfo = mMapInfo.getValue();
        // Without map info for the current parking lot there is no floor to filter by. Nothing is
        // published, so the markers shown before stay as they are.
        if (curParkingMapInfo == null) {
            return;
        }

        // A null source list is treated as empty, which publishes an empty marker list and clears
        // the markers.
        List<UAvpFavoriteInfo> records = sources == null ? new ArrayList<>() : sources;
        final int floorId = curParkingMapInfo.getFloorId();

        // 只保留当前楼层的记录，并过滤本地推荐车位
        List<UAvpFavoriteInfo> targets = new ArrayList<>(records.size());
        // Records from other floors and local recommended spots are skipped. The new list is
        // presized to the source size because it can only shrink.
        for (UAvpFavoriteInfo record : records) {
            if (floorId != record.getFloor()) {
                continue;
            }
            if (record.isRecommend() && record.isFromLocal()) {
                continue;
            }
            targets.add(record);
        }

        // With no selected element, isUpdateTarget keeps the current live value and no selection
        // update happens.
        SelectElement element = mViewAction.getSelectedElement().getValue();
        Boolean isUpdateTarget = mUpdateTargetMaker.getValue();
        if (element != null) {
            UAvpFavoriteInfo e = null;
            for (UAvpFavoriteInfo info : targets) {
                if (element.getRecordId() == info.getIds()) {
                    e = info;
                    // The break right after the removal stops the for-each loop before its
                    // iterator advances again. Removing from targets and then continuing the loop
                    // would throw ConcurrentModificationException.
                    if (element.getLastInSpotData() == null || element.getLastInSpotData().isFromSelectSpot()) {
                        targets.remove(info);
                    }
                    break;
                }
            }
            boolean hasElement = false;
            // The record may have been filtered out above, because it is on another floor or is a
            // local recommendation. In that case it is looked up again in the module by point type
            // and record id.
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
            // The target marker update is forced on only when an element was resolved and it has
            // no last in-spot data. In every other case the value already held in
            // mUpdateTargetMaker is written back unchanged, and it may be null.
            if (element.getLastInSpotData() == null && hasElement) {
                isUpdateTarget = true;
            }
        }
        // The target marker flag is only published while no route exists. Once a route is set,
        // this method leaves the flag alone.
        if (mUserAction.getRoute().getValue() == null) {
            MainLiveData.updateValue(mUpdateTargetMaker, isUpdateTarget);
        }

        LogUtil2.i("BaseUAvpViewModel", "notifyUpdateMapMarkers size=" + targets.size());
        // The filtered list is always published, even when it is empty.
        mMapMarkers.updateValue(targets);
    }

    /**
     * The single-argument form always asks for the camera to be force-resumed when the dialog
     * closes.
     */
    public void setIsVPDDoubleCheckDialogShowing(Boolean isVPDDoubleCheckDialogShowing) {
        setIsVPDDoubleCheckDialogShowing(isVPDDoubleCheckDialogShowing, true);
    }

    public void setIsVPDDoubleCheckDialogShowing(Boolean isVPDDoubleCheckDialogShowing, Boolean shouldForceResumeCamera) {
        mIsVPDDoubleCheckDialogShowing.postValue(isVPDDoubleCheckDialogShowing);
        // The force-resume flag is written only once per dialog session. It is set on the first
        // close while the flag is still null, so a later close cannot overwrite it until it is
        // reset. postValue is asynchronous, so getValue can still return null if two calls arrive
        // before the main thread applies the first post.
        if (mForceResumeCameraWhenVPDDoubleCheckDialogExit.getValue() == null && shouldForceResumeCamera != null
                && Boolean.FALSE.equals(isVPDDoubleCheckDialogShowing)) {
            mForceResumeCameraWhenVPDDoubleCheckDialogExit.postValue(shouldForceResumeCamera);
        }
        // Opening the dialog with a null force-resume argument clears the stored flag, which lets
        // the next close set it again.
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
     * Nothing is drawn without a map view and a target.
     */
    private void updateMapFavoriteInfo(UAvpMapView fragment, TargetData targetData, boolean fullScreen) {
        if (fragment == null || targetData == null) {
            return;
        }
        UAvpFavoriteInfo info = ParkingElementHelper.findFavorite(targetData);
        // A favorite outside full screen is drawn as a map marker. Otherwise the point tag is
        // hidden first and, outside full screen only, shown again, so full screen ends with the
        // tag hidden.
        if (!fullScreen && info != null) {
            BindAdapterUtil.upsertMapMarker(fragment, info);
        } else {
            fragment.getUAvpMap().hidePointTag(targetData, true);
            if (!fullScreen) {
                fragment.getUAvpMap().showPointTag(targetData);
            }
        }
        // The target-point marker is always removed and the update flag cleared, whichever branch
        // ran. This keeps a pending target marker update from redrawing it.
        fragment.getUAvpMap().removeMarker(targetData.getTargetPoint());
        MainLiveData.updateValue(mUpdateTargetMaker, false);
    }

}
