/*
 * Fragment for the end-of-task page, showing either local or remote task statistics, the parking
 * pictures, a half-size video preview and a recommended pickup or stopping point that can be saved
 * as a favorite. initDataBinding resolves both view models and reads the launch arguments;
 * initViewBinding then binds the layout, subscribes to the host view model's LiveData and feeds
 * each update into ParkFinishViewModel. The host view model is shared page state, so this fragment
 * sets its show-finish and panel flags on entry and restores them on each exit path. A 15-second
 * timer switches the page to a no-data placeholder if no usable statistics have arrived by then.
 * Four exits exist: back press, a point selected from this page, a leave-car-prepare vehicle state
 * and a cloud-task signal; each resets state and, except back press, returns to the home page.
 */
package com.huawei.ads.uavp.sdksource.view;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Pair;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.huawei.ads.embed.GlobalUAvpRealStateConfig;
import com.huawei.ads.embed.CameraSwitchListener;
import com.huawei.ads.embed.DisplayUtils;
import com.huawei.ads.embed.ExitErrorTipUtil;
import com.huawei.ads.embed.LifecycleOwnerUtils;
import com.huawei.ads.embed.LogUtil2;
import com.huawei.ads.embed.ContextResources;
import com.huawei.ads.embed.PageLifecycleListener;
import com.huawei.ads.embed.ParkingElementHelper;
import com.huawei.ads.embed.SelectElement;
import com.huawei.ads.embed.SuccessListener;
import com.huawei.ads.embed.ThreadUtils;
import com.huawei.ads.embed.ToastUtil;
import com.huawei.ads.embed.TransactionMsg;
import com.huawei.ads.embed.UAvpFavoriteInfo;
import com.huawei.ads.embed.UAvpModule;
import com.huawei.ads.embed.ValidationUtils;
import com.huawei.ads.embed.MapInfo;
import com.huawei.ads.embed.ViewModelFactory;
import com.huawei.ads.uavp.controlcommon.bean.bo.TaskStatisticsDto;
import com.huawei.ads.uavp.controlcommon.bean.enums.Command;
import com.huawei.ads.uavp.controlcommon.utils.MapPbUtil;
import com.huawei.ads.uavp.sdksource.base.BaseBindingFragment;
import com.huawei.ads.uavp.sdksource.base.BaseViewModel;
import com.huawei.ads.uavp.sdksource.databinding.FragmentHalfFinishBinding;
import com.huawei.ads.uavp.sdksource.tag.NewPicMsgState;
import com.huawei.ads.uavp.sdksource.view.video.VideoLayoutDataDomain;
import com.huawei.ads.uavp.sdksource.widget.RoundCornerVideoLayout;
import com.huawei.ads.uavp.servicecommon.core.config.UAvpConfig;
import com.huawei.ads.uavp.uavpbase.enums.Camera;
import com.huawei.ads.uavp.uavpbase.enums.UAvpRealState;
import com.huawei.ads.uavp.uavpbase.utils.SharedPreferencesUtil;
import com.huawei.releaseadssdk.R;

import java.util.List;

public class ParkFinishFragment extends BaseBindingFragment<FragmentHalfFinishBinding>
{
    /**
     * tag
     */
    private static final String TAG = "ParkFinishFragment";
    /**
     * Shared by the no-data timeout started in initViewBinding and by the picture-arrival check
     * scheduled in onStartCountTimer.
     */
    private static final long DELAY_MILLIS = 15000L;
    /**
     * Control-layout height passed to reCalcVideoSizeParam whenever the video size is reset;
     * starts at 0.
     */
    private int mCtrlLayoutHeight = 0;
    private ParkFinishViewModel mViewModel;
    private BaseUAvpViewModel mHostViewModel;
    /**
     * Set when statistics this page may display have arrived; onNoDataTimeout reads it to decide
     * whether to show the placeholder, and onDestroy clears it.
     */
    private boolean mCanShowData = false;
    /**
     * Becomes true once the timeout has shown the placeholder; from then on both statistics
     * observers drop their updates until onDestroy clears it.
     */
    private boolean mIsShowNone = false;
    /**
     * Whether the page was opened for remote statistics; it picks the branches in
     * onRealStateUpdate and checkPicMsgCountTimer.
     */
    private boolean isFromRemoteStat;
    /**
     * Kind of data the page shows: 1 takes the exit or force-stop branches, 0 the
     * normal-completion branch and 2 the local-statistics path in onLocalStatisticsUpdate.
     */
    private int mShowDataType;
    /**
     * Held in a field so removeRunnable can cancel the very instance that initViewBinding posted.
     */
    private Runnable mShowNoneData = this::onNoDataTimeout;
    /**
     * Limits the automatic recommended-point upload to one per page visit; each exit path clears
     * it.
     */
    private boolean mHasUploadRecommendPoint;

    @Override
    public void initDataBinding(List<BaseViewModel> vModels)
    {
        LogUtil2.info(TAG, "ParkFinishFragment initDataBinding");
        // Both view models are cached here, because initViewBinding reads the fields directly
        // instead of going through the getters.
        getViewModel();
        getHostViewModel();
        Bundle bundle = getArguments();
        if (bundle != null) {
            isFromRemoteStat = bundle.getBoolean("isFromRemoteStatics", false);
            // getInt without a default gives 0 when the key is absent, which selects the
            // normal-completion branch; with no bundle both fields keep their defaults.
            mShowDataType = bundle.getInt("showDataType");
            LogUtil2.info("ParkFinishFragment[NTSD_V2]", "Enter ParkFinishFragment: isFromRemoteStatics = ", isFromRemoteStat, ", mShowDataType =", (mShowDataType));
        }
    }

