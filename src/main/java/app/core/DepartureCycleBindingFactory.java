/*
 * Builds the departure-cycle dialog's view binding on demand by inflating its layout with a
 * LayoutInflater obtained from the owning DepartureCycleDialog. The dialog's binding field is
 * passed to LayoutInflater.from, so it has to be a Context.
 */
package app.core;

import android.view.LayoutInflater;

import com.elvatra.qiankun.vehicle_ctrl.R;
import com.elvatra.qiankun.vehicle_ctrl.databinding.VehicleCtrlLayoutPrepareVehicleDialogDepartureCycleBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DepartureCycleBindingFactory extends Lambda<VehicleCtrlLayoutPrepareVehicleDialogDepartureCycleBinding> implements ValueSupplier3<VehicleCtrlLayoutPrepareVehicleDialogDepartureCycleBinding> {
    final DepartureCycleDialog this$0;

    public DepartureCycleBindingFactory(DepartureCycleDialog departureCycleDialog) {
        super(0);
        this.this$0 = departureCycleDialog;
    }

    @Override // app.core.ValueSupplier3
    public final VehicleCtrlLayoutPrepareVehicleDialogDepartureCycleBinding invoke() {
        LayoutInflater layoutInflaterFrom = LayoutInflater.from(this.this$0.binding);
        // Inflating with a null parent leaves the root view unattached, so no parent layout params
        // are applied; bind then looks up the child views in the inflated tree.
        VehicleCtrlLayoutPrepareVehicleDialogDepartureCycleBinding vehicleCtrlLayoutPrepareVehicleDialogDepartureCycleBindingBind = VehicleCtrlLayoutPrepareVehicleDialogDepartureCycleBinding.bind(layoutInflaterFrom.inflate(R.layout.vehicle_ctrl_layout_prepare_vehicle_dialog_departure_cycle, null));
        // Throws a null-pointer error at once if bind returned null, rather than handing null to
        // the caller.
        Intrinsics.checkNotNullExpressionValue(vehicleCtrlLayoutPrepareVehicleDialogDepartureCycleBindingBind, "bind(view)");
        return vehicleCtrlLayoutPrepareVehicleDialogDepartureCycleBindingBind;
    }
}
