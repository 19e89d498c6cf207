package com.huawei.ads.uavp.sdksource.view;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import com.huawei.ads.embed.CarFloorManager;
import com.huawei.ads.embed.ContextResources;
import com.huawei.ads.embed.ControlClickListener;
import com.huawei.ads.embed.ElementRoute;
import com.huawei.ads.embed.GlobalUAvpRealStateConfig;
import com.huawei.ads.embed.GpsManager;
import com.huawei.ads.embed.LastInSpotData;
import com.huawei.ads.embed.LogUtil2;
import com.huawei.ads.embed.MapCacheManager;
import com.huawei.ads.embed.MapInfo;
import com.huawei.ads.embed.MapLifecycleObserver;
import com.huawei.ads.embed.NaviViewModel;
import com.huawei.ads.embed.ParkSlotInfo2;
import com.huawei.ads.embed.ParkingElementHelper;
import com.huawei.ads.embed.ParkingEnvInfo;
import com.huawei.ads.embed.ParkingOrder;
import com.huawei.ads.embed.ParkingSpotInfo;
import com.huawei.ads.embed.SelectElement;
import com.huawei.ads.embed.SimpleCallback2;
import com.huawei.ads.embed.SpotUpdateListener;
import com.huawei.ads.embed.SuccessListener;
import com.huawei.ads.embed.SvsInfoListener;
import com.huawei.ads.embed.TargetData;
import com.huawei.ads.embed.ThreadUtils;
import com.huawei.ads.embed.ToastUtil;
import com.huawei.ads.embed.TransactionMsg;
import com.huawei.ads.embed.UAvpFavoriteInfo;
import com.huawei.ads.embed.UAvpModule;
import com.huawei.ads.embed.UserActionViewModel;
import com.huawei.ads.embed.ValidationUtils;
import com.huawei.ads.embed.VehicleDistanceInfo;
import com.huawei.ads.embed.ViewModelFactory;
import com.huawei.ads.embed.VpdUtils;
import com.huawei.ads.location.constant.UavpPageState;
import com.huawei.ads.uavp.controlcommon.UAvpMsgViewModel;
import com.huawei.ads.uavp.controlcommon.bean.enums.Command;
import com.huawei.ads.uavp.controlcommon.bean.enums.NonVpdRealState;
import com.huawei.ads.uavp.sdksource.base.BaseViewModel;
import com.huawei.ads.uavp.sdksource.base.MainLiveData;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpChargeTaskInfoRes;
import com.huawei.ads.uavp.servicecommon.core.config.UAvpConfig;
import com.huawei.ads.uavp.uavpbase.constant.MapEnum;
import com.huawei.ads.uavp.uavpbase.enums.MainPageMapMode;
import com.huawei.ads.uavp.uavpbase.enums.ParkSlotDirection;
import com.huawei.ads.uavp.uavpbase.enums.ParkSlotSideType;
import com.huawei.ads.uavp.uavpbase.enums.UAvpRealState;
import com.huawei.ads.uavp.uavpbase.utils.timer.CountTimer;
import com.huawei.releaseadssdk.R;

public class BaseUAvpViewModel extends BaseViewModel implements ControlClickListener {
    private NormalAvpMapLeaveHelper mNormalAvpMapLeaveHelper;

    public final NaviViewModel mViewAction;

    final UserActionViewModel mUserAction;

    // 是否需要更新停车场图片
    private boolean mShouldUpdatePic;

    private final MutableLiveData<TransactionMsg> mInitResult = new MutableLiveData<>(TransactionMsg.loadingMsg());

    private final MainLiveData<LastInSpotData> mLastInSpotData;

    private final MainLiveData<VehicleDistanceInfo> mVehicleDeviceDistance;
    private final MainLiveData<Boolean> mIsVpdDistanceComplianceSatisfied;

    private final MutableLiveData<MapInfo> mMapInfo;

    private final MainLiveData<AvpChargeTaskInfoRes> mChargeTaskInfoVo;

    private final MainLiveData<ParkingOrder> mWaitPayOrder;

    private final MutableLiveData<Integer> mVPDDoubleCheckBtnStatus;

    // ================================== SlotV2 start ==================================================================
    private SimpleCallback2 mDestroyRtcAndWSCallback;

    // 泊车二期面板提示
    private Runnable mParkSlotV2TipsTimer;

    private boolean mIsChangeFullPose;

