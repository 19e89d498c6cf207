/*
 * Turns router requests into Android navigation for the app. The first navigation overload
 * switches on the request type: type 1 picks a native screen by route string and fills intent
 * extras from the route params, type 2 opens the full URI as a web page, and type 4 handles the
 * year-trip route. The second overload first applies an optional "setCookie" action and then
 * delegates to the first. Routes that need an account go through startLogin, which shows the user
 * agreement dialog until it has been accepted and otherwise opens the login page. The class also
 * opens complaint pages, starts payment through the ADS user service with token callbacks, and
 * opens the post publishing page.
 */
package app.core

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.huawei.ias.business.IASUnifiedSDK
import com.elvatra.ads.qiankun.userservice.ads.ADSUserService
import com.elvatra.ads.qiankun.userservice.ads.AdsUserError
import com.elvatra.ads.qiankun.userservice.ads.IADSPayProvider
import com.elvatra.ads.qiankun.userservice.ads.TransactionCallback
import com.elvatra.ads.qiankun.userservice.ads.PayInfo
import com.elvatra.qiankun.base.BaseView
import com.elvatra.qiankun.base.R
import com.elvatra.qiankun.community.activity.BenefitActivity
import com.elvatra.qiankun.community.friends.FriendsActivity
import com.elvatra.qiankun.community.qiankun.QiankunActivity
import com.elvatra.qiankun.community.topic.TopicDetailsActivity
import com.elvatra.qiankun.community.user.UserDetailsActivity
import com.elvatra.qiankun.complain.ComplainActivity
import com.elvatra.qiankun.digitalkey.activity.DKHomeActivity
import com.elvatra.qiankun.mall.GoodsActivity
import com.elvatra.qiankun.mall.GoodsGroupActivity
import com.elvatra.qiankun.message.MessageActivity
import com.elvatra.qiankun.mine.activities.AiPhotoActivity
import com.elvatra.qiankun.mine.activities.MineActivity
import com.elvatra.qiankun.mine.base.ContainerActivity
import com.elvatra.qiankun.mine.function.myvehicle.remoteDiagnosis.RemoteDiagnosisAuthorizeActivity
import com.elvatra.qiankun.mine.order.MyOrdersActivity
import com.elvatra.qiankun.model.account.AccountApi
import com.elvatra.qiankun.model.base.Callback
import com.elvatra.qiankun.model.base.Router
import com.elvatra.qiankun.model.base.RouterUri
import com.elvatra.qiankun.model.community.topic.TopicVO
import com.elvatra.qiankun.ota.activity.OtaActivity
import com.elvatra.qiankun.scancode.CodeScanActivity
import com.elvatra.qiankun.search.SearchActivity
import com.elvatra.qiankun.vehicle.VehicleActivity
import com.elvatra.qiankun.wecode.manager.GacChargeSdk
import com.elvatra.qiankun.wecode.manager.WeCode
import com.elvatra.qiankunapp.home.HomeActivity
import com.elvatra.qiankunapp.home.Tab
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

