/*
 * Acts as the account gateway: it either forwards account queries to ViamAccountApi or sends them
 * through a lazily created Retrofit AuthService proxy, turning the replies into this module's
 * account models. Two token caches live in the object's fields: one user token with its expiry in
 * seconds, and one app token per scope name in tokenMap. getToken, getAppToken and
 * fetchNewAppToken call execute() and block the calling thread until the network reply arrives,
 * while the other methods report through Callback objects. checkCache and the listener in
 * setLoginListener share one shared-preferences key that holds the login background image URL.
 */
package com.elvatra.qiankun.model.account.cmp

import android.content.Context
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.gson.Gson
import com.huawei.business.basebiz.IvcsEnv
import com.huawei.ias.business.IASUnifiedSDK
import com.huawei.qiankun.bean.AccountInfoAuditRsp
import com.huawei.qiankun.bean.Oauth2Resp
import com.huawei.qiankun.bean.UnifiedAccountInfo
import com.elvatra.qiankun.model.account.AccountBaseInfo
import com.elvatra.qiankun.model.account.AccountInfo
import com.elvatra.qiankun.model.account.AccountInfoAudit
import com.elvatra.qiankun.model.account.AccountInfoType
import com.elvatra.qiankun.model.account.AccountRepository
import com.elvatra.qiankun.model.account.AccountUpdateReq
import com.elvatra.qiankun.model.account.AuditStatus
import com.elvatra.qiankun.model.account.viam.ViamAccountApi
import com.elvatra.qiankun.model.base.BaseCallback
import com.elvatra.qiankun.model.base.BaseResp
import com.elvatra.qiankun.model.base.Callback
import com.elvatra.qiankun.model.base.EventManager
import com.elvatra.qiankun.model.base.RetrofitUtils
import com.elvatra.qiankun.model.base.constants.PrivacyVersionConfig
import app.core.AppHolder
import app.core.ArrayUtils2
import app.core.ListUtils as CallUtils
import app.core.ChargeSdkConfig
import app.core.Desensitizer
import app.core.IASSDKManager as EnvHolder
import app.core.Logger2
import app.core.MapUtils
import kotlin.Pair as ObjectPair
import org.json.JSONObject
import kotlinx.coroutines.suspendCancellableCoroutine

object CmpAccountApi {
    private const val TAG = "CmpAccountApi"
    private const val APP_TOKEN = "app_token"
    private const val APP_TOKEN_EXPAND = "app_token_expand"
    private const val LOGIN_IMAGE = "login_image"

    /**
     * Scopes sent when an app token is requested under the APP_TOKEN name. SCOPE_MAP picks the
     * list by name, and a name missing from the map sends null scopes.
     */
    private val APP_TOKEN_SCOPE_DEF = ArrayUtils2.asList<String?>(
        "cmp_query",
        "viam_va_nologin_management",
        "viam_auth_token",
        "viam_va_base_query",
        "vcbs_push_send"
    )
    private val APP_TOKEN_SCOPE_EXP = ArrayUtils2.listOf("dla_event_report")
    private val SCOPE_MAP = mapOf(
        APP_TOKEN to APP_TOKEN_SCOPE_DEF,
        APP_TOKEN_EXPAND to APP_TOKEN_SCOPE_EXP
    )

    //TODO 线程安全
    private var userToken: String? = ""
    /**
     * Expiry of userToken in epoch seconds, multiplied by 1000 before it is compared with
     * currentTimeMillis. The value 0 always counts as expired, so the first getToken call
     * refreshes.
     */
    private var tokenExpiresAt = 0
    /**
     * Cache keyed by scope name, holding the access token and its expiry in epoch seconds.
     * getAppToken writes an entry only after a fetch succeeds.
     */
    private val tokenMap = mutableMapOf<String, ObjectPair<String, Int>>()

    private val proxy: AuthService by lazy { RetrofitUtils.createProxy<AuthService>(AuthService::class.java) }
    fun auditResultRead(types: Array<AccountInfoType>, callback: Callback<Void>) {
        auditResultRead(types, 0, callback)
    }
    
