package com.huawei.ads.uavp.sdksource.view;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import androidx.annotation.NonNull;
import com.huawei.ads.embed.AgreementContentInfo;
import com.huawei.ads.embed.GlobalUAvpRealStateConfig;
import com.huawei.ads.embed.GpsManager;
import com.huawei.ads.embed.MarkerData;
import com.huawei.ads.embed.PointUtils;
import com.huawei.ads.embed.ToastUtil;
import com.huawei.ads.embed.VpdUtils;
import com.huawei.ads.embed.ParkingPaymentInfo3;
import com.huawei.ads.embed.ValidationUtils;
import com.huawei.ads.embed.SlopeSituation;
import com.huawei.ads.embed.ArKpiLogger;
import com.huawei.ads.embed.SlotV2TipsUtils;
import com.huawei.ads.embed.VideoControllerImpl2;
import com.huawei.ads.embed.ViewModelFactory;
import com.huawei.ads.embed.CarFloorManager;
import com.huawei.ads.embed.SelectElement;
import com.huawei.ads.embed.ConfirmDialog2;
import com.huawei.ads.embed.ElementHumanRoute;
import com.huawei.ads.embed.TargetData;
import com.huawei.ads.embed.LogUtil2;
import com.huawei.ads.embed.ContextResources;
import com.huawei.ads.embed.UAvpModule;
import com.huawei.ads.embed.ParkingElementHelper;
import com.huawei.ads.embed.StreamPublishHandler;
import com.huawei.ads.embed.ParkSlotInfo2;
import com.huawei.ads.embed.AvpMsgDispatcher;
import com.huawei.ads.embed.ElementRoute;
import com.huawei.ads.location.constant.UavpPageState;
import com.huawei.ads.location.loc.VehicleLocationService;
import com.huawei.ads.location.model.AvpLatLng;
import com.huawei.ads.location.utils.CoordConversion;
import com.huawei.ads.uavp.controlcommon.UAvpMsgViewModel;
import com.huawei.ads.uavp.controlcommon.bean.bo.SvsHumanPathInfo;
import com.huawei.ads.uavp.controlcommon.bean.enums.BottomPanelState;
import com.huawei.ads.uavp.controlcommon.bean.enums.Command;
import com.huawei.ads.uavp.controlcommon.bean.enums.SvsPathCalcState;
import com.huawei.ads.uavp.controlcommon.bean.enums.VehicleState;
import com.huawei.ads.uavp.sdksource.databinding.ActivityUavpBinding;
import com.huawei.ads.uavp.sdksource.view.charge.ChargingDetailFragment;
import com.huawei.ads.uavp.sdksource.view.charge.ChargingSettingsFragment;
import com.huawei.ads.uavp.sdksource.view.vpdfragment.SdMapFragment;
import com.huawei.ads.uavp.servicecommon.core.tag.SvsStartPointType;
import com.huawei.ads.uavp.uavpbase.enums.Camera;
import com.huawei.ads.uavp.uavpbase.enums.UAvpRealState;
import com.huawei.ads.uavp.uavpbase.utils.SharedPreferencesUtil;
import com.huawei.ads.uavp.uavpbase.utils.timer.CountTimer;
import com.huawei.ads.uavp.video.rtsa.RTSACommonChannel;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;
import com.huawei.releaseadssdk.R;
import app.core.IndexedRunnable;
import lambdas.DialogClickListener;
import app.core.LeftBtnClickListener;
import lambdas.AreaLayoutListener;
import app.core.MultiFunctionAdapter;

public class SourceSdkBaseUAvpActivity extends SdMapFragment<ActivityUavpBinding> implements StreamPublishHandler {
    private ViewTreeObserver.OnGlobalLayoutListener mBottomAreaObserver;
    private ConfirmDialog2 lightDialog;
    private CustomDialog mInTaskBackConfirmDialog;
    private View.OnLayoutChangeListener mRootViewObserver;
    private long mPreNotifyCarJoinRoomTime;
    private CountTimer mPDRLocFinishTimer;
    private String mSyncCert4ParkTips;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private static Bitmap DRIVING_BITMAP;
    private static Bitmap ADVANCE_DRIVING_BITMAP;
    private static Bitmap PARKING_BITMAP;
    private static Bitmap AT_ANCHOR_BITMAP;

