/*
 * Exposes native features to a web page through @JavascriptInterface methods: sharing, saving
 * images, app and user info, tokens, vehicle data, routing and proxied HTTP requests. Each entry
 * point takes a JSON argument string, parses it with WMBase.parseJsbOption into a parameter bean,
 * and hands the work to the proxy, the account and vehicle managers, or a network API. Every
 * outcome that reaches the page goes back through the IWmBridgeCallback as onSuccess or onFailure.
 * Work that needs the UI thread runs on Dispatchers.Main, either in the host WmActivity's
 * lifecycleScope or in a new CoroutineScope. The vehicle IVM request starts on Dispatchers.IO and
 * switches back to Main before calling back.
 */
package com.elvatra.qiankun.wecode.bridge

import android.content.Intent
import android.net.Uri
import app.core.Logger
import com.google.gson.JsonElement
import com.huawei.business.basebiz.retrofit.config.EnvConfig
import com.huawei.business.basebiz.net.BasicError
import com.huawei.business.basebiz.net.callback.ICallback
import com.huawei.business.vehmgmt.api.VehMngApiFactory
import com.huawei.business.vehmgmt.entity.request.IvmGetReq
import com.huawei.it.wmbridge.callback.IWmBridgeCallback
import com.huawei.it.wmbridge.jsobject.base.WMBase
import com.huawei.it.wmcore.beans.WmError
import com.elvatra.qiankun.model.account.tsp.TspAccountManager
import com.elvatra.qiankun.model.base.BaseResp
import com.elvatra.qiankun.model.mine.vehicle.CmpVehicleManager
import com.elvatra.qiankun.wecode.bean.TspIvmRequest
import com.elvatra.qiankun.wecode.bean.VehicleInfo
import com.elvatra.qiankun.wecode.bean.VehicleInfoParam
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.suspendCancellableCoroutine
import android.text.TextUtils
import android.webkit.JavascriptInterface
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import app.core.AgreementChecker
import app.core.Desensitizer
import app.core.ImageLoader
import app.core.Logger2
import com.huawei.it.wmbridge.jsobject.base.WmBridgeBase
import com.huawei.it.wmbridge.manager.WmBridgeManager
import com.elvatra.qiankun.model.account.AccountApi
import com.elvatra.qiankun.model.base.Callback
import com.elvatra.qiankun.model.base.DeepLink
import com.elvatra.qiankun.wecode.WmActivity
import com.elvatra.qiankun.wecode.bean.AppParamsInfo
import com.elvatra.qiankun.wecode.bean.AppParamsInfoParam
import com.elvatra.qiankun.wecode.bean.ImageInfo
import com.elvatra.qiankun.wecode.bean.ImageInfoParam
import com.elvatra.qiankun.wecode.bean.LogInfo
import com.elvatra.qiankun.wecode.bean.LogInfoParam
import com.elvatra.qiankun.wecode.bean.Request
import com.elvatra.qiankun.wecode.bean.RequestParam
import com.elvatra.qiankun.wecode.bean.RouterRequest
import com.elvatra.qiankun.wecode.bean.RouterRequestParam
import com.elvatra.qiankun.wecode.bean.SaveImageInfo
import com.elvatra.qiankun.wecode.bean.SaveImageParam
import com.elvatra.qiankun.wecode.bean.ShareInfo
import com.elvatra.qiankun.wecode.bean.ShareParam
import com.elvatra.qiankun.wecode.bean.TspIvmRequestParam
import com.elvatra.qiankun.wecode.bean.TspTokenParam
import com.elvatra.qiankun.wecode.bean.TspTokenRequest
import com.elvatra.qiankun.wecode.bean.WechatShareInfo
import com.elvatra.qiankun.wecode.bean.WechatShareParam
import com.elvatra.qiankun.wecode.impl.WecodeApiFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.elvatra.qiankun.wecode.bridge.checkAppInstalled as doCheckAppInstalled
import com.elvatra.qiankun.wecode.bridge.cmpRequest as doCmpRequestError
import com.elvatra.qiankun.wecode.bridge.getAppParams as doGetAppParams
import com.elvatra.qiankun.wecode.bridge.getCurrentPosition as doGetCurrentPosition
import com.elvatra.qiankun.wecode.bridge.queryAppEnvInfo as doQueryAppEnvInfoError
import com.elvatra.qiankun.wecode.bridge.reportArgParseError as doTspIvmRequestError
import okhttp3.Response

