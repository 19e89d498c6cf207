/*
 * Observes location-screen state. On each new state it re-centres the map on whichever target the
 * selected icon names, the car or the user, using the last known positions held in CommonUtils.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import com.huawei.business.basebiz.bean.Location;
import com.elvatra.qiankun.vehicle_ctrl.databinding.VehicleCtrlLayoutLocationBinding;
import com.elvatra.qiankun.vehiclectrl.location.LocActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A new state of the location screen: the map shows again whichever of car and user is selected.
 */
public final class StateObserver extends Lambda implements Function1 {
    final LocActivity activity;

    public StateObserver(LocActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object state) {
        // A null state changes nothing.
        if (state != null) {
            VehicleCtrlLayoutLocationBinding binding = activity.getViewBinding();
            Location carPosition = CommonUtils.huaweiLocation;
            // The car is checked first. If the car icon is selected and a car position with
            // coordinates exists, the map goes to the car. A missing binding or position makes
            // this branch fail.
            if (binding != null && binding.iconCar.isSelected() && carPosition != null && carPosition.getLocation() != null) {
                activity.updateMapToCarLocation(carPosition);
            } else if (binding != null && binding.iconPosition.isSelected() && CommonUtils.location != null) {
                // This is reached only when the car branch fails. The user's location is used if
                // the position icon is selected, and if neither icon applies the map stays where
                // it is.
                activity.updateMapToUserLocation(CommonUtils.location);
            }
        }
        return Unit.INSTANCE;
    }
}
