/*
 * Acts as a one-argument Kotlin function holding a VehicleControlMainFragment and delivering
 * values to it.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import com.elvatra.qiankun.vehiclectrl.VehicleControlMainFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Hands each Bluetooth state value to the fragment's list adapter.
 */
public final class VehicleListRefreshCallback extends Lambda implements Function1 {
    final VehicleControlMainFragment fragment;

    @Override
    public Object invoke(Object obj) {
        // A null argument passes the cast, so the adapter may receive null.
        invoke((Integer) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Integer value) {
        // The adapter is fetched from the fragment on each call rather than cached, so a replaced
        // adapter gets later values.
        this.fragment.getListAdapter().onBluetoothStateChanged(value);
    }

    public VehicleListRefreshCallback(VehicleControlMainFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
