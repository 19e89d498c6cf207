package com.huawei.ads.uavp.sdksource.view;
import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.fragment.app.DialogFragment;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.huawei.ads.embed.GlobalUAvpRealStateConfig;
import com.huawei.ads.embed.AdsLocationManager;
import com.huawei.ads.embed.GpsManager;
import com.huawei.ads.embed.AdsInfraNotifyUtil;
import com.huawei.ads.embed.ToastUtil;
import com.huawei.ads.embed.VpdUtils;
import com.huawei.ads.embed.SimpleCallback2;
import com.huawei.ads.embed.ViewModelFactory;
import com.huawei.ads.embed.CarFloorManager;
import com.huawei.ads.embed.CarPointManager;
import com.huawei.ads.embed.DispatchStrategyFactory2;
import com.huawei.ads.embed.LogUtil2;
import com.huawei.ads.embed.ContextResources;
import com.huawei.ads.embed.MapState;
import com.huawei.ads.embed.UAvpModule;
import com.huawei.ads.embed.ParkingElementHelper;
import com.huawei.ads.embed.StreamPublishHandler;
import com.huawei.ads.embed.AvpMsgDispatcher;
import com.huawei.ads.embed.RtsaMessageSender;
import com.huawei.ads.glrender.GLRenderLib;
import com.huawei.ads.kpilog.AdsEventLogger;
import com.huawei.ads.mobile.sdk.net.data.signal.VehicleDataNotify;
import com.huawei.ads.mobile.util.MobileDataUnpack;
import com.huawei.ads.uavp.controlcommon.UAvpMsgViewModel;
import com.huawei.ads.uavp.controlcommon.bean.bo.SvsHumanPathInfo;
import com.huawei.ads.uavp.controlcommon.bean.enums.Command;
import com.huawei.ads.uavp.sdksource.AdsStartManagerInner;
import com.huawei.ads.uavp.sdksource.databinding.ActivityUavpBinding;
import com.huawei.ads.uavp.sdksource.utils.DeviceHorizontalDetector;
import com.huawei.ads.uavp.sdksource.utils.FragmentUtil;
import com.huawei.ads.uavp.sdksource.view.charge.ChargeAgreementDialog;
import com.huawei.ads.uavp.sdksource.view.vpdfragment.SdMapFragment;
import com.huawei.ads.uavp.servicecommon.WebSocketViewModel;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AgreementChargeDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpChargeStationRes;
import com.huawei.ads.uavp.servicecommon.core.tag.ConditionSourceType;
import com.huawei.ads.uavp.uavpbase.enums.UAvpRealState;
import com.huawei.ads.uavp.video.rtsa.RTSACommonChannel;
import com.huawei.ads.uavp.video.rtsa.RTSAUser;
import com.huawei.adshmi.NativeInfraWrapper;
import com.huawei.releaseadssdk.R;

