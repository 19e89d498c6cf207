package app.core

import com.huawei.business.basebiz.retrofit.config.EnvConfig
import com.huawei.business.remotecontrol.api.ApiFactory
import com.elvatra.qiankun.safecode.security.SetSecurityCodeAgainFragment

/**
 * A forgotten safe code: the new code is set with the token of the SMS check standing in for the
 * old code; SafeCodeCallback kind 2 shows the outcome.
 */
class ForgetSafeCodeTask(
    private val code: String,
    private val smsToken: String,
    private val fragment: SetSecurityCodeAgainFragment,
) : (EnvConfig?) -> Unit {
    override fun invoke(envConfig: EnvConfig?) {
        ApiFactory.getSafeCodeMng().setSafeCode(envConfig, code, smsToken, SafeCodeCallback(fragment, 2))
    }
}
