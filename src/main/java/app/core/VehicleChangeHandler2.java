/*
 * Reacts to a change of the current vehicle by logging it, passing it to the fragment and choosing
 * which view to show.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import com.elvatra.qiankun.model.mine.vehicle.TspVehicle;
import com.elvatra.qiankun.model.mine.vehicle.TspVehicleKt;
import com.elvatra.qiankun.vehicle.VehicleMixFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class VehicleChangeHandler2 extends Lambda implements Function1 {
    final VehicleMixFragment fragment;

    public VehicleChangeHandler2(VehicleMixFragment vehicleMixFragment) {
        super(1);
        this.fragment = vehicleMixFragment;
    }

    @Override
    public Object invoke(Object o) {
        invoke((TspVehicle) o);
        return Unit.INSTANCE;
    }

    public final void invoke(TspVehicle tspVehicle) {
        // The vehicle's toString output goes into the log.
        Logger2.INSTANCE.log("VehicleMixFragment", "onCurVehicleChange curVehicle: " + tspVehicle);
        this.fragment.onVehicleChanged(tspVehicle);
        // Vehicles for which isOrder is true are shown with false; all other vehicles are shown
        // with true.
        this.fragment.showFragmentWithVehicleStatus(!TspVehicleKt.isOrder(tspVehicle));
    }
}
