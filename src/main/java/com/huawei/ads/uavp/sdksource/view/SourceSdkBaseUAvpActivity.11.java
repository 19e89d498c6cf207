package com.huawei.ads.uavp.sdksource.view;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.view.WindowManager;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.huawei.ads.embed.AppContextHolder;
import com.huawei.ads.embed.ContextResources;
import com.huawei.ads.embed.CoordConversionStore;
import com.huawei.ads.embed.GpsManager;
import com.huawei.ads.embed.LogUtil2;
import com.huawei.ads.embed.ParkingElementHelper;
import com.huawei.ads.embed.RouteCardAction;
import com.huawei.ads.embed.RpaRdaNavigator;
import com.huawei.ads.embed.SelectElement;
import com.huawei.ads.embed.StreamPublishHandler;
import com.huawei.ads.embed.SuccessListener;
import com.huawei.ads.embed.TargetData;
import com.huawei.ads.embed.ThreadUtils;
import com.huawei.ads.embed.ToastUtil;
import com.huawei.ads.embed.TransactionMsg;
import com.huawei.ads.embed.UAvpModule;
import com.huawei.ads.embed.ValidationUtils;
import com.huawei.ads.embed.VpdConditionState;
import com.huawei.ads.glrender.GLRenderLib;
import com.huawei.ads.location.RxTaskRegistry;
import com.huawei.ads.location.utils.CoordConversion;
import com.huawei.ads.uavp.controlcommon.bean.enums.Command;
import com.huawei.ads.uavp.controlcommon.utils.MapPbUtil;
import com.huawei.ads.uavp.sdksource.AdsStartManagerInner;
import com.huawei.ads.uavp.sdksource.base.BaseViewModel;
import com.huawei.ads.uavp.sdksource.databinding.ActivityUavpBinding;
import com.huawei.ads.uavp.sdksource.view.charge.ChargingDetailVM;
import com.huawei.ads.uavp.sdksource.view.charge.ChargingStationsVM;
import com.huawei.ads.uavp.sdksource.view.vpdfragment.SdMapFragment;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AdsPageReportDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpChargePollRes;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpChargeStationRes;
import com.huawei.ads.uavp.servicecommon.core.config.UAvpConfig;
import com.huawei.ads.uavp.servicecommon.core.tag.SvsStartPointType;
import com.huawei.ads.uavp.uavpbase.interfaces.ChargeRemoteController;
import com.huawei.ads.uavp.uavpbase.interfaces.SignProtectedProvider;
import com.huawei.ads.uavp.uavpbase.interfaces.UserTokenProvider;
import com.huawei.ads.uavp.uavpbase.interfaces.VehicleRemoteController;
import com.huawei.ads.uavp.video.rtsa.RTSACommonChannel;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;
import com.huawei.adshmi.NativeInfraWrapper;
import com.huawei.releaseadssdk.R;
import app.core.ArCallbackAdapter;
import app.core.DisposableGroup;
import app.core.GpsStartCallback;
import app.core.IndexedRunnable;
import app.core.StringFormatter;
import java.util.List;
import java.util.Objects;

/**
 * Map fragment hosting the valet-parking and charging screens. It also receives stream room events
 * through StreamPublishHandler. Every lifecycle override first checks whether AdsStartManagerInner
 * is initialised; if it is not, only the super call runs.
 */
public class SourceSdkBaseUAvpActivity extends SdMapFragment<ActivityUavpBinding> implements StreamPublishHandler {
    private TopPanelViewModel mTopPanelViewModel;

    private ChargingStationsVM mChargingStationsViewModel;

    private ChargingDetailVM mChargingDetailViewModel;

    private ChargeRemoteController mChargeRemoteController;

    private VehicleRemoteController mVehicleRemoteController;

    private UserTokenProvider mUserTokenProvider;

    private SignProtectedProvider mProtectedProvider;

    private RpaRdaNavigator mRpaCallBack;

    private BottomSheetBehavior mBehavior;

    private final TopPanelViewController topPanelViewController = new TopPanelViewController();

    private DisposableGroup mCompositeDisposable = new DisposableGroup();

    private final RxTaskRegistry rxTaskRegistry = new RxTaskRegistry();

