/*
 * Builds and updates the vehicle function grid, a lazily inflated four-column list whose tiles
 * come from the vehicle's configured module keys. Construction loads the modules once and
 * subscribes to air-conditioning operations and vehicle status. Each update redraws the grid. The
 * given context is cast to LifecycleOwner, and the binding root's context is cast to BaseActivity,
 * so both must be of those types. Clicking a tile runs its action and posts the result to a shared
 * LiveData.
 */
package app.core

import android.content.Context
import android.view.LayoutInflater
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.elvatra.qiankun.common.activity.BaseActivity
import com.elvatra.qiankun.model.mine.vehicle.CmpVehicleManager
import com.elvatra.qiankun.model.vehicleconfig.VehicleConfigManager
import com.elvatra.qiankun.model.vehicleconfig.config.DefaultConfigList
import com.elvatra.qiankun.model.vehiclecontrol.VehicleControlManager
import com.elvatra.qiankun.vehicle_ctrl.databinding.VehicleCtrlLayoutVehicleFunctionBinding
import com.elvatra.qiankun.vehiclectrl.adapter.VehicleFunctionAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TaskLauncher(val context: Context) : VehicleCtrlModeHolder() {
    /**
     * The grid's binding and the click wiring in init share this one adapter.
     */
    val adapter: VehicleFunctionAdapter by lazy { VehicleFunctionAdapter() }

    /** The grid's layout, inflated on first use with the function adapter on a 4-column grid. */
    @JvmField
    val binding: Lazy<VehicleCtrlLayoutVehicleFunctionBinding> = lazy {
        VehicleCtrlLayoutVehicleFunctionBinding.inflate(
            LayoutInflater.from(context)
        ).also {
            it.recyclerFunction.layoutManager = GridLayoutManager(context, 4)
            it.recyclerFunction.adapter = adapter
        }
    }


    /**
     * Keys with no registry entry are dropped silently. For example, three configured keys with
     * one unknown key give two tiles.
     */
    fun refreshFunctionModules() {
        Logger.infoArgs(
            "VehicleFunctionVH",
            "vehicle changed, config refresh"
        )
        // Configured module keys, falling back to the default list, mapped to known modules
        adapter.replaceItems(
            (VehicleConfigManager.vehicleConfig().funcModuleConfig()
                ?: DefaultConfigList.INSTANCE.funcModuleConfig)
                .mapNotNull { VehicleFunctionRegistry.functions[it] },
            true
        )

        // The driving-report check runs only if a current vehicle exists, isOwner is true and a
        // VIN is present. The fetch runs on IO, and the redraw switches back to Main because
        // adapter changes belong on the UI thread.
        CmpVehicleManager.curVehicle
            ?.takeIf { it.isOwner }
            ?.vin
            ?.let { vin ->
                (context as LifecycleOwner).lifecycleScope.launch(Dispatchers.IO) {
                    drivingReportSwitchCoroutine(vin)
                    withContext(Dispatchers.Main) {
                        adapter.notifyDataSetChanged()
                    }
                }
            }
    }

    /**
     * Init runs after the property initializers, so adapter is usable here. Reading binding.value
     * forces the layout to inflate during construction.
     */
    init {
        refreshFunctionModules()
        VehicleControlManager.INSTANCE.vehicleStatusViewModel.airConditionOperationLiveData
            .observe(binding.value.root.context as BaseActivity, Observer {
                adapter.notifyDataSetChanged()
            })
        // a shortcut's pending AC switch: the AC card's action clicked, or "already open"
        val airConditionerState = AirConditionerStateObserver(this)
        // This is a second observer on the same LiveData as the redraw above. It forwards each
        // value, which may be null, to the state observer that holds this launcher.
        VehicleControlManager.INSTANCE.vehicleStatusViewModel.airConditionOperationLiveData
            .observe(binding.value.root.context as BaseActivity, Observer<Int?> { airConditionerState.invoke(it) })
        VehicleStatusStore.statusLiveData
            .observe(binding.value.root.context as BaseActivity, Observer {
                adapter.notifyDataSetChanged()
            })

        // The position is read at click time. The item must be an ActionItem, or the cast throws
        // ClassCastException.
        adapter.onItemClickListener = OnItemChildClickListener2 { _, holder, view ->
            val item = adapter.getItem(holder.bindingAdapterPosition)
            Logger.infoArgs(
                "VehicleFunctionVH",
                "click $item"
            )
            // The item's action runs with the clicked view's context; what it returns is logged.
            val result = (item as ActionItem).onClick.invoke(view.context)
            Logger.infoArgs(
                "VehicleFunctionVH",
                "action success, result: $result"
            )
            // postValue can be called from any thread. If several results arrive before the main
            // thread dispatches, observers see only the latest.
            TarGzipUtils.resultLiveData.postValue(result)
        }
    }


}
