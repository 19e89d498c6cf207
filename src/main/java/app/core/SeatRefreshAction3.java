/*
 * Zero-argument callback that calls refreshSteeringWheel on the SeatFragment it was built with and
 * returns Unit. It holds a strong reference to that fragment.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import com.elvatra.qiankun.vehiclectrl.aircondition.fragment.SeatFragment;
import kotlin.Unit;

public final class SeatRefreshAction3 extends Lambda implements ValueSupplier3 {
    final SeatFragment fragment;

    public SeatRefreshAction3(SeatFragment seatFragment) {
        super(0);
        this.fragment = seatFragment;
    }

    @Override
    public Object invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }

    public final void invoke_2() {
        this.fragment.refreshSteeringWheel();
    }
}
