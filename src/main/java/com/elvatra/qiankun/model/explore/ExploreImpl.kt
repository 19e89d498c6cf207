/*
 * Loads and updates the explore screen's data and pushes every outcome into the shared
 * ExploreViewModel, so callers never receive results directly. Requests go out through a lazily
 * created Retrofit proxy or through the remote-control and vehicle-management API factories.
 * refresh chains two calls: it fetches quick-entry content first and then, for a bound vehicle,
 * the vehicle configuration, which filters those entries. Offline requests ask the proxy for
 * cached data with a one-day TTL. Over-heat protection reads and writes report numeric switch
 * states, and failures become fallback values rather than exceptions.
 */
package com.elvatra.qiankun.model.explore

import com.google.gson.Gson
import com.huawei.business.basebiz.net.BasicError
import com.huawei.business.basebiz.net.callback.ICallback
import com.huawei.business.basebiz.retrofit.config.EnvConfig
import com.huawei.business.remotecontrol.api.ApiFactory
import com.huawei.business.remotecontrol.entity.response.OverHeatProtectBean
import com.huawei.business.vehmgmt.api.VehMngApiFactory
import com.huawei.business.vehmgmt.entity.request.QueryHealthStatusReq
import com.huawei.business.vehmgmt.entity.response.QueryHealthStatusResp
import com.elvatra.qiankun.model.base.BaseCallback
import com.elvatra.qiankun.model.base.Callback
import com.elvatra.qiankun.model.base.GlobalViewModel
import com.elvatra.qiankun.model.base.RetrofitUtils
import com.elvatra.qiankun.model.explore.service.ExploreService
import com.elvatra.qiankun.model.mine.vehicle.TspVehicle
import app.core.Logger
import app.core.executeCall

class ExploreImpl : ExploreApi {

    /**
     * Created on first use and then shared by every proxy-based query in this class.
     */
    private val proxy: ExploreService by lazy { RetrofitUtils.createProxy(ExploreService::class.java) }

    /**
     * Resolved through the global provider on each access, so callbacks look up the view model
     * when they run instead of holding a stored reference.
     */
    override val viewModel: ExploreViewModel
        get() = GlobalViewModel.INSTANCE.viewModelProvider[ExploreViewModel::class.java]

    override fun queryHealthImage() {
        // Always asks for the "storage_health" image set; a null result is passed to the view
        // model as is.
        queryHealthImage(HealthImageReq("storage_health"), object : Callback<List<HealthImageResp>> {
            override fun onSuccess(result: List<HealthImageResp>?) {
                viewModel.updateHealthImage(result)
            }

            override fun onFailure(resultCode: String, msg: String?) {
                // Failures are ignored; the previous image stays.
            }
        })
    }

    fun queryHealthImage(req: HealthImageReq, callback: Callback<List<HealthImageResp>>) {
        executeCall(callback, proxy.queryHealthImage(req))
    }

    override fun queryModelFunctionUrl(doSuccess: (String) -> Unit, doFail: () -> Unit) {
        // Every path ends in exactly one call to doSuccess or doFail, including a null or empty
        // parameter list.
        proxy.queryAppParams().enqueue(BaseCallback(object : Callback<List<ParamItem>> {
            override fun onSuccess(result: List<ParamItem>?) {
                if (result.isNullOrEmpty()) {
                    doFail()
                } else {
                    // Takes the first item whose paramId is APP_CATEGORY and reads its params
                    // entry under SPACE_LINK_INFO_KEY. If no item matches, or the entry is missing
                    // or empty, doFail runs.
                    val url = result.firstOrNull { item ->
                        item.paramId == APP_CATEGORY
                    }?.params?.get(SPACE_LINK_INFO_KEY)
                    if (url.isNullOrEmpty()) {
                        doFail()
                    } else {
                        doSuccess(url)
                    }
                }
            }

            override fun onFailure(resultCode: String, msg: String?) {
                doFail()
            }
        }))
    }

    override fun queryOverHeatProtectStatus(envConfig: EnvConfig, vehicleId: Long) {
        ApiFactory.getRemoteCtrlMng().queryOverHeatProtect(envConfig, vehicleId,
                object : ICallback<OverHeatProtectBean, BasicError> {
                    override fun onSuccess(t: OverHeatProtectBean?) {
                        viewModel.updateOverHeatProtectSwitchInfo(t?.protectSwitch, t?.protectMode,
                                t?.activeTemp)
                    }

                    override fun onBusinessError(ex: BasicError?) {
                        // Both error paths report switch 2 with no mode or temperature and 0 as a
                        // fourth argument. The success path passes only the three fetched values.
                        viewModel.updateOverHeatProtectSwitchInfo(2, null, null, 0)
                    }

                    override fun onNetworkError(e: Throwable?) {
                        viewModel.updateOverHeatProtectSwitchInfo(2, null, null, 0)
                    }
                })
    }

