package com.huawei.ads.uavp.sdksource.view;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.HandlerThread;
import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import com.huawei.ads.embed.DataConvertListener;
import com.huawei.ads.embed.ControlClickListener;
import com.huawei.ads.embed.ElementHumanRoute;
import com.huawei.ads.embed.GlobalUAvpRealStateConfig;
import com.huawei.ads.embed.HumanRouteMatchResult;
import com.huawei.ads.embed.KpiReporter;
import com.huawei.ads.embed.MapState;
import com.huawei.ads.embed.MapVisualData;
import com.huawei.ads.embed.NaviViewModel;
import com.huawei.ads.embed.ParkingOrder;
import com.huawei.ads.embed.ParkingStateUtils;
import com.huawei.ads.embed.SimpleCallback2;
import com.huawei.ads.embed.TargetData;
import com.huawei.ads.embed.TaskVpdListener;
import com.huawei.ads.embed.ThreadUtils;
import com.huawei.ads.embed.ToastUtil;
import com.huawei.ads.embed.TransactionMsg;
import com.huawei.ads.embed.UAvpModule;
import com.huawei.ads.embed.UserActionViewModel;
import com.huawei.ads.embed.ValidationUtils;
import com.huawei.ads.embed.VpdUtils;
import com.huawei.ads.embed.WarnTipUtils;
import com.huawei.ads.embed.ContextResources;
import com.huawei.ads.embed.LogUtil2;
import com.huawei.ads.uavp.controlcommon.bean.bo.UavpGoHereInfo;
import com.huawei.ads.uavp.controlcommon.bean.enums.Command;
import com.huawei.ads.uavp.controlcommon.bean.enums.NonVpdRealState;
import com.huawei.ads.uavp.controlcommon.bean.enums.SvsPathCalcState;
import com.huawei.ads.uavp.sdksource.base.BaseViewModel;
import com.huawei.ads.uavp.sdksource.base.MainLiveData;
import com.huawei.ads.uavp.sdksource.tag.BackSearchPageType;
import com.huawei.ads.uavp.servicecommon.core.config.UAvpConfig;
import com.huawei.ads.uavp.uavpbase.constant.MapEnum;
import com.huawei.ads.uavp.uavpbase.enums.UAvpRealState;
import com.huawei.ads.uavp.uavpbase.tag.ErrorMsg;
import com.huawei.ads.uavp.uavpbase.utils.SharedPreferencesUtil;
import com.huawei.ads.uavp.uavpbase.utils.timer.CountTimer;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;
import com.huawei.releaseadssdk.R;
import app.core.SelectPointConvertListener;
import app.core.OrderQueryRunnable;
import app.core.ArUserLocObtainedCallback;
import app.core.ViewModelCallback2;
import java.util.List;

public class BaseUAvpViewModel extends BaseViewModel implements ControlClickListener {
    private static final Long BAD_NETWORK_WAIT_TIME = 3600000L;

    private ParkingLightResultListener mParkingLightResultListener;

    private final MutableLiveData<UAvpRealState> mUAvpRealState = new MutableLiveData<>(UAvpRealState.OFF);

    private final MutableLiveData<Integer> mCommandState;

    private final MutableLiveData<Long> mTorId;

    private final MutableLiveData<Boolean> mIsValetCharge;

    private final MutableLiveData<Boolean> mIsSupportParkingPayment;

    private final MutableLiveData<Boolean> mIsResetVpdAfterChargePark;

    private final MutableLiveData<TransactionMsg> mDownPicMsg;

    private CountTimer mBadNetworkCheckTimer;

    public boolean mIsUserFinishChargeWhenGo;

    private final MainLiveData<Boolean> mIsParkTaskFinish;

    private final MainLiveData<Boolean> mBindTsp;
    private final MainLiveData<Boolean> mSmsNeedBind;

    private final MutableLiveData<Boolean> mChargeTimeoutState;

    private final MainLiveData<ParkingOrder> mWaitPayOrder;
    private DataConvertListener mMapDataConvertListener;

    private HandlerThread handlerThread;

    private Handler mSubHandler;

    private String mFsmId;

    private Runnable mParkSlotV2TipsTimer;

    private boolean mIsStartPolling3min;

    private Runnable mPolling3minRunnable;

    private Runnable mDelayedRunnable;

    private int mUpdateOrderTimeCount;

