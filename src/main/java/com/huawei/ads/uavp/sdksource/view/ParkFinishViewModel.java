/*
 * Backs the screen shown when a parking or summon task ends. It holds LiveData for the title
 * inputs, the statistics, the vehicle power-off result and a recommended stopping point, and it
 * builds the display strings and drawables from the task state. init runs its body once per
 * resetInit cycle. Depending on the power-display position, it either seeds mFinishState or asks
 * the module for task-done statistics. Those statistics are applied through updateStatistics or
 * setLocalStatistics, which fill the distance, time and cross-layer values only once. One static
 * field tracks which instance owns the module-wide power-result listener.
 */
package com.huawei.ads.uavp.sdksource.view;

import android.app.Application;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.huawei.ads.embed.CarFloorManager;
import com.huawei.ads.embed.Callback3;
import com.huawei.ads.embed.ContextResources;
import com.huawei.ads.embed.GlobalUAvpRealStateConfig;
import com.huawei.ads.embed.InfoStyleUtil;
import com.huawei.ads.embed.LogUtil2;
import com.huawei.ads.embed.ParkingElementHelper;
import com.huawei.ads.embed.ParkingSpotInfo;
import com.huawei.ads.embed.SelectElement;
import com.huawei.ads.embed.TargetData;
import com.huawei.ads.embed.ThreadUtils;
import com.huawei.ads.embed.TransactionMsg;
import com.huawei.ads.embed.UAvpFavoriteInfo;
import com.huawei.ads.embed.UAvpModule;
import com.huawei.ads.embed.ValidationUtils;
import com.huawei.ads.uavp.controlcommon.bean.bo.TaskStatisticsDto;
import com.huawei.ads.uavp.controlcommon.bean.enums.BottomPanelState;
import com.huawei.ads.uavp.controlcommon.bean.enums.Command;
import com.huawei.ads.uavp.controlcommon.utils.MapPbUtil;
import com.huawei.ads.uavp.sdksource.base.BaseViewModel;
import com.huawei.ads.uavp.sdksource.base.MainLiveData;
import com.huawei.ads.uavp.uavpbase.enums.UAvpRealState;
import com.huawei.releaseadssdk.R;

public class ParkFinishViewModel extends BaseViewModel {
    private static final String TAG = "ParkFinishViewModel";

    /**
     * First and second size arguments to every InfoStyleUtil style call below, so changing them
     * resizes all four statistic texts together.
     */
    private static final int NUM_SIZE = 20;

    private static final int UNIT_SIZE = 12;

    /**
     * handleShowRecommendCard offers no recommendation once the module reports this many or more
     * favorite road points (count >= 5).
     */
    private static final int MAX_FAVORITE_COUNT = 5;

    /**
     * Radius passed to hasRoadRecordNearby with the target's point and floor; a recorded road
     * point within it suppresses the recommendation card.
     */
    private static final int RECOMMEND_MIN_DISTANCE = 10;

    /**
     * Starts TRUE. updateStatistics and setLocalStatistics set it FALSE whenever non-null
     * statistics arrive, even if the displayed values were already filled.
     */
    private final MutableLiveData<Boolean> mIsShowDust = new MutableLiveData<>(Boolean.TRUE);

    private final MutableLiveData<Boolean> mIsSummon = new MutableLiveData<>();

    private final MutableLiveData<Boolean> mIsInitialVehiclePowerOn = new MutableLiveData<>();

    private final MutableLiveData<TransactionMsg> mDownPicMsg = new MutableLiveData<>();

    /**
     * Written by handlePowerResult for position 1 only, and set TRUE by handleFinishTaskId.
     */
    private final MutableLiveData<Boolean> mIsPowerOffSuccess = new MutableLiveData<>();

    /**
     * mDistance, mParkTime and mTotalTime together form a fill-once guard in updateStatistics:
     * once any of them holds a value, later statistics are ignored.
     */
    private final MainLiveData<CharSequence> mDistance = new MainLiveData<>();

