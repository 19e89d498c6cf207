/*
 * Keeps one token-bearing EnvConfig per brand key in tspAccountMap, persists the whole map as JSON
 * in encrypted preferences, and obtains or renews tokens on demand. init must run first, because
 * it loads the cached map and registers a MultiTokenManager listener. That listener drops or
 * replaces entries when tokens become invalid or are refreshed elsewhere. getEnvConfigInfo is the
 * main entry: under a mutex it finds or creates the config, then either logs in through execLogin
 * when a token is missing or refreshes when forced. Successful changes are written back by
 * cacheTspAccountInfo, and logout clears both the map and storage after the per-brand logouts
 * finish.
 */
package com.elvatra.qiankun.model.account.tsp

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.huawei.business.account.api.impl.AccountApiFactory
import com.huawei.business.account.api.interfaze.IAccountApi
import com.huawei.business.account.api.interfaze.ILoginApi
import com.huawei.business.account.api.interfaze.IThirdPartyApi
import com.huawei.business.account.entity.response.LoginResp
import com.huawei.business.basebiz.IvcsEnv
import com.huawei.business.basebiz.bean.SimpleAccountInfo
import com.huawei.business.basebiz.bean.token.RefreshTokenResponse
import com.huawei.business.basebiz.retrofit.config.EnvConfig
import com.huawei.business.basebiz.retrofit.refresh.MultiTokenManager
import com.huawei.business.basebiz.storage.EncryptedSPManager
import com.huawei.core.base.utils.Logger
import com.huawei.qiankun.bean.Oauth2Resp
import com.huawei.qiankun.impl.UnifiedAccountApiFactory
import com.huawei.qiankun.interfaze.UnifiedAccountApi
import com.elvatra.qiankun.model.account.AccountApi
import com.elvatra.qiankun.model.account.tsp.coroutine.executeQueryOAuth2CodeWithClientId
import com.elvatra.qiankun.model.account.tsp.coroutine.executeQueryAccountInfo
import com.elvatra.qiankun.model.account.tsp.coroutine.execLogin
import com.elvatra.qiankun.model.account.tsp.coroutine.execLoginWithThirdPartyAuthCode
import com.elvatra.qiankun.model.account.tsp.coroutine.execRefreshToken
import com.elvatra.qiankun.model.base.BaseResp
import com.elvatra.qiankun.model.base.Brand
import app.core.IASSDKManager as IasSdkConfig
import app.core.Logger2
import app.core.Desensitizer.desensitizeJson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.concurrent.ConcurrentHashMap

/**
 * TSP账号管理类，负责TSP账户的登录、登出、状态管理以及配置信息的获取和缓存。
 * 该类封装了与TSP相关的账户操作，处理账户令牌刷新及配置管理。
 */
internal object TspAccountManager {

    // 日志标签
    private const val TAG = "TspAccountManager"

    // 协程互斥锁，用于保证多线程安全，防止并发访问时发生竞态条件。
    private val mutex = Mutex()

    // Gson 实例，用于序列化和反序列化配置信息。
    private val gson: Gson by lazy { Gson() }

    // 存储TSP账户信息的映射表，key是品牌代码，value是账户配置。
    var tspAccountMap: MutableMap<String, EnvConfig> = ConcurrentHashMap()
        /**
         * The setter is private, but init replaces the map with a fresh ConcurrentHashMap, so any
         * reference taken before init keeps pointing at the old map.
         */
        private set

    // 统一账户 API，用于处理账户相关的操作。
    private val unifiedAccountApi: UnifiedAccountApi by lazy { UnifiedAccountApiFactory.createUnifiedAccountApi() }

    // 第三方账户 API，用于处理与第三方账号相关的登录操作。
    private val thirdPartyApi: IThirdPartyApi by lazy { AccountApiFactory.createThirdPartyApi() }

    // 登录API，用于处理登录相关的操作。
    private val loginAPi: ILoginApi by lazy { AccountApiFactory.createLoginApi() }

    // 账户API，用于处理账户刷新令牌操作。
    private val accountApi: IAccountApi by lazy { AccountApiFactory.createAccountApi() }

    // 账户信息缓存 key
    private const val CACHE_ACCOUNT_INFO_KEY = "cache_account_info"

