package com.huawei.ads.uavp.sdksource.view;

import android.content.DialogInterface;
import android.util.Pair;
import android.view.View;
import app.core.DelayedRunnable;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.huawei.ads.embed.AgreementContentInfo;
import com.huawei.ads.embed.AppContextHolder;
import com.huawei.ads.embed.AvpMsgDispatcher;
import com.huawei.ads.embed.CoordConversionStore;
import com.huawei.ads.embed.CarFloorManager;
import com.huawei.ads.embed.DispatchStrategyFactory2;
import com.huawei.ads.embed.FileUtil2;
import com.huawei.ads.embed.GlobalUAvpRealStateConfig;
import com.huawei.ads.embed.GpsManager;
import com.huawei.ads.embed.KpiReporter2;
import com.huawei.ads.embed.LicenseState;
import com.huawei.ads.embed.LogUtil2;
import com.huawei.ads.embed.ParkingDialogConfig;
import com.huawei.ads.embed.ParkingElementHelper;
import com.huawei.ads.embed.ParkingPaymentInfo2;
import com.huawei.ads.embed.ParkingPaymentInfo3;
import com.huawei.ads.embed.ParkSlotInfo2;
import com.huawei.ads.embed.PathUtil;
import com.huawei.ads.embed.RouteCardAction;
import com.huawei.ads.embed.SelectElement;
import com.huawei.ads.embed.SimpleCallback2;
import com.huawei.ads.embed.SlopeSituation;
import com.huawei.ads.embed.StreamPublishHandler;
import com.huawei.ads.embed.TargetData;
import com.huawei.ads.embed.ThreadUtils;
import com.huawei.ads.embed.ToastUtil;
import com.huawei.ads.embed.TorMessageController;
import com.huawei.ads.embed.UAvpModule;
import com.huawei.ads.embed.ValidationUtils;
import com.huawei.ads.embed.VehicleMessageDispatcher;
import com.huawei.ads.embed.VehicleWorkState;
import com.huawei.ads.embed.ContextResources;
import com.huawei.ads.location.utils.CoordConversion;
import com.huawei.ads.mobile.sdk.net.data.signal.VehicleDataNotify;
import com.huawei.ads.uavp.controlcommon.bean.bo.UavpGoHereInfo;
import com.huawei.ads.uavp.controlcommon.bean.enums.Command;
import com.huawei.ads.uavp.controlcommon.bean.enums.NonVpdRealState;
import com.huawei.ads.uavp.sdksource.databinding.ActivityUavpBinding;
import com.huawei.ads.uavp.sdksource.view.charge.StartChargeParameters;
import com.huawei.ads.uavp.sdksource.view.vpdfragment.SdMapFragment;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpChargeStationRes;
import com.huawei.ads.uavp.servicecommon.core.config.UAvpConfig;
import com.huawei.ads.uavp.servicecommon.core.tag.SvsStartPointType;
import com.huawei.ads.uavp.uavpbase.enums.Camera;
import com.huawei.ads.uavp.uavpbase.utils.location.SDLocationManager;
import com.huawei.ads.uavp.uavpbase.utils.network.NetWorkUtil;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;
import com.huawei.releaseadssdk.R;
import java.util.List;

public class SourceSdkBaseUAvpActivity extends SdMapFragment<ActivityUavpBinding> implements StreamPublishHandler {
    private static final String TAG = "SourceSdkBaseUAvpActivity";

    private static final String DRIVE_START = "DRIVE_START";

    private CustomDialog mChargeAppointDialog;

    private BottomSheetBehavior mBehavior;

    private DispatchStrategyFactory2 mStrategyFactory;

    private StartChargeParameters mChargeParameters;

    private CustomDialog mDiscontinueChargingDialog;

    private boolean mIsBehaviorLocked = false;

    private void observerVpdDistanceComplianceTorIdValue(Boolean value) {
        mViewModel.setIsVpdDistanceComplianceSatisfied(isVpdComplianceVehicleDistanceSatisfied());
    }

    private void observerVpdDistanceComplianceParkSlot(Boolean value) {
        mViewModel.setIsVpdDistanceComplianceSatisfied(isVpdComplianceVehicleDistanceSatisfied());
    }