/**
 * Bridge object registered with the WmBridgeManager; proxy carries the app-side share, save-image,
 * token, vehicle-list and maintenance operations that the bridge methods call.
 */
class AppExtJSBridge(manager: WmBridgeManager?, val proxy: Proxy) : WmBridgeBase(manager) {
    /**
     * Runs inside the coroutine started by queryMaintainLatest, so any exception is caught here
     * and sent to the page as a -1 failure, whether it comes from parsing the VIN argument or from
     * the proxy call.
     */
    private suspend fun doQueryMaintainLatest(jsbArgs: String?, bridge: AppExtJSBridge, bridgeCallback: IWmBridgeCallback?) {
        try {
            val vehicleInfo: VehicleInfo = WMBase.parseJsbOption(jsbArgs, VehicleInfoParam::class.java)
            val resp = bridge.proxy.queryMaintainLatest(vehicleInfo.vin)
            bridgeCallback?.onSuccess(resp)
        } catch (e: Exception) {
            Logger.d(
                    "AppExtJSBridge",
                    "Error when queryMaintainLatest args: ${e.message}",
                    e,
                    false
            )
            bridgeCallback?.onFailure(
                    WmError.create(-1, e.message ?: "Unknown error")
            )
        }
    }
    /**
     * Failure path for queryUserInfo; the exception message is reported under code -1.
     */
    private fun doQueryUserInfoError(
            bridgeCallback: IWmBridgeCallback?,
            e: Exception
    ) {
        bridgeCallback?.onFailure(
                WmError.create(-1, "Error parsing args: ${e.message}")
        )
    }
    /**
     * Opens a URL that is not an in-app deep link by sending a VIEW intent to whatever browsable
     * activity can handle it, and reports success with code "0".
     */
    private fun doRouterTo(url: String, bridge: AppExtJSBridge, bridgeCallback: IWmBridgeCallback?) {
        val intent =  Intent(Intent.ACTION_VIEW, Uri.parse(url)).also {
            it.addCategory(Intent.CATEGORY_BROWSABLE)
            // Component and selector are explicitly set to null, so the intent resolves only
            // through its action, category and URI.
            it.component = null
            it.selector = null
            // Checking resolveActivity first avoids the ActivityNotFoundException that
            // startActivity throws when nothing can handle the URI; the page gets a failure
            // instead.
            if (it.resolveActivity(getContext().packageManager) != null) {
                getContext().startActivity(it)
                bridgeCallback?.onSuccess(
                    BaseResp<Any>("0")
                )
            } else {
                bridgeCallback?.onFailure(WmError.create(-1, "浏览器未安装，无法打开"))
            }
        }

    }

    /**
     * Failure path for routerTo parse errors; a null exception message becomes "Unknown error".
     */
    private fun doRouterToError(bridgeCallback: IWmBridgeCallback?, e: Exception) {
        bridgeCallback?.onFailure(
                WmError.create(-1, e.message ?: "Unknown error")
        )
    }

