/*
 * Gives a web page in a WebView one native entry point: the page calls postMessage with an action
 * name and an optional string payload, usually JSON, and gets a string back at once. When the
 * shared proxy is set, a small group of actions is first tried there, and any non-null answer ends
 * the call. All other actions go to the main dispatch table. Many sensitive actions first check
 * the WebActivity's currentUrl with UrlUtils.isTrustedUrl and answer "undefined" when the check
 * fails. Slow work runs in the host activity's lifecycleScope or on its UI thread, and its later
 * answer reaches the page through sendResponse, keyed by the action name.
 */
package app.core

import android.Manifest
import android.app.Activity
import android.content.Context
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.URLUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.elvatra.qiankun.base.R
import com.elvatra.qiankun.common.activity.BaseActivity
import com.elvatra.qiankun.common.util.AppType
import com.elvatra.qiankun.h5.WebActivity
import com.elvatra.qiankun.h5.bean.ComplainData
import com.elvatra.qiankun.h5.bean.ComplainType
import com.elvatra.qiankun.h5.bean.EventMessage
import com.elvatra.qiankun.h5.bean.Platform
import com.elvatra.qiankun.h5.bean.PostInfo
import com.elvatra.qiankun.h5.bean.ShareInfo
import com.elvatra.qiankun.h5.bean.Type
import com.elvatra.qiankun.h5.bean.Vehicles
import com.elvatra.qiankun.h5.bean.ShareInfoKt
import com.elvatra.qiankun.model.account.AccountApi
import com.elvatra.qiankun.model.base.BaseResp
import com.elvatra.qiankun.model.base.Callback
import com.elvatra.qiankun.model.base.EventManager
import com.elvatra.qiankun.model.base.Router
import com.elvatra.qiankun.model.base.event.EventBus
import com.elvatra.qiankun.model.community.post.PostApi
import com.elvatra.qiankun.model.community.topic.TopicVO
import com.elvatra.qiankun.model.h5.H5Api
import com.elvatra.qiankun.model.mine.vehicle.CmpVehicleManager
import com.elvatra.qiankun.share.ImageType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.json.JSONException
import org.json.JSONObject
import java.util.LinkedHashMap
import java.util.Locale

/**
 * target is cast to WebActivity, and its bind to BaseActivity, LifecycleOwner, Context or
 * Activity, in nearly every branch, so the bridge only works when hosted by a WebActivity whose
 * bind satisfies each of those casts.
 */
class WebJsBridge(@JvmField val target: JsBridgeTarget) {
    companion object {
        private const val TAG = "JsBridge"

        /**
         * Companion state, so one proxy is shared by every bridge instance in the process. When it
         * is non-null, postMessage sends the login, user, post-data, topic and payment actions
         * through it before the main table.
         */
        @JvmField
        var proxy: JsBridgeProxy? = null

        /**
         * Stores a key/value pair as a cookie on the page's current URL. The completion callback
         * is a SwitchableCallback tied to this bridge, so the page learns the outcome later rather
         * than from a return value.
         */
        @JvmStatic
        fun postResultDelayed(bridge: WebJsBridge, key: String, value: String) {
            // The CookieEntry is built from the value, then the key, then a true flag; this order
            // is what the constructor receives.
            val data = CookieEntry(value, key, true)
            AppHelper.setCookieWithDefaults((bridge.target as WebActivity).currentUrl, data, SwitchableCallback(bridge, 1))
        }
    }

