/*
 * Maps each RpaPageState from the shared page-state LiveData to a WidgetType and publishes it on a
 * bus-backed LiveData. It also holds the title, info and button resource ids for each type in
 * widgetTextMap, which stays empty until initWidgetText runs. addObservers is the entry point:
 * each state passes through actByRpaPageStateMain, then actByRpaPageStateEtc, then the park timer
 * and the park-finish command. The button handlers turn clicks in the current state into
 * RpaOperation commands and state-machine actions. startRecord, startClickRecord and parkTime are
 * shared by the observer, the click handlers and endParkTimeRecord, which turns elapsed time into
 * a display string.
 */
package com.huawei.ads.rpacommon.rpa.ui.rpactrl;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.huawei.ads.log.AdsLogUtil;
import com.huawei.ads.rpacommon.btdata.DataProcessor;
import com.huawei.ads.rpacommon.btdata.datatype.RpaCncl;
import com.huawei.ads.rpacommon.command.CommandUtils;
import com.huawei.ads.rpacommon.command.driveoperation.DriveOperation;
import com.huawei.ads.rpacommon.command.operation.RpaOperation;
import com.huawei.ads.rpacommon.command.operation.RpaOperationCmd;
import com.huawei.ads.rpacommon.command.summondir.SummonDir;
import com.huawei.ads.rpacommon.rpa.CoreObserverManager;
import com.huawei.ads.rpacommon.rpa.LiveDataBus;
import com.huawei.ads.rpacommon.rpa.RpaState;
import com.huawei.ads.rpacommon.rpa.fsm.RpaPageAction;
import com.huawei.ads.rpacommon.rpa.fsm.RpaPageFsm;
import com.huawei.ads.rpacommon.rpa.fsm.RpaPageState;
import com.huawei.ads.rpacommon.utils.ContextUtil;
import com.huawei.ads.rpacommon.utils.TimeUtil;
import com.huawei.ads.rpacommon.utils.VariableUtil;
import com.huawei.releaseadssdk.R;

import java.util.HashMap;

public class RpaCtrlCommonViewModel extends ViewModel {
    private static final String TAG = "RpaCtrlViewModel";

    /**
     * Width of the window used by isNearStartClick: a check less than 2000 ms before or after the
     * last start click counts as near.
     */
    public static final long START_NEAR_MILLIS = 2000L;

    /**
     * Formatted duration of the last timed park. It stays null until endParkTimeRecord runs while
     * a timer is running, and keeps its old value when a later end call finds no timer.
     */
    public String parkTime;

    /**
     * Resource ids per widget type, filled once by initWidgetText. Several types the observer can
     * post, such as WIDGET_TYPE_HOME and WIDGET_TYPE_BLUETOOTH_LOSS, have no entry, so HashMap.get
     * returns null for them.
     */
    public HashMap<WidgetType, WidgetText> widgetTextMap = new HashMap<>();

    /**
     * Start of the current park timing in epoch milliseconds. A value of 0 means no timing is
     * running, which is what startParkTimeRecord and endParkTimeRecord test.
     */
    public long startRecord = 0L;

    /**
     * Time of the last start click from STANDBY, or 0 after endParkTimeRecord. With 0 the
     * difference from now is huge, so isNearStartClick is false.
     */
    public long startClickRecord = 0L;

    /**
     * Channel taken from LiveDataBus under the key "widgetType"; both addObservers and
     * initLiveData post to it.
     */
    public final LiveDataBus.BusMutableLiveData<WidgetType> mWidgetType = LiveDataBus.get().with("widgetType", WidgetType.class);

