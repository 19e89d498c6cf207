/*
 * Keeps a vehicle's configuration lists in sync between a remote query service, local Room caches
 * keyed by a SHA-256 hash of the VIN, and LiveData that the UI observes. Entry points record the
 * requested vehicle key and launch work in the view-model scope, dropping a request whose key
 * matches the last one. The path from network to cache is a callback API wrapped as a suspend
 * call, then a per-type split into tire-pressure, vehicle-control and image entities that are
 * written to their DAOs. queryBaseVehicleConfig either fetches all three types or reads the caches
 * first and fetches only the empty ones. It then publishes the three lists on the main thread.
 */
package com.elvatra.qiankun.model.vehicleconfig

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.huawei.core.base.utils.SHAUtil
import com.elvatra.qiankun.model.base.Callback
import com.elvatra.qiankun.model.base.ScopeViewModel
import com.elvatra.qiankun.model.sqlite.dao.TirePressureDao
import com.elvatra.qiankun.model.sqlite.dao.VehicleControlConfigDao
import com.elvatra.qiankun.model.sqlite.dao.VehicleControlImageDao
import com.elvatra.qiankun.model.sqlite.entity.TirePressureConfigEntity
import com.elvatra.qiankun.model.sqlite.entity.VehicleControlConfigEntity
import com.elvatra.qiankun.model.sqlite.entity.VehicleControlImageEntity
import com.elvatra.qiankun.model.vehicleconfig.data.QueryBaseVehicleConfigResp
import com.elvatra.qiankun.model.vehicleconfig.data.QueryConfigType
import com.elvatra.qiankun.model.vehicleconfig.data.VehicleConfigData
import com.elvatra.qiankun.model.vehicleconfig.data.QueryBaseVehicleConfigRespKt.fromTirePressure
import com.elvatra.qiankun.model.vehicleconfig.data.QueryBaseVehicleConfigRespKt.fromVehicleControl
import com.elvatra.qiankun.model.vehicleconfig.data.QueryBaseVehicleConfigRespKt.fromVehicleControlImage
import com.elvatra.qiankun.model.vehicleconfig.interface_.VehicleConfig
import app.core.Logger2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume

/**
 * 车辆配置相关
 */
class VehicleConfigViewModel : ScopeViewModel() {

    /**
     * DAOs start as null and are obtained through the matching suspend getters, which load them on
     * the IO dispatcher.
     */
    private var vehicleConfigDao: VehicleControlConfigDao? = null
    private var tirePressureDao: TirePressureDao? = null
    private var vehicleImageDao: VehicleControlImageDao? = null

    /**
     * These three fields are the key of the last accepted request, and updateCurVehicleConfig
     * compares against them to skip repeats.
     */
    private var vin: String? = null
    private var brandCode: String? = null
    private var vehicleConfigWord: String? = null

    /**
     * Each list is set to null while a query runs and then set to the result, which is empty, not
     * null, when nothing was found.
     */
    var curVehicleControlConfigLiveData: MutableLiveData<List<VehicleControlConfigEntity>> = MutableLiveData()
    var curVehicleTirePressureLiveData: MutableLiveData<List<TirePressureConfigEntity>> = MutableLiveData()
    var curVehicleControlImageLiveData: MutableLiveData<List<VehicleControlImageEntity>> = MutableLiveData()


    /**
     * Internal code writes this mutable holder, while outside observers see it only through the
     * read-only curVehicleConfig.
     */
    internal val _curVehicleConfig = MutableLiveData<VehicleConfig>()
    val curVehicleConfig: LiveData<VehicleConfig>
        get() = _curVehicleConfig

    /**
     * This gate lets only the first firstInitialization call trigger a load, and any later calls
     * are ignored whatever their arguments.
     */
    private var isCold = true

    /**
     * The vsn is passed in the brandCode slot with an empty config word, so it takes part in the
     * duplicate check as the brand code.
     */
    internal fun updateCurVehicleConfigByVsn(vin: String?, vsn: String?) {
        getViewModelScope().launch {
            updateCurVehicleConfig(vin, vsn, "")
        }
    }

