/*
 * LiveData observer that forwards each changed value to one of five handlers on a captured
 * activity, chosen by a tag fixed at construction. Tag 0 handles RpaPause, 1 FctUnavl, 2 RpaCncl,
 * 3 page states, and any other tag remaining distance as a Float. Each value is cast to its tag's
 * type, so an observer attached to the wrong stream fails with a ClassCastException.
 */
package app.core;

import androidx.lifecycle.Observer;

import com.huawei.ads.rpacommon.btdata.datatype.FctUnavl;
import com.huawei.ads.rpacommon.btdata.datatype.RpaCncl;
import com.huawei.ads.rpacommon.btdata.datatype.RpaPause;
import com.huawei.ads.rpacommon.rda.fsm.RdaPageState;
import com.huawei.ads.rpacommon.rda.ui.RdaActivityCommonBase;

public final class RdaStateObserver implements Observer {
    /**
     * Any value other than 0 to 3 selects the remaining-distance handler.
     */
    public final int type;
    public final RdaActivityCommonBase activity;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                RdaActivityCommonBase.dispatchRpaPauseMsg(this.activity, (RpaPause) obj);
                return;
            case 1:
                RdaActivityCommonBase.dispatchRpaFctUnavlMsg(this.activity, (FctUnavl) obj);
                return;
            case 2:
                RdaActivityCommonBase.dispatchRpaCnclMsg(this.activity, (RpaCncl) obj);
                return;
            case 3:
                this.activity.handleRdaPageState((RdaPageState) obj);
                return;
            default:
                RdaActivityCommonBase.dispatchRemainDistance(this.activity, (Float) obj);
                return;
        }
    }

    public RdaStateObserver(RdaActivityCommonBase activity, int i) {
        this.type = i;
        this.activity = activity;
    }
}
