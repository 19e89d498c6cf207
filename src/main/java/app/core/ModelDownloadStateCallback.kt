package app.core

import android.content.Context
import com.elvatra.qiankun.vehiclectrl.vehiclemodel.vm.DownloadStatus
import com.elvatra.qiankun.vehiclectrl.vehiclemodel.vm.VehicleModelViewModel
import com.google.gson.Gson

/**
 * Runs once a model's resources are unzipped: the model is kept as downloaded under the key that
 * [VehicleModelViewModel.loadVehicleModel] reads, and shown when it is still the current one.
 */
class ModelDownloadStateCallback(
    private val uKey: String,
    private val model: VehicleModelViewModel,
    private val modelData: VehicleModelData,
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        modelData.status = DownloadStatus.DOWNLOADED
        AppHolder.mApplication.getSharedPreferences("sp_vehicle_model", Context.MODE_PRIVATE).edit()
            .putString("key_vehicle_model" + modelData.getUniversalKey(), Gson().toJson(modelData))
            .apply()
        if (uKey == model.currentModelData?.getUniversalKey()) {
            model.modelStateLiveData.postValue(Downloaded(modelData))
        }
    }
}
