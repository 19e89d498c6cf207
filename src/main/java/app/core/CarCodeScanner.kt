/*
 * Starts a vehicle-management QR scan of url under envConfig, and hands the outcome to a
 * CarScanCallback built from the scanning activity, brandStr and the same url.
 */
package app.core

import com.huawei.business.basebiz.retrofit.config.EnvConfig
import com.huawei.business.vehmgmt.api.VehMngApiFactory
import com.elvatra.qiankun.scancode.CodeScanActivity

suspend fun CarCodeScanner(
    envConfig: EnvConfig,
    url: String,
    activity: CodeScanActivity,
    brandStr: String,
) {
    VehMngApiFactory.getVehMng().scanCarCodeQr(
        envConfig,
        url,
        CarScanCallback(activity, brandStr, url)
    )
}
