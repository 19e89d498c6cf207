/*
 * Implements the Proxy bridge interface as suspend functions for app checks, TSP tokens, vehicle
 * lists, maintenance lookups, image saving and sharing. The class has no fields; every method
 * reads shared singletons such as AccountApi, CmpVehicleManager and TspAccountManager, or
 * delegates to ShareApi and ShareHelper. queryMaintainLatest adapts a callback API with
 * suspendCancellableCoroutine and reports each outcome as a BaseResp. shareMedia picks a share
 * helper by platform type and runs the publish and forward helpers on Dispatchers.Main.
 */
package app.core

import com.huawei.business.account.api.impl.AccountApiFactory
import com.huawei.business.basebiz.net.BasicError
import com.huawei.business.basebiz.net.callback.ICallback
import com.huawei.business.vehbutler.api.VehButlerApiFactory
import com.huawei.business.vehbutler.entity.response.MaintainLatestResp
import com.elvatra.qiankun.base.widget.dialog.ShareType
import com.elvatra.qiankun.common.activity.BaseActivity
import com.elvatra.qiankun.common.util.AppType
import com.elvatra.qiankun.model.account.AccountApi
import com.elvatra.qiankun.model.account.tsp.TspAccountManager
import com.elvatra.qiankun.model.base.BaseResp
import com.elvatra.qiankun.model.mine.vehicle.CmpVehicleManager
import com.elvatra.qiankun.model.mine.vehicle.getUIShowName
import com.elvatra.qiankun.share.PlatformType
import com.elvatra.qiankun.wecode.bridge.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class WeCodeProxyImpl : Proxy {
    /**
     * Only mode 0 is checked: pkgName is uppercased, matched to an AppType constant, and that
     * constant's packageName goes to AppInfo2. Every other mode returns false. A name with no
     * matching constant makes valueOf throw IllegalArgumentException.
     */
    override suspend fun checkAppInstalled(mode: Int, pkgName: String): Boolean {
        return if (mode == 0) {
            val type = AppType.valueOf(pkgName.uppercase())
            AppInfo2.INSTANCE.isInstalled(type.packageName)
        } else false
    }

    override suspend fun getTspToken(
        activity: BaseActivity,
        vin: String,
        isDemo: Boolean
    ): String {
        // Without a login no token is looked up and the empty string is returned.
        if (!AccountApi.havaLogin()) return ""
        // A non-demo request for the currently selected vehicle uses the account token directly;
        // demo requests always go through the TSP list below.
        if (isDemo.not()) {
            val infoModel = CmpVehicleManager.curVehicle
            if (infoModel?.vin == vin) {
                return AccountApiFactory.createAccountApi().accessToken
            }
        }
        // Otherwise the first TSP vehicle with this vin selects the environment config by its
        // brand (empty when null) and isDemo. No match gives the empty string.
        val vehicle = CmpVehicleManager.getTspVehicleList().firstOrNull { it.vin == vin }
        val token = vehicle?.let {
            TspAccountManager.getEnvConfigInfo(it.brand ?: "", isDemo).accessToken
        }
        return token ?: ""
    }

    /**
     * The activity argument is not used; the list comes from
     * AppHelper.buildTspVehicleParams(true).
     */
    override suspend fun getVehicleList(activity: BaseActivity): List<*> = AppHelper.buildTspVehicleParams(true)

    override suspend fun queryMaintainLatest(vin: String): BaseResp<*> {
        val vehicle = CmpVehicleManager.getTspVehicleList().firstOrNull { it.vin == vin }
        // A vin missing from the TSP list, or a vehicle without vehicleId, returns code "-1"
        // before the maintenance API is called.
        val id = vehicle?.vehicleId ?: return BaseResp<Any?>("-1", "no vehicleId", null)
        val api = VehButlerApiFactory.createMaintainApi()
        // Converts the callback API into a suspend call; the isActive check keeps a late callback
        // from resuming after cancellation.
        return suspendCancellableCoroutine<BaseResp<*>> {
            api.queryMaintainLatest(id, object : ICallback<MaintainLatestResp, BasicError> {
                override fun onSuccess(response: MaintainLatestResp?) {
                    // Success is wrapped with code "0" and no message; the response itself may be
                    // null.
                    if (it.isActive) it.resume(BaseResp<MaintainLatestResp>("0", null, response))
                }

                override fun onBusinessError(basicError: BasicError?) {
                    // Business errors keep the error's own code. A null basicError gives the code
                    // text "null" and the message "queryFail".
                    if (it.isActive) it.resume(BaseResp<Any?>(basicError?.code.toString(), basicError?.msg ?: "queryFail", null))
                }

                override fun onNetworkError(t: Throwable?) {
                    // Network failures use code "-1" with the throwable's message, or "queryFail"
                    // when it has none.
                    if (it.isActive) it.resume(BaseResp<Any?>("-1", t?.message ?: "queryFail", null))
                }
            })
            // On cancellation the cause is handed to IgnoreErrorHandler.INSTANCE, and the caller
            // gets a CancellationException instead of a BaseResp.
            it.invokeOnCancellation { e -> IgnoreErrorHandler.INSTANCE.invoke(e) }
        }
    }

    override suspend fun saveImage(
        activity: BaseActivity,
        type: String,
        path: String,
        delete: Boolean,
        key: String?
    ): BaseResp<*> {
        // CommonUtils3 maps the type string to an image type, then ShareHelper saves the image at
        // path, with delete and key passed through.
        val shareType = CommonUtils3.toImageType(type)
        return ShareHelper.saveImage(activity, shareType, path, delete, key)
    }

    override suspend fun shareMedia(
        activity: BaseActivity,
        platform: String,
        mediaType: String,
        filePaths: List<String>,
        extendPath: String,
        callbackTimes: String,
        downloadPaths: List<String>?
    ): BaseResp<*> {
        // platformTypeOf maps the platform string to the PlatformType that picks a branch. The
        // WeChat and video branches use only filePath, the first path, which is null for an empty
        // list.
        val shareType = platformTypeOf(platform)
        val filePath = filePaths?.firstOrNull()
        // A PlatformType with no branch here returns code "-1" with the message "unsupported".
        when (shareType) {
            // The two WeChat branches differ only in ShareType: WECHAT for a chat, CIRCLE for the
            // timeline.
            PlatformType.WECHAT_SESSION -> {
                return ShareApi.shareImageFromSource(
                    activity,
                    CommonUtils3.toImageType(mediaType),
                    filePath,
                    ShareType.WECHAT
                )
            }

            PlatformType.WECHAT_TIMELINE -> {
                return ShareApi.shareImageFromSource(
                    activity,
                    CommonUtils3.toImageType(mediaType),
                    filePath,
                    ShareType.CIRCLE
                )
            }

            // The publish and forward helpers run on Dispatchers.Main. Publishing images passes
            // every path and passes downloadPaths as given, null included.
            PlatformType.PUBLISH_IMAGE -> {
                val extend = extendPath ?: ""
                val times = callbackTimes ?: ""
                return withContext(Dispatchers.Main) {
                    publishImages(
                        filePaths, activity, mediaType, extend, times, downloadPaths
                    )
                }
            }

            PlatformType.PUBLISH_VIDEO -> {
                val extend = extendPath ?: ""
                val times = callbackTimes ?: ""
                return withContext(Dispatchers.Main) {
                    // Unlike the image branch, a null downloadPaths becomes an empty list here.
                    videoShareTask(
                        filePath, activity, mediaType, extend, times, downloadPaths ?: emptyList()
                    )
                }
            }

            PlatformType.FORWARD_IMAGE -> {
                val times = callbackTimes ?: ""
                return withContext(Dispatchers.Main) {
                    // ForwardWeiboShare gets all the paths and is invoked with the withContext
                    // scope as its argument.
                    ForwardWeiboShare(filePaths, activity, mediaType, times, downloadPaths)(this)
                }
            }

            PlatformType.FORWARD_VIDEO -> {
                val times = callbackTimes ?: ""
                return withContext(Dispatchers.Main) {
                    forwardVideoCoroutine(filePath, activity, mediaType, times, downloadPaths)
                }
            }

            else -> return BaseResp<Any?>("-1", "unsupported", null)
        }
    }

    override suspend fun shareWeb(
        activity: BaseActivity,
        platform: String,
        webUrl: String,
        coverType: String,
        coverContent: String,
        title: String,
        description: String
    ): BaseResp<*> {
        // Unlike shareMedia, the platform goes on as a string and only the cover type is
        // converted; ShareApi's result is returned as is.
        return ShareApi.shareToPlatform(
            activity,
            platform,
            webUrl,
            CommonUtils3.toImageType(coverType),
            coverContent,
            title,
            description
        )
    }
}