    private final MainLiveData<ParkSlotInfo2> mCurSelectUiInfo;
    private final MainLiveData<Boolean> mIsBplTriggerBySelectSlot;

    // ================================== SlotV2 end ====================================================================

    private final MutableLiveData<MainPageMapMode> mMainPageMapMode = new MutableLiveData<>(MainPageMapMode.INIT_LOADING);

    private final MutableLiveData<UAvpRealState> mUAvpRealState = new MutableLiveData<>(UAvpRealState.OFF);

    private CountTimer mNotAuthWsControlTimer;

    public void setVPDDoubleCheckBtnStatus(Integer vPDDoubleCheckBtnStatus) {
        this.mVPDDoubleCheckBtnStatus.postValue(vPDDoubleCheckBtnStatus);
    }

    public void setVehicleDeviceDistance(VehicleDistanceInfo info) {
        mVehicleDeviceDistance.updateValue(info);
    }

    public void setWaitPayOrder(ParkingOrder order) {
        MainLiveData.updateValue(mWaitPayOrder, order);
    }

    public void showHumaRoutePage(boolean isShow) {
        if (!CarFloorManager.getInstance().isInSvsPageMode()) {
            return;
        }
        if (isShow) {
            if (CarFloorManager.getInstance().isCarAtCurrentShowFloor()) {
                UAvpModule.sendCommand(Command.ADD_HUMAN_ROUTE);
            } else {
                // 先切到车所在楼层，地图创建后再添加步行路线
                switchFloor(CarFloorManager.getInstance().getCurrentCarFloor());
                UAvpModule.mapManagement().addMapLifecycleObserver(new MapLifecycleObserver() {
                    @Override
                    public void onCreate() {
                        UAvpModule.sendCommand(Command.ADD_HUMAN_ROUTE);
                        // The observer removes itself after the first map creation, so the human
                        // route is added only once, for the floor switched to above.
                        UAvpModule.mapManagement().removeMapLifecycleObserver(this);
                    }
                }, false);
            }
        }
        // Map click attributes are enabled whenever the page is in SVS mode, even when isShow is
        // false.
        setMapClickAttrs(true, mUserAction.getMapView().getUAvpMap());
    }

    /**
     * 泊车二期面板提示语
     */
    public void showLiveParkSlotV2Tips(boolean isNeedPostMsgToJs) {
        boolean isFreeSlotIn = isFreeSlotV2Trigger();
        UAvpRealState uAvpRealState = mUAvpRealState.getValue();
        boolean isInSlot = uAvpRealState != null && uAvpRealState.isInTask();
        ParkSlotDirection direction = UAvpConfig.getInstance().getSdkLatestDirection();
        // Tips show only for a free slot V2 trigger during an active task, and never when the
        // latest SDK direction is HEAD.
        if (isFreeSlotIn && isInSlot && direction != ParkSlotDirection.HEAD) {
            LogUtil2.i("BaseUAvpViewModel[PS2]", "showParkSlotV2Tips start!");
            String tips;
            ParkSlotSideType uiSideType = UAvpConfig.getInstance().getSdkLatestSide();
            ParkSlotSideType carSideType = UAvpConfig.getInstance().getCarLatestSide();
            String desc = uiSideType.getDescription();
            // 车机侧和UI侧一致时提示选择，否则提示调整
            if (carSideType.equals(uiSideType)) {
                tips = ContextResources.getString(R.string.apa_plan_rst_v2_toast_select, desc);
            } else {
                tips = ContextResources.getString(R.string.apa_plan_rst_v2_toast_adjust, desc);
            }
            LogUtil2.i("BaseUAvpViewModel[PS2]", "showParkSlotV2Tips uiSideType=", uiSideType, ",carSideType=",
                    carSideType, ",tips=", tips, ", mIsChangeFullPose=", mIsChangeFullPose);

            // 变更车位时不显示面板提示语
            if (!mIsChangeFullPose) {
                ToastUtil.showSlotV2LiveUiToast(tips);
                // The pose card flag is set only when the call does not come from a JS message
                // path; a matching car and UI side counts as "same".
                if (!isNeedPostMsgToJs) {
                    setIsPoseCardMsgSame(carSideType.equals(uiSideType));
                }
            }
            return;
        }
        LogUtil2.e("BaseUAvpViewModel[PS2]", "showParkSlotV2Tips isFreeSlotV2Trigger:", isFreeSlotIn, ", isInTask=",
                isInSlot);
    }

