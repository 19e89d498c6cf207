package app.core;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.elvatra.qiankun.vehicle_ctrl.R;
import com.elvatra.qiankun.vehicle_ctrl.databinding.VehicleCtrlLayoutExclusiveRemindBinding;
import com.elvatra.qiankun.vehiclectrl.VehicleControlMainFragment;

/**
 * The exclusive-remind bar of the vehicle control screen in repair mode; its guide dialog lets the
 * user leave repair mode by hand.
 */
public final class RepairModeController extends VehicleCtrlModeHolder {
    public final FragmentActivity activity;
    public final VehicleControlMainFragment repairModeManager;
    public final VehicleCtrlLayoutExclusiveRemindBinding binding;
    public final Context context;

    public RepairModeController(FragmentActivity activity, VehicleControlMainFragment fragment, VehicleCtrlLayoutExclusiveRemindBinding binding) {
        this.activity = activity;
        this.repairModeManager = fragment;
        this.binding = binding;
        this.context = activity;
    }

    /** Explains repair mode; the positive button closes it by hand (ButtonClickListener kind 18). */
    public final void showRepairModeGuide() {
        AlertDialogBuilder dialog = new AlertDialogBuilder(activity);
        dialog.setMessage(activity.getString(R.string.vehicle_ctrl_exclusive_remind_text_repair_mode), 17);
        dialog.setButton(-2, "知道了", (dialogInterface, which) -> dialogInterface.dismiss());
        dialog.setButton(-1, "退出维修模式", new ButtonClickListener(this, 18));
        dialog.show();
    }
}
