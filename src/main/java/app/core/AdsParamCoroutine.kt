/*
 * Builds an AdsVehicleParam from a TspVehicle and the current account, then asks the vehicle view
 * model for the default permission state of "vehicle_position". The parameters and context go to
 * PermissionStateCallback, which receives the result. AdsSdkCallBack, passed inside the
 * parameters, only logs what the SDK reports. adsParamCoroutine itself never suspends, so it
 * returns before the permission answer arrives.
 */
package app.core

import android.content.Context
import com.huawei.ads.uavp.controlcommon.bean.bo.AdsVehicleParam
import com.huawei.ads.uavp.uavpbase.interfaces.SdkCallBack
import com.elvatra.qiankun.model.account.AccountApi
import com.elvatra.qiankun.model.account.tsp.TspAccountManager
import com.elvatra.qiankun.model.base.Brand
import com.elvatra.qiankun.model.mine.vehicle.CmpVehicleManager
import com.elvatra.qiankun.model.mine.vehicle.FunctionType
import com.elvatra.qiankun.model.mine.vehicle.TspVehicle

/**
 * 车辆参数构造及车辆位置权限状态查询协程
 * @param tspVehicle 车辆信息实体类，包含车辆ID、VIN码、品牌等基础信息
 * @param context 上下文对象
 */
suspend fun adsParamCoroutine(tspVehicle: TspVehicle, context: Context){
        // 按品牌获取环境配置中的账号ID
        val brand = tspVehicle.brand ?: ""
        // Environment config is chosen per brand, so the account ID follows the vehicle's brand.
        val accountId = TspAccountManager.getEnvConfigInfo(brand).accountId
        // 构造车辆参数（adsVehicleParam）
        val adsVehicleParam = AdsVehicleParam(
            tspVehicle.getVehicleId().toString(), // 车辆唯一标识
            tspVehicle.getVin(), // 车辆识别码
            tspVehicle.projectCodeExt ?: "", // 项目代码
            // 品牌为 MHERO 时为1
            if (tspVehicle.brand == Brand.MHERO.brandCode) 1 else 0,
            accountId, // 账号ID（从TSP账号管理器获取）
            AdsSdkCallBack(),
            AccountApi.getAccountInfo()?.phone, // 用户手机号（从账号服务获取）
            // 非车主时为1
            if (!tspVehicle.isOwner) 1 else 0,
            // 品牌在可控制名单内，或包含"代客充电"功能
            Brand.getCanControlTspBrand().contains(tspVehicle.brand) ||
                tspVehicle.containsFunction(FunctionType.VALET_CHARGING),
            "99",
        )
        val vehicleViewModel = CmpVehicleManager.getVehicleViewModel()
        // This function keeps no reference to adsVehicleParam; only the callback carries it on.
        vehicleViewModel.getCurDefaultPermissionState("vehicle_position", PermissionStateCallback(adsVehicleParam, context))


}

/** The parking SDK's report channel for the app: its results (such as a failed command check) go to the log. */
class AdsSdkCallBack : SdkCallBack {
    override fun onSuccess(result: Map<String, Any>?) {
        // Successes and failures are both only logged at info level: nothing is retried or shown
        // to the user.
        Logger2.info("AdsSdkCallBack", "onSuccess $result")
    }

    override fun onFailure(result: Map<String, Any>?) {
        Logger2.info("AdsSdkCallBack", "onFailure $result")
    }
}
