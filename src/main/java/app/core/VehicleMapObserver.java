/*
 * Adapts a fragment into a one-argument Kotlin function. The Object overload casts its argument to
 * Map and returns Unit, and the typed overload passes the map on unchanged.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import com.elvatra.qiankun.vehiclectrl.VehicleControlMainFragment;

import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Whenever the observed connect-state map changes, hands it to the list adapter.
 */
public final class VehicleMapObserver extends Lambda implements Function1 {
    final VehicleControlMainFragment fragment;

    @Override
    public Object invoke(Object object) {
        this.invoke((Map)object);
        return Unit.INSTANCE;
    }

    public final void invoke(Map<String, Integer> map) {
        // getListAdapter is called on every update, so whichever adapter the fragment holds at
        // that moment receives the map.
        this.fragment.getListAdapter().onConnectStateChanged(map);
    }

    public VehicleMapObserver(VehicleControlMainFragment vehicleControlMainFragment) {
        super(1);
        this.fragment = vehicleControlMainFragment;
    }
}
