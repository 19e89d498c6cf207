package app.core

import com.huawei.business.basebiz.retrofit.config.EnvConfig
import com.huawei.business.vehmgmt.api.VehMngApiFactory
import com.elvatra.qiankun.mine.function.myvehicle.vehicleAuthorizeManagement.VehicleAuthorizeDetailsActivity

suspend fun authorizedDetailCoroutine(
    envConfig: EnvConfig, authorizationId: Long,
    activity: VehicleAuthorizeDetailsActivity
) {
    VehMngApiFactory.getVehMng().getAuthorizedDetail(
        envConfig, authorizationId, object : BaseBzAsyCallBackWrapper<AuthorizeApiDetailBean?>(activity) {
            override fun onSuccess(result: AuthorizeApiDetailBean?) {
                if (result != null) activity.initData(result)
            }
        })
}
