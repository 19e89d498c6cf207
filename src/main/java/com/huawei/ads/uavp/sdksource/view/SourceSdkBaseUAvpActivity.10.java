package com.huawei.ads.uavp.sdksource.view;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import androidx.annotation.NonNull;
import com.amap.api.maps.model.LatLng;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.huawei.ads.embed.GlobalUAvpRealStateConfig;
import com.huawei.ads.embed.GpsManager;
import com.huawei.ads.embed.ToastUtil;
import com.huawei.ads.embed.VehicleDistanceInfo;
import com.huawei.ads.embed.VpdUtils;
import com.huawei.ads.embed.ParkingPaymentInfo2;
import com.huawei.ads.embed.ValidationUtils;
import com.huawei.ads.embed.SuccessListener;
import com.huawei.ads.embed.TransactionMsg;
import com.huawei.ads.embed.CarFloorManager;
import com.huawei.ads.embed.StandardResponseCallback;
import com.huawei.ads.embed.TargetData;
import com.huawei.ads.embed.LogUtil2;
import com.huawei.ads.embed.CarStateTopicManager;
import com.huawei.ads.embed.ContextResources;
import com.huawei.ads.embed.MapState;
import com.huawei.ads.embed.UAvpModule;
import com.huawei.ads.embed.StreamPublishHandler;
import com.huawei.ads.embed.LicenseState;
import com.huawei.ads.location.loc.VehicleLocationService;
import com.huawei.ads.location.service.KeepAliveForegroundService;
import com.huawei.ads.sdk.mobile.net.proto.DciSsState;
import com.huawei.ads.uavp.controlcommon.bean.enums.BottomPanelState;
import com.huawei.ads.uavp.controlcommon.bean.enums.ChargePollTaskEnums;
import com.huawei.ads.uavp.controlcommon.bean.enums.Command;
import com.huawei.ads.uavp.controlcommon.bean.enums.NonVpdRealState;
import com.huawei.ads.uavp.controlcommon.bean.enums.VehicleState;
import com.huawei.ads.uavp.sdksource.databinding.ActivityUavpBinding;
import com.huawei.ads.uavp.sdksource.tag.ActiveControlVideoEnum;
import com.huawei.ads.uavp.sdksource.utils.FragmentUtil;
import com.huawei.ads.uavp.sdksource.view.charge.ChargingDetailFragment;
import com.huawei.ads.uavp.sdksource.view.charge.ChargingDetailVM;
import com.huawei.ads.uavp.sdksource.view.charge.ChargingStationsVM;
import com.huawei.ads.uavp.sdksource.view.charge.StartChargeParameters;
import com.huawei.ads.uavp.sdksource.view.vpdfragment.SdMapFragment;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AgreementChargeDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpChargeStationRes;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.UpdateResDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.VehicleLicensePlateInfo;
import com.huawei.ads.uavp.uavpbase.enums.UAvpRealState;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;
import com.huawei.releaseadssdk.R;
import app.core.LeftBtnClickListener;
import app.core.UAvpDialogClickListener;
import app.core.LogUtils2;
import app.core.EventBusSubscribe;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 基础ui shell
 */
public class SourceSdkBaseUAvpActivity extends SdMapFragment<ActivityUavpBinding> implements StreamPublishHandler {
    /**
     * Log tag shared by every log call in this class.
     */
    private static final String TAG = "SourceSdkBaseUAvpActivity";

    /**
     * Fragment tag for the cancel-favorite confirmation dialog, so that dialog can be found again
     * in the parent fragment manager.
     */
    private static final String CANCEL_FAVORITE_TAG = "gotoCancelFavoriteDialog";

    private UAvpPoint lastPoint;
    private BottomSheetBehavior mBehavior;
    private StartChargeParameters mChargeParameters;
    private ChargingDetailVM mChargingDetailViewModel;
    private ChargingStationsVM mChargingStationsViewModel;
    private CustomDialog mInTaskBackConfirmDialog;



