/*
 * Boolean callback that, whatever value it gets, reports the current default vehicle's brand to
 * the stored two-argument function.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import com.elvatra.qiankun.model.mine.vehicle.CmpVehicleManager;
import com.elvatra.qiankun.model.mine.vehicle.TspVehicle;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class VehicleQueryCallback2 extends Lambda implements Function1 {
    final CmpVehicleManager manager;
    final TwoArgFunction onResult;

    @Override
    public Object invoke(Object obj) {
        // Unboxing a null Boolean here throws NullPointerException.
        invoke(((Boolean) obj).booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(boolean z) {
        TwoArgFunction twoArgFunction = this.onResult;
        TspVehicle curDefaultVehicle = this.manager.getCurDefaultVehicle();
        // The brand is null when there is no default vehicle; the second argument is always null.
        twoArgFunction.invoke(curDefaultVehicle != null ? curDefaultVehicle.getBrand() : null, null);
    }

    public VehicleQueryCallback2(TwoArgFunction twoArgFunction, CmpVehicleManager cmpVehicleManager) {
        super(1);
        this.onResult = twoArgFunction;
        this.manager = cmpVehicleManager;
    }
}
