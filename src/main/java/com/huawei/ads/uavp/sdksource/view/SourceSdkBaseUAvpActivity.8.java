package com.huawei.ads.uavp.sdksource.view;

import android.app.Activity;
import android.util.Pair;
import android.view.View;
import android.view.WindowManager;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import com.huawei.ads.embed.AppContextHolder;
import com.huawei.ads.embed.BackPressListener;
import com.huawei.ads.embed.BindAdapterUtil;
import com.huawei.ads.embed.CarFloorManager;
import com.huawei.ads.embed.ContextResources;
import com.huawei.ads.embed.ElementRoute;
import com.huawei.ads.embed.GlobalUAvpRealStateConfig;
import com.huawei.ads.embed.KpiReporter2;
import com.huawei.ads.embed.LocalMapDao;
import com.huawei.ads.embed.LogSingleObserver;
import com.huawei.ads.embed.LogUtil2;
import com.huawei.ads.embed.ParkingElementHelper;
import com.huawei.ads.embed.PointUtils;
import com.huawei.ads.embed.SelectElement;
import com.huawei.ads.embed.StreamPublishHandler;
import com.huawei.ads.embed.ThreadUtils;
import com.huawei.ads.embed.ToastUtil;
import com.huawei.ads.embed.TorMessageController;
import com.huawei.ads.embed.TransactionMsg;
import com.huawei.ads.embed.UAvpModule;
import com.huawei.ads.embed.ValidationUtils;
import com.huawei.ads.embed.VpdUtils;
import com.huawei.ads.embed.WarnTipUtils;
import com.huawei.ads.uavp.controlcommon.bean.bo.TaskStatisticsDto;
import com.huawei.ads.uavp.controlcommon.bean.enums.BottomPanelState;
import com.huawei.ads.uavp.controlcommon.bean.enums.Command;
import com.huawei.ads.uavp.controlcommon.bean.enums.NonVpdRealState;
import com.huawei.ads.uavp.sdksource.databinding.ActivityUavpBinding;
import com.huawei.ads.uavp.sdksource.tag.NewPicMsgState;
import com.huawei.ads.uavp.sdksource.utils.FragmentUtil;
import com.huawei.ads.uavp.sdksource.view.privacy.AdsBaseStatementFragment;
import com.huawei.ads.uavp.sdksource.view.vpdfragment.SdMapFragment;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.PermissionResDto;
import com.huawei.ads.uavp.servicecommon.core.net.StandardResponse;
import com.huawei.ads.uavp.uavpbase.enums.MainPageMapMode;
import com.huawei.ads.uavp.uavpbase.enums.UAvpRealState;
import com.huawei.ads.uavp.uavpbase.utils.SharedPreferencesUtil;
import com.huawei.ads.uavp.uavpbase.utils.location.SDLocationManager;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;
import com.huawei.releaseadssdk.R;
import app.core.ListUtils;
import app.core.ViewActionObserver;
import app.core.ClickChangedListener;
import app.core.DelayedRunnable;
import app.core.StringFormatter;
import java.util.List;
import java.util.Objects;

public class SourceSdkBaseUAvpActivity extends SdMapFragment<ActivityUavpBinding> implements StreamPublishHandler {

    private volatile boolean mIsReceiveExitStatics = false;

    private UAvpRealState mLastRealState;

    /**
     * 灯带呼吸灯状态代码
     */
    public enum BreathLightStatus { DISAPPEAR, ORANGE, RED }

