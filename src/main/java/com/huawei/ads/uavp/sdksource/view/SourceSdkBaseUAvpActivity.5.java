package com.huawei.ads.uavp.sdksource.view;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import androidx.lifecycle.LiveData;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.huawei.ads.embed.DisplayUtils;
import com.huawei.ads.embed.EntranceInitData;
import com.huawei.ads.embed.GlobalUAvpRealStateConfig;
import com.huawei.ads.embed.LastInSpotData;
import com.huawei.ads.embed.LogUtil2;
import com.huawei.ads.embed.ParkingElementHelper;
import com.huawei.ads.embed.ParkSpotTimeCache;
import com.huawei.ads.embed.SelectElement;
import com.huawei.ads.embed.ScreenUtil2;
import com.huawei.ads.embed.MapState;
import com.huawei.ads.embed.StreamPublishHandler;
import com.huawei.ads.embed.ThreadUtils;
import com.huawei.ads.embed.UAvpModule;
import com.huawei.ads.embed.ValidationUtils;
import com.huawei.ads.embed.VehicleDistanceInfo;
import com.huawei.ads.embed.VehicleWorkState;
import com.huawei.ads.embed.ViewModelFactory;
import com.huawei.ads.embed.CacheHolder;
import com.huawei.ads.location.bean.MapScaleViewData;
import com.huawei.ads.location.constant.UavpPageState;
import com.huawei.ads.uavp.controlcommon.MapViewModel;
import com.huawei.ads.uavp.controlcommon.bean.bo.AvpPncWarnInfo;
import com.huawei.ads.uavp.controlcommon.bean.bo.TaskStatisticsDto;
import com.huawei.ads.uavp.controlcommon.bean.enums.SvsPathCalcState;
import com.huawei.ads.uavp.sdksource.databinding.ActivityUavpBinding;
import com.huawei.ads.uavp.sdksource.utils.FragmentUtil;
import com.huawei.ads.uavp.sdksource.view.vpdfragment.SdMapFragment;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AdsPageReportDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.ArUserLocResultDto;
import com.huawei.ads.uavp.servicecommon.core.config.UAvpConfig;
import com.huawei.ads.uavp.uavpbase.constant.MapEnum;
import com.huawei.ads.uavp.uavpbase.enums.MainPageMapMode;
import com.huawei.ads.uavp.uavpbase.enums.UAvpRealState;
import com.huawei.ads.uavp.video.rtsa.RTSACommonChannel;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;
import com.huawei.releaseadssdk.R;
import app.core.ActivityRunnable;
import app.core.ArCallbackAdapter;
import core.StringFormatter;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

/**
 * Screen fragment for the UAvp flow. It routes LiveData updates into view changes, sets the map's
 * top and bottom padding from the overlay panels, waits for exit statistics before opening the
 * finish page, and sends KPI reports.
 */
