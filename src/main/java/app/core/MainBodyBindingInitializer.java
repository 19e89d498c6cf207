package app.core;

import kotlin.jvm.internal.Lambda;
import android.view.LayoutInflater;

import com.elvatra.qiankun.vehicle_ctrl.databinding.VehicleCtrlLayoutMainBodyBinding;

/**
 * Inflates the main body row of the vehicle page from its holder's context.
 */
public final class MainBodyBindingInitializer extends Lambda implements ValueSupplier3 {
    final VehicleMainBodyViewHolder holder;

    public MainBodyBindingInitializer(VehicleMainBodyViewHolder holder) {
        super(0);
        this.holder = holder;
    }

    @Override
    public final VehicleCtrlLayoutMainBodyBinding invoke() {
        return VehicleCtrlLayoutMainBodyBinding.inflate(LayoutInflater.from(this.holder.context));
    }
}
