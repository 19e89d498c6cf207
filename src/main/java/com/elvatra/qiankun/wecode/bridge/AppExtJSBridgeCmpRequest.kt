/*
 * Sends the page a bridge failure with code -1 and the message of an argument-parsing exception.
 */
package com.elvatra.qiankun.wecode.bridge

import com.huawei.it.wmbridge.callback.IWmBridgeCallback
import com.huawei.it.wmcore.beans.WmError

internal fun cmpRequest(bridgeCallback: IWmBridgeCallback?,e:Exception){
    bridgeCallback?.onFailure(WmError.create(-1, "Error parsing args: ${e.message}"))
}
