/*
 * Fetches the environment config for the activity's project name and passes it to the activity's
 * SMS-code send step on the main thread.
 */
package app.core

import com.elvatra.qiankun.mine.function.myvehicle.vehicleAuthorizeManagement.addAuthorize.AddAuthorizeGetSmsCodeActivity
import com.elvatra.qiankun.model.account.tsp.TspAccountManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AuthorizeEnvConfigLoader(
    private val activity: AddAuthorizeGetSmsCodeActivity
) : CoroutineLauncher.Task {
    override suspend operator fun invoke() {
        val envConfig = TspAccountManager.getEnvConfigInfo(
            activity.projectName ?: ""
        )
        // The send step runs on the Main dispatcher, whichever thread the lookup returned on.
        withContext(Dispatchers.Main) {
            activity.sendPhoneSmsCodeCoroutine(envConfig)
        }
    }
}
