/*
 * Drives the remote parking control screen. Vehicle data arrives through LiveData observers and is
 * turned into widget states, and a timed pre-parking self-check decides when the page state
 * machine moves on. Subclasses inflate the layout and draw each widget type. Every widget change
 * funnels through the view model's widget-type LiveData into updateWidget, which fans it out to
 * the abstract update methods. The self-check starts in startSysPrepareCheck, then polls park-in
 * or park-out checks every 100 ms on a CountDownTimer. All timers and runnables share one
 * main-looper handler and are cancelled when the view is destroyed.
 */
package com.huawei.ads.rpacommon.rpa.ui.rpactrl;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.huawei.ads.log.AdsLogUtil;
import com.huawei.ads.rpacommon.btdata.DataProcessor;
import com.huawei.ads.rpacommon.btdata.RealTimeData;
import com.huawei.ads.rpacommon.btdata.datatype.FctUnavl;
import com.huawei.ads.rpacommon.btdata.datatype.Gear;
import com.huawei.ads.rpacommon.btdata.datatype.RpaCncl;
import com.huawei.ads.rpacommon.btdata.datatype.RpaPause;
import com.huawei.ads.rpacommon.command.CommandUtils;
import com.huawei.ads.rpacommon.command.pwr.PwrStatus;
import com.huawei.ads.rpacommon.constants.ChannelEnum;
import com.huawei.ads.rpacommon.prepare.PrepareCheckUtils;
import com.huawei.ads.rpacommon.prepare.ResultInfo;
import com.huawei.ads.rpacommon.prepare.ResultLevel;
import com.huawei.ads.rpacommon.progress.ProgressPercent;
import com.huawei.ads.rpacommon.rpa.CoreObserverManager;
import com.huawei.ads.rpacommon.rpa.RpaInfo;
import com.huawei.ads.rpacommon.rpa.RpaState;
import com.huawei.ads.rpacommon.rpa.fsm.RpaPageAction;
import com.huawei.ads.rpacommon.rpa.fsm.RpaPageFsm;
import com.huawei.ads.rpacommon.ui.common.OnNoDoubleClickListener;
import com.huawei.ads.rpacommon.ui.common.dialog.BluetoothConnectDialog;
import com.huawei.ads.rpacommon.utils.TimeUtil;
import com.huawei.ads.rpacommon.utils.VariableUtil;
import com.huawei.releaseadssdk.R;

import java.text.NumberFormat;
import java.util.HashMap;
import java.util.Map;

/**
 * Subclasses supply the layout, the rendering of each widget type and the click handling. This
 * base owns the observers, the countdown and self-check timers, and the state-machine triggers.
 */
public abstract class RpaCtrlFragmentBase extends Fragment implements View.OnClickListener {
    private static final String TAG = "RpaCtrlFragmentBase";
    // 倒计时时间
    public static final int COUNTDOWN_START_TIME = 30;

    // 倒计时间隔
    public static final long INTER_VAL = 100L;

    public static final long MILLIS_IN_FUTURE = 1000L;

    /**
     * Values passed as the type argument of startCountDownTimer to say where the countdown is
     * shown; timeDetectRunner always uses COUNT_DOWN_TYPE_ONE.
     */
    public static final int COUNT_DOWN_TYPE_BT_LEFT = 0;
    public static final int COUNT_DOWN_TYPE_BT_RIGHT = 1;
    public static final int COUNT_DOWN_TYPE_BLU_TXT = 2;
    public static final int COUNT_DOWN_TYPE_ONE = 3;

    // 一键泊入/一键泊出后停车时长
    public static final int PARK_FINISH_WAIT_SECOND = 30;

    /**
     * 停车完成后，延迟显示"完成"按钮的时长
     */
    public static final int PARK_FINISH_BUTTON_DELAY_MILLS = 4500;

    /**
     * 系统自检检测时长10秒
     */
    public static final int PREPARE_STATUS_CHECK_TIME = 10;

    /**
     * 系统恢复时长33秒
     */
    public static final int SYS_RECOVER_WAIT_TIME = 33;

    public static final int CK_MAX_NUM = 4;
    public static final int CK_INDEX_0 = 0;
    public static final int CK_INDEX_1 = 1;
    public static final int CK_INDEX_2 = 2;
    public static final int CK_INDEX_3 = 3;

    public static final int COUNTDOWN_FINISH = 0;

    /**
     * 泊入/泊出是否继续通用 检测项切换时间 单位：秒
     */
    public static final int GENERAL_CHECK_PASS_TIME = 1;

    /**
     * 检测通过后延迟跳转的时长 1s
     */
    public static final long PASS_DISPLAY_DELAY_MS = 1000L;

    /**
     * Seconds of the hint countdown. updateWidget resets it on every widget change to
     * epaDefaultPauseTime (60) in EPA mode, or rpaDefaultPauseTime (30) otherwise.
     */
    public int defaultHintTime = COUNTDOWN_START_TIME;
    // 正常状态，RPA默认30s倒计时
    public int rpaDefaultPauseTime = COUNTDOWN_START_TIME;
    // 正常状态， EPA默认动画时间为60s
    public int epaDefaultPauseTime = 60;
    /**
     * Looks the id up under root, so it can only run after onCreateView has set root. Unlike the
     * String overload below, it also makes the view visible. An id missing from the layout is
     * silently ignored.
     */
    public void updateTextViewText(int viewId, int stringId) {
        final TextView view = root.findViewById(viewId);
        if (view != null) {
            view.setVisibility(View.VISIBLE);
            view.setText(stringId);
        }
    }

