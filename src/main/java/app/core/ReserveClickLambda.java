/*
 * Click handler for a reserve-plan item's switch. It first sets the switch back to the plan's
 * stored enabled value. When remote control is not enabled it then shows a toast. Otherwise it
 * runs a safe-code check for the adapter's activity, handing it an ExploreTaskRunnable built from
 * the adapter, the plan and the item binding.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import android.view.View;

import com.huawei.uikit.phone.hwswitch.widget.HwSwitch;
import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.vehicle_ctrl.databinding.VehicleCtrlLayoutPrepareVehiclePlanItemBinding;
import com.elvatra.qiankun.vehiclectrl.prepare.adapter.ReserveItemAdapter;

import java.lang.ref.WeakReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ReserveClickLambda extends Lambda implements Function1 {
    final ReserveItem planState;
    final ReserveItemAdapter adapter;
    final VehicleCtrlLayoutPrepareVehiclePlanItemBinding binding;
    final HwSwitch switchView;

    public final void invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "");
        // Runs before the remote-control check, so the switch shows planState.enabled in both
        // branches, including when the toast path ends the click.
        switchView.setChecked(planState.enabled);
        if (!PermissionChecker.isRemoteCtrlEnable()) {
            WeakReference weakReference = ToastHelper.activityRef;
            ToastHelper.showToast(R.string.vehicle_ctrl_exclusion, null, 0, 6);
        } else {
            ReserveItemAdapter reserveItemAdapter = adapter;
            SafeCodeHelper.checkSafeCodeForActivity(12, reserveItemAdapter.activity, new ExploreTaskRunnable(reserveItemAdapter, 1, planState, binding));
        }
    }

    /**
     * Entry point for Function1 callers: the argument is cast to View, so anything else fails with
     * ClassCastException, and Unit is returned.
     */
    @Override
    public Object invoke(Object obj) {
        invoke((View) obj);
        return Unit.INSTANCE;
    }

    public ReserveClickLambda(HwSwitch hwSwitch, ReserveItem reserveItem, ReserveItemAdapter reserveItemAdapter, VehicleCtrlLayoutPrepareVehiclePlanItemBinding vehicleCtrlLayoutPrepareVehiclePlanItemBinding) {
        super(1);
        this.switchView = hwSwitch;
        this.planState = reserveItem;
        this.adapter = reserveItemAdapter;
        this.binding = vehicleCtrlLayoutPrepareVehiclePlanItemBinding;
    }
}
