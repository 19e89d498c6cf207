package com.huawei.ads.uavp.sdksource.view;

import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import androidx.lifecycle.Observer;
import com.huawei.ads.embed.CallStatistics;
import com.huawei.ads.embed.CarFloorManager;
import com.huawei.ads.embed.ConditionTransactionMsg;
import com.huawei.ads.embed.DispatchStrategyFactory2;
import com.huawei.ads.embed.GlobalUAvpRealStateConfig;
import com.huawei.ads.embed.KpiReporter2;
import com.huawei.ads.embed.ListenerHolder;
import com.huawei.ads.embed.LogUtil2;
import com.huawei.ads.embed.MapLifecycleObserver;
import com.huawei.ads.embed.ParkingElementHelper;
import com.huawei.ads.embed.ParkingStateUtils;
import com.huawei.ads.embed.RtsaMessageSender;
import com.huawei.ads.embed.StreamPublishHandler;
import com.huawei.ads.embed.SuccessListener;
import com.huawei.ads.embed.TargetData;
import com.huawei.ads.embed.ThreadUtils;
import com.huawei.ads.embed.TransactionMsg;
import com.huawei.ads.embed.UAvpModule;
import com.huawei.ads.embed.ValidationUtils;
import com.huawei.ads.embed.VpdHeartUtils;
import com.huawei.ads.embed.VpdUtils;
import app.core.AreaLayoutListener;
import app.core.ClickChangedListener;
import app.core.DelayedRunnable;
import app.core.EventBusManager;
import com.huawei.ads.location.utils.AmapKpiCntUtils;
import com.huawei.ads.mobile.sdk.net.data.EpaMode;
import com.huawei.ads.mobile.sdk.net.data.signal.VehicleDataNotify;
import com.huawei.ads.sdk.mobile.net.proto.DciFeatureOperationState;
import com.huawei.ads.uavp.controlcommon.bean.enums.Command;
import com.huawei.ads.uavp.controlcommon.bean.enums.NonVpdRealState;
import com.huawei.ads.uavp.controlcommon.bean.enums.SvsPathCalcState;
import com.huawei.ads.uavp.controlcommon.bean.enums.UAvpTaskType;
import com.huawei.ads.uavp.sdksource.databinding.ActivityUavpBinding;
import com.huawei.ads.uavp.sdksource.tag.NewPicMsgState;
import com.huawei.ads.uavp.sdksource.utils.FragmentUtil;
import com.huawei.ads.uavp.sdksource.view.charge.ChargingDetailFragment;
import com.huawei.ads.uavp.sdksource.view.privacy.PrivacyFragmentDispatcher;
import com.huawei.ads.uavp.sdksource.view.vpdfragment.SdMapFragment;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AgreementInfoVo;
import com.huawei.ads.uavp.uavpbase.enums.MainPageMapMode;
import com.huawei.ads.uavp.uavpbase.enums.UAvpRealState;
import com.huawei.ads.uavp.uavpbase.utils.SharedPreferencesUtil;
import com.huawei.ads.uavp.uavpbase.utils.location.SDLocationManager;
import com.huawei.ads.uavp.uavpbase.utils.timer.CountTimer;
import com.huawei.ads.uavp.video.rtsa.RTSACommonChannel;
import java.util.List;

public class SourceSdkBaseUAvpActivity extends SdMapFragment<ActivityUavpBinding> implements StreamPublishHandler {
    private CountTimer mPDRLocFinishTimer;

    private volatile boolean mIsReceiveExitStatics = false;

    private ViewTreeObserver.OnGlobalLayoutListener mTopAreaObserver;

    private ViewTreeObserver.OnGlobalLayoutListener mTopBarAreaObserver;

    private DispatchStrategyFactory2 mStrategyFactory;

    /**
     * The listener is created lazily and cached, so adding and removing it uses the same instance.
     */
    private ViewTreeObserver.OnGlobalLayoutListener getTopAreaVTO() {
        if (mTopAreaObserver != null) {
            return mTopAreaObserver;
        }

        mTopAreaObserver = new AreaLayoutListener(this, 2);

        return mTopAreaObserver;
    }

    private ViewTreeObserver.OnGlobalLayoutListener getTopBarAreaVTO() {
        if (mTopBarAreaObserver != null) {
            return mTopBarAreaObserver;
        }

        mTopBarAreaObserver = new AreaLayoutListener(this, 1);

        return mTopBarAreaObserver;
    }

