/*
 * Asks the bind API which vehicles are not yet bound for a phone number. The request carries
 * "+86", the op code, the BIND_VEHICLE purpose and the brands from Brand.getCanControlTspBrand().
 * VehicleQueryCallback gets the reply list along with the fragment.
 */
package app.core

import com.elvatra.qiankun.mine.function.myvehicle.MyVehiclesFragment
import com.elvatra.qiankun.model.base.Brand
import com.elvatra.qiankun.model.base.Callback
import com.elvatra.qiankun.model.mine.impl.MineApiFactory
import com.elvatra.qiankun.model.mine.req.QueryUnboundVehiclesReq
import com.elvatra.qiankun.model.mine.resp.QueryUnboundVehiclesResp

internal class QueryUnboundVehiclesTask(
    private val phoneNum: String,
    private val opCode: String,
    private val fragment: MyVehiclesFragment,
) {
    fun execute() {
        MineApiFactory.INSTANCE.getBindApi().queryUnboundVehicles(
            QueryUnboundVehiclesReq(phoneNum, "+86", opCode, "BIND_VEHICLE", Brand.getCanControlTspBrand().toMutableList()),
            VehicleQueryCallback(fragment, opCode, phoneNum) as Callback<List<QueryUnboundVehiclesResp>>
        )
    }
}
