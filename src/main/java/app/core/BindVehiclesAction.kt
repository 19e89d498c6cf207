package app.core

import com.elvatra.qiankun.model.mine.impl.MineApiFactory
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
        // A null phone number is sent as an empty string; the country code is always "+86". The
        // callback receives the shared count wrapper.
        MineApiFactory.INSTANCE.getBindApi().batchBindVehicles(
            BindTspVehiclesReq(opCode, phoneNum ?: "", "+86", tspRespList),
            BatchBindCallback(fragment, totalVehicleCount)
        )
    }
}
