/*
 * Drives the RDA page through its states with one shared state machine. Each row in an ordered
 * table pairs a current state, an action and a next state. execute applies the first row that fits
 * the present state and changes it. exeRdaPageFsm wraps that call so that, only after a change,
 * the new state is posted through RdaObserverManager and RdaPageTimer's 30-second countdown
 * restarts, and that countdown feeds TIME_OVER_30S back into exeRdaPageFsm. The wildcard states
 * ANY_STATE and ANY_FAR_HOME_STATE let one row cover many states, the latter governed by
 * preHomeStateSet.
 */
package com.huawei.ads.rpacommon.rda.fsm;

import static com.huawei.ads.rpacommon.rda.fsm.RdaPageAction.*;
import static com.huawei.ads.rpacommon.rda.fsm.RdaPageState.ANY_FAR_HOME_STATE;
import static com.huawei.ads.rpacommon.rda.fsm.RdaPageState.ANY_STATE;
import static com.huawei.ads.rpacommon.rda.fsm.RdaPageState.BACKWARD;
import static com.huawei.ads.rpacommon.rda.fsm.RdaPageState.BT_LOST_RECOVERABLE;
import static com.huawei.ads.rpacommon.rda.fsm.RdaPageState.BT_LOST_UNRECOVERABLE;
import static com.huawei.ads.rpacommon.rda.fsm.RdaPageState.FORWARD;
import static com.huawei.ads.rpacommon.rda.fsm.RdaPageState.HOME;
import static com.huawei.ads.rpacommon.rda.fsm.RdaPageState.INIT;
import static com.huawei.ads.rpacommon.rda.fsm.RdaPageState.PREPARE;
import static com.huawei.ads.rpacommon.rda.fsm.RdaPageState.PREPARE_FAILED;
import static com.huawei.ads.rpacommon.rda.fsm.RdaPageState.PREPARE_WARNED;
import static com.huawei.ads.rpacommon.rda.fsm.RdaPageState.RDA_ABORT;
import static com.huawei.ads.rpacommon.rda.fsm.RdaPageState.STANDBY;
import static com.huawei.ads.rpacommon.rda.fsm.RdaPageState.STOP_BY_CAR;
import static com.huawei.ads.rpacommon.rda.fsm.RdaPageState.SYS_EXCEPTION;

import com.huawei.ads.rpacommon.rda.RdaObserverManager;

import app.core.MessageFormatting;
import core.StringFormatter;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

public class RdaPageFsm {
    private static final String TAG = "RdaPageFsm";
    /**
     * Built eagerly through the no-argument constructor, so state starts as null. A null state
     * equals no row's state and is not in preHomeStateSet, so until the first transition or
     * setState call only INTERRUPT_BTN_BACK, INTERRUPT_ON_RESUME and BT_LOST (through the
     * ANY_FAR_HOME_STATE row) are accepted.
     */
    private static final RdaPageFsm INSTANCE = new RdaPageFsm();

    /**
     * Present page state; changed only through setState, either directly or by execute.
     */
    private RdaPageState state;


    /**
     * Rows are tried strictly in list order and the first fitting one wins, so moving a specific
     * row below an overlapping wildcard row changes the outcome.
     */
    private final List<RdaPageTransaction> transactionList;

    /**
     * 靠近首页的状态；不在其中的状态视为远离首页（ANY_FAR_HOME_STATE）
     */
    private final HashSet<RdaPageState> preHomeStateSet;


