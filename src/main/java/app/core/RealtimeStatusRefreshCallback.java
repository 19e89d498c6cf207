package app.core;

import kotlin.jvm.internal.Lambda;
import com.elvatra.qiankun.vehiclectrl.VehicleControlMainFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The realtime-status step of the vehicle page's pull-to-refresh has finished; the fragment ends the refresh
 * once both steps have reported.
 */
public final class RealtimeStatusRefreshCallback extends Lambda implements Function0 {
    final VehicleControlMainFragment fragment;

    public RealtimeStatusRefreshCallback(VehicleControlMainFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        this.fragment.resetRefreshState();
        return Unit.INSTANCE;
    }
}
