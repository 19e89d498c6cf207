package com.huawei.ads.uavp.sdksource.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.WebResourceRequest;
import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import com.huawei.ads.embed.BubbleBitmapFactory;
import com.huawei.ads.embed.CarFloorManager;
import com.huawei.ads.embed.ContextResources;
import com.huawei.ads.embed.DecimalMath;
import com.huawei.ads.embed.DispatchStrategyFactory;
import com.huawei.ads.embed.DisplayUtils;
import com.huawei.ads.embed.KpiReporter;
import com.huawei.ads.embed.LogUtil;
import com.huawei.ads.embed.MapState;
import com.huawei.ads.embed.ParkingElementHelper;
import com.huawei.ads.embed.RpaRdaNavigator;
import com.huawei.ads.embed.RtcConfig;
import com.huawei.ads.embed.RtsaMessageSender;
import com.huawei.ads.embed.ScreenUtil;
import com.huawei.ads.embed.SelectElement;
import com.huawei.ads.embed.StreamPublishHandler;
import com.huawei.ads.embed.UAvpModule;
import com.huawei.ads.embed.VehicleDistanceInfo;
import com.huawei.ads.embed.ViewModelFactory;
import com.huawei.ads.location.utils.AmapKpiCntUtils;
import com.huawei.ads.uavp.controlcommon.bean.enums.BottomPanelState;
import com.huawei.ads.uavp.controlcommon.bean.enums.VehicleState;
import com.huawei.ads.uavp.sdksource.base.MainLiveData;
import com.huawei.ads.uavp.sdksource.databinding.ActivityUavpBinding;
import com.huawei.ads.uavp.sdksource.utils.DeviceHorizontalDetector;
import com.huawei.ads.uavp.sdksource.view.vpdfragment.SdMapFragment;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.LawObeyDto;
import com.huawei.ads.uavp.servicecommon.core.tag.SvsStartPointType;
import com.huawei.ads.uavp.uavpbase.enums.MainPageMapMode;
import com.huawei.ads.uavp.uavpbase.interfaces.ChargeRemoteController;
import com.huawei.ads.uavp.uavpbase.interfaces.SignProtectedProvider;
import com.huawei.ads.uavp.uavpbase.interfaces.UserTokenProvider;
import com.huawei.ads.uavp.uavpbase.interfaces.VehicleRemoteController;
import com.huawei.ads.uavp.video.rtsa.RTSACommonChannel;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;
import com.huawei.adshmi.NativeInfraWrapper;
import com.huawei.adshmi.infrastructure.AdsInfra;
import com.huawei.releaseadssdk.R;
import java.util.HashMap;
import java.util.Map;

public class SourceSdkBaseUAvpActivity extends SdMapFragment<ActivityUavpBinding> implements StreamPublishHandler {
    private static final String TAG = "SourceSdkBaseUAvpActivity";

    private BottomSheetBehavior mBehavior;

    // side slip bottom sheet status
    private int mPreviousState;

    private int mLastBehaviorStatus = BottomSheetBehavior.STATE_HALF_EXPANDED;

    private boolean mIsBehaviorLocked = false;

    private static Bitmap AT_ANCHOR_BITMAP;

    private static Bitmap DRIVING_BITMAP;

    private static Bitmap PARKING_BITMAP;

    private static Bitmap ADVANCE_DRIVING_BITMAP;

    private static Bitmap CHARGING_BITMAP;

    private static Bitmap CHARGE_FINISH_BITMAP;

    private static Bitmap CHARGE_FAIL_BITMAP;

    private static Bitmap CHARGE_PREPARE_BITMAP;

    private CustomDialog mInTaskBackConfirmDialog;

    private DispatchStrategyFactory mStrategyFactory;

    private GlobalMapViewModel mGlobalMapViewModel;

    private ChargeRemoteController mChargeRemoteController;

    private VehicleRemoteController mVehicleRemoteController;

    private SignProtectedProvider mProtectedProvider;

    private UserTokenProvider mUserTokenProvider;

    private RpaRdaNavigator mRpaCallBack;

    private boolean mLastVPDComplianceDistanceSatisfied;

    private DeviceHorizontalDetector mDeviceHorizontalDetector;

    private final DeviceHorizontalDetector.DeviceHorizontalStatusListener
        mDeviceHorizontalStatusListener = new DeviceHorizontalStatusListener();