    private RdaPageFsm() {
        // HOME, INIT, BT_LOST_UNRECOVERABLE and the terminal error or abort states count as near
        // home. BT_LOST from any other state, such as STANDBY, FORWARD or BACKWARD, falls to the
        // ANY_FAR_HOME_STATE row.
        preHomeStateSet = new HashSet<>(
                Arrays.asList(SYS_EXCEPTION, PREPARE_FAILED, STOP_BY_CAR, RDA_ABORT, HOME, INIT, BT_LOST_UNRECOVERABLE)
        );

        // Order matters where rows overlap: from PREPARE, BT_LOST first meets the PREPARE row and
        // goes to BT_LOST_UNRECOVERABLE, although PREPARE is outside preHomeStateSet and the later
        // ANY_FAR_HOME_STATE row would have led to BT_LOST_RECOVERABLE. From STOP_BY_CAR, which is
        // in the set, BT_LOST matches no row.
        transactionList = Arrays.asList(
                // 1. 驾驶准备
                StringFormatter.newPageBuilder(INIT).action(DRIVE_UNREADY).nextState(PREPARE).build(),
                // prepare_warned状态下，点击确认 -> 重新prepare
                MessageFormatting.buildActionTransaction(new RdaPageTransaction.Builder().currentState(PREPARE_WARNED), BUTTON_YES, PREPARE),
                // prepare状态下检测OK -> standby
                StringFormatter.newPageBuilder(PREPARE).action(CHECK_YES).nextState(STANDBY).build(),

                // prepare状态下,检测warn-> 到 prepare_warned状态
                MessageFormatting.buildActionTransaction(StringFormatter.newPageBuilder(PREPARE), CHECK_WARN, PREPARE_WARNED),
                // 2.1 蓝牙异常时
                MessageFormatting.buildActionTransaction(new RdaPageTransaction.Builder().currentState(BT_LOST_RECOVERABLE), TIME_OVER_30S, HOME),
                // 蓝牙不可恢复且到了限定时间
                new RdaPageTransaction.Builder().currentState(BT_LOST_UNRECOVERABLE).action(TIME_OVER_30S).nextState(HOME).build(),


                // prepare状态下检测到error->弹窗
                MessageFormatting.buildActionTransaction(StringFormatter.newPageBuilder(PREPARE), CHECK_ERROR, PREPARE_FAILED),
                MessageFormatting.buildTransaction(PREPARE_FAILED, TIME_OVER_30S, HOME),

                // 4 standby重新驾驶准备
                MessageFormatting.buildActionTransaction(StringFormatter.newPageBuilder(STANDBY), RE_CHECK_NO, PREPARE),
                MessageFormatting.buildTransaction(STOP_BY_CAR, RE_CHECK_NO, PREPARE),
                // 5. 蓝牙重连
                // 恢复到停车状态
                MessageFormatting.buildActionTransaction(StringFormatter.newPageBuilder(BT_LOST_RECOVERABLE), BT_RECOVER, STANDBY),
                // 不可恢复
                MessageFormatting.buildTransaction(BT_LOST_UNRECOVERABLE, BT_RECOVER, PREPARE),
                // Error
                MessageFormatting.buildTransaction(SYS_EXCEPTION, TIME_OVER_30S, HOME),
                // 6. RDA中，或者 warn状态下，蓝牙丢失-》ble_lost_unrecoverable
                MessageFormatting.buildActionTransaction(StringFormatter.newPageBuilder(PREPARE_WARNED), BT_LOST, BT_LOST_UNRECOVERABLE),
                MessageFormatting.buildTransaction(PREPARE, BT_LOST, BT_LOST_UNRECOVERABLE),
                // 检测中收到无效车钥匙作为一种异常态处理
                MessageFormatting.buildActionTransaction(StringFormatter.newPageBuilder(PREPARE), INTERRUPT_BY_VALID, SYS_EXCEPTION),
                MessageFormatting.buildTransaction(STANDBY, INTERRUPT_BY_VALID, SYS_EXCEPTION),
                // 6.1 far home 蓝牙断连： 恢复模块
                new RdaPageTransaction.Builder().currentState(ANY_FAR_HOME_STATE).action(BT_LOST).nextState(BT_LOST_RECOVERABLE).build(),
                // 9 任意状态下，触发中断事; 定义为，onBackPress-》Home；onResume-》Init
                MessageFormatting.buildActionTransaction(new RdaPageTransaction.Builder().currentState(ANY_STATE), INTERRUPT_BTN_BACK, HOME),
                MessageFormatting.buildActionTransaction(StringFormatter.newPageBuilder(ANY_STATE), INTERRUPT_ON_RESUME, INIT),

                // ==========standby -> 前进/后退
                StringFormatter.newPageBuilder(STANDBY).action(DRIVE_FORWARD).nextState(FORWARD).build(),
                StringFormatter.newPageBuilder(STANDBY).action(DRIVE_BACKWARD).nextState(BACKWARD).build(),

                // ==========驾驶中事件
                MessageFormatting.buildActionTransaction(StringFormatter.newPageBuilder(FORWARD), RESTANDBY, STANDBY),
                MessageFormatting.buildTransaction(BACKWARD, RESTANDBY, STANDBY),
                // stop by car
                MessageFormatting.buildActionTransaction(StringFormatter.newPageBuilder(STOP_BY_CAR), RESTANDBYP, STANDBY),
                // RDA驾驶中被车辆停止 -》 stop by car
                MessageFormatting.buildActionTransaction(StringFormatter.newPageBuilder(FORWARD), DRIVE_STOP_BY_CAR, STOP_BY_CAR),
                MessageFormatting.buildTransaction(BACKWARD, DRIVE_STOP_BY_CAR, STOP_BY_CAR),
                MessageFormatting.buildActionTransaction(StringFormatter.newPageBuilder(STANDBY), DRIVE_STOP_BY_CAR_OTHERS, STOP_BY_CAR),
                // 手机手动abort
                MessageFormatting.buildActionTransaction(StringFormatter.newPageBuilder(FORWARD), DRIVE_ABORT, RDA_ABORT),
                MessageFormatting.buildTransaction(BACKWARD, DRIVE_ABORT, RDA_ABORT),

                MessageFormatting.buildTransaction(STOP_BY_CAR, BUTTON_YES, STANDBY),

                // systemBroadcast
                MessageFormatting.buildActionTransaction(StringFormatter.newPageBuilder(STOP_BY_CAR), INTERRUPT_BY_SYS, SYS_EXCEPTION),
                MessageFormatting.buildTransaction(RDA_ABORT, INTERRUPT_BY_SYS, SYS_EXCEPTION),
                MessageFormatting.buildTransaction(STANDBY, INTERRUPT_BY_SYS, SYS_EXCEPTION)
        );
    }

