package com.huawei.ads.uavp.sdksource.view;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import com.huawei.ads.embed.GlobalUAvpRealStateConfig;
import com.huawei.ads.embed.VehicleAccountListener;
import com.huawei.ads.embed.ToastUtil;
import com.huawei.ads.embed.VpdUtils;
import com.huawei.ads.embed.ParkingPaymentInfo3;
import com.huawei.ads.embed.ValidationUtils;
import com.huawei.ads.embed.MapDataProxy;
import com.huawei.ads.embed.SuccessListener;
import com.huawei.ads.embed.TransactionMsg;
import com.huawei.ads.embed.ViewModelFactory;
import com.huawei.ads.embed.DataConvertListener;
import com.huawei.ads.embed.SelectElement;
import com.huawei.ads.embed.UserActionViewModel;
import com.huawei.ads.embed.MessageController;
import com.huawei.ads.embed.NaviViewModel;
import com.huawei.ads.embed.ConditionStatusListener;
import com.huawei.ads.embed.TargetData;
import com.huawei.ads.embed.UAvpFavoriteInfo;
import com.huawei.ads.embed.ViewModelExt;
import com.huawei.ads.embed.ConditionTransactionMsg;
import com.huawei.ads.embed.LogUtil2;
import com.huawei.ads.embed.VehicleWorkState;
import com.huawei.ads.embed.CarStateTopicManager;
import com.huawei.ads.embed.ContextResources;
import com.huawei.ads.embed.UAvpModule;
import com.huawei.ads.embed.ButtonStateTopic;
import com.huawei.ads.embed.ParkingElementHelper;
import com.huawei.ads.embed.ControlClickListener;
import com.huawei.ads.embed.MainPageState;
import com.huawei.ads.embed.RetryCallback;
import com.huawei.ads.embed.ElementRoute;
import com.huawei.ads.location.RxGlobalTag;
import com.huawei.ads.location.RxTaskRegistry;
import com.huawei.ads.location.loc.VehicleLocationService;
import com.huawei.ads.location.loc.locationTopic.CurrentParkingAreaDataTopic;
import com.huawei.ads.location.loc.locationTopic.DeviceLocationTopic;
import com.huawei.ads.location.loc.locationTopic.LocationCacheFromWebManager;
import com.huawei.ads.location.loc.locationTopic.VehicleLocationTopic;
import com.huawei.ads.location.model.AvpLatLng;
import com.huawei.ads.uavp.controlcommon.MapViewModel;
import com.huawei.ads.uavp.controlcommon.UAvpMsgViewModel;
import com.huawei.ads.uavp.controlcommon.bean.bo.AvpPncWarnInfo;
import com.huawei.ads.uavp.controlcommon.bean.bo.VehicleDrivingInfo;
import com.huawei.ads.uavp.controlcommon.bean.bo.VehicleStateInfo;
import com.huawei.ads.uavp.controlcommon.bean.enums.BottomPanelState;
import com.huawei.ads.uavp.controlcommon.bean.enums.Command;
import com.huawei.ads.uavp.controlcommon.bean.enums.NonVpdRealState;
import com.huawei.ads.uavp.sdksource.base.BaseViewModel;
import com.huawei.ads.uavp.sdksource.base.MainLiveData;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.LawObeyDto;
import com.huawei.ads.uavp.servicecommon.core.config.UAvpConfig;
import com.huawei.ads.uavp.uavpbase.base.ClearerViewModel;
import com.huawei.ads.uavp.uavpbase.enums.MainPageMapMode;
import com.huawei.ads.uavp.uavpbase.enums.UAvpRealState;
import com.huawei.ads.uavp.uavpbase.tag.ErrorMsg;
import com.huawei.ads.uavp.viewcommon.uavpmap.UAvpMapView;
import com.huawei.releaseadssdk.R;

import app.core.CommonUtils3;
import app.core.MultiFunctionAdapter;
import app.core.MapUpdateCallback;
import app.core.ResultDispatcher2;
import app.core.ViewModelCallback2;
import app.core.ArUserLocObtainedCallback;
import app.core.SwitchFloorCallback;