    /**
     * 响应图片更新
     */
    private void observerNewPicState() {
        mViewModel.getNewPicMsgState().observe(this.getViewLifecycleOwner(), new Observer<NewPicMsgState>() {
            @Override
            public void onChanged(NewPicMsgState newPicMsgState) {
                LogUtil2.info("SourceSdkBaseUAvpActivity[NTSD]",
                        "observerNewPicState newPicMsgState=", newPicMsgState);
                // When the countdown ends without a picture, the pictures are cleared and a
                // failure message is published to both the download and transaction holders.
                if (NewPicMsgState.NOT_RECEIVED_BY_COUNT_DOWN == newPicMsgState) {
                    mViewModel.getUserAction().updateAvpPics(null);
                    TransactionMsg failureTransactionMsg =
                            TransactionMsg.failureMsg("[NTSD]observerNewPicState==>" + newPicMsgState);
                    mViewModel.setDownPicMsg(failureTransactionMsg);
                    mViewModel.updatePicByWsTsMsg(failureTransactionMsg);
                }
                // On retry the pictures are cleared, a loading message is shown, the picture id is
                // reset to "-1" and the stored park spot and wait times are removed before the
                // picture is requested again.
                if (NewPicMsgState.NOT_RECEIVED_BY_RETRY == newPicMsgState) {
                    LogUtil2.info("SourceSdkBaseUAvpActivity[NTSD]", "retryDownLoadPic : GET_PARK_PICTURE");
                    mViewModel.getUserAction().updateAvpPics(null);
                    TransactionMsg transactionMsg =
                            TransactionMsg.loadingMsg("[NTSD]retryDownLoadPic observerNewPicState==>" + newPicMsgState);
                    mViewModel.setDownPicMsg(transactionMsg);
                    mViewModel.updatePicByWsTsMsg(transactionMsg);
                    mViewModel.setPicId("-1");
                    LocalMapDao.removeLastParkSpotTime();
                    LocalMapDao.removeTimeWithoutReceivePicMsg();
                    // The timers are removed before the command is sent so the new request starts
                    // its wait from a fresh state.
                    UAvpModule.sendCommand(Command.GET_FINISH_PARK_PICTURE);
                }
            }
        });
    }

    /**
     * 行车到地
     */
    private void observerUavpGoHereInfo() {
        WarnTipUtils.init(getActivity(), this);
        mViewModel.getUavpGoHereInfo().observe(getViewLifecycleOwner(), new ViewActionObserver(this, 1));
    }

    private void onArLocFailure() {
        // Floor 0 is the ground layer; only there is a fallback route from the GPS position tried
        // before the failure toast.
        if (CarFloorManager.getInstance().getCurrentCarFloor() == 0) {
            LogUtil2.info("SourceSdkBaseUAvpActivity", "onArLocFailure => car at ground layer");
            // When the ground floor fallback handles the failure, the toast is skipped.
            if (onArLocFailureCarAtGroundFloor()) {
                return;
            }
        }
        ToastUtil.showUiToast(ContextResources.getString(R.string.ar_loc_failure_tips), 2000);
    }

    private boolean onArLocFailureCarAtGroundFloor() {
        UAvpPoint arUserPoint = BaseUAvpViewModel.getGpsUTMLocation();
        // Without a GPS position the fallback cannot run, so false lets the caller show the
        // failure toast.
        if (arUserPoint == null) {
            LogUtil2.error("SourceSdkBaseUAvpActivity", "onArLocFailureCarAtGroundFloor arUserPoint is null");
            return false;
        }
        // The AR floor is marked as matching the car floor, so onGetArLocToSvsPathDefault takes
        // the same floor branch.
        mViewModel.setArFloorResult(true);
        arUserPoint.setARLocMode(2);
        MainPageMapMode currentMode = mViewModel.getMainPageMapMode().getValue();
        if (CarFloorManager.getInstance().isInDefaultPageMode()) {
            // On a floor that supports VPD the fallback is declined and the caller shows the
            // toast.
            if (ParkingElementHelper.isCarInVpdSupportFloor(currentMode)) {
                return false;
            }
            if (ParkingElementHelper.isCarInVpdNotSupportFloor(currentMode)) {
                onGetArLocToSvsPathInVpdMap(arUserPoint, 0);
                return true;
            }
        }
        onGetArLocToSvsPathDefault(0, arUserPoint);
        return true;
    }

