/*
 * Keeps the user's TSP vehicle list and the current vehicle in one process-wide object. It loads
 * the list from every environment config, merges it with an encrypted on-disk copy and publishes
 * the choice through LiveData. queryMyVehicle is the usual entry point: it merges overlapping
 * calls through isQueryTspVehicleList and callbacks, shows the cached list at once, then queries
 * each environment. queryAllTspVehicles counts the replies down, and when the last one arrives
 * handlerAllTspVehiclesFinish flags, sorts and reports the list. tspVehicleList is a plain
 * ArrayList that IO coroutines and API callbacks change, so readers see whatever the last writer
 * left. The suspend functions turn single callback-based API calls into coroutine results.
 */
package com.elvatra.qiankun.model.mine.vehicle

import android.content.IntentFilter
import com.elvatra.qiankun.model.mine.vehicle.filterCurVehicleInfo as filterCmpDefaults
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.huawei.business.basebiz.IvcsEnv
import com.huawei.business.basebiz.bean.UserInfoCache
import com.huawei.business.basebiz.bean.Vehicle
import com.huawei.business.basebiz.event.LiveDataBus
import com.huawei.business.basebiz.helper.EncryptedSharedPrefsHelper
import com.huawei.business.basebiz.retrofit.config.EnvConfig
import com.huawei.business.vehmgmt.entity.response.VehicleStaticInfo
import com.huawei.business.basebiz.net.callback.ICallback
import com.huawei.business.basebiz.net.BasicError
import com.huawei.business.basebiz.storage.EncryptedSPManager
import com.huawei.business.vehmgmt.api.IVehMng
import com.huawei.business.vehmgmt.api.VehMngApiFactory
import com.huawei.business.vehmgmt.entity.bean.PermissionBean
import com.huawei.business.vehmgmt.entity.response.VehicleConfigRsp
import com.huawei.core.base.utils.SHAUtil
import com.huawei.core.base.utils.Utils
import com.elvatra.qiankun.model.account.tsp.TspAccountManager
import com.elvatra.qiankun.model.base.BaseResp
import com.elvatra.qiankun.model.base.Callback
import com.elvatra.qiankun.model.base.Brand
import com.elvatra.qiankun.model.mine.impl.MineApiFactory
import com.elvatra.qiankun.model.mine.req.BindTspVehiclesReq
import com.elvatra.qiankun.model.mine.req.QueryUnboundVehiclesReq
import com.elvatra.qiankun.model.mine.resp.QueryTspResp
import com.elvatra.qiankun.model.mine.resp.QueryUnboundVehiclesResp
import com.elvatra.qiankun.model.mine.req.SyncBrandVehicleReq
import com.elvatra.qiankun.model.mine.req.Vins
import com.elvatra.qiankun.model.mine.req.VinsListReq
import com.elvatra.qiankun.model.mine.resp.BindTspVehiclesResp
import com.elvatra.qiankun.model.mine.resp.CmpVehicleInfo
import com.elvatra.qiankun.model.mine.resp.CmpVehicleResp
import com.elvatra.qiankun.model.mine.resp.ExistAgreeRecordResp
import com.elvatra.qiankun.model.vehicleconfig.VehicleConfigManager
import app.core.AppHolder
import app.core.CacheStorage as CacheDb
import app.core.CacheDbProvider
import app.core.CommonUtils
import app.core.Desensitizer
import app.core.IASSDKManager as IvcsEnvHolder
import app.core.Logger2
import app.core.RemoteProtectManager2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.withLock

private const val TAG = "CmpVehicleManager"

/**
 * Encrypted-prefs key for the current vehicle's brand; initManager reads it back, and every path
 * that leaves no controllable current vehicle removes it.
 */
private const val CACHE_BRAND_CODE_KEY = "tsp_cache_tsp_code"

/**
 * Encrypted-prefs key for the Gson JSON of tspVehicleList, written by saveTspVehicleListCache and
 * read by loadTspVehicleListCache.
 */
private const val CACHE_VEHICLE_LIST_KEY = "tsp_cache_vehicle_list"

/**
 * 缓存远控车辆信息
 * */
private const val CACHE_CONTROL_VEHICLE_INFO = "tsp_cache_vehicle_info"

/**
 * Store name that queryVehicleConfig passes to CacheStorage when it looks up a vehicle's
 * configuration word.
 */
private const val CACHE_VEHICLE_CONFIG_KEY = "cache_vehicle_config"

private const val ERROR_CODE_TSP_UNBIND = 110631

object CmpVehicleManager {

    /**
     * Brand of the vehicle last applied by initTspEnv, or null when no controllable vehicle is
     * current. Comparing it with the next vehicle's brand decides whether the TSP environment is
     * set up again.
     */
    internal var curBrand: String? = null

    /**
     * The current vehicle. It is always updated with postValue, so curVehicle can still return the
     * old value right after a change made from any thread.
     */
    @JvmField val mCurVehicleLiveData: MutableLiveData<TspVehicle?> = MutableLiveData()
    /**
     * Fallback for getCurDefaultVehicle when mDefaultVehicle is null; destroy clears both.
     */
    @JvmField val mCurDefaultVehicleLiveData: MutableLiveData<TspVehicle?> =
        MutableLiveData()

    /**
     * Merged vehicles of all queried environments. It is not synchronized, and IO coroutines and
     * network callbacks clear and refill it. queryAllVehicleConfigAndImage loops over a toList()
     * copy, so changes made during that loop do not disturb it.
     */
    internal val tspVehicleList = arrayListOf<TspVehicle>()

