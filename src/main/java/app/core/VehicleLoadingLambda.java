/*
 * Kotlin function object that receives a window loading flag and logs it. It stores the flag on
 * the window item's action state and then refreshes that item in the controller's adapter.
 */
package app.core;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class VehicleLoadingLambda  extends Lambda
        implements Function1 {
    final QuickPopupController controller;

    @Override
    public Object invoke(Object o) {
        invoke((Boolean) o);
        return Unit.INSTANCE;
    }

    public final void invoke(Boolean isLoading) {
        Logger2.INSTANCE.infoArgs(
                "VehicleQuickRemoteCtrlVH",
                "[windowLoadingLiveData] isLoading: " + isLoading);
        // The item is read at the controller's stored window position. If the item or its state is
        // missing, the store is skipped, but the item is still refreshed below.
        AirCycleViewHolder data = 
                this.controller.getAdapter()
                        .getItem(controller.windowItemPosition);

        ActionState state = null;
        if (data != null) {
            state = data.state;
        }
        if (state != null) {

            // A null flag fails this check before it can be unboxed into loading.
            Intrinsics.checkNotNullExpressionValue(isLoading, "isLoading");
            state.loading = isLoading;
        }

        this.controller.getAdapter()
                .notifyItemChanged(controller.windowItemPosition);
    }

    public VehicleLoadingLambda(QuickPopupController controller) {
        super(1);
        this.controller = controller;
    }
}
