/*
 * Reads a config string by the info's id and key and returns it to the page in a success BaseResp.
 */
package com.elvatra.qiankun.wecode.bridge

import app.core.Logger2
import app.core.CommonHelpers
import com.huawei.it.wmbridge.callback.IWmBridgeCallback
import com.huawei.it.wmcore.beans.WmError
import com.elvatra.qiankun.model.base.BaseResp
import com.elvatra.qiankun.wecode.bean.AppParamsInfo

internal fun getAppParams(info:AppParamsInfo,bridgeCallback: IWmBridgeCallback?){

        val jsonParams = CommonHelpers.getConfigString(info.id, info.key)
        // Null and empty strings both count as missing and give a -1 failure.
        if (!jsonParams.isNullOrEmpty()) {
            bridgeCallback?.onSuccess(BaseResp("0", "success", jsonParams))
        } else {
            Logger2.infoArgs("AppExtJSBridge", "wm getAppParams failed")
           bridgeCallback?.onFailure(WmError.create(-1, "url"))
        }

}
