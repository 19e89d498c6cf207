/*
 * Maps button presses on the remote parking page to actions chosen by the current page state.
 * Commands go through sendRpaCommand, which subclasses such as RpaOperateCmd override. The return
 * and lock paths drive the page state machine directly. A state not matched by any branch sends no
 * command.
 */
package com.huawei.ads.rpa.net.service.command;

import com.huawei.ads.log.AdsLogUtil;
import com.huawei.ads.rpa.net.utils.AdsParamUtil;
import com.huawei.ads.rpacommon.btdata.DataProcessor;
import com.huawei.ads.rpacommon.command.operation.RpaOperation;
import com.huawei.ads.rpacommon.rpa.fsm.RpaPageAction;
import com.huawei.ads.rpacommon.rpa.fsm.RpaPageFsm;
import com.huawei.ads.rpacommon.rpa.fsm.RpaPageState;

/**
 * RPA对外的操作API，由子类实现具体的命令下发
 *
 */
public class BaseOperateCmd {
    private static final String TAG = BaseOperateCmd.class.getSimpleName();

    /**
     * Empty here, so on a plain BaseOperateCmd the button methods send no command and only the
     * state machine calls take effect.
     */
    public void sendRpaCommand(RpaOperation operation) { }

    /**
     * 单按钮点击代码
     *
     * @param pageState 页面状态
     */
    public void oneBtnClickAction(RpaPageState pageState) {
        // 根据页面状态下发对应的指令
        if (pageState == RpaPageState.STANDBY) {
            AdsLogUtil.d(TAG, "startPark");
            sendRpaCommand(RpaOperation.RPA_CMD_START);
        } else if (pageState == RpaPageState.ACTIVE) {
            AdsLogUtil.d(TAG, "pausePark");
            sendRpaCommand(RpaOperation.RPA_CMD_PAUSE);
        } else if (pageState == RpaPageState.PAUSE) {
            AdsLogUtil.d(TAG, "epa cancelPark");
            sendRpaCommand(RpaOperation.RPA_CMD_CANCEL);
        }
    }

    /**
     * 双按钮点击代码，左按钮点击动作
     *
     * @param pageState 页面状态
     */
    public void twoBtnLeftClickAction(RpaPageState pageState) {
        if (pageState == RpaPageState.PAUSE) {
            AdsLogUtil.d(TAG, "cancelPark");
            sendRpaCommand(RpaOperation.RPA_CMD_CANCEL);
        } else if (pageState == RpaPageState.PARK_FINISH) {
            AdsLogUtil.d(TAG, "return to home");
            RpaPageFsm.getInstance().exeRpaPageFsm(RpaPageAction.INTERRUPT_BTN_BACK);
        }
    }

    /**
     * 双按钮点击代码，右按钮点击动作
     *
     * @param pageState 页面状态
     */
    public void twoBtnRightClickAction(RpaPageState pageState) {
        if (pageState == RpaPageState.PAUSE) {
            AdsLogUtil.d(TAG, "resumePark");
            sendRpaCommand(RpaOperation.RPA_CMD_RESUME);
        } else if (pageState == RpaPageState.PARK_FINISH) {
            AdsLogUtil.d(TAG, "lockCar");
            // 标记锁车
            AdsParamUtil.isLock = true;
            RpaPageFsm.getInstance().exeRpaPageFsm(RpaPageAction.INTERRUPT_BTN_BACK);
        }
        // Runs for every page state, whether one branch ran or none. In PARK_FINISH the machine
        // receives INTERRUPT_BTN_BACK and then BUTTON_YES, and the parking data is reloaded each
        // time.
        RpaPageFsm.getInstance().exeRpaPageFsm(RpaPageAction.BUTTON_YES);
        DataProcessor.getInstance().reloadRpaData();
    }
}