    /**
     * The observer is tied to lifecycleOwner, so LiveData delivers states only while the owner is
     * active and removes the observer once the owner is destroyed.
     */
    public void addObservers(LifecycleOwner lifecycleOwner) {
        CoreObserverManager.getInstance().getRpaPageState().observe(lifecycleOwner, new Observer<RpaPageState>() {
            @Override
            public void onChanged(RpaPageState rpaPageState) {
                // Starts from NONE, so a null state, or a state that neither switch handles,
                // publishes NONE.
                WidgetType type = WidgetType.WIDGET_TYPE_NONE;
                if(rpaPageState != null) {
                    // The two switches cover disjoint states, so the main result passes through
                    // the second switch unchanged unless the state is an exit, Bluetooth-loss,
                    // system-exception or HOME state. Example: ACTIVE during park-in gives PARK_IN
                    // from the first switch and keeps it in the second.
                    WidgetType mainType   = actByRpaPageStateMain(rpaPageState, type);
                    type        = actByRpaPageStateEtc(rpaPageState, mainType);
                }
                // PAUSE maps to PARK_PAUSE, which is never posted, so observers keep the last
                // widget shown before the pause; the park timer still starts in the main switch.
                if(type != WidgetType.WIDGET_TYPE_PARK_PAUSE) {
                    // postValue hands the value to the main thread; if several states arrive
                    // before it runs, only the last one is delivered.
                    getWidgetType().postValue(type);
                }
                // A null state skips the timer update; the finish command only matches PARK_FINISH.
                if(rpaPageState != null) {
                    // Repeats the timer steps the main switch already took for ACTIVE, PAUSE and
                    // the finish states. startParkTimeRecord ignores a second start, and a second
                    // end finds startRecord at 0; STANDBY here always clears startClickRecord.
                    recordParkTime(rpaPageState);
                }
                sendParkFinishCommand(rpaPageState);
            }
        });
    }

    public String getParkTime() {
        return parkTime;
    }

    /**
     * Picks the ready widget for STANDBY by mode, checking EPA first, then park-in, otherwise
     * summon. Example: summon with direction PARALLEL_RIGHT gives SINGLE_SUMMON_VALID; any other
     * direction, including a null value, gives SUMMON_VALID and also ends a running park timer.
     */
    @NonNull
    public WidgetType getStandbyType() {
        WidgetType standbyType = WidgetType.WIDGET_TYPE_NONE;
        if(RpaState.isEpa()) {  //epa
            standbyType = WidgetType.WIDGET_TYPE_SYS_PREPARE_SUCCESS;
        } else if(RpaState.isParkIn()) {   // park f&a
            standbyType = WidgetType.WIDGET_TYPE_PARK_VALID;
        } else {    // summon
            final SummonDir summonDir = CoreObserverManager.getInstance().getSummonDir().getValue();
            if(summonDir == SummonDir.PARALLEL_LEFT || summonDir == SummonDir.PARALLEL_RIGHT) {
                standbyType = WidgetType.WIDGET_TYPE_SINGLE_SUMMON_VALID;
            } else {
                standbyType = WidgetType.WIDGET_TYPE_SUMMON_VALID;
                endParkTimeRecord();
            }
        }
        return standbyType;
    }

    public HashMap<WidgetType, WidgetText> getWidgetTextMap() {
        return widgetTextMap;
    }

    public LiveDataBus.BusMutableLiveData<WidgetType> getWidgetType() {
        return mWidgetType;
    }

    /**
     * Resets the published widget to NONE, queued through postValue like the observer's updates.
     */
    public void initLiveData() {
        mWidgetType.postValue(WidgetType.WIDGET_TYPE_NONE);
    }

    /**
     * Fills the map only while it is empty, so repeated calls keep the first entries. Normal
     * entries go in first, then abnormal and interrupt ones, and no key is written twice across
     * the three groups.
     */
    public void initWidgetText() {
        if(!widgetTextMap.isEmpty()) {
            return;
        }
        initNormalWidget();
        initAbnormalWidget();
    }

    /**
     * True when now is within 2000 ms of the last start click; abs makes a click time later than
     * now count as well. Example: a click at 10,000 ms checked at 11,500 gives 1,500 < 2,000, so
     * true; checked at 12,500 it is false.
     */
    public boolean isNearStartClick() {
        return Math.abs(System.currentTimeMillis() - startClickRecord) < START_NEAR_MILLIS;
    }

    /**
     * Gates sendParkFinishCommand, so the drive command goes out in every mode except EPA.
     */
    public boolean isRdaAvailableSend() {
        return !RpaState.isEpa();
    }

