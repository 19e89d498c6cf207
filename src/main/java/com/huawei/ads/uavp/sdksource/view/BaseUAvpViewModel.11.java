package com.huawei.ads.uavp.sdksource.view;


import android.os.Handler;
import android.util.Pair;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import com.huawei.ads.embed.FloorNameUtils;
import com.huawei.ads.embed.LastInSpotData;
import com.huawei.ads.embed.SuccessListener;
import com.huawei.ads.embed.ThreadUtils;
import com.huawei.ads.embed.ToastUtil;
import com.huawei.ads.embed.TransactionMsg;
import com.huawei.ads.embed.ValidationUtils;
import com.huawei.ads.embed.WarnTipUtils;
import com.huawei.ads.embed.SimpleCallback2;
import com.huawei.ads.embed.MapInfo;
import com.huawei.ads.embed.CarFloorManager;
import com.huawei.ads.embed.StandardResponseCallback;
import com.huawei.ads.embed.SelectElement;
import com.huawei.ads.embed.UserActionViewModel;
import com.huawei.ads.embed.ChargeRpaCallback;
import com.huawei.ads.embed.MapLifecycleObserver;
import com.huawei.ads.embed.MessageController;
import com.huawei.ads.embed.NaviViewModel;
import com.huawei.ads.embed.ViewClickUtils;
import com.huawei.ads.embed.TargetData;
import com.huawei.ads.embed.ViewModelExt;
import com.huawei.ads.embed.LogUtil2;
import com.huawei.ads.embed.ContextResources;
import com.huawei.ads.embed.FusionConditions;
import com.huawei.ads.embed.MapState;
import com.huawei.ads.embed.UAvpModule;
import com.huawei.ads.embed.ParkingElementHelper;
import com.huawei.ads.embed.ControlClickListener;
import com.huawei.ads.embed.ElementRoute;
import com.huawei.ads.embed.VpdUtils;
import com.huawei.ads.location.constant.UavpPageState;
import com.huawei.ads.uavp.controlcommon.bean.bo.TaskStatisticsDto;
import com.huawei.ads.uavp.controlcommon.bean.bo.UavpGoHereInfo;
import com.huawei.ads.uavp.controlcommon.bean.enums.BottomPanelState;
import com.huawei.ads.uavp.controlcommon.bean.enums.Command;
import com.huawei.ads.uavp.controlcommon.bean.enums.NonVpdRealState;
import com.huawei.ads.uavp.controlcommon.bean.enums.VehicleState;
import com.huawei.ads.uavp.sdksource.base.BaseViewModel;
import com.huawei.ads.uavp.sdksource.base.MainLiveData;
import com.huawei.ads.uavp.sdksource.tag.NewPicMsgState;
import com.huawei.ads.uavp.sdksource.tag.WarnUiType;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AgreementChargeDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpChargeSlotInfoRes;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpChargeStationRes;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.EnvInfoDto;
import com.huawei.ads.uavp.uavpbase.base.ClearerViewModel;
import com.huawei.ads.uavp.uavpbase.enums.UAvpRealState;
import com.huawei.ads.uavp.viewcommon.uavpmap.UAvpMapView;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;
import com.huawei.releaseadssdk.R;
import io.reactivex.rxjava3.schedulers.Schedulers;
import app.core.j4;

import java.util.ArrayList;

public class BaseUAvpViewModel extends BaseViewModel implements ControlClickListener {
    /**
     * 车辆状态
     */
    private final MainLiveData<VehicleState> mVehicleState;

    private final MainLiveData<UavpGoHereInfo> mUavpGoHereInfo;

    private final MutableLiveData<UAvpRealState> mUAvpRealState = new MutableLiveData<>(UAvpRealState.OFF);

    private final MutableLiveData<NonVpdRealState> mNonVpdRealState = new MutableLiveData<>(NonVpdRealState.OFF);

    private final MutableLiveData<TransactionMsg> mDownPicMsg;