    private void onCreateDoubleCheckDialog(@NonNull LifecycleOwner lifecycleOwner, @NonNull View rootView) {
        // At security level 0 the authorization view and permission query are skipped, but the
        // dialog info observer is still registered.
        if (UAvpModule.getSecurityLevel() != 0) {
            View clAuthorization = rootView.findViewById(R.id.cl_authorization);
            // Authorization starts unselected and confirm disabled until the user acts on the
            // authorization view.
            clAuthorization.setSelected(false);
            View vpdConfirmView = rootView.findViewById(R.id.tv_confirm);
            vpdConfirmView.setEnabled(false);
            UAvpModule
                    .queryRemoteControlPermission(
                            new LogSingleObserver<StandardResponse<PermissionResDto>>("queryRemoteControlPermission") {
                                @Override
                                public void onSuccessImpl(StandardResponse<PermissionResDto> t) {
                                    PermissionResDto data = t.getData();
                                    if (t.isSuccess() && data != null) {
                                        Integer remoteControlPermission = data.getRemoteControlPermission();
                                        LogUtil2.info("SourceSdkBaseUAvpActivity",
                                                "remoteControlPermission = ", remoteControlPermission);
                                        // The permission is forwarded only when the response
                                        // succeeds and carries a non-null value; errors are
                                        // ignored.
                                        if (remoteControlPermission != null) {
                                            getVPDDoubleCheckViewModel().setRemoteControlPermission(remoteControlPermission);
                                        }
                                    }
                                }

                                @Override
                                public void onErrorImpl(Throwable t) {
                                }
                            });
            View ivAuthorization = rootView.findViewById(R.id.iv_authorization);
            ivAuthorization.setOnClickListener(new ClickChangedListener(rootView, 2));
        }
        onObserveDoubleCheckDialogInfo(lifecycleOwner, rootView);
    }

    /**
     * 处理ARUserLoc逻辑
     *
     * @param deviceFloor 设备所在楼层
     * @param arUserPoint AR定位得到的用户位置
     */
    private void onGetArLocToSvsPathDefault(int deviceFloor, UAvpPoint arUserPoint) {
        // A null floor result counts as different floors.
        boolean isArFloorSameCarFloor = Boolean.TRUE.equals(mViewModel.getArFloorResult());
        LogUtil2.info("SourceSdkBaseUAvpActivity",
                "ARUserLoc onGetArLocToSvsPathDefault ==> isArFloorSameCarFloor: ", isArFloorSameCarFloor);
        if (isArFloorSameCarFloor) {
            // The waiting flag is set before the same floor location is handled and the AR
            // location upserted.
            mViewModel.getViewAction().setWaitingArLocProcess(true);
            handleSameCarFloorUserLocation(arUserPoint);
            UAvpModule.upsertARLocation(arUserPoint, deviceFloor, true);
        } else {
            handleCrossFloorUserLocation(deviceFloor);
        }
    }

    private void onGetArLocToSvsPathInVpdMap(UAvpPoint arUserPoint, int deviceFloor) {
        LogUtil2.info("SourceSdkBaseUAvpActivity", "ARUserLoc onGetArLocToSvsPathInVpdMap entered!");
        onGetArLocToSvsPathDefault(deviceFloor, arUserPoint);
    }

    /**
     * 获取到用户估算点,当前位置与车辆所在楼层相同时进行召车计算
     *
     * @param arUserPoint AR定位得到的用户位置
     * @param deviceFloor 设备所在楼层
     */
    private void onGetArLocToVPDCalculate(UAvpPoint arUserPoint, int deviceFloor) {
        LogUtil2.info("SourceSdkBaseUAvpActivity", "ARUserLoc onGetArLocToVPDCalculate entered!");
        // Summon is calculated only when the device floor equals the car floor; otherwise a toast
        // asks for a target on the same floor.
        if (CarFloorManager.getInstance().getCurrentCarFloor() == deviceFloor) {
            mViewModel.calcSummonVpdToGivenLocation(arUserPoint, true);
        } else {
            ToastUtil.showUiToast(ContextResources.getString(R.string.vpd_must_choose_same_floor_target), 2000);
        }
    }

