/*
 * Queries the server for the vehicle model resources matching a request, off the main thread, and
 * reports the outcome through the view model's modelStateLiveData. The launcher runs the suspend
 * query on the IO dispatcher. The query adds a vehicle config word for brands that need one, then
 * awaits the callback-based resource API. A non-empty answer becomes a model descriptor whose
 * combined digest, compared with currentModelData, decides between posting ReadyState,
 * NeedUpdateState or nothing; exceptions post ErrorResult.
 */
package app.core

import android.text.TextUtils
import com.huawei.core.base.utils.SHAUtil
import com.elvatra.qiankun.model.base.BaseResp
import com.elvatra.qiankun.model.base.Brand
import com.elvatra.qiankun.model.mine.vehicle.CmpVehicleManager
import com.elvatra.qiankun.model.vehiclecontrol.impl.VehicleControlApiFactory
import com.elvatra.qiankun.model.vehiclecontrol.req.QueryVehicleModelReq
import com.elvatra.qiankun.model.vehiclecontrol.resp.VehicleModelResourceResp
import com.elvatra.qiankun.vehiclectrl.vehiclemodel.vm.DownloadStatus
import com.elvatra.qiankun.vehiclectrl.vehiclemodel.vm.VehicleModelViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/** Runs the model query for the view model (VehicleModelViewModel.queryVehicleModel) in its scope. */
fun VehicleModelViewModel.launchQueryVehicleModel(request: QueryVehicleModelReq) {
    // The IO dispatcher keeps the network and config lookups off the main thread; state reaches
    // observers through postValue.
    viewModelScope.launch(Dispatchers.IO) { `query vehicle model data`(request) }
}

internal suspend fun VehicleModelViewModel.`query vehicle model data`(request: QueryVehicleModelReq) {
    try {
        loadVehicleModel(request, false)
        // For these brands the request must carry the VSN; a missing current vehicle or an empty
        // VSN ends the query without posting any state.
        if (request.brandCode in Brand.needVehicleConfigBrand) {
            CmpVehicleManager.curVehicle?.let {
                val vsn = CmpVehicleManager.queryVehicleConfig(it)
                if (TextUtils.isEmpty(vsn)) {
                    Logger2.e("VehicleModelViewModel", "【queryVehicleModelData】查询VSN失败")
                    return
                }
                Logger2.i("VehicleModelViewModel", "【queryVehicleModelData】查询VSN成功")
                request.vehicleConfigWord = vsn
            } ?: kotlin.run {
                Logger2.e("VehicleModelViewModel", "当前车查询失败")
                return
            }
        }

        // Bridges the callback API into suspension: VehicleModelResourceCallback receives the
        // continuation and resumes it with the response.
        val response = suspendCancellableCoroutine<BaseResp<List<VehicleModelResourceResp>>> {
            VehicleControlApiFactory.INSTANCE.getApi().queryVehicleModelResource(request, VehicleModelResourceCallback(it))
        }
        // Only code "0" counts as success; any other code logs and returns without posting state.
        if (response.code != "0") {
            Logger2.e(
                "VehicleModelViewModel",
                "【queryVehicleModelData】查询车模失败，" + response.data
            )
            return
        }
        // An empty answer marks the current model as waiting to download and hides the model view.
        if (response.data == null || (response.data as List<*>).isEmpty()) {
            currentModelData?.status = DownloadStatus.WAITINGDOWNLOAD
            modelStateLiveData.postValue(VisibilityState(false))
            Logger2.e("VehicleModelViewModel",
                "【queryVehicleModelData】查询车模成功，但是数据为空"
            )
            return
        }
        val respData = (response.data as List<VehicleModelResourceResp>)!!
        // Concatenates the per-resource digests in order, e.g. "ab" and "cd" give "abcd", so any
        // change to a resource or to the order changes the combined value.
        val sha256 = respData.joinToString(separator = "", transform = {it.sha256Digest})
        val model = LoadingHelper.buildVehicleModelRequest(request)
        model.resourceUrls = respData.map { it.resourceUrl }
        model.sha256Digests = respData.map { it.sha256Digest }
        model.sha256Digest = sha256
        model.status = DownloadStatus.WAITINGDOWNLOAD
        // The folder name is the SHA-256 of the combined digest, so an identical resource set maps
        // to the same folder.
        model.folderName = SHAUtil.getSHA256(sha256)
        model.apply {
            // An unchanged digest means the current model is still valid, so no state is posted.
            if (sha256 == currentModelData?.sha256Digest) {
                Logger2.i("VehicleModelViewModel", "【queryVehicleModelData】资源相同，无需更新")
                return
            }
            Logger2.i("VehicleModelViewModel", "【curVehicle hash】 " + currentModelData?.sha256Digest)
            // An already downloaded model is offered as an update; otherwise the new model is
            // ready for a first download.
            if (currentModelData?.status == DownloadStatus.DOWNLOADED) {
                modelStateLiveData.postValue(NeedUpdateState(this))
            } else {
                modelStateLiveData.postValue(ReadyState(this))
            }
            return
        }
    } catch (e: Exception) {
        modelStateLiveData.postValue(ErrorResult(e.message ?: "Unknown error"))
        return
    }

}
