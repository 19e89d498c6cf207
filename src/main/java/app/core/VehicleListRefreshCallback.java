package app.core;

import com.elvatra.qiankun.vehiclectrl.VehicleControlMainFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Refreshes the fragment's list adapter whenever a value arrives. The value itself is ignored.
 */
public final class VehicleListRefreshCallback extends LambdaBase implements Function1 {
    final VehicleControlMainFragment fragment;

    @Override
    public Object invoke(Object obj) {
        invoke((Integer) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Integer value) {
        this.fragment.getListAdapter().refresh();
    }

    public VehicleListRefreshCallback(VehicleControlMainFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
