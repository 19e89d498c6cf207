/*
 * Callback run with a VehicleInfo for one reservation plan row. When the info has a departure
 * plan, it records the vehicle id on the adapter and switches the row between an active look and
 * an inactive look, following the plan item's active flag. Null info or a missing departure plan
 * leaves the row untouched.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import android.widget.TextView;

import com.huawei.business.basebiz.bean.VehicleInfo;
import com.elvatra.qiankun.vehicle_ctrl.databinding.VehicleCtrlLayoutPrepareVehiclePlanItemBinding;
import com.elvatra.qiankun.vehiclectrl.prepare.adapter.ReserveItemAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PrepareItemCallback extends Lambda implements Function1 {
    final VehicleCtrlLayoutPrepareVehiclePlanItemBinding binding;
    final ReserveItem planItem;
    final ReserveItemAdapter outer;

    public PrepareItemCallback(ReserveItemAdapter reserveItemAdapter, ReserveItem reserveItem, VehicleCtrlLayoutPrepareVehiclePlanItemBinding vehicleCtrlLayoutPrepareVehiclePlanItemBinding) {
        super(1);
        this.outer = reserveItemAdapter;
        this.planItem = reserveItem;
        this.binding = vehicleCtrlLayoutPrepareVehiclePlanItemBinding;
    }

    @Override
    public Object invoke(Object o) {
        invoke((VehicleInfo) o);
        return Unit.INSTANCE;
    }

    public final void invoke(VehicleInfo vehicleInfo) {
        if (vehicleInfo != null && vehicleInfo.getDeparturePlan() != null) {
            // The vehicle id is stored in the adapter field named reserveTime and overwrites
            // whatever an earlier row stored there.
            this.outer.reserveTime = vehicleInfo.getVehicleId();
            if (this.planItem.active) {
                this.binding.ivPlanOn.setVisibility(0);
                TextView textView = this.binding.tvStart;
                ReserveItemAdapter reserveItemAdapter = this.outer;
                ReserveItem reserveItem = this.planItem;
                textView.setVisibility(0);
                textView.setSelected(false);
                textView.setText("关闭");
                // The button is labelled as a close action, unselected, and its click runs
                // ClosePlanClickAction for this item, wrapped in ClickListenerWrapper2. The switch
                // becomes GONE.
                textView.setOnClickListener(new ClickListenerWrapper2(new ClosePlanClickAction(textView, reserveItemAdapter, reserveItem), 1));
                this.binding.prepareSwitch.setVisibility(8);
                return;
            }
            // Inactive plan: the icon and the button become INVISIBLE (4), so they keep their
            // layout space, and the switch becomes VISIBLE.
            this.binding.ivPlanOn.setVisibility(4);
            this.binding.tvStart.setVisibility(4);
            this.binding.prepareSwitch.setVisibility(0);
        }
    }
}
