/*
 * Click handler for the charge-reservation switch. When remote control is disabled, it unchecks
 * the switch and shows a toast. Otherwise it asks ChargePlanHelper to add a charge plan with fixed
 * values, passing the holder's context and the switch.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import android.view.View;

import com.elvatra.qiankun.vehicle_ctrl.databinding.VehicleCtrlLayoutChargeReserveBinding;

import java.lang.ref.WeakReference;
import kotlin.Unit;

public final class ChargeReserveClickHandler extends Lambda implements Function1 {
    final VehicleCtrlLayoutChargeReserveBinding binding;
    final ChargeReserveHolder holder;

    @Override
    public Object invoke(Object view) {
        // Bridge for the untyped Function1 call: the typed invoke does the work and Unit is
        // returned.
        invoke((View) view);
        return Unit.INSTANCE;
    }

    public final void invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        if (!PermissionChecker.isRemoteCtrlEnable()) {
            // Reverts the switch so it does not show a plan that was never added.
            this.binding.switchComp.setChecked(false);
            WeakReference contextRef = ToastHelper.contextRef;
            ToastHelper.show(com.elvatra.qiankun.base.R.string.vehicle_ctrl_exclusion, null, 0, 6);
            return;
        }
        ChargePlanHelper.addChargePlan("2300", "0800", 1, this.holder.context, this.binding.switchComp);
    }

    public ChargeReserveClickHandler(VehicleCtrlLayoutChargeReserveBinding vehicleCtrlLayoutChargeReserveBinding, ChargeReserveHolder chargeReserveHolder) {
        // Arity 1: the lambda takes the clicked view.
        super(1);
        this.binding = vehicleCtrlLayoutChargeReserveBinding;
        this.holder = chargeReserveHolder;
    }
}