import app.core.RunnableDispatcher;
import app.core.MessageFormatting;
import app.core.UAvpDialogClickListener;
import app.core.DispatchCallback2;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SourceSdkBaseUAvpActivity extends SdMapFragment<ActivityUavpBinding>
        implements StreamPublishHandler {
    public boolean isRemoveRes = false;
    private Boolean activityActive = Boolean.FALSE;
    private final Object mPacketParserExecutorLock = new Object();
    private ExecutorService mPacketParserExecutor;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private ChargeAgreementDialog chargeAgreementDialog;
    private BottomSheetBehavior mBehavior;
    private CustomDialog mChargeAppointDialog;
    private DeviceHorizontalDetector mDeviceHorizontalDetector;
    private int mPreviousState;
    private DispatchStrategyFactory2 mStrategyFactory;
    private boolean mIsBehaviorLocked = false;
    private boolean isStartTimer = false;

    @Override
    public void onRemoteCommandPacket(String userId, byte[] packet, int dataType, int reserved) {
        // Only packets of at least one byte go on, and only while the page is marked active;
        // everything else just logs a warning and is dropped.
        if (activityActive && packet != null && packet.length >= 1) {
            if (isStrategyFactoryInvalid()) {
                LogUtil2.error("SourceSdkBaseUAvpActivity", "onRemoteCommandPacket mStrategyFactory is null\uff1a",
                        mStrategyFactory == null);
                return;
            }
            // Only senders whose id starts with "2_" carry vehicle data. Any other id is logged
            // and dropped, and a packet from such a sender does not restart the data timer.
            if (userId != null && userId.startsWith("2_")) {
                // The data timer is restarted before any parsing. Any packet from a "2_" sender
                // therefore counts as a sign of life, even one that fails to parse later.
                recountAndRestartRtcDataTimer();
                try {
                    int length = packet.length;
                    // The parse works on a private copy of the packet, so later reuse of the
                    // caller's buffer cannot change what the parser or the queued task reads.
                    byte[] packetCopy = new byte[length];
                    System.arraycopy(packet, 0, packetCopy, 0, packet.length);
                    boolean useRtcV2 = VpdUtils.useRtcV2;
                    // Packets shorter than 10 bytes, or any packet when useRtcV2 is off, are
                    // dropped here. The timer has already been restarted by this point.
                    if (!useRtcV2 || length < 10) {
                        LogUtil2.error("SourceSdkBaseUAvpActivity",
                                "onRemoteCommandPacket nodata, VpdUtils.useRtcV2\uff1a", useRtcV2);
                        return;
                    }
                    VehicleDataNotify notify = MobileDataUnpack.getInstance().handleVehicleInfo(packetCopy);
                    if (notify == null) {
                        LogUtil2.error("SourceSdkBaseUAvpActivity", "onRemoteCommandPacket vehicleDataNotify is null!");
                        return;
                    }
                    AvpMsgDispatcher.MsgUpdateListener msgListener = getMsgListener();
                    msgListener.onUAvpMsgUpdate("AVP.STATE.UPDATE");
                    // IPM data is only passed on while the real state is not finish or exit. PDC
                    // data is always passed on.
                    if (!GlobalUAvpRealStateConfig.isRealStateFinishOrExit()) {
                        AdsInfraNotifyUtil.notifyIpmDataToAdsInfra(notify);
                    }
                    AdsInfraNotifyUtil.notifyPdcDataToAdsInfra(notify);
                    handleEpaActivate(notify);
                    // The same lock guards creation and shutdown of the executor, so a pause
                    // cannot shut it down between the null check and execute.
                    synchronized (mPacketParserExecutorLock) {
                        // 页面运行中时按需重建解析线程
                        if (VpdUtils.isFragmentRunning.get()
                                && (mPacketParserExecutor == null || mPacketParserExecutor.isShutdown())) {
                            // A single thread keeps the parse tasks in the order the packets
                            // arrived.
                            mPacketParserExecutor = Executors.newSingleThreadExecutor();
                        }
                        if (mPacketParserExecutor != null) {
                            // The isToAtAnchor flag is only cleared when a task was actually
                            // queued.
                            mPacketParserExecutor.execute(new RunnableDispatcher(this, 13, notify, msgListener));
                            mViewModel.setIsToAtAnchor(false);
                        }
                    }
                } catch (Exception e) {
                    LogUtil2.error("SourceSdkBaseUAvpActivity",
                            MessageFormatting.withExceptionMessage(e, new StringBuilder("parse error e=")));
                }
                return;
            }
            LogUtil2.error("SourceSdkBaseUAvpActivity", "onRemoteCommandPacket userId is null\uff1a", userId == null);
            return;
        }
        LogUtil2.warn("SourceSdkBaseUAvpActivity", "onRemoteCommandPacket activityActive\uff1a", activityActive,
                " packet is null", packet == null);
    }

    @Override
    public void onRemoteUserOffline(String userId, int reason) {
        LogUtil2.info("SourceSdkBaseUAvpActivity", "onRemoteUserOffline() useId ", userId, " reason:", reason);
        // Users whose id starts with "ADSPhone" or "1_", or is empty, are never removed from the
        // remote user map.
        if (!TextUtils.isEmpty(userId) && !userId.startsWith("ADSPhone") && !userId.startsWith("1_")) {
            RTSACommonChannel.getInstance().getRemoteUsers().remove(userId);
        }
    }

    @Override
    public void onRemoteUserOnline(String userId) {
        LogUtil2.info("SourceSdkBaseUAvpActivity", "onRemoteUserOnline() ", userId);
        // The user is added to the room map for every id, whatever its prefix. The prefix filters
        // below only decide the video and timer handling.
        if (RTSACommonChannel.getInstance().getRemoteUserById(userId) != null) {
            LogUtil2.info("SourceSdkBaseUAvpActivity", "onRemoteUserOnline() already in the room");
        } else {
            LogUtil2.info("SourceSdkBaseUAvpActivity", "onRemoteUserOnline() join the room");
            RTSACommonChannel.getInstance().getRemoteUsers().put(userId, new RTSAUser(userId));
        }
        if (userId != null && !userId.startsWith("ADSPhone") && !userId.startsWith("1_")) {
            // Only "2_" senders restart the timer and become the current remote user.
            if (!userId.startsWith("2_")) {
                return;
            }
            // Video is stopped when neither the control panel nor the finish page is showing,
            // because there is nothing to show it on.
            if (!mViewModel.isUavpControlPanel() && !VpdUtils.isInFinishPage) {
                RTSACommonChannel.getInstance().sendStopVideo();
            }
            recountAndRestartRtcDataTimer();
            RTSAUser user = RTSACommonChannel.getInstance().getCurrentRemoteUser().get();
            // An existing current user object is reused with the new id rather than replaced.
            if (user == null) {
                user = new RTSAUser(userId);
            } else {
                user.setUserId(userId);
            }
            RTSACommonChannel.getInstance().getCurrentRemoteUser().set(user);
        }
    }

    @Override
    public void onRemoteVideoStateChangedNotify(String userId, int streamType, int state, int reason) {
        LogUtil2.info("SourceSdkBaseUAvpActivity", "onRemoteVideoStateChangedNotify() streamType:", streamType,
                " state:", state, " reason:", reason);
        if (userId != null && !userId.startsWith("ADSPhone") && !userId.startsWith("1_")) {
            recountAndRestartRtcDataTimer();
            // A reason of 1 marks remote video as ready and 0 marks it as not ready. Any other
            // reason leaves the flag unchanged.
            if (reason == 1) {
                RTSACommonChannel.getInstance().setReadyStartRemoteVideo(true);
            } else if (reason == 0) {
                RTSACommonChannel.getInstance().setReadyStartRemoteVideo(false);
            }
        }
    }

    @Override
    public void onResume() {
        VpdUtils.jumpEpa = false;
        // Before the SDK is initialised, only the plain lifecycle call runs and none of the module
        // work below.
        if (!AdsStartManagerInner.getInstance().isInited()) {
            super.onResume();
            return;
        }
        LogUtil2.info("SourceSdkBaseUAvpActivity", "[AndroidLifecycle] onResume begin");
        super.onResume();
        // 重新统计kpi
        UAvpModule.serviceManagement().kpiStartTimer();
        // 重新激活渲染
        GLRenderLib.resumeRender();
        // 重置后台状态
        NativeInfraWrapper.setBackground(false);
        GLRenderLib.setBackground(false);
        // onResume的时候去重新观测各种实例的事件情况
        resumeActivity();
        operateParkConfigTask(Command.START_PARK_REQ_CONFIG);
        LogUtil2.info("SourceSdkBaseUAvpActivity", "[AndroidLifecycle] onResume end");
    }

    public void resumeActivity() {
        LogUtil2.info("SourceSdkBaseUAvpActivity", "resumeActivity in");
        // The running flag is set first, so that the timer restart below and the executor rebuild
        // in the packet callback are both allowed again.
        VpdUtils.isFragmentRunning.set(true);
        activityActive = Boolean.TRUE;
        if (mViewModel.isUavpControlPanel() || VpdUtils.isInFinishPage) {
            RTSACommonChannel.getInstance().startRemoteVideoStream();
        }
        handleLocationStrategyOnResume();
        if (GpsManager.queryLocationPermission()) {
            GpsManager.getInstance().disMisLocPermissionDialog();
        }
        UAvpModule.startSendVersionNotify(true);
        // The timer is started from here only when RTC use is on. Otherwise it waits for the first
        // packet.
        if (Boolean.TRUE.equals(mViewModel.getUseRtc().getValue())) {
            recountAndRestartRtcDataTimer();
        }

        // mViewModel has already been used above without a null check, so this check does not
        // protect those earlier calls.
        if (mViewModel != null) {
            mViewModel.setShowBottomPanel(true, "SourceSdkBaseUAvpActivity_onResume()");
            mViewModel.tryUpdateParkPic();
        }

        // 通知视频插件应用已恢复
        mBinding.bpl.isAppOnResume(true);
        // 恢复地图
        onResumeSdMap();

        // 需要时恢复svs请求
        if (ParkingElementHelper.needSvsRequestInterval(mViewModel.getMainPageMapMode().getValue())) {
            UAvpModule.resumeSvsInoManagement();
        }
        // 非完成页且非结束或退出状态
        boolean useRtc = !(VpdUtils.isInFinishPage || GlobalUAvpRealStateConfig.isRealStateFinishOrExit());
        boolean isOpenVideo =
                (VpdUtils.useRtcV2 && MapState.isVpdState(mViewModel.getMainMapState().getValue())
                        && useRtc) || VpdUtils.isInFinishPage;
        if (isOpenVideo) {
            LogUtil2.info("SourceSdkBaseUAvpActivity", "[video] reopen");
            // 打开视频回传
            RTSACommonChannel.getInstance().sendStartVideo();
        }
        RtsaMessageSender.getInstance().initMediaDecodcIfSurfaceAvaliable();
        // 开始获取汽车和随行点信息
        CarPointManager.getInstance().startGetCarPoint(mBinding.mapView, mViewModel);
        initHorizontalStatusListener();

        // An error page left over from before the pause is cleared, along with the cached map id,
        // before the condition request below runs again.
        if (ParkingElementHelper.isErrorInfoPage(mViewModel.getMainPageMapMode().getValue())) {
            LogUtil2.info("SourceSdkBaseUAvpActivity", "reset error page");
            mViewModel.resetVpd();
            UAvpModule.resetCacheMapId();
        }
        UAvpModule.retryManagement().resetAndRequestUAvpCondition(ConditionSourceType.SOURCE_TRIGGER_INIT);
        // The handler is only registered while the page is resumed. pauseActivity removes it, so
        // callbacks stop while the page is in the background.
        RTSACommonChannel.getInstance().addHandler(this);
        initNativeMsgInfra();
    }

    @Override
    public void onStop() {
        // Only after initialisation, and while the binding exists, is the video plugin told that
        // the app has left the foreground.
        if (AdsStartManagerInner.getInstance().isInited() && mBinding != null) {
            LogUtil2.info("SourceSdkBaseUAvpActivity", "[AndroidLifecycle] onStop begin");
            super.onStop();
            mBinding.bpl.isAppOnResume(false);
            LogUtil2.info("SourceSdkBaseUAvpActivity", "[AndroidLifecycle] onStop end");
            return;
        }
        super.onStop();
    }

    public void pauseActivity() {
        // 后台挂起标志位
        VpdUtils.isFragmentRunning.set(false);
        // Video is kept running when the pause comes from jumping to EPA, because onResume clears
        // that flag.
        if (VpdUtils.useRtcV2 && !VpdUtils.jumpEpa) {
            // 视频回传断开
            RTSACommonChannel.getInstance().sendStopVideo();
        }
        if (mViewModel != null) {
            mViewModel.stopCarPreCalcPathObserver("pauseActivity", false);
        }
        // 关闭数据超时计时器
        stopRtcDataTimer();
        // The timer and the active flag are cleared together, so that packets arriving after the
        // pause are ignored.
        isStartTimer = false;
        activityActive = Boolean.FALSE;
        RTSACommonChannel.getInstance().stopRemoteVideoStream();
        mBinding.bpl.isAppOnResume(false);
        // 注销传感器监听
        mDeviceHorizontalDetector.destroy();
        // 停止统计kpi
        UAvpModule.serviceManagement().kpiStopTimer();
        handleLocationStrategyOnPause();
        super.onPauseSdMap();
        // 注销LocKit相关任务
        GpsManager.getInstance().releaseBroadcastReceiver(getActivity());
        // 注销汽车位置和面向角监听
        CarPointManager.getInstance().stopGetCarPoint();
        RTSACommonChannel.getInstance().removeHandler(this);
        mHandler.removeCallbacks(mRtcDataTimer);
        // The video player is only destroyed when the activity is really finishing. A normal pause
        // keeps it so it can be resumed.
        if (getActivity().isFinishing()) {
            mBinding.bpl.destroyVideoPlayer();
        }
        UAvpModule.pauseSvsInfoRequests();
        UAvpMsgViewModel uAvpMsgViewModel = ViewModelFactory.getViewModel(UAvpMsgViewModel.class);
        if (uAvpMsgViewModel != null) {
            uAvpMsgViewModel.stopNetTimer();
        }
        UAvpModule.retryManagement().resetIsStartMapIdTimer();
        UAvpModule.retryManagement().stopRetry();
        releaseNativeMsgInfra();
        // The executor is released last, after the handler has been removed, so no new packets can
        // queue work.
        releasePacketParserExecutor();
    }

    public void showAgreementChargeDialog(AgreementChargeDto viewModel, SimpleCallback2 viewBindingCallback) {
        LogUtil2.info("SourceSdkBaseUAvpActivity", "showAgreementChargeDialog in");
        // The dialog is created and initialised only once. Later calls reuse it, and the new
        // arguments are ignored.
        if (chargeAgreementDialog == null && getActivity() != null) {
            chargeAgreementDialog = new ChargeAgreementDialog();
            chargeAgreementDialog.setInit(viewModel, viewBindingCallback);
        }
        FragmentUtil.customGoto(getChildFragmentManager(), chargeAgreementDialog,
                R.id.fragment_container_view_tag);
    }

    public void showAppointDialog(AvpChargeStationRes viewModel, String onClickListener) {
        DialogFragment chargeAppointDialog = mChargeAppointDialog;
        // If the appointment dialog is already showing, a second one is not stacked on top.
        if (chargeAppointDialog != null && chargeAppointDialog.getShowsDialog()) {
            return;
        }
        CustomDialog dialog = new CustomDialog(false, ContextResources.getString(R.string.charge_appoint_dialog_cancel),
                ContextResources.getString(R.string.charge_appoint_dialog_confirm));
        dialog.setContentLayout(new CustomDialogContent.NormalDialogContentView(getContext(),
                ContextResources.getString(R.string.charge_appoint_dialog_title),
                ContextResources.getString(R.string.charge_appoint_dialog_tips)));
        dialog.onLeftBtnClick(new UAvpDialogClickListener(this, dialog));
        dialog.onRightBtnClick(new DispatchCallback2(this, viewModel, onClickListener, dialog, 3));
        mChargeAppointDialog = dialog;
        dialog.show(getParentFragmentManager(), "showAppointDialog");
    }

    public void onStartAutoRoamRequest() {
        mViewModel.onStartAutoRoamRequest();
    }

    public boolean overrideSuperOnBackPressed() {
        // Back handling goes in priority order, and the first handler that returns true ends it.
        if (Boolean.TRUE.equals(mViewModel.getIsVPDDoubleCheckDialogShowing().getValue())) {
            closeSlotV2Dialog();
            return true;
        }
        if (backHandleChargingFragment()) {
            return true;
        }
        if (overrideOnBackPressedInFragment()) {
            return true;
        }
        if (backHandleSvsPlanPage()) {
            return true;
        }
        // 首页模式才处理
        if (CarFloorManager.getInstance().isInDefaultPageMode()) {
            if (ParkingElementHelper.onlyShowSdMapView(mViewModel.getMainPageMapMode().getValue())
                    || ParkingElementHelper.onlyAvpMapView(mViewModel.getMainPageMapMode().getValue())) {
                LogUtil2.info("SourceSdkBaseUAvpActivity", "overrideSuperOnBackPressed notInVpdMap");
                return finish();
            }
        }
        if (handleOnBackPressedByState()) {
            return true;
        }
        if (mViewModel.isShowingBottomLayout()) {
            UAvpRealState uAvpRealState = mViewModel.getUAvpRealState().getValue();
            // Before leaving the car, back is consumed and does nothing.
            if (uAvpRealState != null && uAvpRealState.isLeaveCarPre()) {
                LogUtil2.info("SourceSdkBaseUAvpActivity", "overrideSuperOnBackPressed isLeaveCarPre");
                return true;
            }
            backHandleShowingBtLayout(false);
            LogUtil2.info("SourceSdkBaseUAvpActivity", "overrideSuperOnBackPressed backHandleShowingBtLayout");
            return true;
        }
        return overrideOnBackPressedDirectFinish();
    }

    public void originalBackPressed() {
        ComponentActivity activity = getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
    }

    public void resumeMsgByVpdCompliance() {
        return;
    }

    public void resetFullParkViewPose(int scrollPosition) {
        if (isBplTriggerBySelectSlot()) {
            parkSlotV2UpdateParkPose(scrollPosition);
        } else {
            normalVpdUpdateParkSpot(scrollPosition);
        }
    }

    public void setBehaviorIsInFinish(boolean isInFinish) {
        // Once locked, the sheet cannot be hidden and has no peek height. On the finish page it is
        // fully expanded and cannot be dragged.
        mIsBehaviorLocked = true;
        mBehavior.setHideable(false);
        mBehavior.setSkipCollapsed(true);
        mBehavior.setPeekHeight(0);
        mBehavior.setState(isInFinish ? BottomSheetBehavior.STATE_EXPANDED : BottomSheetBehavior.STATE_HALF_EXPANDED);
        // The log prints mPreviousState for the non-finish case, even though the state actually
        // set is STATE_HALF_EXPANDED.
        LogUtil2.info("SourceSdkBaseUAvpActivity", "setBehaviorIsInFinish isInFinish : ", isInFinish,
                " mBehavior.setState", isInFinish ? BottomSheetBehavior.STATE_EXPANDED : mPreviousState);
        mBehavior.setDraggable(!isInFinish);
    }

    public void onSvsNaviBackClick() {
        SvsHumanPathInfo existRes = mViewModel.getViewAction().getSvsHumanPathInfo().getValue();
        // 无路径信息或已到达终点时回到首页
        if (existRes == null || existRes.isArrival()) {
            mViewModel.restoreToDefaultPageMode();
            return;
        }
        exitSvsNavi(existRes);
    }

    public void removeAllRes() {
        LogUtil2.info("SourceSdkBaseUAvpActivity", "removeAllRes enter");
        // The isRemoveRes flag makes removeAllRes run only once. It is set partway through, after
        // destroyRtsaV2.
        if (isRemoveRes) {
            return;
        }
        LogUtil2.info("SourceSdkBaseUAvpActivity", "removeAllRes begin operate");
        resetExitStaticsTimer("removeAllRes");
        if (mDeviceHorizontalDetector != null) {
            mDeviceHorizontalDetector.destroy();
        }
        closeLightDialog();
        if (mViewModel != null) {
            UAvpModule.removeParkingLightsListener(mViewModel.getParkingLightResultListener());
        }
        UAvpModule.uavpChargeManagement().clear();
        UAvpModule.retryManagement().onCleared();
        UAvpMsgViewModel uAvpMsgViewModel = ViewModelFactory.getViewModel(UAvpMsgViewModel.class);
        if (uAvpMsgViewModel != null) {
            uAvpMsgViewModel.onCleared();
        }
        WebSocketViewModel webSocketViewModel = ViewModelFactory.getViewModel(WebSocketViewModel.class);
        if (webSocketViewModel != null) {
            webSocketViewModel.onCleared();
        }
        destroyRtsaV2();
        isRemoveRes = true;
        if (mViewModel != null) {
            mViewModel.getMsgController().getMessage().removeObservers(this);
        }
        AdsEventLogger.destroy();
        AdsLocationManager.setAdsLocationListener(null);
        ToastUtil.cancel();
        finishPDRLocTimer(true);
        // The SD map is finished before the view model is cleared.
        super.finishSdMap();
        if (mViewModel != null) {
            mViewModel.onCleared();
        }
        deObserveRootContainer();
        deObserveMapPadding();
        LogUtil2.info("SourceSdkBaseUAvpActivity", "removeAllRes end operate");
    }

    public void recountAndRestartRtcDataTimer() {
        LogUtil2.info("SourceSdkBaseUAvpActivity", "[mRtcDataTimer] recountAndRestartRtcDataTimer");
        // The timer is never restarted while the fragment is paused, not added, finishing, or
        // running without useRtcV2.
        if (!VpdUtils.isFragmentRunning.get()) {
            LogUtil2.info("SourceSdkBaseUAvpActivity", "recountAndRestartRtcDataTimer failed, not running");
            return;
        }
        Activity activity = getActivity();
        if (!isAdded() || !VpdUtils.useRtcV2 || activity == null || activity.isFinishing()) {
            return;
        }
        doRecountAndRestartRtcDataTimer();
    }

    public void setStatusBarTextColor(boolean needDarkBar) {
        View decorView = getActivity().getWindow().getDecorView();
        WindowInsetsControllerCompat controller = ViewCompat.getWindowInsetsController(decorView);
        if (controller != null) {
            controller.setAppearanceLightStatusBars(needDarkBar);
        }
    }

    public void releaseRtsaVideo() {
        mBinding.bpl.releaseVideo();
        destroyRtsaV2();
    }

    public void restartRtsaVideo() {
        mBinding.bpl.restartVideo();
        RtsaMessageSender.getInstance().forceInitMediaDecodc();
    }
}