    public final MainLiveData<HumanRouteMatchResult> mHumanRouteMatchResult;

    private final MainLiveData<String> mCurTaskId;

    private final MainLiveData<UavpGoHereInfo> mUavpGoHereInfo;

    private final MainLiveData<String> mPicId;

    private final Runnable mPreCalcPathRunnable;

    private final MainLiveData<MapState> mainMapState;

    final UserActionViewModel mUserAction;

    public final NaviViewModel mViewAction;

    private void onWaitingPayOrderQueryFailureMsg(TransactionMsg failureMsg) {
        // A "data is null" failure means there is no order, so polling stops there; any other
        // failure retries in three minutes, but only while an unpaid order is still being tracked.
        if (!"data is null".equals(failureMsg.getMessage()) && mIsStartPolling3min) {
            polling3min();
        }
        // Any failure clears the cached order, so the UI never shows a stale unpaid order.
        setWaitPayOrder(null);
    }

    private void onWaitingPayOrderQueryResult(@NonNull ParkingOrder order) {
        // The KPI is reported only when an order first appears, not on every refresh of an order
        // already held.
        if (mWaitPayOrder.getValue() == null) {
            KpiReporter.kpi31002(order);
        }
        setWaitPayOrder(order);
        if (order.isUnpaidOrPaidButNotLeft()) {
            mIsStartPolling3min = true;
            LogUtil2.i("PARKING_PAYMENT_polling_request", "isUnpaidOrPaidButNotLeft");
            // delay in seconds until the next order query, -1 when none is scheduled
            long queryOrderInNext = order.queryOrderInNext();
            if (queryOrderInNext != -1L) {
                LogUtil2.i("PARKING_PAYMENT_polling_request", "queryOrderNow");
                // queryOrderInNext is in seconds, so it is scaled to milliseconds; a value of 0
                // runs the query on the next main-loop pass.
                ThreadUtils.runOnMain(new OrderQueryRunnable(this, 0), queryOrderInNext * 1000L);
            } else {
                // With no server-given time, the one-minute countdown refresh and the three-minute
                // fallback poll are started together.
                pollingRefreshOrderTime();
            }
        } else {
            // Once the order is paid and the car has left, polling stops at the next failure or
            // result because the flag is cleared here.
            mIsStartPolling3min = false;
        }
    }

    private void polling3min() {
        // Only one pending three-minute poll may exist; the previous one is removed before a new
        // one is posted, so repeated results do not stack polls.
        if (mPolling3minRunnable != null) {
            ThreadUtils.getDefaultHandler().removeCallbacks(mPolling3minRunnable);
        }
        mPolling3minRunnable = new Runnable() {
            @Override
            public void run() {
                LogUtil2.i("PARKING_PAYMENT_polling_request", "polling request every 3 minute");
                queryParkingUnpaidOrder();
            }
        };
        // 180000 ms is three minutes.
        ThreadUtils.runOnMain(mPolling3minRunnable, 180000L);
    }

    private void pollingRefreshOrderTime() {
        // The minute counter restarts at 1 each time a fresh refresh cycle begins.
        mUpdateOrderTimeCount = 1;
        if (mDelayedRunnable != null) {
            ThreadUtils.getDefaultHandler().removeCallbacks(mDelayedRunnable);
        }
        mDelayedRunnable = new updateWaitPayOrderTimeRunnable();
        // 60000 ms is one minute, the first tick of the order time refresh.
        ThreadUtils.runOnMain(mDelayedRunnable, 60000L);
        polling3min();
    }

    private void queryParkingUnpaidOrder() {
        UAvpModule.uavpManagement().queryWaitingPayOrder();
    }

    private void requestParkingLightsInfo() {
        // The listener is registered and the request sent only once; later calls do nothing while
        // the listener is set.
        if (mParkingLightResultListener == null) {
            LogUtil2.d("BaseUAvpViewModel", "checkAndRequestParkingLightsInfo requestParingLightsInfo_0");
            mParkingLightResultListener = new ParkingLightResultListener();
            UAvpModule.addParkingLightsListener(mParkingLightResultListener);
            UAvpModule.requestParingLightsInfo("A72");
        }
    }