    private final MainLiveData<CharSequence> mParkTime = new MainLiveData<>();

    /**
     * Stays null unless the cross-layer count is at least 1, which is what isShowCrossLayerInfo
     * tests.
     */
    private final MainLiveData<CharSequence> mCrossLayer = new MainLiveData<>();

    private final MainLiveData<CharSequence> mTotalTime = new MainLiveData<>();

    private final MainLiveData<SelectElement> mRecommendSelectElement = new MainLiveData<>();

    /**
     * Target behind the current recommendation. Both recommendation paths set it even when the
     * nearby-record check then suppresses the card, and resetInit clears it.
     */
    private TargetData mRecommendTarget;

    /**
     * Read by getLayer and handleFinishTaskId; init writes it synchronously, while setFinishState
     * posts it asynchronously.
     */
    private final MainLiveData<UAvpRealState> mFinishState = new MainLiveData<>();

    private final MainLiveData<Boolean> mIsFinishExitBtnClick = new MainLiveData<>();

    /**
     * Refreshed on every init call, even when the one-time part of init is skipped; it selects the
     * middle branch of createParkFinishTips.
     */
    private boolean mIsStartTask;

    /**
     * Guards the one-time body of init until resetInit clears it.
     */
    private boolean mIsInit;

    private boolean mIsSendStatisticAsk;

    /**
     * Volatile, so a value set through setSendFinishHandleTasDone is visible to handleFinishTaskId
     * on another thread; while it is TRUE, handleFinishTaskId does nothing.
     */
    private volatile boolean mIsSendFinishHandleTasDone;

    /**
     * The instance whose listener is currently registered with the module.
     */
    private static ParkFinishViewModel sPowerResultOwner;

    /**
     * Each new instance takes over the module-wide power-result listener, replacing whatever
     * listener an earlier instance registered.
     */
    public ParkFinishViewModel(@NonNull Application application) {
        super(application);
        sPowerResultOwner = this;
        UAvpModule.setPowerResultListener((showPosition, isSuccess) -> handlePowerResult(showPosition, isSuccess));
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Only the instance that still owns the listener unregisters it, so clearing an older
        // instance after a newer one was created leaves the newer listener in place.
        if (sPowerResultOwner == this) {
            sPowerResultOwner = null;
            UAvpModule.setPowerResultListener(null);
        }
    }

    /**
     * Builds the panel element for a queried recommendation, copying the favorite's ids, name
     * fields and floor so it matches the TargetData built from the same favorite.
     */
    private static SelectElement recommendStopPointToSelectElement(UAvpFavoriteInfo element) {
        SelectElement selectElement = new SelectElement(
                BottomPanelState.SELECTED_ELEMENT_PANEL,
                element.getName(),
                element.getDesc(),
                element.getIds(),
                false,
                0,
                Task.get(),
                2,
                element.isDefault(),
                false,
                true);
        selectElement.setSid(element.getSid());
        selectElement.setVirtualSid(element.getVirtualSid());
        selectElement.setElementId(element.getElementId());
        selectElement.setNameSourceType(element.getNameSourceType());
        selectElement.setDefaultName(element.getDefaultName());
        selectElement.setId(element.getId());

        selectElement.setName(element.getName());
        selectElement.setFloor(element.getFloor());

        return selectElement;
    }

    /**
     * Converts the queried favorite into the TargetData used by hasRoadRecordNearby and
     * getRecommendTarget; only floor and sid are copied beyond the constructor arguments.
     */
    private static TargetData recommendStopPointToTarget(UAvpFavoriteInfo element) {
        TargetData targetData = new TargetData(
                2, element.getElementId(), element.getName(), element.getDesc(), element.getPoint(),
                element.getPoints(), -1);
        targetData.setFloor(element.getFloor());
        targetData.setSid(element.getSid());
        return targetData;
    }

