/*
 * Maps the index held in a view holder's ActionState to a level, stores the level and then calls
 * the refresh function. invoke lets this run as a no-argument Kotlin lambda that returns Unit.
 */
package app.core;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class LevelConvertAction extends Lambda implements ValueSupplier3 {
    final AirCycleViewHolder viewHolder;
    final Function0 refreshItem;

    public LevelConvertAction(AirCycleViewHolder viewHolder, Function0 refreshItem) {
        super(0);
        this.viewHolder = viewHolder;
        this.refreshItem = refreshItem;
    }

    public void convertLevel() {
        // Index 1 gives 3, 2 gives 2 and 3 gives 1, reversing the order; 0 and any other index
        // give 0, and only nonzero indexes are logged.
        int res = 0;
        ActionState state = this.viewHolder.state;
        Integer levelOrIndex = state.index;
        int idx = levelOrIndex.intValue();
        if (idx != 0) {
            switch (idx) {
                case 1:
                    res = 3;
                    break;
                case 2:
                    res = 2;
                    break;
                case 3:
                    res = 1;
                    break;
                default:
                    break;
            }

            Logger2 logger = Logger2.INSTANCE;
            logger.info("SeatControlHelper", "[convertLevel] levelOrIndex: " + levelOrIndex + ", res: " + res);

        }
        // The level is set before the refresh so the refreshed item reads the new value.
        state.level = res;
        this.refreshItem.invoke();
    }

    @Override
    public final Object invoke() {
        convertLevel();
        return Unit.INSTANCE;
    }
}