    /**
     * Returns true once a charging page consumed the back press, so the caller must stop there;
     * false means neither charging page handled it. The pile-detail branch always clears the
     * click-charging flag and returns true, even when the settings fragment is null or hidden.
     */
    private boolean backHandleChargingFragment() {
        // 桩详情界面返回键
        if (Boolean.TRUE.equals(mViewModel.getIsClickCharging().getValue())) {
            LogUtil2.i("SourceSdkBaseUAvpActivity", "overrideSuperOnBackPressed() getIsClickCharging");
            ChargingSettingsFragment chargeSettingFragment = MainFragmentPageManager.getInstance().getChargeSettingFragment();
            if (chargeSettingFragment != null && chargeSettingFragment.isVisible()) {
                LogUtil2.i("SourceSdkBaseUAvpActivity", "overrideSuperOnBackPressed hideChargingSettingsFragment");
                chargeSettingFragment.onBackPressed();
            }
            mViewModel.setIsClickCharging(false);
            return true;
        }
        // 充电详情界面返回键
        ChargingDetailFragment chargingDetailFragment = MainFragmentPageManager.getInstance().getChargingDetailFragment();
        if (chargingDetailFragment != null && chargingDetailFragment.isVisible()) {
            LogUtil2.i("SourceSdkBaseUAvpActivity", "overrideSuperOnBackPressed hideChargingDetailFragment");
            chargingDetailFragment.onBackPressed();
            return true;
        }
        return false;
    }

    /**
     * Back handling while the bottom layout is shown. A back press that came from the WebSocket
     * (isFromWs true) skips the search-keyword jump, while a user press returns to search when a
     * keyword is stored. Both paths delete the keyword, so the jump happens at most once per
     * stored keyword.
     */
    private void backHandleShowingBtLayout(boolean isFromWs) {
        LogUtil2.i("SourceSdkBaseUAvpActivity", "overrideSuperOnBackPressed backHandleShowingBtLayout in, isWsTrigger = ", isFromWs);
        if (!isFromWs) {
            if (ValidationUtils.isNotEmpty(SharedPreferencesUtil.getString("search_keyword"))) {
                gotoSearchPage();
                SharedPreferencesUtil.remove("search_keyword");
            } else {
                LogUtil2.i("SourceSdkBaseUAvpActivity", "UAction --- BackHome",
                    "==>overrideSuperOnBackPressed()---->gotoSearchPage()---2");
                SharedPreferencesUtil.remove("search_keyword");
            }
        }
        mViewModel.hideBottomLayout(isFromWs);
        mViewModel.stopCarPreCalcPathObserver("backHandleShowingBtLayout", false);
        // Charging is released only outside a task, so that backing out during a running task
        // leaves the charge state as it is.
        if (!GlobalUAvpRealStateConfig.isRealStateInTask() && Boolean.TRUE.equals(mViewModel.getIsBeginCharge().getValue())) {
            LogUtil2.i("SourceSdkBaseUAvpActivity", "==>overrideSuperOnBackPressed()---->getIsBeginCharge()");
            mViewModel.releaseCharge();
        }
    }

