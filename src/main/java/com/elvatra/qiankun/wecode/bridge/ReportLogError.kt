/*
 * Reports a failure to an optional bridge callback as error code -1, falling back to "Unknown
 * error" when the exception has no message.
 */
package com.elvatra.qiankun.wecode.bridge

import com.huawei.it.wmbridge.callback.IWmBridgeCallback
import com.huawei.it.wmcore.beans.WmError

internal fun reportLogError(callback: IWmBridgeCallback?, e: Exception) {
    callback?.onFailure(
        WmError.create(
            "-1".toInt(),
            e.message ?: "Unknown error"
        )
    )
}
