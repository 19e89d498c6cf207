/*
 * Starts the SMS verification step of remote protection by sending a CheckProtectSmsReq carrying
 * the code for the vehicle. The result goes to a CallbackWrapper that holds the
 * RemoteProtectManager2 instance, environment, vehicle id and the caller's callback, so this
 * function never calls the caller's callback itself.
 */
package app.core

import com.huawei.business.basebiz.log.BaseLogHelper
import com.huawei.business.basebiz.net.BasicError
import com.huawei.business.basebiz.net.callback.ICallback
import com.huawei.business.basebiz.retrofit.config.EnvConfig
import com.huawei.business.remotecontrol.api.ApiFactory
import com.huawei.business.remotecontrol.protect.bean.CheckProtectSmsReq

/** 远程保护：校验短信验证码，结果交由回调处理 */
internal fun checkProtectSmsCoroutine(
    envConfig: EnvConfig,
    vehicleId: Long,
    smsCode: String,
    callback: ICallback<Void?, BasicError>,
) {
    val element = callback
    val manager = RemoteProtectManager2.getInstance()
    BaseLogHelper.getInstance().i("RemoteProtectManager", "[verifySmsAndApplyCert]start verify sms")
    val request = CheckProtectSmsReq()
    request.setSmsCode(smsCode)
    ApiFactory.getRemoteCtrlMng().checkProtectSms(envConfig, vehicleId, request, CallbackWrapper(manager, envConfig, vehicleId, element) as ICallback<String, BasicError>)
}
