/*
 * Drives the RPA page through its states by scanning an ordered table of rows, each holding a
 * current state, an action and a next state, and applying the first row that fits. exeRpaPageFsm
 * wraps execute; only after a real change does it post the new state to CoreObserverManager's page
 * channel and restart the 30-second RpaPageTimer. That timer's timeout feeds TIME_OVER_30S back
 * in. Two wildcard current states let a row apply either from any state or from any state outside
 * the near-home set.
 */
package com.huawei.ads.rpacommon.rpa.fsm;

import static com.huawei.ads.rpacommon.rpa.fsm.RpaPageAction.BT_RECOVER;
import static com.huawei.ads.rpacommon.rpa.fsm.RpaPageAction.BUTTON_NO;
import static com.huawei.ads.rpacommon.rpa.fsm.RpaPageAction.BUTTON_YES;
import static com.huawei.ads.rpacommon.rpa.fsm.RpaPageAction.CHECK_ERROR;
import static com.huawei.ads.rpacommon.rpa.fsm.RpaPageAction.CHECK_WARN;
import static com.huawei.ads.rpacommon.rpa.fsm.RpaPageAction.CHECK_YES;
import static com.huawei.ads.rpacommon.rpa.fsm.RpaPageAction.INTERRUPT_BTN_BACK;
import static com.huawei.ads.rpacommon.rpa.fsm.RpaPageAction.INTERRUPT_BY_VALID;
import static com.huawei.ads.rpacommon.rpa.fsm.RpaPageAction.INTERRUPT_ON_RESUME;
import static com.huawei.ads.rpacommon.rpa.fsm.RpaPageAction.PARK_ACTIVE;
import static com.huawei.ads.rpacommon.rpa.fsm.RpaPageAction.PARK_EXIT;
import static com.huawei.ads.rpacommon.rpa.fsm.RpaPageAction.PARK_PAUSE;
import static com.huawei.ads.rpacommon.rpa.fsm.RpaPageAction.PARK_UNREADY;
import static com.huawei.ads.rpacommon.rpa.fsm.RpaPageAction.PAUSE_OVER_TIME;
import static com.huawei.ads.rpacommon.rpa.fsm.RpaPageAction.RESTANDBY;
import static com.huawei.ads.rpacommon.rpa.fsm.RpaPageAction.RE_CHECK_NO;
import static com.huawei.ads.rpacommon.rpa.fsm.RpaPageAction.TIME_OVER_30S;
import static com.huawei.ads.rpacommon.rpa.fsm.RpaPageState.ACTIVE;
import static com.huawei.ads.rpacommon.rpa.fsm.RpaPageState.ANY_FAR_HOME_STATE;
import static com.huawei.ads.rpacommon.rpa.fsm.RpaPageState.ANY_STATE;
import static com.huawei.ads.rpacommon.rpa.fsm.RpaPageState.BT_LOST_RECOVERABLE;
import static com.huawei.ads.rpacommon.rpa.fsm.RpaPageState.BT_LOST_RECOVER_OVERTIME;
import static com.huawei.ads.rpacommon.rpa.fsm.RpaPageState.BT_LOST_UNRECOVERABLE;
import static com.huawei.ads.rpacommon.rpa.fsm.RpaPageState.EXPECTED_EXIT;
import static com.huawei.ads.rpacommon.rpa.fsm.RpaPageState.HOME;
import static com.huawei.ads.rpacommon.rpa.fsm.RpaPageState.INIT;
import static com.huawei.ads.rpacommon.rpa.fsm.RpaPageState.PARK_FINISH;
import static com.huawei.ads.rpacommon.rpa.fsm.RpaPageState.PAUSE;
import static com.huawei.ads.rpacommon.rpa.fsm.RpaPageState.PAUSE_OVERTIME;
import static com.huawei.ads.rpacommon.rpa.fsm.RpaPageState.PREPARE;
import static com.huawei.ads.rpacommon.rpa.fsm.RpaPageState.PREPARE_FAILED;
import static com.huawei.ads.rpacommon.rpa.fsm.RpaPageState.PREPARE_WARNED;
import static com.huawei.ads.rpacommon.rpa.fsm.RpaPageState.STANDBY;
import static com.huawei.ads.rpacommon.rpa.fsm.RpaPageState.SUMMON_FINISH;
import static com.huawei.ads.rpacommon.rpa.fsm.RpaPageState.SYS_EXCEPTION;
import static com.huawei.ads.rpacommon.rpa.fsm.RpaPageState.UNEXPECTED_EXIT;

