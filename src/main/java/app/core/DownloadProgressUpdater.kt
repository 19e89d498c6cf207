/*
 * Publishes download progress rounded up to a whole number, for example 42.1 becomes 43, but only
 * while the key matches the view model's current model; postValue lets this run off the main
 * thread.
 */
package app.core

import com.elvatra.qiankun.vehiclectrl.vehiclemodel.vm.VehicleModelViewModel
import kotlin.math.ceil

fun updateDownloadProgress(
    callback: VehicleModelDownloadCallback,
    universalKey: String,
    progress: Double,
) {
    val progressInt = ceil(progress).toInt()

    val vm: VehicleModelViewModel = callback.viewModel
    val currentData = vm.currentModelData

    if (universalKey == currentData?.getUniversalKey()) {
        vm.modelStateLiveData.postValue(
            DownloadingState(callback.vehicle, progressInt)
        )
    }
}
