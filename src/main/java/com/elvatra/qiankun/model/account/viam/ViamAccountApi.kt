/*
 * Wraps one unified account SDK instance in a singleton that covers login state, tokens, auth
 * codes, account info, audit results, agreement links and logout. Most methods forward to the SDK
 * and turn its three-way ICallback (success, business error, network error) into the app's two-way
 * Callback, so callers get failures as a string code plus a message. getOAuth2Code and getToken
 * instead block the calling thread with runBlocking until a helper in ViamAccountApiKt delivers a
 * BaseResp. Both first check havaLogin and return null without a request when no access token is
 * held. Every method goes through the one lazily created accountApi, and logout also uses the
 * separate login and account APIs from AccountApiFactory.
 */
package com.elvatra.qiankun.model.account.viam

import com.huawei.business.account.api.impl.AccountApiFactory
import com.huawei.business.account.entity.request.AgreementTypeEnum
import com.huawei.business.account.entity.request.ServiceTypeEnum
import com.huawei.business.basebiz.bean.token.RefreshTokenResponse
import com.huawei.business.basebiz.net.BasicError
import com.huawei.business.basebiz.net.callback.ICallback
import com.huawei.ias.business.request.PrivacyQueryReqAdapter
import com.huawei.qiankun.bean.AccountInfoAuditRsp
import com.huawei.qiankun.bean.AccountInfoType
import com.huawei.qiankun.bean.BaseInfoForModify
import com.huawei.qiankun.bean.Oauth2Resp
import com.huawei.qiankun.bean.PrivacyQueryRsp
import com.huawei.qiankun.bean.UnifiedAccountInfo
import com.huawei.qiankun.impl.UnifiedAccountApiFactory
import com.huawei.qiankun.interfaze.UnifiedAccountApi
import com.elvatra.qiankun.model.base.BaseResp
import com.elvatra.qiankun.model.base.Callback
import kotlin.Pair as ObjectPair
import app.core.SafeCodeHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import java.io.File
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

object ViamAccountApi {

    /**
     * Built on first access; lazy's default synchronized mode means one UnifiedAccountApi is
     * created and then shared by every method below.
     */
    private val accountApi: UnifiedAccountApi by lazy {
        UnifiedAccountApiFactory.createUnifiedAccountApi()
    }

    /**
     * AccountInfoType.valueOf throws IllegalArgumentException before any request is made if type
     * is not exactly the name of one of its constants.
     */
    fun auditResultRead(type: String, callback: Callback<Void>) {
        accountApi.auditResultRead(AccountInfoType.valueOf(type), object : ICallback<Void, BasicError> {
            override fun onSuccess(resp: Void?) {
                callback.onSuccess(null)
            }

            // A business error passes its numeric code on as a string, and the code becomes "-1"
            // when the error or its code is null; every callback adapter in this object maps
            // errors the same way.
            override fun onBusinessError(e: BasicError?) {
                callback.onFailure(e?.code?.toString() ?: "-1", e?.msg)
            }

            // Network failures always report code "-1" with a fixed message, and the Throwable is
            // dropped, so callers cannot tell one cause from another.
            override fun onNetworkError(e: Throwable?) {
                callback.onFailure("-1", "网络异常")
            }
        })
    }

    fun getOAuth2Code(): String? {
        return if (havaLogin()) {
            // runBlocking holds the calling thread until the helper either returns a value
            // directly or later resumes the continuation.
            runBlocking(EmptyCoroutineContext) {
                // The continuation is handed to the helper, and whatever it returns or resumes
                // with becomes the BaseResp; null data makes the result null.
                suspendCoroutineUninterceptedOrReturn<BaseResp<Oauth2Resp>> {
                    ViamAccountApiKt.executeQueryOAuth2Code(accountApi, it)
                }
            }.data?.code
        } else null
    }

