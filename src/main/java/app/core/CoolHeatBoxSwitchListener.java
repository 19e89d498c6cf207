package app.core;

import kotlin.jvm.internal.Lambda;
import android.view.View;
import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.vehicle_ctrl.databinding.VehicleCtrlLayoutCoolHeatBoxBinding;
import com.elvatra.qiankun.vehiclectrl.coolheatbox.CoolHeatBoxActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Timed-close switch of a box that is on without a close time: the switch stays off until a time
 * is picked, so a tap opens the close-time picker.
 */
public final class CoolHeatBoxSwitchListener extends Lambda implements Function1 {
    final VehicleCtrlLayoutCoolHeatBoxBinding binding;
    final CoolHeatBoxActivity activity;

    public CoolHeatBoxSwitchListener(VehicleCtrlLayoutCoolHeatBoxBinding binding, CoolHeatBoxActivity coolHeatBoxActivity) {
        super(1);
        this.binding = binding;
        this.activity = coolHeatBoxActivity;
    }

    public final void invoke(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The switch shows the box's state, which changes only once the chosen time is sent.
        binding.configSwitch.setChecked(false);
        if (!PermissionChecker.isRemoteCtrlEnable()) {
            activity.toast(R.string.vehicle_ctrl_exclusion, 0);
            return;
        }
        activity.showCloseTimePicker(null);
    }

    @Override
    public Object invoke(Object o) {
        invoke((View) o);
        return Unit.INSTANCE;
    }
}