    public boolean showSheetContainer(boolean needBottomSheet, boolean isInStand,
            UavpPageState pageState, boolean isStartStopByPassTip,
            MainPageMapMode mainPageMapMode, boolean isNeedSetSlotInfoV2) {
        // The checks run in priority order: standing mode always shows the sheet, and the path
        // plan page hides it even if a sheet is requested. The string argument tags which branch
        // decided.
        if (isInStand) {
            setBottomSheetShow(true, "0");
            return true;
        }

        // 路线规划界面，不显示SheetContainer
        if (UavpPageState.SVS_PATH_PLAN_PAGE.equals(pageState)) {
            setBottomSheetShow(false, "1");
            return false;
        }

        if (needBottomSheet) {
            setBottomSheetShow(true, "2");
            return true;
        }

        // The bypass tip keeps the sheet only while the map is still loading or unlicensed with an
        // unknown map.
        if (isStartStopByPassTip
                && (MainPageMapMode.INIT_LOADING.equals(mainPageMapMode)
                || MainPageMapMode.NO_LICENSE_MAP_UNKNOWN.equals(mainPageMapMode))) {
            setBottomSheetShow(true, "3");
            return true;
        }

        if (isNeedSetSlotInfoV2) {
            setBottomSheetShow(true, "4");
            return true;
        }

        setBottomSheetShow(false, "5");
        return false;
    }

    public boolean showToastWhenParkSlotDisabled() {
        // Toasts are checked only when VPD compliance applies and no task has begun, and a null
        // state counts as not begun. Location permission is checked before distance; true means
        // the slot tap was blocked and a toast was shown.
        if (VpdUtils.isShouldOpenVpdCompliance() && (mUAvpRealState.getValue() == null || !mUAvpRealState.getValue().isBeginTask())) {
            if (!GpsManager.getInstance().isSysAndAppPermissionAllPassed()) {
                ToastUtil.showUiToast(
                        ContextResources.getString(R.string.vpd_compliance_toast_no_location_permission));
                LogUtil2.w("BaseUAvpViewModel", "showToastWhenParkSlotDisabled location permission failed");
                return true;
            } else if (!Boolean.TRUE.equals(mIsVpdDistanceComplianceSatisfied.getValue())) {
                ToastUtil.showUiToast(ContextResources.getString(R.string.vpd_compliance_toast_vehicle_device_distance));
                LogUtil2.w("BaseUAvpViewModel", "showToastWhenParkSlotDisabled vehicle distance failed");
                return true;
            }
        } else {
            return false;
        }
        return false;
    }

    public void startNotAuthLocWsControlTimer() {
        // At most one timer exists; a second start is ignored while one is pending, so the 15000
        // ms window is not extended.
        if (mNotAuthWsControlTimer != null) {
            return;
        }
        LogUtil2.i("BaseUAvpViewModel", "mNotAuthWsControlTimer onCreate");
        mNotAuthWsControlTimer = CountTimer.builder().setListener(new CountTimer.TimerListener() {
            @Override
            public void onDone(@NonNull CountTimer timer) {
                LogUtil2.i("BaseUAvpViewModel", "mNotAuthWsControlTimer onDone");
                if (mDestroyRtcAndWSCallback != null) {
                    mDestroyRtcAndWSCallback.callback();
                }
                // Clearing the field on completion lets a later start create a new timer.
                mNotAuthWsControlTimer = null;
            }
        }).setPeriod(15000L).setAuto(true).build();
    }

    /**
     * 切换泊车左右车位时，启动track line timer
     */
    public void startTrackLinesTimer() {
        // 已有计时器时先停止
        if (mParkSlotV2TipsTimer != null) {
            // Stopping first keeps two runnables from racing, since both would reschedule through
            // the same mParkSlotV2TipsTimer field.
            stopTrackLineTimer();
        }
        // A one-element array holds the counter so the anonymous Runnable can change it. Starting
        // at 5 with the check below firing only when it is negative, the timer gives up after
        // about six one-second ticks, forcing the pose card message to "same".
        final int[] countDown = {5};
        mParkSlotV2TipsTimer = new Runnable() {
            @Override
            public void run() {
                if (countDown[0] < 0 && mParkSlotV2TipsTimer != null) {
                    LogUtil2.w("BaseUAvpViewModel[PS2]", "showParkSlotV2Tips ==>  stopTrackLineTimer by time");
                    stopTrackLineTimer();
                    setIsPoseCardMsgSame(true);
                    return;
                }
                countDown[0]--;
                // 变更车位期间，每秒重试一次
                if (mIsChangeFullPose) {
                    ThreadUtils.runOnMain(mParkSlotV2TipsTimer, 1000L);
                    LogUtil2.w("BaseUAvpViewModel[PS2]", "showParkSlotV2Tips ==> invalid");
                    return;
                }
                LogUtil2.i("BaseUAvpViewModel", "showParkSlotV2Tips ==>  stopTrackLineTimer by message");
                stopTrackLineTimer();
                showLiveParkSlotV2Tips(false);
            }
        };
        LogUtil2.i("BaseUAvpViewModel[PS2]", "showParkSlotV2Tips ==>  startTrackLinesTimer!");
        ThreadUtils.runOnMain(mParkSlotV2TipsTimer, 1000L);
    }