class RouterProxy : Router.Proxy {
    override fun navigation(
        context: Context,
        routerUri: RouterUri,
        callback: Callback<Boolean>?
    ) {
        AppLogger.d("RouterProxy", "navigation type=${routerUri.type} route=${routerUri.route}")
        // The "home" route returns before the type switch, so it starts no activity and shows no
        // toast.
        if (routerUri.route == "home") {
            return
        }
        when (routerUri.type) {
            1 -> {
                when (routerUri.route) {
                    "qiankun-vehicle/home" -> {
                        val intent = Intent(context, HomeActivity::class.java)
                        // HomeActivity reads "home_position" to choose which tab to show; the next
                        // two routes use the same extra with other tabs.
                        intent.putExtra("home_position", Tab.VEHICLE.tag)
                        context.startActivity(intent)
                    }

                    "qiankun-explore/home" -> {
                        val intent = Intent(context, HomeActivity::class.java)
                        intent.putExtra("home_position", Tab.EXPLORE.tag)
                        context.startActivity(intent)
                    }

                    "qiankun-community/home" -> {
                        val intent = Intent(context, HomeActivity::class.java)
                        intent.putExtra("home_position", Tab.COMMUNITY.tag)
                        context.startActivity(intent)
                    }

                    "qiankun-scan/scan" -> {
                        val intent = Intent(context, CodeScanActivity::class.java)
                        intent.putExtra("home_position", Tab.VEHICLE.tag)
                        context.startActivity(intent)
                    }

                    "qiankun-message/message-center" -> {
                        // Logged-out users get the login flow instead of the message center.
                        if (AccountApi.havaLogin()) {
                            context.startActivity(Intent(context, MessageActivity::class.java))
                        } else {
                            startLogin(context)
                        }
                    }

                    "qiankun-mall/quick-entry" -> {
                        // A depth of 2 opens the goods group page; any other number or no depth
                        // opens the goods page. A non-numeric depth makes toInt throw.
                        val depth = routerUri.params["depth"]?.toInt()
                        val page =
                            if (depth == 2) GoodsGroupActivity::class.java else GoodsActivity::class.java
                        val intent = Intent(context, page)
                        intent.putExtra(
                            "categoryId",
                            routerUri.params["categoryId"]
                        )
                        intent.putExtra("title", routerUri.name)
                        context.startActivity(intent)
                    }

                    "qiankun-mine/activity" -> {
                        context.startActivity(Intent(context, MineActivity::class.java))
                    }

                    "qiankun-digitalkey/home" -> {
                        context.startActivity(Intent(context, DKHomeActivity::class.java))
                    }

                    "qiankun-community/activity" -> {
                        val intent = Intent(context, BenefitActivity::class.java)
                        intent.putExtra("title", routerUri.name)
                        context.startActivity(intent)
                    }

                    "qiankun-topic/topic-detail" -> {
                        val intent = Intent(context, TopicDetailsActivity::class.java)
                        intent.putExtra(
                            "id",
                            routerUri.params["id"]?.toInt()
                        )
                        intent.putExtra("title", routerUri.name)
                        context.startActivity(intent)
                    }

                    "qiankun-tech/quick-entry" -> {
                        val intent = Intent(context, QiankunActivity::class.java)
                        intent.putExtra("banner_type", routerUri.params["banner_type"]?.toInt())
                        intent.putExtra("content_type", routerUri.params["content_type"]?.toInt())
                        intent.putExtra("title", routerUri.name)
                        context.startActivity(intent)
                    }

                    "qiankun-search/aggregate-search" -> {
                        val intent = Intent(context, SearchActivity::class.java)
                        intent.putExtra("search_only_goods", routerUri.params["search_only_goods"])
                        context.startActivity(intent)
                    }

                    "qiankun-diagnosis-authorize" -> {
                        val intent = Intent(context, RemoteDiagnosisAuthorizeActivity::class.java)
                        intent.putExtra("authorizationId", routerUri.params["authorizationId"])
                        intent.putExtra("vehicleId", routerUri.params["vehicleId"])
                        context.startActivity(intent)
                    }

                    "qiankun-user/center" -> {
                        // orEmpty makes a missing userId and an empty one take the same path, so
                        // both show load_failed instead of opening the user page.
                        val userId = routerUri.params["userId"].orEmpty()
                        if (userId.isEmpty()) {
                            ToastHelper.showToast(R.string.load_failed)
                        } else {
                            Router.startUserDetail(context, userId)
                        }
                    }

                    "qiankun-vehicle/portal" -> {
                        val intent = Intent(context, VehicleActivity::class.java)
                        intent.putExtra("title", routerUri.name)
                        intent.putExtra(
                            "brandCode",
                            routerUri.params["brandCode"]
                        )
                        // The route's "seriesCode" param is passed on under the key "projectCode".
                        intent.putExtra(
                            "projectCode",
                            routerUri.params["seriesCode"]
                        )
                        context.startActivity(intent)
                    }

                    "qiankun-sentry/video" -> {
                        if (!AccountApi.havaLogin()) {
                            startLogin(context)
                        } else {
                            // The redirect URL is built on the IO dispatcher, and navigation and
                            // toasts are switched back to Main. Any exception is logged, EnvConfig
                            // receives the route params, and load_failed is shown.
                            CoroutineScope(Dispatchers.IO).launch {
                                try {
                                    val result = SentryLandRouterUtil.buildRedirectUrl(routerUri)
                                    withContext(Dispatchers.Main) {
                                        SentryLandRouterUtil.navigateToSentryLand(context, result.first)
                                    }
                                } catch (e: Exception) {
                                    AppLogger.i("RouterProxy", "sentry redirect failed: ${e.message}")
                                    EnvConfig.setupEnvironment(routerUri.params)
                                    withContext(Dispatchers.Main) {
                                        ToastHelper.showToast(R.string.load_failed)
                                    }
                                }
                            }
                        }
                    }

                    "qiankun-jump/wxminiprogram" -> {
                        val activity = context
                        // The toast text only shows when the context is a ToastHost; the mini
                        // program launches either way.
                        if (activity is ToastHost) {
                            activity.toast(routerUri.params["toast"], Toast.LENGTH_SHORT)
                        }
                        ShareApi.launchMiniProgram(
                            context,
                            routerUri.params["oriId"],
                            routerUri.params["path"],
                            routerUri.params["envVersion"]
                        )
                    }

                    "qiankun-deeplink/tel" -> {
                        val dialObj = routerUri.params["phone"]
                        var uriStr: String? = null
                        var uri: Uri? = null
                        // Only a non-empty phone param builds a URI. For example, "123" becomes
                        // "tel:123". A missing or empty phone returns without starting anything.
                        if (!dialObj.isNullOrEmpty()) {
                            uriStr = "tel:${dialObj}"
                            uri = Uri.parse(uriStr)
                        }
                        if (dialObj == null || uriStr == null) {
                            return
                        }
                        if (uri == null) {
                            return
                        }
                        // ACTION_DIAL opens the dialer with the number filled in and does not
                        // place the call.
                        context.startActivity(Intent(Intent.ACTION_DIAL, uri))
                    }

                    "qiankun-charge/gac-sdk" -> {
                        GacChargeSdk.openGacPage(context, routerUri.params)
                    }

                    "qiankun-wecode/wecode" -> {
                        val pkg = routerUri.params["package"]
                        // A missing "package" param shows load_failed, the same as a rejected
                        // path.
                        if (pkg == null || !isWithinAssets(pkg)) {
                            ToastHelper.showToast(R.string.load_failed)
                            return
                        }
                        val realPkg = "file:///android_asset/$pkg"
                        WeCode.startWm(context, "", realPkg, routerUri.params["page"])
                    }

                    "qiankun-mine/vehicle" -> {
                        val state = MenuItem2(R.string.my_vehicles, R.mipmap.icon_mine_vehicles, "type_my_vehicles", true)
                        val build = MenuBuilder().setMenu(state).build()
                        // The login check reads isNeedLogin from the built menu. When login is
                        // needed and the user is logged out, this branch makes the same
                        // agreement-or-login choice as startLogin.
                        if (build.menu != null && build.menu!!.isNeedLogin && !AccountApi.havaLogin()) {
                            // 权限校验
                            if (AgreementChecker.isAgreed()) {
                                IASUnifiedSDK.startLoginAct(context)
                            } else {
                                UserAgreementDialog.create(
                                    context,
                                    StartLoginAction(context),
                                    LoginDialogListener.INSTANCE
                                )
                                    .show()
                            }
                        } else {
                            val intent = Intent(context, ContainerActivity::class.java)
                            // ContainerActivity receives the whole built menu object under
                            // "param".
                            intent.putExtra("param", build)
                            if (context is Application) {
                                // Starting an activity from an Application context, which is not
                                // an activity, requires FLAG_ACTIVITY_NEW_TASK.
                                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            }
                            context.startActivity(intent)
                        }
                    }

                    "qiankun-activity/ai-photo" -> {
                        val intent = Intent(context, AiPhotoActivity::class.java)
                        // An "activityId" param takes precedence. Without it, activityCode goes
                        // under "data" and aiPhotoRecordId under "id".
                        if (routerUri.params.containsKey("activityId")) {
                            intent.putExtra("activityId", routerUri.params["activityId"])
                        } else {
                            intent.putExtra("data", routerUri.params["activityCode"])
                            intent.putExtra("id", routerUri.params["aiPhotoRecordId"])
                        }
                        context.startActivity(intent)

                    }

                    "qiankun-ota/home" -> {
                        val intent = Intent(context, OtaActivity::class.java)
                        context.startActivity(intent)
                    }

                    "qiankun-mine/order" -> {
                        val intent = Intent(context, com.elvatra.qiankun.mine.order.MyOrdersActivity::class.java)
                        intent.putExtra("type", routerUri.params["type"])
                        intent.putExtra("subType", routerUri.params["subType"])
                        context.startActivity(intent)
                    }

                    "qiankun-mine/home" -> {
                        // This is the MineActivity in the mine package, a different class from the
                        // imported mine.activities.MineActivity opened by "qiankun-mine/activity".
                        val intent = Intent(context, com.elvatra.qiankun.mine.MineActivity::class.java)
                        context.startActivity(intent)
                    }

                    else -> {
                        // Unknown routes of type 1 show version_not_supported. Unknown route types
                        // and unknown type 4 routes do the same.
                        ToastHelper.showToast(R.string.version_not_supported)
                    }
                }
            }

            2 -> {
                // Type 2 passes the whole URI string, query included, together with the route name
                // to the web page opener.
                val url: String = routerUri.uri.toString()
                AppHelper.openWebPage(context, url, routerUri.name)
            }

            4 -> {
                when (routerUri.route) {
                    "qiankun-year-trip" -> {
                        if (!AccountApi.havaLogin()) {
                            startLogin(context)
                        } else {
                            val activity = context
                            // A context that is not a ToastHost gets no loading indicator, and the
                            // safe calls below turn into no-ops.
                            val session: ToastHost? = if (activity is ToastHost) activity else null
                            session?.showLoading(BaseView.State.REFRESH, R.string.loading)
                            (context as? LifecycleOwner)?.lifecycleScope?.launch(Dispatchers.IO) {
                                AccountApi.havaLogin()
                                withContext(Dispatchers.Main) {
                                    session?.hideLoading()
                                }
                            }
                        }
                    }

                    else -> {
                        ToastHelper.showToast(R.string.version_not_supported)
                    }
                }
            }

            else -> {
                ToastHelper.showToast(R.string.version_not_supported)
            }
        }
    }

