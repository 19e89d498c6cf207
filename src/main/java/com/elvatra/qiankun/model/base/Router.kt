/*
 * Collects route path strings and forwards navigation, login, posting, payment, complaint and
 * user-detail requests to a pluggable Proxy that does the real work. Every entry point returns
 * silently when the context is null. Each also does nothing while proxy is unset, so a Proxy must
 * be assigned before any call has an effect. native and web wrap a path into a RouterUri tagged
 * TYPE_NATIVE or TYPE_WEB and pass it to navigation; helpers such as startTopicDetail build the
 * path first.
 */
package com.elvatra.qiankun.model.base

import android.content.Context
import android.os.Bundle
import com.google.gson.JsonElement

object Router {

    const val ROUTE_FIRST_PAGE = "qiankun-community/home"

    const val ROUTE_EXPLORE = "qiankun-explore/home"

    const val ROUTE_HOME = "home"

    const val ROUTE_MINE = "qiankun-mine/home"

    const val ROUTE_VEHICLE = "qiankun-vehicle/home"

    const val ROUTE_OTA_HOME = "qiankun-ota/home"

    const val ROUTE_YEAR_TRIP = "qiankun-year-trip"

    const val ROUTE_VIEW_SENTRY_MODEL = "qiankun-sentry/video"

    const val ROUTE_USER_CENTER = "qiankun-user/center"

    const val ROUTE_TOPIC_DETAIL = "qiankun-topic/topic-detail"

    const val ROUTE_AGGREGATE_SEARCH = "qiankun-search/aggregate-search"

    const val ROUTE_MESSAGE_CENTER = "qiankun-message/message-center"

    const val ROUTE_DIGITAL_KEY_HOME = "qiankun-digitalkey/home"

    const val ROUTE_VEHICLE_PORTAL = "qiankun-vehicle/portal"

    const val ROUTE_QUICK_ENTRY = "qiankun-tech/quick-entry"

    const val ROUTE_MALL_QUICK_ENTRY = "qiankun-mall/quick-entry"

    const val ROUTE_SCAN = "qiankun-scan/scan"

    const val ROUTE_WECODE_WECODE = "qiankun-wecode/wecode"

    const val ROUTE_ACTIVITY_AIPHOTO = "qiankun-activity/ai-photo"

    const val ROUTE_COMUMUNITY_ACTIVITY = "qiankun-community/activity"

    const val ROUTE_DIAGNOSIS_AUTHORIZE = "qiankun-diagnosis-authorize"

    const val ROUTE_MINE_VEHICLE = "qiankun-mine/vehicle"

    const val ROUTER_MINE_ACTIVITY = "qiankun-mine/activity"

    const val ROUTER_DEEPLINK_TEL = "qiankun-deeplink/tel"

    const val ROUTE_CHARGE_GAC_SDK = "qiankun-charge/gac-sdk"

    const val ROUTER_WXMINIPROGRAM = "qiankun-jump/wxminiprogram"

    const val ROUTER_ORDER = "qiankun-mine/order"
    /**
     * 投诉
     */
    fun complain(
        context: Context?,
        sceneId: String,
        subSceneId: String,
        additionalContext: String
    ) {
        // Arguments are passed by position to Proxy.complain, whose parameters carry other names.
        if (null == context) return
        proxy?.complain(context, sceneId, subSceneId, additionalContext)
    }

    fun jumpPay(context: Context?, payInfo: String, callback: Callback<Boolean>? = null) {
        if (null == context) return
        proxy?.jumpPay(context, payInfo, callback)
    }

    fun native(context: Context?, path: String, title: String? = null, callback: Callback<Boolean>? = null) {
        // The optional title becomes the RouterUri name.
        navigation(context, RouterUri(type = TYPE_NATIVE, url = path, name = title), callback)
    }

    fun web(context: Context?, path: String?, title: String? = null) {
        // A null path is passed through; only a null uri or context stops navigation.
        navigation(context, RouterUri(type = TYPE_WEB, url = path, name = title))
    }

