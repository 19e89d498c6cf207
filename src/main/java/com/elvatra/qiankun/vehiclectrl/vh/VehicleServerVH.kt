package com.elvatra.qiankun.vehiclectrl.vh

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.core.ClickListenerWrapper2
import app.core.VehicleCtrlModeHolder
import app.core.VehicleServerBindingInitializer
import app.core.VehicleServicesClickAction
import app.core.loadVehicleServices
import com.elvatra.qiankun.vehicle_ctrl.databinding.VehicleCtrlLayoutVehicleServerBinding
import com.elvatra.qiankun.vehiclectrl.adapter.VehicleServerAdapter
import com.elvatra.qiankun.vehiclectrl.adapter.VehicleServerNewAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The vehicle services row of the vehicle tab: the service-centre entries of the current vehicle, loaded from its
 * configuration each time the tab resumes (which also refreshes their unread badges).
 */
class VehicleServerVH(val context: Context) : VehicleCtrlModeHolder(), DefaultLifecycleObserver {

    val binding: VehicleCtrlLayoutVehicleServerBinding by lazy {
        VehicleServerBindingInitializer(this).invoke().also {
            it.tvTitle.setOnClickListener(ClickListenerWrapper2(VehicleServicesClickAction(this), 1))
        }
    }

    /** The icon-entry grid, while that layout is shown. */
    var adapter: VehicleServerAdapter? = null

    /** The top-services grid, while that layout is shown. */
    var newAdapter: VehicleServerNewAdapter? = null

    private var scope: CoroutineScope? = null

    override fun onResume(owner: LifecycleOwner) {
        scope = owner.lifecycleScope
        refreshUnread()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        scope = null
    }

    /** Reloads the services, and with them their unread counts. */
    fun refreshUnread() {
        scope?.launch { loadVehicleServices() }
    }
}
