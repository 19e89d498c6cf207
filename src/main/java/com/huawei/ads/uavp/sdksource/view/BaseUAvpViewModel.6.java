package com.huawei.ads.uavp.sdksource.view;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import com.huawei.ads.embed.CarFloorManager;
import com.huawei.ads.embed.ConditionTransactionMsg;
import com.huawei.ads.embed.ContextResources;
import com.huawei.ads.embed.ControlClickListener;
import com.huawei.ads.embed.E2eSignChecker;
import com.huawei.ads.embed.ElementRoute;
import com.huawei.ads.embed.FloorInfo;
import com.huawei.ads.embed.FrequentPlaceItem;
import com.huawei.ads.embed.LastInSpotData;
import com.huawei.ads.embed.LogUtil2;
import com.huawei.ads.embed.MapCacheManager;
import com.huawei.ads.embed.MapState;
import com.huawei.ads.embed.MessageController;
import com.huawei.ads.embed.NaviViewModel;
import com.huawei.ads.embed.ParkingElementHelper;
import com.huawei.ads.embed.ParkingPaymentInfo3;
import com.huawei.ads.embed.ParkingSpotInfo;
import com.huawei.ads.embed.SelectElement;
import com.huawei.ads.embed.SpotUpdateListener;
import com.huawei.ads.embed.TargetData;
import com.huawei.ads.embed.ToastUtil;
import com.huawei.ads.embed.TransactionMsg;
import com.huawei.ads.embed.UAvpFavoriteInfo;
import com.huawei.ads.embed.UAvpModule;
import com.huawei.ads.embed.UAvpTask;
import com.huawei.ads.embed.UserActionViewModel;
import com.huawei.ads.embed.ValidationUtils;
import com.huawei.ads.embed.VpdHeartUtils;
import com.huawei.ads.embed.VpdUtils;
import com.huawei.ads.embed.ViewClickUtils;
import com.huawei.ads.location.utils.OptionalUtils;
import com.huawei.ads.uavp.controlcommon.bean.bo.VehicleDrivingInfo;
import com.huawei.ads.uavp.controlcommon.bean.bo.VehicleStateInfo;
import com.huawei.ads.uavp.controlcommon.bean.enums.BottomPanelState;
import com.huawei.ads.uavp.controlcommon.bean.enums.Command;
import com.huawei.ads.uavp.controlcommon.bean.enums.NonVpdRealState;
import com.huawei.ads.uavp.controlcommon.bean.enums.TaskState;
import com.huawei.ads.uavp.controlcommon.bean.enums.UAvpTaskType;
import com.huawei.ads.uavp.sdksource.base.BaseViewModel;
import com.huawei.ads.uavp.sdksource.base.MainLiveData;
import com.huawei.ads.uavp.sdksource.tag.ActiveControlVideoEnum;
import com.huawei.ads.uavp.sdksource.tag.NewPicMsgState;
import com.huawei.ads.uavp.servicecommon.core.config.UAvpConfig;
import com.huawei.ads.uavp.uavpbase.constant.CarVPDStateEnum;
import com.huawei.ads.uavp.uavpbase.constant.MapEnum;
import com.huawei.ads.uavp.uavpbase.constant.UserEnum;
import com.huawei.ads.uavp.uavpbase.enums.MainPageMapMode;
import com.huawei.ads.uavp.uavpbase.enums.UAvpRealState;
import com.huawei.ads.uavp.uavpbase.utils.SharedPreferencesUtil;
import com.huawei.ads.uavp.viewcommon.uavpmap.UAvpMapView;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;
import com.huawei.releaseadssdk.R;

import java.util.ArrayList;
import java.util.List;

/**
 * View model for the parking main page: it turns module callbacks (favorites, task state, route
 * results, network, power, floor switch, slot state) into LiveData updates and map or panel
 * changes.
 */
public class BaseUAvpViewModel extends BaseViewModel implements ControlClickListener {
    private static final String TAG = "BaseUAvpViewModel";

    private static final String TAG_NTSD = "BaseUAvpViewModel[NTSD]";

    private static final String TAG_PS2 = "BaseUAvpViewModel[PS2]";

    public final NaviViewModel mViewAction;

    private final MainLiveData<MapState> mainMapState;

    private final MutableLiveData<UAvpRealState> mUAvpRealState = new MutableLiveData<>(UAvpRealState.OFF);

    private final MutableLiveData<NonVpdRealState> mNonVpdRealState = new MutableLiveData<>(NonVpdRealState.OFF);