    @Override
    public final void initDataBinding(@NonNull List<BaseViewModel> list) {
        LogUtil2.info("SourceSdkBaseUAvpActivity","initDataBinding begin ====================================>");
        mViewModel = findViewModel(BaseUAvpViewModel.class);
        mTopPanelViewModel = findViewModel(TopPanelViewModel.class);
        topPanelViewController.setInitParam(this, mBinding, mTopPanelViewModel);
        topPanelViewController.onViewCreated();
        // These callbacks are inner-class instances, so they keep a reference to this fragment for
        // as long as the view model holds them.
        mViewModel.setHandleChargeSpotFavoritecallback(new HandleChargeSpotFavoriteListener());
        mViewModel.setDiscontinueChargingCallback(new HandleDiscontinueChargingListener());
        mChargingStationsViewModel = findViewModel(ChargingStationsVM.class);
        mChargingDetailViewModel = findViewModel(ChargingDetailVM.class);
        mChargingDetailViewModel.setAvpAfterChargecallback(new AvpAfterChargeListener());
        final VPDDoubleCheckViewModel vPDDoubleCheckViewModel = findViewModel(VPDDoubleCheckViewModel.class);
        vPDDoubleCheckViewModel.init();
        // The charge-management listeners are registered on a module-wide object, so each run of
        // initDataBinding replaces the previous set.
        UAvpModule.uavpChargeManagement().setChargingSettingVisiblecallback(new ChargingSettingVisibleListener());
        UAvpModule.uavpChargeManagement().setChargingParkFinishCallback(new ChargingParkFinishListener());
        UAvpModule.uavpChargeManagement().setFirstOpenChargeWaitingListener(new FirstOpenChargeWaitingListener());
        UAvpModule.uavpChargeManagement().setChargingStateUpdateListener(new ChargingStateUpdateListener());
        mBehavior = BottomSheetBehavior.from(mBinding.bottomSheetContainer);

        initBottomSheetBehavior();
        initVirtualAnchor();
        MainFragmentPageManager.getInstance().showHomePageOnBottom(getChildFragmentManager(), true);
        LogUtil2.info("SourceSdkBaseUAvpActivity","initDataBinding end ====================================>");
    }

    public class ChargingSettingVisibleListener implements SuccessListener<Boolean> {
        private ChargingSettingVisibleListener() {}

        @Override
        public void onSuccess(@NonNull Boolean result) {
            // A null result counts as false. On false only the begin-charge flag is cleared; the
            // go-to-summon flag keeps whatever value it had.
            if (Boolean.TRUE.equals(result)) {
                mViewModel.setIsBeginCharge(true);
                mViewModel.setIsClickGotoSummon(true);
            } else {
                mViewModel.setIsBeginCharge(false);
            }
        }
    }

    public class ChargingParkFinishListener implements SuccessListener<Boolean> {
        private ChargingParkFinishListener() {}

        @Override
        public void onSuccess(Boolean isChargeParkFinish) {
            LogUtil2.info("SourceSdkBaseUAvpActivity", "ChargingParkFinishListener onSuccess");
            // The page switch and VPD reset are posted to the main thread. The flag on the next
            // line is set at once on the calling thread, so it can be true before the posted block
            // has run.
            ThreadUtils.runOnMain(() -> {
                gotoChargeParkDetailFragment();
                mViewModel.resetVpdAfterChargePark();
            });
            mViewModel.setIsResetVpdAfterChargePark(true);
        }
    }

    public class FirstOpenChargeWaitingListener implements SuccessListener<Boolean> {
        private FirstOpenChargeWaitingListener() {}

        @Override
        public void onSuccess(Boolean aBoolean) {
            LogUtil2.info("SourceSdkBaseUAvpActivity", "FirstOpenChargeWaitingListener onSuccess");
            mViewModel.setIsChargeWaitSendPowerOn(true);
        }
    }

    public class ChargingStateUpdateListener implements SuccessListener<AvpChargePollRes> {
        private ChargingStateUpdateListener() {}