    /**
     * 车辆首次登录数据
     */
    fun firstInitialization(vin: String?, brandCode: String?, vehicleConfigWord: String?) {
        Logger2.log(TAG, "initCurVehicleConfig brandCode: $brandCode, vehicleConfigWord: $vehicleConfigWord")
        if (isCold) {
            isCold = false
            getViewModelScope().launch {
                updateCurVehicleConfig(vin, brandCode, vehicleConfigWord)
            }
        }
    }

    fun updateCurVehicleConfig(vin: String?, brandCode: String?, vehicleConfigWord: String?) {
        // The three fields are compared with null-aware ==, so a repeat call with the same values,
        // nulls included, does nothing.
        if (vin == this.vin && brandCode == this.brandCode && vehicleConfigWord == this.vehicleConfigWord) {
            Logger2.log(TAG, "The same vehicle does not need to be queried repeatedly.")
            return
        }
        // The key is stored before the launch, so a second identical call made while the first is
        // still running is also dropped.
        this.vin = vin
        this.brandCode = brandCode
        this.vehicleConfigWord = vehicleConfigWord
        // The query reads the Room cache, which is not read on the main thread.
        getViewModelScope().launch(Dispatchers.IO) {
            updateCurVehicleConfigInner(vin, brandCode, vehicleConfigWord)
        }
    }