    /**
     * Looks up the first vehicle whose VIN matches the request, then the environment config for
     * that vehicle's brand; a null brand is looked up as an empty string. If either lookup fails,
     * the failure is sent on Main and the request is not made.
     */
    private suspend fun doTspIvmRequest(
        jsbOption: TspIvmRequest,
        bridgeCallback: IWmBridgeCallback?
    ) {
        val vehicle = CmpVehicleManager.tspVehicleList.find { it.vin == jsbOption.vin } ?: run {
            withContext(Dispatchers.Main) { bridgeCallback?.onFailure(WmError.create(-1, "vehicle not found")) }
            return
        }
        val config = TspAccountManager.getEnvConfigInfo(vehicle.brand.orEmpty(), true) ?: run {
            withContext(Dispatchers.Main) { bridgeCallback?.onFailure(WmError.create(-1, "env config not found")) }
            return
        }
        // The request itself and its callback run on Main, so the page is always answered on the
        // UI thread even though this method is launched on IO.
        withContext(Dispatchers.Main) {
            tspIvmRequestInner(bridgeCallback, config, jsbOption)
        }
    }
    /**
     * Turns the callback-based ivmGet call into a suspend call and always answers the page through
     * onSuccess. Errors are encoded in the response code: on success the SDK code is copied (null
     * becomes "-1"), a business error carries its numeric code as a string with data null, and a
     * network error becomes "-2". When the SDK passes null to onSuccess or onBusinessError, the
     * page receives null.
     */
    private suspend fun tspIvmRequestInner(
        bridgeCallback: IWmBridgeCallback?,
        config: EnvConfig,
        jsbOption: TspIvmRequest
    ) {
        val iIvmVehicleTripApi = VehMngApiFactory.createIIvmVehicleTripApi()
        val response = suspendCancellableCoroutine<BaseResp<JsonElement>?> { continuation ->
            // Resumes only while the coroutine is still waiting for the result
            val onResult: (BaseResp<JsonElement>?, ((Throwable) -> Unit)?) -> Unit = { result, onCancellation ->
                if (continuation.isActive) {
                    continuation.resume(result, onCancellation)
                }
            }
            iIvmVehicleTripApi.ivmGet(
                    config,
                    IvmGetReq.Builder(jsbOption.path)
                            .setHeaders(HashMap<String, String>(jsbOption.headers ?: emptyMap()))
                            .setQueryMaps(
                                    HashMap<String, Any>(
                                            jsbOption.queryMaps ?: emptyMap()
                                    )
                            )
                            .build(),
                    object : ICallback<com.huawei.business.basebiz.bean.base.BaseResp<JsonElement>, BasicError> {
                        override fun onSuccess(resp: com.huawei.business.basebiz.bean.base.BaseResp<JsonElement>?) {
                            onResult(resp?.let { BaseResp(it.code ?: "-1", it.message, it.data) }, null)
                        }

                        override fun onBusinessError(e: BasicError?) {
                            onResult(e?.let {
                                BaseResp(
                                        it.code.toString(),
                                        it.msg,
                                        null
                                )
                            }, null)
                        }

                        override fun onNetworkError(e: Throwable?) {
                            onResult(BaseResp("-2", "onNetworkError", null), null)
                        }
                    }
            )
            continuation.invokeOnCancellation {
            }
        }
        // Business and network errors arrive here as non-success codes, so the page must check the
        // code instead of relying on onFailure.
        bridgeCallback?.onSuccess(response)
    }

    /**
     * TAG marks the bridge's own log lines; WECODE_TAG marks log lines that the web page sends
     * through wecodeLog.
     */
    companion object {
        const val TAG = "AppExtJSBridge"
        const val WECODE_TAG = "wecode"
    }

    /**
     * Shared body for the Weibo and Douyin share entry points. Arguments that parse to null are
     * rejected with -1. Otherwise the share runs in the activity's lifecycleScope, so it is
     * cancelled if the activity is destroyed. When the bridge is not attached to a WmActivity,
     * nothing is launched.
     */
    private fun commonShare(jsbArgs: String?, callback: IWmBridgeCallback?) {
        val param = WMBase.parseJsbOption(jsbArgs, ShareParam::class.java) as ShareInfo?
        if (param != null) {
            val activity = activity as? WmActivity
            if (activity != null) {
                activity.lifecycleScope.launch(Dispatchers.Main) {
                    val response = proxy.shareMedia(
                        activity,
                        param.type,
                        param.params.mediaType,
                        param.params.mediaContent.orEmpty(),
                        param.params.title.orEmpty(),
                        param.params.desc.orEmpty(),
                        param.params.topic
                    )
                    if (response.isSuccess) {
                        callback?.onSuccess(response)
                    } else {
                        // The response code string is converted to the WmError int code, and a
                        // null code becomes -1; for example, code "1003" gives onFailure(1003,
                        // msg).
                        callback?.onFailure(WmError.create(response.code?.toInt() ?: -1, response.msg ?: "Unknown error"))
                    }
                }
            }
        } else {
            callback?.onFailure(WmError.create("-1".toInt(), "unsupported error"))
        }
    }


