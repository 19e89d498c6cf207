package com.huawei.ads.uavp.sdksource.view;
import android.os.CountDownTimer;
import android.util.Pair;
import android.view.View;
import android.view.animation.AlphaAnimation;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.huawei.ads.embed.AgreementContentInfo;
import com.huawei.ads.embed.CoordConversionStore;
import com.huawei.ads.embed.GeoUtils;
import com.huawei.ads.embed.ToastUtil;
import com.huawei.ads.embed.VpdUtils;
import com.huawei.ads.embed.ParkingPaymentInfo2;
import com.huawei.ads.embed.ParkingPaymentInfo3;
import com.huawei.ads.embed.StringUtils2;
import com.huawei.ads.embed.DisplayUtils;
import com.huawei.ads.embed.PageLifecycleListener;
import com.huawei.ads.embed.SlotV2TipsUtils;
import com.huawei.ads.embed.ParkingDialogConfig;
import com.huawei.ads.embed.TransactionMsg;
import com.huawei.ads.embed.ExitErrorTipUtil;
import com.huawei.ads.embed.ViewModelFactory;
import com.huawei.ads.embed.CarFloorManager;
import com.huawei.ads.embed.SelectElement;
import com.huawei.ads.embed.UserGuideUtil;
import com.huawei.ads.embed.ElementHumanRoute;
import com.huawei.ads.embed.TargetData;
import com.huawei.ads.embed.LogUtil2;
import com.huawei.ads.embed.VehicleWorkState;
import com.huawei.ads.embed.MapViewFacade;
import com.huawei.ads.embed.CarStateTopicManager;
import com.huawei.ads.embed.ContextResources;
import com.huawei.ads.embed.MapState;
import com.huawei.ads.embed.UAvpModule;
import com.huawei.ads.embed.ParkingElementHelper;
import com.huawei.ads.embed.StreamPublishHandler;
import com.huawei.ads.embed.ParkSlotInfo2;
import com.huawei.ads.embed.LicenseState;
import com.huawei.ads.location.RxGlobalTag;
import com.huawei.ads.location.RxTaskRegistry;
import com.huawei.ads.location.constant.UavpPageState;
import com.huawei.ads.location.utils.CoordConversion;
import com.huawei.ads.uavp.controlcommon.MapViewModel;
import com.huawei.ads.uavp.controlcommon.bean.bo.AvpPncWarnInfo;
import com.huawei.ads.uavp.controlcommon.bean.bo.SvsHumanPathInfo;
import com.huawei.ads.uavp.controlcommon.bean.enums.Command;
import com.huawei.ads.uavp.controlcommon.bean.enums.VehicleState;
import com.huawei.ads.uavp.sdksource.databinding.ActivityUavpBinding;
import com.huawei.ads.uavp.sdksource.view.vpdfragment.SdMapFragment;
import com.huawei.ads.uavp.servicecommon.core.config.UAvpConfig;
import com.huawei.ads.uavp.servicecommon.core.tag.SvsStartPointType;
import com.huawei.ads.uavp.uavpbase.enums.ParkSlotSideType;
import com.huawei.ads.uavp.uavpbase.enums.UAvpRealState;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;
import com.huawei.adshmi.infrastructure.AdsInfra;
import com.huawei.releaseadssdk.R;
import app.core.DialogActionListener;
import app.core.CommonUtils2;
import app.core.CommonUtils3;
import app.core.RxEventConsumer;
import app.core.LeftBtnClickListener;
import app.core.j4;
import app.core.StringFormatter;
import app.core.DispatchCallback2;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.ExecutorService;

public class SourceSdkBaseUAvpActivity extends SdMapFragment<ActivityUavpBinding> implements StreamPublishHandler {
    private UAvpPoint mCarPreUAvpPoint;
    private int mLastBubbleShowMarkerType;

    public enum BreathLightStatus {
        DISAPPEAR,
        ORANGE,
        RED
    }
    private String mSyncCert4ParkTips;

    public static void runCalcSummonVpdToMyLocation(SourceSdkBaseUAvpActivity activity) {
        activity.handleCalcSummonVpdToMyLocation();
    }

