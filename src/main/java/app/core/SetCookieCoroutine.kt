/*
 * Sets one cookie on behalf of the web bridge and answers the page. run passes the domain and a
 * CookieEntry to AppHelper.setCookieWithDefaults. SetCookieCallback then reports the outcome to
 * the host under the given action, tagging the reply with the domain and key.
 */
package app.core

import com.elvatra.qiankun.model.base.BaseResp
import com.elvatra.qiankun.model.base.Callback

class SetCookieCoroutine(
    private val domain: String,
    private val cookieKey: String,
    private val cookieValue: String,
    private val httpOnly: Boolean,
    private val host: WebJsBridge,
    private val action: String,
) {

    /**
     * Only the domain and key go into the reply data; the cookie value and the httpOnly flag are
     * not echoed back to the page.
     */
    fun run() = AppHelper.setCookieWithDefaults(
        domain, CookieEntry(cookieKey, cookieValue, httpOnly), SetCookieCallback(
            host, action, mapOf(
                "domain" to domain,
                "key" to cookieKey
            )
        )
    )

}

/** Answers the page's cookie request: code "0" or the failure, with the cookie's domain and key as data. */
class SetCookieCallback(private val host: WebJsBridge, private val action: String, private val cookie: Map<String, String>) :
    Callback<Any?> {
    override fun onSuccess(data: Any?) = host.sendResponse(BaseResp("0", null, cookie), action)

    /**
     * The failure code and message are forwarded unchanged to the page.
     */
    override fun onFailure(resultCode: String, message: String?) = host.sendResponse(BaseResp(resultCode, message, cookie), action)
}