    /**
     * Exit taken after a point is chosen from this page: clears the stored search keyword, the
     * route and its request id, resets both view models, returns to the home page and reports
     * onSelectFinish.
     */
    private void destroyBySelectMap()
    {
        LogUtil2.info(TAG, "PF getIsSelectByFinishPage exit ParkFinishFragment");
        SharedPreferencesUtil.remove("search_keyword");
        UAvpModule.sendCommand(Command.CLEAR_ROUTE);
        UAvpConfig.getInstance().setRouteReqId("", "destroyBySelectMap");
        mHasUploadRecommendPoint = false;
        if (mViewModel != null) {
            mViewModel.resetInit();
        }
        if (mHostViewModel != null) {
            mHostViewModel.updatePicByWsTsMsg(null);
            mHostViewModel.setShowTopPanel(true);
            mHostViewModel.setShowNoTopPanelFragment(false);
            mHostViewModel.setShowTopBarView(false);
            mHostViewModel.onParkFinishFragmentDestroy();
            mHostViewModel.setIsQuickExitFinish(true);
            mHostViewModel.getViewAction().setShowSearchFavoriteView(false);
            // The quick-exit flag stays raised for 3000 ms and is then cleared; the lambda checks
            // the field again because it runs later.
            ThreadUtils.runOnMain(() -> {
                if (mHostViewModel != null) {
                    mHostViewModel.setIsQuickExitFinish(false);
                }
            }, 3000);
            mHostViewModel.setIsShowFinish(Boolean.FALSE, "PF SelectByFinishPage observe");
        }
        //回退到首页
        MainFragmentPageManager.getInstance().showHomePageOnBottom(getParentFragmentManager(), false);
        //驶离查询
        PageLifecycleListener restartVpdCallBack = UAvpModule.listenerManagement().getRestartVpdCallBack();
        // The selection path reports onSelectFinish here, while the back-press path reports
        // onBackFinish from doInDestroy.
        if (restartVpdCallBack != null) {
            restartVpdCallBack.onSelectFinish();
        } else {
            LogUtil2.error(TAG, "onSelectFinish : resetState failed");
        }
        // onDestroy is called by hand so the timeout is cancelled and the display flags are reset;
        // the isAdded check skips it once the fragment has been detached.
        if (isAdded()) {
            onDestroy();//销毁结束页
        }
    }

    /**
     * 结束页结束操作，重置状态，驶离查询
     */
    private void doInDestroy()
    {
        // Restores the host panel flags, then reports onBackFinish only when the
        // select-by-finish-page flag is null or false, so a back press during the selection flow,
        // which reports through onSelectFinish, does not also fire the back callback.
        if (mHostViewModel != null) {
            mHostViewModel.setShowTopPanel(true);
            mHostViewModel.setShowNoTopPanelFragment(false);
            mHostViewModel.setShowTopBarView(false);
            Boolean isSelecterExitNew = mHostViewModel.getIsSelectByFinishPage().getValue();
            if (isSelecterExitNew == null || Boolean.FALSE.equals(isSelecterExitNew)) {
                // 退出结束页，改变状态，调用驶离查询
                PageLifecycleListener restartVpdCallBack = UAvpModule.listenerManagement().getRestartVpdCallBack();
                if (restartVpdCallBack != null) {
                    restartVpdCallBack.onBackFinish();
                } else {
                    LogUtil2.error(TAG, "resetState failed");
                }
            }
        }
    }

    /**
     * 离车准备状态时，结束页消失
     */
    private void exitFinishByEpd()
    {
        // Exit taken when the vehicle state becomes leave-car-prepare. Unlike destroyBySelectMap
        // it clears quick-exit at once, calls the EPD-specific destroy hook, queries the route
        // again and asks the module to request conditions, and it calls onDestroy with no isAdded
        // check.
        SharedPreferencesUtil.remove("search_keyword");
        mHasUploadRecommendPoint = false;
        if (mViewModel != null) {
            mViewModel.resetInit();
        }
        if (mHostViewModel != null) {
            mHostViewModel.updatePicByWsTsMsg(null);
            mHostViewModel.setShowTopPanel(true);
            mHostViewModel.setShowNoTopPanelFragment(false);
            mHostViewModel.setShowTopBarView(false);
            mHostViewModel.onEpdParkFinishFragmentDestroy();
            mHostViewModel.setIsQuickExitFinish(false);
            mHostViewModel.getViewAction().setShowSearchFavoriteView(false);
            mHostViewModel.setIsShowFinish(Boolean.FALSE, "PF isLeaveCarPre observe");
            mHostViewModel.doQueryRoute();
        }
        //回退到首页
        MainFragmentPageManager.getInstance().showHomePageOnBottom(getParentFragmentManager(), false);
        //重新拉取vpp配置
        UAvpModule.onEpdFinishPageRequestUAvpCondition();
        onDestroy();
    }

    @NonNull
    private BaseUAvpViewModel getHostViewModel()
    {
        // Fetched once from the shared factory, so this page sees the same host instance as the
        // rest of the UI.
        if (mHostViewModel == null) {
            mHostViewModel = ViewModelFactory.getViewModel(BaseUAvpViewModel.class);
        }
        return mHostViewModel;
    }


    @NonNull
    private ParkFinishViewModel getViewModel()
    {
        // Resolved once through findViewModel and cached; later calls return the same instance.
        if (mViewModel == null) {
            mViewModel = findViewModel(ParkFinishViewModel.class);
        }
        return mViewModel;
    }


