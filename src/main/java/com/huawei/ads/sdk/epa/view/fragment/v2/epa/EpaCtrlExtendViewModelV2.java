/*
 * Sends the one-button click and the left and right two-button clicks of the control view model to
 * the RpaRtsaOperateCmd singleton. Each of the three overrides passes only the page state on.
 */
package com.huawei.ads.sdk.epa.view.fragment.v2.epa;

import com.huawei.ads.rpacommon.command.operation.RpaOperationCmd;
import com.huawei.ads.rpacommon.rpa.fsm.RpaPageState;
import com.huawei.ads.sdk.epa.service.command.RpaRtsaOperateCmd;
import com.huawei.ads.sdk.epa.view.fragment.epa.EpaCtrlExtendViewModel;

public class EpaCtrlExtendViewModelV2 extends EpaCtrlExtendViewModel {
    public static final String TAG = "RpaCtrlExtendViewModel";

    @Override
    public void oneBtnClickAction(RpaPageState state, RpaOperationCmd rpaOperationCmd) {
        RpaRtsaOperateCmd.getInstance().oneBtnClickAction(state);
    }

    @Override
    public void twoBtnLeftClickAction(RpaPageState state, RpaOperationCmd rpaOperationCmd) {
        RpaRtsaOperateCmd.getInstance().twoBtnLeftClickAction(state);
    }

    @Override
    public void twoBtnRightClickAction(RpaPageState state, RpaOperationCmd rpaOperationCmd) {
        RpaRtsaOperateCmd.getInstance().twoBtnRightClickAction(state);
    }

}