    fun getQkAuthCode(clientId: String, callback: Callback<Oauth2Resp>) {
        // A clientId that is not a plain integer, such as "abc", is sent as 0, while "123" is sent
        // as 123.
        accountApi.getAuthCodeWithClientId(clientId.toIntOrNull() ?: 0, object : ICallback<Oauth2Resp, BasicError> {
            override fun onSuccess(resp: Oauth2Resp?) {
                callback.onSuccess(resp)
            }

            override fun onBusinessError(e: BasicError?) {
                callback.onFailure(e?.code?.toString() ?: "-1", e?.msg)
            }

            override fun onNetworkError(e: Throwable?) {
                callback.onFailure("-1", "网络异常")
            }
        })
    }

    fun getToken(): ObjectPair<String, Int>? {
        return if (havaLogin()) {
            runBlocking(EmptyCoroutineContext) {
                // Uses the same blocking pattern as getOAuth2Code; the pair holds accessToken
                // first and expiresAt second, and it is null when the response carries no data.
                suspendCoroutineUninterceptedOrReturn<BaseResp<RefreshTokenResponse>> {
                    ViamAccountApiKt.executeRefreshToken(accountApi, it)
                }
            }.data?.let { ObjectPair(it.accessToken, it.expiresAt) }
        } else null
    }

    fun havaLogin(): Boolean {
        // Login state comes only from the locally held access token being non-empty, and no
        // request is made.
        return accountApi.accessToken.isNotEmpty()
    }

    fun logout() {
        // The unified API is logged out and cleared first, before the separate login API is
        // touched.
        accountApi.logoutV2(null)
        accountApi.clearLoginData()
        // An IllegalStateException from creating or calling the login API is swallowed, and the
        // finally block still schedules the delayed clear.
        try {
            // Every outcome of this logout clears the account API's login data, so a logout that
            // fails or runs offline still leaves no stored login.
            AccountApiFactory.createLoginApi().logout(object : ICallback<Void, BasicError> {
                override fun onSuccess(t: Void?) {
                    AccountApiFactory.createAccountApi().clearLoginData()
                }

                override fun onBusinessError(error: BasicError?) {
                    AccountApiFactory.createAccountApi().clearLoginData()
                }

                override fun onNetworkError(throwable: Throwable?) {
                    AccountApiFactory.createAccountApi().clearLoginData()
                }

            })
        } catch (ignore: IllegalStateException) {
        } finally {
            // 延时后在主线程再次清除登录数据
            CoroutineScope(Dispatchers.IO).launch {
                delay(1000)
                withContext(Dispatchers.Main) {
                    AccountApiFactory.createAccountApi().clearLoginData()
                }
            }
        }
    }

    fun queryAccountInfo(callback: Callback<UnifiedAccountInfo>) {
        accountApi.queryAccountInfoV2(object : ICallback<UnifiedAccountInfo, BasicError> {
            override fun onSuccess(resp: UnifiedAccountInfo?) {
                callback.onSuccess(resp)
            }

            override fun onBusinessError(e: BasicError?) {
                callback.onFailure(e?.code?.toString() ?: "-1", e?.msg)
            }

            override fun onNetworkError(e: Throwable?) {
                callback.onFailure("-1", "网络异常")
            }
        })
    }