    private final MainLiveData<LastInSpotData> mLastInSpotData;

    private final MutableLiveData<Integer> mNetWorkState;

    private final MutableLiveData<Boolean> mIsVehiclePowerOn;

    private final MainLiveData<Integer> mDestinationFloorId;

    private final MainLiveData<Boolean> mIsCarInSlot;

    private final MainLiveData<Boolean> mIsBplTriggerBySelectSlot;

    private final MutableLiveData<Boolean> mUpdateTargetMaker = new MutableLiveData<>();

    private final MutableLiveData<List<FrequentPlaceItem>> mCollectionItems = new MutableLiveData<>();

    private final MainLiveData<String> mCurTaskId;

    private final MainLiveData<String> mPicId;

    private String mFsmId;

    private final MainLiveData<NewPicMsgState> mNewPicMsgState;

    private long lastChargeLaunchTime;

    final UserActionViewModel mUserAction;

    private final MessageController mMsgController;

    private MyOnCarSpotListener mOnCarSpotListener;

    /**
     * A null list is ignored, so the map markers and the collection items keep their last values.
     * The bottom panel is rebuilt only when the car-in-spot listener reports notify state 1 and a
     * last spot exists.
     */
    private void onGetFavoritesUpdate(List<UAvpFavoriteInfo> res) {
        if (res == null) {
            return;
        }

        notifyUpdateMapMarkers(res);

        // 更新collectionItems
        mCollectionItems.postValue(ParkingElementHelper.toCollectionWidgetItemsByFavorite(res, 0));

        // 更新在车位车位下的底框
        LastInSpotData taskData = null;
        ParkingSpotInfo lastSpot = UAvpModule.getLastSpotInfo();
        // Reads the field into a local once, so the null check and the state check both see the
        // same listener even if the field is replaced meanwhile.
        MyOnCarSpotListener mOnCarSpotListener = this.mOnCarSpotListener;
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
            // Builds a new card rather than mutating the selected one, then carries over the old
            // last-in-spot data so the panel keeps its in-spot context.
            SelectElement card = ParkingElementHelper.toSelectedElement(inSpotInfo,
                    BottomPanelState.SELECTED_ELEMENT_PANEL, Task.get());
            card.setLastInSpotData(selectedElement.getLastInSpotData());
            mViewAction.updateSelectElement(card);
        }
    }

    private void onInitResultMsgFailure(@NonNull ConditionTransactionMsg msg) {
        LogUtil2.i(TAG, "onInitResultMsgFailure msg=" + msg);
        mViewAction.updateSelectElement(null);
        mViewAction.setIsCalcRouteStatus(null);
        mViewAction.updateInitResult(ParkingElementHelper.parseMessage(msg));
        updateMainPageMapMode(MainPageMapMode.ERROR_INFO_PAGE);
        // The error page mode is set before the base class's updateInitResult runs, so anything
        // observing that result already sees ERROR_INFO_PAGE.
        BaseUAvpViewModel.this.updateInitResult(msg);
    }

    private void onInitTaskStateCallback(@NonNull TaskState taskState) {
        LogUtil2.i(TAG, "initTaskStateListener => taskState = ", taskState);
        // Only RECONNECT marks the route as being calculated; every other state clears the flag.
        if (taskState == TaskState.RECONNECT) {
            mViewAction.setIsCalcRouteStatus(true);
        } else {
            mViewAction.setIsCalcRouteStatus(false);
        }
        // The car-in-spot listener is created only for LAST_TASK_IN_SPOT and stays registered. A
        // later call replaces the field without removing the earlier registration.
        if (taskState == TaskState.LAST_TASK_IN_SPOT) {
            // 车在车位时监听车位点更新
            mOnCarSpotListener = new MyOnCarSpotListener();
            UAvpModule.addOnCarInSpotListener(mOnCarSpotListener);
        }

        // A one-shot listener: the first spot update picks PARK when there is no target and SUMMON
        // when there is one, then the listener unregisters itself.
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
        // pathType 0 only sets start tag 16 on success. pathType 1 resets the tag to 0 once
        // loading has finished and handles the failure and success branches below. Other path
        // types only log.
        if (pathType == 0) {
            if (msg.isSuccess()) {
                this.mUserAction.updateStartTaskTag(16);
            }
        } else if (pathType == 1) {
            if (!msg.isLoading()) {
                this.mUserAction.updateStartTaskTag(0);
            }
            if (msg.isFailure()) {
                // On failure, selects an empty keep-out target (state 3) so the selection goes
                // through the normal flow. The calculation result is then reported as success.
                onSelectedMapElement(3, new TargetData(0, 0L, "", "",
                    new UAvpPoint(), new ArrayList<>(), 0));
                mViewAction.updateCalcCarResult(TransactionMsg.successMsg());
            } else {
                mDestinationFloorId.updateValue(CarFloorManager.getInstance().getTargetFloor());
                // The calculation result shown is the outcome of the signature check, not the
                // incoming msg.
                mViewAction.updateCalcCarResult(E2eSignChecker.check("onLastCalculateRoute",
                    UAvpConfig.getInstance()));
                if (msg.isSuccess()) {
                    getIsActiveReleaseVideo().updateValue(ActiveControlVideoEnum.OPEN);
                }
            }
        }
    }

    private void onMapTargetChanged(@NonNull UAvpMapView carMap, int state, TargetData targetData) {
        LogUtil2.i(TAG, "onMapTargetChanged begin => state = ", state,
            ", target = ", targetData);
        // When the module handles the target update itself, no local UI change is made and the end
        // log is skipped.
        if (UAvpModule.updateMapTarget(state, targetData)) {
            return;
        }
        if (state == 0) {
            syncUpdateSlotV2UiInfo(targetData, "onMapTargetChanged");
            carMap.getUAvpMap().hidePointTag(targetData, true);
            final ElementRoute route = mUserAction.getRoute().getValue();
            // Clears the default marker when the target matches the current route's target, either
            // by equality or by location.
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
            // Any state other than 0 restores the pending park request, but only when the bottom
            // panel was opened by selecting a slot.
            if (Boolean.TRUE.equals(mIsBplTriggerBySelectSlot.getValue())) {
                stopAndRestoreParkReq();
            }
        }
        LogUtil2.i(TAG, "onMapTargetChanged end => state = ", state,
            ", target = ", targetData);
    }

    private void onNetWorkMsgUpdate(int netWorkLevel) {
        Integer lastNetWorkLevel = mNetWorkState.getValue();
        // Logs only when the level changes, to keep repeated identical reports out of the log. The
        // value itself is always stored.
        if (lastNetWorkLevel == null || !lastNetWorkLevel.equals(netWorkLevel)) {
            LogUtil2.i(TAG, "onNetWorkMsgUpdate level = ", netWorkLevel);
        }
        mNetWorkState.setValue(netWorkLevel);
        // Level 0 stops the bad-network timer; any other level starts it.
        if (netWorkLevel == 0) {
            finishBadNetworkCheckTimer();
        } else {
            startBadNetworkCheckTimer();
        }
    }

    /**
     * Returns true when the click must be ignored. A missing target also shows a tip toast; a
     * too-quick click or no selection is ignored silently.
     */
    private boolean onOperateClickProtect(SelectElement selectedInfo, TargetData targetData) {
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
        // Requests the picture only when the current task id equals the stored fsmId. It is also
        // skipped when the picture was already judged missing by countdown or by retry, so it is
        // not fetched again.
        if (ValidationUtils.isValidTaskId(mFsmId) && ValidationUtils.isNotEmpty(curTaskId)
                && curTaskId.equals(mFsmId)
                && picMsgState != NewPicMsgState.NOT_RECEIVED_BY_COUNT_DOWN
                && picMsgState != NewPicMsgState.NOT_RECEIVED_BY_RETRY) {
            // A picture id of "-1" marks that a fetch is in progress until the new picture
            // arrives.
            mPicId.updateValue("-1");
            updatePicByWsTsMsg(TransactionMsg.loadingMsg("[NTSD]receive onParkPicLoad"));
            UAvpModule.sendCommand(Command.GET_FINISH_PARK_PICTURE);
        }

        // 能从车辆位置取到目标时记录上次泊车时间
        if (UAvpModule.getTargetFromCarPosition(false) != null) {
            MapCacheManager.saveLastParkSpotTime(System.currentTimeMillis());
        }
        // Even when no picture request was sent, the state is still marked RECEIVED.
        mNewPicMsgState.updateValue(NewPicMsgState.RECEIVED);
    }

    private void onQueryRouteDone(@NonNull TransactionMsg msg) {
        VpdHeartUtils.setIsNeedVpdHeart(true);
        SelectElement selectedElement = getViewAction().getSelectedElement().getValue();
        // At or below STANDBY, the finished query resets the task and returns the UI to the
        // route-calculating state. Otherwise only the selected element's result is refreshed.
        if (mUAvpRealState.getValue() != null && mUAvpRealState.getValue().isAtMost(UAvpRealState.STANDBY)) {
            // The result is replaced only if the element already holds one, so an element without
            // a pending calculation is left as is.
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
        // In roam mode, the selected spot is marked occupied once the route query finishes.
        if (isAvpRoam()) {
            UAvpModule.setSelectedSpotOccupied();
        }
    }

    private void onReconnectTaskCallback() {
        mViewAction.setIsCalcRouteStatus(true);
        mUserAction.updateStartTaskTag(4);
        mMsgController.setIsStartTask(true);
    }

    private void onRecordChanged(@NonNull UAvpFavoriteInfo recordInfo) {
        List<UAvpFavoriteInfo> records = UAvpModule.getRecords();
        mCollectionItems.postValue(ParkingElementHelper.toCollectionWidgetItemsByFavorite(records, 0));
    }

    private void onSelectedMapElement(int state, @NonNull TargetData targetData) {
        LogUtil2.i(TAG, "onSelectedMapElement begin selectType = ", state,
            " targetData = ", targetData);
        if (!CarFloorManager.getInstance().isMapCanClick()) {
            LogUtil2.i(TAG, "onSelectedMapElement isMapClickable = false");
            return;
        }
        mUserAction.getMapView().restoreNormalScale();
        // 更新车位信息
        onUpdateUiSlotInfo(state, targetData, "onSelectedMapElement");
        // Selection state meanings used here: 3 is keep-out and 1 is summon or collect favorite.
        // For states 0, 1 and 3 the task comes from the target itself; other states use the
        // current task.
        boolean isSelectKeepOut = state == 3;
        boolean isSummonOrCollectFavorite = state == 1;
        UAvpTask curTask = state != 0 && !isSelectKeepOut && !isSummonOrCollectFavorite ? _getCurrentTask()
            : ParkingElementHelper.getTask(targetData);
        LastInSpotData lastSpotData = mLastInSpotData.getValue();

        // 选中的是车辆所在的上次车位时走召车气泡点击流程
        if (!isSelectKeepOut && lastSpotData != null && lastSpotData.isInLastSpot()
            && Boolean.TRUE.equals(mIsCarInSlot.getValue())) {
            TargetData lastInSpotInfo = lastSpotData.getInSpotInfo();
            // An element id of 0 is used when there is no in-spot info.
            long id = lastInSpotInfo != null ? lastInSpotInfo.getElementId() : 0;
            if (targetData.isSpot() && targetData.getElementId() == id) {
                LastInSpotData task2 = lastSpotData.copy();
                task2.setFromSelectSpot(true);
                // getInSpotInfo is dereferenced without a null check, which relies on the id match
                // above implying in-spot info exists.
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
        // The selected-element panel is shown only in default page mode, for states 0 or 1, and
        // when the target differs from the route target in both location and equality. In every
        // other case the control panel is shown.
        final SelectElement card = getOnSelectedMapElement(state, targetData,
            CarFloorManager.getInstance().isInDefaultPageMode() && isSelectPanel && notSameLocation && notSameTarget
                ? BottomPanelState.SELECTED_ELEMENT_PANEL : BottomPanelState.UAVP_CONTROL_PANEL, curTask);
        // The target takes the card's resolved name before it is stored as the user's target.
        targetData.setName(card.getName());
        mUserAction.updateTargetData(targetData);
        setTaskType(card.getTask().getTaskType());
        updateTargetMarker(card);
        LogUtil2.i(TAG, "onSelectedMapElement end selectType = ", state,
            " targetData = ", targetData);
        onSelectedParkingSlotV2(state, targetData);
    }

    private void onSelectedParkingSlotV2(int selectType, @NonNull TargetData targetData) {
        boolean isFreeSlotV2 = ParkingElementHelper.isFreeSlotV2(targetData);
        boolean isCarInSlot = Boolean.TRUE.equals(mIsCarInSlot.getValue());
        LogUtil2.i(TAG_PS2, "onSelectedParkingSlotV2 selectType = ", selectType,
                ", isFreeSlotV2 = ", isFreeSlotV2, ", isCarInSlot=", isCarInSlot);
        // Starts sending the park request config only for a free v2 slot that was picked by state
        // 0 while the car is not in a slot.
        if (VpdUtils.isSupportSlotV2 && isFreeSlotV2 && selectType == 0
                && !isCarInSlot) {
            UAvpModule.startSendParkRequestConfig();
        }
    }

    private void onSlotStateInfoUpdate(boolean isCarInSlot) {
        MainLiveData.updateBoolean(mIsCarInSlot, isCarInSlot);
    }

    private void onTaskInfoUpdate(VehicleDrivingInfo vehicleDrivingInfo, VehicleStateInfo vehicleStateInfo,
                                  FloorInfo multFloorInfo) {
        OptionalUtils.ofNullable(vehicleDrivingInfo).ifPresent(this::updateVehicleDrivingInfo);
        OptionalUtils.ofNullable(vehicleStateInfo).ifPresent(this::updateVehicleDrivingState);
        OptionalUtils.ofNullable(multFloorInfo).ifPresent(this::onUpdateMultiFloor);
    }

    private void onUpdateCommandState(Integer status) {
        // Status 1 while charging has begun records the launch time. The first status other than 1
        // after that reports the elapsed time once, then resets the time to 0 so it is not
        // reported twice.
        if (status == 1 && Boolean.TRUE.equals(getIsBeginCharge().getValue())) {
            // 记录充电开始时间
            lastChargeLaunchTime = System.currentTimeMillis();
        } else if (lastChargeLaunchTime > 0 && status != 1) {
            long time = System.currentTimeMillis() - lastChargeLaunchTime;
            lastChargeLaunchTime = 0L;
            // Status 9 is reported as a timeout with flag 1; any other ending status is reported
            // as success with flag 0.
            UAvpModule.serviceManagement().kpiChargeReport("30506",
                UAvpModule.uavpChargeManagement().getChargeBookNo(), status == 9 ? 1 : 0,
                status == 9 ? "timeout" : "success", time);
        }
    }

    private void onUpdateParkingPaymentTopic(ParkingPaymentInfo3 info) {
        // Support info is applied when present. A query failure afterwards overrides it with null
        // and also clears the pending order.
        OptionalUtils.ofNullable(info.getParkingPaySupportInfo()).ifPresent(parkingPayInfo ->
            setParkingPaymentSupportedInfo(info.getParkingPaySupportInfo()));

        if (Boolean.TRUE.equals(info.isQueryParkingPaymentSupportedInfoFailure())) {
            setParkingPaymentSupportedInfo(null);
            setWaitPayOrder(null);
        }

        // Set after the failure handling above, so an order in the same message is restored. A
        // wait-order failure message, handled next, clears it again.
        OptionalUtils.ofNullable(info.getWaitpayOrderInfo()).ifPresent(this::setWaitPayOrder);

        OptionalUtils.ofNullable(info.getQueryWaitPayOrderFailureMsg()).ifPresent(errMsg -> {
            LogUtil2.e(TAG, "queryWaitPayOrder failed!");
            setWaitPayOrder(null);
        });
    }

    private void onUpdateUiSlotInfo(int selectType, @NonNull TargetData targetData,
                                    String operation) {
        syncUpdateSlotV2UiInfo(targetData, operation);
        boolean isSlotV2 = ParkingElementHelper.isSlotV2(targetData);
        boolean isCarInSlot = Boolean.TRUE.equals(mIsCarInSlot.getValue());
        LogUtil2.i(TAG_PS2, "updateSlotInfo selectType = ", selectType, ", isSlotV2 = ", isSlotV2,
            ", isCarInSlot=", isCarInSlot);
        // The bottom panel counts as triggered by slot selection only for a v2 slot picked with
        // state 0 while the car is not in a slot. Every other call resets the flag to false.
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
        LogUtil2.i(TAG, "vehiclePowerStatusListener => powerType = ", type);

        // Type 0 is power-on. Any other type is treated as power-off: it resets the non-VPD state,
        // the gear and the real state to OFF.
        if (type == 0) {
            MainLiveData.updateValue(mIsVehiclePowerOn, true);
            LogUtil2.i(TAG, "vehiclePowerStatusChanged => isVehiclePowerOn = ", mIsVehiclePowerOn.getValue());
        } else {
            MainLiveData.updateValue(mNonVpdRealState, NonVpdRealState.OFF);
            mMsgController.resetGear();
            UAvpRealState lastState = mUAvpRealState.getValue();
            // The STANDBY check must read the state before it is overwritten with OFF.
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
        MapState mapState = mainMapState.getValue();
        // Only authorized VPD map states react. A floor change makes an available VPD unavailable,
        // and returning to the floor reverses that. Other VPD states are left unchanged.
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
}
