package app.core

import android.content.Context
import android.view.LayoutInflater
import com.elvatra.qiankun.vehicle_ctrl.databinding.VehicleCtrlLayoutRemoteCtrlActionBinding
import com.elvatra.qiankun.vehiclectrl.widget.RemoteCtrlActionLayout

/** Inflates the remote control action layout into the given RemoteCtrlActionLayout and returns its binding. */
class RemoteCtrlBindingInitializer(
    private val context: Context,
    private val layout: RemoteCtrlActionLayout,
) : () -> VehicleCtrlLayoutRemoteCtrlActionBinding {
    override fun invoke(): VehicleCtrlLayoutRemoteCtrlActionBinding =
        VehicleCtrlLayoutRemoteCtrlActionBinding.inflate(LayoutInflater.from(context), layout, true)
}