    /**
     * Returns false only when the floor manager is not in SVS page mode; every other path consumes
     * the back press. The checks run in order: first cancel a reset start point, then leave an
     * unfinished SVS navigation, then leave the SVS page.
     */
    private boolean backHandleSvsPlanPage() {
        if (!CarFloorManager.getInstance().isInSvsPageMode()) {
            return false;
        }
        final ElementHumanRoute elementHumanRoute = mViewModel.getUserAction().getHumanRoute().getValue();
        // While a reset of the start point is pending and a human route already exists, back rolls
        // the state back to AR_NAVI or SUCCESS, depending on whether navigation is active, and
        // cancels the target instead of leaving the page.
        if (mViewModel.getViewAction().getSvsPathCalcState().getValue() == SvsPathCalcState.RESET_START
            && elementHumanRoute != null) {
            if (mViewModel.getViewAction().isOnSvsNavi()) {
                mViewModel.getViewAction().setSvsPathCalcState(SvsPathCalcState.AR_NAVI);
            } else {
                mViewModel.getViewAction().setSvsPathCalcState(SvsPathCalcState.SUCCESS);
            }
            LogUtil2.i("SourceSdkBaseUAvpActivity", "backHandleSvsPlanPage CANCEL_TARGET");
            UAvpModule.sendCommand(Command.CANCEL_TARGET);
            return true;
        }
        final SvsHumanPathInfo svsHumanPathInfo = mViewModel.getViewAction().getSvsHumanPathInfo().getValue();
        // Navigation that has already arrived falls through to a normal page exit instead of the
        // exit-navigation path.
        if (mViewModel.getViewAction().isOnSvsNavi() && svsHumanPathInfo != null && !svsHumanPathInfo.isArrival()) {
            exitSvsNavi(svsHumanPathInfo);
            return true;
        }
        if (ValidationUtils.isNotEmpty(SharedPreferencesUtil.getString("search_keyword"))) {
            gotoSearchPage();
            mViewModel.restoreToDefaultPageMode();
            SharedPreferencesUtil.remove("search_keyword");
        } else {
            LogUtil2.i("SourceSdkBaseUAvpActivity", "UAction --- SvsPageExit");
            mViewModel.restoreToDefaultPageMode();
            SharedPreferencesUtil.remove("search_keyword");
        }
        return true;
    }

    /**
     * 回到地图选点面板
     */
    private void backToSelectPanelByParkIn() {
        // Does nothing when no element is selected. Clearing the calc message before updating
        // keeps the selection panel from showing the old park-in result.
        final SelectElement selectedElement = mViewModel.getSelectedElement().getValue();
        if (selectedElement != null) {
            selectedElement.setCalcMsg(null);
            selectedElement.setPanelState(BottomPanelState.SELECTED_ELEMENT_PANEL);
            mViewModel.updateSelectedElement(selectedElement);
            mViewModel.setIsGoParkSlotV2Clicked(false);
        }
    }

    // 供外部 lambda 类调用私有方法的入口
    public static void invokeOnIsWrongTimeUpdate(SourceSdkBaseUAvpActivity activity, Boolean isWrongTime) {
        activity.onIsWrongTimeUpdate(isWrongTime);
    }

    public static void invokeOnJumpFinishFragment(SourceSdkBaseUAvpActivity activity, boolean z, int i) {
        activity.onJumpFinishFragment(z, i);
    }

    /**
     * Needs the vehicle location as the far point of the route. When it is null, a toast is shown
     * and no command is sent, so the page state stays unchanged.
     */
    private void calcSvsRoutePath(SvsStartPointType svsStartPointType, Pair<UAvpPoint, Boolean> startEndPointInfo) {
        // 从定位获取车位置的经纬度
        AvpLatLng vehicleLocationLatLng = VehicleLocationService.getInstance().getVehicleLocationLatLng();
        if (vehicleLocationLatLng == null) {
            ToastUtil.showUiToast(ContextResources.getString(R.string.svs_obtain_vehicle_location_error));
            return;
        }

        LogUtil2.i("SourceSdkBaseUAvpActivity", "begin calcSvsRoutePath!");
        // 发送清空路径指令
        UAvpModule.sendCommand(Command.CLEAN_HUMAN_ROUTE);
        mViewModel.setShowTopPanel(true);
        mBinding.bpl.goSvsPlanPage();
        mViewModel.setUavpPageState(UavpPageState.SVS_PATH_PLAN_PAGE);

        // Selection events are suspended during path planning, so map taps cannot change the
        // target while the query is running.
        UAvpModule.suspendSelectEvent(true);
        // 发起SVS路径规划
        UAvpModule.querySvsPath(svsStartPointType, startEndPointInfo.second, startEndPointInfo.first,
            new UAvpPoint(vehicleLocationLatLng));
    }