    /**
     * Starts a charge on a chosen spot. It runs only when agreement info exists and the websocket
     * lock is free. If the charging agreement is not yet accepted, the user is asked first, and
     * the task resumes through the accept callback.
     */
    private void startChargeTaskBySelectSpot(AvpChargeStationRes mAvpChargeStationDto, String spotNumberDto, boolean isOccupiedDto) {
        LogUtil2.i(TAG,"startChargeTaskBySelectSpot begin");
        AgreementChargeDto agreementChargeDto = mViewModel.getAgreeChargeDto().getValue();
        if (agreementChargeDto == null) {
            LogUtil2.e(TAG, "AgreeChargeInfo is null");
            return;
        }
        // When the lock is held by another connection, the user is told and a terminal connection
        // re-query is started instead of charging.
        if (VpdUtils.isForbidWsRtcConnect) { // wslock occupied
            ToastUtil.showUiToast(ContextResources.getString(R.string.vpd_connect_occupied_error_tip));
            UAvpModule.reQueryTerminalConnection();
            return;
        }
        // Any service status other than exactly "ACCEPT", including null, counts as not agreed and
        // shows the agreement dialog.
        if (!"ACCEPT".equals(agreementChargeDto.getServiceStatus())) {
            showAgreementChargeDialog(agreementChargeDto, () -> onSpotChargeAgreementAccepted(mAvpChargeStationDto, spotNumberDto, isOccupiedDto));
        } else {
            // 已同意"代客充电服务用户协议"
            checkCarLicenseBindAndStartChargeTask(mAvpChargeStationDto, spotNumberDto, isOccupiedDto);
        }
    }

    /**
     * 根据车位是否被占用，预约或直接开始充电
     *
     * @param parameters 充电参数
     */
    private void startChargeTaskImpl(StartChargeParameters parameters) {
        // A null parameter set is only logged. No appoint dialog is shown and no charge is
        // started.
        if (parameters == null) {
            LogUtil2.e(TAG, "startChargeTaskImpl parameters is null");
            return;
        }
        LogUtil2.i(TAG, "checkCarLicenseBindAndStartChargeTask isOccupied:", parameters.isOccupied());
        // An occupied spot can only be reserved through the appoint dialog. A free spot is charged
        // right away.
        if (parameters.isOccupied()) {
            showAppointDialog(parameters.getAvpChargeStationRes(), parameters.getSpotNumber());
        } else {
            executeCharge(parameters.getAvpChargeStationRes(), parameters.getSpotNumber());
        }
    }


    /**
     * 使用前台Service保活
     */
    private void startKeepAlive() {
        // Without location permission the keep-alive service is never started, so startKeepAlive
        // and stopKeepAlive stay symmetric.
        if (!GpsManager.queryLocationPermission()) {
            LogUtil2.e(TAG, "no permission, do not startKeepAlive");
            return;
        }
        LogUtil2.i(TAG, "startKeepAlive");
        Intent foregroundServiceIntent = new Intent(requireActivity(), KeepAliveForegroundService.class);
        // Wake-up time extra passed to the service, 300000 ms, which is 5 minutes.
        foregroundServiceIntent.putExtra("ADS_WAKE_UP_TIME", 300000);
        try {
            // startForegroundService can throw, for example when the app may not start a
            // foreground service from its current state. The failure is logged and not rethrown.
            requireActivity().startForegroundService(foregroundServiceIntent);
        } catch (Exception e) {
            LogUtil2.i(TAG, LogUtils2.concatExceptionString("startKeepAlive failed, e=", e));
        }
    }

    /**
     * 停止前台Service保活
     */
    private void stopKeepAlive() {
        // Uses the same permission gate as startKeepAlive. If permission is revoked between the
        // two calls, the stop request is never sent.
        if (!GpsManager.queryLocationPermission()) {
            LogUtil2.e(TAG, "no permission, do not stopKeepAlive");
            return;
        }
        LogUtil2.i(TAG, "stopKeepAlive");
        Intent foregroundServiceIntent = new Intent(requireActivity(), KeepAliveForegroundService.class);
        // Stopping is done by sending the service a cancel extra through startForegroundService,
        // not by calling stopService.
        foregroundServiceIntent.putExtra("ADS_CANCEL_SERVICE", "CANCEL_ADS_SERVICE");
        try {
            requireActivity().startForegroundService(foregroundServiceIntent);
        } catch (Exception e) {
            LogUtil2.i(TAG, LogUtils2.concatExceptionString("stopKeepAlive failed, e=", e));
        }
    }

