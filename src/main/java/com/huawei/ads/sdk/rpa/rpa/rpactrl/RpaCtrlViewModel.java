/*
 * Turns a clicked view id into a page action. The current page state comes from
 * CoreObserverManager, and the "bleReqtPolicyInfo" command is passed to the base-class button
 * actions. Back and lock-car ids reuse the left and right two-button actions.
 */
package com.huawei.ads.sdk.rpa.rpa.rpactrl;

import com.huawei.ads.log.AdsLogUtil;
import com.huawei.ads.rpacommon.command.CommandUtils;
import com.huawei.ads.rpacommon.command.operation.RpaOperationCmd;
import com.huawei.ads.rpacommon.rpa.CoreObserverManager;
import com.huawei.ads.rpacommon.rpa.fsm.RpaPageAction;
import com.huawei.ads.rpacommon.rpa.fsm.RpaPageFsm;
import com.huawei.ads.rpacommon.rpa.fsm.RpaPageState;
import com.huawei.ads.rpacommon.rpa.ui.rpactrl.RpaCtrlViewModelBase;
import com.huawei.releaseadssdk.R;

public class RpaCtrlViewModel extends RpaCtrlViewModelBase {

    private static final String TAG = "RpaCtrlViewModel";

    @Override
    public void onClick(int id) {
        AdsLogUtil.d(TAG, "onClick " + id);
        // 当前页面状态
        RpaPageState response = CoreObserverManager.getInstance().getRpaPageState().getValue();
        // 获取策略信息命令
        RpaOperationCmd command = (RpaOperationCmd) CommandUtils.getInstance().getCommand("bleReqtPolicyInfo");

        // Ids are checked in order, and an id matching none of them triggers no action beyond the
        // lookups above.
        if (id == R.id.one_button_widget_btn) {
            // 确认按钮
            oneBtnClickAction(response, command);
        } else if (id == R.id.two_button_widget_right_btn) {
            // 右按钮
            twoBtnRightClickAction(response, command);
        } else if (id == R.id.two_button_widget_left_btn) {
            // 左按钮
            twoBtnLeftClickAction(response, command);
        } else if (id == R.id.btn_retry) {
            // 重试按钮，通知页面状态机
            RpaPageFsm.getInstance().exeRpaPageFsm(RpaPageAction.BUTTON_YES);
        } else if (id == R.id.jump_to_rda_btn || id == R.id.jump_to_rda_epa_btn) {
            // Both jump ids use the same check and need only the page state, not the command.
            jumpRdaCondition(response);
        } else if (id == R.id.back_btn || id == R.id.back_btn_epa_common || id == R.id.btn_park_out_finish_back) {
            // 返回按钮
            twoBtnLeftClickAction(response, command);
        } else if (id == R.id.lock_car_btn || id == R.id.btn_park_out_finish_lock_car) {
            // Both lock-car ids take the same path as the two-button right button.
            twoBtnRightClickAction(response, command);
        }
    }
}