    val curVehicle: TspVehicle?
        get() = mCurVehicleLiveData.value

    /**
     * True until the first initTspEnv with a controllable vehicle. While it is true, that call
     * sets up the environment even when the brand is unchanged. destroy sets it back to true.
     */
    private var isCold = true

    private val vehMngApi: IVehMng = VehMngApiFactory.getVehMng()

    /**
     * queryMyVehicle sets this with compareAndSet, so only one query runs at a time and later
     * callers only queue their callback. innerCallback clears it before it answers the queued
     * callbacks.
     */
    var isQueryTspVehicleList = AtomicBoolean(false)

    /**
     * Read only by onReceiveTokenInvalidBroadcast, to log a repeated broadcast.
     */
    private val isReLogin = AtomicInteger(0)

    /**
     * Created and registered once by observeTokenInvalidBroadcast. destroy unregisters it and sets
     * it to null, so the next environment setup registers a new one.
     */
    private var tokenBroadcastReceiver: TokenInvalidBroadcastReceiver? = null

    private var needUpdateValueList: MutableList<String> = ArrayList()

    fun getNeedUpdateValueList(): MutableList<String> {
        return needUpdateValueList
    }

    fun setNeedUpdateValueList(value: MutableList<String>) {
        needUpdateValueList = value
    }

    /**
     * 初始化环境信息
     */
    fun initManager() {
        Utils.setApp(AppHolder.mApplication)
        // Restores the brand saved by the last initTspEnv. After a restart with the same brand,
        // brandCodeChange is false, but isCold still forces the environment setup once.
        curBrand = EncryptedSPManager.getInstance().getString(CACHE_BRAND_CODE_KEY, "")
        Logger2.info(TAG, "initManager, isCold:$isCold, current brand code:$curBrand")
        // 根据车辆Id查找VIN
        RemoteProtectManager2.getInstance().vehicleManager = { vehicleId: Long ->
            findVinByVehicleId(vehicleId)
        }
    }

    /**
     * 初始化有效车辆和环境
     */
    fun initTspEnv(
        vehicle: TspVehicle?,
        config: EnvConfig?,
        callback: ((Boolean) -> Unit)? = null
    ) {
        // Makes vehicle the current one. An empty token or a null vehicle clears the current
        // vehicle, and a brand outside Brand.canControlTspBrand clears it and the brand. Otherwise
        // the environment is set up when needed and the same-brand list is published. Every path
        // invokes callback with true.
        Logger2.info(
            TAG, "initTspEnv target vin:" + Desensitizer.desensitizeText(vehicle?.vin ?: "")
                    + ", brandCode:" + vehicle?.brand + ", projectType:" + config?.projectType
                    + ", accessToken:" + Desensitizer.desensitizeText(config?.accessToken ?: "")
        )
        // A config that is present but has a null or empty token counts as no vehicle. A null
        // config does not stop the switch and later falls back to an empty projectType.
        if (config != null && (config.accessToken.isNullOrEmpty())) {
            resetCurVehicle(callback)
            return
        }
        if (vehicle != null) {
            // Same steps as resetCurVehicle: the vehicle is not made current, and callers still
            // get true.
            if (vehicle.brand !in Brand.canControlTspBrand) {
                curBrand = null
                EncryptedSPManager.getInstance().remove(CACHE_BRAND_CODE_KEY)
                mCurVehicleLiveData.postValue(null)
                callback?.invoke(true)
                return
            }
            // Compared before curBrand is overwritten. For example, curBrand "A" with a vehicle of
            // brand "B" gives true, so the environment setup below runs again.
            val brandCodeChange: Boolean = curBrand != vehicle.brand
            curBrand = vehicle.brand
            EncryptedSPManager.getInstance().putString(CACHE_BRAND_CODE_KEY, curBrand)

            // The SDK environment, tokens, accountId and token-invalid receiver are set up only
            // for the first controllable vehicle or on a brand change. Switching between two
            // vehicles of one brand skips this block.
            if (isCold || brandCodeChange) {

                isCold = false
                Logger2.info(TAG, "IASSDKManager.initTSPEnv")
                IvcsEnvHolder.initTSPEnv(AppHolder.mApplication, config?.projectType ?: "")

                config?.let { envConfig ->
                    EncryptedSharedPrefsHelper.putString(
                        "accessToken",
                        envConfig.accessToken
                    )
                    EncryptedSharedPrefsHelper.putString(
                        "refreshToken",
                        envConfig.refreshToken
                    )
                }

                // Stored outside config?.let, so a null config writes a null accountId.
                EncryptedSharedPrefsHelper.putString("accountId", config?.accountId)
                observeTokenInvalidBroadcast()

                // This vehicle fetch runs on the newly set up environment and reports to
                // InitTspEnvCallback. It is not linked to this method's callback, which is invoked
                // without waiting for it.
                VehMngApiFactory.getVehMng().getVehicles(InitTspEnvCallback())
            }

            // The previous vehicle's permission sets are cleared first. For an accountRole other
            // than 0 they are then loaded again by authorizationId.
            vehicleViewModel.permissionSetsLiveData.postValue(null)
            if (vehicle.accountRole != 0) {
                vehicleViewModel.getAuthorizedDetail(vehicle.authorizationId)
            }

            Logger2.info(
                TAG,
                "onVehicleChanged: " + vehicle.brand + " " + Desensitizer.desensitizeText(
                    vehicle.vehicleId.toString()
                )
            )
            // Sorted before filtering, so UserInfoCache receives its vehicles in the same order as
            // the full list.
            sort()

            val list = arrayListOf<Vehicle>()
            // map is used only as a loop. For example, sorted [A1, B1, A2] with current brand A
            // gives [A1, A2].
            tspVehicleList.map {
                if (vehicle.brand == it.brand) {
                    list.add(it)
                }
            }
            // 与当前车辆同品牌的车辆列表
            UserInfoCache.getInstance().setVehicleList(list)

            // Posted after UserInfoCache is updated, so observers of the new current vehicle
            // already find its brand's list there.
            mCurVehicleLiveData.postValue(vehicle)
            callback?.invoke(true)
        } else {
            resetCurVehicle(callback)
        }
    }

