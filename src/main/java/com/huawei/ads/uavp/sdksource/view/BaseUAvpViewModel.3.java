package com.huawei.ads.uavp.sdksource.view;
import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import core.StringFormatter;
import app.core.ViewModelCallback2;
import com.huawei.ads.embed.ControlClickListener;
import com.huawei.ads.embed.CoordConversionStore;
import com.huawei.ads.embed.DataConvertListener;
import com.huawei.ads.embed.ElementFloor;
import com.huawei.ads.embed.GlobalUAvpRealStateConfig;
import com.huawei.ads.embed.GpsManager;
import com.huawei.ads.embed.LogUtil2;
import com.huawei.ads.embed.MapDataProxy;
import com.huawei.ads.embed.MessageController;
import com.huawei.ads.embed.NaviViewModel;
import com.huawei.ads.embed.ParkSpot;
import com.huawei.ads.embed.ParkingElementHelper;
import com.huawei.ads.embed.RouteCardAction;
import com.huawei.ads.embed.SelectElement;
import com.huawei.ads.embed.SimpleCallback2;
import com.huawei.ads.embed.SuccessListener;
import com.huawei.ads.embed.TargetData;
import com.huawei.ads.embed.ToastUtil;
import com.huawei.ads.embed.TransactionMsg;
import com.huawei.ads.embed.UAvpFavoriteInfo;
import com.huawei.ads.embed.UAvpModule;
import com.huawei.ads.embed.UserActionViewModel;
import com.huawei.ads.embed.VehicleNaviMatchInfo;
import com.huawei.ads.embed.VpdHeartUtils;
import com.huawei.ads.embed.VpdUtils;
import com.huawei.ads.embed.ValidationUtils;
import com.huawei.ads.embed.ViewModelFactory;
import com.huawei.ads.embed.ContextResources;
import com.huawei.ads.location.utils.CoordConversion;
import com.huawei.ads.uavp.controlcommon.MapViewModel;
import com.huawei.ads.uavp.controlcommon.bean.bo.AvpPncWarnInfo;
import com.huawei.ads.uavp.controlcommon.bean.bo.SvsHumanPathInfo;
import com.huawei.ads.uavp.controlcommon.bean.bo.TaskStatisticsDto;
import com.huawei.ads.uavp.controlcommon.bean.bo.UAvpHistoryInfo;
import com.huawei.ads.uavp.controlcommon.bean.bo.VehicleDrivingInfo;
import com.huawei.ads.uavp.controlcommon.bean.bo.VehicleStateInfo;
import com.huawei.ads.uavp.controlcommon.bean.enums.BottomPanelState;
import com.huawei.ads.uavp.controlcommon.bean.enums.Command;
import com.huawei.ads.uavp.controlcommon.bean.enums.NonVpdRealState;
import com.huawei.ads.uavp.controlcommon.bean.enums.TaskState;
import com.huawei.ads.uavp.controlcommon.bean.enums.UAvpTaskType;
import com.huawei.ads.uavp.controlcommon.bean.enums.VehicleState;
import com.huawei.ads.uavp.sdksource.base.BaseViewModel;
import com.huawei.ads.uavp.sdksource.base.MainLiveData;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.EnvInfoDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.SsStateDto;
import com.huawei.ads.uavp.servicecommon.core.config.UAvpConfig;
import com.huawei.ads.uavp.uavpbase.enums.Camera;
import com.huawei.ads.uavp.uavpbase.enums.ParkSlotDirection;
import com.huawei.ads.uavp.uavpbase.enums.ParkSlotSideType;
import com.huawei.ads.uavp.uavpbase.enums.UAvpRealState;
import com.huawei.ads.uavp.uavpbase.utils.timer.CountTimer;
import com.huawei.ads.uavp.video.controller.impl.VideoControllerImpl;
import com.huawei.ads.uavp.video.rtsa.RTSAEngine;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;
import com.huawei.releaseadssdk.R;
import java.util.List;

/**
 * View model for the parking task: it holds the live state for task, vehicle, favorites and route,
 * and reacts to vehicle state pushes. The static access methods are entry points so callback
 * classes can reach its private handlers.
 */
