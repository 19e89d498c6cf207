/*
 * Collects the coroutine-side handlers of the web bridge's page actions. Most are one-line
 * hand-offs to helper tasks that take the bridge and the action name, so the answer goes back to
 * the page under the action that asked for it. A few parse the page's data first: it may be a JSON
 * object or a bare string, and they fall back to the raw string when parsing fails. The rest read
 * account or vehicle state and either return a value or set cookies.
 */
package app.core

import com.huawei.business.account.api.impl.AccountApiFactory
import com.elvatra.qiankun.common.activity.BaseActivity
import com.elvatra.qiankun.h5.bean.Params
import com.elvatra.qiankun.h5.bean.Platform
import com.elvatra.qiankun.h5.bean.PostInfo
import com.elvatra.qiankun.h5.bean.PostParams
import com.elvatra.qiankun.h5.bean.ShareInfo
import com.elvatra.qiankun.model.account.AccountApi
import com.elvatra.qiankun.model.account.tsp.TspAccountManager
import com.elvatra.qiankun.model.base.BaseResp
import com.elvatra.qiankun.model.base.Callback
import com.elvatra.qiankun.model.community.file.FileApi
import com.elvatra.qiankun.model.mine.vehicle.CmpVehicleManager
import com.elvatra.qiankun.model.mine.vehicle.TspVehicle
import com.elvatra.qiankun.share.ImageType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref.ObjectRef
import org.json.JSONObject

/** The page actions of [WebJsBridge] that run in a coroutine; each hands on to its task. */
object JsBridgeTasks {

    suspend fun getQiankunUserInfo(bridge: WebJsBridge, action: String) = accountInfoFetchCoroutine2(bridge, action)

    suspend fun refreshQkToken(bridge: WebJsBridge, cookieKey: String, action: String) =
        WebCookieSyncer(bridge, cookieKey, action).sync()

    suspend fun isRealNamePass(): String = RealNameStatusQuery()

    fun getCurrentPosition(bridge: WebJsBridge, data: String?, action: String) = bridge.requestGpsPosition(data, action)

    suspend fun queryImageRiskAudits(data: String?, bridge: WebJsBridge, action: String) = queryAuditResult(data, bridge, action)

    /** Sends the page's image (a URL, alone or as "imageUrl" of a JSON object) to audit; answers its task id. */
    fun imageRiskAudits(data: String?, bridge: WebJsBridge, action: String) {
        // optString falls back to the whole data when the key is missing, and the catch covers
        // data that is not JSON at all, so a plain URL string is used as it is.
        val imageUrl = try {
            JSONObject(data ?: "").optString("imageUrl", data ?: "")
        } catch (e: Exception) {
            data ?: ""
        }
        // Success answers code "0" with the audit task id as data; failure passes the server's
        // code and message through with no data.
        FileApi.api.imageAudit(imageUrl, object : Callback<String> {
            override fun onSuccess(data: String?) {
                bridge.sendResponse(BaseResp("0", null, data), action)
            }

            override fun onFailure(resultCode: String, message: String?) {
                bridge.sendResponse(BaseResp(resultCode, message, null), action)
            }
        })
    }

    suspend fun changeVehicle(vehicle: TspVehicle, activity: BaseActivity, bridge: WebJsBridge, action: String) =
        YearTripJump(vehicle, activity, bridge, action)()

    suspend fun douyinImageShare(bridge: WebJsBridge, activity: BaseActivity, params: Params, action: String) =
        publishPostCoroutine(bridge, activity, params, action)

    suspend fun douyinLinkShare(bridge: WebJsBridge, activity: BaseActivity, params: Params, action: String) =
        shareContentCoroutine(bridge, activity, params, action)

    suspend fun weiboImageShare(bridge: WebJsBridge, activity: BaseActivity, params: Params, action: String) =
        bridge.publishPost(activity, params, action)

    suspend fun weiboLinkShare(bridge: WebJsBridge, activity: BaseActivity, params: Params, action: String) =
        PostPublisher(bridge, activity, params, action).execute()

    suspend fun postImage(bridge: WebJsBridge, info: PostInfo, action: String, activity: BaseActivity, params: PostParams) =
        activity.sharePost(bridge, info, action, params)

