package app.core;

import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.Observer;

import com.elvatra.qiankun.model.vehiclecontrol.VehicleControlManager;
import kotlin.Unit;

/**
 * Removes a flash item's digital-key connection observer (the one its register action added) from
 * the shared view model.
 */
public final class FlashLongPressAction extends Lambda implements ValueSupplier3 {
    final Observer<Integer> dkObserver;

    public FlashLongPressAction(Observer<Integer> dkObserver) {
        super(0);
        this.dkObserver = dkObserver;
    }

    @Override
    public Object invoke() {
        VehicleControlManager.INSTANCE.getVehicleStatusViewModel().getBleConnectStatusLiveData().removeObserver(this.dkObserver);
        return Unit.INSTANCE;
    }
}