    /**
     * Writes the pose to both side settings before sending the config command, so the command
     * carries the new side; afterwards the pose card is locked.
     */
    private void parkSlotV2UpdateParkPose(int i) {
        LogUtil2.i("SourceSdkBaseUAvpActivity[PS2]", "resetFullParkViewPose pose:", Integer.valueOf(i));
        ParkSlotSideType poseEnum = ParkSlotSideType.getPoseEnum(i);
        UAvpConfig.getInstance().setSdkLatestSide(poseEnum);
        UAvpConfig.getInstance().setSkCmdLatestSide(poseEnum);
        UAvpModule.sendCommand(Command.FIX_SEND_PARK_REQ_CONFIG);
        mViewModel.setIsPoseCardLocked(true);
    }

    public static void runCancelFavoriteDialog(SourceSdkBaseUAvpActivity activity, CustomDialog dialog) {
        activity.handleCancelFavoriteDialog(dialog);
    }

    public static void runObserveLiveData(SourceSdkBaseUAvpActivity activity, Boolean value) {
        activity.handleLiveDataChange(value);
    }

    public static void runApaPlanRstV2(SourceSdkBaseUAvpActivity activity, Boolean value) {
        activity.handleApaPlanRstV2(value);
    }

    private final RxTaskRegistry rxTaskRegistry = new RxTaskRegistry();
    private ExecutorService mPacketParserExecutor;
    private final Object mPacketParserExecutorLock = new Object();
    private CountDownTimer mExitStaticsTimer;
    /**
     * Recomputes the walking path only after the phone has moved more than 10 m from the last
     * point that triggered a recompute.
     */
    private void reCalcAndDrawHumanPath(UAvpPoint currentLocation) {
        VehicleState value = mViewModel.getVehicleState().getValue();
        // 若已在车上或已停车，则不进行重算路径处理
        if (value == VehicleState.AT_ANCHOR
            || value == VehicleState.PARKING
            || CarFloorManager.getInstance().isInDefaultPageMode()) {
            // The reference point is dropped so that, once the path becomes relevant again, the
            // next location only re-seeds it instead of comparing against a stale position.
            mCarPreUAvpPoint = null;
            return;
        }
        // 回家或者接车路径为空，不进行重算
        if (mViewModel.getViewAction().getSvsHumanPathInfo().getValue() == null) {
            mCarPreUAvpPoint = null;
            return;
        }
        // 第一次更新的时候
        if (mCarPreUAvpPoint == null) {
            // The first point only seeds the reference, so at least two locations are needed
            // before any recompute.
            mCarPreUAvpPoint = currentLocation;
            return;
        }
        // 手机定位距离上次不超过10米，认为手机走动范围未超过阈值，无需更新
        if (GeoUtils.computeDistanceLatLng(mCarPreUAvpPoint, currentLocation)
            <= 10.0) {
            // The reference is not advanced here, so slow movement adds up: for example three 4 m
            // steps in one direction reach 12 m from the reference and trigger a recompute.
            return;
        }
        // 正在进行ar定位开启流程，去除移动手机导致的人行路径重绘
        if (mViewModel.getViewAction().isWaitingArLocProcess()) {
            LogUtil2.e("SourceSdkBaseUAvpActivity", "isWaitingArLocProcess skip reCalcHumanPath");
            return;
        }
        CoordConversion conversion = CoordConversionStore.getInstance().getCoordinateConversion();
        if (conversion == null) {
            LogUtil2.e("SourceSdkBaseUAvpActivity", "reCalcAndDrawHumanPath conversion is null");
            return;
        }
        // The reference is advanced before the phone-point lookup, so a null phone point below
        // still counts as handled and the next recompute needs another 10 m of movement.
        mCarPreUAvpPoint = currentLocation;
        // 去车逻辑
        if (mViewModel.getViewAction().isOnSvsNavi()) {
            SvsHumanPathInfo info = mViewModel.getViewAction().getSvsHumanPathInfo().getValue();
            // Once the arrival flag is set on the path, no recompute is made for the walk to the
            // car.
            if (info != null && info.isArrival()) {
                return;
            }
            Pair<UAvpPoint, Boolean> phoneAllInfo = getPhonePoint(null, null, conversion);
            if (phoneAllInfo.first == null) {
                // 手机定位为空，直接返回
                return;
            }
            ElementHumanRoute elementHumanRoute = mViewModel.getUserAction().getHumanRoute().getValue();
            // GPS替代AR定位时为2，否则为1
            int currAreaMode = (elementHumanRoute != null && elementHumanRoute.isGPSReplaceAR())
                ? 2 : 1;
            phoneAllInfo.first.setARLocMode(currAreaMode);
            // 去车去选车位
            mViewModel.onItemSelectCalcSvsPath(
                SvsStartPointType.LOC_AR,
                phoneAllInfo.first,
                phoneAllInfo.second,
                false);
        } else {
            // 进场去选车位
            Pair<UAvpPoint, Boolean> phoneAllInfo = getPhonePoint(
                mViewModel.getSelectedElement().getValue(),
                mViewModel.getTargetData().getValue(),
                conversion);
            if (phoneAllInfo.first == null) {
                // 手机定位为空，直接返回
                return;
            }
            // A TRUE second value from getPhonePoint marks the start as a selected point; FALSE or
            // null falls back to GPS.
            SvsStartPointType type = Boolean.TRUE.equals(phoneAllInfo.second)
                ? SvsStartPointType.LOC_SELECT : SvsStartPointType.LOC_GPS;
            mViewModel.onItemSelectCalcSvsPath(
                type,
                phoneAllInfo.first,
                phoneAllInfo.second,
                false);
        }
    }

