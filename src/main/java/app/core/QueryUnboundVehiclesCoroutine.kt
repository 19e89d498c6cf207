/*
 * Runs the vehicle-binding check for the unbound-vehicles result. First it loads the environment
 * config of each TSP brand in the list, one after another on the caller's context. Then it
 * switches to the main dispatcher and calls vehicleBindCheck with the original data, fragment,
 * opCode and phone number.
 */
package app.core

import com.elvatra.qiankun.mine.function.myvehicle.MyVehiclesFragment
import com.elvatra.qiankun.model.account.tsp.TspAccountManager
import com.elvatra.qiankun.model.base.Brand
import com.elvatra.qiankun.model.mine.resp.QueryUnboundVehiclesResp

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class QueryUnboundVehiclesCoroutine(
    private val resultData: List<QueryUnboundVehiclesResp>?,
    private val fragment: MyVehiclesFragment,
    private val opCode: String,
    private val phoneNum: String,
) {

    suspend fun run() {
        // A null or empty list skips the config loading, but the bind check below still runs.
        if (!resultData.isNullOrEmpty()) {
            // Load the environment config of every TSP brand among the unbound vehicles
            val tspBrandCodes = resultData.map { it.brandCode }.filter { brandCode ->
                !brandCode.isNullOrBlank() && Brand.allTspBrand.contains(brandCode)
            }
            for (brandCode in tspBrandCodes) {
                Logger2.info(fragment.TAG, "queryUnboundVehicles getEnvConfigInfo $brandCode")
                // The !! holds because null and blank codes were filtered out above; a brand code
                // that appears twice is loaded twice.
                TspAccountManager.getEnvConfigInfo(brandCode!!)
            }
        }
        withContext(Dispatchers.Main) {
            vehicleBindCheck(resultData, fragment, opCode, phoneNum)
        }
    }
}
