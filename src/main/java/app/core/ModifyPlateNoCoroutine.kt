package app.core

import com.huawei.business.basebiz.retrofit.config.EnvConfig
import com.huawei.business.vehmgmt.api.VehMngApiFactory
import com.elvatra.qiankun.mine.function.myvehicle.updateMyVehicleInfo.MyVehicleInfoFragment
import com.huawei.business.basebiz.net.BasicError
import com.huawei.business.basebiz.net.callback.ICallback

/**
 * 修改车牌号
 *
 * @param envConfig 环境配置信息
 * @param fragment  车辆信息页面
 * @param plateNo   车牌号
 */
fun modifyPlateNo(
    envConfig: EnvConfig?,
    fragment: MyVehicleInfoFragment,
    plateNo: String,
) {
    // The constant 3 passed to MultiCallbackHandler selects its handling; the plate number is
    // passed along so the page can be updated on success.
    val vehicleApi = VehMngApiFactory.getVehMng()
    vehicleApi.modifyPlateNo(envConfig, fragment.tspVehicle.vehicleId, plateNo,
        MultiCallbackHandler(3, fragment, plateNo) as ICallback<Void, BasicError>)
}
