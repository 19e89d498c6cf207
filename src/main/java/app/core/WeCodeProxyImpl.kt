package app.core

import com.huawei.business.account.api.impl.AccountApiFactory
import com.huawei.business.vehbutler.api.VehButlerApiFactory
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

/**
 * Implements the bridge Proxy by mapping each call onto app services; results are plain strings,
 * maps or BaseResp objects.
 */
class WeCodeProxyImpl : Proxy {
    override suspend fun checkAppInstalled(mode: Int, pkgName: String): Boolean? {
        return if (mode == 0) {
            // Only mode 0 is handled; valueOf throws IllegalArgumentException when the uppercased
            // name matches no AppType constant.
            val type = AppType.valueOf(pkgName.uppercase())
            AppInfo2.isAppInstalled(type.packageName)
        } else null
    }

    override suspend fun getTspToken(
        activity: BaseActivity,
        vin: String,
        isDemo: Boolean
    ): String {
        // Without a login no token is looked up at all and the caller gets an empty string.
        if (!AccountApi.havaLogin()) return ""
        if (isDemo.not()) {
            val infoModel = CmpVehicleManager.curVehicle
            // For the current vehicle in non-demo mode the account access token is returned
            // instead of a brand-specific one.
            if (infoModel?.vin == vin) {
                return AccountApiFactory.createAccountApi().accessToken
            }
        }
        // A VIN not in the TSP vehicle list yields an empty string rather than an error.
        val vehicle = CmpVehicleManager.tspVehicleList.firstOrNull { it.vin == vin }
        val token = vehicle?.let {
            TspAccountManager.getEnvConfigInfo(it.brand ?: "", isDemo).accessToken
        }
        return token ?: ""
    }

    /**
     * Each vehicle from the cached TSP list becomes a map whose absent optional fields are sent as
     * empty strings.
     */
    override suspend fun getVehicleList(activity: BaseActivity): Any {
        val defaultVehicle = CmpVehicleManager.curDefaultVehicle
        val currentVehicle = CmpVehicleManager.curVehicle
        return CmpVehicleManager.loadTspVehicleListCache().map {
            mapOf<String, Any>(
                "vin" to (it.vin),
                "vehicleId" to it.vehicleId.toString(),
                "tspUserId" to (TspAccountManager.tspAccountMap[it.brand]?.accountId ?: ""),
                "role" to (it.accountRole),
                "brandCode" to (it.brand ?: ""),
                "projectCode" to (it.projectCodeExt ?: ""),
                "modelCode" to (it.modelCodeExt ?: ""),
                "vehicleName" to it.getUIShowName(),
                "plateNo" to (it.plateNo ?: ""),
                "status" to (if (it.vehicleId == defaultVehicle?.vehicleId) 1 else 0) + (if (it.vehicleId == currentVehicle?.vehicleId) 2 else 0),
                "url" to (CmpVehicleManager.vehicleViewModel.getVehicleImageUrl(
                    it.vin
                ) ?: "")
            )
        }
    }

    override suspend fun queryMaintainLatest(vin: String): Any? {
        val vehicle = CmpVehicleManager.tspVehicleList.firstOrNull { it.vin == vin }
        // An unknown VIN returns code "-1" without calling the maintain API.
        val id = vehicle?.vehicleId ?: return BaseResp<Any?>(code = "-1", msg = "no vehicleId")
        val api = VehButlerApiFactory.createMaintainApi()
        // Converts the callback API into a suspend call; tryResume keeps a late callback from
        // resuming twice or after cancellation.
        return suspendCancellableCoroutine {
            api.queryMaintainLatest(id, object : ICallback<MaintainRecordResp> {
                override fun onSuccess(response: MaintainRecordResp?) {
                    it.tryResume(BaseResp<MaintainRecordResp>(code = "0", data = response))
                }

                override fun onFail(code: Int, msg: String?) {
                    it.tryResume(BaseResp<Any?>(code = code.toString(), msg = msg ?: "queryFail"))
                }
            })
            it.invokeOnCancellation(IgnoreErrorHandler)
        }
    }

    override suspend fun saveImage(
        activity: BaseActivity,
        type: String,
        path: String,
        delete: Boolean,
        key: String
    ): Any? {
        val shareType = type.toImageType()
        return ShareHelper.saveImage(activity, shareType, path, delete, key)
    }

    override suspend fun shareMedia(
        activity: BaseActivity,
        platform: String?,
        mediaType: String,
        filePaths: List<String>?,
        extendPath: String?,
        callbackTimes: String?,
        downloadPaths: List<String>?
    ): Any? {
        // Only the first file path is used by the single-file branches; the multi-image branches
        // take the whole list.
        val shareType = platformTypeOf(platform)
        val filePath = filePaths?.firstOrNull()
        when (shareType) {
            PlatformType.WECHAT -> {
                return ShareApi.shareImageFromSource(
                    activity,
                    mediaType.toImageType(),
                    filePath,
                    ShareType.WECHAT
                )
            }

            PlatformType.CIRCLE -> {
                return ShareApi.shareImageFromSource(
                    activity,
                    mediaType.toImageType(),
                    filePath,
                    ShareType.CIRCLE
                )
            }

            PlatformType.PATH_CIRCLE -> {
                val extend = extendPath ?: ""
                val times = callbackTimes ?: ""
                // The publish, video and Weibo tasks run on the main dispatcher; missing extend
                // and callback values become empty strings.
                return withContext(Dispatchers.Main) {
                    filePaths.publishImagesCoroutine(
                        activity, mediaType, extend, times, downloadPaths
                    )
                }
            }

            PlatformType.PATH_VIDEO -> {
                val extend = extendPath ?: ""
                val times = callbackTimes ?: ""
                return withContext(Dispatchers.Main) {
                    filePath.videoShareTask(
                        activity, mediaType, extend, times, downloadPaths
                    )
                }
            }

            PlatformType.WEIBO_PIC -> {
                val times = callbackTimes ?: ""
                return withContext(Dispatchers.Main) {
                    filePaths.forwardWeiboShare(activity, mediaType, times, downloadPaths)
                }
            }

            PlatformType.WEIBO_VIDEO -> {
                val times = callbackTimes ?: ""
                return withContext(Dispatchers.Main) {
                    filePath.forwardVideoCoroutine(activity, mediaType, times, downloadPaths)
                }
            }

            else -> return BaseResp<Any?>("-1", "unsupported", null)
        }
    }

    override suspend fun shareWeb(
        activity: BaseActivity,
        platform: String,
        webUrl: String,
        coverType: String?,
        coverContent: String?,
        title: String?,
        description: String?
    ): Any? {
        return ShareApi.shareToPlatform(
            activity,
            platform,
            webUrl,
            coverType?.toImageType(),
            coverContent,
            title,
            description
        )
    }
}
