/*
 * Returns the result of TokenManager.refreshToken for the qk_token key.
 */
package app.core

import com.elvatra.qiankun.model.base.TokenManager

class TokenRefreshLoader {
    suspend fun load(): String =
        TokenManager.refreshToken("qk_token")
}
