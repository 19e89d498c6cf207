/*
 * Merges ten LiveData sources from VehicleControlManager.vehicleStatusViewModel into one
 * CombinedVehicleInfo stream. Each source callback replaces one field in a running snapshot and
 * emits the whole snapshot, so observers get the latest value of every field in one object. As a
 * MediatorLiveData, it only observes its sources while it has active observers.
 */
package com.elvatra.qiankun.model.vehiclecontrol.vm.data

import androidx.lifecycle.MediatorLiveData
import com.elvatra.qiankun.model.vehiclecontrol.VehicleControlManager

/**
 * 合并监听多个车辆信息
 */
class CombinedVehicleInfoLiveData : MediatorLiveData<CombinedVehicleInfo>() {
    /**
     * Running snapshot that every callback copies and replaces; each field keeps its default until
     * its own source first emits.
     */
    private var currentData = CombinedVehicleInfo()

    init {
        VehicleControlManager.vehicleStatusViewModel.apply {
            // A null vehicle info still emits a snapshot, with vehicleId set to null.
            addSource(vehicleInfoLiveData) { value ->
                currentData = currentData.copy(vehicleId = value?.vehicleId)
                setValue(currentData)
            }
            addSource(lastUpdatedAtLiveData) { value ->
                currentData = currentData.copy(lastUpdatedAt = value)
                setValue(currentData)
            }
            // Example: if fuel emits and then door emits, the door emission carries both new
            // values.
            addSource(fuelLiveData) { value ->
                currentData = currentData.copy(fuel = value)
                setValue(currentData)
            }
            addSource(vehicleStatusLiveData) { value ->
                currentData = currentData.copy(vehicleStatus = value)
                setValue(currentData)
            }
            addSource(hvacLiveData) { value ->
                currentData = currentData.copy(hvac = value)
                setValue(currentData)
            }
            addSource(doorLiveData) { value ->
                currentData = currentData.copy(door = value)
                setValue(currentData)
            }
            addSource(lampLiveData) { value ->
                currentData = currentData.copy(lamp = value)
                setValue(currentData)
            }
            addSource(chargeLiveData) { value ->
                currentData = currentData.copy(charge = value)
                setValue(currentData)
            }
            addSource(tireLiveData) { value ->
                currentData = currentData.copy(tire = value)
                setValue(currentData)
            }
            addSource(windowLiveData) { value ->
                currentData = currentData.copy(window = value)
                setValue(currentData)
            }
        }
    }
}
