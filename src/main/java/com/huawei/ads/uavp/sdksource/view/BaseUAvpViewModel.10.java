package com.huawei.ads.uavp.sdksource.view;

import android.view.View;
import android.webkit.WebSettings;
import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import com.huawei.ads.embed.AppHolder;
import com.huawei.ads.embed.CoordConversionStore;
import com.huawei.ads.embed.VpdHeartUtils;
import com.huawei.ads.embed.ToastUtil;
import com.huawei.ads.embed.VpdUtils;
import com.huawei.ads.embed.SlopeSituation;
import com.huawei.ads.embed.SuccessListener;
import com.huawei.ads.embed.RouteCardAction;
import com.huawei.ads.embed.SimpleCallback2;
import com.huawei.ads.embed.CarFloorManager;
import com.huawei.ads.embed.SelectElement;
import com.huawei.ads.embed.UserActionViewModel;
import com.huawei.ads.embed.MapLifecycleObserver;
import com.huawei.ads.embed.TypeConverter2;
import com.huawei.ads.embed.Callback3;
import com.huawei.ads.embed.MessageController;
import com.huawei.ads.embed.NaviViewModel;
import com.huawei.ads.embed.FloorInfo;
import com.huawei.ads.embed.ViewClickUtils;
import com.huawei.ads.embed.TargetData;
import com.huawei.ads.embed.LogUtil2;
import com.huawei.ads.embed.ContextResources;
import com.huawei.ads.embed.MapState;
import com.huawei.ads.embed.RpaRdaNavigator;
import com.huawei.ads.embed.UAvpModule;
import com.huawei.ads.embed.ParkingElementHelper;
import com.huawei.ads.embed.ControlClickListener;
import com.huawei.ads.embed.ThreadUtils;
import com.huawei.ads.location.RxTaskRegistry;
import com.huawei.ads.location.loc.VehicleLocationService;
import com.huawei.ads.location.model.AvpLatLng;
import com.huawei.ads.location.utils.CoordConversion;
import com.huawei.ads.uavp.controlcommon.bean.bo.AvpPncWarnInfo;
import com.huawei.ads.uavp.controlcommon.bean.enums.BottomPanelState;
import com.huawei.ads.uavp.controlcommon.bean.enums.Command;
import com.huawei.ads.uavp.controlcommon.bean.enums.UAvpTaskType;
import com.huawei.ads.uavp.sdksource.base.BaseViewModel;
import com.huawei.ads.uavp.sdksource.base.MainLiveData;
import com.huawei.ads.uavp.sdksource.tag.NewPicMsgState;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.ArUserLocResultDto;
import com.huawei.ads.uavp.servicecommon.core.config.UAvpConfig;
import com.huawei.ads.uavp.servicecommon.core.tag.SvsStartPointType;
import com.huawei.ads.uavp.uavpbase.enums.MainPageMapMode;
import com.huawei.ads.uavp.uavpbase.enums.UAvpRealState;
import com.huawei.ads.uavp.uavpbase.interfaces.ChargeRemoteController;
import com.huawei.ads.uavp.uavpbase.interfaces.SignProtectedProvider;
import com.huawei.ads.uavp.uavpbase.interfaces.UserTokenProvider;
import com.huawei.ads.uavp.uavpbase.interfaces.VehicleRemoteController;
import com.huawei.ads.uavp.viewcommon.uavpmap.UAvpMapView;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;
import com.huawei.releaseadssdk.R;
import app.core.DisposableGroup;
import java.util.List;

public class BaseUAvpViewModel extends BaseViewModel implements ControlClickListener {
    public final NaviViewModel mViewAction;

    private boolean mIsInit;

    private boolean mIsQuickExitFinish;

    private final RxTaskRegistry taskRegistry;

    private DisposableGroup mCompositeDisposable;

    private final MutableLiveData<UAvpRealState> mUAvpRealState = new MutableLiveData<>(UAvpRealState.OFF);

    private final MainLiveData<Boolean> mIsParkTaskFinish;

    private final MutableLiveData<Long> mTorId;

    private final MutableLiveData<List<AvpPncWarnInfo>> mWarnInfos;

    private final MutableLiveData<Integer> mNetWorkState;

    private final MutableLiveData<Integer> mCommandState;

    private final MutableLiveData<Integer> mUAvpCommand;

    private final MainLiveData<Boolean> mIsWrongTime;