    private void resetHumanStartMarker(TargetData target) {
        // The start marker is touched only when svs search is possible at all.
        if (!isMeetSvsSearchConditions()) {
            return;
        }
        ElementHumanRoute humanRoute = mUserAction.getHumanRoute().getValue();
        // Points are compared by reference, not by coordinates, so an equal but different point
        // object counts as changed.
        boolean isStartPointChanged = humanRoute != null && target.getTargetPoint() != humanRoute.getRouteStartPoint();
        boolean isNoHumanRoute = humanRoute == null;
        boolean isBackFromSvsPlanPage = BackSearchPageType.CLICK_ITM_BACK_SVS_PLAN_PAGE.mBackAction
                == SharedPreferencesUtil.getInteger("item_click_back_svs");
        if (isStartPointChanged || isNoHumanRoute) {
            UAvpModule.updateHumanRouteStartMarker();
            // returning from the svs plan page recalculates the route right away
            if (isBackFromSvsPlanPage) {
                SharedPreferencesUtil.remove("item_click_back_svs");
                mViewAction.setSvsPathCalcState(SvsPathCalcState.CALCULATING);
            } else {
                mViewAction.setSvsPathCalcState(SvsPathCalcState.RESET_START);
            }
        }
    }

    final void restoreInChargeScene() {
        if (!UAvpModule.isValetCharge()) {
            return;
        }
        LogUtil2.i("BaseUAvpViewModel", "restoreInChargeScene");
        // The charging page is hidden before the state may be reset to OFF.
        if (Boolean.TRUE.equals(getIsShowChargeDetail().getValue())) {
            MainFragmentPageManager.getInstance().hideChargingFragment();
        }
        if (UAvpModule.isCloudOrChargeAvpRetryPath()) {
            updateUAvpRealState(UAvpRealState.OFF);
        }
    }

    private void savePreviousWalkedRoute() {
        ElementHumanRoute humanRoute = mUserAction.getHumanRoute().getValue();
        HumanRouteMatchResult matchResult = mHumanRouteMatchResult.getValue();
        if (humanRoute != null && matchResult != null && mViewAction.isOnSvsNavi()) {
            int matchIndex = matchResult.matchIndex;
            // matchIndex must lie strictly inside the route: 0 means nothing walked yet, and size
            // or more would be out of range; the walked part is points [0, matchIndex).
            if (matchIndex > 0 && matchIndex < humanRoute.getHumanPoints().size()) {
                mViewAction.insertSvsWaledRouteSection(humanRoute.getHumanPoints().subList(0, matchResult.matchIndex));
            }
        }
    }

    private boolean selectPoint(int selectType, int routePointType, long id, UAvpPoint selectPoint, String fsmId) {
        LogUtil2.i("BaseUAvpViewModel", "isSelectMapPoint => selectType = ", selectType, ", pointType = ",
                routePointType, ", elementId = ", id);
        // Type 2 needs a convert listener bound to this fsmId; a failed select clears it again so
        // no stale listener stays.
        if (routePointType == 2) {
            mMapDataConvertListener = new SelectPointConvertListener(this, fsmId);
        }

        if (!UAvpModule.selectTarget(selectType, routePointType, id, selectPoint)) {
            mMapDataConvertListener = null;
            ToastUtil.showUiToast(ContextResources.getString(R.string.abnormal_point_selected_warn));
            return false;
        }

        return true;
    }

    private void sendQueryRouteCommand(NonVpdRealState realState) {
        // No route query is sent while the websocket/RTC connection is forbidden or the non-vpd
        // state is ACTIVE.
        if (VpdUtils.isForbidWsRtcConnect) {
            LogUtil2.w("BaseUAvpViewModel", "sendQueryRouteCommand quit by isForbidWsRtcConnect");
            return;
        }

        if (NonVpdRealState.ACTIVE.equals(realState)) {
            LogUtil2.w("BaseUAvpViewModel", "sendQueryRouteCommand quit by NonVpdRealState.ACTIVE");
            return;
        }

        // The route is queried directly only after e2e signing succeeded; otherwise the
        // certificate is synced first and the callback continues the query.
        if (UAvpConfig.getInstance().isE2eSignSuccess()) {
            doQueryRoute();
        } else {
            UAvpConfig.getInstance().setIsStartPageSyncCert(true);
            UAvpModule.syncCert(new ViewModelCallback2(this, 18));
        }
    }

    private void setOperationBtnStatus(int type, boolean isEnabled) {
        // Type 1 is the favorite button; every other type goes to the tag button.
        if (type == 1) {
            mViewAction.updateFavoriteBtnEnabled(isEnabled);
        } else {
            mViewAction.updateTagBtnEnabled(isEnabled);
        }
    }