    /**
     * Returns the live list, not a copy; changing it changes this manager's state.
     */
    fun getTspVehicleList(): MutableList<TspVehicle> {
        return tspVehicleList
    }

    fun getMCurDefaultVehicleLiveData(): MutableLiveData<TspVehicle?> {
        return mCurDefaultVehicleLiveData
    }

    fun getMCurVehicleLiveData(): MutableLiveData<TspVehicle?> {
        return mCurVehicleLiveData
    }

    /**
     * Clears the brand in memory and in prefs, so the next controllable vehicle counts as a brand
     * change. The callback still gets true.
     */
    private fun resetCurVehicle(callback: ((Boolean) -> Unit)? = null) {
        curBrand = null
        EncryptedSPManager.getInstance().remove(CACHE_BRAND_CODE_KEY)
        mCurVehicleLiveData.postValue(null)
        callback?.invoke(true)
    }

    private fun observeTokenInvalidBroadcast() {
        // Registers at most once while tokenBroadcastReceiver is set, so repeated brand changes in
        // initTspEnv do not add more receivers.
        if (tokenBroadcastReceiver == null) {
            tokenBroadcastReceiver = TokenInvalidBroadcastReceiver()
            LiveDataBus.getInstance().observeReceiver(
                AppHolder.mApplication, tokenBroadcastReceiver, IntentFilter("com.huawei.action.TOKEN_INVALID")
            )
        }
    }

    /**
     * Runs when every environment has answered. filterCurVehicleInfo continues on an IO coroutine,
     * so the block below runs later on that thread. When environments exist but no vehicles came
     * back, callback gets true, nothing is chosen and syncVehicle is skipped.
     */
    internal fun handlerAllTspVehiclesFinish(
        environmentList: List<EnvConfig>,
        callback: ((Boolean) -> Unit)? = null
    ) {
        filterCurVehicleInfo {
            if (environmentList.isNotEmpty() && tspVehicleList.isEmpty()) {
                callback?.invoke(true)
                return@filterCurVehicleInfo
            } else {
                if (environmentList.isNotEmpty()) {
                    // Two stable sorts: first by sort, then by isCmpDefault as the main key, so
                    // each group keeps its sort order. sortBy on Boolean? places null, then false,
                    // then true. For example, sort values [2 (default), 1, 3] become [1, 3, 2],
                    // with the flagged default last.
                    tspVehicleList.sortBy { it.sort }
                    tspVehicleList.sortBy { it.isCmpDefault }

                    // The default and main-control vehicles are picked (the first one after
                    // sorting when none is flagged) and the main-control vehicle's env started.
                    HandlerAllTspVehiclesFinishTask({ callback?.invoke(true) }, environmentList).invoke()
                }
            }
            // TSP车辆列表查询结束后同步一次车辆信息
            syncVehicle()
        }
    }

    /**
     * Fallback when no environment config exists for the asked brands. The given vehicles, the
     * cached list in queryMyVehicle, replace tspVehicleList, and the callback gets false, unlike
     * the success path.
     */
    fun handlerCmpVehicleRespListError(
        callback: ((Boolean) -> Unit)?,
        vehicles: List<TspVehicle>
    ) {
        tspVehicleList.clear()
        tspVehicleList.addAll(vehicles)
        filterCurVehicleInfo {
            // the cached default vehicle becomes the default and current one again
            HandlerCmpVehicleRespListErrorTask { callback?.invoke(false) }.invoke()
        }
    }

    /**
     * 缓存关键信息
     */
    fun saveDeleteTspVehicleListCache(idList: List<String?>) {
        // Overwrites the whole stored id list with idList as JSON. queryAllTspVehicles drops
        // cached vehicles whose id string appears in it.
        Logger2.info(TAG, "saveDeleteTspVehicleListCache, size:" + idList.size)
        val json = Gson().toJson(idList)
        CommonUtils.putString("delete_vehicle_id", json)
    }

    /**
     * Linear search over the current list, giving null when the id is absent, for example before
     * the first query fills it. initManager passes this lookup to RemoteProtectManager2.
     */
    fun findVinByVehicleId(tspVehicleCode: Long): String? {
        return tspVehicleList.firstOrNull { it.vehicleId == tspVehicleCode }?.vin
    }

    fun loadDeleteTspVehicleListCache(): MutableList<String?> {
        Logger2.info(TAG, "loadDeleteTspVehicleListCache")
        val json: String = CommonUtils.getString("delete_vehicle_id") ?: ""
        // When nothing is stored or parsing yields null, a new empty list is returned instead.
        val list: MutableList<String?>? =
            Gson().fromJson(json, object : TypeToken<MutableList<String>>() {}.type)
        Logger2.info(
            TAG, "loadDeleteTspVehicleListCache, size:" + list?.size
        )
        return list ?: ArrayList()
    }

