package com.huawei.ads.uavp.sdksource.view;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import common.LightParkDialogClickListener;
import common.StringFormatter;
import com.huawei.ads.embed.ContextResources;
import com.huawei.ads.embed.MarkerData;
import com.huawei.ads.embed.RouteCardAction;
import com.huawei.ads.embed.SuccessListener;
import com.huawei.ads.embed.ThreadUtils;
import com.huawei.ads.embed.ToastUtil;
import com.huawei.ads.embed.UAvpModule;
import com.huawei.ads.embed.UserGuideUtil;
import com.huawei.ads.embed.ValidationUtils;
import com.huawei.ads.embed.VpdUtils;
import com.huawei.ads.embed.StreamPublishHandler;
import com.huawei.ads.embed.DecimalMath;
import com.huawei.ads.embed.ChargeStationInfo;
import com.huawei.ads.embed.SimpleCallback2;
import com.huawei.ads.embed.CarFloorManager;
import com.huawei.ads.embed.ConfirmDialog2;
import com.huawei.ads.embed.LogUtil2;
import com.huawei.ads.mobile.constants.FeatureType;
import com.huawei.ads.uavp.controlcommon.bean.enums.ChargePollTaskEnums;
import com.huawei.ads.uavp.controlcommon.bean.enums.VehicleState;
import com.huawei.ads.uavp.sdksource.AdsStartManagerInner;
import com.huawei.ads.uavp.sdksource.databinding.ActivityUavpBinding;
import com.huawei.ads.uavp.sdksource.utils.DeviceHorizontalDetector;
import com.huawei.ads.uavp.sdksource.utils.FragmentUtil;
import com.huawei.ads.uavp.sdksource.view.charge.ChargingDetailVM;
import com.huawei.ads.uavp.sdksource.view.charge.ChargingStationsVM;
import com.huawei.ads.uavp.sdksource.view.vpdfragment.SdMapFragment;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpChargePollRes;
import com.huawei.ads.uavp.uavpbase.transaction.TransactionCallback;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;
import com.huawei.releaseadssdk.R;
import java.util.List;

/**
 * Map fragment (not an Activity despite the name) that shows the car bubble, charging state, the
 * light-park dialog and RPA/RDA entry points. Bubble bitmaps are static, so they are shared across
 * instances.
 */
public class SourceSdkBaseUAvpActivity extends SdMapFragment<ActivityUavpBinding> implements StreamPublishHandler {
    private static Bitmap CHARGE_FAIL_BITMAP;
    private static Bitmap CHARGE_FINISH_BITMAP;
    private static Bitmap CHARGE_PREPARE_BITMAP;
    private static Bitmap CHARGING_BITMAP;
    private UAvpPoint lastPoint;
    private ConfirmDialog2 lightDialog;
    private ChargingDetailVM mChargingDetailViewModel;
    private ChargingStationsVM mChargingStationsViewModel;
    private int mLastBubbleShowMarkerType;
    private DeviceHorizontalDetector.DeviceStatus mLastHorizontalStatus;
    private long mLastHorizontalStatusChangeTime;
    private int mLastVideoCameraIdx = 0;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    public SimpleCallback2 mStartBLRdaActivityCB;
    public SimpleCallback2 mStartBLRpaActivityCB;

    public void showLightParkDialog() {
        // The dialog needs a live activity, so this returns without effect when the fragment is
        // detached or the activity is finishing or destroyed.
        if (getActivity() == null || requireActivity().isFinishing() || requireActivity().isDestroyed()) {
            return;
        }
        // The privacy agreement and the new-user guide both take priority. The light-park dialog
        // is only offered after both are out of the way.
        if (VpdUtils.supportPrivacyAgreement && !mViewModel.isPrivacyPassed()) {
            LogUtil2.i("SourceSdkBaseUAvpActivity", "showLightParkDialog => not isPrivacyPassed");
            return;
        }
        if (satisfyShowNewUserGuidePage()) {
            LogUtil2.i("SourceSdkBaseUAvpActivity", "showLightParkDialog => satisfyShowNewUserGuidePage show introduction");
            return;
        }
        boolean isVehicleOwner = Boolean.TRUE.equals(mViewModel.getViewAction().getVehicleOwnerTag().getValue());
        boolean hasOpenRmtParkAuth = UAvpModule.getParkingLightsPermission();
        LogUtil2.i("SourceSdkBaseUAvpActivity", "showLightParkDialog getFirstGuideTime=",
                UserGuideUtil.getLightParkGuideTime(), ", isLightsAuthValid=", hasOpenRmtParkAuth, ", isVehicleOwner=", isVehicleOwner);
        // Shown only to the vehicle owner with the parking-lights permission, and only when the
        // guide schedule says it is due. The show time is recorded right after showing so the
        // schedule can move on.
        if (isVehicleOwner && hasOpenRmtParkAuth && UserGuideUtil.isLightParkGuideNeedShow()) {
            // The dialog is created once and reused. It is not cancelable, so it can only be
            // closed through its confirm or cancel listeners (0 and 1).
            if (lightDialog == null) {
                lightDialog = new ConfirmDialog2(requireActivity(), R.style.CustomDialog);
                LogUtil2.i("SourceSdkBaseUAvpActivity", "showLightParkDialog => lightDialog created");
                lightDialog.setConfirmOnclickListener(new LightParkDialogClickListener(this, 0));
                lightDialog.setCancelOnclickListener(new LightParkDialogClickListener(this, 1));
                lightDialog.setCancelable(false);
            }
            LogUtil2.i("SourceSdkBaseUAvpActivity", "showLightParkDialog => show lightDialog");
            lightDialog.show();
            UserGuideUtil.recordLightParkGuideTime();
        }
    }