    private final MutableLiveData<Boolean> mIsClickGotoSummon;

    final MutableLiveData<Boolean> mIsBeginCharge;

    private final MainLiveData<MapState> mainMapState;

    private final MainLiveData<Boolean> mIsToAtAnchor;

    private final MutableLiveData<Boolean> mIsVehiclePowerOn;

    private final MutableLiveData<Boolean> mIsConfirmCancelFavorite;

    private final MutableLiveData<SlopeSituation> mEnterSlopeStatus;
    
    private final MutableLiveData<Boolean> mChargeTimeoutState;

    private final MainLiveData<Boolean> mIsBplTriggerBySelectSlot;

    final UserActionViewModel mUserAction;

    private SuccessListener<Object> mDiscontinueChargingListener;

    private ParkingLightResultListener mParkingLightResultListener;

    private final MessageController mMsgController;
    
    private SelectElement mWaitConfirmElement;

    private SimpleCallback2 mArUserLocFailureCallback;

    private SimpleCallback2 mArBtnTriggerCallback;

    private Callback3<ArUserLocResultDto> mArUserLocObtainedCallback;

    /**
     * 用户是否已经完成隐私授权
     */
    private boolean mIsPrivacyPassed;

    /**
     * 未授权定位时账号是否一致
     */
    private boolean mIsAccountSameUnderNoAuthLoc;

