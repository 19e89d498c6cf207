/*
 * LiveData observer that routes each changed value to the view model by type. Type 0 treats the
 * value as a standby pause reason, 1 as a cancel message and 2 as a pause message posted as a
 * widget type. Any other type goes to handleFctUnavlMsg.
 */
package app.core;

import androidx.lifecycle.Observer;

import com.huawei.ads.rpacommon.btdata.datatype.FctUnavl;
import com.huawei.ads.rpacommon.btdata.datatype.RpaCncl;
import com.huawei.ads.rpacommon.btdata.datatype.RpaPause;
import com.huawei.ads.rpacommon.rda.StandbyPauseReason;
import com.huawei.ads.rpacommon.rda.ui.rdactrl.RdaCtrlViewModelBase;

/** @noinspection ALL*/
public final class RdaCtrlObserver implements Observer {
    public final int type;
    public final RdaCtrlViewModelBase viewModel;

    public RdaCtrlObserver(RdaCtrlViewModelBase viewModel, int type) {
        this.type = type;
        this.viewModel = viewModel;
    }

    @Override
    public final void onChanged(Object value) {
        int type = this.type;
        RdaCtrlViewModelBase viewModel = this.viewModel;
        // Each branch casts the value to the type it expects, so pairing this observer's type with
        // LiveData of another value type throws ClassCastException.
        switch (type) {
            case 0:
                RdaCtrlViewModelBase.handleStandbyPauseReason(viewModel, (StandbyPauseReason) value);
                return;
            case 1:
                RdaCtrlViewModelBase.handleCnclMsg(viewModel, (RpaCncl) value);
                return;
            case 2:
                viewModel.postWidgetTypeWithPauseMsg((RpaPause) value);
                return;
            default:
                RdaCtrlViewModelBase.handleFctUnavlMsg(viewModel, (FctUnavl) value);
                return;
        }
    }
}
