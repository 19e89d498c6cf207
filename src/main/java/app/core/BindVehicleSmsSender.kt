/*
 * Requests a vehicle-binding operation code. It builds an ApplyOpCodeReq from the fragment's phone
 * number, a fixed "+86" country code, the text of smsCode and the "BIND_VEHICLE" purpose, then
 * sends it through the bind API with a VehicleSmsCodeCallback tied to the same fragment and
 * binding.
 */
package app.core

import android.text.Editable
import com.elvatra.qiankun.mine.databinding.MineVehicleGetSmsBinding
import com.elvatra.qiankun.mine.function.myvehicle.selectPhoneNum.MineVehicleGetSmsCodeFragment
import com.elvatra.qiankun.model.mine.impl.MineApiFactory
import com.elvatra.qiankun.model.mine.interfaze.BindVehicleApi
import com.elvatra.qiankun.model.mine.req.ApplyOpCodeReq

/**
 * smsCode goes through toString(), so a null Editable is sent as the text "null".
 */
internal fun bindVehicleSmsSender(
    fragment: MineVehicleGetSmsCodeFragment,
    smsCode: Editable?,
    binding: MineVehicleGetSmsBinding,
) {
    // 获取MineApiFactory.getBindApi实例
    val bindApi: BindVehicleApi = MineApiFactory.INSTANCE.bindApi
    // 创建ApplyOpCodeReq请求参数
    val applyOpCodeReq: ApplyOpCodeReq = ApplyOpCodeReq(
        fragment.phoneNum, "+86",
        smsCode.toString(), "BIND_VEHICLE"
    )
    // 发起申请操作验证码请求
    bindApi.applyOpCode(applyOpCodeReq,
        VehicleSmsCodeCallback(
            fragment,
            binding
        )
    )
}