    @JavascriptInterface
    @Throws(JSONException::class)
    fun postMessage(action: String, data: String?): String {
        Logger2.info(TAG, "postMessage action:", action)
        // 拦截数据
        if (proxy != null) {
            Logger2.debug("JsBridgeProxy", "postMessage action:", action)
            val postResult = when (action) {
                "router_login" -> {
                    // Answers true only when no one is logged in and navigation was posted. When
                    // already logged in it answers false, which is non-null, so the call still
                    // ends here.
                    if (!AccountApi.havaLogin()) {
                        val bind = (target as WebActivity).bind as BaseActivity
                        bind.runOnUiThread(ActivityNavigationTask(bind, 1))
                        true
                    } else {
                        false
                    }
                }
                "router_user" -> {
                    // optString gives "" rather than null for a missing key, so the elvis only
                    // applies when data itself is null. For example, {"userId":"42"} gives "42", a
                    // null payload gives "", and a non-JSON payload throws JSONException out of
                    // postMessage.
                    val openUserId = data?.let { JSONObject(it).optString("userId") } ?: data
                    val bind = (target as WebActivity).bind as BaseActivity
                    bind.runOnUiThread(JsActionRunnable(bind, openUserId ?: "", 1))
                    true
                }
                "post_user_data" -> {
                    // Each of creatorId, isLike and isCollect is acted on independently, only when
                    // its key is present, so a payload holding just
                    // {"postContentId":"p1","isLike":true} only updates the like state.
                    if (data != null) {
                        val json = JSONObject(data)
                        val postId = json.optString("postContentId")
                        Logger2.debug("JsBridgeProxy", "postUserData postContentId=$postId")
                        ((target as WebActivity).bind as BaseActivity).run {
                            if (json.has("creatorId")) {
                                val creatorId = json.optString("creatorId")
                                // The creatorId step runs only when the bound activity is itself a
                                // WebActivity; otherwise it is silently skipped while like and
                                // collect still apply.
                                if (this is WebActivity) {
                                    runOnUiThread(ActionRunnable2(this, 14, postId, creatorId))
                                }
                            }
                            if (json.has("isLike")) {
                                val isLike = json.optBoolean("isLike", false)
                                PostApi.api.createUserDataViewModel(this).like(postId, isLike)
                            }
                            if (json.has("isCollect")) {
                                val isCollect = json.optBoolean("isCollect", false)
                                PostApi.api.createUserDataViewModel(this).collect(postId, isCollect)
                            }
                        }
                        true
                    } else {
                        false
                    }
                }
                "router_topic" -> try {
                    val topicVO = Gson().fromJson(data, TopicVO::class.java)
                    val bind = (target as WebActivity).bind as BaseActivity
                    bind.runOnUiThread(GotoTopic(5, bind, topicVO))
                    true
                } catch (e: JsonSyntaxException) {
                    Logger2.exception("JsBridgeProxy", "router_topic", e, false)
                    false
                }
                "jump_pay" -> {
                    // The trust check comes before any payload handling, so an untrusted page gets
                    // false without its data being read. An empty payload is logged as an error
                    // and also answers false.
                    if (!UrlUtils.isTrustedUrl((target as WebActivity).currentUrl)) {
                        false
                    } else if (data != null && data.isNotEmpty()) {
                        val bind = (target as WebActivity).bind as BaseActivity
                        bind.runOnUiThread(JsActionRunnable(bind, data, 2))
                        true
                    } else {
                        Logger2.error("JsBridgeProxy", "payInfo is empty")
                        false
                    }
                }
                "payment_alipay" -> {
                    if (!UrlUtils.isTrustedUrl((target as WebActivity).currentUrl)) {
                        false
                    } else if (data != null && !data.isBlank()) {
                        val bind = (target as WebActivity).bind as BaseActivity
                        bind.runOnUiThread(JsActionRunnable(bind, data))
                        true
                    } else {
                        false
                    }
                }
                else -> null
            }
            Logger2.debug("JsBridgeProxy", "postResult result:$postResult")
            // false is a real answer here. Only a null postResult, meaning an action the proxy
            // does not handle, continues to the main table below.
            if (postResult != null) {
                return postResult.toString().also {
                    Logger2.debug(TAG, "postResult result:$it")
                }
            }
        }
        // Each branch value is turned into a string by the trailing toString, so Booleans reach
        // the page as "true" or "false", and branches that evaluate to Unit return Unit's string
        // form.
        return when (action) {
            "open" -> {
                ((target as WebActivity).bind as BaseActivity).runOnUiThread(BridgeTextRunnable(this, data, 0))
                true
            }
            "get_vehicle_info" -> {
                getVehicleInfo(action, data)
            }
            "change_vehicle" -> {
                changeVehicle(action, data)
            }
            "close" -> {
                val bind = (target as WebActivity).bind as BaseActivity
                bind.runOnUiThread(ActivityNavigationTask(bind, 0))
                true
            }
            "toast" -> {
                toast(data)
                true
            }
            "set_theme" -> {
                // Only the exact payload "dark" selects the non-primary theme; null, "Dark" or any
                // other text counts as primary.
                val isPrimary = data != "dark"
                val bind = (target as WebActivity).bind as BaseActivity
                bind.runOnUiThread(DeferredCallRunnable(bind, isPrimary, 3))
                true
            }
            "set_title" -> {
                val bind = (target as WebActivity).bind as BaseActivity
                bind.runOnUiThread(JsActionRunnable(bind, data ?: "", 0))
                true
            }
            "go_back" -> {
                ((target as WebActivity).bind as BaseActivity).runOnUiThread(BridgeRunnable(this, 1))
                true
            }
            "nav_back_close" -> {
                // Only the exact string "true" sets hidden; null or anything else passes false.
                val hidden = data == "true"
                ((target as WebActivity).bind as BaseActivity).runOnUiThread(DispatchRunnable(25, this, hidden))
                true
            }
            "reset_cookies" -> {
                resetCookies(action)
            }
            "nav_hidden" -> {
                ((target as WebActivity).bind as BaseActivity).runOnUiThread(BridgeTextRunnable(this, data, 1))
                true
            }
            "get_user_info" -> if (!UrlUtils.isTrustedUrl((target as WebActivity).currentUrl)) {
                "undefined"
            } else {
                // userType starts as the raw payload, so a plain "qiankun" string works as well as
                // {"type":"qiankun"}. When the JSON has no "type", getString throws, the error is
                // logged, and userType stays the whole JSON text, which then fails the comparison
                // below.
                var userType = data
                if (data != null) {
                    try {
                        userType = JSONObject(data).getString("type")
                    } catch (e: JSONException) {
                        Logger2.exception(TAG, "getAccountOpenInfo", e, false)
                    }
                }
                Logger2.info(TAG, "getAccountOpenInfo userType=$userType")
                // Only the "qiankun" type starts the asynchronous lookup on the IO dispatcher.
                // Every other type, including null, gets an immediate "-1" response through
                // sendResponse and a synchronous "false".
                if (userType == "qiankun") {
                    ((target as WebActivity).bind as LifecycleOwner).lifecycleScope.launch(Dispatchers.IO) {
                        JsBridgeTasks.getQiankunUserInfo(this@WebJsBridge, action)
                    }
                    true
                } else {
                    sendResponse(BaseResp("-1", null, null), action)
                    false
                }
            }
            "get_tsp_token" -> {
                getTspToken(data ?: "")
            }
            "refresh_tsp_token" -> {
                refreshTspToken(data ?: "")
            }
            "get_user_id" -> if (!UrlUtils.isTrustedUrl((target as WebActivity).currentUrl)) {
                "undefined"
            } else {
                // Answers the account id directly, or an empty string when no account info or id
                // exists. No asynchronous response is sent for this action.
                val info = AccountApi.getAccountInfo()
                val id = info?.accountId
                if (id != null) id else ""
            }
            "get_tsp_uid" -> {
                getTspUid(data ?: "")
            }
            "hide_loading" -> {
                hideLoading()
                true
            }
            "show_loading" -> {
                showLoading(data)
                true
            }
            "set_cookie" -> {
                setCookie(action, data)
            }
            "copy_cookie" -> {
                copyCookie(action, data)
            }
            "refresh_token" -> {
                refreshToken()
            }
            "refresh_qk_token" -> {
                val activity = target as WebActivity
                if (!UrlUtils.isTrustedUrl(activity.currentUrl)) {
                    "undefined"
                } else {
                    // The cookie key defaults to "X-Authorization" when the payload is null or
                    // blank, or has no cookieKey field. Malformed JSON sends a "-1" response with
                    // the parse message and yields null, which skips the refresh, yet the
                    // synchronous answer is still "true".
                    val cookieKey = try {
                        val json = if (data != null && data.isNotEmpty() && !data.isBlank()) data else null
                        json?.let { JSONObject(it).optString("cookieKey", "X-Authorization") }
                            ?: "X-Authorization"
                    } catch (e: JSONException) {
                        Logger2.exception(TAG, "refreshQkToken", e, false)
                        sendResponse(BaseResp("-1", e.message, null), action)
                        null
                    }
                    if (cookieKey != null) {
                        (activity.bind as LifecycleOwner).lifecycleScope.launch(Dispatchers.Main) {
                            JsBridgeTasks.refreshQkToken(this@WebJsBridge, cookieKey, action)
                        }
                    }
                    "true"
                }
            }
            "get_network_transport" -> {
                // Answers the enum constant's name from NetworkUtils2.getTransport().
                NetworkUtils2.getTransport().name
            }
            "get_bottom_height" -> {
                // The raw bar height is divided by AppHelper.getDensity() before returning; for
                // example, a height of 126 at density 3 reports 42. The status-bar branch below
                // does the same.
                val bottomHeight = AppHelper.getNavigationBarHeight((target as WebActivity).bind as Activity)
                bottomHeight / AppHelper.getDensity()
            }
            "get_status_bar_height" -> {
                val statusBarHeight = AppHelper.getStatusBarHeight((target as WebActivity).bind as Context)
                statusBarHeight / AppHelper.getDensity()
            }
            "share" -> {
                // A null payload answers false without posting anything. Any non-null payload must
                // be valid JSON, or JSONException escapes postMessage.
                var shared = false
                if (data != null) {
                    val json = JSONObject(data)
                    ((target as WebActivity).bind as BaseActivity).runOnUiThread(DispatchRunnable(24, this, json))
                    shared = true
                }
                shared
            }
            "common_share" -> {
                // commonShare returns null for unsupported platforms, types or unparsable data,
                // which is reported to the page as "undefined".
                commonShare(data) ?: "undefined"
            }
            "year_trip_share" -> {
                // Always answers true, even when yearTripShare could not read the payload, because
                // that method reports its results asynchronously.
                yearTripShare(data ?: "")
                true
            }
            "douyin_share" -> {
                douyinShare(action, data) ?: "undefined"
            }
            "weibo_share" -> {
                weiboShare(action, data)
            }
            "image_url_to_base64" -> {
                urlToBase64(action, data)
            }
            "image_save" -> {
                // A null payload becomes an empty string, so saveImage still runs and builds its
                // JSON request with empty data.
                val tmpData = when (data) {
                    null -> ""
                    else -> data
                }
                saveImage(tmpData, false)
            }
            "image_save_watermark" -> {
                val tmpData = when (data) {
                    null -> ""
                    else -> data
                }
                saveImage(tmpData, true)
            }
            "save_image" -> {
                val tmpData = when (data) {
                    null -> ""
                    else -> data
                }
                saveImageByUrl(tmpData)
            }
            "common_save_image" -> {
                saveCommonImage(data ?: "")
            }
            "get_real_name_status" -> {
                Logger2.info(TAG, "isRealNamePass begin")
                // runBlocking holds the JavaScript interface thread until isRealNamePass finishes,
                // so the page's call waits for this result instead of getting a later callback.
                runBlocking {
                    JsBridgeTasks.isRealNamePass()
                }
            }
            "check_permission" -> {
                // Only the "geolocation" request is understood, and it checks just
                // ACCESS_COARSE_LOCATION, answering "true" or "false". Every other value answers
                // "undefined".
                val permission = data ?: ""
                when (permission) {
                    "geolocation" -> {
                        // 定位权限
                        val array = arrayOf(
                            Manifest.permission.ACCESS_COARSE_LOCATION
                        )
                        SafeCodeHelper.hasAllPermissions((target as WebActivity).bind as Context, array).toString()
                    }
                    else -> "undefined"
                }
            }
            "post_content" -> {
                postContent(action, data)
            }
            "get_current_position" -> {
                ((target as WebActivity).bind as LifecycleOwner).lifecycleScope.launch(Dispatchers.Main) {
                    JsBridgeTasks.getCurrentPosition(this@WebJsBridge, data, action)
                }
                true
            }
            "event" -> {
                // A null or empty payload is ignored. Otherwise the payload must be JSON, and
                // missing "event" or "data" fields are sent on the EventBus as empty strings
                // because optString is used.
                if (data != null && data.isNotEmpty()) {
                    val json = JSONObject(data)
                    val eventKey = json.optString("event")
                    val eventData = json.optString("data")
                    EventBus.INSTANCE.sendEvent(eventKey, eventData)
                }
                Unit
            }
            "event_tracking" -> {
                // Every entry in events becomes one EventManager.onEvent call that shares the
                // message-level user, vin and channel. A timestamp that is not a valid long, such
                // as "abc", is passed as null through toLongOrNull.
                val eventMsg = try {
                    Gson().fromJson(data, EventMessage::class.java)
                } catch (e: JsonSyntaxException) {
                    Logger2.exception(TAG, "complain fromJson", e, false)
                    null
                }
                if (eventMsg != null) {
                    for (ev in eventMsg.events) {
                        EventManager.onEvent(
                            eventMsg.userId,
                            eventMsg.vin,
                            eventMsg.channelId,
                            ev.eventId,
                            ev.appEventType,
                            ev.appEventId,
                            ev.extraData,
                            ev.timestamp.toLongOrNull(),
                            "2"
                        )
                    }
                }
                Unit
            }
            "image_risk_audits" -> {
                imageRiskAudits(action, data)
                true
            }
            "image_risk_audits_query" -> {
                imageRiskAuditsQuery(data, action)
                true
            }
            "go_complain" -> {
                complain(data ?: "")
            }
            "play_video" -> {
                // The single URL is wrapped in a one-element list; a null payload becomes a list
                // holding an empty string.
                val videoList = listOf(data ?: "")
                Logger2.info(TAG, "playVideo begin")
                AppHelper.playVideo(
                    (target as WebActivity).bind as BaseActivity,
                    videoList,
                    1,
                    autoPlay = true
                )
            }
            "check_app_installed" -> run checkApp@{
                if (data != null) {
                    val jsonObject = try {
                        JSONObject(data)
                    } catch (e: Exception) {
                        Logger2.exception(TAG, "checkAppInstalled parseJson", e, false)
                        null
                    }
                    if (jsonObject != null) {
                        val result = when (jsonObject.optInt("type", 0)) {
                            0 -> {
                                val app = jsonObject.optString("app", "")
                                try {
                                    // The app name is upper-cased with Locale.ROOT so the match
                                    // against AppType constants does not depend on the device
                                    // locale; "wechat" becomes WECHAT. A name with no constant
                                    // makes valueOf throw, which is caught and treated as failure.
                                    val type = AppType.valueOf(app.uppercase(Locale.ROOT))
                                    val installed = when (type) {
                                        AppType.WECHAT -> {
                                            WeChatShareHelper.getWxApi().isWXAppInstalled
                                        }
                                        AppType.DOUYIN -> {
                                            val activity = (target as WebActivity).bind as Activity
                                            // DouYinOpenApiFactory.create may return null, which
                                            // counts as not installed.
                                            DouYinOpenApiFactory.create(activity)?.isAppInstalled ?: false
                                        }
                                        AppType.WEIBO -> {
                                            WeiboShareHelper.getWbApi().isWBAppInstalled
                                        }
                                        else -> {
                                            // Any AppType without a dedicated SDK check is looked
                                            // up by its packageName.
                                            AppInfo2.INSTANCE.isInstalled(type.packageName)
                                        }
                                    }
                                    // On success the page gets both an asynchronous response
                                    // carrying app and installed, and the synchronous "true" or
                                    // "false".
                                    sendResponse(
                                        BaseResp(
                                            "0", null, mapOf(
                                                "app" to app,
                                                "installed" to installed
                                            )
                                        ), action
                                    )
                                    installed.toString()
                                } catch (e: Exception) {
                                    Logger2.exception(TAG, "checkAppInstalled valueOfAppType", e, false)
                                    null
                                }
                            }
                            else -> null
                        }
                        if (result != null) {
                            return@checkApp result
                        }
                    }
                }
                sendResponse(BaseResp("-1", "undefined", null), action)
                "undefined"
            }
            else -> "undefined"
        }.toString().also {
            Logger2.debug(TAG, "postResult result:$it")
        }
    }

