/*
 * Base fragment for the control screen: it turns preparation check results into a step list and
 * title, switches the one-button and two-button widgets for each WidgetType, and runs the
 * countdowns those widgets show. The view model supplies the current WidgetType and a text map,
 * and the update methods choose layout, listener and description from them. Pause-type widgets
 * call startPauseCountdown, which sizes a timer from the vehicle data; each tick goes to
 * doButtonText, which writes the text selected by countDownType and, at zero, can fire a page
 * state-machine action. Only one mCountDownTimer exists at a time: each start cancels the previous
 * one, and onDestroyView cancels it.
 */
package com.huawei.ads.rpacommon.rpa.ui.rpactrl.pubbtn;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.ListView;

import androidx.lifecycle.Lifecycle;

import com.huawei.ads.log.AdsLogUtil;
import com.huawei.ads.rpacommon.ani.DotAnimManager;
import com.huawei.ads.rpacommon.btdata.DataProcessor;
import com.huawei.ads.rpacommon.btdata.datatype.BtRawData;
import com.huawei.ads.rpacommon.btdata.datatype.FctUnavl;
import com.huawei.ads.rpacommon.btdata.datatype.Gear;
import com.huawei.ads.rpacommon.command.CommandUtils;
import com.huawei.ads.rpacommon.constants.ChannelEnum;
import com.huawei.ads.rpacommon.prepare.PrepareCheckUtils;
import com.huawei.ads.rpacommon.prepare.ResultInfo;
import com.huawei.ads.rpacommon.prepare.ResultLevel;
import com.huawei.ads.rpacommon.rpa.CoreObserverManager;
import com.huawei.ads.rpacommon.rpa.RpaState;
import com.huawei.ads.rpacommon.rpa.fsm.RpaPageAction;
import com.huawei.ads.rpacommon.rpa.fsm.RpaPageFsm;
import com.huawei.ads.rpacommon.rpa.fsm.RpaPageState;
import com.huawei.ads.rpacommon.rpa.ui.rpactrl.RpaCtrlFragmentBase;
import com.huawei.ads.rpacommon.rpa.ui.rpactrl.RpaCtrlViewModelBase;
import com.huawei.ads.rpacommon.rpa.ui.rpactrl.WidgetText;
import com.huawei.ads.rpacommon.rpa.ui.rpactrl.WidgetType;
import com.huawei.ads.rpacommon.ui.common.adapter.PrepareStepAdapter;
import com.huawei.ads.rpacommon.utils.TimeUtil;
import com.huawei.ads.rpacommon.utils.UiUtil;
import com.huawei.ads.rpacommon.utils.VariableUtil;
import com.huawei.releaseadssdk.R;

import java.util.ArrayList;
import java.util.List;

/**
 * T is the view model type; T1 and T2 are the concrete one-button and two-button widgets that
 * subclasses inflate and assign to the public fields below.
 */
public abstract class RpaCtrlCommonBaseFragment<T extends RpaCtrlViewModelBase, T1 extends OneButtonWidgetCommonBase, T2 extends TwoButtonWidgetCommonBase> extends RpaCtrlFragmentBase implements View.OnClickListener {
    private static final String TAG = "RpaCtrlCommonFragment";

    /**
     * The widget fields and prepare views are assigned outside this class and must be set before
     * any update method runs, because most methods use them without null checks.
     */
    public View ctrlView;
    public T1 oneButtonWidget;
    public T2 twoButtonWidget;
    // 准备阶段
    public View prepareView;
    public ListView prepareListView;
    public PrepareStepAdapter mPrepareStepAdapter;
    public List<ResultInfo> mPrepareList = new ArrayList<>();

    /**
     * Countdown length used for the finish screen in EPA mode; it is also the number formatted
     * into the EPA finish description.
     */
    public final int EPA_PARK_FINISH = 10;
    /**
     * Set by updateTwoBtnWidgetWithParkFinish to EPA_PARK_FINISH in EPA mode and back to 30
     * otherwise.
     */
    public int PARK_FINISH_TIME = 30;

    /**
     * Renders the check results first, then appends the percentage only when the first result's
     * value is 9 or more; the array must hold at least one entry.
     */
    @Override
    public void updateCheckViewByData(ResultInfo[] resultInfosList, int percent, boolean isStartParkIn) {
        updateCheckViewByData(resultInfosList);
        if (resultInfosList[0].getValue() >= 9) {
            addPercentageToPrepare(percent, isStartParkIn);
        }
    }

