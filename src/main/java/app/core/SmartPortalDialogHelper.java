package app.core;

import kotlin.jvm.internal.Lambda;
import android.content.DialogInterface;
import android.view.View;

import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.vehicle_ctrl.databinding.VehicleCtrlLayoutChargeBatteryInsulationBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Switch of the battery heat-preservation row: asks for confirmation, then sends the opposite of
 * the current state. The switch keeps showing the current state until the answer arrives.
 */
public final class SmartPortalDialogHelper extends Lambda implements Function1 {
    final BatteryInsulationViewHolder holder;
    final VehicleCtrlLayoutChargeBatteryInsulationBinding binding;

    public SmartPortalDialogHelper(BatteryInsulationViewHolder holder, VehicleCtrlLayoutChargeBatteryInsulationBinding binding) {
        super(1);
        this.holder = holder;
        this.binding = binding;
    }

    public final void invoke(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        binding.configSwitch.setChecked(holder.heatingOn);
        if (!PermissionChecker.isRemoteCtrlEnable()) {
            ToastHelper.showToast(R.string.vehicle_ctrl_exclusion, null, 0, 6);
            return;
        }
        AlertDialogBuilder builder = new AlertDialogBuilder(holder.activity, Integer.valueOf(R.style.AlertDialog_Fullscreen_a50));
        builder.setMessage(holder.heatingOn ? "确定关闭电池保温？" : "确定开启电池保温？", 17);
        builder.setButton(-2, "取消", new ButtonClickListener(holder, 15));
        builder.setButton(-1, "确定", new DeleteClickListener(11, binding, holder));
        builder.show();
    }

    @Override
    public Object invoke(Object o) {
        invoke((View) o);
        return Unit.INSTANCE;
    }

    /** Confirm button: closes the dialog and sends the switched state. */
    public static void onInsulationDialogClick(VehicleCtrlLayoutChargeBatteryInsulationBinding binding, BatteryInsulationViewHolder holder, DialogInterface dialog, int which) {
        dialog.dismiss();
        BatteryInsulationViewHolder.preserveHeat(holder, !holder.heatingOn);
    }

    /** Cancel button: closes the dialog; the switch stays on the current state. */
    public static void onCancelClick(BatteryInsulationViewHolder holder, DialogInterface dialog, int which) {
        dialog.dismiss();
        if (holder.binding != null) {
            holder.binding.configSwitch.setChecked(holder.heatingOn);
        }
    }
}
