/*
 * Sends one batch request that binds the given TSP vehicle records to the phone number. It then
 * hands the outcome to BatchBindCallback, which reloads the fragment's vehicle list whatever the
 * result.
 */
package app.core

import com.elvatra.qiankun.model.base.Callback
import com.elvatra.qiankun.model.mine.impl.MineApiFactory
import com.elvatra.qiankun.model.mine.resp.BindTspVehiclesResp
import com.elvatra.qiankun.model.mine.vehicle.CmpVehicleManager
import com.elvatra.qiankun.model.mine.req.BindTspVehiclesReq
import com.elvatra.qiankun.model.mine.resp.QueryTspResp
import com.elvatra.qiankun.mine.function.myvehicle.MyVehiclesFragment

class BindVehiclesAction(
    val phoneNum: String?,
    val opCode: String,
    val tspRespList: List<QueryTspResp>,
    val fragment: MyVehiclesFragment,
    val totalVehicleCount: IntWrapper
) {

    fun execute() {
        // A null phone number is sent as an empty string, and the country code is always +86.
        MineApiFactory.INSTANCE.getBindApi().batchBindVehicles(
            BindTspVehiclesReq(opCode, phoneNum ?: "", "+86", tspRespList),
            BatchBindCallback(fragment, totalVehicleCount)
        )
    }
}

/** After the batch bind, bound or not, reloads the fragment's vehicle list and logs the count asked for. */
class BatchBindCallback(val fragment: MyVehiclesFragment, val totalVehicleCount: IntWrapper) : Callback<BindTspVehiclesResp> {
    override fun onSuccess(data: BindTspVehiclesResp?) = reload()

    /**
     * A failure takes the same path as success, so the list is requeried even when nothing was
     * bound.
     */
    override fun onFailure(resultCode: String, message: String?) = reload()

    private fun reload() = fragment.queryMyVehicle {
        Logger2.info(fragment.TAG, "bindingSaleVehicle count $totalVehicleCount, list size ${CmpVehicleManager.tspVehicleList.size}")
    }
}
