package app.core;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReleaseCurrentAction extends LambdaBase implements Function0 {
    final /* synthetic */ VehicleModelViewHolder holder;

    @Override
    public Object invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }

    /**
     * Releases the holder's pending model through the factory. Nothing happens when no model is
     * pending.
     */
    public final void invoke_2() {
        VehicleModelData vehicleModelData = this.holder.pendingModel;
        if (vehicleModelData != null) {
            VehicleModelFactory.getInstance().release(vehicleModelData);
        }
    }

    public ReleaseCurrentAction(VehicleModelViewHolder vehicleModelViewHolder) {
        super(0);
        this.holder = vehicleModelViewHolder;
    }
}
