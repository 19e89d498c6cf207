/*
 * Loads the detail of one vehicle authorization as a coroutine task. invoke delegates to load,
 * which first fetches the environment config for the activity's brand project. It then switches to
 * the main thread and issues either the pre-authorization or the authorization detail request.
 * Results go to an AuthorizeDetailsCallback bound to the activity.
 */
package app.core

import com.elvatra.qiankun.mine.function.myvehicle.vehicleAuthorizeManagement.VehicleAuthorizeDetailsActivity
import com.elvatra.qiankun.model.account.tsp.TspAccountManager
import com.huawei.business.basebiz.net.BasicError
import com.huawei.business.basebiz.net.callback.ICallback
import com.huawei.business.vehmgmt.api.VehMngApiFactory
import com.huawei.business.vehmgmt.entity.bean.AuthorizedDetailInfo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AuthorizeDetailsLoader(
    private val activity: VehicleAuthorizeDetailsActivity,
    private val authorizationId: Long,
    private val preAuth: Boolean
) : CoroutineLauncher.Task {
    override suspend fun invoke() = load()


    suspend fun load() {
        // A null brandProject is passed as an empty string.
        val envConfig = TspAccountManager.getEnvConfigInfo(
            activity.brandProject ?: ""
        )

        withContext(Dispatchers.Main) {
            val callback = AuthorizeDetailsCallback(activity, 1) as ICallback<AuthorizedDetailInfo, BasicError>
            if (preAuth) VehMngApiFactory.getVehMng().getPreAuthorizedDetail(envConfig, authorizationId, callback)
            else VehMngApiFactory.getVehMng().getAuthorizedDetail(envConfig, authorizationId, callback)
        }
    }
}
