/*
 * Picks a brand-specific VehicleConfig and filters function-code lists against the current config
 * held in a shared view model. It also caches per-brand config records in a local database and
 * derives power type and unsupported features from a record. updateVehicleConfig bridges a
 * callback API into a coroutine, parses the response's additional field into a VehicleConfigInfo
 * and stores it. getVehicleConfigCache later reads it back by the same brandCode and config word.
 * The database and view model are built when the object is first touched, so
 * AppHolder.mApplication must already be set by then.
 */
package com.elvatra.qiankun.model.vehicleconfig

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import app.core.AppHolder
import app.core.Logger2
import com.google.gson.Gson
import com.elvatra.qiankun.model.base.Brand
import com.elvatra.qiankun.model.base.Callback
import com.elvatra.qiankun.model.sqlite.VehicleConfigDatabase
import com.elvatra.qiankun.model.sqlite.VehicleConfigRepository
import com.elvatra.qiankun.model.sqlite.entity.VehicleConfigInfo
import com.elvatra.qiankun.model.vehicleconfig.constant.FunctionList.INSTANCE as FunctionList
import com.elvatra.qiankun.model.vehicleconfig.data.VehicleConfigWordReq
import com.elvatra.qiankun.model.vehicleconfig.data.VehicleConfigWordResp
import com.elvatra.qiankun.model.vehicleconfig.entity.PowerType
import com.elvatra.qiankun.model.vehicleconfig.entity.VehicleControlFunctionImage
import com.elvatra.qiankun.model.vehicleconfig.impl.DHConfig
import com.elvatra.qiankun.model.vehicleconfig.impl.DHYPConfig
import com.elvatra.qiankun.model.vehicleconfig.impl.DefaultConfig
import com.elvatra.qiankun.model.vehicleconfig.impl.GACHWConfig
import com.elvatra.qiankun.model.vehicleconfig.impl.MHEROConfig
import com.elvatra.qiankun.model.vehicleconfig.impl.SGMWConfig
import com.elvatra.qiankun.model.vehicleconfig.interface_.VehicleConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

object VehicleConfigManager {

    private const val TAG = "VehicleConfigManager"

    /**
     * A config field equal to this value marks a feature unsupported; null or any other number
     * counts as supported.
     */
    private const val UN_SUPPORT = 0

    /**
     * Opened once at object initialisation; every read and write below switches to Dispatchers.IO
     * before using its DAO.
     */
    private val database: VehicleConfigDatabase =
        VehicleConfigRepository.INSTANCE.getDatabase(AppHolder.mApplication)

    /**
     * Built on its own fresh ViewModelStore, so it is tied to no Activity or Fragment and lives as
     * long as this object. The filter and image methods read whatever instance is assigned here at
     * call time.
     */
    var vehicleViewModel =
        ViewModelProvider(
            ViewModelStore(),
            ViewModelProvider.AndroidViewModelFactory.getInstance(AppHolder.mApplication)
        )[VehicleConfigViewModel::class.java]

    // ======== model =============
    fun getVehicleConfig(brandCode: String?, config: VehicleConfigInfo? = null): VehicleConfig =
        run {
            // Serialises the config with a new Gson on every call just for logging; a null config
            // logs as "null".
            Logger2.log(
                TAG,
                "[getVehicleConfig] brandCode: $brandCode, configInfo: ${Gson().toJson(config)}"
            )
            // MHERO and the fallback ignore config, while the other four brands receive it,
            // possibly null. A null or unknown brandCode yields DefaultConfig.
            when (brandCode) {
                Brand.MHERO.brandCode -> MHEROConfig()
                Brand.SGMW.brandCode -> SGMWConfig(config)
                Brand.GACHW.brandCode -> GACHWConfig(config)
                Brand.DH.brandCode -> DHConfig(config)
                Brand.DH_YP.brandCode -> DHYPConfig(config)
                else -> DefaultConfig()
            }
        }

    // ======== method =============

    fun filterFunctions(functions: List<String>, excludedFunctions: List<String>?): List<String> {
        val result = mutableListOf<String>()
        functions.forEach {
            // A null exclusion list keeps everything. Order and duplicates from functions are
            // kept, e.g. [a,b,c] minus [b] gives [a,c].
            if (excludedFunctions?.contains(it) != true) {
                result.add(it)
            }
        }
        return result
    }