    /**
     * Cross-layer count for the statistics panel. Remote data wins when its valid flag is 1.
     * Otherwise, if the finish state says the task finished, the local floor difference is used:
     * current floor -2 and start floor 1 give |-2 - 1| = 3. In every other case it returns 0,
     * which updateStatistics does not display.
     */
    private Integer getLayer(TaskStatisticsDto statistics) {
        if (statistics != null && statistics.getIsLayerValid() == 1) {
            int crossLayer = statistics.getCrossLayer();
            LogUtil2.info(TAG + "[NTSD_V2]", "getLayer use remote : crossLayer = ", crossLayer);
            return crossLayer;
        }
        UAvpRealState uavpState = mFinishState.getValue();
        if (uavpState != null && uavpState.isTaskFinished()) {
            int currentCarFloor = CarFloorManager.getInstance().getCurrentCarFloor();
            int startFloor = CarFloorManager.getInstance().getStartFloor();
            LogUtil2.info(TAG + "[NTSD_V2]", "getLayer use local : currentCarFloor = ", currentCarFloor,
                    ", startFloor = ", startFloor);
            return Math.abs(currentCarFloor - startFloor);
        }
        return 0;
    }

    /**
     * Static entry point that runs the finish-task-id handling for a given view model reference.
     */
    static void onFinishTaskId(ParkFinishViewModel viewModel, String taskId) {
        viewModel.handleFinishTaskId(taskId);
    }

    private void handleFinishTaskId(String taskId) {
        // Nothing happens once the handle-task-done flag has been set.
        if (!mIsSendFinishHandleTasDone) {
            mIsPowerOffSuccess.postValue(Boolean.TRUE);
            // The download-picture command is considered when mIsSummon is not TRUE (false or
            // null) or the finish state is park-finished; it is sent only when ValidationUtils
            // rejects the task id.
            if (!Boolean.TRUE.equals(mIsSummon.getValue()) || isParkFinish(mFinishState.getValue())) {
                if (!ValidationUtils.isValidTaskId(taskId)) {
                    UAvpModule.sendCommand(Command.STATISTIC_DOWNLOAD_AVP_PIC);
                }
            }
        }
    }

    private void handlePowerResult(int showPosition, boolean isSuccess) {
        // Only results for show position 1 reach the UI. postValue accepts calls from any thread
        // and applies the value later on the main thread.
        if (showPosition == 1) {
            mIsPowerOffSuccess.postValue(isSuccess);
        }
    }

    private void queryRecommendStoppingPoint() {
        // When MapPbUtil.isMapVersion4_0 is false, no query is made and the recommendation
        // LiveData is left unchanged.
        if (!MapPbUtil.isMapVersion4_0()) {
            return;
        }

        UAvpModule.queryRecommendStoppingPoint(new Callback3<UAvpFavoriteInfo>() {
            @Override
            public void callback(@NonNull UAvpFavoriteInfo favorite) {
                // The summon flag is read when the callback fires, so a summon state set after the
                // query started still suppresses the recommendation.
                if (Boolean.TRUE.equals(getIsSummon().getValue())) {
                    return;
                }
                // Gives the favorite a generated default name and marks its name source as 1. It
                // also stamps a virtual sid in whole seconds since the epoch (milliseconds /
                // 1000).
                favorite.setName(UAvpModule.getNextDefaultName(2));
                favorite.setNameSourceType(1);
                favorite.setDefaultName(UAvpModule.getNextDefaultName(favorite.getName()));
                favorite.setVirtualSid(System.currentTimeMillis() / 1000);
                mRecommendTarget = recommendStopPointToTarget(favorite);
                // mRecommendTarget is already assigned at this point, so returning here leaves a
                // target set without a published card.
                if (UAvpModule.hasRoadRecordNearby(mRecommendTarget.getTargetPoint(), mRecommendTarget.getFloor(),
                        RECOMMEND_MIN_DISTANCE)) {
                    return;
                }

                mRecommendSelectElement.setValue(recommendStopPointToSelectElement(favorite));
            }
        });
    }

