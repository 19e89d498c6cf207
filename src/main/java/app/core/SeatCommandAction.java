package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A seat button's action: sends the seat's heating or ventilation at the level of the icon now
 * shown, reports the result to the layout's callback and, once sent, takes the level over and
 * redraws the button.
 */
public final class SeatCommandAction extends Lambda implements Function1 {
    final int seat;
    final boolean isVentilation;
    final AirCycleViewHolder item;
    final Function0 refreshItem;

    public SeatCommandAction(int seat, boolean isVentilation, AirCycleViewHolder item, Function0 refreshItem) {
        super(1);
        this.seat = seat;
        this.isVentilation = isVentilation;
        this.item = item;
        this.refreshItem = refreshItem;
    }

    @Override
    public Object invoke(Object onActionCallback) {
        SeatControlHelper.applySeat(this.seat, this.isVentilation, this.item.state.index,
                new OnActionResultLambda((BooleanCallback2) onActionCallback), new LevelConvertAction(this.item, this.refreshItem));
        return Unit.INSTANCE;
    }
}
