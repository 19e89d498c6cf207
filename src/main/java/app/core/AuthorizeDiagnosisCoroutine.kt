/*
 * Fetches the remote-diagnosis authorization info for the activity. When the activity's brand
 * value is present, it loads that brand's environment config from TspAccountManager and switches
 * through the main dispatcher. It then passes the config, the activity's authorizationId and a
 * kind-0 BusinessCallback to the activity's remoteDiagnosisApi, and the result arrives through
 * that callback.
 */
package app.core

import com.elvatra.qiankun.mine.function.myvehicle.remoteDiagnosis.RemoteDiagnosisAuthorizeActivity
import com.elvatra.qiankun.model.account.tsp.TspAccountManager
import com.huawei.business.basebiz.net.BasicError
import com.huawei.business.basebiz.net.callback.ICallback
import com.huawei.business.vehmgmt.entity.bean.RemoteDiagnosisAuthInfo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AuthorizeDiagnosisCoroutine(
    private val activity: RemoteDiagnosisAuthorizeActivity,
) {
    suspend fun run() {
        val vin = activity.brand
        // A null brand stops the request before any network call: run only shows a toast and
        // returns normally.
        if (vin != null) {
            TspAccountManager.getEnvConfigInfo(vin).let { envConfig ->
                withContext(Dispatchers.Main) {
                    Unit
                }.let {
                    // Kind 0 of BusinessCallback handles the authorization info of this screen.
                    @Suppress("UNCHECKED_CAST")
                    (BusinessCallback(activity, 0) as ICallback<RemoteDiagnosisAuthInfo, BasicError>).let {
                        activity.remoteDiagnosisApi.getAuthorizationInfo(
                            envConfig, activity.authorizationId, it
                        )
                    }
                }
            }
        } else {
            ToastHelper.showToast(null, "车辆已解绑")
            return
        }
    }
}
