/*
 * Requests the details of one vehicle authorization from the vehicle-management API, passing the
 * activity to an AuthorizeDetailsCallback. The result reaches the activity only through that
 * callback, since the function itself returns nothing.
 */
package app.core

import com.huawei.business.vehmgmt.entity.bean.AuthorizedDetailInfo
import com.huawei.business.basebiz.net.callback.ICallback
import com.huawei.business.basebiz.net.BasicError
import com.huawei.business.basebiz.retrofit.config.EnvConfig
import com.huawei.business.vehmgmt.api.VehMngApiFactory
import com.elvatra.qiankun.mine.function.myvehicle.vehicleAuthorizeManagement.VehicleAuthorizeDetailsActivity

suspend fun authorizedDetailCoroutine(
    envConfig: EnvConfig, authorizationId: Long,
    activity: VehicleAuthorizeDetailsActivity
) {
    VehMngApiFactory.getVehMng().getAuthorizedDetail(
        // Kind 1 shows the loaded details on the activity.
        envConfig, authorizationId, AuthorizeDetailsCallback(activity, 1) as ICallback<AuthorizedDetailInfo, BasicError>)
}
