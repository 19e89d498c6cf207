package app.core

import com.elvatra.qiankun.model.base.BaseResp
import com.elvatra.qiankun.model.base.Callback
import com.elvatra.qiankun.model.vehiclecontrol.resp.VehicleModelResourceResp
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * Hands the vehicle model resource query's answer to the waiting coroutine as a response: the data
 * under code "0", or the failure's code and message.
 */
class VehicleModelResourceCallback(
    private val continuation: CancellableContinuation<BaseResp<List<VehicleModelResourceResp>>>,
) : Callback<List<VehicleModelResourceResp>> {
    override fun onSuccess(data: List<VehicleModelResourceResp>?) {
        continuation.resume(BaseResp("0", "success", data))
    }

    override fun onFailure(resultCode: String, message: String?) {
        continuation.resume(BaseResp(resultCode, message))
    }
}
