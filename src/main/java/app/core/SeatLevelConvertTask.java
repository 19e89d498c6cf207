/*
 * No-argument task that converts the index stored in a view holder's state into a level, writes it
 * back and then runs a refresh action.
 */
package app.core;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class SeatLevelConvertTask extends Lambda implements ValueSupplier3 {
    final AirCycleViewHolder request;
    final ValueSupplier3 refreshItem;

    public final void updateLevel() {
        ActionState refreshParams = this.request.state;
        Integer levelOrIndex = refreshParams.index;
        int i = 0;
        // Values 1 to 3 are reversed: 1 gives 3, 2 gives 2, 3 gives 1; 0 and any value outside
        // 0..3 give 0. A null index throws when unboxed.
        if (levelOrIndex.intValue() != 0) {
            if (levelOrIndex.intValue() != 1) {
                if (levelOrIndex.intValue() != 2) {
                    if (levelOrIndex.intValue() == 3) {
                        i = 1;
                    }
                } else {
                    i = 2;
                }
            } else {
                i = 3;
            }
            // Logged for every nonzero index, including out-of-range ones that end as 0.
            Logger2 logger2 = Logger2.instance;
            logger2.log("SeatControlHelper", "[convertLevel] levelOrIndex: " + levelOrIndex + ", res: " + i);
        }
        refreshParams.level = i;
        // Runs after the level is written, so the refresh sees the new value.
        this.refreshItem.invoke();
    }

    public SeatLevelConvertTask(AirCycleViewHolder refreshRequest, ValueSupplier3 valueSupplier3) {
        super(0);
        this.request = refreshRequest;
        this.refreshItem = valueSupplier3;
    }

    @Override // app.core.ValueSupplier3
    public Object invoke() {
        updateLevel();
        return Unit.INSTANCE;
    }
}