    /**
     * The result is delivered later under callbackId through the task; this call itself returns
     * nothing to the page.
     */
    fun imageRiskAuditsQuery(data: String?, callbackId: String) {
        ((target as WebActivity).bind as LifecycleOwner).lifecycleScope.launch(Dispatchers.IO) {
            JsBridgeTasks.queryImageRiskAudits(data, this@WebJsBridge, callbackId)
        }
    }

    /**
     * Same pattern as the query: IO work keyed by action, with the postMessage branch answering
     * true straight away.
     */
    fun imageRiskAudits(action: String, data: String?) {
        ((target as WebActivity).bind as LifecycleOwner).lifecycleScope.launch(Dispatchers.IO) {
            JsBridgeTasks.imageRiskAudits(data, this@WebJsBridge, action)
        }
    }

    /**
     * With no filter, or a blank one, every vehicle from AppHelper.buildTspVehicleParams(true) is
     * returned. With a filter, only entries whose "vehicleId" is in ids are kept; for example, ids
     * ["A"] over vehicles A and B keeps only A, and a filter without ids keeps none. The list goes
     * both to sendResponse and, as Gson JSON, to the synchronous answer.
     */
    fun getVehicleInfo(action: String, filterJson: String?): String {
        if (!UrlUtils.isTrustedUrl((target as WebActivity).currentUrl)) return "undefined"
        val userVehicleList = try {
            if (filterJson != null && !filterJson.isBlank()) {
                val filter = Gson().fromJson(filterJson, Vehicles::class.java)
                val ids = filter?.ids
                val itemList = AppHelper.buildTspVehicleParams(true)
                val resultList = arrayListOf<Any?>()
                for (item in itemList) {
                    if (ids != null && ids.contains(item["vehicleId"])) {
                        resultList.add(item)
                    }
                }
                resultList
            } else {
                AppHelper.buildTspVehicleParams(true)
            }
        } catch (e: JsonSyntaxException) {
            Logger2.exception(TAG, "getVehicleInfo", e, false)
            sendResponse(BaseResp("-1", e.message, null), action)
            null
        }
        return userVehicleList?.let {
            sendResponse(BaseResp("0", null, userVehicleList), action)
            Gson().toJson(userVehicleList)
        } ?: "undefined"
    }