    /**
     * Builds the tip line under the finish title. Exit or stop wins outright. Otherwise, summon,
     * an active task (mIsStartTask) and a task without an active task each compose different text.
     * isRoamTip switches the spot label to the new-parking-spot wording when the last target's
     * element id differs from the current one, counting only last targets whose calc type is 0, 2
     * or 3.
     */
    public String createParkFinishTips(Boolean isSummon, Boolean isFinishParking, Boolean isNewParking,
            boolean isExitOrStop) {
        if (isExitOrStop) {
            return ContextResources.getString(R.string.park_state_tip_exit);
        }
        StringBuilder builder = new StringBuilder();

        TargetData lastTargetData = UAvpModule.getLastTargetData();
        TargetData currentTargetData = UAvpModule.getTargetFromCarPosition(false);
        boolean isRoamTip = false;
        if (lastTargetData != null && currentTargetData != null
                && (lastTargetData.getCalcType() == 0
                || lastTargetData.getCalcType() == 2
                || lastTargetData.getCalcType() == 3)
                && lastTargetData.getElementId() != currentTargetData.getElementId()) {
            isRoamTip = true;
        }
        LogUtil2.info(TAG, "isRoamTip", isRoamTip);

        // Stays empty when there is no current target, so later branches have no target text to
        // append.
        String formatString = "";
        if (currentTargetData != null) {
            formatString = ParkingElementHelper.formateParkFinishTips(isSummon, currentTargetData.getType(),
                    currentTargetData.getDesc());
        }

        if (Boolean.TRUE.equals(isSummon)) {
            if (currentTargetData == null) {
                builder.append(ContextResources.getString(R.string.uavp_finish_tips2_summon));
            } else {
                builder.append(ContextResources.getString(R.string.uavp_finish_tips1_summon));
                builder.append(" ").append(formatString)
                        .append(ContextResources.getString(R.string.uavp_finish_tips3_summon));
            }
        } else if (mIsStartTask) {    // 当显示时VPD任务还存在的话
            int tmpId = R.string.uavp_finish_tips_parking_spot;
            if (isRoamTip) {
                tmpId = R.string.uavp_finish_tips_new_parking_spot;
            }
            if (Boolean.TRUE.equals(isFinishParking)) {
                builder.append(ContextResources.getString(R.string.uavp_finish_tips_park));
            } else {
                builder.append(ContextResources.getString(R.string.uavp_will_finish_tips_park));
            }
            if (currentTargetData != null) {
                builder.append(" | ").append(ContextResources.getString(tmpId)).append(" ")
                        .append(formatString.replace(ContextResources.getString(R.string.parking_space), ""));
            }
        } else {
            LogUtil2.info(TAG, "Not in VPD task, data fetching....");
            int tmpResId = R.string.uavp_finish_tips_parking_spot;
            if (isRoamTip) {
                tmpResId = R.string.uavp_finish_tips_new_parking_spot;
            }
            // Without an active task, the spot comes from the module's last recorded spot info;
            // when that is null, spotDesc stays empty and only the labels are shown.
            ParkingSpotInfo lastParkingSpotInfo = UAvpModule.getLastSpotInfo();
            String spotDesc = "";
            if (lastParkingSpotInfo != null) {
                spotDesc =
                        ParkingElementHelper.formatTargetDataDesc(0, null,
                        lastParkingSpotInfo.getDesc()
                                .replace(ContextResources.getString(R.string.parking_space), ""));
            }
            // A new parking shows just the label and the spot. Otherwise the park-finished tip
            // comes first, followed by a " | " separator.
            if (Boolean.TRUE.equals(isNewParking)) {
                builder.append(ContextResources.getString(tmpResId)).append(" ").append(spotDesc);
            } else {
                builder.append(ContextResources.getString(R.string.uavp_finish_tips_park))
                        .append(" | ").append(ContextResources.getString(tmpResId)).append(spotDesc);
            }
        }
        return builder.toString();
    }