import app.core.j4;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * View model for the valet-parking main page. It turns vehicle state, location and map events into
 * LiveData, and it registers module listeners and Rx subscriptions whose lifetimes are kept in
 * taskRegistry.
 */
public class BaseUAvpViewModel extends BaseViewModel implements ControlClickListener {
    final UserActionViewModel mUserAction;

    private final MutableLiveData<UAvpRealState> mUAvpRealState = new MutableLiveData<>(UAvpRealState.OFF);

    public final NaviViewModel mViewAction;

    private final MutableLiveData<Boolean> mUpdateTargetMaker = new MutableLiveData<>();
    private final MutableLiveData<MainPageMapMode> mMainPageMapMode = new MutableLiveData<>(MainPageMapMode.INIT_LOADING);
    private final RxTaskRegistry taskRegistry;

    private DataConvertListener mMapDataConvertListener;

    private final MutableLiveData<List<AvpPncWarnInfo>> mWarnInfos;

    private final MainLiveData<LawObeyDto> mVpdComplianceInfo;

    private final MainLiveData<Boolean> mIsVehicleBleConnected;

    /**
     * 网络状态
     */
    private final MutableLiveData<Integer> mNetWorkState;

    private final MainLiveData<Boolean> mIsWrongTime;

    /**
     * 常用终点加载中
     */
    private final MutableLiveData<Boolean> mShowFrequentWidgetLoading;
    private final MessageController mMsgController;

    private final MainLiveData<AvpLatLng> mVehicleLocation;

    private final MainLiveData<Boolean> mDownloadMapError;

    private final MutableLiveData<Integer> mCommandState;