    //切换车辆
    fun changeVehicle(action: String, vehicleStr: String?): String {
        // The payload needs both "type" and "vin", since getString throws for a missing key, which
        // counts as a parse failure. The vin is matched against the cached TSP vehicle list, and
        // only the type "qiankun-year-trip" starts the switch, showing the loading text before the
        // IO task. Any other outcome sends a "-1" load-failed response, carrying the vehicleId
        // when a vehicle matched, and every trusted path answers "true".
        val webActivity = target as WebActivity
        if (!UrlUtils.isTrustedUrl(webActivity.currentUrl)) return "undefined"
        val activity = webActivity.bind as BaseActivity
        val vehiclePair = if (vehicleStr != null) {
            try {
                JSONObject(vehicleStr).let {
                    Pair(it.getString("type"), it.getString("vin"))
                }
            } catch (e: JSONException) {
                Logger2.exception(TAG, "changeVehicle", e, false)
                null
            }
        } else {
            null
        }

        if (vehiclePair != null) {
            val vehicleList = CmpVehicleManager.loadTspVehicleListCache()
            val vehicle = vehicleList.find {
                it.vin == vehiclePair.second
            }
            val targetInfo = vehicle?.let { Pair(vehiclePair.first, it) }
            if (targetInfo != null) {
                val targetVehicle = targetInfo.second
                if (targetInfo.first == "qiankun-year-trip") {
                    showLoading(activity.getString(R.string.loading))
                    (webActivity.bind as LifecycleOwner).lifecycleScope.launch(Dispatchers.IO) {
                        JsBridgeTasks.changeVehicle(targetVehicle, activity, this@WebJsBridge, action)
                    }
                    return "true"
                }
                val errorMsg = activity.getString(R.string.load_failed)
                sendResponse(
                    BaseResp("-1", errorMsg, targetVehicle.vehicleId.toString()), action
                )
                return "true"
            }
        }
        val msg = activity.getString(R.string.load_failed)
        sendResponse(BaseResp("-1", msg, null), action)
        return "true"
    }

