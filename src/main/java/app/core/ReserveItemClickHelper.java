package app.core;

import android.content.DialogInterface;

import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.vehiclectrl.prepare.adapter.ReserveItemAdapter;

/**
 * Confirm button of a departure plan's dialog: closes the dialog, then switches the plan off after
 * the safe-code check (PlanCallbackTask kind 2), as the plan's close button does; while another
 * remote control runs only the exclusion toast shows.
 */
public final class ReserveItemClickHelper {
    private ReserveItemClickHelper() {
    }

    public static void onDialogClick(ReserveItemAdapter adapter, ReserveItem item, DialogInterface dialog, int which) {
        dialog.dismiss();
        if (!PermissionChecker.isRemoteCtrlEnable()) {
            ToastHelper.showToast(R.string.vehicle_ctrl_exclusion, null, 0, 6);
            return;
        }
        SafeCodeHelper.checkSafeCodeForActivity(12, adapter.activity, new PlanCallbackTask(2, adapter, item));
    }
}
