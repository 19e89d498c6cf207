/*
 * Fetches vehicle data for the current account and publishes each result into a MutableLiveData
 * field through postValue, so observers see the value on the main thread after a short delay.
 * Permission checks resolve to GRANT at once for an owner; otherwise they look for the requested
 * name in the permission set of the vehicle's authorization and report GRANT, DENY, or INIT when
 * the request fails. getCurPermissionState reuses permissionSetsLiveData as a cache filled by
 * getAuthorizedDetail, while getCurDefaultPermissionState queries the backend on every call.
 * getVehicleImageUrl only finds URLs after queryVehicleImages has posted its list.
 */
package com.elvatra.qiankun.model.mine.vehicle

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.huawei.business.basebiz.net.BasicError
import com.huawei.business.basebiz.net.callback.ICallback
import com.huawei.business.vehmgmt.api.VehMngApiFactory
import com.huawei.business.vehmgmt.entity.bean.AuthorizedDetailInfo
import com.huawei.business.vehmgmt.entity.bean.PermissionBean
import com.elvatra.qiankun.model.account.tsp.TspAccountManager
import com.elvatra.qiankun.model.base.BaseResp
import com.elvatra.qiankun.model.base.Callback
import com.elvatra.qiankun.model.base.ScopeViewModel
import com.elvatra.qiankun.model.mine.impl.MineApiFactory
import com.elvatra.qiankun.model.mine.req.QueryQuickEntryReq
import com.elvatra.qiankun.model.mine.req.VinsListReq
import com.elvatra.qiankun.model.mine.resp.QuickEntryResp
import com.elvatra.qiankun.model.mine.resp.VehicleImages
import com.elvatra.qiankun.model.mine.resp.VehicleModelResp
import com.elvatra.qiankun.model.mine.resp.VehicleProjectResp
import app.core.LogUtil.lge
import app.core.LogUtil.lgi
import app.core.Desensitizer.desensitizeText
import kotlinx.coroutines.suspendCancellableCoroutine

class VehicleViewModel : ScopeViewModel() {
    val TAG: String = "VehicleViewModel"
    /**
     * Holds the last model list from queryModel; getVehicleImageUrl also checks it.
     */
    val vehicleModelLiveData = MutableLiveData<List<VehicleModelResp>>()
    val vehicleImagesLiveData = MutableLiveData<List<VehicleImages>>()
    val quickEntryLiveData = MutableLiveData<List<QuickEntryResp>>()
    val vehicleProjectLiveData = MutableLiveData<List<VehicleProjectResp>>()
    /**
     * Serves as a cache for getCurPermissionState: while it is null, a fresh request is made.
     */
    val permissionSetsLiveData = MutableLiveData<List<PermissionBean>>()

    companion object {
        const val QUICK_ENTRY_TYPE_CLOUD_LIVE = 17
        const val QUICK_ENTRY_TYPE_COMMON = 5
    }

    /**
     * 获取车辆授权信息
     */
    fun getAuthorizedDetail(authorizationId: Long?, callback: ((List<PermissionBean>?) -> Unit)? = null) {
        // The id is masked before logging; a null id is logged as an empty string.
        lgi(TAG, "getAuthorizedDetail begin ${desensitizeText(authorizationId?.toString() ?: "")}")
        // With a null id no request is sent, and the callback is never invoked.
        authorizationId?.let {
            VehMngApiFactory.getVehMng().getAuthorizedDetail(it, object : ICallback<AuthorizedDetailInfo, BasicError> {
                override fun onSuccess(authorizedDetailInfo: AuthorizedDetailInfo?) {
                    authorizedDetailInfo?.let {
                        lgi(TAG, "getAuthorizedDetail result${Gson().toJson(it.permissionSets)}")
                        permissionSetsLiveData.postValue(it.permissionSets)
                    }
                    // The callback runs even when the data is null, so it receives null. That is
                    // the same signal that either error path below sends.
                    callback?.invoke(authorizedDetailInfo?.permissionSets)
                }

                override fun onBusinessError(error: BasicError?) {
                    lgi(TAG, "getAuthorizedDetail onBusinessError ${error?.msg}")
                    callback?.invoke(null)
                }

                override fun onNetworkError(throwable: Throwable?) {
                    lgi(TAG, "getAuthorizedDetail onNetworkError")
                    callback?.invoke(null)
                }

            })
        }
    }