import com.huawei.ads.rpacommon.rpa.CoreObserverManager;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

/**
 * RPA page state machine: each action is matched against a fixed, ordered transition table (as
 * RdaPageFsm does for RDA) and moves the page to at most one next state per call.
 */
public class RpaPageFsm {
    /**
     * Built eagerly when the class loads, so every caller shares this one table and state.
     */
    private static final RpaPageFsm INSTANCE = new RpaPageFsm();

    /**
     * The constructor does not set this, so it is null until setState or a matching row assigns
     * it. A null state matches only ANY_STATE and ANY_FAR_HOME_STATE rows, because null is not in
     * the near-home set.
     */
    private RpaPageState state;

    /**
     * Order matters: execute takes the first matching row, so rows for a concrete state stay above
     * the ANY_FAR_HOME_STATE and ANY_STATE rows.
     */
    private final List<RpaPageTransaction> transactionList;

    /**
     * 靠近首页的状态；不在其中的状态视为远离首页（ANY_FAR_HOME_STATE）
     */
    private final HashSet<RpaPageState> preHomeStateSet;

    private RpaPageFsm() {
        // States outside this set count as far from home, which decides whether the
        // ANY_FAR_HOME_STATE row for BT_LOST_RECOVERABLE applies. STANDBY, ACTIVE and PAUSE are
        // outside it. PREPARE and PREPARE_WARNED are outside it too, but their own rows sit above
        // the wildcard and win.
        preHomeStateSet = new HashSet<>(Arrays.asList(SYS_EXCEPTION, PREPARE_FAILED, PARK_FINISH, SUMMON_FINISH,
                EXPECTED_EXIT, UNEXPECTED_EXIT, PAUSE_OVERTIME, HOME, INIT, BT_LOST_UNRECOVERABLE));
        // Example of why order matters: from PREPARE, BT_LOST_RECOVERABLE first hits the PREPARE
        // row and goes to BT_LOST_UNRECOVERABLE. From STANDBY no concrete row exists, so the
        // far-home wildcard sends it to BT_LOST_RECOVERABLE.
        transactionList = Arrays.asList(
                // 1. 驾驶准备
                row(INIT, PARK_UNREADY, PREPARE),
                row(PREPARE, CHECK_YES, STANDBY),
                row(PREPARE, CHECK_WARN, PREPARE_WARNED),
                row(PREPARE, CHECK_ERROR, PREPARE_FAILED),
                // prepare_warned状态下，点击确认 -> 重新prepare
                row(PREPARE_WARNED, BUTTON_YES, PREPARE),
                // prepare_failed状态下，点击重试 -> 重新prepare，超时回首页
                row(PREPARE_FAILED, BUTTON_YES, PREPARE),
                row(PREPARE_FAILED, TIME_OVER_30S, HOME),
                // 2. standby重新驾驶准备
                row(STANDBY, RE_CHECK_NO, PREPARE),
                row(STANDBY, PARK_UNREADY, PREPARE),
                row(PREPARE_WARNED, PARK_UNREADY, PREPARE),
                // 3. 泊车过程
                row(STANDBY, PARK_ACTIVE, ACTIVE),
                row(PAUSE, PARK_ACTIVE, ACTIVE),
                row(ACTIVE, PARK_PAUSE, PAUSE),
                row(STANDBY, PARK_PAUSE, PAUSE),
                row(PAUSE, PAUSE_OVER_TIME, PAUSE_OVERTIME),
                row(ACTIVE, RpaPageAction.PARK_FINISH, PARK_FINISH),
                row(PAUSE, RpaPageAction.PARK_FINISH, PARK_FINISH),
                row(ACTIVE, RpaPageAction.SUMMON_FINISH, SUMMON_FINISH),
                row(PAUSE, RpaPageAction.SUMMON_FINISH, SUMMON_FINISH),
                row(ACTIVE, RESTANDBY, STANDBY),
                row(PAUSE, RESTANDBY, STANDBY),
                // 暂停时用户取消 -> 正常退出；车辆退出 -> 异常退出
                row(PAUSE, BUTTON_NO, EXPECTED_EXIT),
                row(ACTIVE, PARK_EXIT, UNEXPECTED_EXIT),
                row(PAUSE, PARK_EXIT, UNEXPECTED_EXIT),
                row(EXPECTED_EXIT, TIME_OVER_30S, HOME),
                row(UNEXPECTED_EXIT, TIME_OVER_30S, HOME),
                row(PAUSE_OVERTIME, TIME_OVER_30S, HOME),
                // 4. 蓝牙: 驾驶准备阶段断连不可恢复，远离首页时可恢复
                row(PREPARE, RpaPageAction.BT_LOST_RECOVERABLE, BT_LOST_UNRECOVERABLE),
                row(PREPARE_WARNED, RpaPageAction.BT_LOST_RECOVERABLE, BT_LOST_UNRECOVERABLE),
                row(BT_LOST_RECOVERABLE, BT_RECOVER, STANDBY),
                row(BT_LOST_UNRECOVERABLE, BT_RECOVER, PREPARE),
                row(BT_LOST_RECOVER_OVERTIME, BT_RECOVER, PREPARE),
                row(BT_LOST_RECOVERABLE, TIME_OVER_30S, BT_LOST_RECOVER_OVERTIME),
                row(BT_LOST_UNRECOVERABLE, TIME_OVER_30S, HOME),
                row(BT_LOST_RECOVER_OVERTIME, TIME_OVER_30S, HOME),
                // 5. 检测中收到无效车钥匙作为一种异常态处理
                row(PREPARE, INTERRUPT_BY_VALID, SYS_EXCEPTION),
                row(STANDBY, INTERRUPT_BY_VALID, SYS_EXCEPTION),
                row(SYS_EXCEPTION, TIME_OVER_30S, HOME),
                row(ANY_FAR_HOME_STATE, RpaPageAction.BT_LOST_RECOVERABLE, BT_LOST_RECOVERABLE),
                // 6. 任意状态下，触发中断事件; onBackPress -> Home；onResume -> Init
                row(ANY_STATE, INTERRUPT_BTN_BACK, HOME),
                row(ANY_STATE, INTERRUPT_ON_RESUME, INIT)
        );
    }

