/*
 * Queries the vehicle config API for the vehicle's driving-report entry switch and suspends until
 * the callback answers. It then hands the response list, the VIN and the receiving TaskLauncher to
 * drivingReportEntryCoroutine on the main thread. The cancellation handler is empty, so cancelling
 * the wait does not stop the request.
 */
package app.core

import com.elvatra.qiankun.model.vehicleconfig.VehicleConfigApiFactory
import com.elvatra.qiankun.model.base.Callback
import com.elvatra.qiankun.model.vehicleconfig.data.QueryBaseVehicleConfigResp
import com.elvatra.qiankun.model.vehicleconfig.data.QueryConfigType
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * 行程报告入口开关状态查询协程
 *
 * @param vin 车架号
 * @receiver 车辆功能列表，入口按结果加入其中
 */
suspend fun TaskLauncher.drivingReportSwitchCoroutine(vin: String) {
    val enableList = suspendCancellableCoroutine<List<QueryBaseVehicleConfigResp>?> { continuation ->
        // 调用 TSP 接口查询行程报告入口开关状态
        VehicleConfigApiFactory.INSTANCE.getApi().queryBaseVehicleConfig(
            listOf(vin),
            listOf(QueryConfigType.DrivingReportSwitch),
            object : Callback<List<QueryBaseVehicleConfigResp>> {

                override fun onSuccess(data: List<QueryBaseVehicleConfigResp>?) {
                    // 接口调用成功，继续后置处理
                    continuation.resume(data)
                }

                // Failure becomes null instead of an exception, so the entry step still runs and
                // must handle a null list.
                override fun onFailure(resultCode: String, message: String?) {
                    // 接口调用失败，继续执行并返回null
                    continuation.resume(null)
                }
            },
        )
        // 当协程被取消时处理资源
        continuation.invokeOnCancellation {
            // 如果有需要取消的异步操作，在这里处理

        }
    }
    // The entry step runs on the main thread.
    withContext(Dispatchers.Main) { // 切换到主线程
        // 后置处理
        drivingReportEntryCoroutine(enableList, vin, this@drivingReportSwitchCoroutine)
    }

}
