/*
 * Sends a request to cancel a car owner's QR-code login, reporting the outcome to the login
 * confirmation activity through a LoginCallback built with 0.
 */
package app.core

import com.huawei.business.basebiz.net.IEmptyCallback
import com.huawei.business.basebiz.net.BasicError
import com.huawei.business.basebiz.retrofit.config.EnvConfig
import com.huawei.business.vehmgmt.api.VehMngApiFactory
import com.elvatra.qiankun.scancode.LoginConfirmActivity

suspend fun cancelLoginCoroutine(
    envConfig: EnvConfig, qRCode: String,
    activity: LoginConfirmActivity
) {
    VehMngApiFactory.getVehMng().cancelCarOwnerLogin(
        envConfig, qRCode, LoginCallback(activity, 0) as IEmptyCallback<BasicError>)
}
