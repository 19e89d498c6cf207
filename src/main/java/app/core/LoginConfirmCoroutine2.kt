/*
 * Confirms a car-owner login for a scanned QR code through the vehicle-management API, reporting
 * to a LoginCallback on this activity.
 */
package app.core

import com.huawei.business.basebiz.retrofit.config.EnvConfig
import com.huawei.business.vehmgmt.api.VehMngApiFactory
import com.elvatra.qiankun.scancode.LoginConfirmActivity

fun LoginConfirmActivity.confirmLogin(
	cfg : EnvConfig,
	qrCode : String
) {
	VehMngApiFactory.getVehMng()
		.confirmCarOwnerLogin(cfg, qrCode, LoginCallback(this, 1))
}
