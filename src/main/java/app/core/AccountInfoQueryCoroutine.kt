/*
 * Queries basic account information for one account from the vehicle authorization details screen
 * and sends the outcome to a callback built around that activity.
 */
package app.core

import com.huawei.business.basebiz.net.callback.ICallback
import com.huawei.business.basebiz.net.BasicError
import com.huawei.business.basebiz.bean.SimpleAccountInfo
import com.huawei.business.account.api.impl.AccountApiFactory
import com.huawei.business.basebiz.retrofit.config.EnvConfig
import com.elvatra.qiankun.mine.function.myvehicle.vehicleAuthorizeManagement.VehicleAuthorizeDetailsActivity

fun VehicleAuthorizeDetailsActivity.账号信息查询(tspEnvConfig: EnvConfig, accountId: String?){
    val api = AccountApiFactory.createBaseInfoApi()
    // A null accountId is sent as an empty string, so the query always runs; the cast throws at
    // runtime if the callback is not an ICallback of these types.
    api.queryAccountInfo(tspEnvConfig, accountId ?: "", AuthorizeDetailsCallback(this, 2) as ICallback<SimpleAccountInfo, BasicError>)
}
