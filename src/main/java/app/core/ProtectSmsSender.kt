/*
 * Asks the remote-control API to send a protect SMS for vehicleId, passing the EnvConfig and the
 * Void?/BasicError callback straight through.
 */
package app.core

import com.huawei.business.basebiz.net.BasicError
import com.huawei.business.basebiz.net.callback.ICallback
import com.huawei.business.basebiz.retrofit.config.EnvConfig
import com.huawei.business.remotecontrol.api.ApiFactory

internal fun sendProtectSms(
	cfg : EnvConfig,
	vehicleId : Long,
	callback : ICallback<Void?, BasicError>
) {
	ApiFactory.getRemoteCtrlMng().sendProtectSms(cfg, vehicleId, callback)
}
