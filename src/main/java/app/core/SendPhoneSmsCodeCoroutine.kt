/*
 * Sends an SMS verification code to the signed-in account's phone through the vehicle management
 * API, as an extension on the add-authorization activity. The reply goes to an
 * AddAuthorizeCallback built from this activity and 1, cast to the ICallback type that sendSmsCode
 * takes.
 */
package app.core

import com.huawei.business.basebiz.net.callback.ICallback
import com.huawei.business.basebiz.net.BasicError
import com.huawei.business.account.api.entity.OperType
import com.huawei.business.basebiz.retrofit.config.EnvConfig
import com.huawei.business.vehmgmt.api.VehMngApiFactory
import com.huawei.business.vehmgmt.entity.request.VehSendSmsCodeReq
import com.elvatra.qiankun.mine.function.myvehicle.vehicleAuthorizeManagement.addAuthorize.AddAuthorizeGetSmsCodeActivity
import com.elvatra.qiankun.model.account.AccountApi

suspend fun AddAuthorizeGetSmsCodeActivity.sendPhoneSmsCodeCoroutine(envConfig: EnvConfig) {
    VehMngApiFactory.getVehMng().sendSmsCode(
        envConfig,
        VehSendSmsCodeReq().apply {
            // The operation type is sent as the string form of the phone-change code.
            type = OperType.ACCOUNT_PHONE_CHANGE.value().toString()
            // phone is null when no account info is loaded, and is sent that way.
            phone = AccountApi.accountInfo?.phone
            countryCode = "+86"
        },
        AddAuthorizeCallback(this, 1) as ICallback<Void, BasicError>
    )
}