    private void observerSlotV2ParkSlot(ParkSlotInfo2 parkSlotInfo2) {
        TorMessageController torMessageController = mViewModel.getMsgController();
        Long torId = mViewModel.getTorId().getValue();
        setSlotV2Tips((String) torMessageController.getGear().getValue(), torId,
            GlobalUAvpRealStateConfig.getUAvpRealState(), parkSlotInfo2, mViewModel.getWarnInfos().getValue());
    }

    private void observerOnSlotV2Tips(Boolean isClick) {
        if (mViewModel.isFreeSlotV2Trigger() && isClick) {
            goParkSlotV2Page();
        }
    }

    private void observerOnStartClick(Boolean onStartClick) {
        boolean isSurroundView = ((ActivityUavpBinding) mBinding).bpl.getCurCameraIdx() == Camera.SURROUND.mId;
        LogUtil2.i("SourceSdkBaseUAvpActivity[PS2]", "showLiveParkSlotV2Tips onStartClick isSurroundView:",
            isSurroundView);
        String tag = UAvpModule.getCurrDriveActionTag();
        // The live slot tips show only when the start was clicked, the current drive action tag is
        // DRIVE_START, the free slot trigger is active and the surround camera is selected.
        if (onStartClick && ValidationUtils.isNotEmpty(tag) && DRIVE_START.equals(tag) && mViewModel.isFreeSlotV2Trigger()
            && isSurroundView) {
            mViewModel.setIsChangeFullPose(false, "observeIsStartParkClicked");
            mViewModel.showLiveParkSlotV2Tips(true);
        }
    }

    private void observerIsIdle(Boolean isIdle) {
        // The idle update is posted with a two-second delay rather than applied immediately.
        ThreadUtils.runOnMain(new DualArgActionRunnable(0x3, this, isIdle), 2000L);
    }

    private void observerMsgController(TorMessageController controller) {
        ((ActivityUavpBinding) mBinding).bpl.setMsgCtrl(controller);
    }

    private void observerGear(String gear) {
        ((ActivityUavpBinding) mBinding).bpl.setGear(gear);
        setSlotV2Tips(gear, mViewModel.getTorId().getValue(), GlobalUAvpRealStateConfig.getUAvpRealState(),
            mViewModel.getCurSelectUiInfo().getValue(), mViewModel.getWarnInfos().getValue());
    }

    private void observerSlope(SlopeSituation slope) {
        ((ActivityUavpBinding) mBinding).bpl.setSlopeStatus(slope);
    }

    private void observerBattery(Boolean battery) {
        ((ActivityUavpBinding) mBinding).bpl.setBattery(battery);
    }

    private void observeOpTimeOut(Boolean opTimeOut) {
        ((ActivityUavpBinding) mBinding).bpl.setChargeOperationalTimeout(opTimeOut);
    }

    private void observerNetworkState(Integer networkState) {
        ((ActivityUavpBinding) mBinding).bpl.setNetWorkState(networkState);
    }

    private void observerPncWarnInfos(List list) {
        ((ActivityUavpBinding) mBinding).bpl.setWarnInfos(list);
        kpiReport30319(list);

        setSlotV2Tips((String) mViewModel.getMsgController().getGear().getValue(), mViewModel.getTorId().getValue(),
            GlobalUAvpRealStateConfig.getUAvpRealState(), mViewModel.getCurSelectUiInfo().getValue(), list);
        setExitErrorTips(mViewModel.getTorId().getValue(), GlobalUAvpRealStateConfig.getUAvpRealState(), list);
    }

    private void observerTorId(Long id) {
        ((ActivityUavpBinding) mBinding).bpl.setTorId(id);
        kpiReport30320(id);
        setSlotV2Tips((String) mViewModel.getMsgController().getGear().getValue(), id,
            GlobalUAvpRealStateConfig.getUAvpRealState(), mViewModel.getCurSelectUiInfo().getValue(),
            mViewModel.getWarnInfos().getValue());
        setExitErrorTips(id, GlobalUAvpRealStateConfig.getUAvpRealState(), mViewModel.getWarnInfos().getValue());
    }