    /**
     * 手机时间不准状态更新
     *
     * @param isWrongTime 手机时间是否不准
     */
    private void onIsWrongTimeUpdate(Boolean isWrongTime) {
        mBinding.bpl.setIsWrongTime(isWrongTime);
        // The double check dialog is closed on a wrong time only when it is showing and was not
        // triggered by the free slot V2 flow.
        if (Boolean.TRUE.equals(isWrongTime) && isVPDDoubleCheckDialogShowing() && !mViewModel.isFreeSlotV2Trigger()) {
            LogUtil2.warn("SourceSdkBaseUAvpActivity", "ExitVPDDoubleCheck by isWrongTime");
            mViewModel.setIsVPDDoubleCheckDialogShowing(false);
        }
        // The toast is shown only after a task has begun.
        if (GlobalUAvpRealStateConfig.isRealStateBeginTask() && Boolean.TRUE.equals(isWrongTime)) {
            LogUtil2.warn("SourceSdkBaseUAvpActivity", "in task show toast isWrongTime.");
            ToastUtil.showUiToast(ContextResources.getString(R.string.phone_time_not_accurate_warn), 1);
        }
    }

    private void onObserveDoubleCheckDialogInfo(@NonNull LifecycleOwner lifecycleOwner, @NonNull View rootView) {
        mViewModel.getCommandState().observe(lifecycleOwner, new ViewActionObserver(this, 0));
    }

    private void onRealStateUpdate(UAvpRealState realState) {
        mBinding.bpl.setRealState(realState);
        mBinding.topPanel.setIsInVPDTask(realState.isInTask());
        // Comparing against the last recorded state lets the blocks below run once per transition,
        // while the panel updates above still run on every update.
        boolean isRealStateChanged = !realState.equals(mLastRealState);
        UAvpModule.kpiReportVpdState(realState,
                (mLastRealState == UAvpRealState.OFF || mLastRealState == UAvpRealState.STANDBY)
                        && realState.isBeginTask());
        if (isRealStateChanged) {
            KpiReporter2.kpiReport30319or30320(realState,
                    mViewModel.getWarnInfos().getValue(), mViewModel.getTorId().getValue());
            switchFloorByRealStateChanged(mLastRealState, realState);
            if (realState.isInTask() && isBplTriggerBySelectSlot()) {
                UAvpModule.sendCommand(Command.STOP_PARK_REQ_CONFIG_TASK);
            }
            if (realState.isFinishOrExit() && SDLocationManager.getInstance().isPDRLocationStrategy()
                    && getActivity() != null) {
                LogUtil2.info("SourceSdkBaseUAvpActivity", "handlePDRDestroy realState=", realState);
                SDLocationManager.getInstance()
                        .startUp(AppContextHolder.getApp(), SDLocationManager.LocationMode.SD_MAP_SOURCE, null);
            }
            // The last state is stored only after the transition work, so
            // switchFloorByRealStateChanged still receives the previous state.
            mLastRealState = realState;
        }
        // Finished states are checked before exit or stop and in-task, and each branch returns, so
        // a state handled here is not handled again below.
        if (realState.isTaskFinished()) { // 已完泊
            LogUtil2.info("SourceSdkBaseUAvpActivity", "onRealStateUpdateFinishTask");
            onRealStateUpdateFinishTask(realState);
            return;
        }
        if (realState.isExitOrStop()) { // 任务退出了
            LogUtil2.info("SourceSdkBaseUAvpActivity", "onRealStateUpdateExitOrStop");
            onRealStateUpdateExitOrStop(realState);
            return;
        }
        if (realState.isInTask()) { // 正在任务中
            onRealStateUpdateInTask();
        } else if (realState == UAvpRealState.LEAVE_CAR_VPD_PRE) { // 可开始自泊状态
            onRealStateUpdateLeaveCarVpdPre();
        } else if (realState.isAtMost(UAvpRealState.STANDBY)) { // 未开始自动泊车
            onRealStateUpdateOffOrStandBy(realState);
        }
    }