    /**
     * 停车历经
     */
    private final MainLiveData<LastInSpotData> mLastInSpotData;

    private final MutableLiveData<Pair<TaskStatisticsDto, Integer>> mRemoteStatistics;
    private final MutableLiveData<TaskStatisticsDto> mLocalStatistics;

    private final MutableLiveData<MapInfo> mMapInfo;

    private final MainLiveData<MapState> mainMapState;

    private final MainLiveData<EnvInfoDto> mVehicleCondition;

    final UserActionViewModel mUserAction;
    public final NaviViewModel mViewAction;

    private final MessageController mMsgController;
    private final MainLiveData<Boolean> mBindTsp;
    private final MainLiveData<Boolean> mSmsNeedBind;

    private final MainLiveData<AgreementChargeDto> mAgreeChargeLive;

    private final MutableLiveData<Boolean> mForceResumeCameraWhenVPDDoubleCheckDialogExit;

    private final MutableLiveData<Boolean> mChargeTimeoutState;

    private boolean mIsAccountSameUnderNoAuthLoc;

    private final Handler mMainHandler;

    private final Runnable mDelayLockBplState;

    final MutableLiveData<Boolean> mIsBeginCharge;

    private Boolean mIsArFloorSameCarFloor;

    private SimpleCallback2 mArBtnTriggerCallback;

    private SimpleCallback2 mArUserLocFailureCallback;
    private Runnable mDelayedRunnable;
    private Runnable mPolling3minRunnable;
    private SuccessListener<Object> mDiscontinueChargingListener;
    private MyOnCarSpotListener mOnCarSpotListener;

    public void onParkFinishFragmentDestroy() {
        // Teardown after the park-finish page: the state is turned off, route calculation stops,
        // the task ends, statistics and vehicle condition are cleared, and all picture state is
        // reset.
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
        // "-1" resets the picture id, together with the cleared pictures and NONE state above.
        setPicId("-1");
    }

