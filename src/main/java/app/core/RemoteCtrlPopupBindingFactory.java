/*
 * Creates the remote-control popup's view binding. It inflates the layout from the popup's context
 * with no parent and attaches the popup's quick-control adapter to the sub-control list before
 * returning the binding.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import com.elvatra.qiankun.vehicle_ctrl.databinding.VehicleCtrlPopviewRemoteCtrlPopupWindowBinding;
import com.elvatra.qiankun.vehiclectrl.adapter.QuickRemoteCtrlAdapter;
import com.elvatra.qiankun.vehiclectrl.quickctrl.popupview.RemoteCtrlPopupWindow;

// 匿名函数（匿名类）；type=com.elvatra.qiankun.vehicle_ctrl.databinding.VehicleCtrlPopviewRemoteCtrlPopupWindowBinding
// real fun: com.elvatra.qiankun.vehicle_ctrl.databinding.VehicleCtrlPopviewRemoteCtrlPopupWindowBinding invoke()
public final class RemoteCtrlPopupBindingFactory extends Lambda implements ValueSupplier3 {
    final RemoteCtrlPopupWindow popupWindow;

    @Override
    public final VehicleCtrlPopviewRemoteCtrlPopupWindowBinding invoke() {
        // No parent is passed, so the inflated root gets no layout params from a container.
        VehicleCtrlPopviewRemoteCtrlPopupWindowBinding inflate = VehicleCtrlPopviewRemoteCtrlPopupWindowBinding.inflate(LayoutInflater.from(this.popupWindow.context));
        RemoteCtrlPopupWindow remoteCtrlPopupWindow = this.popupWindow;
        RecyclerView recyclerView = inflate.subCtrlList;
        // The adapter comes from the popup's subCtrlAdapter lazy and is resolved here.
        QuickRemoteCtrlAdapter adapter = (QuickRemoteCtrlAdapter) remoteCtrlPopupWindow.subCtrlAdapter.getValue();
        // The list receives its adapter before the binding is returned, so callers get a list that
        // is ready to show items.
        recyclerView.setAdapter(adapter);
        return inflate;
    }

    public RemoteCtrlPopupBindingFactory(RemoteCtrlPopupWindow remoteCtrlPopupWindow) {
        super(0);
        this.popupWindow = remoteCtrlPopupWindow;
    }
}