    /**
     * queryAllTspVehicles later reads each cached vehicle's envConfig from this JSON to match it
     * to an account.
     */
    fun saveTspVehicleListCache() {
        Logger2.info(TAG, "saveCacheVehicle, size:" + tspVehicleList.size)
        val json = Gson().toJson(tspVehicleList)
        EncryptedSPManager.getInstance().putString(CACHE_VEHICLE_LIST_KEY, json)
    }

    fun loadTspVehicleListCache(): MutableList<TspVehicle> {
        Logger2.info(TAG, "loadTspVehicleListCache")
        val json: String? =
            EncryptedSPManager.getInstance().getString(CACHE_VEHICLE_LIST_KEY, "")
        val list: MutableList<TspVehicle>? =
            Gson().fromJson(json, object : TypeToken<MutableList<TspVehicle>>() {}.type)
        Logger2.info(TAG, "loadTspVehicleListCache, size:" + list?.size)
        // Returns a new empty list when nothing parsable is stored.
        return list ?: ArrayList()
    }

    /**
     * Applies the cached SMS display choice on an IO coroutine and then passes callback on. The
     * cached pair holds a desensitised VIN and a flag. Only the vehicle whose desensitised VIN
     * matches takes isSmsShow from the flag ("1" means true), and the others keep their value.
     * Without a cached VIN, every vehicle is set to shown.
     */
    private fun filterCurVehicleInfo(callback: (() -> Unit)? = null) {
        CoroutineScope(Dispatchers.IO).launch {
            //读取存储对象
            val vehicles: Pair<String, String>? = loadControlVehicleInfoCache()
            //获取缓存的车辆信息(短信/app展示)
            if (!vehicles?.first.isNullOrEmpty()) {
                Logger2.info(TAG, "filterCurVehicleInfo load cache")
                tspVehicleList.map {
                    if (vehicles?.first == Desensitizer.desensitizeText(it.vin)) {
                        it.isSmsShow = "1" == vehicles?.second
                    }
                }
            } else {
                tspVehicleList.map {
                    it.isSmsShow = true
                }
            }
            // then the content server's default and main-control cars are marked on the queried ones
            filterCmpDefaults(callback)
        }
    }

    /**
     * Returns null when saveControlVehicleInfo has never stored a pair, or after destroy removed
     * it.
     */
    fun loadControlVehicleInfoCache(): Pair<String, String>? {
        Logger2.info(TAG, "loadControlVehicleInfoCache")
        val json: String? =
            EncryptedSPManager.getInstance().getString(CACHE_CONTROL_VEHICLE_INFO, "")
        val pairInfo: Pair<String, String>? =
            Gson().fromJson(json, object : TypeToken<Pair<String, String?>>() {}.type)
        Logger2.info(TAG, "loadControlVehicleInfoCache, vehicleInfo:" + (pairInfo != null))
        return pairInfo
    }

    /**
     * 查询Tsp车辆列表
     */
    private fun queryTspVehiclesAction(
        environmentFinal: EnvConfig,
        callback: ((MutableList<TspVehicle>?, Int?) -> Unit)? = null
    ) {
        // The environment is also handed to QueryTspVehiclesCallback. The callback receives the
        // vehicle list and an Int that queryAllTspVehicles ignores.
        vehMngApi.getVehicles(environmentFinal, QueryTspVehiclesCallback(environmentFinal, callback))
    }

    /**
     * 查询车辆静态信息
     */
    fun queryTspVehicleInfo(
        config: EnvConfig,
        vehicle: TspVehicle,
        completeStaticInfoCount: AtomicInteger,
        completeCount: AtomicInteger,
        environmentList: List<EnvConfig>,
        callback: ((Boolean) -> Unit)?
    ) {
        // The two counters belong to one pass over all vehicles. They are passed on unchanged,
        // with environmentList and callback, to QueryTspVehicleInfoCallback.
        VehMngApiFactory.getVehMng()
            .getVehicleStaticInfo(
                config,
                vehicle?.vehicleId ?: 0L,
                QueryTspVehicleInfoCallback(vehicle, completeStaticInfoCount, completeCount, environmentList, callback, config)
            )
    }

    /**
     * Queries one vehicle's static info, copies it onto [vehicle] as [QueryTspVehicleInfoCallback]
     * does, then runs [block]; errors and a null vehicle run [block] too.
     */
    fun queryTspVehicleInfo(config: EnvConfig, vehicle: TspVehicle?, block: () -> Unit) {
        // A null vehicle still runs block, so callers that continue in block are never left
        // waiting.
        if (vehicle == null) {
            block()
            return
        }
        // Each outcome runs block once: on success after the copy, and on either error without
        // touching the vehicle. A null result sets every copied field to null.
        VehMngApiFactory.getVehMng().getVehicleStaticInfo(config, vehicle.vehicleId,
            object : ICallback<VehicleStaticInfo, BasicError> {
                override fun onSuccess(result: VehicleStaticInfo?) {
                    vehicle.apply {
                        modelCodeExt = result?.modelCode
                        projectCodeExt = result?.projectCode
                        colorCode = result?.colorCode
                        colorName = result?.colorName
                        projectNameExt = result?.projectName
                        modelNameExt = result?.modelName
                        modelAliasExt = result?.modelAlias
                    }
                    block()
                }

                override fun onBusinessError(error: BasicError?) = block()

                override fun onNetworkError(error: Throwable) = block()
            })
    }


