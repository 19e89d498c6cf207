package app.core;

import kotlin.jvm.internal.Lambda;
import android.view.View;

import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.vehicle_ctrl.databinding.VehicleCtrlLayoutChargeDelayPowerOffBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Switch of the delayed 12V power-off: switches it off when it is on, otherwise asks for the
 * time first. The switch keeps showing the vehicle's state until a status update changes it.
 */
public final class ConfigSwitchClick extends Lambda implements Function1 {
    final VehicleCtrlLayoutChargeDelayPowerOffBinding binding;
    final ChargeDelayViewHolder holder;

    public ConfigSwitchClick(VehicleCtrlLayoutChargeDelayPowerOffBinding binding, ChargeDelayViewHolder holder) {
        super(1);
        this.binding = binding;
        this.holder = holder;
    }

    public final void invoke(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        binding.configSwitch.setChecked(holder.isOpen);
        if (!PermissionChecker.isRemoteCtrlEnable()) {
            ToastHelper.showToast(R.string.vehicle_ctrl_exclusion, null, 0, 6);
            return;
        }
        if (holder.isOpen) {
            holder.applyPowerOff(false, null, null);
        } else {
            DelayPowerOffClick.showTimePicker(holder);
        }
    }

    @Override
    public Object invoke(Object o) {
        invoke((View) o);
        return Unit.INSTANCE;
    }
}