    public void showUserGuidePageOrLightUserDialog() {
        if (satisfyShowNewUserGuidePage()) {
            MainFragmentPageManager.getInstance().gotoIntroductionPage(getChildFragmentManager());
        } else {
            showLightParkDialog();
        }
    }

    public void showVPDDoubleCheckDialog(RouteCardAction routeCardAction) {
        LogUtil2.i("SourceSdkBaseUAvpActivity", "UAction --- DriveStart");
        mViewModel.onButtonStateUpdate(0);
        mViewModel.setVPDDoubleCheckBtnStatus(0);
        // A null action falls back to the current task's action. The tips text is read from it
        // below unless a charge reservation is in place.
        if (routeCardAction == null) {
            routeCardAction = Task.get();
        }
        // Charging state 1 is treated as a charge reservation, and in that case the charging
        // introduction replaces the route's double-check tips.
        if (mViewModel.getChargingState().getValue() != null && ((Integer) mViewModel.getChargingState().getValue()).intValue() == 1) {
            LogUtil2.i("SourceSdkBaseUAvpActivity", "showVPDDoubleCheckDialog getChargingState == ChargingState.RESERVED");
            ((TextView) ((ActivityUavpBinding) mBinding).bpl.findViewById(R.id.tv_tips)).setText(R.string.introduction_charging);
        } else {
            ((TextView) ((ActivityUavpBinding) mBinding).bpl.findViewById(R.id.tv_tips)).setText(routeCardAction.getDoubleCheckTips());
        }
        onCreateDoubleCheckDialog(getViewLifecycleOwner(), ((ActivityUavpBinding) mBinding).bpl);
        // The current camera index is saved before switching to the surround camera, presumably so
        // it can be restored when the dialog closes. It must be read before
        // switchSurroundCamera().
        mLastVideoCameraIdx = ((ActivityUavpBinding) mBinding).bpl.getCurCameraIdx();
        LogUtil2.i("SourceSdkBaseUAvpActivity", "EnterVPDDoubleCheck mLastVideoCameraIdx=" + mLastVideoCameraIdx);
        ((ActivityUavpBinding) mBinding).bpl.switchSurroundCamera();
        ((ActivityUavpBinding) mBinding).bpl.setIsFoldVideo(false);
        ((ActivityUavpBinding) mBinding).bpl.disableVideoPick(true);
        // Mark the dialog as showing only after the view and video setup above is done.
        mViewModel.setIsVPDDoubleCheckDialogShowing(Boolean.TRUE, null);
    }