    private void switchFloorByRealStateChanged(UAvpRealState originRealState, UAvpRealState nowRealSate) {
        // Without both states no transition can be judged, so the floor is left unchanged.
        if (originRealState == null || nowRealSate == null) {
            return;
        }
        // 自动切换楼层，进入任务态时
        if (!originRealState.isNavigating() && nowRealSate.isNavigating()) {
            LogUtil2.i(TAG, "handleMapCameraWhenRealStateChanged");
            // Switches only on the edge from not navigating to navigating, so the user can still
            // change floors by hand while a task runs.
            UAvpModule.switchFloor(CarFloorManager.getInstance().getCurrentCarFloor(), false);
        }

    }

    /**
     * Shows or hides the car summon bubble. The order of checks matters: an SD-only or unknown map
     * hides it, a null position hides it, an ACTIVE non-VPD state forces it on, and otherwise it
     * is hidden during a task or while an element panel is selected.
     */
    private void updateCarBubble(UAvpPoint nowPoint) {
        if (mViewModel.getMainMapState().getValue() == null || MapState.isOnlySd(mViewModel.getMainMapState().getValue().getMapEnum())) {
            onShowCarSummonBubbleUpdate(false);
            return;
        }
        if (nowPoint == null) {
            onShowCarSummonBubbleUpdate(false);
            return;
        }
        // This check comes before the in-task check, so an ACTIVE non-VPD state shows the bubble
        // even during a task.
        if (NonVpdRealState.ACTIVE.equals(mViewModel.getNonVpdRealState().getValue())) {
            onShowCarSummonBubbleUpdate(true);
            return;
        }
        // 非vpd展示车标
        boolean isPanelInSelectElement = mViewModel.getSelectedElement().getValue() != null
                && BottomPanelState.SELECTED_ELEMENT_PANEL.equals(mViewModel.getSelectedElement().getValue().getPanelState());

        if (GlobalUAvpRealStateConfig.isRealStateInTask() || isPanelInSelectElement) {
            onShowCarSummonBubbleUpdate(false);
            return;
        }
        onShowCarSummonBubbleUpdate(true);
    }

    /**
     * 判断是泊车任务还是寻车任务
     *
     * @param nowRealSate 当前real状态
     */
    private void updateFinishSummonTask(UAvpRealState nowRealSate, String tag) {
        // 判断是泊入任务  park_in
        if (nowRealSate != null && (nowRealSate == UAvpRealState.PARK_IN || nowRealSate.isParkFinished())) {
            LogUtil2.i(TAG, tag, "===> updateFinishSummonTask isParkingIn");
            mViewModel.setIsFinishSummonTask(false);
            return;
        }
        // 判断是寻车任务 cruise_finish
        if (nowRealSate == UAvpRealState.CRUISE_FINISH) {
            LogUtil2.i(TAG, tag, "===> updateFinishSummonTask isSummonTask");
            mViewModel.setIsFinishSummonTask(true);
            return;
        }
        // No real-state decision was possible, so the selected target decides: a spot means
        // parking and a road means summon. If the target is neither, or is null, the previous flag
        // value stays.
        TargetData targetData = mViewModel.getTargetData().getValue();
        if (targetData != null && targetData.isSpot()) {
            LogUtil2.i(TAG, tag, "===> updateFinishSummonTask isSpot");
            // 选中车位
            mViewModel.setIsFinishSummonTask(false);
            return;
        }
        if (targetData != null && targetData.isRoad()) {
            LogUtil2.i(TAG, tag, "===> updateFinishSummonTask isRoad");
            // 选中道路
            mViewModel.setIsFinishSummonTask(true);
        }
    }