    /**
     * Acts only on PARK_FINISH, setting the jump flag before the back action is issued to the
     * state machine.
     */
    public void jumpRdaCondition(RpaPageState rpaPageState) {
        if(rpaPageState == RpaPageState.PARK_FINISH) {
            VariableUtil.setIsJumpRda(true);
            RpaPageFsm.getInstance().exeRpaPageFsm(RpaPageAction.INTERRUPT_BTN_BACK);
        }
    }

    public void onClick(int mode) {
    }

    /**
     * The single button starts in STANDBY, pauses in ACTIVE and cancels in PAUSE; any other state
     * sends nothing. Only the start stamps startClickRecord, which isNearStartClick then compares
     * against.
     */
    public void oneBtnClickAction(final RpaPageState curRpa, RpaOperationCmd rpaOperationCmd) {
        if(curRpa == RpaPageState.STANDBY) {    // 开始泊车
            AdsLogUtil.d(TAG, "startPark");
            startClickRecord = System.currentTimeMillis();
            rpaOperationCmd.sendCommand(RpaOperation.RPA_CMD_START.getValue());
        } else if(curRpa == RpaPageState.ACTIVE) {  // 泊车暂停/生成暂停页
            rpaOperationCmd.sendCommand(RpaOperation.RPA_CMD_PAUSE.getValue());
        } else if(curRpa == RpaPageState.PAUSE) {   // epa取消泊车
            AdsLogUtil.d(TAG, "epa cancelPark");
            rpaOperationCmd.sendCommand(RpaOperation.RPA_CMD_CANCEL.getValue());
        }
    }

    /**
     * The left of two buttons cancels in PAUSE and goes back in PARK_FINISH. BUTTON_NO is then
     * sent to the state machine in every state, after the back action when both fire.
     */
    public void twoBtnLeftClickAction(final RpaPageState curRpa, RpaOperationCmd rpaOperationCmd) {
        if(curRpa == RpaPageState.PAUSE) {   // 取消泊车
            AdsLogUtil.d(TAG, "cancelPark");
            rpaOperationCmd.sendCommand(RpaOperation.RPA_CMD_CANCEL.getValue());
        } else if (curRpa == RpaPageState.PARK_FINISH) {   // 点击【返回主屏】
            AdsLogUtil.d(TAG, "return to home");
            RpaPageFsm.getInstance().exeRpaPageFsm(RpaPageAction.INTERRUPT_BTN_BACK);
        }
        RpaPageFsm.getInstance().exeRpaPageFsm(RpaPageAction.BUTTON_NO);
    }

    /**
     * The right of two buttons resumes in PAUSE, and locks the car and goes back in PARK_FINISH.
     * In every state it then sends BUTTON_YES and reloads the RPA data, in that order.
     */
    public void twoBtnRightClickAction(final RpaPageState curRpa, RpaOperationCmd rpaOperationCmd) {
        if(curRpa == RpaPageState.PAUSE) {   // 继续泊车
            AdsLogUtil.d(TAG, "click continue rpa");
            DataProcessor.getInstance().getBtRawData().getMsgData().getUnavlMsg();
            rpaOperationCmd.sendCommand(RpaOperation.RPA_CMD_RESUME.getValue());
        } else if (curRpa == RpaPageState.PARK_FINISH) {   // 点击【车辆锁车】
            AdsLogUtil.d(TAG, "lockCar");
            // 锁车指令后跳转起始界面
            CommandUtils.getInstance().lockCarAndPwrOff(VariableUtil.getLockStatus());
            RpaPageFsm.getInstance().exeRpaPageFsm(RpaPageAction.INTERRUPT_BTN_BACK);
        }
        RpaPageFsm.getInstance().exeRpaPageFsm(RpaPageAction.BUTTON_YES);
        DataProcessor.getInstance().reloadRpaData();
    }

