/*
 * Runs BindVehiclesAction with the phone number, op code, TSP responses, fragment and
 * vehicle-count holder on the main dispatcher. The caller is suspended until execute returns.
 */
package app.core

import com.elvatra.qiankun.mine.function.myvehicle.MyVehiclesFragment
import com.elvatra.qiankun.model.mine.resp.QueryTspResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun TspQueryCoroutine(
    phoneNum: String,
    opCode: String,
    tspRespList: List<QueryTspResp>,
    fragment: MyVehiclesFragment,
    totalVehicleCount: IntWrapper,
) {
    withContext(Dispatchers.Main) {
        BindVehiclesAction(
            phoneNum,
            opCode,
            tspRespList,
            fragment,
            totalVehicleCount
        ).execute()
    }
}
