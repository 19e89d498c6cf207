/*
 * Loads the authorization details for a VehicleAuthorizeDetailsActivity. The extension resolves an
 * EnvConfig from the activity's brand project, then runs authorizedDetailCoroutine on the main
 * dispatcher. AuthorizeDetailsLoader2 wraps that call as a CoroutineLauncher.Task so Java code can
 * start it.
 */
package app.core

import com.huawei.business.basebiz.retrofit.config.EnvConfig
import com.elvatra.qiankun.mine.function.myvehicle.vehicleAuthorizeManagement.VehicleAuthorizeDetailsActivity
import com.elvatra.qiankun.model.account.tsp.TspAccountManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun VehicleAuthorizeDetailsActivity.loadAuthorizeDetails(authorizationId : Long) {
	// A null brandProject is passed on as an empty string rather than failing here.
	val envConfig : EnvConfig = TspAccountManager.getEnvConfigInfo(brandProject ?: "")
	withContext(Dispatchers.Main) {
		authorizedDetailCoroutine(
			envConfig, authorizationId, this@loadAuthorizeDetails
		)
	}
}

/** The launch target that Java hands to CoroutineLauncher: loads the details of authorizationId. */
class AuthorizeDetailsLoader2(
    private val activity: VehicleAuthorizeDetailsActivity,
    private val authorizationId: Long
) : CoroutineLauncher.Task {
    override suspend fun invoke() = activity.loadAuthorizeDetails(authorizationId)
}