    /**
     * Maps exit, Bluetooth-loss, system-exception and HOME states; every other state returns
     * defaultType, which carries the main switch's result. Only UNEXPECTED_EXIT depends on live
     * data, the cancel reason.
     */
    private WidgetType actByRpaPageStateEtc(RpaPageState rpaPageState, WidgetType defaultType) {
        WidgetType widgetType = defaultType;
        switch(rpaPageState) {
            case EXPECTED_EXIT: {
                widgetType = WidgetType.WIDGET_TYPE_PARK_EXIT;
                break;
            }
            case UNEXPECTED_EXIT: {
                widgetType = getUnexpectedExitWidget();
                break;
            }
            case BT_LOST_UNRECOVERABLE: {
                widgetType = WidgetType.WIDGET_TYPE_BLUETOOTH_LOSS;
                break;
            }
            case BT_LOST_RECOVERABLE: {
                widgetType = WidgetType.WIDGET_TYPE_CANNOT_CONNECT;
                break;
            }
            case BT_LOST_RECOVER_OVERTIME: {
                widgetType = WidgetType.WIDGET_TYPE_CONNECT_FAIL;
                break;
            }
            case SYS_EXCEPTION: {
                widgetType = WidgetType.WIDGET_TYPE_UNAVAILABLE_SYS_ERROR;
                break;
            }
            case HOME: {
                widgetType = WidgetType.WIDGET_TYPE_HOME;
                break;
            }
            default: {
                break;
            }
        }
        return widgetType;
    }

    /**
     * Maps preparation, standby, active, pause, timeout and finish states, and drives the park
     * timer. ACTIVE and PAUSE start it, while PARK_FINISH and SUMMON_FINISH end it and set
     * parkTime. Other states return defaultType unchanged.
     */
    private WidgetType actByRpaPageStateMain(RpaPageState rpaPageState, WidgetType defaultType) {
        WidgetType widgetType = defaultType;
        switch(rpaPageState) {
            case PREPARE: {
                widgetType = WidgetType.WIDGET_TYPE_SYS_PREPARE;
                break;
            }
            case PREPARE_WARNED: {
                widgetType = WidgetType.WIDGET_TYPE_SYS_PREPARE_WARNED;
                break;
            }
            case PREPARE_FAILED: {
                widgetType = WidgetType.WIDGET_TYPE_SYS_PREPARE_FAILED;
                break;
            }
            case STANDBY: {
                widgetType = getStandbyType();
                break;
            }
            case ACTIVE: {
                if(RpaState.isParkIn()) {
                    widgetType = WidgetType.WIDGET_TYPE_PARK_IN;
                } else{
                    widgetType = WidgetType.WIDGET_TYPE_SUMMON_OUT;
                }
                // 开始记录泊车时间
                startParkTimeRecord();
                break;
            }
            case PAUSE: {
                widgetType = WidgetType.WIDGET_TYPE_PARK_PAUSE;
                startParkTimeRecord();
                break;
            }
            case PAUSE_OVERTIME: {
                widgetType = WidgetType.WIDGET_TYPE_OPERATION_TIMEOUT;
                break;
            }
            case PARK_FINISH: {
                widgetType = WidgetType.WIDGET_TYPE_PARK_FINISH;
                // 结束记录泊车时间，计算泊车时间
                endParkTimeRecord();
                break;
            }
            case SUMMON_FINISH: {
                widgetType = WidgetType.WIDGET_TYPE_SUMMON_FINISH;
                // 结束记录泊车时间，计算泊车时间
                endParkTimeRecord();
                break;
            }
            default: {
                break;
            }
        }
        return widgetType;
    }

    /**
     * Reads the cancel reason from the latest Bluetooth message data and picks the park-in or
     * park-out table by the current mode. A null reason makes either switch throw
     * NullPointerException, as any Java switch on a null enum does.
     */
    private WidgetType getUnexpectedExitWidget() {
        WidgetType widgetType;
        final RpaCncl rpaCncl = DataProcessor.getInstance().getBtRawData().getMsgData().getCnclMsg();
        if(RpaState.isParkIn()) {
            widgetType = getUnexpectedParkInExitWidget(rpaCncl);
        } else{
            widgetType = getUnexpectedParkOutExitWidget(rpaCncl);
        }
        return widgetType;
    }