    private void setResetVpdListener() {
        UAvpModule.setResetVpdListener(new TaskVpdListener() {
            @Override
            public boolean isInTask() {
                UAvpRealState realState = mUAvpRealState.getValue();
                Integer commandState = mCommandState.getValue();
                LogUtil2.i("BaseUAvpViewModel", "isInTask() realState = ", realState, " commandState = ", commandState);
                // In a task when the real state says so or the command state is 1; null values
                // count as not in a task.
                return (realState != null && realState.isInTask()) || (commandState != null && commandState == 1);
            }

            @Override
            public void onResetVpd() {
                LogUtil2.i("BaseUAvpViewModel", "onResetVpd()");
                // Reset order: state to OFF first, then selection and route cleared, then the
                // driving route exited.
                updateUAvpRealState(UAvpRealState.OFF);
                resetRouteAndSelectElement();
                UAvpModule.exitDrivingRoute();
            }
        });
    }

    private void setTrackingLinesCallback() {
        UAvpModule.setTrackingLinesCallback(new ArUserLocObtainedCallback(this, 5));
    }

    private void setUAvpRealState(@NonNull UAvpRealState realState) {
        UAvpRealState lastRealState = mUAvpRealState.getValue();
        LogUtil2.i("BaseUAvpViewModel", "lastRealState = ", lastRealState, " setUAvpRealState = ", realState);

        // Once a started task reached PARK_FINISH or later, later states are ignored so the
        // finished result stays on screen.
        if (mUserAction.isStartTask() && lastRealState != null && lastRealState.isAtLeast(UAvpRealState.PARK_FINISH)) {
            return;
        }
        if (!realState.isParkFinished()) {
            // Any state other than park-finished clears the reset-after-charge-park flag, so that
            // flag only blocks the finish state it was set for.
            mIsResetVpdAfterChargePark.postValue(false);
        }
        // During valet charging, a charge-park failure is hidden while the charge task state says
        // to skip it, unless the user ended charging and this is an exit or stop, which passes
        // once and clears the flag.
        if (UAvpModule.isValetCharge() && realState.isChargeParkFail() && ParkingStateUtils.isSkipExitRealStateUpdateSceneState(GlobalUAvpRealStateConfig.getChargeTaskState())) {
            if (mIsUserFinishChargeWhenGo && realState.isExitOrStop()) {
                mIsUserFinishChargeWhenGo = false;
            } else {
                LogUtil2.i("BaseUAvpViewModel", "go to charge, block fail UAvpRealState");
                return;
            }
        }
        // When the vpd was reset after a charge park, a repeated park-finish state is dropped.
        if (UAvpModule.isValetCharge() && Boolean.TRUE.equals(mIsResetVpdAfterChargePark.getValue()) && realState.isParkFinished()) {
            LogUtil2.i("BaseUAvpViewModel", "already charge park, block park finish UAvpRealState");
            return;
        }
        // The park-task-finished flag is set only once, on the first park-finished state.
        if (!Boolean.TRUE.equals(mIsParkTaskFinish.getValue()) && realState.isParkFinished()) {
            LogUtil2.i("BaseUAvpViewModel", "realState update set mIsParkTaskFinish");
            mIsParkTaskFinish.updateValue(true);
        }
        // The command manager is told before the LiveData changes, so both see the same state.
        UAvpModule.vehicleCommandManagement().notifyRealStateUpdate(realState);
        updateUAvpRealState(realState);
    }

    private void showAllWalkedRouteOnMap(ElementHumanRoute svsPlan) {
        if (ValidationUtils.isEmpty(mViewAction.getAllSvsWalkedRoute())) {
            // With no walked route stored, the whole plan counts as walked: the match index is the
            // last point, e.g. 5 points give index 4.
            UAvpModule.updateHumanRouteMatchResultToMap(new HumanRouteMatchResult(svsPlan.getHumanPoints().size() - 1,
                    0.0d, 0.0d, 0.0d));
            return;
        }

        mViewAction.insertSvsWaledRouteSection(svsPlan.getHumanPoints());
        // The plan is added to the walked sections first, so the final route drawn holds all of
        // them.
        ElementHumanRoute resultRoute = new ElementHumanRoute(svsPlan.getId(), null, false);
        resultRoute.addHumanPath(0.0d, mViewAction.getAllSvsWalkedRoute());
        UAvpModule.addNaviEndHumanElementRoute(resultRoute);
    }

