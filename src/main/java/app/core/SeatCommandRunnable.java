package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Sends a seat button's command once the taps have settled: takes the control exclusion and runs
 * the item's action with the tap's result callback, or resets the tap when the item has none.
 */
public final class SeatCommandRunnable implements Runnable {
    final AirCycleViewHolder item;
    final BooleanCallback2 clickCallback;
    final Function0 resetAction;

    public SeatCommandRunnable(AirCycleViewHolder item, BooleanCallback2 clickCallback, Function0 resetAction) {
        this.item = item;
        this.clickCallback = clickCallback;
        this.resetAction = resetAction;
    }

    @Override
    public void run() {
        Function1 action = this.item.action;
        if (action == null) {
            this.resetAction.invoke();
            return;
        }
        PermissionChecker.resetRemoteCtrl();
        action.invoke(this.clickCallback);
    }
}