    /**
     * 协议类型, 1:隐私声明, 2:用户协议, 3:个人信息处理列表, 4:第三方SDK列表, 5:第三方共享列表, 6:开源许可证列表
     */
    fun queryAgreement(type: Int = 2, callback: Callback<String>) {
        // Codes outside 1 to 6, for example 0 or 7, fall back to the user agreement, which is the
        // same as the default of 2.
        val agreementType: AgreementTypeEnum
        when (type) {
            1 -> agreementType = AgreementTypeEnum.PRIVACY_DECLARE
            2 -> agreementType = AgreementTypeEnum.USER_AGREEMENT
            3 -> agreementType = AgreementTypeEnum.PERSONAL_INFO_LIST
            4 -> agreementType = AgreementTypeEnum.SDK_LIST
            5 -> agreementType = AgreementTypeEnum.THIRD_SHARED_LIST
            6 -> agreementType = AgreementTypeEnum.OPEN_SOURCE_LICENCE
            else -> { agreementType = AgreementTypeEnum.USER_AGREEMENT
            }
        }
        // Both agreement queries ask for the basic service, and only the agreement type changes.
        val reqParam = PrivacyQueryReqAdapter().generateRequestParam(
                ServiceTypeEnum.BASIC_SERVICE, agreementType)
        accountApi.queryPrivacy(reqParam, object : ICallback<PrivacyQueryRsp, BasicError> {
            override fun onSuccess(rsp: PrivacyQueryRsp?) {
                // Only the file URL is passed on, and a null response gives the callback null.
                callback.onSuccess(rsp?.fileURL)
            }

            override fun onBusinessError(e: BasicError?) {
                callback.onFailure(e?.code?.toString() ?: "-1", e?.msg)
            }

            override fun onNetworkError(e: Throwable?) {
                callback.onFailure("-1", "网络异常")
            }
        })
    }

    fun queryAuditResult(callback: Callback<AccountInfoAuditRsp>) {
        accountApi.queryAuditResult(object : ICallback<AccountInfoAuditRsp, BasicError> {
            override fun onSuccess(resp: AccountInfoAuditRsp?) {
                callback.onSuccess(resp)
            }

            override fun onBusinessError(e: BasicError?) {
                callback.onFailure(e?.code?.toString() ?: "-1", e?.msg)
            }

            override fun onNetworkError(e: Throwable?) {
                callback.onFailure("-1", "网络异常")
            }
        })
    }

    /**
     * 查询社区管理规范
     */
    fun queryCommunityManagement(callback: Callback<String>) {
        // Builds a different request parameter from queryAgreement but makes the same queryPrivacy
        // call and extracts the URL the same way.
        val reqParam = PrivacyQueryReqAdapter().generateCommunityManagementParam()
        accountApi.queryPrivacy(reqParam, object : ICallback<PrivacyQueryRsp, BasicError> {
            override fun onSuccess(rsp: PrivacyQueryRsp?) {
                callback.onSuccess(rsp?.fileURL)
            }

            override fun onBusinessError(e: BasicError?) {
                callback.onFailure(e?.code?.toString() ?: "-1", e?.msg)
            }

            override fun onNetworkError(e: Throwable?) {
                callback.onFailure("-1", "网络异常")
            }
        })
    }

    fun updateAccountInfo(cover: String?, nickName: String?, callback: Callback<Void>) {
        // If both inputs are rejected, the update is still sent with neither field set.
        val info = BaseInfoForModify()
        if (cover?.isNotEmpty() == true) {
            // The cover path is rejected if any entry of SafeCodeHelper.traversalPatterns occurs
            // anywhere inside it.
            val uriPrefix = SafeCodeHelper.traversalPatterns.firstOrNull { cover.indexOf(it) != -1}
            if (uriPrefix == null) {
                // 不包含任何匹配片段时, 检查文件是否存在
                val file = File(cover)
                // A path with none of those patterns is used only if it names an existing file of
                // non-zero length; otherwise the avatar is left out and no error is reported.
                if (file.exists() && file.length() > 0) {
                    info.avatarFile = cover
                }
            }
        }
        // A null or empty nickname is skipped rather than sent.
        if (nickName?.isNotEmpty() == true) {
            info.nickname = nickName
        }
        accountApi.updateAccountInfo(info, object : ICallback<Void, BasicError> {
            override fun onSuccess(resp: Void?) {
                callback.onSuccess(resp)
            }

            override fun onBusinessError(e: BasicError?) {
                callback.onFailure(e?.code?.toString() ?: "-1", e?.msg)
            }

            override fun onNetworkError(e: Throwable?) {
                callback.onFailure("-1", "网络异常")
            }
        })
    }

}