    /**
     * 查询所有环境下的Tsp车辆列表，全部查询结束后刷新当前车辆和环境
     */
    fun queryAllTspVehicles(
        environmentList: List<EnvConfig>, callback: ((Boolean) -> Unit)? = null
    ) {
        // Queries all environments in parallel. resultCount starts at the number of configs. Each
        // config decrements it once, whether it is skipped for a missing token or its reply
        // arrives, and the one that reaches 0 calls handlerAllTspVehiclesFinish. For example, with
        // 3 configs and one without a token, the count goes 3→2 at once, then to 1 and 0 as the
        // two replies arrive.
        Logger2.info(TAG, "queryAllTspVehicles")
        val resultCount = AtomicInteger(environmentList.size) // 用于同步查询结果
        // Cleared before any reply arrives, so readers see a partial list while the query runs.
        tspVehicleList.clear()
        val cacheVehicleList = loadTspVehicleListCache()

        val deleteVehicleList = loadDeleteTspVehicleListCache()
        //过滤掉已经删除的
        val shortDeleteVehicleList = deleteVehicleList.toSet()

        environmentList.map { environmentFinal ->
            if (environmentFinal.accessToken.isNullOrEmpty()) {
                val remaining = resultCount.decrementAndGet() // Decrement the counter for each API call
                Logger2.error(TAG, "getVehicles error, no accessToken")
                if (remaining <= 0) {
                    handlerAllTspVehiclesFinish(
                        environmentList,
                        callback,
                    )
                }

            } else {
                // A cached vehicle is added back only if it has this environment's accountId, its
                // id is not in the fresh reply and it is not in the delete list. For example, the
                // cache holds ids 5 and 7 for this account, and the reply has 5. With "7" in the
                // delete list nothing is added; with an empty delete list, 7 is kept. A null reply
                // adds nothing but still counts down.
                queryTspVehiclesAction(environmentFinal) { vehicles: MutableList<TspVehicle>?, _: Int? ->
                    // 合并缓存中同一账户下未删除的车辆
                    cacheVehicleList.map { cacheVehicle ->
                        if (cacheVehicle.envConfig?.accountId != environmentFinal.accountId
                            || vehicles?.any { it.vehicleId == cacheVehicle.vehicleId } == true
                            || shortDeleteVehicleList.contains(cacheVehicle.vehicleId.toString())
                        ) {
                            return@map
                        }
                        vehicles?.add(cacheVehicle)
                    }
                    // Every vehicle, fresh or cached, is stamped with this environment, replacing
                    // any cached envConfig.
                    val vehicleTemp = vehicles?.map { vehicle ->
                        vehicle.envConfig = environmentFinal
                        vehicle
                    }
                    // 成功后添加车辆
                    vehicleTemp?.let {
                        tspVehicleList.addAll(vehicleTemp)
                    }
                    val remaining = resultCount.decrementAndGet() // Decrement the counter for each API call
                    Logger2.info(
                        TAG,
                        "getVehicles done, resultCount:$remaining, envListSize:${environmentList.size}"
                    )
                    // 所有API调用结束后，返回查询结果
                    if (remaining <= 0) {
                        handlerAllTspVehiclesFinish(
                            environmentList,
                            callback
                        )
                    }
                }
            }
        }
    }


    /**
     * 查询所有车辆的车型配置和车辆图片
     */
    suspend fun queryAllVehicleConfigAndImage() {
        Logger2.info(TAG, "queryAllVehicleConfigAndImage")
        // runBlocking holds the calling thread until every queryVehicleConfig has finished, one
        // vehicle after another.
        runBlocking {
            tspVehicleList.toList().forEach { queryVehicleConfig(it) }
        }
        VehicleConfigManager.vehicleViewModel.updateAllVehicleConfigData(tspVehicleList.map { it.vin })
        // Vehicles without a brand or VIN are left out, and images are requested once per (brand,
        // config word) group. For example, A/vin1/w1, A/vin2/w1 and B/vin3/null give Vins(A,
        // [vin1, vin2], w1) and Vins(B, [vin3], null).
        val vinList = tspVehicleList
            .filter { !it.brand.isNullOrEmpty() && !it.vin.isNullOrEmpty() }
            .groupBy { Pair(it.brand!!, it.vehicleConfigWord) }
            .mapValues { it1 -> it1.value.map { it2 -> it2.vin } }
            .map {
                Vins(it.key.first, it.value, it.key.second)
            }

        if (vinList.isNotEmpty()) {
            vehicleViewModel.queryVehicleImages(VinsListReq(vinList))
        }
    }


