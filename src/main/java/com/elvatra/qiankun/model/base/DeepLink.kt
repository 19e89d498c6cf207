/*
 * Parses deep links with a fixed scheme and host and hands them to Router. handleDeeplink reads
 * jumpType and the route query parameters. handleDeeplinkCompat checks scheme and host first,
 * passes links that carry jumpType to handleDeeplink, and otherwise routes by the url parameter or
 * rewrites the prefix to the base URL. Both return false only for rejected input and true
 * otherwise, even when nothing navigates.
 */
package com.elvatra.qiankun.model.base

import android.content.Context
import android.text.TextUtils
import androidx.core.net.toUri
import app.core.Logger2
import com.google.gson.JsonElement

object DeepLink {

    const val TAG = "DeepLink"

    const val DEEPLINK_SCHEME = "qiankun"
    const val DEEPLINK_HOST = "com.elvatra.qiankunapp"
    const val DEEPLINK = "$DEEPLINK_SCHEME://$DEEPLINK_HOST/"

    const val PARAMS_TYPE = "jumpType"
    const val PARAMS_URL = "url"
    const val PARAMS_TITLE = "title"
    const val PARAMS_CATEGORY = "category"
    const val PARAMS_SUBCATEGORY = "subCategory"
    const val PARAMS_GAC_SDK_STATION_ID = "stationId"

    /**
     * 深度链接入口函数
     */
    @JvmOverloads
    fun handleDeeplink(context: Context, url: String, parameter: Map<String, JsonElement>? = null): Boolean {
        val uri = url.toUri()

        // jumpType 取值 1~4，其中 1 为原生路由，url需一并携带
        val jumpType = uri.getQueryParameter(PARAMS_TYPE)?.toIntOrNull()

        // A missing jumpType, a non-numeric one such as "abc", or one outside the range such as 5
        // all log and return false.
        if (jumpType == null || !(1..4).contains(jumpType)) {
            Logger2.log(TAG, "params error, uri:$uri")
            return false
        }

        val routeUrl = uri.getQueryParameter(PARAMS_URL)
        val routeTitle = uri.getQueryParameter(PARAMS_TITLE)
        val routeCategory = uri.getQueryParameter(PARAMS_CATEGORY)
        val routeSubCategory = uri.getQueryParameter(PARAMS_SUBCATEGORY)

        val routerUri = RouterUri(jumpType, routeUrl, routeTitle, routeCategory, routeSubCategory)

        // An empty or missing url is not an error: it only logs and returns true without
        // navigating.
        if (!routeUrl.isNullOrEmpty()) {
            // Only jumpType 1 is checked against the native route set; types 2 to 4 navigate with
            // any non-empty url.
            if (jumpType == 1 && !Router.nativeRouteSet.contains(routerUri.route)) {
                // 原生模块请使用内部注册表的 key 作为 url
                Logger2.log(TAG, "params error, uri:$uri")
                return false
            }

            Logger2.log(TAG, "uri:$uri")

            Router.navigation(context, routerUri, parameter)

        } else {
            Logger2.log(TAG, "jump home")
        }

        return true
    }

    /**
     * 深度链接入口函数（兼容旧协议）
     */
    fun handleDeeplinkCompat(context: Context, url: String): Boolean {
        Logger2.log(TAG, "deeplink url = $url")

        if (isValid(url).not()) {
            return false
        }

        val routerUri = RouterUri(url = url)

        // Any non-empty jumpType goes to the new handler, which parses the raw url again, so a
        // non-numeric jumpType here still ends in false.
        if (TextUtils.isEmpty(routerUri.params[PARAMS_TYPE]).not()) {
            return handleDeeplink(context, url) // 直接走新协议相关逻辑
        }

        var handled = false

        // A url parameter of any content counts as handled, so the base-URL fallback below runs
        // only when that parameter is absent.
        routerUri.params[PARAMS_URL]?.let {
            Logger2.log(TAG, "deeplink params url = $it")

            when {

                // With ignoreCase false this match is case-sensitive; any other url value opens
                // the message center, whatever it contains.
                it.contains("qiankun-diagnosis-authorize", false) -> {
                    Router.navigation(
                        context,
                        RouterUri(1, it),
                    )
                }

                else -> {
                    Router.native(context, "qiankun-message/message-center")
                }

            }

            handled = true
        }

        if (handled.not()) {

            // 将深度链接前缀替换为 baseUrl
            val compatUrl = url.replace(
                DEEPLINK,
                RetrofitUtils.baseUrl
            )

            Router.navigation(
                context,
                RouterUri(2, compatUrl),
            )
        }

        return true
    }

    fun isValid(url: String?): Boolean {
        url ?: return false

        val uri = url.toUri()

        // Scheme and host must both equal the constants exactly; a null url was already rejected
        // above.
        if (uri.scheme != DEEPLINK_SCHEME || uri.host != DEEPLINK_HOST) {
            return false
        }

        return true
    }

}