    /**
     * Title priority is exit or stop (normal or error wording), then summon, then parking;
     * createParkTopLogo follows the same order.
     */
    public String createParkFinishTitle(boolean isSummon, boolean isExitOrStop, boolean isNormalExit) {
        // 优先判断是否是退出态
        if (isExitOrStop) {
            return ContextResources.getString(isNormalExit
                    ? R.string.park_state_title_normal_exit : R.string.park_state_title_error_exit);
        }
        // 是否是召唤
        if (isSummon) {
            return ContextResources.getString(R.string.uavp_finish_title_summon);
        }
        // 停车
        return ContextResources.getString(R.string.uavp_finish_title_park);
    }

    /**
     * The error card is used only for an exit or stop error outside a summon; a summon always gets
     * the normal card.
     */
    public Drawable createParkTopBg(boolean isExitOrStopError, boolean summon) {
        if (isExitOrStopError && !summon) {
            return ContextResources.getDrawable(R.drawable.ads_vpd_finish_error_top_card);
        } else {
            return ContextResources.getDrawable(R.drawable.ads_vpd_finish_normal_top_card);
        }
    }

    public Drawable createParkTopLogo(boolean isSummon, boolean isExitOrStop, boolean isNormalExit) {
        // 优先判断是否是退出态
        if (isExitOrStop) {
            return ContextResources.getDrawable(isNormalExit
                    ? R.drawable.ads_vpd_finish_top_card_logo_exit
                    : R.drawable.ads_vpd_finish_top_card_logo_exit_error);
        }
        // 是否是召唤
        if (isSummon) {
            return ContextResources.getDrawable(R.drawable.ads_vpd_finish_top_card_logo_summon);
        }
        // 停车
        return ContextResources.getDrawable(R.drawable.ads_vpd_finish_top_card_logo_park);
    }

    @NonNull
    public LiveData<CharSequence> getCrossLayer() {
        return mCrossLayer;
    }

    @NonNull
    public LiveData<CharSequence> getDistance() {
        return mDistance;
    }

    @NonNull
    public LiveData<TransactionMsg> getDownPicMsg() {
        return mDownPicMsg;
    }

    public MainLiveData<UAvpRealState> getFinishState() {
        return mFinishState;
    }

    public MainLiveData<Boolean> getIsExitBtnClick() {
        return mIsFinishExitBtnClick;
    }

    @NonNull
    public LiveData<Boolean> getIsInitialVehiclePowerOn() {
        return mIsInitialVehiclePowerOn;
    }

    @NonNull
    public LiveData<Boolean> getIsPowerOffSuccess() {
        return mIsPowerOffSuccess;
    }

    public MutableLiveData<Boolean> getIsShowDust() {
        return mIsShowDust;
    }

    public LiveData<Boolean> getIsSummon() {
        return mIsSummon;
    }

    @NonNull
    public LiveData<CharSequence> getParkTime() {
        return mParkTime;
    }

    public MainLiveData<SelectElement> getRecommendPoint() {
        return mRecommendSelectElement;
    }

    public TargetData getRecommendTarget() {
        return mRecommendTarget;
    }

    @NonNull
    public LiveData<CharSequence> getTotalTime() {
        return mTotalTime;
    }

    /**
     * Decides whether to offer the recommendation card; a null flag leaves the card untouched.
     * Non-summon tasks query the module asynchronously. Summon tasks reuse the last target, but
     * only when its type is 2. Either path publishes to mRecommendSelectElement unless
     * hasRoadRecordNearby finds a record within RECOMMEND_MIN_DISTANCE.
     */
    public void handleShowRecommendCard(Boolean isSummon) {
        if (isSummon == null) {
            return;
        }
        // Checked before the summon split, so neither path runs once the favorite limit is
        // reached.
        if (UAvpModule.getFavoriteRoadPointCount() >= MAX_FAVORITE_COUNT) {
            LogUtil2.info(TAG, "RecommendRoadPoint disable => more than MAX_FAVORITE_COUNT");
            return;
        }

        if (!isSummon) {
            LogUtil2.info(TAG, "RecommendRoadPoint => is not summon task");
            queryRecommendStoppingPoint();
            return;
        }

        TargetData lastTargetData = UAvpModule.getLastTargetData();
        if (lastTargetData == null) {
            LogUtil2.error(TAG, "RecommendRoadPoint disable => targetData is null");
            return;
        }

        if (lastTargetData.getType() != 2) {
            LogUtil2.info(TAG, "RecommendRoadPoint disable => targetData is not map road");
            return;
        }

        mRecommendTarget = lastTargetData;
        if (UAvpModule.hasRoadRecordNearby(
                mRecommendTarget.getTargetPoint(), mRecommendTarget.getFloor(), RECOMMEND_MIN_DISTANCE)) {
            return;
        }

        mRecommendSelectElement.setValue(ParkingElementHelper.toSelectedElement(mRecommendTarget));
    }