    /**
     * Builds the one-button widget for a type: it shows the gear, applies the per-type button
     * state, then the view model's texts, and in EPA mode replaces them when a pause condition
     * holds.
     */
    @Override
    public void updateOneButtonWidget(WidgetType type) {
        oneButtonWidget.setVisibility(View.VISIBLE);
        // The gear icon is shown only when the gear LiveData already has a value.
        Gear gear = CoreObserverManager.getInstance().getGear().getValue();
        if (gear != null) {
            oneButtonWidget.setStatusText(gear.getIcon());
        }
        // This can hide the widget again (default case), so the later text calls then only update
        // a hidden view.
        updateOneButtonStatus(type);
        oneButtonWidget.setText(mViewModel.getWidgetTextMap().get(type));
        if (mViewModel.getWidgetTextMap().get(type) != null) {
            // The description resource is formatted with defaultHintTime as its argument; this is
            // skipped when the text map has no entry for the type.
            oneButtonWidget.setDescText(getString(mViewModel.getWidgetTextMap().get(type).getDescText(), defaultHintTime));
            // EPA checks run in a fixed order, and the first match wins: person leaving, door
            // open, person too far, otherwise the park title. The first and third also replace the
            // description that updateConditionWhenPause just set.
            if (RpaState.isEpa()) {
                if (PrepareCheckUtils.getInstance().isPeopleLeaveNew(DataProcessor.getInstance().getBtRawData())) {
                    updateConditionWhenPause(type);
                    oneButtonWidget.setDescText(getString(R.string.epa_prepare_people_leave_check_waiting));
                } else if (isDoorOpen(type)) {
                    updateConditionWhenPause(type);
                } else if (isPeopleLeaveFarNewCondition()) {
                    updateConditionWhenPause(type);
                    oneButtonWidget.setDescText(getString(R.string.epa_prepare_people_leave_check_far, 1));
                } else {
                    if (WidgetType.WIDGET_TYPE_PARK_IN.equals(type) || WidgetType.WIDGET_TYPE_SUMMON_OUT.equals(type)) {
                        oneButtonWidget.setTitleText(getString(R.string.widget_info_park_title_epa));
                        oneButtonWidget.setDescText(getString(R.string.widget_info_park_epa));
                    }
                }
            }
        }
        // One-key park out only runs outside EPA, and only while isOneKeyParkOutFirstTime is set;
        // updateOneKeyParkOut clears it after it fires.
        if (!RpaState.isEpa() && isOneKeyParkOutFirstTime) {
            updateOneKeyParkOut(type);
        }
    }

    /**
     * Chooses one outcome by level priority: ERROR (only when no SPECIAL is present), then WARN,
     * then SPECIAL, then CHECK, else PASS. Each outcome sets the title and list state, and the
     * error, warn and pass outcomes fire a state-machine trigger. For example, levels [PASS,
     * ERROR, SPECIAL] skip the error branch, find no WARN, and show the SPECIAL entry.
     */
    @Override
    public void updateCheckViewByData(ResultInfo[] resultInfosList) {
        // A null array leaves this list empty, so control reaches the PASS branch, and
        // showCheckView(PASS, null) never reads the array.
        ArrayList<ResultLevel> levelList = new ArrayList<>();
        if (resultInfosList != null) {
            for (ResultInfo resultInfo : resultInfosList) {
                levelList.add(resultInfo.getLevel());
            }
        }
        ResultLevel resultLevel = ResultLevel.ERROR;
        // SPECIAL takes precedence over ERROR here, but only after WARN is checked, so [ERROR,
        // SPECIAL, WARN] ends in the warn view.
        if (levelList.contains(resultLevel) && !levelList.contains(ResultLevel.SPECIAL)) {
            int errorIndex = levelList.indexOf(resultLevel);
            if (errorIndex >= 0 && errorIndex < resultInfosList.length) {
                showErrorView(resultInfosList[levelList.indexOf(resultLevel)]);
                return;
            }
        }

        // The whole list is rendered before the warn, special and check branches override parts of
        // it.
        updateCheckItemsByData(resultInfosList);
        // The list holds WARN, so the array is non-null here. Only the first warning replaces step
        // 0 and the error text, and the list view is hidden in favour of the error icon.
        if (levelList.contains(ResultLevel.WARN)) {
            updateTextViewText(R.id.check_step_title, getWarnPrepareTitleTxt());
            ArrayList<ResultInfo> dataList = new ArrayList<>();
            for (ResultInfo resultInfo : resultInfosList) {
                if (resultInfo.getLevel() == ResultLevel.WARN) {
                    dataList.add(resultInfo);
                }
            }
            if (!dataList.isEmpty()) {
                mPrepareStepAdapter.updatePrepareList(0, dataList.get(0));
                updateTextViewText(R.id.check_error_txt, dataList.get(0).getDesc());
            }
            setVisibilityVisible(R.id.check_error_icon);
            setVisibilityGone(R.id.check_prepare_list_view);
            triggerFsmCheckWarn();
            return;
        }
        ResultLevel resultLevel1 = ResultLevel.SPECIAL;
        // SPECIAL reaches here only when there was no WARN; the first SPECIAL entry is shown
        // through the same error view.
        if (levelList.contains(resultLevel1)) {
            showErrorView(resultInfosList[levelList.indexOf(resultLevel1)]);
            return;
        }
        // Any CHECK entry keeps the check in progress. Only when none is present does the check
        // count as passed and the state machine get its "yes" trigger.
        ResultLevel resultLevel2 = ResultLevel.CHECK;
        if (levelList.contains(resultLevel2)) {
            updateTextViewText(R.id.check_step_title, getPrepareTitleTxt());
            showCheckView(resultLevel2, resultInfosList);
        } else {
            updateTextViewText(R.id.check_step_title, getOkPrepareTitleTxt());
            showCheckView(ResultLevel.PASS, resultInfosList);
            triggerFsmCheckYes();
        }
    }