    /**
     *  判断是否有指定权限
     */
    suspend fun getCurDefaultPermissionState(permissionName: String, callback: (state: PermissionState) -> Unit) {
        // Only an explicit isOwner of true counts; a null vehicle or null flag falls through to
        // the authorization check.
        if (CmpVehicleManager.mCurDefaultVehicleLiveData.value?.isOwner == true) {
            lgi(TAG, "【getCurDefaultPermissionState】 is owner")
            // 车主模式下，认为具有该权限
            callback?.invoke(PermissionState.GRANT)
            return
        }
        // With no authorization id the method returns without ever calling the callback.
        val authorizationId = CmpVehicleManager.mCurDefaultVehicleLiveData.value?.authorizationId ?: return
        // A missing vehicle or brand falls back to an empty brand when looking up the environment
        // config.
        val envConfig = TspAccountManager.getEnvConfigInfo(CmpVehicleManager.mCurDefaultVehicleLiveData.value?.let { it.brand } ?: "")
        VehMngApiFactory.getVehMng().getAuthorizedDetail(envConfig, authorizationId, object : ICallback<AuthorizedDetailInfo, BasicError> {
            override fun onSuccess(data: AuthorizedDetailInfo?) {
                // A null payload on success leaves the callback uncalled.
                data?.let {
                    lgi(TAG, "getAuthorizedDetail result${Gson().toJson(it.permissionSets)}")
                    // The match is exact string equality on the name. For example, with set names
                    // [A, B], asking for B gives GRANT and asking for C gives DENY.
                    val isPermission = it.permissionSets.any { permission ->
                        permissionName == permission.name
                    }
                    if (isPermission) {
                        callback?.invoke(PermissionState.GRANT)
                        lgi(TAG, "【getCurDefaultPermissionState】 permissionSets, state is grant")
                    } else {
                        callback?.invoke(PermissionState.DENY)
                        lgi(TAG, "【getCurDefaultPermissionState】 permissionSets, state is deny")
                    }

                }

            }

            // Errors yield INIT rather than DENY, so callers can tell "unknown" from "refused".
            override fun onBusinessError(error: BasicError?) {
                lgi(TAG, "getAuthorizedDetail onBusinessError ${error?.msg}")
                callback?.invoke(PermissionState.INIT)
                lgi(TAG, "【getCurDefaultPermissionState】 permissionSets, state is init")
            }

            override fun onNetworkError(throwable: Throwable?) {
                lgi(TAG, "getAuthorizedDetail onNetworkError")
                callback?.invoke(PermissionState.INIT)
                lgi(TAG, "【getCurDefaultPermissionState】 permissionSets, state is init")
            }

        })
    }
    /**
     *  判断是否有指定权限
     */
    fun getCurPermissionState(permissionName: String, callback: (state: PermissionState) -> Unit) {
        // This checks the current vehicle, not the default vehicle used by
        // getCurDefaultPermissionState.
        if (CmpVehicleManager.mCurVehicleLiveData.value?.isOwner == true) {
            lgi(TAG, "【getCurPermissionState】 is owner")
            // 车主模式下，认为具有该权限
            callback?.invoke(PermissionState.GRANT)
            return
        }
        // The cache is only treated as empty when it is null; an empty list is a valid cached
        // answer and leads to DENY.
        if (permissionSetsLiveData.value == null) {
            // postValue in getAuthorizedDetail fills the cache asynchronously, so the result is
            // read from the callback argument rather than the LiveData.
            getAuthorizedDetail(CmpVehicleManager.mCurVehicleLiveData.value?.authorizationId) {
                when {
                    // A null list means the request failed or returned nothing, which is reported
                    // as INIT.
                    null == it -> {
                        callback?.invoke(PermissionState.INIT)
                        lgi(TAG, "【getCurPermissionState】 permissionSets, state is init")
                    }
                    it.any { permission -> permissionName == permission.name } -> {
                        callback?.invoke(PermissionState.GRANT)
                        lgi(TAG, "【getCurPermissionState】 permissionSets, state is grant")
                    }
                    else -> {
                        callback?.invoke(PermissionState.DENY)
                        lgi(TAG, "【getCurPermissionState】 permissionSets, state is deny")
                    }
                }

            }
        } else {
            // Uses the cached list directly, without knowing which vehicle it was loaded for.
            val isPermission = permissionSetsLiveData.value?.any { permission ->
                permissionName == permission.name
            } ?: false
            if (isPermission) {
                callback?.invoke(PermissionState.GRANT)
                lgi(TAG, "【getCurPermissionState】 permissionSets, state is grant")
            } else {
                callback?.invoke(PermissionState.DENY)
                lgi(TAG, "【getCurPermissionState】 permissionSets, state is deny")
            }
        }
    }