    /**
     * 点击车位
     */
    public void onParkingClick(int markerType, int parkId, long vpdParkId,
                               UAvpPoint uavpPoint, String carSpotName,
                               String name, boolean fromFrequentCard) {
        setIsSelectByFinishPage(false);
        setIsBplTriggerBySelectSlot(false);
        boolean isOpenSvsAdvanceFun = mViewAction.isOpenSvsAdvancedFunc();

        WarnTipUtils.WarnUiDto frequentPathCardUiDto =
            WarnTipUtils.getWarnUiDto(mMapInfo.getValue(), mainMapState.getValue(),
                markerType, mVehicleState.getValue(), isOpenSvsAdvanceFun, false, fromFrequentCard,
                mNonVpdRealState.getValue());
        // Terminal connection is re-queried even when a toast or dialog follows, so the next click
        // sees fresh state.
        if (frequentPathCardUiDto.isTerminalConnectWarn) {
            UAvpModule.reQueryTerminalConnection();
        }
        // A tip-level warning blocks the click completely, while a dialog-level warning hands the
        // point to the confirm dialog through mUavpGoHereInfo.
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

        if (UAvpModule.isCharging()) {
            // While charging, the point is selected only after the discontinue-charging listener
            // reports success, so a refused or failed stop leaves the current selection unchanged.
            // The listener field is called without a null check, so it must be assigned before a
            // parking click can arrive during charging.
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
        // A null view falls back to id 0, so rapid-click protection still applies to calls made
        // from code.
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
        mViewAction.setIsCalcRouteStatus(true);
        SelectElement value = getViewAction().getSelectedElement().getValue();

        // A roam target recalculates through auto-roam VPD, a charge RPA parking uses the charge
        // route, and everything else goes back to the current task.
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
        // Roaming is requested before the selected element is set to the auto-roam element. The
        // route-calculating flag is raised only after all warnings have passed.
        UAvpModule.uavpManagement().handleAutoRoamVPD();
        mViewAction.setIsCalcRouteStatus(true);
        setIsClickGotoSummon(true);
        mViewAction.updateSelectElement(ParkingElementHelper.toAutoRoamSelectElement(false));
    }

    @Override
    public void onStartClick(View view) {
        if (ViewClickUtils.isClickTooQuick(view != null ? view.getId() : 0)) {
            return;
        }
        LogUtil2.i("BaseUAvpViewModel", "UAction --- DriveStart");

        // The map is switched to the car's floor before START is sent, so the drive begins on the
        // floor where the car is.
        UAvpModule.switchFloor(CarFloorManager.getInstance().getCurrentCarFloor(), false);

        updateStartParkClick();
        UAvpModule.setUserAction("DRIVE_START");
        UAvpModule.sendCommand(Command.START);
        kpiReportVpdNetState(Command.START);
        setIsExitBtnClick(false);
        // postValue is used so the timeout flag can be cleared from any thread. Observers see
        // false on a later main-loop pass.
        mChargeTimeoutState.postValue(false);

        // The operational countdown is cancelled once the drive command has been sent.
        UAvpModule.cancelOperationalCountdown();

        if (UAvpModule.isChargeRpaParking()) {
            LogUtil2.i("BaseUAvpViewModel", "onStartClick == UAvpModule.isChargeRpaParking()");
            UAvpModule.updateChargeParkingState();
        }
    }

    public void onSummonBubbleClick(LastInSpotData lastInSpotData, boolean isInverseCalcLoading) {
        LogUtil2.i("BaseUAvpViewModel", "onSummonBubbleClick, isInverseCalcLoading is",
                isInverseCalcLoading, " , UavpPageState = ", CarFloorManager.getInstance().isInDefaultPageMode());

        if (ViewClickUtils.isClickBubbleTooQuick()) {
            return;
        }
        // The old target is cancelled before the new one is read, so a bubble whose in-spot info
        // is null still clears the previous target.
        UAvpModule.sendCommand(Command.CANCEL_TARGET);
        TargetData target = lastInSpotData.getInSpotInfo();
        if (target == null) {
            return;
        }

        ElementRoute oldRoute = mUserAction.getRoute().getValue();
        // If the bubble's target equals the target of the route already shown, the card is treated
        // as offset and the control panel opens instead of the selection panel.
        boolean cardOffset = oldRoute != null && target.equals(oldRoute.getTarget());

        // The control panel is also used whenever the page is not in default mode, for example in
        // SVS mode. The selection panel appears only in default mode for a new target.
        BottomPanelState state = (cardOffset || !CarFloorManager.getInstance().isInDefaultPageMode())
            ? BottomPanelState.UAVP_CONTROL_PANEL : BottomPanelState.SELECTED_ELEMENT_PANEL;
        SelectElement selectElement = ParkingElementHelper.toSelectedElement(target, state, _getCurrentTask());
        selectElement.setLastInSpotData(lastInSpotData);
        if (isInverseCalcLoading) {
            selectElement.setCalcMsg(TransactionMsg.loadingMsg());
        }
        mViewAction.postSelectElement(selectElement);
        // The target takes its name from the built element, so the route data and the panel show
        // the same name.
        target.setName(selectElement.getName());
        mUserAction.updateTargetData(target);
    }

    /**
     * 切换车头的朝向 显示第一个点的朝向或者反转朝向
     */
    public void onSwitchVehicleDirectionClick(boolean isFirst) {
        TargetData target = mUserAction.getTargetData().getValue();
        // Road infos may be absent, in which case nothing is flipped, but the moving car is still
        // redrawn with the current target, which may itself be null.
        if (target != null && target.getVectorRoadInfos() != null) {
            target.getVectorRoadInfos().switchSelection();
        }

        mUserAction.getMapView().drawMovingCarOnMap(target, true);
    }

    public void onUpdateTargetMakerListener(TargetData targetData) {
        UAvpMapView mapView = mUserAction.getMapView();
        updateMapFavoriteInfo(mapView, targetData, false);
    }

    /**
     * 查询是否支持车位绑定
     */
    public void querySupportLotBind() {
        LogUtil2.i("BaseUAvpViewModel", "querySupportLotBind start");

        UAvpModule.serviceManagement().getConditionV2().l(Schedulers.io)
            .f(j4.a())
            .a(new StandardResponseCallback<FusionConditions>() {
                @Override
                public void handleResponseData(@NonNull FusionConditions bindingInfo) {
                    final boolean bindTsp = bindingInfo.isBindTsp();
                    LogUtil2.i("BaseUAvpViewModel", "getSupportLotBind bindingInfo:", bindTsp);
                    // SMS binding is needed only when the account is neither TSP-bound nor
                    // SMS-supported, for example bindTsp=false and sms=false gives true.
                    MainLiveData.updateBoolean(mBindTsp, bindTsp);
                    boolean isSmsSupported = bindingInfo.isSmsSupported();
                    LogUtil2.i("BaseUAvpViewModel", "getSupportLotBind isSmsSupported:", isSmsSupported);
                    MainLiveData.updateBoolean(mSmsNeedBind, !bindTsp && !isSmsSupported);
                }

                @Override
                public void handleTransactionMsg(TransactionMsg message) {
                    // Only failures are logged here; other transaction messages are ignored.
                    if (message.isFailure()) {
                        LogUtil2.e("BaseUAvpViewModel", "getSupportLotBind failed:", message.getMessage());
                    }
                }
            });
    }

    public void release(LifecycleOwner owner) {
        // The module is released before the ViewModels held by the owner are cleared.
        UAvpModule.release();
        releaseAndRemoveLister(owner);
    }

    public void releaseAndRemoveLister(LifecycleOwner owner) {
        ClearerViewModel releaseViewModel = ViewModelExt.getViewModel(owner, ClearerViewModel.class);
        // If the ClearerViewModel cannot be obtained, the other ViewModels are not released, and
        // only an error is logged.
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
        // The charge flags are cleared before the cancel request, so the UI stops treating the
        // task as charging even if the cancel fails later.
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
        LogUtil2.i("BaseUAvpViewModel", "removeCarInSpotListener mOnCarSpotListener = ", mOnCarSpotListener);
        // The listener is removed from the module first, so no callback can fill mLastInSpotData
        // again after it has been cleared.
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
        // Both payment runnables are removed from the default handler and set to null, so calling
        // this twice does nothing more.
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
        LogUtil2.i("BaseUAvpViewModel", "resetCurrentState => taskState: ",
                taskState == null ? null : String.valueOf(taskState),
                "; UAvpRealState: ", mUAvpRealState.getValue());
        // Nothing is reset unless a task has actually started, and a finished parking keeps its
        // pictures and panel for the finish page.
        if (!mUserAction.isStartTask(taskState) || mUAvpRealState.getValue() == UAvpRealState.PARK_FINISH) {
            return;
        }

        mUserAction.updateAvpPics(null);
        mDownPicMsg.postValue(null);
        mMsgController.setIsStartTask(true);

        // The placeholder target is pushed when no element is selected and the search/favorite
        // view is not shown, when that view is shown, or when the selected element is not on the
        // control panel. A selected element already on the control panel is left as it is.
        boolean isNoElementNoFavorite = getSelectedElement().getValue() == null
                && Boolean.FALSE.equals(getShowSearchFavoriteView().getValue());
        boolean isNoUavpPanel = getSelectedElement().getValue() != null
                && getSelectedElement().getValue().getPanelState() != BottomPanelState.UAVP_CONTROL_PANEL;
        boolean condition = isNoElementNoFavorite || Boolean.TRUE.equals(getShowSearchFavoriteView().getValue())
                || isNoUavpPanel;
        if (condition) {
            // This is an empty placeholder target with zero ids, empty names, a default point and
            // no road infos. It only switches the panel through selection type 3 and carries no
            // real destination.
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
        // The pending delayed lock is dropped before the flag is set to true, so a late run cannot
        // override this reset.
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
        // null rather than false marks that no forced camera resume is pending.
        mForceResumeCameraWhenVPDDoubleCheckDialogExit.postValue(null);
    }

    /**
     * 重置VPD
     */
    public void resetVpd() {
        setRealShowFullView(false);
        updateUAvpRealState(UAvpRealState.OFF);
        mViewAction.setIsCalcRouteStatus(Boolean.FALSE);
        mViewAction.updateSelectElement(null);
        UAvpModule.sendCommand(Command.CLEAR_ROUTE);
        UAvpModule.sendCommand(Command.CANCEL_TARGET);
        UAvpModule.mapManagement().suspendSelectEvent(false);
        // setValue is used here, so this must run on the main thread. resetVpdAfterChargePark
        // posts to main for this reason.
        mIsBeginCharge.setValue(false);
        // The heartbeat is restarted after the route and target are cleared, and the charge-task
        // flag is dropped last.
        UAvpModule.sendCommand(Command.RESTART_HEARTBEAT);

        // 清除充电任务标记
        UAvpModule.setIsChargeTask(false);
    }

    public void resetVpdAfterCharge() {
        updateUAvpRealState(UAvpRealState.OFF);
        UAvpModule.sendCommand(Command.RESTART_HEARTBEAT);
        UAvpModule.mapManagement().suspendSelectEvent(false);
    }

    public void resetVpdAfterChargePark() {
        ThreadUtils.runOnMain(() -> {
            // Both resets run in one main-thread task, so the OFF state and the cleared route are
            // applied together. Some steps repeat because resetVpd does them as well.
            resetVpdAfterCharge();
            resetVpd();
        });
    }

    public void restoreToDefaultPageMode() {
        // The method returns at once unless the page is in SVS mode, so it is cheap to call from
        // default mode.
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
            // Map clicks are re-enabled only when the main page map mode and SVS path usage allow
            // them.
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
        MapInfo mapInfo = mMapInfo.getValue();
        if (mapInfo == null) {
            LogUtil2.e("BaseUAvpViewModel", "selectChargeStationItem => mapInfo = NULL");
            return;
        }

        ArrayList<String> valetSpotNumberList = new ArrayList<String>();
        // The list of parking slots must not be null; an empty list is caught by the check below.
        for (AvpChargeSlotInfoRes slotInfoRes : avpChargeStationResItem.getParkingSlotInfoList()) {
            valetSpotNumberList.add(slotInfoRes.getParkingSlotNo());
        }

        if (ValidationUtils.isEmpty(valetSpotNumberList)) {
            LogUtil2.e("BaseUAvpViewModel", "selectChargeStationItem => valetSpotNumberList = NULL");
            return;
        }

        // SDK内部的楼层ID，用于区分不同楼层。
        int floorId = avpChargeStationResItem.getFloorInt();
        // An unknown floor id shows a warning toast and nothing changes on the map.
        if (!FloorNameUtils.isExistFloorId(floorId)) {
            ToastUtil.showUiToast(ContextResources.getString(R.string.abnormal_point_selected_warn));
            return;
        }
        // 当前楼层与目标楼层不一致
        if (mapInfo.getFloorId() != floorId) {
            // On another floor the charge area can only be drawn after the new map is created. The
            // observer removes itself after the first onCreate, so later map rebuilds do not draw
            // it again.
            MapLifecycleObserver cameraListener = new MapLifecycleObserver() {
                @Override
                public void onCreate() {
                    // 地图创建后更新充电区域
                    UAvpModule.updateChargeArea(avpChargeStationResItem.getStationName(),
                        valetSpotNumberList);
                    UAvpModule.mapManagement().removeMapLifecycleObserver(this);
                }
            };

            // The observer is registered before switchFloor, so a map created synchronously is not
            // missed.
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
        // The charge module is updated before the LiveData, so observers read the same DTO from
        // both.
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
}