    private void goParkSlotV2Page() {
        TargetData targetData = mViewModel.getTargetData().getValue();
        boolean isSlotV2 = ParkingElementHelper.isSlotV2(targetData);
        boolean isBplTriggerBySelectSlot = isBplTriggerBySelectSlot();
        final boolean isPs2 = targetData != null && targetData.isPerceptionSpot();
        // If any of the three conditions fails, a failure KPI is reported and no dialog is shown.
        // isPs2 is computed before this so the null case still reports false.
        if (targetData == null || !isSlotV2 || !isBplTriggerBySelectSlot) {
            LogUtil2.i("SourceSdkBaseUAvpActivity[PS2]", "goParKSlotV2Page getIsValidParkRoadPoints targetData : ", targetData == null,
                    ",isSlotV2 = ", isSlotV2, ",isBplTriggerBySelectSlot=", isBplTriggerBySelectSlot);
            KpiReporter2.kpiReportNearByPark("failed", 4099, isPs2);
            return;
        }

        boolean isOff = UAvpRealState.OFF.equals(GlobalUAvpRealStateConfig.getUAvpRealState());
        String tips = mViewModel.getSlotV2Tips().getValue();
        boolean isHaveWarnTips = ValidationUtils.isNotEmpty(tips);
        // The SDK being OFF or a non-empty slot tip also blocks the park dialog.
        if (isOff || isHaveWarnTips) {
            LogUtil2.i("SourceSdkBaseUAvpActivity[PS2]", "goParKSlotV2Page getIsValidParkRoadPoints isOff = ", isOff,
                    ", isHaveWarnTips = ", isHaveWarnTips, ",tips =", tips);
            KpiReporter2.kpiReportNearByPark("failed", 4099, isPs2);
            return;
        }
        LogUtil2.i("SourceSdkBaseUAvpActivity[PS2]", "UAction --- GoParkSlotV2");
        if (!mViewModel.isUavpControlPanel()) {
            mViewModel.getViewAction().updateCalcCarResult(TransactionMsg.successMsg());
        }
        LogUtil2.i("SourceSdkBaseUAvpActivity[PS2]", "goParKSlotV2Page showVPDDoubleCheckDialog by goParKSlotV2Page");
        // Both click flags are cleared before the dialog opens so one click cannot start it twice.
        mViewModel.setIsGoParkSlotV2Clicked(Boolean.FALSE);
        mViewModel.setIsStartParkClicked(Boolean.FALSE);
        showVPDDoubleCheckDialog(Task.get().getTask(UAvpTaskType.PARK));
        KpiReporter2.kpiReportNearByPark("success", 4096, isPs2);
    }

    private void gotoLicensePlateEditing(boolean isNeedParamsLicenseplate, boolean isShowGuide) {
        Bundle bundle = new Bundle();
        bundle.putString("OrderFrom", "wait_pay_order");
        bundle.putString("LicensePlateEditeType", "FIRST_TIME_ADD");
        if (isShowGuide) {
            bundle.putString("isShowGuideDialog", "IS_SHOW_GUIDE");
        }
        if (isNeedParamsLicenseplate) {
            // The plate is added only when the payment info is present. Otherwise the bundle
            // carries no licenseplate.
            if (mViewModel.getParkingPaymentSupportedInfo().getValue() != null) {
                bundle.putString("licenseplate", mViewModel.getParkingPaymentSupportedInfo().getValue().getLicensePlate());
            }
        }
        MainFragmentPageManager.getInstance().gotoLicensePlateEditingPage(getChildFragmentManager(), bundle);
    }

    private void gotoNearByParkFinishFragment() {
        LogUtil2.i("SourceSdkBaseUAvpActivity", "gotoNearByParkFinishFragment");
        // Returning while the finish page is on top keeps the image from being saved twice and the
        // page from being pushed twice.
        if (FragmentUtil.isFragmentTopShow(this, NearByParkFinishFragment.class)) {
            LogUtil2.w("SourceSdkBaseUAvpActivity", "topShowInStack Fragment is ParkFinishFragment already!");
            return;
        }

        VpdUtils.isNeedSaveImage = true;
        RtsaMessageSender.getInstance().saveEndOrExitImage();
        MainFragmentPageManager.getInstance().gotoNearByParkFinishPage(getChildFragmentManager());
        // The park request config is cleared only for a request started by selecting a slot.
        if (isBplTriggerBySelectSlot()) {
            UAvpModule.sendCommand(Command.CLEAR_PARK_REQ_CONFIG);
        }
        VpdHeartUtils.setIsNeedVpdHeart(false, "NearByParkFinishFragment");
    }