    /**
     * Setting the field to null after dismissing makes a repeated call a no-op.
     */
    private void closeLightDialog() {
        if (lightDialog != null) {
            lightDialog.dismiss();
            lightDialog = null;
        }
    }

    /**
     * 关闭车位2.0双检弹框
     */
    private void closeSlotV2Dialog() {
        mViewModel.setIsVPDDoubleCheckDialogShowing(false);
        // Only a free 2.0 slot that opened the bottom panel through slot selection goes back to
        // the selection panel. In every case the double-check flag is cleared first.
        if (ParkingElementHelper.isFreeSlotV2(mViewModel.getTargetData().getValue()) && isBplTriggerBySelectSlot()) {
            LogUtil2.i("SourceSdkBaseUAvpActivity[PS2]", "overrideSuperOnBackPressed backToSelectPanelByParkIn");
            backToSelectPanelByParkIn();
        }
    }

    /**
     * 勾选按钮，并设置可点
     *
     * @param confirm  confirm
     * @param describe describe
     * @param clickAble clickAble
     */
    private static void commitAgreementStatus(CustomDialog confirm, String describe, boolean clickAble) {
        confirm.getRightBtn().setText(describe);
        confirm.getRightBtn().setClickable(clickAble);
        confirm.getLeftBtn().setClickable(clickAble);
    }

    private void controlCameraSwitchByEnterSlopeStatus(SlopeSituation entrySlope, SlopeSituation
        exitSlope) {
        // Entering a slope always switches to the surround camera. Leaving a slope switches back
        // to the front camera only if surround is still active, so a camera the user picked is
        // kept. entrySlope must not be null; exitSlope may be.
        if (entrySlope.isInSlope()) {
            mBinding.bpl.switchCamera(Camera.SURROUND.mId, true);
        } else if (exitSlope != null && exitSlope.isInSlope()
            && mBinding.bpl.getCurCameraIdx() == Camera.SURROUND.mId) {
            mBinding.bpl.switchCamera(Camera.FRONT.mId, true);
        }
    }

    private void createInTaskBackConfirmDialog() {
        mInTaskBackConfirmDialog = new CustomDialog(false,
            ContextResources.getString(R.string.yes_no_dialog_confirm),
            ContextResources.getString(R.string.permission_dialog_cancel));
        String detailContent;
        // The compliance text is used only when VPD compliance applies and non-roam EPD is not
        // active.
        if (VpdUtils.isShouldOpenVpdCompliance() && !GlobalUAvpRealStateConfig.isNonRoamEPDActive()) {
            detailContent = ContextResources.getString(R.string.vpd_in_task_back_confirm_tips_compliance);
        } else {
            detailContent = ContextResources.getString(R.string.vpd_in_task_back_confirm_tips_no_compliance);
        }
        CustomDialogContent.NormalDialogContentView normalDialogContentView = new CustomDialogContent.NormalDialogContentView(getContext(),
            ContextResources.getString(R.string.vpd_in_task_back_confirm), detailContent);
        mInTaskBackConfirmDialog.setContentLayout(normalDialogContentView);
        mInTaskBackConfirmDialog.setCancelable(true);
        mInTaskBackConfirmDialog.onLeftBtnClick(new DialogClickListener(this, 6));
        mInTaskBackConfirmDialog.onRightBtnClick(new LeftBtnClickListener(mInTaskBackConfirmDialog, 3));
    }

    public static void invokeHandleDoubleCheckDialogClick(View view, View clickLabel) {
        handleDoubleCheckDialogClick(view, clickLabel);
    }