    /**
     * 查询车辆配置并刷新liveData，[useCache]为true时优先读取本地缓存，只请求缓存为空的类型
     */
    suspend fun queryBaseVehicleConfig(vin: String?, useCache: Boolean = false) {
        // The lists are cleared on the main thread first, so observers see null while the query is
        // in flight rather than the previous vehicle's data.
        withContext(Dispatchers.Main) {
            curVehicleControlConfigLiveData.value = null
            curVehicleTirePressureLiveData.value = null
            curVehicleControlImageLiveData.value = null
        }
        var vehicleConfigData: List<VehicleControlConfigEntity>
        var tirePressureConfigData: List<TirePressureConfigEntity>
        var vehicleImageData: List<VehicleControlImageEntity>
        // This hash is the cache key, and it matches the hash that updateVehicleControlConfigData
        // computes from each response's vin.
        val vinHash = SHAUtil.getSHA256(vin)
        // Without the cache, all three types are fetched, which also rewrites every cache through
        // updateVehicleControlConfigData. If the request fails, queryResp is null and all three
        // lists end up empty.
        if (!useCache) {
            val queryResp = updateVehicleControlConfigData(arrayListOf(vin))
            val configs = queryResp?.firstOrNull { it.vin == vin }?.configs
            vehicleConfigData = configs?.firstOrNull {
                it.type == QueryConfigType.VehicleControl.type
            }?.let {
                fromVehicleControl(it, vinHash)
            } ?: emptyList()
            tirePressureConfigData = configs?.firstOrNull {
                it.type == QueryConfigType.TirePressure.type
            }?.let {
                fromTirePressure(it, vinHash)
            } ?: emptyList()
            vehicleImageData = configs?.firstOrNull {
                it.type == QueryConfigType.VehicleImage.type
            }?.let {
                fromVehicleControlImage(it, vinHash)
            } ?: emptyList()
        } else {
            // Each type whose cached list is null or empty is added here. For example, if only the
            // tire-pressure cache is empty, missingTypes is [TirePressure], the request asks for
            // that one type, and the other two lists keep their cached values.
            val missingTypes = ArrayList<QueryConfigType>()
            vehicleConfigData = getVehicleConfigDao().getVehicleControlConfig(vinHash) ?: emptyList()
            if (vehicleConfigData.isEmpty()) {
                Logger2.log(TAG, "local VehicleControl cache is empty")
                missingTypes.add(QueryConfigType.VehicleControl)
            }
            tirePressureConfigData = getTirePressureDao().getTirePressureConfig(vinHash) ?: emptyList()
            if (tirePressureConfigData.isEmpty()) {
                Logger2.log(TAG, "local TirePressure cache is empty")
                missingTypes.add(QueryConfigType.TirePressure)
            }
            vehicleImageData = getVehicleControlImageDao().getVehicleControlImage(vinHash) ?: emptyList()
            if (vehicleImageData.isEmpty()) {
                Logger2.log(TAG, "local VehicleImage cache is empty")
                missingTypes.add(QueryConfigType.VehicleImage)
            }
            if (missingTypes.isNotEmpty()) {
                // Only the missing types are requested, and a list for a type that is still absent
                // from the response stays empty.
                val queryResp = updateVehicleControlConfigData(arrayListOf(vin), missingTypes)
                val configs = queryResp?.firstOrNull { it.vin == vin }?.configs
                if (missingTypes.contains(QueryConfigType.VehicleControl)) {
                    vehicleConfigData = configs?.firstOrNull {
                        it.type == QueryConfigType.VehicleControl.type
                    }?.let {
                        fromVehicleControl(it, vinHash)
                    } ?: emptyList()
                    Logger2.log(TAG, "new VehicleControl data is : ${vehicleConfigData.joinToString(",") { "\"${it.functionEn}\"" }}")
                }
                if (missingTypes.contains(QueryConfigType.TirePressure)) {
                    tirePressureConfigData = configs?.firstOrNull {
                        it.type == QueryConfigType.TirePressure.type
                    }?.let {
                        fromTirePressure(it, vinHash)
                    } ?: emptyList()
                    Logger2.log(TAG, "new TirePressure data is : ${Gson().toJson(tirePressureConfigData)}")
                }
                if (missingTypes.contains(QueryConfigType.VehicleImage)) {
                    vehicleImageData = configs?.firstOrNull {
                        it.type == QueryConfigType.VehicleImage.type
                    }?.let {
                        fromVehicleControlImage(it, vinHash)
                    } ?: emptyList()
                    Logger2.log(TAG, "new VehicleImage data is : ${Gson().toJson(vehicleImageData)}")
                }
            }
        }
        // The results are published on Main because LiveData.value may only be set from the main
        // thread.
        withContext(Dispatchers.Main) {
            curVehicleControlConfigLiveData.value = vehicleConfigData
            curVehicleTirePressureLiveData.value = tirePressureConfigData
            curVehicleControlImageLiveData.value = vehicleImageData
        }
    }

    // 查询车辆配置请求接口
    private suspend fun queryBaseVehicleConfig(vinList: List<String?>?, typeList: List<QueryConfigType>): List<QueryBaseVehicleConfigResp>? {
        // The callback API is turned into a suspend call. Both success with null data and failure
        // resume with null, so callers cannot tell those two cases apart.
        return suspendCancellableCoroutine { continuation ->
            val onResult: (List<QueryBaseVehicleConfigResp>?) -> Unit = { continuation.resume(it) }
            VehicleConfigApiFactory.INSTANCE.api.queryBaseVehicleConfig(vinList, typeList, object : Callback<List<QueryBaseVehicleConfigResp>> {
                override fun onSuccess(data: List<QueryBaseVehicleConfigResp>?) {
                    onResult(data)
                }

                override fun onFailure(code: String, msg: String?) {
                    onResult(null)
                }
            })
            continuation.invokeOnCancellation { }
        }
    }

    /**
     * 根据车架号查询车辆配置信息,并存储至本地
     */
    private suspend fun updateVehicleControlConfigData(
        vinList: List<String?>?,
        typeList: List<QueryConfigType> = listOf(QueryConfigType.TirePressure, QueryConfigType.VehicleControl, QueryConfigType.VehicleImage)
    ): List<QueryBaseVehicleConfigResp>? {
        // The typeList default asks for all three types, and callers that use the cache pass only
        // the missing ones.
        val queryResp = queryBaseVehicleConfig(vinList, typeList)
        if (queryResp == null) {
            Logger2.log(TAG, "query vehicle control config failed, data is null")
            return null
        }
        // Each entry's vin is hashed again, so a multi-VIN query writes each vehicle's data under
        // its own key.
        queryResp.forEach { it ->
            //加密vin码作为缓存key（动态生成key）
            val vinHash = SHAUtil.getSHA256(it.vin)
            // Each config is routed by its type string to one handler, and a type that matches
            // none of the three is skipped.
            it.configs.forEach {
                val type = it.type
                if (type == QueryConfigType.TirePressure.type) {
                    handleTirePressure(vinHash, it, getTirePressureDao())
                }
                if (type == QueryConfigType.VehicleControl.type) {
                    handleVehicleControl(vinHash, it, getVehicleConfigDao())
                }
                if (type == QueryConfigType.VehicleImage.type) {
                    handleVehicleControlImage(vinHash, it, getVehicleControlImageDao())
                }
            }
        }
        return queryResp
    }

    /**
     * If the conversion yields null, the cache is left untouched and only a log entry is written.
     */
    private fun handleTirePressure(vinHash: String, data: VehicleConfigData, dao: TirePressureDao) {
        val tirePressure = fromTirePressure(data, vinHash)
        tirePressure?.apply {
            Logger2.log(TAG, "query tire pressure config: ${Gson().toJson(this)}")
            dao.updateData(vinHash, this)
        } ?: kotlin.run {
            Logger2.log(TAG, "query tire pressure config failed, data is null")
        }
    }

    private fun handleVehicleControl(vinHash: String, data: VehicleConfigData, dao: VehicleControlConfigDao) {
        // The converted items are rebuilt as entities with vinHash set explicitly, and only the
        // listed fields are copied across.
        val newList = fromVehicleControl(data, vinHash)
            ?.map {
                VehicleControlConfigEntity(
                    vinHash = vinHash,
                    objectCode = it.objectCode,
                    functionCode = it.functionCode,
                    objectZh = it.objectZh,
                    objectEn = it.objectEn,
                    functionZh = it.functionZh,
                    functionEn = it.functionEn,
                )
            }
        newList?.let {
            Logger2.log(TAG, "query vehicle control config: ${it.joinToString(",") { "\"${it.functionEn}\"" }}")
            // The DAO receives the whole list for this vinHash in a single updateData call.
            dao.updateData(vinHash, it)
        } ?: kotlin.run {
            Logger2.log(TAG, "query vehicle control config failed, data is null")
        }
    }

    private fun handleVehicleControlImage(vinHash: String, data: VehicleConfigData, dao: VehicleControlImageDao) {
        // Only functionName and imageUrl are carried over from each converted item.
        val imageList = fromVehicleControlImage(data, vinHash)
            ?.map { VehicleControlImageEntity(vinHash = vinHash, functionName = it.functionName, imageUrl = it.imageUrl) }

        imageList?.let {
            Logger2.log(TAG, "query vehicle control image: ${it.joinToString(",") { "\"${it.imageUrl}\"" }}")
            dao.updateData(vinHash, it)
        } ?: kotlin.run {
            Logger2.log(TAG, "query vehicle control image failed, data is null")
        }
    }

    /**
     * The stored field is returned if it is set, otherwise loadTirePressureDao runs on the IO
     * dispatcher. The same pattern is used by the two getters that follow.
     */
    private suspend fun getTirePressureDao(): TirePressureDao {
        return tirePressureDao ?: withContext(Dispatchers.IO) {
            loadTirePressureDao()
        }
    }

    private suspend fun getVehicleConfigDao(): VehicleControlConfigDao {
        return vehicleConfigDao ?: withContext(Dispatchers.IO) {
            loadVehicleConfigDao()
        }
    }

    private suspend fun getVehicleControlImageDao(): VehicleControlImageDao {
        return vehicleImageDao ?: withContext(Dispatchers.IO) {
            loadVehicleControlImageDao()
        }
    }

    /**
     * 从服务器获取所有[vinCodes]车辆配置数据
     */
    suspend fun updateAllVehicleConfigData(vinCodes: List<String>?) {
        updateVehicleControlConfigData(vinCodes)
    }

    companion object {
        /**
         * This constant serves as the log tag for every Logger2 call in the class.
         */
        const val TAG = "VehicleConfigManager"
    }
}
