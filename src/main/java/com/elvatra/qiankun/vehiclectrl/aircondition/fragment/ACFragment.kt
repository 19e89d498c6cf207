/*
 * Builds the air-conditioner tab from its view binding and keeps it in step with vehicle status.
 * initView wraps parts of the binding in holders and observes the HVAC LiveData and the
 * air-cycle-enabled LiveData with this fragment as lifecycle owner. It then hands the host
 * activity to each quick control item. onDestroy calls onUnregister on the same items, so
 * registration stays paired. updateView redraws the AC icon on every Registry entry and passes the
 * HVAC data on to the temperature holder.
 */
package com.elvatra.qiankun.vehiclectrl.aircondition.fragment

import android.os.Bundle
import com.huawei.business.basebiz.bean.VehicleInfo
import com.elvatra.qiankun.base.mvvm.BindingFragment
import com.elvatra.qiankun.common.activity.BaseActivity
import com.elvatra.qiankun.model.vehiclecontrol.VehicleControlManager
import com.elvatra.qiankun.vehicle_ctrl.databinding.VehicleCtrlTabAirConditionerBinding
import com.elvatra.qiankun.vehiclectrl.aircondition.adapter.ACRemoteCtrlAdapter
import app.core.ACSwitchHolder
import app.core.AcState
import app.core.AirCycleViewHolder
import app.core.AirConditionStatusUpdater
import app.core.FragranceHolder
import app.core.FunctionObserver
import app.core.HvacObserver
import app.core.QuickControlBinder
import app.core.Registry
import app.core.TempHolder
import app.core.VehicleStatusStore

class ACFragment : BindingFragment<VehicleCtrlTabAirConditionerBinding>() {
    val TAG = "ACFragment"

    private var acSwitchVH: ACSwitchHolder? = null
    private var airConditionerTempVH: TempHolder? = null
    private var fragranceLevelVH: FragranceHolder? = null
    private var vehicleACQuickRemoteCtrlVH: QuickControlBinder? = null


    // Hands the host activity to every quick control item so it can start listening
    private fun register() {
        // Runs only when the quick control holder exists and its binding root has a context. Each
        // item is cast to AirCycleViewHolder and the context to BaseActivity, and an item with no
        // onRegister callback is skipped.
        vehicleACQuickRemoteCtrlVH?.let { holder ->
            holder.binding?.root?.context?.let {
                holder.quickItems.forEach { data ->
                    (data as AirCycleViewHolder).onRegister?.invoke(it as BaseActivity)
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?, arguments: Bundle?) {
        super.initView(savedInstanceState, arguments)

        // If viewBinding is null here, every holder stays null, so register, onDestroy and
        // updateView do nothing for them.
        viewBinding?.let {
            acSwitchVH =
                ACSwitchHolder(it.airConditionerSwitch)
            airConditionerTempVH = TempHolder(requireActivity(), it.airConditionerTemp)
            vehicleACQuickRemoteCtrlVH = QuickControlBinder(it.airConditionerAction)
            fragranceLevelVH = FragranceHolder(this, requireActivity(), it.fragranceLevel)
        }


        // ac state
        VehicleControlManager.vehicleStatusViewModel.hvacLiveData.observe(
            this, FunctionObserver(HvacObserver(this), 3)
        )

        // airCycleEnable state
        VehicleStatusStore.instance.mLiveIsACAirCycleEnabled.observe(
            this, FunctionObserver(AirConditionStatusUpdater(this), 3)
        )

        // Must come after the holders are built above, otherwise the quick control holder is still
        // null and nothing is registered.
        register()

    }

    override fun onDestroy() {
        super.onDestroy()
        // Mirrors register over the same quickItems, so each item that got onRegister gets
        // onUnregister.
        vehicleACQuickRemoteCtrlVH?.quickItems?.forEach {
            (it as AirCycleViewHolder).onUnregister?.invoke()
        }
    }

    fun updateView(hvac: VehicleInfo.Hvac?) {
        // The icon update runs only when the switch holder exists. It then walks all Registry
        // entries, not the holder's own items.
        acSwitchVH?.let {
            Registry.entries.forEach { data ->
                (data as AirCycleViewHolder).state.iconRes = if (hvac?.acStatus == 1) AcState.hvacOpenIcon else AcState.hvacCloseIcon
                (Registry.lazyHolder.value as ACRemoteCtrlAdapter).notifyItemChanged(data.state.position)
            }
        }
        airConditionerTempVH?.updateView(hvac)
    }

}