    fun filterVehicleConfig(srcList: List<String>): List<String> {
        // Reads a one-time snapshot of the LiveData value rather than observing it, so it reflects
        // only what was posted before this call.
        val curVehicleConfig = vehicleViewModel.curVehicleControlConfigLiveData.value?.map {
            it.functionCode
        }

        Logger2.log(TAG, "二级功能 cur config: ${curVehicleConfig?.joinToString(",")}")
        // No current config, null or empty, disables filtering and returns srcList itself rather
        // than a copy.
        return if (curVehicleConfig.isNullOrEmpty()) {
            srcList
        } else {
            // Keeps srcList order, e.g. src [a,b,c] with codes [c,a] gives [a,c].
            val desList = mutableListOf<String>()
            srcList.forEach {
                if (curVehicleConfig?.contains(it) == true) {
                    desList.add(it)
                }
            }

            desList
        }
    }

    /**
     * Matches srcList against both object codes and function codes of the current config, covering
     * first-level and second-level entries together.
     */
    fun filterVehicleConfigByObjectCode(srcList: List<String>): List<String> {
        val tempList = vehicleViewModel.curVehicleControlConfigLiveData.value?.map {
            it.objectCode
        }
        val secondCurVehicleConfig = vehicleViewModel.curVehicleControlConfigLiveData.value?.map {
            it.functionCode
        }
        // If either list is null or empty the other is used alone; if both exist they are
        // concatenated, function codes first. Duplicates do no harm because only contains is
        // checked. Example: function codes [f1] and object codes [o1] give [f1,o1], so src
        // [o1,x,f1] becomes [o1,f1].
        val curVehicleConfig =
            if (tempList.isNullOrEmpty()) {
                secondCurVehicleConfig
            } else {
                if (secondCurVehicleConfig.isNullOrEmpty()) {
                    tempList
                } else {
                    secondCurVehicleConfig + tempList
                }
            }

        Logger2.log(
            TAG,
            "一级功能 + 二级功能 cur config: ${curVehicleConfig?.joinToString(",")}"
        )
        return if (curVehicleConfig.isNullOrEmpty()) {
            srcList
        } else {
            val desList = mutableListOf<String>()
            srcList.forEach {
                if (curVehicleConfig?.contains(it) == true) {
                    desList.add(it)
                }
            }

            desList
        }
    }

    private suspend fun queryDatabase(
        brandCode: String?,
        vehicleConfigWord: String?
    ): VehicleConfigInfo? {
        // Either key missing or empty returns null without touching the database.
        return if (brandCode.isNullOrEmpty() || vehicleConfigWord.isNullOrEmpty()) {
            null
        } else {
            withContext(Dispatchers.IO) {
                database.getVehicleConfigDao().getConfigInfo(brandCode, vehicleConfigWord)
            }
        }
    }

    /**
     * Writes through the DAO's replaceConfig on the IO dispatcher; updateVehicleConfig relies on
     * this to store a freshly parsed record.
     */
    suspend fun updateOrInsertDatabase(vehicleConfigInfo: VehicleConfigInfo) {
        withContext(Dispatchers.IO) {
            database.getVehicleConfigDao().replaceConfig(vehicleConfigInfo)
        }
    }

    /**
     * Turns the callback-style API into a suspend call. The isActive checks stop a callback from
     * resuming a continuation that is already cancelled or resumed.
     */
    private suspend fun queryVehicleConfigByVsn(vehicleConfigWordReq: VehicleConfigWordReq?) =
        suspendCancellableCoroutine<VehicleConfigWordResp?> { continuation ->
            VehicleConfigApiFactory.INSTANCE.api.queryVehicleConfig(
                vehicleConfigWordReq,
                object : Callback<VehicleConfigWordResp> {
                    override fun onSuccess(vehicleConfigWordResp: VehicleConfigWordResp?) {
                        if (continuation.isActive) {
                            // A successful call may still deliver a null response, which callers
                            // treat the same as a failure.
                            continuation.resume(vehicleConfigWordResp, null)
                        }
                    }

                    override fun onFailure(resultCode: String, msg: String?) {
                        if (continuation.isActive) {
                            // Failure also resumes with null, so callers cannot tell a failed
                            // request from an empty success. The lambda runs only if the coroutine
                            // is cancelled while resuming, so the log is not written on every
                            // failure.
                            continuation.resume(null) {
                                Logger2.error(
                                    TAG,
                                    "API call failed: $msg",
                                    it,
                                    false
                                )
                            }
                        }
                    }
                })
            continuation.invokeOnCancellation {
            }
        }

