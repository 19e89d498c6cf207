package app.core;

import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.elvatra.qiankun.model.vehiclecontrol.VehicleControlManager;
import com.huawei.business.basebiz.bean.VehicleInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Starts a seat button's observer on the seat data for the given LifecycleOwner;
 * SeatObserverRemover removes the same observer.
 */
public final class SeatObserverRegistrar extends Lambda implements Function1 {
    final Observer<VehicleInfo.Seat> seatObserver;

    public SeatObserverRegistrar(Observer<VehicleInfo.Seat> observer) {
        super(1);
        this.seatObserver = observer;
    }

    @Override
    public Object invoke(Object owner) {
        VehicleControlManager.INSTANCE.getVehicleStatusViewModel().getSeatLiveData().observe((LifecycleOwner) owner, this.seatObserver);
        return Unit.INSTANCE;
    }
}