    /**
     * Marks the types one at a time in array order, and each next call starts only from the
     * previous call's success callback. The first failure ends the chain, so earlier types stay
     * marked. An empty array succeeds at once with null. Example: for [signature, X], signature
     * goes to the proxy, then X goes to ViamAccountApi, then index 2 >= size 2 reports success.
     */
    private fun auditResultRead(
        types: Array<AccountInfoType>,
        index: Int,
        callback: Callback<Void>
    ) {
        if (index >= types.size) {
            callback.onSuccess(null)
            return
        }

        val type = types[index]
        // Only the signature type uses this module's backend and needs the account id. Every other
        // type is passed to ViamAccountApi by its enum name.
        if (type === AccountInfoType.signature) {
            val accountId = AccountRepository.accountInfo?.accountId
            if (accountId == null) {
                callback.onFailure("-1", "未登录")
                return
            }

            proxy.auditResultRead(accountId)
                .enqueue(
                    BaseCallback(
                        object : Callback<Void> {
                            override fun onSuccess(data: Void?) {
                                auditResultRead(types, index + 1, callback)
                            }

                            override fun onFailure(
                                resultCode: String,
                                description: String?
                            ) {
                                callback.onFailure(resultCode, description)
                            }
                        })
                )
            return
        }

        ViamAccountApi.auditResultRead(
            type.name,
            object : Callback<Void> {
                override fun onSuccess(data: Void?) {
                    auditResultRead(types, index + 1, callback)
                }

                override fun onFailure(
                    resultCode: String,
                    description: String?
                ) {
                    callback.onFailure(resultCode, description)
                }
            }
        )
    }
    
    private fun extractCredentials(config: String): ObjectPair<Any?, Any?> {
        // The current environment picks which top-level key of the config JSON is read, and any
        // environment other than the two listed falls back to "comm".
        val env = when (EnvHolder.ivcsEnv) {
            IvcsEnv.GAMMA -> "gamma"
            IvcsEnv.PRODUCT -> "pre"
            else -> "comm"
        }
        // A malformed config makes the JSONObject constructor throw, and fetchNewAppToken catches
        // that. A missing environment key produces the (null, null) pair.
        val entry = org.json.JSONObject(config).optJSONObject(env)
        return if (entry != null) {
            val pair = ChargeSdkConfig.decryptCodes(
                entry.optJSONObject("se_info_unified"),
                entry.optJSONObject("config_code_unified")
            )
            // The first credential arrives as a String and is parsed to Long, because
            // RefreshTokenRequest takes a Long id; no configured id (an empty one) is sent as none.
            ObjectPair<Any?, Any?>((pair.first as String).toLongOrNull(), pair.second)
        } else {
            ObjectPair<Any?, Any?>(null, null)
        }
    }
    
    /**
     * Returns null when the HTTP status is not successful, when the body or access token is
     * missing, or when anything throws, including config parsing and the casts of the credential
     * pair.
     */
    private fun fetchNewAppToken(name: String): ObjectPair<String, Int>? {
        return try {
            val credentials = extractCredentials(loadAppConfig())
            val call = proxy.getAppToken(
                RefreshTokenRequest(
                    credentials.first as Long?,
                    credentials.second as String?,
                    scopes = SCOPE_MAP[name] as List<String>?
                )
            )
            val response = call.execute()
            if (response.isSuccessful) {
                (response.body() as RefreshTokenResponse?)?.let { token ->
                    // A response without a token counts as no token.
                    token.accessToken?.let { ObjectPair<String, Int>(it, token.expiresAt) }
                }
            } else null
        } catch (ex: Exception) {
            Logger2.error(TAG, "Failed to fetch app token", ex, false)
            null
        }
    }
    
    private fun loadAppConfig(): String {
        return ArrayUtils2.readConfigText(AppHolder.mApplication)
    }
    
    // Refresh when nothing is cached, when forced, or when the token expires within 30 seconds
    private fun shouldRefreshToken(
        cached: ObjectPair<String, Int>?,
        force: Boolean
    ): Boolean {
        if (cached == null || force) return true
        // Example: with an expiry of 1_000 seconds, the cutoff is 1_000_000 ms, so a refresh
        // happens once the current time reaches 970_000 ms.
        return System.currentTimeMillis() + 30_000L >=
                (cached.second as Number).toLong() * 1_000L
    }
    
