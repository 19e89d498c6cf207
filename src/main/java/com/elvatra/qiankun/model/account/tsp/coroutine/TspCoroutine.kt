@file:JvmName("TspCoroutineSuspend")

package com.elvatra.qiankun.model.account.tsp.coroutine

import com.elvatra.qiankun.model.account.tsp.TspAccountManagerKt
import com.huawei.business.account.api.interfaze.IAccountApi
import com.huawei.business.account.api.interfaze.IBaseInfoApi
import com.huawei.business.basebiz.bean.SimpleAccountInfo
import com.huawei.business.account.api.interfaze.ILoginApi
import com.huawei.business.account.api.interfaze.IThirdPartyApi
import com.huawei.business.account.entity.response.LoginResp
import com.huawei.business.basebiz.bean.token.RefreshTokenResponse
import com.huawei.business.basebiz.retrofit.config.EnvConfig
import com.huawei.qiankun.bean.Oauth2Resp
import com.huawei.qiankun.interfaze.UnifiedAccountApi
import com.elvatra.qiankun.model.base.BaseResp
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The suspend forms that Kotlin callers use: each hands its continuation on to the matching
 * function of [TspCoroutineKt]. The site code arrives as its decimal string and is sent on as that
 * string again.
 */
suspend fun IThirdPartyApi.execLogin(config: EnvConfig, siteCode: String, userName: String): BaseResp<LoginResp> =
    suspendCoroutineUninterceptedOrReturn { TspCoroutineKt.execLogin(this, config, siteCode.toInt(), userName, it) }

suspend fun ILoginApi.execLoginWithThirdPartyAuthCode(
    config: EnvConfig, siteCode: String, thirdpartyType: String, authCode: String, challenge: String
): BaseResp<LoginResp> = suspendCoroutineUninterceptedOrReturn {
    TspCoroutineKt.execLoginWithThirdPartyAuthCode(this, config, siteCode.toInt(), thirdpartyType, authCode, challenge, it)
}

suspend fun IAccountApi.execRefreshToken(config: EnvConfig): BaseResp<RefreshTokenResponse> =
    suspendCoroutineUninterceptedOrReturn { TspCoroutineKt.execRefreshToken(this, config, it) }

suspend fun UnifiedAccountApi.executeQueryOAuth2CodeWithClientId(clientID: Int): BaseResp<Oauth2Resp> =
    suspendCoroutineUninterceptedOrReturn { TspCoroutineKt.executeQueryOAuth2CodeWithClientId(this, clientID, it) }

suspend fun IBaseInfoApi.executeQueryAccountInfo(config: EnvConfig?, mode: String): BaseResp<SimpleAccountInfo> =
    suspendCoroutineUninterceptedOrReturn { TspAccountManagerKt.executeQueryAccountInfo(this, config, mode, it) }
