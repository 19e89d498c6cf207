/*
 * Selects vehicles whose id equals the reporter's vehicleId, read each time test runs. Both type
 * branches make the same comparison.
 */
package app.core;

import com.huawei.business.basebiz.bean.Vehicle;
import com.huawei.business.cloudlive.event.VehicleEventReporter;

import java.util.function.Predicate;

public final class VehiclePredicate implements Predicate {
    public final int type;
    public final VehicleEventReporter reporter;

    public VehiclePredicate(VehicleEventReporter vehicleEventReporter, int type) {
        this.type = type;
        this.reporter = vehicleEventReporter;
    }

    @Override
    public final boolean test(Object obj) {
        int type = this.type;
        VehicleEventReporter vehicleEventReporter = this.reporter;
        // Items that are not Vehicle objects cause a ClassCastException instead of returning
        // false.
        Vehicle vehicle = (Vehicle) obj;
        // The result does not depend on type; any value gives the same id match.
        switch (type) {
            case 0:
                return vehicle.getVehicleId() == vehicleEventReporter.vehicleId;
            default:
                return vehicle.getVehicleId() == vehicleEventReporter.vehicleId;
        }
    }
}
