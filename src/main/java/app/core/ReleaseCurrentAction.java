package app.core;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReleaseCurrentAction extends Lambda implements Function0 {
    final /* synthetic */ VehicleModelViewHolder holder;

    @Override
    public Object invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }

    /**
     * Starts downloading the holder's pending model through the view model. Nothing happens when no model is
     * pending.
     */
    public final void invoke_2() {
        VehicleModelData vehicleModelData = this.holder.queueVehicleModel;
        if (vehicleModelData != null) {
            VehicleModelFactory.getInstance().startDownload(vehicleModelData);
        }
    }

    public ReleaseCurrentAction(VehicleModelViewHolder vehicleModelViewHolder) {
        super(0);
        this.holder = vehicleModelViewHolder;
    }
}