    /**
     * 查询CmpVehicle车辆列表，通过callback通知回调结果
     */
    @JvmOverloads
    fun queryMyVehicle(
        brandList: List<String> = arrayListOf(),
        isSwitchOrAdd: Boolean = true,
        queryTspModel: Boolean = false,
        callback: ((Boolean) -> Unit)? = null
    ) {
        Logger2.info(TAG, "queryMyVehicle")
        // Under the GAMMA environment nothing is queried, and callback gets true at once without
        // being queued.
        if (IvcsEnvHolder.ivcsEnv == IvcsEnv.GAMMA) {
            Logger2.info(TAG, "is GAMMA")
            callback?.invoke(true)
            return
        }

        // Queued before the busy check. A call made while a query runs is answered with that
        // query's result, and its own brandList, isSwitchOrAdd and queryTspModel are not used.
        callback?.let { callback1 ->
            callbackLock.writeLock().withLock {
                callbacks.add(callback1)
            }
        }

        if (!isQueryTspVehicleList.compareAndSet(false, true)) {
            Logger2.info(TAG, "is querying")
            return
        }

        // 查询结束后通知所有等待的回调
        val innerCallback: (Boolean) -> Unit = { result ->
            val pendingCallbacks = callbackLock.writeLock().withLock {
                callbacks.toList().also { callbacks.clear() }
            }
            isQueryTspVehicleList.set(false)
            pendingCallbacks.forEach { it.invoke(result) }
        }
        Logger2.info(TAG, "start queryMyVehicle")

        /**
         * 查询车型列表
         * */
        vehicleViewModel.queryModel()

        val vehicles = loadTspVehicleListCache()
        // With a cached list and isSwitchOrAdd, the cached vehicles are shown first, and this
        // call's callback is invoked directly with true before the network result arrives through
        // innerCallback.
        if (vehicles.isNotEmpty() && isSwitchOrAdd) {
            CoroutineScope(Dispatchers.IO).launch {
                // 先使用缓存的车辆列表
                tspVehicleList.clear()
                tspVehicleList.addAll(vehicles)
                sort()
                callback?.invoke(true)
            }
        }

        //查询所有已购的订单
        queryOrderList()

        //查询车辆列表
        CoroutineScope(Dispatchers.IO).launch {
            // No brand asked (after sign-in, a token refresh): the account's brands are
            // discovered first, and their vehicles queried.
            if (brandList.isEmpty()) {
                queryMyVehicleContinuation(brandList, vehicles, false, innerCallback)
                return@launch
            }
            // Brands with no stored environment config are dropped. If none remain, the cached
            // vehicles are restored and the waiting callbacks get false.
            val environmentList = brandList.mapNotNull { TspAccountManager.getEnvConfigInfo(it) }
            if (environmentList.isEmpty()) {
                handlerCmpVehicleRespListError(innerCallback, vehicles)
                return@launch
            }
            // Config and image loading starts only once the list is final, on its own coroutine,
            // so the waiting callbacks are answered without waiting for it.
            queryAllTspVehicles(environmentList) { result ->
                if (queryTspModel) {
                    CoroutineScope(Dispatchers.IO).launch {
                        queryAllVehicleConfigAndImage()
                    }
                }
                innerCallback(result)
            }
        }
    }

    /**
     * 查询所有已下的订单
     */
    fun queryOrderList() {
        MineApiFactory.INSTANCE.orderApi.queryOrdersExhibition(QueryOrderListCallback())
    }

    fun setMixVehicle(value: TspVehicle?) {
        // Posts straight to mixVehicle, beside the value that its mCurVehicleLiveData source sets.
        mixVehicle.postValue(value)
    }

    fun sort() {
        // Orders by sort, then projectNameExt, createTime and vehicleId, with nulls first for each
        // key. An entry that is itself null would throw at !!.
        tspVehicleList.sortWith(
            compareBy<TspVehicle?> { it!!.sort }
                .thenBy { it!!.projectNameExt }
                .thenBy { it!!.createTime }
                .thenBy { it!!.vehicleId })
    }


    /**
     * Suspends until BindingSaleVehicleCallback resumes it. No cancellation handler is registered,
     * so cancelling the coroutine leaves the request running.
     */
    suspend fun bindingSaleVehicle(req: BindTspVehiclesReq): BaseResp<BindTspVehiclesResp> =
        suspendCancellableCoroutine {
            MineApiFactory.INSTANCE.bindApi
                .batchBindVehicles(req, BindingSaleVehicleCallback(it))
        }

    /**
     * The vehicles sold to [phone] that are not bound yet, as found with the binding code
     * [opCode]; null when the query fails.
     */
    suspend fun querySaleVehicles(phone: String, opCode: String): List<QueryUnboundVehiclesResp>? =
        suspendCancellableCoroutine { continuation ->
            MineApiFactory.INSTANCE.bindApi.queryUnboundVehicles(
                QueryUnboundVehiclesReq(phone, "+86", opCode, "BIND_VEHICLE", Brand.getCanControlTspBrand().toMutableList()),
                object : Callback<List<QueryUnboundVehiclesResp>> {
                    override fun onSuccess(data: List<QueryUnboundVehiclesResp>?) {
                        continuation.resumeWith(Result.success(data))
                    }

                    // A failure resumes with null instead of throwing, so callers test the result
                    // for null.
                    override fun onFailure(resultCode: String, message: String?) {
                        Logger2.info(TAG, "querySaleVehicles failed $resultCode")
                        continuation.resumeWith(Result.success(null))
                    }
                })
        }

    /** Binds the [vehicles] (vins per brand) to [phone] with the binding code [opCode]. */
    suspend fun bindSaleVehicles(vehicles: List<QueryTspResp>, opCode: String, phone: String?): BaseResp<BindTspVehiclesResp> =
        bindingSaleVehicle(BindTspVehiclesReq(opCode, phone.orEmpty(), "+86", vehicles))

    suspend fun queryRealNameStatus(): String =
        suspendCancellableCoroutine {
            // Sends the current vehicle's id as a string; RealNameStatusCallback resumes with the
            // result.
            VehMngApiFactory.createIdentifyApi()
                .queryRealNameStatus(
                    curVehicle?.vehicleId.toString(),
                    RealNameStatusCallback(it)
                )
        }

    /**
     * Same callback-to-coroutine bridge as bindingSaleVehicle. The three functions below differ
     * only in the API call and the callback type.
     */
    suspend fun queryCmpVehicle(): BaseResp<List<CmpVehicleResp>> =
        suspendCancellableCoroutine {
            MineApiFactory.INSTANCE.bindApi
                .queryMyVehicle(CmpVehicleCallback(it))
        }

