/*
 * Acts as the function that receives a bitmap, encodes it to Base64 and hands the string to the
 * page in a success BaseResp.
 */
package com.elvatra.qiankun.wecode.bridge

import android.graphics.Bitmap
import app.core.CoolHeatBoxHelper
import com.huawei.it.wmbridge.callback.IWmBridgeCallback
import com.huawei.it.wmcore.beans.WmError
import com.elvatra.qiankun.model.base.BaseResp

internal class ImageUrlToBase64Callback(private val bridgeCallback: IWmBridgeCallback?) : (Bitmap?) -> Unit {
    override fun invoke(bitmap: Bitmap?) {
        bitmap?.let {
            val base64 = CoolHeatBoxHelper.bitmapToBase64(it)
            if (base64 != null) {
                bridgeCallback?.onSuccess(BaseResp("0", null, base64))
            } else {
                bridgeCallback?.onFailure(WmError.create(-1, "imageUrlToBase64 error"))
            }
        } ?: bridgeCallback?.onFailure(WmError.create(-1, "imageUrlToBase64 error"))
    }
}
