package app.core;

import kotlin.jvm.internal.Lambda;
import com.huawei.business.basebiz.bean.Location;
import com.huawei.business.basebiz.bean.VehicleInfo;
import com.elvatra.qiankun.vehicle_ctrl.databinding.VehicleCtrlLayoutLocationBinding;
import com.elvatra.qiankun.vehiclectrl.location.LocActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A new vehicle status: while the car is shown, its info panel is filled again, since the status
 * text and the quick actions there depend on whether the car moves.
 */
public final class VehicleStatusObserver extends Lambda implements Function1 {
    final LocActivity activity;

    public VehicleStatusObserver(LocActivity activity) {
        super(1);
        this.activity = activity;
    }

    public final void invoke(VehicleInfo.VehicleStatus status) {
        Location carPosition = CommonUtils.huaweiLocation;
        VehicleCtrlLayoutLocationBinding binding = activity.getViewBinding();
        if (status == null || carPosition == null || carPosition.getLocation() == null || binding == null || !binding.iconCar.isSelected()) {
            return;
        }
        activity.reverseGeocode(carPosition.getLocation().getLatitude(), carPosition.getLocation().getLongitude(), new LocationAddressCallback(activity));
    }

    @Override
    public Object invoke(Object p1) {
        invoke((VehicleInfo.VehicleStatus) p1);
        return Unit.INSTANCE;
    }
}