    // 从缓存查询
    suspend fun getVehicleConfigCache(
        brandCode: String?,
        vehicleConfigWord: String?
    ): VehicleConfigInfo? {
        // Returns the stored row, or null when a key is missing or no row matches.
        val configInfo = queryDatabase(brandCode, vehicleConfigWord)
        Logger2.log(
            TAG,
            "[queryVehicleConfig] cache excited, use cache config, config: $configInfo"
        )
        return configInfo
    }

    // 更新或从网络查询
    suspend fun updateVehicleConfig(
        brandCode: String?,
        vehicleConfigWord: String?
    ): VehicleConfigInfo? {
        // A missing brand or config word returns null before any network call.
        if (brandCode.isNullOrEmpty()) {
            Logger2.log(
                TAG,
                "[queryVehicleConfig] brand code is null or empty, use default config"
            )
            return null
        }

        if (vehicleConfigWord.isNullOrEmpty()) {
            Logger2.log(
                TAG,
                "[queryVehicleConfig] vehicle config word is null or empty, use $brandCode config"
            )
            return null
        }

        // Both keys go into the request and are later stamped on the stored row.
        val vehicleConfigWordReq = VehicleConfigWordReq(brandCode, vehicleConfigWord)
        // 请求 API
        val vsnResponse = queryVehicleConfigByVsn(vehicleConfigWordReq)
        // Null here covers both a failed request and a successful one with no body.
        if (vsnResponse == null) {
            return null
        }

        // The additional field is parsed with Gson as a VehicleConfigInfo; a null value ends the
        // update with null.
        val result = vsnResponse.additional
        if (result == null) {
            return null
        }

        try {
            val gson = Gson()
            val vehicleConfigInfo = gson.fromJson(result, VehicleConfigInfo::class.java)
            // The lookup keys are overwritten with the request values so the stored row can be
            // found again by queryDatabase with the same brandCode and config word.
            vehicleConfigInfo.brandCode = brandCode
            vehicleConfigInfo.vehicleConfigWord = vehicleConfigWord
            updateOrInsertDatabase(vehicleConfigInfo)
            Logger2.log(
                TAG,
                "[queryVehicleConfig] api success, insert database, config: $vehicleConfigInfo"
            )
            return vehicleConfigInfo
        } catch (e: Exception) {
            Logger2.error(TAG, "[queryVehicleConfig] json syntax exception: ${e.message}", e, false)
            return null
        }
    }

    fun getVehicleImageByFunction(image: VehicleControlFunctionImage?): String? {
        if (image == null) {
            return null
        }
        // Snapshot of the current image list. The first entry whose functionName equals the
        // requested one wins. The result is null when the image is null, no list is posted, or
        // nothing matches.
        val imageList = vehicleViewModel.curVehicleControlImageLiveData.value
        val imageUrl = imageList?.find {
            it.functionName == image.functionName
        }?.imageUrl
        Logger2.log(TAG, "cur image: ${image.functionName}, url :${imageUrl}")
        return imageUrl
    }

    /**
     * get vehicle config, default DefaultConfig
     */
    fun vehicleConfig(): VehicleConfig = vehicleViewModel.curVehicleConfig.value ?: DefaultConfig()

    /**
     * Only an exact match with PURE_ELECTRIC.mark yields PURE_ELECTRIC. A null config, a null
     * powerType or any other value yields HYBRID.
     */
    fun getPowerType(config: VehicleConfigInfo?): PowerType {
        Logger2.log(TAG, "[getPowerType] power type: ${config?.powerType}")
        return if (config == null) {
            PowerType.HYBRID
        } else {
            val powerTypeFromConfig = config?.powerType
            val pureElectricPowerType = PowerType.PURE_ELECTRIC.mark

            if (powerTypeFromConfig == null || powerTypeFromConfig != pureElectricPowerType) {
                PowerType.HYBRID
            } else {
                PowerType.PURE_ELECTRIC
            }
        }
    }