    /**
     * In the park-in table, ADS system and FSM errors share one widget, and ramp overrun and
     * charging cover map to the same types as in park-out. Any other reason gives the park-in
     * unknown-reason widget.
     */
    private WidgetType getUnexpectedParkInExitWidget(final RpaCncl rpaCncl) {
        switch(rpaCncl) {
            case ERROR_ADS_SYS:
            case ERROR_FSM_ABNORMAL: {
                return WidgetType.WIDGET_TYPE_INTERVENE_IN_SYS_ERROR;
            }
            case WARN_DOOR_OPEN: {
                return WidgetType.WIDGET_TYPE_INTERVENE_PARK_IN_DOOR_OPEN;
            }
            case WARN_FRONT_OPEN: {
                return WidgetType.WIDGET_TYPE_INTERVENE_PARK_IN_FRONT_OPEN;
            }
            case WARN_REAR_OPEN: {
                return WidgetType.WIDGET_TYPE_INTERVENE_PARK_IN_REAR_OPEN;
            }
            case WARN_STEERING_WHEEL_OPEN: {
                return WidgetType.WIDGET_TYPE_INTERVENE_PARK_IN_STEERING_WHEEL_OPEN;
            }
            case WARN_COMBINATION_INTERVENTION: {
                return WidgetType.WIDGET_TYPE_INTERVENE_PARK_IN_COMBINATION_INTERVENTION;
            }
            case WARN_RAMP_OVERRUN: {
                return WidgetType.WIDGET_TYPE_INTERVENE_WARN_RAMP_OVERRUN;
            }
            case CNCL_CHARGING_COVER_OPEN: {
                return WidgetType.WIDGET_TYPE_INTERVENE_CNCL_CHARGING_COVER_OPEN;
            }
            default: {
                return WidgetType.WIDGET_TYPE_UNKNOWN_REASON_IN_ERROR;
            }
        }
    }

    /**
     * Mirrors the park-in table with park-out widgets; the ramp and charging-cover cases return
     * the same types as park-in, and other reasons give the park-out unknown-reason widget.
     */
    private WidgetType getUnexpectedParkOutExitWidget(final RpaCncl rpaCncl) {
        switch(rpaCncl) {
            case ERROR_ADS_SYS:
            case ERROR_FSM_ABNORMAL: {
                return WidgetType.WIDGET_TYPE_INTERVENE_OUT_SYS_ERROR;
            }
            case WARN_DOOR_OPEN: {
                return WidgetType.WIDGET_TYPE_INTERVENE_PARK_OUT_DOOR_OPEN;
            }
            case WARN_FRONT_OPEN: {
                return WidgetType.WIDGET_TYPE_INTERVENE_PARK_OUT_FRONT_OPEN;
            }
            case WARN_REAR_OPEN: {
                return WidgetType.WIDGET_TYPE_INTERVENE_PARK_OUT_REAR_OPEN;
            }
            case WARN_STEERING_WHEEL_OPEN: {
                return WidgetType.WIDGET_TYPE_INTERVENE_PARK_OUT_STEERING_WHEEL_OPEN;
            }
            case WARN_COMBINATION_INTERVENTION: {
                return WidgetType.WIDGET_TYPE_INTERVENE_PARK_OUT_COMBINATION_INTERVENTION;
            }
            case WARN_RAMP_OVERRUN: {
                return WidgetType.WIDGET_TYPE_INTERVENE_WARN_RAMP_OVERRUN;
            }
            case CNCL_CHARGING_COVER_OPEN: {
                return WidgetType.WIDGET_TYPE_INTERVENE_CNCL_CHARGING_COVER_OPEN;
            }
            default: {
                return WidgetType.WIDGET_TYPE_UNKNOWN_REASON_OUT_ERROR;
            }
        }
    }