    @Override
    public int initLayoutId()
    {
        return R.layout.fragment_half_finish;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initViewBinding()
    {
        LogUtil2.info(TAG, "ParkFinishFragment initViewBinding");
        // The layout reaches this fragment, the host view model and, after init, the page view
        // model through these bindings.
        mBinding.setV(this);
        mBinding.setHostVm(mHostViewModel);
        // Each observer uses the compatible lifecycle owner, so updates stop once that owner is
        // destroyed; a LiveData that already holds a value delivers it right after subscription.
        mHostViewModel.getIsExitBtnClick().observe(LifecycleOwnerUtils.compatibleOwner(this), this::onClickExitBtnUpdate);
        mHostViewModel.getUAvpRealState().observe(LifecycleOwnerUtils.compatibleOwner(this), this::onRealStateUpdate);
        mHostViewModel.isVehiclePowerOn().observe(LifecycleOwnerUtils.compatibleOwner(this), this::onInitialVehiclePowerStateUpdate);
        mHostViewModel.getIsFinishSummonTask().observe(LifecycleOwnerUtils.compatibleOwner(this), this::onSummonUpdate);
        mHostViewModel.getDownPicMsg().observe(LifecycleOwnerUtils.compatibleOwner(this), this::onDownPicMsgUpdate);
        mHostViewModel.getLocalStatistics().observe(LifecycleOwnerUtils.compatibleOwner(this), this::onLocalStatisticsUpdate);
        mHostViewModel.getRemoteStatistics().observe(LifecycleOwnerUtils.compatibleOwner(this), this::onRemoteStatisticsUpdate);
        mHostViewModel.isParkTaskFinish().observe(LifecycleOwnerUtils.compatibleOwner(this), this::onParkTaskFinishUpdate);
        // init receives the start-task flag, the remote flag, the current task id and the show
        // type; it runs before updateStartTaskTag(0) below, so it reads the flag before that call.
        mViewModel.init(mHostViewModel.getUserAction().isStartTask(), isFromRemoteStat, mHostViewModel.getCurTaskId().getValue(), mShowDataType);
        mBinding.setVm(mViewModel);
        // Puts the host into finish-page mode: top panel hidden, no-top-panel fragment and top bar
        // shown. The exit paths set the opposite values.
        mHostViewModel.setIsShowFinish(Boolean.TRUE, "PF initViewBinding");
        mHostViewModel.setShowTopPanel(false);
        mHostViewModel.setShowNoTopPanelFragment(true);
        mHostViewModel.setShowTopBarView(true);
        mHostViewModel.getUserAction().updateStartTaskTag(0);
        // A true cloud-task value closes the page through onCloudTaskStateUpdate.
        mHostViewModel.getIsCloudTaskState().observe(LifecycleOwnerUtils.compatibleOwner(this), this::onCloudTaskStateUpdate);
        //非选点查询可关闭
        mHostViewModel.getIsSelectByFinishPage().observe(LifecycleOwnerUtils.compatibleOwner(this), this::onSelectFinishUpdate);
        initViewEvents(mViewModel);
        //重置地图
        UAvpModule.overview();
        UAvpModule.resetVpd();
        // If neither statistics observer marks data as displayable within 15 seconds,
        // onNoDataTimeout switches to the placeholder.
        ThreadUtils.runOnMain(mShowNoneData, DELAY_MILLIS);
    }

    private void initViewEvents(ParkFinishViewModel viewModel)
    {
        // The summon flag decides the recommend card, and for summon tasks it moves the picture
        // area above the add-favorites card.
        viewModel.getIsSummon().observe(LifecycleOwnerUtils.compatibleOwner(this), isSummon -> {
            viewModel.handleShowRecommendCard(isSummon);
            if (Boolean.TRUE.equals(isSummon)) {
                showVideoLyInSummon();
            }
        });
        // Only recommend-point changes trigger the automatic upload; tryUploadRecommendRoadPoint
        // checks the summon flag itself.
        viewModel.getRecommendPoint().observe(LifecycleOwnerUtils.compatibleOwner(this), this::tryUploadRecommendRoadPoint);
        // When the video layout leaves the window, the video stream is started again through
        // reopenBplVideo.
        mBinding.rvlHalfVideo.setOnDetachFromWindowCallBack(() -> reopenBplVideo());
        mBinding.rvlHalfVideo.setVideoSwitchCallBack(new CameraSwitchListener()
        {
            @Override
            public void cameraSwitch(int index)
            {
                LogUtil2.info(TAG, "setVideoSwitchCallBack cameraSwitch camera=", index);
                // The crop is applied 100 ms after the switch and only for the surround camera;
                // other cameras keep their preview unchanged.
                ThreadUtils.runOnMain(() -> {
                    if (index == Camera.SURROUND.mId) {
                        mBinding.rvlHalfVideo.setPreviewCrop();
                    }
                }, 100L);
            }
        });
        // 设置圆角半径
        mBinding.rvlHalfVideo.setRadius(8.0F);

        // Selects camera index 2 and starts the video; onResume repeats the same pair so the
        // preview returns after the page is resumed.
        VideoLayoutDataDomain.getInstance().switchCameraByIdx(2);
        VideoLayoutDataDomain.getInstance().initVideo();
        showSmallVideo();
        // Each video-size reset recomputes the layout through refreshVideoLayout.
        mBinding.rvlHalfVideo.setResetVideoSizeCallBack(this::refreshVideoLayout);
    }

    /**
     * Anchors the picture and video area's bottom to the top of the add-favorites card with a 12
     * dp gap; nothing changes if the parent is not a ConstraintLayout.
     */
    public void showVideoLyInSummon()
    {
        View picVideoShare = mBinding.picVideoShare;
        if (picVideoShare.getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) picVideoShare.getLayoutParams();
            lp.bottomToTop = mBinding.addFavoritesCard.getId();
            lp.bottomMargin = DisplayUtils.dp2px(12.0F);
            picVideoShare.setLayoutParams(lp);
        }
    }