    fun queryQuickContent(request: ExploreQuickReq, isOffline: Boolean,
                          callback: Callback<List<ExploreQuickResp>>) {
        // Offline sends "onlyIfCached" with the TTL rendered as "86400000". Online sends
        // "onlyWrite" with no TTL.
        executeCall(callback, proxy.queryQuick(request, if (isOffline) "onlyIfCached" else "onlyWrite",
                if (isOffline) "$EXPLORE_CACHE_TTL" else null))
    }

    override fun queryStorageHealthInfo(vehicleId: Long?, envConfig: EnvConfig, itemRefresh: Boolean?) {
        // A null vehicle id returns without any request or view model update.
        vehicleId ?: return

        val req = QueryHealthStatusReq()
        req.setTaskType("EXTERNAL_STORAGE")

        VehMngApiFactory.createIvmVehicleHealthApi().queryHealthStatus(vehicleId, envConfig, req,
                object : ICallback<QueryHealthStatusResp, BasicError> {
                    override fun onSuccess(result: QueryHealthStatusResp?) {
                        val data = StorageHealth()
                        // A null itemRefresh counts as false here and in both error paths.
                        data.isItemRefresh = itemRefresh == true
                        var time: Long? = null
                        val resList = result?.getCheckObjectList()
                        // If several check objects have the EXTERNAL_STORAGE id, only the last one
                        // is read.
                        resList?.let { itemList ->
                            resList.lastOrNull { item ->
                                item.getCheckObjectId() == "EXTERNAL_STORAGE"
                            }?.getResultList()?.let { list ->
                                for (item in list) {
                                    // Counted for every result item, including items whose check
                                    // id matches none of the branches below.
                                    if (item.getStatus() == "ABNORMAL") ++data.abnormalCount

                                    // Unknown check ids are ignored, and a repeated id overwrites
                                    // the fields set by its earlier occurrence.
                                    when (item.getCheckItemId()) {
                                        "EXTERNAL_STORAGE_STORAGE_CAPACITY" -> data.capacity =
                                                item.getMetric()

                                        "EXTERNAL_STORAGE_MOUNTED_STATUS" ->
                                            data.mount = item.getStatus() == "NORMAL"

                                        "EXTERNAL_STORAGE_RATE" -> {
                                            data.rate = item.getMetric()
                                            data.rateStatus = item.getStatus() == "NORMAL"
                                        }

                                        "EXTERNAL_STORAGE_STORAGE_TYPE" -> data.type = item.getMetric()

                                        "EXTERNAL_STORAGE_FILE_FORMAT" -> {
                                            data.format = item.getMetric()
                                            data.formatStatus = item.getStatus() == "NORMAL"
                                        }
                                    }

                                    // Keeps the last non-null happen time in list order, not the
                                    // largest. Times 5 then 3 leave 3.
                                    item.getLastHappenTime()?.let { value ->
                                        time = value
                                    }
                                }
                            }

                            if (null != time) {
                                // The cast is needed because time is a captured var, which rules
                                // out a smart cast. If no item carried a time, data.time keeps its
                                // default.
                                data.time = time as Long
                            }
                        }

                        // Runs even when the result or the EXTERNAL_STORAGE entry is missing, so
                        // the view model then receives a data object that holds only defaults and
                        // the refresh flag.
                        viewModel.updateStorageHealth(data)
                    }

                    override fun onBusinessError(ex: BasicError?) {
                        with(viewModel) {
                            val bean = StorageHealth(isError = true)
                            bean.isItemRefresh = itemRefresh == true
                            // Only business errors carry a code; the network path publishes the
                            // error bean without one.
                            bean.errorCode = ex?.code
                            updateStorageHealth(bean)
                        }
                    }

                    override fun onNetworkError(e: Throwable?) {
                        with(viewModel) {
                            val bean = StorageHealth(isError = true)
                            bean.isItemRefresh = itemRefresh == true
                            updateStorageHealth(bean)
                        }
                    }
                })
    }

    fun queryVehicleConfig(request: VehicleConfigReq, isOffline: Boolean, suffix: String = "",
                           callback: Callback<VehicleConfigResp>) {
        // The suffix is passed through to the proxy unchanged. refresh fills it with the vehicle
        // id as a string.
        executeCall(callback, proxy.queryVehicleConfig(request, if (isOffline) "onlyIfCached" else "onlyWrite",
                if (isOffline) "$EXPLORE_CACHE_TTL" else null, suffix))
    }