    /**
     * 缓存TSP账户信息到 SharedPreferences
     */
    private fun cacheTspAccountInfo() {
        Logger2.info(TAG, "【cacheAccountInfo】 " + tspAccountMap.size)
        // Writes the whole map as one JSON snapshot under CACHE_ACCOUNT_INFO_KEY, so each call
        // overwrites what was stored before; after destroy the stored value is an empty JSON
        // object.
        EncryptedSPManager.getInstance().putString(CACHE_ACCOUNT_INFO_KEY, gson.toJson(tspAccountMap))
    }

    /**
     * 从缓存中加载TSP账户信息
     *
     * @return 返回缓存的 TSP 账户信息。如果缓存为空，返回空的 MutableMap。
     */
    private fun loadTspAccountInfoCache(): MutableMap<String, EnvConfig> {
        Logger2.info(TAG, "【loadTspAccountInfoCache】")
        // 从SharedPreferences中获取缓存的账户信息，如果不存在则返回空字符串
        val cache = EncryptedSPManager.getInstance().getString(CACHE_ACCOUNT_INFO_KEY, "")

        // 将缓存的字符串反序列化为 MutableMap<String, EnvConfig>
        val accountInfo = gson.fromJson<MutableMap<String, EnvConfig>>(
            cache,
            object : TypeToken<MutableMap<String, EnvConfig>>() {}.type
        )
        // Gson returns null for the empty default string, so a missing cache gives a null map
        // here, and the fallback below turns it into an empty mutable map.
        Logger2.info(TAG, "【loadTspAccountInfoCache】, size:" + accountInfo?.size)
        // 返回缓存的账户信息，如果为空则返回空的 MutableMap
        return accountInfo ?: mutableMapOf()
    }


    /**
     * 销毁 TSP 账号信息，清空账户信息缓存。
     */
    fun destroy() {
        // Clearing comes before the write so that the persisted snapshot is emptied as well.
        Logger2.info(TAG, "【destroy】")
        // 清空账户信息
        tspAccountMap.clear()
        // 缓存更新后的账户信息
        cacheTspAccountInfo()
    }

    /**
     * 执行登录操作，包括获取授权码并调用第三方登录 API。
     *
     * @param brand 品牌信息
     * @param config 环境配置信息
     */
    suspend fun execLogin(brand: Brand?, config: EnvConfig) {
        // 获取 TspSDK 配置中的 IVCS 环境
        val clientId = if (IasSdkConfig.ivcsEnv == IvcsEnv.PRODUCT) {
            // 获取生产环境的客户端 ID
            brand?.qkClientIdPair?.first
        } else {
            // 获取非生产环境的客户端 ID
            brand?.qkClientIdPair?.second
        } ?: 0

        // 查询授权码
        val authCode = unifiedAccountApi.executeQueryOAuth2CodeWithClientId(clientId.toInt())
        // A non-zero code from the auth-code query ends the login with no change to config or the
        // map; clientId fell back to 0 above when brand or the chosen pair element is null.
        if (authCode.code != "0") {
            Logger2.error(TAG, "【getEnvConfig】 get auth code error,code=" + authCode.code + ",msg=" + authCode.msg)
            return
        }
        // config carries tokens, so it is masked by desensitizeJson before logging.
        Logger2.info(TAG, "【getEnvConfig】 " + desensitizeJson(gson.toJson(config)))


        // 调用第三方登录 API
        var response: BaseResp<*> = thirdPartyApi.execLogin(
            config,
            clientId.toString(),
            (authCode.data as Oauth2Resp?)?.code ?: ""
        )

        // On code "0" the LoginResp tokens and account id are written into config in place, so an
        // instance already held in tspAccountMap is updated even before the put below.
        if (response.code == "0") {
            // 登录成功，更新配置信息
            (response.data as LoginResp?)?.let { data ->
                config.apply {
                    accessToken = data.accessToken
                    refreshToken = data.refreshToken
                    accountId = data.accountId
                }
                Logger.i(
                    "IASSDKManager",
                    "当前车厂: " + IasSdkConfig.carMaker
                )
                // 当前车厂与配置一致时同步账号
                if (IasSdkConfig.carMaker == config.projectType) {
                    // Pushes the new tokens to the account SDK only when config belongs to the
                    // current car maker; null values are sent as empty strings.
                    AccountApiFactory.createAccountApi().saveAccountData(
                        data.accessToken ?: "",
                        data.refreshToken ?: "",
                        data.accountId ?: ""
                    )
                }

                // 更新账户信息映射
                tspAccountMap[brand?.brandCode ?: ""] = config

                // 缓存更新后的账户信息
                cacheTspAccountInfo()
            }
        } else if (response.code == "110631") {
            // 使用第三方授权码和手机号登录
            response = loginAPi.execLoginWithThirdPartyAuthCode(
                config,
                clientId.toString(),
                (authCode.data as Oauth2Resp?)?.code ?: "",
                response.msg ?: "",
                AccountApi.getAccountInfo()?.phone ?: ""
            )
            // The second attempt reuses the same auth code and passes the first response's msg and
            // the phone from AccountApi.getAccountInfo(), or empty strings when absent; on success
            // it applies the same update, sync and caching as the branch above, and a non-zero
            // result leaves config untouched.
            if (response.code == "0") {
                (response.data as LoginResp?)?.let { data ->
                    config.apply {
                        accessToken = data.accessToken
                        refreshToken = data.refreshToken
                        accountId = data.accountId
                    }
                    Logger.i(
                        "IASSDKManager",
                        "当前车厂: " + IasSdkConfig.carMaker
                    )
                    // 当前车厂与配置一致时同步账号
                    if (IasSdkConfig.carMaker == config.projectType) {
                        AccountApiFactory.createAccountApi().saveAccountData(
                            data.accessToken ?: "",
                            data.refreshToken ?: "",
                            data.accountId ?: ""
                        )
                    }

                    // 更新账户信息映射
                    tspAccountMap[brand?.brandCode ?: ""] = config

                    // 缓存更新后的账户信息
                    cacheTspAccountInfo()
                }
            }
        } else {
            // Any other code from the first login is only logged, and config keeps whatever tokens
            // it had.
            Logger2.error(TAG, "【getEnvConfig】 login error with authCode,code=" + response.code + ",msg=" + response.msg)
        }
    }