    /**
     * Exit and connection entries pair a title with the park-in or park-out exit text and pass
     * Integer.MIN_VALUE in both button slots. The two waiting entries set only the first button,
     * to pause.
     */
    private void initAbnormalWidget() {
        widgetTextMap.put(WidgetType.WIDGET_TYPE_CONNECT_FAIL, new WidgetText(R.string.widget_title_fail_connect, R.string.widget_info_loss_bluetooth_weak, Integer.MIN_VALUE, Integer.MIN_VALUE));
        widgetTextMap.put(WidgetType.WIDGET_TYPE_INTERVENE_IN_SYS_ERROR, new WidgetText(R.string.widget_title_intervene_sys_error, R.string.widget_info_exit_park_in, Integer.MIN_VALUE, Integer.MIN_VALUE));
        widgetTextMap.put(WidgetType.WIDGET_TYPE_INTERVENE_OUT_SYS_ERROR, new WidgetText(R.string.widget_title_intervene_sys_error, R.string.widget_info_exit_park_out, Integer.MIN_VALUE, Integer.MIN_VALUE));
        widgetTextMap.put(WidgetType.WIDGET_TYPE_UNKNOWN_REASON_IN_ERROR, new WidgetText(R.string.widget_title_park_exit, R.string.widget_info_exit_park_in, Integer.MIN_VALUE, Integer.MIN_VALUE));
        widgetTextMap.put(WidgetType.WIDGET_TYPE_UNKNOWN_REASON_OUT_ERROR, new WidgetText(R.string.widget_title_park_exit, R.string.widget_info_exit_park_out, Integer.MIN_VALUE, Integer.MIN_VALUE));
        widgetTextMap.put(WidgetType.WIDGET_TYPE_INTERVENE_PARK_IN_DOOR_OPEN, new WidgetText(R.string.widget_title_intervene_door_open, R.string.widget_info_exit_park_in, Integer.MIN_VALUE, Integer.MIN_VALUE));
        widgetTextMap.put(WidgetType.WIDGET_TYPE_INTERVENE_PARK_OUT_DOOR_OPEN, new WidgetText(R.string.widget_title_intervene_door_open, R.string.widget_info_exit_park_out, Integer.MIN_VALUE, Integer.MIN_VALUE));
        widgetTextMap.put(WidgetType.WIDGET_TYPE_INTERVENE_PARK_IN_FRONT_OPEN, new WidgetText(R.string.widget_title_intervene_front_open, R.string.widget_info_exit_park_in, Integer.MIN_VALUE, Integer.MIN_VALUE));
        widgetTextMap.put(WidgetType.WIDGET_TYPE_INTERVENE_PARK_OUT_FRONT_OPEN, new WidgetText(R.string.widget_title_intervene_front_open, R.string.widget_info_exit_park_out, Integer.MIN_VALUE, Integer.MIN_VALUE));
        widgetTextMap.put(WidgetType.WIDGET_TYPE_INTERVENE_PARK_IN_REAR_OPEN, new WidgetText(R.string.widget_title_intervene_rear_open, R.string.widget_info_exit_park_in, Integer.MIN_VALUE, Integer.MIN_VALUE));
        widgetTextMap.put(WidgetType.WIDGET_TYPE_INTERVENE_PARK_OUT_REAR_OPEN, new WidgetText(R.string.widget_title_intervene_rear_open, R.string.widget_info_exit_park_out, Integer.MIN_VALUE, Integer.MIN_VALUE));
        widgetTextMap.put(WidgetType.WIDGET_TYPE_AVOID_WAITING, new WidgetText(R.string.widget_title_avoid_wait, R.string.widget_info_avoid_wait, R.string.widget_btn_pause, Integer.MIN_VALUE));
        widgetTextMap.put(WidgetType.WIDGET_TYPE_WAITING_PEOPLE_LEAVE, new WidgetText(R.string.widget_title_park, R.string.widget_info_active_need_people_leave, R.string.widget_btn_pause, Integer.MIN_VALUE));
        initWidgetTextInterrupt();
    }