    private void observerUavpGoHereInfo(UavpGoHereInfo uavpGoHereInfo) {
        // A null info or a GO_HERE_NONE tag means there is nothing to route, and an unconfirmed
        // selection is ignored until the user confirms it.
        if (uavpGoHereInfo == null || uavpGoHereInfo.getSourceTag() == UavpGoHereInfo.SourceTag.GO_HERE_NONE) {
            return;
        }
        if (!uavpGoHereInfo.isConfirm()) {
            return;
        }
        UavpGoHereInfo.SourceTag sourceTag = uavpGoHereInfo.getSourceTag();
        UAvpPoint point = uavpGoHereInfo.getSelectPoint();
        UAvpPoint startPoint = uavpGoHereInfo.getMyLocation();
        // The start location is stored before the conversion and point checks, so it is updated
        // even when routing later returns early.
        mViewModel.getViewAction().setMyLocation(startPoint);
        CoordConversion conversion = CoordConversionStore.getInstance().getCoordinateConversion();
        if (conversion == null) {
            LogUtil2.e(TAG, "observerUavpGoHereInfo conversion is null, sourceTag=", sourceTag);
            return;
        }
        if (point == null) {
            // A null selected point is logged and skipped rather than routed; the log notes that
            // this may happen after recovery.
            LogUtil2.e(TAG, "observerUavpGoHereInfo point is null, sourceTag=", sourceTag, ",maybe by recovery!");
            return;
        }
        int floor = uavpGoHereInfo.getFloor();
        int currentFloor = CarFloorManager.getInstance().getCurrentCarFloor();
        Pair<UAvpPoint, Boolean> startInfo;
        // Integer.MIN_VALUE marks a floor that was never set, so only a real floor equal to the
        // car's current floor lets the selected point serve as the route start; otherwise the
        // start falls back to the GPS position.
        if (floor != Integer.MIN_VALUE && floor == currentFloor) {
            startInfo = Pair.create(point, true);
            calcSvsRoutePath(SvsStartPointType.LOC_SELECT, startInfo);
        } else {
            double[] myLocation = GpsManager.getInstance().getLocation();
            // The GPS array is read as index 1 then index 0, so the conversion receives the second
            // element first; keep this order if the layout of getLocation changes.
            double[] newDouble = conversion.gcj02To30wUtm(myLocation[1], myLocation[0]);
            // The second projected coordinate is negated before it becomes the point's second
            // axis, so map points use the opposite sign on that axis from the converter output.
            UAvpPoint myPoint = new UAvpPoint(newDouble[0], -newDouble[1], 0.0);
            startInfo = Pair.create(myPoint, false);
            calcSvsRoutePath(SvsStartPointType.LOC_GPS, startInfo);
        }
    }

    private void summonRouteViewModuleCalcSummonVPDToMyLocation() {
        mViewModel.calcSummonVpdToMyLocation();
    }

    private void checkSdGPSExchange() {
        // With no location strategy yet, the SD location source is started and the route is
        // retried after a one-second delay to give the first fix time to arrive; with a strategy
        // present the route is calculated at once.
        if (SDLocationManager.getInstance().getStrategy() == null) {
            SDLocationManager.getInstance().startUp(AppContextHolder.getApp(),
                SDLocationManager.LocationMode.SD_MAP_SOURCE, null);
            // 等待位置更新
            DelayedRunnable delayedRunnable = new DelayedRunnable(this, 0x5);
            ThreadUtils.runOnMain(delayedRunnable, 1000L);
        } else {
            mViewModel.calcSummonVpdToMyLocation();
        }
    }

    private static void checkSdGPSExchangeCallBack() {
    }

    private void calcVPDRouteStartLoc() {
        onCalcSvsRoutePathClick(null, null);
    }

    private void checkSdGPSStartLoc() {
        // Same pattern as checkSdGPSExchange: start the location source, then retry after one
        // second instead of routing from a location that is not ready.
        if (SDLocationManager.getInstance().getStrategy() == null) {
            SDLocationManager.getInstance().startUp(AppContextHolder.getApp(),
                SDLocationManager.LocationMode.SD_MAP_SOURCE, null);

            // 等待位置更新
            DelayedRunnable delayedRunnable = new DelayedRunnable(this, 0x1);
            ThreadUtils.runOnMain(delayedRunnable, 1000L);
        } else {
            onCalcSvsRoutePathClick(null, null);
        }
    }

