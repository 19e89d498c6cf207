/*
 * Parking control view model that routes button clicks by view id. It reads the current page state
 * from the shared observer manager and hands it to the operate-command singleton, while the retry
 * button instead drives the page state machine with a yes action.
 */
package com.huawei.ads.sdk.epa.view.fragment.epa;

import com.huawei.ads.log.AdsLogUtil;
import com.huawei.ads.rpa.net.service.command.RpaOperateCmd;
import com.huawei.ads.rpacommon.command.CommandUtils;
import com.huawei.ads.rpacommon.command.operation.RpaOperationCmd;
import com.huawei.ads.rpacommon.rpa.CoreObserverManager;
import com.huawei.ads.rpacommon.rpa.fsm.RpaPageAction;
import com.huawei.ads.rpacommon.rpa.fsm.RpaPageFsm;
import com.huawei.ads.rpacommon.rpa.fsm.RpaPageState;
import com.huawei.ads.rpacommon.rpa.ui.rpactrl.RpaCtrlCommonViewModel;
import com.huawei.releaseadssdk.R;

/**
 * 泊车操作页面ViewModel类
 */
public class EpaCtrlExtendViewModel extends RpaCtrlCommonViewModel {

    public static final String TAG = "RpaCtrlExtendViewModel";

    public EpaCtrlExtendViewModel() {
    }

    @Override
    public void onClick(int viewId) {
        AdsLogUtil.d(TAG, "onClick " + viewId);

        // The state is read when the click happens, so each handler acts on the page state at the
        // moment of the tap.
        RpaPageState pageState = CoreObserverManager.getInstance().getRpaPageState().getValue();
        // The command is fetched by string key and cast; the overrides below receive it but
        // forward only the page state.
        RpaOperationCmd cmd = (RpaOperationCmd) CommandUtils.getInstance()
                .getCommand("bleReqtPolicyInfo");

        // Ids that match none of these branches only produce the log line above.
        if (viewId == R.id.one_button_widget_btn) {
            oneBtnClickAction(pageState, cmd);
        } else if (viewId == R.id.two_button_widget_right_btn) {
            twoBtnRightClickAction(pageState, cmd);
        } else if (viewId == R.id.btn_retry) {
            RpaPageFsm.getInstance().exeRpaPageFsm(RpaPageAction.BUTTON_YES);
        } else if (viewId == R.id.two_button_widget_left_btn) {
            twoBtnLeftClickAction(pageState, cmd);
        }
    }

    /**
     * Each of the three click hooks passes just the page state on to RpaOperateCmd.
     */
    @Override
    public void oneBtnClickAction(RpaPageState pageState, RpaOperationCmd cmd) {
        RpaOperateCmd.getInstance().oneBtnClickAction(pageState);
    }

    @Override
    public void twoBtnLeftClickAction(RpaPageState pageState, RpaOperationCmd cmd) {
        RpaOperateCmd.getInstance().twoBtnLeftClickAction(pageState);
    }

    @Override
    public void twoBtnRightClickAction(RpaPageState pageState, RpaOperationCmd cmd) {
        RpaOperateCmd.getInstance().twoBtnRightClickAction(pageState);
    }
}