    public void updateTextViewText(int viewId, String text) {
        final TextView view = root.findViewById(viewId);
        if (view != null) {
            view.setText(text);
        }
    }

    /**
     * Makes the image visible and swaps its drawable. An id not found under root is ignored.
     */
    public void setImageDrawable(int viewId, int drawableId) {
        final ImageView view = root.findViewById(viewId);
        if (view != null) {
            view.setVisibility(View.VISIBLE);

            // 动画资源，可能会导致旧资源残留，先clearAnimation
            view.clearAnimation();

            view.setImageDrawable(getResources().getDrawable(drawableId));
        }
    }

    /**
     * Both visibility helpers do nothing when the id is absent from root.
     */
    public void setVisibilityGone(int viewId) {
        final View view = root.findViewById(viewId);
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    public void setVisibilityVisible(int viewId) {
        final View view = root.findViewById(viewId);
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    // 初始化布局
    public abstract View initRootView(LayoutInflater inflater, final ViewGroup container);

    // 初始化部分控件逻辑
    public abstract void initView();

    /**
     * isForce is true when loadingRunnable fires after its 3 s wait, and false when updateWidget
     * shows any non-home widget.
     */
    public abstract void hideLoadingBar(boolean isForce);

    public abstract void updateProgress(final Integer progress);

    public abstract void updateGear(final Gear gear);

    // 泊入/泊出二次确认
    public abstract void showConformDialog(final String title, final String message,
        final int actionIndex, final boolean isParkIn);

    /**
     * Gives the base access to the subclass's Bluetooth connection dialog.
     */
    public abstract BluetoothConnectDialog getBluetoothDialog();

    // 更新UI时使用，注意：ResultInfo均为最新，若需获取检测项之前信息，建议另外存储
    public abstract void updateCheckViewByData(ResultInfo[] resultInfos);

    /**
     * The park-out poll passes its time-based progress with isParkOut true. The pass and finish
     * paths pass progress 100 with isParkOut false.
     */
    public abstract void updateCheckViewByData(ResultInfo[] resultInfos, int progress, boolean isParkOut);

    public abstract void updateButton(Boolean isButtonLocked);

    /**
     * updateWidget calls updatePrepareWidget, updateBlueToothException, updateOneButtonWidget and
     * updateTwoButtonWidget in that order for every widget type except home.
     */
    public abstract void updateOneButtonWidget(WidgetType widgetType);

    public abstract void updateTwoButtonWidget(WidgetType widgetType);

    public abstract void updatePrepareWidget(WidgetType widgetType);

    public abstract void updateBlueToothException(WidgetType widgetType);

    /**
     * Receives the general-check line built by addPercentageToPrepare.
     */
    public abstract void updateSecondValue(String cmd);

    /**
     * Used by getOneButtonView to find the bottom button of the prepare page.
     */
    public abstract int getOneButtonId();

    public abstract int getBtnWidget();

    public abstract int getTwoButtonRightId();

    /**
     * Both onClick and onNoDoubleClickListener route here, so all click handling lives in one
     * place.
     */
    public abstract void onClickAction(View view);

    /**
     * Maps a widget type to the title and info strings shown for it. It stays empty until
     * initUnavailableWidgetMap is called.
     */
    public Map<WidgetType, WidgetText> unavailableWidgetMap = new HashMap<>();

    /**
     * Cancelled on every widget change in updateWidget and in onDestroyView.
     */
    public CountDownTimer mCountDownTimer;

    /**
     * Holds the running self-check poll. Each start of a park-in or park-out check cancels and
     * replaces it, so only one check polls at a time.
     */
    public CountDownTimer mPrepareCheckTimer;

    public CountDownTimer selectCountTimer;

    /**
     * Counts consecutive passing ticks of the self-check; any tick that still needs checking
     * resets it to 0. generalPassTimeTemp is the threshold the park-out check compares against.
     */
    public int generalPassTime = 0;
    public int generalPassTimeTemp = 0;

    // 车辆模式与当前检测不符的连续次数
    public int countParkMode = 0;

    /**
     * Delay before CHECK_YES fires in triggerFsmCheckYes, so the pass result stays visible.
     * Park-in sets it to 1000 ms and park-out to 200 ms.
     */
    public long passDisplayDelayMs = PASS_DISPLAY_DELAY_MS;

    /**
     * Power state read once in startSysPrepareCheck. Together with RpaState.isParkIn it chooses
     * the park-in or park-out check.
     */
    public boolean isPowerOn = false;

    public boolean isOneKeyParkOutFirstTime = true;

    public View root;

    public RpaCtrlCommonViewModel mViewModel;

    /**
     * Bound to the main looper, so every posted runnable and delayed action runs on the UI thread
     * and may touch views.
     */
    public final Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Forces the loading bar hidden when the 3 s wait from startLoadingBar elapses.
     */
    public final Runnable loadingRunnable = () -> hideLoadingBar(true);

    /**
     * Waits until the remaining interrupt duration from the latest raw data is usable, then starts
     * the exit countdown with it. Over WIFI it starts at once with whatever value is there.
     */
    public final Runnable timeDetectRunner = new Runnable() {
        @Override
        public void run() {
            final int remainTime = DataProcessor.getInstance()
                    .getBtRawData().getRpaData().parkInterruptDuration;
            if (VariableUtil.selectedChannel.equals(ChannelEnum.WIFI)) {
                startCountDownTimer(R.plurals.widget_btn_exit_countdown, remainTime, COUNT_DOWN_TYPE_ONE);
            } else if (!VariableUtil.selectedChannel.equals(ChannelEnum.WIFI)) {
                if (remainTime > 60 || remainTime <= 0 || !VariableUtil.selectedChannel.equals(ChannelEnum.BLE)) {
                    mHandler.postDelayed(this, 100);
                } else {
                    AdsLogUtil.d(TAG, "msg-3");
                    startCountDownTimer(R.plurals.widget_btn_exit_countdown, remainTime, COUNT_DOWN_TYPE_ONE);
                }
            }

        }
    };

    /**
     * Null views are dropped before reaching onClickAction.
     */
    public OnNoDoubleClickListener onNoDoubleClickListener = new OnNoDoubleClickListener() {
        @Override
        public void filterRepeatClick(View v) {
            if (v != null) {
                onClickAction(v);
            }
        }
    };

    @Override
    public void onClick(View v) {
        onClickAction(v);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        AdsLogUtil.i(TAG, "onCreateView");
        // root is kept for all the find-by-id helpers and for updateWidget's null check.
        root = initRootView(inflater, container);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AdsLogUtil.d(TAG, "onActivityCreated");
        // Runs after root is assigned, so subclasses can look views up in initView.
        initView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        AdsLogUtil.d("RpaCtrlFragment", "onDestroyView");
        // Stops all three timers and the three posted runnables so that none of them fire against
        // a destroyed view. Observers bound to the view lifecycle owner are removed by LiveData
        // itself.
        TimeUtil.cancelTimer(mPrepareCheckTimer);
        TimeUtil.cancelTimer(mCountDownTimer);
        TimeUtil.cancelTimer(selectCountTimer);
        mHandler.removeCallbacks(timeDetectRunner);
        mHandler.removeCallbacks(loadingRunnable);
        mHandler.removeCallbacks(unlockAndPowerOnRunnable);
    }

    @Override
    public void onStop() {
        // canceling the runnable when destroying the activity
        super.onStop();
        // Assumes the fragment is still attached, since getActivity is dereferenced. Pending
        // callbacks are cleared only when the activity is finishing; a plain stop leaves them
        // queued.
        if (getActivity().isFinishing()) {
            AdsLogUtil.d(TAG, "onStop finishing");
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    public void startCountDownTimer(int typeId, final int time, final int type) {

    }

    /**
     * Removing first keeps at most one copy of timeDetectRunner queued, so repeated calls restart
     * the wait instead of running two pollers.
     */
    public void startNewCountDownTimer() {
        mHandler.removeCallbacks(timeDetectRunner);
        mHandler.post(timeDetectRunner);
    }

    // 初始化 UnavailableWidgetMap
    public void initUnavailableWidgetMap() {
        // Registers six entries; the park-in and park-out steering-wheel types share the same
        // texts. A repeated call overwrites the same keys.
        unavailableWidgetMap.put(WidgetType.WIDGET_TYPE_UNAVAILABLE_SYS_ERROR,
                new WidgetText(
                        R.string.rpa_unavailable_title, R.string.prepare_general_check_apa_error));

        unavailableWidgetMap.put(WidgetType.WIDGET_TYPE_INTERVENE_PARK_IN_STEERING_WHEEL_OPEN,
                new WidgetText(R.string.widget_title_intervene_steering_wheel_open,
                        R.string.widget_info_interrupt_by_car_wheel));

        unavailableWidgetMap.put(WidgetType.WIDGET_TYPE_INTERVENE_PARK_IN_COMBINATION_INTERVENTION,
                new WidgetText(R.string.widget_title_intervene_steering_wheel_open,
                        R.string.rda_stop_msg_v2));

        unavailableWidgetMap.put(WidgetType.WIDGET_TYPE_INTERVENE_PARK_OUT_STEERING_WHEEL_OPEN,
                new WidgetText(R.string.widget_title_intervene_steering_wheel_open,
                        R.string.widget_info_interrupt_by_car_wheel));

        unavailableWidgetMap.put(WidgetType.WIDGET_TYPE_INTERVENE_WARN_RAMP_OVERRUN,
                new WidgetText(R.string.widget_title_park_exit,
                        R.string.widget_info_interrupt_by_warn_ramp_overrun));

        unavailableWidgetMap.put(WidgetType.WIDGET_TYPE_INTERVENE_CNCL_CHARGING_COVER_OPEN,
                new WidgetText(R.string.widget_title_charging_cover_open,
                        R.string.widget_info_interrupt_by_cncl_charging_cover_open));
    }

    /**
     * Nothing is done until the view exists. Each new widget first cancels the previous widget's
     * countdowns and the interrupt-duration poller, so an old countdown cannot tick into the new
     * widget.
     */
    public void updateWidget(WidgetType widgetType) {
        if (root == null) {
            return;
        }
        AdsLogUtil.d(TAG, " updateWidgetType: " + widgetType.name());
        TimeUtil.cancelTimer(mCountDownTimer);
        TimeUtil.cancelTimer(selectCountTimer);
        mHandler.removeCallbacks(timeDetectRunner);
        // Re-read on every change, so a switch between EPA and RPA takes effect at the next
        // widget.
        defaultHintTime = RpaState.isEpa() ? epaDefaultPauseTime : rpaDefaultPauseTime;
        mHandler.removeCallbacks(loadingRunnable);
        // The home type only drops the pending loading timeout and returns, without hiding the bar
        // or calling any subclass update.
        if (widgetType != WidgetType.WIDGET_TYPE_HOME) {
            hideLoadingBar(false);
        }
        if (widgetType == WidgetType.WIDGET_TYPE_HOME) {
            return;
        }
        updatePrepareWidget(widgetType);
        updateBlueToothException(widgetType);
        updateOneButtonWidget(widgetType);
        updateTwoButtonWidget(widgetType);
    }

    /**
     * 门开启 false: 视作关闭，继续流程
     *
     * @param fctUnavl 车辆禁止信息
     * @return boolean 门是否开启
     */
    public boolean isDoorIssue(FctUnavl fctUnavl) {
        // Only door, front-cover and rear-cover openings count; any other reason, including null,
        // returns false.
        return fctUnavl == FctUnavl.FCT_DOOR_OPEN
                || fctUnavl == FctUnavl.FCT_FRONT_OPEN || fctUnavl == FctUnavl.FCT_REAR_OPEN;
    }

    /**
     * 泛化项检测
     *
     * @param progress 进度
     * @param isParkOut true：泊出；false：泊入
     */
    public void addPercentageToPrepare(int progress, boolean isParkOut) {
        // Park-out always shows the percentage text whatever the result. Park-in shows the
        // percentage only when the general check succeeded, and otherwise the result's own
        // description.
        ResultInfo resultInfo = PrepareCheckUtils.getInstance().checkGeneral(DataProcessor.getInstance().getBtRawData(), isParkOut);
        String sequence = getResources().getString(resultInfo.getDesc());
        //泊入和泊出文字差异化
        if (isParkOut) {
            sequence = getResources().getString(R.string.prepare_general_parkout_check_percent,
                    NumberFormat.getPercentInstance().format((float) progress / 100));
        } else if (resultInfo.getDesc() == R.string.prepare_general_check_success) {
            AdsLogUtil.d(TAG, "Jump into");
            sequence = getResources().getString(
                    R.string.prepare_general_check_success_100, NumberFormat.getPercentInstance().format(
                            (float) progress / 100));
        }
        updateSecondValue(sequence);
    }

    /**
     * Removes all eight observers registered by addObservers. It needs the view lifecycle owner,
     * so it may only run while the view exists.
     */
    public void removeObservers() {
        mViewModel.getWidgetType().removeObservers(getViewLifecycleOwner());
        CoreObserverManager.getInstance().getRpaPauseMsg().removeObservers(getViewLifecycleOwner());
        CoreObserverManager.getInstance().getGear().removeObservers(getViewLifecycleOwner());
        CoreObserverManager.getInstance().getParkProgress().removeObservers(getViewLifecycleOwner());
        CoreObserverManager.getInstance().getButtonLocked().removeObservers(getViewLifecycleOwner());
        CoreObserverManager.getInstance().getCtrlWidgetType().removeObservers(getViewLifecycleOwner());
        CoreObserverManager.getInstance().getRpaInfo().removeObservers(getViewLifecycleOwner());
        CoreObserverManager.getInstance().getRpaCnclMsg().removeObservers(getViewLifecycleOwner());
    }

    public void addObservers() {
        // Removing first means that calling addObservers again does not register each observer
        // twice.
        removeObservers();
        // This is the only place where updateWidget is driven. Every other source changes the
        // widget by posting into this LiveData.
        mViewModel.getWidgetType().observe(getViewLifecycleOwner(), widgetType ->
                updateWidget(widgetType));
        CoreObserverManager.getInstance().getRpaPauseMsg().observe(getViewLifecycleOwner(),
                rpaPause -> {
                    postWidgetTypeWithPauseMsg(rpaPause);
                });
        CoreObserverManager.getInstance().getGear().observe(getViewLifecycleOwner(), gear ->
                updateGear(gear));

        CoreObserverManager.getInstance().getParkProgress().observe(getViewLifecycleOwner(),
                progress -> {
                    updateProgress(progress);
                });
        CoreObserverManager.getInstance().getButtonLocked().observe(getViewLifecycleOwner(),
                isButtonLocked -> {
                    updateButton(isButtonLocked);
                });

        // Core widget types pass through applyWidgetType into the view model instead of calling
        // updateWidget directly.
        CoreObserverManager.getInstance().getCtrlWidgetType().observe(getViewLifecycleOwner(),
                widgetType -> {
                    applyWidgetType(widgetType);
                });
        CoreObserverManager.getInstance().getRpaInfo().observe(getViewLifecycleOwner(),
                rpaInfo -> {
                    reCheckIfNotNearStart(rpaInfo);
                });
        CoreObserverManager.getInstance().getRpaCnclMsg().observe(getViewLifecycleOwner(),
                rpaCncl -> {
                    handleCnclMsg(rpaCncl);
                });
    }

    /**
     * Only steering-wheel, ramp-overrun and charging-cover reasons move the page back to
     * not-ready, and only while parking has not finished. Every other reason is just logged.
     */
    private void handleCnclMsg(RpaCncl rpaCncl) {
        AdsLogUtil.d(TAG, "CnclMsg："
                + rpaCncl.name() + ",current RpaPageState："
                + CoreObserverManager.getInstance().getCurrentRpaPageState().name());

        // 方向盘、坡道超限、充电口盖等状态改变
        if ((rpaCncl == RpaCncl.WARN_STEERING_WHEEL_OPEN || rpaCncl == RpaCncl.WARN_RAMP_OVERRUN
                || rpaCncl == RpaCncl.CNCL_CHARGING_COVER_OPEN) && !CoreObserverManager.getInstance().isRpaFinish()) {
            // 停车完成后,不应该跳转准备页
            RpaPageFsm.getInstance().exeRpaPageFsm(RpaPageAction.PARK_UNREADY);
        }
    }

    /**
     * 泊入/泊出检测通过
     */
    public void triggerFsmCheckYes() {
        // A static method reference, so the queued runnable holds no reference to the fragment.
        mHandler.postDelayed(RpaCtrlFragmentBase::powerOnAfterCheckYes, passDisplayDelayMs);
    }

    /**
     * 系统自检通过--RPA
     */
    private static void powerOnAfterCheckYes() {
        // The state machine advances first. Then power-on is sent, and the RPA data is reloaded.
        RpaPageFsm.getInstance().exeRpaPageFsm(RpaPageAction.CHECK_YES);
        AdsLogUtil.i(TAG, "rpa send command power on when self-check pass redirect standby");
        CommandUtils.getInstance().sendPowerCommand(PwrStatus.POWER_ON.getValue(), 3);
        DataProcessor.getInstance().reloadRpaData();
    }

    /**
     * 系统自检警告
     */
    public void triggerFsmCheckWarn() {
        RpaPageFsm.getInstance().exeRpaPageFsm(RpaPageAction.CHECK_WARN);
    }

    /**
     * 系统自检失败
     */
    public void triggerFsmCheckError() {
        RpaPageFsm.getInstance().exeRpaPageFsm(RpaPageAction.CHECK_ERROR);
    }

    /**
     * 重新检测失败
     */
    public void triggerFsmReCheckNo() {
        RpaPageFsm.getInstance().exeRpaPageFsm(RpaPageAction.RE_CHECK_NO);
    }

    public boolean isShowMechanicalParkingWarningInfo() {
        return RealTimeData.isMechanicalParkingConfirm();
    }

    /**
     * Every RpaInfo update triggers a recheck unless the view model reports a near-start click.
     * The info value itself is not read.
     */
    private void reCheckIfNotNearStart(final RpaInfo rpaInfo) {
        if (!mViewModel.isNearStartClick()) {
            reCheckSysState();
        }
    }

    public boolean isShowHeadFrontParkingWarningInfo() {
        // A missing car type is only logged; the result still depends on scratch-warning support
        // and the front-parking mode.
        if (VariableUtil.getCarType() == null) {
            AdsLogUtil.w(TAG, "isShowHeadFrontParkingWarningInfo CarType is null.");
        }

        return VariableUtil.isSupportScratchWarning() && RealTimeData.isParkInModeFrontParking();
    }

    /**
     * 设置按钮图片
     *
     * @param widgetType 控件类型
     */
    public void setOneButtonWidgetBluetoothImg(WidgetType widgetType) {

    }

    /**
     * 发送车况自检命令
     */
    public void sendPrepareCommand() {
        // Commands go out at once. The check runs 600 ms later, and removing first makes repeated
        // calls restart that wait rather than queue two checks.
        sendUnlockAndPowerOnCommand();
        mHandler.removeCallbacks(unlockAndPowerOnRunnable);
        mHandler.postDelayed(unlockAndPowerOnRunnable, 600);
    }

    /**
     * 发送解锁和上电消息
     */
    public void sendUnlockAndPowerOnCommand() {
        // RPA科目进行解锁和上电指令发送
        if (!RpaState.isEpa()) {
            // 发解锁指令
            CommandUtils.getInstance().sendUnlockCommand(VariableUtil.getUnLockStatus(), 3);

            CommandUtils.getInstance().sendPowerCommand(PwrStatus.POWER_ON.getValue(), 3);
        }
    }

    public Runnable unlockAndPowerOnRunnable = new Runnable() {
        @Override
        public void run() {
            // The park-in path needs both park-in mode and power on. Park-in mode without power
            // falls through to the park-out check.
            startSysPrepareCheck(RpaState.isParkIn() && isPowerOn);
            AdsLogUtil.i(TAG, "startSysPreparePark finish");
        }
    };

    private void startSysPrepareCheck(boolean isParkIn) {
        if (isParkIn) {
            // 泊入
            startPrepareParkIn();
        } else {
            // 泊出
            startPrepareParkOut();
        }
    }

    /**
     * Entry point of the self-check. It captures the power state, draws the initial check items
     * for the chosen path, and then sends the commands that schedule the polling.
     */
    public void startSysPrepareCheck() {
        AdsLogUtil.d("DEBUG", "startSysPrepareCheck");
        isPowerOn = DataProcessor.getInstance().getBtRawData().isPowerOn();
        updateCheckViewByData(PrepareCheckUtils.getInstance().prepareParkInit(RpaState.isParkIn() && isPowerOn));
        sendPrepareCommand();
    }

    public void prepareParkOutFinish() {
        // Runs one last check with the polling flag false, and shows it at 100 percent as a
        // non-park-out call.
        ResultInfo[] resultInfos = PrepareCheckUtils.getInstance()
                .prepareParkOut(DataProcessor.getInstance().getBtRawData(), false);
        updateCheckViewByData(resultInfos, 100, false);
        AdsLogUtil.d("DEBUG", "startPrepareParkOutGeneral on finish");
    }

    /**
     * 准备阶段 等待定时器结束
     */
    public void startLoadingBar() {
        // Restarts the 3 s timeout, so only the latest call hides the bar.
        mHandler.removeCallbacks(loadingRunnable);
        mHandler.postDelayed(loadingRunnable, 3000);
    }

    /**
     * 检测通过进入通道选择
     */
    public void startChannelSelected(ResultInfo[] resultInfos, boolean isParkIn) {
        // 泊入自检通过，选择通道
        if (isParkIn) {
            // Park-in renders the passing results as they are; park-out renders them at 100
            // percent.
            updateCheckViewByData(resultInfos);
        } else {
            updateCheckViewByData(resultInfos, 100, false);
        }
    }

    /**
     * 车况检测--泊入
     */
    public void startPrepareParkIn() {
        // Polls every 100 ms for up to 10 s, about 100 ticks. All counters restart, and any
        // earlier check timer is cancelled.
        AdsLogUtil.d("DEBUG", "start prepare park in check");
        countParkMode = 0;
        generalPassTime = 0;
        TimeUtil.cancelTimer(mPrepareCheckTimer);

        passDisplayDelayMs = PASS_DISPLAY_DELAY_MS;
        mPrepareCheckTimer = new CountDownTimer(PREPARE_STATUS_CHECK_TIME * 1000, 100) {
            @Override
            public void onTick(long unit) {
                if (!RpaState.isParkIn()) {
                    countParkMode++;
                    // 防止某些场景下，车辆模式闪现泊出，无法跳转下一步问题
                    if (countParkMode >= 3) {
                        AdsLogUtil.d(TAG, "jump to prepare park out check");
                        TimeUtil.cancelTimer(mPrepareCheckTimer);
                        startPrepareParkOut();
                        return;
                    }
                } else {
                    countParkMode = 0;
                }
                final ResultInfo[] resultInfos = PrepareCheckUtils.getInstance().prepareParkIn(
                        DataProcessor.getInstance().getBtRawData(), true);
                final boolean isNeedToContinue = ResultInfo.isNeedToContinueCondition(resultInfos);

                if (!isNeedToContinue) {
                    // 自检通过，切换到通道选择
                    generalPassTime++;
                    // With GENERAL_CHECK_PASS_TIME 1, two passing ticks in a row (about 200 ms)
                    // are needed. The tick that cancels still renders its results below.
                    if (generalPassTime > GENERAL_CHECK_PASS_TIME) {
                        TimeUtil.cancelTimer(mPrepareCheckTimer);
                        startChannelSelected(resultInfos, true);
                    }
                } else {
                    generalPassTime = 0;
                }
                updateCheckViewByData(resultInfos);
                // A result that must interrupt stops the polling. A cancelled CountDownTimer never
                // calls onFinish, so the final check below is skipped.
                if (ResultInfo.isInterruptImmediately(resultInfos)) {
                    TimeUtil.cancelTimer(mPrepareCheckTimer);
                }
                AdsLogUtil.d(TAG, "startPrepareParkIn, isNeedToContinue: " + isNeedToContinue);
            }

            @Override
            public void onFinish() {
                AdsLogUtil.d("DEBUG", "startPrepareParkIn finish");
                // Reached only when 10 s pass without a pass or an interrupt. A last evaluation
                // with the polling flag false is shown.
                final ResultInfo[] resultInfos =
                        PrepareCheckUtils.getInstance().prepareParkIn(DataProcessor.getInstance().getBtRawData(), false);
                updateCheckViewByData(resultInfos);
            }
        }.start();
    }

    /**
     * 车况检测--泊出
     */
    public void startPrepareParkOut() {
        // Polls every 100 ms for up to 33 s. The pass threshold is GENERAL_CHECK_PASS_TIME, and
        // the progress is derived from the millis left at each tick.
        AdsLogUtil.d("DEBUG", "start prepare park out check");
        countParkMode = 0;
        generalPassTime = 0;
        generalPassTimeTemp = GENERAL_CHECK_PASS_TIME;
        final ProgressPercent progressPercent = new ProgressPercent(SYS_RECOVER_WAIT_TIME * 1000, 0);
        TimeUtil.cancelTimer(mPrepareCheckTimer);
        // Park-out uses a shorter 200 ms delay before CHECK_YES.
        passDisplayDelayMs = 200L;
        mPrepareCheckTimer = new CountDownTimer(SYS_RECOVER_WAIT_TIME * 1000, 100) {
            @Override
            public void onTick(long unit) {
                // 停车模式或点火状态更新
                if (RpaState.isParkIn() && isPowerOn) {
                    countParkMode++;

                    // 防止某些场景下，车辆模式闪现泊入，无法跳转下一步问题
                    if (countParkMode >= 3) {
                        AdsLogUtil.d(TAG, "jump to prepare park in check");
                        TimeUtil.cancelTimer(mPrepareCheckTimer);
                        startPrepareParkIn();
                        return;
                    }
                } else {
                    countParkMode = 0;
                }

                final ResultInfo[] resultInfos =
                        PrepareCheckUtils.getInstance().prepareParkOut(DataProcessor.getInstance().getBtRawData(), true);
                boolean isNeedToContinue = ResultInfo.isNeedToContinueCondition(resultInfos);
                // While any item still needs checking, or the mode reads park-in, the pass count
                // is reset. The first item is forced to CHECK level, the time-based progress is
                // shown, and the tick ends before pass counting.
                if (isNeedToContinue || RpaState.isParkIn()) {
                    generalPassTime = 0;
                    resultInfos[0].setLevel(ResultLevel.CHECK);
                    updateCheckViewByData(resultInfos, progressPercent.calculatePerCentImpl(unit), true);

                    if (ResultInfo.isInterruptImmediately(resultInfos)) {
                        TimeUtil.cancelTimer(mPrepareCheckTimer);
                    }
                    return;
                }

                // 自检通过，切换到通道选择
                generalPassTime++;
                // With generalPassTimeTemp 1, the second consecutive passing tick moves on.
                // Passing ticks do not redraw here; startChannelSelected draws the results at 100.
                if (generalPassTime > generalPassTimeTemp) {
                    TimeUtil.cancelTimer(mPrepareCheckTimer);
                    startChannelSelected(resultInfos, false);
                }
            }

            @Override
            public void onFinish() {
                // Reached after 33 s without a pass or an interrupt.
                prepareParkOutFinish();
            }
        }.start();
    }

    public void postWidgetTypeWithPauseMsg(RpaPause rpaPause) {
        AdsLogUtil.d(TAG, "[RpaPauseMsg]"
                + "Reason：" + rpaPause.name());

        // When paused, the pause-specific widget is posted first. An active session can then post
        // a second widget from the checks below.
        if (CoreObserverManager.getInstance().isApaPause()) {
            handlePauseCondition(rpaPause);
        }
        if (!CoreObserverManager.getInstance().isApaActive()) {
            return;
        }

        // Priority order: a barrier shows the avoid-waiting widget; otherwise people leaving shows
        // the waiting-people-leave widget; otherwise, with no pause reason, the widget returns to
        // park-in or summon-out for the current mode. Each post is skipped when that type is
        // already the current value.
        if (rpaPause == RpaPause.PARK_BARRIER
                && mViewModel.getWidgetType().getValue() != WidgetType.WIDGET_TYPE_AVOID_WAITING) {
            mViewModel.getWidgetType().postValue(WidgetType.WIDGET_TYPE_AVOID_WAITING);
        } else if (rpaPause != RpaPause.PARK_BARRIER
                && PrepareCheckUtils.getInstance().isPeopleLeave(DataProcessor.getInstance().getBtRawData())
                && mViewModel.getWidgetType().getValue() != WidgetType.WIDGET_TYPE_WAITING_PEOPLE_LEAVE) {
            mViewModel.getWidgetType().postValue(WidgetType.WIDGET_TYPE_WAITING_PEOPLE_LEAVE);
        } else if (rpaPause == RpaPause.NONE && !waitPeopleLeave()) {
            if (RpaState.isParkIn()
                    && mViewModel.getWidgetType().getValue() != WidgetType.WIDGET_TYPE_PARK_IN) {
                mViewModel.getWidgetType().postValue(WidgetType.WIDGET_TYPE_PARK_IN);
            }
            if (!RpaState.isParkIn()
                    && mViewModel.getWidgetType().getValue() != WidgetType.WIDGET_TYPE_SUMMON_OUT) {
                mViewModel.getWidgetType().postValue(WidgetType.WIDGET_TYPE_SUMMON_OUT);
            }
        }
    }

    private boolean waitPeopleLeave() {
        return PrepareCheckUtils.getInstance().isPeopleLeave(DataProcessor.getInstance().getBtRawData())
                && mViewModel.getWidgetType().getValue() == WidgetType.WIDGET_TYPE_WAITING_PEOPLE_LEAVE;
    }

    // 收到暂停信号后，做防连续赋值
    public void postInterruptPauseMsg(RpaPause rpaPause) {
        AdsLogUtil.d(TAG, "postInterruptPauseMsg:" + rpaPause.name());
        // Each pause reason maps to its interrupt widget. NONE maps to the generic park-pause
        // widget, and unlisted reasons post nothing. A post is skipped when the widget already
        // matches, so repeated pause messages do not re-trigger updateWidget.
        final WidgetType widgetType = mViewModel.getWidgetType().getValue();
        switch (rpaPause) {
            case NONE:
                if (WidgetType.WIDGET_TYPE_PARK_PAUSE != widgetType) {
                    mViewModel.getWidgetType().postValue(WidgetType.WIDGET_TYPE_PARK_PAUSE);
                }
                break;
            case PARK_ACCELERATOR:
                if (WidgetType.WIDGET_TYPE_INTERRUPT_BY_CAR_ACCELERATOR != widgetType) {
                    mViewModel.getWidgetType().postValue(WidgetType.WIDGET_TYPE_INTERRUPT_BY_CAR_ACCELERATOR);
                }
                break;
            case PARK_BRAKE:
                if (WidgetType.WIDGET_TYPE_INTERRUPT_BY_CAR_BRAKE_PEDAL != widgetType) {
                    mViewModel.getWidgetType().postValue(WidgetType.WIDGET_TYPE_INTERRUPT_BY_CAR_BRAKE_PEDAL);
                }
                break;
            case PARK_GEAR:
                if (WidgetType.WIDGET_TYPE_INTERRUPT_BY_CAR_GEAR != widgetType) {
                    mViewModel.getWidgetType().postValue(WidgetType.WIDGET_TYPE_INTERRUPT_BY_CAR_GEAR);
                }
                break;
            case PARK_P_EPB:
                if (WidgetType.WIDGET_TYPE_INTERRUPT_BY_CAR_P_EPB != widgetType) {
                    mViewModel.getWidgetType().postValue(WidgetType.WIDGET_TYPE_INTERRUPT_BY_CAR_P_EPB);
                }
                break;
            case PARK_PAUSE_DOOR_COVERS:
                if (WidgetType.WIDGET_TYPE_INTERRUPT_BY_CAR_DOOR_COVERS != widgetType) {
                    mViewModel.getWidgetType().postValue(WidgetType.WIDGET_TYPE_INTERRUPT_BY_CAR_DOOR_COVERS);
                }
                break;
            case PARK_REARVIEW_MIRROR:
                if (WidgetType.WIDGET_TYPE_PARK_REARVIEW_MIRROR_FAILED != widgetType) {
                    mViewModel.getWidgetType().postValue(WidgetType.WIDGET_TYPE_PARK_REARVIEW_MIRROR_FAILED);
                }
                break;
            case PARK_BARRIER:
                if (WidgetType.WIDGET_TYPE_INTERRUPT_BY_BARRIER != widgetType) {
                    mViewModel.getWidgetType().postValue(WidgetType.WIDGET_TYPE_INTERRUPT_BY_BARRIER);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 准备页面按钮
     */
    public View getOneButtonView() {
        // 泊入，泊出主界面底部按钮
        return root.findViewById(getOneButtonId());
    }

    private void handlePauseCondition(RpaPause rpaPause) {
        // EPA checks the near people-leave condition before the far one. Non-EPA, or EPA with
        // neither condition, falls back to the reason mapping.
        if (RpaState.isEpa()
                && PrepareCheckUtils.getInstance().isPeopleLeaveNew(DataProcessor.getInstance().getBtRawData())) {
            if (mViewModel.getWidgetType().getValue() != WidgetType.WIDGET_TYPE_WAITING_PEOPLE_LEAVE_NEW) {
                mViewModel.getWidgetType().postValue(WidgetType.WIDGET_TYPE_WAITING_PEOPLE_LEAVE_NEW);
            }
        } else if (RpaState.isEpa()
                && PrepareCheckUtils.getInstance().isPeopleLeaveFarNew(DataProcessor.getInstance().getBtRawData())) {
            if (mViewModel.getWidgetType().getValue() != WidgetType.WIDGET_TYPE_WAITING_PEOPLE_LEAVE_FAR_NEW) {
                mViewModel.getWidgetType().postValue(WidgetType.WIDGET_TYPE_WAITING_PEOPLE_LEAVE_FAR_NEW);
            }
        } else {
            postInterruptPauseMsg(rpaPause);
        }
    }

    private void applyWidgetType(WidgetType widgetType) {
        // Posts only on change, so the same core type arriving twice does not rerun updateWidget.
        if (widgetType != mViewModel.getWidgetType().getValue()) {
            mViewModel.getWidgetType().postValue(widgetType);
        }
    }

    public void reCheckSysState() {
        // In standby, the first item that is not PASS ends the scan. RPA leaves at once, while EPA
        // needs more than 6 failing calls and more than delayTime since recordTime. For example,
        // with recordTime at 0 s, a 7th failing call at 3.5 s triggers RE_CHECK_NO and resets the
        // counter.
        if (CoreObserverManager.getInstance().isStandby()) {
            DataProcessor.getInstance().getBtRawData().getMsgData().getUnavlMsg();

            ResultInfo[] resultInfos = PrepareCheckUtils.getInstance().getPrepareChecks(
                    DataProcessor.getInstance().getBtRawData(), false, RpaState.isParkIn());
            for (ResultInfo resultInfo : resultInfos) {
                // 重新检测结果错误，跳到系统错误界面
                if (!resultInfo.getLevel().equals(ResultLevel.PASS)) {
                    AdsLogUtil.i(TAG, "reCheckSysState no pass " + resultInfo.getLevel());
                    //EPA情况下要等检测时间大于3秒才退出戒备
                    if (RpaState.isEpa()) {
                        startRecheck += 1;
                        if (startRecheck > 6 && ((System.currentTimeMillis() - recordTime) > delayTime)) {
                            startRecheck = 0;
                            triggerFsmReCheckNo();
                        }
                    } else {
                        recordTime = System.currentTimeMillis();
                        startRecheck = 0;
                        triggerFsmReCheckNo();
                    }
                    return;
                }
            }
        } else if (CoreObserverManager.getInstance().isPrepareWarn() && RpaState.isEpa()) {
            ResultInfo[] resultInfos = PrepareCheckUtils.getInstance().getPrepareChecks(
                    DataProcessor.getInstance().getBtRawData(), false, RpaState.isParkIn());
            // In the EPA warn state, any failing result returns at once; RE_CHECK_NO fires once,
            // only when every item passes.
            for (ResultInfo resultInfo : resultInfos) {
                if (!resultInfo.getLevel().equals(ResultLevel.PASS)) {
                    return;
                }
            }
            triggerFsmReCheckNo();
        } else {
            // Outside standby and the EPA warn state, the timing window and the counter restart,
            // so the EPA delay is measured from the last time this branch ran.
            recordTime = System.currentTimeMillis();
            startRecheck = 0;
        }
    }

    /**
     * startRecheck counts failing EPA standby rechecks, and recordTime is the wall-clock start of
     * the window in milliseconds. delayTime is the minimum window, 3000 ms, before EPA may leave
     * standby.
     */
    public long startRecheck = 0;
    public long recordTime = 0;
    public long delayTime = 3000;
}