    public static void invokeOnDiscontinueChargingDialogUpdate(SourceSdkBaseUAvpActivity activity, Object data,
        CustomDialog dialog) {
        activity.onDiscontinueChargingDialogUpdate(data, dialog);
    }

    /**
     * The bottom listener is fetched through the same cached getter used for registering, so the
     * removal matches the same instance on both views. It returns early when the binding has
     * already been released.
     */
    private void deObserveMapPadding() {
        if (mBinding == null) {
            return;
        }
        mBinding.topPanel.getViewTreeObserver().removeOnGlobalLayoutListener(getTopAreaVTO());
        mBinding.singleTopBar.getViewTreeObserver().removeOnGlobalLayoutListener(getTopBarAreaVTO());
        mBinding.fvFloorView.getViewTreeObserver().removeOnGlobalLayoutListener(getBottomAreaVTO());
        mBinding.bottomSheetContainer.getViewTreeObserver().removeOnGlobalLayoutListener(getBottomAreaVTO());
    }

    private void deObserveRootContainer() {
        if (mBinding != null) {
            mBinding.fragmentContainerViewTag.removeOnLayoutChangeListener(mRootViewObserver);
        }
    }

    private void destroyRtsaV2() {
        // Only the RTC v2 engine is torn down here. The destroy runnable is posted to the engine's
        // own handler so it runs on that thread.
        if (!VpdUtils.useRtcV2) {
            return;
        }
        Handler handler = VideoControllerImpl2.getInstance().getEngineHandler();
        if (handler == null) {
            LogUtil2.e("SourceSdkBaseUAvpActivity", "destroyRtsaV2 failed, handler is null");
            return;
        }
        handler.post(new IndexedRunnable(17));
    }

    private void destroyWsAndRtsaChannel() {
        LogUtil2.i("SourceSdkBaseUAvpActivity", "[mRtcDataTimer]destroyWsAndRtsaChannel");
        // The order matters: the WebSocket and the data timer stop first, then this handler is
        // removed before the room is left and the engine destroyed, so no callbacks arrive during
        // teardown.
        UAvpModule.serviceManagement().closeWebSocketWhenLeaveVPD();
        stopRtcDataTimer();
        RTSACommonChannel.getInstance().removeHandler(this);
        RTSACommonChannel.getInstance().leaveRoom();
        RTSACommonChannel.getInstance().destroyEngine();
    }

    /**
     * Removing pending callbacks before posting keeps at most one timer run queued. Resetting the
     * notify time to 0 lets the next run, after 3000 ms, notify right away.
     */
    private void doRecountAndRestartRtcDataTimer() {
        LogUtil2.i("SourceSdkBaseUAvpActivity", "[mRtcDataTimer] do recountAndRestartRtcDataTimer");
        mHandler.removeCallbacks(mRtcDataTimer);
        mPreNotifyCarJoinRoomTime = 0;
        mHandler.postDelayed(mRtcDataTimer, 3000L);
    }

    public static void invokeOnRouteUpdate(SourceSdkBaseUAvpActivity activity, ElementRoute route) {
        activity.onRouteUpdate(route);
    }

    public static void invokeOnObservedLiveDataChanged(SourceSdkBaseUAvpActivity activity, Boolean value) {
        activity.onObservedLiveDataChanged(value);
    }

    /**
     * The KPI exit event is logged first, while the path info is still current. Calling
     * onCalcSvsRoutePathClick with nulls re-plans from the current position before navigation is
     * marked off.
     */
    private void exitSvsNavi(@NonNull SvsHumanPathInfo svsHumanPathInfo) {
        ArKpiLogger.logKpiSvsNavi30407Exit(svsHumanPathInfo);
        mViewModel.mViewAction.resetSvsWalkedRoute();
        mViewModel.getViewAction().setWaitingArLocProcess(false);
        onCalcSvsRoutePathClick(null, null);
        mViewModel.getViewAction().setIsOnSvsNavi(false);
    }