    public void startBLRdaActivityInner() {
        // The RDA/RPA callback runs only if the check returns exactly TRUE and Bluetooth is still
        // connected at callback time. A null or FALSE result and a disconnected link only log.
        AdsStartManagerInner.getInstance().getAdsProvider().startRpaCheck(new TransactionCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean successObj) {
                if (!Boolean.TRUE.equals(successObj)) {
                    LogUtil2.i("SourceSdkBaseUAvpActivity", "startBLRdaActivityInner failed, data=" + successObj);
                    return;
                }
                if (AdsStartManagerInner.getInstance().getBluetoothConnected()) {
                    LogUtil2.i("SourceSdkBaseUAvpActivity", "startBLRdaActivityInner onSuccess");
                    // Copy the public field into a local so the null check and the call use the
                    // same callback.
                    SimpleCallback2 cb = mStartBLRdaActivityCB;
                    if (cb == null) {
                        LogUtil2.e("SourceSdkBaseUAvpActivity", "startBLRdaActivityInner failed");
                        return;
                    } else {
                        cb.callback();
                        return;
                    }
                }
                LogUtil2.i("SourceSdkBaseUAvpActivity", "startBLRdaActivityInner bluetooth disconnected");
            }

            @Override
            public void onFailure(int errorCode, String message) {
                LogUtil2.i("SourceSdkBaseUAvpActivity", StringFormatter.concat("startBLRdaActivityInner onFailure, message", message));
                // An empty failure message falls back to the generic RDA-unavailable text, so the
                // user always gets a toast.
                if (ValidationUtils.isEmpty(message)) {
                    ToastUtil.showUiToast(ContextResources.getString(R.string.ads_pra_rda_unavailable));
                } else {
                    ToastUtil.showUiToast(message);
                }
            }

            @Override
            public FeatureType getFeatureType() {
                return FeatureType.RDA;
            }
        });
    }

    public class AvpAfterChargeListener implements SuccessListener<Boolean> {
        private AvpAfterChargeListener() {
        }

        @Override
        public void onSuccess(@NonNull Boolean bool) {
            LogUtil2.i("SourceSdkBaseUAvpActivity", "AvpAfterChargeListener onSuccess");
            SourceSdkBaseUAvpActivity.this.mViewModel.resetVpdAfterCharge();
            LogUtil2.i("SourceSdkBaseUAvpActivity", "startAvpAfterCharge Done");
        }
    }

    public void startBLRpaActivityInner() {
        AdsStartManagerInner.getInstance().getAdsProvider().startRpaCheck(new TransactionCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean bool) {
                if (!Boolean.TRUE.equals(bool)) {
                    LogUtil2.i("SourceSdkBaseUAvpActivity", "startBLRpaActivityInner failed, data=" + bool);
                    return;
                }
                if (AdsStartManagerInner.getInstance().getBluetoothConnected()) {
                    LogUtil2.i("SourceSdkBaseUAvpActivity", "startBLRpaActivityInner onSuccess");
                    SimpleCallback2 cb = mStartBLRpaActivityCB;
                    if (cb == null) {
                        LogUtil2.e("SourceSdkBaseUAvpActivity", "startBLRpaActivityInner failed");
                        return;
                    } else {
                        cb.callback();
                        return;
                    }
                }
                LogUtil2.i("SourceSdkBaseUAvpActivity", "startBLRpaActivityInner bluetooth disconnected");
            }

            @Override
            public void onFailure(int errorCode, String message) {
                LogUtil2.i("SourceSdkBaseUAvpActivity", "startBLRpaActivityInner onFailure");
                // Unlike the RDA path, RPA failures use the interface's default failure handling
                // instead of showing their own toast.
                TransactionCallback.super.onFailure(errorCode, message);
            }
        });
    }

    public void stopMsgByVpdCompliance() {

    }

    public void stopRtcDataTimer() {
        LogUtil2.i("SourceSdkBaseUAvpActivity", "[mRtcDataTimer] stopRtcDataTimer");
        // Removing the callbacks stops both a pending timer run and any later reposts queued on
        // this main-thread handler.
        mHandler.removeCallbacks(mRtcDataTimer);
    }

    public enum BreathLightStatus {
        DISAPPEAR,
        ORANGE,
        RED
    }

    /**
     * Calls the parent onCreate directly, bypassing any override in this class hierarchy.
     */
    public void superOnCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public boolean useInstanceStateInViewBinding() {
        return true;
    }

    @Override
    public boolean useDefaultFragmentBack() {
        return false;
    }

    public void tryShowCarSummonBubble() {
        MarkerData markerData;
        VehicleState vehicleState;
        // The bubble is hidden while a route is being calculated or when the car is on another
        // floor than the one displayed.
        if (mViewModel.getViewAction().isCalcRoute() || !CarFloorManager.getInstance().isCarAtCurrentShowFloor()) {
            removeBubble();
            return;
        }
        // A car point with a zero source X or Y is treated as having no position, so no bubble is
        // drawn rather than one at the map origin.
        if (lastPoint == null || DecimalMath.equalZero(lastPoint.getSourceX()) || DecimalMath.equalZero(lastPoint.getSourceY()) || mViewModel.getVehicleState().getValue() == null) {
            LogUtil2.i("SourceSdkBaseUAvpActivity", "carPoint or vehicleState is null");
            removeBubble();
            return;
        }
        initBubbleBitmap();
        // Charging bubbles take precedence over vehicle-state bubbles while valet charging is
        // active and the charging view model allows the charge bubble. Charge state 6 maps to
        // marker 6, 7 or 8 to marker 7, 3 or 4 to marker 9, and any other state to the failure
        // marker 8.
        if (Boolean.TRUE.equals(mViewModel.getIsValetCharge().getValue()) && mChargingDetailViewModel.isShowChargeBubbleState()) {
            if (mChargingDetailViewModel.getChargingState() == 6) {
                markerData = new MarkerData(CHARGING_BITMAP);
                markerData.setMarkerType(6);
            } else if (mChargingDetailViewModel.getChargingState() == 7 || mChargingDetailViewModel.getChargingState() == 8) {
                markerData = new MarkerData(CHARGE_FINISH_BITMAP);
                markerData.setMarkerType(7);
            } else if (mChargingDetailViewModel.getChargingState() == 3 || mChargingDetailViewModel.getChargingState() == 4) {
                markerData = new MarkerData(CHARGE_PREPARE_BITMAP);
                markerData.setMarkerType(9);
            } else {
                markerData = new MarkerData(CHARGE_FAIL_BITMAP);
                markerData.setMarkerType(8);
            }
        } else {
            // Moving to the anchor overrides the reported vehicle state for the bubble. The
            // vehicle state is known to be non-null here because of the earlier check.
            if (Boolean.TRUE.equals(mViewModel.isToAtAnchor().getValue())) {
                vehicleState = VehicleState.AT_ANCHOR;
            } else {
                vehicleState = mViewModel.getVehicleState().getValue();
            }
            markerData = getMarkerDataByVehicleState(vehicleState);
            markerData.setMarkerType(vehicleState.getMarkType());
        }
        UAvpPoint carPoint = new UAvpPoint(lastPoint.getSourceX(), lastPoint.getSourceY(), lastPoint.getSourceZ());
        // Only one bubble marker is kept on the map. When the marker type changes, the previous
        // one is removed by its type id before the new one is placed, otherwise both would stay
        // visible.
        if (markerData.getMarkType() != mLastBubbleShowMarkerType) {
            ((ActivityUavpBinding) mBinding).mapView.getUAvpMap().removeMarker(mLastBubbleShowMarkerType);
        }
        ((ActivityUavpBinding) mBinding).mapView.getUAvpMap().updateMarkerPosition(carPoint, markerData);
        // Remember the type just shown so the next call can tell whether the marker kind changed.
        mLastBubbleShowMarkerType = markerData.getMarkType();
    }

    public class ChargingStateUpdateListener implements SuccessListener<AvpChargePollRes> {
        private ChargingStateUpdateListener() {
        }

        @Override
        public void onSuccess(AvpChargePollRes avpChargePollRes) {
            // A null poll result is ignored, so the previous charging state and task id are kept.
            if (avpChargePollRes == null) {
                return;
            }
            LogUtil2.i("SourceSdkBaseUAvpActivity", "ChargingStateUpdateListener onSuccess, chargeState: ", avpChargePollRes.getChargeState(), " taskId: ", avpChargePollRes.getTaskId());
            mViewModel.setChargingState(avpChargePollRes.getChargeState());
            mViewModel.setChargeTaskId(avpChargePollRes.getTaskId());
        }
    }

    public class HandleChargeSpotFavoriteListener implements SuccessListener<Boolean> {
        private HandleChargeSpotFavoriteListener() {
        }

        @Override
        public void onSuccess(@NonNull Boolean bool) {
            LogUtil2.i("SourceSdkBaseUAvpActivity", "HandleChargeSpotFavoriteListener onSuccess");
            mChargingDetailViewModel.setChargeSpotTargetAndElement(UAvpModule.uavpChargeManagement().getTargetDataBySpotId());
        }
    }

    public class HandleDiscontinueChargingListener implements SuccessListener<Object> {
        private HandleDiscontinueChargingListener() {
        }

        @Override
        public void onSuccess(@NonNull Object obj) {
            LogUtil2.i("SourceSdkBaseUAvpActivity", "HandleDiscontinueChargingListener onSuccess");
            SourceSdkBaseUAvpActivity.this.showDiscontinueChargingDialog(obj);
        }
    }

    public class ChargingSettingVisibleListener implements SuccessListener<Boolean> {
        private ChargingSettingVisibleListener() {
        }

        @Override
        public void onSuccess(@NonNull Boolean bool) {
            // Turning charging on also marks summon as clicked. Turning it off leaves that flag
            // unchanged.
            if (Boolean.TRUE.equals(bool)) {
                mViewModel.setIsBeginCharge(true);
                mViewModel.setIsClickGotoSummon(true);
            } else {
                mViewModel.setIsBeginCharge(false);
            }
        }
    }

    public class ChargingParkFinishListener implements SuccessListener<Boolean> {
        @Override
        public void onSuccess(Boolean bool) {
            LogUtil2.i("SourceSdkBaseUAvpActivity", "ChargingParkFinishListener onSuccess");
            // The page change is posted to the main thread, while the reset-after-charge-park flag
            // is set at once on the calling thread. The flag can therefore be set before the
            // navigation runs.
            ThreadUtils.runOnMain(new ListenerActionRunnable(this, 2));
            mViewModel.setIsResetVpdAfterChargePark(true);
        }

        private ChargingParkFinishListener() {
        }

        // Entry point for the runnable posted in onSuccess
        public static void invokeOnSuccessBody(ChargingParkFinishListener listener) {
            listener.runOnSuccessBody();
        }

        private void runOnSuccessBody() {
            gotoChargeParkDetailFragment();
            mViewModel.resetVpdAfterChargePark();
        }
    }

    public class FirstOpenChargeWaitingListener implements SuccessListener<Boolean> {
        @Override
        public void onSuccess(Boolean bool) {
            LogUtil2.i("SourceSdkBaseUAvpActivity", "FirstOpenChargeWaitingListener onSuccess");
            mViewModel.setIsChargeWaitSendPowerOn(true);
        }

        private FirstOpenChargeWaitingListener() {
        }
    }

    public class ChargingStationsResultListener implements SuccessListener<List<ChargeStationInfo>> {
        private ChargingStationsResultListener() {
        }

        @Override
        public void onSuccess(@NonNull final List<ChargeStationInfo> list) {
            // Item loading and the delayed poll both run on the main thread because they touch
            // view models.
            ThreadUtils.runOnMain(new Runnable() {
                @Override
                public void run() {
                    // An empty or null list leaves the current items in place, but the delayed
                    // detail poll below still runs.
                    if (!ValidationUtils.isEmpty(list)) {
                        mChargingStationsViewModel.loadItems(list);
                        mChargingStationsViewModel.updateBusySpotId(list);
                    }
                    // After 2000 ms, detail updates are re-enabled and one detail request is made,
                    // but only if updates were disabled. Otherwise nothing is requested.
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (!getChargingDetailVM().getIsCanUpdateEnable()) {
                                getChargingDetailVM().setIsCanUpdateEnable(true);
                                UAvpModule.requestChargeDetail(ChargePollTaskEnums.REQUEST_ONE);
                            }
                        }
                    }, 2000L);
                }
            });
        }
    }

    public class DeviceHorizontalStatusListener implements DeviceHorizontalDetector.DeviceHorizontalStatusListener {
        private DeviceHorizontalStatusListener() {
        }

        @Override
        public void onDeviceHorizontalStatusChanged(DeviceHorizontalDetector.DeviceStatus deviceStatus) {
            if (deviceStatus == null) {
                LogUtil2.e("SourceSdkBaseUAvpActivity", "onDeviceHorizontalStatusChanged failed, deviceStatus is null");
                return;
            }
            // Orientation changes are ignored while the AR user-location page is on top, so they
            // cannot switch AR navigation pages underneath it.
            if (FragmentUtil.isFragmentTopShow(SourceSdkBaseUAvpActivity.this.getFragment(), ArUserLocFragment.class)) {
                LogUtil2.e("SourceSdkBaseUAvpActivity", "onDeviceHorizontalStatusChanged failed, isShowingARUserLoc = true");
                return;
            }
            // The latest orientation is stored even when not on SVS navigation, but only after the
            // AR user-location page check has passed.
            mLastHorizontalStatus = deviceStatus;
            LogUtil2.i("SourceSdkBaseUAvpActivity", "onDeviceHorizontalStatusChanged to " + deviceStatus);
            if (!mViewModel.getViewAction().isOnSvsNavi()) {
                return;
            }
            long nowTime = System.currentTimeMillis();
            // Mode switches are rate-limited to one per 1000 ms. A change inside that window is
            // dropped, but the status is still recorded above. For example, a change at t=1500
            // after one at t=1000 is ignored.
            if (nowTime - mLastHorizontalStatusChangeTime < 1000) {
                LogUtil2.d("SourceSdkBaseUAvpActivity", "ArNavi cannot change mode, in CD");
            } else {
                mLastHorizontalStatusChangeTime = nowTime;
                if (deviceStatus == DeviceHorizontalDetector.DeviceStatus.VERTICAL) {
                    MainFragmentPageManager.getInstance().gotoArNaviPage(SourceSdkBaseUAvpActivity.this.getFragment());
                } else {
                    MainFragmentPageManager.getInstance().exitArNaviPage(getFragment());
                }
            }
        }
    }
}
