/*
 * Parses the page's arguments, asks the proxy whether the app of the given type is installed, and
 * replies with a BaseResp carrying the answer; a null answer and any exception are both reported
 * with code -1.
 */
package com.elvatra.qiankun.wecode.bridge

import app.core.Logger2
import com.huawei.it.wmbridge.callback.IWmBridgeCallback
import com.huawei.it.wmbridge.jsobject.base.WMBase
import com.huawei.it.wmcore.beans.WmError
import com.elvatra.qiankun.model.base.BaseResp
import com.elvatra.qiankun.wecode.bean.AppInstallInfo
import com.elvatra.qiankun.wecode.bean.AppInstallInfoParam

internal suspend fun AppExtJSBridge.checkAppInstalled(jsbArgs:String?,bridgeCallback: IWmBridgeCallback?){
    try {
       val option: AppInstallInfo = WMBase.parseJsbOption(jsbArgs, AppInstallInfoParam::class.java)
        val isInstalled= proxy.checkAppInstalled(option.type, option.app)
        // A null answer is reported as unsupported, not as false.
        if (isInstalled!=null){
            bridgeCallback?.onSuccess(BaseResp("0", null, isInstalled))
        }else{
            bridgeCallback?.onFailure(WmError.create(-1, "unsupported error"))
        }
    } catch (e: Exception) {
        // Parse errors and proxy errors both land here; the message falls back to a fixed text
        // when the exception has none.
        Logger2.printError("AppExtJSBridge", "Error when checkAppInstalled args: ${e.message}", e, false)
        bridgeCallback?.onFailure(WmError.create(-1, e.message ?: "Unknown error"))
    }
}
