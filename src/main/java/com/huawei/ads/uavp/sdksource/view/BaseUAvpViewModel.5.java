package com.huawei.ads.uavp.sdksource.view;

import android.os.Handler;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import com.huawei.ads.embed.ParkSpot;
import com.huawei.ads.embed.GlobalUAvpRealStateConfig;
import com.huawei.ads.embed.VpdHeartUtils;
import com.huawei.ads.embed.ToastUtil;
import com.huawei.ads.embed.KpiReporter;
import com.huawei.ads.embed.VpdUtils;
import com.huawei.ads.embed.ParkingPaymentInfo2;
import com.huawei.ads.embed.ObjectPoolFactory;
import com.huawei.ads.embed.ParkingPaymentInfo3;
import com.huawei.ads.embed.ValidationUtils;
import com.huawei.ads.embed.ParkingMatchResult;
import com.huawei.ads.embed.SuccessListener;
import com.huawei.ads.embed.RouteCardAction;
import com.huawei.ads.embed.WarnTipUtils;
import com.huawei.ads.embed.TransactionMsg;
import com.huawei.ads.embed.MapInfo;
import com.huawei.ads.embed.CarFloorManager;
import com.huawei.ads.embed.DataConvertListener;
import com.huawei.ads.embed.SelectElement;
import com.huawei.ads.embed.UserActionViewModel;
import com.huawei.ads.embed.ParkingOrder;
import com.huawei.ads.embed.NaviViewModel;
import com.huawei.ads.embed.FloorInfo;
import com.huawei.ads.embed.TargetData;
import com.huawei.ads.embed.ConditionTransactionMsg;
import com.huawei.ads.embed.LogUtil2;
import com.huawei.ads.embed.VehicleWorkState;
import com.huawei.ads.embed.ContextResources;
import com.huawei.ads.embed.MapState;
import com.huawei.ads.embed.UAvpModule;
import com.huawei.ads.embed.ButtonStateTopic;
import com.huawei.ads.embed.ParkingElementHelper;
import com.huawei.ads.embed.ParkSlotInfo2;
import com.huawei.ads.embed.ControlClickListener;
import com.huawei.ads.embed.MainPageState;
import com.huawei.ads.location.listener.DeviceLocationListener;
import com.huawei.ads.location.loc.locationTopic.CurrentParkingAreaDataTopic;
import com.huawei.ads.location.loc.locationTopic.DeviceLocationTopic;
import com.huawei.ads.location.model.bean.UAvpParkingAreaInfo;
import com.huawei.ads.location.utils.OptionalUtils;
import com.huawei.ads.uavp.controlcommon.bean.bo.UavpGoHereInfo;
import com.huawei.ads.uavp.controlcommon.bean.bo.VehicleDrivingInfo;
import com.huawei.ads.uavp.controlcommon.bean.bo.VehicleStateInfo;
import com.huawei.ads.uavp.controlcommon.bean.enums.Command;
import com.huawei.ads.uavp.controlcommon.bean.enums.UAvpTaskType;
import com.huawei.ads.uavp.controlcommon.bean.enums.VehicleState;
import com.huawei.ads.uavp.sdksource.base.BaseViewModel;
import com.huawei.ads.uavp.sdksource.base.MainLiveData;
import com.huawei.ads.uavp.sdksource.tag.WarnUiType;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpChargeTaskInfoRes;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.FailureReasonPropertiesDto;
import com.huawei.ads.uavp.servicecommon.core.config.UAvpConfig;
import com.huawei.ads.uavp.uavpbase.enums.MainPageMapMode;
import com.huawei.ads.uavp.uavpbase.enums.UAvpRealState;
import com.huawei.ads.uavp.uavpbase.utils.timer.CountTimer;
import com.huawei.ads.uavp.video.rtsa.RTSACommonChannel;
import com.huawei.ads.uavp.viewcommon.uavpmap.UAvpMapView;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;
import com.huawei.releaseadssdk.R;

import java.util.ArrayList;
import java.util.List;

public class BaseUAvpViewModel extends BaseViewModel implements ControlClickListener {
    private static final String TAG = "BaseUAvpViewModel";

    private static final long WAIT_LOCK_BPL = 3000;

    // 延迟执行预算路任务的时间
    private static final long CALL_PRE_CALC_PATH_DELAY_MS = 8000;

    private static final long QUERY_ROUTE_TIME = 3000;

