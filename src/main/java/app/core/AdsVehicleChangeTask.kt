/*
 * Holds one vehicle parameter object and, on execute, passes it to the start manager's vehicle
 * change call.
 */
package app.core

import com.huawei.ads.uavp.controlcommon.bean.bo.AdsVehicleParam
import com.huawei.ads.uavp.sdksource.AdsStartManager

class AdsVehicleChangeTask (private val adsVehicleParam: AdsVehicleParam){
    fun execute(){
        AdsStartManager.getInstance().changeVehicle(adsVehicleParam)
    }
}
