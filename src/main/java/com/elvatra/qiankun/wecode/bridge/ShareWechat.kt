/*
 * Routes a WeChat share request from the JS bridge to the host proxy and reports the outcome
 * through the optional callback. The media type picks web-link sharing or media sharing. The
 * returned BaseResp then becomes either a success carrying the whole response or a failure with a
 * code and message.
 */
package com.elvatra.qiankun.wecode.bridge

import com.huawei.it.wmbridge.callback.IWmBridgeCallback
import com.huawei.it.wmcore.beans.WmError
import com.elvatra.qiankun.wecode.WmActivity
import com.elvatra.qiankun.wecode.bean.WechatShareInfo

internal suspend fun shareWechat(
    info: WechatShareInfo,
    bridge: AppExtJSBridge,
    activity: WmActivity,
    callback: IWmBridgeCallback?,
) {
    // The match ignores case, so "link" or "Link" also goes to shareWeb. Any other value goes to
    // shareMedia, which gets the original mediaType and the single mediaContent wrapped in a
    // one-element list.
    val result =
        when (info.params.mediaType.uppercase()) {
            "LINK" -> {
                bridge.proxy.shareWeb(
                    activity,
                    info.type,
                    info.params.mediaContent,
                    info.params.coverType.orEmpty(),
                    info.params.coverContent.orEmpty(),
                    info.params.title.orEmpty(),
                    info.params.desc.orEmpty(),
                )
            }
            else -> {
                bridge.proxy.shareMedia(
                    activity,
                    info.type,
                    info.params.mediaType,
                    listOf(info.params.mediaContent),
                    info.params.title.orEmpty(),
                    info.params.desc.orEmpty(),
                )
            }
        }
    // On failure, a null code becomes -1 and a null message becomes "Unknown error". A null
    // callback means nothing is reported either way.
    if (result.isSuccess) {
        callback?.onSuccess(result)
    } else {
        callback?.onFailure(
            WmError.create(
                result.code?.toInt() ?: "-1".toInt(),
                result.msg ?: "Unknown error"
            )
        )
    }
}
