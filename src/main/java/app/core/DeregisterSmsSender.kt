/*
 * Sends an account-deregistration SMS code through the vehicle-management API. The request is
 * filled with the deregister operation type, the current account's phone and "+86", and the reply
 * goes to a DisassociateSmsCallback bound to the activity.
 */
package app.core

import com.huawei.business.basebiz.net.callback.ICallback
import com.huawei.business.basebiz.net.BasicError
import com.huawei.business.account.api.entity.OperType
import com.huawei.business.basebiz.retrofit.config.EnvConfig
import com.huawei.business.vehmgmt.api.IVehMng
import com.huawei.business.vehmgmt.api.VehMngApiFactory
import com.huawei.business.vehmgmt.entity.request.VehSendSmsCodeReq
import com.elvatra.qiankun.mine.function.myvehicle.updateMyVehicleInfo.DisassociateGetSmsCodeActivity
import com.elvatra.qiankun.model.account.AccountApi

internal fun deregisterSmsSender(config: EnvConfig, activity: DisassociateGetSmsCodeActivity) {
    val vehMng: IVehMng = VehMngApiFactory.getVehMng()
    val vehSendSmsCodeReq = VehSendSmsCodeReq()
    vehSendSmsCodeReq.type = OperType.ACCOUNT_DEREGISTER.value().toString()
    // If no account info is available, phone stays null and the request is still sent.
    vehSendSmsCodeReq.phone = AccountApi.getAccountInfo()?.phone
    vehSendSmsCodeReq.countryCode = "+86"
    // The cast to ICallback<Void, BasicError> matches sendSmsCode's callback parameter; the 1 is
    // passed to the callback unchanged.
    vehMng.sendSmsCode(config, vehSendSmsCodeReq, DisassociateSmsCallback(activity, 1) as ICallback<Void, BasicError>)
}
