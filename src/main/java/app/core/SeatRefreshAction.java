/*
 * A one-argument Kotlin function that converts a Number to int and passes it to the captured
 * SeatFragment's refreshSeat, then returns Unit.
 */
package app.core;

import com.elvatra.qiankun.vehiclectrl.aircondition.fragment.SeatFragment;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class SeatRefreshAction extends Lambda implements Function1 {
    final /* synthetic */ SeatFragment this$0;

    public SeatRefreshAction(SeatFragment seatFragment) {
        super(1);
        this.this$0 = seatFragment;
    }

    @Override
    public Object invoke(Object seat) {
        // Any Number is accepted and intValue truncates it; for example, 2.7 becomes seat 2.
        invoke(((Number) seat).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(int seat) {
        this.this$0.refreshSeat(seat);
    }
}
