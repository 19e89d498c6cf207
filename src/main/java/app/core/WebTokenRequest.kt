/*
 * Stores the token as an Authorization cookie for the web page currently loaded, reporting through
 * a switchable callback on the bridge. Nothing happens when the current URL is empty.
 */
package app.core

import com.elvatra.qiankun.h5.WebActivity

class WebTokenRequest(
    private val bridge: WebJsBridge,
    private val token: String
) {
    fun request() {
        (bridge.target as WebActivity).currentUrl.takeIf { it.isNotEmpty() }?.let {
            AppHelper.setCookieWithDefaults(
                it, CookieEntry(
                    "Authorization",
                    token,
                    true
                ), SwitchableCallback(bridge, 1)
            )
        }
    }
}