    suspend fun confirmAgreeAuthorizeRecord(): BaseResp<Void?> =
        suspendCancellableCoroutine {
            MineApiFactory.INSTANCE.bindApi
                .confirmAgreeAuthorizeRecord(ConfirmAgreeAuthorizeRecordCallback(it))
        }

    suspend fun existAgreeAuthorizeRecord(): BaseResp<ExistAgreeRecordResp?> =
        suspendCancellableCoroutine {
            MineApiFactory.INSTANCE.bindApi
                .existAgreeAuthorizeRecord(ExistAgreeAuthorizeRecordCallback(it))
        }

    /**
     * Returns the manager to its cold state. It removes the stored brand, vehicle list and
     * control-vehicle info, clears the in-memory list, defaults and permissions, and unregisters
     * the token receiver. The delete-id list and the config cache are kept. orderList.value is set
     * directly, and LiveData allows that only on the main thread.
     */
    fun destroy() {
        Logger2.info(TAG, "destroy")
        isCold = true
        curBrand = null
        EncryptedSPManager.getInstance().remove(CACHE_BRAND_CODE_KEY)
        EncryptedSPManager.getInstance().remove(CACHE_VEHICLE_LIST_KEY)
        EncryptedSPManager.getInstance().remove(CACHE_CONTROL_VEHICLE_INFO)
        tspVehicleList.clear()
        mCurVehicleLiveData.postValue(null)
        mDefaultVehicle = null
        mCurDefaultVehicleLiveData.postValue(null)
        vehicleViewModel.permissionSetsLiveData.postValue(null)
        if (tokenBroadcastReceiver != null) {
            LiveDataBus.getInstance().removeReceiver(tokenBroadcastReceiver)
        }
        tokenBroadcastReceiver = null
        orderList.value = null
        setMixVehicle(null)
    }

    fun onReceiveTokenInvalidBroadcast() {
        Logger2.info(TAG, "onReceiveTokenInvalidBroadcast")
        // While a vehicle query runs, the broadcast is only logged.
        if (isQueryTspVehicleList.get()) {
            Logger2.info(TAG, "is querying cmpVehicleList, waiting")
            return
        }
        if (isReLogin.get() != 0) {
            Logger2.info(TAG, "ignore duplicate broadcast")
        }
    }


    /**
     * Takes precedence over mCurDefaultVehicleLiveData in getCurDefaultVehicle.
     */
    internal var mDefaultVehicle: TspVehicle? = null

    var curPermissionSets: List<PermissionBean>? = null

    /**
     * Built with a new ViewModelStore of its own, so it is not bound to any screen's lifecycle. It
     * lives as long as this object unless setVehicleViewModel replaces it.
     */
    var vehicleViewModel: VehicleViewModel =
        ViewModelProvider(
            ViewModelStore(),
            ViewModelProvider.AndroidViewModelFactory.getInstance(AppHolder.mApplication)
        ).get(VehicleViewModel::class.java)
        private set
    val orderList = MutableLiveData<MutableList<TspVehicle>?>()
    val mixVehicle: MediatorLiveData<TspVehicle?> = MediatorLiveData<TspVehicle?>().apply {
        addSource(mCurVehicleLiveData) {
            Logger2.info(
                TAG,
                "mixVehicle from mCurVehicleLiveData, curVehicle: $it"
            )
            // When the current vehicle becomes null, falls back to the first order entry. For
            // example, a null current vehicle and orderList [X, Y] give X. Only current-vehicle
            // changes trigger this; a change to orderList alone does not.
            value = it ?: if (orderList.value.isNullOrEmpty()) null else orderList.value!!.first()
        }
    }

    /**
     * 多账户切换
     */
    fun switchVehicle(
        vehicle: TspVehicle?,
        callback: (() -> Unit)? = null
    ) {
        if (vehicle != null) {
            // The list is cached before switching, so config words and flags set so far are kept.
            // The brand check and switch then run on an IO coroutine. A null vehicle only invokes
            // callback.
            saveTspVehicleListCache()

            Logger2.info(
                TAG,
                "switch " + Desensitizer.desensitizeText(vehicle.vehicleId.toString())
            )
            CoroutineScope(Dispatchers.IO).launch {
                switchVehicleAfterBrandCheck(vehicle, vehicle, callback)
            }
        } else {
            callback?.invoke()
            Logger2.info(TAG, "switch vehicle is null")
        }
    }

    fun saveControlVehicleInfo(pairInfo: Pair<String, String>) {
        Logger2.info(TAG, "saveControlVehicleInfo")
        // Stored as Gson JSON of the pair that filterCurVehicleInfo reads. first is compared with
        // Desensitizer output of each VIN, and second "1" marks the vehicle as shown.
        EncryptedSPManager.getInstance().putString(
            CACHE_CONTROL_VEHICLE_INFO,
            Gson().toJson(pairInfo)
        )
    }

    fun getMDefaultVehicle(): TspVehicle? {

        return mDefaultVehicle
    }

    fun getCurDefaultVehicle(): TspVehicle? {

        val vehicle = if (mDefaultVehicle == null) {
            mCurDefaultVehicleLiveData.value
        } else {
            mDefaultVehicle
        }
        // The vehicle's JSON is desensitised before it is logged.
        Logger2.info(
            TAG,
            "getCurDefaultVehicle vehicle=${vehicle?.let { Desensitizer.desensitizeJson(Gson().toJson(it)) }}"
        )
        return vehicle
    }