    /**
     * The share type string is mapped with ShareInfoKt.toShareType. Only DOUYIN_IMAGE and
     * DOUYIN_LINK start a main-dispatcher share and answer "true"; a missing or other type, or
     * unparsable JSON, yields null, which the caller turns into "undefined".
     */
    fun douyinShare(action: String, shareJson: String?): String? {
        var result: String? = null
        val shareInfo = try {
            Gson().fromJson(shareJson, ShareInfo::class.java)
        } catch (e: JsonSyntaxException) {
            Logger2.exception(TAG, "douyinShare fromJson", e, false)
            null
        }
        if (shareInfo != null) {
            val activity = (target as WebActivity).bind as BaseActivity
            val shareType = shareInfo.type
            result = when (shareType?.let(ShareInfoKt::toShareType)) {
                Type.DOUYIN_IMAGE -> {
                    val params = shareInfo.params
                    activity.lifecycleScope.launch(Dispatchers.Main) {
                        JsBridgeTasks.douyinImageShare(this@WebJsBridge, activity, params, action)
                    }
                    "true"
                }
                Type.DOUYIN_LINK -> {
                    val params = shareInfo.params
                    activity.lifecycleScope.launch(Dispatchers.Main) {
                        JsBridgeTasks.douyinLinkShare(this@WebJsBridge, activity, params, action)
                    }
                    "true"
                }
                else -> null
            }
        }

        return result
    }