    override fun navigation(
        context: Context,
        routerUri: RouterUri,
        actions: Map<String, JsonElement>?,
        callback: Callback<Boolean>?
    ) {
        actions?.let {
            val jsonElement = it["before"] as JsonElement?
            val beforeJson = jsonElement?.asJsonObject
            // A missing action only skips the cookie step. Navigation below still runs.
            val oldCookieInfo = beforeJson?.get("action")?.asString ?: return@let
            when(oldCookieInfo) {
                "setCookie" -> {
                    val cookieObject = beforeJson["message"]?.asJsonObject
                    val url = cookieObject?.get("url")?.asString

                    // Without a url, no cookie is set.
                    url?.let { cookieUrl ->
                        val cookies = cookieObject?.getAsJsonArray("cookies")
                        cookies?.forEach {
                            val cookie = it.asJsonObject
                            // A cookie entry missing its key or its value is skipped, and the rest
                            // of the array is still applied.
                            val key = cookie["key"]?.asString ?: return@forEach
                            val value = cookie["value"]?.asString ?:  return@forEach
                            // The cookie is built with its third argument set to false.
                            AppHelper.setCookieWithDefaults(cookieUrl, CookieEntry(key, value, false))
                        }
                    }
                }
                else -> {
                    AppLogger.i("RouterProxy", "not support this action")
                }
            }
        }
        // Navigation runs after the cookie step on every path through this method, with or without
        // actions.
        navigation(context, routerUri, callback)
    }