    /**
     * Wraps the page callback in AppExtJSBridgeCallback, which receives the OkHttp Response
     * produced by the jsbApi request.
     */
    private fun createCallback(callback: IWmBridgeCallback?): Callback<Response> {
        return AppExtJSBridgeCallback(callback)
    }

    /**
     * Forwards a log line from the page to Logger2 under WECODE_TAG. Levels are matched exactly,
     * so "warn" in lower case, or any other unmatched level, is logged as info.
     */
    @JavascriptInterface
    fun wecodeLog(jsbArgs: String?, callback: IWmBridgeCallback?) {
        try {
            // Parse the input JSON data
            val params = WMBase.parseJsbOption(jsbArgs, LogInfoParam::class.java) as LogInfo
            when (params.level) {
                "ERROR" -> Logger2.error(WECODE_TAG, params.log)
                "WARN" -> Logger2.warn(WECODE_TAG, params.log)
                "DEBUG" -> Logger2.debug(WECODE_TAG, params.log)
                else -> {
                    Logger2.info(WECODE_TAG, params.log)
                }
            }
            // Create successful response
            callback?.onSuccess(BaseResp<String>("0"))
        } catch (e: Exception) {
            // A parse error is logged under TAG. The page then gets a response with code "-1" and
            // the message through onSuccess, not through a failure callback.
            Logger2.error(TAG, "Error in wecodeLog: ${e.message}", e)
            CoroutineScope(Dispatchers.Main).launch {
                val response = BaseResp<String> (
                    "-1",
                    "Error in wecodeLog: ${e.message}"
                )
                callback?.onSuccess(response)
            }
        }
    }

    /**
     * Shares a web page through the proxy's shareWeb, but only after AgreementChecker confirms
     * that the user has accepted the agreement. If not, a toast is shown and the page gets failure
     * code -2; otherwise a success or failure toast accompanies the callback.
     */
    @JavascriptInterface
    fun wechatShare(jsbArgs: String?, callback: IWmBridgeCallback?) {
        Logger2.info(TAG, "wechatShare data=${jsbArgs?.let { Desensitizer.desensitizeJson(it) }}")

        val param = WMBase.parseJsbOption(jsbArgs, WechatShareParam::class.java) as WechatShareInfo?
        if (param != null) {
            val activity = activity as? WmActivity
            if (activity != null) {
                activity.lifecycleScope.launch(Dispatchers.Main) {
                    val userAgree = AgreementChecker.isAgreed()
                    if (userAgree) {
                        val response = proxy.shareWeb(
                            activity,
                            param.type,
                            param.params.mediaContent,
                            param.params.coverType.orEmpty(),
                            param.params.coverContent.orEmpty(),
                            param.params.title.orEmpty(),
                            param.params.desc.orEmpty()
                        )
                        if (response.isSuccess) {
                            activity.toast("分享成功", Toast.LENGTH_SHORT)
                            callback?.onSuccess(response)
                        } else {
                            activity.toast("分享失败", Toast.LENGTH_SHORT)
                            callback?.onFailure(WmError.create(response.code?.toInt() ?: -1, response.msg ?: "Unknown error"))
                        }
                    } else {
                        activity.toast("请先同意用户协议", Toast.LENGTH_SHORT)
                        callback?.onFailure(WmError.create(-2, "需要用户同意用户协议"))
                    }
                }
            }
        } else {
            callback?.onFailure(WmError.create("-1".toInt(), "unsupported error"))
        }
    }

    /**
     * Differs from douyinShare only in the log label; both log desensitized arguments and delegate
     * to commonShare.
     */
    @JavascriptInterface
    fun weiboShare(jsbArgs: String?, callback: IWmBridgeCallback?) {
        Logger2.info(TAG, "weiboShare data=${jsbArgs?.let { Desensitizer.desensitizeJson(it) }}")
        commonShare(jsbArgs, callback)
    }