    /**
     * Parse errors yield null, so the trailing elvis turns both a failed parse and an unsupported
     * share type into "undefined". WEIBO_LINK and WEIBO_IMAGE launch their share and answer
     * "true".
     */
    fun weiboShare(action: String, shareJson: String?): String =
        try {
            Gson().fromJson(shareJson, ShareInfo::class.java)
        } catch (e: JsonSyntaxException) {
            Logger2.exception(TAG, "weiboShare fromJson", e, false)
            null
        }?.let { shareInfo ->
            val activity = (target as WebActivity).bind as BaseActivity
            val shareType = shareInfo.type
            when (shareType?.let(ShareInfoKt::toShareType)) {
                Type.WEIBO_LINK -> {
                    val params = shareInfo.params
                    activity.lifecycleScope.launch(Dispatchers.Main) {
                        JsBridgeTasks.weiboLinkShare(this@WebJsBridge, activity, params, action)
                    }
                    "true"
                }
                Type.WEIBO_IMAGE -> {
                    val params = shareInfo.params
                    activity.lifecycleScope.launch(Dispatchers.Main) {
                        JsBridgeTasks.weiboImageShare(this@WebJsBridge, activity, params, action)
                    }
                    "true"
                }
                else -> null
            }
        } ?: "undefined"

    /**
     * Only IMAGE and VIDEO post types start publishing, each on the main dispatcher with the whole
     * PostInfo and its params; every other case, including bad JSON, answers "undefined".
     */
    fun postContent(action: String, data: String?): String {
        val info = try {
            Gson().fromJson(data, PostInfo::class.java)
        } catch (e: JsonSyntaxException) {
            Logger2.exception(TAG, "postShare fromJson", e, false)
            null
        }
        if (info != null) {
            val activity = (target as WebActivity).bind as BaseActivity
            val result = when (info.type?.let(ShareInfoKt::toShareType)) {
                Type.IMAGE -> {
                    val params = info.params
                    activity.lifecycleScope.launch(Dispatchers.Main) {
                        JsBridgeTasks.postImage(this@WebJsBridge, info, action, activity, params)
                    }
                    "true"
                }
                Type.VIDEO -> {
                    val params = info.params
                    activity.lifecycleScope.launch(Dispatchers.Main) {
                        JsBridgeTasks.postVideo(this@WebJsBridge, info, action, activity, params)
                    }
                    "true"
                }
                else -> null
            }
            if (result != null) {
                return result
            }
        }
        return "undefined"
    }

    fun copyCookie(action: String, data: String?): String {
        val activity = target as WebActivity
        if (!UrlUtils.isTrustedUrl(activity.currentUrl)) return "undefined"
        data ?: return "undefined"
        val jsonObject = try {
            JSONObject(data)
        } catch (e: Exception) {
            Logger2.exception(TAG, "copyCookie parseJson", e, false)
            null
        } ?: return "undefined"

        val domain = jsonObject.optString("domain")
        val cookieKey = jsonObject.optString("key")
        // The cookie header for the current page URL is read from CookieManager, so only cookies
        // visible to that URL can be copied.
        val cookieStr = CookieManager.getInstance().getCookie(activity.currentUrl)

        val cookieMap = LinkedHashMap<String, String>()
        if (cookieStr != null && !cookieStr.isBlank()) {
            // Each "name=value" pair is split at the first '=' only, so "a=1; b=x=y; c" maps a to
            // "1", b to "x=y" and c to "". A repeated name keeps its last value, and a key not
            // found gives a null value to the copy task.
            for (str in cookieStr.split(";")) {
                val parts = str.trim().split("=", limit = 2)
                if (parts.size == 2) {
                    cookieMap[parts[0]] = parts[1]
                } else {
                    cookieMap[parts[0]] = ""
                }
            }
        }
        val value = cookieMap[cookieKey]
        // httpOnly defaults to true when the payload omits it; a missing domain or key arrives as
        // an empty string.
        val isHttpOnly = jsonObject.optBoolean("httpOnly", true)
        (activity.bind as LifecycleOwner).lifecycleScope.launch(Dispatchers.Main) {
            JsBridgeTasks.copyCookie(
                jsonObject,
                value,
                this@WebJsBridge,
                action,
                cookieKey,
                domain,
                isHttpOnly
            )
        }
        return "true"
    }

    /**
     * After the trust check, the reset is posted to the UI thread with the action name as the
     * runnable's text, and the call answers "true" at once.
     */
    private fun resetCookies(action: String): String {
        val activity = target as WebActivity
        if (!UrlUtils.isTrustedUrl(activity.currentUrl)) return "undefined"
        (activity.bind as BaseActivity).runOnUiThread(
            BridgeTextRunnable(this, action, 3)
        )
        return "true"
    }

    fun setCookie(action: String, data: String?): String {
        val activity = target as WebActivity
        if (!UrlUtils.isTrustedUrl(activity.currentUrl)) return "undefined"
        data ?: return "undefined"
        val cookieJson = try {
            JSONObject(data)
        } catch (e: Exception) {
            Logger2.exception(TAG, "setCookie parseJson", e, false)
            null
        }

        // Malformed JSON makes cookieJson null, so the elvis answers "undefined". Otherwise
        // missing domain, key or value fields become empty strings, httpOnly defaults to true, and
        // the cookie is set asynchronously.
        return cookieJson?.let {
            val domain = it.optString("domain")
            val cookieKey = it.optString("key")
            val cookieValue = it.optString("value")
            val isHttpOnly = it.optBoolean("httpOnly", true)

            (activity.bind as LifecycleOwner).lifecycleScope.launch(Dispatchers.Main) {
                JsBridgeTasks.setCookie(
                    domain,
                    cookieKey,
                    cookieValue,
                    isHttpOnly,
                    this@WebJsBridge,
                    action
                )
            }
            "true"
        } ?: "undefined"
    }