    private void releaseNativeMsgInfra() {
        AdsInfra.Release();
    }

    /**
     * Runs under the lock so shutdown and clearing of the executor cannot interleave with another
     * thread using the same lock; calling it again is a no-op.
     */
    private void releasePacketParserExecutor() {
        synchronized (mPacketParserExecutorLock) {
            if (mPacketParserExecutor != null) {
                mPacketParserExecutor.shutdown();
                mPacketParserExecutor = null;
            }
        }
    }

    private void releaseVideo() {
        int selectTargetState = mViewModel.getUserAction().getSelectTargetState();
        LogUtil2.i("SourceSdkBaseUAvpActivity", "[video] releaseVideo >>> ", selectTargetState);
        // Video resources are released only when the select-target state is 1.
        if (selectTargetState == 1) {
            mBinding.bpl.releaseVideoResource();
        }
    }

    private void removeBubble() {
    	MapViewFacade mapViewFacade = mBinding.mapView.getUAvpMap();
        mapViewFacade.removeMarker(mLastBubbleShowMarkerType);
        // Resetting to 0 lets a second call pass 0 to removeMarker instead of the old bubble type.
        mLastBubbleShowMarkerType = 0;
    }
    private void resetExitStaticsTimer(String scene) {
        if (mExitStaticsTimer != null) {
            LogUtil2.i("SourceSdkBaseUAvpActivity", scene, " ==> resetExitStaticsTimer");
            mExitStaticsTimer.cancel();
            mExitStaticsTimer = null;
        }
    }

    public static void runNoVpdHomeSearchResult(SourceSdkBaseUAvpActivity activity, Boolean value) {
        activity.handleNoVpdHomeSearchResult(value);
    }

    public static void runDataSetBpl(SourceSdkBaseUAvpActivity activity, Long value) {
        activity.handleDataSetBpl(value);
    }

    private boolean satisfyShowNewUserGuidePage() {
        return UAvpModule.isAdvancedSvsAuth() && UserGuideUtil.isVpdUserGuideNeedShow();
    }