    @JavascriptInterface
    fun douyinShare(jsbArgs: String?, callback: IWmBridgeCallback?) {
        Logger2.info(TAG, "douyinShare data=${jsbArgs?.let { Desensitizer.desensitizeJson(it) }}")
        commonShare(jsbArgs, callback)
    }

    /**
     * Saves image data through the proxy, optionally with a watermark and watermark text. A toast
     * tells the user the result, and the same response goes to the page.
     */
    @JavascriptInterface
    fun commonSaveImage(jsbArgs: String?, callback: IWmBridgeCallback?) {
        Logger2.info(TAG, "commonSaveImage data=${jsbArgs?.let { Desensitizer.desensitizeJson(it) }}")

        val param = WMBase.parseJsbOption(jsbArgs, SaveImageParam::class.java) as SaveImageInfo?
        if (param != null) {
            val activity = activity as? WmActivity
            if (activity != null) {
                activity.lifecycleScope.launch(Dispatchers.Main) {
                    val response = proxy.saveImage(
                        activity,
                        param.type,
                        param.data,
                        param.watermark,
                        param.watermarkText
                    )
                    if (response.isSuccess) {
                        activity.toast("图片保存成功", Toast.LENGTH_SHORT)
                        callback?.onSuccess(response)
                    } else {
                        activity.toast("图片保存失败", Toast.LENGTH_SHORT)
                        callback?.onFailure(WmError.create(response.code?.toInt() ?: -1, response.msg ?: "Unknown error"))
                    }
                }
            }
        } else {
            callback?.onFailure(WmError.create("-1".toInt(), "unsupported error"))
        }
    }

    /**
     * Proxies an HTTP request from the page through jsbApi. Empty arguments or an empty URL are
     * rejected with -1 before any request is made, and the HTTP result is reported through
     * AppExtJSBridgeCallback.
     */
    @JavascriptInterface
    fun cmpRequest(jsbArgs: String?, callback: IWmBridgeCallback?) {
        // Validate input
        if (TextUtils.isEmpty(jsbArgs)) {
            Logger2.error(TAG, "jsbArgs is empty")
            callback?.onFailure(WmError.create("-1".toInt(), "jsbArgs is empty"))
            return
        }

        try {
            // Parse parameters
            val jsbOption = WMBase.parseJsbOption(jsbArgs, RequestParam::class.java) as Request
            Logger2.info(TAG, "Parsed jsbOption: url=${jsbOption.url}, method=${jsbOption.method}")

            // Validate required parameters
            if (TextUtils.isEmpty(jsbOption.url)) {
                Logger2.error(TAG, "URL is empty")
                callback?.onFailure(WmError.create("-1".toInt(), "URL is empty"))
                return
            }
            // Only "APP_TOKEN" while no user is logged in selects "app_token". Everything else
            // selects "access_token", including APP_TOKEN after login, a missing option and any
            // other value.
            var tokenType = jsbOption.option?.get("tokenType")?.asString?:""
            tokenType = if(tokenType=="APP_TOKEN"&&!AccountApi.havaLogin()) {
                "app_token"
            }else {
                "access_token"
            }

            // The method is compared in upper case, so "post" counts as POST. POST always sends a
            // body, an empty map when no data was given; other methods pass data through as it is,
            // possibly null.
            val requestBody = if(jsbOption.method.uppercase()=="POST") {
                jsbOption.data ?: emptyMap()
            } else {
                jsbOption.data
            }

            // Call request
            WecodeApiFactory.INSTANCE.jsbApi.request(
                jsbOption.url,
                jsbOption.method.uppercase(),
                tokenType,
                requestBody,
                createCallback(callback)
            )
        }catch (e: Exception) {
            // Parse and request-setup errors are reported on Main through the cmpRequest top-level
            // function, imported here as doCmpRequestError.
            Logger2.error(TAG, "Error parsing cmpRequest args: ${e.message}", e)
            CoroutineScope(Dispatchers.Main).launch {
                doCmpRequestError(callback, e)
            }
        }
    }