    // UAvpRealState.EXIT or UAvpRealState.STOP
    private void onRealStateUpdateExitOrStop(UAvpRealState realState) {
        hideInTaskBackConfirmDialog();
        Activity activity = getActivity();
        if (activity != null) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        jumpFinishFragmentByWait(realState);
        // Start time is null when no in-task or LEAVE_CAR_VPD_PRE state set it, or when a previous
        // finish or exit already cleared it; then no local statistics are built.
        if (mViewModel.getTaskStartTime() == null) {
            return;
        }
        // Elapsed task time in milliseconds since the start time stored when the task began, for
        // example 1000000 now minus 940000 at start gives 60000, one minute.
        long useTime = System.currentTimeMillis() - mViewModel.getTaskStartTime();
        LogUtil2.info("SourceSdkBaseUAvpActivity", "onRealStateUpdateExitOrStop getLocalStatics useTime => ", useTime);
        ElementRoute elementRoute = mViewModel.getUserAction().getRoute().getValue();
        int mileage = 0;
        if (elementRoute != null) {
            // Mileage counts only the driven points on the floor currently shown, so a route that
            // crossed floors reports the distance on that floor alone.
            mileage = PointUtils.toIntExact(PointUtils.computeDistanceLatLng(
                    elementRoute.getDrivenPointListInFloor(CarFloorManager.getInstance().getCurrentShowFloor())));
            if (mileage == 0) {
                LogUtil2.warn("SourceSdkBaseUAvpActivity", "onRealStateUpdateExitOrStop getLocalStatics drivenDistance is 0.");
            }
        } else {
            LogUtil2.warn("SourceSdkBaseUAvpActivity", "onRealStateUpdateExitOrStop getLocalStatics elementRoute is null");
        }
        Pair<TaskStatisticsDto, Integer> remoteStatisticsPair = mViewModel.getRemoteStatistics().getValue();
        int layer = 0;
        if (remoteStatisticsPair != null && remoteStatisticsPair.second == 2) {
            // Statistics from the remote pair are reused only when its id type is 2; the cross
            // layer is copied from them, otherwise the layer stays 0.
            layer = remoteStatisticsPair.first.getCrossLayer();
            LogUtil2.info("SourceSdkBaseUAvpActivity", "setLocalStatics layer = ", layer);
        }
        // The local statistics record is built from mileage, elapsed time, the current task id and
        // the layer, with the remaining fields fixed at 0 or 2.
        TaskStatisticsDto localStatistics = new TaskStatisticsDto(mileage, useTime, 0L, mViewModel.getCurTaskId().getValue(), 2, 0, layer, 0);
        mViewModel.setLocalStatistics(localStatistics);
        // Clearing the start time keeps a repeated exit or stop update from building the
        // statistics a second time.
        mViewModel.setTaskStartTime(null);
    }

    // realState.isTaskFinished() 路线完泊了
    private void onRealStateUpdateFinishTask(UAvpRealState realState) {
        // The light is turned off before either finish path runs.
        setBreathLightStatus(BreathLightStatus.DISAPPEAR);
        hideInTaskBackConfirmDialog();
        // A finished park that is a charge task or charge parking goes to the charge detail page
        // instead of the park finish page.
        if (realState.isParkFinished() && (UAvpModule.isChargeRpaParking() || UAvpModule.isChargeTask())) {
            LogUtil2.info("SourceSdkBaseUAvpActivity", "onRealStateUpdate gotoChargeParkDetailFragment");
            UAvpModule.setIsChargeTask(true);
            ThreadUtils.runOnMain(new DelayedRunnable(this, 0));
        } else {
            LogUtil2.info("SourceSdkBaseUAvpActivity", "onRealStateUpdate join ParkFinishFragment");
            resetExitStaticsTimer("onRealStateUpdateFinishTask");
            updateFinishSummonTask(realState, "onRealStateUpdate isTaskFinished");
            jumpFinishFragment(false, 0);
        }
        // Clearing the start time here keeps a later exit or stop update from building local
        // statistics for this task.
        mViewModel.setTaskStartTime(null);
    }

