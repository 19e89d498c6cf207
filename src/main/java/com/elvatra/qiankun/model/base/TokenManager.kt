/*
 * Caches tokens per type key together with their expiry, and fetches a token through the Proxy
 * when it is missing, about to expire or a refresh is forced. It also acts as an OkHttp
 * Authenticator that retries 401 responses with a new access token or triggers logout. Lookups
 * check the cache under a read lock, and refreshes take the write lock and check again. The proxy
 * must be set before tokens are requested; while it is null, refreshes store null and getToken
 * returns an empty string.
 */
package com.elvatra.qiankun.model.base

import androidx.annotation.WorkerThread
import app.core.BlockedAtom
import app.core.Logger2
import com.huawei.core.base.utils.desensitize.DesensitizeUtil
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import org.json.JSONException
import org.json.JSONObject
import java.util.concurrent.locks.ReadWriteLock
import java.util.concurrent.locks.ReentrantReadWriteLock

/**
 * Token辅助工具类，统一管理Token
 */
object TokenManager: Authenticator {
    private const val TAG = "TokenManager"
    /**
     * Maps a token key to a pair of token and expiry in epoch seconds; the value is null when the
     * proxy returned nothing.
     */
    private val tokenMap = mutableMapOf<String, Pair<String, Int>?>()

    /**
     * token代理
     */
    var proxy: Proxy? = null
    /**
     * Guards tokenMap: cache reads take the read lock, while refresh and clear take the write
     * lock.
     */
    private val lock: ReadWriteLock = ReentrantReadWriteLock()


    // region public function

    /**
     * 获取token
     *
     * @param tokenTypes token类型列表，可传入多个：
     * access_token、
     * app_token、
     * app_token_expand、
     * qk_token
     */
    @WorkerThread
    fun getToken(tokenTypes: List<String>): String {
        val tokenKey = getTokenKey(tokenTypes)
        var token = getToken(tokenKey)
        // Falls back to an app token only when the chosen key is access_token and it is still
        // empty after a refresh attempt; app_token is preferred over app_token_expand when both
        // are listed.
        if (token.isNullOrEmpty() && tokenKey == "access_token" && (tokenTypes.contains("app_token") || tokenTypes.contains("app_token_expand"))) {
            var appTokenKey = "app_token"
            if (!tokenTypes.contains("app_token")) {
                appTokenKey = "app_token_expand"
            }
            token = getToken(appTokenKey)
            Logger2.info(TAG, "getAppToken()", "appToken=${DesensitizeUtil.desensitizeStr(token)}")
        } else Logger2.info(TAG, "getToken($tokenKey)", "token=${DesensitizeUtil.desensitizeStr(token)}")
        return token.orEmpty()
    }

    /**
     * 强制刷新token
     *
     * @param tokenKey token类型，传入单个类型
     * access_token、
     * app_token、
     * app_token_expand、
     * qk_token
     */
    @WorkerThread
    fun refreshToken(tokenKey: String): String {
        // A forced refresh skips the expiry check; an empty string means the proxy gave no token.
        return refreshToken(tokenKey, true)?.first.orEmpty()
    }

    /**
     * 通过认证中心单点登录后，获取QK用户身份令牌授权码
     *
     * @param clientId 应用id
     */
    fun getQkAuthCode(clientId: String, callback: Callback<String>) {
        proxy?.getQkAuthCode(clientId, callback)
    }

    // endregion public function

    // region Authenticator

    override fun authenticate(route: Route?, response: Response): Request? {
        var request: Request? = null
        // Returning null lets OkHttp deliver the 401 as is; other status codes and unknown result
        // codes are never retried.
        if (response.code == 401) {
            // The body is read here and cannot be read again; an empty or non-JSON body yields
            // result code 0.
            val resultCode = try {
                JSONObject(response.body?.string().orEmpty()).optInt("code")
            } catch (e: JSONException) {
                0
            }
            Logger2.info(TAG, "authenticate:", "resultCode=$resultCode")
            val originalRequest = response.request
            when (resultCode) {
                // For an invalid or expired token, a new access token is forced and the original
                // request is rebuilt with it, replacing any existing Authorization header.
                100011, 100012 -> {
                    Logger2.warn(TAG, "token非法或已失效，强制刷新token")
                    val newToken = refreshToken("access_token").takeIf(String::isNotEmpty)
                    if (newToken != null) {
                        val builder = originalRequest.newBuilder()
                        builder.header("Authorization", newToken)
                        request = builder.build()
                    }
                }
                100015 -> {
                    if (proxy?.thirdLogin() == true) {
                        Logger2.warn(TAG, "token已经被注销，三方登录刷新token")
                        val newToken = refreshToken("access_token").takeIf(String::isNotEmpty)
                        if (newToken != null) {
                            val builder = originalRequest.newBuilder()
                            builder.header("Authorization", newToken)
                            request = builder.build()
                        }
                    } else {
                        Logger2.warn(TAG, "token已经被注销")
                        // clear() returns true when no access token was cached, so onLogout is
                        // submitted to the BlockedAtom pool only after a cached token has been
                        // removed.
                        proxy?.apply { if (!clear()) BlockedAtom.submitBlockPool({ onLogout() }, true, 4) }
                    }
                }
            }
        }
        return request
    }