    /**
     * INIT is the "unknown" state used when the authorization could not be fetched.
     */
    enum class PermissionState {
        INIT, GRANT, DENY
    }

    /**
     * 获取车辆图片
     */
    fun getVehicleImageUrl(vin: String): String? {
        // Returns an empty string when models are not loaded, but null when no image matches the
        // vin.
        if (vehicleModelLiveData.value == null) {
            lgi(TAG, "vehicle model is null")
            return ""
        }
        // The first entry whose vin equals the argument wins; duplicates after it are ignored.
        return vehicleImagesLiveData.value?.firstOrNull {
            it.data.vin == vin
        }?.data?.imageUrl
    }

    /**
     * 查询车辆车型
     */
    fun queryModel() {
        MineApiFactory.INSTANCE.getBindApi().queryModel(object : Callback<List<VehicleModelResp>> {
            override fun onSuccess(data: List<VehicleModelResp>?) {
                vehicleModelLiveData.postValue(data)
            }

            override fun onFailure(resultCode: String, resultMsg: String?) {

            }

        })
    }

    /**
     * 查询车辆项目
     */
    fun queryProject() {
        MineApiFactory.INSTANCE.getBindApi().queryProject(object : Callback<List<VehicleProjectResp>> {
            override fun onSuccess(data: List<VehicleProjectResp>?) {
                vehicleProjectLiveData.postValue(data)
            }

            override fun onFailure(resultCode: String, resultMsg: String?) {

            }

        })
    }

    /**
     * 查询只能座舱快捷方式
     */
    fun queryQuickEntry(featureType: Int) {
        // featureType is sent unchanged in the request body.
        MineApiFactory.INSTANCE.getBindApi().queryQuickEntry(QueryQuickEntryReq(featureType), object : Callback<List<QuickEntryResp>> {
            override fun onSuccess(data: List<QuickEntryResp>?) {
                quickEntryLiveData.postValue(data)
            }

            override fun onFailure(resultCode: String, resultMsg: String?) {
                lge(TAG, "query licence error: $resultCode $resultMsg")
                // Failure posts null, so observers must handle a null list as the error case.
                quickEntryLiveData.postValue(null)
            }

        })
    }

    /**
     * Turns the callback API into a suspending call; the success path also posts the list for
     * getVehicleImageUrl.
     */
    suspend fun queryVehicleImages(it: VinsListReq): BaseResp<List<VehicleImages>?> {
        return suspendCancellableCoroutine { c ->
            MineApiFactory.INSTANCE.getBindApi().queryVehicleImgByVinList(it, object : Callback<List<VehicleImages>> {

                override fun onSuccess(data: List<VehicleImages>?) {
                    // Resumes only while the caller is still waiting, so a cancelled coroutine is
                    // not resumed and, on success, the LiveData is not updated either.
                    if (c.isActive) {
                        vehicleImagesLiveData.postValue(data)
                        // Success is reported with result code "0" and the data as the payload.
                        c.resume(
                            BaseResp("0", null, data),
                            null
                        )
                    }
                }

                override fun onFailure(resultCode: String, resultMsg: String?) {
                    lgi(TAG, "queryVehicleImages onFailure resultMsg:$resultMsg")
                    if (c.isActive) {
                        // Failure returns the server's result code with no data, so callers
                        // inspect the code rather than catch an exception.
                        c.resume(
                            BaseResp(resultCode, null, null),
                            null
                        )
                    }
                }


            })
        }
    }
}