    fun navigation(context: Context?, uri: RouterUri?, callback: Callback<Boolean>? = null) {
        if (null == context || null == uri) return
        // proxy is read on each call, so replacing it takes effect on the next navigation.
        proxy?.navigation(context, uri, callback)
    }
    fun navigation(context: Context?, uri: RouterUri?, data: Map<String, JsonElement>?, callback: Callback<Boolean>? = null) {
        // Same guard as the other overload; the extra data map is forwarded as is, null included.
        if (null == context || null == uri) return
        proxy?.navigation(context, uri, data, callback)
    }

    fun publishPost(context: Context?, data: Bundle?, callback: Callback<Map<String, String>>?) {
        if (null == context) return
        proxy?.publishPost(context, data, callback)
    }

    fun startLogin(context: Context?) {
        if (null == context) return
        proxy?.startLogin(context)
    }

    fun startTopicDetail(context: Context?, topicId: Int, title: String? = null) {
        // For topicId 42 the path is qiankun-topic/topic-detail?id=42, routed as a native page.
        native(context, "$ROUTE_TOPIC_DETAIL?id=$topicId", title)
    }

    fun startUserDetail(
        context: Context?,
        uid: String?,
        userAttr: Boolean = false,
        requestFrom: String? = null,
        requestContent: String? = null,
        requestChannel: Int = 0,
    ) {
        // Both a null and an empty uid end the call before the proxy is reached.
        if (context == null || uid.isNullOrEmpty()) return
        // The defaults on this method are separate from those on Proxy.startUserDetail, and every
        // argument is passed explicitly.
        proxy?.startUserDetail(context, uid, userAttr,requestFrom, requestContent, requestChannel)
    }

    /**
     * Implemented elsewhere and installed through proxy; Router only checks for nulls before
     * delegating to it.
     */
    interface Proxy {
        fun publishPost(context: Context, data: Bundle?, callback: Callback<Map<String, String>>?)
        fun startLogin(context: Context)

        /**
         * 跳转原生／web页面的统一调用入口方法
         */
        fun navigation(context: Context, uri: RouterUri, callback: Callback<Boolean>?)

        /**
         * 跳转原生／web页面的统一调用入口方法
         */
        fun navigation(context: Context, uri: RouterUri, data: Map<String, JsonElement>?, callback: Callback<Boolean>?)

        /**
         * 投诉
         */
        fun complain(context: Context, accountId: String, accountType: String, seatNum: String)

        fun jumpPay(context: Context, data: String, callback: Callback<Boolean>?)

        fun startUserDetail(
            context: Context,
            uid: String,
            userAttr: Boolean = false,
            requestFrom: String? = null,
            requestContent: String? = null,
            requestChannel: Int = 0,
        )
    }

    /**
     * Left null until assigned; while null, every forwarding method above is a no-op.
     */
    var proxy: Proxy? = null

    /**
     * Values for RouterUri.type; native and web use the first two.
     */
    const val TYPE_NATIVE = 1
    const val TYPE_WEB = 2
    const val TYPE_MINI_PROGRAM = 3
    const val TYPE_REQUEST=4


    /**
     * Built on first access. It holds bare paths without query strings and leaves out
     * ROUTE_FIRST_PAGE, ROUTE_EXPLORE, ROUTE_HOME and ROUTE_VEHICLE.
     */
    val nativeRouteSet: Set<String> by lazy {
        setOf(
            ROUTE_QUICK_ENTRY,
            ROUTE_MALL_QUICK_ENTRY,
            ROUTE_TOPIC_DETAIL,
            ROUTE_VEHICLE_PORTAL,
            ROUTE_AGGREGATE_SEARCH,
            ROUTE_DIGITAL_KEY_HOME,
            ROUTE_MESSAGE_CENTER,
            ROUTE_MINE,
            ROUTE_OTA_HOME,
            ROUTE_ACTIVITY_AIPHOTO,
            ROUTE_COMUMUNITY_ACTIVITY,
            ROUTE_DIAGNOSIS_AUTHORIZE,
            ROUTE_YEAR_TRIP,
            ROUTE_MINE_VEHICLE,
            ROUTE_USER_CENTER,
            ROUTE_VIEW_SENTRY_MODEL,
            ROUTE_SCAN,
            ROUTE_WECODE_WECODE,
            ROUTER_ORDER,
            ROUTER_MINE_ACTIVITY,
            ROUTER_WXMINIPROGRAM,
            ROUTER_DEEPLINK_TEL,
            ROUTE_CHARGE_GAC_SDK
        )
    }
}