    override fun complain(
        context: Context,
        sceneId: String,
        subSceneId: String,
        additionalContext: String
    ) {
        val intent = Intent(context, ComplainActivity::class.java)
        intent.putExtra("sceneId", sceneId)
        intent.putExtra("subSceneId", subSceneId)
        intent.putExtra("additionalContext", additionalContext)
        // The complaint page receives a fixed title string rather than one taken from the caller.
        intent.putExtra("title", "举报")
        context.startActivity(intent)
    }

    override fun jumpPay(
        context: Context,
        payInfo: String,
        callback: Callback<Boolean>?
    ) {
        // Only the desensitized form of the payment JSON goes to the log.
        AppLogger.d("PayApi", "jumpPay payInfo=${Desensitizer.desensitizeJson(payInfo)}")
        // Gson throws on malformed payInfo JSON, so this method then returns before the pay page
        // is opened.
        val payInfoBean = Gson().fromJson(payInfo, PayInfo::class.java)
        ADSUserService.getInstance().jumpAdsPay(context, payInfoBean, object : IADSPayProvider {
            // The pay pages hand back the order result when they close; an empty map means none.
            override fun payJumpPageCallback(params: Map<String, String>) {
                callback?.onSuccess(params.isNotEmpty())
            }

            // The domain token is the TSP token of the ADS user service's token manager.
            override fun getDomainToken(code: String, tenantAppId: String): String =
                ADSUserService.getInstance().qkTokenManager?.tspToken ?: ""

            // Called off the main thread by the pay requests; waits for the refreshed token.
            override fun refreshDomainToken(code: String, tenantAppId: String): String {
                // Without a token manager, an empty token is returned at once and no refresh is
                // attempted.
                val manager = ADSUserService.getInstance().qkTokenManager ?: return ""
                // The latch turns the callback-based refresh into a blocking call; both success
                // and failure release it.
                val latch = CountDownLatch(1)
                var token = ""
                manager.refreshTspToken(object : TransactionCallback<String> {
                    override fun onSuccess(data: String?) {
                        token = data ?: ""
                        latch.countDown()
                    }

                    override fun onFailure(error: AdsUserError<String>?) {
                        latch.countDown()
                    }
                })
                // The boolean result of await is ignored. If no callback arrives within 10
                // seconds, the initial empty token is returned, the same as on failure.
                latch.await(10, TimeUnit.SECONDS)
                return token
            }
        })
    }

