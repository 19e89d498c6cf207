/*
 * Zero-argument factory that builds the pick-up to-do view's binding: it inflates the layout
 * straight into the view and then binds that same view.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import android.content.Context;
import android.view.LayoutInflater;

import com.elvatra.qiankun.vehicle.R;
import com.elvatra.qiankun.vehicle.databinding.VehicleResourceViewPickUpTodoBinding;
import com.elvatra.qiankun.vehicle.widget.PickUpToDoView;
import kotlin.jvm.internal.Intrinsics;

public final class PickUpTodoBindingFactory extends Lambda implements ValueSupplier3 {
    final Context context;
    final PickUpToDoView view;

    @Override
    public final VehicleResourceViewPickUpTodoBinding invoke() {
        Context context = this.context;
        // With attachToRoot true, the inflated children become children of view itself, and bind
        // then looks them up there; each call adds another copy.
        LayoutInflater.from(context).inflate(R.layout.vehicle_resource_view_pick_up_todo, this.view, true);
        VehicleResourceViewPickUpTodoBinding vehicleResourceViewPickUpTodoBindingBind = VehicleResourceViewPickUpTodoBinding.bind(this.view);
        Intrinsics.checkNotNullExpressionValue(vehicleResourceViewPickUpTodoBindingBind, "bind(this)");
        return vehicleResourceViewPickUpTodoBindingBind;
    }

    public PickUpTodoBindingFactory(Context context, PickUpToDoView pickUpToDoView) {
        super(0);
        this.context = context;
        this.view = pickUpToDoView;
    }
}