    private void onRealStateUpdateInTask() {
        // A null compliance value counts as not satisfied, so the light turns orange unless
        // non-roam EPD is active.
        boolean isVpdNotSatisfied = !Boolean.TRUE.equals(mViewModel.getIsVpdDistanceComplianceSatisfied().getValue());
        setBreathLightStatus(isVpdNotSatisfied && !GlobalUAvpRealStateConfig.isNonRoamEPDActive()
                ? BreathLightStatus.ORANGE : BreathLightStatus.DISAPPEAR);
        // The start time is set only once per task, so repeated in-task updates do not reset it.
        if (mViewModel.getTaskStartTime() == null) {
            LogUtil2.info("SourceSdkBaseUAvpActivity", "realState.isInTask() setTaskStartTime");
            mViewModel.setTaskStartTime(System.currentTimeMillis());
        }
    }

    // UAvpRealState.LEAVE_CAR_VPD_PRE
    private void onRealStateUpdateLeaveCarVpdPre() {
        setBreathLightStatus(BreathLightStatus.DISAPPEAR);
        if (mViewModel.getTaskStartTime() == null) {
            LogUtil2.info("SourceSdkBaseUAvpActivity", "LEAVE_CAR_VPD_PRE setTaskStartTime");
            mViewModel.setTaskStartTime(System.currentTimeMillis());
        }
    }

    private void onRealStateUpdateOffOrStandBy(UAvpRealState realState) {
        setBreathLightStatus(BreathLightStatus.DISAPPEAR);
        // Back to the select panel only when the state is OFF, the double check dialog is showing
        // and the free slot V2 flow triggered it.
        if (realState == UAvpRealState.OFF
                && Boolean.TRUE.equals(mViewModel.getIsVPDDoubleCheckDialogShowing().getValue())
                && mViewModel.isFreeSlotV2Trigger()) {
            LogUtil2.info("SourceSdkBaseUAvpActivity[PS2]", "backToSelectPanelByParkIn by realState OFF");
            backToSelectPanelByParkIn();
        }
    }

    /**
     * 处理远端统计信息更新
     *
     * @param pair 统计信息及其id类型
     */
    private void onRemoteStatisticsUpdate(Pair<TaskStatisticsDto, Integer> pair) {
        if (pair == null) {
            return;
        }
        int dataType = pair.first.getStaticType();
        int idType = pair.second;
        // The flag is reset on every update, so it reflects only the most recent statistics type,
        // 1 meaning exit statistics.
        mIsReceiveExitStatics = dataType == 1;
        // Jumps to the finish page only when the non-VPD state is not active, the global state is
        // in task or exited or stopped, and the id type is 2.
        if (!NonVpdRealState.ACTIVE.equals(mViewModel.getNonVpdRealState().getValue())
                && (GlobalUAvpRealStateConfig.isRealStateInTask() || GlobalUAvpRealStateConfig.isRealStateExitOrStop())
                && pair.second == 2) {
            LogUtil2.info("SourceSdkBaseUAvpActivity[NTSD_V2]", "onRemoteStatisticsUpdate join ParkFinishFragment, dataType=",
                    dataType, ", idType=", idType);
            resetExitStaticsTimer("onRemoteStatisticsUpdate");
            updateFinishSummonTask(GlobalUAvpRealStateConfig.getUAvpRealState(), "onRemoteStatisticsUpdate");
            jumpFinishFragment(true, dataType);
        }
    }

    private void onRouteUpdate(ElementRoute value) {
        if (value == null) {
            return;
        }
        // 开启了VPD合规 并且 非 PDR 定位策略
        if (VpdUtils.isShouldOpenVpdCompliance()
                && !SDLocationManager.getInstance().isPDRLocationStrategy()) {
            supportLoc();
        }
        Integer command = mViewModel.getUAvpCommand().getValue();
        // Command 3 updates roam status from the route; any other command, including null, redraws
        // the car and target marker.
        if (Objects.equals(command, 3)) { // AVP_ROAM
            mViewModel.updateAvpRoamStatus(value);
        } else {
            mBinding.mapView.drawMovingCarOnMap(null, false);
            BindAdapterUtil.upsertTargetMarker(mBinding.mapView, mBinding.mapView.getUAvpMap().getLastTargetData());
        }
    }