public class SourceSdkBaseUAvpActivity extends SdMapFragment<ActivityUavpBinding>
        implements StreamPublishHandler {
    private BottomSheetBehavior mBehavior;
    private int mLastBehaviorStatus = BottomSheetBehavior.STATE_HALF_EXPANDED;
    private CountDownTimer mExitStaticsTimer;
    private volatile boolean mIsReceiveExitStatics = false;
    private String lastWarnInfo = "";
    private String lastTorId = "";
    private CustomDialog mInTaskBackConfirmDialog;

    private void jumpFinishFragment(boolean showHashFinish, int exitStaticsSatisfyValue) {
        // 快速退出看完成页不需要跳转
        if (mViewModel.isQuickExitFinish()) {
            LogUtil2.info("SourceSdkBaseUAvpActivity", "jumpFinishFragment isQuickExitFinish no need jump! type=",
                exitStaticsSatisfyValue);
            return;
        }
        // When the bottom panel was triggered by slot selection, ActivityRunnable with code 6 runs
        // instead of the normal finish page.
        if (Boolean.TRUE.equals(mViewModel.getIsBplTriggerBySelectSlot().getValue())) {
            ThreadUtils.runOnMain(new ActivityRunnable(this, 6));
            return;
        }
        // Page navigation must run on the main thread. The CountDownTimer callbacks that call this
        // method may come from whatever thread created the timer.
        ThreadUtils.runOnMain(() -> {
            gotoParkFinish(showHashFinish, exitStaticsSatisfyValue);
        });
    }

    private void jumpFinishFragmentByWait(UAvpRealState uAvpRealStateForFinish) {
        // Polls every 100 ms for at most 3000 ms. Whichever comes first, onTick seeing
        // mIsReceiveExitStatics or onFinish, opens the finish page. Each path calls
        // resetExitStaticsTimer first so the page is not opened a second time.
        mExitStaticsTimer = new CountDownTimer(3000, 100) {
            @Override
            public void onTick(long millisUntilFinished) {
                // mIsReceiveExitStatics is volatile because it is set outside this timer, and
                // every tick has to see the latest value.
                if (!mIsReceiveExitStatics) {
                    return;
                }
                resetExitStaticsTimer("onTick: jumpFinishFragmentByWait ");
                LogUtil2.info("SourceSdkBaseUAvpActivity", "onTick: jumpFinishFragmentByWait");
                updateFinishSummonTask(uAvpRealStateForFinish, "onTick : onRealStateUpdate isExitOrStop");
                jumpFinishFragment(true, 1);
            }

            @Override
            public void onFinish() {
                // 3000 ms 内未收到拓展埋点，跳转到完成页
                resetExitStaticsTimer("onFinish: jumpFinishFragmentByWait");
                Pair<TaskStatisticsDto, Integer> value = mViewModel.getRemoteStatistics().getValue();
                // The remote statistics count only when the pair is (static type 1, second value
                // 2). If the value is null the check stops before reading first or second.
                boolean isUseRemote = value != null && value.first.getStaticType() == 1
                        && value.second == 2;
                // Default exit type 2 means the finish page was opened on timeout. Type 1 is used
                // only when the exit statistics arrived and the remote pair also qualifies.
                int exitType = 2;
                if (mIsReceiveExitStatics && isUseRemote) {
                    exitType = 1;
                }
                LogUtil2.info("SourceSdkBaseUAvpActivity", "onFinish: jumpFinishFragmentByWait mIsReceiveExitStatics=",
                        mIsReceiveExitStatics, ", isUseRemote = ", isUseRemote);
                updateFinishSummonTask(uAvpRealStateForFinish, "onFinish : onRealStateUpdate isExitOrStop");
                // Here showHashFinish follows the flag. A late timeout with no statistics passes
                // false, so the finish page is opened without them.
                jumpFinishFragment(mIsReceiveExitStatics, exitType);
            }
        };
        mExitStaticsTimer.start();
    }

    private void jumpSvsPlanPage() {
        String textStr = mViewModel.getViewAction().getMyLocation().getValue();
        // Fills in the hint text only when no location text is set, so a location the user already
        // entered is kept.
        if (ValidationUtils.isEmpty(textStr)) {
            mViewModel.getViewAction().setMyLocation(CacheHolder.getString(R.string.hint_component_svs_search_and_collection));
        }
        mViewModel.setShowTopPanel(true);
        mBinding.bpl.goSvsPlanPage();
        // The page state is set last, after the top panel is shown and the bottom panel has
        // switched pages.
        mViewModel.setUavpPageState(UavpPageState.SVS_PATH_PLAN_PAGE);
    }

    /**
     * Any Throwable from clearVpdRouteCallBack is rethrown unchanged through sneakyThrow, so
     * checked exceptions reach the caller without being declared.
     */
    public static void forwardClearVpdRouteCallBack(SourceSdkBaseUAvpActivity sourceSdkBaseUAvpActivity, VehicleWorkState it) {
        try {
            sourceSdkBaseUAvpActivity.clearVpdRouteCallBack(it);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public static void forwardShowCarSummonBubbleUpdate(SourceSdkBaseUAvpActivity sourceSdkBaseUAvpActivity, Boolean bool) {
        sourceSdkBaseUAvpActivity.onShowCarSummonBubbleUpdate(bool);
    }

    public static void forwardUAvpCommandUpdate(SourceSdkBaseUAvpActivity sourceSdkBaseUAvpActivity, Integer num) {
        sourceSdkBaseUAvpActivity.onUAvpCommandUpdate(num);
    }

    public static void forwardUAvpPointUpdate(SourceSdkBaseUAvpActivity sourceSdkBaseUAvpActivity, UAvpPoint point) {
        sourceSdkBaseUAvpActivity.onUAvpPointChanged(point);
    }

    private void kpiReport30319(List<AvpPncWarnInfo> avpWarningList) {
        if (ValidationUtils.isEmpty(avpWarningList)) {
            return;
        }
        // Messages are joined with ";" and TOR ids with ",". For example, two warnings with TOR
        // ids 5 and 7 give subReasons "5,7".
        String warnInfo = TextUtils.join(";", avpWarningList.stream().map(AvpPncWarnInfo::getPncWarnMsg).collect(Collectors.toList()));
        String torIdList = TextUtils.join(",", avpWarningList.stream().map(AvpPncWarnInfo::getTorId).collect(Collectors.toList()));
        UAvpRealState now = GlobalUAvpRealStateConfig.getUAvpRealState();
        // Reports only at STANDBY or below, and only when the joined message text differs from the
        // last report. A repeated warning list sends nothing.
        if (now == null || !now.isAtMost(UAvpRealState.STANDBY) || lastWarnInfo.equals(warnInfo)) {
            return;
        }
        HashMap<String, String> reportData = new HashMap<>();
        reportData.put("UAvpRealState", now.name());
        reportData.put("mAvpWarningList", warnInfo);
        reportData.put("transId", UAvpConfig.getInstance().getSyncCertTransId());
        reportData.put("subReasons", torIdList);
        UAvpModule.serviceManagement().kpiReportWithMap("30319", reportData, null);
        // lastWarnInfo is updated only after a report is sent. A skipped state therefore does not
        // block the same text from being reported later.
        lastWarnInfo = warnInfo;
    }

    private void kpiReport30320(Long torIdValue) {
        // A null TOR id becomes "" for the duplicate check, but "torList" is built from
        // String.valueOf on the Long, so a null id is sent as "null".
        String torId = torIdValue == null ? "" : String.valueOf(torIdValue);
        List<AvpPncWarnInfo> avpWarningList = mViewModel.getWarnInfos().getValue();
        String warnInfo = "";
        if (!ValidationUtils.isEmpty(avpWarningList)) {
            warnInfo = TextUtils.join(",", avpWarningList.stream().map(AvpPncWarnInfo::getTorId).collect(Collectors.toList()));
        }

        // Reports only while a task has begun, and once per distinct TOR id. The same id arriving
        // again is ignored until a different id is seen.
        if (GlobalUAvpRealStateConfig.isRealStateBeginTask() && !lastTorId.equals(torId)) {
            final HashMap<String, String> reportData = new HashMap<>();
            reportData.put("UAvpRealState", GlobalUAvpRealStateConfig.getUAvpRealState().name());
            reportData.put("torList", String.valueOf(torIdValue));
            reportData.put("transId", UAvpConfig.getInstance().getSyncCertTransId());
            reportData.put("subReasons", warnInfo);
            UAvpModule.serviceManagement().kpiReportWithMap("30320", reportData, null);
            lastTorId = torId;
        }
    }

    private void kpiReportHob() {
        MainPageMapMode mainPageMapMode = mViewModel.getMainPageMapMode().getValue();
        String poi = ((ActivityUavpBinding) mBinding).bpl.getPoi().getValue();
        // A POI of a single space means nothing to report, so this returns before the once-only
        // flag is set.
        if (Objects.equals(poi, " ")) {
            return;
        }
        // 进入一次后不再上报
        if (AdsPageReportDto.IS_VPD_PAGE_KPI) {
            LogUtil2.info("SourceSdkBaseUAvpActivity", mainPageMapMode + " first mainPageMapMode kpi is report.");
            return;
        }
        // 过渡页不上报
        if (ParkingElementHelper.needShowLoadingPage(mainPageMapMode)) {
            LogUtil2.info("SourceSdkBaseUAvpActivity", mainPageMapMode + " should skip kpi judge at loading.");
            return;
        }

        // The flag is static and set before the report is built. That makes this a
        // once-per-process report, even when a later branch ends up sending nothing, such as an
        // ERROR_INFO_PAGE with no failure reason.
        AdsPageReportDto.IS_VPD_PAGE_KPI = true;
        AdsPageReportDto adsPageReportDto = new AdsPageReportDto();
        AdsPageReportDto.JumpCodeEnum hopMapEnum = AdsPageReportDto.mapHopMap.get(mainPageMapMode);
        HashMap<String, String> reportData = new HashMap<>();
        HashMap<String, Number> jumpCodeMap = new HashMap<>();
        reportData.put("poi", poi);
        // Modes that have an entry in mapHopMap report straight from the map. Only unmapped modes
        // fall through to the switch.
        if (hopMapEnum != null) {
            LogUtil2.info("SourceSdkBaseUAvpActivity", "kpiReportHob in " + hopMapEnum.name());
            adsPageReportDto.setJumpCode(hopMapEnum);
            reportData.put("result", "success");
            jumpCodeMap.put("jumpCode", hopMapEnum.value);
            UAvpModule.serviceManagement().kpiReportWithMap("30601", reportData, jumpCodeMap);
            return;
        }
        // mainPageMapMode is not null-checked. A null mode with no map entry would throw here.
        switch (mainPageMapMode) {
            case ERROR_INFO_PAGE:
                // 错误信息页
                LiveData<EntranceInitData> entranceInitData = mViewModel.getEntranceInitData();
                if (entranceInitData.getValue() != null
                        && entranceInitData.getValue().getFailureReasonEnum() != null) {
                    adsPageReportDto.setFailureReason(entranceInitData.getValue().getFailureReasonEnum());
                    reportData.put("result", "failed");
                    jumpCodeMap.put("failureReason", adsPageReportDto.getFailureReason());
                    UAvpModule.serviceManagement().kpiReportWithMap("30601", reportData, jumpCodeMap);
                }
                break;
            case NO_LICENSE_NORMAL_AVP_MAP:
                // 无牌照地图页
                MapState mapState = mViewModel.getMainMapState().getValue();
                if (mapState != null) {
                    // A VPD map is reported as NO_LICENSE_IN_VPD. Any other map enum, including
                    // null, is reported as NO_LICENSE_IN_AVP.
                    adsPageReportDto.setJumpCode(MapEnum.VPD.equals(mapState.getMapEnum())
                            ? AdsPageReportDto.JumpCodeEnum.NO_LICENSE_IN_VPD
                            : AdsPageReportDto.JumpCodeEnum.NO_LICENSE_IN_AVP);
                    reportData.put("result", "success");
                    jumpCodeMap.put("jumpCode", adsPageReportDto.getJumpCode());
                    UAvpModule.serviceManagement().kpiReportWithMap("30601", reportData, jumpCodeMap);
                } else {
                    LogUtil2.warn("SourceSdkBaseUAvpActivity", "kpiReportHob mapState is null");
                }
                break;
            default:
                LogUtil2.info("SourceSdkBaseUAvpActivity", "kpiReportHob default." + mainPageMapMode);
                break;
        }
    }

    public static void destroyRtsaV22() {
        leaveAndDestroyRtsa();
    }

    public static void forwardInitViewBinding(SourceSdkBaseUAvpActivity sourceSdkBaseUAvpActivity) {
        sourceSdkBaseUAvpActivity.gotoArUserLocPage();
    }

    private void confirmInTaskBackExit() {
        LogUtil2.info("SourceSdkBaseUAvpActivity", "InTaskBackConfirmDialog user confirm exit!");
        mInTaskBackConfirmDialog.dismiss();
        finish();
    }

    /**
     * Leaves the room before destroying the engine, so the engine is still alive while the room is
     * left.
     */
    private static void leaveAndDestroyRtsa() {
        RTSACommonChannel.getInstance().leaveRoom();
        RTSACommonChannel.getInstance().destroyEngine();
    }

    private void updateBottomPadding() {
        MapViewModel mapViewModel = ViewModelFactory.getViewModel(MapViewModel.class);
        if (mapViewModel == null) {
            return;
        }
        // A draggable, visible bottom sheet handles its own padding, so no value is set here.
        if (mBinding.bottomSheetContainer.getVisibility() == View.VISIBLE && mBehavior != null && mBehavior.isDraggable()) {
            // bottom sheet 非禁止拖拽且非隐藏
            return;
        }
        if (mBinding.virtualAnchor.getVisibility() == View.VISIBLE) {
            // 虚拟锚点
            int[] location = new int[2];
            mBinding.virtualAnchor.getLocationOnScreen(location);
            // Padding is the screen height left below the anchor's bottom edge. For example, with
            // height 2400, anchor top 1800 and anchor height 200, the padding is 400.
            int bottomPadding = ScreenUtil2.getShowHeight() - location[1] - mBinding.virtualAnchor.getHeight();
            mapViewModel.setBottomPadding(bottomPadding);
        } else {
            // The sheet's measured height plus a 10 dp margin. This depends on a measure pass
            // having already run.
            int bottomPadding = mBinding.bottomSheetContainer.getMeasuredHeight() + DisplayUtils.dp2px(10f);
            mapViewModel.setBottomPadding(bottomPadding);
        }
    }

    private void updateTopPadding() {
        MapViewModel mapViewModel = ViewModelFactory.getViewModel(MapViewModel.class);
        if (mapViewModel == null) {
            return;
        }
        if (mBinding.topPanel.getVisibility() != View.VISIBLE) {
            return;
        }
        int[] location = new int[2];
        mBinding.topPanel.getLocationOnScreen(location);
        // Padding covers the panel's top offset plus its height. For example, top 100 and height
        // 300 give 400.
        int topPadding = mBinding.topPanel.getMeasuredHeight() + location[1];
        mapViewModel.setTopPadding(topPadding);
    }

    private void updateTopBarPadding() {
        MapViewModel mapViewModel = ViewModelFactory.getViewModel(MapViewModel.class);
        if (mapViewModel == null) {
            return;
        }
        if (mBinding.singleTopBar.getVisibility() != View.VISIBLE) {
            return;
        }
        // The top bar's y position alone is used as padding. This overwrites any value set by
        // updateTopPadding.
        int[] topCoor = new int[2];
        mBinding.singleTopBar.getLocationOnScreen(topCoor);
        mapViewModel.setTopPadding(topCoor[1]);
    }

    private void confirmCancelFavoriteDialog(CustomDialog dialog) {
        dialog.dismiss();
        mViewModel.confirmCancelFavorite(new ArCallbackAdapter(this, 6));
    }

    private void hideNaviArBtnTips(View view) {
        mBinding.onNaviArBtnTips.setVisibility(View.GONE);
    }

    private void resetPrivacyQueryLoading() {
        mViewModel.setIsLoadingForPrivacyQuery(false);
    }

    private void showGuideAndResetPrivacyLoading() {
        showUserGuidePageOrLightUserDialog();
        mViewModel.setIsLoadingForPrivacyQuery(false);
    }

    private static void runSupportLoc(SourceSdkBaseUAvpActivity sourceSdkBaseUAvpActivity) {
        sourceSdkBaseUAvpActivity.supportLoc();
    }

    private void checkVpdDoubleCheckDialog(boolean isCalling) {
        Integer commandState = mViewModel.getCommandState().getValue();
        // The VPD double-check flag is cleared only when it is not a free-slot V2 trigger, the
        // dialog is showing, no call is active, and the command state is not 1. A null command
        // state counts as not 1.
        if (!mViewModel.isFreeSlotV2Trigger()
                && isVPDDoubleCheckDialogShowing() && !isCalling
                && (commandState == null || commandState != 1)) {
            LogUtil2.info("SourceSdkBaseUAvpActivity", StringFormatter.concat("ExitVPDDoubleCheck by commandState, commandState=", commandState));
            mViewModel.setIsVPDDoubleCheckDialogShowing(false);
        }
    }

    private void gotoArUserLocPage() {
        MainFragmentPageManager.getInstance().gotoArUserLocPage(this);
    }

    private void gotoParkFinish(boolean showHashFinish, int exitStaticsSatisfyValue) {
        gotoParkFinishFragment(showHashFinish, exitStaticsSatisfyValue);
    }

    private void onArNaviStatusChanged(Boolean isOnArNavi) {
        if (isOnArNavi == null) {
            return;
        }
        // Turning AR navigation off resets the stable-frame helper only if it has applied a road
        // angle. The path state is then SUCCESS if a human route exists, otherwise FAIL.
        if (Boolean.TRUE.equals(isOnArNavi)) {
            UAvpModule.setIsOnSvsNavi(true, false);
            LogUtil2.info("SourceSdkBaseUAvpActivity", "ArNavi isOnSvsNaviStatus changed to true, goto arnavi");
            mViewModel.getViewAction().setSvsPathCalcState(SvsPathCalcState.AR_NAVI);
            // The AR location marker is hidden while AR navigation runs. This path does not show
            // it again.
            UAvpModule.setARLocationMarkerVisible(false);
        } else {
            if (mViewModel.getSVSNaviStableFrameUtil().getLastAppliedRoadDeg() != null) {
                mViewModel.getSVSNaviStableFrameUtil().reset();
            }
            UAvpModule.setIsOnSvsNavi(false, false);
            if (mViewModel.getUserAction().getHumanRoute().getValue() != null) {
                LogUtil2.info("SourceSdkBaseUAvpActivity", "ArNavi isOnSvsNaviStatus changed to false, exists human route");
                mViewModel.getViewAction().setSvsPathCalcState(SvsPathCalcState.SUCCESS);
            } else {
                LogUtil2.info("SourceSdkBaseUAvpActivity", "ArNavi isOnSvsNaviStatus changed to false, not exists human");
                mViewModel.getViewAction().setSvsPathCalcState(SvsPathCalcState.FAIL);
            }
        }
    }

    private void onForceHideBanner(Boolean isForceHide) {
        // This only forces the banner hidden. A false or null value leaves the banner as it is.
        if (Boolean.TRUE.equals(isForceHide)) {
            mBinding.topPanel.setIsForceHideBanner(true);
        }
    }

    private void onShowLightParkDialog(Boolean isShow) {
        showLightParkDialog();
    }

    private void onArUserLocResult(ArUserLocResultDto dto) {
        observeArResultUpdate(dto);
    }

    private void handleArLocFailure() {
        onArLocFailure();
    }

    private void onCollapseBottomSheet(Boolean isCollapse) {
        // Collapses the sheet only when the home bottom sheet fragment is on top.
        // mLastBehaviorStatus is set first so the collapsed state is remembered.
        if (Boolean.TRUE.equals(isCollapse) && mBehavior != null
                && FragmentUtil.isFragmentTopShow(this, HomePageBottomSheetFragment.class)) {
            LogUtil2.info("SourceSdkBaseUAvpActivity", "behavior set collapsed");
            mLastBehaviorStatus = BottomSheetBehavior.STATE_COLLAPSED;
            mBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    private void runOnRealStateUpdate(UAvpRealState mLastRealState) {
        onRealStateUpdate(mLastRealState);
        setSlotV2Tips(mViewModel.getMsgController().getGear().getValue(),
                mViewModel.getTorId().getValue(), mLastRealState, mViewModel.getCurSelectUiInfo().getValue(),
                mViewModel.getWarnInfos().getValue());
        setExitErrorTips(mViewModel.getTorId().getValue(), mLastRealState, mViewModel.getWarnInfos().getValue());
        // Cached park-spot times are cleared only while the task is neither finished nor exited
        // and the finish page is explicitly not shown. A null value for isShowFinish keeps the
        // cache.
        if (!mLastRealState.isFinishOrExit() && Boolean.FALSE.equals(mViewModel.getIsShowFinish().getValue())) {
            LogUtil2.info("SourceSdkBaseUAvpActivity", "removeLastParkSpotTime");
            ParkSpotTimeCache.removeLastParkSpotTime();
            ParkSpotTimeCache.removeTimeWithoutReceivePicMsg();
        }
    }

    private void onCancelFavoriteRequest(Boolean finish) {
        gotoCancelFavoriteDialog(finish);
    }

    private void onSelectedElementChanged(SelectElement selectElement) {
        // 处理视频播放命令
        handleVideoCommand(selectElement);
        // 更新算路相关参数
        setInfo4CalcRoute(selectElement, mViewModel.getMainMapState().getValue());
        if (selectElement == null) {
            LogUtil2.warn("SourceSdkBaseUAvpActivity", "selected element is null");
            return;
        }
        if (Boolean.TRUE.equals(mViewModel.getIsShowChargeDetail().getValue())) {
            LogUtil2.info("SourceSdkBaseUAvpActivity", "selectedElement hideChargingFragment");
            MainFragmentPageManager.getInstance().hideChargingFragment();
        }
        LastInSpotData lastInSpotData = selectElement.getLastInSpotData();
        if (lastInSpotData != null) {
            boolean isFromSelectSpot = lastInSpotData.isFromSelectSpot();
            // mBinding may be null here, and a null map view is passed in that case.
            mViewModel.updateMapFavoriteInfo(mBinding != null ? mBinding.mapView : null, isFromSelectSpot);
        }
    }

    private void onUAvpPointChanged(UAvpPoint point) {
        reCalcAndDrawHumanPath(point);
        updateVehicleStateInVPD(point);
        updateCarBubble(point);
    }

    private void runOnCurrentStateChanged(Integer integer) {
        mViewModel.resetCurrentState(integer);
    }

    private void onMainPageMapModeChanged(MainPageMapMode mainPageMapMode) {
        initMapMainPageMode(mainPageMapMode);
    }

    private void onMapStateChanged(MapState mapState) {
        initMapState(mapState);
    }

    private void onNoVpdHomeSearchResult(Boolean finish) {
        if (Boolean.TRUE.equals(finish)) {
            jumpSvsPlanPage();
            mViewModel.onCalcSvsPathUseGpsLoc();
            // The location text is set again after path calculation starts, so the hint stays even
            // if jumpSvsPlanPage kept earlier text.
            mViewModel.getViewAction().setMyLocation(CacheHolder.getString(R.string.hint_component_svs_search_and_collection));
        }
    }

    private void onMapScaleChanged(MapScaleViewData mapScaleViewData) {
        if (mapScaleViewData == null || mBinding == null) {
            return;
        }
        // 比例尺
        int rulerVisible = mapScaleViewData.getScaleVisibility() ? View.VISIBLE : View.INVISIBLE;
        // 标尺是否显示
        mBinding.rulerMap.getRoot().setVisibility(rulerVisible);
        // 标尺对应的距离
        mBinding.rulerMap.rulerView.setRulerMeter(mapScaleViewData.getRulerDistance());
        // 标尺尺子的长度
        mBinding.rulerMap.rulerView.setRulerWidth(mapScaleViewData.getRulerWidth());
    }

    private void onVpdComplianceChanged(VehicleDistanceInfo vehicleDistanceInfo) {
        // The distance info argument is not used. Compliance is read again from the fragment's own
        // state.
        boolean isSatisfied = isVpdComplianceVehicleDistanceSatisfied();
        mViewModel.setIsVpdDistanceComplianceSatisfied(isSatisfied);
    }
}