    public void stopCarPreCalcPathObserver(String elementId, boolean isShowHumanRoute) {
        stopThread(elementId);
        UAvpModule.setIsGoHereClicked(isShowHumanRoute);
        // -1 resets the pre-calculated path flag together with stopping the observer thread.
        UAvpModule.setIsHasPreCalcPath(-1);
    }

    public void stopNotAuthLocWsControlTimer(boolean isDestroyRtc) {
        if (mNotAuthWsControlTimer != null) {
            LogUtil2.i("BaseUAvpViewModel", "stop NotAuthLocWsControlTimer, isCloseWsRtc: ", isDestroyRtc);
            // The callback runs only when the caller asks for it; either way the timer is finished
            // and cleared.
            if (isDestroyRtc && mDestroyRtcAndWSCallback != null) {
                mDestroyRtcAndWSCallback.callback();
            }
            mNotAuthWsControlTimer.finish();
            mNotAuthWsControlTimer = null;
        }
    }

    public void switchFloor(Integer floor) {
        UAvpModule.switchFloor(floor, false);
    }

    public void syncUpdateSlotV2UiInfo(TargetData targetData, String id) {
        if (VpdUtils.isSupportSlotV2 && ParkingElementHelper.isSlotV2(targetData)) {
            LogUtil2.i("BaseUAvpViewModel[PS2]", id, " updateBaseInfo syncUpdateSlotV2UiInfo");
            // The existing UI info object is reused and updated in place when present, so fields
            // not set here keep their earlier values.
            ParkSlotInfo2 slotInfo2 = mCurSelectUiInfo.getValue();
            if (slotInfo2 == null) {
                slotInfo2 = new ParkSlotInfo2();
            }
            slotInfo2.setElementId(targetData.getElementId());
            slotInfo2.setSlotId4CarPark(targetData.getSlotId4CarPark());
            slotInfo2.setActualSupportParkInDirection(targetData.getActualSupportParkInDirection());
            mCurSelectUiInfo.updateValue(slotInfo2);
        }
    }

    public void tryUpdateParkPic() {
        mShouldUpdatePic = true;
    }

    public void updateAvpRoamStatus(final ElementRoute route) {
        if (route == null) {
            return;
        }
        if (route.isNewRoute()) {
            // Only a new route that is neither auto-roam nor calculated is converted; calc type 3
            // marks it as roam, and the selected element, if any, is flagged as roam target.
            if (!route.isAutoRoamRoute() && !route.isFromCalculate()) {
                LogUtil2.i("BaseUAvpViewModel", "update current route to AutoAvpRoam type");
                route.setCalcType(3);
                setIsClickGotoSummon(true);
                SelectElement elementInfo = mViewAction.getSelectedElement().getValue();
                if (elementInfo != null) {
                    elementInfo.setIsRoamTarget(true);
                }
            }
        }
    }

    public void updateChargeTaskInfoVo(AvpChargeTaskInfoRes record) {
        MainLiveData.updateValue(mChargeTaskInfoVo, record);
    }

    public void updateInitResult(TransactionMsg result) {
        MainLiveData.updateValue(mInitResult, result);
    }

    public void updateMainPageMapMode(final MainPageMapMode mainPageMapMode) {
        // The reference comparison is valid because MainPageMapMode is an enum; equal values skip
        // the log and update. The argument must not be null, because toString is called on it.
        if (mMainPageMapMode.getValue() != mainPageMapMode) {
            LogUtil2.i("BaseUAvpViewModel", "updateMainPageMapMode=" + mainPageMapMode.toString()
                    + "   " + mMainPageMapMode.getValue());
            MainLiveData.updateValue(mMainPageMapMode, mainPageMapMode);
        }
    }