    /**
     * Valid park or summon state: the button is selected, clickable through the no-double-click
     * listener, and shows progress.
     */
    private void updateOneButtonWidget() {
        oneButtonWidget.setButtonListener(onNoDoubleClickListener);
        oneButtonWidget.setButtonSelected(true);
        oneButtonWidget.setProgressVisible();
    }

    /**
     * Used for countDownType 3: the same countdown text goes to both the one-button state label
     * and the two-button left button.
     */
    private void countDownWhenFinish(String countDownVal, long curSecond) {
        // Update state button and left button text
        oneButtonWidget.getStateButtonLv().setText(countDownVal);
        twoButtonWidget.setLeftButtonText(countDownVal);
        // Count down end to send terminal command
        if (curSecond == 0) {
            RpaPageFsm.getInstance().exeRpaPageFsm(RpaPageAction.PAUSE_OVER_TIME);
        }
    }

    /**
     * Used for countDownType 2: writes the remaining seconds into the Bluetooth dialog, or logs
     * and does nothing if no dialog exists.
     */
    private void handleBlutxt(int curSecond) {
        if (getBluetoothDialog() == null) {
            AdsLogUtil.w(TAG, "countDownTimer COUNT_DOWN_TYPE_BLU_TXT bluetoothDialog is null.");
            return;
        }
        getBluetoothDialog().setCountDown(getString(R.string.count_down_time, "", curSecond));
    }

    private boolean isDoorOpen(WidgetType type) {
        return WidgetType.WIDGET_TYPE_INTERRUPT_BY_CAR_DOOR_COVERS.equals(type);
    }

    /**
     * True for the door-cover interrupt type, or when either people-leave check on the latest raw
     * data holds; updateTwoBtnWidgetWithPause hides its widget in EPA mode when this is true.
     */
    private boolean isPauseCondition(WidgetType type) {
        return isDoorOpen(type) || isPeopleLeaveNewCondition() || isPeopleLeaveFarNewCondition();
    }

    private boolean isPeopleLeaveFarNewCondition() {
        return PrepareCheckUtils.getInstance().isPeopleLeaveFarNew(DataProcessor.getInstance().getBtRawData());
    }

    private boolean isPeopleLeaveNewCondition() {
        return PrepareCheckUtils.getInstance().isPeopleLeaveNew(DataProcessor.getInstance().getBtRawData());
    }

    /**
     * Shows the one-button widget with an enabled button and starts a type 3 countdown, so the
     * ticks update the state label and left button text.
     */
    private void updateConditionWhenPause(WidgetType type) {
        oneButtonWidget.setVisibility(View.VISIBLE);
        startPauseCountdown(3);
        oneButtonWidget.setButtonEnable(true);
        oneButtonWidget.setButtonListener(onNoDoubleClickListener);
        oneButtonWidget.setText(mViewModel.getWidgetTextMap().get(type));
    }

    /**
     * Counts down only the time left of the vehicle's interrupt duration. Example: duration 60 and
     * a signal received 12,500 ms ago give 12500 / 1000 = 12, so the timer runs 48 s. If the
     * elapsed time exceeds the duration, the value is zero or negative.
     */
    private void updateCountTimer(BtRawData btRawData, int countDownType) {
        int pubBtnDelayTime = btRawData.getRpaData().parkInterruptDuration;
        long getSignalTime = System.currentTimeMillis() - btRawData.getRpaData().getSignalTime;
        int countDown = (int) (btRawData.getRpaData().parkInterruptDuration - (getSignalTime / 1000));
        startCountDownTimer(R.plurals.widget_btn_exit_countdown, countDown, countDownType);
    }