    fun setMDefaultVehicle(vehicle: TspVehicle?) {
        mDefaultVehicle = vehicle
    }

    @JvmName("setVehicleViewModelTo")
    fun setVehicleViewModel(vehicleViewModel: VehicleViewModel) {
        this.vehicleViewModel = vehicleViewModel
    }

    @JvmName("vehicleViewModelOf")
    fun getVehicleViewModel(): VehicleViewModel {
        return vehicleViewModel
    }

    fun getCurBrand(): Brand? {
        // Derived from curVehicle on every call, not from curBrand.
        return Brand.fromBrandStr(curVehicle?.brand)
    }

    suspend fun queryVehicleConfig(vehicle: TspVehicle): String? {
        // 查询车辆配置，优先读取本地缓存
        val vehicleIdSHA = SHAUtil.getSHA256(vehicle.vehicleId.toString())
        // The key is the SHA-256 of the vehicle id plus vehicleUpdateTime, so a newer update time
        // misses the cache and fetches again.
        var mcVehicleConfigWord: String? = CacheDb(AppHolder.mApplication, CACHE_VEHICLE_CONFIG_KEY)
            .getString("${vehicleIdSHA}_${vehicle.vehicleUpdateTime}")
        return try {
            if (mcVehicleConfigWord == null) {
                val tspCode: String = vehicle.brand ?: ""
                val envConfigInfo = TspAccountManager.getEnvConfigInfo(tspCode)
                // A null response leaves the config word null and writes nothing.
                val vcr = getVehicleConfig(envConfigInfo, vehicle.vehicleId)
                if (vcr != null) {
                    // 存储新的配置，并删除上次更新时间对应的配置
                    CacheDbProvider.getInstance()
                        .putString("${vehicleIdSHA}_${vehicle.vehicleUpdateTime}", vcr.vehicleConfig)
                    val lastUpdateTime = CacheDbProvider.getInstance().getLong("${vehicleIdSHA}_updateTime")
                    CacheDbProvider.getInstance().remove("${vehicleIdSHA}_$lastUpdateTime")
                    CacheDbProvider.getInstance()
                        .putLong(vehicle.vehicleUpdateTime, "${vehicleIdSHA}_updateTime")
                    mcVehicleConfigWord = vcr.vehicleConfig
                }
            }
            Logger2.info(
                TAG,
                "queryVehicleConfig ${vehicle.vehicleId} ${Desensitizer.desensitizeText(vehicle.vin)} success ${
                    mcVehicleConfigWord?.let {
                        Desensitizer.desensitizeText(
                            it
                        )
                    }
                }"
            )
            // Set on the passed object and, on an IO coroutine, on the list entry with the same
            // id, which can be another object. The whole list is then cached.
            vehicle.vehicleConfigWord = mcVehicleConfigWord
            CoroutineScope(Dispatchers.IO).launch {
                // 更新列表中对应车辆的配置并缓存
                tspVehicleList.find { it.vehicleId == vehicle.vehicleId }?.vehicleConfigWord =
                    mcVehicleConfigWord
                saveTspVehicleListCache()
            }
            mcVehicleConfigWord
        } catch (e: Error) {
            Logger2.error(
                TAG,
                "queryVehicleConfig ${vehicle.vehicleId} ${Desensitizer.desensitizeText(vehicle.vin)} error ${
                    mcVehicleConfigWord?.let {
                        Desensitizer.desensitizeText(
                            it
                        )
                    }
                }"
            )
            ""
        }
    }

    /**
     * Reports the whole list to the server grouped by brand. A null brand forms one group that is
     * sent as an empty brand string. Flags become 1 or 0, with null counting as 0. For example,
     * two A vehicles and one B vehicle give two CmpVehicleResp entries.
     */
    fun syncVehicle() {
        val brandVehicleList = arrayListOf<CmpVehicleResp>()
        tspVehicleList.groupBy { it.brand }.forEach { (brand, vehicles) ->
            val vehicleInfoList = vehicles.map { vehicle ->
                CmpVehicleInfo(
                    vehicle.vehicleId.toString(),
                    vehicle.vin,
                    vehicle.vehicleAliasName,
                    vehicle.modelCodeExt,
                    vehicle.projectCodeExt,
                    vehicle.colorCode,
                    vehicle.accountRole,
                    if (vehicle.isCmpDefault == true) 1 else 0,
                    if (vehicle.isCmpMainCtrl == true) 1 else 0,
                    vehicle.projectNameExt,
                    vehicle.brand,
                    vehicle.authorizationId
                )
            }
            brandVehicleList.add(CmpVehicleResp(brand ?: "", vehicleInfoList))
        }
        MineApiFactory.INSTANCE.bindApi.syncVehicle(SyncBrandVehicleReq(brandVehicleList), SyncVehicleCallback())
    }

    /**
     * Callbacks waiting on the running queryMyVehicle. Access is guarded by callbackLock, whose
     * write lock is used both to add and to drain.
     */
    val callbacks = mutableListOf<((Boolean) -> Unit)>()
    val callbackLock = ReentrantReadWriteLock()



    /**
     * Resumes with whatever GetVehicleConfigCallback delivers; queryVehicleConfig treats null as
     * no new configuration.
     */
    suspend fun getVehicleConfig(environment: EnvConfig?, vehicleId: Long) =
        suspendCancellableCoroutine<VehicleConfigRsp?> {
            vehMngApi.getVehicleConfig(environment, vehicleId, GetVehicleConfigCallback(it))
        }
}
