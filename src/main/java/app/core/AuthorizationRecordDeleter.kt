/*
 * Deletes one authorization record through the vehicle management API, passing the environment
 * config, the record ID and the callback.
 */
package app.core

import com.huawei.business.basebiz.retrofit.config.EnvConfig
import com.huawei.business.vehmgmt.api.VehMngApiFactory

internal class AuthorizationRecordDeleter(
    private val isPre: Boolean,
    private val envConfig: EnvConfig,
    private val authorizationId: Long,
    private val callback: DeleteAuthorizationCallback,
) {
    fun execute() {
        // The isPre flag picks the pre-authorization delete; otherwise the ordinary authorization
        // record is deleted with the same three arguments.
        if (isPre) {
            VehMngApiFactory.getVehMng().deletePreAuthorizationRecord(
                envConfig,
                authorizationId,
                callback,
            )
        } else {
            VehMngApiFactory.getVehMng().deleteAuthorizationRecord(
                envConfig,
                authorizationId,
                callback,
            )
        }
    }
}