    /**
     * Applies the button state for each WidgetType. Types not listed hide the widget, and for
     * SUMMON_FINISH only the park time is shown and one-key park out is allowed again.
     */
    private void updateOneButtonStatus(WidgetType type) {
        switch (type) {
            case WIDGET_TYPE_PARK_VALID:
            case WIDGET_TYPE_SUMMON_VALID:
            case WIDGET_TYPE_SINGLE_SUMMON_VALID:
                updateOneButtonWidget();
                break;
            // No-summon state shows progress but keeps the button disabled.
            case WIDGET_TYPE_NO_SUMMON_VALID:
                updateOneButtonWidgetWithNoSummon();
                break;
            // Active manoeuvre states let subclasses pick a channel first, then show an enabled
            // but unselected button.
            case WIDGET_TYPE_WAITING_PEOPLE_LEAVE:
            case WIDGET_TYPE_AVOID_WAITING:
            case WIDGET_TYPE_PARK_IN:
            case WIDGET_TYPE_SUMMON_OUT:
                selectChannelByActive();
                oneButtonWidget.setButtonListener(onNoDoubleClickListener);
                oneButtonWidget.setButtonSelected(false);
                oneButtonWidget.setButtonEnable(true);
                oneButtonWidget.setProgressVisible();
                break;
            case WIDGET_TYPE_SUMMON_FINISH:
                oneButtonWidget.setTimeText(mViewModel.getParkTime());
                isOneKeyParkOutFirstTime = true;
                break;
            // Exit, timeout and error types drop the status display and show a Bluetooth image
            // chosen per type.
            case WIDGET_TYPE_PARK_EXIT:
            case WIDGET_TYPE_OPERATION_TIMEOUT:
            case WIDGET_TYPE_CONNECT_FAIL:
            case WIDGET_TYPE_INTERVENE_IN_SYS_ERROR:
            case WIDGET_TYPE_INTERVENE_OUT_SYS_ERROR:
            case WIDGET_TYPE_INTERVENE_PARK_IN_DOOR_OPEN:
            case WIDGET_TYPE_INTERVENE_PARK_OUT_DOOR_OPEN:
            case WIDGET_TYPE_INTERVENE_PARK_IN_FRONT_OPEN:
            case WIDGET_TYPE_INTERVENE_PARK_OUT_FRONT_OPEN:
            case WIDGET_TYPE_INTERVENE_PARK_IN_REAR_OPEN:
            case WIDGET_TYPE_INTERVENE_PARK_OUT_REAR_OPEN:
            case WIDGET_TYPE_UNKNOWN_REASON_IN_ERROR:
            case WIDGET_TYPE_UNKNOWN_REASON_OUT_ERROR:
                oneButtonWidget.setNoStatus();
                setOneButtonWidgetBluetoothImg(type);
                break;
            default:
                oneButtonWidget.setVisibility(View.GONE);
                break;
        }
    }

    private void updateOneButtonWidgetWithNoSummon() {
        oneButtonWidget.setButtonListener(onNoDoubleClickListener);
        oneButtonWidget.setButtonEnable(false);
        oneButtonWidget.setProgressVisible();
    }

    /**
     * In EPA mode with a door or people-leave condition, the two-button widget is hidden, because
     * updateConditionWhenPause covers the same conditions on the one-button widget.
     */
    private void updateTwoBtnWidgetWithPause(WidgetType type) {
        if (RpaState.isEpa() && isPauseCondition(type)) {
            twoButtonWidget.setVisibility(View.GONE);
            return;
        }
        // Type 0 sends the ticks to the left button. PARK_PAUSE shows the pause buttons, and every
        // other type routed here shows the failed layout.
        startPauseCountdown(0);
        twoButtonWidget.setProgressVisible();
        if (WidgetType.WIDGET_TYPE_PARK_PAUSE != type) {
            twoButtonWidget.setBtnFailed();
        } else {
            twoButtonWidget.setBtnPause();
        }
    }

    /**
     * Routes one timer tick by countDownType: 1 is the right button, 0 the left button, 2 the
     * Bluetooth dialog, 3 the state label and left button. Other values do nothing. Zero-second
     * actions depend on which resource started the timer.
     */
    public void doButtonText(int countDownId, long curSecond, int countDownType, String countDownVal,
                              int curSecondInt, int duration) {
        switch (countDownType) {
            // Count down for right button
            case 1: {
                twoButtonWidget.setRightButtonText(countDownVal);
                if (curSecond == 0) {
                    AdsLogUtil.d(TAG, "count down time is 0");
                    // Only the lock-car countdown sends the lock and power-off command when it
                    // reaches zero.
                    if (R.plurals.widget_btn_lock_car == countDownId) {
                        // lock car and power off
                        sendLockAndPwrOff();
                    }
                }
                break;
            }
            // Count down for left button
            case 0: {
                twoButtonWidget.setLeftButtonText(countDownVal);
                if (curSecond == 0) {
                    AdsLogUtil.i(TAG, "count down time is 0");
                    // exit countdown end triggers pause over time
                    if (R.plurals.widget_btn_exit_countdown == countDownId
                            && duration != 30) {
                        RpaPageFsm.getInstance().exeRpaPageFsm(RpaPageAction.PAUSE_OVER_TIME);
                    }
                }
                break;
            }
            case 2: {
                handleBlutxt(curSecondInt);
                break;
            }
            case 3: {
                countDownWhenFinish(countDownVal, curSecond);
                break;
            }
        }
    }

