package app.core

import com.huawei.business.basebiz.retrofit.config.EnvConfig
import com.huawei.business.vehmgmt.api.VehMngApiFactory
import com.elvatra.qiankun.scancode.LoginConfirmActivity

suspend fun cancelLoginCoroutine(
    envConfig: EnvConfig, qRCode: String,
    activity: LoginConfirmActivity
) {
    VehMngApiFactory.getVehMng().cancelCarOwnerLogin(
        envConfig, qRCode, object : BaseBzAsyCallBackWrapper<Unit>(activity) {
            override fun onSuccess(result: Unit) {
            }
        })
}