    private static void period() {
    }

    private static void deleteLogFiles() {
        String logPath = UAvpConfig.getInstance().getLogPath();
        if (ValidationUtils.isEmpty(logPath)) {
            LogUtil2.w(TAG, "deleteLog: logPath is empty");
            return;
        }

        String cacheDirPath = PathUtil.getExternalFilesDir();
        // Logs are deleted only when the log path lies inside the external files directory; an
        // empty directory path or a log path outside it stops the deletion.
        if (ValidationUtils.isEmpty(cacheDirPath) || !logPath.contains(cacheDirPath)) {
            LogUtil2.w(TAG, "deleteLog: logPath is in cache directory or cacheDirPath is empty");
            return;
        }
        // The log files are sorted before removal, so FileUtil2 decides which of them go.
        FileUtil2.removeFile(FileUtil2.getFileSort(FileUtil2.getFiles(logPath)));
    }

    private static void onClick(final View view, final View omit) {
        boolean selected = view.findViewById(R.id.iv_authorization).isSelected();
        // The checkbox toggles, and confirm is enabled exactly when it becomes selected.
        view.findViewById(R.id.iv_authorization).setSelected(!selected);
        view.findViewById(R.id.tv_confirm).setEnabled(!selected);
    }

    private void showDoubleCheckDialog(Integer integer) {
        // While the free slot trigger is active, no command closes the double check dialog.
        if (mViewModel.isFreeSlotV2Trigger()) {
            return;
        }
        LogUtil2.i(TAG, "showDoubleCheckDialog integer = ", integer);
        // Commands 7 and 9 both close the double check dialog; 7 uses the two-argument setter and
        // 9 the one-argument setter.
        if (integer == 7) {
            LogUtil2.i(TAG, "ExitVPDDoubleCheck by command= ", integer);
            mViewModel.setIsVPDDoubleCheckDialogShowing(false, false);
        }
        if (integer == 9) {
            LogUtil2.i(TAG, "ExitVPDDoubleCheck by command= ", integer);
            mViewModel.setIsVPDDoubleCheckDialogShowing(false);
        }
    }

    private void remoteCommandMessages(VehicleDataNotify vehicleDataNotify, AvpMsgDispatcher.adsGive give) {
        // Every strategy receives every notification; each dispatcher decides for itself whether
        // the message applies to it.
        for (VehicleMessageDispatcher dispatcher : mStrategyFactory.getStrategy().values()) {
            dispatcher.dispatch(vehicleDataNotify, give);
        }
    }

    private void checkBindLicense(LicenseState licenseState) throws Throwable {
        // The charge task starts only when the bind license check is explicitly true; false or
        // null does nothing.
        if (Boolean.TRUE.equals(licenseState.getBindLicenseCheckOk())) {
            startChargeTaskImpl(mChargeParameters);
        }
    }

    private void checkParkingPaymentAgreementAsync(ParkingPaymentInfo3 paymentInfo) throws Throwable {
        // Boolean.TRUE.equals treats a null flag the same as false, so no agreement dialog
        // appears.
        if (Boolean.TRUE.equals(paymentInfo.getNeedShowAgreementDialog())) {
            showParkingPaymentAgreementDialog(mViewModel.getParkingPaymentSupportedInfo().getValue());
        }
    }

    private void observeParkingDialogConfig(ParkingDialogConfig config) throws Throwable {
        // Blocking unpaid orders drops any pending wait-pay order and stops its polling and
        // delayed runnable; otherwise the agreement check is posted after the configured wait.
        if (config.isBlockUnpaidParkingOrder()) {
            if (mViewModel.getWaitPayOrder() != null) {
                LogUtil2.i(TAG,
                    "isBlockUnpaidParkingOrder => set WaitPayOrder to null and stop" + " query WaitPayOrder!");
                mViewModel.setWaitPayOrder(null);
                UAvpModule.uavpManagement().stopWaitingPayOrderDisposable();
                mViewModel.removeParkingPaymentDelayRunnable();
            }
        } else {
            DelayedRunnable parkingPaymentAgreementRunnable = new DelayedRunnable(this, 0x2);
            ThreadUtils.runOnMain(parkingPaymentAgreementRunnable, config.getShowLightParkDialogWaitMilliSecond());
        }
    }