    public String getOkPrepareTitleTxt() {
        return getString(R.string.title_sys_prepare_ok);
    }

    public String getPrepareTitleTxt() {
        return getString(R.string.title_sys_prepare);
    }

    /**
     * The warn title depends on direction: park-in wording when RpaState.isParkIn(), otherwise
     * park-out wording.
     */
    public String getWarnPrepareTitleTxt() {
        if (RpaState.isParkIn()) {
            return getString(R.string.title_sys_prepare_in_warn);
        } else {
            return getString(R.string.title_sys_prepare_out_warn);
        }
    }

    /**
     * Hides the loading indicators on both widgets. On timeout, the toast is suppressed when the
     * current unavailability message is FCT_AEB_ACTIVATE or FCT_CAR_KEY_FARAWAY.
     */
    @Override
    public void hideLoadingBar(boolean isTimeOut) {
        boolean abvProtect = FctUnavl.FCT_AEB_ACTIVATE.equals(DataProcessor.getInstance().getBtRawData().getMsgData()
                .getUnavlMsg());
        boolean reParkSideTimeOut = FctUnavl.FCT_CAR_KEY_FARAWAY.equals(DataProcessor.getInstance().getBtRawData()
                .getMsgData().getUnavlMsg());
        if (isTimeOut && !abvProtect && !reParkSideTimeOut) {
            UiUtil.showToast(getActivity(), getString(R.string.toast_operate_timeout));
        }
        oneButtonWidget.setLoadingBtnVisible(false);
        twoButtonWidget.setLoadingBtnVisible(false);
    }

    /**
     * True if either widget's loading bar exists and is visible.
     */
    public boolean isLoadingBarVisible() {
        View oneButtonLoadingBar = oneButtonWidget.findViewById(R.id.one_button_loadingbar);
        if (oneButtonLoadingBar != null && oneButtonLoadingBar.getVisibility() == View.VISIBLE) {
            return true;
        }
        View twoButtonLoadingBar = twoButtonWidget.findViewById(R.id.two_button_loadingbar);
        if (twoButtonLoadingBar != null && twoButtonLoadingBar.getVisibility() == View.VISIBLE) {
            return true;
        }

        return false;
    }

    /**
     * Handles clicks from both widgets and the prepare start button. In standby, starting a park
     * or summon first opens a confirm dialog and returns without forwarding. Otherwise it shows a
     * loading bar for the pressed button and passes the view id to the view model.
     */
    @Override
    public void onClickAction(View v) {
        if (v == null) {
            return;
        }
        int id = v.getId();
        // Views without an id (View.NO_ID, -1) are ignored.
        if (id == -1) {
            return;
        }
        WidgetType widgetType = mViewModel.getWidgetType().getValue();
        RpaPageState rpaPageState = CoreObserverManager.getInstance().getRpaPageState().getValue();
        if (widgetType == null) {
            return;
        }
        // Only the valid park and summon types get a dialog, each with its own content string and
        // warning flag; other standby types fall through to the loading bar and the view model.
        if (id == getOneButtonId() && (rpaPageState == RpaPageState.STANDBY)) {
            if (widgetType == WidgetType.WIDGET_TYPE_PARK_VALID) {
                String title = getString(R.string.dialog_yn_title_start_text);
                String content = getString(R.string.dialog_yn_info_start_text);
                showConformDialog(title, content, id, isShowHeadFrontParkingWarningInfo());
                return;
            } else if (widgetType == WidgetType.WIDGET_TYPE_SUMMON_VALID ||
                    widgetType == WidgetType.WIDGET_TYPE_SINGLE_SUMMON_VALID) {
                String title = getString(R.string.dialog_yn_title_start_text);
                String content = getString(R.string.dialog_yn_info_start_text_out);
                showConformDialog(title, content, id, isShowMechanicalParkingWarningInfo());
                return;
            }
        }
        // The right button shows a loading bar only in the PAUSE page state, but the click is
        // forwarded in every state.
        if (id == getTwoButtonRightId() && (rpaPageState == RpaPageState.PAUSE)) {
            twoButtonWidget.setLoadingBtnVisible(true);
            startLoadingBar();
        }
        // Start loadingBar
        if (id == getOneButtonId()) {
            oneButtonWidget.setLoadingBtnVisible(true);
            startLoadingBar();
        }
        mViewModel.onClick(id);
    }

