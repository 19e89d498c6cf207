/*
 * Callback that takes a VehicleMoveStatusData and forwards it to the list adapter of the held
 * VehicleControlMainFragment.
 */
package app.core;

import com.elvatra.qiankun.vehiclectrl.VehicleControlMainFragment;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class VehicleControlListHandler extends Lambda implements Function1 {
    final VehicleControlMainFragment fragment;

    public VehicleControlListHandler(VehicleControlMainFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    /**
     * The status update is handed to the list adapter.
     */
    public final void invoke(VehicleMoveStatusData newApply) {
        fragment.getListAdapter().onVehicleMoveStatusChanged(newApply);
    }

    @Override
    public Object invoke(Object o) {
        // An argument of any other type fails this cast with ClassCastException; the Object
        // overload always returns Unit.
        invoke((VehicleMoveStatusData) o);
        return Unit.INSTANCE;
    }
}