    override fun refresh(tspVehicle: TspVehicle?, cacheOnly: Boolean) {
        // cacheOnly applies to both the quick-content request and the nested vehicle-config
        // request.
        queryQuickContent(ExploreQuickReq(entryType = EXPLORE_ENTRY_TYPE), cacheOnly, object : Callback<List<ExploreQuickResp>> {

            override fun onSuccess(result: List<ExploreQuickResp>?) {
                if (tspVehicle == null) {
                    // With no bound vehicle, the unfiltered entries are keyed by entryCode. For
                    // duplicate codes, associateBy keeps the last entry.
                    viewModel.updateUnBindInfo(result?.associateBy { item -> item.entryCode })
                } else {
                    queryVehicleConfig(VehicleConfigReq(tspVehicle.brand, tspVehicle.projectCodeExt, tspVehicle.modelCodeExt),
                            cacheOnly, tspVehicle.vehicleId.toString(),
                            object : Callback<VehicleConfigResp> {
                                override fun onSuccess(config: VehicleConfigResp?) {
                                    if (config == null || config.functions.isNullOrEmpty()) {
                                        Logger.e(TAG, "The current vehicle has no configuration")
                                        viewModel.updateMainInfo(null)
                                        return
                                    }

                                    // Only the whole string is trimmed before splitting on commas.
                                    // For example, " A,B " gives the set {"A","B"}.
                                    val functions = config.functions?.trim()?.split(",")?.toSet()

                                    if (functions.isNullOrEmpty()) {
                                        viewModel.updateMainInfo(null)
                                    } else {
                                        // Keeps only the quick entries whose entryCode appears in
                                        // the vehicle's function set.
                                        val filterList = result?.filter { item -> functions.contains(item.entryCode) }
                                        if (filterList.isNullOrEmpty()) {
                                            viewModel.updateMainInfo(null)
                                        } else {
                                            // When the config supplies a background URL, it
                                            // replaces the banner entry's image path. The entry
                                            // object is changed in place, so it also changes
                                            // inside result.
                                            filterList.firstOrNull { item ->
                                                item.entryCode == QuickItemType.BANNER.value
                                            }.also {
                                                if (it != null && !config.exploreBackgroundUrl.isNullOrEmpty()) {
                                                    it.imagePath = config.exploreBackgroundUrl
                                                }
                                            }

                                            viewModel.updateMainInfo(filterList.associateBy { item -> item.entryCode })
                                        }
                                    }
                                }

                                // If the config request fails, the full unfiltered entry list is
                                // shown through the unbound path instead.
                                override fun onFailure(resultCode: String, msg: String?) {
                                    viewModel.updateUnBindInfo(result?.associateBy { item -> item.entryCode })
                                }
                            })
                }
            }

            override fun onFailure(resultCode: String, msg: String?) {
                // A failed quick-content request clears the main info whether or not a vehicle is
                // bound.
                viewModel.updateMainInfo(null)
            }
        })
    }

    override fun setOverHeatProtectStatus(envConfig: EnvConfig, vehicleId: Long, activeTemp: Int?, operType: OperType) {
        val param = OverHeatProtectBean()
        // Protect mode is always sent as 1.
        param.protectMode = 1
        // START and SWITCH both enable protection with the given temperature. STOP only clears the
        // switch and leaves activeTemp unset. Any other operation returns before logging or
        // sending anything.
        when (operType) {
            OperType.START, OperType.SWITCH -> {
                param.protectSwitch = 1
                param.activeTemp = activeTemp
            }
            OperType.STOP -> {
                param.protectSwitch = 0
            }
            else -> return
        }
        // Logs the exact request body as JSON.
        Logger.i(TAG, "send remote ctrl cmd [setOverHeatProtectStatus],param=${Gson().toJson(param)}")
        ApiFactory.getRemoteCtrlMng().setOverHeatProtect(envConfig, vehicleId, param,
                object : ICallback<Void, BasicError> {
                    override fun onSuccess(result: Void?) {
                        // Reports the values that were sent, plus 1 as the fourth argument,
                        // without re-reading the state from the vehicle.
                        viewModel.updateOverHeatProtectSwitchInfo(param.protectSwitch, param.protectMode,
                                param.activeTemp, 1, operType)
                    }

                    override fun onBusinessError(ex: BasicError?) {
                        // On failure, the switch, mode and temperature are taken from the view
                        // model's current thermal protection state, so the displayed values fall
                        // back to what was held before the request.
                        val tp = viewModel.thermalProtection.value
                        // Business codes 230187 and 230188 report 2 and all other codes report 0.
                        // This path also passes the requested temperature as an extra argument.
                        val switchState = if (ex?.code == 230187 || ex?.code == 230188) 2 else 0
                        viewModel.updateOverHeatProtectSwitchInfo(tp?.protectSwitch, tp?.protectMode,
                                tp?.activeTemp, switchState, operType, param.activeTemp)
                    }

                    override fun onNetworkError(e: Throwable?) {
                        val tp = viewModel.thermalProtection.value
                        // A network failure reports 0 without the requested temperature.
                        viewModel.updateOverHeatProtectSwitchInfo(tp?.protectSwitch, tp?.protectMode,
                                tp?.activeTemp, 0, operType)
                    }
                })
    }

    companion object {
        const val TAG = "ExploreImpl"

        private const val EXPLORE_ENTRY_TYPE = 7

        /**
         * 24 × 60 × 60 × 1000 = 86,400,000, used as the offline TTL string for quick-content and
         * vehicle-config requests.
         */
        private const val EXPLORE_CACHE_TTL = 24 * 60 * 60 * 1000L

        /**
         * queryModelFunctionUrl uses this paramId and the key below to find the link URL among the
         * app parameters.
         */
        private const val APP_CATEGORY = "APPPROFILE.001"

        private const val SPACE_LINK_INFO_KEY = "explore_space_link_car_info"
    }
}
