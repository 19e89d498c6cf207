/*
 * Click handler for a charge item. When remote control is enabled, it calls startOrStopCharge for
 * this holder and charge with false. Otherwise it shows the vehicle-control exclusion toast and
 * returns.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import android.view.View;

import com.huawei.business.basebiz.bean.Charge;
import com.elvatra.qiankun.base.R;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ErrorDismissClickHandler extends Lambda implements Function1 {
    final ChargeInfoViewHolder holder;
    final Charge charge;

    public final void invoke(View it) {
        if (!PermissionChecker.isRemoteCtrlEnable()) {
            ToastHelper.show(R.string.vehicle_ctrl_exclusion, null, 0, 6);
            return;
        }
        // The holder is passed explicitly because startOrStopCharge is a static method.
        ChargeInfoViewHolder.startOrStopCharge(holder, charge, false);
    }

    @Override
    public Object invoke(Object o) {
        invoke((View) o);
        return Unit.INSTANCE;
    }

    public ErrorDismissClickHandler(ChargeInfoViewHolder holder, Charge charge) {
        super(1);
        this.holder = holder;
        this.charge = charge;
    }
}