    /**
     * Delegates to the checkAppInstalled extension function of the same package, called on this
     * bridge on Main.
     */
    @JavascriptInterface
    fun checkAppInstalled(jsbArgs: String?, callback: IWmBridgeCallback?) {
        CoroutineScope(Dispatchers.Main).launch {
            this@AppExtJSBridge.doCheckAppInstalled(jsbArgs, callback)
        }
    }

    /**
     * Fetches a TSP token for a VIN through the proxy; refresh defaults to false when absent. The
     * token is returned to the page wrapped as {"data": token}.
     */
    @JavascriptInterface
    fun getTspToken(jsbArgs: String?, callback: IWmBridgeCallback?){
        Logger2.info(TAG, "getTspToken")

        val param = WMBase.parseJsbOption(jsbArgs, TspTokenParam::class.java) as TspTokenRequest?
        if (param != null) {
            val activity = activity as? WmActivity
            if (activity != null) {
                activity.lifecycleScope.launch(Dispatchers.Main) {
                    val tspToken = proxy.getTspToken(
                        activity,
                        param.vin,
                        param.refresh?:false
                    )
                    callback?.onSuccess(
                        mapOf(
                            "data" to tspToken
                        )
                    )
                }
            }
        } else {
            callback?.onFailure(WmError.create("-1".toInt(), "unsupported error"))
        }
    }

    /**
     * Ignores its arguments and returns the proxy's vehicle list wrapped under the "vehicleInfos"
     * key.
     */
    @JavascriptInterface
    fun getVehicleList(jsbArgs: String?, callback: IWmBridgeCallback?) {
        Logger2.info(TAG, "getVehicleList")

        val activity = activity as? WmActivity
        if (activity != null) {
            activity.lifecycleScope.launch(Dispatchers.Main) {
                val vehicleList = proxy.getVehicleList(activity)
                callback?.onSuccess(
                    mapOf(
                        "vehicleInfos" to vehicleList
                    )
                )
            }
        }
    }

    /**
     * Validates and parses an IVM request for a vehicle, requiring non-empty arguments and a
     * non-empty path. It then launches doTspIvmRequest on IO, which does the vehicle and config
     * lookups before switching to Main.
     */
    @JavascriptInterface
    fun tspIvmRequest(jsbArgs: String?, callback: IWmBridgeCallback?) {
        // Validate input
        if (TextUtils.isEmpty(jsbArgs)) {
            Logger2.error(TAG, "jsbArgs is empty")
            callback?.onFailure(WmError.create("-1".toInt(), "jsbArgs is empty"))
            return
        }

        try {
            val jsbOption = WMBase.parseJsbOption(jsbArgs, TspIvmRequestParam::class.java) as TspIvmRequest
            if (TextUtils.isEmpty(jsbOption.path)) {
                Logger2.error(TAG, "path is empty")
                callback?.onFailure(WmError.create("-1".toInt(), "path is empty"))
                return
            }

            // 在 IO 线程中执行请求
            CoroutineScope(Dispatchers.IO).launch {
                doTspIvmRequest(jsbOption, callback)
            }
        } catch (e: Exception) {
            Logger2.error(TAG, "Error parsing cmpRequest args: ${e.message}", e)
            CoroutineScope(Dispatchers.Main).launch {
                // doTspIvmRequestError is the package's reportArgParseError function under an
                // import alias.
                doTspIvmRequestError(callback, e)
            }
        }
    }

    /**
     * Parsing happens inside doQueryMaintainLatest on Main, so a malformed argument also produces
     * a failure callback.
     */
    @JavascriptInterface
    fun queryMaintainLatest(jsbArgs: String?, callback: IWmBridgeCallback?) {
        CoroutineScope(Dispatchers.Main).launch {
            doQueryMaintainLatest(jsbArgs, this@AppExtJSBridge, callback)
        }
    }

