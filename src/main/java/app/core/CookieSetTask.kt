/*
 * Writes one cookie for a domain and reports the result to the JS bridge under the given action.
 * The cookie's name comes from cookieInfo's targetKey.
 */
package app.core

import com.elvatra.qiankun.model.base.BaseResp
import org.json.JSONObject

fun cookieSetTask(
    cookieInfo: JSONObject,
    cookieValue: String?,
    jsBridge: WebJsBridge,
    action: String,
    key: String,
    domain: String,
    httpOnly: Boolean
) {
    val targetKey = cookieInfo.optString("targetKey")
    // With a null value, no cookie is written and a -1 response naming key is sent instead.
    if (cookieValue != null) {
        // 缺少 https:// 前缀时补上
        val targetUrl = if (!domain.startsWith("https://")) {
            "https://$domain"
        } else {
            domain
        }

        AppHelper.setCookieWithDefaults(
            baseUrl = targetUrl,
            cookieEntry = CookieEntry(
                key = targetKey,
                value = cookieValue,
                httpOnly = httpOnly
            ),
            l = ResultCallback2(jsBridge, action)
        )
    } else {
        val msg = "don't exist key=$key or value is null"
        jsBridge.sendResponse(BaseResp("-1", msg, null), action)
    }
}