    private void showSvsDialogWhenCalcRouteFailed(String failedReason) {
        if (!mViewAction.isOpenSvsAdvancedFunc()) {
            LogUtil2.i("BaseUAvpViewModel", "showSvsDialogWhenCalcRouteFailed no svs auth");
            return;
        }
        // The svs dialog shows only for a U-type route failure or power-on charging; other reasons
        // do nothing.
        if (!isRouteCalcUTypeFailure(failedReason) && !ErrorMsg.POWER_ON_CHARGING.name().equals(failedReason)) {
            LogUtil2.i("BaseUAvpViewModel", "showSvsDialogWhenCalcRouteFailed errorMsg not match:", failedReason);
            return;
        }
        final TargetData target = mUserAction.getTargetData().getValue();
        if (target == null) {
            LogUtil2.e("BaseUAvpViewModel", "showSvsDialogWhenCalcRouteFailed no target data");
            return;
        }
        UavpGoHereInfo info = new UavpGoHereInfo(target.getTargetPoint(),
                UavpGoHereInfo.SourceTag.GO_HERE_VPD_CALC_ROUTE_FAILED,
                ContextResources.getString(R.string.vpd_my_location_text),
                WarnTipUtils.getSelectFloor(mViewAction.getSelectedElement().getValue()));
        // Power-on charging shows its own message; every other matching failure shows the generic
        // jump-to-svs title.
        String msg = ErrorMsg.POWER_ON_CHARGING.name().equals(failedReason)
                ? ContextResources.getString(ErrorMsg.POWER_ON_CHARGING.getDescription())
                : ContextResources.getString(R.string.vpd_calculate_failed_jump_svs_title);
        WarnTipUtils.showSvsConfirmDialog(msg, info, mUavpGoHereInfo, null, new SimpleCallback2(){
            @Override
            public void callback() {
                hideBottomLayout(false);
            }
        });
    }

    private void startBadNetworkCheckTimer() {
        // Only one bad-network timer runs at a time; it is cleared in onDone so a later call can
        // start a new one.
        if (this.mBadNetworkCheckTimer != null) {
            return;
        }
        this.mBadNetworkCheckTimer = CountTimer.builder().setListener(new CountTimer.TimerListener() {
            @Override
            public void onDone(@NonNull CountTimer timer) {
                LogUtil2.i("BaseUAvpViewModel", "mBadNetworkCheckTimer onDone");
                UAvpRealState lastRealState = mUAvpRealState.getValue();
                // After one hour (3600000 ms) of bad network, a running task is forced to EXIT
                // with a set tor id.
                if (lastRealState != null && lastRealState.isInTask()) {
                    updateUAvpRealState(UAvpRealState.EXIT);
                    MainLiveData.updateValue(mTorId, 99900001L);
                }
                mBadNetworkCheckTimer = null;
            }
        }).setPeriod(BAD_NETWORK_WAIT_TIME).setAuto(true).build();
    }

    private void startThread() {
        LogUtil2.i("BaseUAvpViewModel", "observerCarPreCalcPath-startThread");
        handlerThread = new HandlerThread("VpdCarPreCalcPath-Thread");
        handlerThread.start();
        // The handler is bound to the new thread's looper, so it must be created after start().
        mSubHandler = new Handler(handlerThread.getLooper());
    }

    private void stopAndRestoreParkReq() {
        LogUtil2.i("BaseUAvpViewModel[PS2]", "stopAndRestoreParkReq");
        this.setIsGoParkSlotV2Clicked(false);
        this.setSlotV2Tips(null);
        UAvpModule.sendCommand(Command.STOP_PARK_REQ_CONFIG_TASK);
        UAvpModule.sendCommand(Command.CANCEL_PARK_REQ_CONFIG);
    }

    private void stopThread(String observer) {
        LogUtil2.i("BaseUAvpViewModel", observer, " : CarPreCalcPath stopThread!");
        if (mSubHandler != null) {
            // Pending pre-calc work is removed before the thread quits; quitSafely lets messages
            // already due finish first.
            mSubHandler.removeCallbacks(mPreCalcPathRunnable);
            mSubHandler = null;
        }
        if (handlerThread != null) {
            handlerThread.quitSafely();
            handlerThread = null;
        }
    }

