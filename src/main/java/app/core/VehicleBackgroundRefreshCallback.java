package app.core;

import kotlin.jvm.internal.Lambda;
import com.elvatra.qiankun.vehiclectrl.VehicleControlMainFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The background-image step of the vehicle page's pull-to-refresh has finished; the fragment ends the refresh
 * once both steps have reported.
 */
public final class VehicleBackgroundRefreshCallback extends Lambda implements Function0 {
    final VehicleControlMainFragment fragment;

    public VehicleBackgroundRefreshCallback(VehicleControlMainFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        this.fragment.resetRefreshState();
        return Unit.INSTANCE;
    }
}