        @Override
        public void onSuccess(AvpChargePollRes chargePollRes) {
            // A null poll result is ignored, so the last known charge state and task id stay in
            // place.
            if (chargePollRes != null) {
                LogUtil2.info("SourceSdkBaseUAvpActivity", "ChargingStateUpdateListener onSuccess,"
                        + " chargeState: ", chargePollRes.getChargeState(), " taskId: ", chargePollRes.getTaskId());
                mViewModel.setChargingState(chargePollRes.getChargeState());
                mViewModel.setChargeTaskId(chargePollRes.getTaskId());
            }
        }
    }

    @Override
    public final int initLayoutId() {
        return R.layout.activity_uavp;
    }

    public boolean isVPDDoubleCheckDialogShowing() {
        // A LiveData value that has not been set (null) is reported as not showing.
        return Boolean.TRUE.equals(mViewModel.getIsVPDDoubleCheckDialogShowing().getValue());
    }

    public void initParkPayment() {
        boolean isParkPayAuth = UAvpModule.isParkPayAuth();
        mViewModel.setIsParkingPayment(isParkPayAuth);
        // With pay authorisation, the lot's support is queried and the agreement text is loaded.
        // Without it, stale support info and any pending order are cleared to null.
        if (isParkPayAuth) {
            UAvpModule.sendCommand(Command.QUERY_PARKING_LOT_SUPPORTED);
            mViewModel.getParkPayAgreementContent();
        } else {
            mViewModel.setParkingPaymentSupportedInfo(null);
            mViewModel.setWaitPayOrder(null);
        }
    }

    /**
     * Only stores the host-provided providers and controllers; nothing here checks them for null.
     */
    public void initUAvp(UserTokenProvider userTokenProvider, VehicleRemoteController vehicleRemoteController,
                         ChargeRemoteController chargeRemoteController, SignProtectedProvider protectedProvider,
                         RpaRdaNavigator rpaCallBack) {
        mUserTokenProvider = userTokenProvider;
        mVehicleRemoteController = vehicleRemoteController;
        mChargeRemoteController = chargeRemoteController;
        mProtectedProvider = protectedProvider;
        mRpaCallBack = rpaCallBack;
    }

    public void initUavpTimer() {
        LogUtil2.info("SourceSdkBaseUAvpActivity", "[mRtcDataTimer]initUavpTimer");
        recountAndRestartRtcDataTimer();
    }