    fun getUnsupported(config: VehicleConfigInfo?): List<String> {
        // Only an explicit UN_SUPPORT counts, e.g. driverSeatHeat 0 marks the feature unsupported,
        // while null or 1 leave it supported.
        fun isUnsupported(integer: Int?) = integer != null && integer == UN_SUPPORT

        val features = mutableListOf<String>()
        if (config != null) {
            // 判断是否支持
            val driverSeatHeat = isUnsupported(config.driverSeatHeat)
            val frontPassengerHeat = isUnsupported(config.frontPassengerHeat)
            val secondLeftHeat = isUnsupported(config.secondLeftHeat)
            val secondRightHeat = isUnsupported(config.secondRightHeat)
            val driverVentilation = isUnsupported(config.driverVentilation)
            val frontPassengerVentilation = isUnsupported(config.frontPassengerVentilation)
            val secondLeftVentilation = isUnsupported(config.secondLeftVentilation)
            val secondRightVentilation = isUnsupported(config.secondRightVentilation)

            val fragrance = isUnsupported(config.fragrance)
            val anion = isUnsupported(config.anion)
            val indoorPM25 = isUnsupported(config.indoorPm25)

            val frontTrunk = isUnsupported(config.frontTrunk)
            val frontSunroofBlinder = isUnsupported(config.frontSunroofBlinder)
            val backSunroofBlinder = isUnsupported(config.backSunroofBlinder)

            val chargingCap = isUnsupported(config.chargingCap)
            val fuelCap = isUnsupported(config.fuelCap)

            val thermalBox = isUnsupported(config.thermalBox)

            // Sunroof blinder functions are reported only when both the front and the back blinder
            // are unsupported.
            val sunroofBlinder = frontSunroofBlinder && backSunroofBlinder

            // Despite its name, this flag is true exactly when the power type equals the
            // pure-electric mark. For such a vehicle the FunctionList.hybrid codes end up in the
            // unsupported list.
            val hybrid = (config.powerType != null) &&
                    (config.powerType == PowerType.PURE_ELECTRIC.mark)

            // Unlike the seat flags, steering wheel heat has no paired ventilation flag and is
            // checked on its own.
            val steeringWheelHeat = isUnsupported(config.steeringWheelHeat)

            // 这里的任务是：把所有无效的功能放进去
            val configNeedAddList = listOf(
                (fragrance to FunctionList.fragrance),
                (anion to FunctionList.anion),
                (indoorPM25 to FunctionList.indoorPm25),

                (frontTrunk to FunctionList.frontTrunk),
                (sunroofBlinder to FunctionList.sunroofBlinder),

                (chargingCap to FunctionList.chargingCap),
                (fuelCap to FunctionList.fuelCap),

                (thermalBox to FunctionList.thermalBox),

                (driverSeatHeat to FunctionList.driverSeatHeat),
                (driverVentilation to FunctionList.driverVentilation),

                (frontPassengerHeat to FunctionList.frontPassengerHeat),
                (frontPassengerVentilation to FunctionList.frontPassengerVentilation),

                (secondLeftHeat to FunctionList.secondLeftHeat),
                (secondLeftVentilation to FunctionList.secondLeftVentilation),

                (secondRightHeat to FunctionList.secondRightHeat),
                (secondRightVentilation to FunctionList.secondRightVentilation),

                (hybrid to FunctionList.hybrid),

                (steeringWheelHeat to FunctionList.steeringWheelHeat)
            )

            // 根据以上条件，加入特定功能
            configNeedAddList.forEach {
                // Each FunctionList entry is a collection added whole, so one flag can contribute
                // several codes. Codes that appear in more than one entry are not de-duplicated. A
                // null config skips this loop and returns an empty list.
                if (it.first) {
                    features.addAll(it.second)
                }
            }
        }
        Logger2.log(TAG, "unsupportedFeatures: $features")
        return features
    }
}
