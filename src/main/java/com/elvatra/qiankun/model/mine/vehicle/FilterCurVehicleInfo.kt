/*
 * Brings the shared tspVehicleList into line with the vehicle-card data. It reads the card's
 * default and main-control VINs and flags the matching vehicles, or else the first suitable one.
 * It then sorts the list and attaches function types to non-controllable vehicles. Last, it loads
 * configs and images. The list is changed in place, so the caller's list reflects all of these
 * steps.
 */
package com.elvatra.qiankun.model.mine.vehicle

import com.elvatra.qiankun.model.base.Brand
import com.elvatra.qiankun.model.base.ResultCode
import com.elvatra.qiankun.model.mine.impl.MineApiFactory
import com.elvatra.qiankun.model.mine.impl.executeQueryVehicleFunctions
import com.elvatra.qiankun.model.mine.req.VehicleBaseInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 1、把车联卡里的默认车辆【同步】到绑定查询回来的车辆中
 * 2、所有车都没有默认车辆的情况，自动设置一辆默认
 * 3、车联卡里默认车辆的vin应该和vc查询的vin保持一致。
 * 4、自动将其中的一辆可控车设成 Cmp 供车联卡用车用的车
 */
internal suspend fun CmpVehicleManager.filterCurVehicleInfo(callback: (() -> Unit)?) {
    var cmpVehicleDefaultVIN = ""
    var cmpMainCtrlVehicleVIN = ""
    queryCmpVehicle().data?.apply {
        // 车联卡（精简）接口，获取车联卡的默认车辆
        val defaultVehicleList = this@apply
            .flatMap { it.vehicleInfos.filter { it.isDefault == 1 /* 是默认车辆 */} }
        val mainCtrlVehicleList = this@apply
            .flatMap {
                it.vehicleInfos.filter { (it.brandCode in Brand.canControlTspBrand) /* 因为车联卡只能选择下面这行类型的车辆作为车联卡的主控车，所以这里只核对这部分车辆 */
                    .let { canControl -> it.isMainCtrl == 1 && canControl }
                }
            }
        // When several card groups report a default or main-control vehicle, only the first one in
        // flattened order is used.
        if (defaultVehicleList.isNotEmpty()) cmpVehicleDefaultVIN = defaultVehicleList[0].vin ?: ""
        if (mainCtrlVehicleList.isNotEmpty()) cmpMainCtrlVehicleVIN = mainCtrlVehicleList[0].vin ?: ""
    }

    // 车联卡里有默认车辆存在，所有车辆中找到本次查询回来的跟车联卡里的默认车辆相同的
    // 并设置上默认标记
    // Cmp default 、 Cmp mainctrl 都在同步到 tspVehicleList 里
    tspVehicleList.find {
        // A vehicle that is already flagged also matches, so an earlier default survives when the
        // card reports none. Because find stops at its first hit, this step sets at most one new
        // flag.
        it.vin == cmpVehicleDefaultVIN || it.isCmpDefault == true
    } ?.also { it.isCmpDefault = true }
    /**
     * 1、如果本次所有车辆当中，找不到车联卡里的默认车辆，则默认取所有车辆中拍在第一的为车联卡的默认车辆
     * 2、查询不到所有车辆时，tspVehicleList 等长零，不做设置。
     */
        ?: tspVehicleList.takeIf { it.isNotEmpty() }
            ?.also { it[0].isCmpDefault = true /* indices check has been done */ }

    // Only controllable brands are candidates for the main-control flag, in line with the card's
    // own restriction on which vehicles it accepts.
    val bran = tspVehicleList.filter { it.brand in Brand.canControlTspBrand }

    // 可控车中找到车联卡里的主控车辆，设置上主控标记
    // 找不到时，则向可控车列表尝试取第一个
    bran.find {
        // Falls back to the first controllable vehicle. If there are no controllable vehicles, no
        // main-control flag is set.
        it.vin == cmpMainCtrlVehicleVIN || it.isCmpMainCtrl == true
    } ?.also { it.isCmpMainCtrl = true }
        ?: bran.takeIf { it.isNotEmpty() }
            ?.also { it[0].isCmpMainCtrl = true }

    /**
     * 首先保证多辆车时，默认车辆的置顶
     * 其次是主控车，再按品牌和 vin 排序
     */
    tspVehicleList.sortWith(
        compareBy<TspVehicle> { it.isCmpDefault /* 默认车辆*/ != true }
            .thenBy { it.isCmpMainCtrl != true }
            .thenBy { it.brand }
            .thenBy { it.vin }
    )
    /**
     * 查询非可控车的车辆功能，并拼接到对应车辆上
     */
    val canControlTspBrand = Brand.canControlTspBrand
    // Null brand or code fields are sent as empty strings.
    val vehicleBaseInfos = this.tspVehicleList.filter { it.brand !in canControlTspBrand }
        .map {
            VehicleBaseInfo(
                it.brand ?: "",
                it.projectCodeExt ?: "",
                it.modelCodeExt ?: "",
                it.vin
            )
        }
    if (vehicleBaseInfos.isNotEmpty()) {
        val bindApi = MineApiFactory.INSTANCE.getBindApi()
        bindApi.executeQueryVehicleFunctions(vehicleBaseInfos)?.apply {
            // A failed result code returns before the loop, leaving every vehicle's functionTypes
            // unchanged.
            if (ResultCode.INSTANCE.isSuccessful(this.resultCode) == false) {
                return@apply
            }
            // The mutable copy lets each matched entry be removed, so duplicate VINs in the
            // response go to separate vehicles. Any vehicle without a match, including
            // controllable ones, gets functionTypes set to null.
            val resultData = this.resultData?.toMutableList() ?: return@apply
            this@filterCurVehicleInfo.tspVehicleList.forEach { vehicle ->
                val it = resultData.find { it.vin == vehicle.vin }
                    .takeIf { it != null } ?.also { resultData.remove(it) }
                vehicle.functionTypes = it?.functionTypes
            }
        }
    }
    // 查询所有车辆的配置和图片
    queryAllVehicleConfigAndImage()
    // The callback runs on the main dispatcher only after the config and image query has finished;
    // a null callback is skipped.
    withContext(Dispatchers.Main) {
        callback?.invoke()
    }
}