    /**
     * 获取环境配置信息，处理账户刷新令牌或重新登录的逻辑。
     */
    suspend fun getEnvConfigInfo(envTsp: String, needForceFresh: Boolean = false): EnvConfig {
        // The mutex serialises callers so that concurrent requests cannot start overlapping logins
        // or refreshes; execLogin does not take it, so calling it inside the lock cannot deadlock
        // the non-reentrant Mutex.
        return mutex.withLock {
            val brand = Brand.fromBrandStr(envTsp)
            Logger2.info(TAG, "【getEnvConfig】 cur env tsp " + brand?.projectType)
            // envTsp itself is the key. On a miss, the SDK config for the brand's projectType is
            // used, or a blank EnvConfig when there is none or brand is null; it is put in the map
            // at once but reaches storage only after a later successful login or refresh.
            val envConfig = tspAccountMap[envTsp]
                ?: (IasSdkConfig.findEnvConfig(brand?.projectType ?: "") ?: EnvConfig()).also {
                    tspAccountMap[envTsp] = it
                }
            // 账户信息为空，执行登录
            if (envConfig.refreshToken.isNullOrEmpty() || envConfig.accessToken.isNullOrEmpty()) {
                // A missing access or refresh token triggers a full login; envConfig is returned
                // afterwards either way, so a failed login yields a config that still lacks
                // tokens.
                Logger2.info(TAG, "【getEnvConfig】 tsp account is empty")
                this.execLogin(brand, envConfig)
            } else {
                // 刷新令牌
                Logger2.info(TAG, "【getEnvConfig】 need force fresh $needForceFresh")
                // With both tokens present and needForceFresh false, the stored config is returned
                // as is, with no network call.
                if (needForceFresh) {
                    val response = accountApi.execRefreshToken(envConfig)
                    if (response.code == "0") {
                        (response.data as RefreshTokenResponse?)?.let {
                            // Only the access token is replaced; refreshToken and accountId keep
                            // their existing values, and those are what saveAccountData receives.
                            envConfig.accessToken = it.accessToken
                            Logger.i(
                                "IASSDKManager",
                                "当前车厂: " + IasSdkConfig.carMaker
                            )
                            // 当前车厂与配置一致时同步账号
                            if (IasSdkConfig.carMaker == envConfig.projectType) {
                                AccountApiFactory.createAccountApi().saveAccountData(
                                    envConfig.accessToken ?: "",
                                    envConfig.refreshToken ?: "",
                                    envConfig.accountId ?: ""
                                )
                            }
                            tspAccountMap[envTsp] = envConfig
                            cacheTspAccountInfo()
                        }
                    } else {
                        // Only these three codes lead to a fresh login with the same config
                        // object; any other failure is just logged and the old tokens are
                        // returned.
                        if (listOf("100011", "100012", "100015").contains(response.code)) {
                            execLogin(brand, envConfig)
                        } else {
                            Logger2.info(
                                TAG,
                                "【getEnvConfig】 refresh token error,code=" + response.code + ",msg=" + response.msg
                            )
                        }
                    }
                }
            }

            Logger2.info(TAG, "【getEnvConfigInfo】 new envConfig " + desensitizeJson(gson.toJson(envConfig)))
            // The caller receives the same instance the map holds at this moment.
            envConfig
        }
    }