    /**
     * Each WidgetText gets a title, an info text and two button ids; Integer.MIN_VALUE takes the
     * place of an id in any slot an entry does not fill. PARK_IN and SUMMON_OUT share the same
     * texts.
     */
    private void initNormalWidget() {
        widgetTextMap.put(WidgetType.WIDGET_TYPE_PARK_VALID, new WidgetText(R.string.widget_title_park_valid, R.string.widget_info_park_valid, R.string.widget_btn_park_in_confirm, Integer.MIN_VALUE));
        widgetTextMap.put(WidgetType.WIDGET_TYPE_PARK_IN, new WidgetText(R.string.widget_title_park, R.string.widget_info_park, R.string.widget_btn_pause, Integer.MIN_VALUE));
        widgetTextMap.put(WidgetType.WIDGET_TYPE_PARK_PAUSE, new WidgetText(R.string.title_pause_park, R.string.widget_info_park_pause, R.string.widget_btn_exit, R.string.widget_btn_resume));
        // The second button id here comes from R.plurals rather than R.string, unlike every other
        // entry.
        widgetTextMap.put(WidgetType.WIDGET_TYPE_PARK_FINISH, new WidgetText(R.string.widget_title_park_finish,
                R.string.widget_info_park_finish, R.string.widget_btn_back, R.plurals.widget_btn_lock_car));
        widgetTextMap.put(WidgetType.WIDGET_TYPE_PARK_EXIT, new WidgetText(R.string.widget_title_park_exit, R.string.widget_info_park_exit, Integer.MIN_VALUE, Integer.MIN_VALUE));
        widgetTextMap.put(WidgetType.WIDGET_TYPE_SUMMON_VALID, new WidgetText(R.string.widget_title_summon_valid, R.string.widget_info_summon_valid, R.string.widget_btn_summon_confirm, Integer.MIN_VALUE));
        widgetTextMap.put(WidgetType.WIDGET_TYPE_NO_SUMMON_VALID, new WidgetText(R.string.widget_title_no_summon_valid, R.string.widget_info_no_summon_valid, R.string.widget_btn_summon_confirm, Integer.MIN_VALUE));
        widgetTextMap.put(WidgetType.WIDGET_TYPE_SINGLE_SUMMON_VALID, new WidgetText(R.string.widget_title_summon_valid, R.string.widget_info_single_summon_valid, R.string.widget_btn_summon_confirm, Integer.MIN_VALUE));
        widgetTextMap.put(WidgetType.WIDGET_TYPE_SUMMON_OUT, new WidgetText(R.string.widget_title_park, R.string.widget_info_park, R.string.widget_btn_pause, Integer.MIN_VALUE));
        widgetTextMap.put(WidgetType.WIDGET_TYPE_SUMMON_FINISH, new WidgetText(R.string.widget_title_park_finish,
                R.string.widget_info_summon_finish, Integer.MIN_VALUE, Integer.MIN_VALUE));
        widgetTextMap.put(WidgetType.WIDGET_TYPE_OPERATION_TIMEOUT, new WidgetText(R.string.widget_title_timeout, R.string.widget_info_park_exit, Integer.MIN_VALUE, Integer.MIN_VALUE));
    }

