/*
 * Zero-argument lambda, bound to a vehicle control fragment, that builds a MainAdapter from that
 * fragment's binding.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import com.elvatra.qiankun.vehiclectrl.VehicleControlMainFragment;
import com.elvatra.qiankun.vehiclectrl.adapter.MainAdapter;

public final class MainAdapterFactory extends Lambda implements ValueSupplier3 {
    final VehicleControlMainFragment fragment;

    @Override
    public final MainAdapter invoke() {
        // Each call makes a new adapter and reads getBind() when it is called, not when this
        // factory is built.
        return new MainAdapter(this.fragment.getBind());
    }

    public MainAdapterFactory(VehicleControlMainFragment vehicleControlMainFragment) {
        super(0);
        this.fragment = vehicleControlMainFragment;
    }
}
