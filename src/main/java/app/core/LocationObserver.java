package app.core;

import kotlin.jvm.internal.Lambda;
import com.huawei.business.basebiz.bean.Location;
import com.elvatra.qiankun.vehicle_ctrl.databinding.VehicleCtrlLayoutLocationBinding;
import com.elvatra.qiankun.vehiclectrl.location.LocActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A new car position: it is kept in CommonUtils, the distance is recomputed, and the map follows
 * the car while the car button is selected (otherwise only the car marker moves).
 */
public final class LocationObserver extends Lambda implements Function1 {
    final LocActivity activity;

    public final void invoke(Location location) {
        if (location == null || location.getLocation() == null) {
            return;
        }
        CommonUtils.huaweiLocation = location;
        this.activity.updateDistance();
        LocationInfoViewHolder helper = this.activity.carMarkerHelper;
        if (helper != null) {
            helper.setDistance(this.activity.distanceText);
        }
        VehicleCtrlLayoutLocationBinding binding = this.activity.getViewBinding();
        if (binding != null && binding.iconCar.isSelected()) {
            this.activity.updateMapToCarLocation(location);
        } else {
            this.activity.updateCarMarker(location);
        }
    }

    @Override
    public Object invoke(Object p1) {
        invoke((Location) p1);
        return Unit.INSTANCE;
    }

    public LocationObserver(LocActivity activity) {
        super(1);
        this.activity = activity;
    }
}
