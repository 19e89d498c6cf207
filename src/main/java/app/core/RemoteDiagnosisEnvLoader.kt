/*
 * Fetches the environment config for the vehicle's brand in a suspending call, then moves to the
 * main thread to submit the remote diagnosis authorization with it.
 */
package app.core

import com.elvatra.qiankun.mine.databinding.RemoteDiagnosisAuthorizeBinding
import com.elvatra.qiankun.mine.function.myvehicle.remoteDiagnosis.RemoteDiagnosisAuthorizeActivity
import com.elvatra.qiankun.model.account.tsp.TspAccountManager
import com.elvatra.qiankun.model.mine.vehicle.TspVehicle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class RemoteDiagnosisEnvLoader(
    private val vehicle: TspVehicle,
    private val activity: RemoteDiagnosisAuthorizeActivity,
    private val binding: RemoteDiagnosisAuthorizeBinding,
) {
    suspend fun load() {
        // brand!! throws when the vehicle has no brand, so no submission happens in that case.
        val envConfig = TspAccountManager.getEnvConfigInfo(vehicle.brand!!)
        withContext(Dispatchers.Main) {
            RemoteDiagnosisAuthSubmitter(activity, envConfig, binding).submit()
        }
    }
}