    private void stopTrackLineTimer() {
        if (mParkSlotV2TipsTimer != null) {
            // The tips runnable is taken off the main handler before the reference is dropped, so
            // it cannot fire later.
            ThreadUtils.getDefaultHandler().removeCallbacks(mParkSlotV2TipsTimer);
        }
        this.mParkSlotV2TipsTimer = null;
    }

    private void updateAuthValue() {
        // RPA counts as available whenever rtc v2 is used; otherwise that value is left as it is.
        if (VpdUtils.useRtcV2) {
            this.setRpaAvailable(true);
        }
        this.setRpaAuthorized(UAvpModule.isRpaAuth());
        mViewAction.setSvsAdvanceFunBtn(UAvpModule.isAdvancedSvsAuth());
        MainLiveData.updateValue(mIsSupportParkingPayment, UAvpModule.isParkPayAuth());
        MainLiveData.updateValue(mIsValetCharge, UAvpModule.isValetCharge());
        MainLiveData.updateValue(mBindTsp, UAvpModule.isBindTsp());
        // SMS binding is needed only when the account is not bound to TSP and SMS is not
        // supported.
        MainLiveData.updateValue(mSmsNeedBind, !UAvpModule.isBindTsp() && !UAvpModule.isSmsSupported());
    }

    private void updateChargeTimeoutState(Boolean state) {
        LogUtil2.e("BaseUAvpViewModel", "updateChargeTimeoutState state：", state);
        mChargeTimeoutState.postValue(state);
    }

    private void updateMainMapState(MapEnum mapState) {
        // With no map state held yet, nothing is updated; the held object is changed in place and
        // then posted again so observers are told.
        if (mainMapState.getValue() != null) {
            mainMapState.getValue().setMapEnum(mapState);
            MainLiveData.updateValue(mainMapState, mainMapState.getValue());
        }
    }

    private void updateMapZoomOnSvsArrival(UAvpPoint targetPos) {
        MapVisualData visualData = new MapVisualData();
        visualData.setMoveCenter(targetPos);
        // Zoom 20 centers on the arrival point, keeps the current bearing and animates over 200
        // ms.
        visualData.setSDZoom(20.0f);
        visualData.setBearing(mUserAction.getMapView().getMap().getCameraPosition().bearing);
        mUserAction.getMapView().getMap().animateCamera(visualData.getCameraUpdate(), 200L, null);
        mUserAction.onMapVisualModeUpdate(0);
    }

    private void updateParkFinishPicByNts(String picId, List<Bitmap> bitmaps) {
        String avpTaskId = mCurTaskId.getValue();
        // Pictures are handled only while the stored fsmId is a valid id equal to the current
        // task.
        if (ValidationUtils.isValidTaskId(mFsmId) && mFsmId.equals(avpTaskId)) {
            mPicId.updateValue(picId);
            mFsmId = SharedPreferencesUtil.getFsmId();
            LogUtil2.i("BaseUAvpViewModel[NTSD]", "[new mode]updateParkFinishPicByNts onSuccess ==> picId=", picId,
                    ", fsmId=", mFsmId, ", curTaskId=", avpTaskId);
            // Pictures apply only when picId matches the current task id.
            if (ValidationUtils.isValidTaskId(picId) && picId.equals(avpTaskId)) {
                LogUtil2.i("BaseUAvpViewModel[NTSD]", "[new mode]updateParkFinishPicByNts updateAvpPics data");
                mUserAction.updateAvpPics(bitmaps);
                TransactionMsg msg = TransactionMsg.successMsg("[NTSD] picId == curTaskId");
                mDownPicMsg.postValue(msg);
                updatePicByWsTsMsg(msg);
            }
            // pictures of another task are cleared; "-1" leaves the current ones untouched
            if (ValidationUtils.isEmpty(picId) || (!"-1".equals(picId) && !picId.equals(avpTaskId))) {
                LogUtil2.i("BaseUAvpViewModel[NTSD]", "[new mode]updateParkFinishPicByNts updateAvpPics null");
                mUserAction.updateAvpPics(null);
                TransactionMsg msg = TransactionMsg.failureMsg("[NTSD] picId != curTaskId");
                mDownPicMsg.postValue(msg);
                updatePicByWsTsMsg(msg);
            }
        }
    }
}