    /**
     * Chooses EXIT when this page's view model has recorded an exit-button click and FORCE_STOP
     * otherwise; the error text from the downgrade reason is set on the host only when it is not
     * empty, so an earlier message is kept otherwise.
     */
    private void setFinishStateByExitData(TaskStatisticsDto statistics, String from)
    {
        if (statistics == null) {
            LogUtil2.info("ParkFinishFragment[NTSD_V2]", from, " setFinishStateByExitData statistics is null");
            return;
        }
        int downgradeReason = statistics.getDowngradeReason();
        LogUtil2.info("ParkFinishFragment[NTSD_V2]", "setFinishStateByExitData by: ", from, ", downgradeReason=", downgradeReason);
        String errorTipByDgr = ExitErrorTipUtil.getExitErrorTipByDgr(downgradeReason);
        getViewModel().setFinishState(Boolean.TRUE.equals(getViewModel().getIsExitBtnClick().getValue())
            ? UAvpRealState.EXIT : UAvpRealState.FORCE_STOP);
        if (ValidationUtils.isNotEmpty(errorTipByDgr)) {
            mHostViewModel.setErrorExitTxt(errorTipByDgr);
        }
    }

    /**
     * Null or false is ignored; true posts a back press followed by onDestroy to the main thread,
     * and it is skipped if the fragment is detached by then.
     */
    public void onCloudTaskStateUpdate(Boolean it)
    {
        LogUtil2.info(TAG, "getIsCloudTaskState", it);
        if (it == null || Boolean.FALSE.equals(it)) {
            return;
        }
        ThreadUtils.runOnMain(() -> {
            if (isAdded()) {
                onBackPressed();
                onDestroy();
            }
        });
    }

    /**
     * Copies only the first non-null click value into the page view model; once that holds a
     * value, later host updates are ignored.
     */
    public void onClickExitBtnUpdate(Boolean isClick)
    {
        if (getViewModel().getIsExitBtnClick().getValue() != null || isClick == null) {
            return;
        }
        LogUtil2.info(TAG, "onClickExitBtnUpdate isClick=", isClick);
        getViewModel().setIsExitBtnClick(isClick);
    }

    public void onDownPicMsgUpdate(TransactionMsg transactionMsg)
    {
        // Only forwards the message; checkPicMsgCountTimer later reads it back from the page view
        // model.
        getViewModel().setDownPicMsg(transactionMsg);
    }

    public void onInitialVehiclePowerStateUpdate(Boolean vehPowerOn)
    {
        // Null values are ignored, so the page view model keeps its last power state.
        if (vehPowerOn == null) {
            return;
        }
        getViewModel().setIsInitialVehiclePowerOn(vehPowerOn);
    }

    /**
     * Decision order: a leave-car-prepare state exits at once. Otherwise a local page whose task
     * has finished sets the summon flag, true only for CRUISE_FINISH. Then the finish state comes
     * from remote data for type 1, from the host's summon-task flag for type 0, or, for local
     * pages, from the state itself when it is a finish or exit state.
     */
    public void onRealStateUpdate(UAvpRealState uAvpRealState)
    {
        LogUtil2.info(TAG, "onRealStateUpdate realState = ", uAvpRealState, ", isFromRemoteStat = ", isFromRemoteStat);
        if (uAvpRealState != null && uAvpRealState.isLeaveCarPre()) {
            LogUtil2.info(TAG, "PF isLeaveCarPre exit ParkFinishFragment");
            exitFinishByEpd();
        } else {
            if (!isFromRemoteStat && uAvpRealState != null && uAvpRealState.isTaskFinished()) {
                LogUtil2.info(TAG, "isFromRemoteStat not : onRealStateUpdate");
                getViewModel().setIsSummon(uAvpRealState == UAvpRealState.CRUISE_FINISH);
            }
            if (isFromRemoteStat && mShowDataType == 1) {
                LogUtil2.info("ParkFinishFragment[NTSD_V2]", "isFromRemoteStat : onRealStateUpdate REMOTE_EXIT");
                Pair<TaskStatisticsDto, Integer> pair = mHostViewModel.getRemoteStatistics().getValue();
                // Same condition onRemoteStatisticsUpdate uses for exit data: type-1 statistics
                // whose tag is 2; otherwise the host's exit-click flag picks EXIT or FORCE_STOP.
                if (pair != null && pair.first.getStaticType() == 1 && pair.second == 2) {
                    setFinishStateByExitData(pair.first, "onRealStateUpdate");
                } else {
                    boolean isExitByBtn = Boolean.TRUE.equals(mHostViewModel.getIsExitBtnClick().getValue());
                    LogUtil2.info(TAG, "isFromRemoteStat : isExitByBtn = ", isExitByBtn);
                    getViewModel().setFinishState(isExitByBtn ? UAvpRealState.EXIT
                        : UAvpRealState.FORCE_STOP);
                }
            } else if (isFromRemoteStat && mShowDataType == 0) {
                //顺利完成
                boolean isSummon = Boolean.TRUE.equals(mHostViewModel.getIsFinishSummonTask().getValue());
                LogUtil2.info(TAG, "isFromRemoteStat : onRealStateUpdate isSummon = ", isSummon);
                getViewModel().setFinishState(isSummon ? UAvpRealState.CRUISE_FINISH
                    : UAvpRealState.PARK_FINISH);
            } else if (uAvpRealState != null && uAvpRealState.isFinishOrExit()) {
                getViewModel().setFinishState(uAvpRealState);
            }
        }
    }