    public void updatePicByWsTsMsg(TransactionMsg wsTsMsg) {
        UAvpMsgViewModel avpInfoViewModel = ViewModelFactory.getViewModel(UAvpMsgViewModel.class);
        if (avpInfoViewModel != null) {
            avpInfoViewModel.setPicByWsTsMsg(wsTsMsg);
        }
        long parkLastTime = MapCacheManager.getLastParkSpotTime();
        long parkLastTimeForCar = MapCacheManager.getTimeWithoutReceivePicMsg();
        // The car-side timestamp is promoted only when no last park time exists yet, and it is
        // removed after saving so it is not copied twice.
        if (parkLastTime == 0L && parkLastTimeForCar != 0L) {
            MapCacheManager.saveLastParkSpotTime(parkLastTimeForCar);
            MapCacheManager.removeTimeWithoutReceivePicMsg();
        }
    }

    /**
     * 更新选择的车位
     *
     * @param elementInfo 目标车位信息
     */
    public void updateSelectedElement(SelectElement elementInfo) {
        if (elementInfo == null) {
            return;
        }
        mViewAction.postSelectElement(elementInfo);
    }

    public void updateUAvpRealState(UAvpRealState realState) {
        // 记录AVP的真实状态信息
        GlobalUAvpRealStateConfig.setUAvpRealState(realState);
        MainLiveData.updateValue(mUAvpRealState, realState);
    }

    public void updateVpdTaskState(UAvpRealState realState, NonVpdRealState nonVpdRealState) {
        // A missing state leaves the VPD task flag unchanged.
        if (nonVpdRealState == null || realState == null) {
            return;
        }
        ElementRoute currentElementRoute = mUserAction.getRoute().getValue();
        boolean isNull = currentElementRoute == null;
        boolean isBplTrigger = Boolean.TRUE.equals(mIsBplTriggerBySelectSlot.getValue());
        LogUtil2.i("BaseUAvpViewModel[PS2]", "updateVpdTaskState route == null:", isNull, ", isBplTriggerBySelectSlot=",
                isBplTrigger, ", realState=", realState, ", nonVpdRealState=", nonVpdRealState);

        // A non-VPD task that is active always counts as a VPD task. Otherwise a task counts only
        // with a current route, not triggered by slot-select BPL, and in task or exit/stop state.
        if (nonVpdRealState.isNonVpdTaskActive()) {
            UAvpModule.setIsInVpdTask(true);
        } else if (!isBplTrigger && currentElementRoute != null && (realState.isInTask() || realState.isExitOrStop())) {
            UAvpModule.setIsInVpdTask(true);
        } else {
            UAvpModule.setIsInVpdTask(false);
        }
    }

    public void upsertTempSpotRecord(final SelectElement elementInfo, final TargetData targetData) {
        if (elementInfo == null || targetData == null) {
            LogUtil2.w("BaseUAvpViewModel", "upsertTempSpotRecord failure => SelectElement or targetData is null");
            return;
        }

        // Favorite and roam-target spots are never overwritten by a temp record.
        if (elementInfo.isFavorite() || elementInfo.isRoamTarget()) {
            LogUtil2.w("BaseUAvpViewModel", "upsertTempSpotRecord skip at favorite spot or roamTarget");
            return;
        }

        UAvpFavoriteInfo favoriteInfo = ParkingElementHelper.toUAvpFavoriteInfo(elementInfo, targetData);
        // The record is stored as non-favorite with type 62. On success the returned ids and
        // virtual sid are written back onto the same SelectElement before it is republished.
        favoriteInfo.setFavorite(false);
        favoriteInfo.setType(62);
        UAvpModule.upsertTempSpotRecord(favoriteInfo, new SuccessListener<UAvpFavoriteInfo>() {
            @Override
            public void onSuccess(@NonNull UAvpFavoriteInfo info) {
                LogUtil2.i("BaseUAvpViewModel", "upsertTempSpotRecord onSuccess!");
                elementInfo.setFavorite(false);
                elementInfo.setRecordId(info.getIds());
                elementInfo.setVirtualSid(info.getVirtualSid());
                mViewAction.updateSelectElement(elementInfo);
            }

            @Override
            public void notify(@NonNull TransactionMsg msg) {
                // Only failure messages are logged; other progress notifications are ignored.
                if (msg.isFailure()) {
                    LogUtil2.i("BaseUAvpViewModel", "upsertTempSpotRecord failureMsg = ", msg);
                }
            }
        });
    }

