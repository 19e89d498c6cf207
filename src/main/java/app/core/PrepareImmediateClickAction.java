/*
 * Click handler for the immediate-preparation tile. It blocks the action with a toast when remote
 * control is unavailable or a plan is already starting. Otherwise it opens the configuration
 * screen for the selected plan.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;
import android.view.View;

import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.vehiclectrl.prepare.activity.ConfigImmediateActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PrepareImmediateClickAction extends Lambda implements Function1 {
    final PrepareImmediateViewHolder holder;

    public final void invoke(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The permission check comes first, so the plan-on message shows only when remote control
        // is enabled.
        if (!PermissionChecker.isRemoteCtrlEnable()) {
            ToastHelper.showToast(R.string.vehicle_ctrl_exclusion, null, 0, 6);
        } else {
            PrepareImmediateViewHolder w = this.holder;
            if (w.isStarting) {
                Logger2.INSTANCE.infoArgs(w.logTag, "plan on");
                ToastHelper.showToast(com.elvatra.qiankun.vehicle_ctrl.R.string.vehicle_ctrl_vehicle_prepare_plan_on, null, 0, 6);
            } else {
                // The selected plan id and the activity's vehicle id travel as extras, and the
                // plan id is also logged for tracing.
                Intent intent = new Intent(this.holder.activity, ConfigImmediateActivity.class);
                intent.putExtra("备车计划ID", this.holder.selectedPlanId);
                intent.putExtra("车辆ID", this.holder.activity.vehicleId);
                Logger2.INSTANCE.infoArgs(this.holder.logTag, "[PrepareImmediateVH] intent putExtra planId: " + this.holder.selectedPlanId);
                this.holder.activity.startActivity(intent);
            }

        }
    }

    @Override
    public Object invoke(Object o) {
        // Generic entry point that casts to View, so a non-View argument throws.
        invoke((View) o);
        return Unit.INSTANCE;
    }

    public PrepareImmediateClickAction(PrepareImmediateViewHolder holder) {
        super(1);
        this.holder = holder;
    }
}