    /**
     * Runs its body once until resetInit. Position 1 only seeds mFinishState, using the global
     * state if it is an exit or stop state and EXIT otherwise. Because && binds tighter than ||,
     * an active task without a remote stat also returns early. In the remaining cases, such as
     * isStartTask=false, isFromRemoteStat=false and position 0, the task-done statistics command
     * is sent. A reconnect (isFromRemoteStat=true) also schedules a runnable on the main thread
     * one second later.
     */
    public void init(boolean isStartTask, boolean isFromRemoteStat, String taskId, int showTaskVehiclePowerPosition) {
        mIsStartTask = isStartTask;
        LogUtil2.info(TAG, "init startTask = ", isStartTask, ", taskId=", taskId, ", showDataType=",
                showTaskVehiclePowerPosition);
        if (mIsInit) {
            return;
        }
        mIsInit = true;
        if (showTaskVehiclePowerPosition == 1) {
            UAvpRealState globalState = GlobalUAvpRealStateConfig.getUAvpRealState();
            // 如果全局状态显示已退出或停车，直接使用全局状态作为第一屏退出态值
            if (globalState != null && globalState.isExitOrStop()) {
                mFinishState.setValue(globalState);
                LogUtil2.info(TAG, "init: set finishState from global state: ", globalState);
            } else {
                mFinishState.setValue(UAvpRealState.EXIT);
                LogUtil2.info(TAG, "init: set default finishState to EXIT (global state: ", globalState, ")");
            }
        }
        if (mIsStartTask && !isFromRemoteStat
                || showTaskVehiclePowerPosition == 1) {
            return;
        }
        if (isFromRemoteStat) {
            LogUtil2.info(TAG, "init isFromRemoteStat by reconnect");
            // 重连时延迟1秒处理任务完成
            ThreadUtils.runOnMain(new DualArgActionRunnable(2, this, taskId), 1000L);
        }
        UAvpModule.sendCommand(Command.STATISTIC_HANDLE_TASK_DONE);
    }

    public boolean isExitOrStop(UAvpRealState finishState) {
        return finishState != null && finishState.isExitOrStop();
    }

    public boolean isParkFinish(UAvpRealState value) {
        return value != null && value.isParkFinished();
    }

    public boolean isSendFinishHandleTasDone() {
        return mIsSendFinishHandleTasDone;
    }

    public boolean isSendStatisticAsk() {
        return mIsSendStatisticAsk;
    }

    /**
     * A null value means updateStatistics never published a layer text, because the layer count
     * was below 1.
     */
    public boolean isShowCrossLayerInfo(CharSequence info) {
        return info != null;
    }

    /**
     * Re-arms init and the two send flags and drops the recommendation target. The statistics
     * LiveData values are kept, so updateStatistics still ignores new data afterwards.
     */
    public void resetInit() {
        mIsInit = false;
        mIsSendStatisticAsk = false;
        mIsSendFinishHandleTasDone = false;
        mRecommendTarget = null;
    }

    public void setDownPicMsg(TransactionMsg msg) {
        mDownPicMsg.setValue(msg);
    }

    public void setFinishState(UAvpRealState state) {
        mFinishState.postValue(state);
    }

