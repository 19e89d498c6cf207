/*
 * A LiveData Observer that forwards each emitted value to one of three static
 * RdaCtrlCommonFragment handlers for the captured fragment. The action code picks the handler: 0
 * for page state, 1 for widget type, and any other value for gear.
 */
package app.core;

import androidx.lifecycle.Observer;

import com.huawei.ads.rpacommon.btdata.datatype.Gear;
import com.huawei.ads.rpacommon.rda.fsm.RdaPageState;
import com.huawei.ads.rpacommon.rda.ui.rdactrl.RdaCtrlCommonFragment;
import com.huawei.ads.rpacommon.rpa.ui.rpactrl.WidgetType;

public final class FragmentStateObserver implements Observer {
    public final int action;
    public final RdaCtrlCommonFragment fragment;

    public FragmentStateObserver(RdaCtrlCommonFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int action = this.action;
        RdaCtrlCommonFragment fragment = this.fragment;
        // Each branch casts the value to the type its handler expects. Pairing an action code with
        // a LiveData of a different type throws ClassCastException.
        switch (action) {
            case 0:
                RdaCtrlCommonFragment.forwardAddObserversState(fragment, (RdaPageState) obj);
                return;
            case 1:
                RdaCtrlCommonFragment.forwardUpdateWidget(fragment, (WidgetType) obj);
                return;
            default:
                RdaCtrlCommonFragment.forwardUpdateGear(fragment, (Gear) obj);
                return;
        }
    }
}
