/*
 * A zero-argument Kotlin lambda that builds the vehicle server layout for a VehicleServerVH. It
 * inflates the layout with the holder's context, sizes the root to full width and content height,
 * and returns the view binding attached to that root.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.view.ViewGroup;

import com.elvatra.qiankun.vehicle_ctrl.R;
import com.elvatra.qiankun.vehicle_ctrl.databinding.VehicleCtrlLayoutVehicleServerBinding;
import com.elvatra.qiankun.vehiclectrl.vh.VehicleServerVH;

public final class VehicleServerBindingInitializer extends Lambda implements ValueSupplier3 {
    final VehicleServerVH holder;

    @Override
    public final VehicleCtrlLayoutVehicleServerBinding invoke() {
        // The layout is inflated without a parent, so the root gets no layout params from the XML
        // and they are set by hand next.
        View rootView = View.inflate(this.holder.getContext(), R.layout.vehicle_ctrl_layout_vehicle_server, null);
        // -1 is MATCH_PARENT and -2 is WRAP_CONTENT.
        rootView.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        VehicleCtrlLayoutVehicleServerBinding vehicleCtrlLayoutVehicleServerBindingBind = VehicleCtrlLayoutVehicleServerBinding.bind(rootView);
        // If bind returned null, this throws with the message bind(rootView).
        Intrinsics.checkNotNullExpressionValue(vehicleCtrlLayoutVehicleServerBindingBind, "bind(rootView)");
        return vehicleCtrlLayoutVehicleServerBindingBind;
    }

    public VehicleServerBindingInitializer(VehicleServerVH vehicleServerVH) {
        super(0);
        this.holder = vehicleServerVH;
    }
}