    /**
     * Entry point for each vehicle state snapshot. The non-VPD state and the EPD flag are always
     * applied first, even when the remaining handling below is skipped.
     */
    private void handleVehicleStateInfo(@NonNull VehicleStateInfo info) {
        NonVpdRealState nonVpdState = info.getNonVpdState();
        handleNonVpdRealState(nonVpdState, info.getSsState());
        UAvpRealState realState = info.getRealState();
        GlobalUAvpRealStateConfig.setEPDActive(info.getEPDTaskRunning());
        if (realState != null) {
            LogUtil2.info("BaseUAvpViewModel", " handleVehicleStateInfo => nonVpdRealState : ", nonVpdState,
                ", realState : ", realState, ", ssState=" + info.getSsState(),
                " EPDActive=" + info.getEPDTaskRunning());
        }
        // The rest of the snapshot is handled only when the WebSocket RTC connection is allowed
        // and the car is inside the VPD map for the current page map mode. Otherwise only the
        // non-VPD handling above takes effect.
        if (!VpdUtils.isForbidWsRtcConnect && ParkingElementHelper.isCarInVpdMap(mMainPageMapMode.getValue())) {
            SelectElement selected = getSelectedElement().getValue();
            boolean isControlPanel = selected != null
                && selected.getPanelState() == BottomPanelState.UAVP_CONTROL_PANEL;
            // While the non-VPD task is ACTIVE, the real state is not pushed into mUAvpRealState.
            // An open control panel is closed back to the search and favorite view, and the
            // start-task tag is reset to 0.
            if (!NonVpdRealState.ACTIVE.equals(nonVpdState)) {
                handleUAvpRealState(realState, selected);
                // A real state is stored only if isCanUpdateRealState accepts the transition. The
                // charge timeout check then runs against the state that was just accepted.
                if (isCanUpdateRealState(realState)) {
                    setUAvpRealState(realState);
                    handleChargeTimeOut(realState);
                }
            } else {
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
            // These steps run on every snapshot in both branches, so the task state, warnings,
            // wrong-time flag and SS state stay in step with the vehicle.
            updateVpdTaskState(realState, nonVpdState);
            handleTorId(info);
            handleAvpCommand(info);
            handleRemindStr(info);
            handleWarningInfo(info);
            updateWrongTime();
            handleSsState(info, isControlPanel);
        }
    }

    /**
     * A non-empty warning list is published as is. A non-null empty list clears the published
     * warnings only if some are currently shown, which avoids redundant LiveData emissions. A null
     * list leaves the previous warnings in place.
     */
    private void handleWarningInfo(VehicleStateInfo info) {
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

    /**
     * Static bridge so that external callback adapters can reach the private handler.
     */
    public static void notifyModuleStateFlag(BaseUAvpViewModel model, Boolean flag) {
        model.handleModuleStateFlag(flag);
    }

    /**
     * Registers objects with ClearerViewModel so they are cleared along with the owner's
     * lifecycle. If the clearer cannot be obtained, nothing is registered and only an error is
     * logged.
     */
    private void initClearable(@NonNull LifecycleOwner owner) {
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
        UAvpModule.setOnLastCalculateCarRouteListener(new LastCalculateCarRouteListener(this));
    }

    private void initMapConfig(@NonNull final UAvpMapView mapView) {
        mapView.getUAvpMap()
            .setDefaultResource(3,
                Skin.get().getCarSurroundRes(com.huawei.ads.embed.AppContextHolder.getApp(),
                    UAvpModule.getVehicleType()));
    }

    private void initMapListener() {
        final MapViewModel mapView = ViewModelFactory.getViewModel(MapViewModel.class);
        if (mapView != null) {
            LogUtil2.info("BaseUAvpViewModel", "initMapListener setDownloadMapFailedError");
            // A map download failure switches the page to the search and favorite view and raises
            // the error flag. A retry clears the flag right after asking the module to download
            // again.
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

    /**
     * Registers every module callback and Rx subscription. addAndRemoveOld replaces an earlier
     * subscription under the same tag, so calling this again does not stack duplicate subscribers.
     */
    private void initModuleListener() {
        UAvpModule.addCrossLayerCommandListener(new MultiFunctionAdapter(17));
        UAvpModule.setUpdateMapMarkersCallBack(new MapUpdateCallback(this, 0));
        UAvpModule.setGetFavoritesListListener(new SuccessListener<List<UAvpFavoriteInfo>>() {
            @Override
            public void onSuccess(List<UAvpFavoriteInfo> infos) {
                onGetFavoritesUpdate(infos);
            }

            @Override
            public void notify(TransactionMsg transactionMsg) {
                // The loading flag is posted rather than set, because this listener may be called
                // off the main thread.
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
        UAvpModule.setCancelFavoriteListener(new ViewModelCallback2(this, 2));
        // Vehicle work state updates are buffered by j4.a() before reaching the handler.
        taskRegistry.addAndRemoveOld(RxGlobalTag.CarState.BASE_CAR_STATE,
            CarStateTopicManager.getInstance()
                .subscribe(VehicleWorkState.class, false)
                .buffer(j4.a())
                .subscribeWith(carStateTopic -> handleCarStateTopic(carStateTopic), CommonUtils3.userIdKey));

        // 车辆位置
        taskRegistry.addAndRemoveOld(RxGlobalTag.Location.BASE_VEHICLE_LOC,
            LocationCacheFromWebManager.getInstance()
                .subscribe(VehicleLocationTopic.class, false)
                .subscribeWith(topic -> onVehicleLocationTopicUpdate(topic), CommonUtils3.userIdKey));

        taskRegistry.addAndRemoveOld(RxGlobalTag.VpdPage.BUTTON_STATE,
            CarStateTopicManager.getInstance()
                .subscribe(ButtonStateTopic.class, false)
                .buffer(j4.a())
                .subscribeWith(new ResultDispatcher2(this, 16), CommonUtils3.userIdKey));
        taskRegistry.addAndRemoveOld(RxGlobalTag.VpdWebCache.VpdConditionRequest,
            CarStateTopicManager.getInstance()
                .subscribe(MainPageState.class, false)
                .buffer(j4.a())
                .subscribeWith(new ResultDispatcher2(this, 17), CommonUtils3.userIdKey));
        UAvpModule.setChargeTimeoutStateListener(new ArUserLocObtainedCallback(this, 4));
        initNotAuthLocProcessors();
        UAvpModule.setVehiclePowerStatusListener(new ArUserLocObtainedCallback(this, 1));
        UAvpModule.setInitTaskStateListener(new ArUserLocObtainedCallback(this, 2));
        // The default notify runs before the local handling.
        UAvpModule.setDownloadMapStatusListener(new ConditionStatusListener() {
            @Override
            public void notify(@NonNull ConditionTransactionMsg conditionTransactionMsg) {
                ConditionStatusListener.super.notify(conditionTransactionMsg);
                onDownloadMapNotify(conditionTransactionMsg);
            }
        });
        initModuleListenerNext();
    }

    private void initModuleListenerNext() {
        UAvpModule.setSvsPathResultListener(new SvsHumanPathResultListener());
        UAvpModule.addSvsInfObtainedListener(new DownloadVehicleConditionListener());
        UAvpModule.setDownloadCommonPicStatusListener(new DownloadCommonPicStatusListener());

        // 下载完成图片消息监听
        UAvpModule.setDownloadFinishPicStatusListener(new DownloadFinishPicStatusListener());

        UAvpModule.setDownloadPicStatusListener(new DownloadPicStatusListener());
        // Every map mode change resets the video size.
        UAvpModule.mapManagement().setMapModeStateChangedListener(mUserAction::resetVideoSize);
        UAvpModule.setOnCalculateCarRouteListener(status -> onCalculateCarRouteStatusUpdate(status));
        UAvpModule.setOnChargeTaskInfoListener(new ViewModelCallback2(this, 0));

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
                .subscribeWith(new ResultDispatcher2(this, 3), CommonUtils3.userIdKey));
        UAvpModule.setPreCalcCallback(new ArUserLocObtainedCallback(this, 0));
    }

    private void initNotAuthLocProcessors() {
        UAvpModule.listenerManagement().setNotAuthLocProcessListener(new VehicleAccountListener() {
            @Override
            public void onNotAuthLoc() {
                // Without app location authorization, the page is forced to the error page and the
                // init result is replaced with a NO_APP_AUTH_LOCATION failure.
                setForceShowErrorPage(true);
                NaviViewModel converter = mViewAction;
                ConditionTransactionMsg result = ConditionTransactionMsg.convert(TransactionMsg.failureMsg("NO_APP_AUTH_LOCATION"));
                converter.updateInitResult(ParkingElementHelper.parseMessage(result));
            }

            @Override
            public void onGetVehicleAccountId(String accountId) {
                // An empty vehicle account id is ignored. The previous same-account flag stays
                // unchanged.
                if (ValidationUtils.isEmpty(accountId)) {
                    LogUtil2.warn("BaseUAvpViewModel", "onGetVehicleAccountId accountId is empty!");
                    return;
                }
                // If the vehicle account differs from the logged-in account, the flag is cleared
                // and the no-auth-location WebSocket control timer is stopped.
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
        UAvpModule.setAgreementChargeListener(new ViewModelCallback2(this, 1));
        taskRegistry.addAndRemoveOld(RxGlobalTag.ParkingPayment.SUPPORT_INFO,
            CarStateTopicManager.getInstance()
                .subscribe(ParkingPaymentInfo3.class, false)
                .subscribeWith(new ResultDispatcher2(this, 12), CommonUtils3.userIdKey));
        taskRegistry.addAndRemoveOld(RxGlobalTag.Location.CURRENT_MAP_PARKAREA,
            LocationCacheFromWebManager.getInstance()
                .subscribe(CurrentParkingAreaDataTopic.class, false)
                .subscribeWith(new ResultDispatcher2(this, 13), CommonUtils3.userIdKey));
    }

    /**
     * Resets both child view models, clears the target-marker signal and sets the command state to
     * 0.
     */
    private void initState() {
        mViewAction.init();
        mUserAction.init();
        MainLiveData.updateValue(mUpdateTargetMaker, null);
        MainLiveData.updateValue(mCommandState, 0);
    }

    private void initSwitchFloorListener(@NonNull UAvpMapView mapView) {
        UAvpModule.setSwitchFloorListener(new SwitchFloorCallback(this, mapView));
    }

    /**
     * Roaming corresponds to UAVP command value 3. A null command counts as not roaming.
     */
    private boolean isAvpRoam() {
        Integer command = (Integer) getUAvpCommand().getValue();
        return command != null && command == 3;
    }

    /**
     * Decides whether a new real state may replace the current one. A null or unchanged state is
     * always rejected. While a task has been started, the state must be at least LEAVE_CAR_VPD_PRE
     * and the current state must allow setting (or be null). Without a started task, only states
     * up to LEAVE_CAR_VPD_PRE are accepted. For example, with no started task, LEAVE_CAR_VPD_PRE
     * itself is accepted but any later state is rejected.
     */
    private boolean isCanUpdateRealState(UAvpRealState state) {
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

    /**
     * A fast-park task is an ongoing, finished or exited UAVP state while no VPD task is running.
     */
    private boolean isInFastParkTask() {
        UAvpRealState current = mUAvpRealState.getValue();
        boolean inVpdTask = UAvpModule.isInVpdTask();
        LogUtil2.info("BaseUAvpViewModel[PS2]", "setTrackingLinesCallback isInFastParkTask curUAvpRealState=",
            current, ", isInVpdTask=", inVpdTask);
        return !inVpdTask && current != null
            && (current.isInTask() || current.isParkFinished() || current.isExitOrStop());
    }

    /**
     * True only for the 2U, 3U and 32U route calculation failure names. A null error matches none
     * of them.
     */
    private static boolean isRouteCalcUTypeFailure(String error) {
        return Objects.equals(ErrorMsg.ROUTE_REQUEST_CALC_FAIL_2U.name(), error)
            || Objects.equals(ErrorMsg.ROUTE_REQUEST_CALC_FAIL_3U.name(), error)
            || Objects.equals(ErrorMsg.ROUTE_REQUEST_CALC_FAIL_32U.name(), error);
    }

    private boolean isShowControlPanel() {
        SelectElement selected = (SelectElement) mViewAction.getSelectedElement().getValue();
        return selected != null && selected.getPanelState() == BottomPanelState.UAVP_CONTROL_PANEL;
    }

    public static void notifyParkingClickResult(BaseUAvpViewModel model, int result) {
        model.handleParkingClickResult(result);
    }

    /**
     * The network state is reported only when its value is 1 or 2. A null value or any other value
     * is skipped.
     */
    private void kpiReportVpdNetState(Command command) {
        Integer state = mNetWorkState.getValue();
        if (state != null && (state == 1 || state == 2)) {
            UAvpModule.kpiReportVpdNetworkState(command);
        }
    }

    public static void notifyTaskDrivingInfo(BaseUAvpViewModel model, VehicleDrivingInfo info) {
        model.handleTaskDrivingInfo(info);
    }

    /**
     * Resolves the selected map target. A registered convert listener takes priority and its
     * result keeps the original sid. Otherwise a road-point target (type 2) is snapped to the
     * nearest road record. If no record is found, the input is returned unchanged.
     */
    private TargetData onSelectedTargetDataUpdate(TargetData data) {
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
        // The rebuilt target keeps the sid, near target, vector road info and the original road
        // point, so later recalculation still refers to the tapped position.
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
        // A null route is reported as distance 0.0, but it is still passed to mUserAction so the
        // old route is cleared.
        double distance = elementRoute == null ? 0.0 : elementRoute.getDistance();
        UAvpMsgViewModel msgViewModel = ViewModelFactory.getViewModel(UAvpMsgViewModel.class);
        if (msgViewModel != null) {
            LogUtil2.info("BaseUAvpViewModel", "OnRouteChangedListener setVpdRouteDistance: ", distance);
            msgViewModel.setVpdRouteDistance(distance);
        }
        mUserAction.updateRoute(elementRoute);
    }

    /**
     * Copies the target for a calc-type change. It also drops mMapDataConvertListener, so later
     * selections take the road-record path in onSelectedTargetDataUpdate instead of the custom
     * converter.
     */
    private TargetData copyTargetForCalcTypeChange(TargetData targetData) {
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

    private static void switchFloorByIndex(int floor) {
        UAvpModule.switchFloor(floor, false);
    }

    private void handleCarStateTopic(VehicleWorkState state) throws Throwable {
        onCarStateUpdate(state);
    }

    private void onVehicleLocationTopicUpdate(VehicleLocationTopic topic) throws Throwable {
        mVehicleLocation.updateValue(topic.toAvpLatLng());
    }
}