    @Throws(JSONException::class)
    fun complain(data: String) {
        // Unparsable data is logged and yields null, which makes the whole method a no-op.
        val complainObj = try {
            Gson().fromJson(data, ComplainData::class.java)
        } catch (e: JsonSyntaxException) {
            Logger2.exception(TAG, "complain fromJson", e, false)
            null
        }
        complainObj?.let {
            val activity = target as WebActivity
            val bind = activity.bind as BaseActivity
            val extData = it.getExtData()
            // The type is compared with each ComplainType's value, and each case forwards one
            // extData entry, wrapped in a new JSON object, to Router.proxy. When that entry is
            // missing, JSONObject.put with a null value stores nothing, so "{}" is sent. When
            // Router.proxy is null, nothing happens.
            when (it.type) {
                ComplainType.COMMENT.value -> {
                    val commentId = extData?.get("commentId")
                    Router.proxy?.complain(
                        activity.bind as Context,
                        "3",
                        "10",
                        JSONObject().put("commentId", commentId).toString()
                    )
                }
                ComplainType.POST.value -> {
                    val postURL = extData?.get("postURL")
                    Router.proxy?.complain(
                        activity.bind as Context,
                        "3",
                        "9",
                        JSONObject().put("postURL", postURL).toString()
                    )
                }
                ComplainType.USER.value -> {
                    val params = extData?.get("complaintAccountId")
                    Router.proxy?.complain(
                        activity.bind as Context,
                        "1",
                        "1",
                        JSONObject().put("complaintAccountId", params).toString()
                    )
                }
                else -> {
                    toast("暂不支持")
                }
            }
            bind.toString()
        }
    }

    private fun commonShare(data: String?): String? {
        // Unparsable data returns null immediately, so the caller reports "undefined".
        val share = try {
            Gson().fromJson(data, ShareInfo::class.java)
        } catch (e: JsonSyntaxException) {
            Logger2.exception(TAG, "share fromJson", e, false)
            null
        } ?: return null
        //分享平台
        val platform = share.platform?.let(ShareInfoKt::toSharePlatform)
        // 仅处理微信好友与朋友圈
        when (platform) {
            // This empty branch lets the two WeChat platforms continue past the when; every other
            // platform, including an unmapped or missing one, returns null.
            Platform.WECHAT_SESSION, Platform.WECHAT_TIMELINE -> {
            }
            else -> return null
        }
        return when (share.type?.let(ShareInfoKt::toShareType)) {
            // The network URL is preferred for the cover, then non-empty Base64 data; with
            // neither, the share is still launched with a null image type and a null cover.
            // URLUtil.isNetworkUrl accepts only http and https URLs.
            Type.LINK -> {
                var cover: String? = null
                val imgType: ImageType?
                if (URLUtil.isNetworkUrl(share.params.coverUrl)) {
                    cover = share.params.coverUrl
                    imgType = ImageType.URL
                } else {
                    val coverBase64 = share.params.coverBase64
                    if (coverBase64 != null && coverBase64.isNotEmpty()) {
                        cover = share.params.coverBase64
                        imgType = ImageType.BASE64
                    } else {
                        imgType = null
                    }
                }
                ((target as WebActivity).bind as LifecycleOwner).lifecycleScope.launch(Dispatchers.IO) {
                    JsBridgeTasks.shareWechatLink(this@WebJsBridge, platform, share, imgType, cover)
                }
                "true"
            }
            // Same choice as for links, but using imageUrl and imageBase64 to pick the picture
            // itself.
            Type.IMAGE -> {
                var cover: String? = null
                val imgType: ImageType?
                if (URLUtil.isNetworkUrl(share.params.imageUrl)) {
                    cover = share.params.imageUrl
                    imgType = ImageType.URL
                } else {
                    val imageBase64 = share.params.imageBase64
                    if (imageBase64 != null && imageBase64.isNotEmpty()) {
                        cover = share.params.imageBase64
                        imgType = ImageType.BASE64
                    } else {
                        imgType = null
                    }
                }
                ((target as WebActivity).bind as LifecycleOwner).lifecycleScope.launch(Dispatchers.IO) {
                    JsBridgeTasks.shareWechatImage(this@WebJsBridge, imgType, cover, platform)
                }
                "true"
            }
            else -> null
        }
    }

    /**
     * Expects JSON with "type", "data", "watermark" (default false) and "watermark_text". The
     * local data shadows the parameter and holds the image content, not the whole request. Invalid
     * JSON returns false. Otherwise the save is launched on IO and true is returned before it
     * finishes.
     */
    fun saveCommonImage(data: String): Boolean {
        Logger2.info(TAG, "commonSaveImage data=${Desensitizer.desensitizeJson(data)}")
        val jsonObject = try {
            JSONObject(data)
        } catch (e: JSONException) {
            Logger2.exception(TAG, "commonSaveImage fromJson", e, false)
            null
        } ?: return false
        val type = jsonObject.optString("type")
        val data = jsonObject.optString("data")
        val hasWaterMark = jsonObject.optBoolean("watermark", false)
        val text = jsonObject.optString("watermark_text")
        val activity = (target as WebActivity).bind as BaseActivity
        activity.lifecycleScope.launch(Dispatchers.IO) {
            JsBridgeTasks.saveImage(
                activity,
                type,
                data,
                hasWaterMark,
                text,
                this@WebJsBridge
            )
        }
        return true
    }