    /**
     * An empty or null URL clears the stored background URL to an empty string. Any other URL is
     * preloaded, and the listener decides what gets stored.
     */
    fun checkCache(context: Context, url: String?) {
        if (url.isNullOrEmpty()) {
            Logger2.info(TAG, "Glide saveString, save url=$url")
            Logger2.info("StorageApi", "the key is ${Desensitizer.desensitizeText("one_click_login_background")}")
            AppHolder.mApplication.getSharedPreferences("sp_file_name", Context.MODE_PRIVATE).edit()
                .putString("one_click_login_background", "").apply()
            return
        }
        // Both callbacks return true, which tells Glide the listener has handled the result and
        // the preload target is not notified.
        Glide.with(context).asDrawable().dontAnimate().addListener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean {
                // 请求失败，使用上次保存的默认值
                Logger2.info("StorageApi", "the key is ${Desensitizer.desensitizeText("one_click_login_background")}")
                val defaultUrl = AppHolder.mApplication.getSharedPreferences("sp_file_name", Context.MODE_PRIVATE)
                    .getString("one_click_login_background", "")
                // On failure, the URL is stored only when nothing is saved yet, so a URL saved
                // earlier after a successful load is kept.
                if (defaultUrl.isNullOrEmpty()) {
                    Logger2.info(TAG, "Glide onLoadFailed, save url=$url")
                    Logger2.info("StorageApi", "the key is ${Desensitizer.desensitizeText("one_click_login_background")}")
                    AppHolder.mApplication.getSharedPreferences("sp_file_name", Context.MODE_PRIVATE).edit()
                        .putString("one_click_login_background", url).apply()
                }
                Logger2.info(TAG, "Glide preload url=$url")
                // This second preload has no listener, so its outcome never changes the stored
                // URL.
                Glide.with(context).load(url).preload()
                return true
            }

            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                // 使用接口返回的url作为默认值
                Logger2.info(TAG, "Glide onResourceReady, save url=$url")
                Logger2.info("StorageApi", "the key is ${Desensitizer.desensitizeText("one_click_login_background")}")
                // A successful load always overwrites the stored URL with this one.
                AppHolder.mApplication.getSharedPreferences("sp_file_name", Context.MODE_PRIVATE).edit()
                    .putString("one_click_login_background", url).apply()
                return true
            }

        }).load(url).preload()
    }
    
    /**
     * Returns the cached pair while it is more than 30 seconds from expiry and no refresh is
     * forced. Otherwise it fetches synchronously on the calling thread.
     */
    fun getAppToken(
        forceRefresh: Boolean,
        scopeName: String
    ): ObjectPair<String, Int> {
        val cached = tokenMap[scopeName]
        if (!shouldRefreshToken(cached, forceRefresh)) {
            return cached ?: ObjectPair("", 0)
        }
        // If the refresh fails, the stale cached pair is returned rather than nothing, so callers
        // can get an expired token; with no cache they get an empty token and expiry 0.
        val refreshed = fetchNewAppToken(scopeName) ?: return cached ?: ObjectPair("", 0)
        tokenMap[scopeName] = refreshed
        return refreshed
    }

    /**
     * Picks the first entry whose code matches LOGIN_IMAGE. When there is no match, checkCache
     * gets a null URL and clears the stored value. A failed query does nothing, and the stored URL
     * is kept.
     */
    fun getLoginBackgroundUrl(context: Context) {
        this.queryImageUrl(ImageReq(LOGIN_IMAGE),
           object : Callback<MutableList<ImageResp>?> {
                override fun onSuccess(resultData: MutableList<ImageResp>?) {
                    val image = resultData?.firstOrNull { it.code == LOGIN_IMAGE }
                    Logger2.info(
                        TAG,
                        "getLoginBackGroundUrl resultData: ${Gson().toJson(resultData)}"
                    )
                    checkCache(context, image?.url)
                }

                override fun onFailure(
                    resultCode: String,
                    description: String?
                ) {
                }
            })
    }

    /**
     * A null response or a null code is delivered as an empty string, not as a failure.
     */
    fun getQkAuthCode(clientId: String, callback: Callback<String>) {
        ViamAccountApi.getQkAuthCode(clientId, object : Callback<Oauth2Resp> {
            override fun onSuccess(data: Oauth2Resp?) {
                callback.onSuccess(data?.code ?: "")
            }

            override fun onFailure(resultCode: String, description: String?) {
                callback.onFailure(resultCode, description)
            }
        })
    }
    
    /**
     * Because thirdLogin returns true, the refresh swaps an OAuth2 code from ViamAccountApi for a
     * token through loginCMP. Exceptions thrown by execute() are not caught here and reach the
     * caller.
     */
    fun getToken(forceRefresh: Boolean): ObjectPair<String, Int> {
        // Example: with tokenExpiresAt = 0, 0 <= now + 30_000 is true, so the token is refreshed.
        val expired = tokenExpiresAt * 1000L <= System.currentTimeMillis() + 30_000
        if (expired || forceRefresh) {
            if (thirdLogin()) {
                ViamAccountApi.getOAuth2Code()?.let { code ->
                    val credential = CmpLoginReq(
                        ThirdPartyTokenCredential(
                            "qiankun",
                            code
                        )
                    )
                    val call = proxy.loginCMP(credential).execute()
                    // If there is no OAuth2 code, the HTTP call fails or the body is null, the
                    // fields keep their old values and the stale pair is returned.
                    if (call.isSuccessful) {
                        val response = call.body()
                        if (response != null) {
                            userToken = response.accessToken
                            tokenExpiresAt = response.expiresAt
                            AccountRepository.update(response.accountId)
                        }
                    }
                }
            } else {
                // A null expiry from ViamAccountApi is stored as 0, so the next call refreshes
                // again.
                ViamAccountApi.getToken()?.let { tokenPair ->
                    userToken = tokenPair.first as String?
                    tokenExpiresAt = (tokenPair.second as Int?) ?: 0
                }
            }
        }
        return ObjectPair(userToken.orEmpty(), tokenExpiresAt)
    }

    /**
     * Turns the enqueued call into a suspend result. The isActive checks stop a late callback from
     * resuming a coroutine that was already cancelled. Success is wrapped with result code "0".
     */
    suspend fun getUserWhitelist(): BaseResp<DashboardWhiteList?> {
        return suspendCancellableCoroutine { continuation ->
            proxy.getWhiteList().enqueue(BaseCallback(object : Callback<DashboardWhiteList?> {
                    override fun onSuccess(resultData: DashboardWhiteList?) {
                        if(continuation.isActive) {
                            Logger2.info(TAG, "getUserWhitelist success")
                            continuation.resume(BaseResp("0", null, resultData), null)
                        }
                    }

                    override fun onFailure(resultCode: String, description: String?) {
                        if(continuation.isActive) {
                            Logger2.info(TAG, "getUserWhitelist failed,result code=$resultCode,msg=$description")
                            continuation.resume(BaseResp(resultCode, description), null)
                        }
                    }
                }))
        }
    }
    
    fun havaLogin(): Boolean {
        return ViamAccountApi.havaLogin()
    }

    /**
     * The server logout is sent with no callback and only while a user token is held. The local
     * token and expiry are cleared at once, without waiting for its reply.
     */
    fun logout() {
        if (thirdLogin()) {
            if (userToken?.isNotEmpty() == true) {
                CallUtils.enqueue(null as Callback<Void>?, proxy.logoutCMP())
            }
        }

        userToken = ""
        tokenExpiresAt = 0
        ViamAccountApi.logout()
    }

    fun queryAccountBaseInfo(accountId: String, callback: Callback<AccountBaseInfo>) {
        CallUtils.enqueue(callback, proxy.queryAccountBaseInfo(accountId))
    }

    /**
     * The account id already held in AccountRepository replaces the converted one. A null
     * conversion is still delivered through onSuccess as null.
     */
    fun queryAccountInfo(callback: Callback<AccountInfo>) {
        ViamAccountApi.queryAccountInfo(object : Callback<UnifiedAccountInfo> {
            override fun onSuccess(data: UnifiedAccountInfo?) {
                val accountInfo = AccountInfo.from(data)
                if (accountInfo != null) {
                    AccountRepository.accountInfo?.accountId?.let {
                        accountInfo.accountId = it
                    }
                }
                callback.onSuccess(accountInfo)
            }

            override fun onFailure(resultCode: String, description: String?) {
                callback.onFailure(resultCode, description)
            }
        })
    }

    fun queryAgreement(type: Int, callback: Callback<String>) {
        ViamAccountApi.queryAgreement(type, callback)
    }

    fun queryAuditResult(callback: Callback<AccountInfoAudit>) {
        ViamAccountApi.queryAuditResult(object : Callback<AccountInfoAuditRsp> {
            override fun onSuccess(data: AccountInfoAuditRsp?) {
                // Items already read, or a null response, map to unknown. Otherwise the status is
                // matched by name, and valueOf throws if AuditStatus has no constant with that
                // name.
                val avatarStatus: AuditStatus = if (data != null && !data.avatar.isRead()) {
                    AuditStatus.valueOf(data.avatar.auditStatus.name)
                } else {
                    AuditStatus.unknown
                }
                val nicknameStatus: AuditStatus = if (data != null && !data.nickname.isRead()) {
                    AuditStatus.valueOf(data.nickname.auditStatus.name)
                } else {
                    AuditStatus.unknown
                }

                // AccountInfoAudit takes the nickname status first and the avatar status second.
                callback.onSuccess(
                    AccountInfoAudit(
                        nicknameStatus,
                        avatarStatus
                    )
                )
            }

            override fun onFailure(resultCode: String, description: String?) {
                callback.onFailure(resultCode, description)
            }
        })
    }

    fun queryCommunityManagement(callback: Callback<String>) {
        ViamAccountApi.queryCommunityManagement(callback)
    }

    fun queryImageUrl(req: ImageReq, callback: Callback<MutableList<ImageResp>?>) {
        CallUtils.enqueue(callback, proxy.queryImageUrl(req))
    }

    /**
     * The ids come from a Set, so the request list carries no duplicates.
     */
    fun queryUserInfoList(accountIds: Set<String>, callback: Callback<List<UserInfo>>) {
        CallUtils.enqueue(
            callback,
            proxy.queryUserInfoList(
                QueryUserInfoListReq(
                    accountIds.toList()
                )
            )
        )
    }

    /**
     * Fire-and-forget: the event is sent by its enum name, and the result is not reported.
     */
    fun report(event: Event) {
        CallUtils.enqueue(
            null as Callback<Any>?,
            proxy.report(UserEventReq(event = event.name))
        )
    }

    /**
     * A null listener still initialises the SDK, only without an account listener. A non-null
     * listener gets an adapter that turns SDK events into AccountStatus values.
     */
    fun setLoginListener(context: Context, listener: Callback<AccountStatus>?) {
        if (listener != null) {
            IASUnifiedSDK.init(context, object : IASUnifiedSDK.OnUnifiedAccountListener {
                override fun getAccountPrivacyVersion(): String = PrivacyVersionConfig.PRIVACY_VERSION

                // Reads the background URL that checkCache stores and hands an empty string to the
                // SDK when none is saved.
                override fun getLoginBackgroundUrl(callback: (String?) -> Unit) {
                    Logger2.info("StorageApi", "the key is ${Desensitizer.desensitizeText("one_click_login_background")}")
                    val url = AppHolder.mApplication.getSharedPreferences("sp_file_name", Context.MODE_PRIVATE)
                        .getString("one_click_login_background", "")
                    callback.invoke(url ?: "")
                }

                override fun onDeregister() {
                    listener.onSuccess(AccountStatus.DEREGISTER)
                }

                override fun onLogOut() {
                    listener.onSuccess(AccountStatus.LOGOUT)
                }

                override fun onLoginEvent(appEventType: String, appEventId: String, map: Map<String?, Any?>?) {
                    // The SDK map allows null keys and values, and it is cast unchecked to the
                    // non-null map type that EventManager takes.
                    EventManager.onEvent(appEventType, appEventId, map as Map<String, Any>?)
                }

                override fun onLoginSuccess() {
                    listener.onSuccess(AccountStatus.LOGIN)
                }
            })
        } else {
            IASUnifiedSDK.init(context, null)
        }
    }

    /**
     * Always returns true, so getToken and logout always take the CMP branch.
     */
    fun thirdLogin(): Boolean {
        return true
    }
    
    fun updateAccountInfo(nickname: String?, avatarUrl: String?, signature: String?, callback: Callback<Void>) {
         // Example: nickname "a" with signature "s" goes only to ViamAccountApi, and the signature
         // is not sent. The signature update runs only when both nickname and avatar are null or
         // empty.
         if (!nickname.isNullOrEmpty() || !avatarUrl.isNullOrEmpty()) {
            ViamAccountApi.updateAccountInfo(nickname, avatarUrl, callback)
            return
        }

        val accountId = AccountRepository.accountInfo?.accountId
        if (accountId == null) {
            callback.onFailure("-1", "未登录")
            return
        }

        // A null signature is sent as an empty string.
        val req = AccountUpdateReq(signature?:"")
        CallUtils.enqueue(callback, proxy.updateAccountBaseInfo(accountId, req))
    }
}
