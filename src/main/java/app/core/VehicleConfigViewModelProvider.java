/*
 * A stateless supplier, shared through INSTANCE, that asks VehicleConfigManager for its vehicle
 * configuration view model on every call. Callers therefore get whatever instance the manager
 * holds at that moment.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import com.elvatra.qiankun.model.vehicleconfig.VehicleConfigManager;
import com.elvatra.qiankun.model.vehicleconfig.VehicleConfigViewModel;

public final class VehicleConfigViewModelProvider extends Lambda implements ValueSupplier3 {
    public static final VehicleConfigViewModelProvider INSTANCE = new VehicleConfigViewModelProvider();

    public VehicleConfigViewModelProvider() {
        super(0);
    }

    @Override
    public final VehicleConfigViewModel invoke() {
        return VehicleConfigManager.INSTANCE.getVehicleViewModel();
    }
}
