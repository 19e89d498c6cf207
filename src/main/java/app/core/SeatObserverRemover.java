/*
 * Wraps a seat-status observer in a no-argument Kotlin function so that invoking it detaches that
 * observer from the vehicle status view model's seat LiveData.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.Observer;

import com.huawei.business.basebiz.bean.VehicleInfo;
import com.elvatra.qiankun.model.vehiclecontrol.VehicleControlManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SeatObserverRemover extends Lambda implements Function0 {
    /**
     * Must be the registered instance, since removeObserver matches by instance.
     */
    final Observer<VehicleInfo.Seat> seatObserver;

    public SeatObserverRemover(Observer<VehicleInfo.Seat> observer) {
        super(0);
        this.seatObserver = observer;
    }

    @Override
    public Object invoke() {
        removeSeatObserver();
        return Unit.INSTANCE;
    }

    public final void removeSeatObserver() {
        VehicleControlManager.INSTANCE.getVehicleStatusViewModel().getSeatLiveData().removeObserver(this.seatObserver);
    }
}
