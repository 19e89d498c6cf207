/*
 * Zero-argument function that inflates the remote-control item layout into a QuickActionLayout and
 * returns a view binding over it.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import android.content.Context;
import android.view.LayoutInflater;

import com.elvatra.qiankun.vehicle_ctrl.R;
import com.elvatra.qiankun.vehicle_ctrl.databinding.VehicleCtrlLayoutItemRemoteCtrlBinding;
import com.elvatra.qiankun.vehiclectrl.widget.QuickActionLayout;

public final class RemoteCtrlBinder extends Lambda implements ValueSupplier3 {

    final Context context;
    final QuickActionLayout layout;


    @Override
    public final VehicleCtrlLayoutItemRemoteCtrlBinding invoke() {
        // attachToRoot is true, so the inflated views are added to layout and binding is done on
        // layout itself; every invoke adds another copy.
        LayoutInflater.from(context).inflate(R.layout.vehicle_ctrl_layout_item_remote_ctrl, layout, true);
        return VehicleCtrlLayoutItemRemoteCtrlBinding.bind(layout);
    }

    public RemoteCtrlBinder(Context context, QuickActionLayout layout) {
        super(0);
        this.context = context;
        this.layout = layout;
    }
}