    /**
     * Builds the same preHomeStateSet and transition table as the no-argument constructor, then
     * starts from the given state instead of null.
     */
    private RdaPageFsm(RdaPageState state) {
        preHomeStateSet = new HashSet<>(
                Arrays.asList(SYS_EXCEPTION, PREPARE_FAILED, STOP_BY_CAR, RDA_ABORT, HOME, INIT, BT_LOST_UNRECOVERABLE)
        );

        transactionList = Arrays.asList(
                // 1. 驾驶准备
                StringFormatter.newPageBuilder(INIT).action(DRIVE_UNREADY).nextState(PREPARE).build(),
                // prepare_warned状态下，点击确认 -> 重新prepare
                MessageFormatting.buildActionTransaction(new RdaPageTransaction.Builder().currentState(PREPARE_WARNED), BUTTON_YES, PREPARE),
                // prepare状态下检测OK -> standby
                StringFormatter.newPageBuilder(PREPARE).action(CHECK_YES).nextState(STANDBY).build(),

                // prepare状态下,检测warn-> 到 prepare_warned状态
                MessageFormatting.buildActionTransaction(StringFormatter.newPageBuilder(PREPARE), CHECK_WARN, PREPARE_WARNED),
                // 2.1 蓝牙异常时
                MessageFormatting.buildActionTransaction(new RdaPageTransaction.Builder().currentState(BT_LOST_RECOVERABLE), TIME_OVER_30S, HOME),
                // 蓝牙不可恢复且到了限定时间
                new RdaPageTransaction.Builder().currentState(BT_LOST_UNRECOVERABLE).action(TIME_OVER_30S).nextState(HOME).build(),


                // prepare状态下检测到error->弹窗
                MessageFormatting.buildActionTransaction(StringFormatter.newPageBuilder(PREPARE), CHECK_ERROR, PREPARE_FAILED),
                MessageFormatting.buildTransaction(PREPARE_FAILED, TIME_OVER_30S, HOME),

                // 4 standby重新驾驶准备
                MessageFormatting.buildActionTransaction(StringFormatter.newPageBuilder(STANDBY), RE_CHECK_NO, PREPARE),
                MessageFormatting.buildTransaction(STOP_BY_CAR, RE_CHECK_NO, PREPARE),
                // 5. 蓝牙重连
                // 恢复到停车状态
                MessageFormatting.buildActionTransaction(StringFormatter.newPageBuilder(BT_LOST_RECOVERABLE), BT_RECOVER, STANDBY),
                // 不可恢复
                MessageFormatting.buildTransaction(BT_LOST_UNRECOVERABLE, BT_RECOVER, PREPARE),
                // Error
                MessageFormatting.buildTransaction(SYS_EXCEPTION, TIME_OVER_30S, HOME),
                // 6. RDA中，或者 warn状态下，蓝牙丢失-》ble_lost_unrecoverable
                MessageFormatting.buildActionTransaction(StringFormatter.newPageBuilder(PREPARE_WARNED), BT_LOST, BT_LOST_UNRECOVERABLE),
                MessageFormatting.buildTransaction(PREPARE, BT_LOST, BT_LOST_UNRECOVERABLE),
                // 检测中收到无效车钥匙作为一种异常态处理
                MessageFormatting.buildActionTransaction(StringFormatter.newPageBuilder(PREPARE), INTERRUPT_BY_VALID, SYS_EXCEPTION),
                MessageFormatting.buildTransaction(STANDBY, INTERRUPT_BY_VALID, SYS_EXCEPTION),
                // 6.1 far home 蓝牙断连： 恢复模块
                new RdaPageTransaction.Builder().currentState(ANY_FAR_HOME_STATE).action(BT_LOST).nextState(BT_LOST_RECOVERABLE).build(),
                // 9 任意状态下，触发中断事; 定义为，onBackPress-》Home；onResume-》Init
                MessageFormatting.buildActionTransaction(new RdaPageTransaction.Builder().currentState(ANY_STATE), INTERRUPT_BTN_BACK, HOME),
                MessageFormatting.buildActionTransaction(StringFormatter.newPageBuilder(ANY_STATE), INTERRUPT_ON_RESUME, INIT),

                // ==========standby -> 前进/后退
                StringFormatter.newPageBuilder(STANDBY).action(DRIVE_FORWARD).nextState(FORWARD).build(),
                StringFormatter.newPageBuilder(STANDBY).action(DRIVE_BACKWARD).nextState(BACKWARD).build(),

                // ==========驾驶中事件
                MessageFormatting.buildActionTransaction(StringFormatter.newPageBuilder(FORWARD), RESTANDBY, STANDBY),
                MessageFormatting.buildTransaction(BACKWARD, RESTANDBY, STANDBY),
                // stop by car
                MessageFormatting.buildActionTransaction(StringFormatter.newPageBuilder(STOP_BY_CAR), RESTANDBYP, STANDBY),
                // RDA驾驶中被车辆停止 -》 stop by car
                MessageFormatting.buildActionTransaction(StringFormatter.newPageBuilder(FORWARD), DRIVE_STOP_BY_CAR, STOP_BY_CAR),
                MessageFormatting.buildTransaction(BACKWARD, DRIVE_STOP_BY_CAR, STOP_BY_CAR),
                MessageFormatting.buildActionTransaction(StringFormatter.newPageBuilder(STANDBY), DRIVE_STOP_BY_CAR_OTHERS, STOP_BY_CAR),
                // 手机手动abort
                MessageFormatting.buildActionTransaction(StringFormatter.newPageBuilder(FORWARD), DRIVE_ABORT, RDA_ABORT),
                MessageFormatting.buildTransaction(BACKWARD, DRIVE_ABORT, RDA_ABORT),

                MessageFormatting.buildTransaction(STOP_BY_CAR, BUTTON_YES, STANDBY),

                // systemBroadcast
                MessageFormatting.buildActionTransaction(StringFormatter.newPageBuilder(STOP_BY_CAR), INTERRUPT_BY_SYS, SYS_EXCEPTION),
                MessageFormatting.buildTransaction(RDA_ABORT, INTERRUPT_BY_SYS, SYS_EXCEPTION),
                MessageFormatting.buildTransaction(STANDBY, INTERRUPT_BY_SYS, SYS_EXCEPTION)
        );
        this.state = state;
    }