    private final MutableLiveData<UAvpRealState> mUAvpRealState = new MutableLiveData<>(UAvpRealState.OFF);

    private final MutableLiveData<MainPageMapMode> mMainPageMapMode = new MutableLiveData<>(MainPageMapMode.INIT_LOADING);

    /**
     * 统一执行的任务
     */
    private final MutableLiveData<RouteCardAction> mTask;

    /**
     * 加载地图
     */
    private final MutableLiveData<MapInfo> mMapInfo;

    private final MainLiveData<ParkingPaymentInfo2> mParkingPaymentSupportedInfo;

    private final MainLiveData<Integer> mDestinationFloorId;

    private final MainLiveData<Integer> mVehicleFloorId;

    private final MutableLiveData<Boolean> mSdMapIsLoaded;

    /**
     * 注册选车 SdMap matchPoint 监听器
     */
    private final DeviceLocationListener mSvsMatchPointListener;

    private final MainLiveData<MapState> mainMapState;

    private final MainLiveData<VehicleState> mVehicleState; // 车辆状态

    private final MainLiveData<UavpGoHereInfo> mUavpGoHereInfo;

    /**
     * 当前停车场信息
     */
    private final MainLiveData<UAvpParkingAreaInfo> mCurrentParkinglotInfo;


    /**
     * 地图上选中的车位信息
     */
    private final MainLiveData<ParkSlotInfo2> mCurSelectUiInfo;

    private final Handler mMainHandler;

    private Handler mSubHandler;

    private long mInTaskLogCnt;

    private final Runnable mPreCalcPathRunnable;

    private final Runnable mDelayLockBplState;

    final UserActionViewModel mUserAction;

    public final NaviViewModel mViewAction;

    private DataConvertListener mMapDataConvertListener; // 坐标系转换监听器

    private SuccessListener<Object> mDiscontinueChargingListener; // 中断充电通知

    private CountTimer mQueryRouteTimer; // 查询路网节点计时器

    /**
     * The local button state is updated before command management is told.
     */
    private void onButtonStateTopic(ButtonStateTopic buttonStateT) throws Throwable {
        if (buttonStateT != null) {
            onButtonStateUpdate(buttonStateT.getButtonState());
            UAvpModule.vehicleCommandManagement().notifyButtonStateUpdate(buttonStateT);
        }
    }