    public void notifyCarJoinRoomStrategy() {}

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        // When initialised, super still runs before the layout refresh. The selected element is
        // then reapplied, so the panel and the selection follow the new configuration.
        if (!AdsStartManagerInner.getInstance().isInited()) {
            super.onConfigurationChanged(newConfig);
            return;
        }
        LogUtil2.info("SourceSdkBaseUAvpActivity", "[AndroidLifecycle] onConfigurationChanged begin");
        super.onConfigurationChanged(newConfig);
        if (mViewModel != null) {
            mBinding.bpl.refreshLayout(mViewModel.getSelectedElement().getValue());
            mViewModel.getViewAction().updateSelectElement(mViewModel.getSelectedElement().getValue());
        }
        LogUtil2.info("SourceSdkBaseUAvpActivity", "[AndroidLifecycle] onConfigurationChanged end");
    }

    @Override
    public void onConnectionChangedNotify(int state, int reason) {
        LogUtil2.info("SourceSdkBaseUAvpActivity",
                "\u8f66\u7aef\u7f51\u7edc\u8fde\u63a5\u72b6\u6001\u6539\u53d8\uff1aonConnectionChanged() state: ", state,
                " reason:", reason);
        // State 2 restarts the data timer and marks the room as not joined, so a later join is
        // handled again. This is skipped while the activity is finishing.
        if (state == 2 && !requireActivity().isFinishing()) {
            recountAndRestartRtcDataTimer();
            RTSACommonChannel.getInstance().setJoinRoomSuccess(false);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        if (!AdsStartManagerInner.getInstance().isInited()) {
            super.onCreate(bundle);
            return;
        }
        Skin.get().loadSkinConfig(AppContextHolder.getApp());
        LogUtil2.info("SourceSdkBaseUAvpActivity", "[AndroidLifecycle] onCreate begin");
        // These static flags persist across page instances, so they are reset before
        // super.onCreate builds the page.
        AdsPageReportDto.IS_VPD_PAGE_KPI = false;
        VpdConditionState.is30201NotSatisfy = false;
        // The application context is initialised before binding the lifecycle owner and before
        // super.onCreate, which may depend on it.
        AppContextHolder.init(requireActivity().getApplication());
        UAvpModule.bindLifecycleOwner(this);
        super.onCreate(bundle);
        // An empty or null vehicle id makes the host activity finish.
        if (TextUtils.isEmpty(UAvpConfig.getInstance().getVehicleId())) {
            LogUtil2.info("SourceSdkBaseUAvpActivity", "[onCreate] getVehicleId is null");
            finish();
        }
        new Thread(new IndexedRunnable(16)).start();
        handleStartKpi();
        handleQueryPrivacyInfo();
        LogUtil2.info("SourceSdkBaseUAvpActivity", "[AndroidLifecycle] onCreate end");
    }

    @Override
    public void onDestroy() {
        if (!AdsStartManagerInner.getInstance().isInited()) {
            super.onDestroy();
            return;
        }
        LogUtil2.info("SourceSdkBaseUAvpActivity", "[AndroidLifecycle] onDestroy begin");
        handleFinishKpi();
        // During a configuration change the resources, subscriptions and registered tasks are kept
        // alive for the recreated page. They are released only on a real destroy.
        if (getActivity() != null && !getActivity().isChangingConfigurations()) {
            removeAllRes();
            mCompositeDisposable.dispose();
            rxTaskRegistry.onDestroyAllTask();
        }
        // The map is torn down before super.onDestroy, while the fragment is still attached.
        super.onDestroySdMap();
        super.onDestroy();
        LogUtil2.info("SourceSdkBaseUAvpActivity", "[AndroidLifecycle] onDestroy end");
    }

    @Override
    public void onError(int code, String msg) {
        LogUtil2.error("SourceSdkBaseUAvpActivity", "onError() : code:", code, " msg:", msg);
    }

    @Override
    public void onJoinRoomSuccess(String userId, String roomId, int elapsed) {
        LogUtil2.info("SourceSdkBaseUAvpActivity", "onJoinRoomSuccess() ", " elapsed:", elapsed,
                StringFormatter.concat(" roomId is ", roomId));
        RTSACommonChannel.getInstance().notifyCarJoinRoom();
    }

    @Override
    public void onLeaveRoom(int reason, int extra) {
        LogUtil2.info("SourceSdkBaseUAvpActivity", "onLeaveRoom()");
        Activity activity = getActivity();
        if (activity != null && !activity.isFinishing()) {
            RTSACommonChannel.getInstance().setJoinRoomSuccess(false);
        }
    }

    public void onCalcRouteClick(final SelectElement selectedElement, final RouteCardAction routeCardAction) {
        // A valet charge spot never falls through to route calculation. Either a charge task
        // starts or the method returns, including when no target data exists.
        if (selectedElement.isChargeSpot() && selectedElement.isSupportValetChargeSpot()) {
            LogUtil2.info("SourceSdkBaseUAvpActivity", "onCalcRouteClick : click start charge task");
            final TargetData targetData = UAvpModule.mapManagement().getLastTargetData();
            if (targetData != null) {
                final String virtualNumber = MapPbUtil.getVirtualNumberById(targetData.getElementId());
                LogUtil2.info("SourceSdkBaseUAvpActivity", "onCalcRouteClick: virtualNumber: ", virtualNumber);
                if (mChargingStationsViewModel != null  && ValidationUtils.isNotEmpty(virtualNumber)) {
                    // the spot number is the last "-"-separated part of the virtual number
                    final String[] split = virtualNumber.split("-");
                    final String spotNumber = split[split.length - 1];
                    final AvpChargeStationRes chargeStation =
                            mChargingStationsViewModel.getChargeStationBySpotNumber(spotNumber);
                    if (chargeStation != null) {
                        startChargeTaskBySelectSpot(chargeStation, spotNumber, selectedElement.isChargeOccupied());
                        return;
                    }
                }
                LogUtil2.warn("SourceSdkBaseUAvpActivity", "onCalcRouteClick : start charge task fail");
            }
            return;
        }
        if (selectedElement.getLastInSpotData() != null) {
            // A search is opened unless all three hold: the car is known not to be in a slot
            // (false, not null), the panel was triggered by selecting a slot, and the target is a
            // V2 slot.
            if (!Boolean.FALSE.equals(mViewModel.getIsCarInSlot().getValue())
                    || !Boolean.TRUE.equals(mViewModel.getIsBplTriggerBySelectSlot().getValue())
                    || !ParkingElementHelper.isSlotV2(mViewModel.getTargetData().getValue())) {
                gotoSearchPage();
                return;
            }
        }
        mViewModel.onCalculateRouteClick(routeCardAction);
    }

    public void onCancelBtnClick() {
        LogUtil2.info("SourceSdkBaseUAvpActivity", "UAction --- TaskAlertCancel");
        LogUtil2.info("SourceSdkBaseUAvpActivity", "ExitVPDDoubleCheck by onCancelBtnClick");
        View alertCard = mBinding.bpl;
        UAvpModule.kpiReportUserCancelVpd();
        mViewModel.setIsVPDDoubleCheckDialogShowing(false);
        // A free V2 slot chosen from the select panel returns to that panel and skips the
        // permission update.
        if (ParkingElementHelper.isFreeSlotV2(mViewModel.getTargetData().getValue())
                && isBplTriggerBySelectSlot()) {
            LogUtil2.info("SourceSdkBaseUAvpActivity[PS2]", "ExitVPDDoubleCheck backToSelectPanelByParkIn");
            backToSelectPanelByParkIn();
            return;
        }
        // The remote permission is updated only at security level 1. A checked authorisation box
        // sends 1, unchecked sends 0.
        if (UAvpModule.getSecurityLevel() != 1) {
            return;
        }
        int remoteTaskType = (alertCard.findViewById(R.id.iv_authorization).isSelected())
                ? 1
                : 0;
        UAvpModule.updateRemoteControlPermission(remoteTaskType, null);
    }

    public void onChargeDetailClick() {
        LogUtil2.info("SourceSdkBaseUAvpActivity", "onChargeDetailClick()");
        final Integer value = (Integer) mViewModel.getChargingState().getValue();
        // The null check comes before unboxing. State 1 reports the calculation result; any other
        // or missing state opens the charge detail page.
        if (value != null && value == 1) {
            mViewModel.getViewAction().updateCalcCarResult(TransactionMsg.successMsg());
        } else {
            gotoChargeParkDetailFragment();
        }
    }

    public void onCalcSvsRoutePathClick(final SelectElement selectedElement, @Nullable TargetData targetData) {
        LogUtil2.info("SourceSdkBaseUAvpActivity", "onCalcSvsRoutePathClick");
        CoordConversion coordinateConversion = CoordConversionStore.getInstance().getCoordinateConversion();
        if (coordinateConversion == null) {
            LogUtil2.error("SourceSdkBaseUAvpActivity", "onCalcSvsRoutePathClick conversion is null");
            return;
        }
        Pair<UAvpPoint, Boolean> point = getPhonePoint(selectedElement, targetData, coordinateConversion);
        // Without a usable phone position no route is requested.
        if (point.first == null) {
            LogUtil2.error("SourceSdkBaseUAvpActivity", "onCalcSvsRoutePathClick obtain_user_location_error");
            return;
        }
        SvsStartPointType startPointType;
        // A true second value means the point came from the user's selection. False or null means
        // GPS.
        startPointType = Boolean.TRUE.equals(point.second) ? SvsStartPointType.LOC_SELECT : SvsStartPointType.LOC_GPS;
        calcSvsRoutePath(startPointType, point);
    }

    public void onCalcSvsRoutePathFromMyLocation() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            GpsManager.getInstance().startGps(activity, new ArCallbackAdapter(this, 3), new GpsStartCallback(4));
        }
    }

    public void onConfirmBtnClick() {
        LogUtil2.info("SourceSdkBaseUAvpActivity", "UAction --- TaskAlertSure");
        View alertCard = mBinding.bpl;
        // Charging handling does not end this method; the confirm flow still continues below.
        if (UAvpModule.isCharging()) {
            handleChargingClick();
        }
        // Objects.equals treats an unset value as not wrong time.
        if (Objects.equals(mViewModel.getIsWrongTime().getValue(), true) && !mViewModel.isFreeSlotV2Trigger()) {
            LogUtil2.warn("SourceSdkBaseUAvpActivity", "ExitVPDDoubleCheck by wrong time");
            mViewModel.setIsVPDDoubleCheckDialogShowing(false);
        }
        // The screen is kept on from confirmation onward.
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        LogUtil2.info("SourceSdkBaseUAvpActivity", "ExitVPDDoubleCheck will onConfirmBtnClick");
        // At level 0 the task starts directly. At any other level the authorisation box must be
        // checked first; otherwise a toast is shown and nothing is sent.
        if (UAvpModule.getSecurityLevel() == 0) {
            if (mViewModel != null) {
                mViewModel.onStartClick(alertCard);
                LogUtil2.info("SourceSdkBaseUAvpActivity", "ExitVPDDoubleCheck by onConfirmBtnClick");
                // For a free V2 slot trigger the dialog is hidden through the two-argument setter
                // instead.
                if (mViewModel.isFreeSlotV2Trigger()) {
                    mViewModel.setIsVPDDoubleCheckDialogShowing(false, false);
                    LogUtil2.info("SourceSdkBaseUAvpActivity[PS2]", "onConfirmBtnClick parkSlot start!");
                }
            }
        } else {
            if (!alertCard.findViewById(R.id.iv_authorization).isSelected()) {
                ToastUtil.showUiToast(ContextResources.getString(R.string.auth_unselected_sure));
                return;
            }
            updateRemoteControlPermission(alertCard);
        }
    }

    public void onCalcSummonVpdToMyLocation() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            GpsManager.getInstance().startGps(activity, new ArCallbackAdapter(this, 2), new GpsStartCallback(3));
        }
    }

    public class HandleChargeSpotFavoriteListener implements SuccessListener<Boolean> {
        private HandleChargeSpotFavoriteListener() {}

        @Override
        public void onSuccess(@NonNull Boolean result) {
            LogUtil2.info("SourceSdkBaseUAvpActivity", "HandleChargeSpotFavoriteListener onSuccess");
            mChargingDetailViewModel.setChargeSpotTargetAndElement(
                    UAvpModule.uavpChargeManagement().getTargetDataBySpotId());
        }
    }

    public class HandleDiscontinueChargingListener implements SuccessListener<Object> {
        private HandleDiscontinueChargingListener() {}

        @Override
        public void onSuccess(@NonNull Object chargeStationInfo) {
            LogUtil2.info("SourceSdkBaseUAvpActivity", "HandleDiscontinueChargingListener onSuccess");
            showDiscontinueChargingDialog(chargeStationInfo);
        }
    }

    @Override
    public void onPause() {
        // Also bails out when the binding was never created, since the pause steps rely on the
        // view.
        if (!AdsStartManagerInner.getInstance().isInited() || mBinding == null) {
            super.onPause();
            return;
        }
        LogUtil2.info("SourceSdkBaseUAvpActivity", "[AndroidLifecycle] onPause begin");
        super.onPause();
        pauseActivity();
        // Rendering is paused and both native layers are told the app is in the background.
        GLRenderLib.pauseRender();
        NativeInfraWrapper.setBackground(true);
        GLRenderLib.setBackground(true);
        LogUtil2.info("SourceSdkBaseUAvpActivity", "[AndroidLifecycle] onPause end");
        // Runs after the end log, so the park config task is stopped on every initialised pause.
        operateParkConfigTask(Command.STOP_PARK_REQ_CONFIG_TASK);
    }
    public class AvpAfterChargeListener implements SuccessListener<Boolean> {
        private AvpAfterChargeListener() {}

        @Override
        public void onSuccess(@NonNull Boolean result) {
            LogUtil2.info("SourceSdkBaseUAvpActivity", "AvpAfterChargeListener onSuccess");
            mViewModel.resetVpdAfterCharge();
            LogUtil2.info("SourceSdkBaseUAvpActivity", "startAvpAfterCharge Done");
        }
    }



}