    /**
     * Every interrupt entry uses the exit and resume button pair, the same pair as the PARK_PAUSE
     * entry.
     */
    private void initWidgetTextInterrupt() {
        widgetTextMap.put(WidgetType.WIDGET_TYPE_INTERRUPT_BY_BARRIER, new WidgetText(R.string.widget_title_avoid_wait, R.string.widget_info_avoid_wait, R.string.widget_btn_exit, R.string.widget_btn_resume));
        widgetTextMap.put(WidgetType.WIDGET_TYPE_INTERRUPT_BY_CAR_ACCELERATOR, new WidgetText(R.string.title_pause_park, R.string.widget_info_interrupt_by_car_accelerator, R.string.widget_btn_exit, R.string.widget_btn_resume));
        widgetTextMap.put(WidgetType.WIDGET_TYPE_INTERRUPT_BY_CAR_BRAKE_PEDAL, new WidgetText(R.string.title_pause_park, R.string.widget_info_interrupt_by_car_brake_pedal, R.string.widget_btn_exit, R.string.widget_btn_resume));
        widgetTextMap.put(WidgetType.WIDGET_TYPE_INTERRUPT_BY_CAR_P_EPB, new WidgetText(R.string.title_pause_park, R.string.widget_info_interrupt_by_car_p_epb, R.string.widget_btn_exit, R.string.widget_btn_resume));
        widgetTextMap.put(WidgetType.WIDGET_TYPE_INTERRUPT_BY_CAR_GEAR, new WidgetText(R.string.title_pause_park, R.string.widget_info_interrupt_by_car_gear, R.string.widget_btn_exit, R.string.widget_btn_resume));
        widgetTextMap.put(WidgetType.WIDGET_TYPE_INTERRUPT_BY_CAR_DOOR_COVERS, new WidgetText(R.string.title_pause_park, R.string.widget_info_interrupt_by_car_door_covers, R.string.widget_btn_exit, R.string.widget_btn_resume));
        widgetTextMap.put(WidgetType.WIDGET_TYPE_WAITING_PEOPLE_LEAVE_NEW, new WidgetText(R.string.title_pause_park,
                R.string.epa_prepare_people_leave_check_waiting, R.string.widget_btn_exit, R.string.widget_btn_resume));
        widgetTextMap.put(WidgetType.WIDGET_TYPE_WAITING_PEOPLE_LEAVE_FAR_NEW, new WidgetText(R.string.title_pause_park,
                R.string.epa_prepare_people_leave_check_far, R.string.widget_btn_exit, R.string.widget_btn_resume));
        widgetTextMap.put(WidgetType.WIDGET_TYPE_PARK_REARVIEW_MIRROR_FAILED, new WidgetText(R.string.widget_title_park_close_rearview_mirror_failed,
            R.string.widget_desc_park_close_rearview_mirror_continue, R.string.widget_btn_exit, R.string.widget_btn_resume));
    }

    /**
     * Runs after the widget switches for every non-null state; only STANDBY, the two finish
     * states, ACTIVE and PAUSE touch the timer.
     */
    private void recordParkTime(RpaPageState rpaPageState) {
        switch (rpaPageState) {
            case STANDBY:
            case PARK_FINISH:
            case SUMMON_FINISH: {  // stop counting
                endParkTimeRecord();
                break;
            }
            case ACTIVE:
            case PAUSE: { // start counting
                startParkTimeRecord();
                break;
            }
            default: {
                break;
            }
        }
    }

    /**
     * Fires only for PARK_FINISH outside EPA, sending the DRIVING_TRANS value through the command
     * registered as "bleRpaRemDrvgReq". It runs on each such emission, so a repeated PARK_FINISH
     * sends again.
     */
    private void sendParkFinishCommand(RpaPageState rpaPageState) {
        if (RpaPageState.PARK_FINISH == rpaPageState && isRdaAvailableSend()) {
            CommandUtils.getInstance().getCommand("bleRpaRemDrvgReq")
                    .sendCommand(DriveOperation.DRIVING_TRANS.getValue());
        }
    }

    /**
     * Keeps the first start: while startRecord is nonzero, later ACTIVE or PAUSE states do not
     * move it, so a pause and resume count toward one total.
     */
    private void startParkTimeRecord() {
        AdsLogUtil.i(TAG, "startParkTimeRecord");
        if (startRecord == 0) {
            startRecord = System.currentTimeMillis();
        }
    }

    /**
     * Elapsed time is truncated to whole seconds before formatting. Example: a start at 100,000 ms
     * and an end at 225,900 ms give 125,900 / 1000 = 125 seconds, passed to TimeUtil.getMinutes
     * with the current activity. Clearing startRecord lets the next ACTIVE start fresh, and
     * startClickRecord is cleared even when no timer ran.
     */
    public void endParkTimeRecord() {
        AdsLogUtil.d(TAG, "endParkTimeRecord");
        if (startRecord != 0) {
            long endRecord = System.currentTimeMillis();
            int second = (int) ((endRecord - startRecord) / 1000L);
            parkTime = TimeUtil.getMinutes(ContextUtil.getActivity(), second);
            startRecord = 0;
            AdsLogUtil.d(TAG, parkTime);
        }
        startClickRecord = 0;
    }
}