    // endregion Authenticator

    // region private function

    /**
     * 获取token的存储key
     */
    private fun getTokenKey(tokenTypes: List<String>): String {
        Logger2.debug(TAG, "getTokenKey()", "tokenTypes=", tokenTypes.toTypedArray().contentToString())
        // Keys are picked in fixed priority order, and an empty or unrecognised list falls back to
        // access_token.
        return when {
            tokenTypes.contains("access_token") -> "access_token"
            tokenTypes.contains("app_token") -> "app_token"
            tokenTypes.contains("app_token_expand") -> "app_token_expand"
            tokenTypes.contains("qk_token") -> "qk_token"
            else -> "access_token"
        }
    }

    /**
     * 只读获取token
     *
     * @param tokenKey token类型，传入单个类型
     * access_token、
     * app_token、
     * app_token_expand、
     * qk_token
     */
    private fun getToken(tokenKey: String): String? {
        // 获取本地存储的token
        val readLock = lock.readLock()
        val tokenPair = try {
            readLock.lock()
            tokenMap[tokenKey]
        } finally {
            readLock.unlock()
        }

        var token: Pair<String, Int>?
        if (tokenPair?.first.isNullOrEmpty()) {
            // 无token，拉取token
            token = refreshToken(tokenKey, false)
        } else {
            // 有token，比较时间戳，是否过期
            token = tokenPair
            // Tokens count as expired 30 seconds early: with an expiry of 1000 s, a refresh starts
            // once the clock reaches 970000 ms, and a zero expiry always triggers a refresh.
            if ((tokenPair?.second ?: 0) * 1000L <= System.currentTimeMillis() + 30000L) {
                // 过期，拉取token
                token = refreshToken(tokenKey, false)
            }
        }
        return token?.first
    }

    /**
     * 刷新token
     * token为空、即将过期或强制刷新时重新获取
     *
     * @param tokenKey token类型
     * access_token、
     * app_token、
     * app_token_expand、
     * qk_token
     */
    private fun refreshToken(tokenKey: String, isForce: Boolean = false): Pair<String, Int>? {
        val writeLock = lock.writeLock()
        try {
            writeLock.lock()
            // check token expired time
            var tokenPair = tokenMap[tokenKey]
            // The check is repeated under the write lock because another thread may have refreshed
            // the token after getToken released the read lock.
            if (tokenPair?.first.isNullOrEmpty() || ((tokenPair?.second ?: 0) * 1000L <= System.currentTimeMillis() + 30000L) || isForce) {
                // get token through the proxy
                tokenPair = proxy?.refreshToken(tokenKey, isForce)
                Logger2.info(TAG, "refreshToken($tokenKey)", "token=${DesensitizeUtil.desensitizeStr(tokenPair?.first)}")
                // save token and timestamp
                tokenMap[tokenKey] = tokenPair
            }
            return tokenPair
        } finally {
            writeLock.unlock()
        }
    }

    /**
     * 清空本地缓存的token
     */
    @WorkerThread
    fun clear(): Boolean {
        val writeLock = lock.writeLock()
        try {
            writeLock.lock()
            // Only the access token is removed, and the other token types stay cached.
            val token = tokenMap.remove("access_token")
            return token?.first.isNullOrEmpty()
        } finally {
            writeLock.unlock()
        }
    }
    // endregion private function

    // region Proxy

    /**
     * 代理接口
     */
    interface Proxy {
        /**
         * 刷新token
         *
         * @param tokenKey token类型
         * @param force 是否强制刷新
         */
        fun refreshToken(tokenKey: String, force: Boolean = false): Pair<String, Int>?

        /**
         * 是否开启三方登录
         */
        fun thirdLogin(): Boolean

        /**
         * 获取qk平台的authCode
         *
         * @param clientId 平台编码
         */
        fun getQkAuthCode(clientId: String, callback: Callback<String>)

        /**
         * 清除登录状态
         */
        fun onLogout()
    }

    // endregion Proxy
}