    /**
     * Starts or stops the periodic SVS polling to suit the map mode. The VPD condition request
     * only runs when the mode needs it.
     */
    private void handleRelatedWebRequests(MainPageMapMode mapMode) {
        // request svs info periodically when needed, otherwise stop the requests
        if (ParkingElementHelper.needSvsRequestInterval(mapMode)) {
            UAvpModule.requestVehicleConditions(true);
            UAvpModule.addSvsInfObtainedListener(mViewModel.getNonVpdVehiclePositionUpdater());
        } else {
            UAvpModule.endSvsInfoRequests();
        }
        if (ParkingElementHelper.needRequestVpdCondition(mapMode)) {
            UAvpModule.retryManagement().requestUAvpConditionOutOfMap();
        }
    }

    /**
     * Applies everything that depends on the map mode. The unknown no-license mode leaves the
     * sd-only flag and the vehicle overlays as they are, since the final mode is not yet known.
     */
    private void initMapMainPageMode(MainPageMapMode mapMode) {
        LogUtil.i(TAG, "initMapMainPageMode ==> ", mapMode.name());
        // set top panel support parking content
        mBinding.topPanel.setShowSupportParking(ParkingElementHelper.hasVpdLicense(mapMode));
        // set map view is only sd
        if (!MainPageMapMode.NO_LICENSE_MAP_UNKNOWN.equals(mapMode)) {
            mBinding.mapView.setOnlySd(ParkingElementHelper.onlyShowSdMapView(mapMode));
        }
        // set retry loading visible or gone
        MainLiveData.updateValue(mViewModel.getInitRetryShowLoading(), ParkingElementHelper.needShowLoadingPage(mapMode));
        // handle requests from web according to map mode
        handleRelatedWebRequests(mapMode);
        // handle init rtc engine
        handleInitRtcEngine(mapMode);
        // handle vpd ability switch by is supported or not
        handleIsSupportVpdMode(mapMode);
        // handle privacy dialog is allow show
        if (ParkingElementHelper.canShowVehicleLocation(mapMode)
            && !RtcConfig.supportPrivacyAgreement) {
            showUserGuidePageOrLightUserDialog();
        }
        // set map click attributes
        boolean isMapClick = ParkingElementHelper.isMapClickForbidden(mapMode, mViewModel.isOpenSvsPathUsage());
        mViewModel.setMapClickAttrs(!isMapClick, mBinding.mapView.getUAvpMap());
        // update map status
        if (!MainPageMapMode.NO_LICENSE_MAP_UNKNOWN.equals(mapMode)) {
            // Clears the vehicle overlays before the mode-specific setup, so a later mode can draw
            // its own vehicle.
            mBinding.mapView.removeVehicleOverlay();
            mBinding.mapView.removeVehicleStateOverlay();
        }

        switch (mapMode) {
            case ONLY_SD_MAP:
            case NO_LICENSE_ONLY_SD_MAP:
                UAvpModule.resetCacheMapId();
                // only sd map render state
                mBinding.mapView.onConvertToOnlySdMap();
                // set some component default state
                mViewModel.restoreToDefaultPageMode();
                KpiReporter.kpiReport30602();
                // Sd-only modes always start with the bottom sheet collapsed.
                mBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                break;
            case NO_LICENSE_MAP_UNKNOWN:
                // request vehicle conditions
                UAvpModule.requestVehicleConditions(false);
                // add nor vpd map download feature
                UAvpModule.addSvsInfObtainedListener(mViewModel.getNonVpdMapDownloadHelper());
                // add nor vpd map remove feature
                UAvpModule.addSvsInfObtainedListener(mViewModel.getNonVpdMapRemoveHelper());
                break;
            case NORMAL_AVP_MAP:
                // add normal avp map leave parking help feature
                UAvpModule.addSvsInfObtainedListener(mViewModel.getNormalAvpMapLeaveHelper());
                break;
            case AT_VPD_UNSUPPORTED_FLOOR:
                // Modes with VPD add the leave-parking helper only when the WebSocket RTC
                // connection is forbidden.
                if (RtcConfig.isForbidWsRtcConnect) {
                    // add normal avp map leave parking help feature
                    UAvpModule.addSvsInfObtainedListener(mViewModel.getNormalAvpMapLeaveHelper());
                }
                break;
            case COMPLETE_VPD:
                if (RtcConfig.isForbidWsRtcConnect) {
                    // add normal avp map leave parking help feature
                    UAvpModule.addSvsInfObtainedListener(mViewModel.getNormalAvpMapLeaveHelper());
                }
                break;
            default:
                break;
        }
    }

