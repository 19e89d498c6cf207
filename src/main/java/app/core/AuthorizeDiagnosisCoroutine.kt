package app.core

import com.elvatra.qiankun.mine.function.myvehicle.remoteDiagnosis.RemoteDiagnosisAuthorizeActivity
import com.elvatra.qiankun.model.account.tsp.TspAccountManager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AuthorizeDiagnosisCoroutine(
    private val activity: RemoteDiagnosisAuthorizeActivity,
) {
    suspend fun run() {
        // A null brand means the vehicle is unbound; a toast is shown and nothing is requested.
        val vin = activity.brand
        if (vin != null) {
            // The env config is loaded for this brand before the authorization info request that
            // needs it.
            TspAccountManager.getEnvConfigInfo(vin).let { envConfig ->
                withContext(Dispatchers.Main) {
                    // Switching to Main here also makes the following request start on the main
                    // thread.
                    NoOpCoroutine().run()
                }.let {
                    // The 0 passed to AuthorizationInfoCallback goes through as given.
                    AuthorizationInfoCallback(activity, 0).let {
                        activity.remoteDiagnosisApi.getAuthorizationInfo(
                            config = envConfig, authorizationId = activity.authorizationId, callback = it
                        )
                    }
                }
            }
        } else {
            showToast(null, "车辆已解绑")
            return
        }
    }
}
