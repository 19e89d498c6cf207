/*
 * Sends a vehicle authorization create request for the given environment through the vehicle
 * management API. The results are handled by an AddAuthorizeCallback bound to the SMS code
 * activity.
 */
package app.core

import com.huawei.business.basebiz.net.BasicError
import com.huawei.business.basebiz.net.callback.ICallback
import com.huawei.business.basebiz.retrofit.config.EnvConfig
import com.huawei.business.vehmgmt.api.VehMngApiFactory
import com.huawei.business.vehmgmt.entity.request.AuthorizationCreateRequest
import com.huawei.business.vehmgmt.entity.response.AuthorizationResp
import com.elvatra.qiankun.mine.function.myvehicle.vehicleAuthorizeManagement.addAuthorize.AddAuthorizeGetSmsCodeActivity

fun submitAuthorization(
    envConfig: EnvConfig,
    authRequest: AuthorizationCreateRequest,
    addAuthorizeGetSmsCodeActivity: AddAuthorizeGetSmsCodeActivity
) {
    // This function returns nothing, so success and failure reach the activity only through the
    // callback, which is built with the activity and 0.
    VehMngApiFactory.getVehMng()
        .submitAuthorization(
            envConfig,
            authRequest,
            AddAuthorizeCallback(addAuthorizeGetSmsCodeActivity, 0) as ICallback<AuthorizationResp, BasicError>,
        )
}
