/*
 * Lazily creates the binding for the vehicle order detail view: invoke inflates the layout into
 * the view itself and then binds to it.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import android.content.Context;
import android.view.LayoutInflater;

import com.elvatra.qiankun.vehicle.R;
import com.elvatra.qiankun.vehicle.databinding.VehicleOrderDetailViewBinding;
import com.elvatra.qiankun.vehicle.widget.VehicleOrderDetailView;
import kotlin.jvm.internal.Intrinsics;

public final class InflateBindingLambda extends Lambda implements ValueSupplier3 {
    final Context context;
    final VehicleOrderDetailView view;

    @Override
    public final VehicleOrderDetailViewBinding invoke() {
        // attachToRoot is true, so the inflated children are added to view. That is why bind is
        // called on view rather than on the result of inflate.
        LayoutInflater.from(this.context).inflate(R.layout.vehicle_order_detail_view, this.view, true);
        VehicleOrderDetailViewBinding bind = VehicleOrderDetailViewBinding.bind(this.view);
        Intrinsics.checkNotNullExpressionValue(bind, "bind(this)");
        return bind;
    }

    public InflateBindingLambda(Context context, VehicleOrderDetailView vehicleOrderDetailView) {
        super(0);
        this.context = context;
        this.view = vehicleOrderDetailView;
    }
}