    /**
     * 初始化管理类的配置信息和刷新令牌监听器。
     */
    fun init() {
        // 初始化账户信息映射
        tspAccountMap = ConcurrentHashMap(loadTspAccountInfoCache())

        // 设置令牌刷新监听器
        MultiTokenManager.getInstance().setOnRefreshTokenListener(object : MultiTokenManager.OnRefreshTokenListener {
            // The entry is located through the brand mapped from config's projectType, so a null
            // config or an unmatched projectType removes nothing, yet the cache is rewritten
            // either way.
            override fun onInvalidToken(config: EnvConfig?) {
                Logger2.info(TAG, "【onInvalidToken】 " + desensitizeJson(gson.toJson(config)))
                // Read at callback time, so the listener sees the map that init installed.
                val tspAccountMap = this@TspAccountManager.tspAccountMap
                val brand = Brand.fromProjectTypeStr(config?.projectType)
                // 移除无效账户
                brand?.brandCode?.let {
                    tspAccountMap.remove(it)?.let {
                        Logger2.info(TAG, "【onInvalidToken】 remove success".toString())
                    }
                }
                // 更新缓存
                this@TspAccountManager.cacheTspAccountInfo()
            }

            // Every entry whose projectType equals the refreshed config's is replaced by that one
            // object, so several keys can share an instance; the snapshot is written once per
            // match, and putting existing keys while iterating a ConcurrentHashMap does not throw.
            override fun onRefreshNewToken(config: EnvConfig?) {
                Logger2.info(
                    TAG,
                    "【onRefreshNewToken】 " + desensitizeJson(gson.toJson(config))
                )
                // 更新匹配的账户信息
                tspAccountMap.entries.forEach {
                    if (config != null && it.value.projectType == config.projectType) {
                        tspAccountMap[it.key] = config
                        this@TspAccountManager.cacheTspAccountInfo()
                    }
                }
            }

        })
    }

    /**
     * 登出所有品牌的TSP账号，销毁相关资源。
     */
    fun logout() {
        Logger2.info(TAG, "【logout】")
        // Runs in a new IO scope that is neither returned nor awaited, so logout returns at once
        // and the map is cleared only later.
        CoroutineScope(Dispatchers.IO).launch {
            val jobList = mutableListOf<Job>()
            Brand.values().forEach {
                // One child job per Brand value; brands with no stored config or with an empty
                // access token are skipped.
                jobList.add(
                    launch(Dispatchers.IO) {
                        // 登出该品牌账号
                        val envConfig = this@TspAccountManager.tspAccountMap[it.brandCode]
                        if (envConfig != null && !TextUtils.isEmpty(envConfig.accessToken)) {
                            AccountApiFactory.createLoginApi().logout(envConfig, null)
                        }
                    }
                )
            }

            // destroy runs only after every per-brand logout finishes; because these are ordinary
            // child jobs, an exception in one cancels this parent, and destroy is then not
            // reached.
            jobList.joinAll()
            // 销毁相关资源
            destroy()
        }
    }

    /**
     * 使用提供的配置信息查询账户信息。
     */
    suspend fun queryAccountInfo(config: EnvConfig?, osType: String): SimpleAccountInfo? {
        // The response data is cast to SimpleAccountInfo, so null data yields null.
        val response = AccountApiFactory.createBaseInfoApi().executeQueryAccountInfo(config, osType)
        return response.data as SimpleAccountInfo?
    }
}
