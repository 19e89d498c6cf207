package app.core

import com.elvatra.qiankun.mine.function.myvehicle.MyVehiclesFragment
import com.elvatra.qiankun.model.base.Brand
import com.elvatra.qiankun.model.mine.impl.MineApiFactory
import com.elvatra.qiankun.model.mine.req.QueryUnboundVehiclesReq

internal class QueryUnboundVehiclesTask(
    private val phoneNum: String,
    private val opCode: String,
    private val fragment: MyVehiclesFragment,
) {
    fun execute() {
        MineApiFactory.INSTANCE.getBindApi().queryUnboundVehicles(
            QueryUnboundVehiclesReq(phoneNum, "+86", opCode, "BIND_VEHICLE", Brand.getCanControlTspBrand()),
            VehicleQueryCallback(fragment, opCode, phoneNum)
        )
    }
}