    /**
     * The single machine that both page code and RdaPageTimer drive.
     */
    public static RdaPageFsm getInstance() {
        return INSTANCE;
    }

    /**
     * Runs one action and, only when the state really changed, publishes it and re-arms the
     * 30-second timer. A rejected action leaves observers unnotified and any pending timeout still
     * counting.
     */
    public void exeRdaPageFsm(RdaPageAction action) {
        String result = execute(action);
        // Null means no row both matched and led to a different state.
        if (null == result) {
            return;
        }
        // 通知页面状态变化
        RdaObserverManager.getInstance().getRdaPageState().postValue(RdaPageFsm.getInstance().getState());

        // 重新计时
        RdaPageTimer.getInstance().resetTimer();
    }

    /**
     * Scans the rows in order and applies the first whose action equals the given one, whose
     * current state fits and whose next state differs from the present one. Returns the action's
     * name on a change, otherwise null. It neither notifies observers nor touches the timer;
     * exeRdaPageFsm adds both.
     */
    public String execute(RdaPageAction action) {
        for (RdaPageTransaction transaction : transactionList) {
            // A row fits by naming the present state exactly, by ANY_STATE, or by
            // ANY_FAR_HOME_STATE when the present state is outside preHomeStateSet.
            boolean currentMatch = (transaction.getCurrentState().equals(state)
                    // 任意状态
                    || transaction.getCurrentState().equals(RdaPageState.ANY_STATE)
                    // 远离首页的任意状态（不在preHomeStateSet中）
                    || (transaction.getCurrentState().equals(RdaPageState.ANY_FAR_HOME_STATE) && !getPreHomeStateSet().contains(state))
            );

            // Rows that would keep the state unchanged are passed over and scanning continues. For
            // example, INTERRUPT_BTN_BACK while already in HOME finds only the ANY_STATE row to
            // HOME, skips it and returns null.
            if (transaction.getAction().equals(action)  && currentMatch  && !transaction.getNextState().equals(state)) {
                setState(transaction.getNextState());
                // The name returned is the matched row's action, which equals the input action.
                return transaction.getAction().name();
            }
        }
        return null;
    }

    /**
     * Hands out the set itself, the same one execute reads. Adding or removing states through it
     * changes which states count as far from home in later calls.
     */
    public HashSet<RdaPageState> getPreHomeStateSet() {
        return preHomeStateSet;
    }

    public RdaPageState getState() {
        return state;
    }

    /**
     * Changes the state directly, bypassing the table, with no observer notification and no timer
     * reset.
     */
    public void setState(RdaPageState state) {
        this.state = state;
    }
}