    private void gotoParkFinishFragment(boolean isFromRemoteStatics, int showDataType) {
        LogUtil2.i("SourceSdkBaseUAvpActivity", "gotoParkFinishFragment()");
        // 充电统计不用出车位完成页, 没拿到充电统计结果或者拔枪退出状态则不出充电停放详情页
        if (!ParkingStateUtils.isCanGotoParkFinishState(getChargingDetailVM().getChargingState()) && !GlobalUAvpRealStateConfig.isRealStateExitOrStop()) {
            LogUtil2.w("SourceSdkBaseUAvpActivity", "isChargeTask true, not jump ParkFinishFragment");
            mViewModel.resetRemoteStatistics();
            mViewModel.resetLocalStatistics();
            return;
        }
        // Either finish page already on top stops a second one from being pushed. Without these
        // checks, repeated statistics would stack duplicate pages.
        if (FragmentUtil.isFragmentTopShow(this, ChargingDetailFragment.class)) {
            LogUtil2.w("SourceSdkBaseUAvpActivity", "topShowInStack Fragment is ChargingDetailFragment already!");
            return;
        }
        if (FragmentUtil.isFragmentTopShow(this, ParkFinishFragment.class)) {
            LogUtil2.w("SourceSdkBaseUAvpActivity", "topShowInStack Fragment is ParkFinishFragment already!");
            return;
        }
        // The task-done response flag is reset only for showDataType 0.
        if (showDataType == 0) {
            UAvpModule.uavpManagement().resetIsResponseTaskDoneVar();
        }

        // Keep-screen-on is cleared here because the task has ended.
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON); // to clean off keep screen on function
        setStatusBarTextColor(false);
        mBinding.bpl.setStatusBarTextColor(null);
        mViewModel.setNewPicMsgState(NewPicMsgState.NONE);
        mViewModel.setPicId("-1");
        mViewModel.setIsSelectByFinishPage(Boolean.FALSE);
        mViewModel.setDownPicMsg(null);
        UAvpModule.mapManagement().cancelSpotSelected();
        lockSliding();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFromRemoteStatics", isFromRemoteStatics);
        bundle.putInt("showDataType", showDataType);
        MainFragmentPageManager.getInstance().showParkFinishOnBottom(getChildFragmentManager(), bundle);
        VpdHeartUtils.setIsNeedVpdHeart(false, "ParkFinishFragment");
        // Clearing this flag lets a later exit statistic open the finish page again.
        mIsReceiveExitStatics = false;
    }

    private void handleChargingClick() {
        LogUtil2.i("SourceSdkBaseUAvpActivity", " handleChargingClick ChargingStartAvp");
        getChargingDetailVM().setChargeSpotTargetAndElement(UAvpModule.uavpChargeManagement().getTargetDataBySpotId());
        // 展开充电详情页
        if (!Boolean.TRUE.equals(mViewModel.getIsShowChargeDetail().getValue())) {
            gotoChargeParkDetailFragment();
        }
        UAvpModule.setAvpAfterCharge(true);
        // The listener is set before requestChargeTerminate so the first status is not missed.
        UAvpModule.setChargeTerminateListener(new ListenerHolder.Callback() {
            @Override
            public void onSuccess(String data) {
            }

            @Override
            public void onError(String message) {
            }

            @Override
            public void notify(TransactionMsg message) {
                LogUtil2.i("SourceSdkBaseUAvpActivity", " gotoParkFinishFragment setChargeTerminateListener status ", message.getStatus());
                // A pending status opens the finish page with showDataType 0. A failure only marks
                // the remote stop as failed on the control panel. Success is not handled.
                if (message.isPending()) {
                    gotoParkFinishFragment(false, 0);
                } else if (message.isFailure()) {
                    // 失败
                    if (mViewModel.isUavpControlPanel()) {
                        mViewModel.getViewAction().updateChargeRemoteStopFailed(true);
                    }
                }
            }
        });
        UAvpModule.requestChargeTerminate();

        LogUtil2.i("SourceSdkBaseUAvpActivity", "ExitVPDDoubleCheck by handleChargingClick");
        // The double-check dialog flags are kept when the free slot V2 trigger is active.
        if (!mViewModel.isFreeSlotV2Trigger()) {
            mViewModel.setIsVPDDoubleCheckDialogShowing(Boolean.FALSE, Boolean.FALSE);
        }
    }

    private void handleControlArBtn() {
        mViewModel.getViewAction().getIsARNaviBtnShow().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            private boolean mLastShow;

            @Override
            public void onChanged(Boolean isShow) {
                // The tips flag is also written when the button goes from shown to hidden, so tips
                // that appeared once are never shown again even if the write at the first showing
                // is skipped. mLastShow starts false, so a first hidden value writes nothing.
                if (mLastShow && !Boolean.TRUE.equals(isShow)) {
                    SharedPreferencesUtil.put("HAS_SHOWN_AR_NAVI_BTN_TIPS_KEY", true);
                }
                mLastShow = Boolean.TRUE.equals(isShow);
                if (Boolean.TRUE.equals(isShow)) {
                    mBinding.onNaviArBtn.setVisibility(View.VISIBLE);
                    // The tips show at most once per stored preference: the flag is set right
                    // after making them visible, so later true values show only the button.
                    if (!SharedPreferencesUtil.getBoolean("HAS_SHOWN_AR_NAVI_BTN_TIPS_KEY", false)) {
                        mBinding.onNaviArBtnTips.setVisibility(View.VISIBLE);
                        SharedPreferencesUtil.put("HAS_SHOWN_AR_NAVI_BTN_TIPS_KEY", true);
                    }
                } else {
                    mBinding.onNaviArBtn.setVisibility(View.GONE);
                    mBinding.onNaviArBtnTips.setVisibility(View.GONE);
                }
            }
        });
        mBinding.onNaviArBtnTipsClose.setOnClickListener(new ClickChangedListener(this, 3));
    }

    private void handleCrossFloorUserLocation(final int currentDeviceFloor) {
        LogUtil2.i("SourceSdkBaseUAvpActivity", "arUserLocResult ==> handleCrossFloorUserLocation");
        if (!CarFloorManager.getInstance().isInSvsPageMode()) {
            jumpSvsPlanPage();
        }
        mViewModel.getViewAction().setSvsPathCalcState(SvsPathCalcState.AR_FAIL);
        int currentShowFloor = CarFloorManager.getInstance().getCurrentShowFloor();
        // If the floor is already on screen, no switch happens and the UI is updated right away.
        if (currentShowFloor == currentDeviceFloor) {
            updateMapUIWhenArNotSameFloor(currentDeviceFloor);
        } else {
            // The other floor has to be rendered before the UI update can apply. The observer
            // waits for the map's onCreate, runs the update once and then removes itself so later
            // map creations do not repeat it.
            UAvpModule.mapManagement().addMapLifecycleObserver(new MapLifecycleObserver() {
                @Override
                public void onCreate() {
                    updateMapUIWhenArNotSameFloor(currentDeviceFloor);
                    UAvpModule.mapManagement().removeMapLifecycleObserver(this);
                }
            }, false);
            // This is called after the observer is registered so the onCreate caused by the switch
            // is not missed.
            UAvpModule.switchFloor(currentDeviceFloor, false); // to render other floor
        }
    }

    private void handleEpaActivate(VehicleDataNotify dataNotify) {
        if (dataNotify.getFeatureOperationStateV2() == null || dataNotify.getFeatureOperationStateV2().getFuncStatesList() == null) {
            return;
        }
        int epaAuthorized = 0;
        // Only the first state with funcId 5 is read; the loop breaks after it. If none matches,
        // epaAuthorized stays 0 and an EpaMode of 0 is still posted below, unless the whitelist
        // check returns first.
        for (DciFeatureOperationState.FunctionState functionState : dataNotify.getFeatureOperationStateV2().getFuncStatesList()) {
            if (5 != functionState.getFuncId()) {
                continue;
            }
            int epaState = functionState.getState();
            LogUtil2.i("SourceSdkBaseUAvpActivity", "epaState: ", epaState);
            // Both conditions must hold: a non-zero state alone, or getEpaAuthorized() of 1 alone,
            // leaves epaAuthorized at 0.
            if (epaState != 0 && dataNotify.getFeatureOperationStateV2().getEpaAuthorized() == 1) {
                epaAuthorized = 1;
            }
            break;
        }
        // This check runs after the loop, so the state is logged even when the flow is skipped.
        if (!VpdUtils.isControlWhite && VpdUtils.isQKAPP) {
            LogUtil2.i("SourceSdkBaseUAvpActivity", "QianKun APP not in control whitelist, skip EPA auto flow");
            return;
        }

        if (VpdUtils.isAuthLoc) {
            EventBusManager.getInstance().post(new EpaMode(epaAuthorized));
        } else if (mViewModel.isAccountSameUnderNoAuthLoc()) {
            EventBusManager.getInstance().post(new EpaMode(epaAuthorized));
            if (epaAuthorized != 0) {
                mViewModel.stopNotAuthLocWsControlTimer(false);
            }
        }
    }

    private void handleFinishKpi() {
        // Each statistic is built from the current fail and total counters and reported under the
        // same code with "success".
        CallStatistics geoStat = new CallStatistics(2, AmapKpiCntUtils.geoDecodeFailCnt, AmapKpiCntUtils.geoDecodeAllCnt);
        UAvpModule.serviceManagement().kpiReport("30404", geoStat, "success");
        CallStatistics dataStat = new CallStatistics(3, AmapKpiCntUtils.startLocateFailCnt, AmapKpiCntUtils.startLocateAllCnt);
        UAvpModule.serviceManagement().kpiReport("30404", dataStat, "success");
    }

    private void handleInitRtcEngine(MainPageMapMode mode) {
        if (!VpdUtils.useRtcV2) {
            return;
        }
        // Error and loading modes never start the engine. Only the error page also closes the
        // WebSocket.
        if (mode == MainPageMapMode.ERROR_INFO_PAGE || mode == MainPageMapMode.INIT_LOADING) {
            if (mode == MainPageMapMode.ERROR_INFO_PAGE) {
                UAvpModule.serviceManagement().closeWebSocketWhenLeaveVPD();
            }
        } else {
            // The factory is rebuilt only when it is found invalid. A valid instance is reused.
            if (isStrategyFactoryInvalid()) {
                mStrategyFactory = new DispatchStrategyFactory2();
            }
            // Engine set-up and the WebSocket connect run only while the engine is not
            // initialised, so repeated mode changes do not reconnect.
            if (!RTSACommonChannel.getInstance().isEngineInit()) {
                RTSACommonChannel.getInstance().certUnzip();
                RTSACommonChannel.getInstance().getRtsaTokenAndInitEngine();
                if (!VpdUtils.isAuthLoc) {
                    mViewModel.startNotAuthLocWsControlTimer();
                }
                UAvpModule.serviceManagement().connectWebSocket(this, getMsgListener(), UAvpModule.retryManagement().getMyWsMessageListener(), true);
            }
            UAvpModule.removeSvsInfObtainedListener(mViewModel.getNonVpdMapDownloadHelper());
        }
    }

    private void handleIsSupportVpdMode(MainPageMapMode mode) {
        // Both flags follow whether the car is in the VPD map for this mode and are overwritten on
        // each call.
        if (ParkingElementHelper.isCarInVpdMap(mode)) {
            VpdUtils.isSupportSlotV2 = true;
            CarFloorManager.getInstance().setIsVpdLicenseInVpdMap(true);
        } else {
            VpdUtils.isSupportSlotV2 = false;
            CarFloorManager.getInstance().setIsVpdLicenseInVpdMap(false);
        }
    }

    private void handleLocationStrategyOnPause() {
        // For any strategy other than PDR, location is torn down at once and no keep-alive is
        // started.
        if (!SDLocationManager.getInstance().isPDRLocationStrategy()) {
            SDLocationManager.getInstance().destroyLocation();
            return;
        }
        finishPDRLocTimer(false);
        startKeepAlive(); // 启动后台保活机制
        // Each pause replaces the timer. finishPDRLocTimer above clears any earlier one first, so
        // only one countdown is live. After 5 * 60 * 1000 ms = 300000 ms (5 minutes) in the
        // background, location is destroyed and keep-alive stops.
        mPDRLocFinishTimer = CountTimer.builder().setListener(new CountTimer.TimerListener() {
            @Override
            public void onDone(CountTimer countTimer) {
                SDLocationManager.getInstance().destroyLocation();
                // The field is cleared so a later resume does not try to finish a timer that has
                // already fired.
                mPDRLocFinishTimer = null;
                stopKeepAlive(); // 后台结束关闭前台服务
            }
        }).setPeriod(5 * 60 * 1000L).setAuto(true).build();
    }

    private void handleLocationStrategyOnResume() {
        // Resuming within the 5 minutes cancels the pending destroy, so PDR location keeps running
        // without a restart.
        finishPDRLocTimer(true);
        //在app拿到位置权限，且处于停止定位状态时，可以重新定位
        if (SDLocationManager.getInstance().isStoppedLoc()) {
            supportLocWhenLocationPermissionAcquired();
        }
    }

    private boolean handleOnBackPressedByState() {
        UAvpRealState realState = GlobalUAvpRealStateConfig.getUAvpRealState();
        Integer commandState = mViewModel.getCommandState().getValue();
        LogUtil2.i("SourceSdkBaseUAvpActivity", "overrideSuperOnBackPressed() realState = ", realState,
                " commandState = ", commandState);
        // In a task, back is consumed unless the non-VPD state is ACTIVE. The QianKun app gets no
        // confirm dialog, but back is still consumed.
        if (realState != null && realState.isInTask() && !NonVpdRealState.ACTIVE.equals(mViewModel.getNonVpdRealState().getValue())) {
            if (!VpdUtils.isQKAPP) {
                confirmInVpdTaskBackPressed();
            }
            return true;
        }
        // commandState 1 also consumes back. A null value falls through to false.
        if (commandState != null && commandState.intValue() == 1) {
            return true;
        }
        return false;
    }

    private void handleQueryAgreementInfos(List<AgreementInfoVo> data) {
        boolean isReject = false;
        // If the list has several entries with this service code, the last one decides. Any status
        // other than "ACCEPT", including null, counts as a rejection.
        for (AgreementInfoVo datum : data) {
            if ("30201".equals(datum.getServiceCode())) {
                isReject = !"ACCEPT".equals(datum.getServiceStatus());
            }
        }
        if (isReject) {
            LogUtil2.i("SourceSdkBaseUAvpActivity", "30201 privacy status is rejected");
            VpdUtils.is30201NotSatisfy = true;
            mViewModel.setForceShowErrorPage(true);
            mViewModel.setIsLoadingForPrivacyQuery(false);
            // A rejection ends the privacy query here, with the loading state cleared and a failed
            // init result. The dispatcher below is not started.
            mViewModel.setInitResult(ConditionTransactionMsg.convert(TransactionMsg.failureMsg("VEHICLE_CLOSE_LOCATION")));
            return;
        }

        LogUtil2.i("SourceSdkBaseUAvpActivity", "30201 privacy status is accepted");
        VpdUtils.is30201NotSatisfy = false;
        // The forced error page is cleared only when location is authorised. Otherwise it keeps
        // whatever value it already had.
        if (VpdUtils.isAuthLoc) {
            mViewModel.setForceShowErrorPage(false);
        }

        PrivacyFragmentDispatcher dispatcher = new PrivacyFragmentDispatcher(this, data);
        // When the dispatcher begins a privacy flow, the follow-up runs on the main thread after
        // 300 ms. Otherwise privacy is marked passed and the other runnable is posted with no
        // delay.
        if (dispatcher.begin()) {
            ThreadUtils.runOnMain(new DelayedRunnable(this, 3), 300L);
        } else {
            mViewModel.setIsPrivacyPassed(true);
            ThreadUtils.runOnMain(new DelayedRunnable(this, 4));
        }
    }

    private void handleQueryPrivacyInfo() {
        UAvpModule.listenerManagement().setAgreementInfoVoListener(new SuccessListener<List<AgreementInfoVo>>() {
            @Override
            public void onSuccess(List<AgreementInfoVo> data) {
                // An empty response and a failed query are both treated as passed, so the user is
                // not blocked on the privacy query.
                if (ValidationUtils.isEmpty(data)) {
                    LogUtil2.w("SourceSdkBaseUAvpActivity", "queryPrivacyAgreementInfo response data is empty");
                    mViewModel.setIsLoadingForPrivacyQuery(false);
                    mViewModel.setIsPrivacyPassed(true);
                    showUserGuidePageOrLightUserDialog();
                } else {
                    handleQueryAgreementInfos(data);
                }
            }

            @Override
            public void notify(TransactionMsg message) {
                // Other states of the message are ignored. onSuccess handles the data.
                if (message.isLoading()) {
                    mViewModel.setIsLoadingForPrivacyQuery(true);
                } else if (message.isFailure()) {
                    LogUtil2.e("SourceSdkBaseUAvpActivity", "queryPrivacyAgreementInfo response failure : " + message.getMessage());
                    mViewModel.setIsLoadingForPrivacyQuery(false);
                    mViewModel.setIsPrivacyPassed(true);
                    showUserGuidePageOrLightUserDialog();
                }
            }
        });
    }

}
