/*
 * Logs the access token held by envConfig in the form returned by DesensitizeUtil.desensitizeStr,
 * then reports that same token as a success without requesting a new one.
 */
package app.core

import com.huawei.ads.uavp.uavpbase.transaction.TransactionCallback
import com.huawei.business.basebiz.retrofit.config.EnvConfig
import com.huawei.core.base.utils.desensitize.DesensitizeUtil

@Suppress("ktlint:standard:function-naming")
fun AccessTokenRefreshCoroutine(envConfig: EnvConfig, callback: TransactionCallback<String>) {
    LogUtil.log("VPDApi", "refreshAccessToken : ${DesensitizeUtil.desensitizeStr(envConfig.accessToken)}")
    // The callback receives the unmasked token on every call, and onSuccess is the only outcome,
    // so callers never see an error path.
    callback.onSuccess(envConfig.accessToken)
}
