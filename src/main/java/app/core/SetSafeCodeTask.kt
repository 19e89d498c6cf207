package app.core

import com.huawei.business.basebiz.retrofit.config.EnvConfig
import com.huawei.business.remotecontrol.api.ApiFactory
import com.elvatra.qiankun.safecode.security.SetSecurityCodeAgainFragment

/** Sets a first safe code under the given vehicle account config; SafeCodeCallback kind 0 shows the outcome. */
class SetSafeCodeTask(
    private val code: String,
    private val fragment: SetSecurityCodeAgainFragment,
) : (EnvConfig?) -> Unit {
    override fun invoke(envConfig: EnvConfig?) {
        ApiFactory.getSafeCodeMng().setSafeCode(envConfig, code, SafeCodeCallback(fragment, 0))
    }
}