    /**
     * 在地图上绘制AR跨层错误提示，并切换到全览
     *
     * @param floor 楼层
     */
    private void updateMapUIWhenArNotSameFloor(int floor) {
        // 更新ar数据展示到地图上
        UAvpPoint arPoint = new UAvpPoint(lastPoint.getSourceX(),
                lastPoint.getSourceY(), lastPoint.getSourceZ());
        // The cross-floor marker uses the last known vehicle position, rotated to the current
        // vehicle bearing. lastPoint must be non-null here.
        double doubleVehicleBearing = VehicleLocationService.getInstance().getVehicleBearing();
        arPoint.setDegrees(doubleVehicleBearing);
        double[] myPos = GpsManager.getInstance().getLocation();
        ((ActivityUavpBinding)mBinding).mapView.drawArCrossLayerErrorOnMap(arPoint, new LatLng(myPos[1], myPos[0]), floor);
        UAvpModule.overview();
    }


    private void updateRemoteControlPermission(View view) {
        // Asks for remote control permission with value 1. On success the start action runs with
        // the original view.
        UAvpModule.updateRemoteControlPermission(1, new SuccessListener<UpdateResDto>() {
            @Override
            public void onSuccess(@NonNull UpdateResDto successDto) {
                if (mViewModel != null) {
                    mViewModel.onStartClick(view);
                    LogUtil2.i(TAG, "ExitVPDDoubleCheck by onConfirmBtnClick-remoteControlPermission success");
                    // 非FreeSlotV2触发时，在此关闭VPD double check弹窗
                    if (!mViewModel.isFreeSlotV2Trigger()) {
                        // When the request came from FreeSlotV2, the dialog is left open here and
                        // is closed by that flow instead.
                        mViewModel.setIsVPDDoubleCheckDialogShowing(false, false);
                    }
                }
            }

            @Override
            public void notify(@NonNull TransactionMsg msg) {
                // Button status 1 marks loading and 2 marks failure. A failure also shows a toast
                // and reports the KPI.
                if (msg.isLoading()) {
                    mViewModel.setVPDDoubleCheckBtnStatus(1);
                } else if (msg.isFailure()) {
                    mViewModel.setVPDDoubleCheckBtnStatus(2);
                    ToastUtil.showUiToast(getString(R.string.vpd_confirm_failed));
                    UAvpModule.kpiReportUserUnPermissionVpd();
                }
            }
        });
    }

    /**
     * 判断VPD状态，及时更新状态
     * @param nowPoint 当前车辆位置信息
     */
    private void updateVehicleStateInVPD(UAvpPoint nowPoint) {
        // The first non-null point only seeds lastPoint. A state update needs a previous point to
        // compare against.
        if (nowPoint == null) {
            return;
        } else if (lastPoint == null) {
            lastPoint = nowPoint;
            return;
        }
        // Vehicle state changes to ADVANCE_DRIVING only while the websocket lock is free, the map
        // is in VPD state, and the non-VPD state is ACTIVE.
        if (!VpdUtils.isForbidWsRtcConnect && MapState.isVpdState(mViewModel.getMainMapState().getValue())) {
            // 非VPD实时状态为ACTIVE时，车辆状态置为ADVANCE_DRIVING
            if (NonVpdRealState.ACTIVE.equals(mViewModel.getNonVpdRealState().getValue())) {
                lastPoint = nowPoint;
                mViewModel.getVehicleState().updateValue(VehicleState.ADVANCE_DRIVING);
            }
        }
        // lastPoint always moves to the newest point, whether or not the state changed.
        lastPoint = nowPoint;
    }

    /**
     * The static dispatchers below forward to instance handlers, so that callers outside this
     * class can reach them. A null activity argument throws.
     */
    public static void dispatchVpdComplianceFlagChanged(SourceSdkBaseUAvpActivity sourceSdkBaseUAvpActivity, Boolean isCancel) {
                sourceSdkBaseUAvpActivity.onVpdComplianceFlagChanged(isCancel);

    }

    public static void dispatchLiveDataIntegerChanged(SourceSdkBaseUAvpActivity sourceSdkBaseUAvpActivity, Integer integer) {
                sourceSdkBaseUAvpActivity.onLiveDataIntegerChanged(integer);

    }