    /**
     * Cancels both timers and clears all handler messages, so no tick or posted task runs after
     * the view is gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        AdsLogUtil.d("RpaCtrlFragment", "onDestroyView");
        TimeUtil.cancelTimer(mPrepareCheckTimer);
        TimeUtil.cancelTimer(mCountDownTimer);
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Empty hooks that subclasses can override. updateOneButtonStatus calls the first for active
     * states; updateTwoButtonWidget calls the second for PARK_PAUSE while the channel is UNKNOWN.
     */
    public void selectChannelByActive() {
    }

    public void selectChannelByPause() {
    }

    /**
     * Called when the right-button lock countdown reaches zero; it passes the stored lock status
     * to the command.
     */
    public void sendLockAndPwrOff() {
        CommandUtils.getInstance().lockCarAndPwrOff(VariableUtil.getLockStatus());
    }

    /**
     * Sets the sync-certificate flag and the button's enabled state together; returns early if the
     * widget has not been created.
     */
    public void setSyncCertSuccess(boolean isEnable) {
        if (oneButtonWidget == null) {
            AdsLogUtil.w(TAG, "oneButtonWidget is null.");
            return;
        }
        oneButtonWidget.setSyncCertSuccess(isEnable);
        oneButtonWidget.setButtonEnable(isEnable);
        AdsLogUtil.i(TAG, "setOneButtonEnable in" + isEnable);
    }

    /**
     * Adds one summary row. With CHECK, it adds the single result when the array has exactly one
     * entry, otherwise a generic "connecting" row. With any other level, it adds a generic success
     * row and never reads the array.
     */
    public void showCheckView(ResultLevel resultLevel, ResultInfo[] prepareResultInfos) {
        setVisibilityVisible(R.id.check_prepare_list_view);
        setVisibilityGone(R.id.check_error_icon);
        List<ResultInfo> prepareList = new ArrayList<>();
        prepareList.add(
                ResultLevel.CHECK.equals(resultLevel) ? (prepareResultInfos.length == 1 ? prepareResultInfos[0] :
                        new ResultInfo(ResultLevel.CHECK, R.string.connecting_to_vehicle)) :
                        new ResultInfo(ResultLevel.PASS, R.string.prepare_general_check_success));
        mPrepareStepAdapter.addPrepareList(prepareList);
        setVisibilityGone(R.id.check_error_txt);
    }

    /**
     * Stops the dot animation, puts the error into step 0 of the list with its description, shows
     * the error icon instead of the list, and fires the error trigger. A null result skips only
     * the text update.
     */
    public void showErrorView(ResultInfo errorResultInfo) {
        DotAnimManager.getInstance().stopDotLoadingAnim();
        updateTextViewText(R.id.check_step_title, R.string.title_sys_prepare_error);
        mPrepareStepAdapter.updatePrepareList(0, errorResultInfo);
        if (errorResultInfo != null) {
            updateTextViewText(R.id.check_error_txt, errorResultInfo.getDesc());
        }
        setVisibilityVisible(R.id.check_error_icon);
        setVisibilityGone(R.id.check_prepare_list_view);
        triggerFsmCheckError();
    }

