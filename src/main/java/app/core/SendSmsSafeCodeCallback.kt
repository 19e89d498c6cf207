package app.core

import com.huawei.business.basebiz.retrofit.config.EnvConfig
import com.huawei.business.remotecontrol.api.ApiFactory
import com.elvatra.qiankun.safecode.security.GetSmsCodeFragment

/** Asks for an SMS safe code under the given vehicle account config; SmsCodeCallback kind 0 starts the countdown. */
class SendSmsSafeCodeCallback(private val fragment: GetSmsCodeFragment) : (EnvConfig?) -> Unit {
    override fun invoke(envConfig: EnvConfig?) {
        ApiFactory.getSafeCodeMng().sendSmsSafeCode(envConfig, SmsCodeCallback(fragment, 0))
    }
}