    public static void dispatchQueryAgreementInfosResult(SourceSdkBaseUAvpActivity sourceSdkBaseUAvpActivity) {
                sourceSdkBaseUAvpActivity.handleQueryAgreementInfosResult();

    }

    public static void dispatchDataSetBplIntegerChanged(SourceSdkBaseUAvpActivity sourceSdkBaseUAvpActivity, Integer integer) {
                sourceSdkBaseUAvpActivity.onDataSetBplIntegerChanged(integer);

    }

    public static void dispatchVpdComplianceInfoChanged(SourceSdkBaseUAvpActivity sourceSdkBaseUAvpActivity, VehicleDistanceInfo vehicleDistanceInfo) {
                sourceSdkBaseUAvpActivity.onVpdComplianceInfoChanged(vehicleDistanceInfo);

    }

    public static void dispatchVpdComplianceStatusChanged(SourceSdkBaseUAvpActivity sourceSdkBaseUAvpActivity, Boolean isCancel) {
                sourceSdkBaseUAvpActivity.onVpdComplianceStatusChanged(isCancel);

    }

    public static void dispatchDataSetBplListChanged(SourceSdkBaseUAvpActivity sourceSdkBaseUAvpActivity, List list) {
                sourceSdkBaseUAvpActivity.onDataSetBplListChanged(list);

    }

    public static void dispatchActiveReleaseVideo(SourceSdkBaseUAvpActivity sourceSdkBaseUAvpActivity, ActiveControlVideoEnum videoEnum) {
                sourceSdkBaseUAvpActivity.activeReleaseVideo(videoEnum);

    }

    public static void dispatchCalcSummonVpdToMyLocationDone() {
                calcSummonVpdToMyLocationDone();

    }

    public static void dispatchLiveDataBooleanChanged(SourceSdkBaseUAvpActivity sourceSdkBaseUAvpActivity, Boolean isDriving) {
                sourceSdkBaseUAvpActivity.onLiveDataBooleanChanged(isDriving);

    }

    public static void dispatchApaPlanRstV2Changed(SourceSdkBaseUAvpActivity sourceSdkBaseUAvpActivity, Boolean isAllOfflineMap) {
                sourceSdkBaseUAvpActivity.onApaPlanRstV2Changed(isAllOfflineMap);

    }

    public static void dispatchRealStateChanged(SourceSdkBaseUAvpActivity sourceSdkBaseUAvpActivity, UAvpRealState uAvpRealState) {
                sourceSdkBaseUAvpActivity.onRealStateChanged(uAvpRealState);
    }

    public void checkCarLicenseBindAndStartChargeTask(AvpChargeStationRes mAvpChargeStationDto, String spotNumberDto, boolean isOccupied) {
        LogUtil2.i(TAG, "checkCarLicenseBindAndStartChargeTask");
        // The parameters are stored before the asynchronous license check, so the LicenseState
        // subscriber can start the charge with them later.
        mChargeParameters = new StartChargeParameters(mAvpChargeStationDto, spotNumberDto, isOccupied);
        // Every path that does not open the plate editing page publishes LicenseState. That
        // includes a request failure, so a failed query does not block charging.
        if (UAvpModule.uavpChargeManagement().isNeedCheckValetChargeLicense()) {
            UAvpModule.serviceManagement().queryCarLicensePlateBasicApi(new StandardResponseCallback<VehicleLicensePlateInfo>() {
                @Override
                public void handleResponseData(@NonNull VehicleLicensePlateInfo vehicleLicensePlateInfo) {
                    // 已绑定车牌号
                    if (ValidationUtils.isNotEmpty(vehicleLicensePlateInfo.getLicensePlateNo())) {
                        // Once a plate is found, the check is turned off so later charges skip the
                        // network query.
                        UAvpModule.uavpChargeManagement().setNeedCheckValetChargeLicense(false);
                        CarStateTopicManager.getInstance().publish(LicenseState.class, new LicenseState());
                    } else {
                        MainFragmentPageManager.getInstance().gotoChargeLicensePlateEditingPage(getChildFragmentManager());
                    }
                }

                @Override
                public void handleTransactionMsg(TransactionMsg transactionMsg) {
                    if (transactionMsg.isFailure()) {
                        LogUtil2.e(TAG, "checkCarLicenseBindAndStartChargeTask msg =>", transactionMsg.toString());
                        CarStateTopicManager.getInstance().publish(LicenseState.class, new LicenseState());
                    }
                }
            });
        } else {
            CarStateTopicManager.getInstance().publish(LicenseState.class, new LicenseState());
        }

    }

