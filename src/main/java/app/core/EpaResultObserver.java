/*
 * Adapts androidx Observer callbacks to EpaObserveService, passing the same three views on every
 * change. The kind chosen at construction decides which service handler receives the value.
 */
package app.core;

import android.view.View;

import androidx.lifecycle.Observer;

import com.huawei.ads.rpa.net.constant.TipEnum;
import com.huawei.ads.rpacommon.prepare.ResultInfo;
import com.huawei.ads.sdk.epa.service.EpaObserveService;

// Kind 0 forwards result info updates to the service, any other kind tip updates.
public final class EpaResultObserver implements Observer {
    public final int kind;
    public final EpaObserveService service;
    public final View viewA;
    public final View viewB;
    public final View viewC;

    public EpaResultObserver(EpaObserveService epaObserveService, View viewA, View viewB, View viewC, int kind) {
        this.kind = kind;
        this.service = epaObserveService;
        this.viewA = viewA;
        this.viewB = viewB;
        this.viewC = viewC;
    }

    public final void onChanged(Object obj) {
        int kind = this.kind;
        View viewB = this.viewB;
        View viewA = this.viewA;
        EpaObserveService epaObserveService = this.service;
        View viewC = this.viewC;
        switch (kind) {
            case 0:
                // The value must be a ResultInfo for kind 0 and a TipEnum otherwise, or the cast
                // throws ClassCastException.
                epaObserveService.handleBarrierResultChanged(viewA, viewB, viewC, (ResultInfo) obj);
                return;
            default:
                epaObserveService.handleTipChanged(viewA, viewB, viewC, (TipEnum) obj);
                return;
        }
    }
}
