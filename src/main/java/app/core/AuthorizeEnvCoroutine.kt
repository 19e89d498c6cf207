/*
 * Wraps an authorization removal as a CoroutineLauncher.Task that Java can launch. invoke first
 * reads the environment config for the activity's brand project on the coroutine's current
 * dispatcher. It then switches to the main thread to build and run an AuthorizationRecordDeleter
 * with the pre flag, the authorization id and the callback.
 */
package app.core

import com.elvatra.qiankun.mine.function.myvehicle.vehicleAuthorizeManagement.VehicleAuthorizeDetailsActivity
import com.elvatra.qiankun.model.account.tsp.TspAccountManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun VehicleAuthorizeDetailsActivity.authorizeEnvCoroutine(isPre: Boolean, authorizationId: Long, callback: DeleteAuthorizationCallback) {
    // A null brandProject is passed on as an empty string, so the lookup is still made.
    val envConfig = TspAccountManager.getEnvConfigInfo(brandProject?: "")
    // The deleter is created and executed on the main thread, whatever dispatcher the caller used.
    withContext(Dispatchers.Main) {
        AuthorizationRecordDeleter(isPre, envConfig, authorizationId, callback).execute()
    }
}

/** The launch target that Java hands to CoroutineLauncher: deletes or cancels the authorization. */
class AuthorizeEnvCoroutine(
    private val activity: VehicleAuthorizeDetailsActivity,
    private val isPre: Boolean,
    private val authorizationId: Long,
    private val callback: DeleteAuthorizationCallback
) : CoroutineLauncher.Task {
    override suspend fun invoke() = activity.authorizeEnvCoroutine(isPre, authorizationId, callback)
}