    /**
     * FINISH_HANDLE_TASK_DONE goes out at most once per view model state, since the flag is set
     * before sending and is only reset inside the view model.
     */
    public void onParkTaskFinishUpdate(Boolean parkTaskFinish)
    {
        LogUtil2.info(TAG, "onParkTaskFinishUpdate parkTaskFinish = ", parkTaskFinish);
        ParkFinishViewModel finishViewModel = getViewModel();
        if (Boolean.TRUE.equals(parkTaskFinish) && !finishViewModel.isSendFinishHandleTasDone()) {
            finishViewModel.setSendFinishHandleTasDone(true);
            UAvpModule.sendCommand(Command.FINISH_HANDLE_TASK_DONE);
        }
    }

    /**
     * Prefers the vehicle's real state over the cloud value. Example: the state is CRUISE_FINISH,
     * so stateSummon is true; if the page already holds true the call returns. With no finished
     * state and no value held yet, the cloud value isSummon is used; with no finished state but a
     * value already held, nothing changes.
     */
    public void onSummonUpdate(Boolean isSummon)
    {
        LogUtil2.info(TAG, "onSummonUpdate bool = ", Boolean.TRUE.equals(isSummon));
        ParkFinishViewModel parkFinishViewModel = getViewModel();
        UAvpRealState state = GlobalUAvpRealStateConfig.getUAvpRealState();
        Boolean stateSummon = null;
        if (state != null && state.isTaskFinished()) {
            stateSummon = state == UAvpRealState.CRUISE_FINISH;
            LogUtil2.info(TAG, "onSummonUpdate stateSummon = ", stateSummon);
        }
        Boolean currentIsSummon = parkFinishViewModel.getIsSummon().getValue();
        // 状态接口支持后,进入停车结束页场景，返回空状态，此时忽略，不去设置
        if ((currentIsSummon != null && stateSummon == null) || (stateSummon != null && currentIsSummon == stateSummon)) {
            return;
        }
        parkFinishViewModel.setIsSummon(stateSummon != null ? stateSummon : isSummon);//新的状态接口，结束状态返回是车端实际状态，为了把区分任务和状态维护成一致，当车端值不是结束状态时，取云端值
    }

    /**
     * Only an explicit FALSE is ignored; any other value, null included, leaves the page through
     * destroyBySelectMap.
     */
    public void onSelectFinishUpdate(Boolean isSelecterExitNew)
    {
        if (Boolean.FALSE.equals(isSelecterExitNew)) {
            return;
        }
        // 选点后，退出结束页
        destroyBySelectMap();
    }

    public void onLocalStatisticsUpdate(TaskStatisticsDto statistics)
    {
        // Dropped after the placeholder has been shown, so late data does not replace it.
        if (statistics == null || mIsShowNone) {
            LogUtil2.info("ParkFinishFragment[NTSD_V2]", "onLocalStatisticsUpdate mIsShowNone=", mIsShowNone);
            return;
        }
        boolean isExitOrStop = GlobalUAvpRealStateConfig.isRealStateExitOrStop();
        LogUtil2.info("ParkFinishFragment[NTSD_V2]", "onLocalStatisticsUpdate isExitOrStop=", isExitOrStop);
        // Local statistics are shown only on type-2 pages while the real state is exit or stop;
        // that also marks data as arrived for the timeout.
        if (isExitOrStop && mShowDataType == 2) {
            mCanShowData = true;
            getViewModel().setLocalStatistics(statistics);
        }
    }

    /**
     * Example: a pair whose tag is 2 and whose statistics have type 0, on a type-0 page, starts
     * the picture timer, sends STATISTIC_ACK once and updates the displayed statistics. A tag
     * other than 2 resets mCanShowData to false and stops there.
     */
    public void onRemoteStatisticsUpdate(Pair<TaskStatisticsDto, Integer> pair)
    {
        LogUtil2.info("ParkFinishFragment[NTSD_V2]", "onRemoteStatisticsUpdate taskStatisticsTagPair =",
            pair == null ? null : pair.first, ", mIsShowNone=", mIsShowNone);
        if (pair == null || mIsShowNone) {
            return;
        }
        // 只有同一任务的统计数据才展示
        mCanShowData = pair.second == 2;
        if (!mCanShowData) {
            LogUtil2.info("ParkFinishFragment[NTSD_V2]", "onRemoteStatisticsUpdate not isSameId");
            return;
        }
        TaskStatisticsDto statistics = pair.first;
        int staticType = statistics.getStaticType();
        LogUtil2.info("ParkFinishFragment[NTSD_V2]", "onRemoteStatisticsUpdate type=", staticType, ", mShowDataType=", mShowDataType);
        ParkFinishViewModel finishViewModel = getViewModel();
        if (staticType == 1 && mShowDataType == 1) {
            setFinishStateByExitData(statistics, "onRemoteStatisticsUpdate");
        }
        // Completion statistics on any page except type 1 start the picture wait and send one
        // acknowledgement, guarded by the view model flag.
        if (staticType == 0 && mShowDataType != 1) {
            onStartCountTimer(statistics.getTaskId());
            if (!finishViewModel.isSendStatisticAsk()) {
                finishViewModel.setSendStatisticAsk(true);
                UAvpModule.sendCommand(Command.STATISTIC_ACK);
            }
        }
        // Type-2 pages take their numbers from local statistics, so remote data does not overwrite
        // them.
        if (mShowDataType != 2) {
            finishViewModel.updateStatistics(statistics);
        }
    }

