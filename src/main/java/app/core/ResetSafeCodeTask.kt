package app.core

import com.huawei.business.basebiz.retrofit.config.EnvConfig
import com.huawei.business.remotecontrol.api.ApiFactory
import com.huawei.business.remotecontrol.entity.request.safecode.ModifySafeCodeRequest
import com.elvatra.qiankun.safecode.security.SetSecurityCodeAgainFragment

/** Replaces the safe code (old and new code in the request) under the given config; SafeCodeCallback kind 1 shows the outcome. */
class ResetSafeCodeTask(
    private val request: ModifySafeCodeRequest,
    private val fragment: SetSecurityCodeAgainFragment,
) : (EnvConfig?) -> Unit {
    override fun invoke(envConfig: EnvConfig?) {
        ApiFactory.getSafeCodeMng().modifySafeCode(envConfig, request, SafeCodeCallback(fragment, 1))
    }
}