    private void onWsClearVpdRoute(VehicleWorkState ws) throws Throwable {
        // Nothing is cleared unless a request id is present.
        if (ws.getWsReqIdToClear() == null) {
            return;
        }
        final String wsReqId = ws.getWsReqIdToClear();
        final String sdkReqId = UAvpConfig.getInstance().getRouteReqId("setWsClearVpdRouteCallBack");
        Boolean isSameVpdPath = wsReqId.equals(sdkReqId);
        Boolean isInTask = GlobalUAvpRealStateConfig.isRealStateInTask();
        Boolean isParkFinished = GlobalUAvpRealStateConfig.isRealStateParkFinished();
        Boolean isExitOrStop = GlobalUAvpRealStateConfig.isRealStateExitOrStop();
        Boolean isSmartDrive = NonVpdRealState.ACTIVE.equals(mViewModel.getNonVpdRealState().getValue());
        LogUtil2.i(TAG, "setWsClearVpdRouteCallBack() ==> clearSdkVpdRoute isSameVpdPath = ", isSameVpdPath,
            ", wsReqId = ", wsReqId, ",sdkReqId = ", sdkReqId);
        // The route is cleared only when the request id matches the SDK's own route and the car is
        // not in a task, not parked, not exiting or stopped, and not in active smart drive.
        if (!isSameVpdPath || isInTask || isParkFinished || isExitOrStop || isSmartDrive) {
            LogUtil2.i(TAG, "setWsClearVpdRouteCallBack exit = isInTask = ", isInTask, ", isSmartDrive = ",
                isSmartDrive, ", isParkFinished = ", isParkFinished, ", isExitOrStop = ", isExitOrStop);
            return;
        }
        backHandleShowingBtLayout(true);
    }

    private void dismissAppointDialog(CustomDialog dialog) {
        // The field is cleared after dismissal so a new appointment dialog can be created later.
        dialog.dismiss();
        mChargeAppointDialog = null;
    }

    private void onAppointDialogConfirm(AvpChargeStationRes avpChargeStationRes, String licensePlate,
        CustomDialog dialog) {
        LogUtil2.i(TAG, "showAppointDialog confirm click.");
        executeCharge(avpChargeStationRes, licensePlate);
        dialog.dismiss();
        mChargeAppointDialog = null;
    }

    private void onDiscontinueDialogDismiss(DialogInterface dialog) {
        // Clearing the field on dismiss, whatever the cause, lets the next request build a fresh
        // dialog.
        mDiscontinueChargingDialog = null;
    }

    private void onDiscontinueDialogConfirm(Object nextButtonClickAction, CustomDialog dialog) {
        // The dialog's next action is either a route card action, a plain callback, or, for any
        // other value including null, exit with the charge cancelled and the user marked as having
        // finished charging.
        if (nextButtonClickAction instanceof RouteCardAction) {
            mViewModel.onCalculateRouteClickExecute((RouteCardAction) nextButtonClickAction);
        } else if (nextButtonClickAction instanceof SimpleCallback2) {
            ((SimpleCallback2) nextButtonClickAction).callback();
        } else {
            mViewModel.onExitClickExecute();
            mViewModel.setIsUserFinishChargeWhenGo(true);
            UAvpModule.requestChargeCancel(null);
        }
        // The dialog is dismissed after whichever branch runs.
        dialog.dismiss();
    }

    private void handleDismissLightsDialog() {
        MainFragmentPageManager.getInstance().gotoSupportParkingPage(SourceSdkBaseUAvpActivity.this, null, true);
        KpiReporter2.watchLightParkKpiReport(2);
    }

    private void handleClearLights() {
        clearAndSetLightsResources(false);
    }