    /**
     * A condition message sets the init result and stops the bad-network timer; loading is hidden
     * only when the flag is exactly true.
     */
    private void onMainPageStateTopic(MainPageState mainPageState) throws Throwable {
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

    /**
     * A new click stops the pending pre-calculation observer; null or false is ignored.
     */
    private void onNewClickTopic(Boolean isNewClick) {
        if (Boolean.TRUE.equals(isNewClick)) {
            stopCarPreCalcPathObserver("CarPreCalcPath-isNewClick", true);
        }
    }

    private void onCurrentParkingAreaTopic(CurrentParkingAreaDataTopic currentParkingAreaT) throws Throwable {
        mCurrentParkinglotInfo.postValue(currentParkingAreaT == null ? null : currentParkingAreaT.getCurrentParkingArea());
    }

    private void onSwitchFloorTopic(UAvpMapView uAvpMapView, int floor, boolean isCarAtNoVpdSupportFloor) {
        LogUtil2.info(TAG, "switchFloorListener => floor = ", floor, ", isCarAtNoVpdSupportFloor = ", isCarAtNoVpdSupportFloor);
        // The floor is written into the current map info and the same object is pushed again, so
        // observers see the changed floor; a null map info is pushed as null.
        if (mMapInfo.getValue() != null) {
            mMapInfo.getValue().setFloorId(floor);
        }
        MainLiveData.updateValue(mMapInfo, mMapInfo.getValue());
        setShowBottomPanel(true, "SwitchFloorNotify");

        // Clearing element clickability here keeps elements unclickable after a floor switch while
        // the floor manager says the map cannot be clicked.
        if (!CarFloorManager.getInstance().isMapCanClick()) {
            LogUtil2.info(TAG, "setSwitchFloorListener => setMapCanClick");
            uAvpMapView.getUAvpMap().setAllElementClickable(false);
        }

        onVpdFloorSwitchUpdate(isCarAtNoVpdSupportFloor);

        RouteCardAction task = mTask.getValue();
        // Falls back to the shared current task when no task has been set yet.
        UAvpTaskType taskType = (task == null ? Task.get() : task).getTaskType();
        setTaskType(taskType);

        MainPageMapMode mapMode = getMainPageMapMode().getValue();
        // The toast appears only when clicks are forbidden and SVS path usage is on, but map
        // clicks are disabled whenever the helper forbids them.
        boolean isMustPickFloorSameToVehicleFloor = ParkingElementHelper.isMapClickForbidden(mapMode, isOpenSvsPathUsage());
        if (isMustPickFloorSameToVehicleFloor && isOpenSvsPathUsage()) {
            String mustPickVPDSupportFloorHint = ContextResources.getString(R.string.vpd_must_choose_same_floor_target);
            ToastUtil.showUiToast(mustPickVPDSupportFloorHint);
        }
        setMapClickAttrs(!isMustPickFloorSameToVehicleFloor, getUserAction().getMapView().getUAvpMap());
    }

    /**
     * Logs the previous loaded value, then posts true asynchronously.
     */
    private void onUAvpSdMapLoaded() {
        LogUtil2.info(TAG, "initUAvp sd is loaded" + mSdMapIsLoaded.getValue());
        mSdMapIsLoaded.postValue(true);
    }

    /**
     * The lock flag is always cleared, but the KPI failure report is sent only when the real state
     * is still OFF when the window ends.
     */
    private void onBplLockTimeout() {
        VpdUtils.setIsNeedLockBplState(false);
        if (mUAvpRealState.getValue() != UAvpRealState.OFF) {
            return;
        }
        FailureReasonPropertiesDto kpi = new FailureReasonPropertiesDto();
        kpi.setFailureReason(6);
        UAvpModule.serviceManagement().kpiReport("30309", kpi, "failed");
    }

    private void onButtonStateExecute() {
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

    /**
     * Click type 2 or 4 selects SUMMON; every other value selects PARK.
     */
    private void onParkingClickType(int clickType) {
        setTaskType(clickType == 2 || clickType == 4
                ? UAvpTaskType.SUMMON : UAvpTaskType.PARK);
        onCalculateRouteClick(_getCurrentTask());
    }

    /**
     * The info object goes back to the pool after it is handled, so it must not be kept past this
     * call.
     */
    private void onDrivingInfoTask(VehicleDrivingInfo dInfo) {
        handleVehicleDrivingInfo(dInfo);
        ObjectPoolFactory.recycle(dInfo);
    }

    /**
     * As with driving info, the state info is recycled once handled and must not be kept.
     */
    private void onStateInfoTask(VehicleStateInfo sInfo) {
        handleVehicleStateInfo(sInfo);
        ObjectPoolFactory.recycle(sInfo);
    }

    private void onFloorInfoTask(FloorInfo fInfo) {
        // The map is switched to the vehicle floor before the vehicle floor id is published.
        UAvpModule.switchFloor(fInfo.getCurrentFloor(), true);
        mVehicleFloorId.updateValue(fInfo.getCurrentFloor());
    }

    private void onParkingPaymentTopic(ParkingPaymentInfo3 parkingPaymentInfo3T, ParkingPaymentInfo2 origSupportedInfo) {
        ParkingPaymentInfo2 newSupportedInfo = parkingPaymentInfo3T.getParkingPaySupportInfo();
        // Marked as initialised before it is stored and compared.
        newSupportedInfo.setIsInit(true);
        // The previous value is read before it is replaced, so the KPI is reported only when the
        // new info differs.
        ParkingPaymentInfo2 supportedInfo = mParkingPaymentSupportedInfo.getValue();
        setParkingPaymentSupportedInfo(newSupportedInfo);
        if (!newSupportedInfo.equals(supportedInfo)) {
            KpiReporter.kpi31001(newSupportedInfo);
        }
        // Without both agreement and registration the waiting order and its delayed runnable are
        // cleared; with both, unpaid orders are queried. Exactly one of the two branches runs.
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

    /**
     * Copies the target and tags it with roadTag, keeping sid, vector road infos and the original
     * road point; the coordinate conversion listener is dropped once the road point is built.
     */
    private TargetData selectRoadPoint(String roadTag, TargetData data) {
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

    /**
     * The route is queried only when the login has already succeeded, whatever the argument says.
     */
    private void onQueryRouteLoginCheck(Boolean isStartMonitorLoginSuccess) {
        if (UAvpConfig.getInstance().isLoginSuccess()) {
            doQueryRoute();
        } else {
            LogUtil2.warn(TAG, "sendQueryRouteCommand quit by login not success");
        }
    }

    private void onTrackingLinesResult(ParkingMatchResult parkingMatchResult) {
        TargetData targetData = mUserAction.getTargetData().getValue();
        final ParkSlotInfo2 infoItem = mCurSelectUiInfo.getValue();
        if (targetData == null || infoItem == null) {
            return;
        }
        // With no matched spots the selection is cleared to status 0 with an empty list, unless it
        // is already 0; the log is rate-limited through the counter.
        if (parkingMatchResult == null || ValidationUtils.isEmpty(parkingMatchResult.getMatchedSpots())) {
            LogUtil2.filterCount("i", 15, ++mInTaskLogCnt, "BaseUAvpViewModel[PS2]", "setTrackingLinesCallback InVpdTask:",
                Boolean.valueOf(UAvpModule.isInVpdTask()), ", clear selected TargetData!");
            if (!Integer.valueOf(targetData.getParkSlotStatus()).equals(0)) {
                updateTargetInfo(targetData, 0, new ArrayList<>());
            }
            return;
        }
        List<ParkSpot> matchedSpots = parkingMatchResult.getMatchedSpots();
        // When the selected element is among the matched spots, road points and slot info are
        // updated from it; otherwise the slot info is marked as unmatched.
        final ParkSpot matchedSpotObj = getMatchSelectSlot(matchedSpots, targetData.getElementId());
        if (matchedSpotObj != null) {
            updateRoadPointsResult(parkingMatchResult, matchedSpotObj.getId(), infoItem);
            updateParkSlotInfo(matchedSpotObj.getParkSlotV2KeyInfo(), infoItem, true);
        } else {
            updateParkSlotInfo(null, infoItem, false);
        }
    }

    private void observerCarPreCalcPath() {
        boolean isSupportVpdPreCalcPath = UAvpModule.retryManagement().isSupportVpdPreCalcPath();
        boolean isGoHereClicked = UAvpModule.isGoHereClicked();
        LogUtil2.info(TAG, "observerCarPreCalcPath isSupportVpdPreCalcPath=", isSupportVpdPreCalcPath,
                ", isGoHereClicked=", isGoHereClicked);
        if (!isSupportVpdPreCalcPath || !isGoHereClicked) {
            return;
        }

        // The go-here flag is consumed here, so a later success without a new go-here click does
        // not schedule another pre-calculation.
        UAvpModule.setIsGoHereClicked(false);

        // Stopping before starting drops any runnable still queued on the old sub handler, so at
        // most one pre-calculation is pending.
        stopThread("observerCarPreCalcPath-init");
        startThread();

        // If the thread could not provide a handler, nothing is scheduled and the pre-calculation
        // is skipped.
        if (mSubHandler == null) {
            return;
        }

        LogUtil2.info(TAG, "observerCarPreCalcPath run mPreCalcPathRunnable!");
        // Runs on the sub handler after CALL_PRE_CALC_PATH_DELAY_MS, 8000 ms.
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

        // These flags are reset on every click, even one later blocked by a warning.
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

        // The terminal connection is re-queried even when the warning then blocks the click.
        if (warnUiDto.isTerminalConnectWarn) {
            UAvpModule.reQueryTerminalConnection();
        }

        // A tip warning and a dialog warning both end the click here, so no route is calculated
        // until the user acts on them.
        if (warnUiDto.warnType == WarnUiType.WARN_TIPS) {
            LogUtil2.info(TAG, "onCalculateRouteClick WarnUiType.WARN_TIPS");
            ToastUtil.showUiToast(warnUiDto.content);
            return;
        } else if (warnUiDto.warnType == WarnUiType.WARN_DIALOG) {
            LogUtil2.info(TAG, "onCalculateRouteClick WarnUiTypeWARN_DIALOG");
            TargetData data1 = getUserAction().getTargetData().getValue();
            UAvpPoint selectPoint = data1 == null ? null : data1.getTargetPoint();
            // An element with no name, or no selected element, falls back to the generic search
            // hint as dialog content.
            String content = targetElement == null || !ValidationUtils.isNotEmpty(targetElement.getElementName(mMapInfo.getValue()))
                    ? ContextResources.getString(R.string.hint_component_svs_search_and_collection)
                    : targetElement.getElementName(mMapInfo.getValue());
            UavpGoHereInfo uavpGoHereInfo = new UavpGoHereInfo(selectPoint, UavpGoHereInfo.SourceTag.GO_HERE_SELECT_ELEMENT_PANEL, content,
                    selectFloor);
            WarnTipUtils.showSvsConfirmDialog(warnUiDto.content, uavpGoHereInfo, mUavpGoHereInfo);
            return;
        }
        // When charging, the action goes to the discontinue-charging listener instead of
        // calculating directly; that listener must be set before this path is reached while
        // charging.
        if (UAvpModule.isCharging() && isNeedConfirmDiscontinueCharging) {
            mDiscontinueChargingListener.onSuccess(cardAction);
        } else {
            onCalculateRouteClickExecute(cardAction);
        }
    }

    @MainThread
    private void onCalculateCarRouteStatusUpdate(@NonNull TransactionMsg earlier) {
        mUserAction.updateStartTaskTag(0);
        UAvpModule.sendCommand(Command.RESET_TASK);

        resetShouldForceResumeCameraWhenVPDDoubleCheckDialogExit();
        // On every outcome the start-task tag is reset and RESET_TASK is sent before the branch,
        // so a failure, a loading update and a success all leave the vehicle side without a
        // pending task.
        if (earlier.isFailure()) {
            // 算路失败：清除路线并显示算路异常弹框
            VpdUtils.setIsNeedLockBplState(false);
            VpdHeartUtils.setIsNeedVpdHeart(false, "onCalculateCarRouteFailure");
            // The failure result is posted 100 ms later, after CLEAR_ROUTE has been sent and the
            // re-calculating flag and destination floor have been cleared below, so the UI sees
            // the cleared state.
            mMainHandler.postDelayed(() -> onCalcCarResultPosted(earlier), 100);
            UAvpModule.sendCommand(Command.CLEAR_ROUTE);
            mUserAction.setIsVpdReCalculating(false);
            clearDestinationFloorId();

            showSvsDialogWhenCalcRouteFailed(earlier.getMessage());
        } else if (earlier.isLoading()) {
            mViewAction.updateCalcCarResult(earlier);

            // The re-calculating flag is true only when a route already existed at loading time;
            // the success branch reads it back to choose its delay.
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
            // A re-calculation that succeeds is shown after 1000 ms, while a first calculation is
            // shown at once, for example a delay of 0 when no route existed at loading time.
            long delay = isVpdReCalculating ? 1000 : 0;

            if (Task.get().getTaskType().isPark() && VpdUtils.isSupportAllSpotParkPose()) {
                SelectElement element = mViewAction.getSelectedElement().getValue();
                TargetData target = mUserAction.getTargetData().getValue();
                upsertTempSpotRecord(element, target);
            }

            mMainHandler.postDelayed(() -> onCalcCarResultDone(earlier), delay);
            LogUtil2.info(TAG, "IsNeedLockBplState start");
            // The BPL lock window starts only after a successful calculation and runs for
            // WAIT_LOCK_BPL, 3000 ms; onBplLockTimeout then clears the lock flag.
            mMainHandler.postDelayed(mDelayLockBplState, WAIT_LOCK_BPL);
            // 记录目的楼层
            mDestinationFloorId.updateValue(CarFloorManager.getInstance().getTargetFloor());
            // Runs last, after the destination floor is recorded, because the pre-calculation it
            // may schedule depends on the finished success state.
            observerCarPreCalcPath();
        }
    }

    /**
     * Parts of the vehicle work state that are null are skipped; the task info is always passed
     * on.
     */
    private void onCarStateUpdate(VehicleWorkState vehicleWorkState) {
        onTaskInfoUpdate(vehicleWorkState.getVehicleDrivingInfo(), vehicleWorkState.getVehicleStateInfo(), vehicleWorkState.getFloorInfo());
        OptionalUtils.ofNullable(vehicleWorkState.isPicLoadDone())
                .ifPresent(this::onParkPicLoaded);
        OptionalUtils.ofNullable(vehicleWorkState.getInSlot())
                .ifPresent(this::onParkingStatus);
        OptionalUtils.ofNullable(vehicleWorkState.getNewWorkStatus())
                .ifPresent(this::setRealStateBasedOnBplWorkingState);
    }

    private void onChargeTaskInfo(AvpChargeTaskInfoRes chargeTaskInfo) {
        // Only charge state 24 during a task forces the stop; the listener is told before the
        // local real state changes.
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
        LogUtil2.info(TAG, "onDownloadMapNotify => msg = ", msg);
        setInitResultOnMapDownloadNotify(msg);
        // 返回结果成功才设置mMapInfo
        if (msg.isSuccess()) {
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
}