    /**
     * Shorthand so that each table entry reads as current state, action, next state.
     */
    private static RpaPageTransaction row(RpaPageState current, RpaPageAction action, RpaPageState next) {
        return new RpaPageTransaction.Builder().currentState(current).action(action).nextState(next).build();
    }

    public static RpaPageFsm getInstance() {
        return INSTANCE;
    }

    /**
     * Observers are notified and the 30-second timer is restarted only when a transition really
     * happened.
     *
     * @param action 状态机行为
     */
    public void exeRpaPageFsm(RpaPageAction action) {
        // A null result means no transition, so nothing is posted and any pending timeout keeps
        // running. postValue reaches page observers later on the main thread, so
        // getRpaPageState().getValue() may still show the old state right after this call.
        String result = execute(action);
        if (result == null) {
            return;
        }
        // 通知页面状态变化
        CoreObserverManager.getInstance().getRpaPageState().postValue(getState());
        // 重新计时
        RpaPageTimer.getInstance().resetTimer();
    }

    /**
     * Returns the name of the matched action, or null when no row applies. On a match the state is
     * already changed when it returns.
     *
     * @param action 状态机行为
     * @return action name or null
     */
    public String execute(RpaPageAction action) {
        // Linear scan in table order; the first row that matches both the action and the current
        // state wins, even if a later row also fits.
        for (RpaPageTransaction transaction : transactionList) {
            RpaPageState current = transaction.getCurrentState();
            // A row matches the current state exactly, through ANY_STATE, or through
            // ANY_FAR_HOME_STATE when the current state is not in the near-home set.
            boolean currentMatch = current.equals(state)
                    || current.equals(ANY_STATE)
                    || (current.equals(ANY_FAR_HOME_STATE) && !preHomeStateSet.contains(state));
            // A row that would lead to the current state is skipped and the scan goes on.
            // INTERRUPT_BTN_BACK while already HOME therefore returns null and does not reset the
            // timer.
            if (transaction.getAction().equals(action) && currentMatch
                    && !transaction.getNextState().equals(state)) {
                setState(transaction.getNextState());
                return transaction.getAction().name();
            }
        }
        return null;
    }

    /**
     * Returns the live set itself, so adding or removing states changes which states the far-home
     * wildcard matches.
     */
    public HashSet<RpaPageState> getPreHomeStateSet() {
        return preHomeStateSet;
    }

    public RpaPageState getState() {
        return state;
    }

    /**
     * Sets the state directly, with no transition check and no observer or timer side effects.
     *
     * @param state 状态
     */
    public void setState(RpaPageState state) {
        this.state = state;
    }
}