    /**
     * Starts a one-second countdown of duration seconds. Each tick formats the resource with the
     * remaining seconds and hands it to doButtonText.
     */
    @Override
    public void startCountDownTimer(int countDownId, int duration, int countDownType) {
        // Cancelling first keeps a single timer active, so a new pause or finish countdown
        // replaces any older one.
        TimeUtil.cancelTimer(mCountDownTimer);
        mCountDownTimer = new CountDownTimer(duration * 1000, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Example: 4,999 ms left gives curSecond 4. In curSecondInt the cast applies
                // before the division, which gives the same value while the milliseconds fit in an
                // int.
                long curSecond = millisUntilFinished / 1000;
                int curSecondInt = (int) millisUntilFinished / 1000;
                String typeName = getResources().getResourceTypeName(countDownId);
                String countDownVal;
                // Plurals resources are formatted with the seconds as both quantity and argument;
                // any other resource type is read as a string with one argument.
                if (typeName.equals("plurals")) {
                    countDownVal = getResources().getQuantityString(countDownId, curSecondInt, curSecondInt);
                } else {
                    countDownVal = getResources().getString(countDownId, curSecondInt);
                }

                doButtonText(countDownId, curSecond, countDownType, countDownVal, curSecondInt, duration);
            }

            @Override
            public void onFinish() {
                // Pause over time
                RpaPageFsm.getInstance().exeRpaPageFsm(RpaPageAction.PAUSE_OVER_TIME);
            }
        };
        // The timer starts only when the lifecycle is at least CREATED; otherwise the new timer is
        // assigned but never started.
        if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
            AdsLogUtil.d(TAG, "start mCountDownTimer.");
            mCountDownTimer.start();
        }
    }

    /**
     * Chooses how to size the pause countdown. On WIFI it always uses the remaining interrupt
     * time. On other channels it does so only when the interrupt duration is between 1 and 60
     * seconds; 0 or 90, for example, go to startNewCountDownTimer instead.
     */
    public void startPauseCountdown(int countDownType) {
        BtRawData btRawData = DataProcessor.getInstance().getBtRawData();
        int interruptDuration = btRawData.getRpaData().parkInterruptDuration;
        if (VariableUtil.selectedChannel.equals(ChannelEnum.WIFI)) {
            updateCountTimer(btRawData, countDownType);
        } else if (!VariableUtil.selectedChannel.equals(ChannelEnum.WIFI)) {
            if (interruptDuration <= 60 && interruptDuration > 0) {
                updateCountTimer(btRawData, countDownType);
            } else {
                startNewCountDownTimer();
            }
        }
    }

    /**
     * In standby, except for the no-summon type, a finished check disables the button; an
     * unfinished one selects and enables it.
     */
    @Override
    public void updateButton(Boolean isCheckFinished) {
        if (CoreObserverManager.getInstance().isStandby() &&
                mViewModel.getWidgetType().getValue() != WidgetType.WIDGET_TYPE_NO_SUMMON_VALID) {
            if (isCheckFinished) {
                oneButtonWidget.setButtonEnable(false);
            } else {
                oneButtonWidget.setButtonSelected(true);
                oneButtonWidget.setButtonEnable(true);
            }
        }
    }

    /**
     * Shows the list view, then returns early on null. Every entry is added to the adapter, but
     * any ERROR or UNAVAILABLE entry hides the list view, and the error text is hidden afterwards.
     */
    public void updateCheckItemsByData(ResultInfo[] prepareResultInfos) {
        setVisibilityVisible(R.id.check_prepare_list_view);
        List<ResultInfo> prepareList = new ArrayList<>();
        if (prepareResultInfos == null) {
            return;
        }
        for (int i = 0; i < prepareResultInfos.length; i++) {
            prepareList.add(prepareResultInfos[i]);
            if (prepareResultInfos[i].getLevel() == ResultLevel.ERROR || prepareResultInfos[i].getLevel()
                    == ResultLevel.UNAVAILABLE) {
                setVisibilityGone(R.id.check_prepare_list_view);
            }
        }
        mPrepareStepAdapter.addPrepareList(prepareList);
        setVisibilityGone(R.id.check_error_txt);
    }

    /**
     * Updates the gear only on widgets whose progress area is visible; a null gear changes
     * nothing.
     */
    @Override
    public void updateGear(Gear gear) {
        if (gear == null) {
            return;
        }
        int gearNumber = gear.getIcon();
        if (oneButtonWidget.getProgressVisible()) {
            oneButtonWidget.setStatusText(gearNumber);
        }
        if (twoButtonWidget.getProgressVisible()) {
            twoButtonWidget.setStatusText(gearNumber);
        }
    }

    /**
     * For summon-valid types when the one-key park-out type is "RPA_READY", this simulates a
     * one-button click through onClickAction, so the same standby dialog rules apply. The flag is
     * cleared so it fires once until a finish state sets it again.
     */
    public void updateOneKeyParkOut(WidgetType type) {
        if ((WidgetType.WIDGET_TYPE_SUMMON_VALID.equals(type) ||
                WidgetType.WIDGET_TYPE_SINGLE_SUMMON_VALID.equals(type)) &&
                "RPA_READY".equals(VariableUtil.getOneKeyParkOutType())) {
            onClickAction(getOneButtonView());
            isOneKeyParkOutFirstTime = false;
        }
    }

    /**
     * Hides the start button on every call and shows the prepare view. Only the warned state shows
     * the button again, and unknown types hide the whole prepare view.
     */
    @Override
    public void updatePrepareWidget(WidgetType type) {
        View startButtonView = prepareView.findViewById(getBtnWidget());
        startButtonView.setVisibility(View.GONE);
        prepareView.setVisibility(View.VISIBLE);
        switch (type) {
            case WIDGET_TYPE_SYS_PREPARE:
                startSysPrepareCheck();
                break;
            case WIDGET_TYPE_SYS_PREPARE_WARNED:
                startButtonView.setVisibility(View.VISIBLE);
                // The fragment is attached as listener only once, so a listener already set
                // elsewhere is not replaced.
                if (!startButtonView.hasOnClickListeners()) {
                    startButtonView.setOnClickListener(this);
                }
                break;
            case WIDGET_TYPE_SYS_PREPARE_SUCCESS:
            case WIDGET_TYPE_SYS_PREPARE_FAILED:
                prepareView.setVisibility(View.VISIBLE);
                break;
            default:
                prepareView.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * The same progress value goes to both widgets, whichever one is visible.
     */
    @Override
    public void updateProgress(Integer progress) {
        oneButtonWidget.setProgressValue(progress);
        twoButtonWidget.setProgressValue(progress);
    }

    /**
     * Replaces the text of step 0 with the given seconds; does nothing before the adapter exists.
     */
    @Override
    public void updateSecondValue(String second) {
        if (mPrepareStepAdapter != null) {
            mPrepareStepAdapter.updateTextByIndex(0, second);
        }
    }

    /**
     * Finish state: sets the finish time by mode (EPA_PARK_FINISH in EPA, else 30), shows the park
     * time, hides both buttons and allows one-key park out again.
     */
    public void updateTwoBtnWidgetWithParkFinish() {
        if (RpaState.isEpa()) {
            PARK_FINISH_TIME = EPA_PARK_FINISH;
        } else {
            PARK_FINISH_TIME = 30;
        }
        twoButtonWidget.setBtnFinish();
        twoButtonWidget.setTimeText(mViewModel.getParkTime());
        twoButtonWidget.setButtonVisible(View.GONE, View.GONE);
        isOneKeyParkOutFirstTime = true;
    }

    /**
     * Builds the two-button widget. Pause and interrupt types share the pause layout, PARK_FINISH
     * uses the finish layout, and every other type hides the widget. After the switch, the
     * listener and view-model texts are always set.
     */
    @Override
    public void updateTwoButtonWidget(WidgetType type) {
        twoButtonWidget.setVisibility(View.VISIBLE);
        Gear gear = CoreObserverManager.getInstance().getGear().getValue();
        if (gear != null) {
            twoButtonWidget.setStatusText(gear.getIcon());
        }
        switch (type) {
            case WIDGET_TYPE_PARK_PAUSE:
                // PARK_PAUSE has no break, so after an optional channel selection it runs the same
                // pause handling as the interrupt types below.
                if (ChannelEnum.UNKNOWN.equals(VariableUtil.selectedChannel)) {
                    selectChannelByPause();
                }
            case WIDGET_TYPE_PARK_REARVIEW_MIRROR_FAILED:
            case WIDGET_TYPE_INTERRUPT_BY_BARRIER:
            case WIDGET_TYPE_INTERRUPT_BY_CAR_ACCELERATOR:
            case WIDGET_TYPE_INTERRUPT_BY_CAR_BRAKE_PEDAL:
            case WIDGET_TYPE_INTERRUPT_BY_CAR_P_EPB:
            case WIDGET_TYPE_INTERRUPT_BY_CAR_GEAR:
            case WIDGET_TYPE_WAITING_PEOPLE_LEAVE_NEW:
            case WIDGET_TYPE_INTERRUPT_BY_CAR_DOOR_COVERS:
            case WIDGET_TYPE_WAITING_PEOPLE_LEAVE_FAR_NEW:
                updateTwoBtnWidgetWithPause(type);
                break;
            case WIDGET_TYPE_PARK_FINISH:
                                updateTwoBtnWidgetWithParkFinish();
                break;
            default:
                twoButtonWidget.setVisibility(View.GONE);
                break;
        }
        // The fragment listens for both buttons, and onClickAction tells them apart by view id.
        twoButtonWidget.setButtonListener(this);
        twoButtonWidget.setText(mViewModel.getWidgetTextMap().get(type));
        if (mViewModel.getWidgetTextMap().get(type) != null) {
            // As on the one-button widget, the description is formatted with defaultHintTime; EPA
            // mode then replaces it for park-in, summon-out and finish, the finish text showing
            // EPA_PARK_FINISH seconds.
            twoButtonWidget.setDescText(getString(mViewModel.getWidgetTextMap().get(type).getDescText(),
                    defaultHintTime));
            if (RpaState.isEpa()) {
                if (WidgetType.WIDGET_TYPE_PARK_IN.equals(type) || WidgetType.WIDGET_TYPE_SUMMON_OUT.equals(type)) {
                    twoButtonWidget.setDescText(getString(R.string.widget_info_park_epa));
                } else if (WidgetType.WIDGET_TYPE_PARK_FINISH.equals(type)) {
                    twoButtonWidget.setDescText(getString(R.string.widget_info_park_finish_epa,
                            EPA_PARK_FINISH));
                }
            }
            RpaPageState.SUMMON_FINISH.equals(CoreObserverManager.getInstance().getCurrentRpaPageState());
        }
    }
}