    private void setBottomPaddingByBehaviorState(int newState) {
        MapViewModel mapViewModel = ViewModelFactory.getViewModel(MapViewModel.class);
        if (mapViewModel == null) {
            LogUtil2.e("SourceSdkBaseUAvpActivity", StringFormatter.concat("setBottomPaddingByBehaviorState failed, newState=", newState));
            return;
        }
        // Only the half-expanded and collapsed states change the padding, 372 dp and 180 dp; other
        // states such as expanded or dragging keep the last value.
        if (newState == BottomSheetBehavior.STATE_HALF_EXPANDED) {
            mapViewModel.setBottomPadding(DisplayUtils.dp2px(372.0f));
        } else if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
            mapViewModel.setBottomPadding(DisplayUtils.dp2px(180.0f));
        }
    }

    private void setBreathLightStatus(BreathLightStatus status) {
        if (status == BreathLightStatus.DISAPPEAR) {
            mBinding.breathLightView.clearAnimation();
            mBinding.breathLightView.setVisibility(View.GONE);
        } else {
            // Fades from opaque to clear over 1000 ms, reverses, and repeats indefinitely; only
            // DISAPPEAR stops it by clearing the animation.
            AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
            alphaAnimation.setDuration(1000);
            alphaAnimation.setFillAfter(true);
            alphaAnimation.setRepeatCount(-1);
            alphaAnimation.setRepeatMode(AlphaAnimation.REVERSE);
            if (status == BreathLightStatus.ORANGE) {
                mBinding.breathLightView.setBackground(ContextResources.getDrawable(R.drawable.drawable_bg_exit_state_orange_light));
            } else {
                mBinding.breathLightView.setBackground(ContextResources.getDrawable(R.drawable.drawable_bg_exit_state_red_light));
            }
            mBinding.breathLightView.setVisibility(View.VISIBLE);
            mBinding.breathLightView.startAnimation(alphaAnimation);
        }
    }

    private void setExitErrorTips(Long torId, UAvpRealState uAvpState,
            List<AvpPncWarnInfo> pncExitHintInfoList) {
        String exitTxt = "";
        // The first PNC warning takes priority over torId, but only if ExitErrorTipUtil knows it;
        // a null or empty list, or a null first entry, counts as id 0 and falls through to torId.
        long warningId = StringUtils2.isEmpty(pncExitHintInfoList)
                || pncExitHintInfoList.get(0) == null ? 0L : pncExitHintInfoList.get(0).getWarningId();
        if (warningId != 0L && ExitErrorTipUtil.isExitErrorTipTorId(warningId)) {
            exitTxt = ExitErrorTipUtil.getExitErrorTipByTor(warningId);
        } else if (torId != null && torId != 0L) {
            exitTxt = ExitErrorTipUtil.getExitErrorTipByTor(torId);
        }
        LogUtil2.i("SourceSdkBaseUAvpActivity", "setExitErrorTips : ", CommonUtils2.concatTwo(exitTxt, " torId : "),
                torId + "UAvpState : ", uAvpState);
        // The distance-compliance text replaces whatever tip was chosen above, but only in an exit
        // or stop state and only when compliance is explicitly FALSE; a null value keeps the
        // earlier tip.
        if (uAvpState.isExitOrStop() && VpdUtils.isShouldOpenVpdCompliance()) {
            if (mViewModel != null && Boolean.FALSE.equals(mViewModel.getIsVpdDistanceComplianceSatisfied().getValue())) {
                exitTxt = ContextResources.getString(R.string.park_state_title_exit_card_compliance_distance);
            }
        }
        // An empty result leaves the previous error text in place instead of clearing it; clearing
        // happens in the restart callbacks.
        if (mViewModel != null && StringUtils2.isNotEmpty(exitTxt)) {
            mViewModel.setErrorExitTxt(exitTxt);
        }

    }

    private void setExitVpdCallBack() {
        PageLifecycleListener pageLifecycleListener = new PageLifecycleListener() {
            @Override
            public void onBackFinish() {
                LogUtil2.i("SourceSdkBaseUAvpActivity", "RestartVpdCallBack onBackFinish begin");
                mViewModel.resetRouteAndSelectElement();
                mViewModel.clearVpdRouteByExitBack();
                mViewModel.onParkFinishFragmentDestroy();
                mViewModel.setIsCloudTaskState(null);
                mViewModel.setIsExitBtnClick(false);
                mViewModel.setErrorExitTxt("");
                mBinding.bpl.resetStartTextAndButtonIcon();
                UAvpModule.onFinishPageRequestUAvpCondition();
                UAvpModule.selfCarCentered();
            }

            @Override
            public void onRestart() {
                LogUtil2.i("SourceSdkBaseUAvpActivity", "RestartVpdCallBack onRestart begin");
                mViewModel.onParkFinishFragmentDestroy();
                mBinding.bpl.resetStartTextAndButtonIcon();
                mViewModel.updateInitResult(TransactionMsg.loadingMsg());
                mViewModel.setInitRetryShowLoading(true);
                UAvpModule.onFinishPageRequestUAvpCondition();
            }

            @Override
            public void onSelectFinish() {
                LogUtil2.i("SourceSdkBaseUAvpActivity", "RestartVpdCallBack onSelectFinish begin");
                mViewModel.setIsExitBtnClick(false);
                mViewModel.setErrorExitTxt("");
                mBinding.bpl.resetStartTextAndButtonIcon();
                UAvpModule.onFinishPageRequestUAvpConditionBySelect();
            }
        };
        UAvpModule.setRestartVpdCallBack(pageLifecycleListener);
    }

    private void setInfo4CalcRoute(SelectElement selectedElement, MapState mapState) {
        if (MapState.isVpdState(mapState)) {
            mBinding.bpl.setSelectElementAtVpdState(selectedElement);
        } else {
            // 仅SD地图时直接返回，不更新底部面板
            if (mapState != null && MapState.isOnlySd(mapState.getMapEnum())) {
                return;
            }
            mBinding.bpl.setSelectElementNonVpdState(selectedElement);
            if (selectedElement != null && mViewModel.isOpenSvsPathUsage()) {
                // 当前位置为空时显示提示语
                if (StringUtils2.isEmpty(mViewModel.getViewAction().getMyLocation().getValue())) {
                    mViewModel.getViewAction().setMyLocation(ContextResources.getString(R.string.hint_component_svs_search_and_collection));
                }
                mViewModel.setUavpPageState(UavpPageState.SVS_PATH_PLAN_PAGE);
                mViewModel.setShowTopPanel(true);
            }
        }
    }

    private void setMapClickAttrsOnMapCreate() {
        MapViewFacade mapViewFacade = mBinding.mapView.getUAvpMap();
        if (ParkingElementHelper.isMapClickForbidden(mViewModel.getMainPageMapMode().getValue(), mViewModel.isOpenSvsPathUsage())) {
            mViewModel.setMapClickAttrs(false, mapViewFacade);
        } else {
            // Only map element types 2 and 5 are made clickable here.
            mapViewFacade.setClickable(2, true);
            mapViewFacade.setClickable(5, true);
            CarFloorManager.getInstance().setMapCanClick(true);
        }
    }

    /**
     * addAndRemoveOld swaps in the new subscription under each tag, so calling this again does not
     * stack duplicate subscribers.
     */
    private void setRxTaskRegistry() {
        setWsClearVpdRouteCallBack();
        rxTaskRegistry.addAndRemoveOld(
            RxGlobalTag.ValetCharge.BIND_LICENSE_VALID,
            CarStateTopicManager.getInstance().subscribe(LicenseState.class, false)
                .observeOn(j4.a())
                .subscribeWith(new RxEventConsumer(this, 3), CommonUtils3.userIdKey));

        rxTaskRegistry.addAndRemoveOld(
            RxGlobalTag.ParkingPayment.SUPPORT_INFO,
            CarStateTopicManager.getInstance().subscribe(ParkingPaymentInfo3.class, false)
                .observeOn(j4.a())
                .subscribeWith(new RxEventConsumer(this, 4), CommonUtils3.userIdKey));

        rxTaskRegistry.addAndRemoveOld(
            RxGlobalTag.VpdPage.SHOW_DIALOG,
            CarStateTopicManager.getInstance()
                .subscribe(ParkingDialogConfig.class, false)
                .subscribeWith(new RxEventConsumer(this, 5), CommonUtils3.userIdKey));

    }
    private void setSlotTipsByWarnId(Long tipsWarnId) {
        // A stored sync-cert tip overrides every warning id: while it is non-empty, the tipsWarnId
        // argument is ignored.
        if (StringUtils2.isNotEmpty(mSyncCert4ParkTips)) {
            LogUtil2.i("SourceSdkBaseUAvpActivity[PS2]", "setSlotTipsByWarnId mSyncCert4ParkTips：", mSyncCert4ParkTips);
            mViewModel.setSlotV2Tips(mSyncCert4ParkTips);
            return;
        }
        String tips = "";
        // A null or zero id leaves the tip empty, so the view model receives "" and any earlier
        // slot tip is cleared.
        if (tipsWarnId != null && tipsWarnId != 0L) {
            tips = SlotV2TipsUtils.getSlotV2TipsByTor(tipsWarnId);
        }
        LogUtil2.i("SourceSdkBaseUAvpActivity[PS2]", "setSlotV2Tips setSlotTipsByWarnId = ", tips);
        mViewModel.setSlotV2Tips(tips);
    }

    private void setSlotV2Tips(
        String uAvpTriggerType, Long uAvpTorId, UAvpRealState uAvpState,
        ParkSlotInfo2 parkSlotInfo, List<AvpPncWarnInfo> avpWarnInfoList) {
        // Outside a free-slot V2 trigger the tip is set to null rather than "", and no warning
        // list is read.
        if (!mViewModel.isFreeSlotV2Trigger()) {
            mViewModel.setSlotV2Tips(null);
            return;
        }
        long tipsWarnId = StringUtils2.isEmpty(avpWarnInfoList) || avpWarnInfoList.get(0) == null
            ? 0L : avpWarnInfoList.get(0).getWarningId();
        // The set collects warning ids from every non-null entry, not just the first, so the
        // 5090/5052 override can see ids later in the list.
        if (!StringUtils2.isEmpty(avpWarnInfoList) && avpWarnInfoList.get(0) != null) {
            HashSet<Long> torIds = new HashSet<>();
            for (AvpPncWarnInfo avpPncWarnInfo : avpWarnInfoList) {
                if (avpPncWarnInfo != null) {
                    torIds.add(avpPncWarnInfo.getWarningId());
                }
            }
            tipsWarnId = avpWarnInfoList.get(0).getWarningId();
            // When the first warning is 5090 and 5052 appears anywhere in the list, 5052 wins as
            // the tip id; any other first id is used as is, and a null list or null first entry
            // gives 0.
            if (avpWarnInfoList.get(0).getWarningId() == 5090L && torIds.contains(5052L)) {
                tipsWarnId = 5052L;
            }
        }
        // Only ids that SlotV2TipsUtils recognises as slot tips take the warning path; 0 or an
        // unrecognised id falls back to tips derived from trigger type, torId, state and slot
        // info.
        if (tipsWarnId != 0L && SlotV2TipsUtils.isSlotV2TorId(tipsWarnId)) {
            setSlotTipsByWarnId(tipsWarnId);
        } else {
            String tips = getSlotV2Tips(uAvpTriggerType, uAvpTorId, uAvpState, parkSlotInfo);
            mViewModel.setSlotV2Tips(tips);
        }
    }


    private void setWsClearVpdRouteCallBack() {
        rxTaskRegistry.addAndRemoveOld(RxGlobalTag.CarState.SOURCE_ACTIVITY_CARSTATE, CarStateTopicManager.getInstance().subscribe(
                VehicleWorkState.class, false)
            .observeOn(j4.a())
            .subscribeWith(new RxEventConsumer(this, 2), CommonUtils3.userIdKey));
    }

    private CustomDialog mDiscontinueChargingDialog;
    private void showDiscontinueChargingDialog(final Object hookChargeStationInfo) {
        // While a dialog from this method is still showing, a repeat call does nothing, so only
        // one can be open at a time.
        if (mDiscontinueChargingDialog != null && mDiscontinueChargingDialog.getShowsDialog()) {
            return;
        }
        CustomDialog dialog = new CustomDialog(false, "继续充电", "结束充电");
        CustomDialogContent.NormalDialogContentView contentView
            = new CustomDialogContent.NormalDialogContentView(getContext(),
            "是否结束本次充电任务？", "您需要先结束本次充电任务，再继续设置其他任务。");
        dialog.setContentLayout(contentView);
        dialog.onDismiss(dialogInterface -> handleDiscontinueChargingDialogDismiss(dialogInterface));
        dialog.onLeftBtnClick(new LeftBtnClickListener(dialog, 2));
        dialog.onRightBtnClick(new DialogActionListener(this, 1, hookChargeStationInfo, dialog));
        mDiscontinueChargingDialog = dialog;
        dialog.show(getParentFragmentManager(), "showDiscontinueChargingDialog");
    }

    private void showParkingPaymentAgreementDialog(ParkingPaymentInfo2 parkingPayInfo) {
        AgreementContentInfo info = mViewModel.getAgreementContentInfo().getValue();
        // Without loaded agreement content only a toast is shown and no dialog appears.
        if (info == null) {
            ToastUtil.showUiToast(ContextResources.getString(R.string.vpd_user_not_agree_protocol));
            return;
        }
        CustomDialog dialog = new CustomDialog(false,
            ContextResources.getString(R.string.ads_dialog_disagree),
            ContextResources.getString(R.string.ads_dialog_agree));
        CustomDialogContent.ParkPayAgreementContent contentView = getParkPayAgreementContent(info, dialog);
        dialog.setContentLayout(contentView);
        dialog.onLeftBtnClick(new LeftBtnClickListener(dialog, 0));
        dialog.onRightBtnClick(new DispatchCallback2(this, dialog, info, parkingPayInfo, 2));
        dialog.show(getParentFragmentManager(), "showAgreementDialog");
    }

}