    public void setIsExitBtnClick(Boolean value) {
        MainLiveData.updateBoolean(mIsFinishExitBtnClick, value);
    }

    public void setIsInitialVehiclePowerOn(boolean isShow) {
        LogUtil2.info(TAG, "setIsInitialVehiclePowerOn = ", isShow);
        mIsInitialVehiclePowerOn.postValue(isShow);
    }

    /**
     * postValue may be called from any thread but applies later on the main thread; if several
     * calls come before delivery, only the last value is kept.
     */
    public void setIsShowDust(Boolean value) {
        mIsShowDust.postValue(value);
    }

    /**
     * MutableLiveData.setValue must run on the main thread; the recommendation callback reads this
     * value to decide whether to skip.
     */
    public void setIsSummon(Boolean isSummon) {
        LogUtil2.info(TAG, "setIsSummon = ", isSummon);

        mIsSummon.setValue(isSummon);
    }

    /**
     * Local statistics go through the same fill-once path as remote ones, so they are shown only
     * if no values are displayed yet.
     */
    public void setLocalStatistics(@NonNull TaskStatisticsDto statistics) {
        LogUtil2.info(TAG + "[NTSD_V2]", "setLocalStatistics statistics = ", statistics);

        setIsShowDust(Boolean.FALSE);
        updateStatistics(statistics);
    }

    public void setRecommendPoint(SelectElement recommendPoint) {
        mRecommendSelectElement.setValue(recommendPoint);
    }

    public void setSendFinishHandleTasDone(boolean sendFinishHandleTasDone) {
        mIsSendFinishHandleTasDone = sendFinishHandleTasDone;
    }

    public void setSendStatisticAsk(boolean sendStatisticAsk) {
        mIsSendStatisticAsk = sendStatisticAsk;
    }

    /**
     * Fills the statistic texts from the first non-null statistics; the early return on any
     * existing value keeps later updates from overwriting them.
     */
    public void updateStatistics(TaskStatisticsDto statistics) {
        LogUtil2.info(TAG + "[NTSD_V2]", "updateStatistics statistics = ", statistics);
        if (statistics == null) {
            LogUtil2.info(TAG + "[NTSD_V2]", "updateStatistics statistics = null");
            return;
        }
        setIsShowDust(Boolean.FALSE);
        if (mDistance.getValue() != null || mParkTime.getValue() != null || mTotalTime.getValue() != null) {
            return;
        }
        int distance = statistics.getTotalDistance();
        mDistance.updateValue(InfoStyleUtil.getDistanceStyle(distance, NUM_SIZE, UNIT_SIZE,
                ContextResources.getColor(R.color.theme_park_finish_info_content_color),
                ContextResources.getColor(R.color.theme_park_finish_info_content_color)));
        long parkTime = statistics.getParkTime();
        mParkTime.updateValue(InfoStyleUtil.getTimeStyle(parkTime, NUM_SIZE, UNIT_SIZE,
                ContextResources.getColor(R.color.theme_park_finish_info_content_color),
                ContextResources.getColor(R.color.theme_park_finish_info_content_color)));
        long totalTime = statistics.getTotalTime();
        mTotalTime.updateValue(InfoStyleUtil.getTimeStyle(totalTime, NUM_SIZE, UNIT_SIZE,
                ContextResources.getColor(R.color.theme_park_finish_info_content_color),
                ContextResources.getColor(R.color.theme_park_finish_info_content_color)));

        // The layer text is published only for one or more layers, so a zero from getLayer leaves
        // mCrossLayer null.
        int crossLayer = getLayer(statistics);
        if (crossLayer >= 1) {
            mCrossLayer.updateValue(InfoStyleUtil.getLayerStyle(crossLayer, NUM_SIZE, UNIT_SIZE,
                    ContextResources.getColor(R.color.theme_park_finish_info_content_color),
                    ContextResources.getColor(R.color.theme_park_finish_info_content_color)));
        }
    }
}
