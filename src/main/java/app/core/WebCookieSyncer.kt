/*
 * Fetches the account access token on the IO dispatcher. It then stores that token as a cookie
 * named by cookieKey for the URL the bridge's web page currently shows. The outcome is reported
 * back through a WebCallbackAdapter built from the bridge and action.
 */
package app.core

import com.huawei.business.account.api.impl.AccountApiFactory
import com.elvatra.qiankun.h5.WebActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WebCookieSyncer(private val so: WebJsBridge, private val cookieKey: String, private val action: String) {
    suspend fun sync() {

        val access_token = withContext(Dispatchers.IO) { AccountApiFactory.createAccountApi().accessToken }

        // This cast throws if the bridge target is not a WebActivity.
        val url = (so.target as WebActivity).currentUrl
        var cookieUrl: String? = null

        // An empty URL leaves cookieUrl null, so no cookie is set.
        if (url.length > 0) {
            cookieUrl = url
        }

        if (cookieUrl != null) {
            AppHelper.setCookieWithDefaults(
                cookieUrl,
                CookieEntry(cookieKey, access_token, true),
                WebCallbackAdapter(so, action, 3),
                28
            )
        }
    }

}