    private void initBottomSheetBehavior() {
        // The second argument animates the change of peek height.
        mBehavior.setPeekHeight(DisplayUtils.dp2px(372F), true);
        // The cap is the screen height plus the status bar, less 110dp.
        mBehavior.setMaxHeight(ScreenUtil.getHeight(getActivity()) + ScreenUtil.getStatusBarHeight() - DisplayUtils.dp2px(110F));
        // next state after settling when sliding up
        Map<Integer, Integer> behaviorChangeUpMap = new HashMap<>();
        behaviorChangeUpMap.put(BottomSheetBehavior.STATE_COLLAPSED, BottomSheetBehavior.STATE_HALF_EXPANDED);
        behaviorChangeUpMap.put(BottomSheetBehavior.STATE_HALF_EXPANDED, BottomSheetBehavior.STATE_EXPANDED);
        // next state after settling when sliding down
        Map<Integer, Integer> behaviorChangeDownMap = new HashMap<>();
        behaviorChangeDownMap.put(BottomSheetBehavior.STATE_EXPANDED, BottomSheetBehavior.STATE_HALF_EXPANDED);
        behaviorChangeDownMap.put(BottomSheetBehavior.STATE_HALF_EXPANDED, BottomSheetBehavior.STATE_COLLAPSED);
        // Matches the initial value of mLastBehaviorStatus, so both start at half expanded.
        mPreviousState = BottomSheetBehavior.STATE_HALF_EXPANDED;
        //give the callback to the behavior
        mBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            private float mOffset = 0.5f;
            private float mStartOffset = 0.5f;

            // Custom snapping. When the sheet settles, this overrides the library's target with
            // the next state, one step up or down from the last one this code applied, chosen by
            // the slide direction since the drag began.
            private void bottomSheetBehavior(int newState) {
                LogUtil.i(TAG, "bottomSheetBehavior newState ", newState);
                switch (newState) {
                    case BottomSheetBehavior.STATE_DRAGGING:
                        // react to dragging events
                        mStartOffset = mOffset;
                        break;
                    case BottomSheetBehavior.STATE_SETTLING:
                        // A locked settle is consumed once: the lock is cleared and no step is
                        // applied. The next settle steps as usual.
                        if (mIsBehaviorLocked) mIsBehaviorLocked = false;
                        else {
                            // A positive offset change means the sheet slid up. With no drag in
                            // between, both offsets are still equal, which counts as down. A
                            // missing map entry leaves the library's state untouched; for example,
                            // sliding up from EXPANDED has no entry.
                            Integer nextState = mOffset - mStartOffset > 0 ? behaviorChangeUpMap.get(mLastBehaviorStatus)
                                    : behaviorChangeDownMap.get(mLastBehaviorStatus);
                            if (nextState != null) {
                                // Calling setState here starts a new settle toward nextState, so
                                // this callback runs again. That pass steps from the updated
                                // mLastBehaviorStatus using the same offsets.
                                mBehavior.setState(nextState);
                                LogUtil.i(TAG, "bottomSheetBehavior mBehavior.setState ", nextState);
                                mPreviousState = nextState;
                                mLastBehaviorStatus = nextState;
                                setBottomPaddingByBehaviorState(nextState);
                            }
                        }
                        break;
                    default:
                        // Any settled or other state becomes the previous state. The stepping
                        // table still reads mLastBehaviorStatus, which only this code updates.
                        mPreviousState = newState;
                        break;
                }
            }

            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                bottomSheetBehavior(newState);
                // Replaces the 372dp peek set at init with 180dp on the first state change and on
                // every later one.
                int viewHeight = DisplayUtils.dp2px(180F);
                mBehavior.setPeekHeight(viewHeight, true);
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                mOffset = slideOffset;
            }
        });
    }

    private boolean handleWebUrl(WebResourceRequest request, CustomDialog dialog) {
        String url = request.getUrl().toString();
        // Only http and https links open in the in-app web page, which also closes the dialog.
        // Returning false leaves any other scheme to the default handling.
        if (url.startsWith("http:") || url.startsWith("https:")) {
            Bundle bundle = new Bundle();
            bundle.putString("url", url);
            MainFragmentPageManager.getInstance()
                    .gotoPayPrivacyWebPage(getChildFragmentManager(), bundle);
            dialog.dismiss();
            return true;
        }
        return false;
    }

    /**
     * The bubble bitmaps are static, so they are shared across instances and only rebuilt when
     * missing or recycled. Each group is rebuilt as a whole when any one of its bitmaps is
     * unusable.
     */
    private void initBubbleBitmap() {
        if (AT_ANCHOR_BITMAP == null
                || DRIVING_BITMAP == null
                || PARKING_BITMAP == null
                || AT_ANCHOR_BITMAP.isRecycled()
                || DRIVING_BITMAP.isRecycled()
                || PARKING_BITMAP.isRecycled()) {
            LogUtil.i(TAG, "create bubble bitmap");
            AT_ANCHOR_BITMAP = BubbleBitmapFactory
                    .createCarSummonBubbleByVehicleState(requireActivity(), VehicleState.AT_ANCHOR);
            DRIVING_BITMAP = BubbleBitmapFactory
                    .createCarSummonBubbleByVehicleState(requireActivity(), VehicleState.DRIVING);
            PARKING_BITMAP = BubbleBitmapFactory
                    .createCarSummonBubbleByVehicleState(requireActivity(), VehicleState.PARKING);
        }

        if (ADVANCE_DRIVING_BITMAP == null || ADVANCE_DRIVING_BITMAP.isRecycled()) {
            LogUtil.i(TAG, "create more bubble bitmap");
            ADVANCE_DRIVING_BITMAP =
                    BubbleBitmapFactory.createAdvancedDrivingCar(requireActivity());
        }

        // The charge bubbles are built only in valet-charge mode, so they may stay null otherwise.
        if (UAvpModule.isValetCharge() && (CHARGING_BITMAP == null
                || CHARGE_FINISH_BITMAP == null
                || CHARGE_FAIL_BITMAP == null
                || CHARGE_PREPARE_BITMAP == null
                || CHARGING_BITMAP.isRecycled()
                || CHARGE_FINISH_BITMAP.isRecycled()
                || CHARGE_FAIL_BITMAP.isRecycled()
                || CHARGE_PREPARE_BITMAP.isRecycled())) {
            LogUtil.i(TAG, "create charge state bubble bitmap");
            CHARGING_BITMAP = BubbleBitmapFactory
                    .createCarChargeBubble(requireActivity(), 6);
            CHARGE_FINISH_BITMAP = BubbleBitmapFactory
                    .createCarChargeBubble(requireActivity(), 7);
            CHARGE_FAIL_BITMAP = BubbleBitmapFactory
                    .createCarChargeBubble(requireActivity(), 8);
            CHARGE_PREPARE_BITMAP = BubbleBitmapFactory
                    .createCarChargeBubble(requireActivity(), 9);
        }
    }

    private void hideInTaskBackConfirmDialog() {
        if (mInTaskBackConfirmDialog != null) {
            mInTaskBackConfirmDialog.dismiss();
        }
    }

    /**
     * Destroys any earlier detector before creating a new one, so repeated init never leaves two
     * sensor listeners running.
     */
    private void initHorizontalStatusListener() {
        // destroy
        if (mDeviceHorizontalDetector != null) {
            mDeviceHorizontalDetector.destroy();
        }
        // create new
        mDeviceHorizontalDetector = new DeviceHorizontalDetector((SensorManager) getActivity()
            .getSystemService(Context.SENSOR_SERVICE));
        // register listener status
        mDeviceHorizontalDetector.addListener(mDeviceHorizontalStatusListener);
        // start listen to device sensor
        mDeviceHorizontalDetector.startUp();
    }

    /**
     * Both branches calculate the route from the AR location. Outside the plan page, the jump must
     * come first so that the result lands on that page.
     */
    private void handleSameCarFloorUserLocation(UAvpPoint touchUserLocPoint) {
        boolean isInSvsPlanPage = CarFloorManager.getInstance().isInSvsPageMode();
        if (isInSvsPlanPage) {
            LogUtil.i(TAG, "ARUserLoc arUserLocResult ==> already in svs plan page, reset route!");
            mViewModel.getViewAction().setMyLocation(ContextResources.getString(R.string.hint_component_svs_search_and_collection));
            // reset route after ARUserLoc search poi finish
            UAvpPoint myUAvpPoint = touchUserLocPoint;
            mViewModel.onItemSelectCalcSvsPath(SvsStartPointType.LOC_AR, myUAvpPoint, true, true);
        } else {
            // go to plan route page && calc route
            LogUtil.i(TAG, "ARUserLoc arUserLocResult ==> not in svs plan page, go to svs plan page and calc route!");
            jumpSvsPlanPage();
            // calc route after ARUserLoc search poi finish
            UAvpPoint myUAvpPoint = touchUserLocPoint;
            mViewModel.onItemSelectCalcSvsPath(SvsStartPointType.LOC_AR, myUAvpPoint, true, true);
        }
    }

    private void handleStartKpi() {
        AmapKpiCntUtils.clearCnt();
    }

    private void initVirtualAnchor() {
        // This runs on every layout pass. The anchor follows the top of the bottom sheet, or sits
        // 16dp above the bpl when the sheet is hidden.
        mBinding.bottomSheetContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) mBinding.virtualAnchor.getLayoutParams();
                if (mBinding.bottomSheetContainer.getVisibility() != View.VISIBLE) {
                    mBinding.virtualAnchor.setY(mBinding.bpl.getTop() - DisplayUtils.dp2px(16f));
                } else {
                    mBinding.virtualAnchor.setY(mBinding.bottomSheetContainer.getTop());
                }

                int[] coordinates = new int[2];
                mBinding.virtualAnchor.getLocationOnScreen(coordinates);
                // The float buttons are allowed only when the anchor sits more than 150dp below
                // the top panel on screen.
                mBinding.setHasEnoughHeightForFloatBtn(coordinates[1] > mBinding.topPanel.getHeight() + DisplayUtils.dp2px(150F));
                mBinding.virtualAnchor.setLayoutParams(lp);
            }
        });
    }

    /**
     * Acts only with RTC v2, and only asks for video when the control panel is selected. Any other
     * or null selection returns early.
     */
    private void handleVideoCommand(SelectElement selectElement) {
        if (RtcConfig.useRtcV2) {
            if (selectElement == null
                || !BottomPanelState.UAVP_CONTROL_PANEL.equals(selectElement.getPanelState())) {
                LogUtil.i(TAG, "may need to stop video");
                return;
            }

            if (BottomPanelState.UAVP_CONTROL_PANEL.equals(selectElement.getPanelState())) {
                RTSACommonChannel.getInstance().sendStartVideo();
            } else if (RtcConfig.isInFinishPage) {
                RTSACommonChannel.getInstance().sendStartVideo();
            }
        }
    }

    private void initViewModels() {
        // init annual report viewModel
        AnnualReportViewModel annualReportViewModel = ViewModelFactory.getViewModel(AnnualReportViewModel.class);
        if (annualReportViewModel != null) {
            annualReportViewModel.init();
        }
        // init map control panel viewModel
        mGlobalMapViewModel = ViewModelFactory.getViewModel(GlobalMapViewModel.class);
        if (mGlobalMapViewModel != null) {
            mGlobalMapViewModel.init();
            observeScaleData();
        }
    }

    private void handleUIControl() {
        handleControlArBtn();
    }

    /**
     * The charge controller is passed only when this instance implements ChargeRemoteController;
     * otherwise null is passed.
     */
    private void initUavpInner() {
        if (this instanceof ChargeRemoteController) {
            LogUtil.i(TAG, "initViewBinding instanceof ChargeRemoteController");
            mViewModel.initUAvp(this, mBinding.mapView,
                mUserTokenProvider, mVehicleRemoteController,
                mChargeRemoteController,
                mProtectedProvider, mRpaCallBack);
        } else {
            LogUtil.i(TAG, "initViewBinding no instanceof ChargeRemoteController");
            mViewModel.initUAvp(this, mBinding.mapView,
                mUserTokenProvider, mVehicleRemoteController, null,
                mProtectedProvider, mRpaCallBack);
        }
    }

    /**
     * The local TAG shadows the class TAG, hence the qualified name in the log call.
     */
    private void initMapState(MapState mapState) {
        final String TAG = "mapState change";
        LogUtil.i(SourceSdkBaseUAvpActivity.TAG, TAG + ":", new Gson().toJson(mapState));
        // init when sdk page ready
        initParkPayment();
        // judge is close ComponentChargePayment
        MainFragmentPageManager.getInstance().judgeHideChargingFragment(this,
            Boolean.TRUE.equals(mViewModel.getIsShowChargeDetail().getValue()));

        mViewModel.setUseRtc(RtcConfig.useRtcV2);
        // handle top parking state
        mBinding.bpl.setMapStateChanged(mapState);
        // handle top loading page and bottom state
        if (mapState != null && MapState.isOnlySd(mapState.getMapEnum())) {
            initOnlySdMapStatus(true);
        } else {
            initOnlySdMapStatus(false);
        }
        // handle float warning banner info
        if (ParkingElementHelper.hasFloatWarningBannerInfo(mapState)) {
            mViewModel.setIsShowWarningFloatBanner(true);
        }
    }

    /**
     * Initializes the JNI agent before AdsInfra and the vehicle message sender.
     */
    private void initNativeMsgInfra() {
        LogUtil.i(TAG, "initNativeMsgInfra");
        NativeInfraWrapper.initAdsJniAgent();
        AdsInfra.Initialize("HMISDK");
        RtsaMessageSender.getInstance().initVehicle();
    }

    private boolean isBplTriggerBySelectSlot() {
        return Boolean.TRUE.equals(mViewModel.getIsBplTriggerBySelectSlot().getValue());
    }

    private boolean isStrategyFactoryInvalid() {
        return mStrategyFactory == null || mStrategyFactory.getStrategy() == null;
    }

    /**
     * Returns true at once when VPD compliance is switched off. Otherwise the check passes if the
     * phone is within the allowed distance of the vehicle, or if either the vehicle or the user
     * app reports a BLE connection. Both BLE flags are read as false when their value is null.
     */
    private boolean isVpdComplianceVehicleDistanceSatisfied() {
        if (!RtcConfig.isShouldOpenVpdCompliance()) {
            return true;
        }

        VehicleDistanceInfo vehicleDeviceDistance =  mViewModel.getVehicleDeviceDistance().getValue();
        LawObeyDto vpdComplianceInfo = mViewModel.getVpdComplianceInfo().getValue();
        // With no compliance info received yet, a LawObeyDto built with true supplies the limits,
        // so the check can still run.
        if (vpdComplianceInfo == null) {
            vpdComplianceInfo = new LawObeyDto(true);
        }

        boolean isVehicleBleConnected = Boolean.TRUE.equals(mViewModel.getIsVehicleBleConnected().getValue());
        boolean isUserAppBleConnected = Boolean.TRUE.equals(mViewModel.getIsUserAppBleConnected().getValue());

        // First pass at the ground decision: it uses the ground accuracy limit and needs a known
        // distance and CarFloorManager agreeing the car is at ground. The result then picks which
        // set of limits the rest of the method uses.
        boolean isCarAtGround = (vehicleDeviceDistance != null
            && !DecimalMath.great(vehicleDeviceDistance.accuracy
                , vpdComplianceInfo.getAccuracyLimitByGround(true)))
            && CarFloorManager.getInstance().isCarAtGround();

        // mobile device distance
        int maxMobileDistanceLimit = vpdComplianceInfo.getMaxMobileDistanceLimitByGround(isCarAtGround);
        int accuracyLimit = vpdComplianceInfo.getAccuracyLimitByGround(isCarAtGround);
        // A reported accuracy counts as margin only when it is within the limit; a missing
        // distance or a coarser accuracy adds 0. For example, a limit of 10, accuracy 8 and
        // maximum distance 30 give a threshold of 38, while accuracy 12 gives 30.
        float deviceAccuracy = (vehicleDeviceDistance == null
            || DecimalMath.great(vehicleDeviceDistance.accuracy, accuracyLimit))
            ? 0F : vehicleDeviceDistance.accuracy;
        // The comparison is strict, so a distance exactly at the threshold fails. A null distance
        // always fails this part.
        boolean vehicleDeviceDistanceSatisfied = vehicleDeviceDistance != null
            && DecimalMath.less(vehicleDeviceDistance.distance, maxMobileDistanceLimit + deviceAccuracy);

        boolean isDistanceSatisfied = vehicleDeviceDistanceSatisfied
            || isVehicleBleConnected
            || isUserAppBleConnected;
        // Logs only when the result flips, so repeated polling with a steady result adds no log
        // lines. The field starts as false, so the first true result is logged.
        if (isDistanceSatisfied != mLastVPDComplianceDistanceSatisfied) {
            LogUtil.i(TAG, "VpdCompliance isVpdComplianceVehicleDistanceSatisfied change to "
                + isDistanceSatisfied
                + " isVehicleBleConnected=" + mViewModel.getIsVehicleBleConnected().getValue()
                + " isUserAppBleConnected=" + isUserAppBleConnected
                + " vehicleDeviceDistanceSatisfied=" + vehicleDeviceDistanceSatisfied);
            mLastVPDComplianceDistanceSatisfied = isDistanceSatisfied;
        }

        return isDistanceSatisfied;
    }
}
