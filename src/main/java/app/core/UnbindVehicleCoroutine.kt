/*
 * Sends an unbind request for the activity's vehicle, passing the entered SMS code as a string.
 * The call doesn't wait for a result; the outcome arrives through a DisassociateSmsCallback built
 * with the activity and 0.
 */
package app.core

import android.text.Editable
import com.huawei.business.basebiz.net.BasicError
import com.huawei.business.basebiz.net.callback.ICallback
import com.huawei.business.basebiz.retrofit.config.EnvConfig
import com.huawei.business.vehmgmt.api.VehMngApiFactory
import com.elvatra.qiankun.mine.function.myvehicle.updateMyVehicleInfo.DisassociateGetSmsCodeActivity

suspend fun unbindVehicle(config: EnvConfig, activity: DisassociateGetSmsCodeActivity, smsCode: Editable?) {
    VehMngApiFactory.getVehMng()
        .unbindCarV2(config, activity.tspVehicle.vehicleId, smsCode.toString(), DisassociateSmsCallback(activity, 0) as ICallback<Void, BasicError>)
}