    private void handleAgree(final CustomDialog dialog, final ParkingPaymentInfo2 paymentInfo,
        Boolean isSuccess) {
        commitAgreementStatus(dialog, ContextResources.getString(R.string.ads_dialog_agree), true);
        // On success the parking lot support is queried again before moving to plate editing; on
        // failure only a toast is shown.
        if (isSuccess) {
            UAvpModule.sendCommand(Command.QUERY_PARKING_LOT_SUPPORTED);
            gotoLicensePlateEditing(paymentInfo.isRegistered(), true);
        } else {
            String tips = ContextResources.getString(R.string.commit_failed);
            ToastUtil.showUiToast(tips);
        }
        dialog.dismiss();
    }

    private void requestAgreementStatus(final CustomDialog dialog, AgreementContentInfo agreementInfo,
        final ParkingPaymentInfo2 paymentInfo) {
        // Without a network connection the dialog closes with a toast and no agreement report is
        // sent.
        if (!NetWorkUtil.isConnectedNetwork()) {
            ToastUtil.showUiToast(ContextResources.getString(R.string.network_error_try_again), 1);
            dialog.dismiss();
            return;
        }
        // The dialog shows the agreeing state while the report is pending; handleAgree later sets
        // the agreed state and dismisses the dialog.
        commitAgreementStatus(dialog, ContextResources.getString(R.string.ads_dialog_agreeing), false);
        UAvpModule.agreementReport(agreementInfo.getServiceVersion(), "ACCEPT",
            isSuccess -> handleAgree(dialog, paymentInfo, isSuccess));
    }

    private void handleChooseCarPort(AvpChargeStationRes avpChargeStationRes, String licensePlate, boolean isJump) {
        checkCarLicenseBindAndStartChargeTask(avpChargeStationRes, licensePlate, isJump);
    }

    /**
     * 锁定 Bottom Layout 滑动
     */
    private void lockSliding() {
        // The flag is set first so other code can see the sheet is locked; peek height zero
        // together with skipping the collapsed state and disabling drag keeps the sheet from being
        // hidden, collapsed or dragged.
        mIsBehaviorLocked = true;
        mBehavior.setHideable(false);
        mBehavior.setSkipCollapsed(true);
        mBehavior.setPeekHeight(0);
        mBehavior.setDraggable(false);
    }

    // Static forwarders to the instance handlers.
    public static void dispatchLiveDataSelectElement(SourceSdkBaseUAvpActivity activity, SelectElement element) {
        activity.onLiveDataSelectElement(element);
    }

    public static void dispatchBattery(SourceSdkBaseUAvpActivity activity, Boolean battery) {
        activity.observerBattery(battery);
    }

    public static void dispatchArNaviStatus(SourceSdkBaseUAvpActivity activity, Boolean status) {
        activity.onArNaviStatusChanged(status);
    }

    public static void dispatchDestroyWsAndRtsaChannel(SourceSdkBaseUAvpActivity activity) {
        activity.destroyWsAndRtsaChannel();
    }

    private void normalVpdUpdateParkSpot(int pose) {
        LogUtil2.i(TAG, "VPDPark resetFullParkViewPose pose:", pose);
        SelectElement selectElement = (SelectElement) mViewModel.getViewAction().getSelectedElement().getValue();
        TargetData targetData = (TargetData) mViewModel.getUserAction().getTargetData().getValue();
        // The pose is saved only when both the selected element and the target data exist;
        // otherwise the case is logged and nothing is stored.
        if (selectElement != null && targetData != null) {
            selectElement.setTargetPose(pose);
            // favorites other than type 62 are stored as favorite records, the rest as temporary spots
            if (selectElement.isFavorite() && selectElement.getType() != 62) {
                UAvpModule.upsertRecord(ParkingElementHelper.toUAvpFavoriteInfo(selectElement, targetData), 1, null);
            } else {
                mViewModel.upsertTempSpotRecord(selectElement, targetData);
            }
            return;
        }
        LogUtil2.w(TAG, "resetFullParkViewPose invalid condition! selectElement null: ",
            selectElement == null, " targetData null:", targetData == null);
    }

    public static void dispatchGear(SourceSdkBaseUAvpActivity activity, String gear) {
        activity.observerGear(gear);
    }

    public static void dispatchDeleteLogFiles() {
        deleteLogFiles();
    }

}
