/*
 * Signs vehicle command data without an SMS code. It first logs a masked JSON copy of the
 * parameters, then builds a RemoteProtectCallback that holds every argument. It drives that
 * callback through a certificate application, or calls its success path at once when a certificate
 * is already stored locally.
 */
package app.core

import com.google.gson.GsonBuilder
import com.huawei.ads.uavp.uavpbase.transaction.TransactionCallback
import com.huawei.business.basebiz.helper.EncryptedSharedPrefsHelper
import com.huawei.business.basebiz.log.BaseLogHelper
import com.huawei.business.basebiz.retrofit.config.EnvConfig
import com.huawei.core.base.utils.Logger
import com.huawei.core.base.utils.desensitize.DesensitizeUtil
import app.core.RemoteProtectCallback
import app.core.RemoteProtectManager2

private const val TAG = "RemoteCtrlManagerImpl"

/**
 * 签名保护数据(不需要验证码)
 *
 * @param envConfig    环境配置信息
 * @param vehicleId    车辆ID
 * @param map          指令参数内容
 * @param msgType      消息类型
 * @param needCert     是否需要证书
 * @param transactionCallback 应用API回调(错误码回调)
 */
fun signProtectDataNoSms(
    envConfig: EnvConfig?,
    vehicleId: Long,
    map: Map<String, Any?>,
    msgType: String?,
    needCert: Boolean,
    transactionCallback: TransactionCallback<Map<String, Any?>>
) {
    BaseLogHelper.getInstance().i(TAG, "[signProtectDataNoSms]: invoke")
    // The JSON is built for logging only; a serialization failure is logged and signing still
    // proceeds.
    try {
        // HTML escaping is off, so characters such as < and = appear as written in the log rather
        // than as unicode escapes.
        val gson = GsonBuilder().disableHtmlEscaping().create()
        val jsonData = gson.toJson(map)
        BaseLogHelper.getInstance().i(TAG, "[signProtectDataNoSms]data is:" + DesensitizeUtil.desensitizeJson(jsonData))
    } catch (e: Exception) {
        BaseLogHelper.getInstance().i(TAG, "[signProtectDataNoSms]:Illegal data:$e")
    }

    val protectManager = RemoteProtectManager2.getInstance()
    val certCallback = RemoteProtectCallback(
        envConfig,
        vehicleId,
        msgType,
        needCert,
        map,
        // The signed result map reaches transactionCallback; failures pass their code and message.
        VehicleCallbackBridge(transactionCallback, 1)
    )

    // 本地没有证书时先申请证书，已有证书则直接回调成功
    val accountId = if (envConfig == null) {
        Logger.i("RemoteCertificateManager", "envConfig is null, so return empty")
        ""
    } else {
        envConfig.accountId
    }
    // The key for the stored certificate combines the vehicle id and the account id taken from
    // envConfig.
    if (!EncryptedSharedPrefsHelper.contains(CertificateKeyBuilder.build(vehicleId, accountId))) {
        protectManager.execApplyCertAction(envConfig, vehicleId, protectManager.primaryApplyAction, certCallback)
    } else {
        BaseLogHelper.getInstance().i("RemoteProtectManager", "[applyCertificate]Local certificate already exists.")
        // In this branch onSuccess runs synchronously on the caller's thread.
        certCallback.onSuccess(null)
    }
}