    public void hideBottomLayout(boolean smoothScroll) {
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
                // If the car is on the shown floor, it switches to the car's floor, which is then
                // the same floor. Target 4 also clears the target and falls back to the auto-roam
                // element.
                if (CarFloorManager.getInstance().isCarAtCurrentShowFloor()) {
                    switchFloor(CarFloorManager.getInstance().getCurrentCarFloor());
                }
                UAvpModule.sendCommand(Command.CANCEL_TARGET);
                mUserAction.updateTargetData(null);
                mViewAction.updateSelectElement(ParkingElementHelper.toAutoRoamSelectElement(true));
                break;
            }
            default: {
                // Any other state clears the route and selection, stops the VPD heartbeat, and
                // animates back if smoothScroll is set.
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
                WebSettings.getDefaultUserAgent(AppHolder.getApp().getApplicationContext()));
        mUserAction.setMapView(view);
        view.addLoadListener(() -> onMapLoaded());
        addMapViewListener(view);
        UAvpModule.initWhenLifeCycleConstruct();
        // A repeat call only refreshes the providers and controllers; listeners, message sources
        // and module init stay at the one-time setup below. The map view and load listener above
        // are still attached on every call.
        if (mIsInit) {
            LogUtil2.i("BaseUAvpViewModel", "initUAvp isInit Already");
            UAvpModule.setUserTokenProvider(provider);
            UAvpModule.setVehicleRemoteController(controller, chargeController);
            UAvpModule.setSignProtectedProvider(signProvider);
            UAvpModule.setRpaRdaProvider(rpaRdaProvider);
            return;
        }
        mIsInit = true;
        initClearable(owner);
        initMapConfig(view);
        initModuleListener();
        // mEnterSlopeStatus is passed twice here. removeSource in onCleared lists it once and
        // leaves out mIsWrongTime and the selected element, so those sources stay registered after
        // clearing.
        mMsgController.addMessageSource(mCommandState, mUAvpCommand, mUAvpRealState, mTorId, mWarnInfos,
                mUserAction.getRoute(), mUserAction.getBattery(), mNetWorkState, mIsWrongTime, mEnterSlopeStatus,
                mChargeTimeoutState, mIsBeginCharge, mEnterSlopeStatus, mViewAction.getSelectedElement());
        // Module init comes after the message sources are registered, so any state the module
        // posts during init already has a consumer.
        UAvpModule.init(owner, provider, controller, chargeController, signProvider, rpaRdaProvider);
        initMapListener();
    }

    @Override
    public void onAutoSvsPathClick(View view) {
        onCalcSvsPathUseGpsLoc();
    }

    public void onButtonStateUpdate(Integer state) {
        if (state == null) {
            LogUtil2.i("BaseUAvpViewModel", "onButtonStateUpdate state == null");
            return;
        }
        // getValue reflects only what has been applied, not values still queued by postValue, so
        // two quick updates from a background thread can both compare against the same older
        // state.
        Integer lastState = mCommandState.getValue();
        LogUtil2.i("BaseUAvpViewModel", "onButtonStateUpdate lastState = ", lastState, " state = ", state);
        // With no previous state there is no transition to compare, so the first value is stored
        // and applied directly.
        if (lastState == null) {
            mCommandState.postValue(state);
            onUpdateCommandState(state);
            return;
        }
        // Only a change from state 1 to state 7 starts a task; any other pair, including 7
        // followed by 7, just updates the stored state.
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
        // The new state is posted even after the 1 -> 7 transition above, so observers always see
        // the latest state; the task-entry work is only triggered once, on that exact transition.
        onUpdateCommandState(state);
    }

    @Override
    public void onContinueClick(View view) {
        // A null view uses id 0 for the double-click guard, so all null-view clicks share one
        // throttle.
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
        if (ViewClickUtils.isClickTooQuick(view != null ? view.getId() : 0)) {
            return;
        }
        setIsExitBtnClick(true);
        LogUtil2.i("BaseUAvpViewModel", "onExitClick");
        if (UAvpModule.isChargeRpaParking()) {
            // For a charging RPA park, exit is handed to the discontinue-charging listener instead
            // of executing directly; that listener must be set before this click, since it is
            // called without a null check.
            mDiscontinueChargingListener.onSuccess("BaseUAvpViewModel");
        } else {
            onExitClickExecute();
        }
    }

    public void onExitClickExecute() {
        LogUtil2.i("BaseUAvpViewModel", "UAction --- DriveExit");
        Integer commandState = mCommandState.getValue();
        // Exit is blocked while state 5 is loading, and continue is blocked while state 6 is
        // loading, so the two commands never overlap.
        if (commandState != null && commandState == 5) {
            ToastUtil.showUiToast(ContextResources.getString(R.string.park_state_update_loading_warn));
            LogUtil2.i("BaseUAvpViewModel", "commandState == ButtonLoadState.CONTINUE_LOADING");
            return;
        }
        setIsStartParkClicked(false);
        setIsGoParkSlotV2Clicked(false);
        UAvpModule.setUserAction("DRIVE_EXIT");
        UAvpModule.sendCommand(Command.EXIT);
        // The exit state is captured from the current command value right after EXIT is sent,
        // before any reply can change it.
        UAvpModule.setExitState(mUAvpCommand.getValue());
        kpiReportVpdNetState(Command.EXIT);
    }

    public void onControlMapVisualClick() {
        if (isOnlySdMap()) {
            if (mUserAction.getMapView() != null) {
                mUserAction.getMapView().onShowSdSelfCarCenter(true);
            }
        } else {
            mUserAction.onControlMapVisualClick(mViewAction.isOnSvsNavi());
        }
    }

    public void onEpdParkFinishFragmentDestroy() {
        resetRemoteStatistics();
        resetLocalStatistics();
        setIsBplTriggerBySelectSlot(Boolean.FALSE);
        // Picture state is reset to the empty markers: null messages, NONE state and id "-1".
        updatePicByWsTsMsg(null);
        getUserAction().updateAvpPics(null);
        setDownPicMsg(null);
        setNewPicMsgState(NewPicMsgState.NONE);
        setPicId("-1");
    }

    public void onFirstFavoriteClick(int type, SelectElement selectElement,
                                     TargetData targetData, boolean isFormChargeTab) {
        // A missing element is ignored silently, while a missing target shows a tip, since only
        // the latter is a user-visible state.
        if (selectElement == null) {
            return;
        }
        if (targetData == null) {
            ToastUtil.showUiToast(ContextResources.getString(R.string.vpd_no_target_info_tip));
            return;
        }

        // A new favorite gets the next default name for its point type. The default name is then
        // derived from that chosen name, so the two differ.
        if (type == 1 && !selectElement.isFavorite()) {
            selectElement.setName(UAvpModule.getNextDefaultName(TypeConverter2.toPointType(targetData)));
            selectElement.setNameSourceType(1);
            selectElement.setDefaultName(UAvpModule.getNextDefaultName(selectElement.getName()));
        }
        onOperateClick(type, selectElement, targetData, isFormChargeTab);
    }

    public void onOperateClick(int type, SelectElement element, TargetData targetData, boolean isFormChargeTab) {
        if (onOperateClickProtect(element, targetData)) {
            return;
        }
        LogUtil2.i("BaseUAvpViewModel", "onOperateClick() type = ", type, ", element => ", element, ", target => ",
                targetData);
        // Unfavoriting a perception or DIY spot needs user confirmation. The element is parked in
        // mWaitConfirmElement and the dialog flag is raised, so nothing is cancelled yet.
        if (type == 1 && element.isFavorite() && targetData.isPerceptionOrDiySpot()) {
            // 等待用户确认后再取消收藏
            mWaitConfirmElement = element;
            mIsConfirmCancelFavorite.postValue(true);
            return;
        }
        mIsConfirmCancelFavorite.postValue(false);
        // Type 1 on a favorite, or type 0 on an element with target tag 0, removes the record.
        // Type 2 updates a favorite or only moves the pose of a non-favorite. Type 3 refreshes the
        // slot direction. Everything else is an upsert.
        if ((type == 1 && element.isFavorite())
                || (type == 0 && element.getTargetTag() == 0)) {
            int pointType = ParkingElementHelper.toPointType(element.getType());
            cancelFavorite(pointType, type, element, isFormChargeTab,
                    () -> mViewAction.updateSelectElement(element));
        } else if (type == 2) {
            if (element.isFavorite()) {
                // Favorites updated via type 2 pass false for the charge-tab flag no matter what
                // the caller gave.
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
        mViewAction.setIsCalcRouteStatus(true);
        if (cardBeanDto == null) {
            // A null card falls back to the current Task, so the summon flag and task type below
            // always come from a non-null card.
            cardBeanDto = Task.get();
        }
        
        mIsClickGotoSummon.postValue(cardBeanDto.getTaskType().isSummon());
        // Logged right after postValue, so this may still show the previous value.
        LogUtil2.i("CALC_TYPE_CHANGE", "mIsClickGotoSummon: " + mIsClickGotoSummon.getValue());
        resetLockBplState();
        setTaskType(cardBeanDto.getTaskType());
        
        cardBeanDto.onCalculateRouteClick();
    }

    public void onCalcTypeChangeClick(UAvpTaskType type) {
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
        // Only the first floor of the target point is used. An empty floor list throws here.
        Integer targetFloor = targetData.getTargetPoint().getFloor().get(0);
        // 判断当前页面的楼层和目标位所在的楼层是否一致,如果不一致,则先切换到目标楼层
        if (targetFloor != CarFloorManager.getInstance().getCurrentShowFloor()
                && mUserAction.getMapView() != null) {
            // When the floor differs, the type change is deferred until the new floor's map is
            // created, and the observer removes itself so it fires once. Calling the action
            // directly would compute on the old floor.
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
        // Each precondition stops before any command is sent, so a failed attempt leaves the
        // current route untouched.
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
        // The vehicle GCJ-02 position is converted to UTM. The northing is negated to match the
        // map point's axis, for example (x, y) becomes UAvpPoint(x, -y, 0).
        double[] result = coordinateConversion.gcj02To30wUtm(location.latitude, location.longitude);
        // CANCEL_TARGET, then CLEAN_HUMAN_ROUTE, are sent before the query, so the new SVS path
        // does not mix with an old target or route. Selection events are suspended afterwards
        // while the path is pending.
        if (isCancelTarget) {
            UAvpModule.sendCommand(Command.CANCEL_TARGET);
        }
        UAvpModule.sendCommand(Command.CLEAN_HUMAN_ROUTE);
        UAvpModule.querySvsPath(startPointType, isAutoCalculate, selfCarPoint,
                new UAvpPoint(result[0], -result[1], 0.0));
        UAvpModule.suspendSelectEvent(true);
    }

    public void onCalcSvsPathUseGpsLoc() {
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
        super.onCleared();
        mMsgController.removeSource(mCommandState, mUAvpCommand, mUAvpRealState, mTorId, mWarnInfos,
                mUserAction.getRoute(), mUserAction.getBattery(), mNetWorkState,
                mChargeTimeoutState, mIsBeginCharge, mEnterSlopeStatus);
        finishBadNetworkCheckTimer();
        mUserAction.onCleared();
        // The disposable group is created in initClearable during the first initUAvp call.
        // Clearing a model that was never initialised would hit a null here.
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
        // False when the map state is not yet set, so callers treat an unknown mode as not
        // SD-only.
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
        TargetData targetData = mUserAction.getTargetData().getValue();
        Boolean isBplTriggerBySelectSlot = mIsBplTriggerBySelectSlot.getValue();
        // A null selection flag counts as false, so only an explicit TRUE marks a free-slot V2
        // trigger.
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

}