    private void removeRunnable()
    {
        // Cancels the pending timeout so it cannot change view model state after the page is
        // destroyed.
        if (mShowNoneData != null) {
            ThreadUtils.removeObjectHandler(mShowNoneData);
        }
    }

    private void refreshVideoLayout()
    {
        // After recalculating sizes, a full-surround view centers the loading view and uses the
        // free-floating layout; otherwise the loading view is centered horizontally and the
        // small-video sizing is applied.
        boolean isResetFullSurround = VideoLayoutDataDomain.getInstance().ismIsFullSurround();
        LogUtil2.info(TAG, "isResetFullSurround: ", isResetFullSurround);
        RoundCornerVideoLayout boxOfHalfController = mBinding.rvlHalfVideo;
        boxOfHalfController.reCalcVideoSizeParam(true, mCtrlLayoutHeight, false);
        if (isResetFullSurround) {
            boxOfHalfController.setLoadingViewLayout(Gravity.CENTER);
            setVideoLayoutParamInCalc();
        } else {
            boxOfHalfController.setLoadingViewLayout(Gravity.CENTER_HORIZONTAL);
            showSmallVideo();
        }
    }

    private void setVideoLayoutParamInCalc()
    {
        // Sizes the view to getVideoViewW by getVideoViewH, sets topToTop to -1
        // (ConstraintLayout's UNSET) with no top margin so the top anchor is removed, and offsets
        // the point overlay by the camera cover height.
        RoundCornerVideoLayout layout = mBinding.rvlHalfVideo;
        final int pointY = layout.getCameraCoverHeight();
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) layout.getLayoutParams();
        int height = layout.getVideoViewW();
        int weight = layout.getVideoViewH();
        params.width = height;
        params.height = weight;
        params.topToTop = -1;
        params.topMargin = 0;
        layout.setLayoutParams(params);
        layout.resetRgPointLayoutParams(pointY);
    }

    private void showSmallVideo()
    {
        // Applies the same video-view width and height as setVideoLayoutParamInCalc but keeps the
        // top constraint and resets the point overlay offset to 0.
        RoundCornerVideoLayout layout = mBinding.rvlHalfVideo;
        ConstraintLayout.LayoutParams slp = (ConstraintLayout.LayoutParams) layout.getLayoutParams();
        final int height = layout.getVideoViewW();
        final int weight = layout.getVideoViewH();
        slp.width = height;
        slp.height = weight;
        layout.resetRgPointLayoutParams(0);
        layout.setLayoutParams(slp);
    }

    private void onStartCountTimer(String taskId)
    {
        LogUtil2.info("ParkFinishFragment[NTSD]", "onStartCountTimer taskId=", taskId);
        String fsmId = SharedPreferencesUtil.getFsmId();
        // Starts the picture wait only for a valid task id equal to the stored FSM id; a NONE
        // state becomes PENDING and the outcome is checked after 15 seconds.
        if (ValidationUtils.isValidTaskId(taskId) && taskId.equals(fsmId)) {
            if (mHostViewModel != null && mHostViewModel.getNewPicMsgState().getValue() == NewPicMsgState.NONE) {
                mHostViewModel.setNewPicMsgState(NewPicMsgState.PENDING);
            }
            ThreadUtils.runOnMain(this::checkPicMsgCountTimer, DELAY_MILLIS);
        }
    }

    private void checkPicMsgCountTimer()
    {
        final NewPicMsgState newPicMsgState = mHostViewModel.getNewPicMsgState().getValue();
        // A state of NONE or RECEIVED at check time means nothing is pending, so the state is left
        // as it is.
        if (mHostViewModel == null || NewPicMsgState.NONE == newPicMsgState || NewPicMsgState.RECEIVED == newPicMsgState) {
            return;
        }
        final TransactionMsg downloadTransactionMsg = getViewModel().getDownPicMsg().getValue();
        // Remote pages mark the pictures as needing a retry when no message exists or it is still
        // loading; local pages mark a countdown miss when no message exists or it did not succeed.
        if (isFromRemoteStat && (downloadTransactionMsg == null || downloadTransactionMsg.isLoading())) {
            LogUtil2.info("ParkFinishFragment[NTSD]", "onStartCountTimer GET_PARK_PICTURE");
            mHostViewModel.setNewPicMsgState(NewPicMsgState.NOT_RECEIVED_BY_RETRY);
        }
        if (!isFromRemoteStat && (downloadTransactionMsg == null || !downloadTransactionMsg.isSuccess())) {
            mHostViewModel.setNewPicMsgState(NewPicMsgState.NOT_RECEIVED_BY_COUNT_DOWN);
        }
    }

    private void onNoDataTimeout()
    {
        // Shows the placeholder only when no displayable statistics have arrived; from then on
        // mIsShowNone makes the observers drop updates.
        if (!mCanShowData) {
            LogUtil2.info(TAG, "not received until 15s over, show --");
            mIsShowNone = true;
            getViewModel().setIsShowDust(Boolean.FALSE);
        }
    }

    public void tryUploadRecommendRoadPoint(SelectElement recommendPoint)
    {
        // Uploads only once per visit, only for a non-null point and only when the page is in
        // summon mode.
        if (mHasUploadRecommendPoint) {
            return;
        }
        if (recommendPoint == null) {
            return;
        }
        if (!Boolean.TRUE.equals(mViewModel.getIsSummon().getValue())) {
            return;
        }
        mHasUploadRecommendPoint = true;
        autoUploadRecommendRoadPoint(recommendPoint);
    }

    /**
     * Stores the recommended point in the background as a non-favorite pickup point named from
     * resources; the virtual sid is the current time in epoch seconds cast to int. Maps that are
     * not version 4.0 are skipped.
     */
    private void autoUploadRecommendRoadPoint(@NonNull SelectElement recommendPoint)
    {
        // 4.0地图, 自动在后台添加，3.0地图没法后台添加
        if (!MapPbUtil.isMapVersion4_0()) {
            return;
        }
        UAvpFavoriteInfo avpFavoriteInfo = ParkingElementHelper.toUAvpFavoriteInfo(recommendPoint, mViewModel.getRecommendTarget());
        avpFavoriteInfo.setVirtualSid((int) (System.currentTimeMillis() / 1000));
        avpFavoriteInfo.setFavorite(false);
        avpFavoriteInfo.setType(51);
        avpFavoriteInfo.setPickupPoint(true);
        avpFavoriteInfo.setStoppingPoint(false);
        avpFavoriteInfo.setName(ContextResources.getString(R.string.recommend_pickup_point));
        avpFavoriteInfo.setNameSourceType(2);
        UAvpModule.upsertRecord(avpFavoriteInfo, 1, null);
    }

    /**
     * The listener is registered before the editor opens, so a successful save updates this page's
     * recommended point.
     */
    public void onEditElementClick(View view, SelectElement selectElement)
    {
        SourceSdkBaseUAvpActivity mainActivity = MainFragmentPageManager.getRootFragment(requireActivity());
        if (mainActivity != null) {
            registerFavoriteListener();
            mainActivity.onEditSelectElementClick(view, selectElement);
        }
    }

    /**
     * Acts on the view model's recommended point rather than the clicked element: a point already
     * saved is cancelled, otherwise the editor opens with a prepared record. The pickup flag is
     * set only for summon tasks with no existing pickup favorite, and the stopping flag only for
     * other tasks with no stopping favorite.
     */
    public void onFavoriteClick(View view, SelectElement selectElement)
    {
        SelectElement requestElement = mViewModel.getRecommendPoint().getValue();
        if (requestElement == null) {
            return;
        }
        if (requestElement.isFavorite()) {
            cancelFavorite(requestElement);
            return;
        }
        SourceSdkBaseUAvpActivity mainActivity = MainFragmentPageManager.getRootFragment(requireActivity());
        if (mainActivity != null) {
            registerFavoriteListener();
            boolean isSummon = Boolean.TRUE.equals(mViewModel.getIsSummon().getValue());
            UAvpFavoriteInfo avpFavoriteInfo = ParkingElementHelper.toUAvpFavoriteInfo(requestElement, mViewModel.getRecommendTarget());
            avpFavoriteInfo.setPickupPoint(isSummon && !UAvpModule.hasPickupFavorite());
            avpFavoriteInfo.setStoppingPoint(!isSummon && !UAvpModule.hasStopFavorite());
            avpFavoriteInfo.setName(UAvpModule.getNextDefaultName(2));
            avpFavoriteInfo.setNameSourceType(1);
            // The default name is derived from the name chosen just above, so the two calls must
            // stay in this order.
            avpFavoriteInfo.setDefaultName(UAvpModule.getNextDefaultName(avpFavoriteInfo.getName()));
            mainActivity.onEditSelectElementClick(view, selectElement, false, avpFavoriteInfo);
        }
    }

    private void registerFavoriteListener()
    {
        // The listener is one-shot: it unregisters itself after success and after a failure
        // notification, so each save needs a new registration.
        UAvpModule.listenerManagement().setFinishFragmentFavoriteListener(new SuccessListener<UAvpFavoriteInfo>()
        {
            @Override
            public void onSuccess(UAvpFavoriteInfo favoriteInfo)
            {
                SelectElement requestElement = mViewModel.getRecommendPoint().getValue();
                if (requestElement != null) {
                    // Shows the toast only when the point was not a favorite before; the rebuilt
                    // element carries the favorite flag and the saved virtual sid.
                    boolean isNeedToast = !requestElement.isFavorite();
                    favoriteInfo.setFavorite(true);
                    SelectElement selectElement = ParkingElementHelper.toSelectedElement(requestElement, favoriteInfo);
                    selectElement.setVirtualSid(favoriteInfo.getVirtualSid());
                    mViewModel.setRecommendPoint(selectElement);
                    if (isNeedToast) {
                        ToastUtil.showUiToast(ContextResources.getString(R.string.add_favorite_success));
                    }
                }
                UAvpModule.listenerManagement().setFinishFragmentFavoriteListener(null);
            }

            @Override
            public void notify(TransactionMsg transactionMsg)
            {
                if (transactionMsg.isFailure()) {
                    UAvpModule.listenerManagement().setFinishFragmentFavoriteListener(null);
                }
            }
        });
    }

    /**
     * Uses the default title when a favorite of the matching kind already exists; otherwise the
     * summon or leave title invites the user to add one.
     */
    public String getRecommendTitle(boolean isSummon)
    {
        if (isSummon) {
            return UAvpModule.hasPickupFavorite()
                ? ContextResources.getString(R.string.ads_vpd_finish_add_favorite_title_default)
                : ContextResources.getString(R.string.ads_vpd_finish_add_favorite_title_summon);
        } else {
            return UAvpModule.hasStopFavorite()
                ? ContextResources.getString(R.string.ads_vpd_finish_add_favorite_title_default)
                : ContextResources.getString(R.string.ads_vpd_finish_add_favorite_title_leave);
        }
    }

    private void cancelFavorite(@NonNull final SelectElement requestElement)
    {
        // On success the same element object has its favorite, pickup and stopping flags cleared
        // and is published again so bound views refresh; the toast depends on the transaction
        // result.
        UAvpModule.cancelFavorite(requestElement.getIds(), 2, 1, new SuccessListener<UAvpFavoriteInfo>()
        {
            @Override
            public void onSuccess(@NonNull UAvpFavoriteInfo favoriteInfo)
            {
                requestElement.setFavorite(false);
                requestElement.setPickupPoint(false);
                requestElement.setStoppingPoint(false);
                mViewModel.setRecommendPoint(requestElement);
            }

            @Override
            public void notify(@NonNull TransactionMsg transactionMsg)
            {
                if (transactionMsg.isSuccess()) {
                    ToastUtil.showUiToast(ContextResources.getString(R.string.cancel_favorite_success));
                } else if (transactionMsg.isFailure()) {
                    ToastUtil.showUiToast(ContextResources.getString(R.string.cancel_favorite_failed));
                }
            }
        });
    }

    /**
     * Returns an empty string for null; otherwise the element's map-aware name, or the
     * recommended-stopping-point string when that name is empty.
     */
    public String getSelectTextviewShowName(SelectElement selectElement)
    {
        if (selectElement == null) {
            return "";
        }
        MapInfo value = mHostViewModel.getMapInfo().getValue();
        String elementName = selectElement.getElementName(value);
        if (ValidationUtils.isNotEmpty(elementName)) {
            return elementName;
        }
        return ContextResources.getString(R.string.recommend_stopping_point);
    }

    @Override
    public void onBackPressed()
    {
        LogUtil2.info(TAG, "PF onBackPressed() begin");
        // Same reset as the other exits, plus hiding the charge detail; the quick-exit flag is
        // cleared 3000 ms later.
        SharedPreferencesUtil.remove("search_keyword");
        mHasUploadRecommendPoint = false;
        if (mViewModel != null) {
            mViewModel.resetInit();
        }
        if (mHostViewModel != null) {
            mHostViewModel.setIsShowFinish(Boolean.FALSE, "PF exitFinishPage");
            mHostViewModel.updatePicByWsTsMsg(null);
            mHostViewModel.onParkFinishFragmentDestroy();
            mHostViewModel.setIsQuickExitFinish(true);
            mHostViewModel.setIsShowChargeDetail(Boolean.FALSE);
        }
        ThreadUtils.runOnMain(() -> {
            if (mHostViewModel != null) {
                mHostViewModel.setIsQuickExitFinish(false);
            }
        }, 3000);
        // doInDestroy runs before super.onBackPressed, so the back-finish callback and the flag
        // restore happen before the fragment is popped.
        doInDestroy();
        super.onBackPressed();
    }

    @Override
    public void onDestroy()
    {
        // Reached through the normal lifecycle and also by direct calls from the exit paths; each
        // time it clears the display flags and cancels the pending timeout.
        LogUtil2.info(TAG, "onDestroy: ");
        LogUtil2.info(TAG, "super.onDestroy: ");
        super.onDestroy();
        mCanShowData = false;
        mIsShowNone = false;
        removeRunnable(); // 防泄漏处理
    }

    @Override
    public void onResume()
    {
        // Repeats the camera selection and video start from initViewEvents so the preview comes
        // back after the page is resumed.
        super.onResume();
        LogUtil2.info(TAG, "onResume");
        VideoLayoutDataDomain.getInstance().switchCameraByIdx(2);
        VideoLayoutDataDomain.getInstance().initVideo();
    }

    public void retryDownLoadPic()
    {
        LogUtil2.info("ParkFinishFragment[NTSD]", "retryDownLoadPic ==> click");
        // Without a valid current task id, the module's generic retry runs and its callback only
        // logs.
        String fsmId = mHostViewModel.getCurTaskId().getValue();
        if (!ValidationUtils.isValidTaskId(fsmId)) {
            UAvpModule.retryDownLoadPic(pics -> LogUtil2.info(TAG, "retryDownLoadPic onSuccess"));
        } else if (mHostViewModel != null) {
            final NewPicMsgState newPicMsgState = mHostViewModel.getNewPicMsgState().getValue();
            LogUtil2.info("ParkFinishFragment[NTSD]", "retryDownLoadPic before: newPicMsgState: ", newPicMsgState);
            // With pictures already received, they are cleared, the download is marked loading and
            // fetched again; in any other state the page is marked for retry.
            if (NewPicMsgState.RECEIVED == newPicMsgState) {
                mHostViewModel.getUserAction().updateAvpPics(null);
                mHostViewModel.setDownPicMsg(TransactionMsg.loadingMsg("retryDownLoadPic before: newPicMsgState: " + newPicMsgState));
                UAvpModule.retryDownLoadCommonPic();
            } else {
                mHostViewModel.setNewPicMsgState(NewPicMsgState.NOT_RECEIVED_BY_RETRY);
            }
        }
    }

    // 重新打开bpl视频流
    public static void reopenBplVideo()
    {
        // Static, so the detach callback can start the video stream again without depending on
        // this fragment instance.
        VideoLayoutDataDomain.getInstance().initVideo();
        LogUtil2.info(TAG, "exit ParkFinishFragment: reOpen bpl video");
    }
}