    public static void invokeOnAppointDialogClick(SourceSdkBaseUAvpActivity activity, CustomDialog dialog) {
        activity.onAppointDialogClick(dialog);
    }

    /**
     * Any Throwable from the registry call is rethrown unchecked through sneakyThrow, so checked
     * exceptions pass through this static entry without being declared.
     */
    public static void invokeOnRxTaskRegistry(SourceSdkBaseUAvpActivity activity, ParkingPaymentInfo3 info) {
        try {
            activity.onRxTaskRegistry(info);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Safe to call more than once: the timer is finished once and then set to null. Keep-alive
     * stops only on request.
     */
    private void finishPDRLocTimer(boolean needStopKeepAlive) {
        if (mPDRLocFinishTimer != null) {
            mPDRLocFinishTimer.finish();
            mPDRLocFinishTimer = null;
        }
        if (needStopKeepAlive) {
            stopKeepAlive();
        }
    }

    public static void invokeOnTopAreaLayoutChanged(SourceSdkBaseUAvpActivity activity) {
        activity.onTopAreaLayoutChanged();
    }

    public static void invokeHandleDoubleCheckDialogInfo(SourceSdkBaseUAvpActivity activity, Integer integer) {
        activity.handleDoubleCheckDialogInfo(integer);
    }

    /**
     * Created lazily and cached, so adding and removing the listener use the same object; a new
     * instance would never be removed.
     */
    private ViewTreeObserver.OnGlobalLayoutListener getBottomAreaVTO() {
        if (mBottomAreaObserver != null) {
            return mBottomAreaObserver;
        } else {
            mBottomAreaObserver = new AreaLayoutListener(this, 0);
            return mBottomAreaObserver;
        }
    }

    private SourceSdkBaseUAvpActivity getFragment() {
        return this;
    }

    /**
     * Any state other than DRIVING, ADVANCE_DRIVING and PARKING, including anchor, uses the anchor
     * bitmap.
     */
    private static MarkerData getMarkerDataByVehicleState(VehicleState vehicleState) {
        switch (vehicleState) {
            case DRIVING:
                return new MarkerData(DRIVING_BITMAP);
            case ADVANCE_DRIVING:
                return new MarkerData(ADVANCE_DRIVING_BITMAP);
            case PARKING:
                return new MarkerData(PARKING_BITMAP);
            default:
                return new MarkerData(AT_ANCHOR_BITMAP);
        }
    }

    private AvpMsgDispatcher.adsGive getMsgListener() {
        UAvpMsgViewModel msgViewModel = ViewModelFactory.getViewModel(UAvpMsgViewModel.class);
        return (AvpMsgDispatcher.adsGive) ValidationUtils.getRIfPNotNull(msgViewModel, new MultiFunctionAdapter(19));
    }

    @NonNull
    private CustomDialogContent.ParkPayAgreementContent getParkPayAgreementContent(
        AgreementContentInfo agreementContentInfo, CustomDialog customDialog) {
        CustomDialogContent.ParkPayAgreementContent agreementContent = new CustomDialogContent.ParkPayAgreementContent(
            getContext(), agreementContentInfo.getTitle());
        agreementContent.setWebContent(agreementContentInfo.getContent());
        // Link taps inside the agreement page go to handleWebUrl with the dialog, which decides
        // whether the WebView loads them.
        agreementContent.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return handleWebUrl(request, customDialog);
            }
        });
        return agreementContent;
    }

    /**
     * Falls back to the GPS location when the device location is null. GpsManager returns the pair
     * as [longitude, latitude], so the indices are swapped for AvpLatLng.
     */
    private Pair<UAvpPoint, Boolean> getPhonePoint(SelectElement selectedElement, TargetData selectTargetData,
        CoordConversion coordConversion) {
        boolean isUsingSelectedElement = false;
        UAvpPoint startEndPoint;
        AvpLatLng locationData = mViewModel.getDeviceLocation().getValue();
        if (locationData == null) {
            LogUtil2.w("SourceSdkBaseUAvpActivity", "getPhonePoint use GpsManager.getInstance().getLocation");
            double[] location = GpsManager.getInstance().getLocation();
            locationData = new AvpLatLng(location[1], location[0]);
        }
        double[] point30WUtm = coordConversion.gcj02To30wUtm(locationData.latitude, locationData.longitude);
        // The selected element is used as the start only when both the element and its target data
        // exist and the car is on the floor being shown; otherwise the phone position is used.
        boolean isSelectedElementNull = (selectedElement == null) || (selectTargetData == null);
        boolean isNotOnCurFloor = !CarFloorManager.getInstance().isCarAtCurrentShowFloor();
        if (!isSelectedElementNull && !isNotOnCurFloor) {
            LogUtil2.i("SourceSdkBaseUAvpActivity", "onCalcSvsRoutePathClick use SelectData");
            startEndPoint = PointUtils.getCenterPoint(selectTargetData.getPoints());
            mViewModel.getViewAction().setMyLocation(selectedElement.getElementName(mViewModel.getMapInfo().getValue()));
            isUsingSelectedElement = true;
        } else {
            LogUtil2.i("SourceSdkBaseUAvpActivity", "onCalcSvsRoutePathClick use GpsData");
            // The UTM y value is negated to match the map's point axis, for example (500000,
            // 3400000) becomes (500000, -3400000, 0).
            startEndPoint = new UAvpPoint(point30WUtm[0], -point30WUtm[1], 0.0);
            mViewModel.getViewAction().setMyLocation(ContextResources.getString(R.string.hint_component_svs_search_and_collection));
        }
        return Pair.create(startEndPoint, isUsingSelectedElement);
    }

    // 车位2.0 获取智驾可用提示文案
    private String getSlotV2Tips(String gear, Long timeOnTarget, UAvpRealState uavpRealState,
        ParkSlotInfo2 slotV2UiInfo) {
        // Order of precedence: synced certificate tip, then take-over time tip, then a non-P gear,
        // then the real state being off, then the car not in the slot with track lines that do not
        // match. Returns null when none of these applies.
        if (ValidationUtils.isNotEmpty(mSyncCert4ParkTips)) {
            LogUtil2.i("SourceSdkBaseUAvpActivity[PS2]", "setSlotV2Tips mSyncCert4ParkTips：", mSyncCert4ParkTips);
            return mSyncCert4ParkTips;
        }
        String tips = "";
        // A time on target of 0 is treated the same as null, so no time-based tip is looked up.
        if (timeOnTarget != null && timeOnTarget != 0L) {
            tips = SlotV2TipsUtils.getSlotV2TipsByTor(timeOnTarget);
        }
        if (ValidationUtils.isNotEmpty(tips)) {
            return tips;
        }
        if (ValidationUtils.isNotEmpty(gear) && !"P".equalsIgnoreCase(gear)) {
            return ContextResources.getString(R.string.apa_plan_rst_v2_p_mode);
        }
        if (uavpRealState == null || uavpRealState == UAvpRealState.OFF) {
            LogUtil2.i("SourceSdkBaseUAvpActivity[PS2]", "setSlotV2Tips slotV2UiInfo state：", uavpRealState);
            return ContextResources.getString(R.string.apa_plan_rst_v2_toast_slot_v2_occupied);
        }
        if (Boolean.FALSE.equals(mViewModel.getIsCarInSlot().getValue()) && (slotV2UiInfo == null
            || !slotV2UiInfo.isTrackLinesMatch())) {
            LogUtil2.i("SourceSdkBaseUAvpActivity[PS2]", "setSlotV2Tips slotV2UiInfo: ", slotV2UiInfo == null, " isTrackLinesMatch：",
                slotV2UiInfo != null && slotV2UiInfo.isTrackLinesMatch());
            return ContextResources.getString(R.string.apa_plan_rst_v2_toast_slot_v2_occupied);
        }
        return null;
    }

}
