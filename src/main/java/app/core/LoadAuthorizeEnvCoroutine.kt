/*
 * Fetches the environment config for the activity's brand project, then passes it with the account
 * id to the activity on the main dispatcher; the class wraps this call as a CoroutineLauncher
 * task.
 */
package app.core

import com.elvatra.qiankun.mine.function.myvehicle.vehicleAuthorizeManagement.VehicleAuthorizeDetailsActivity
import com.elvatra.qiankun.model.account.tsp.TspAccountManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun loadAuthorizeEnvCoroutine(activity: VehicleAuthorizeDetailsActivity, accountId: String) {
    // A null brandProject is passed as an empty string.
    val envConfig = TspAccountManager.getEnvConfigInfo(activity.brandProject.orEmpty())
    withContext(Dispatchers.Main) {
        activity.账号信息查询(envConfig, accountId)
    }
}

/** The launch target that Java hands to CoroutineLauncher: queries the account of accountId. */
class LoadAuthorizeEnvCoroutine(
    private val activity: VehicleAuthorizeDetailsActivity,
    private val accountId: String
) : CoroutineLauncher.Task {
    override suspend fun invoke() = loadAuthorizeEnvCoroutine(activity, accountId)
}
