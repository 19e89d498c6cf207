/*
 * Reports an argument-parsing failure to an optional bridge callback as error code -1, prefixing
 * the exception message.
 */
package com.elvatra.qiankun.wecode.bridge

import com.huawei.it.wmbridge.callback.IWmBridgeCallback
import com.huawei.it.wmcore.beans.WmError

internal fun reportArgParseError(callback: IWmBridgeCallback?, e: Exception) {
    // A null exception message yields the text "Error parsing args: null".
    callback?.onFailure(
        WmError.create(
            "-1".toInt(),
            "Error parsing args: ${e.message}"
        )
    )
}