    // 不声明受检异常地抛出任意异常
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public class MyOnCarSpotListener implements SpotUpdateListener {

        private static final int CLOSE = 2;

        private static final int NOTIFIED = 1;

        private int mNotifyState;

        private MyOnCarSpotListener() {
        }

        @Override
        public void onSpotUpdate(TargetData targetData) {
            ParkingSpotInfo lastSpotInfo = null;
            boolean isInLastSpot = false;
            if (targetData != null) {
                lastSpotInfo = UAvpModule.getLastSpotInfo();
                // Element id and spot id are compared with ==, so for boxed types this checks
                // identity, not value equality.
                if (lastSpotInfo != null && targetData.getElementId() == lastSpotInfo.getSpotId()) {
                    isInLastSpot = true;
                }
            }
            // Each spot state is published once per transition: a repeat of NOTIFIED while still
            // in the last spot, or of CLOSE while outside it, returns before touching the live
            // data.
            if ((isInLastSpot && mNotifyState == NOTIFIED) || (!isInLastSpot && mNotifyState == CLOSE)) {
                return;
            }
            mNotifyState = (!isInLastSpot) ? CLOSE : NOTIFIED;
            LastInSpotData lastInSpotData = mLastInSpotData.getValue();
            if (lastInSpotData == null) {
                lastInSpotData = new LastInSpotData();
            }
            lastInSpotData.setInLastSpot(isInLastSpot);
            // 0 stands for no last park finish time when there is no last spot info.
            lastInSpotData.setLastParkFinishTime(lastSpotInfo != null ? lastSpotInfo.getLastParkFinishTime() : 0L);
            lastInSpotData.setInSpotInfo(targetData);
            MapInfo mapInfo = mMapInfo.getValue();
            String mapName;
            if (mapInfo != null) {
                mapName = mapInfo.getMapName();
            } else {
                mapName = null;
            }
            // Without a map name, a localized default title is used instead of the suffixed name.
            mapName = mapName != null ? mapName + "停车场"
                    : ContextResources.getString(R.string.layout_select_title_desc);
            lastInSpotData.setMapName(mapName);
            mLastInSpotData.updateValue(lastInSpotData);
            LogUtil2.i("BaseUAvpViewModel", "onSpotUpdate => lastInSpotData = [ isInLastSpot = ",
                    lastInSpotData.isInLastSpot(), ", mIsFromSelectSpot = ", lastInSpotData.isFromSelectSpot(),
                    ", mInSpotInfo = ", lastInSpotData.getInSpotInfo());
        }
    }

    public class NormalAvpMapLeaveHelper implements SvsInfoListener {
        private static final int CALLBACK_CAR_IS_LEAVE = 3;

        private int offsetTimes = 0;

        private NormalAvpMapLeaveHelper() {
        }

        @Override
        public void onSvsInfoObtained(@NonNull ParkingEnvInfo info) {
            // The first three SVS callbacks are ignored; only the fourth and later ones can switch
            // the page back to the standard map.
            if (offsetTimes < CALLBACK_CAR_IS_LEAVE) {
                offsetTimes++;
                return;
            }
            // Only an empty map id triggers the switch, and only when the page is in the normal
            // AVP map, or in a VPD map while WS/RTC connection is forbidden.
            if (!ValidationUtils.isNotEmpty(info.getMapId())) {
                // 地图id为空时，切回标准地图
                MainPageMapMode mode = getMainPageMapMode().getValue();
                if (MainPageMapMode.NORMAL_AVP_MAP.equals(mode)
                        || (ParkingElementHelper.isCarInVpdMap(mode) && VpdUtils.isForbidWsRtcConnect)) {
                    LogUtil2.i("BaseUAvpViewModel", "NormalAvpMapLeaveHelper updateMainPageMapMode by mapid empty");
                    MainPageMapMode bigMapMode = MainPageMapMode.ONLY_SD_MAP;
                    updateMainPageMapMode(bigMapMode);
                    updateInitResult(TransactionMsg.successMsg(bigMapMode.name()));
                    MainLiveData.updateValue(mMapInfo, null);
                    updateMainMapState(MapEnum.ONLY_SD);
                    // The counter is reset and the listener removed together, so a later
                    // re-registration starts with a fresh three-callback delay.
                    offsetTimes = 0;
                    UAvpModule.removeSvsInfObtainedListener(mNormalAvpMapLeaveHelper);
                }
            }
        }
    }
}