    /**
     * 召车气泡显示
     *
     * @param bool 是否显示
     */
    private void onShowCarSummonBubbleUpdate(Boolean bool) {
        // While a finish page is on top the bubble is always hidden, whatever value was passed.
        if (isAdded() && (FragmentUtil.isFragmentTopShow(this, NearByParkFinishFragment.class)
                || FragmentUtil.isFragmentTopShow(this, ParkFinishFragment.class))) {
            bool = false;
        }
        if (Boolean.TRUE.equals(bool)) {
            tryShowCarSummonBubble();
        } else {
            removeBubble();
            mViewModel.updateTargetMarker();
        }
    }

    private void onUAvpCommandUpdate(Integer command) {
        mBinding.bpl.setUAvpCommand(command);
        // Command is unboxed here, so a null command throws after the bottom panel has received
        // it.
        if (command == 3) {
            LogUtil2.info("SourceSdkBaseUAvpActivity", "command == AvpCommandCode.AVP_ROAM");
            mViewModel.updateAvpRoamStatus(mViewModel.getUserAction().getRoute().getValue());
        }
    }

    private void operateParkConfigTask(Command cmd) {
        // A null flag does not return here; only an explicit false stops the command.
        if (mViewModel == null || Boolean.FALSE.equals(mViewModel.getIsBplTriggerBySelectSlot().getValue())) {
            return;
        }
        LogUtil2.info("SourceSdkBaseUAvpActivity[PS2]", "operateParkConfigTask check one, cmd", cmd);
        SelectElement value = mViewModel.getViewAction().getSelectedElement().getValue();
        // The command is sent only while the selected element panel is showing.
        if (value == null || BottomPanelState.SELECTED_ELEMENT_PANEL != value.getPanelState()) { // 未显示所选元素面板
            return;
        }
        LogUtil2.info("SourceSdkBaseUAvpActivity[PS2]", "operateParkConfigTask check two, cmd=", cmd);
        UAvpModule.sendCommand(cmd);
    }

    private boolean overrideOnBackPressedDirectFinish() {
        SharedPreferencesUtil.remove("search_keyword");
        // When isQKAPP is set the activity is not finished; both paths return false.
        if (VpdUtils.isQKAPP) {
            return false;
        }
        LogUtil2.info("SourceSdkBaseUAvpActivity", "UAction --- VpdExit");
        finish();
        return false;
    }

    private boolean overrideOnBackPressedInFragment() {
        List<Fragment> fragmentList = FragmentUtil.getFragments(getChildFragmentManager());
        LogUtil2.info("SourceSdkBaseUAvpActivity", StringFormatter.appendSize(fragmentList,
                new StringBuilder("overrideSuperOnBackPressed fragmentList.size :")));
        if (!ValidationUtils.isEmpty(fragmentList)) {
            // Only the top child fragment decides: a statement fragment closes the page, a back
            // listener handles back itself, anything else falls through with false.
            Fragment lastFragment = ListUtils.getFromEnd(fragmentList, 1);
            LogUtil2.info("SourceSdkBaseUAvpActivity", "overrideSuperOnBackPressed fragment :" + lastFragment);
            if (lastFragment instanceof AdsBaseStatementFragment) {
                finish();
                return true;
            } else if (lastFragment instanceof BackPressListener) {
                ((BackPressListener) lastFragment).onBackPressed();
                LogUtil2.info("SourceSdkBaseUAvpActivity", "overrideSuperOnBackPressed SupportParkingFragment back");
                return true;
            }
        }
        return false;
    }

    public static void forwardObserveDataSetBpl(SourceSdkBaseUAvpActivity instance,
            TorMessageController torMessage) {
        instance.handleDataSetBpl(torMessage);
    }
}