    suspend fun postVideo(bridge: WebJsBridge, info: PostInfo, action: String, activity: BaseActivity, params: PostParams) =
        bridge.postVideoShare(info, action, activity, params)

    fun copyCookie(
        cookieInfo: JSONObject, value: String?, bridge: WebJsBridge, action: String,
        key: String, domain: String, httpOnly: Boolean
    ) = cookieSetTask(cookieInfo, value, bridge, action, key, domain, httpOnly)

    /** Sets key=value as a cookie of [domain] (https:// added when missing); the page gets the result. */
    fun setCookie(domain: String, key: String, value: String, httpOnly: Boolean, bridge: WebJsBridge, action: String) {
        val targetUrl = if (!domain.startsWith("https://")) "https://$domain" else domain
        // ResultCallback2 carries the action, so the page hears the outcome of the cookie write
        // under that action.
        AppHelper.setCookieWithDefaults(
            baseUrl = targetUrl,
            cookieEntry = CookieEntry(key = key, value = value, httpOnly = httpOnly),
            l = ResultCallback2(bridge, action)
        )
    }

    suspend fun shareWechatLink(bridge: WebJsBridge, platform: Platform, share: ShareInfo, imgType: ImageType?, cover: String?) {
        // Without an image type the method returns at once, and no share is started.
        imgType ?: return
        // The cover goes into a Ref.ObjectRef holder, with a null cover turned into an empty
        // string, as the share coroutine takes it in that form.
        val coverContent = ObjectRef<String>().apply { element = cover ?: "" }
        bridge.shareCoverCoroutine(platform, share, imgType, coverContent)
    }

    suspend fun shareWechatImage(bridge: WebJsBridge, imgType: ImageType?, cover: String?, platform: Platform) {
        imgType ?: return
        val coverContent = ObjectRef<String>().apply { element = cover ?: "" }
        bridge.shareImageCoroutine(imgType, coverContent, platform)
    }

    suspend fun saveImage(
        activity: BaseActivity, type: String, data: String, watermark: Boolean, text: String?, bridge: WebJsBridge
    ) = saveImageCoroutine(activity, type, data, watermark, text, bridge)

    /** Loads the image at the page's URL (alone or as "url" of a JSON object) and answers it as base64. */
    suspend fun imageUrlToBase64(data: String?, bridge: WebJsBridge, action: String, activity: BaseActivity) {
        val url = try {
            // Unlike imageRiskAudits, data that fails to parse is kept as it is, null included,
            // and passed on to loadBitmap.
            JSONObject(data ?: "").optString("url", data ?: "")
        } catch (e: Exception) {
            data
        }
        // The bitmap is taken from inside the nested pair that loadBitmap returns, and the base64
        // lambda then answers the page.
        val bitmap = ShareHelper.loadBitmap(activity, url, null).second.first
        ImageBase64Lambda(bridge, action).invoke(bitmap)
    }

    suspend fun refreshTspToken(data: String, bridge: WebJsBridge) = bridge.refreshTspTokenAction(data)

    /** As [refreshTspToken], with the token kept while it is valid. */
    suspend fun getTspToken(data: String, bridge: WebJsBridge) = bridge.refreshTspTokenAction(data, false)

    /** The TSP account id of the vehicle whose VIN is [data] (alone or as "vin" of a JSON object); null if none. */
    suspend fun getTspUid(data: String): String? {
        val vin = try {
            // A JSON object without "vin" gives an empty string rather than the raw data.
            JSONObject(data).optString("vin")
        } catch (e: Exception) {
            data
        }
        // Null is returned when no one is logged in, or when no vehicle in the cached list has the
        // requested VIN.
        if (!AccountApi.havaLogin()) return null
        val vehicle = CmpVehicleManager.loadTspVehicleListCache().firstOrNull { it.vin == vin } ?: return null
        return TspAccountManager.getEnvConfigInfo(vehicle.brand ?: "").accountId
    }

    /** Puts the account's access token into the page's cookies. */
    suspend fun refreshToken(bridge: WebJsBridge) {
        // Without an access token the method returns and the page's cookies are left as they are.
        val token = AccountApiFactory.createAccountApi().accessToken ?: return
        // Only the cookie request moves to the main dispatcher; the token itself is read on the
        // caller's context.
        withContext(Dispatchers.Main) {
            WebTokenRequest(bridge, token).request()
        }
    }
}