    /**
     * Returns true when payment cannot go ahead: info is missing, the agreement is not accepted
     * (the dialog is shown), or the plate is not registered (plate editing is opened).
     */
    public boolean checkIsNotAgreedOrRegistered() {
        ParkingPaymentInfo2 parkingPaymentInfo = mViewModel.getParkingPaymentSupportedInfo().getValue();
        if (parkingPaymentInfo == null) {
            return true;
        }
        if (!parkingPaymentInfo.isAgreed()) {
            showParkingPaymentAgreementDialog(parkingPaymentInfo);
            return true;
        } else if (!parkingPaymentInfo.isRegistered()) {
            gotoLicensePlateEditing(false, false);
            return true;
        }
        return false;
    }

    public void clearAndSetLightsResources(boolean isCheck) {
        closeLightDialog();
        UAvpModule.removeParkingLightsListener(mViewModel.getParkingLightResultListener());
        mViewModel.getViewAction().setLightedTabSelect(isCheck);
        mViewModel.getViewAction().setCityHotParkingTabSelect(true);
    }

    public void confirmInVpdTaskBackPressed() {
        Activity activity = getActivity();
        if (activity == null) {
            LogUtil2.w(TAG, "confirmInVpdTaskBackPressed activity is null");
            return;
        }
        // A dialog must not be shown on a finishing or destroyed activity, because the fragment
        // transaction would fail.
        if (activity.isFinishing() || activity.isDestroyed()) {
            LogUtil2.w(TAG, "confirmInVpdTaskBackPressed activity is finishing or destroyed");
            return;
        }
        if (mBinding.loadError.getVisibility() == View.VISIBLE || !mViewModel.isUavpControlPanel()) {
            return;
        }
        // Stops a second confirm dialog from stacking when the user presses back repeatedly.
        if (mInTaskBackConfirmDialog != null && mInTaskBackConfirmDialog.getDialog() != null && mInTaskBackConfirmDialog.getDialog().isShowing()) {
            return;
        }
        // The dialog is created lazily once and reused afterwards.
        if (mInTaskBackConfirmDialog == null) {
            createInTaskBackConfirmDialog();
        }
        mInTaskBackConfirmDialog.show(getParentFragmentManager(), "confirmInVpdTaskBackPressed show inTaskBackConfirmDialog");
    }

    public void executeCharge(AvpChargeStationRes mAvpChargeStationDto, String spotNumberDto) {
        // Flags and listeners are set before the requests, so the results land on a view model
        // that already knows a charge was clicked.
        mViewModel.setIsClickCharging(true);
        mViewModel.setCurrentChargeStationRes(mAvpChargeStationDto);
        mViewModel.setIsClickGotoSummon(true);
        if (getChargingDetailVM() != null) {
            getChargingDetailVM().setIsAppointEnable(false);
            getChargingDetailVM().setIsCanUpdateEnable(false);
        }
        UAvpModule.setChargeAppointListener(new HomePageBottomSheetFragment.ChargeAppointResultListener(mViewModel));
        // Always asks for a "FAST" charge appointment for the given spot and station.
        UAvpModule.requestChargeAppoint(spotNumberDto, mAvpChargeStationDto.getStationNo(),
                "FAST");
        UAvpModule.setChargeBeginListener(new HomePageBottomSheetFragment.ChargeBeginListener(mViewModel));
        UAvpModule.requestChargeDetail(ChargePollTaskEnums.POLLING);
    }