    override fun publishPost(
        context: Context,
        data: Bundle?,
        callback: Callback<Map<String, String>>?
    ) {
        val title = data?.getString("title") ?: ""
        val desc = data?.getString("desc") ?: ""
        // A null bundle gives an empty title, an empty description and type 0; a missing "type"
        // key also gives 0.
        val type = data?.getInt("type", 0) ?: 0
        // The callers put the media file paths under "data" and the topics under "topic".
        val images = data?.getStringArrayList("data")
        // From API 33 on, the type-safe getter is used, since the untyped getParcelableArrayList
        // is deprecated there.
        val topicVo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            data?.getParcelableArrayList("topic", TopicVO::class.java)
        } else {
            data?.getParcelableArrayList<TopicVO>("topic")
        }
        // The image list and the topic list are passed through as they are, null when the bundle
        // or the key is missing.
        StreamHandle.openPublishPage(
            context,
            title,
            desc,
            type,
            images,
            topicVo,
            callback
        )
    }
    
    /**
     * Returns false when the path, once fully percent-decoded, contains a ".." segment, so the
     * wecode route cannot climb out of the assets folder.
     */
    private fun isWithinAssets(path: String): Boolean {
        var decoded = path
        // Decoding repeats until the string stops changing, which also catches values encoded more
        // than once. For example, "%252E%252E" decodes to "%2E%2E" and then to "..", and the loop
        // stops on the third pass when nothing changes.
        while (true) {
            val next = Uri.decode(decoded)
            if (next == decoded) break
            decoded = next
        }
        // Both '/' and '\\' act as separators, and segments are trimmed first. "a/../b" and "a\\
        // ..\\b" are both rejected, while "a/..b" passes because its segment is "..b".
        return decoded.split('/', '\\').none { it.trim() == ".." }
    }

    override fun startLogin(context: Context) {
        // Until the agreement has been accepted, the agreement dialog is shown and given a
        // StartLoginAction for this context instead of going straight to the login page.
        if (AgreementChecker.isAgreed()) {
            IASUnifiedSDK.startLoginAct(context)
        } else {
            UserAgreementDialog.create(context, StartLoginAction(context), LoginDialogListener.INSTANCE)
                .show()
        }
    }

    override fun startUserDetail(
        context: Context,
        userId: String,
        isOfficial: Boolean,
        nickName: String?,
        avatarUrl: String?,
        from: Int
    ) {
        if (!AccountApi.havaLogin()) {
            startLogin(context)
        } else {
            // Official accounts open FriendsActivity without nickname or avatar. Other users open
            // UserDetailsActivity with both. Either page gets the user id and the "from" position.
            val intent = if (isOfficial){
                Intent(context, FriendsActivity::class.java)
            }else{
                Intent(context, UserDetailsActivity::class.java).apply {
                    putExtra("nickname", nickName)
                    putExtra("avatarUrl", avatarUrl)
                }
            }
            intent.putExtra("id", userId)
            intent.putExtra("position", from)
            context.startActivity(intent)
        }

    }

}
