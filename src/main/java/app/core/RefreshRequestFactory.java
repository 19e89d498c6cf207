/*
 * Builds the view holder for an air-cycle control item from an id. It wires the holder to an
 * observer built around the given refresh function.
 */
package app.core;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class RefreshRequestFactory extends Lambda implements Function1 {
    final Function1 refreshItem;

    public RefreshRequestFactory(Function1 refreshItem) {
        super(1);
        this.refreshItem = refreshItem;
    }

    public final AirCycleViewHolder invoke(int id) {
        int textRes = AirCleanResIds.airCleanText;
        Function1 function1 = this.refreshItem;
        RefreshItemFunction2 function2 = new RefreshItemFunction2(function1);
        int textResId = AirCleanResIds.airCleanText;
        int colorRes = AirCleanResIds.blackColor;
        int iconRes = AirCleanResIds.closedIcon;
        ActionState actionState = new ActionState(id, textResId, colorRes, iconRes, null, null, 496);
        boolean flag = true;
        // One observer instance backs both onRegister and onUnregister, so the observer that is
        // registered is the same one later removed.
        AirCycleViewHolder it = new AirCycleViewHolder(null, Boolean.valueOf(flag), null, actionState, null, 13);
        VehicleItemObserver observer = new VehicleItemObserver(it, function2, 1);
        it.onRegister = new HvacObserverLambda(observer);
        it.onUnregister = new RemoveHvacObserver(observer);
        it.action = new ViewHolderCallback(it);
        return it;
    }

    /**
     * Entry point for untyped callers: a non-Number argument throws ClassCastException, and null
     * throws NullPointerException.
     */
    @Override
    public Object invoke(Object o) {
        return invoke(((Number) o).intValue());
    }
}