    /**
     * Loads the image at the given URL through ImageLoader; ImageUrlToBase64Callback receives the
     * load result and answers the page. Arguments that parse to null are rejected with -1.
     */
    @JavascriptInterface
    fun imageUrlToBase64(jsbArgs: String?, callback: IWmBridgeCallback?) {
        val param = WMBase.parseJsbOption(jsbArgs, ImageInfoParam::class.java) as ImageInfo?
        if (param != null) {
            Logger2.info(TAG, "imageUrlToBase64 url=${param.url}")
            ImageLoader.loadBitmap(activity, param.url, arrayOf(2000, 5000), ImageUrlToBase64Callback(callback))
        } else {
            callback?.onFailure(WmError.create("-1".toInt(), "unsupported error"))
        }
    }

    /**
     * Logs the raw arguments and, when they parse and a WmActivity is attached, lets the
     * getAppParams top-level function build the answer on Main.
     */
    @JavascriptInterface
    fun getAppParams(jsbArgs: String?, callback: IWmBridgeCallback?) {
        Logger2.info(TAG, "getAppParams data=${jsbArgs}")

        val param = WMBase.parseJsbOption(jsbArgs, AppParamsInfoParam::class.java) as AppParamsInfo?
        if (param != null) {
            val activity = activity as? WmActivity
            if (activity != null) {
                activity.lifecycleScope.launch(Dispatchers.Main) {
                    doGetAppParams(param, callback)
                }
            }
        }
    }

    /**
     * Returns the current WeCodeEnvConfig environment as {"env": env}; any exception while reading
     * it becomes a failure on Main.
     */
    @JavascriptInterface
    fun queryAppEnvInfo(jsbArgs: String?, callback: IWmBridgeCallback?) {
        try {
            val env = WeCodeEnvConfig.getEnv()
            val response = mapOf("env" to env)
            callback?.onSuccess(response)
        } catch (e: Exception) {
            Logger2.error(TAG, "Error when queryAppEnvInfo args: ${e.message}", e)
            CoroutineScope(Dispatchers.Main).launch {
                doQueryAppEnvInfoError(callback, e)
            }
        }
    }

    /**
     * Returns AccountApi's account info object directly as the success payload.
     */
    @JavascriptInterface
    fun queryUserInfo(jsbArgs: String?, callback: IWmBridgeCallback?) {
        try {
            callback?.onSuccess(AccountApi.getAccountInfo())
        } catch (e: Exception) {
            Logger2.error(TAG, "Error when queryUserInfo args: ${e.message}", e)
            CoroutineScope(Dispatchers.Main).launch {
                doQueryUserInfoError(callback, e)
            }
        }
    }

    /**
     * Delegates to the getCurrentPosition extension function of the same package, called on this
     * bridge on Main.
     */
    @JavascriptInterface
    fun getCurrentPosition(jsbArgs: String?, callback: IWmBridgeCallback?) {
        CoroutineScope(Dispatchers.Main).launch {
            this@AppExtJSBridge.doGetCurrentPosition(jsbArgs, callback)
        }
    }

    /**
     * Routes a URL either inside the app or to an external browser. A URL that DeepLink accepts is
     * handled in-app together with its payload and reported as success "0" at once. Any other URL
     * goes to doRouterTo on Main.
     */
    @JavascriptInterface
    fun routerTo(jsbArgs: String?, callback: IWmBridgeCallback?) {
        try {
            val jsbOption = WMBase.parseJsbOption(jsbArgs, RouterRequestParam::class.java) as RouterRequest
            val url = jsbOption.url
            val payload = jsbOption.payload

            Logger2.info(TAG, "RouterTo: url=${jsbOption.url}")
            if (DeepLink.isValid(url)) {
                DeepLink.handleDeeplink(this.context, url, payload)
                callback?.onSuccess(BaseResp<String>("0"))
            } else {
                CoroutineScope(Dispatchers.Main).launch {
                    doRouterTo(url, this@AppExtJSBridge, callback)
                }
            }
        } catch (e: Exception) {
            Logger2.error(TAG, "Error in routerTo: ${e.message}", e)
            CoroutineScope(Dispatchers.Main).launch {
                doRouterToError(callback, e)
            }
        }
    }
}