    /**
     * The loading indicator is shown before parsing, so the later asynchronous steps are left to
     * finish the flow. JSON input is replaced by its "image" field ("" when absent), while text
     * that fails to parse as JSON is used unchanged.
     */
    fun yearTripShare(data: String) {
        val activity = (target as WebActivity).bind as BaseActivity
        showLoading("加载中")
        var finalData = data
        try {
            val jsonObject = JSONObject(finalData)
            finalData = jsonObject.optString("image")
        } catch (e: Exception) {
            Logger2.exception(TAG, "yearTripShare parseJson", e, false)
        }

        Logger2.info(TAG, "yearTripShare data=${Desensitizer.desensitizeText(finalData)}")
        // A data URL prefix is stripped case-sensitively, so "data:image/png;base64,AAAA" becomes
        // "AAAA", while plain Base64 passes through as it is.
        val imageData =
            if (finalData.startsWith("data:image", false)) {
                finalData.substringAfter(",")
            } else {
                finalData
            }

        H5Api.api.imagePs(imageData, callback = WebCallback(this) as Callback<String>)
    }

    /**
     * Work happens on the main dispatcher, and the converted image reaches the page through the
     * action's callback id.
     */
    private fun urlToBase64(action: String, data: String?) {
        val activity = (target as WebActivity).bind as BaseActivity
        activity.lifecycleScope.launch(Dispatchers.Main) {
            JsBridgeTasks.imageUrlToBase64(data, this@WebJsBridge, action, activity)
        }
    }

    /**
     * URL images are always saved with the watermark flag set to true, by wrapping the URL into
     * the same JSON request saveCommonImage parses.
     */
    private fun saveImageByUrl(data: String): Boolean {
        Logger2.info(TAG, "saveImageByUrl data=${Desensitizer.desensitizeText(data)}")
        val saveImageJson = JSONObject().put("type", "url")
            .put("data", data)
            .put("watermark", true)
            .toString()
        return saveCommonImage(saveImageJson)
    }

    /**
     * This is the common route by which asynchronous results reach the page. The response object
     * and callback id are posted to the UI thread in an ActionRunnable2 together with this bridge.
     */
    fun sendResponse(resp: Any?, callbackId: String) {
        ((target as WebActivity).bind as BaseActivity).runOnUiThread(
            ActionRunnable2(callbackId, 8, resp, this)
        )
    }

    fun toast(data: String?) {
        (target as WebActivity).toast(data, 0)
    }

    /**
     * Hiding is posted to the UI thread because this can be reached from the JavaScript interface
     * thread.
     */
    fun hideLoading() {
        val activity = (target as WebActivity).bind as BaseActivity
        activity.runOnUiThread(BridgeRunnable(this, 0))
    }

    /**
     * The loading text (null is allowed) is handed to a BridgeTextRunnable on the UI thread;
     * changeVehicle and yearTripShare call this before starting their work.
     */
    fun showLoading(data: String?) {
        val activity = (target as WebActivity).bind as BaseActivity
        activity.runOnUiThread(
            BridgeTextRunnable(this, data, 2)
        )
    }

    /**
     * After the trust check, the refresh runs on IO and "true" is answered at once; the token
     * comes later through the bridge.
     */
    fun refreshTspToken(data: String): String {
        val webActivity = target as WebActivity
        if (!UrlUtils.isTrustedUrl(webActivity.currentUrl)) return "undefined"
        val activity = webActivity.bind as BaseActivity
        activity.lifecycleScope.launch(Dispatchers.IO) {
            JsBridgeTasks.refreshTspToken(data, this@WebJsBridge)
        }
        return "true"
    }

    /**
     * Same pattern as refreshTspToken: trusted pages only, IO launch, and an immediate "true".
     */
    fun getTspToken(data: String): String {
        val webActivity = target as WebActivity
        if (!UrlUtils.isTrustedUrl(webActivity.currentUrl)) return "undefined"
        val activity = webActivity.bind as BaseActivity
        activity.lifecycleScope.launch(Dispatchers.IO) {
            JsBridgeTasks.getTspToken(data, this@WebJsBridge)
        }
        return "true"
    }

    /**
     * Unlike the token calls, this blocks the calling thread with runBlocking and returns the uid
     * directly, or an empty string when the task yields null.
     */
    fun getTspUid(data: String): String {
        if (!UrlUtils.isTrustedUrl((target as WebActivity).currentUrl)) return "undefined"
        return runBlocking {
            JsBridgeTasks.getTspUid(data)
        } ?: ""
    }

    /**
     * No payload is used; trusted pages get "true" at once while the refresh runs on IO.
     */
    fun refreshToken(): String {
        val webActivity = target as WebActivity
        if (!UrlUtils.isTrustedUrl(webActivity.currentUrl)) return "undefined"
        val activity = webActivity.bind as BaseActivity
        activity.lifecycleScope.launch(Dispatchers.IO) {
            JsBridgeTasks.refreshToken(this@WebJsBridge)
        }
        return "true"
    }

    /**
     * Wraps Base64 image data into a "base64" request for saveCommonImage, passing the watermark
     * choice through unchanged.
     */
    @Throws(JSONException::class)
    fun saveImage(data: String, waterFlag: Boolean): Boolean {
        Logger2.info(
            TAG,
            "saveImage data=${Desensitizer.desensitizeText(data)} watermark=$waterFlag"
        )
        val saveImageJson = JSONObject()
            .put("type", "base64")
            .put("data", data)
            .put("watermark", waterFlag)
            .toString()
        return saveCommonImage(saveImageJson)
    }

}