public class BaseUAvpViewModel extends BaseViewModel
    implements ControlClickListener {

    private final MutableLiveData<UAvpRealState> mUAvpRealState = new MutableLiveData<>(UAvpRealState.OFF);

    // 设置中主动呼叫VPD状态
    private final MutableLiveData<NonVpdRealState> mNonVpdRealState
        = new MutableLiveData<>(NonVpdRealState.OFF);

    private final MutableLiveData<Long> mTorId;

    private final MutableLiveData<Integer> mUAvpCommand;

    private final MainLiveData<EnvInfoDto> mVehicleCondition;

    public final NaviViewModel mViewAction;

    final UserActionViewModel mUserAction;

    private final MutableLiveData<RouteCardAction> mTask;

    private final MutableLiveData<Boolean> mIsConfirmCancelFavorite;

    private final MessageController mMsgController;

    private final MainLiveData<SsStateDto> mSsState;

    private final MainLiveData<VehicleNaviMatchInfo> mVehicleNaviMatchInfo;

    private final MutableLiveData<Boolean> mChargeTimeoutState;

    private SuccessListener<Boolean> mHandleChargeSpotFavoriteListener;

    private CountTimer mBadNetworkCheckTimer;

    private DataConvertListener mMapDataConvertListener;

    private CountTimer mQueryRouteTimer;

    private boolean mIsAccountSameUnderNoAuthLoc;

    //无授权定位，VPD跟车交互定时器
    private CountTimer mNotAuthWsControlTimer;

    /**
     * Never returns null: when no task is set yet, a PARK task is reset and its type is recorded,
     * so callers always get a usable task.
     */
    @NonNull final RouteCardAction _getCurrentTask() {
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
        model.onCarStateUpdateResult(result);
    }

    public static TargetData accessOnCalcTypeChangeMapDataConvert(BaseUAvpViewModel model,
                                                                  TargetData targetData) {
        return model.onCalcTypeChangeMapDataConvert(targetData);
    }

    /**
     * Type 0 removes a tag and type 1 cancels a collection. The element passed in is changed in
     * place on success, and the same element is pushed to the view again.
     */
    private void cancelFavorite(int dir, int type,
                                @NonNull final SelectElement element, boolean isFormChargeTab,
                                final SimpleCallback2 success) {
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

                    // With type 1 the favorite flag always ends false. With type 0 it keeps its
                    // current value, because removing a tag does not remove the favorite.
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

                    if (!isFormChargeTab) {
                        mViewAction.updateSelectElement(element);
                    } else {
                        // In the charge-tab path this listener is called without a null check, so
                        // it has to be set before cancelFavorite runs with isFormChargeTab true.
                        mHandleChargeSpotFavoriteListener.onSuccess(true);
                    }
                    // With no success callback the button status is not reset here. notify still
                    // sets it from the loading state.
                    if (success == null) {
                        return;
                    }

                    success.callback();
                    BaseUAvpViewModel.this.setOperationBtnStatus(type, true);
                }

                @Override
                public void notify(@NonNull TransactionMsg msg) {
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
                        // Types other than 0 and 1 get no toast on failure.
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

    /**
     * The request id is cleared whenever one was present, even if the clear command was skipped or
     * the back was forced. This keeps a stale id from causing a second clear later.
     */
    private void clearVpdRouteByBack(boolean isForceBack) {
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

    /**
     * Carries the start time and the accumulated distance over from the previous path info. With
     * no previous path, a new one starts now with distance 0.0.
     */
    private SvsHumanPathInfo convertFromPrePathInfo() {
        SvsHumanPathInfo preHumanPathInfo = (SvsHumanPathInfo) mViewAction.getSvsHumanPathInfo().getValue();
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

    /**
     * Code 2 maps to LEFT and 3 maps to RIGHT. Every other code, including unknown ones, falls
     * back to FORWARD.
     */
    private SvsHumanPathInfo.HumanDirection convertHumanDirection(int humanDirCode) {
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

    /**
     * The current target is cancelled before the near target is selected under the new task type.
     * When there is no near target, the method returns after the cancel and the type change, so
     * the old target is already gone.
     */
    private void doCalcTypeChangeClick(UAvpTaskType taskType, TargetData currentMarker) {
        setTaskType(taskType);
        UAvpModule.sendCommand(Command.CANCEL_TARGET);

        TargetData nearTarget = currentMarker.getNearTarget();
        TargetData touchTarget = currentMarker.getTouchTarget();

        if (nearTarget == null) {
            LogUtil2.info("BaseUAvpViewModel", "onCalcTypeChangeClick==>nearTarget is null");
            return;
        }

        // The touch target is attached to the near target so later processing can reach both of
        // them.
        nearTarget.setNearTarget(touchTarget);
        if (ParkingElementHelper.toPointType(nearTarget.getType()) == 2) {
            // 地图数据转换回调
            mMapDataConvertListener = new ViewModelCallback2(this, 11);
        }

        // touchTarget is dereferenced here without a null check whenever the near target's type is
        // 2.
        if (nearTarget.getType() == 2
            && (touchTarget.getType() == 0
            || touchTarget.getType() == 1)) {
            UAvpModule.selectNearRoadTarget(nearTarget);
        } else {
            // PARK uses show type 0, and every other task type uses 2.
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
        model.onCreatedCallback();
    }

    public static void accessOnOperateClickResult(BaseUAvpViewModel model, SelectElement element) {
        model.onOperateClickResult(element);
    }

    /**
     * Floors are keyed by their number as a string; for example floor -1 looks up "-1". Returns
     * null when the map view model or its floor map is missing.
     */
    private ElementFloor fecthElementFloor(int floor) {
        MapViewModel viewModel = ViewModelFactory.getViewModel(MapViewModel.class);
        if (viewModel == null || viewModel.getFloorMap() == null) {
            return null;
        }

        return (ElementFloor) viewModel.getFloorMap().get(String.valueOf(floor));
    }

    private void finishBadNetworkCheckTimer() {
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

    /**
     * Chooses the side in priority order: the default side when sides are selected, then the
     * initiative side when initiative sides exist, then the latest side from the config.
     * allSameSide is an output list that gets replaced with the list that won.
     */
    private static ParkSlotSideType getActualParkSlotSideType(ParkSlotDirection direction,
                                                              ParkSlotSideType defaultSide,
                                                              List<ParkSlotSideType> selectedSide,
                                                              ParkSlotSideType initiative,
                                                              List<ParkSlotSideType> initiativeSide,
                                                              List<ParkSlotSideType> allSameSide) {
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
        // In the fallback, initiativeSide overwrites selectedSide when both are non-empty, because
        // it is copied last.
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

    /**
     * GPS location is read as [lat, lon] and passed in as (lon, lat). The UTM northing is negated,
     * so a UTM y of 100.0 becomes a map y of -100.0. Returns null until a coordinate conversion is
     * available.
     */
    public static UAvpPoint getGpsUTMLocation() {
        CoordConversion coord = CoordConversionStore.getInstance().getCoordinateConversion();
        if (coord == null) {
            LogUtil2.error("BaseUAvpViewModel", "onCalcSvsPathUseGpsLoc conversion is null");
            return null;
        }

        final double[] latLon = GpsManager.getInstance().getLocation();
        double[] utm = coord.gcj02To30wUtm(latLon[1], latLon[0]);
        return new UAvpPoint(utm[0], -utm[1], 0.0);
    }

    /**
     * Matches by id and skips null entries. Returns null when nothing matches.
     */
    private ParkSpot getMatchSelectSlot(List<ParkSpot> parkList, long spotId) {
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
        // Selected type 0 defaults the slot direction to TAIL. It also sets pose 1 (center) only
        // for non-favorites, so a favorite keeps its saved side.
        if (selectedType == 0) {
            LogUtil2.info("BaseUAvpViewModel[PS2]", "onSelectedMapElement set direction default: TAIL");
            selectedElement.setTargetSlotDirection(ParkSlotDirection.TAIL);
            if (!selectedElement.isFavorite()) {
                LogUtil2.info("BaseUAvpViewModel[PS2]",
                    "onSelectedMapElement set side default: CENTER");
                selectedElement.setPose(1);
            }
        }

        // Selected type 2 starts with a loading calc message until the route result arrives.
        if (selectedType == 2) {
            selectedElement.setCalcMsg(TransactionMsg.loadingMsg());
        }

        mViewAction.updateSelectElement(selectedElement);
        return selectedElement;
    }

    /**
     * Returns an empty string, never null, when no environment info has been cached.
     */
    @NonNull private String getVehicleParkSpotDesc() {
        String posDesc = "";
        EnvInfoDto envCache = mVehicleCondition.getValue();
        if (envCache != null) {
            posDesc = ParkingElementHelper.combineDesc(envCache.getFloor(),
                envCache.getArea(), envCache.getParkSpaceNo());
        }
        return posDesc;
    }

    public static void accessOnOperateClickCallback(BaseUAvpViewModel model, SelectElement element) {
        model.onOperateClickCallback(element);
    }

    private void handleAvpCommand(VehicleStateInfo stateInfo) {
        Integer uavpCommand = stateInfo.getUAvpCommand();
        if (uavpCommand != null) {
            // The global command code is updated for every non-null command. The LiveData is set
            // only when the value changes, which avoids notifying observers again with the same
            // value.
            GlobalUAvpRealStateConfig.setUAvpCommandCode(uavpCommand);
        }
        if (uavpCommand == null || uavpCommand.equals(mUAvpCommand.getValue())) {
            return;
        }
        mUAvpCommand.setValue(uavpCommand);
    }

    private void handleChargeTimeOut(UAvpRealState state) {
        // Applies only to valet charging when a task begins. A running 10-minute countdown is
        // cancelled; otherwise a true timeout flag is cleared.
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
        long warnId = msgController.getWarnId(warningList, mUAvpRealState.getValue());
        if (warnId != 364L) {
            return;
        }

        // Only the first warning is read, on the assumption that warning 364 comes from it.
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

        // While the map is roaming, the point is not reselected.
        if (MapDataProxy.get().isRoaming()) {
            LogUtil2.warn("BaseUAvpViewModel", "handleRemindStr isRoaming : true");
            return;
        }

        long markId = searchHistory.getPosId();
        // 查看mark存不存在
        TargetData markerData = (TargetData) getUserAction().getTargetData().getValue();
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

        if (cloudSsState != null) {
            // 上一次的状态不是power-downing
            boolean powerDowningChange = mSsState.getValue() != null &&
                !mSsState.getValue().isPowerDowning();
            if (cloudSsState.isPowerDowning() && powerDowningChange && isBindState
                && !VpdUtils.isInFinishPage && !VpdUtils.isInNearbyFinishPage) {
                LogUtil2.info("BaseUAvpViewModel", "handleSsState sendPowerOnCommandAny by detect power-downing change!");
                UAvpModule.uavpManagement().sendPowerOnCommandAny();
            }

            // Copies are stored so the cached state does not share the instance received from the
            // cloud.
            mSsState.updateValue(new SsStateDto(cloudSsState));
            UAvpModule.uavpManagement().setSsState(new SsStateDto(cloudSsState));
        }
    }

    private void handleSwitchCamera(@NonNull List<AvpPncWarnInfo> list) {
        String tips = mMsgController.getTips();
        long warnId = mMsgController.getWarnId(list, mUAvpRealState.getValue());
        // The camera switches to surround only when the video is ready and the current tip is not
        // the collision-risk message.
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

        if (realState.isSpotOccupied()) {
            mUserAction.updateStartTaskTag(16);
        }

        // This block runs once per task start because it checks that the start-task flag is not
        // already set. It turns on the VPD heartbeat and queries the route unless a query is
        // already running or the control panel is shown.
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
        // Navigation match info is published only when both the route path id and the offset are
        // present.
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

    /**
     * Without a snapshot the vehicle is at anchor. With a snapshot it is driving or parking,
     * depending on whether it is moving.
     */
    private void handleVehicleState(boolean snapshotStatus, boolean movingStatus) {
        if (snapshotStatus) {
            getVehicleState().updateValue(movingStatus ? VehicleState.DRIVING : VehicleState.PARKING);
        } else {
            getVehicleState().updateValue(VehicleState.AT_ANCHOR);
        }
    }

}
