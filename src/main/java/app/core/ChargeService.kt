package app.core

import com.evteren.hwsdk.model.BluetoothMACStatusBean
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The charging web service (host "charge" in ClientModule.chargeApis), built by ApiServiceProvider.
 */
@Host(key = "charge")
interface ChargeService {
    /** Looks up the charging pile with the equipment code given under "eqCode". */
    @POST("equipment/byEqCode")
    suspend fun byEqCode(@Body body: Map<String, String>): ChargeResult<BluetoothMACStatusBean>
}