    /**
     * Returns false and does nothing in the QK app, where the host owns the activity lifecycle.
     * Otherwise it cancels the park config, releases GPS and view model resources, and then
     * finishes the activity.
     */
    public boolean finish() {
        LogUtil2.i(TAG, "[AndroidLifecycle] finish begin");
        if (VpdUtils.isQKAPP) {
            return false;
        }
        operateParkConfigTask(Command.CANCEL_PARK_REQ_CONFIG);
        // 从gps监听者中注销
        GpsManager.getInstance().releaseBroadcastReceiver(getActivity());
        if (mViewModel != null) {
            mViewModel.release(this);
        }
        removeAllRes();
        requireActivity().finish();
        LogUtil2.i(TAG, "[AndroidLifecycle] finish end");
        return true;
    }

    public BaseUAvpViewModel getBaseUAvpViewModel() {
        return mViewModel;
    }

    public BottomSheetBehavior getBottomSheetBehavior() {
        return mBehavior;
    }

    public ChargingDetailVM getChargingDetailVM() {
        return mChargingDetailViewModel;
    }

    public ChargingStationsVM getChargingStationsVM() {
        return mChargingStationsViewModel;
    }

    public VPDDoubleCheckViewModel getVPDDoubleCheckViewModel() {
        return findViewModel(VPDDoubleCheckViewModel.class);
    }

    /**
     * Shows the dialog only when add is true. A false value is a no-op.
     */
    public void gotoCancelFavoriteDialog(boolean add) {
        if (add) {
            CustomDialog cancelFavoriteDialog = new CustomDialog(false, "保留收藏", "取消收藏");
            cancelFavoriteDialog.setContentLayout(new CustomDialogContent.NormalDialogContentView(getContext(), "取消收藏该车位？", "取消收藏后，该车位将不再显示，可在车机上重新收藏。确定取消收藏？"));
            cancelFavoriteDialog.onLeftBtnClick(new LeftBtnClickListener(cancelFavoriteDialog, 1));
            cancelFavoriteDialog.onRightBtnClick(new UAvpDialogClickListener(this, cancelFavoriteDialog));
            cancelFavoriteDialog.show(getParentFragmentManager(), CANCEL_FAVORITE_TAG);
        }
    }

    public void gotoChargeParkDetailFragment() {
        // 已经显示，不再show
        if (Boolean.TRUE.equals(mViewModel.getIsShowChargeDetail().getValue())
            && FragmentUtil.isFragmentTopShow(this, ChargingDetailFragment.class)) {
            LogUtil2.i(TAG, "ChargingDetailFragment is already visible");
            return;
        }
        if (mChargingDetailViewModel != null) {
            // 重置充电数据更新时间
            mChargingDetailViewModel.resetChargingDataUpdateTimeByQK();
        }
        mViewModel.updateMapFavoriteInfo(((ActivityUavpBinding)mBinding).mapView, false);
        // 显示 充电车位
        MainFragmentPageManager.getInstance().showChargingDetailOnBottom(this);
        mViewModel.setIsShowChargeDetail(true);
        // 充电车位单独选中
        getChargingDetailVM().setChargeSpotTargetAndElement(UAvpModule.uavpChargeManagement().getTargetDataBySpotId());
        LogUtil2.i(TAG, "gotoChargingDetailFragment()");
    }


    /**
     * Time of the last video-open and join-room notification, used to throttle repeated SS state
     * events.
     */
    private long notifyRoomTime = 0L;
    private boolean isStartTimer = false;

    @EventBusSubscribe(threadMode = ThreadMode.MAIN)
    public void handleSsState(DciSsState.SsState ssState) {
        LogUtil2.i(TAG, "handleSsState");
        // The timer is started once, on the first SS state event.
        if (!isStartTimer) {
            isStartTimer = true;
            initUavpTimer();
        }
        // Notifies at most once per 4000 ms. Events inside that window are only logged.
        if (System.currentTimeMillis() - notifyRoomTime > 4000L) {
            notifyRoomTime = System.currentTimeMillis();
            UAvpModule.sendCommand(Command.AVP_VIDEO_OPEN);
            notifyCarJoinRoomStrategy();
        } else {
            LogUtil2.e(TAG, "cannot notify, has notified");
        }
    }

}
