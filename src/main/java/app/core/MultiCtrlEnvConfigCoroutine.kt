/*
 * Passes the environment config to the given callback within the caller's coroutine.
 */
package app.core

import com.huawei.business.basebiz.retrofit.config.EnvConfig

private suspend fun multiCtrlEnvConfigCoroutine(
    multiCtrlFun: (EnvConfig) -> Unit,
    envConfig: EnvConfig
) {
    multiCtrlFun(envConfig)
}
