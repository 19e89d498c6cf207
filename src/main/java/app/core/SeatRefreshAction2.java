/*
 * One-argument function that passes an integer to SeatFragment.refreshSeat. The generic invoke
 * unboxes any Number through intValue, so a Long or Double is narrowed to int.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import com.elvatra.qiankun.vehiclectrl.aircondition.fragment.SeatFragment;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * 座位刷新动作2
 *
 */
public final class SeatRefreshAction2 extends Lambda implements Function1 {
    final SeatFragment fragment;

    public SeatRefreshAction2(SeatFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object p1) {
        this.invoke(((Number)p1).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(int value) {
        fragment.refreshSeat(value);
    }
}
