/*
 * Resolves the current vehicle brand, fetches that brand's environment config, and loads the
 * year-trip URL on the main thread.
 */
package app.core

import android.content.Context
import com.elvatra.qiankun.model.account.tsp.TspAccountManager
import com.elvatra.qiankun.model.mine.vehicle.CmpVehicleManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

suspend fun yearTripContinuation(view: ToastHost, context: Context, title: String) {
    var brand: String? = CmpVehicleManager.getCurDefaultVehicle()?.brand
    if (brand == null) {
        // no default vehicle yet: wait for the vehicle query to deliver the brand
        brand = suspendCancellableCoroutine { cont ->
            CmpVehicleManager.queryMyVehicle(
                isSwitchOrAdd = false,
                callback = JumpYearTripHandler(CmpVehicleManager, ResumeCallback(cont)) as (Boolean) -> Unit
            )
            // QueryCancelHandler runs if the caller cancels while the query is pending.
            cont.invokeOnCancellation(QueryCancelHandler)
        }
    }
    Logger2.infoArgs("RouterProxy", "jumpYearTrip brand=$brand")
    // With no brand, envConfig stays null and LoadYearTripUrlCoroutine receives null.
    val envConfig = brand?.let {
        TspAccountManager.getEnvConfigInfo(it, true)
    }
    withContext(Dispatchers.Main) {
        LoadYearTripUrlCoroutine(envConfig, view, context, title).run()
    }
}
