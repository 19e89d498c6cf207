/*
 * Requests the yearly trip URL from the report API with the given environment config; the result
 * goes to a VehicleIdCallback built from the bridge, vehicle and action, cast to a string
 * callback.
 */
package app.core

import com.huawei.business.basebiz.retrofit.config.EnvConfig
import com.elvatra.qiankun.model.base.Callback
import com.elvatra.qiankun.model.mine.vehicle.TspVehicle
import com.elvatra.qiankun.model.vehiclecontrol.impl.VehicleButlerApiFactory

class YearTripReportLoader(
    private val envConfig: EnvConfig,
    private val owner: WebJsBridge,
    private val vehicle: TspVehicle,
    private val action: String?
) {
    fun execute(){
        VehicleButlerApiFactory.INSTANCE.reportApi.getYearTripUrl(
            envConfig,
            VehicleIdCallback(owner, vehicle, action) as Callback<String>
        )
    }
}
